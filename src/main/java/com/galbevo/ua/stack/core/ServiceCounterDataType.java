/*
 * Models a structure of two UInt32 counts, a total count and an error count, described by a
 * StructureSpecification built in the static block from the Fields constants and the binary, XML
 * and JSON encoding ids. Instances are mutable through setters and can also be made through the
 * nested Builder, which the specification exposes as its builder supplier. Generic access goes
 * through get, set and toFieldsMap, each keyed by the Fields constants. The equals, hashCode,
 * clone and toBuilder methods all handle the same two fields in the same order.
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
 * ServiceCounterDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=871")
public class ServiceCounterDataType extends AbstractStructure {
  /**
   * The four deprecated constants carry, in expanded form, the same ids the specification is given
   * below, and the deprecated getters return them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ServiceCounterDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ServiceCounterDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ServiceCounterDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ServiceCounterDataType.asExpandedNodeId();

  /**
   * The specification for the {@link ServiceCounterDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Fields are added in declaration order, which toFieldsMap keeps when it lists the values.
    builder.addField(Fields.TotalCount);
    builder.addField(Fields.ErrorCount);
    builder.setBinaryEncodeId(UaIds.ServiceCounterDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ServiceCounterDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.ServiceCounterDataType_DefaultJson);
    builder.setTypeId(UaIds.ServiceCounterDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ServiceCounterDataType");
    builder.setJavaClass(ServiceCounterDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder's constructor is protected, but it is reachable here because the builder is nested
    // in this class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration runs when the class is first initialized, so the mapping exists only after
    // something has touched this class.
    InternalUaDataTypeSpecificationMappings.put(ServiceCounterDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the ServiceCounterDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Both fields are mandatory UInt32 values with no array dimensions and no subtypes allowed;
     * the arguments map in order onto the constructor's parameters.
     */
    TotalCount("TotalCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    ErrorCount("ErrorCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false);

    private final FieldSpecification delegate;

    /**
     * Builds a FieldSpecification once per constant and keeps it as the delegate that every getter
     * below forwards to. The description and maximum string length are not set here, so those
     * getters return whatever the builder defaults to.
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
      // Returns the constant itself rather than the delegate, since the constant already
      // implements FieldSpecification by forwarding.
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

  private UnsignedInteger f_totalCount;

  private UnsignedInteger f_errorCount;

  /**
   * Default constructor.
   */
  public ServiceCounterDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public ServiceCounterDataType(UnsignedInteger totalCount, UnsignedInteger errorCount) {
    // Stores the given references as they are, so null is accepted for either count.
    this.f_totalCount = totalCount;
    this.f_errorCount = errorCount;
  }

  public UnsignedInteger getTotalCount() {
    return f_totalCount;
  }

  /**
   * Sets the value of the totalCount field.
   */
  public void setTotalCount(UnsignedInteger value) {
    f_totalCount = value;
  }

  public UnsignedInteger getErrorCount() {
    return f_errorCount;
  }

  /**
   * Sets the value of the errorCount field.
   */
  public void setErrorCount(UnsignedInteger value) {
    f_errorCount = value;
  }

  @Override
  public ServiceCounterDataType clone() {
    // super.clone copies the field references, and each is then replaced by what
    // StructureUtils.clone returns for it.
    ServiceCounterDataType result = (ServiceCounterDataType) super.clone();
    result.f_totalCount = (UnsignedInteger) StructureUtils.clone(f_totalCount);
    result.f_errorCount = (UnsignedInteger) StructureUtils.clone(f_errorCount);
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
    // class, even with equal counts.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ServiceCounterDataType other = (ServiceCounterDataType) obj;
    {
      // Each field is compared in turn, and the first difference returns false.
      if (!StructureUtils.scalarOrArrayEquals(getTotalCount(), other.getTotalCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getErrorCount(), other.getErrorCount())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two getters that equals compares, so equal instances get equal hash codes.
    return StructureUtils.hashCode(getTotalCount(), getErrorCount());
  }

  @Override
  public void clear() {
    // The parent's state is cleared first, then both counts are reset to null, the same state the
    // default constructor leaves.
    super.clear();
    f_totalCount = null;
    f_errorCount = null;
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
    // LinkedHashMap keeps TotalCount before ErrorCount, the order the specification lists them,
    // and the unmodifiable wrapper stops callers from editing the map. Null counts are stored as
    // null values.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.TotalCount, getTotalCount());
    result.put(Fields.ErrorCount, getErrorCount());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ServiceCounterDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matches the field by equals against the Fields constants, so a FieldSpecification from
    // another structure falls through to the exception.
    if (Fields.TotalCount.equals(field)) {
      return getTotalCount();
    }
    if (Fields.ErrorCount.equals(field)) {
      return getErrorCount();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.TotalCount.equals(field)) {
      // The cast fails with ClassCastException when the value is not an UnsignedInteger, while
      // null passes the cast and clears the count.
      setTotalCount((UnsignedInteger) value);
      return;
    }
    if (Fields.ErrorCount.equals(field)) {
      setErrorCount((UnsignedInteger) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ServiceCounterDataType.Builder toBuilder() {
    ServiceCounterDataType.Builder builder = builder();
    // Each count goes through StructureUtils.clone, matching clone above, before it is set on the
    // new builder.
    builder.setTotalCount((UnsignedInteger) StructureUtils.clone(getTotalCount()));
    builder.setErrorCount((UnsignedInteger) StructureUtils.clone(getErrorCount()));
    return builder;
  }

  /**
   * A builder for {@link ServiceCounterDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    private UnsignedInteger f_totalCount;

    private UnsignedInteger f_errorCount;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public UnsignedInteger getTotalCount() {
      return f_totalCount;
    }

    /**
     * Sets the value of the totalCount field.
     */
    public ServiceCounterDataType.Builder setTotalCount(UnsignedInteger value) {
      f_totalCount = value;
      return this;
    }

    public UnsignedInteger getErrorCount() {
      return f_errorCount;
    }

    /**
     * Sets the value of the errorCount field.
     */
    public ServiceCounterDataType.Builder setErrorCount(UnsignedInteger value) {
      f_errorCount = value;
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
      // Compares builders by their current field values, so two builders with the same counts are
      // equal. Since builders are mutable, changing a field also changes the hash code.
      ServiceCounterDataType.Builder other = (ServiceCounterDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getTotalCount(), other.getTotalCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getErrorCount(), other.getErrorCount())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getTotalCount(), getErrorCount());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.TotalCount.equals(field)) {
        return getTotalCount();
      }
      if (Fields.ErrorCount.equals(field)) {
        return getErrorCount();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public ServiceCounterDataType.Builder set(FieldSpecification field, Object value) {
      if (Fields.TotalCount.equals(field)) {
        setTotalCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.ErrorCount.equals(field)) {
        setErrorCount((UnsignedInteger) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this so the reset builder can be chained straight into setters or build.
     */
    public ServiceCounterDataType.Builder clear() {
      super.clear();
      f_totalCount = null;
      f_errorCount = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ServiceCounterDataType.
     */
    public ServiceCounterDataType build() {
      // Passes the builder's current references to the constructor without cloning, and unset
      // counts arrive as null in the result.
      return new ServiceCounterDataType(
        f_totalCount, f_errorCount
      );
    }
  }
}
