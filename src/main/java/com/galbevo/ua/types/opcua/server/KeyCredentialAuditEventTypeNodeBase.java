/*
 * Backs server nodes of the key-credential audit event type. After creation it runs a type-wide
 * initializer if one is registered. It exposes the mandatory ResourceUri property as a String
 * getter and setter, which look the property node up by qualified name on each call. Method calls
 * are passed through to the superclass unchanged.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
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
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.KeyCredentialAuditEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18011")
public abstract class KeyCredentialAuditEventTypeNodeBase extends AuditUpdateMethodEventTypeNode implements KeyCredentialAuditEventType {
	/**
	 * Static, so one initializer serves every node of this type; null disables the hook.
	 */
	private static GeneratedNodeInitializer<KeyCredentialAuditEventTypeNode> keyCredentialAuditEventTypeNodeInitializer;

	protected KeyCredentialAuditEventTypeNodeBase(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager,nodeId,browseName,displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		GeneratedNodeInitializer<KeyCredentialAuditEventTypeNode> initializer = getKeyCredentialAuditEventTypeNodeInitializer();
		if (initializer != null) {
			// This is valid only when the object is a KeyCredentialAuditEventTypeNode; otherwise
			// the cast throws.
			initializer.init((KeyCredentialAuditEventTypeNode) this);
		}
	}
	
	/**
	 * Get the static initializer
	 */
	public static GeneratedNodeInitializer<KeyCredentialAuditEventTypeNode> getKeyCredentialAuditEventTypeNodeInitializer() {
		return keyCredentialAuditEventTypeNodeInitializer;
	}

	/**
	 * Set a static initializer for the type
	 */
	public static void setKeyCredentialAuditEventTypeNodeInitializer(
			GeneratedNodeInitializer<KeyCredentialAuditEventTypeNode> initializer) {
		// Only nodes whose afterCreate runs after this call see the new initializer.
		keyCredentialAuditEventTypeNodeInitializer = initializer;
	}

	/**
	 * <html><b>ResourceUri</b></html><br/>
	 */
	@Override
	@Mandatory
	public UaProperty getResourceUriNode() {
		// Returns null if the node has no ResourceUri property, which the getter and setter below
		// check before use.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ResourceUri"));
	}

	/**
	 * <html><b>ResourceUri</b></html><br/>
	 * 
	 * @return Value of ResourceUri
	 */
	@Override
	@Mandatory
	public String getResourceUri() {
		UaVariable variableNode = getResourceUriNode();
		if (variableNode == null) {
			throw new RuntimeException("Mandatory node ResourceUri does not exist");
		}
		// A stored value that is not a String makes this cast throw ClassCastException.
		return (String) variableNode.getValue().getValue().getValue();
	}

	/**
	 * <html><b>ResourceUri</b></html><br/>
	 * 
	 * @param resourceUri New value for the property
	 */
	@Override
	@Mandatory
	public void setResourceUri(String resourceUri) {
		UaVariable variableNode = getResourceUriNode();
		if (variableNode == null) {
			throw new RuntimeException("Setting ResourceUri failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// Passes the String straight through; a failed write surfaces as the checked
			// StatusException caught below.
			variableNode.setValue(resourceUri);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ResourceUri failed unexpectedly", e);
		}
	}

	@Override
	public Variant[] callMethod(ServiceContext serviceContext,
			final NodeId methodId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults,
			DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// No methods are handled at this level; the superclass decides every call.
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}
