/*
 * Exposes five mandatory UnsignedInteger components for remote data, each through a
 * BaseDataVariableType node getter, a value getter and a setter that can throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18996")
public interface LldpRemoteStatisticsType extends BaseObjectType {
  public static final String REMOTE_AGEOUTS = "RemoteAgeouts";
  public static final String REMOTE_DROPS = "RemoteDrops";
  public static final String REMOTE_DELETES = "RemoteDeletes";
  public static final String REMOTE_INSERTS = "RemoteInserts";
  public static final String LAST_CHANGE_TIME = "LastChangeTime";

  /**
   * The node getters here return BaseDataVariableType rather than the UaProperty used by the
   * property-based types, so callers get a data variable node.
   */
  @Mandatory
  BaseDataVariableType getRemoteAgeoutsNode();

  @Mandatory
  UnsignedInteger getRemoteAgeouts();

  @Mandatory
  void setRemoteAgeouts(UnsignedInteger value) throws StatusException;

  @Mandatory
  BaseDataVariableType getRemoteDropsNode();

  @Mandatory
  UnsignedInteger getRemoteDrops();

  @Mandatory
  void setRemoteDrops(UnsignedInteger value) throws StatusException;

  @Mandatory
  BaseDataVariableType getRemoteDeletesNode();

  @Mandatory
  UnsignedInteger getRemoteDeletes();

  @Mandatory
  void setRemoteDeletes(UnsignedInteger value) throws StatusException;

  @Mandatory
  BaseDataVariableType getRemoteInsertsNode();

  @Mandatory
  UnsignedInteger getRemoteInserts();

  @Mandatory
  void setRemoteInserts(UnsignedInteger value) throws StatusException;

  /**
   * LastChangeTime uses UnsignedInteger like the other four components, not DateTime as
   * LastUpdateTime does in ConfigurationFileType, so it holds a plain unsigned number.
   */
  @Mandatory
  BaseDataVariableType getLastChangeTimeNode();

  @Mandatory
  UnsignedInteger getLastChangeTime();

  @Mandatory
  void setLastChangeTime(UnsignedInteger value) throws StatusException;
}
