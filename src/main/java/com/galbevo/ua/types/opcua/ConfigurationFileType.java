/*
 * Describes a file node type whose content is versioned. Four mandatory properties expose the
 * current version, last update time, activity timeout and supported data type, and two methods
 * drive updates. closeAndUpdate takes an expected version, a new version, update targets and two
 * timeouts, and returns its three results bundled in CloseAndUpdateMethodOutputs. The UUID in that
 * bundle has the same type that confirmUpdate takes.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.MethodOutputArguments;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.ConfigurationUpdateTargetType;

import java.util.UUID;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15437")
public interface ConfigurationFileType extends FileType {
  public static final String CURRENT_VERSION = "CurrentVersion";
  public static final String LAST_UPDATE_TIME = "LastUpdateTime";
  public static final String ACTIVITY_TIMEOUT = "ActivityTimeout";
  public static final String SUPPORTED_DATA_TYPE = "SupportedDataType";
  public static final String CLOSE_AND_UPDATE = "CloseAndUpdate";
  public static final String CONFIRM_UPDATE = "ConfirmUpdate";

  @Mandatory
  UaProperty getCurrentVersionNode();

  @Mandatory
  UnsignedInteger getCurrentVersion();

  @Mandatory
  void setCurrentVersion(UnsignedInteger value) throws StatusException;

  @Mandatory
  UaProperty getLastUpdateTimeNode();

  @Mandatory
  DateTime getLastUpdateTime();

  @Mandatory
  void setLastUpdateTime(DateTime value) throws StatusException;

  @Mandatory
  UaProperty getActivityTimeoutNode();

  @Mandatory
  Double getActivityTimeout();

  @Mandatory
  void setActivityTimeout(Double value) throws StatusException;

  @Mandatory
  UaProperty getSupportedDataTypeNode();

  @Mandatory
  NodeId getSupportedDataType();

  @Mandatory
  void setSupportedDataType(NodeId value) throws StatusException;

  @Mandatory
  UaMethod getCloseAndUpdateNode();

  /**
   * expectedVersion and newVersion share the UnsignedInteger type of the CurrentVersion property,
   * so they can be compared with it without conversion.
   */
  CloseAndUpdateMethodOutputs closeAndUpdate(UnsignedInteger expectedVersion,
      UnsignedInteger newVersion, ConfigurationUpdateTargetType[] updateTargets,
      Double activityTimeout, Double batchTimeout) throws StatusException, ServiceException;

  @Mandatory
  UaMethod getConfirmUpdateNode();

  void confirmUpdate(UUID updateId) throws StatusException, ServiceException;

  /**
   * Carries the outputs of closeAndUpdate. The fields are protected, so subclasses can read them
   * directly. The constructor stores the array reference it receives without copying it, so later
   * changes to the caller's array show through getUpdateResults.
   */
  public static class CloseAndUpdateMethodOutputs implements MethodOutputArguments {
    protected StatusCode[] f_updateResults;

    protected UnsignedInteger f_newVersion;

    protected UUID f_updateId;

    public CloseAndUpdateMethodOutputs(StatusCode[] updateResults, UnsignedInteger newVersion,
        UUID updateId) {
      f_updateResults = updateResults;
      f_newVersion = newVersion;
      f_updateId = updateId;
    }

    public StatusCode[] getUpdateResults() {
      return f_updateResults;
    }

    public UnsignedInteger getNewVersion() {
      return f_newVersion;
    }

    public UUID getUpdateId() {
      return f_updateId;
    }

    @Override
    public final Variant[] asVariantArray() {
      return new Variant[] {new Variant(f_updateResults), new Variant(f_newVersion),
          new Variant(f_updateId)};
    }
  }
}
