/*
 * Holds one request to modify a monitored item as two nullable fields, an UnsignedInteger item id
 * and a MonitoringParameters value, and describes them to generic code. A static block builds
 * SPECIFICATION from the Fields constants and registers it for this class when the class is first
 * initialized. The instance, its Builder and the specification lookups all return that one object.
 * Generic code reads and writes through get, set and toFieldsMap keyed by Fields constants, while
 * typed code uses the getters and setters. toBuilder copies cloned values into a Builder, and
 * Builder.build hands its current values to the all-fields constructor.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * MonitoredItemModifyRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=755")
public class MonitoredItemModifyRequest extends AbstractStructure {
  /**
   * Deprecated identifiers returned by the getXxxEncodeId and getTypeId overrides below. Each
   * converts the same UaIds entry that the static block passes to SPECIFICATION, so both routes
   * name the same node.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.MonitoredItemModifyRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.MonitoredItemModifyRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.MonitoredItemModifyRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.MonitoredItemModifyRequest.asExpandedNodeId();

  /**
   * The specification for the {@link MonitoredItemModifyRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the order MonitoredItemId, RequestedParameters, which is the order the
    // all-fields constructor, hashCode and toFieldsMap also use. Keep them aligned if a field is
    // added.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.MonitoredItemId);
    builder.addField(Fields.RequestedParameters);
    builder.setBinaryEncodeId(UaIds.MonitoredItemModifyRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.MonitoredItemModifyRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.MonitoredItemModifyRequest_DefaultJson);
    builder.setTypeId(UaIds.MonitoredItemModifyRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("MonitoredItemModifyRequest");
    builder.setJavaClass(MonitoredItemModifyRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets code that holds only SPECIFICATION obtain an empty Builder, whose constructor is
    // otherwise protected.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration runs during static initialization, so the mapping for this class exists only
    // once the class has been initialized, for example by reading SPECIFICATION or constructing an
    // instance.
    InternalUaDataTypeSpecificationMappings.put(MonitoredItemModifyRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the MonitoredItemModifyRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each constant is built with isOptional false, value rank -1, null array dimensions and
     * subtypes not allowed. Only the name, Java class and data type id differ.
     */
    MonitoredItemId("MonitoredItemId", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    RequestedParameters("RequestedParameters", MonitoringParameters.class, false, UaIds.MonitoringParameters, -1, null, false);

    /**
     * Built once per constant in the constructor. Every FieldSpecification method of the enum
     * forwards here, so the constant itself can serve as the field key in maps, get and set.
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

    /**
     * Returns the constant itself, since the enum already implements FieldSpecification by
     * forwarding to delegate.
     */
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

    /**
     * Description and max string length are never set in the constructor, so these return whatever
     * FieldSpecification.Builder leaves as its defaults.
     */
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
   * Both fields start null from the default constructor and return to null after clear(). The
   * constructor and setters store null without complaint.
   */
  private UnsignedInteger f_monitoredItemId;

  private MonitoringParameters f_requestedParameters;

  /**
   * Default constructor.
   */
  public MonitoredItemModifyRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public MonitoredItemModifyRequest(UnsignedInteger monitoredItemId, MonitoringParameters requestedParameters) {
    // Stores the given references as they are; nothing is cloned or checked here, unlike in
    // toBuilder.
    this.f_monitoredItemId = monitoredItemId;
    this.f_requestedParameters = requestedParameters;
  }

  public UnsignedInteger getMonitoredItemId() {
    return f_monitoredItemId;
  }

  /**
   * Sets the value of the monitoredItemId field.
   */
  public void setMonitoredItemId(UnsignedInteger value) {
    f_monitoredItemId = value;
  }

  public MonitoringParameters getRequestedParameters() {
    return f_requestedParameters;
  }

  /**
   * Sets the value of the requestedParameters field.
   */
  public void setRequestedParameters(MonitoringParameters value) {
    f_requestedParameters = value;
  }

  /**
   * super.clone makes a field-by-field copy that would share the two field objects with this
   * instance, so each is then replaced with the result of StructureUtils.clone.
   */
  @Override
  public MonitoredItemModifyRequest clone() {
    MonitoredItemModifyRequest result = (MonitoredItemModifyRequest) super.clone();
    result.f_monitoredItemId = (UnsignedInteger) StructureUtils.clone(f_monitoredItemId);
    result.f_requestedParameters = (MonitoringParameters) StructureUtils.clone(f_requestedParameters);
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
    // Exact class comparison means an instance of a subclass never equals an instance of this
    // class, even with the same field values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    MonitoredItemModifyRequest other = (MonitoredItemModifyRequest) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getMonitoredItemId(), other.getMonitoredItemId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRequestedParameters(), other.getRequestedParameters())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same two values, in the same order, that equals compares.
    return StructureUtils.hashCode(getMonitoredItemId(), getRequestedParameters());
  }

  @Override
  public void clear() {
    // Clears inherited state first, then drops both field references. The instance can be refilled
    // through the setters afterwards.
    super.clear();
    f_monitoredItemId = null;
    f_requestedParameters = null;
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

  /**
   * LinkedHashMap keeps insertion order, matching the order the fields were added to
   * SPECIFICATION. The returned view rejects changes, but its values are the current field
   * objects, not clones.
   */
  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.MonitoredItemId, getMonitoredItemId());
    result.put(Fields.RequestedParameters, getRequestedParameters());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link MonitoredItemModifyRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Matches by equals against the two Fields constants in turn. A null field, or a
   * FieldSpecification from another structure, falls through to the IllegalArgumentException.
   */
  @Override
  public Object get(FieldSpecification field) {
    if (Fields.MonitoredItemId.equals(field)) {
      return getMonitoredItemId();
    }
    if (Fields.RequestedParameters.equals(field)) {
      return getRequestedParameters();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.MonitoredItemId.equals(field)) {
      setMonitoredItemId((UnsignedInteger) value);
      return;
    }
    if (Fields.RequestedParameters.equals(field)) {
      setRequestedParameters((MonitoringParameters) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * Each value passes through StructureUtils.clone before reaching the builder, so the builder
   * starts from those results rather than the references held here.
   */
  @Override
  public MonitoredItemModifyRequest.Builder toBuilder() {
    MonitoredItemModifyRequest.Builder builder = builder();
    builder.setMonitoredItemId((UnsignedInteger) StructureUtils.clone(getMonitoredItemId()));
    builder.setRequestedParameters((MonitoringParameters) StructureUtils.clone(getRequestedParameters()));
    return builder;
  }

  /**
   * A builder for {@link MonitoredItemModifyRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state mirrors the structure's two fields and starts null. build() does not check
     * that either has been set.
     */
    private UnsignedInteger f_monitoredItemId;

    private MonitoringParameters f_requestedParameters;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public UnsignedInteger getMonitoredItemId() {
      return f_monitoredItemId;
    }

    /**
     * Sets the value of the monitoredItemId field.
     */
    public MonitoredItemModifyRequest.Builder setMonitoredItemId(UnsignedInteger value) {
      f_monitoredItemId = value;
      return this;
    }

    public MonitoringParameters getRequestedParameters() {
      return f_requestedParameters;
    }

    /**
     * Sets the value of the requestedParameters field.
     */
    public MonitoredItemModifyRequest.Builder setRequestedParameters(MonitoringParameters value) {
      f_requestedParameters = value;
      return this;
    }

    /**
     * Compares builder state the same way the structure's equals compares instances, so two
     * builders holding matching values are equal.
     */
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
      MonitoredItemModifyRequest.Builder other = (MonitoredItemModifyRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getMonitoredItemId(), other.getMonitoredItemId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestedParameters(), other.getRequestedParameters())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getMonitoredItemId(), getRequestedParameters());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.MonitoredItemId.equals(field)) {
        return getMonitoredItemId();
      }
      if (Fields.RequestedParameters.equals(field)) {
        return getRequestedParameters();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public MonitoredItemModifyRequest.Builder set(FieldSpecification field, Object value) {
      if (Fields.MonitoredItemId.equals(field)) {
        setMonitoredItemId((UnsignedInteger) value);
        return this;
      }
      if (Fields.RequestedParameters.equals(field)) {
        setRequestedParameters((MonitoringParameters) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this so a cleared builder can be chained straight into new set calls.
     */
    public MonitoredItemModifyRequest.Builder clear() {
      super.clear();
      f_monitoredItemId = null;
      f_requestedParameters = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of MonitoredItemModifyRequest.
     */
    public MonitoredItemModifyRequest build() {
      // Passes the builder's current references to the all-fields constructor without cloning.
      // Setting a new value on the builder afterwards does not change the built instance, but the
      // objects already referenced are shared by both.
      return new MonitoredItemModifyRequest(
        f_monitoredItemId, f_requestedParameters
      );
    }
  }
}
