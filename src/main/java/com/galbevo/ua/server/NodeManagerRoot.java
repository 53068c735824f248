/*
 * Root node manager for the standard namespace, which always reports index 0. init loads the
 * standard nodeset from the classpath, binds the built-in data types to their Java classes and
 * rewrites value ranks in the status and diagnostic nodes; start then begins a once-per-second
 * CurrentTime update that shutdown stops. Model and semantic changes are batched: nested begin/end
 * calls move shared atomic depth counters, add calls record into the pending event, and only the
 * outermost end call emits one event. Add and delete requests for nodes and references are refused
 * unless the service context is internal. An IO listener, registered in the constructor, blocks
 * reads of diagnostic values while diagnostics are disabled.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.DataTypeConverter;
import com.galbevo.ua.ModelException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaDataType;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaNodeFactoryException;
import com.galbevo.ua.nodes.UaObjectType;
import com.galbevo.ua.nodes.UaReferenceType;
import com.galbevo.ua.nodes.UaValueNode;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.nodes.UaVariableType;
import com.galbevo.ua.server.io.IoManagerListener;
import com.galbevo.ua.stack.builtintypes.BuiltinsMap;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.AccessLevelType;
import com.galbevo.ua.stack.core.AttributeWriteMask;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.NodeAttributes;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.TimestampsToReturn;
import com.galbevo.ua.stack.utils.NumericRange;
import com.galbevo.ua.types.opcua.FolderType;
import com.galbevo.ua.types.opcua.server.GeneralModelChangeEventTypeNode;
import com.galbevo.ua.types.opcua.server.SemanticChangeEventTypeNode;
import com.galbevo.ua.types.opcua.server.ServerInformationModel;
import com.galbevo.ua.types.opcua.server.ServerTypeNode;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

/**
 * A root NodeManager object.
 */
public final class NodeManagerRoot extends NodeManagerUaNode {

    /**
     * Shared by all instances; receives the lifecycle debug messages, init failures and
     * CurrentTime update errors.
     */
    private static Logger logger = LoggerFactory
            .getLogger(NodeManagerRoot.class);

    /**
     * Every callback here except onReadValue returns null or false without acting; onReadValue
     * also always returns false, so its only effect is to throw when a blocked diagnostic value is
     * read.
     */
    private final IoManagerListener ioManagerListener =
            new IoManagerListener() {

                @Override
                public AccessLevelType onGetUserAccessLevel(
                        ServiceContext serviceContext, NodeId nodeId,
                        UaVariable node) {
                    return null;
                }

                @Override
                public Boolean onGetUserExecutable(
                        ServiceContext serviceContext, NodeId nodeId,
                        UaMethod node) {
                    return null;
                }

                @Override
                public AttributeWriteMask onGetUserWriteMask(
                        ServiceContext serviceContext, NodeId nodeId,
                        UaNode node) {
                    return null;
                }

                @Override
                public boolean onReadNonValue(ServiceContext serviceContext,
                        NodeId nodeId, UaNode node,
                        UnsignedInteger attributeId, DataValue dataValue)
                        throws StatusException {
                    return false;
                }

                @Override
                public boolean onReadValue(ServiceContext serviceContext,
                        NodeId nodeId, UaValueNode node,
                        NumericRange indexRange,
                        TimestampsToReturn timestampsToReturn,
                        DateTime minTimestamp, DataValue dataValue)
                        throws StatusException {
                    // A null node, or one without the HasComponent reference fetched with the true
                    // flag, returns before the diagnostic check, so such a node is never blocked
                    // even when its own id is in diagnosticNodeIds.
                    if (node == null) {
                        return false;
                    } else if (node.getReference(Identifiers.HasComponent,
                            true) == null) {
                        return false;
                    }
                    // The source of that reference is taken as the parent, so direct components of
                    // a listed node are blocked too; for example a child variable under
                    // ServerDiagnosticsSummary is refused although its own id is not in the set.
                    // Only one level up is checked.
                    UaNode parentNode = node.getReference(
                            Identifiers.HasComponent, true).getSourceNode();
                    // Diagnostic nodes are not readable while diagnostics are disabled
                    if (!getServer().getDiagnosticsManager().isEnabled()
                            && (diagnosticNodeIds.contains(node.getNodeId()) || diagnosticNodeIds
                                    .contains(parentNode.getNodeId()))) {
                        throw new StatusException(StatusCodes.Bad_NotReadable);
                    }
                    return false;
                }

                @Override
                public boolean onWriteNonValue(ServiceContext serviceContext,
                        NodeId nodeId, UaNode node,
                        UnsignedInteger attributeId, DataValue dataValue)
                        throws StatusException {
                    return false;
                }

                @Override
                public boolean onWriteValue(ServiceContext serviceContext,
                        NodeId nodeId, UaValueNode node,
                        NumericRange indexRange, DataValue dataValue)
                        throws StatusException {
                    return false;
                }
            };

    /**
     * Nesting depth of beginModelChange/endModelChange; the pending event is triggered only when
     * it drops back to 0.
     */
    private final AtomicInteger modelChangeDepth = new AtomicInteger(0);

    /**
     * Pending model change accumulator; null outside a batch, created by the first
     * beginModelChange and taken away by triggerModelChange when it has changes.
     */
    private final AtomicReference<GeneralModelChangeEvent> modelChangeEvent =
            new AtomicReference<GeneralModelChangeEvent>(null);

    /**
     * Nesting depth for semantic changes, kept the same way as modelChangeDepth.
     */
    private final AtomicInteger semanticChangeDepth = new AtomicInteger(0);

    /**
     * Pending semantic change accumulator; null outside a batch and cleared on every outermost
     * endSemanticChange.
     */
    private final AtomicReference<SemanticChangeEvent> semanticChangeEvent =
            new AtomicReference<SemanticChangeEvent>(null);

    /**
     * Filled once in the constructor with four ids and then read by the IO listener;
     * getDiagnosticNodeIds hands out this same set.
     */
    private final Set<NodeId> diagnosticNodeIds = new HashSet<NodeId>();

    /**
     * Handle of the scheduled CurrentTime updater; null while not running, read and written only
     * in the synchronized start and stop methods.
     */
    private ScheduledFuture<?> currentTimeTask;

    /**
     * @param server
     */
    public NodeManagerRoot(UaServer server) {
        super(server, NamespaceTable.OPCUA_NAMESPACE);

        diagnosticNodeIds
                .add(Identifiers.Server_ServerDiagnostics_SubscriptionDiagnosticsArray);
        diagnosticNodeIds
                .add(Identifiers.Server_ServerDiagnostics_ServerDiagnosticsSummary);
        diagnosticNodeIds
                .add(Identifiers.Server_ServerDiagnostics_SessionsDiagnosticsSummary_SessionDiagnosticsArray);
        diagnosticNodeIds
                .add(Identifiers.Server_ServerDiagnostics_SessionsDiagnosticsSummary_SessionSecurityDiagnosticsArray);

        // The listener reads diagnosticNodeIds, which is already filled at this point.
        getIoManager().addListeners(ioManagerListener);

        this.setEventManager(new EventManagerRoot(this));
    }

    /**
     * Adds a new change event to the model.
     *
     * @param affectedNodeId
     * @param affectedTypeId
     * @param modelChangeType
     */
    public void addModelChange(NodeId affectedNodeId, NodeId affectedTypeId,
            ModelChangeType... modelChangeType) {
        // With no batch open the pending event is null and the change is dropped silently, so
        // callers must wrap this in beginModelChange/endModelChange.
        GeneralModelChangeEvent event = modelChangeEvent.get();
        if (event != null) {
            event.addChange(affectedNodeId, affectedTypeId, modelChangeType);
        }
    }

    /**
     * Adds a new change event to the model.
     *
     * @param node
     * @param modelChangeType
     */
    public void addModelChange(UaNode node,
            ModelChangeType... modelChangeType) {
        GeneralModelChangeEvent event = modelChangeEvent.get();
        // Besides needing an open batch, this variant skips nodes that have no NodeVersion node,
        // so changes to such nodes are never reported.
        if (event != null && node.getNodeVersionNode() != null) {
            event.addChange(node, modelChangeType);
        }
    }

    /**
     * Adds a new semantic change event for the node.
     *
     * @param node
     */
    public void addSemanticChange(UaNode node) {
        // Dropped silently when no semantic batch is open.
        SemanticChangeEvent event = semanticChangeEvent.get();
        if (event != null) {
            event.addChange(node);
        }
    }

    /**
     * Starts a model change. This should be called before using addModelChange,
     * with endModelChange to trigger the changes that have been added to the
     * model.
     */
    public void beginModelChange() {
        // The depth is raised first; compareAndSet then installs an event only if none is pending,
        // so if two threads race here one event wins and the other is discarded. Example: begin,
        // begin leaves depth 2 with a single shared event.
        modelChangeDepth.incrementAndGet();
        if (modelChangeEvent.get() == null) {
            GeneralModelChangeEvent event =
                    new GeneralModelChangeEvent(this.getNamespaceTable());
            modelChangeEvent.compareAndSet(null, event);
        }
    }

    /**
     * Starts a semantic change. This should be called before using
     * addSemanticChange, with endSemanticChange to trigger the changes that
     * have been added.
     */
    public void beginSemanticChange() {
        // Same pattern as beginModelChange: raise the depth, then install one event only if none
        // is pending.
        semanticChangeDepth.incrementAndGet();
        if (semanticChangeEvent.get() == null) {
            SemanticChangeEvent event =
                    new SemanticChangeEvent(this.getNamespaceTable());
            semanticChangeEvent.compareAndSet(null, event);
        }
    }

    /**
     * End a model change that was begun earlier by calling beginModelChange and
     * triggers any changes that have been added by addModelChange.
     */
    public void endModelChange() {
        // Example: begin, begin, end gives depth 1 and triggers nothing; the next end gives 0 and
        // emits the batch. More ends than begins make the depth negative and throw.
        int depth = modelChangeDepth.decrementAndGet();
        if (depth == 0) {
            triggerModelChange(null);
        } else if (depth < 0) {
            throw new RuntimeException(
                    "endModelChange() called more times than beginModelChange()");
        }
    }

    /**
     * End a semantic change that was begun earlier by calling
     * beginSemanticChange and triggers any changes that have been added by
     * addSemanticChange.
     *
     * @return the id of the triggered event, or null if no event was
     *         triggered
     */
    public ByteString endSemanticChange() {
        // Only the outermost end returns an event id; inner ends and batches without changes
        // return null.
        int depth = semanticChangeDepth.decrementAndGet();
        if (depth == 0) {
            return triggerSemanticChange(null);
        } else if (depth < 0) {
            throw new RuntimeException(
                    "endSemanticChange() called more times than beginModelChange()");
        }
        return null;
    }

    /**
     * Delegates to the node manager table, so every manager sharing that table sees the same
     * converter.
     */
    public DataTypeConverter getDataTypeConverter() {
        return this.getNodeManagerTable().getDataTypeConverter();
    }

    public FolderType getDataTypesFolder() {
        return getFolder(Identifiers.DataTypesFolder);
    }

    public FolderType getEventTypesFolder() {
        return getFolder(Identifiers.EventTypesFolder);
    }

    /**
     * @return the modelChangeEvent
     */
    public GeneralModelChangeEvent getModelChangeEvent() {
        return this.modelChangeEvent.get();
    }

    /**
     * @return the namespace index
     */
    @Override
    public int getNamespaceIndex() {
        // Constant rather than looked up, matching the standard namespace this manager was built
        // with.
        return 0;
    }

    public FolderType getObjectsFolder() {
        return getFolder(Identifiers.ObjectsFolder);
    }

    public FolderType getObjectTypesFolder() {
        return getFolder(Identifiers.ObjectTypesFolder);
    }

    public FolderType getReferenceTypesFolder() {
        return getFolder(Identifiers.ReferenceTypesFolder);
    }

    public FolderType getRoot() {
        return getFolder(Identifiers.RootFolder);
    }

    /**
     * @return the semanticChangeEvent
     */
    public SemanticChangeEvent getSemanticChangeEvent() {
        return this.semanticChangeEvent.get();
    }

    /**
     * Lookup failures become unchecked exceptions; the cast assumes the Server node was created as
     * a ServerTypeNode and throws ClassCastException otherwise.
     */
    public ServerTypeNode getServerData() {
        try {
            return (ServerTypeNode) getNode(Identifiers.Server);
        } catch (StatusException e) {
            throw new RuntimeException(e);
        }
    }

    public FolderType getTypesFolder() {
        return getFolder(Identifiers.TypesFolder);
    }

    public FolderType getVariableTypesFolder() {
        return getFolder(Identifiers.VariableTypesFolder);
    }

    public FolderType getViewsFolder() {
        return getFolder(Identifiers.ViewsFolder);
    }

    /**
     * Shared by the folder getters; a failed lookup becomes a RuntimeException and a node that is
     * not a FolderType gives ClassCastException.
     */
    private FolderType getFolder(NodeId nid) {
        try {
            return (FolderType) getNode(nid);
        } catch (StatusException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The nodeset is found relative to the package of ServerInformationModel; if the resource is
     * absent, or its URL cannot become a URI, init fails with a RuntimeException.
     */
    private void loadNodeSet() throws SAXException, IOException,
    ModelException {
        try {
            URL resource =
                    ServerInformationModel.class
                            .getResource("Opc.Ua.NodeSet2.xml");
            if (resource != null) {
                getNodeManagerTable().loadModel(resource.toURI(), null,
                        true);
            } else {
                throw new RuntimeException(
                        "Cannot find Opc.Ua.NodeSet2.xml, cannot continue");
            }
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Walks the component tree below nodeId and sets newRank only on variables and variable types
     * whose rank is null or equals oldRank; any other explicit rank is kept. Example with oldRank
     * -2 and newRank -1: a rank of -2 becomes -1, a rank of 1 stays 1.
     */
    private void setValueRankRecursively(NodeId nodeId, int oldRank,
            int newRank) {
        try {
            UaNode node = getNode(nodeId);

            if (node instanceof UaVariable) {
                Integer rank = ((UaVariable) node).getValueRank();
                if ((rank == null) || (oldRank == rank)) {
                    ((UaVariable) node).setValueRank(newRank);
                }
            } else if (node instanceof UaVariableType) {
                Integer rank = ((UaVariableType) node).getValueRank();
                if ((rank == null) || (oldRank == rank)) {
                    ((UaVariableType) node).setValueRank(newRank);
                }
            }
            // Recurses through getComponents of every node, not only variables, so the whole
            // component subtree is covered; a node that cannot be fetched aborts the walk with a
            // RuntimeException.
            for (UaNode child : node.getComponents()) {
                setValueRankRecursively(child.getNodeId(), oldRank, newRank);
            }
        } catch (StatusException e) {
            throw new RuntimeException(e);
        }
    }

    // Replaces the value rank -2 with -1 in the diagnostic and status nodes
    private void applyDiagnosticValueRanks() {
        // Both the type definitions and the Server instances are adjusted, so the ranks match on
        // types and on the nodes created from them.
        setValueRankRecursively(Identifiers.ServerStatusType, -2, -1);
        setValueRankRecursively(Identifiers.Server_ServerStatus, -2, -1);
        setValueRankRecursively(Identifiers.SessionSecurityDiagnosticsType,
                -2, -1);
        setValueRankRecursively(Identifiers.SessionDiagnosticsVariableType,
                -2, -1);
        setValueRankRecursively(Identifiers.SubscriptionDiagnosticsType,
                -2, -1);
        setValueRankRecursively(Identifiers.SessionDiagnosticsObjectType,
                -2, -1);
        setValueRankRecursively(
                Identifiers.Server_ServerDiagnostics_ServerDiagnosticsSummary,
                -2, -1);
        setValueRankRecursively(Identifiers.ServerDiagnosticsSummaryType,
                -2, -1);

        // Runs only after all ranks are rewritten, so afterCreate sees the adjusted nodes.
        getServerData().afterCreate();
    }

    /**
     * Synchronized with the null check so repeated calls schedule at most one task; the first run
     * is immediate and each later run starts one second after the previous one ends.
     */
    private synchronized void startCurrentTimeUpdates() {
        if (currentTimeTask == null) {
            Runnable currentTimeUpdater = new Runnable() {
                @Override
                public void run() {
                    // Every exception is caught and logged, because an exception escaping a
                    // fixed-delay task would stop its further runs.
                    try {
                        getServerData().getServerStatusNode().setCurrentTime(
                                new DateTime());
                    } catch (Exception e) {
                        logger.error("Could not update CurrentTime node", e);
                    }
                }
            };
            currentTimeTask =
                    getServer().getExecutor().scheduleWithFixedDelay(
                            currentTimeUpdater, 0, 1, TimeUnit.SECONDS);
        }
    }

    private synchronized void stopCurrentTimeUpdates() {
        if (currentTimeTask != null) {
            // Passing false lets an update already running finish; resetting to null lets a later
            // start schedule again.
            currentTimeTask.cancel(false);
            currentTimeTask = null;
        }
    }

    /**
     * With no changes the pending event is left in place and null returned, so it carries into the
     * next batch. Otherwise the event is taken atomically, node versions are updated before the
     * event node is built, and the event is fired with the current time. Callers here pass null as
     * eventId.
     */
    private ByteString triggerModelChange(ByteString eventId) {
        if (!modelChangeEvent.get().hasChanges()) {
            return null;
        }
        GeneralModelChangeEvent e = modelChangeEvent.getAndSet(null);
        e.updateNodeVersions();

        GeneralModelChangeEventTypeNode ge =
                createEvent(GeneralModelChangeEventTypeNode.class);
        ge.setChanges(e.getChanges());

        eventId = ge.triggerEvent(DateTime.currentTime(), null, eventId);
        return eventId;
    }

    /**
     * Unlike the model change, the pending event is removed before the emptiness check, so an
     * empty batch is discarded and null returned.
     */
    private ByteString triggerSemanticChange(ByteString eventId) {
        SemanticChangeEvent e = semanticChangeEvent.getAndSet(null);
        if (e.getChanges().length == 0) {
            return null;
        }

        SemanticChangeEventTypeNode se =
                createEvent(SemanticChangeEventTypeNode.class);
        se.setChanges(e.getChanges());
        eventId = se.triggerEvent(DateTime.currentTime(), null, eventId);
        return eventId;
    }

    /**
     * Ensures access to this service by the internal methods only.
     */
    @Override
    protected NodeId addNode(ServiceContext context, NodeId parentId,
            NodeId referenceTypeId, QualifiedName browseName,
            NodeClass nodeClass, ExpandedNodeId typeDefinitionId,
            NodeAttributes nodeAttributes, NodeId requestedNewNodeId)
                    throws StatusException {
        // Only internal contexts reach the base implementation; any client request gets
        // Bad_UserAccessDenied.
        if (context.isInternal()) {
            return super.addNode(context, parentId, referenceTypeId,
                    browseName, nodeClass, typeDefinitionId, nodeAttributes,
                    requestedNewNodeId);
        }
        throw new StatusException(StatusCodes.Bad_UserAccessDenied);
    }

    /**
     * Ensures access to this service by the internal methods only.
     */
    @Override
    protected void addReference(ServiceContext context, NodeId sourceNodeId,
            ExpandedNodeId targetNodeId, NodeId referenceTypeId,
            boolean isInverse, NodeClass targetNodeClass, String targetBrowseName)
                    throws StatusException {
        // Same internal-only guard as addNode.
        if (context.isInternal()) {
            super.addReference(context, sourceNodeId, targetNodeId, referenceTypeId,
                    isInverse, targetNodeClass, targetBrowseName);
        } else {
            throw new StatusException(StatusCodes.Bad_UserAccessDenied);
        }
    }

    /**
     * Ensures access to this service by the internal methods only.
     */
    @Override
    protected void deleteNode(ServiceContext context, NodeId nodeId,
            Boolean deleteTargetReferences) throws StatusException {
        // Same internal-only guard as addNode.
        if (context.isInternal()) {
            super.deleteNode(context, nodeId, deleteTargetReferences);
        } else {
            throw new StatusException(StatusCodes.Bad_UserAccessDenied);
        }
    }

    /**
     * Ensures access to this service by the internal methods only.
     */
    @Override
    protected void deleteReference(ServiceContext context, NodeId sourceNodeId,
            ExpandedNodeId targetNodeId, NodeId referenceTypeId,
            Boolean isInverse, Boolean deleteBidirectional)
                    throws StatusException {
        // Same internal-only guard as addNode.
        if (context.isInternal()) {
            super.deleteReference(context, sourceNodeId, targetNodeId,
                    referenceTypeId,
                    isInverse, deleteBidirectional);
        } else {
            throw new StatusException(StatusCodes.Bad_UserAccessDenied);
        }
    }

    /**
     * The getBase helpers share one pattern: look up a standard type by id and cast it, turning a
     * failed lookup into a RuntimeException.
     */
    protected UaDataType getBaseDataType() {
        try {
            return (UaDataType) getType(Identifiers.BaseDataType);
        } catch (StatusException e) {
            throw new RuntimeException(e);
        }
    }

    protected UaVariableType getBaseDataVariableType() {
        try {
            return (UaVariableType) getType(Identifiers.BaseDataVariableType);
        } catch (StatusException e) {
            throw new RuntimeException(e);
        }
    }

    protected UaObjectType getBaseObjectType() {
        try {
            return (UaObjectType) getType(Identifiers.BaseObjectType);
        } catch (StatusException e) {
            throw new RuntimeException(e);
        }
    }

    protected UaReferenceType getBaseReferenceType() {
        try {
            // The base reference type is looked up under the References id.
            return (UaReferenceType) getType(Identifiers.References);
        } catch (StatusException e) {
            throw new RuntimeException(e);
        }
    }

    protected UaVariableType getBaseVariableType() {
        try {
            return (UaVariableType) getType(Identifiers.BaseVariableType);
        } catch (StatusException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void init() throws RuntimeException {
        logger.debug("init");
        // The guard makes repeated init calls no-ops once the base class reports initialization.
        if (!isInitialized()) {
            try {
                this.loadNodeSet();
                // The built-in DataTypes get their Java classes, which their subtypes inherit;
                // BaseDataType (Variant) stays the root that maps to Object.
                for (NodeId id : BuiltinsMap.ID_CLASS_MAP.getLeftSet()) {
                    // BaseDataType is skipped so it keeps its own mapping as the common root.
                    if (!Identifiers.BaseDataType.equals(id)) {
                        getType(id).setJavaClass(BuiltinsMap.ID_CLASS_MAP.getRight(id));
                    }
                }

                // Has to follow loadNodeSet, since it rewrites nodes that the nodeset creates, and
                // runs before super.init.
                applyDiagnosticValueRanks();

                super.init();
            } catch (Exception e) {
                logger.error("init: exception", e);
                throw new RuntimeException("NodeManagerRoot", e);
            }
        }
    }

    protected void shutdown(int secondsTillShutdown,
            LocalizedText shutdownReason) {
        logger.debug("shutdown");
        // The Server node is told first, then the CurrentTime task is cancelled.
        getServerData().shutdown(secondsTillShutdown, shutdownReason);
        stopCurrentTimeUpdates();
    }

    /**
     * Starts the manager.
     *
     * @throws StatusException
     * @throws UaNodeFactoryException
     */
    @Override
    protected void start() throws StatusException, UaNodeFactoryException {
        logger.debug("start");
        // The base manager starts first, then the Server node, and only then the CurrentTime
        // updates that write into it.
        super.start();
        getServerData().start();
        startCurrentTimeUpdates();
    }

    /**
     * Returns the live set, so changes made through it take effect in the read check at once.
     */
    Set<NodeId> getDiagnosticNodeIds() {
        return diagnosticNodeIds;
    }
}
