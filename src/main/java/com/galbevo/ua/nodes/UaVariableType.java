package com.galbevo.ua.nodes;

/**
 * A VariableType node. It defines the value attributes (DataType, ValueRank, ArrayDimensions and a
 * default Value) of the variables of the type.
 */
public interface UaVariableType extends UaType, UaValueNode {

}
