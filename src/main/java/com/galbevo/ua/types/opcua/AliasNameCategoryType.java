/*
 * Declares the alias-name category folder type, whose one mandatory method, FindAlias, takes an
 * alias name and a NodeId and returns an array of AliasNameDataType.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.AliasNameDataType;

/**
 * AliasNameCategoryType (i=23456) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23456")
public interface AliasNameCategoryType extends FolderType {
	String FIND_ALIAS = "FindAlias";

	@Mandatory
	UaMethod getFindAliasNode();

	AliasNameDataType[] findAlias(String aliasName, NodeId nodeId) throws StatusException, ServiceException;
}
