/*
 * Represents one server's identifier, service level and state as a structure. Its three fields
 * exist both as Java fields and as Fields enum constants, so they can be read through typed
 * getters or generically through get, set and toFieldsMap. The static initializer builds the
 * specification from those fields, the binary, XML and JSON encoding ids and a builder supplier,
 * then registers it in the shared mapping. Builder holds the three values mutably and build hands
 * them to the all-fields constructor; toBuilder goes the other way, passing each value through
 * StructureUtils.clone.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * RedundantServerDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=853")
public class RedundantServerDataType extends AbstractStructure {
  /**
   * These three deprecated constants are expanded forms of the encoding ids the specification is
   * built with. They are returned by getBinaryEncodeId, getXmlEncodeId and getJsonEncodeId.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.RedundantServerDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.RedundantServerDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.RedundantServerDataType_DefaultJson.asExpandedNodeId();

  /**
   * The expanded type id returned by the deprecated getTypeId.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.RedundantServerDataType.asExpandedNodeId();

  /**
   * The specification for the {@link RedundantServerDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in enum order: ServerId, ServiceLevel, ServerState. equals, hashCode,
    // toFieldsMap and the all-fields constructor follow the same order, so a new field has to be
    // added consistently in each of them.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ServerId);
    builder.addField(Fields.ServiceLevel);
    builder.addField(Fields.ServerState);
    builder.setBinaryEncodeId(UaIds.RedundantServerDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.RedundantServerDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.RedundantServerDataType_DefaultJson);
    builder.setTypeId(UaIds.RedundantServerDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("RedundantServerDataType");
    builder.setJavaClass(RedundantServerDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new compiles because the protected constructor is reachable from the enclosing
    // class. It lets code holding only the specification create an empty builder.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(RedundantServerDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the RedundantServerDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each field is declared non-optional, with value rank -1, no array dimensions and subtypes
     * disallowed. The listed Java class is what get returns and what set casts to.
     */
    ServerId("ServerId", String.class, false, UaIds.String, -1, null, false),
    ServiceLevel("ServiceLevel", UnsignedByte.class, false, UaIds.Byte, -1, null, false),
    ServerState("ServerState", ServerState.class, false, UaIds.ServerState, -1, null, false);

    /**
     * Each accessor forwards to this specification, which is built once per constant when the enum
     * initializes.
     */
    private final FieldSpecification delegate;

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
      return delegate.isArray();
    }

    @Override
    public boolean isOptional() {
      return delegate.isOptional();
    }
  }

  /**
   * Plain mutable storage with no validation. Under the default constructor all three values start
   * as null.
   */
  private String f_serverId;

  private UnsignedByte f_serviceLevel;

  private ServerState f_serverState;

  /**
   * Default constructor.
   */
  public RedundantServerDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public RedundantServerDataType(String serverId, UnsignedByte serviceLevel, ServerState serverState) {
    // Stores the references as given, with no null checks. Builder.build supplies its current
    // values here.
    this.f_serverId = serverId;
    this.f_serviceLevel = serviceLevel;
    this.f_serverState = serverState;
  }

  public String getServerId() {
    return f_serverId;
  }

  /**
   * Sets the value of the serverId field.
   */
  public void setServerId(String value) {
    f_serverId = value;
  }

  public UnsignedByte getServiceLevel() {
    return f_serviceLevel;
  }

  /**
   * Sets the value of the serviceLevel field.
   */
  public void setServiceLevel(UnsignedByte value) {
    f_serviceLevel = value;
  }

  public ServerState getServerState() {
    return f_serverState;
  }

  /**
   * Sets the value of the serverState field.
   */
  public void setServerState(ServerState value) {
    f_serverState = value;
  }

  @Override
  public RedundantServerDataType clone() {
    // The base clone creates the instance first. Each field is then replaced by
    // StructureUtils.clone applied to this object's value.
    RedundantServerDataType result = (RedundantServerDataType) super.clone();
    result.f_serverId = (String) StructureUtils.clone(f_serverId);
    result.f_serviceLevel = (UnsignedByte) StructureUtils.clone(f_serviceLevel);
    result.f_serverState = (ServerState) StructureUtils.clone(f_serverState);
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
    if (getClass() != obj.getClass()) {
      return false;
    }
    // The getClass check above means a subclass instance never equals a plain instance. Fields are
    // then compared in declaration order with scalarOrArrayEquals, and the first mismatch returns
    // false.
    RedundantServerDataType other = (RedundantServerDataType) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getServerId(), other.getServerId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getServiceLevel(), other.getServiceLevel())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getServerState(), other.getServerState())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same three getter values that equals compares.
    return StructureUtils.hashCode(getServerId(), getServiceLevel(), getServerState());
  }

  @Override
  public void clear() {
    // The base clear runs first, then all three fields return to null, as under the default
    // constructor.
    super.clear();
    f_serverId = null;
    f_serviceLevel = null;
    f_serverState = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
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
    // LinkedHashMap keeps Fields order and accepts null values. The read-only wrapper stops
    // callers from changing the result.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ServerId, getServerId());
    result.put(Fields.ServiceLevel, getServiceLevel());
    result.put(Fields.ServerState, getServerState());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link RedundantServerDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Fields constants are compared by identity, so a FieldSpecification from another type with
    // the same name still reaches the exception.
    if (Fields.ServerId.equals(field)) {
      return getServerId();
    }
    if (Fields.ServiceLevel.equals(field)) {
      return getServiceLevel();
    }
    if (Fields.ServerState.equals(field)) {
      return getServerState();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Casts to the field's Java class, so a value of the wrong type throws ClassCastException
    // before anything is stored. A null value is stored as null.
    if (Fields.ServerId.equals(field)) {
      setServerId((String) value);
      return;
    }
    if (Fields.ServiceLevel.equals(field)) {
      setServiceLevel((UnsignedByte) value);
      return;
    }
    if (Fields.ServerState.equals(field)) {
      setServerState((ServerState) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public RedundantServerDataType.Builder toBuilder() {
    // Each value passes through StructureUtils.clone before it is set, the same treatment clone
    // gives the fields.
    RedundantServerDataType.Builder builder = builder();
    builder.setServerId((String) StructureUtils.clone(getServerId()));
    builder.setServiceLevel((UnsignedByte) StructureUtils.clone(getServiceLevel()));
    builder.setServerState((ServerState) StructureUtils.clone(getServerState()));
    return builder;
  }

  /**
   * A builder for {@link RedundantServerDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder's own field slots, written by the chaining setters and read by build.
     */
    private String f_serverId;

    private UnsignedByte f_serviceLevel;

    private ServerState f_serverState;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public String getServerId() {
      return f_serverId;
    }

    /**
     * Sets the value of the serverId field.
     */
    public RedundantServerDataType.Builder setServerId(String value) {
      // Returns this so setters chain, for example
      // builder().setServerId(id).setServiceLevel(level).build().
      f_serverId = value;
      return this;
    }

    public UnsignedByte getServiceLevel() {
      return f_serviceLevel;
    }

    /**
     * Sets the value of the serviceLevel field.
     */
    public RedundantServerDataType.Builder setServiceLevel(UnsignedByte value) {
      f_serviceLevel = value;
      return this;
    }

    public ServerState getServerState() {
      return f_serverState;
    }

    /**
     * Sets the value of the serverState field.
     */
    public RedundantServerDataType.Builder setServerState(ServerState value) {
      f_serverState = value;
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
      if (getClass() != obj.getClass()) {
        return false;
      }
      // Builders compare like structures: the same runtime class, then equal field values in
      // order.
      RedundantServerDataType.Builder other = (RedundantServerDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getServerId(), other.getServerId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getServiceLevel(), other.getServiceLevel())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getServerState(), other.getServerState())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same three values as the builder's equals.
      return StructureUtils.hashCode(getServerId(), getServiceLevel(), getServerState());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ServerId.equals(field)) {
        return getServerId();
      }
      if (Fields.ServiceLevel.equals(field)) {
        return getServiceLevel();
      }
      if (Fields.ServerState.equals(field)) {
        return getServerState();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public RedundantServerDataType.Builder set(FieldSpecification field, Object value) {
      // Uses the same identity dispatch and casts as the structure's set, but returns the builder
      // so calls chain.
      if (Fields.ServerId.equals(field)) {
        setServerId((String) value);
        return this;
      }
      if (Fields.ServiceLevel.equals(field)) {
        setServiceLevel((UnsignedByte) value);
        return this;
      }
      if (Fields.ServerState.equals(field)) {
        setServerState((ServerState) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Nulls all fields and returns this, so one builder can be reset and reused.
     */
    public RedundantServerDataType.Builder clear() {
      super.clear();
      f_serverId = null;
      f_serviceLevel = null;
      f_serverState = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of RedundantServerDataType.
     */
    public RedundantServerDataType build() {
      // Passes the current references without calling clone. The builder keeps its values, so it
      // can be changed and built again to produce further instances.
      return new RedundantServerDataType(
        f_serverId, f_serviceLevel, f_serverState
      );
    }
  }
}
