/*
 * Client-side base implementation of the audit event type, adding five mandatory properties over
 * BaseEventTypeImpl: action timestamp, status, server id, client audit entry id and client user
 * id. Each follows one pattern. A node accessor resolves the child property by browse name in a
 * fixed namespace. The getter returns null if that node is absent and otherwise casts the
 * unwrapped value. The setter throws RuntimeException if the node is absent and otherwise calls
 * setValue on it.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.types.opcua.AuditEventType;

/**
 * Base class for AuditEventType (i=2052) OPC UA ObjectType, use {@link AuditEventType} in client code
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2052")
public abstract class AuditEventTypeImplBase extends BaseEventTypeImpl implements AuditEventType {
	/**
	 * Constructor
	 * @param params the parameters needed to build the node
	 */
	protected AuditEventTypeImplBase(UaNode.Parameters params) {
		// Passes params up unchanged; all property access goes through the node built by the
		// superclass chain.
		super(params);
	}

	@Override
	@Mandatory
	public UaProperty getActionTimeStampNode() {
		// Builds the qualified name from the namespace URI and browse name on every call and asks
		// getProperty for it. Nothing is cached, so each getter and setter repeats the lookup.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ActionTimeStamp"));
	}

	@Override
	@Mandatory
	public DateTime getActionTimeStamp() {
		UaVariable node = getActionTimeStampNode();
		// Three getValue calls unwrap the node's value to the raw Java object before the DateTime
		// cast; a stored value of another type makes the cast throw ClassCastException.
		return node == null ? null : (DateTime) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setActionTimeStamp(DateTime value) throws StatusException {
		UaVariable node = getActionTimeStampNode();
		if (node == null) {
			// Fails with an unchecked RuntimeException rather than the declared StatusException,
			// so callers catching only StatusException will not see a missing node.
			throw new RuntimeException("Setting ActionTimeStamp failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	@Override
	@Mandatory
	public UaProperty getStatusNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "Status"));
	}

	@Override
	@Mandatory
	public Boolean isStatus() {
		// Named isStatus because the value is Boolean. It returns null either when the node is
		// missing or when the unwrapped value is null.
		UaVariable node = getStatusNode();
		return node == null ? null : (Boolean) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setStatus(Boolean value) throws StatusException {
		UaVariable node = getStatusNode();
		if (node == null) {
			throw new RuntimeException("Setting Status failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	@Override
	@Mandatory
	public UaProperty getServerIdNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ServerId"));
	}

	@Override
	@Mandatory
	public String getServerId() {
		UaVariable node = getServerIdNode();
		return node == null ? null : (String) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setServerId(String value) throws StatusException {
		UaVariable node = getServerIdNode();
		if (node == null) {
			throw new RuntimeException("Setting ServerId failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	@Override
	@Mandatory
	public UaProperty getClientAuditEntryIdNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ClientAuditEntryId"));
	}

	@Override
	@Mandatory
	public String getClientAuditEntryId() {
		UaVariable node = getClientAuditEntryIdNode();
		return node == null ? null : (String) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setClientAuditEntryId(String value) throws StatusException {
		UaVariable node = getClientAuditEntryIdNode();
		if (node == null) {
			throw new RuntimeException("Setting ClientAuditEntryId failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	@Override
	@Mandatory
	public UaProperty getClientUserIdNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ClientUserId"));
	}

	@Override
	@Mandatory
	public String getClientUserId() {
		UaVariable node = getClientUserIdNode();
		return node == null ? null : (String) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setClientUserId(String value) throws StatusException {
		UaVariable node = getClientUserIdNode();
		if (node == null) {
			throw new RuntimeException("Setting ClientUserId failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}
}
