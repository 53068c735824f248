/*
 * Holds the three values of a request to create one monitored item (the item to read, its
 * monitoring mode and the requested parameters) as a mutable structure with a matching fluent
 * Builder. A static initializer builds SPECIFICATION from the Fields constants in declaration
 * order, attaches the encoding and type ids, and registers it with
 * InternalUaDataTypeSpecificationMappings when the class is first initialized. Generic code reads
 * and writes values through get, set and toFieldsMap, keyed by Fields constants, while typed code
 * uses the getters and setters; both paths touch the same three private fields. toBuilder and
 * Builder.build convert between the two forms, and equals and hashCode use the same three values
 * in the same order.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * MonitoredItemCreateRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=743")
public class MonitoredItemCreateRequest extends AbstractStructure {
  /**
   * These four deprecated constants come from the same UaIds entries that the static initializer
   * hands to SPECIFICATION, so the deprecated getters and specification() report the same ids.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.MonitoredItemCreateRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.MonitoredItemCreateRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.MonitoredItemCreateRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.MonitoredItemCreateRequest.asExpandedNodeId();

  /**
   * The specification for the {@link MonitoredItemCreateRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The order of the addField calls sets the field order of the specification, and toFieldsMap
    // inserts its keys in this same order, so reordering one without the other makes the two
    // disagree.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ItemToMonitor);
    builder.addField(Fields.MonitoringMode);
    builder.addField(Fields.RequestedParameters);
    builder.setBinaryEncodeId(UaIds.MonitoredItemCreateRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.MonitoredItemCreateRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.MonitoredItemCreateRequest_DefaultJson);
    builder.setTypeId(UaIds.MonitoredItemCreateRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("MonitoredItemCreateRequest");
    builder.setJavaClass(MonitoredItemCreateRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new compiles although the Builder constructor is protected, because an enclosing
    // class can reach its nested class's members; the supplier lets generic code get a Builder
    // from the specification alone.
    builder.setBuilderSupplier(Builder::new);
    // SPECIFICATION is assigned before the put below, so the mapping receives the finished
    // specification rather than null.
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(MonitoredItemCreateRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the MonitoredItemCreateRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Every entry passes isOptional false, value rank -1, null array dimensions and allowSubTypes
     * false; only the name, the Java class and the data type id differ.
     */
    ItemToMonitor("ItemToMonitor", ReadValueId.class, false, UaIds.ReadValueId, -1, null, false),
    /**
     * MonitoringMode.class names the type and not this enum constant of the same name, because a
     * class literal only accepts a type.
     */
    MonitoringMode("MonitoringMode", MonitoringMode.class, false, UaIds.MonitoringMode, -1, null, false),
    RequestedParameters("RequestedParameters", MonitoringParameters.class, false, UaIds.MonitoringParameters, -1, null, false);

    /**
     * The enum constant itself is the FieldSpecification that callers see, and each interface
     * method forwards to this built delegate, so get, set and toFieldsMap key on the constant's
     * identity.
     */
    private final FieldSpecification delegate;

    /**
     * No description or maximum string length is set here, so getDescription and
     * getMaxStringLength return whatever FieldSpecification.Builder leaves by default.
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

    /**
     * Returns the constant itself, since the enum already implements FieldSpecification.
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
   * All three fields start null and may stay null; nothing in this class checks them before
   * equals, hashCode, clone or toFieldsMap reads them.
   */
  private ReadValueId f_itemToMonitor;

  private MonitoringMode f_monitoringMode;

  private MonitoringParameters f_requestedParameters;

  /**
   * Default constructor.
   */
  public MonitoredItemCreateRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public MonitoredItemCreateRequest(ReadValueId itemToMonitor, MonitoringMode monitoringMode, MonitoringParameters requestedParameters) {
    // Stores the given references as they are, with no StructureUtils.clone step, so the caller
    // and the new instance share the same ReadValueId, MonitoringMode and MonitoringParameters
    // objects.
    this.f_itemToMonitor = itemToMonitor;
    this.f_monitoringMode = monitoringMode;
    this.f_requestedParameters = requestedParameters;
  }

  public ReadValueId getItemToMonitor() {
    return f_itemToMonitor;
  }

  /**
   * Sets the value of the itemToMonitor field.
   */
  public void setItemToMonitor(ReadValueId value) {
    f_itemToMonitor = value;
  }

  public MonitoringMode getMonitoringMode() {
    return f_monitoringMode;
  }

  /**
   * Sets the value of the monitoringMode field.
   */
  public void setMonitoringMode(MonitoringMode value) {
    f_monitoringMode = value;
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

  @Override
  public MonitoredItemCreateRequest clone() {
    // super.clone() supplies the new instance, and each field is then replaced by what
    // StructureUtils.clone returns, cast back to the field's declared type.
    MonitoredItemCreateRequest result = (MonitoredItemCreateRequest) super.clone();
    result.f_itemToMonitor = (ReadValueId) StructureUtils.clone(f_itemToMonitor);
    result.f_monitoringMode = (MonitoringMode) StructureUtils.clone(f_monitoringMode);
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
    // Comparing getClass() instead of using instanceof means an instance of a subclass never
    // equals a plain MonitoredItemCreateRequest, even with equal field values, which keeps equals
    // symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    MonitoredItemCreateRequest other = (MonitoredItemCreateRequest) obj;
    {
      // Fields are compared in declaration order, and the method returns false at the first
      // mismatch; scalarOrArrayEquals is used for every field, including these scalar ones.
      if (!StructureUtils.scalarOrArrayEquals(getItemToMonitor(), other.getItemToMonitor())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMonitoringMode(), other.getMonitoringMode())) {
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
    // Hashes exactly the three values that equals compares, so equal requests hash alike; a field
    // added to equals must be added here too.
    return StructureUtils.hashCode(getItemToMonitor(), getMonitoringMode(), getRequestedParameters());
  }

  @Override
  public void clear() {
    // super.clear() runs first, so the base-class reset happens before the three fields are set
    // back to null.
    super.clear();
    f_itemToMonitor = null;
    f_monitoringMode = null;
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

  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    // LinkedHashMap keeps the keys in field order and accepts the null values that unset fields
    // produce; the unmodifiable wrapper blocks puts and removals, but the field objects it holds
    // are the live ones.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ItemToMonitor, getItemToMonitor());
    result.put(Fields.MonitoringMode, getMonitoringMode());
    result.put(Fields.RequestedParameters, getRequestedParameters());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link MonitoredItemCreateRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Each test is enum equality, so only these exact constants match; another FieldSpecification
    // with the same name, or a null field, falls through to the IllegalArgumentException.
    if (Fields.ItemToMonitor.equals(field)) {
      return getItemToMonitor();
    }
    if (Fields.MonitoringMode.equals(field)) {
      return getMonitoringMode();
    }
    if (Fields.RequestedParameters.equals(field)) {
      return getRequestedParameters();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.ItemToMonitor.equals(field)) {
      // The cast throws ClassCastException when value has another type, while a null value passes
      // the cast and clears the field.
      setItemToMonitor((ReadValueId) value);
      return;
    }
    if (Fields.MonitoringMode.equals(field)) {
      setMonitoringMode((MonitoringMode) value);
      return;
    }
    if (Fields.RequestedParameters.equals(field)) {
      setRequestedParameters((MonitoringParameters) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public MonitoredItemCreateRequest.Builder toBuilder() {
    // Each value goes through StructureUtils.clone before it reaches the builder, the same step
    // clone() uses; replacing a value with the builder's setters leaves this instance's fields
    // untouched.
    MonitoredItemCreateRequest.Builder builder = builder();
    builder.setItemToMonitor((ReadValueId) StructureUtils.clone(getItemToMonitor()));
    builder.setMonitoringMode((MonitoringMode) StructureUtils.clone(getMonitoringMode()));
    builder.setRequestedParameters((MonitoringParameters) StructureUtils.clone(getRequestedParameters()));
    return builder;
  }

  /**
   * A builder for {@link MonitoredItemCreateRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * These mirror the outer fields one to one; they stay null until set, and build() hands them
     * over as they are.
     */
    private ReadValueId f_itemToMonitor;

    private MonitoringMode f_monitoringMode;

    private MonitoringParameters f_requestedParameters;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public ReadValueId getItemToMonitor() {
      return f_itemToMonitor;
    }

    /**
     * Sets the value of the itemToMonitor field.
     */
    public MonitoredItemCreateRequest.Builder setItemToMonitor(ReadValueId value) {
      f_itemToMonitor = value;
      return this;
    }

    public MonitoringMode getMonitoringMode() {
      return f_monitoringMode;
    }

    /**
     * Sets the value of the monitoringMode field.
     */
    public MonitoredItemCreateRequest.Builder setMonitoringMode(MonitoringMode value) {
      f_monitoringMode = value;
      return this;
    }

    public MonitoringParameters getRequestedParameters() {
      return f_requestedParameters;
    }

    /**
     * Sets the value of the requestedParameters field.
     */
    public MonitoredItemCreateRequest.Builder setRequestedParameters(MonitoringParameters value) {
      f_requestedParameters = value;
      return this;
    }

    /**
     * Builders compare by their pending values under the same getClass and scalarOrArrayEquals
     * rules as the outer equals; a builder never equals a built request, since the classes differ.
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
      MonitoredItemCreateRequest.Builder other = (MonitoredItemCreateRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getItemToMonitor(), other.getItemToMonitor())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMonitoringMode(), other.getMonitoringMode())) {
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
      return StructureUtils.hashCode(getItemToMonitor(), getMonitoringMode(), getRequestedParameters());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Same lookup by enum constant as the outer get, but it reads the builder's own pending
      // fields.
      if (Fields.ItemToMonitor.equals(field)) {
        return getItemToMonitor();
      }
      if (Fields.MonitoringMode.equals(field)) {
        return getMonitoringMode();
      }
      if (Fields.RequestedParameters.equals(field)) {
        return getRequestedParameters();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public MonitoredItemCreateRequest.Builder set(FieldSpecification field, Object value) {
      // Unlike the outer set, this returns the builder, so field-keyed writes can be chained with
      // the typed setters.
      if (Fields.ItemToMonitor.equals(field)) {
        setItemToMonitor((ReadValueId) value);
        return this;
      }
      if (Fields.MonitoringMode.equals(field)) {
        setMonitoringMode((MonitoringMode) value);
        return this;
      }
      if (Fields.RequestedParameters.equals(field)) {
        setRequestedParameters((MonitoringParameters) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this for chaining; build() after clear() yields a request whose three fields are
     * null.
     */
    public MonitoredItemCreateRequest.Builder clear() {
      super.clear();
      f_itemToMonitor = null;
      f_monitoringMode = null;
      f_requestedParameters = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      // Returns the outer class's SPECIFICATION, so a builder and the requests it builds report
      // one shared specification object.
      return SPECIFICATION;
    }

    /**
     * Build a new instance of MonitoredItemCreateRequest.
     */
    public MonitoredItemCreateRequest build() {
      // Passes the builder's current references straight to the all-fields constructor, so the
      // builder stays usable, and two build() calls give separate requests that share the same
      // field objects.
      return new MonitoredItemCreateRequest(
        f_itemToMonitor, f_monitoringMode, f_requestedParameters
      );
    }
  }
}
