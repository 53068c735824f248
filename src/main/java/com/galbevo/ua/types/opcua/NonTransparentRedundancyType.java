/*
 * Declares the NonTransparentRedundancyType object type as a ServerRedundancyType with one
 * ServerUriArray property. The property is exposed as its node, getter and setter.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;

/**
 * NonTransparentRedundancyType (i=2039) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2039")
public interface NonTransparentRedundancyType extends ServerRedundancyType {
	String SERVER_URI_ARRAY = "ServerUriArray";

	@Mandatory
	UaProperty getServerUriArrayNode();

	/**
	 * The URIs are returned as a plain String array.
	 */
	@Mandatory
	String[] getServerUriArray();

	@Mandatory
	void setServerUriArray(String[] value) throws StatusException;
}
