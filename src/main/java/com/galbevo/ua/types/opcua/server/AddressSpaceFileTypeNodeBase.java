package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.AddressSpaceFileType;

/**
 * <p>
 * AddressSpaceFileTypeNode class.
 * </p>
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11595")
public abstract class AddressSpaceFileTypeNodeBase extends FileTypeNode
		implements AddressSpaceFileType {

	/**
	 * This field is static, so a single handler serves every AddressSpaceFileTypeNode and
	 * subclass.
	 */
	private static AddressSpaceFileTypeExportNamespaceMethod exportNamespaceMethodImplementation;

	/**
	 * Static as well. It runs once per node, after the FileType part of afterCreate.
	 */
	private static GeneratedNodeInitializer<AddressSpaceFileTypeNode> addressSpaceFileTypeNodeInitializer;

	/**
	 * <p>
	 * Constructor for AddressSpaceFileTypeNode.
	 * </p>
	 *
	 * @param context
	 *            a {@link com.galbevo.ua.server.NodeManagerUaNode} object.
	 * @param nodeId
	 *            a {@link com.galbevo.ua.stack.builtintypes.NodeId} object.
	 * @param qname
	 *            a {@link com.galbevo.ua.stack.builtintypes.QualifiedName}
	 *            object.
	 * @param name
	 *            a {@link com.galbevo.ua.stack.builtintypes.LocalizedText}
	 *            object.
	 */
	protected AddressSpaceFileTypeNodeBase(NodeManagerUaNode context,
			NodeId nodeId, QualifiedName qname, LocalizedText name) {
		super(context, nodeId, qname, name);
	}

	/** {@inheritDoc} */
	@Override
	public void afterCreate() {
		super.afterCreate();
		// The cast holds only for AddressSpaceFileTypeNode and its subclasses.
		if (getAddressSpaceFileTypeNodeInitializer() != null) {
			getAddressSpaceFileTypeNodeInitializer().init(
					(AddressSpaceFileTypeNode) this);
		}
	}

	/**
	 * <p>
	 * Getter for the field
	 * <code>addressSpaceFileTypeNodeInitializer</code>.
	 * </p>
	 *
	 * @return a {@link com.galbevo.ua.server.GeneratedNodeInitializer}
	 *         object.
	 */
	public static GeneratedNodeInitializer<AddressSpaceFileTypeNode> getAddressSpaceFileTypeNodeInitializer() {
		return addressSpaceFileTypeNodeInitializer;
	}

	/**
	 * Set custom initialization method for the node and its subtypes.
	 *
	 * @param initializer
	 *            the AddressSpaceFileTypeNodeInitializer to set
	 */
	public static void setAddressSpaceFileTypeNodeInitializer(
			GeneratedNodeInitializer<AddressSpaceFileTypeNode> initializer) {
		addressSpaceFileTypeNodeInitializer = initializer;
	}

	/** {@inheritDoc} */
	@Override
	public Variant[] callMethod(ServiceContext serviceContext,
			NodeId methodNodeId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults,
			DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
		// ExportNamespace takes no inputs, so the arguments are ignored and null is returned for
		// the empty outputs.
		if (isComponentMatch(getQualifiedName(
				"http://seltevex.org/UA/", "ExportNamespace"),
				methodNodeId)) {
			invokeExportNamespace(serviceContext);
			return null;
		}
		// Other method calls pass to the FileType handling.
		return super.callMethod(serviceContext, methodNodeId, inputArguments,
				inputArgumentResults, inputArgumentDiagnosticInfos);
	}

	/** {@inheritDoc} */
	@Override
	@Optional
	public UaMethod getExportNamespaceNode() {
		return (UaMethod) getComponent(getQualifiedName(
				"http://seltevex.org/UA/", "ExportNamespace"));
	}

	/**
	 * Invocation of the UaMethod ExportNamespace
	 *
	 * @throws com.galbevo.ua.StatusException
	 *             if any.
	 */
	protected abstract void onExportNamespace(ServiceContext context)
			throws StatusException;

	/** {@inheritDoc} */
	@Override
	public void exportNamespace() throws StatusException {
		// Local calls use the internal context and the same handler selection as client calls.
		invokeExportNamespace(ServiceContext.INTERNAL_OPERATION_CONTEXT);
	}

	private void invokeExportNamespace(ServiceContext context)
			throws StatusException {
		// A registered handler takes precedence; onExportNamespace runs only when none is set.
		final AddressSpaceFileTypeExportNamespaceMethod method = getExportNamespaceMethodImplementation();
		if (method != null) {
			method.exportNamespace(context,
					(AddressSpaceFileTypeNode) this);
		} else {
			onExportNamespace(context);
		}
	}

	/**
	 * <p>
	 * Getter for the field <code>exportNamespaceMethodImplementation</code>.
	 * </p>
	 *
	 * @return a
	 *         {@link com.galbevo.ua.types.opcua.server.AddressSpaceFileTypeExportNamespaceMethod}
	 *         object.
	 */
	public static AddressSpaceFileTypeExportNamespaceMethod getExportNamespaceMethodImplementation() {
		return exportNamespaceMethodImplementation;
	}

	/**
	 * <p>
	 * Setter for the field <code>exportNamespaceMethodImplementation</code>.
	 * </p>
	 *
	 * @param o
	 *            a
	 *            {@link com.galbevo.ua.types.opcua.server.AddressSpaceFileTypeExportNamespaceMethod}
	 *            object.
	 */
	public static void setExportNamespaceMethodImplementation(
			AddressSpaceFileTypeExportNamespaceMethod o) {
		// This affects all nodes at once. Passing null falls back to onExportNamespace.
		AddressSpaceFileTypeNodeBase.exportNamespaceMethodImplementation = o;
	}
}
