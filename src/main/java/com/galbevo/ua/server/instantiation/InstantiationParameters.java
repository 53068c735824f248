/*
 * Immutable bundle of everything an InstantiationStrategy needs to create one instance node: the
 * declaration, target node id, node manager, parent and names. The public constructor takes both
 * names from the declaration's own node, while the protected one lets a caller such as NodeBuilder
 * supply its own names for the root. Instance-form attributes are derived from the declaration's
 * type-form attributes once, at construction, and NodeBuilder later applies them to each created
 * child node.
 */
package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.EventNotifierType;
import com.galbevo.ua.stack.core.NodeAttributes;
import com.galbevo.ua.stack.core.ObjectAttributes;
import com.galbevo.ua.stack.core.ObjectTypeAttributes;
import com.galbevo.ua.stack.core.VariableAttributes;
import com.galbevo.ua.stack.core.VariableTypeAttributes;

/**
 * Instantiation Parameters for creating UaNode.
 *
 */
public class InstantiationParameters {
	private final QualifiedName browseName;
	private final LocalizedText displayName;
	private final InstanceDeclaration instanceDeclaration;
	private final NodeAttributes nodeAttributes;
	private final NodeId nodeId;
	private final NodeManagerUaNode nodeManager;
	/**
	 * Null when the parameters describe the root instance, which NodeBuilder creates without a
	 * parent.
	 */
	private final UaNode parent;

	/**
	 * 
	 * @param instanceDeclaration
	 * @param nodeId
	 * @param nodeManager
	 * @param parent
	 */
	public InstantiationParameters(final InstanceDeclaration instanceDeclaration, final NodeId nodeId,
			final NodeManagerUaNode nodeManager, final UaNode parent) {
		// The two constructors take nodeId and nodeManager in swapped order, so this call reorders
		// them.
		this(instanceDeclaration, nodeManager, nodeId, parent, instanceDeclaration.getNode().getBrowseName(),
				instanceDeclaration.getNode().getDisplayName());
	}

	/**
	 * 
	 * @param instanceDeclaration
	 * @param nodeManager
	 * @param nodeId
	 * @param parent
	 * @param browseName
	 * @param displayName
	 */
	protected InstantiationParameters(final InstanceDeclaration instanceDeclaration, final NodeManagerUaNode nodeManager,
			final NodeId nodeId, final UaNode parent, final QualifiedName browseName, final LocalizedText displayName) {
		this.instanceDeclaration = instanceDeclaration;
		this.browseName = browseName;
		this.displayName = displayName;
		// Converted here, so every call to getNodeAttributes returns this same object.
		this.nodeAttributes = toInstanceAttributes(instanceDeclaration.getNode().getAttributes());
		this.nodeId = nodeId;
		this.nodeManager = nodeManager;
		this.parent = parent;
	}

	/**
	 * 
	 * @return browsename.
	 */
	public QualifiedName getBrowseName() {
		return this.browseName;
	}

	/**
	 * 
	 * @return Displayname.
	 */
	public LocalizedText getDisplayName() {
		return this.displayName;
	}

	/**
	 * 
	 * @return instanceDeclaration.
	 */
	public InstanceDeclaration getInstanceDeclaration() {
		return this.instanceDeclaration;
	}

	/**
	 * 
	 * @return the node associated with the instanceDeclaration.
	 */
	public UaNode getNode() {
		// The declaration's node, not the created instance; NodeBuilder compares a strategy's
		// result with it to spot a reused type node.
		return this.instanceDeclaration.getNode();
	}

	/**
	 * 
	 * @return instance Attributes.
	 */
	public NodeAttributes getNodeAttributes() {
		return this.nodeAttributes;
	}

	/**
	 * 
	 * @return nodeId.
	 */
	public NodeId getNodeId() {
		return this.nodeId;
	}

	/**
	 * 
	 * @return nodeManager.
	 */
	public NodeManagerUaNode getNodeManager() {
		return this.nodeManager;
	}

	/**
	 * 
	 * @return parent node.
	 */
	public UaNode getParent() {
		return this.parent;
	}

	/**
	 * 
	 * @param attributes
	 * @return NodeAttributes.
	 */
	private NodeAttributes toInstanceAttributes(final NodeAttributes attributes) {
		// Object type attributes become ObjectAttributes carrying description, display name and
		// both write masks, with the event notifier taken from EventNotifierType.of() called with
		// no arguments.
		if (attributes instanceof ObjectTypeAttributes) {
			final ObjectAttributes result = new ObjectAttributes();
			result.setDescription(attributes.getDescription());
			result.setDisplayName(attributes.getDisplayName());
			result.setUserWriteMask(attributes.getUserWriteMask());
			result.setWriteMask(attributes.getWriteMask());
			result.setEventNotifier(EventNotifierType.of().getAsBuiltInType());
			return result;
		} else if (attributes instanceof VariableTypeAttributes) {
			// Variable type attributes become VariableAttributes, copying array dimensions, value
			// rank, data type and value along with the four common fields.
			final VariableAttributes result = new VariableAttributes();
			result.setArrayDimensions(((VariableTypeAttributes) attributes).getArrayDimensions());
			result.setValueRank(((VariableTypeAttributes) attributes).getValueRank());
			result.setDataType(((VariableTypeAttributes) attributes).getDataType());
			result.setValue(((VariableTypeAttributes) attributes).getValue());
			result.setDescription(attributes.getDescription());
			result.setDisplayName(attributes.getDisplayName());
			result.setUserWriteMask(attributes.getUserWriteMask());
			result.setWriteMask(attributes.getWriteMask());
			return result;
		} else {
			// Any other attribute class is passed on as a clone rather than as the declaration's
			// own object.
			return attributes.clone();
		}
	}
}
