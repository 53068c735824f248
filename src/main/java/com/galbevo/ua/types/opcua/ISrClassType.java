package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;

/**
 * Interface type grouping a VLAN id, a class id and a priority; all three children are mandatory.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24169")
public interface ISrClassType extends BaseInterfaceType {
  /**
   * Browse name of the Vid child, an UnsignedShort like the other VLAN identifiers in this
   * package.
   */
  public static final String VID = "Vid";

  /**
   * Browse name of the Id child, an UnsignedByte value.
   */
  public static final String ID = "Id";

  /**
   * Browse name of the Priority child, an UnsignedByte value.
   */
  public static final String PRIORITY = "Priority";

  /**
   * Get the node for Vid.
   */
  @Mandatory
  public BaseDataVariableType getVidNode();

  /**
   * Vid
   */
  @Mandatory
  public UnsignedShort getVid();

  /**
   * Vid
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Mandatory
  public void setVid(UnsignedShort value) throws StatusException;

  /**
   * Get the node for Id.
   */
  @Mandatory
  public BaseDataVariableType getIdNode();

  /**
   * Id
   */
  @Mandatory
  public UnsignedByte getId();

  /**
   * Id
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Mandatory
  public void setId(UnsignedByte value) throws StatusException;

  /**
   * Get the node for Priority.
   */
  @Mandatory
  public BaseDataVariableType getPriorityNode();

  /**
   * Priority
   */
  @Mandatory
  public UnsignedByte getPriority();

  /**
   * Priority
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Mandatory
  public void setPriority(UnsignedByte value) throws StatusException;
}
