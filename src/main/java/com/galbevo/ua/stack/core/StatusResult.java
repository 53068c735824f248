/*
 * Holds one OPC UA status code and its diagnostic info as a structure type. The static block
 * builds a StructureSpecification naming the two fields, the encoding and type ids and a builder
 * supplier, then registers it in InternalUaDataTypeSpecificationMappings. The Fields constants
 * serve as keys for the generic get, set and toFieldsMap paths, which mirror the typed getters and
 * setters. Builder keeps the same two values; build hands them to the all-fields constructor,
 * while toBuilder goes the other way with cloned values.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * StatusResult
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=299")
public class StatusResult extends AbstractStructure {
  /**
   * These deprecated constants carry the same UaIds values that the static block gives the
   * specification, and the deprecated get*EncodeId and getTypeId overrides return them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.StatusResult_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.StatusResult_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.StatusResult_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.StatusResult.asExpandedNodeId();

  /**
   * The specification for the {@link StatusResult}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The fields are added in the same order that the all-fields constructor and toFieldsMap use:
    // StatusCode first, then DiagnosticInfo.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.StatusCode);
    builder.addField(Fields.DiagnosticInfo);
    builder.setBinaryEncodeId(UaIds.StatusResult_DefaultBinary);
    builder.setXmlEncodeId(UaIds.StatusResult_DefaultXml);
    builder.setJsonEncodeId(UaIds.StatusResult_DefaultJson);
    builder.setTypeId(UaIds.StatusResult);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("StatusResult");
    builder.setJavaClass(StatusResult.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new compiles here because the enclosing class can reach the Builder's protected
    // constructor.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // The mapping is registered only when this class is initialized, so a lookup for StatusResult
    // finds it only once the class has been loaded.
    InternalUaDataTypeSpecificationMappings.put(StatusResult.class, SPECIFICATION);
  }

  /**
   * The fields of the StatusResult.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The arguments are name, Java class, not optional, data type id, value rank -1 (a scalar), no
     * array dimensions and no subtypes allowed.
     */
    StatusCode("StatusCode", StatusCode.class, false, UaIds.StatusCode, -1, null, false),
    DiagnosticInfo("DiagnosticInfo", DiagnosticInfo.class, false, UaIds.DiagnosticInfo, -1, null, false);

    /**
     * Each constant builds its delegate once in the constructor, and every FieldSpecification
     * method forwards to it, so the constant itself can be used wherever a field specification is
     * needed.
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
      // The constant already is the specification, so it returns itself.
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
   * Both fields may be null; neither the constructors nor the setters check their values.
   */
  private StatusCode f_statusCode;

  private DiagnosticInfo f_diagnosticInfo;

  /**
   * Default constructor.
   */
  public StatusResult() {
  }

  /**
   * Constructor with all fields.
   */
  public StatusResult(StatusCode statusCode, DiagnosticInfo diagnosticInfo) {
    // The arguments are stored as given, so the caller and this object share the same instances.
    this.f_statusCode = statusCode;
    this.f_diagnosticInfo = diagnosticInfo;
  }

  public StatusCode getStatusCode() {
    return f_statusCode;
  }

  /**
   * Sets the value of the statusCode field.
   */
  public void setStatusCode(StatusCode value) {
    f_statusCode = value;
  }

  public DiagnosticInfo getDiagnosticInfo() {
    return f_diagnosticInfo;
  }

  /**
   * Sets the value of the diagnosticInfo field.
   */
  public void setDiagnosticInfo(DiagnosticInfo value) {
    f_diagnosticInfo = value;
  }

  @Override
  public StatusResult clone() {
    // super.clone copies the field references; each one is then replaced by the result of
    // StructureUtils.clone.
    StatusResult result = (StatusResult) super.clone();
    result.f_statusCode = (StatusCode) StructureUtils.clone(f_statusCode);
    result.f_diagnosticInfo = (DiagnosticInfo) StructureUtils.clone(f_diagnosticInfo);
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
    // An exact class match is required, so an instance of a subclass never equals a plain
    // StatusResult, even when both fields match.
    if (getClass() != obj.getClass()) {
      return false;
    }
    StatusResult other = (StatusResult) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getStatusCode(), other.getStatusCode())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDiagnosticInfo(), other.getDiagnosticInfo())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash covers the same two fields that equals compares, so equal objects give equal
    // hashes.
    return StructureUtils.hashCode(getStatusCode(), getDiagnosticInfo());
  }

  @Override
  public void clear() {
    // The superclass state is cleared first, then both fields are set to null.
    super.clear();
    f_statusCode = null;
    f_diagnosticInfo = null;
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
    // A LinkedHashMap keeps StatusCode ahead of DiagnosticInfo. The map is built anew on each
    // call, so it is a snapshot, and it is returned read-only.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.StatusCode, getStatusCode());
    result.put(Fields.DiagnosticInfo, getDiagnosticInfo());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link StatusResult}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Only the two Fields constants match. Any other FieldSpecification, including null, reaches
    // the throw below with its value in the message.
    if (Fields.StatusCode.equals(field)) {
      return getStatusCode();
    }
    if (Fields.DiagnosticInfo.equals(field)) {
      return getDiagnosticInfo();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.StatusCode.equals(field)) {
      // A value of the wrong type fails the cast with ClassCastException; null passes the cast and
      // clears the field.
      setStatusCode((StatusCode) value);
      return;
    }
    if (Fields.DiagnosticInfo.equals(field)) {
      setDiagnosticInfo((DiagnosticInfo) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public StatusResult.Builder toBuilder() {
    // The values are cloned, so changes made through the builder do not reach this object.
    StatusResult.Builder builder = builder();
    builder.setStatusCode((StatusCode) StructureUtils.clone(getStatusCode()));
    builder.setDiagnosticInfo((DiagnosticInfo) StructureUtils.clone(getDiagnosticInfo()));
    return builder;
  }

  /**
   * A builder for {@link StatusResult}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Both builder fields start as null and stay null until they are set.
     */
    private StatusCode f_statusCode;

    private DiagnosticInfo f_diagnosticInfo;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public StatusCode getStatusCode() {
      return f_statusCode;
    }

    /**
     * Sets the value of the statusCode field.
     */
    public StatusResult.Builder setStatusCode(StatusCode value) {
      f_statusCode = value;
      return this;
    }

    public DiagnosticInfo getDiagnosticInfo() {
      return f_diagnosticInfo;
    }

    /**
     * Sets the value of the diagnosticInfo field.
     */
    public StatusResult.Builder setDiagnosticInfo(DiagnosticInfo value) {
      f_diagnosticInfo = value;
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
      // The equality rule matches StatusResult.equals: exact class, then each field compared with
      // scalarOrArrayEquals.
      StatusResult.Builder other = (StatusResult.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getStatusCode(), other.getStatusCode())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDiagnosticInfo(), other.getDiagnosticInfo())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getStatusCode(), getDiagnosticInfo());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.StatusCode.equals(field)) {
        return getStatusCode();
      }
      if (Fields.DiagnosticInfo.equals(field)) {
        return getDiagnosticInfo();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public StatusResult.Builder set(FieldSpecification field, Object value) {
      // set returns the builder itself, so calls can be chained; unknown fields throw just as they
      // do in get.
      if (Fields.StatusCode.equals(field)) {
        setStatusCode((StatusCode) value);
        return this;
      }
      if (Fields.DiagnosticInfo.equals(field)) {
        setDiagnosticInfo((DiagnosticInfo) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public StatusResult.Builder clear() {
      // The builder is returned so calls can be chained after clearing.
      super.clear();
      f_statusCode = null;
      f_diagnosticInfo = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of StatusResult.
     */
    public StatusResult build() {
      // The current values are passed without cloning, so two builds from one builder share the
      // same StatusCode and DiagnosticInfo instances.
      return new StatusResult(
        f_statusCode, f_diagnosticInfo
      );
    }
  }
}
