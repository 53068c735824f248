package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.ExtensionFieldsType;

import java.util.List;

/**
 * The ExtensionFieldsType ObjectType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15489")
public abstract class ExtensionFieldsTypeNodeBase extends BaseObjectTypeNode implements ExtensionFieldsType {

	/**
	 * Static fields: one initializer and one implementation per method, shared by all
	 * ExtensionFieldsTypeNode instances; a set implementation takes priority over the onXxx
	 * delegates for every node.
	 */
	private static GeneratedNodeInitializer<ExtensionFieldsTypeNode> extensionFieldsTypeNodeInitializer;

	private static ExtensionFieldsTypeRemoveExtensionFieldMethod removeExtensionFieldMethodImplementation;

	private static ExtensionFieldsTypeAddExtensionFieldMethod addExtensionFieldMethodImplementation;

	protected ExtensionFieldsTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		GeneratedNodeInitializer<ExtensionFieldsTypeNode> initializer = getExtensionFieldsTypeNodeInitializer();
		if (initializer != null) {
			// The cast holds only because every concrete instance is an ExtensionFieldsTypeNode.
			initializer.init((ExtensionFieldsTypeNode) this);
		}
	}

	/** @return the extensionFieldsTypeNodeInitializer */
	public static GeneratedNodeInitializer<ExtensionFieldsTypeNode> getExtensionFieldsTypeNodeInitializer() {
		return extensionFieldsTypeNodeInitializer;
	}

	/** @param extensionFieldsTypeNodeInitializer the extensionFieldsTypeNodeInitializer to set */
	public static void setExtensionFieldsTypeNodeInitializer(
			GeneratedNodeInitializer<ExtensionFieldsTypeNode> extensionFieldsTypeNodeInitializer) {
		ExtensionFieldsTypeNodeBase.extensionFieldsTypeNodeInitializer = extensionFieldsTypeNodeInitializer;
	}

	@Override
	public List<? extends UaProperty> getExtensionFieldName_PlaceholderNodes() {
		// Placeholder children are found by type and reference type rather than by browse name,
		// because their names are chosen when fields are added.
		ExpandedNodeId descendantNodeId = ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=15490");
		ExpandedNodeId referenceTypeId = ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=46");
		return findPlaceholders(UaProperty.class, descendantNodeId, referenceTypeId);
	}

	@Override
	public Variant[] callMethod(ServiceContext context, NodeId methodId, Variant[] inputs, StatusCode[] results,
			DiagnosticInfo[] diagnosticInfos) throws StatusException {
		// Dispatch is by browse name in the OPC UA namespace, so methodId must identify this
		// node's own RemoveExtensionField component.
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "RemoveExtensionField"), methodId)) {
			// Input counts and types are not checked here; a missing input causes
			// ArrayIndexOutOfBoundsException and a wrong type causes ClassCastException.
			invokeRemoveExtensionField(context, (NodeId) inputs[0].getValue());
			// RemoveExtensionField has no outputs, so null is returned instead of an empty array.
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "AddExtensionField"), methodId)) {
			// The field value is passed on as the whole Variant, not unwrapped, so any data type
			// can be stored; the new NodeId is the single output.
			return new Variant[] {
					new Variant(invokeAddExtensionField(context, (QualifiedName) inputs[0].getValue(), inputs[1])) };
		}
		// Methods not handled by this type go to the parent type's dispatch.
		return super.callMethod(context, methodId, inputs, results, diagnosticInfos);
	}

	/**
	 * Get the Base Child of RemoveExtensionField.
	 *
	 * @return Node
	 */
	@Override
	@Mandatory
	public UaMethod getRemoveExtensionFieldNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "RemoveExtensionField"));
	}

	/**
	 * Delegate method used by invokeRemoveExtensionField(ServiceContext, NodeId) when the RemoveExtensionField method is
	 * called and no implementation of the RemoveExtensionField method is provided. Implement this method, or provide an
	 * implementation for the RemoveExtensionField by setting setRemoveExtensionFieldMethodImplementation if you want to
	 * support the RemoveExtensionField method.
	 *
	 * @param context the context
	 * @param fieldName Identifier of the extension field to remove.
	 */
	protected abstract void onRemoveExtensionField(ServiceContext context, NodeId fieldName) throws StatusException;

	/**
	 * Invokes the method implementation if available, or the delegate method, with the internal operation context.
	 *
	 * @param fieldName the field name
	 * @throws StatusException the status exception
	 */
	@Override
	public void removeExtensionField(NodeId fieldName) throws StatusException {
		// Local calls from server code use the internal context, so they take the same
		// implementation-or-delegate path as client calls.
		invokeRemoveExtensionField(ServiceContext.INTERNAL_OPERATION_CONTEXT, fieldName);
	}

	private void invokeRemoveExtensionField(ServiceContext context, NodeId fieldName) throws StatusException {
		ExtensionFieldsTypeRemoveExtensionFieldMethod implementation = getRemoveExtensionFieldMethodImplementation();
		if (implementation != null) {
			// The cast relies on this being an ExtensionFieldsTypeNode; the implementation
			// receives the node because it is shared across instances.
			implementation.removeExtensionField(context, (ExtensionFieldsTypeNode) this, fieldName);
		} else {
			onRemoveExtensionField(context, fieldName);
		}
	}

	/** @return the removeExtensionFieldMethodImplementation */
	public static ExtensionFieldsTypeRemoveExtensionFieldMethod getRemoveExtensionFieldMethodImplementation() {
		return removeExtensionFieldMethodImplementation;
	}

	/** @param removeExtensionFieldMethodImplementation the removeExtensionFieldMethodImplementation to set */
	public static void setRemoveExtensionFieldMethodImplementation(
			ExtensionFieldsTypeRemoveExtensionFieldMethod removeExtensionFieldMethodImplementation) {
		ExtensionFieldsTypeNodeBase.removeExtensionFieldMethodImplementation = removeExtensionFieldMethodImplementation;
	}

	/**
	 * Get the Base Child of AddExtensionField.
	 *
	 * @return Node
	 */
	@Override
	@Mandatory
	public UaMethod getAddExtensionFieldNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "AddExtensionField"));
	}

	/**
	 * Delegate method used by invokeAddExtensionField(ServiceContext, QualifiedName, Variant) when the AddExtensionField
	 * method is called and no implementation of the AddExtensionField method is provided. Implement this method, or
	 * provide an implementation for the AddExtensionField by setting setAddExtensionFieldMethodImplementation if you want
	 * to support the AddExtensionField method.
	 *
	 * @param context the context
	 * @param fieldName Name of the new extension field.
	 * @param fieldValue Value of the new extension field.
	 * @return NodeId of the new extension field.
	 */
	protected abstract NodeId onAddExtensionField(ServiceContext context, QualifiedName fieldName,
			Variant fieldValue) throws StatusException;

	/**
	 * Invokes the method implementation if available, or the delegate method, with the internal operation context.
	 *
	 * @param fieldName the field name
	 * @param fieldValue the field value
	 * @throws StatusException the status exception
	 */
	@Override
	public NodeId addExtensionField(QualifiedName fieldName, Variant fieldValue) throws StatusException {
		// Same dispatch as a client call, but with the internal operation context.
		return invokeAddExtensionField(ServiceContext.INTERNAL_OPERATION_CONTEXT, fieldName, fieldValue);
	}

	private NodeId invokeAddExtensionField(ServiceContext context, QualifiedName fieldName, Variant fieldValue)
			throws StatusException {
		ExtensionFieldsTypeAddExtensionFieldMethod implementation = getAddExtensionFieldMethodImplementation();
		// A registered implementation always wins; onAddExtensionField runs only while none is
		// set.
		if (implementation != null) {
			return implementation.addExtensionField(context, (ExtensionFieldsTypeNode) this, fieldName, fieldValue);
		}
		return onAddExtensionField(context, fieldName, fieldValue);
	}

	/** @return the addExtensionFieldMethodImplementation */
	public static ExtensionFieldsTypeAddExtensionFieldMethod getAddExtensionFieldMethodImplementation() {
		return addExtensionFieldMethodImplementation;
	}

	/** @param addExtensionFieldMethodImplementation the addExtensionFieldMethodImplementation to set */
	public static void setAddExtensionFieldMethodImplementation(
			ExtensionFieldsTypeAddExtensionFieldMethod addExtensionFieldMethodImplementation) {
		ExtensionFieldsTypeNodeBase.addExtensionFieldMethodImplementation = addExtensionFieldMethodImplementation;
	}
}
