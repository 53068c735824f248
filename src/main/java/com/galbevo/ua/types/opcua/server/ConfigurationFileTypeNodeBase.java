package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.ConfigurationUpdateTargetType;
import com.galbevo.ua.types.opcua.ConfigurationFileType;

import java.util.UUID;

/**
 * ConfigurationFileType (i=15437) ObjectType
 * <p>
 * This abstract class extends {@link FileTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.ConfigurationFileType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15437")
public abstract class ConfigurationFileTypeNodeBase extends FileTypeNode implements ConfigurationFileType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<ConfigurationFileTypeNode> configurationFileTypeNodeInitializer;

	/**
	 * Implementation of the ConfirmUpdate method.
	 * <p>
	 * If this static field is set, calls to the {@link #confirmUpdate(UUID)} method for
	 * instances of this type use this implementation instead of {@link #onConfirmUpdate(ServiceContext, UUID)}.
	 */
	private static ConfigurationFileTypeConfirmUpdateMethod confirmUpdateMethodImplementation;

	/**
	 * Implementation of the CloseAndUpdate method.
	 * <p>
	 * If this static field is set, calls to the {@link #closeAndUpdate(UnsignedInteger, UnsignedInteger, ConfigurationUpdateTargetType[], Double, Double)} method for
	 * instances of this type use this implementation instead of {@link #onCloseAndUpdate(ServiceContext, UnsignedInteger, UnsignedInteger, ConfigurationUpdateTargetType[], Double, Double)}.
	 */
	private static ConfigurationFileTypeCloseAndUpdateMethod closeAndUpdateMethodImplementation;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected ConfigurationFileTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * Initializes a new instance.
	 *
	 * @param parameters	the node parameters
	 */
	protected ConfigurationFileTypeNodeBase(UaNode.Parameters parameters) {
		// Second construction path, taking a parameter object instead of separate context, id and
		// names. Both paths end in the same superclass setup.
		super(parameters);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// Read at call time from a static field, so it is shared by all instances and applies only
		// to nodes created after it is set.
		GeneratedNodeInitializer<ConfigurationFileTypeNode> initializer = getConfigurationFileTypeNodeInitializer();
		// Runs only after FileTypeNode setup has finished. The cast assumes the instance is a
		// ConfigurationFileTypeNode.
		if (initializer != null) initializer.init((ConfigurationFileTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<ConfigurationFileTypeNode> getConfigurationFileTypeNodeInitializer() { return configurationFileTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getConfigurationFileTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setConfigurationFileTypeNodeInitializer(final GeneratedNodeInitializer<ConfigurationFileTypeNode> value) { configurationFileTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public UaProperty getLastUpdateTimeNode() {
		// Null when the property was not created; the accessors below then throw RuntimeException.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "LastUpdateTime"));
	}

	@Override
	@Mandatory
	public DateTime getLastUpdateTime() {
		UaVariable node = getLastUpdateTimeNode();
		if (node == null)
			throw new RuntimeException("Mandatory node LastUpdateTime does not exist");
		return (DateTime) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setLastUpdateTime(DateTime value) {
		UaVariable node = getLastUpdateTimeNode();
		if (node == null)
			throw new RuntimeException("Setting LastUpdateTime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting LastUpdateTime failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getCurrentVersionNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "CurrentVersion"));
	}

	@Override
	@Mandatory
	public UnsignedInteger getCurrentVersion() {
		UaVariable node = getCurrentVersionNode();
		if (node == null)
			throw new RuntimeException("Mandatory node CurrentVersion does not exist");
		// The cast throws ClassCastException if the property holds anything other than an
		// UnsignedInteger.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setCurrentVersion(UnsignedInteger value) {
		UaVariable node = getCurrentVersionNode();
		if (node == null)
			throw new RuntimeException("Setting CurrentVersion failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting CurrentVersion failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getCurrentVersionNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setCurrentVersion(UnsignedInteger)
	 */
	public void setCurrentVersion(long value) {
		// Convenience overload for plain numbers. The value must fit the unsigned 32-bit range of
		// UnsignedInteger; out-of-range handling is whatever UnsignedInteger.valueOf does.
		setCurrentVersion(UnsignedInteger.valueOf(value));
	}

	@Override
	@Mandatory
	public UaProperty getActivityTimeoutNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ActivityTimeout"));
	}

	@Override
	@Mandatory
	public Double getActivityTimeout() {
		UaVariable node = getActivityTimeoutNode();
		if (node == null)
			throw new RuntimeException("Mandatory node ActivityTimeout does not exist");
		// The boxed Double is returned as stored, so a null value reaches the caller as null
		// rather than failing.
		return (Double) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setActivityTimeout(Double value) {
		UaVariable node = getActivityTimeoutNode();
		if (node == null)
			throw new RuntimeException("Setting ActivityTimeout failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ActivityTimeout failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getSupportedDataTypeNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "SupportedDataType"));
	}

	@Override
	@Mandatory
	public NodeId getSupportedDataType() {
		UaVariable node = getSupportedDataTypeNode();
		if (node == null)
			throw new RuntimeException("Mandatory node SupportedDataType does not exist");
		return (NodeId) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setSupportedDataType(NodeId value) {
		UaVariable node = getSupportedDataTypeNode();
		if (node == null)
			throw new RuntimeException("Setting SupportedDataType failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting SupportedDataType failed unexpectedly", e);
		}
	}

	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// Dispatches by matching methodId against this node's method components by browse name.
		// ConfirmUpdate is checked first, then CloseAndUpdate; anything else falls through to the
		// superclass.
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "ConfirmUpdate"), methodId)) {
			// The argument is taken by position and cast without a count or type check. An empty
			// array throws ArrayIndexOutOfBoundsException, and a wrong type throws
			// ClassCastException. ConfirmUpdate has no outputs, so null is returned.
			invokeConfirmUpdate(serviceContext, (UUID) inputArguments[0].getValue());
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "CloseAndUpdate"), methodId)) {
			// Five positional arguments are cast to the declared types in order: file handle,
			// insert offset, targets, starting time, end time. The outputs are converted to a
			// Variant array for the caller.
			return invokeCloseAndUpdate(serviceContext, (UnsignedInteger) inputArguments[0].getValue(), (UnsignedInteger) inputArguments[1].getValue(), (ConfigurationUpdateTargetType[]) inputArguments[2].getValue(), (Double) inputArguments[3].getValue(), (Double) inputArguments[4].getValue()).asVariantArray();
		}
		// Method ids that match neither component are passed to the superclass unchanged, together
		// with the result and diagnostic arrays.
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}

	/**
	 * Get the UaMethod Node that represents the ConfirmUpdate method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Mandatory
	public UaMethod getConfirmUpdateNode() {
		// Null when the component does not exist. The cast fails if the component with that name
		// is not a method node.
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "ConfirmUpdate"));
	}

	/**
	 * Handles the abstract ConfirmUpdate method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param updateId the updateId argument
	 * @throws StatusException if an error occurs
	 */
	protected abstract void onConfirmUpdate(ServiceContext context, final UUID updateId) throws StatusException;

	@Override
	public void confirmUpdate(final UUID updateId) throws StatusException {
		// Calls made from server code rather than from a client use the internal operation
		// context, then follow the same dispatch as client calls.
		invokeConfirmUpdate(ServiceContext.INTERNAL_OPERATION_CONTEXT, updateId);
	}

	private void invokeConfirmUpdate(ServiceContext context, final UUID updateId) throws StatusException {
		// The static implementation is checked on every call. Setting it affects all instances at
		// once and takes precedence over onConfirmUpdate.
		ConfigurationFileTypeConfirmUpdateMethod method = getConfirmUpdateMethodImplementation();
		// The cast assumes the concrete class is ConfigurationFileTypeNode.
		if (method != null)
			method.confirmUpdate(context, (ConfigurationFileTypeNode)this, updateId);
		else
			onConfirmUpdate(context, updateId);
	}

	/**
	 * Get the callback for the ConfirmUpdate method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #confirmUpdate} method for
	 * instances of this type use this implementation instead of {@link #onConfirmUpdate}.
	 */
	public static ConfigurationFileTypeConfirmUpdateMethod getConfirmUpdateMethodImplementation() { return confirmUpdateMethodImplementation; }

	/**
	 * Set the callback for the ConfirmUpdate method implementation for entire abstract type.
	 *
	 * @see #getConfirmUpdateMethodImplementation()
	 */
	public static void setConfirmUpdateMethodImplementation(final ConfigurationFileTypeConfirmUpdateMethod value) { confirmUpdateMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the CloseAndUpdate method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Mandatory
	public UaMethod getCloseAndUpdateNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "CloseAndUpdate"));
	}

	/**
	 * Handles the abstract CloseAndUpdate method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param fileHandle the fileHandle argument
	 * @param insertOffset the insertOffset argument
	 * @param targetVariables the targetVariables argument
	 * @param startingTime the startingTime argument
	 * @param endTime the endTime argument
	 * @return the result of the call
	 * @throws StatusException if an error occurs
	 */
	protected abstract ConfigurationFileType.CloseAndUpdateMethodOutputs onCloseAndUpdate(ServiceContext context, final UnsignedInteger fileHandle, final UnsignedInteger insertOffset, final ConfigurationUpdateTargetType[] targetVariables, final Double startingTime, final Double endTime) throws StatusException;

	@Override
	public ConfigurationFileType.CloseAndUpdateMethodOutputs closeAndUpdate(final UnsignedInteger fileHandle, final UnsignedInteger insertOffset, final ConfigurationUpdateTargetType[] targetVariables, final Double startingTime, final Double endTime) throws StatusException {
		// Local calls use the internal operation context and follow the same override rule as
		// calls arriving through callMethod.
		return invokeCloseAndUpdate(ServiceContext.INTERNAL_OPERATION_CONTEXT, fileHandle, insertOffset, targetVariables, startingTime, endTime);
	}

	private ConfigurationFileType.CloseAndUpdateMethodOutputs invokeCloseAndUpdate(ServiceContext context, final UnsignedInteger fileHandle, final UnsignedInteger insertOffset, final ConfigurationUpdateTargetType[] targetVariables, final Double startingTime, final Double endTime) throws StatusException {
		// When a static implementation is set, onCloseAndUpdate is never reached for any instance.
		// The implementation's return value is passed back unchanged.
		ConfigurationFileTypeCloseAndUpdateMethod method = getCloseAndUpdateMethodImplementation();
		if (method != null)
			return method.closeAndUpdate(context, (ConfigurationFileTypeNode)this, fileHandle, insertOffset, targetVariables, startingTime, endTime);
		else
			return onCloseAndUpdate(context, fileHandle, insertOffset, targetVariables, startingTime, endTime);
	}

	/**
	 * Get the callback for the CloseAndUpdate method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #closeAndUpdate} method for
	 * instances of this type use this implementation instead of {@link #onCloseAndUpdate}.
	 */
	public static ConfigurationFileTypeCloseAndUpdateMethod getCloseAndUpdateMethodImplementation() { return closeAndUpdateMethodImplementation; }

	/**
	 * Set the callback for the CloseAndUpdate method implementation for entire abstract type.
	 *
	 * @see #getCloseAndUpdateMethodImplementation()
	 */
	public static void setCloseAndUpdateMethodImplementation(final ConfigurationFileTypeCloseAndUpdateMethod value) { closeAndUpdateMethodImplementation = value; }
}
