package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.ReaderGroupDataType;
import com.galbevo.ua.stack.core.WriterGroupDataType;

/**
 * A connection between a publisher and subscriber.
 * 
 * @see PubSubConnectionTypeNodeBase
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14209")
public class PubSubConnectionTypeNode extends PubSubConnectionTypeNodeBase {
	protected PubSubConnectionTypeNode(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}

	/**
     * Handles the removal of a group by delegating to the server's PubSub configurator.
     * 
     * @param serviceContext  The current service context.
     * @param groupId The id of the group to remove.
     */
    @Override
    protected void onRemoveGroup(ServiceContext serviceContext, NodeId groupId) throws StatusException {
        // Passes this connection so the configurator knows which connection owns the group; any
        // StatusException it throws reaches the caller unchanged.
        getNodeManager().getServer().getPubSubConfigurator().onRemoveGroup(this, serviceContext, groupId);
    }

    /**
     * Handles the addition of a WriterGroup by delegating to the server's PubSub configurator.
     * 
     * @param serviceContext The current service context.
     * @param groupSettings the settings of the WriterGroup to add.
     * @return the id returned by the PubSub configurator.
     */
    @Override
    protected NodeId onAddWriterGroup(ServiceContext serviceContext, WriterGroupDataType groupSettings) throws StatusException {
        // The configurator creates the WriterGroup, and its returned NodeId is passed back as the
        // id of the new node without being checked.
        return getNodeManager().getServer().getPubSubConfigurator().onAddWriterGroup(this, serviceContext, groupSettings);
    }

    /**
     * Handles the addition of a ReaderGroup by delegating to the server's PubSub configurator.
     * 
     * @param serviceContext The current service context.
     * @param groupSettings the settings of the ReaderGroup to add.
     * @return the id returned by the PubSub configurator.
     */
    @Override
    protected NodeId onAddReaderGroup(ServiceContext serviceContext, ReaderGroupDataType groupSettings) throws StatusException {
        // Same delegation as for WriterGroups; the configurator alone decides whether the
        // ReaderGroup is created and which NodeId comes back.
        return getNodeManager().getServer().getPubSubConfigurator().onAddReaderGroup(this, serviceContext, groupSettings);
    }
}
