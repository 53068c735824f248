/*
 * Groups three child objects: a mandatory LldpLocalSystemType for local data, an optional
 * LldpRemoteStatisticsType and a mandatory Ports folder. Unlike the property accessors, these
 * getters return object nodes and have no value getters or setters.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18973")
public interface LldpInformationType extends BaseObjectType {
  public static final String LOCAL_SYSTEM_DATA = "LocalSystemData";
  public static final String REMOTE_STATISTICS = "RemoteStatistics";
  public static final String PORTS = "Ports";

  @Mandatory
  LldpLocalSystemType getLocalSystemDataNode();

  @Optional
  LldpRemoteStatisticsType getRemoteStatisticsNode();

  @Mandatory
  FolderType getPortsNode();
}
