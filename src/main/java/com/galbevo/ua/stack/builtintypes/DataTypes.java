package com.galbevo.ua.stack.builtintypes;

/**
 * Class containing mappings between OPC UA DataTypes and Java classes.
 * 
 * @deprecated the real implementation is in BuiltinsMap.
 */
@Deprecated
public class DataTypes {

	/**
	 * Returns the system type class corresponding to OPC UA data type
	 * specified as node id.
	 *
	 * @param nodeId datatype nodeId
	 * @return Java Class for builtin datatype
	 * @deprecated use BuiltinsMap.ID_CLASS_MAP instead
	 */
	@Deprecated
	public static Class<?> getSystemType(NodeId nodeId)
	{
		// Looks up the class by node id through the builtins mapping.
		return BuiltinsMap.ID_CLASS_MAP.getRight(nodeId);
	}

}
