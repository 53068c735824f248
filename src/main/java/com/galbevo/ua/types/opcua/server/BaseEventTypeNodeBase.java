/*
 * Exposes the standard event fields as typed getters and setters, each backed by a child property
 * looked up by browse name on every call. Reads unwrap the property's DataValue and Variant and
 * cast the raw value to the field's type. Writes hand the value to the property and rethrow its
 * checked StatusException as a RuntimeException. Mandatory fields throw when the property is
 * absent; optional ones return null on read but still throw on write. After creation, a class-wide
 * initializer, when one is set, runs on the node once the parent type's setup is done.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.TimeZoneDataType;
import com.galbevo.ua.types.opcua.BaseEventType;

/**
 * Abstract, so it is only instantiated through a subclass; afterCreate casts this to
 * BaseEventTypeNode, so concrete instances are expected to be of that type.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2041")
public abstract class BaseEventTypeNodeBase extends BaseObjectTypeNode implements BaseEventType {

	/**
	 * Passes the node's identity straight to BaseObjectTypeNode; this constructor creates no
	 * properties itself, so the accessors below find only those already present on the node.
	 */
	protected BaseEventTypeNodeBase(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Goes through BaseObjectTypeNode's Parameters constructor, which resolves the node id and
	 * browse name against the address space's namespace table.
	 */
	protected BaseEventTypeNodeBase(UaNode.Parameters parameters) {
		super(parameters);
	}

	@Override
	public void afterCreate() {
		// The parent's afterCreate runs first, so a registered initializer sees the node after all
		// lower-level setup has finished.
		super.afterCreate();
		GeneratedNodeInitializer<BaseEventTypeNode> baseEventTypeNodeInitializer = getBaseEventTypeNodeInitializer();
		// With no initializer registered, the node stays as the constructors and parent setup left
		// it.
		if (baseEventTypeNodeInitializer != null)
				baseEventTypeNodeInitializer.init((BaseEventTypeNode)this);
	}

	/**
	 * Static, so one initializer is shared by every BaseEventTypeNode in this class loader; it
	 * must be set before a node is created for afterCreate to apply it.
	 */
	private static GeneratedNodeInitializer<BaseEventTypeNode> baseEventTypeNodeInitializer;

	/**
	 * Returns the initializer for BaseEventTypeNode instances.
	 *
	 * @return a initializer object to use on instances of BaseEventTypeNode
	 */
	public static GeneratedNodeInitializer<BaseEventTypeNode> getBaseEventTypeNodeInitializer() {
		return baseEventTypeNodeInitializer;
	}

	/**
	 * Sets the initializer that is used for BaseEventTypeNode instances.
	 *
	 * @param initializer
	 *            the initializer object to use for new BaseEventTypeNode
	 *            objects
	 */
	public static void setBaseEventTypeNodeInitializer(
			GeneratedNodeInitializer<BaseEventTypeNode> initializer) {
		// Takes effect only for nodes created afterwards, because the initializer is read only
		// inside afterCreate; passing null switches it off.
		baseEventTypeNodeInitializer = initializer;
	}

	@Override
	@Mandatory
	public UaProperty getEventIdNode() {
		// The property is looked up afresh on each call by namespace and name, so nothing is
		// cached here; the getters and setters below treat a null result as a missing property.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "EventId"));
	}

	@Override
	@Mandatory
	public ByteString getEventId() {
		final UaVariable node = getEventIdNode();
		// For a mandatory field, a missing property is an error rather than a null result, so
		// callers never get null because EventId is absent.
		if (node == null)
			throw new RuntimeException("Mandatory node EventId does not exist");
		final DataValue value = node.getValue();
		// Unwraps DataValue, then Variant, then casts: a property whose Variant holds a ByteString
		// yields that ByteString, while a value of another type ends in a ClassCastException.
		return (ByteString) value.getValue().getValue();
	}

	@Override
	@Mandatory
	public void setEventId(ByteString value) {
		final UaVariable node = getEventIdNode();
		if (node == null)
			/*
			 * Tried to set a mandatory optional node that has not been
			 * initialised
			 */
			throw new RuntimeException(
					"Setting EventId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		// This method declares no checked exceptions, so a StatusException from setValue is
		// rethrown as an unchecked RuntimeException with the original kept as its cause.
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			// This shouldn't happen anyway
			throw new RuntimeException("Setting EventId failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getTimeNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "Time"));
	}

	@Override
	@Mandatory
	public DateTime getTime() {
		final UaVariable node = getTimeNode();
		if (node == null)
			throw new RuntimeException("Mandatory node Time does not exist");
		final DataValue value = node.getValue();
		return (DateTime) value.getValue().getValue();
	}

	@Override
	@Mandatory
	public void setTime(DateTime value) {
		// The property is checked before anything is written, so a missing Time property leaves
		// the node unchanged and only the exception results.
		final UaVariable node = getTimeNode();
		if (node == null)
			/*
			 * Tried to set a mandatory optional node that has not been
			 * initialised
			 */
			throw new RuntimeException(
					"Setting Time failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			// This shouldn't happen anyway
			throw new RuntimeException("Setting Time failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getMessageNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "Message"));
	}

	@Override
	@Mandatory
	public LocalizedText getMessage() {
		final UaVariable node = getMessageNode();
		if (node == null)
			throw new RuntimeException("Mandatory node Message does not exist");
		final DataValue value = node.getValue();
		// Message is returned as a LocalizedText, which carries locale and text together rather
		// than a plain String.
		return (LocalizedText) value.getValue().getValue();
	}

	@Override
	@Mandatory
	public void setMessage(LocalizedText value) {
		final UaVariable node = getMessageNode();
		if (node == null)
			/*
			 * Tried to set a mandatory optional node that has not been
			 * initialised
			 */
			throw new RuntimeException(
					"Setting Message failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			// This shouldn't happen anyway
			throw new RuntimeException("Setting Message failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getLocalTimeNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "LocalTime"));
	}

	@Override
	@Optional
	public TimeZoneDataType getLocalTime() {
		final UaVariable node = getLocalTimeNode();
		// Unlike the mandatory getters, a missing optional property gives null instead of an
		// exception.
		if (node == null)
			return null;
		final DataValue value = node.getValue();
		return (TimeZoneDataType) value.getValue().getValue();
	}

	@Override
	@Optional
	public void setLocalTime(TimeZoneDataType value) {
		final UaVariable node = getLocalTimeNode();
		// Writing is stricter than reading: a missing LocalTime property still throws here, so
		// callers should check getLocalTimeNode first when the property may be absent.
		if (node == null)
			/*
			 * Tried to set an optional node that has not been
			 * initialised
			 */
			throw new RuntimeException(
					"Setting LocalTime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			// This shouldn't happen anyway
			throw new RuntimeException("Setting LocalTime failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getEventTypeNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "EventType"));
	}

	@Override
	@Mandatory
	public NodeId getEventType() {
		final UaVariable node = getEventTypeNode();
		if (node == null)
			throw new RuntimeException("Mandatory node EventType does not exist");
		final DataValue value = node.getValue();
		return (NodeId) value.getValue().getValue();
	}

	@Override
	@Mandatory
	public void setEventType(NodeId value) {
		final UaVariable node = getEventTypeNode();
		if (node == null)
			/*
			 * Tried to set a mandatory optional node that has not been
			 * initialised
			 */
			throw new RuntimeException(
					"Setting EventType failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			// This shouldn't happen anyway
			throw new RuntimeException("Setting EventType failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getSourceNameNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "SourceName"));
	}

	@Override
	@Mandatory
	public String getSourceName() {
		final UaVariable node = getSourceNameNode();
		if (node == null)
			throw new RuntimeException("Mandatory node SourceName does not exist");
		final DataValue value = node.getValue();
		return (String) value.getValue().getValue();
	}

	@Override
	@Mandatory
	public void setSourceName(String value) {
		final UaVariable node = getSourceNameNode();
		if (node == null)
			/*
			 * Tried to set a mandatory optional node that has not been
			 * initialised
			 */
			throw new RuntimeException(
					"Setting SourceName failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			// This shouldn't happen anyway
			throw new RuntimeException("Setting SourceName failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getReceiveTimeNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ReceiveTime"));
	}

	@Override
	@Mandatory
	public DateTime getReceiveTime() {
		final UaVariable node = getReceiveTimeNode();
		if (node == null)
			throw new RuntimeException("Mandatory node ReceiveTime does not exist");
		final DataValue value = node.getValue();
		return (DateTime) value.getValue().getValue();
	}

	@Override
	@Mandatory
	public void setReceiveTime(DateTime value) {
		final UaVariable node = getReceiveTimeNode();
		if (node == null)
			/*
			 * Tried to set a mandatory optional node that has not been
			 * initialised
			 */
			throw new RuntimeException(
					"Setting ReceiveTime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			// This shouldn't happen anyway
			throw new RuntimeException("Setting ReceiveTime failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getSeverityNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "Severity"));
	}

	@Override
	@Mandatory
	public UnsignedShort getSeverity() {
		final UaVariable node = getSeverityNode();
		if (node == null)
			throw new RuntimeException("Mandatory node Severity does not exist");
		final DataValue value = node.getValue();
		// Severity is stored and returned as an UnsignedShort wrapper, not as a Java int.
		return (UnsignedShort) value.getValue().getValue();
	}

	@Override
	@Mandatory
	public void setSeverity(UnsignedShort value) {
		final UaVariable node = getSeverityNode();
		if (node == null)
			/*
			 * Tried to set a mandatory optional node that has not been
			 * initialised
			 */
			throw new RuntimeException(
					"Setting Severity failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			// This shouldn't happen anyway
			throw new RuntimeException("Setting Severity failed unexpectedly", e);
		}
	}

	public void setSeverity(int value) {
		setSeverity(UnsignedShort.valueOf(value));
	}

	@Override
	@Mandatory
	public UaProperty getSourceNodeNode() {
		// The doubled "Node" comes from the field being called SourceNode: this returns the
		// property itself, whereas getSourceNode returns the NodeId stored in it.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "SourceNode"));
	}

	@Override
	@Mandatory
	public NodeId getSourceNode() {
		final UaVariable node = getSourceNodeNode();
		if (node == null)
			throw new RuntimeException("Mandatory node SourceNode does not exist");
		final DataValue value = node.getValue();
		return (NodeId) value.getValue().getValue();
	}

	@Override
	@Mandatory
	public void setSourceNode(NodeId value) {
		final UaVariable node = getSourceNodeNode();
		if (node == null)
			/*
			 * Tried to set a mandatory optional node that has not been
			 * initialised
			 */
			throw new RuntimeException(
					"Setting SourceNode failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			// This shouldn't happen anyway
			throw new RuntimeException("Setting SourceNode failed unexpectedly", e);
		}
	}

	@Override
	public Variant[] callMethod(ServiceContext context, NodeId methodId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// No method of this type is handled at this level; every call, with its argument and
		// result arrays, is passed to the superclass unchanged.
		return super.callMethod(context, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}

	@Override
	@Optional
	public UaProperty getConditionClassIdNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ConditionClassId"));
	}

	@Override
	@Optional
	public NodeId getConditionClassId() {
		UaVariable node = getConditionClassIdNode();
		// ConditionClassId follows the optional pattern in one chained expression: null when the
		// property is absent, otherwise DataValue to Variant to NodeId.
		if (node == null)
			return null;
		return (NodeId) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setConditionClassId(NodeId value) {
		UaVariable node = getConditionClassIdNode();
		if (node == null)
			throw new RuntimeException("Setting ConditionClassId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ConditionClassId failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getConditionClassNameNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ConditionClassName"));
	}

	@Override
	@Optional
	public LocalizedText getConditionClassName() {
		UaVariable node = getConditionClassNameNode();
		if (node == null)
			return null;
		return (LocalizedText) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setConditionClassName(LocalizedText value) {
		UaVariable node = getConditionClassNameNode();
		if (node == null)
			throw new RuntimeException("Setting ConditionClassName failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ConditionClassName failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getConditionSubClassIdNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ConditionSubClassId"));
	}

	@Override
	@Optional
	public NodeId[] getConditionSubClassId() {
		UaVariable node = getConditionSubClassIdNode();
		if (node == null)
			return null;
		// The Variant holds an array here, so the cast is to NodeId[]; a single NodeId stored in
		// the property would fail this cast.
		return (NodeId[]) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setConditionSubClassId(NodeId[] value) {
		UaVariable node = getConditionSubClassIdNode();
		if (node == null)
			throw new RuntimeException("Setting ConditionSubClassId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ConditionSubClassId failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getConditionSubClassNameNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ConditionSubClassName"));
	}

	@Override
	@Optional
	public LocalizedText[] getConditionSubClassName() {
		UaVariable node = getConditionSubClassNameNode();
		if (node == null)
			return null;
		return (LocalizedText[]) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setConditionSubClassName(LocalizedText[] value) {
		UaVariable node = getConditionSubClassNameNode();
		if (node == null)
			throw new RuntimeException("Setting ConditionSubClassName failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// The array is handed to setValue as one value, and a StatusException is wrapped the
			// same way as in the setters above.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ConditionSubClassName failed unexpectedly", e);
		}
	}
}
