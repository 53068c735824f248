package com.galbevo.ua.server.nodes;

import com.galbevo.ua.EventData;
import com.galbevo.ua.EventListener;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.UaNodeSetExtensions;
import com.galbevo.ua.nodes.AbstractUaNode;
import com.galbevo.ua.nodes.DataChangeListener;
import com.galbevo.ua.nodes.UaInstance;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaReference;
import com.galbevo.ua.nodes.UaReferenceType;
import com.galbevo.ua.nodes.UaType;
import com.galbevo.ua.server.ModellingRule;
import com.galbevo.ua.server.NodeManagerTable;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.StatusCodes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The base of the nodes of the server address space. A ServerNode belongs to a NodeManagerUaNode
 * and keeps the references, in which it is the source or the target: one reference object is
 * shared by both of its ends, and adding or deleting it through one end updates the other end too.
 * <p>
 * In the reference methods, the boolean tells the direction as seen from this node: false for a
 * forward reference (this node is the source), true for an inverse one (this node is the target).
 */
public abstract class ServerNode extends AbstractUaNode {

    /**
     * The source timestamp of the values that have not been set yet.
     */
    public static final DateTime INITIALIZATION_TIME = DateTime.currentTime();

    private static final Logger logger = LoggerFactory.getLogger(ServerNode.class);

    /**
     * @param nodeId
     *            the NodeId of the node
     * @param name
     *            the name of the node
     * @return the browse name with the name, in the namespace of the NodeId
     */
    protected static QualifiedName getDefaultBrowseName(NodeId nodeId, String name) {
        // A null NodeId gives namespace 0. For example, a NodeId in namespace 2 with "Name" gives
        // 2:Name.
        return new QualifiedName(nodeId == null ? 0 : nodeId.getNamespaceIndex(), name);
    }

    /**
     * @return true, if the value is false or null
     */
    protected static boolean isFalseOrNull(Boolean value) {
        return (value == null) || !value;
    }

    protected final NodeManagerUaNode nodeManager;

    /**
     * If set, the node only accepts the references that it already holds.
     */
    volatile boolean restrictReferences = false;

    /**
     * ConcurrentHashMap rejects null keys and values, so an attribute cannot be stored as null
     * here.
     */
    private final Map<UnsignedInteger, Object> attributesMap = new ConcurrentHashMap<>();
    /**
     * Notification iterates a snapshot, so a listener may remove itself during the callback.
     */
    private final List<DataChangeListener> dataChangeListeners = new CopyOnWriteArrayList<>();
    private final List<EventListener> eventListeners = new CopyOnWriteArrayList<>();
    private final NodeId nodeId;
    private volatile UaNodeSetExtensions nodeSetExtensions;
    /**
     * With copy-on-write, readers iterate a snapshot without a lock, and writers in addReference
     * serialize on this list.
     */
    private final List<UaReference> references = new CopyOnWriteArrayList<>();
    private volatile List<UnsignedInteger> supportedAttributes;

    /**
     * @param nodeManager
     *            the node manager that the node belongs to
     * @param nodeId
     *            the NodeId of the node
     */
    protected ServerNode(NodeManagerUaNode nodeManager, NodeId nodeId) {
        this.nodeManager = nodeManager;
        this.nodeId = nodeId;
    }

    /**
     * Adds a HasComponent reference from this node to the component.
     */
    @Override
    public UaReference addComponent(UaNode component) {
        return addReference(component, Identifiers.HasComponent, false);
    }

    /**
     * Adds a listener that is notified of the changes of the Value attribute.
     *
     * @param listener
     *            the listener
     */
    public void addDataChangeListener(DataChangeListener listener) {
        dataChangeListeners.add(listener);
    }

    /**
     * Adds a listener that is notified of the events fired on this node.
     *
     * @param listener
     *            the listener
     */
    public void addEventListener(EventListener listener) {
        eventListeners.add(listener);
    }

    /**
     * Adds the property to the node. The HasProperty reference is kept by the property, while the
     * node keeps the property itself (see {@link #doAddProperty(UaProperty)}).
     */
    @Override
    public UaReference addProperty(UaProperty property) {
        if (property == null) {
            return null;
        }
        // This runs before the manager check, so the node keeps its record of the property even if
        // addNode below throws.
        doAddProperty(property);
        // The property is added to the manager only when this node is already in it and the
        // property is not. A repeated call therefore adds no second node.
        if (nodeManager.hasNode(nodeId) && !nodeManager.hasNode(property.getNodeId())) {
            try {
                nodeManager.addNode(property);
            } catch (StatusException e) {
                throw new IllegalArgumentException("Cannot add the property " + property.getBrowseName(), e);
            }
        }
        // This reference goes only into the property's list, never into this node's. That is why
        // deleteReference by target also searches the target node's references.
        UaReference reference = new PropertyReference(Identifiers.HasProperty, this, property);
        // A property that is not a ServerNode stores no copy, and the returned reference is then
        // held by neither end.
        if (property instanceof ServerNode) {
            ((ServerNode) property).addReference(reference);
        }
        return reference;
    }

    /**
     * This throws IllegalArgumentException when the target's namespace URI is unknown to the
     * table.
     */
    @Override
    public UaReference addReference(ExpandedNodeId target, NodeId referenceTypeId, boolean isInverse) {
        try {
            return addReference(getNodeManager().getNamespaceTable().toNodeId(target), referenceTypeId, isInverse);
        } catch (ServiceResultException e) {
            throw new IllegalArgumentException("Cannot add a reference to " + target, e);
        }
    }

    @Override
    public UaReference addReference(NodeId targetNodeId, NodeId referenceTypeId, boolean isInverse) {
        return addReference(getNodeManager().getNodeOrExternal(targetNodeId), referenceTypeId, isInverse);
    }

    /**
     * Adds a reference between the node and the target node, to both of the nodes.
     */
    @Override
    public UaReference addReference(UaNode target, NodeId referenceTypeId, boolean isInverse) {
        // isInverse swaps the ends: with true the target becomes the source, so the reference
        // points at this node.
        UaNode source = isInverse ? target : this;
        UaNode targetNode = isInverse ? this : target;
        UaServerReference reference = UaServerReference.getReferenceInstance(referenceTypeId, source, targetNode);
        // This node gets the reference first. Null means beforeAddReference refused it and no
        // equal one existed, and then the target is left untouched.
        UaReference added = addReference(reference);
        if (added == null) {
            return null;
        }
        // The target gets the object this node holds, which may be an older equal reference, so
        // both ends share one instance. A self reference is stored only once.
        if (target instanceof ServerNode && target != this) {
            ((ServerNode) target).addReference(added);
        }
        return added;
    }

    /**
     * Adds the reference to this node only.
     *
     * @param reference
     *            the reference, in which this node is the source or the target
     * @return the reference, the equal reference that the node already had, or null if the node
     *         refused the reference
     */
    public UaReference addReference(UaReference reference) {
        // The lookup and the insert run under one lock, so two threads adding equal references
        // cannot both insert one. CopyOnWriteArrayList alone does not make that pair atomic.
        synchronized (references) {
            int i = references.indexOf(reference);
            if (i >= 0) {
                return references.get(i);
            }
            if (!beforeAddReference(reference)) {
                // indexOf has just failed under this lock, so this normally yields null for a
                // refused reference.
                return hasReference(reference);
            }
            references.add(reference);
        }
        // The hook runs outside the lock, so other threads can add references while it works.
        afterAddReference(reference);
        return reference;
    }

    /**
     * Deletes the reference of the type (not its subtypes) between the node and the target node.
     * The other deleteReference methods, but the one that takes the UaReference, call this.
     */
    @Override
    public UaReference deleteReference(ExpandedNodeId targetNodeId, NodeId referenceTypeId, boolean isInverse) {
        NodeId targetId;
        try {
            // An unresolvable namespace URI, or a null result, deletes nothing and returns null.
            targetId = getNodeManager().getNamespaceTable().toNodeId(targetNodeId);
        } catch (ServiceResultException e) {
            return null;
        }
        if (targetId == null) {
            return null;
        }
        // getReferencesAsList also returns subtypes, and the equals check below keeps only the
        // exact type.
        for (UaReference reference : getReferencesAsList(isInverse, referenceTypeId)) {
            if (reference.getReferenceTypeId().equals(referenceTypeId)
                    && targetId.equals(reference.getOppositeNode(this).getNodeId())) {
                return deleteReference(reference);
            }
        }
        // The reference may be kept by the target node only, as the HasProperty references are
        UaNode target = getNodeManager().getNodeManagerTable().findNode(targetId);
        // target != this avoids scanning this node's own list a second time.
        if (target != null && target != this) {
            for (UaReference reference : target.getReferences()) {
                // getIsInverse(this) checks the direction as seen from this node, so a forward
                // request never deletes an inverse reference of the same type.
                if (reference.getReferenceTypeId().equals(referenceTypeId) && reference.getOppositeNode(target) == this
                        && reference.getIsInverse(this) == isInverse) {
                    return target.deleteReference(reference);
                }
            }
        }
        return null;
    }

    @Override
    public UaReference deleteReference(NodeId targetNodeId, NodeId referenceTypeId, boolean isInverse) {
        return deleteReference(new ExpandedNodeId(targetNodeId), referenceTypeId, isInverse);
    }

    @Override
    public UaReference deleteReference(UaNode target, NodeId referenceTypeId, boolean isInverse) {
        return deleteReference(target.getNodeId(), referenceTypeId, isInverse);
    }

    /**
     * Deletes the reference from this node and from the node at its other end.
     */
    @Override
    public UaReference deleteReference(UaReference reference) {
        // Removal takes no lock and clears both ends. The result is the reference if either end
        // had it.
        boolean removed = references.remove(reference);
        UaNode opposite = reference.getOppositeNode(this);
        if (opposite instanceof ServerNode && opposite != this) {
            // This changes the other node's list directly, so a subclass override of
            // deleteReference there is not called.
            removed |= ((ServerNode) opposite).references.remove(reference);
        }
        return removed ? reference : null;
    }

    @Override
    public NodeManagerTable getAddressSpace() {
        return getNodeManager().getNodeManagerTable();
    }

    @Override
    public Map<UnsignedInteger, Object> getAttributesMap() {
        return attributesMap;
    }

    /**
     * @return the node manager that the node belongs to
     */
    public NodeManagerUaNode getNodeManager() {
        return nodeManager;
    }

    @Override
    public NodeId getNodeId() {
        return nodeId;
    }

    /**
     * @return the extensions of the node in the NodeSet file it was loaded from, or null
     */
    public UaNodeSetExtensions getNodeSetExtensions() {
        return nodeSetExtensions;
    }

    @Override
    public UaReference getReference(NodeId referenceTypeId, boolean isInverse) {
        UaReference[] refs = getReferences(referenceTypeId, isInverse);
        // With several matches, the first in list order is returned.
        return refs.length == 0 ? null : refs[0];
    }

    @Override
    public UaReference[] getReferences(NodeId referenceTypeId, boolean isInverse) {
        List<UaReference> list = getReferencesAsList(isInverse, referenceTypeId);
        return list.toArray(new UaReference[list.size()]);
    }

    @Override
    public UnsignedInteger[] getSupportedAttributes() {
        List<UnsignedInteger> supported = getSupportedAttributeList();
        return supported.toArray(new UnsignedInteger[supported.size()]);
    }

    /**
     * @return true, if the node has listeners for its events
     */
    public boolean hasEventListeners() {
        return !eventListeners.isEmpty();
    }

    /**
     * Checks whether an event would be delivered to some listener, if it were fired on this node:
     * a listener of this node, of the notifiers of this node or of the Server object.
     *
     * @param eventNode
     *            the event
     * @return true, if a listener monitors the event
     */
    protected boolean isMonitoredForEvents(UaNode eventNode) {
        List<ServerNode> visited = new ArrayList<>();
        if (isMonitoredForEvents(eventNode, visited)) {
            return true;
        }
        UaNode server = getNodeManager().getNodeManagerTable().findNode(Identifiers.Server);
        // The Server object is checked last with the same visited list, so it is not checked twice
        // if it was already reached as a notifier.
        return (server instanceof ServerNode) && ((ServerNode) server).isMonitoredForEvents(eventNode, visited);
    }

    /**
     * Removes the component reference to the node.
     */
    @Override
    public UaNode removeComponent(UaNode component) {
        // The component is returned only when a reference was actually removed.
        return deleteReference(component, Identifiers.HasComponent, false) == null ? null : component;
    }

    /**
     * @param listener
     *            the listener to remove
     */
    public void removeDataChangeListener(DataChangeListener listener) {
        dataChangeListeners.remove(listener);
    }

    /**
     * @param listener
     *            the listener to remove
     */
    public void removeEventListener(EventListener listener) {
        eventListeners.remove(listener);
    }

    @Override
    public void setReferences(UaReference[] refs) {
        // This iterates a copy, since deleteReference removes entries from the list being cleared.
        // Old references are also removed from their opposite nodes.
        for (UaReference reference : new ArrayList<>(references)) {
            deleteReference(reference);
        }
        if (refs != null) {
            for (UaReference reference : refs) {
                // Both ends get the reference, since the opposite node may not hold it yet. The
                // result here is ignored, so a reference this node refuses still goes to the other
                // end.
                addReference(reference);
                UaNode opposite = reference.getOppositeNode(this);
                if (opposite instanceof ServerNode && opposite != this) {
                    ((ServerNode) opposite).addReference(reference);
                }
            }
        }
    }

    /**
     * @param nodeSetExtensions
     *            the extensions of the node in the NodeSet file it was loaded from
     */
    public void setNodeSetExtensions(UaNodeSetExtensions nodeSetExtensions) {
        this.nodeSetExtensions = nodeSetExtensions;
    }

    @Override
    public boolean supportsAttribute(UnsignedInteger attributeId) {
        return getSupportedAttributeList().contains(attributeId);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ": NodeId=" + nodeId;
    }

    /**
     * Called after a reference was added to this node.
     *
     * @param reference
     *            the added reference
     */
    protected void afterAddReference(UaReference reference) {
    }

    /**
     * Called before a reference is added to this node.
     *
     * @param reference
     *            the reference to add
     * @return false, if the reference must not be added
     */
    protected boolean beforeAddReference(UaReference reference) {
        return true;
    }

    /**
     * Notifies the listeners of a change of an attribute value.
     *
     * @param attributeId
     *            the attribute that changed
     * @param oldValue
     *            the previous value
     * @param newValue
     *            the new value
     */
    protected void dataChange(UnsignedInteger attributeId, DataValue oldValue, DataValue newValue) {
        // Only Value changes reach the data change listeners; other attributes are ignored here.
        if (Attributes.Value.equals(attributeId)) {
            fireDataChange(oldValue, newValue);
        }
    }

    /**
     * Keeps a record of a property added with {@link #addProperty(UaProperty)}.
     *
     * @param property
     *            the property
     * @return true, if the node handled the property
     */
    protected boolean doAddProperty(UaProperty property) {
        return false;
    }

    /**
     * Notifies the data change listeners of the new value.
     */
    protected void fireDataChange(DataValue oldValue, DataValue newValue) {
        for (DataChangeListener listener : dataChangeListeners) {
            // A failing listener is logged and the remaining listeners are still notified.
            try {
                listener.onDataChange(this, oldValue, newValue);
            } catch (RuntimeException e) {
                logger.error("DataChangeListener failed", e);
            }
        }
    }

    /**
     * Fires the event on this node and on the nodes that are notifiers of it. Every node gets the
     * event once; the nodes that already got it are in firedOnTargets.
     *
     * @param event
     *            the event
     * @param firedOnTargets
     *            the nodes that have got the event
     */
    protected void fireEvent(EventData event, List<ServerNode> firedOnTargets) {
        // The list ends cycles of notifier references and stops a node reached by two paths from
        // getting the event twice.
        if (firedOnTargets.contains(this)) {
            return;
        }
        firedOnTargets.add(this);
        for (EventListener listener : eventListeners) {
            try {
                listener.onEvent(this, event);
            } catch (RuntimeException e) {
                logger.error("EventListener failed", e);
            }
        }
        // The event goes up through HasEventSource and HasNotifier to the notifiers of this node
        for (UaReference reference : getReferences(Identifiers.HasEventSource, true)) {
            // An inverse HasEventSource reference has this node as its target, so its source is
            // the notifier.
            UaNode notifier = reference.getSourceNode();
            if (notifier instanceof ServerNode) {
                ((ServerNode) notifier).fireEvent(event, firedOnTargets);
            }
        }
    }

    /**
     * Finds the children of the node that are instances of a placeholder declaration of its type
     * (a declaration with the OptionalPlaceholder or MandatoryPlaceholder modelling rule): the
     * targets of the references of the given type that are of the class and of the type
     * definition of the placeholder, and that are not instances of the other declarations.
     *
     * @param c
     *            the class of the children
     * @param placeholderId
     *            the NodeId of the placeholder declaration
     * @param referenceTypeId
     *            the type of the references from the node to the children
     * @return the children
     */
    protected <T> List<T> findPlaceholders(Class<T> c, ExpandedNodeId placeholderId, ExpandedNodeId referenceTypeId) {
        List<T> result = new ArrayList<>();
        NodeId referenceType;
        NodeId placeholder;
        try {
            // An unresolvable namespace in either id gives an empty list.
            referenceType = getNodeManager().getNamespaceTable().toNodeId(referenceTypeId);
            placeholder = getNodeManager().getNamespaceTable().toNodeId(placeholderId);
        } catch (ServiceResultException e) {
            return result;
        }
        UaNode placeholderNode = getNodeManager().getNodeManagerTable().findNode(placeholder);
        // Without a placeholder node that has a type definition, children are not filtered by
        // type.
        UaType placeholderType = placeholderNode instanceof UaInstance ? ((UaInstance) placeholderNode)
                .getTypeDefinition() : null;
        UaType ownType = this instanceof UaInstance ? ((UaInstance) this).getTypeDefinition() : null;
        for (UaReference reference : getReferencesAsList(false, referenceType)) {
            UaNode child = reference.getTargetNode();
            if (!c.isInstance(child)) {
                continue;
            }
            // A child that is not a UaInstance skips the type check and passes on the class check
            // alone.
            if (placeholderType != null && child instanceof UaInstance) {
                UaType childType = ((UaInstance) child).getTypeDefinition();
                if (childType == null || !childType.inheritsFrom(placeholderType)) {
                    continue;
                }
            }
            // A child named like a Mandatory or Optional declaration of the type belongs to that
            // declaration, not to the placeholder, so it is skipped.
            if (ownType != null && isDeclaredChild(ownType, child.getBrowseName())) {
                continue;
            }
            result.add(c.cast(child));
        }
        return result;
    }

    @Override
    protected Collection<UaReference> getReferenceList() {
        // This is a read-only view of the live list; changes must go through addReference and
        // deleteReference.
        return Collections.unmodifiableList(references);
    }

    /**
     * @return the nodes that are the targets of the forward references of the given type (or its
     *         subtypes)
     */
    protected List<UaNode> getTargetNodes(NodeId referenceTypeId) {
        List<UaNode> result = new ArrayList<>();
        for (UaReference reference : getReferencesAsList(false, referenceTypeId)) {
            result.add(reference.getTargetNode());
        }
        return result;
    }

    /**
     * @return the reference that the node holds and equals the given one, or null
     */
    protected UaReference hasReference(UaReference reference) {
        int i = references.indexOf(reference);
        return i < 0 ? null : references.get(i);
    }

    /**
     * Lists the attributes that the node supports.
     *
     * @param supported
     *            the list to add the attribute ids to
     */
    protected void initSupportedAttributes(List<UnsignedInteger> supported) {
        supported.add(Attributes.NodeId);
        supported.add(Attributes.NodeClass);
        supported.add(Attributes.BrowseName);
        supported.add(Attributes.DisplayName);
        supported.add(Attributes.Description);
        supported.add(Attributes.WriteMask);
        supported.add(Attributes.UserWriteMask);
    }

    @Override
    protected boolean referenceTypeInherits(NodeId referenceTypeId, NodeId... referenceTypeIds) {
        // With no reference types given, every reference type matches.
        if (referenceTypeIds == null || referenceTypeIds.length == 0) {
            return true;
        }
        if (Arrays.asList(referenceTypeIds).contains(referenceTypeId)) {
            return true;
        }
        // An unknown id, or a node that is not a reference type, inherits from none of the listed
        // types.
        UaNode type = getNodeManager().getNodeManagerTable().findNode(referenceTypeId);
        if (type instanceof UaReferenceType) {
            return referenceTypeInherits((UaReferenceType) type, referenceTypeIds);
        }
        return false;
    }

    /**
     * Writes the value of an attribute. The attributes that are not handled by a subclass cannot
     * be written.
     *
     * @throws StatusException
     *             with Bad_NotWritable or Bad_AttributeIdInvalid
     */
    protected void writeAttributeValue(UnsignedInteger attributeId, Object value, StatusCode statusCode,
            DateTime sourceTimestamp, UnsignedShort sourcePicoseconds) throws StatusException {
        // A supported attribute that no subclass handles is read-only; an unsupported one is
        // invalid.
        if (supportsAttribute(attributeId)) {
            throw new StatusException(StatusCodes.Bad_NotWritable);
        }
        throw new StatusException(StatusCodes.Bad_AttributeIdInvalid);
    }

    private boolean isMonitoredForEvents(UaNode eventNode, List<ServerNode> visited) {
        // This follows the same visited rule as fireEvent, so notifier loops end and each node is
        // checked once.
        if (visited.contains(this)) {
            return false;
        }
        visited.add(this);
        for (EventListener listener : eventListeners) {
            if (listener.isMonitored(eventNode)) {
                return true;
            }
        }
        for (UaReference reference : getReferences(Identifiers.HasEventSource, true)) {
            UaNode notifier = reference.getSourceNode();
            if ((notifier instanceof ServerNode) && ((ServerNode) notifier).isMonitoredForEvents(eventNode, visited)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return true, if the type or its supertypes declare a child with the browse name, which is
     *         not a placeholder
     */
    private static boolean isDeclaredChild(UaType type, QualifiedName browseName) {
        for (UaType t = type; t != null; t = t.getSuperType()) {
            for (UaReference reference : t.getForwardReferences(Identifiers.HierarchicalReferences)) {
                UaNode declaration = reference.getTargetNode();
                // The first declaration with the browse name decides, searching the type before
                // its supertypes. A placeholder declaration with that name returns false at once.
                if (declaration != null && browseName.equals(declaration.getBrowseName())) {
                    ModellingRule rule = ModellingRule.byInstanceDeclaration(declaration);
                    return ModellingRule.Mandatory.equals(rule) || ModellingRule.Optional.equals(rule);
                }
            }
        }
        return false;
    }

    private List<UnsignedInteger> getSupportedAttributeList() {
        // The list is built lazily. Two threads may both build it, and the later write wins.
        List<UnsignedInteger> supported = supportedAttributes;
        if (supported == null) {
            List<UnsignedInteger> list = new ArrayList<>();
            initSupportedAttributes(list);
            supported = Collections.unmodifiableList(list);
            supportedAttributes = supported;
        }
        return supported;
    }
}
