package com.galbevo.ua.server;

import com.galbevo.ua.AnnotationException;
import com.galbevo.ua.AnnotationUtils;
import com.galbevo.ua.NodeMap;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.UaAddressSpace;
import com.galbevo.ua.nodes.UaDataType;
import com.galbevo.ua.nodes.UaInstance;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaNodeFactory;
import com.galbevo.ua.nodes.UaNodeFactoryException;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaReference;
import com.galbevo.ua.nodes.UaReferenceType;
import com.galbevo.ua.nodes.UaType;
import com.galbevo.ua.server.instantiation.NodeBuilder;
import com.galbevo.ua.server.instantiation.NodeBuilderConfiguration;
import com.galbevo.ua.server.instantiation.UaNodeBuilderConfiguration;
import com.galbevo.ua.server.nodes.UaServerNodeFactory;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.NodeAttributes;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.encoding.EncoderContext;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A node manager that keeps the nodes of its namespace as UaNode objects in memory. Create one for
 * the namespace of your application, and add nodes to it with {@link #addNode(UaNode)} or build
 * typed nodes with {@link #createInstance(Class, String)}.
 * <p>
 * The node manager registers itself to the NodeManagerTable of the server when it is created, and
 * creates its own IoManager, MethodManager, EventManager and HistoryManager.
 */
public class NodeManagerUaNode implements NodeManager, UaAddressSpace {

    private static final Logger logger = LoggerFactory.getLogger(NodeManagerUaNode.class);

    /**
     * These manager fields are filled only through the set methods; until then their getters
     * return null.
     */
    private volatile EventManager eventManager;
    private volatile HistoryManager historyManager;
    private volatile boolean initialized = false;
    private volatile IoManager ioManager;
    /**
     * Copy-on-write, so a listener can add or remove listeners from inside a callback while the
     * loops below iterate.
     */
    private final List<NodeManagerListener> listeners = new CopyOnWriteArrayList<>();
    private volatile MethodManager methodManager;
    private final int namespaceIndex;
    private final String namespaceUri;
    private final UaServerNodeFactory nodeFactory;
    private final NodeMapUaNode nodes;
    private final UaServer server;

    /**
     * Creates a node manager for the namespace and adds it to the server. The namespace is added
     * to the namespace table of the server, if it is not there yet.
     *
     * @param server
     *            the server
     * @param namespaceUri
     *            the URI of the namespace of the nodes
     */
    public NodeManagerUaNode(UaServer server, String namespaceUri) {
        this.server = server;
        this.namespaceUri = namespaceUri;
        NamespaceTable namespaceTable = server.getNamespaceTable();
        int index = namespaceTable.getIndex(namespaceUri);
        // The namespace keeps its index if the URI is already known; otherwise it is added to the
        // server's namespace table.
        this.namespaceIndex = index >= 0 ? index : namespaceTable.add(namespaceUri);
        this.nodeFactory = new UaServerNodeFactory(this);
        // The factory is created first because the node map is built with it.
        this.nodes = new NodeMapUaNode(nodeFactory);
        new IoManagerUaNode(this);
        new MethodManagerUaNode(this);
        new EventManagerUaNode(this);
        new HistoryManager(this);
        // Registration comes last, when all fields of this class are set. If the table is already
        // initialized or started, addNodeManager calls init() and start() from here, before any
        // subclass constructor body has run, so overrides must not rely on subclass fields at that
        // point.
        server.getNodeManagerTable().addNodeManager(this);
    }

    /**
     * Adds a listener for the node management calls of the node manager.
     *
     * @param listener
     *            the listener
     */
    public void addListener(NodeManagerListener listener) {
        listeners.add(listener);
    }

    /**
     * Adds the node to the address space. A node of another namespace is added to the node manager
     * of its namespace.
     *
     * @param node
     *            the node to add
     * @return the node
     * @throws StatusException
     *             with Bad_NodeIdExists, if another node has the same NodeId; or with
     *             Bad_NodeIdRejected, if the namespace of the node has no node manager
     */
    public UaNode addNode(UaNode node) throws StatusException {
        NodeId nodeId = node.getNodeId();
        // A node of another namespace is handed to that namespace's manager; without a
        // NodeManagerUaNode for it the add fails with Bad_NodeIdRejected.
        if (nodeId.getNamespaceIndex() != getNamespaceIndex()) {
            NodeManager other = getNodeManagerTable().findNodeManager(nodeId.getNamespaceIndex());
            if (other instanceof NodeManagerUaNode) {
                return ((NodeManagerUaNode) other).addNode(node);
            }
            throw new StatusException(StatusCodes.Bad_NodeIdRejected);
        }
        UaNode existing = nodes.getNode(nodeId);
        // Adding the same object again is a no-op, which keeps the property loop below and
        // repeated calls harmless; a different object with the same NodeId is rejected.
        if (existing == node) {
            return node;
        }
        if (existing != null) {
            throw new StatusException("Node " + nodeId + " already exists", StatusCodes.Bad_NodeIdExists);
        }
        nodes.addNode(node);
        moveExternalReferences(node);
        addModelChange(node, ModelChangeType.NodeAdded);
        // Properties added to the node before it joined the manager are nodes of their own too
        UaProperty[] properties = node.getProperties();
        // A null property array counts as empty. Each property is added through addNode, so it may
        // go to another namespace's manager; properties already present are skipped.
        for (UaProperty property : properties == null ? new UaProperty[0] : properties) {
            if (!hasNode(property.getNodeId())) {
                addNode(property);
            }
        }
        return node;
    }

    /**
     * Creates an event node of the event type of the class. The event is not part of the address
     * space hierarchy: set its fields and call its triggerEvent method.
     *
     * @param eventClass
     *            the class of the event type, which has the TypeDefinitionId annotation
     * @return the event
     */
    public <T extends UaInstance> T createEvent(Class<T> eventClass) {
        try {
            UaType type = getTypeForClass(eventClass);
            NodeBuilder<T> builder = createNodeBuilder(type, new NodeBuilderConfiguration());
            // A random GUID in this namespace, so events of the same type get distinct NodeIds.
            builder.setNodeId(NodeId.randomGUID(getNamespaceIndex()));
            builder.setBrowseName(type.getBrowseName());
            builder.setDisplayName(type.getDisplayName());
            T event = builder.build();
            addNode(event);
            return event;
        } catch (NodeBuilderException | StatusException e) {
            // Failures come out unchecked, since this method declares no exception.
            throw new RuntimeException("Cannot create the event " + eventClass.getSimpleName(), e);
        }
    }

    /**
     * Creates an instance of the type of the class, with the mandatory children of the type.
     * The browse name and the NodeId are made from the name, in the namespace of this manager.
     *
     * @param c
     *            the class of the type, which has the TypeDefinitionId annotation
     * @param name
     *            the name of the instance
     * @return the instance, which has been added to the node manager
     * @throws UaInstantiationException
     *             if the instance cannot be built
     */
    public <T extends UaInstance> T createInstance(Class<T> c, String name) {
        // The NodeId is a string identifier equal to the name, so two instances with the same name
        // in this manager collide; the second fails with Bad_NodeIdExists, wrapped in
        // UaInstantiationException.
        return createInstance(c, name, new NodeId(getNamespaceIndex(), name));
    }

    /**
     * Creates an instance of the type of the class, with the mandatory children of the type.
     *
     * @param c
     *            the class of the type, which has the TypeDefinitionId annotation
     * @param name
     *            the name of the instance, used for the browse name and the display name
     * @param nodeId
     *            the NodeId of the instance
     * @return the instance, which has been added to the node manager
     * @throws UaInstantiationException
     *             if the instance cannot be built
     */
    public <T extends UaInstance> T createInstance(Class<T> c, String name, NodeId nodeId) {
        // The browse name is qualified by this manager's namespace; the display name is the bare
        // name.
        return createInstance(c, nodeId, new QualifiedName(getNamespaceIndex(), name), new LocalizedText(name));
    }

    /**
     * Creates an instance of the type of the class, with the mandatory children of the type.
     *
     * @param c
     *            the class of the type, which has the TypeDefinitionId annotation
     * @param browseName
     *            the browse name of the instance, whose name is also the display name
     * @param nodeId
     *            the NodeId of the instance
     * @return the instance, which has been added to the node manager
     * @throws UaInstantiationException
     *             if the instance cannot be built
     */
    public <T extends UaInstance> T createInstance(Class<T> c, QualifiedName browseName, NodeId nodeId) {
        return createInstance(c, nodeId, browseName, new LocalizedText(browseName.getName()));
    }

    /**
     * Creates an instance of the type of the class, with the mandatory children of the type.
     *
     * @param c
     *            the class of the type, which has the TypeDefinitionId annotation
     * @param nodeId
     *            the NodeId of the instance
     * @param browseName
     *            the browse name of the instance
     * @param displayName
     *            the display name of the instance
     * @return the instance, which has been added to the node manager
     * @throws UaInstantiationException
     *             if the instance cannot be built
     */
    public <T extends UaInstance> T createInstance(Class<T> c, NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName) {
        try {
            return createInstance(getTypeForClass(c), nodeId, browseName, displayName);
        } catch (NodeBuilderException e) {
            // NodeBuilderException is rethrown unchecked as UaInstantiationException.
            throw new UaInstantiationException("Cannot create an instance of " + c.getSimpleName(), e);
        }
    }

    /**
     * Creates an instance of the type, with the mandatory children of the type.
     *
     * @param type
     *            the ObjectType or VariableType
     * @param nodeId
     *            the NodeId of the instance
     * @param browseName
     *            the browse name of the instance
     * @param displayName
     *            the display name of the instance
     * @return the instance, which has been added to the node manager
     * @throws NodeBuilderException
     *             if the instance cannot be built
     */
    public <T extends UaInstance> T createInstance(UaType type, NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName) throws NodeBuilderException {
        NodeManagerRoot root = getNodeManagerTable().getNodeManagerRoot();
        // Needs a root manager in the table. The build and the add run inside one model change.
        root.beginModelChange();
        try {
            NodeBuilder<T> builder = createNodeBuilder(type, new NodeBuilderConfiguration());
            builder.setNodeId(nodeId);
            builder.setBrowseName(browseName);
            builder.setDisplayName(displayName);
            T instance = builder.build();
            try {
                addNode(instance);
            } catch (StatusException e) {
                throw new NodeBuilderException("Cannot add " + nodeId, e);
            }
            return instance;
        } finally {
            // Runs even when the build fails, and endModelChange catches its own RuntimeException,
            // so the build's exception is the one that leaves.
            endModelChange(root);
        }
    }

    /**
     * Creates a NodeBuilder for the type.
     *
     * @param type
     *            the ObjectType or VariableType
     * @param configuration
     *            the configuration that selects the children and their instantiation strategies
     * @return the NodeBuilder
     * @throws NodeBuilderException
     *             if the type cannot be instantiated
     */
    public <T extends UaInstance> NodeBuilder<T> createNodeBuilder(UaType type,
            UaNodeBuilderConfiguration configuration) throws NodeBuilderException {
        return new NodeBuilder<T>(this, configuration, type);
    }

    /**
     * Creates a NodeId for a child of the parent node, from the NodeId of the parent and the name
     * of the child, in the namespace of this node manager.
     *
     * @param parent
     *            the parent node
     * @param browseName
     *            the browse name of the child
     * @return the NodeId
     */
    public NodeId createNodeId(UaNode parent, QualifiedName browseName) {
        return createNodeId(parent, browseName.getName());
    }

    /**
     * Creates a NodeId for a child of the parent node, from the NodeId of the parent and the
     * identifier, in the namespace of this node manager.
     *
     * @param parent
     *            the parent node
     * @param identifier
     *            the identifier of the child
     * @return the NodeId
     */
    public NodeId createNodeId(UaNode parent, String identifier) {
        return createNodeId(parent, identifier, getNamespaceIndex());
    }

    /**
     * Creates a NodeId for a child of the parent node, from the NodeId of the parent and the
     * identifier.
     *
     * @param parent
     *            the parent node
     * @param identifier
     *            the identifier of the child
     * @param namespaceIndex
     *            the namespace of the NodeId
     * @return the NodeId
     */
    public NodeId createNodeId(UaNode parent, String identifier, int namespaceIndex) {
        if (parent == null || parent.getNodeId() == null) {
            return new NodeId(namespaceIndex, identifier);
        }
        // The child identifier is the parent's identifier value, a dot, and the given identifier;
        // the parent's namespace is not used. A parent s=Boiler with child "Temp" gives
        // s=Boiler.Temp in the given namespace; a numeric parent 42 gives "42.Temp".
        return new NodeId(namespaceIndex, parent.getNodeId().getValue() + "." + identifier);
    }

    /**
     * Deletes the node from the address space.
     *
     * @param nodeId
     *            the node
     * @param deleteTargetReferences
     *            true, to delete also the references of the other nodes to the node
     * @param deleteChildren
     *            true, to delete also the child nodes that have no other parent
     * @throws StatusException
     *             with Bad_NodeIdUnknown, if the node is not found
     */
    public void deleteNode(NodeId nodeId, boolean deleteTargetReferences, boolean deleteChildren)
            throws StatusException {
        deleteNode(getNode(nodeId), deleteTargetReferences, deleteChildren);
    }

    /**
     * Deletes the node from the address space.
     *
     * @param node
     *            the node
     * @param deleteTargetReferences
     *            true, to delete also the references of the other nodes to the node
     * @param deleteChildren
     *            true, to delete also the child nodes that have no other parent
     * @throws StatusException
     *             with Bad_NodeIdUnknown, if the node is not in the address space
     */
    public void deleteNode(UaNode node, boolean deleteTargetReferences, boolean deleteChildren)
            throws StatusException {
        NodeId nodeId = node.getNodeId();
        // Forwarded as in addNode; a namespace without a NodeManagerUaNode gives
        // Bad_NodeIdUnknown.
        if (nodeId.getNamespaceIndex() != getNamespaceIndex()) {
            NodeManager other = getNodeManagerTable().findNodeManager(nodeId.getNamespaceIndex());
            if (other instanceof NodeManagerUaNode) {
                ((NodeManagerUaNode) other).deleteNode(node, deleteTargetReferences, deleteChildren);
                return;
            }
            throw new StatusException(StatusCodes.Bad_NodeIdUnknown);
        }
        // Identity check: a different object with the same NodeId is not deleted.
        if (nodes.getNode(nodeId) != node) {
            throw new StatusException(StatusCodes.Bad_NodeIdUnknown);
        }
        // Listeners are told before anything is removed, always with the internal context.
        for (NodeManagerListener l : listeners) {
            l.onDeleteNode(ServiceContext.INTERNAL_OPERATION_CONTEXT, nodeId, node, deleteTargetReferences);
        }
        if (deleteChildren) {
            for (UaReference reference : node.getForwardReferences(Identifiers.Aggregates)) {
                UaNode child = reference.getTargetNode();
                // A child is deleted only if this node is at most its one aggregating parent, it
                // is not the node itself, and it is the object the address space holds for its
                // NodeId. Children shared with another parent stay.
                if (child != null && child != node && child.getNodeId() != null
                        && child.getInverseReferences(Identifiers.Aggregates).length <= 1
                        && getNodeManagerTable().findNode(child.getNodeId()) == child) {
                    deleteNode(child, deleteTargetReferences, true);
                }
            }
        }
        // Recorded before the references go, while the node still has all of them for
        // typeDefinitionOf.
        addModelChange(node, ModelChangeType.NodeDeleted);
        for (UaReference reference : node.getReferences()) {
            // Forward references always go; references that other nodes hold to this node go only
            // with deleteTargetReferences.
            if (deleteTargetReferences || !reference.getIsInverse(node)) {
                node.deleteReference(reference);
            }
        }
        // Taken out of the map last, after its references.
        nodes.remove(nodeId);
    }

    /**
     * @param nodeId
     *            the NodeId of the node
     * @return the node, or null if it is not in the address space
     */
    public UaNode findNode(NodeId nodeId) {
        // The own namespace is answered from the map alone; other namespaces and null go to the
        // table, which returns null when nothing is found.
        if (nodeId != null && nodeId.getNamespaceIndex() == getNamespaceIndex()) {
            return nodes.getNode(nodeId);
        }
        return getNodeManagerTable().findNode(nodeId);
    }

    /**
     * @param nodeId
     *            the NodeId of the data type
     * @return the DataType node
     * @throws StatusException
     *             with Bad_NodeIdUnknown, if the node is not found
     */
    public UaDataType getDataType(NodeId nodeId) throws StatusException {
        UaNode node = getNode(nodeId);
        if (!(node instanceof UaDataType)) {
            throw new StatusException(StatusCodes.Bad_NodeClassInvalid);
        }
        return (UaDataType) node;
    }

    @Override
    public EncoderContext getEncoderContext() {
        return server.getEncoderContext();
    }

    @Override
    public EventManager getEventManager() {
        return eventManager;
    }

    @Override
    public HistoryManager getHistoryManager() {
        return historyManager;
    }

    @Override
    public IoManager getIoManager() {
        return ioManager;
    }

    /**
     * @return the listeners of the node management calls
     */
    public List<NodeManagerListener> getListeners() {
        // A copy; changing it does not change the listeners.
        return new ArrayList<>(listeners);
    }

    @Override
    public MethodManager getMethodManager() {
        return methodManager;
    }

    @Override
    public int getNamespaceIndex() {
        return namespaceIndex;
    }

    @Override
    public NamespaceTable getNamespaceTable() {
        return server.getNamespaceTable();
    }

    @Override
    public String getNamespaceUri() {
        return namespaceUri;
    }

    @Override
    public UaNode getNode(NodeId nodeId) throws StatusException {
        UaNode node = findNode(nodeId);
        if (node == null) {
            throw new StatusException("Node " + nodeId + " not found", StatusCodes.Bad_NodeIdUnknown);
        }
        return node;
    }

    /**
     * @param nodeId
     *            the ExpandedNodeId of the node
     * @return the node
     * @throws StatusException
     *             with Bad_NodeIdUnknown, if the node is not found
     */
    public UaNode getNode(ExpandedNodeId nodeId) throws StatusException {
        // An unconvertible ExpandedNodeId gives Bad_NodeIdUnknown.
        try {
            return getNode(getNamespaceTable().toNodeId(nodeId));
        } catch (ServiceResultException e) {
            throw new StatusException(StatusCodes.Bad_NodeIdUnknown, e);
        }
    }

    /**
     * @return the factory of the nodes of the node manager
     */
    public UaNodeFactory getNodeFactory() {
        return nodeFactory;
    }

    @Override
    public NodeManagerTable getNodeManagerTable() {
        return server.getNodeManagerTable();
    }

    /**
     * Finds the node, or an external node standing in for it if it is not in the address space.
     *
     * @param nodeId
     *            the NodeId of the node
     * @return the node
     */
    public UaNode getNodeOrExternal(NodeId nodeId) {
        return getNodeManagerTable().getNodeOrExternal(nodeId);
    }

    /**
     * @return the nodes of the node manager
     */
    public NodeMap getNodes() {
        return nodes;
    }

    @Override
    public UaServer getServer() {
        return server;
    }

    /**
     * @param nodeId
     *            the NodeId of the type
     * @return the type node
     * @throws StatusException
     *             with Bad_NodeIdUnknown, if the node is not found, or Bad_NodeClassInvalid, if it
     *             is not a type
     */
    public UaType getType(NodeId nodeId) throws StatusException {
        UaNode node = getNode(nodeId);
        if (!(node instanceof UaType)) {
            throw new StatusException(StatusCodes.Bad_NodeClassInvalid);
        }
        return (UaType) node;
    }

    @Override
    public boolean hasNode(NodeId nodeId) {
        return findNode(nodeId) != null;
    }

    /**
     * @return true, if the node manager has been initialized
     */
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * @param listener
     *            the listener to remove
     */
    public void removeListener(NodeManagerListener listener) {
        listeners.remove(listener);
    }

    /**
     * Sets the EventManager, which also handles the calls of the condition methods through the
     * MethodManagerUaNode of the node manager.
     */
    @Override
    public void setEventManager(EventManager eventManager) {
        EventManager previous = this.eventManager;
        this.eventManager = eventManager;
        // Moves the call listener from the previous event manager to the new one. Only a
        // MethodManagerUaNode present at this call is hooked; setMethodManager does not hook the
        // event manager, so set the method manager first.
        if (methodManager instanceof MethodManagerUaNode && previous != eventManager) {
            if (previous != null) {
                ((MethodManagerUaNode) methodManager).removeCallListener(previous);
            }
            if (eventManager != null) {
                ((MethodManagerUaNode) methodManager).addCallListener(eventManager);
            }
        }
    }

    @Override
    public void setHistoryManager(HistoryManager historyManager) {
        this.historyManager = historyManager;
    }

    @Override
    public void setIoManager(IoManager ioManager) {
        this.ioManager = ioManager;
    }

    @Override
    public void setMethodManager(MethodManager methodManager) {
        this.methodManager = methodManager;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[ns=" + namespaceIndex + ", " + namespaceUri + "]";
    }

    /**
     * Adds a node for the AddNodes service.
     *
     * @return the NodeId of the new node
     * @throws StatusException
     *             if the node cannot be added
     */
    protected NodeId addNode(ServiceContext context, NodeId parentId, NodeId referenceTypeId,
            QualifiedName browseName, NodeClass nodeClass, ExpandedNodeId typeDefinitionId,
            NodeAttributes nodeAttributes, NodeId requestedNewNodeId) throws StatusException {
        // Without a requested id the node gets a random GUID in this namespace; a requested id of
        // another namespace is added by that namespace's manager through addNode.
        NodeId nodeId = NodeId.isNull(requestedNewNodeId) ? NodeId.randomGUID(getNamespaceIndex())
                : requestedNewNodeId;
        // hasNode also looks in other managers, so an id that exists anywhere is rejected. The
        // checks run in this order, so an existing id is reported before a bad class or browse
        // name.
        if (hasNode(nodeId)) {
            throw new StatusException(StatusCodes.Bad_NodeIdExists);
        }
        if (nodeClass == null || nodeClass == NodeClass.Unspecified) {
            throw new StatusException(StatusCodes.Bad_NodeClassInvalid);
        }
        if (QualifiedName.isNull(browseName)) {
            throw new StatusException(StatusCodes.Bad_BrowseNameInvalid);
        }
        UaNode parentNode = null;
        // A parent is optional, but one that is given must exist.
        if (!NodeId.isNull(parentId)) {
            parentNode = findNode(parentId);
            if (parentNode == null) {
                throw new StatusException(StatusCodes.Bad_ParentNodeIdInvalid);
            }
        }
        // An unknown reference type does not fail here; listeners get null for it.
        UaReferenceType referenceType = NodeId.isNull(referenceTypeId) ? null : findReferenceType(referenceTypeId);
        // A type definition is used only for Objects and Variables and is ignored for other node
        // classes.
        boolean typed = (nodeClass == NodeClass.Object) || (nodeClass == NodeClass.Variable);
        UaNode typeDefinitionNode = null;
        if (typed && typeDefinitionId != null && !ExpandedNodeId.isNull(typeDefinitionId)) {
            try {
                typeDefinitionNode = getNodeOrExternal(getNamespaceTable().toNodeId(typeDefinitionId));
            } catch (ServiceResultException e) {
                throw new StatusException(StatusCodes.Bad_TypeDefinitionInvalid, e);
            }
        }
        // Listeners see the request before any node is created.
        for (NodeManagerListener l : listeners) {
            l.onAddNode(context, parentId, parentNode, referenceTypeId, nodeClass, browseName, nodeAttributes,
                    referenceType, typeDefinitionId, typeDefinitionNode);
        }
        LocalizedText displayName = nodeAttributes == null || nodeAttributes.getDisplayName() == null
                ? new LocalizedText(browseName.getName()) : nodeAttributes.getDisplayName();
        // Internal calls open no model change; service calls do.
        boolean modelChange = !context.isInternal();
        NodeManagerRoot root = getNodeManagerTable().getNodeManagerRoot();
        if (modelChange) {
            root.beginModelChange();
        }
        try {
            UaNode node;
            try {
                node = typed && typeDefinitionId != null && !ExpandedNodeId.isNull(typeDefinitionId)
                        ? getNodeFactory().createNode(nodeClass, nodeId, browseName, displayName, typeDefinitionId)
                        : getNodeFactory().createNode(nodeClass, nodeId, browseName, displayName);
            } catch (UaNodeFactoryException e) {
                // A factory failure is reported as Bad_NodeClassInvalid.
                throw new StatusException(StatusCodes.Bad_NodeClassInvalid, e);
            }
            if (nodeAttributes != null) {
                try {
                    // A ClassCastException means the attributes do not fit the node class.
                    node.setAttributes(nodeAttributes);
                } catch (ClassCastException e) {
                    throw new StatusException(StatusCodes.Bad_NodeAttributesInvalid, e);
                }
            }
            addNode(node);
            // The node is added before it is linked. Both a parent and a reference type are needed
            // for the link; false makes the reference forward from the parent to the node.
            if (parentNode != null && !NodeId.isNull(referenceTypeId)) {
                parentNode.addReference(node, referenceTypeId, false);
            }
            for (NodeManagerListener l : listeners) {
                l.onAfterAddNode(context, nodeId, node, parentId, parentNode, nodeClass, browseName, nodeAttributes,
                        referenceType, typeDefinitionId, typeDefinitionNode);
            }
            return nodeId;
        } finally {
            if (modelChange) {
                endModelChange(root);
            }
        }
    }

    /**
     * Adds a reference for the AddReferences service.
     *
     * @throws StatusException
     *             if the reference cannot be added
     */
    protected void addReference(ServiceContext context, NodeId sourceNodeId, ExpandedNodeId targetNodeId,
            NodeId referenceTypeId, boolean isInverse, NodeClass targetNodeClass, String targetServerUri)
            throws StatusException {
        UaNode sourceNode = getNode(sourceNodeId);
        NodeId targetId;
        try {
            targetId = getNamespaceTable().toNodeId(targetNodeId);
        } catch (ServiceResultException e) {
            throw new StatusException(StatusCodes.Bad_TargetNodeIdInvalid, e);
        }
        if (NodeId.isNull(targetId)) {
            throw new StatusException(StatusCodes.Bad_TargetNodeIdInvalid);
        }
        if (NodeId.isNull(referenceTypeId)) {
            throw new StatusException(StatusCodes.Bad_ReferenceTypeIdInvalid);
        }
        UaNode targetNode = getNodeOrExternal(targetId);
        UaReferenceType referenceType = findReferenceType(referenceTypeId);
        for (NodeManagerListener l : listeners) {
            l.onAddReference(context, sourceNodeId, sourceNode, targetNodeId, targetNode, referenceTypeId,
                    referenceType, !isInverse);
        }
        boolean modelChange = !context.isInternal();
        NodeManagerRoot root = getNodeManagerTable().getNodeManagerRoot();
        if (modelChange) {
            root.beginModelChange();
        }
        try {
            // A null result is taken as a reference that is already there.
            if (sourceNode.addReference(targetNode, referenceTypeId, isInverse) == null) {
                throw new StatusException(StatusCodes.Bad_DuplicateReferenceNotAllowed);
            }
            // Recorded through the root directly, without the model change event check of
            // addModelChange, so this needs a root manager.
            root.addModelChange(sourceNodeId, typeDefinitionOf(sourceNode), ModelChangeType.ReferenceAdded);
            for (NodeManagerListener l : listeners) {
                l.onAfterAddReference(context, sourceNodeId, sourceNode, targetNodeId, targetNode, referenceTypeId,
                        referenceType, !isInverse);
            }
        } finally {
            if (modelChange) {
                endModelChange(root);
            }
        }
    }

    /**
     * Deletes a node for the DeleteNodes service.
     *
     * @throws StatusException
     *             if the node cannot be deleted
     */
    protected void deleteNode(ServiceContext context, NodeId nodeId, Boolean deleteTargetReferences)
            throws StatusException {
        UaNode node = getNode(nodeId);
        boolean modelChange = !context.isInternal();
        NodeManagerRoot root = getNodeManagerTable().getNodeManagerRoot();
        if (modelChange) {
            root.beginModelChange();
        }
        try {
            // The DeleteNodes path never deletes children; a null deleteTargetReferences counts as
            // false.
            deleteNode(node, Boolean.TRUE.equals(deleteTargetReferences), false);
        } finally {
            if (modelChange) {
                endModelChange(root);
            }
        }
    }

    /**
     * Deletes a reference for the DeleteReferences service.
     *
     * @throws StatusException
     *             if the reference cannot be deleted
     */
    protected void deleteReference(ServiceContext context, NodeId sourceNodeId, ExpandedNodeId targetNodeId,
            NodeId referenceTypeId, Boolean isInverse, Boolean deleteBidirectional) throws StatusException {
        UaNode sourceNode = getNode(sourceNodeId);
        // The target may be absent; the listeners then get null, and the reference is still
        // deleted by the target id.
        UaNode targetNode = getNodeManagerTable().findNode(targetNodeId);
        for (NodeManagerListener l : listeners) {
            l.onDeleteReference(context, sourceNodeId, sourceNode, targetNodeId, targetNode, referenceTypeId,
                    findReferenceType(referenceTypeId), !Boolean.TRUE.equals(isInverse),
                    Boolean.TRUE.equals(deleteBidirectional));
        }
        boolean modelChange = !context.isInternal();
        NodeManagerRoot root = getNodeManagerTable().getNodeManagerRoot();
        if (modelChange) {
            root.beginModelChange();
        }
        try {
            // A null isInverse means a forward reference; no match gives Bad_NotFound.
            if (sourceNode.deleteReference(targetNodeId, referenceTypeId, Boolean.TRUE.equals(isInverse)) == null) {
                throw new StatusException(StatusCodes.Bad_NotFound);
            }
            root.addModelChange(sourceNodeId, typeDefinitionOf(sourceNode), ModelChangeType.ReferenceDeleted);
        } finally {
            if (modelChange) {
                endModelChange(root);
            }
        }
    }

    /**
     * Initializes the node manager. Called by the server before it starts, or when the node
     * manager is added to a server that has been initialized.
     */
    protected void init() throws RuntimeException {
        // isInitialized reports this flag.
        initialized = true;
    }

    /**
     * Starts the node manager. Called by the server when it starts, or when the node manager is
     * added to a running server.
     *
     * @throws StatusException
     *             if the node manager cannot be started
     * @throws UaNodeFactoryException
     *             if the nodes of the node manager cannot be created
     */
    protected void start() throws StatusException, UaNodeFactoryException {
    }

    /**
     * Stops the node manager, when the server shuts down.
     */
    protected void stop() {
    }

    private void addModelChange(UaNode node, ModelChangeType type) {
        NodeManagerRoot root = getNodeManagerTable().getNodeManagerRoot();
        // Recorded only when a root exists and has a model change event; otherwise nothing is
        // kept.
        if (root != null && root.getModelChangeEvent() != null) {
            root.addModelChange(node.getNodeId(), typeDefinitionOf(node), type);
        }
    }

    /**
     * Moves the references of the external node, that stood in for the node before it was added,
     * to the node.
     */
    private void moveExternalReferences(UaNode node) {
        UaNode external = getNodeManagerTable().removeExternalNode(node.getNodeId());
        if (external == null) {
            return;
        }
        for (UaReference reference : external.getReferences()) {
            UaNode other = reference.getOppositeNode(external);
            boolean isInverse = reference.getIsInverse(external);
            external.deleteReference(reference);
            if (other != null && other != external) {
                node.addReference(other, reference.getReferenceTypeId(), isInverse);
            }
        }
    }

    /**
     * Ends the model change; a failure to send the GeneralModelChangeEvent does not fail the
     * change itself.
     */
    private static void endModelChange(NodeManagerRoot root) {
        try {
            // Only RuntimeException is caught, so a failure to send cannot replace, in the
            // callers' finally blocks, the exception of the change itself.
            root.endModelChange();
        } catch (RuntimeException e) {
            logger.warn("Could not send the GeneralModelChangeEvent", e);
        }
    }

    private UaReferenceType findReferenceType(NodeId referenceTypeId) {
        // Null for a null or unknown id and for nodes that are not reference types.
        UaNode node = findNode(referenceTypeId);
        return node instanceof UaReferenceType ? (UaReferenceType) node : null;
    }

    private UaType getTypeForClass(Class<?> c) throws NodeBuilderException {
        try {
            // The annotation gives an ExpandedNodeId, and the type is looked up in the whole
            // table, not only in this namespace. Annotation, conversion and lookup failures all
            // become NodeBuilderException.
            return getNodeManagerTable().getType(getNamespaceTable().toNodeId(AnnotationUtils.readTypeDefinitionId(c)));
        } catch (AnnotationException | ServiceResultException | StatusException e) {
            throw new NodeBuilderException("Cannot find the type of " + c.getName(), e);
        }
    }

    private NodeId typeDefinitionOf(UaNode node) {
        if (node instanceof UaInstance) {
            UaType type = ((UaInstance) node).getTypeDefinition();
            if (type != null) {
                return type.getNodeId();
            }
        }
        // Types, non-instances and instances without a type definition give NodeId.NULL.
        return NodeId.NULL;
    }
}
