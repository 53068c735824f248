/*
 * Client-side base implementation of the root event type, extending BaseObjectTypeImpl;
 * BaseEventTypeImpl extends it, and the audit event classes build on that. It covers thirteen
 * properties, eight mandatory and five optional (LocalTime and the four condition class fields),
 * each through a node accessor, a getter and a setter. Every accessor resolves its property with
 * getProperty on a qualified name in one fixed namespace. Every getter returns null for a missing
 * node and otherwise casts the unwrapped value. Every setter throws RuntimeException for a missing
 * node before calling setValue. Mandatory and optional members differ only in their annotation.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.TimeZoneDataType;
import com.galbevo.ua.types.opcua.BaseEventType;

/**
 * Base class for BaseEventType (i=2041) OPC UA ObjectType, use {@link BaseEventType} in client code
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2041")
public abstract class BaseEventTypeImplBase extends BaseObjectTypeImpl implements BaseEventType {
	/**
	 * Constructor
	 * @param params the parameters needed to build the node
	 */
	protected BaseEventTypeImplBase(UaNode.Parameters params) {
		// Only forwards params. This class keeps no fields, so every read goes back to the child
		// property nodes.
		super(params);
	}

	@Override
	@Mandatory
	public UaProperty getEventIdNode() {
		// The getter and setter below test this result for null, so a lookup that finds no EventId
		// child turns into a null read or a RuntimeException on write.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "EventId"));
	}

	@Override
	@Mandatory
	public ByteString getEventId() {
		UaVariable node = getEventIdNode();
		// Unwraps three getValue levels to the raw object and casts to ByteString; a null stored
		// value passes the cast and is returned as null.
		return node == null ? null : (ByteString) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setEventId(ByteString value) throws StatusException {
		UaVariable node = getEventIdNode();
		if (node == null) {
			// A missing node surfaces as an unchecked RuntimeException, not as the StatusException
			// in the signature; only the setValue call can raise that checked exception here.
			throw new RuntimeException("Setting EventId failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	@Override
	@Mandatory
	public UaProperty getEventTypeNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "EventType"));
	}

	@Override
	@Mandatory
	public NodeId getEventType() {
		UaVariable node = getEventTypeNode();
		// EventType and SourceNode share the NodeId type, so swapping their accessors would still
		// compile; each one reads only its own browse name.
		return node == null ? null : (NodeId) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setEventType(NodeId value) throws StatusException {
		UaVariable node = getEventTypeNode();
		if (node == null) {
			throw new RuntimeException("Setting EventType failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	@Override
	@Mandatory
	public UaProperty getSourceNodeNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "SourceNode"));
	}

	@Override
	@Mandatory
	public NodeId getSourceNode() {
		UaVariable node = getSourceNodeNode();
		return node == null ? null : (NodeId) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setSourceNode(NodeId value) throws StatusException {
		UaVariable node = getSourceNodeNode();
		if (node == null) {
			throw new RuntimeException("Setting SourceNode failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	@Override
	@Mandatory
	public UaProperty getSourceNameNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "SourceName"));
	}

	@Override
	@Mandatory
	public String getSourceName() {
		UaVariable node = getSourceNameNode();
		// SourceName is read as a plain String, unlike Message, which is LocalizedText.
		return node == null ? null : (String) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setSourceName(String value) throws StatusException {
		UaVariable node = getSourceNameNode();
		if (node == null) {
			throw new RuntimeException("Setting SourceName failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	@Override
	@Mandatory
	public UaProperty getTimeNode() {
		// Time and ReceiveTime are separate properties of the same DateTime type. Each accessor
		// resolves its own browse name, so neither value is derived from the other.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "Time"));
	}

	@Override
	@Mandatory
	public DateTime getTime() {
		UaVariable node = getTimeNode();
		return node == null ? null : (DateTime) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setTime(DateTime value) throws StatusException {
		UaVariable node = getTimeNode();
		if (node == null) {
			throw new RuntimeException("Setting Time failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	@Override
	@Mandatory
	public UaProperty getReceiveTimeNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ReceiveTime"));
	}

	@Override
	@Mandatory
	public DateTime getReceiveTime() {
		UaVariable node = getReceiveTimeNode();
		return node == null ? null : (DateTime) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setReceiveTime(DateTime value) throws StatusException {
		UaVariable node = getReceiveTimeNode();
		if (node == null) {
			throw new RuntimeException("Setting ReceiveTime failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	@Override
	@Optional
	public UaProperty getLocalTimeNode() {
		// LocalTime is optional, so a null node here is an expected outcome; getLocalTime then
		// returns null and setLocalTime throws.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "LocalTime"));
	}

	@Override
	@Optional
	public TimeZoneDataType getLocalTime() {
		UaVariable node = getLocalTimeNode();
		// The stored value must be a TimeZoneDataType instance, otherwise the cast throws
		// ClassCastException.
		return node == null ? null : (TimeZoneDataType) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setLocalTime(TimeZoneDataType value) throws StatusException {
		UaVariable node = getLocalTimeNode();
		if (node == null) {
			// Check getLocalTimeNode for null before calling this, since the optional property may
			// be absent and the failure is unchecked.
			throw new RuntimeException("Setting LocalTime failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	@Override
	@Mandatory
	public UaProperty getMessageNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "Message"));
	}

	@Override
	@Mandatory
	public LocalizedText getMessage() {
		UaVariable node = getMessageNode();
		// Message is LocalizedText, so the returned object carries text together with its locale
		// rather than a bare String.
		return node == null ? null : (LocalizedText) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setMessage(LocalizedText value) throws StatusException {
		UaVariable node = getMessageNode();
		if (node == null) {
			throw new RuntimeException("Setting Message failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	@Override
	@Mandatory
	public UaProperty getSeverityNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "Severity"));
	}

	@Override
	@Mandatory
	public UnsignedShort getSeverity() {
		UaVariable node = getSeverityNode();
		// Severity comes back as the library's UnsignedShort wrapper; any conversion to a Java int
		// is up to the caller.
		return node == null ? null : (UnsignedShort) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setSeverity(UnsignedShort value) throws StatusException {
		UaVariable node = getSeverityNode();
		if (node == null) {
			throw new RuntimeException("Setting Severity failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	@Override
	@Optional
	public UaProperty getConditionClassIdNode() {
		// The four condition class members are optional. ConditionClassId and ConditionClassName
		// hold single values, while the two SubClass members hold arrays.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ConditionClassId"));
	}

	@Override
	@Optional
	public NodeId getConditionClassId() {
		UaVariable node = getConditionClassIdNode();
		return node == null ? null : (NodeId) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setConditionClassId(NodeId value) throws StatusException {
		UaVariable node = getConditionClassIdNode();
		if (node == null) {
			throw new RuntimeException("Setting ConditionClassId failed, the Optional node does not exist)");
		}
		node.setValue(value);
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
		return node == null ? null : (LocalizedText) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setConditionClassName(LocalizedText value) throws StatusException {
		UaVariable node = getConditionClassNameNode();
		if (node == null) {
			throw new RuntimeException("Setting ConditionClassName failed, the Optional node does not exist)");
		}
		node.setValue(value);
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
		// Casts straight to NodeId[], so a stored array whose runtime type is Object[] fails this
		// cast even if every element is a NodeId.
		return node == null ? null : (NodeId[]) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setConditionSubClassId(NodeId[] value) throws StatusException {
		UaVariable node = getConditionSubClassIdNode();
		if (node == null) {
			throw new RuntimeException("Setting ConditionSubClassId failed, the Optional node does not exist)");
		}
		// Stores the whole array as one value; a null argument is forwarded to setValue unchanged.
		node.setValue(value);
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
		// Same array cast rule as getConditionSubClassId: the stored array must be a
		// LocalizedText[] at runtime, not merely hold LocalizedText elements.
		return node == null ? null : (LocalizedText[]) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setConditionSubClassName(LocalizedText[] value) throws StatusException {
		UaVariable node = getConditionSubClassNameNode();
		if (node == null) {
			throw new RuntimeException("Setting ConditionSubClassName failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}
}
