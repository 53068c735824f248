/*
 * Models a certificate group node with a mandatory CertificateTypes property holding NodeId
 * values, a mandatory TrustList component and two optional alarm components, all fetched by browse
 * name when asked for. Its one method, GetRejectedList, is reached in two ways: a client call
 * through callMethod with that client's service context, or an in-process call to getRejectedList
 * with the internal context. Both paths end in invokeGetRejectedList, which prefers a handler
 * registered in a static field and otherwise falls back to the subclass hook onGetRejectedList. A
 * second static field holds an initializer that afterCreate applies once the children are set up.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.CertificateGroupType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12555")
public abstract class CertificateGroupTypeNodeBase extends BaseObjectTypeNode implements CertificateGroupType {

	/**
	 * One initializer serves every instance. afterCreate reads it as each node is created, and
	 * null skips the step.
	 */
	private static GeneratedNodeInitializer<CertificateGroupTypeNode> certificateGroupTypeNodeInitializer;
	protected CertificateGroupTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// The TrustList and alarm children are finished before the initializer runs, so init works
		// on set-up child nodes. The two alarms may be absent on a given group.
		callAfterCreateIfExists(getTrustListNode());
		callAfterCreateIfExists(getTrustListOutOfDateNode());
		callAfterCreateIfExists(getCertificateExpiredNode());
		final GeneratedNodeInitializer<CertificateGroupTypeNode> certificateGroupTypeNodeInitializer = getCertificateGroupTypeNodeInitializer();
		if (certificateGroupTypeNodeInitializer != null) {
			// Requires the object to be a CertificateGroupTypeNode or a subclass of it; otherwise
			// the cast throws ClassCastException.
			certificateGroupTypeNodeInitializer.init((CertificateGroupTypeNode) this);
		}
	}

	/**
	 * @return the certificateGroupTypeNodeInitializer
	 * @see #setCertificateGroupTypeNodeInitializer(GeneratedNodeInitializer)
	 */
	public static GeneratedNodeInitializer<CertificateGroupTypeNode> getCertificateGroupTypeNodeInitializer() {
		return CertificateGroupTypeNodeBase.certificateGroupTypeNodeInitializer;
	}

	/**
	 * <p>Setter for the field <code>certificateGroupTypeNodeInitializer</code>.</p>
	 *
	 * @param certificateGroupTypeNodeInitializer a
	 *            {@link com.galbevo.ua.server.GeneratedNodeInitializer} object.
	 */
	public static void setCertificateGroupTypeNodeInitializer(
			GeneratedNodeInitializer<CertificateGroupTypeNode> certificateGroupTypeNodeInitializer) {
		CertificateGroupTypeNodeBase.certificateGroupTypeNodeInitializer = certificateGroupTypeNodeInitializer;
	}

	@Mandatory
	@Override
	public UaProperty getCertificateTypesNode() {
		// Property found by browse name. Both getCertificateTypes and setCertificateTypes go
		// through this lookup and treat a null result as a missing node.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "CertificateTypes"));
	}

	/**
	 * {@inheritDoc}
	 */
	@Mandatory
	@Override
	public NodeId[] getCertificateTypes() {
		final UaVariable node = getCertificateTypesNode();
		if (node == null) {
			// A missing mandatory property is reported as an unchecked exception rather than as a
			// null return.
			throw new RuntimeException("Mandatory node CertificateTypes does not exist");
		}
		// Unwraps the stored value through three getValue levels down to the raw object. A value
		// that is not a NodeId array raises ClassCastException.
		return (NodeId[]) node.getValue().getValue().getValue();
	}

	/**
	 * {@inheritDoc}
	 */
	@Mandatory
	@Override
	public void setCertificateTypes(NodeId[] value) {
		final UaVariable node = getCertificateTypesNode();
		if (node == null) {
			throw new RuntimeException("Setting CertificateTypes failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// A StatusException from the write is rethrown unchecked, with the original kept as
			// its cause, so this setter declares no checked exception.
			node.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting CertificateTypes failed unexpectedly", e);
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.galbevo.ua.types.opcua.CertificateGroupType#getTrustListNode()
	 */
	@Mandatory
	@Override
	public TrustListTypeNode getTrustListNode() {
		return (TrustListTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "TrustList"));
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.galbevo.ua.types.opcua.CertificateGroupType#getTrustListOutOfDateNode()
	 */
	@Optional
	@Override
	public TrustListOutOfDateAlarmTypeNode getTrustListOutOfDateNode() {
		return (TrustListOutOfDateAlarmTypeNode) getComponent(
				getQualifiedName("http://seltevex.org/UA/", "TrustListOutOfDate"));
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.galbevo.ua.types.opcua.CertificateGroupType#getCertificateExpiredNode()
	 */
	@Optional
	@Override
	public CertificateExpirationAlarmTypeNode getCertificateExpiredNode() {
		return (CertificateExpirationAlarmTypeNode) getComponent(
				getQualifiedName("http://seltevex.org/UA/", "CertificateExpired"));
	}

	@Override
	public Variant[] callMethod(final ServiceContext serviceContext,
		final NodeId methodId,
		final Variant[] inputArguments,
		final StatusCode[] inputArgumentResults,
		final DiagnosticInfo[] inputArgumentDiagnosticInfos)
		throws StatusException {
		// Compares the requested method id with this node's GetRejectedList component.
		// inputArguments is not read on this path.
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "GetRejectedList"), methodId)) {
			final ByteString[] result = invokeGetRejectedList(serviceContext);
			// The whole array travels back as one output argument, so the returned array always
			// has exactly one element.
			return new Variant[] {new Variant(result)};
		}
		// Any other method id goes on to the base object dispatch.
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.galbevo.ua.types.opcua.CertificateGroupType#getGetRejectedListNode()
	 */
	@Optional
	@Override
	public UaMethod getGetRejectedListNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "GetRejectedList"));
	}

	/**
	 * Returns information about the Certificates that have been rejected.
	 */
	protected abstract ByteString[] onGetRejectedList(ServiceContext context)
		throws StatusException;

	/**
	 * <p>Getter for the field <code>rejectedList</code>.</p>
	 *
	 * <p>
	 * Returns information about the Certificates that have been rejected.
	 * </p>
	 *
	 * @return an array of {@link ByteString} objects.
	 */
	@Override
	public ByteString[] getRejectedList() throws StatusException {
		// In-process callers get the internal operation context instead of a client context, but
		// they take the same handler-or-hook path as remote calls.
		return invokeGetRejectedList(ServiceContext.INTERNAL_OPERATION_CONTEXT);
	}

	private ByteString[] invokeGetRejectedList(ServiceContext context) throws StatusException {
		// A registered handler takes precedence over the subclass hook. With no handler set,
		// CertificateGroupTypeNode's hook throws StatusException with Bad_NotImplemented.
		final CertificateGroupTypeGetRejectedListMethod implementation = getGetRejectedListMethodImplementation();
		if (implementation != null) {
			return implementation.getRejectedList(context, (CertificateGroupTypeNode) this);
		} else {
			return onGetRejectedList(context);
		}
	}

	/**
	 * Static, so a handler set here answers GetRejectedList for every certificate group node in
	 * the process, not just for one instance.
	 */
	private static CertificateGroupTypeGetRejectedListMethod getRejectedListMethodImplementation;

	/**
	 * <p>Getter for the field <code>rejectedListMethodImplementation</code>.</p>
	 */
	public static CertificateGroupTypeGetRejectedListMethod getGetRejectedListMethodImplementation() {
		return getRejectedListMethodImplementation;
	}

	/**
	 * <p>Setter for the field <code>rejectedListMethodImplementation</code>.</p>
	 *
	 * @param value
	 *            a {@link com.galbevo.ua.types.opcua.server.CertificateGroupTypeGetRejectedListMethod} object.
	 */
	public static void setGetRejectedListMethodImplementation(CertificateGroupTypeGetRejectedListMethod value) {
		getRejectedListMethodImplementation = value;
	}

}
