/*
 * Declares NetworkAddressUrlType as a NetworkAddressType with an added Url component. The
 * component is exposed as its node, a String getter and a setter that may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;

/**
 * NetworkAddressUrlType (i=21147) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21147")
public interface NetworkAddressUrlType extends NetworkAddressType {
	String URL = "Url";

	/**
	 * The Url node is typed as BaseDataVariableType, not UaProperty.
	 */
	@Mandatory
	BaseDataVariableType getUrlNode();

	@Mandatory
	String getUrl();

	@Mandatory
	void setUrl(String value) throws StatusException;
}
