package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;

/**
 * Interface type whose instances carry their position in a list through the NumberInList property.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23513")
public interface IOrderedObjectType extends BaseInterfaceType {
  /**
   * Browse name of the mandatory NumberInList property; the value is a generic Number, so the
   * concrete numeric type depends on the node.
   */
  public static final String NUMBER_IN_LIST = "NumberInList";

  /**
   * Get the node for NumberInList.
   */
  @Mandatory
  public UaProperty getNumberInListNode();

  /**
   * NumberInList
   */
  @Mandatory
  public Number getNumberInList();

  /**
   * NumberInList
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Mandatory
  public void setNumberInList(Number value) throws StatusException;
}
