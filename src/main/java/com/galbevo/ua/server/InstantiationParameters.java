package com.galbevo.ua.server;

import com.galbevo.ua.EventNotifierClass;
import com.galbevo.ua.nodes.UaNode;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.NodeAttributes;
import org.seltevex.ua.core.ObjectAttributes;
import org.seltevex.ua.core.ObjectTypeAttributes;
import org.seltevex.ua.core.VariableAttributes;
import org.seltevex.ua.core.VariableTypeAttributes;

/**
 * Contains the parameters needed for instantiating a node. The purpose of this
 * class is to be a container for all the needed data in a single object to ease
 * implementation of {@link InstantiationCallback}s.
 */
public class InstantiationParameters {

    private final QualifiedName browseName;
    private final LocalizedText displayName;
    private final InstanceDeclaration instanceDeclaration;
    private final NodeAttributes nodeAttributes;
    private final NodeId nodeId;
    private final NodeManagerUaNode nodeManager;
    private final UaNode parent;

    /**
     * Creates a new instance.
     *
     * @param instance
     *            instance declaration that is the base for the node to be
     *            instantiated
     *
     * @param nodeId
     *            assigned NodeId to the node
     *
     * @param nodeManager
     *            the node manager the new node will belong to
     *
     * @param parent
     *            the parent node in address space
     */
    public InstantiationParameters(
        InstanceDeclaration instance,
        NodeId nodeId,
        NodeManagerUaNode nodeManager,
        UaNode parent) {

        // Browse and display names come from the declaration's node; the protected constructor
        // lets subclasses supply others. Note that the protected constructor takes nodeManager
        // before nodeId.
        this(instance, nodeManager, nodeId, parent,
            instance.getNode().getBrowseName(), instance.getNode().getDisplayName());
    }

    protected InstantiationParameters(
        InstanceDeclaration instance,
        NodeManagerUaNode nodeManager,
        NodeId nodeId,
        UaNode parent,
        QualifiedName browseName,
        LocalizedText displayName) {

        this.instanceDeclaration = instance;
        this.browseName = browseName;
        this.displayName = displayName;

        // Type attributes become instance attributes: an ObjectType template yields
        // ObjectAttributes and a VariableType template yields VariableAttributes.
        NodeAttributes templateNodeAttributes =
            instance.getNode().getAttributes();

        if (templateNodeAttributes instanceof ObjectTypeAttributes) {
            ObjectAttributes objectAttrs = new ObjectAttributes();
            // The display name here is the template's, not the displayName argument, so the two
            // can differ for callbacks.
            objectAttrs.setDescription(templateNodeAttributes.getDescription());
            objectAttrs.setDisplayName(templateNodeAttributes.getDisplayName());
            objectAttrs.setUserWriteMask(templateNodeAttributes.getUserWriteMask());
            objectAttrs.setWriteMask(templateNodeAttributes.getWriteMask());
            // A new object never inherits an event notifier; it always starts as NONE.
            objectAttrs.setEventNotifier(
                EventNotifierClass.getMask(EventNotifierClass.NONE));

            this.nodeAttributes = objectAttrs;
        } else if (templateNodeAttributes instanceof VariableTypeAttributes) {
            // Only the fields set below are taken from the type. All other VariableAttributes
            // fields keep whatever a new VariableAttributes holds.
            VariableAttributes cloneAttrs = new VariableAttributes();
            cloneAttrs
                .setArrayDimensions(
                    ((VariableTypeAttributes) templateNodeAttributes)
                    .getArrayDimensions());
            cloneAttrs.setValueRank(
                ((VariableTypeAttributes) templateNodeAttributes).getValueRank());
            cloneAttrs.setDataType(
                ((VariableTypeAttributes) templateNodeAttributes).getDataType());
            cloneAttrs.setValue(
                ((VariableTypeAttributes) templateNodeAttributes).getValue());
            cloneAttrs.setDescription(templateNodeAttributes.getDescription());
            cloneAttrs.setDisplayName(templateNodeAttributes.getDisplayName());
            cloneAttrs.setUserWriteMask(templateNodeAttributes.getUserWriteMask());
            cloneAttrs.setWriteMask(templateNodeAttributes.getWriteMask());

            this.nodeAttributes = cloneAttrs;
        } else {
            // Other attribute kinds are cloned, so callbacks changing them do not write into the
            // template node's attributes object.
            this.nodeAttributes = templateNodeAttributes.clone();
        }

        // The nodeId is stored as given and is not checked here.
        this.nodeId = nodeId;
        this.nodeManager = nodeManager;
        this.parent = parent;
    }

    /**
     * Returns the browse name that should be used for the node to be
     * instantiated.
     *
     * @return browse name
     */
    public QualifiedName getBrowseName() {
        return browseName;
    }

    /**
     * Returns the display name that should be used for the node to be
     * instantiated.
     *
     * @return the display name
     */
    public LocalizedText getDisplayName() {
        return displayName;
    }

    /**
     * Returns the tree-like instance declaration that is the base for the node
     * to be instantiated.
     *
     * @return instance template
     */
    public InstanceDeclaration getInstanceDeclaration() {
        return instanceDeclaration;
    }

    /**
     * Returns the node from which the needed node is instantiated.
     *
     * @return current node
     */
    public UaNode getNode() {
        return instanceDeclaration.getNode();
    }

    /**
     * Returns the node attributes of the node to be instantiated.
     *
     * The returned attributes depend on the node which is instantiated. For
     * object type nodes, an ObjectAttributes is returned and for variable type
     * nodes, a VariableAttributes is returned. For other nodes, the returned
     * attributes are cloned from the node.
     *
     * For variables, arrayDimensions, valueRank, dataType and value are copied
     * from the type node. For objects, eventNotifier is set to none.
     *
     * Values of the common NodeAttributes fields
     * (displayName/description/userWriteMask/writeMask) are just copied
     * from the type node. Therefore, the values of these fields should be
     * checked and changed if needed in some instantiation callbacks.
     *
     * To get NodeId of the node to be instantiated, use
     * {@link #getNodeId()}.
     *
     * @return see above
     */
    public NodeAttributes getNodeAttributes() {
        return nodeAttributes;
    }

    /**
     * Returns the node ID of the node to be instantiated.
     *
     * @return new node ID
     */
    public NodeId getNodeId() {
        return nodeId;
    }

    /**
     * Returns the node manager to which the instantiated node belongs to.
     *
     * @return current node manager
     */
    public NodeManagerUaNode getNodeManager() {
        return nodeManager;
    }

    /**
     * Returns the parent node of the node to be instantiated.
     *
     * @return parent node
     */
    public UaNode getParent() {
        return parent;
    }

}
