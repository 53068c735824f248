package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.AxisInformation;

/**
 * An item in an OPC UA Server that represents a two-dimensional array of
 * primitive values.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12047")
public interface ImageItemType extends ArrayItemType {
  /**
   * Browse name of the mandatory XAxisDefinition property describing the first dimension of the
   * two-dimensional array.
   */
  public static final String X_AXIS_DEFINITION = "XAxisDefinition";

  /**
   * Browse name of the mandatory YAxisDefinition property describing the second dimension.
   */
  public static final String Y_AXIS_DEFINITION = "YAxisDefinition";

  /**
   * Get the node for XAxisDefinition.
   */
  @Mandatory
  public UaProperty getXAxisDefinitionNode();

  /**
   * XAxisDefinition
   */
  @Mandatory
  public AxisInformation getXAxisDefinition();

  /**
   * XAxisDefinition
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Mandatory
  public void setXAxisDefinition(AxisInformation value) throws StatusException;

  /**
   * Get the node for YAxisDefinition.
   */
  @Mandatory
  public UaProperty getYAxisDefinitionNode();

  /**
   * YAxisDefinition
   */
  @Mandatory
  public AxisInformation getYAxisDefinition();

  /**
   * YAxisDefinition
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Mandatory
  public void setYAxisDefinition(AxisInformation value) throws StatusException;
}
