package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.CertificateExpirationAlarmType;

/**
* Base implementation of the CertificateExpirationAlarmType.
*/
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=13225")
public abstract class CertificateExpirationAlarmTypeNodeBase extends SystemOffNormalAlarmTypeNode implements CertificateExpirationAlarmType {

	/**
	 * Shared by every CertificateExpirationAlarmTypeNode; it runs after the inherited alarm setup
	 * in afterCreate, and null skips it.
	 */
	private static GeneratedNodeInitializer<CertificateExpirationAlarmTypeNode> certificateExpirationAlarmTypeNodeInitializer;

	protected CertificateExpirationAlarmTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Unlike BuildInfoType, these children are properties, so no per-child afterCreate is
		// called here; only the superclass chain and the custom initializer run.
		super.afterCreate();
		GeneratedNodeInitializer<CertificateExpirationAlarmTypeNode> nodeInitializer = getCertificateExpirationAlarmTypeNodeInitializer();
		if (nodeInitializer != null) {
			nodeInitializer.init((CertificateExpirationAlarmTypeNode) this);
		}

	}

	public static GeneratedNodeInitializer<CertificateExpirationAlarmTypeNode> getCertificateExpirationAlarmTypeNodeInitializer(
			) {
		return certificateExpirationAlarmTypeNodeInitializer;
	}

	public static void setCertificateExpirationAlarmTypeNodeInitializer(
			GeneratedNodeInitializer<CertificateExpirationAlarmTypeNode> nodeInitializer) {
		certificateExpirationAlarmTypeNodeInitializer = nodeInitializer;
	}

	@Override
	@Mandatory
	public UaProperty getCertificateNode() {
		// Certificate, ExpirationDate and CertificateType are mandatory, so their getters throw
		// when the property is missing, while ExpirationLimit returns null.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "Certificate"));
	}

	/**
	 * Direct value access, for usage when node is not read. Throws a
	 * RuntimeException in case the Node is null.
	 */
	@Override
	@Mandatory
	public ByteString getCertificate() {
		UaVariable certificateNode = getCertificateNode();
		if (certificateNode == null) {
			throw new RuntimeException("Mandatory node Certificate does not exist");
		}
		return (ByteString) certificateNode.getValue().getValue().getValue();
	}

	/**
	 * Direct value access, for usage when node is not read. Throws a
	 * RuntimeException in case the Node is null or setting the value fails.
	 */
	@Override
	@Mandatory
	public void setCertificate(ByteString certificate) {
		UaVariable certificateNode = getCertificateNode();
		if (certificateNode == null) {
			throw new RuntimeException("Setting Certificate failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			certificateNode.setValue(certificate);
		} catch (StatusException e) {
			// Do not expect this to happen. Wrap in a runtime exception.
			throw new RuntimeException("Setting Certificate failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getExpirationLimitNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ExpirationLimit"));
	}

	/**
	 * Direct value access, for usage when node is not read. Returns null
	 * in case the Node is null.
	 */
	@Override
	@Optional
	public Double getExpirationLimit() {
		UaVariable expirationLimitNode = getExpirationLimitNode();
		if (expirationLimitNode == null) {
			// Absent ExpirationLimit reads as null, which callers cannot tell apart from a
			// property holding no value.
			return null;
		}
		// The property must hold a boxed Double; any other numeric type throws ClassCastException.
		return (Double) expirationLimitNode.getValue().getValue().getValue();
	}

	/**
	 * Direct value access, for usage when node is not read. Throws a
	 * RuntimeException in case the Node is null or setting the value fails.
	 */
	@Override
	@Optional
	public void setExpirationLimit(Double expirationLimit) {
		UaVariable expirationLimitNode = getExpirationLimitNode();
		if (expirationLimitNode == null) {
			throw new RuntimeException("Setting ExpirationLimit failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			expirationLimitNode.setValue(expirationLimit);
		} catch (StatusException e) {
			// Do not expect this to happen. Wrap in a runtime exception.
			throw new RuntimeException("Setting ExpirationLimit failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getExpirationDateNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ExpirationDate"));
	}

	/**
	 * Direct value access, for usage when node is not read. Throws a
	 * RuntimeException in case the Node is null.
	 */
	@Override
	@Mandatory
	public DateTime getExpirationDate() {
		UaVariable expirationDateNode = getExpirationDateNode();
		if (expirationDateNode == null) {
			throw new RuntimeException("Mandatory node ExpirationDate does not exist");
		}
		return (DateTime) expirationDateNode.getValue().getValue().getValue();
	}

	/**
	 * Direct value access, for usage when node is not read. Throws a
	 * RuntimeException in case the Node is null or setting the value fails.
	 */
	@Override
	@Mandatory
	public void setExpirationDate(DateTime expirationDate) {
		UaVariable expirationDateNode = getExpirationDateNode();
		if (expirationDateNode == null) {
			throw new RuntimeException("Setting ExpirationDate failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			expirationDateNode.setValue(expirationDate);
		} catch (StatusException e) {
			// Do not expect this to happen. Wrap in a runtime exception.
			throw new RuntimeException("Setting ExpirationDate failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getCertificateTypeNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "CertificateType"));
	}

	/**
	 * Direct value access, for usage when node is not read. Throws a
	 * RuntimeException in case the Node is null.
	 */
	@Override
	@Mandatory
	public NodeId getCertificateType() {
		UaVariable certificateTypeNode = getCertificateTypeNode();
		if (certificateTypeNode == null) {
			throw new RuntimeException("Mandatory node CertificateType does not exist");
		}
		// The value is a NodeId that identifies the certificate type, not a certificate.
		return (NodeId) certificateTypeNode.getValue().getValue().getValue();
	}

	/**
	 * Direct value access, for usage when node is not read. Throws a
	 * RuntimeException in case the Node is null or setting the value fails.
	 */
	@Override
	@Mandatory
	public void setCertificateType(NodeId certificateType) {
		UaVariable certificateTypeNode = getCertificateTypeNode();
		if (certificateTypeNode == null) {
			throw new RuntimeException("Setting CertificateType failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			certificateTypeNode.setValue(certificateType);
		} catch (StatusException e) {
			// Do not expect this to happen. Wrap in a runtime exception.
			throw new RuntimeException("Setting CertificateType failed unexpectedly", e);
		}
	}

	@Override
	public Variant[] callMethod(final ServiceContext serviceContext, final NodeId objectId,
			final Variant[] inputArguments, StatusCode[] inputArgumentResults,
			DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
		// Method calls are passed unchanged to the alarm superclass; this type adds no methods of
		// its own.
		return super.callMethod(serviceContext, objectId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}
