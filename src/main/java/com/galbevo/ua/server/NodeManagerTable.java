package com.galbevo.ua.server;

import com.galbevo.ua.DataTypeConverter;
import com.galbevo.ua.ModelException;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.UaAddressSpace;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaNodeFactoryException;
import com.galbevo.ua.nodes.UaType;
import com.galbevo.ua.server.instantiation.InstanceDeclarationHierarchyCache;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.common.UriTable;
import com.galbevo.ua.stack.core.AddNodesItem;
import com.galbevo.ua.stack.core.AddReferencesItem;
import com.galbevo.ua.stack.core.HistoryReadDetails;
import com.galbevo.ua.stack.core.HistoryUpdateDetails;
import com.galbevo.ua.stack.core.HistoryUpdateResult;
import com.galbevo.ua.stack.core.NodeAttributes;
import com.galbevo.ua.stack.core.QueryFirstRequest;
import com.galbevo.ua.stack.core.QueryFirstResponse;
import com.galbevo.ua.stack.core.QueryNextRequest;
import com.galbevo.ua.stack.core.QueryNextResponse;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.TimestampsToReturn;
import com.galbevo.ua.stack.encoding.DecodingException;
import com.galbevo.ua.stack.encoding.EncoderContext;
import com.galbevo.ua.stack.utils.NumericRange;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

/**
 * The address space of the server: the node managers of the server by the index of their
 * namespace. The requests for a node go to the node manager of the namespace of its NodeId.
 */
public class NodeManagerTable implements UaAddressSpace {

    private static final Logger logger = LoggerFactory.getLogger(NodeManagerTable.class);

    private final DataTypeConverter dataTypeConverter;
    /**
     * Built in a field initializer, which runs before the constructor assigns server, so the
     * ExternalNodeManager constructor sees this table with a null server.
     */
    private final ExternalNodeManager externalNodeManager = new ExternalNodeManager(this);
    private final InstanceDeclarationHierarchyCache instanceDeclarationHierarchyCache =
            new InstanceDeclarationHierarchyCache();
    private volatile boolean initialized = false;
    private volatile NodeManagerTableListener listener;
    private volatile NodeManagerRoot nodeManagerRoot;
    /**
     * One manager per namespace index; adding a second manager for the same index replaces the
     * first in the map.
     */
    private final Map<Integer, NodeManager> nodeManagers = new ConcurrentHashMap<>();
    private final UaServer server;
    private volatile boolean started = false;

    /**
     * @param server
     *            the server
     */
    public NodeManagerTable(UaServer server) {
        this.server = server;
        this.dataTypeConverter = new DataTypeConverter(this);
    }

    /**
     * Adds a node from an AddNodes request item to the node manager of its namespace.
     *
     * @param context
     *            the service context
     * @param item
     *            the node to add
     * @return the NodeId of the added node
     * @throws StatusException
     *             if the node cannot be added
     */
    public NodeId addNode(ServiceContext context, AddNodesItem item) throws StatusException {
        NodeId parentId = toNodeId(item.getParentNodeId());
        NodeId requestedNewNodeId = toNodeId(item.getRequestedNewNodeId());
        // The node goes to the manager of the requested NodeId's namespace, else to the parent's.
        // A requested id in ns=3 under a parent in ns=0 is added by the manager of namespace 3. A
        // requested id that cannot be converted becomes null here and counts as no request.
        NodeId idForManager = !NodeId.isNull(requestedNewNodeId) ? requestedNewNodeId : parentId;
        if (NodeId.isNull(idForManager)) {
            throw new StatusException(StatusCodes.Bad_ParentNodeIdInvalid);
        }
        NodeManagerUaNode nodeManager = getNodeManagerUaNode(idForManager.getNamespaceIndex());
        NodeAttributes attributes;
        try {
            // Absent attributes are passed on as null; attributes that fail to decode, or decode
            // to something other than NodeAttributes, give Bad_NodeAttributesInvalid.
            attributes = item.getNodeAttributes() == null ? null
                    : (NodeAttributes) item.getNodeAttributes().decode(getEncoderContext());
        } catch (DecodingException | ClassCastException e) {
            throw new StatusException(StatusCodes.Bad_NodeAttributesInvalid, e);
        }
        return nodeManager.addNode(context, parentId, item.getReferenceTypeId(), item.getBrowseName(),
                item.getNodeClass(), item.getTypeDefinition(), attributes, requestedNewNodeId);
    }

    /**
     * Adds a node manager to the table, at the index of its namespace.
     *
     * @param nodeManager
     *            the node manager
     */
    public void addNodeManager(NodeManager nodeManager) {
        nodeManagers.put(nodeManager.getNamespaceIndex(), nodeManager);
        if (nodeManager instanceof NodeManagerRoot) {
            nodeManagerRoot = (NodeManagerRoot) nodeManager;
        }
        if (nodeManager instanceof NodeManagerUaNode) {
            try {
                // A manager added late is brought to the state the table has already reached, init
                // before start, as init() and start() of the table do for the managers present
                // then.
                if (initialized) {
                    ((NodeManagerUaNode) nodeManager).init();
                }
                if (started) {
                    ((NodeManagerUaNode) nodeManager).start();
                }
            } catch (StatusException e) {
                // This method declares no checked exception, so a failing start is rethrown
                // unchecked; the manager stays in the map, having been put there first.
                throw new RuntimeException("Cannot start the node manager of " + nodeManager.getNamespaceUri(), e);
            }
        }
        // Once started, the namespace array of the server data is refreshed so the new namespace
        // shows; this needs a root manager in the table by then.
        if (started) {
            nodeManagerRoot.getServerData().updateNamespaceArray();
        }
    }

    /**
     * Adds a reference from an AddReferences request item, through the node manager of the
     * source node.
     *
     * @param context
     *            the service context
     * @param item
     *            the reference to add
     * @throws StatusException
     *             if the reference cannot be added
     */
    public void addReference(ServiceContext context, AddReferencesItem item) throws StatusException {
        NodeId sourceNodeId = item.getSourceNodeId();
        if (NodeId.isNull(sourceNodeId)) {
            throw new StatusException(StatusCodes.Bad_SourceNodeIdInvalid);
        }
        // A null or false IsForward both mean an inverse reference; only TRUE makes it forward.
        getNodeManagerUaNode(sourceNodeId.getNamespaceIndex()).addReference(context, sourceNodeId,
                item.getTargetNodeId(), item.getReferenceTypeId(), !Boolean.TRUE.equals(item.getIsForward()),
                item.getTargetNodeClass(), item.getTargetServerUri());
    }

    /**
     * Creates a node manager for a new namespace.
     *
     * @param context
     *            the service context
     * @param namespaceUri
     *            the URI of the namespace
     * @return the node manager
     * @throws StatusException
     *             if the node manager cannot be created
     */
    public NodeManager createNewNodeManager(ServiceContext context, String namespaceUri) throws StatusException {
        // A known URI returns its existing manager; otherwise the new manager adds the URI to the
        // namespace table and registers itself with this table in its constructor.
        NodeManager existing = getNodeManager(namespaceUri);
        if (existing != null) {
            return existing;
        }
        return new NodeManagerUaNode(server, namespaceUri);
    }

    /**
     * @return the node managers of the server by the index of their namespace
     */
    public Map<Integer, NodeManager> getNodeManagerMap() {
        // A read-only live view: it reflects later additions and removals but rejects changes made
        // through it.
        return Collections.unmodifiableMap(nodeManagers);
    }

    /**
     * @param nodeId
     *            the NodeId of the node
     * @return the node, or null if it is not in the address space
     */
    public UaNode findNode(NodeId nodeId) {
        if (NodeId.isNull(nodeId)) {
            // Null input and every failure give null here; getNode throws instead.
            return null;
        }
        NodeManager nodeManager = nodeManagers.get(nodeId.getNamespaceIndex());
        // hasNode is checked first, so an absent node returns null without throwing and catching a
        // StatusException.
        if (nodeManager == null || !nodeManager.hasNode(nodeId)) {
            return null;
        }
        try {
            return nodeManager.getNode(nodeId);
        } catch (StatusException e) {
            return null;
        }
    }

    /**
     * @param nodeId
     *            the ExpandedNodeId of the node
     * @return the node, or null if it is not in the address space
     */
    public UaNode findNode(ExpandedNodeId nodeId) {
        return findNode(toNodeId(nodeId));
    }

    /**
     * @return the converter between Java classes and DataType nodes
     */
    public DataTypeConverter getDataTypeConverter() {
        return dataTypeConverter;
    }

    @Override
    public EncoderContext getEncoderContext() {
        return server.getEncoderContext();
    }

    /**
     * @return the cache of the instance declarations of the types, used by the NodeBuilder
     */
    public InstanceDeclarationHierarchyCache getInstanceDeclarationHierarchyCache() {
        return instanceDeclarationHierarchyCache;
    }

    /**
     * @return the listener that answers the queries, or null if none has been set
     */
    public NodeManagerTableListener getListener() {
        return listener;
    }

    /**
     * @param nodeId
     *            a NodeId
     * @return the IoManager of the node manager of the namespace of the NodeId
     * @throws IllegalArgumentException
     *             if the namespace has no node manager
     */
    public IoManager getIoManager(NodeId nodeId) {
        // Unlike getNode, a missing manager throws an unchecked IllegalArgumentException; nodeId
        // must not be null.
        NodeManager nodeManager = nodeManagers.get(nodeId.getNamespaceIndex());
        if (nodeManager == null) {
            throw new IllegalArgumentException("No node manager for the namespace of " + nodeId);
        }
        return nodeManager.getIoManager();
    }

    @Override
    public NamespaceTable getNamespaceTable() {
        return server.getNamespaceTable();
    }

    /**
     * @param nodeId
     *            the NodeId of the node
     * @return the node
     * @throws StatusException
     *             with Bad_NodeIdUnknown, if the node is not in the address space
     */
    public UaNode getNode(NodeId nodeId) throws StatusException {
        if (NodeId.isNull(nodeId)) {
            throw new StatusException(StatusCodes.Bad_NodeIdInvalid);
        }
        return getNodeManagerOf(nodeId).getNode(nodeId);
    }

    /**
     * @param nodeId
     *            the ExpandedNodeId of the node
     * @return the node
     * @throws StatusException
     *             with Bad_NodeIdUnknown, if the node is not in the address space
     */
    public UaNode getNode(ExpandedNodeId nodeId) throws StatusException {
        // A null, null-valued or unconvertible ExpandedNodeId gives Bad_NodeIdUnknown, where the
        // NodeId overload gives Bad_NodeIdInvalid for a null id.
        NodeId id = toNodeId(nodeId);
        if (id == null) {
            throw new StatusException(StatusCodes.Bad_NodeIdUnknown);
        }
        return getNode(id);
    }

    /**
     * @param namespaceIndex
     *            the index of a namespace
     * @return the node manager of the namespace
     * @throws StatusException
     *             with Bad_NodeIdUnknown, if the namespace has no node manager
     */
    public NodeManager getNodeManager(int namespaceIndex) throws StatusException {
        NodeManager nodeManager = nodeManagers.get(namespaceIndex);
        if (nodeManager == null) {
            throw new StatusException(StatusCodes.Bad_NodeIdUnknown);
        }
        return nodeManager;
    }

    /**
     * @param namespaceUri
     *            the URI of a namespace
     * @return the node manager of the namespace, or null
     */
    public NodeManager getNodeManager(String namespaceUri) {
        // A URI not in the namespace table gives a negative index and so null; a URI in the table
        // without a manager also gives null.
        int index = getNamespaceTable().getIndex(namespaceUri);
        return index < 0 ? null : nodeManagers.get(index);
    }

    /**
     * @return the node managers of the server
     */
    public List<NodeManager> getNodeManagers() {
        // A copy, so the loops in init, start and stop run over a fixed list while managers are
        // added or removed concurrently.
        return new ArrayList<>(nodeManagers.values());
    }

    /**
     * @return the node manager of the standard namespace
     */
    public NodeManagerRoot getNodeManagerRoot() {
        return nodeManagerRoot;
    }

    /**
     * Finds the node, or an external node standing in for it if it is not in the address space.
     *
     * @param nodeId
     *            the NodeId of the node
     * @return the node
     */
    public UaNode getNodeOrExternal(NodeId nodeId) {
        UaNode node = findNode(nodeId);
        if (node != null) {
            return node;
        }
        try {
            return externalNodeManager.getNode(nodeId);
        } catch (StatusException e) {
            throw new IllegalArgumentException("Invalid NodeId " + nodeId, e);
        }
    }

    /**
     * @return the server
     */
    public UaServer getServer() {
        return server;
    }

    /**
     * @return the table of the server URIs, which the ServerIndex of ExpandedNodeIds refers to
     */
    public UriTable getServerTable() {
        return getEncoderContext().getServerTable();
    }

    /**
     * @param nodeId
     *            the NodeId of the type node
     * @return the type node
     * @throws StatusException
     *             with Bad_NodeIdUnknown if not found, or Bad_NodeClassInvalid if it is not a type
     */
    public UaType getType(NodeId nodeId) throws StatusException {
        UaNode node = getNode(nodeId);
        if (!(node instanceof UaType)) {
            throw new StatusException(StatusCodes.Bad_NodeClassInvalid);
        }
        return (UaType) node;
    }

    /**
     * @param namespaceUri
     *            the URI of a namespace
     * @return true, if the namespace has a node manager
     */
    public boolean hasNodeManager(String namespaceUri) {
        return getNodeManager(namespaceUri) != null;
    }

    /**
     * Reads the history of a node, through the HistoryManager of its node manager.
     */
    public HistoryResult historyRead(ServiceContext context, Object nodeManagerData,
            TimestampsToReturn timestampsToReturn, NodeId nodeId, NumericRange indexRange,
            HistoryContinuationPoint continuationPoint, HistoryReadDetails details, int index)
            throws StatusException {
        return getNodeManagerOf(nodeId).getHistoryManager().historyRead(context, nodeManagerData,
                timestampsToReturn, nodeId, indexRange, continuationPoint, details, index);
    }

    /**
     * Updates the history of the node of the details, through the HistoryManager of its node
     * manager.
     */
    public void historyUpdate(ServiceContext context, Object nodeManagerData, HistoryUpdateDetails details,
            HistoryUpdateResult result) throws StatusException {
        getNodeManagerOf(details.getNodeId()).getHistoryManager().historyUpdate(context, nodeManagerData, details,
                result);
    }

    /**
     * Evaluates the first part of a query, through the listener of the table.
     *
     * @throws ServiceException
     *             with Bad_ServiceUnsupported, if no listener has been set
     */
    public void queryFirst(ServiceContext context, QueryFirstRequest request, QueryFirstResponse response)
            throws ServiceException {
        queryListener().queryFirst(context, request, response);
    }

    /**
     * Continues a query, through the listener of the table.
     *
     * @throws ServiceException
     *             with Bad_ServiceUnsupported, if no listener has been set
     */
    public void queryNext(ServiceContext context, QueryNextRequest request, QueryNextResponse response)
            throws ServiceException {
        queryListener().queryNext(context, request, response);
    }

    /**
     * Reads an attribute of a node, through the IoManager of its node manager.
     */
    public void readAttribute(ServiceContext context, Object nodeManagerData, NodeId nodeId,
            UnsignedInteger attributeId, NumericRange indexRange, TimestampsToReturn timestampsToReturn,
            DateTime minTimestamp, DataValue dataValue) throws StatusException {
        getNodeManagerOf(nodeId).getIoManager().readAttribute(context, nodeManagerData, nodeId, attributeId,
                indexRange, timestampsToReturn, minTimestamp, dataValue);
    }

    /**
     * Releases a continuation point of a HistoryRead from the session.
     */
    public void releaseHistoryContinuationPoint(ServiceContext context, NodeId nodeId, ByteString identifier)
            throws StatusException {
        // Getting the continuation point takes it from the session
        context.getSession().getHistoryContinuationPoint(identifier);
    }

    /**
     * Loads a model, a NodeSet2 XML file, into the address space. A node manager is created for
     * each namespace of the model that does not have one yet.
     *
     * @param modelUri
     *            the location of the file
     * @param parser
     *            the parser that adds the nodes, or null for a ModelParser of this table
     * @param failOnErrors
     *            true, to throw a ModelException if some nodes or references of the model could
     *            not be added
     * @throws SAXException
     *             if the file is not valid XML
     * @throws IOException
     *             if the file cannot be read
     * @throws ModelException
     *             if the model is not valid
     */
    public void loadModel(URI modelUri, ModelParser parser, boolean failOnErrors)
            throws SAXException, IOException, ModelException {
        ModelParser p = parser == null ? new ModelParser(this) : parser;
        p.parse(modelUri);
        if (failOnErrors && !p.getErrorList().isEmpty()) {
            throw new ModelException("Could not load " + modelUri + ": " + p.getErrorList());
        }
        // Cleared once the parse has passed the error check, so instance declaration hierarchies
        // cached before the load are built again with the loaded types.
        instanceDeclarationHierarchyCache.clear();
    }

    /**
     * @param nodeManager
     *            the node manager to remove
     * @return true, if the node manager was in the table
     */
    public boolean removeNodeManager(NodeManager nodeManager) {
        // The two-argument remove drops the entry only if the index still maps to this same
        // manager, so a manager that has been replaced is not removed by mistake.
        return nodeManagers.remove(nodeManager.getNamespaceIndex(), nodeManager);
    }

    /**
     * Sets the listener that answers the QueryFirst and QueryNext requests.
     *
     * @param listener
     *            the listener, or null to answer them with Bad_ServiceUnsupported
     */
    public void setListener(NodeManagerTableListener listener) {
        this.listener = listener;
    }

    /**
     * Writes an attribute of a node, through the IoManager of its node manager.
     *
     * @return true, if the write was completed
     */
    public boolean writeAttribute(ServiceContext context, Object nodeManagerData, NodeId nodeId,
            UnsignedInteger attributeId, NumericRange indexRange, DataValue value) throws StatusException {
        return getNodeManagerOf(nodeId).getIoManager().writeAttribute(context, nodeManagerData, nodeId, attributeId,
                indexRange, value);
    }

    /**
     * Initializes the node managers: the root first, which loads the standard address space.
     */
    void init() {
        if (nodeManagerRoot != null) {
            // The root goes first; the loop below skips it so it is initialized only once.
            nodeManagerRoot.init();
        }
        for (NodeManager m : getNodeManagers()) {
            if (m instanceof NodeManagerUaNode && m != nodeManagerRoot) {
                ((NodeManagerUaNode) m).init();
            }
        }
        // Set after all managers, so a manager added after this point is initialized by
        // addNodeManager.
        initialized = true;
    }

    /**
     * Starts the node managers.
     *
     * @throws StatusException
     *             if a node manager cannot be started
     */
    void start() throws StatusException {
        // start may be called without init; init then runs first.
        if (!initialized) {
            init();
        }
        for (NodeManager m : getNodeManagers()) {
            if (m instanceof NodeManagerUaNode) {
                try {
                    ((NodeManagerUaNode) m).start();
                } catch (UaNodeFactoryException e) {
                    // UaNodeFactoryException becomes Bad_InternalError, and started stays false if
                    // any manager fails.
                    throw new StatusException(StatusCodes.Bad_InternalError, e);
                }
            }
        }
        started = true;
    }

    /**
     * Stops the node managers.
     */
    void stop() {
        // Cleared first, so a manager added while stopping is not started by addNodeManager.
        started = false;
        for (NodeManager m : getNodeManagers()) {
            if (m instanceof NodeManagerUaNode) {
                ((NodeManagerUaNode) m).stop();
            }
        }
    }

    /**
     * Removes the external node that stood in for a node before it was added.
     *
     * @param nodeId
     *            the NodeId of the node
     * @return the external node, or null if there was none
     */
    UaNode removeExternalNode(NodeId nodeId) {
        try {
            if (!externalNodeManager.hasNode(nodeId)) {
                return null;
            }
            UaNode external = externalNodeManager.getNode(nodeId);
            externalNodeManager.removeNode(nodeId);
            return external;
        } catch (StatusException e) {
            return null;
        }
    }

    /**
     * @return the node manager of the namespace, or null
     */
    NodeManager findNodeManager(int namespaceIndex) {
        return nodeManagers.get(namespaceIndex);
    }

    private NodeManager getNodeManagerOf(NodeId nodeId) throws StatusException {
        if (nodeId == null) {
            // Only a Java null is caught here; a null-valued NodeId goes on to the lookup by its
            // namespace index.
            throw new StatusException(StatusCodes.Bad_NodeIdInvalid);
        }
        return getNodeManager(nodeId.getNamespaceIndex());
    }

    private NodeManagerUaNode getNodeManagerUaNode(int namespaceIndex) throws StatusException {
        NodeManager nodeManager = nodeManagers.get(namespaceIndex);
        // instanceof is false for null, so a namespace without a manager and a manager of another
        // kind both give Bad_NodeIdRejected.
        if (!(nodeManager instanceof NodeManagerUaNode)) {
            throw new StatusException(StatusCodes.Bad_NodeIdRejected);
        }
        return (NodeManagerUaNode) nodeManager;
    }

    private NodeManagerTableListener queryListener() throws ServiceException {
        // The volatile field is read once, so a concurrent setListener(null) between the check and
        // the call cannot make the call run on null.
        NodeManagerTableListener l = listener;
        if (l == null) {
            throw new ServiceException(StatusCodes.Bad_ServiceUnsupported);
        }
        return l;
    }

    private NodeId toNodeId(ExpandedNodeId id) {
        if (id == null || ExpandedNodeId.isNull(id)) {
            return null;
        }
        try {
            // Conversion failures are logged at debug level and returned as null, leaving each
            // caller to choose its own status code.
            return getNamespaceTable().toNodeId(id);
        } catch (ServiceResultException e) {
            logger.debug("Cannot convert {}", id, e);
            return null;
        }
    }
}
