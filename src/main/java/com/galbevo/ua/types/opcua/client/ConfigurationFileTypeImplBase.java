package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.transport.AsyncResult;
import com.galbevo.ua.types.opcua.ConfigurationFileType;

/**
 * Base class for ConfigurationFileType (i=15437) OPC UA ObjectType, use {@link ConfigurationFileType} in client code
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15437")
public abstract class ConfigurationFileTypeImplBase extends FileTypeImpl implements ConfigurationFileType {
	/**
	 * Constructor
	 * @param params the parameters needed to build the node
	 */
	protected ConfigurationFileTypeImplBase(UaNode.Parameters params) {
		// Only forwards to FileTypeImpl. The CurrentVersion, LastUpdateTime, ActivityTimeout,
		// SupportedDataType, CloseAndUpdate and ConfirmUpdate accessors below add no state of
		// their own.
		super(params);
	}
	/**
	 * Get the 'CurrentVersion' Property node.
	 *
	 * @return the Property node
	 */
	@Override
	@Mandatory
	public UaProperty getCurrentVersionNode() {
		// Looks up the child by browse name in the standard OPC UA namespace. A node without this
		// child gives null, which the value getter and setter below check for.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "CurrentVersion"));
	}
	/**
	 * Get the 'CurrentVersion' Property value.
	 *
	 * @return The value, or null if the Property does not exist
	 * @throws ClassCastException if the value was not of the expected type
	 */
	@Override
	@Mandatory
	public UnsignedInteger getCurrentVersion() {
		final UaVariable property = getCurrentVersionNode();
		// Unwraps the property's value down to the plain Java object. A missing node gives null
		// instead of an exception. A value of another type throws ClassCastException at this cast.
		return property == null ? null : (UnsignedInteger) property.getValue().getValue().getValue();
	}

	/**
	 * Set the 'CurrentVersion' Property value.
	 *
	 * @param value The new value
	 * @throws StatusException if writing the value fails
	 * @throws RuntimeException if the Property does not exist
	 */
	@Override
	@Mandatory
	public void setCurrentVersion(UnsignedInteger value) throws StatusException {
		final UaVariable property = getCurrentVersionNode();
		if (property == null) {
			// A missing node is reported with an unchecked exception, so callers that catch only
			// StatusException will not see it.
			throw new RuntimeException("Setting CurrentVersion failed, the Optional node does not exist)");
		}
		// Failures of the write itself come back as StatusException from setValue.
		property.setValue(value);
	}

	/**
	 * Get the 'LastUpdateTime' Property node.
	 *
	 * @return the Property node
	 */
	@Override
	@Mandatory
	public UaProperty getLastUpdateTimeNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "LastUpdateTime"));
	}
	/**
	 * Get the 'LastUpdateTime' Property value.
	 *
	 * @return The value, or null if the Property does not exist
	 * @throws ClassCastException if the value was not of the expected type
	 */
	@Override
	@Mandatory
	public DateTime getLastUpdateTime() {
		final UaVariable property = getLastUpdateTimeNode();
		return property == null ? null : (DateTime) property.getValue().getValue().getValue();
	}

	/**
	 * Set the 'LastUpdateTime' Property value.
	 *
	 * @param value The new value
	 * @throws StatusException if writing the value fails
	 * @throws RuntimeException if the Property does not exist
	 */
	@Override
	@Mandatory
	public void setLastUpdateTime(DateTime value) throws StatusException {
		final UaVariable property = getLastUpdateTimeNode();
		if (property == null) {
			throw new RuntimeException("Setting LastUpdateTime failed, the Optional node does not exist)");
		}
		property.setValue(value);
	}

	/**
	 * Get the 'ActivityTimeout' Property node.
	 *
	 * @return the Property node
	 */
	@Override
	@Mandatory
	public UaProperty getActivityTimeoutNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ActivityTimeout"));
	}
	/**
	 * Get the 'ActivityTimeout' Property value.
	 *
	 * @return The value, or null if the Property does not exist
	 * @throws ClassCastException if the value was not of the expected type
	 */
	@Override
	@Mandatory
	public Double getActivityTimeout() {
		final UaVariable property = getActivityTimeoutNode();
		// The cast expects a boxed Double. Any other numeric type stored in the node throws
		// ClassCastException.
		return property == null ? null : (Double) property.getValue().getValue().getValue();
	}

	/**
	 * Set the 'ActivityTimeout' Property value.
	 *
	 * @param value The new value
	 * @throws StatusException if writing the value fails
	 * @throws RuntimeException if the Property does not exist
	 */
	@Override
	@Mandatory
	public void setActivityTimeout(Double value) throws StatusException {
		final UaVariable property = getActivityTimeoutNode();
		if (property == null) {
			throw new RuntimeException("Setting ActivityTimeout failed, the Optional node does not exist)");
		}
		property.setValue(value);
	}

	/**
	 * Get the 'SupportedDataType' Property node.
	 *
	 * @return the Property node
	 */
	@Override
	@Mandatory
	public UaProperty getSupportedDataTypeNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "SupportedDataType"));
	}
	/**
	 * Get the 'SupportedDataType' Property value.
	 *
	 * @return The value, or null if the Property does not exist
	 * @throws ClassCastException if the value was not of the expected type
	 */
	@Override
	@Mandatory
	public NodeId getSupportedDataType() {
		final UaVariable property = getSupportedDataTypeNode();
		return property == null ? null : (NodeId) property.getValue().getValue().getValue();
	}

	/**
	 * Set the 'SupportedDataType' Property value.
	 *
	 * @param value The new value
	 * @throws StatusException if writing the value fails
	 * @throws RuntimeException if the Property does not exist
	 */
	@Override
	@Mandatory
	public void setSupportedDataType(NodeId value) throws StatusException {
		final UaVariable property = getSupportedDataTypeNode();
		if (property == null) {
			throw new RuntimeException("Setting SupportedDataType failed, the Optional node does not exist)");
		}
		property.setValue(value);
	}

	/**
	 * Get the 'CloseAndUpdate' Method node.
	 * @return the Method node
	 */
	@Override
	@Mandatory
	public UaMethod getCloseAndUpdateNode() {
		// The cast throws ClassCastException if the component with this name is not a method node.
		return (com.galbevo.ua.nodes.UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "CloseAndUpdate"));
	}
	/**
	 * Blocking call of CloseAndUpdate. The five arguments are sent in exactly this order, so
	 * reordering them changes which input the server receives.
	 */
	@Override
	public ConfigurationFileType.CloseAndUpdateMethodOutputs closeAndUpdate(com.galbevo.ua.stack.builtintypes.UnsignedInteger inputArgument0, com.galbevo.ua.stack.builtintypes.UnsignedInteger inputArgument1, com.galbevo.ua.stack.core.ConfigurationUpdateTargetType[] inputArgument2, java.lang.Double inputArgument3, java.lang.Double inputArgument4) throws com.galbevo.ua.MethodCallStatusException, com.galbevo.ua.ServiceException {
		return call(getComponentId(getQualifiedName("http://seltevex.org/UA/", "CloseAndUpdate")), new com.galbevo.ua.MethodArgumentTransformer<ConfigurationFileType.CloseAndUpdateMethodOutputs>() {
			@Override
			public ConfigurationFileType.CloseAndUpdateMethodOutputs fromVariantArray(com.galbevo.ua.stack.builtintypes.Variant[] outputArguments) {
				// Outputs are read by position: index 0 as StatusCode array, 1 as UnsignedInteger,
				// 2 as UUID. Fewer than three outputs throw ArrayIndexOutOfBoundsException, and
				// other types throw ClassCastException.
				return new ConfigurationFileType.CloseAndUpdateMethodOutputs((com.galbevo.ua.stack.builtintypes.StatusCode[]) (com.galbevo.ua.stack.builtintypes.StatusCode[]) outputArguments[0].getValue(), (com.galbevo.ua.stack.builtintypes.UnsignedInteger) outputArguments[1].getValue(), (java.util.UUID) outputArguments[2].getValue());
			}
		}, new Object[] { inputArgument0, inputArgument1, inputArgument2, inputArgument3, inputArgument4 });
	}
	/**
	 * Non-blocking counterpart of closeAndUpdate. It sends the same argument order and converts
	 * the result with the same positional output mapping.
	 */
	public AsyncResult<? extends ConfigurationFileType.CloseAndUpdateMethodOutputs> closeAndUpdateAsync(com.galbevo.ua.stack.builtintypes.UnsignedInteger inputArgument0, com.galbevo.ua.stack.builtintypes.UnsignedInteger inputArgument1, com.galbevo.ua.stack.core.ConfigurationUpdateTargetType[] inputArgument2, java.lang.Double inputArgument3, java.lang.Double inputArgument4) {
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/", "CloseAndUpdate")), new com.galbevo.ua.MethodArgumentTransformer<ConfigurationFileType.CloseAndUpdateMethodOutputs>() {
			@Override
			public ConfigurationFileType.CloseAndUpdateMethodOutputs fromVariantArray(com.galbevo.ua.stack.builtintypes.Variant[] outputArguments) {
				return new ConfigurationFileType.CloseAndUpdateMethodOutputs((com.galbevo.ua.stack.builtintypes.StatusCode[]) (com.galbevo.ua.stack.builtintypes.StatusCode[]) outputArguments[0].getValue(), (com.galbevo.ua.stack.builtintypes.UnsignedInteger) outputArguments[1].getValue(), (java.util.UUID) outputArguments[2].getValue());
			}
		}, new Object[] { inputArgument0, inputArgument1, inputArgument2, inputArgument3, inputArgument4 });
	}

	/**
	 * Get the 'ConfirmUpdate' Method node.
	 * @return the Method node
	 */
	@Override
	@Mandatory
	public UaMethod getConfirmUpdateNode() {
		return (com.galbevo.ua.nodes.UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "ConfirmUpdate"));
	}
	@Override
	public void confirmUpdate(java.util.UUID inputArgument0) throws com.galbevo.ua.MethodCallStatusException, com.galbevo.ua.ServiceException {
		// ConfirmUpdate returns nothing, so no output transformer is passed. Its UUID argument has
		// the same Java type as closeAndUpdate's third output.
		call(getComponentId(getQualifiedName("http://seltevex.org/UA/", "ConfirmUpdate")), inputArgument0);
	}
	public AsyncResult<Void> confirmUpdateAsync(java.util.UUID inputArgument0) {
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/", "ConfirmUpdate")), new com.galbevo.ua.MethodArgumentTransformer<Void>() {
			@Override
			public Void fromVariantArray(com.galbevo.ua.stack.builtintypes.Variant[] outputArguments) {
				// The outputs are ignored, so the AsyncResult completes with null once the call
				// succeeds.
				return null;
			}
		}, new Object[] { inputArgument0 });
	}

}
