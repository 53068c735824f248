package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.StandaloneSubscribedDataSetDataType;
import com.galbevo.ua.stack.core.StatusCodes;

/**
 * SubscribedDataSetFolderType (i=23795) ObjectType
 * <p>
 * This class is the concrete implementation of {@link SubscribedDataSetFolderTypeNodeBase}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23795")
public class SubscribedDataSetFolderTypeNode extends SubscribedDataSetFolderTypeNodeBase {
	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected SubscribedDataSetFolderTypeNode(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}

	@Override
	protected NodeId onAddSubscribedDataSet(ServiceContext serviceContext, StandaloneSubscribedDataSetDataType standaloneSubscribedDataSets) throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected void onRemoveSubscribedDataSet(ServiceContext serviceContext, NodeId subscribedDataSetsToRemove) throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected NodeId onAddDataSetFolder(ServiceContext serviceContext, String dataSetFoldersToAdd) throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected void onRemoveDataSetFolder(ServiceContext serviceContext, NodeId dataSetFoldersToRemove) throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}
}
