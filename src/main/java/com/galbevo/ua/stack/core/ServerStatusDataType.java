/*
 * A mutable structure holding six server status values: start and current time, a ServerState, a
 * BuildInfo, an UnsignedInteger seconds count and a LocalizedText reason. Each value is described
 * by a Fields enum constant. A static StructureSpecification ties those fields to the encoding
 * ids, type id, Java class and a Builder supplier, and is registered in
 * InternalUaDataTypeSpecificationMappings when the class loads. Generic code reads and writes
 * values by FieldSpecification through get, set and toFieldsMap, while typed code uses the getters
 * and setters. The nested Builder mirrors the six values and build() passes them to the all-fields
 * constructor; toBuilder runs the other way, passing each value through StructureUtils.clone.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type with server status information
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=862")
public class ServerStatusDataType extends AbstractStructure {
  /**
   * These four constants are computed once at class load from UaIds. The getBinaryEncodeId,
   * getXmlEncodeId, getJsonEncodeId and getTypeId overrides return them, and they match the ids
   * given to SPECIFICATION below.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ServerStatusDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ServerStatusDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ServerStatusDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ServerStatusDataType.asExpandedNodeId();

  /**
   * The specification for the {@link ServerStatusDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    {
      // Fields are added in the same order used by the all-fields constructor, equals, hashCode
      // and toFieldsMap. Keep all of these in step when adding, removing or reordering a field.
      StructureSpecification.Builder builder = StructureSpecification.builder();
      builder.addField(Fields.StartTime);
      builder.addField(Fields.CurrentTime);
      builder.addField(Fields.State);
      builder.addField(Fields.BuildInfo);
      builder.addField(Fields.SecondsTillShutdown);
      builder.addField(Fields.ShutdownReason);
      builder.setBinaryEncodeId(UaIds.ServerStatusDataType_DefaultBinary);
      builder.setXmlEncodeId(UaIds.ServerStatusDataType_DefaultXml);
      builder.setJsonEncodeId(UaIds.ServerStatusDataType_DefaultJson);
      builder.setTypeId(UaIds.ServerStatusDataType);
      builder.addSuperTypeId(UaIds.Structure);
      builder.setName("ServerStatusDataType");
      builder.setJavaClass(ServerStatusDataType.class);
      builder.setStructureType(StructureSpecification.StructureType.NORMAL);
      // The supplier lets generic code get a fresh Builder from the specification without naming
      // this class. Builder::new compiles here even though the constructor is protected, because
      // the reference sits inside the enclosing class.
      builder.setBuilderSupplier(Builder::new);
      // SPECIFICATION is final and assigned exactly once, here, so it is built before the
      // registration below can read it.
      SPECIFICATION = builder.build();
    }
    // The mapping from this class to its specification only exists after class initialization has
    // run, so lookups in that map depend on this class having been loaded.
    InternalUaDataTypeSpecificationMappings.put(ServerStatusDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the ServerStatusDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The server status field.
     */
    StartTime("StartTime", DateTime.class, false, UaIds.UtcTime, -1, null, false),
    /**
     * The server status field.
     */
    CurrentTime("CurrentTime", DateTime.class, false, UaIds.UtcTime, -1, null, false),
    /**
     * The server status field.
     */
    State("State", ServerState.class, false, UaIds.ServerState, -1, null, false),
    /**
     * The server status field.
     */
    BuildInfo("BuildInfo", BuildInfo.class, false, UaIds.BuildInfo, -1, null, false),
    /**
     * The server status field.
     */
    SecondsTillShutdown("SecondsTillShutdown", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    /**
     * The server status field.
     */
    ShutdownReason("ShutdownReason", LocalizedText.class, false, UaIds.LocalizedText, -1, null, false);

    /**
     * Each constant keeps its built FieldSpecification here, and every interface method forwards
     * to it. The enum constant itself is what get, set and toFieldsMap use as the field's
     * identity.
     */
    private final FieldSpecification delegate;

    /**
     * All six constants pass the same last four arguments: not optional, value rank -1, no array
     * dimensions and no subtypes. Only the name, Java class and data type id differ. Description
     * and max string length are never set, so their getters return whatever the built delegate
     * holds for unset values.
     */
    private Fields(String name, Class<?> javaClass, boolean isOptional, UaNodeId dataTypeId, int valueRank, UaArrayDimensions arrayDimensions, boolean allowSubTypes) {
      FieldSpecification.Builder builder = FieldSpecification.builder();
      builder.setName(name);
      builder.setJavaClass(javaClass);
      builder.setIsOptional(isOptional);
      builder.setDataTypeId(dataTypeId);
      builder.setValueRank(valueRank);
      builder.setArrayDimensions(arrayDimensions);
      builder.setAllowSubTypes(allowSubTypes);
      delegate = builder.build();
    }

    @Deprecated
    public FieldSpecification getSpecification() {
      // Returns the constant itself rather than the delegate, so callers get the identity that get
      // and set compare against.
      return this;
    }

    @Override
    public UaArrayDimensions getArrayDimensions() {
      return delegate.getArrayDimensions();
    }

    @Override
    public UaNodeId getDataTypeId() {
      return delegate.getDataTypeId();
    }

    @Override
    public String getDescription() {
      return delegate.getDescription();
    }

    @Override
    public Class<?> getJavaClass() {
      return delegate.getJavaClass();
    }

    @Override
    public int getMaxStringLength() {
      return delegate.getMaxStringLength();
    }

    @Override
    public String getName() {
      return delegate.getName();
    }

    @Override
    public int getValueRank() {
      return delegate.getValueRank();
    }

    @Override
    public boolean isAllowSubTypes() {
      return delegate.isAllowSubTypes();
    }

    @Override
    public boolean isArray() {
      // isArray is not a constructor argument; the delegate works it out from what it was built
      // with.
      return delegate.isArray();
    }

    @Override
    public boolean isOptional() {
      return delegate.isOptional();
    }
  }

  /**
   * All six fields start null after the default constructor and stay null until set; nothing here
   * enforces a value.
   */
  private DateTime f_startTime;

  private DateTime f_currentTime;

  private ServerState f_state;

  private BuildInfo f_buildInfo;

  private UnsignedInteger f_secondsTillShutdown;

  private LocalizedText f_shutdownReason;

  /**
   * Default constructor.
   */
  public ServerStatusDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public ServerStatusDataType(DateTime f_startTime, DateTime f_currentTime,
      ServerState f_state, BuildInfo f_buildInfo, UnsignedInteger f_secondsTillShutdown,
      LocalizedText f_shutdownReason) {
    // References are stored exactly as passed, with no null checks or copies; the Builder's
    // build() relies on this constructor.
    this.f_startTime = f_startTime;
    this.f_currentTime = f_currentTime;
    this.f_state = f_state;
    this.f_buildInfo = f_buildInfo;
    this.f_secondsTillShutdown = f_secondsTillShutdown;
    this.f_shutdownReason = f_shutdownReason;
  }

  /**
   * The server status field.
   */
  public DateTime getStartTime() {
    return f_startTime;
  }

  /**
   * Sets the value of the startTime field.
   */
  public void setStartTime(DateTime value) {
    // Setters accept any value, including null, without validation.
    f_startTime = value;
  }

  /**
   * The server status field.
   */
  public DateTime getCurrentTime() {
    return f_currentTime;
  }

  /**
   * Sets the value of the currentTime field.
   */
  public void setCurrentTime(DateTime value) {
    f_currentTime = value;
  }

  /**
   * The server status field.
   */
  public ServerState getState() {
    return f_state;
  }

  /**
   * Sets the value of the state field.
   */
  public void setState(ServerState value) {
    f_state = value;
  }

  /**
   * The server status field.
   */
  public BuildInfo getBuildInfo() {
    return f_buildInfo;
  }

  /**
   * Sets the value of the buildInfo field.
   */
  public void setBuildInfo(BuildInfo value) {
    f_buildInfo = value;
  }

  /**
   * The server status field.
   */
  public UnsignedInteger getSecondsTillShutdown() {
    return f_secondsTillShutdown;
  }

  /**
   * Sets the value of the secondsTillShutdown field.
   */
  public void setSecondsTillShutdown(UnsignedInteger value) {
    f_secondsTillShutdown = value;
  }

  /**
   * The server status field.
   */
  public LocalizedText getShutdownReason() {
    return f_shutdownReason;
  }

  /**
   * Sets the value of the shutdownReason field.
   */
  public void setShutdownReason(LocalizedText value) {
    f_shutdownReason = value;
  }

  @Override
  public ServerStatusDataType clone() {
    // After super.clone, each field is overwritten with StructureUtils.clone of the original's
    // value, rather than keeping the references super.clone carried over.
    ServerStatusDataType result = (ServerStatusDataType) super.clone();
    result.f_startTime = (DateTime) StructureUtils.clone(f_startTime);
    result.f_currentTime = (DateTime) StructureUtils.clone(f_currentTime);
    result.f_state = (ServerState) StructureUtils.clone(f_state);
    result.f_buildInfo = (BuildInfo) StructureUtils.clone(f_buildInfo);
    result.f_secondsTillShutdown = (UnsignedInteger) StructureUtils.clone(f_secondsTillShutdown);
    result.f_shutdownReason = (LocalizedText) StructureUtils.clone(f_shutdownReason);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Comparing exact runtime classes means a subclass instance never equals a plain
    // ServerStatusDataType, even with identical values, which keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ServerStatusDataType other = (ServerStatusDataType) obj;
    {
      // Each field is compared with scalarOrArrayEquals in declaration order, and the first
      // mismatch returns false at once.
      if (!StructureUtils.scalarOrArrayEquals(getStartTime(), other.getStartTime())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getCurrentTime(), other.getCurrentTime())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getState(), other.getState())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getBuildInfo(), other.getBuildInfo())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSecondsTillShutdown(), other.getSecondsTillShutdown())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getShutdownReason(), other.getShutdownReason())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same six values that equals compares, so two equal objects always produce the
    // same hash.
    return StructureUtils.hashCode(getStartTime(), getCurrentTime(), getState(), getBuildInfo(), getSecondsTillShutdown(), getShutdownReason());
  }

  @Override
  public void clear() {
    // The superclass state is cleared first, then each of the six values is reset to null, leaving
    // the same state as the default constructor.
    super.clear();
    f_startTime = null;
    f_currentTime = null;
    f_state = null;
    f_buildInfo = null;
    f_secondsTillShutdown = null;
    f_shutdownReason = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // The id comes from the static constant, not from SPECIFICATION, though the static block
    // registered the same UaIds value there.
    return BINARY;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getXmlEncodeId() {
    return XML;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getJsonEncodeId() {
    return JSON;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getTypeId() {
    return ID;
  }

  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    // LinkedHashMap keeps insertion order, so iteration follows field order. The map is wrapped as
    // unmodifiable, so callers cannot change it. Values may be null when a field was never set.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.StartTime, getStartTime());
    result.put(Fields.CurrentTime, getCurrentTime());
    result.put(Fields.State, getState());
    result.put(Fields.BuildInfo, getBuildInfo());
    result.put(Fields.SecondsTillShutdown, getSecondsTillShutdown());
    result.put(Fields.ShutdownReason, getShutdownReason());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ServerStatusDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only these six constants match. Any other FieldSpecification, or
    // null, falls through to the exception. For example, get(Fields.State) returns getState(),
    // while get(null) throws with the message "Unknown field: null".
    if (Fields.StartTime.equals(field)) {
      return getStartTime();
    }
    if (Fields.CurrentTime.equals(field)) {
      return getCurrentTime();
    }
    if (Fields.State.equals(field)) {
      return getState();
    }
    if (Fields.BuildInfo.equals(field)) {
      return getBuildInfo();
    }
    if (Fields.SecondsTillShutdown.equals(field)) {
      return getSecondsTillShutdown();
    }
    if (Fields.ShutdownReason.equals(field)) {
      return getShutdownReason();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The cast runs before the setter. A value of the wrong type throws ClassCastException and
    // leaves the field unchanged, while null passes the cast and clears the field. An unmatched
    // field throws IllegalArgumentException, just as get does.
    if (Fields.StartTime.equals(field)) {
      setStartTime((DateTime) value);
      return;
    }
    if (Fields.CurrentTime.equals(field)) {
      setCurrentTime((DateTime) value);
      return;
    }
    if (Fields.State.equals(field)) {
      setState((ServerState) value);
      return;
    }
    if (Fields.BuildInfo.equals(field)) {
      setBuildInfo((BuildInfo) value);
      return;
    }
    if (Fields.SecondsTillShutdown.equals(field)) {
      setSecondsTillShutdown((UnsignedInteger) value);
      return;
    }
    if (Fields.ShutdownReason.equals(field)) {
      setShutdownReason((LocalizedText) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ServerStatusDataType.Builder toBuilder() {
    // Every value goes through StructureUtils.clone before reaching the builder, the same
    // treatment clone() gives its fields.
    ServerStatusDataType.Builder builder = builder();
    builder.setStartTime((DateTime) StructureUtils.clone(getStartTime()));
    builder.setCurrentTime((DateTime) StructureUtils.clone(getCurrentTime()));
    builder.setState((ServerState) StructureUtils.clone(getState()));
    builder.setBuildInfo((BuildInfo) StructureUtils.clone(getBuildInfo()));
    builder.setSecondsTillShutdown((UnsignedInteger) StructureUtils.clone(getSecondsTillShutdown()));
    builder.setShutdownReason((LocalizedText) StructureUtils.clone(getShutdownReason()));
    return builder;
  }

  /**
   * A builder for {@link ServerStatusDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The Builder keeps its own six fields, separate from any structure instance, and they stay
     * null until set.
     */
    private DateTime f_startTime;

    private DateTime f_currentTime;

    private ServerState f_state;

    private BuildInfo f_buildInfo;

    private UnsignedInteger f_secondsTillShutdown;

    private LocalizedText f_shutdownReason;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    /**
     * The server status field.
     */
    public DateTime getStartTime() {
      return f_startTime;
    }

    /**
     * Sets the value of the startTime field.
     */
    public ServerStatusDataType.Builder setStartTime(DateTime value) {
      // Each setter returns this so calls chain, for example
      // builder().setState(s).setSecondsTillShutdown(n).build().
      f_startTime = value;
      return this;
    }

    /**
     * The server status field.
     */
    public DateTime getCurrentTime() {
      return f_currentTime;
    }

    /**
     * Sets the value of the currentTime field.
     */
    public ServerStatusDataType.Builder setCurrentTime(DateTime value) {
      f_currentTime = value;
      return this;
    }

    /**
     * The server status field.
     */
    public ServerState getState() {
      return f_state;
    }

    /**
     * Sets the value of the state field.
     */
    public ServerStatusDataType.Builder setState(ServerState value) {
      f_state = value;
      return this;
    }

    /**
     * The server status field.
     */
    public BuildInfo getBuildInfo() {
      return f_buildInfo;
    }

    /**
     * Sets the value of the buildInfo field.
     */
    public ServerStatusDataType.Builder setBuildInfo(BuildInfo value) {
      f_buildInfo = value;
      return this;
    }

    /**
     * The server status field.
     */
    public UnsignedInteger getSecondsTillShutdown() {
      return f_secondsTillShutdown;
    }

    /**
     * Sets the value of the secondsTillShutdown field.
     */
    public ServerStatusDataType.Builder setSecondsTillShutdown(UnsignedInteger value) {
      f_secondsTillShutdown = value;
      return this;
    }

    /**
     * The server status field.
     */
    public LocalizedText getShutdownReason() {
      return f_shutdownReason;
    }

    /**
     * Sets the value of the shutdownReason field.
     */
    public ServerStatusDataType.Builder setShutdownReason(LocalizedText value) {
      f_shutdownReason = value;
      return this;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      // As in the structure's equals, a builder of another class never matches, even with the same
      // values.
      if (getClass() != obj.getClass()) {
        return false;
      }
      ServerStatusDataType.Builder other = (ServerStatusDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getStartTime(), other.getStartTime())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getCurrentTime(), other.getCurrentTime())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getState(), other.getState())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getBuildInfo(), other.getBuildInfo())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSecondsTillShutdown(), other.getSecondsTillShutdown())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getShutdownReason(), other.getShutdownReason())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getStartTime(), getCurrentTime(), getState(), getBuildInfo(), getSecondsTillShutdown(), getShutdownReason());
    }

    /**
     * Dispatch works like the structure's get: only the six enum constants match, and any other
     * field, including null, throws IllegalArgumentException.
     */
    @Override
    public Object get(FieldSpecification field) {
      if (Fields.StartTime.equals(field)) {
        return getStartTime();
      }
      if (Fields.CurrentTime.equals(field)) {
        return getCurrentTime();
      }
      if (Fields.State.equals(field)) {
        return getState();
      }
      if (Fields.BuildInfo.equals(field)) {
        return getBuildInfo();
      }
      if (Fields.SecondsTillShutdown.equals(field)) {
        return getSecondsTillShutdown();
      }
      if (Fields.ShutdownReason.equals(field)) {
        return getShutdownReason();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * This mirrors the structure's set, but returns the builder so generic code can chain field
     * assignments.
     */
    @Override
    public ServerStatusDataType.Builder set(FieldSpecification field, Object value) {
      if (Fields.StartTime.equals(field)) {
        setStartTime((DateTime) value);
        return this;
      }
      if (Fields.CurrentTime.equals(field)) {
        setCurrentTime((DateTime) value);
        return this;
      }
      if (Fields.State.equals(field)) {
        setState((ServerState) value);
        return this;
      }
      if (Fields.BuildInfo.equals(field)) {
        setBuildInfo((BuildInfo) value);
        return this;
      }
      if (Fields.SecondsTillShutdown.equals(field)) {
        setSecondsTillShutdown((UnsignedInteger) value);
        return this;
      }
      if (Fields.ShutdownReason.equals(field)) {
        setShutdownReason((LocalizedText) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * superclass state is cleared first, then all six values are reset to null. The builder is
     * returned so it can be refilled in one chain.
     */
    public ServerStatusDataType.Builder clear() {
      super.clear();
      f_startTime = null;
      f_currentTime = null;
      f_state = null;
      f_buildInfo = null;
      f_secondsTillShutdown = null;
      f_shutdownReason = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      // Returns the same SPECIFICATION the structure returns, so a builder and the instances it
      // builds report one specification.
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ServerStatusDataType.
     */
    public ServerStatusDataType build() {
      // The builder's current references are handed to the constructor without cloning, so the new
      // instance and the builder share those values. Each call creates a separate instance, so one
      // builder can produce several.
      return new ServerStatusDataType(
        f_startTime, f_currentTime, f_state, f_buildInfo, f_secondsTillShutdown, f_shutdownReason
      );
    }
  }
}
