/*
 * Client-side base implementation of the certificate audit event, extending the security audit
 * event implementation with one Certificate property. The node accessor looks the property up by
 * qualified browse name, the getter reads and casts its value, and the setter writes through the
 * same node, so all three depend on that lookup.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.types.opcua.AuditCertificateEventType;

/**
 * Base class for AuditCertificateEventType (i=2080) OPC UA ObjectType, use {@link AuditCertificateEventType} in client code
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2080")
public abstract class AuditCertificateEventTypeImplBase extends AuditSecurityEventTypeImpl implements AuditCertificateEventType {
	/**
	 * Constructor
	 * @param params the parameters needed to build the node
	 */
	protected AuditCertificateEventTypeImplBase(UaNode.Parameters params) {
		super(params);
	}

	@Override
	@Mandatory
	public UaProperty getCertificateNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "Certificate"));
	}

	@Override
	@Mandatory
	public ByteString getCertificate() {
		UaVariable node = getCertificateNode();
		// Returns null when the property is missing. Otherwise it unwraps three getValue levels
		// and casts to ByteString, and a stored value of another type throws ClassCastException.
		return node == null ? null : (ByteString) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setCertificate(ByteString value) throws StatusException {
		UaVariable node = getCertificateNode();
		if (node == null) {
			throw new RuntimeException("Setting Certificate failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}
}
