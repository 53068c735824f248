package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.types.opcua.FolderType;
import com.galbevo.ua.types.opcua.LldpInformationType;
import com.galbevo.ua.types.opcua.LldpLocalSystemType;
import com.galbevo.ua.types.opcua.LldpRemoteStatisticsType;

/**
 * Base class for LldpInformationType (i=18973) OPC UA ObjectType, use {@link LldpInformationType} in client code
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18973")
public abstract class LldpInformationTypeImplBase extends BaseObjectTypeImpl implements LldpInformationType {
	/**
	 * Constructor
	 * @param params the parameters needed to build the node
	 */
	protected LldpInformationTypeImplBase(UaNode.Parameters params) {
		super(params);
	}
	/**
	 * Get the 'LocalSystemData' Object node.
	 * @return the Object node
	 */
	@Override
	@Mandatory
	public LldpLocalSystemType getLocalSystemDataNode() {
		// The cast throws ClassCastException if the component named LocalSystemData is not an
		// LldpLocalSystemType.
		return (com.galbevo.ua.types.opcua.LldpLocalSystemType) getComponent(getQualifiedName("http://seltevex.org/UA/", "LocalSystemData"));
	}

	/**
	 * Get the 'RemoteStatistics' Object node.
	 * @return the Object node
	 */
	@Override
	@Optional
	public LldpRemoteStatisticsType getRemoteStatisticsNode() {
		// This child is optional, so callers must expect null when the server does not expose it.
		return (com.galbevo.ua.types.opcua.LldpRemoteStatisticsType) getComponent(getQualifiedName("http://seltevex.org/UA/", "RemoteStatistics"));
	}

	/**
	 * Get the 'Ports' Object node.
	 * @return the Object node
	 */
	@Override
	@Mandatory
	public FolderType getPortsNode() {
		// Ports is returned as a FolderType. Any other component type under this name throws
		// ClassCastException.
		return (com.galbevo.ua.types.opcua.FolderType) getComponent(getQualifiedName("http://seltevex.org/UA/", "Ports"));
	}

}
