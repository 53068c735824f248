/*
 * Client-side view of a certificate-requested audit event node with two NodeId properties,
 * CertificateGroup and CertificateType, found by qualified name in the GDS namespace. Getters
 * tolerate a missing property by returning null, while setters refuse it with an exception, so
 * reads and writes treat absence differently.
 */
package com.galbevo.ua.types.gds.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.types.gds.CertificateRequestedAuditEventType;
import com.galbevo.ua.types.opcua.client.AuditUpdateMethodEventTypeImpl;

/**
 * Original Node: nsu=http://seltevex.org/UA/GDS/;i=91
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=91")
public abstract class CertificateRequestedAuditEventTypeImplBase extends AuditUpdateMethodEventTypeImpl implements CertificateRequestedAuditEventType {

	protected CertificateRequestedAuditEventTypeImplBase(
		UaNode.Parameters parameters
		) {
		super(parameters);
	}

	@Override
	@Mandatory
	public UaProperty getCertificateGroupNode() {
		// The name is qualified with the GDS namespace URI, so the same browse name in another
		// namespace does not match.
		return getProperty(getQualifiedName("http://seltevex.org/UA/GDS/", "CertificateGroup"));
	}

	@Override
	@Mandatory
	public NodeId getCertificateGroup() {
		UaVariable n = getCertificateGroupNode();
		if (n == null) return null;
		// Three getValue steps unwrap the stored value before the NodeId cast; a non-NodeId value
		// throws ClassCastException.
		return (NodeId) n.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setCertificateGroup(NodeId value) throws StatusException {
		UaVariable n = getCertificateGroupNode();
		if (n == null) throw new RuntimeException("Setting CertificateGroup failed, the Optional node does not exist)");
		n.setValue(value);
	}

	@Override
	@Mandatory
	public UaProperty getCertificateTypeNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/GDS/", "CertificateType"));
	}

	@Override
	@Mandatory
	public NodeId getCertificateType() {
		UaVariable n = getCertificateTypeNode();
		if (n == null) return null;
		return (NodeId) n.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setCertificateType(NodeId value) throws StatusException {
		UaVariable n = getCertificateTypeNode();
		// Fails with an unchecked RuntimeException when the property node is absent; otherwise the
		// write goes to the node's setValue.
		if (n == null) throw new RuntimeException("Setting CertificateType failed, the Optional node does not exist)");
		n.setValue(value);
	}
}
