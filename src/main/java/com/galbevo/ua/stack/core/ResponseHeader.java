/*
 * A mutable structure of six fields (timestamp, request handle, service result, diagnostics,
 * string table and additional header) that also describes itself through a static
 * StructureSpecification. The static block builds that specification from the Fields enum
 * constants in a fixed order and registers it against the class. Generic code can read and write
 * values through get/set and toFieldsMap, keyed by the Fields constants, while the typed getters
 * and setters work on the same private fields. The nested Builder holds its own copy of the six
 * fields, and build() hands them to the all-fields constructor. toBuilder goes the other way,
 * filling a new Builder with values passed through StructureUtils.clone.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ResponseHeader
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=392")
public class ResponseHeader extends AbstractStructure {
  /**
   * These four deprecated constants are the values returned by the deprecated getEncodeId and
   * getTypeId overrides further down; the specification built below carries the same UaIds in its
   * own setters.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ResponseHeader_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ResponseHeader_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ResponseHeader_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ResponseHeader.asExpandedNodeId();

  /**
   * The specification for the {@link ResponseHeader}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // SPECIFICATION is final, so this static block must assign it exactly once, and it runs during
    // class initialization, before any instance can call specification().
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // The order of these addField calls fixes the field order in the specification; toFieldsMap,
    // equals and hashCode walk the fields in the same order.
    builder.addField(Fields.Timestamp);
    builder.addField(Fields.RequestHandle);
    builder.addField(Fields.ServiceResult);
    builder.addField(Fields.ServiceDiagnostics);
    builder.addField(Fields.StringTable);
    builder.addField(Fields.AdditionalHeader);
    builder.setBinaryEncodeId(UaIds.ResponseHeader_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ResponseHeader_DefaultXml);
    builder.setJsonEncodeId(UaIds.ResponseHeader_DefaultJson);
    builder.setTypeId(UaIds.ResponseHeader);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ResponseHeader");
    builder.setJavaClass(ResponseHeader.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new compiles even though the Builder constructor is protected, because Builder is
    // nested inside this class; generic code can obtain a blank builder through this supplier.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // The mapping is registered only after build(), so the class is never mapped to a half-built
    // specification.
    InternalUaDataTypeSpecificationMappings.put(ResponseHeader.class, SPECIFICATION);
  }

  /**
   * The fields of the ResponseHeader.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Argument order is name, Java class, optional flag, data type id, value rank, array
     * dimensions, allow-subtypes; every field here is non-optional and disallows subtypes, and
     * scalar fields pass value rank -1 with null dimensions.
     */
    Timestamp("Timestamp", DateTime.class, false, UaIds.DateTime, -1, null, false),
    RequestHandle("RequestHandle", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    ServiceResult("ServiceResult", StatusCode.class, false, UaIds.StatusCode, -1, null, false),
    ServiceDiagnostics("ServiceDiagnostics", DiagnosticInfo.class, false, UaIds.DiagnosticInfo, -1, null, false),
    /**
     * StringTable is the only field with value rank 1 and a one-entry array dimension, which
     * matches its String[] Java class and sets it apart from the five scalar fields.
     */
    StringTable("StringTable", String[].class, false, UaIds.String, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    AdditionalHeader("AdditionalHeader", ExtensionObject.class, false, UaIds.Structure, -1, null, false);

    /**
     * Each enum constant builds one FieldSpecification and forwards every getter to it, so a
     * constant can serve directly as a field key in get, set and toFieldsMap.
     */
    private final FieldSpecification delegate;

    /**
     * Runs once per constant when the enum is initialized; description and max string length are
     * never set here, so those getters return whatever the FieldSpecification builder leaves by
     * default.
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
     * The constant already implements FieldSpecification, so it returns itself rather than the
     * private delegate.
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
   * Instance state starts as null for all six fields; the no-argument constructor leaves them that
   * way.
   */
  private DateTime f_timestamp;

  private UnsignedInteger f_requestHandle;

  private StatusCode f_serviceResult;

  private DiagnosticInfo f_serviceDiagnostics;

  private String[] f_stringTable;

  private ExtensionObject f_additionalHeader;

  /**
   * Default constructor.
   */
  public ResponseHeader() {
  }

  /**
   * Constructor with all fields.
   */
  public ResponseHeader(DateTime timestamp, UnsignedInteger requestHandle, StatusCode serviceResult, DiagnosticInfo serviceDiagnostics, String[] stringTable, ExtensionObject additionalHeader) {
    // References are stored as given, with no copy and no null check; a caller that later changes
    // the passed String[] changes this object's string table too.
    this.f_timestamp = timestamp;
    this.f_requestHandle = requestHandle;
    this.f_serviceResult = serviceResult;
    this.f_serviceDiagnostics = serviceDiagnostics;
    this.f_stringTable = stringTable;
    this.f_additionalHeader = additionalHeader;
  }

  public DateTime getTimestamp() {
    return f_timestamp;
  }

  /**
   * Sets the value of the timestamp field.
   */
  public void setTimestamp(DateTime value) {
    f_timestamp = value;
  }

  public UnsignedInteger getRequestHandle() {
    return f_requestHandle;
  }

  /**
   * Sets the value of the requestHandle field.
   */
  public void setRequestHandle(UnsignedInteger value) {
    f_requestHandle = value;
  }

  public StatusCode getServiceResult() {
    return f_serviceResult;
  }

  /**
   * Sets the value of the serviceResult field.
   */
  public void setServiceResult(StatusCode value) {
    f_serviceResult = value;
  }

  public DiagnosticInfo getServiceDiagnostics() {
    return f_serviceDiagnostics;
  }

  /**
   * Sets the value of the serviceDiagnostics field.
   */
  public void setServiceDiagnostics(DiagnosticInfo value) {
    f_serviceDiagnostics = value;
  }

  /**
   * Returns the stored array itself, so writes into the returned array change this object.
   */
  public String[] getStringTable() {
    return f_stringTable;
  }

  /**
   * Sets the value of the stringTable field.
   */
  public void setStringTable(String[] value) {
    f_stringTable = value;
  }

  public ExtensionObject getAdditionalHeader() {
    return f_additionalHeader;
  }

  /**
   * Sets the value of the additionalHeader field.
   */
  public void setAdditionalHeader(ExtensionObject value) {
    f_additionalHeader = value;
  }

  @Override
  public ResponseHeader clone() {
    // super.clone leaves the copy pointing at the same field objects; each field is then
    // reassigned from StructureUtils.clone, so the copy holds what that helper returns instead of
    // the references the shallow copy carried over.
    ResponseHeader result = (ResponseHeader) super.clone();
    result.f_timestamp = (DateTime) StructureUtils.clone(f_timestamp);
    result.f_requestHandle = (UnsignedInteger) StructureUtils.clone(f_requestHandle);
    result.f_serviceResult = (StatusCode) StructureUtils.clone(f_serviceResult);
    result.f_serviceDiagnostics = (DiagnosticInfo) StructureUtils.clone(f_serviceDiagnostics);
    result.f_stringTable = (String[]) StructureUtils.clone(f_stringTable);
    result.f_additionalHeader = (ExtensionObject) StructureUtils.clone(f_additionalHeader);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // Equality needs the exact same runtime class, so a subclass instance is never equal to a
    // plain ResponseHeader. After that, the six fields are compared one by one, and the method
    // returns false at the first mismatch.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    ResponseHeader other = (ResponseHeader) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getTimestamp(), other.getTimestamp())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRequestHandle(), other.getRequestHandle())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getServiceResult(), other.getServiceResult())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getServiceDiagnostics(), other.getServiceDiagnostics())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getStringTable(), other.getStringTable())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAdditionalHeader(), other.getAdditionalHeader())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same six values that equals compares, in the same order, so two objects that pass
    // equals feed identical inputs to the hash helper.
    return StructureUtils.hashCode(getTimestamp(), getRequestHandle(), getServiceResult(), getServiceDiagnostics(), getStringTable(), getAdditionalHeader());
  }

  @Override
  public void clear() {
    // The superclass state is cleared first; afterwards the six fields hold the same nulls as
    // after the default constructor.
    super.clear();
    f_timestamp = null;
    f_requestHandle = null;
    f_serviceResult = null;
    f_serviceDiagnostics = null;
    f_stringTable = null;
    f_additionalHeader = null;
  }

  /**
   * The deprecated getters return the static constants, not values read from SPECIFICATION; both
   * come from the same UaIds entries.
   */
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
    // LinkedHashMap keeps insertion order and accepts null values, so the map always has six
    // entries in declaration order. For example, new ResponseHeader().toFieldsMap() yields six
    // keys that all map to null. The wrapper makes the returned view read-only.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Timestamp, getTimestamp());
    result.put(Fields.RequestHandle, getRequestHandle());
    result.put(Fields.ServiceResult, getServiceResult());
    result.put(Fields.ServiceDiagnostics, getServiceDiagnostics());
    result.put(Fields.StringTable, getStringTable());
    result.put(Fields.AdditionalHeader, getAdditionalHeader());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ResponseHeader}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only the Fields constants themselves match; any other
    // FieldSpecification, even one with the same name, and null both fall through to the
    // IllegalArgumentException.
    if (Fields.Timestamp.equals(field)) {
      return getTimestamp();
    }
    if (Fields.RequestHandle.equals(field)) {
      return getRequestHandle();
    }
    if (Fields.ServiceResult.equals(field)) {
      return getServiceResult();
    }
    if (Fields.ServiceDiagnostics.equals(field)) {
      return getServiceDiagnostics();
    }
    if (Fields.StringTable.equals(field)) {
      return getStringTable();
    }
    if (Fields.AdditionalHeader.equals(field)) {
      return getAdditionalHeader();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The cast runs before any field is assigned, so a value of the wrong type throws
    // ClassCastException and leaves the object unchanged. A null value passes the cast and clears
    // that field.
    if (Fields.Timestamp.equals(field)) {
      setTimestamp((DateTime) value);
      return;
    }
    if (Fields.RequestHandle.equals(field)) {
      setRequestHandle((UnsignedInteger) value);
      return;
    }
    if (Fields.ServiceResult.equals(field)) {
      setServiceResult((StatusCode) value);
      return;
    }
    if (Fields.ServiceDiagnostics.equals(field)) {
      setServiceDiagnostics((DiagnosticInfo) value);
      return;
    }
    if (Fields.StringTable.equals(field)) {
      setStringTable((String[]) value);
      return;
    }
    if (Fields.AdditionalHeader.equals(field)) {
      setAdditionalHeader((ExtensionObject) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ResponseHeader.Builder toBuilder() {
    // Fills a fresh builder with values passed through StructureUtils.clone, so setters on the
    // builder replace its own references and never touch this object's fields.
    ResponseHeader.Builder builder = builder();
    builder.setTimestamp((DateTime) StructureUtils.clone(getTimestamp()));
    builder.setRequestHandle((UnsignedInteger) StructureUtils.clone(getRequestHandle()));
    builder.setServiceResult((StatusCode) StructureUtils.clone(getServiceResult()));
    builder.setServiceDiagnostics((DiagnosticInfo) StructureUtils.clone(getServiceDiagnostics()));
    builder.setStringTable((String[]) StructureUtils.clone(getStringTable()));
    builder.setAdditionalHeader((ExtensionObject) StructureUtils.clone(getAdditionalHeader()));
    return builder;
  }

  /**
   * A builder for {@link ResponseHeader}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * These fields mirror the structure's six fields and are what build() passes to the all-fields
     * constructor.
     */
    private DateTime f_timestamp;

    private UnsignedInteger f_requestHandle;

    private StatusCode f_serviceResult;

    private DiagnosticInfo f_serviceDiagnostics;

    private String[] f_stringTable;

    private ExtensionObject f_additionalHeader;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public DateTime getTimestamp() {
      return f_timestamp;
    }

    /**
     * Sets the value of the timestamp field.
     */
    public ResponseHeader.Builder setTimestamp(DateTime value) {
      // Each setter returns this so calls can be chained, for example
      // builder().setTimestamp(t).setRequestHandle(h).build().
      f_timestamp = value;
      return this;
    }

    public UnsignedInteger getRequestHandle() {
      return f_requestHandle;
    }

    /**
     * Sets the value of the requestHandle field.
     */
    public ResponseHeader.Builder setRequestHandle(UnsignedInteger value) {
      f_requestHandle = value;
      return this;
    }

    public StatusCode getServiceResult() {
      return f_serviceResult;
    }

    /**
     * Sets the value of the serviceResult field.
     */
    public ResponseHeader.Builder setServiceResult(StatusCode value) {
      f_serviceResult = value;
      return this;
    }

    public DiagnosticInfo getServiceDiagnostics() {
      return f_serviceDiagnostics;
    }

    /**
     * Sets the value of the serviceDiagnostics field.
     */
    public ResponseHeader.Builder setServiceDiagnostics(DiagnosticInfo value) {
      f_serviceDiagnostics = value;
      return this;
    }

    public String[] getStringTable() {
      return f_stringTable;
    }

    /**
     * Sets the value of the stringTable field.
     */
    public ResponseHeader.Builder setStringTable(String[] value) {
      f_stringTable = value;
      return this;
    }

    public ExtensionObject getAdditionalHeader() {
      return f_additionalHeader;
    }

    /**
     * Sets the value of the additionalHeader field.
     */
    public ResponseHeader.Builder setAdditionalHeader(ExtensionObject value) {
      f_additionalHeader = value;
      return this;
    }

    /**
     * Uses the same exact-class check and field-by-field comparison as the structure's equals, so
     * two builders holding the same six values are equal.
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
      ResponseHeader.Builder other = (ResponseHeader.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getTimestamp(), other.getTimestamp())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHandle(), other.getRequestHandle())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getServiceResult(), other.getServiceResult())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getServiceDiagnostics(), other.getServiceDiagnostics())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getStringTable(), other.getStringTable())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAdditionalHeader(), other.getAdditionalHeader())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same six values as this builder's equals, in the same order.
      return StructureUtils.hashCode(getTimestamp(), getRequestHandle(), getServiceResult(), getServiceDiagnostics(), getStringTable(), getAdditionalHeader());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.Timestamp.equals(field)) {
        return getTimestamp();
      }
      if (Fields.RequestHandle.equals(field)) {
        return getRequestHandle();
      }
      if (Fields.ServiceResult.equals(field)) {
        return getServiceResult();
      }
      if (Fields.ServiceDiagnostics.equals(field)) {
        return getServiceDiagnostics();
      }
      if (Fields.StringTable.equals(field)) {
        return getStringTable();
      }
      if (Fields.AdditionalHeader.equals(field)) {
        return getAdditionalHeader();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public ResponseHeader.Builder set(FieldSpecification field, Object value) {
      if (Fields.Timestamp.equals(field)) {
        setTimestamp((DateTime) value);
        return this;
      }
      if (Fields.RequestHandle.equals(field)) {
        setRequestHandle((UnsignedInteger) value);
        return this;
      }
      if (Fields.ServiceResult.equals(field)) {
        setServiceResult((StatusCode) value);
        return this;
      }
      if (Fields.ServiceDiagnostics.equals(field)) {
        setServiceDiagnostics((DiagnosticInfo) value);
        return this;
      }
      if (Fields.StringTable.equals(field)) {
        setStringTable((String[]) value);
        return this;
      }
      if (Fields.AdditionalHeader.equals(field)) {
        setAdditionalHeader((ExtensionObject) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public ResponseHeader.Builder clear() {
      super.clear();
      f_timestamp = null;
      f_requestHandle = null;
      f_serviceResult = null;
      f_serviceDiagnostics = null;
      f_stringTable = null;
      f_additionalHeader = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ResponseHeader.
     */
    public ResponseHeader build() {
      // Passes the builder's current references straight to the constructor, which stores them as
      // given. Calling build() twice therefore gives two instances that share the same String[]
      // and other field objects with each other and with the builder.
      return new ResponseHeader(
        f_timestamp, f_requestHandle, f_serviceResult, f_serviceDiagnostics, f_stringTable, f_additionalHeader
      );
    }
  }
}
