/*
 * Extends ServerRedundancyType with a mandatory CurrentServerId string and with typed access to
 * the redundant-server array as RedundantServerDataType[].
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.RedundantServerDataType;

/**
 * TransparentRedundancyType (i=2036) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2036")
public interface TransparentRedundancyType extends ServerRedundancyType {
	String REDUNDANT_SERVER_ARRAY = "RedundantServerArray";
	String CURRENT_SERVER_ID = "CurrentServerId";

	@Override
	@Mandatory
	UaProperty getRedundantServerArrayNode();

	@Mandatory
	RedundantServerDataType[] getRedundantServerArray();

	@Mandatory
	void setRedundantServerArray(RedundantServerDataType[] value) throws StatusException;

	@Mandatory
	UaProperty getCurrentServerIdNode();

	@Mandatory
	String getCurrentServerId();

	@Mandatory
	void setCurrentServerId(String value) throws StatusException;
}
