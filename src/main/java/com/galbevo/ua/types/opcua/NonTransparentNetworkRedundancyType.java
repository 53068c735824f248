/*
 * Declares NonTransparentNetworkRedundancyType as a NonTransparentRedundancyType with one
 * ServerNetworkGroups property. The property is exposed as its node, getter and setter.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.NetworkGroupDataType;

/**
 * NonTransparentNetworkRedundancyType (i=11945) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11945")
public interface NonTransparentNetworkRedundancyType extends NonTransparentRedundancyType {
	String SERVER_NETWORK_GROUPS = "ServerNetworkGroups";

	@Mandatory
	UaProperty getServerNetworkGroupsNode();

	/**
	 * Each array element is a NetworkGroupDataType record.
	 */
	@Mandatory
	NetworkGroupDataType[] getServerNetworkGroups();

	@Mandatory
	void setServerNetworkGroups(NetworkGroupDataType[] value) throws StatusException;
}
