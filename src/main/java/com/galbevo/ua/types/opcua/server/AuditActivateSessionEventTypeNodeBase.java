/*
 * Adds typed access to the UserIdentityToken, SecureChannelId and ClientSoftwareCertificates
 * properties of an activate-session audit event node, on top of the session audit event node it
 * extends. All three properties are mandatory: getters throw an unchecked exception when the
 * property is missing and otherwise unwrap and cast its stored value. Setters write through the
 * property node, wrapping any StatusException. A static initializer shared by the class runs after
 * the superclass's afterCreate for each new node, and method calls are passed straight to the
 * superclass.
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
import com.galbevo.ua.stack.core.SignedSoftwareCertificate;
import com.galbevo.ua.stack.core.UserIdentityToken;
import com.galbevo.ua.types.opcua.AuditActivateSessionEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2075")
public abstract class AuditActivateSessionEventTypeNodeBase extends AuditSessionEventTypeNode implements AuditActivateSessionEventType {

	/**
	 * One initializer for all instances; changing it affects only nodes created afterwards.
	 */
	private static GeneratedNodeInitializer<AuditActivateSessionEventTypeNode> auditActivateSessionEventTypeNodeInitializer;

	protected AuditActivateSessionEventTypeNodeBase(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// Read at each afterCreate call, so the value current at creation time is the one used.
		GeneratedNodeInitializer<AuditActivateSessionEventTypeNode> init = getAuditActivateSessionEventTypeNodeInitializer();
		if (init != null) {
			init.init((AuditActivateSessionEventTypeNode)this);
		}
	}

	public static GeneratedNodeInitializer<AuditActivateSessionEventTypeNode> getAuditActivateSessionEventTypeNodeInitializer() {
		return auditActivateSessionEventTypeNodeInitializer;
	}

	public static void setAuditActivateSessionEventTypeNodeInitializer(
			GeneratedNodeInitializer<AuditActivateSessionEventTypeNode> auditActivateSessionEventTypeNodeInitializer) {
		AuditActivateSessionEventTypeNodeBase.auditActivateSessionEventTypeNodeInitializer = auditActivateSessionEventTypeNodeInitializer;
	}

	@Override
	@Mandatory
	public UaProperty getUserIdentityTokenNode() {
		// Properties are found by browse name in the class's namespace; a null result is what the
		// getters and setters treat as missing.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "UserIdentityToken"));
	}
	
	@Override
	@Mandatory
	public UserIdentityToken getUserIdentityToken() {
		UaVariable n = getUserIdentityTokenNode();
		if (n == null) {
			throw new RuntimeException("Mandatory node UserIdentityToken does not exist");
		} else {
			// The stored object is cast to UserIdentityToken directly; a value of another type
			// raises ClassCastException and a stored null is returned as null.
			UserIdentityToken ret = (UserIdentityToken)(UserIdentityToken)n.getValue().getValue().getValue();
			return ret;
		}
	}
	
	@Override
	@Mandatory
	public void setUserIdentityToken(UserIdentityToken value) {
		UaVariable n = getUserIdentityTokenNode();
		if (n == null) {
			// Even for a mandatory property the setter does not create it; the message names
			// NodeBuilder as the place where properties get built.
			throw new RuntimeException("Setting UserIdentityToken failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		} else {
			try {
				n.setValue((Object)value);
			} catch (StatusException e) {
				throw new RuntimeException("Setting UserIdentityToken failed unexpectedly", e);
			}
		}
	}
	

	@Override
	@Mandatory
	public UaProperty getSecureChannelIdNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "SecureChannelId"));
	}
	
	@Override
	@Mandatory
	public String getSecureChannelId() {
		UaVariable n = getSecureChannelIdNode();
		if (n == null) {
			throw new RuntimeException("Mandatory node SecureChannelId does not exist");
		} else {
			String ret = (String)(String)n.getValue().getValue().getValue();
			return ret;
		}
	}
	
	@Override
	@Mandatory
	public void setSecureChannelId(String value) {
		UaVariable n = getSecureChannelIdNode();
		if (n == null) {
			throw new RuntimeException("Setting SecureChannelId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		} else {
			try {
				n.setValue((Object)value);
			} catch (StatusException e) {
				throw new RuntimeException("Setting SecureChannelId failed unexpectedly", e);
			}
		}
	}
	

	@Override
	@Mandatory
	public UaProperty getClientSoftwareCertificatesNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ClientSoftwareCertificates"));
	}
	
	@Override
	@Mandatory
	public SignedSoftwareCertificate[] getClientSoftwareCertificates() {
		UaVariable n = getClientSoftwareCertificatesNode();
		if (n == null) {
			throw new RuntimeException("Mandatory node ClientSoftwareCertificates does not exist");
		} else {
			// The stored value must already be a SignedSoftwareCertificate array; an array of
			// another element type fails the cast with ClassCastException.
			SignedSoftwareCertificate[] ret = (SignedSoftwareCertificate[])(SignedSoftwareCertificate[])n.getValue().getValue().getValue();
			return ret;
		}
	}
	
	@Override
	@Mandatory
	public void setClientSoftwareCertificates(SignedSoftwareCertificate[] value) {
		UaVariable n = getClientSoftwareCertificatesNode();
		if (n == null) {
			throw new RuntimeException("Setting ClientSoftwareCertificates failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		} else {
			try {
				n.setValue((Object)value);
			} catch (StatusException e) {
				throw new RuntimeException("Setting ClientSoftwareCertificates failed unexpectedly", e);
			}
		}
	}
	


	// No methods

	
	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId,
			Variant[] inputArguments, StatusCode[] inputArgumentResults,
			DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
		// The type declares no methods of its own, so every call, with its argument, result and
		// diagnostic arrays, is forwarded unchanged to the superclass.
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}

}
