/*
 * Client-side view of a certificate-delivered audit event node, reading and writing two NodeId
 * properties, CertificateGroup and CertificateType, looked up by qualified name in the GDS
 * namespace. Each getter resolves the property node first and unwraps its value, and each setter
 * resolves the same node and writes through it.
 */
package com.galbevo.ua.types.gds.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.types.gds.CertificateDeliveredAuditEventType;
import com.galbevo.ua.types.opcua.client.AuditUpdateMethodEventTypeImpl;

/**
 * Original Node: nsu=http://seltevex.org/UA/GDS/;i=109
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=109")
public abstract class CertificateDeliveredAuditEventTypeImplBase extends AuditUpdateMethodEventTypeImpl implements CertificateDeliveredAuditEventType {

	protected CertificateDeliveredAuditEventTypeImplBase(
		UaNode.Parameters parameters
		) {
		super(parameters);
	}

	@Override
	@Mandatory
	public UaProperty getCertificateGroupNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/GDS/", "CertificateGroup"));
	}

	@Override
	@Mandatory
	public NodeId getCertificateGroup() {
		UaVariable n = getCertificateGroupNode();
		if (n == null) return null;
		// Unwraps the node's current value through three getValue levels and casts it to NodeId,
		// so a stored value of another type throws ClassCastException.
		return (NodeId) n.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setCertificateGroup(NodeId value) throws StatusException {
		UaVariable n = getCertificateGroupNode();
		// Unlike the getter, which returns null for a missing property, a missing property here
		// ends in an unchecked RuntimeException.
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
		if (n == null) throw new RuntimeException("Setting CertificateType failed, the Optional node does not exist)");
		n.setValue(value);
	}
}
