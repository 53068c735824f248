package com.galbevo.ua.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * A node that carries a Value attribute together with its data type, value rank and array
 * dimensions.
 */
public interface UaValueNode extends UaNode {

  /**
   * Unsigned length per dimension of an array value, used together with getValueRank.
   */
  public abstract UnsignedInteger[] getArrayDimensions();

  /**
   * Returns the datatype of the Value attribute of the node.
   */
  public abstract UaDataType getDataType();

  /**
   * Id of the data type, whereas getDataType returns the resolved type node.
   */
  public abstract NodeId getDataTypeId();

  /**
   * Full DataValue, not just the contained value object.
   */
  public abstract DataValue getValue();

  /**
   * The ValueRank indicates whether the value attribute of the Node is an array
   * and if so, how many dimensions it has.
   *
   * @return the valueRank
   */
  public abstract Integer getValueRank();

  /**
   * Expected to agree with the value rank, with one entry per dimension.
   */
  public abstract void setArrayDimensions(UnsignedInteger[] arrayDimensions);

  /**
   * @param dataType
   *          the dataType to set
   */
  public abstract void setDataType(UaDataType dataType);

  /**
   * Sets the datatype id of the value.
   */
  public abstract void setDataTypeId(NodeId dataTypeId);

  /**
   * For setting DataValue to Value attribute.
   *
   * @param value
   *          DataValue
   * @throws StatusException
   *           if the setting is rejected
   */
  public abstract void setValue(DataValue value) throws StatusException;

  /**
   * For setting Value object to Value attribute.
   *
   * @param value
   *          Object contained in the value
   * @throws StatusException
   *           if the setting is rejected
   */
  public abstract void setValue(Object value) throws StatusException;

  /**
   * Sets the value rank of the value.
   */
  public abstract void setValueRank(int valueRank);

}
