/*
 * Extends the file type with two mandatory methods: one reserves writer group and data set writer
 * ids for a transport profile, and one closes with an update request carrying a version, a
 * validate-only flag and configuration references. Each method returns a nested output holder. A
 * holder stores its values from the constructor and turns them back into a fixed-order Variant
 * array for the method call result.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.MethodOutputArguments;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.PubSubConfigurationRefDataType;
import com.galbevo.ua.stack.core.PubSubConfigurationValueDataType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=25482")
public interface PubSubConfigurationType extends FileType {
  String RESERVE_IDS = "ReserveIds";

  String CLOSE_AND_UPDATE = "CloseAndUpdate";

  @Mandatory
  UaMethod getReserveIdsNode();

  /**
   * Both counts are UnsignedShort, the same element type as the id arrays returned in
   * ReserveIdsMethodOutputs.
   */
  ReserveIdsMethodOutputs reserveIds(String transportProfileUri, UnsignedShort writerGroupIdCount,
      UnsignedShort dataSetWriterIdCount) throws ServiceException, StatusException;

  @Mandatory
  UaMethod getCloseAndUpdateNode();

  /**
   * Returns CloseAndUpdateMethodOutputs, which carries a result StatusCode array next to the
   * changes-applied flag.
   */
  CloseAndUpdateMethodOutputs closeAndUpdate(UnsignedInteger configurationVersion, Boolean validateOnly,
      PubSubConfigurationRefDataType[] configurationReferences) throws ServiceException, StatusException;

  /**
   * Holder for reserveIds results, with one publisher id value and two id arrays.
   */
  public static class ReserveIdsMethodOutputs implements MethodOutputArguments {
    /**
     * Typed as Object because the publisher id is not fixed to one Java type; it is wrapped in a
     * Variant unchanged.
     */
    protected Object f_defaultPublisherId;

    protected UnsignedShort[] f_writerGroupIds;

    protected UnsignedShort[] f_dataSetWriterIds;

    /**
     * Stores the array references as given, so later changes to the caller's arrays show through
     * the getters and asVariantArray.
     */
    public ReserveIdsMethodOutputs(Object defaultPublisherId, UnsignedShort[] writerGroupIds,
        UnsignedShort[] dataSetWriterIds) {
      this.f_defaultPublisherId = defaultPublisherId;
      this.f_writerGroupIds = writerGroupIds;
      this.f_dataSetWriterIds = dataSetWriterIds;
    }

    /**
     * Returns the stored object itself, which may be null if the constructor received null.
     */
    public Object getDefaultPublisherId() {
      return f_defaultPublisherId;
    }

    public UnsignedShort[] getWriterGroupIds() {
      return f_writerGroupIds;
    }

    public UnsignedShort[] getDataSetWriterIds() {
      return f_dataSetWriterIds;
    }

    /**
     * Output order is publisher id, writer group ids, then data set writer ids, and callers
     * matching outputs by position depend on it.
     */
    @Override
    public final Variant[] asVariantArray() {
      // Each array becomes one Variant, so the result always has exactly three elements whatever
      // the array lengths.
      return new Variant [] {new Variant(f_defaultPublisherId), new Variant(f_writerGroupIds), new Variant(f_dataSetWriterIds)};
    }
  }

  /**
   * Holder for closeAndUpdate results: one flag and three parallel-typed arrays.
   */
  public static class CloseAndUpdateMethodOutputs implements MethodOutputArguments {
    protected Boolean f_changesApplied;

    protected StatusCode[] f_referencesResults;

    protected PubSubConfigurationValueDataType[] f_configurationValues;

    protected NodeId[] f_configurationObjects;

    /**
     * Like the reserve holder, it keeps the given references without copying them.
     */
    public CloseAndUpdateMethodOutputs(Boolean changesApplied, StatusCode[] referencesResults,
        PubSubConfigurationValueDataType[] configurationValues, NodeId[] configurationObjects) {
      this.f_changesApplied = changesApplied;
      this.f_referencesResults = referencesResults;
      this.f_configurationValues = configurationValues;
      this.f_configurationObjects = configurationObjects;
    }

    public Boolean getChangesApplied() {
      return f_changesApplied;
    }

    public StatusCode[] getReferencesResults() {
      return f_referencesResults;
    }

    public PubSubConfigurationValueDataType[] getConfigurationValues() {
      return f_configurationValues;
    }

    public NodeId[] getConfigurationObjects() {
      return f_configurationObjects;
    }

    @Override
    public final Variant[] asVariantArray() {
      // Fixed order of changes applied, reference results, configuration values, then
      // configuration objects, so the array always has four elements.
      return new Variant [] {new Variant(f_changesApplied), new Variant(f_referencesResults), new Variant(f_configurationValues), new Variant(f_configurationObjects)};
    }
  }
}
