/*
 * Holds a structure with one required field, LogRecordArray, a one-dimensional array of LogRecord
 * values. Its static block publishes a StructureSpecification with that field, its encoding ids
 * and supertype, and registers it by class; the Fields enum wraps that field's FieldSpecification.
 * The array travels by reference through the constructor, getter, setter, set and the Builder,
 * while clone and toBuilder pass it through StructureUtils.clone first.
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
 * LogRecordsDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19745")
public class LogRecordsDataType extends AbstractStructure {
  /**
   * These deprecated ids mirror the ids given to the specification below and are what the
   * deprecated getters return.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.LogRecordsDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.LogRecordsDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.LogRecordsDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.LogRecordsDataType.asExpandedNodeId();

  /**
   * The specification for the {@link LogRecordsDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Only one field is registered; a new field would have to be added here, in Fields and in
    // every accessor below.
    builder.addField(Fields.LogRecordArray);
    builder.setBinaryEncodeId(UaIds.LogRecordsDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.LogRecordsDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.LogRecordsDataType_DefaultJson);
    builder.setTypeId(UaIds.LogRecordsDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("LogRecordsDataType");
    builder.setJavaClass(LogRecordsDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(LogRecordsDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the LogRecordsDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Value rank 1, array dimensions {0} and the LogRecord[] Java class describe a one-dimensional
     * array of LogRecord elements; set and the Builder cast incoming values to LogRecord[].
     */
    LogRecordArray("LogRecordArray", LogRecord[].class, false, UaIds.LogRecord, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    private final FieldSpecification delegate;

    /**
     * The specification built here is kept in the final delegate field, which every getter below
     * forwards to.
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
     * Returns the constant itself, since the Fields constant already is a FieldSpecification.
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
   * Holds the caller's array itself; it is null until set and is never replaced by an empty array
   * here.
   */
  private LogRecord[] f_logRecordArray;

  /**
   * Default constructor.
   */
  public LogRecordsDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public LogRecordsDataType(LogRecord[] logRecordArray) {
    // Stores the array reference as given, so later changes the caller makes to its elements show
    // through this object.
    this.f_logRecordArray = logRecordArray;
  }

  /**
   * Returns the internal array, so writes to its elements change this structure too.
   */
  public LogRecord[] getLogRecordArray() {
    return f_logRecordArray;
  }

  /**
   * Sets the value of the logRecordArray field.
   */
  public void setLogRecordArray(LogRecord[] value) {
    f_logRecordArray = value;
  }

  @Override
  public LogRecordsDataType clone() {
    // The array is replaced by its StructureUtils.clone result, so the copy holds that result
    // rather than the array this object refers to.
    LogRecordsDataType result = (LogRecordsDataType) super.clone();
    result.f_logRecordArray = (LogRecord[]) StructureUtils.clone(f_logRecordArray);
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
    LogRecordsDataType other = (LogRecordsDataType) obj;
    {
      // Uses StructureUtils.scalarOrArrayEquals rather than the array's own equals, which for Java
      // arrays compares identity only.
      if (!StructureUtils.scalarOrArrayEquals(getLogRecordArray(), other.getLogRecordArray())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same field that equals compares.
    return StructureUtils.hashCode(getLogRecordArray());
  }

  @Override
  public void clear() {
    // Clears inherited state first, then drops the array reference.
    super.clear();
    f_logRecordArray = null;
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
    // Builds a map with the single entry LogRecordArray and wraps it unmodifiable; a null array
    // yields a null value.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.LogRecordArray, getLogRecordArray());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link LogRecordsDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Any argument other than Fields.LogRecordArray, including null, throws
    // IllegalArgumentException.
    if (Fields.LogRecordArray.equals(field)) {
      return getLogRecordArray();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.LogRecordArray.equals(field)) {
      // A value that is not a LogRecord[] fails the cast with ClassCastException; null passes and
      // clears the field.
      setLogRecordArray((LogRecord[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public LogRecordsDataType.Builder toBuilder() {
    LogRecordsDataType.Builder builder = builder();
    // The array passes through StructureUtils.clone first, so the builder gets that result rather
    // than this object's reference.
    builder.setLogRecordArray((LogRecord[]) StructureUtils.clone(getLogRecordArray()));
    return builder;
  }

  /**
   * A builder for {@link LogRecordsDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Starts null and holds whatever array reference the setter receives.
     */
    private LogRecord[] f_logRecordArray;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public LogRecord[] getLogRecordArray() {
      return f_logRecordArray;
    }

    /**
     * Sets the value of the logRecordArray field.
     */
    public LogRecordsDataType.Builder setLogRecordArray(LogRecord[] value) {
      f_logRecordArray = value;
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
      LogRecordsDataType.Builder other = (LogRecordsDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getLogRecordArray(), other.getLogRecordArray())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getLogRecordArray());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.LogRecordArray.equals(field)) {
        return getLogRecordArray();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public LogRecordsDataType.Builder set(FieldSpecification field, Object value) {
      if (Fields.LogRecordArray.equals(field)) {
        setLogRecordArray((LogRecord[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this so that a cleared builder can be refilled in a chain.
     */
    public LogRecordsDataType.Builder clear() {
      super.clear();
      f_logRecordArray = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of LogRecordsDataType.
     */
    public LogRecordsDataType build() {
      // Hands the builder's array reference to the constructor unchanged, so the builder and the
      // built structure share one array until either is given a new one.
      return new LogRecordsDataType(
        f_logRecordArray
      );
    }
  }
}
