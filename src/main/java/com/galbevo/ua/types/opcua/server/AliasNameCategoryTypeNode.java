package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.AliasNameDataType;
import com.galbevo.ua.stack.core.StatusCodes;

/**
 * AliasNameCategoryType (i=23456) FolderType
 * <p>
 * 	Folder used to group different AliasNames
 * <p>
 * This class extends {@link AliasNameCategoryTypeNodeBase} with implementations of its abstract methods
 * that throw Bad_NotImplemented.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23456")
public class AliasNameCategoryTypeNode extends AliasNameCategoryTypeNodeBase {
	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected AliasNameCategoryTypeNode(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);

	}

	@Override
	public void afterCreate() {
		// Adds no steps; the base class runs the initializer.
		super.afterCreate();
	}

	/*
	 * (non-Javadoc)
	 * @see AliasNameCategoryTypeNodeBase#onFindAlias(com.galbevo.ua.server.ServiceContext, java.lang.String, com.galbevo.ua.stack.builtintypes.NodeId)
	 */
	@Override
	protected AliasNameDataType[] onFindAlias(ServiceContext context, String aliasName, NodeId nodeId) throws StatusException {
		// The default refuses every FindAlias call with Bad_NotImplemented unless a static
		// implementation is set or a subclass overrides this.
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}
}
