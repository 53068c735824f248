/*
 * Declares the NetworkAddressType object type with one NetworkInterface component. The component
 * is exposed as its node, a String getter and a setter that may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;

/**
 * NetworkAddressType (i=21145) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21145")
public interface NetworkAddressType extends BaseObjectType {
	String NETWORK_INTERFACE = "NetworkInterface";

	/**
	 * The component's node is typed as SelectionListType rather than UaProperty. Its value is
	 * still read and written as a String.
	 */
	@Mandatory
	SelectionListType getNetworkInterfaceNode();

	@Mandatory
	String getNetworkInterface();

	@Mandatory
	void setNetworkInterface(String value) throws StatusException;
}
