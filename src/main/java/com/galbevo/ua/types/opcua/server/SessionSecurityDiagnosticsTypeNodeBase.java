/*
 * Exposes a session security diagnostics variable node with nine child variables, each found by
 * browse name under one namespace URI: session id, client user id history, encoding, security
 * mode, transport protocol, client user id of session, client certificate, authentication
 * mechanism and security policy URI. Each child has three accessors: a node getter that looks it
 * up with getComponent and casts it, a typed value getter that unwraps the child's current value,
 * and a setter that writes through setValue. If a child is missing, its value getter and setter
 * throw an unchecked RuntimeException instead of returning null. afterCreate runs the superclass
 * hook, then each child's hook, then an optional initializer held in a static field that every
 * instance shares.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.MessageSecurityMode;
import com.galbevo.ua.types.opcua.SessionSecurityDiagnosticsType;

/**
 * Binds this class to a node type, given as an expanded NodeId string made of a namespace URI and
 * a numeric identifier.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2244")
public abstract class SessionSecurityDiagnosticsTypeNodeBase extends BaseDataVariableTypeNode
		implements SessionSecurityDiagnosticsType {



	/**
	 * Static, so one initializer serves every instance; it stays null until
	 * setSessionSecurityDiagnosticsTypeNodeInitializer is called, and then afterCreate skips the
	 * hook.
	 */
	private static GeneratedNodeInitializer<SessionSecurityDiagnosticsTypeNode> sessionSecurityDiagnosticsTypeNodeInitializer;



	/**
	 * Only forwards the four identity values; child variables are not held in fields but are
	 * looked up by browse name on every access.
	 */
	protected SessionSecurityDiagnosticsTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName)  {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// The superclass hook runs first, so this node's own setup is done before any child or
		// initializer is touched.
		super.afterCreate();
		// Each of the nine children gets its afterCreate pass before the initializer runs, so the
		// initializer can read and write their values.
		callAfterCreateIfExists(getSessionIdNode());
		callAfterCreateIfExists(getClientUserIdHistoryNode());
		callAfterCreateIfExists(getEncodingNode());
		callAfterCreateIfExists(getSecurityModeNode());
		callAfterCreateIfExists(getTransportProtocolNode());
		callAfterCreateIfExists(getClientUserIdOfSessionNode());
		callAfterCreateIfExists(getClientCertificateNode());
		callAfterCreateIfExists(getAuthenticationMechanismNode());
		callAfterCreateIfExists(getSecurityPolicyUriNode());

		// Read through the static getter each time, so whatever initializer was most recently set
		// is the one applied.
		final GeneratedNodeInitializer<SessionSecurityDiagnosticsTypeNode> initializer = getSessionSecurityDiagnosticsTypeNodeInitializer();
		if (initializer != null) {
			// The downcast succeeds only when the runtime object is a
			// SessionSecurityDiagnosticsTypeNode, and it is reached only when an initializer is
			// set.
			initializer.init((SessionSecurityDiagnosticsTypeNode) this);
		}
	}

	/**
	 * Returns the shared initializer, or null if none has been set.
	 */
	public static GeneratedNodeInitializer<SessionSecurityDiagnosticsTypeNode> getSessionSecurityDiagnosticsTypeNodeInitializer() {
		return sessionSecurityDiagnosticsTypeNodeInitializer;
	}

	public static void setSessionSecurityDiagnosticsTypeNodeInitializer(
			GeneratedNodeInitializer<SessionSecurityDiagnosticsTypeNode> initializer) {
		// Replaces the hook for all instances, and passing null turns it off; nodes whose
		// afterCreate already ran are not initialized again.
		sessionSecurityDiagnosticsTypeNodeInitializer = initializer;
	}

	/**
	 * @see SessionSecurityDiagnosticsType#getSessionIdNode()
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getSessionIdNode() {
		// Looks the child up by qualified name in the fixed namespace URI; a null from
		// getComponent comes back as null, and a child of another class makes the cast throw
		// ClassCastException.
		return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "SessionId"));
	}

	/**
	 * @see SessionSecurityDiagnosticsType#getSessionId()
	 */
	@Override
	@Mandatory
	public NodeId getSessionId() {
		// Resolved again on each call, so a child removed after creation is noticed here.
		final UaVariable node = getSessionIdNode();
		if (node == null) {
			// A missing child is reported as an unchecked exception instead of a null result.
			throw new RuntimeException("Mandatory node SessionId does not exist");
		}
		// Unwraps the node's value in three steps down to the plain Java object it carries; a null
		// object casts to null, and an object of another type throws ClassCastException.
		final Object value = node.getValue().getValue().getValue();
		return (NodeId) value;
	}

	/**
	 * @see SessionSecurityDiagnosticsType#setSessionId(NodeId value)
	 */
	@Override
	@Mandatory
	public void setSessionId(NodeId value) {
		final UaVariable node = getSessionIdNode();
		if (node == null) {
			// The null check makes a missing child fail with a named message instead of a
			// NullPointerException from setValue.
			throw new RuntimeException("Setting SessionId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// The value is handed to the child as it is, with no check on it here.
			node.setValue(value);
		} catch (final StatusException e) {
			// StatusException is checked, so it is wrapped as a RuntimeException with the original
			// kept as the cause, and the setter declares no checked exception.
			throw new RuntimeException("Setting SessionId failed unexpectedly", e);
		}
	}

	/**
	 * @see SessionSecurityDiagnosticsType#getClientUserIdHistoryNode()
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getClientUserIdHistoryNode() {
		// Same lookup pattern as the other children, keyed by the name ClientUserIdHistory.
		return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "ClientUserIdHistory"));
	}

	/**
	 * @see SessionSecurityDiagnosticsType#getClientUserIdHistory()
	 */
	@Override
	@Mandatory
	public String[] getClientUserIdHistory() {
		final UaVariable node = getClientUserIdHistoryNode();
		if (node == null) {
			throw new RuntimeException("Mandatory node ClientUserIdHistory does not exist");
		}
		final Object value = node.getValue().getValue().getValue();
		// The stored value must be a String array, so a single String stored there fails this
		// cast.
		return (String[]) value;
	}

	/**
	 * @see SessionSecurityDiagnosticsType#setClientUserIdHistory(String[] value)
	 */
	@Override
	@Mandatory
	public void setClientUserIdHistory(String[] value) {
		final UaVariable node = getClientUserIdHistoryNode();
		if (node == null) {
			throw new RuntimeException("Setting ClientUserIdHistory failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// Writes the whole array as one value, replacing the previous history.
			node.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting ClientUserIdHistory failed unexpectedly", e);
		}
	}

	/**
	 * @see SessionSecurityDiagnosticsType#getEncodingNode()
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getEncodingNode() {
		return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "Encoding"));
	}

	/**
	 * @see SessionSecurityDiagnosticsType#getEncoding()
	 */
	@Override
	@Mandatory
	public String getEncoding() {
		final UaVariable node = getEncodingNode();
		if (node == null) {
			throw new RuntimeException("Mandatory node Encoding does not exist");
		}
		final Object value = node.getValue().getValue().getValue();
		return (String) value;
	}

	/**
	 * @see SessionSecurityDiagnosticsType#setEncoding(String value)
	 */
	@Override
	@Mandatory
	public void setEncoding(String value) {
		final UaVariable node = getEncodingNode();
		if (node == null) {
			throw new RuntimeException("Setting Encoding failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting Encoding failed unexpectedly", e);
		}
	}

	/**
	 * @see SessionSecurityDiagnosticsType#getSecurityModeNode()
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getSecurityModeNode() {
		return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "SecurityMode"));
	}

	/**
	 * @see SessionSecurityDiagnosticsType#getSecurityMode()
	 */
	@Override
	@Mandatory
	public MessageSecurityMode getSecurityMode() {
		final UaVariable node = getSecurityModeNode();
		if (node == null) {
			throw new RuntimeException("Mandatory node SecurityMode does not exist");
		}
		// Unlike the other getters, this maps the stored variant to MessageSecurityMode with
		// asEnum, so a stored enum form is turned into the enum type before the cast.
		final Object value = node.getValue().getValue().asEnum(MessageSecurityMode.class);
		return (MessageSecurityMode) value;
	}

	/**
	 * @see SessionSecurityDiagnosticsType#setSecurityMode(MessageSecurityMode value)
	 */
	@Override
	@Mandatory
	public void setSecurityMode(MessageSecurityMode value) {
		final UaVariable node = getSecurityModeNode();
		if (node == null) {
			throw new RuntimeException("Setting SecurityMode failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// The enum is passed straight to setValue, and the read side turns it back into
			// MessageSecurityMode with asEnum.
			node.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting SecurityMode failed unexpectedly", e);
		}
	}

	/**
	 * @see SessionSecurityDiagnosticsType#getTransportProtocolNode()
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getTransportProtocolNode() {
		return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "TransportProtocol"));
	}

	/**
	 * @see SessionSecurityDiagnosticsType#getTransportProtocol()
	 */
	@Override
	@Mandatory
	public String getTransportProtocol() {
		final UaVariable node = getTransportProtocolNode();
		if (node == null) {
			throw new RuntimeException("Mandatory node TransportProtocol does not exist");
		}
		final Object value = node.getValue().getValue().getValue();
		// Returns the stored String as it is, or null when nothing is stored.
		return (String) value;
	}

	/**
	 * @see SessionSecurityDiagnosticsType#setTransportProtocol(String value)
	 */
	@Override
	@Mandatory
	public void setTransportProtocol(String value) {
		final UaVariable node = getTransportProtocolNode();
		if (node == null) {
			throw new RuntimeException("Setting TransportProtocol failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting TransportProtocol failed unexpectedly", e);
		}
	}

	/**
	 * @see SessionSecurityDiagnosticsType#getClientUserIdOfSessionNode()
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getClientUserIdOfSessionNode() {
		return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "ClientUserIdOfSession"));
	}

	/**
	 * @see SessionSecurityDiagnosticsType#getClientUserIdOfSession()
	 */
	@Override
	@Mandatory
	public String getClientUserIdOfSession() {
		final UaVariable node = getClientUserIdOfSessionNode();
		if (node == null) {
			throw new RuntimeException("Mandatory node ClientUserIdOfSession does not exist");
		}
		final Object value = node.getValue().getValue().getValue();
		// Holds a single String, while ClientUserIdHistory holds an array of them.
		return (String) value;
	}

	/**
	 * @see SessionSecurityDiagnosticsType#setClientUserIdOfSession(String value)
	 */
	@Override
	@Mandatory
	public void setClientUserIdOfSession(String value) {
		final UaVariable node = getClientUserIdOfSessionNode();
		if (node == null) {
			throw new RuntimeException("Setting ClientUserIdOfSession failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting ClientUserIdOfSession failed unexpectedly", e);
		}
	}

	/**
	 * @see SessionSecurityDiagnosticsType#getClientCertificateNode()
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getClientCertificateNode() {
		// Looked up the same way as the other children; the certificate value is typed as a
		// ByteString.
		return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "ClientCertificate"));
	}

	/**
	 * @see SessionSecurityDiagnosticsType#getClientCertificate()
	 */
	@Override
	@Mandatory
	public ByteString getClientCertificate() {
		final UaVariable node = getClientCertificateNode();
		if (node == null) {
			throw new RuntimeException("Mandatory node ClientCertificate does not exist");
		}
		final Object value = node.getValue().getValue().getValue();
		// The certificate bytes come back as the ByteString object held in the node's value.
		return (ByteString) value;
	}

	/**
	 * @see SessionSecurityDiagnosticsType#setClientCertificate(ByteString value)
	 */
	@Override
	@Mandatory
	public void setClientCertificate(ByteString value) {
		final UaVariable node = getClientCertificateNode();
		if (node == null) {
			throw new RuntimeException("Setting ClientCertificate failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// Any ByteString can be passed, including null, since nothing here checks it.
			node.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting ClientCertificate failed unexpectedly", e);
		}
	}

	/**
	 * @see SessionSecurityDiagnosticsType#getAuthenticationMechanismNode()
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getAuthenticationMechanismNode() {
		return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "AuthenticationMechanism"));
	}

	/**
	 * @see SessionSecurityDiagnosticsType#getAuthenticationMechanism()
	 */
	@Override
	@Mandatory
	public String getAuthenticationMechanism() {
		final UaVariable node = getAuthenticationMechanismNode();
		if (node == null) {
			throw new RuntimeException("Mandatory node AuthenticationMechanism does not exist");
		}
		final Object value = node.getValue().getValue().getValue();
		// Read and cast like the other String children, so a non-String value throws
		// ClassCastException.
		return (String) value;
	}

	/**
	 * @see SessionSecurityDiagnosticsType#setAuthenticationMechanism(String value)
	 */
	@Override
	@Mandatory
	public void setAuthenticationMechanism(String value) {
		final UaVariable node = getAuthenticationMechanismNode();
		if (node == null) {
			throw new RuntimeException("Setting AuthenticationMechanism failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting AuthenticationMechanism failed unexpectedly", e);
		}
	}

	/**
	 * @see SessionSecurityDiagnosticsType#getSecurityPolicyUriNode()
	 */
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getSecurityPolicyUriNode() {
		// Last of the nine children, and also the last one afterCreate passes on.
		return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "SecurityPolicyUri"));
	}

	/**
	 * @see SessionSecurityDiagnosticsType#getSecurityPolicyUri()
	 */
	@Override
	@Mandatory
	public String getSecurityPolicyUri() {
		final UaVariable node = getSecurityPolicyUriNode();
		if (node == null) {
			throw new RuntimeException("Mandatory node SecurityPolicyUri does not exist");
		}
		final Object value = node.getValue().getValue().getValue();
		// The URI is returned as a plain String; nothing checks its form.
		return (String) value;
	}

	/**
	 * @see SessionSecurityDiagnosticsType#setSecurityPolicyUri(String value)
	 */
	@Override
	@Mandatory
	public void setSecurityPolicyUri(String value) {
		final UaVariable node = getSecurityPolicyUriNode();
		if (node == null) {
			throw new RuntimeException("Setting SecurityPolicyUri failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// Shares the error handling of every other setter, so a failed write surfaces only as
			// a RuntimeException.
			node.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting SecurityPolicyUri failed unexpectedly", e);
		}
	}

}
