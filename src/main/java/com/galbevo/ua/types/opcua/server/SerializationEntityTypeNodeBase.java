/*
 * Gives typed Java access to the child nodes of a serialization-entity object node and handles its
 * ConfigureSerialization method. Each getter finds a child by qualified name, unwraps the stored
 * value and casts it to a Java type. Each setter finds the same child and writes through setValue,
 * and turns a missing node or a StatusException into a RuntimeException. Two static hooks are
 * shared by every instance: an initializer that afterCreate runs last, and a method implementation
 * that, when set, replaces the subclass's onConfigureSerialization. Client calls arrive through
 * callMethod and server-side calls through configureSerialization, and both reach
 * invokeConfigureSerialization, so one handler choice applies to each.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.KeyValuePair;
import com.galbevo.ua.types.opcua.SerializationEntityType;

/**
 * SerializationEntityType (i=19824) ObjectType
 * <p>
 * This abstract class extends {@link BaseObjectTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.SerializationEntityType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19824")
public abstract class SerializationEntityTypeNodeBase extends BaseObjectTypeNode implements SerializationEntityType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<SerializationEntityTypeNode> serializationEntityTypeNodeInitializer;

	/**
	 * Implementation of the ConfigureSerialization method.
	 * <p>
	 * If this static field is set, calls to the {@link #configureSerialization(KeyValuePair[])} method for
	 * instances of this type use this implementation instead of {@link #onConfigureSerialization(ServiceContext, KeyValuePair[])}.
	 */
	private static SerializationEntityTypeConfigureSerializationMethod configureSerializationMethodImplementation;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected SerializationEntityTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		// Hands all identity arguments to the base class and looks up no children, so the typed
		// accessors below only find anything once the child nodes have been added to this
		// instance.
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * Initializes a new instance.
	 *
	 * @param parameters	the node parameters
	 */
	protected SerializationEntityTypeNodeBase(UaNode.Parameters parameters) {
		// Second way to build an instance, from a bundled parameter object; all setup is again
		// left to the base class.
		super(parameters);
	}

	/**
	 * Order matters here: the base type finishes first, then the SerializedData child gets its own
	 * afterCreate, and only then does the static initializer run. An initializer can therefore
	 * read or write SerializedData on a node whose parts are already set up.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
		// Passes on the SerializedData child as found by the component lookup; no null check is
		// made at this point.
		callAfterCreateIfExists(getSerializedDataNode());
		GeneratedNodeInitializer<SerializationEntityTypeNode> initializer = getSerializationEntityTypeNodeInitializer();
		// The initializer is static, so one callback serves every instance of this type, and it
		// only affects instances whose afterCreate runs after it was set. The downcast requires
		// the runtime object to be a SerializationEntityTypeNode and throws ClassCastException for
		// any other subclass.
		if (initializer != null) initializer.init((SerializationEntityTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<SerializationEntityTypeNode> getSerializationEntityTypeNodeInitializer() { return serializationEntityTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getSerializationEntityTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setSerializationEntityTypeNodeInitializer(final GeneratedNodeInitializer<SerializationEntityTypeNode> value) { serializationEntityTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getSerializedDataNode() {
		// Uses a component lookup rather than the property lookup the other children use, then
		// casts to BaseDataVariableTypeNode, so a component of another class under this name
		// throws ClassCastException. The getter and setter below treat a null result as a missing
		// node.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "SerializedData"));
	}

	@Override
	@Mandatory
	public Structure getSerializedData() {
		// Mandatory contract: a missing node is reported as an unchecked exception instead of
		// being returned as null.
		UaVariable node = getSerializedDataNode();
		if (node == null)
			throw new RuntimeException("Mandatory node SerializedData does not exist");
		// Unwraps three levels, the node's current data value, its Variant, then the raw object,
		// and casts that to Structure; a stored value of any other type throws ClassCastException.
		return (Structure) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setSerializedData(Structure value) {
		// The setter also requires the node to exist and fails with a RuntimeException before any
		// write is tried.
		UaVariable node = getSerializedDataNode();
		if (node == null)
			throw new RuntimeException("Setting SerializedData failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		// A StatusException from the write is rethrown unchecked with the original as its cause,
		// so callers need no throws clause but must still expect a failure at run time.
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting SerializedData failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getIncludeReferenceTypesNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "IncludeReferenceTypes"));
	}

	@Override
	@Optional
	public NodeId[] getIncludeReferenceTypes() {
		// Optional contract: a missing property gives null instead of an exception, so callers
		// should read null as possibly meaning the property was never created on this instance.
		UaVariable node = getIncludeReferenceTypesNode();
		if (node == null)
			return null;
		// The cast expects a NodeId array; a single NodeId or an array of another element type
		// stored in the property throws ClassCastException.
		return (NodeId[]) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setIncludeReferenceTypes(NodeId[] value) {
		// Unlike the getter, the setter does not ignore an absent optional property: writing needs
		// the property to exist on the instance, otherwise a RuntimeException is thrown.
		UaVariable node = getIncludeReferenceTypesNode();
		if (node == null)
			throw new RuntimeException("Setting IncludeReferenceTypes failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting IncludeReferenceTypes failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getExcludeReferenceTypesNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ExcludeReferenceTypes"));
	}

	@Override
	@Optional
	public NodeId[] getExcludeReferenceTypes() {
		// Works like the IncludeReferenceTypes pair under a different browse name; the two NodeId
		// arrays are read and written independently, and nothing here compares one list with the
		// other.
		UaVariable node = getExcludeReferenceTypesNode();
		if (node == null)
			return null;
		return (NodeId[]) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setExcludeReferenceTypes(NodeId[] value) {
		UaVariable node = getExcludeReferenceTypesNode();
		if (node == null)
			throw new RuntimeException("Setting ExcludeReferenceTypes failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ExcludeReferenceTypes failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getSerializationDepthNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "SerializationDepth"));
	}

	@Override
	@Optional
	public UnsignedShort getSerializationDepth() {
		// Returns the UnsignedShort wrapper rather than a primitive, which keeps null available to
		// signal an absent property.
		UaVariable node = getSerializationDepthNode();
		if (node == null)
			return null;
		return (UnsignedShort) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setSerializationDepth(UnsignedShort value) {
		UaVariable node = getSerializationDepthNode();
		if (node == null)
			throw new RuntimeException("Setting SerializationDepth failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting SerializationDepth failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getSerializationDepthNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setSerializationDepth(UnsignedShort)
	 */
	public void setSerializationDepth(int value) {
		// Convenience overload that converts through UnsignedShort.valueOf and then uses the typed
		// setter, so 3 becomes UnsignedShort 3 written to SerializationDepth. The int is not
		// range-checked here; that is left to UnsignedShort.valueOf.
		setSerializationDepth(UnsignedShort.valueOf(value));
	}

	@Override
	@Optional
	public UaProperty getConsiderSubElementSerializationPropertiesNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ConsiderSubElementSerializationProperties"));
	}

	@Override
	@Optional
	public Boolean isConsiderSubElementSerializationProperties() {
		// Returns Boolean, not boolean: when the property is absent the result is null, and
		// auto-unboxing it in a condition throws NullPointerException.
		UaVariable node = getConsiderSubElementSerializationPropertiesNode();
		if (node == null)
			return null;
		return (Boolean) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setConsiderSubElementSerializationProperties(Boolean value) {
		UaVariable node = getConsiderSubElementSerializationPropertiesNode();
		if (node == null)
			throw new RuntimeException("Setting ConsiderSubElementSerializationProperties failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ConsiderSubElementSerializationProperties failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getCustomMetaDataPropertiesNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "CustomMetaDataProperties"));
	}

	@Override
	@Optional
	public KeyValuePair[] getCustomMetaDataProperties() {
		UaVariable node = getCustomMetaDataPropertiesNode();
		if (node == null)
			return null;
		// The cast expects a KeyValuePair array, the same element type that ConfigureSerialization
		// takes as its input argument.
		return (KeyValuePair[]) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setCustomMetaDataProperties(KeyValuePair[] value) {
		UaVariable node = getCustomMetaDataPropertiesNode();
		if (node == null)
			throw new RuntimeException("Setting CustomMetaDataProperties failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting CustomMetaDataProperties failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getCustomMetaDataRefNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "CustomMetaDataRef"));
	}

	@Override
	@Optional
	public NodeId getCustomMetaDataRef() {
		UaVariable node = getCustomMetaDataRefNode();
		if (node == null)
			return null;
		// Holds a single NodeId, not an array like the reference-type lists; null is returned when
		// the property node is absent.
		return (NodeId) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setCustomMetaDataRef(NodeId value) {
		UaVariable node = getCustomMetaDataRefNode();
		if (node == null)
			throw new RuntimeException("Setting CustomMetaDataRef failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting CustomMetaDataRef failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getIncludeStatusNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "IncludeStatus"));
	}

	@Override
	@Optional
	public Boolean isIncludeStatus() {
		// Same optional Boolean pattern as the other flags: null when the property is missing,
		// otherwise the stored value cast to Boolean.
		UaVariable node = getIncludeStatusNode();
		if (node == null)
			return null;
		return (Boolean) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setIncludeStatus(Boolean value) {
		UaVariable node = getIncludeStatusNode();
		if (node == null)
			throw new RuntimeException("Setting IncludeStatus failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting IncludeStatus failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getIncludeSourceTimestampNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "IncludeSourceTimestamp"));
	}

	@Override
	@Optional
	public Boolean isIncludeSourceTimestamp() {
		// Reads the IncludeSourceTimestamp flag with the same null-on-absence rule as
		// IncludeStatus.
		UaVariable node = getIncludeSourceTimestampNode();
		if (node == null)
			return null;
		return (Boolean) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setIncludeSourceTimestamp(Boolean value) {
		UaVariable node = getIncludeSourceTimestampNode();
		if (node == null)
			throw new RuntimeException("Setting IncludeSourceTimestamp failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting IncludeSourceTimestamp failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getIncludeDictionaryReferenceNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "IncludeDictionaryReference"));
	}

	@Override
	@Optional
	public Boolean isIncludeDictionaryReference() {
		// Reads the IncludeDictionaryReference flag; a non-Boolean stored value throws
		// ClassCastException.
		UaVariable node = getIncludeDictionaryReferenceNode();
		if (node == null)
			return null;
		return (Boolean) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setIncludeDictionaryReference(Boolean value) {
		UaVariable node = getIncludeDictionaryReferenceNode();
		if (node == null)
			throw new RuntimeException("Setting IncludeDictionaryReference failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting IncludeDictionaryReference failed unexpectedly", e);
		}
	}

	/**
	 * Handles ConfigureSerialization itself and passes every other method id to the base class
	 * unchanged.
	 */
	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// The method id is matched against the component named ConfigureSerialization on this
		// instance, not against a fixed NodeId.
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "ConfigureSerialization"), methodId)) {
			// Only inputArguments[0] is read and cast to KeyValuePair[]; the Integer[] result is
			// wrapped as one Variant, so the output array always has length 1.
			return new Variant[] { new Variant(invokeConfigureSerialization(serviceContext, (KeyValuePair[]) inputArguments[0].getValue())) };
		}
		// Methods inherited from the base type are handled by the base class.
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}

	/**
	 * Get the UaMethod Node that represents the ConfigureSerialization method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getConfigureSerializationNode() {
		// The cast to UaMethod requires the component under this name to be a method node; null is
		// passed through when the component is absent.
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "ConfigureSerialization"));
	}

	/**
	 * Handles the abstract ConfigureSerialization method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param instructedOptions the instructedOptions argument
	 * @return the result of the call
	 * @throws StatusException if an error occurs
	 */
	protected abstract Integer[] onConfigureSerialization(ServiceContext context, final KeyValuePair[] instructedOptions) throws StatusException;

	/**
	 * Server-side entry point: runs with the internal operation context instead of a client's, but
	 * reaches the same handler choice as a call through callMethod.
	 */
	@Override
	public Integer[] configureSerialization(final KeyValuePair[] instructedOptions) throws StatusException {
		return invokeConfigureSerialization(ServiceContext.INTERNAL_OPERATION_CONTEXT, instructedOptions);
	}

	private Integer[] invokeConfigureSerialization(ServiceContext context, final KeyValuePair[] instructedOptions) throws StatusException {
		// When the static implementation is set it takes precedence over onConfigureSerialization
		// for every instance of this type and also receives the node; setting it back to null
		// restores the subclass override.
		SerializationEntityTypeConfigureSerializationMethod method = getConfigureSerializationMethodImplementation();
		if (method != null)
			return method.configureSerialization(context, (SerializationEntityTypeNode)this, instructedOptions);
		else
			return onConfigureSerialization(context, instructedOptions);
	}

	/**
	 * Get the callback for the ConfigureSerialization method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #configureSerialization} method for
	 * instances of this type use this implementation instead of {@link #onConfigureSerialization}.
	 */
	public static SerializationEntityTypeConfigureSerializationMethod getConfigureSerializationMethodImplementation() { return configureSerializationMethodImplementation; }

	/**
	 * Set the callback for the ConfigureSerialization method implementation for entire abstract type.
	 *
	 * @see #getConfigureSerializationMethodImplementation()
	 */
	public static void setConfigureSerializationMethodImplementation(final SerializationEntityTypeConfigureSerializationMethod value) { configureSerializationMethodImplementation = value; }
}
