package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.AliasNameDataType;

/**
 * Interface for implementing the FindAlias method
 * for type {@link AliasNameCategoryTypeNode}.
 * <p>
 * 	Method to query alias names for a Node
 * <p>
 * To set the implementation, call e.g. {@link AliasNameCategoryTypeNode#setFindAliasMethodImplementation(AliasNameCategoryTypeFindAliasMethod)}
 */
public interface AliasNameCategoryTypeFindAliasMethod {

	/**
	 * Implementation of the FindAlias method
	 * for type {@link AliasNameCategoryTypeNode}.
	 * <p>
	 * 	Method to query alias names for a Node
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param node the AliasNameCategoryType node the method is called for
	 * @param aliasName 	the alias name argument
	 * @param nodeId 	the node id argument
	 * @return the output parameter values
	 * @throws StatusException if an error occurs
	 * @see AliasNameCategoryTypeNodeBase#setFindAliasMethodImplementation(AliasNameCategoryTypeFindAliasMethod)
	 */
	AliasNameDataType[] findAlias(ServiceContext context, AliasNameCategoryTypeNode node, String aliasName, NodeId nodeId) throws StatusException;
}
