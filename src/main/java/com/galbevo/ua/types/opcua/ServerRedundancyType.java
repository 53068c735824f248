/*
 * Declares the typed view of a server redundancy object: a mandatory RedundancySupport enum
 * property and an optional array of RedundantServerDataType entries. Each has a node getter, a
 * value getter and a setter that may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.RedundancySupport;
import com.galbevo.ua.stack.core.RedundantServerDataType;

/**
 * ServerRedundancyType (i=2034) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2034")
public interface ServerRedundancyType extends BaseObjectType {
	String REDUNDANCY_SUPPORT = "RedundancySupport";
	String REDUNDANT_SERVER_ARRAY = "RedundantServerArray";

	@Mandatory
	UaProperty getRedundancySupportNode();

	@Mandatory
	RedundancySupport getRedundancySupport();

	@Mandatory
	void setRedundancySupport(RedundancySupport value) throws StatusException;

	@Optional
	UaProperty getRedundantServerArrayNode();

	/**
	 * The server array is read and written whole and is marked Optional, unlike RedundancySupport.
	 */
	@Optional
	RedundantServerDataType[] getRedundantServerArray();

	@Optional
	void setRedundantServerArray(RedundantServerDataType[] value) throws StatusException;
}
