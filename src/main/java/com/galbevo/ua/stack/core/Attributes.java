package com.galbevo.ua.stack.core;

import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * The ids of the node attributes (OPC UA Part 6, A.1).
 */
public class Attributes {

	/** The canonical identifier of the node. */
	public static final UnsignedInteger NodeId = UnsignedInteger.valueOf(1);

	/** The class of the node. */
	public static final UnsignedInteger NodeClass = UnsignedInteger.valueOf(2);

	/** A non-localized, human readable name for the node. */
	public static final UnsignedInteger BrowseName = UnsignedInteger.valueOf(3);

	/** A localized, human readable name for the node. */
	public static final UnsignedInteger DisplayName = UnsignedInteger.valueOf(4);

	/** A localized description of the node. */
	public static final UnsignedInteger Description = UnsignedInteger.valueOf(5);

	/** A mask indicating which attributes are writable. */
	public static final UnsignedInteger WriteMask = UnsignedInteger.valueOf(6);

	/** A mask indicating which attributes are writable by the current user. */
	public static final UnsignedInteger UserWriteMask = UnsignedInteger.valueOf(7);

	/** Indicates that a type node may not be instantiated. */
	public static final UnsignedInteger IsAbstract = UnsignedInteger.valueOf(8);

	/** Indicates that forward and inverse references have the same meaning. */
	public static final UnsignedInteger Symmetric = UnsignedInteger.valueOf(9);

	/** The browse name for an inverse reference. */
	public static final UnsignedInteger InverseName = UnsignedInteger.valueOf(10);

	/** Indicates that following forward references within a view will not cause a loop. */
	public static final UnsignedInteger ContainsNoLoops = UnsignedInteger.valueOf(11);

	/** Indicates that the node can be used to subscribe to events. */
	public static final UnsignedInteger EventNotifier = UnsignedInteger.valueOf(12);

	/** The value of a variable. */
	public static final UnsignedInteger Value = UnsignedInteger.valueOf(13);

	/** The node id of the data type for the variable value. */
	public static final UnsignedInteger DataType = UnsignedInteger.valueOf(14);

	/** The number of dimensions in the value. */
	public static final UnsignedInteger ValueRank = UnsignedInteger.valueOf(15);

	/** The length for each dimension of an array value. */
	public static final UnsignedInteger ArrayDimensions = UnsignedInteger.valueOf(16);

	/** How a variable may be accessed. */
	public static final UnsignedInteger AccessLevel = UnsignedInteger.valueOf(17);

	/** How a variable may be accessed after taking the user's access rights into account. */
	public static final UnsignedInteger UserAccessLevel = UnsignedInteger.valueOf(18);

	/** Specifies (in milliseconds) how fast the server can reasonably sample the value for changes. */
	public static final UnsignedInteger MinimumSamplingInterval = UnsignedInteger.valueOf(19);

	/** Specifies whether the server is actively collecting historical data for the variable. */
	public static final UnsignedInteger Historizing = UnsignedInteger.valueOf(20);

	/** Whether the method can be called. */
	public static final UnsignedInteger Executable = UnsignedInteger.valueOf(21);

	/** Whether the method can be called by the current user. */
	public static final UnsignedInteger UserExecutable = UnsignedInteger.valueOf(22);

	/** The definition of a data type: its fields or enumeration values. */
	public static final UnsignedInteger DataTypeDefinition = UnsignedInteger.valueOf(23);
}
