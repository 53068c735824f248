/*
 * Extends ConnectionTransportType with one mandatory DiscoveryAddress node, whose browse name is
 * held in DISCOVERY_ADDRESS.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15064")
public interface DatagramConnectionTransportType extends ConnectionTransportType {
	/**
	 * Returns a NetworkAddressType node, not a plain UaProperty.
	 */
	@Mandatory
	NetworkAddressType getDiscoveryAddressNode();

	/**
	 DiscoveryAddress Object.
	 */
	public static final String DISCOVERY_ADDRESS = "DiscoveryAddress";
}
