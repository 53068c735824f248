package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;

/**
 * Defines the the PCP (Priority Code Point) and the VLAN Identifier
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24202")
public interface IIeeeTsnVlanTagType extends BaseInterfaceType {
  /**
   * Browse name of the mandatory PriorityCodePoint child, exposed as an UnsignedByte value.
   */
  public static final String PRIORITY_CODE_POINT = "PriorityCodePoint";

  /**
   * Browse name of the mandatory VlanId child, exposed as UnsignedShort so it can hold the full
   * VLAN identifier range.
   */
  public static final String VLAN_ID = "VlanId";

  /**
   * Get the node for PriorityCodePoint. The Priority Code Point.
   */
  @Mandatory
  public BaseDataVariableType getPriorityCodePointNode();

  /**
   * PriorityCodePoint
   * <p>
   * The Priority Code Point.
   */
  @Mandatory
  public UnsignedByte getPriorityCodePoint();

  /**
   * PriorityCodePoint
   * <p>
   * The Priority Code Point.
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Mandatory
  public void setPriorityCodePoint(UnsignedByte value) throws StatusException;

  /**
   * Get the node for VlanId. The VLAN identifier.
   */
  @Mandatory
  public BaseDataVariableType getVlanIdNode();

  /**
   * VlanId
   * <p>
   * The VLAN identifier.
   */
  @Mandatory
  public UnsignedShort getVlanId();

  /**
   * VlanId
   * <p>
   * The VLAN identifier.
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Mandatory
  public void setVlanId(UnsignedShort value) throws StatusException;
}
