/*
 * Holds a structure of one status code plus two arrays, one of status codes and one of diagnostic
 * infos. When the class loads, it registers its StructureSpecification, including binary, XML and
 * JSON encoding ids and a builder supplier. Generic code reads and writes the three members
 * through get and set, which dispatch on the Fields constants, while the typed getters and setters
 * touch the private fields directly. The nested Builder holds the same three fields: build()
 * passes them to the all-fields constructor, and toBuilder goes the other way, passing each value
 * through StructureUtils.clone first. Equality, hashing, toFieldsMap and clear all walk the three
 * fields in the same order.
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
 * ParsingResult
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=610")
public class ParsingResult extends AbstractStructure {
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ParsingResult_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ParsingResult_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ParsingResult_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ParsingResult.asExpandedNodeId();

  /**
   * The specification for the {@link ParsingResult}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Fields are added in declaration order, the same order used by toFieldsMap, equals, hashCode
    // and the constructor; keep these aligned when adding a member.
    builder.addField(Fields.StatusCode);
    builder.addField(Fields.DataStatusCodes);
    builder.addField(Fields.DataDiagnosticInfos);
    builder.setBinaryEncodeId(UaIds.ParsingResult_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ParsingResult_DefaultXml);
    builder.setJsonEncodeId(UaIds.ParsingResult_DefaultJson);
    builder.setTypeId(UaIds.ParsingResult);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ParsingResult");
    builder.setJavaClass(ParsingResult.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets generic code obtain a fresh Builder without calling builder(); the protected
    // constructor is reachable because this code sits in the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(ParsingResult.class, SPECIFICATION);
  }

  /**
   * The fields of the ParsingResult.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The non-array member passes value rank -1 and null dimensions, while the two array members,
     * whose Java classes are arrays, pass value rank 1 and a one-entry dimension of 0.
     */
    StatusCode("StatusCode", StatusCode.class, false, UaIds.StatusCode, -1, null, false),
    DataStatusCodes("DataStatusCodes", StatusCode[].class, false, UaIds.StatusCode, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    DataDiagnosticInfos("DataDiagnosticInfos", DiagnosticInfo[].class, false, UaIds.DiagnosticInfo, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Built once per constant in the constructor; every FieldSpecification method of the constant
     * forwards to it.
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
      // Returns the constant itself, which already acts as the specification through the
      // delegating methods.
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
   * May be null, for example after the default constructor or clear(); nothing in this class
   * checks for null.
   */
  private StatusCode f_statusCode;

  private StatusCode[] f_dataStatusCodes;

  private DiagnosticInfo[] f_dataDiagnosticInfos;

  /**
   * Default constructor.
   */
  public ParsingResult() {
  }

  /**
   * Constructor with all fields.
   */
  public ParsingResult(StatusCode statusCode, StatusCode[] dataStatusCodes, DiagnosticInfo[] dataDiagnosticInfos) {
    this.f_statusCode = statusCode;
    // Arrays are stored as given, so the caller and this object share them, and later changes to a
    // passed array show here.
    this.f_dataStatusCodes = dataStatusCodes;
    this.f_dataDiagnosticInfos = dataDiagnosticInfos;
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

  public StatusCode[] getDataStatusCodes() {
    // Returns the internal array itself, not a copy.
    return f_dataStatusCodes;
  }

  /**
   * Sets the value of the dataStatusCodes field.
   */
  public void setDataStatusCodes(StatusCode[] value) {
    f_dataStatusCodes = value;
  }

  public DiagnosticInfo[] getDataDiagnosticInfos() {
    return f_dataDiagnosticInfos;
  }

  /**
   * Sets the value of the dataDiagnosticInfos field.
   */
  public void setDataDiagnosticInfos(DiagnosticInfo[] value) {
    f_dataDiagnosticInfos = value;
  }

  @Override
  public ParsingResult clone() {
    // After super.clone, each field is reassigned to StructureUtils.clone of this object's value,
    // so the copy holds whatever that helper returns for each member instead of what super.clone
    // left there.
    ParsingResult result = (ParsingResult) super.clone();
    result.f_statusCode = (StatusCode) StructureUtils.clone(f_statusCode);
    result.f_dataStatusCodes = (StatusCode[]) StructureUtils.clone(f_dataStatusCodes);
    result.f_dataDiagnosticInfos = (DiagnosticInfo[]) StructureUtils.clone(f_dataDiagnosticInfos);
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
    // Requiring an exact class match means a subclass instance never equals a ParsingResult, even
    // with identical fields.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ParsingResult other = (ParsingResult) obj;
    {
      // One helper handles both the single status code and the two arrays, and the first mismatch
      // returns false without checking the later fields.
      if (!StructureUtils.scalarOrArrayEquals(getStatusCode(), other.getStatusCode())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDataStatusCodes(), other.getDataStatusCodes())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDataDiagnosticInfos(), other.getDataDiagnosticInfos())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares, in the same order, so equal objects
    // produce equal hashes.
    return StructureUtils.hashCode(getStatusCode(), getDataStatusCodes(), getDataDiagnosticInfos());
  }

  @Override
  public void clear() {
    super.clear();
    // super.clear runs first, then the three fields are reset to null.
    f_statusCode = null;
    f_dataStatusCodes = null;
    f_dataDiagnosticInfos = null;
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
    // LinkedHashMap keeps entries in field declaration order; null values are kept as entries, so
    // the map always has three keys.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.StatusCode, getStatusCode());
    result.put(Fields.DataStatusCodes, getDataStatusCodes());
    result.put(Fields.DataDiagnosticInfos, getDataDiagnosticInfos());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ParsingResult}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matches only these exact enum constants, because enum equals is identity; any other
    // FieldSpecification, even one with the same name, falls through to the exception.
    if (Fields.StatusCode.equals(field)) {
      return getStatusCode();
    }
    if (Fields.DataStatusCodes.equals(field)) {
      return getDataStatusCodes();
    }
    if (Fields.DataDiagnosticInfos.equals(field)) {
      return getDataDiagnosticInfos();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.StatusCode.equals(field)) {
      // The cast throws ClassCastException if value has the wrong type, while null passes the cast
      // and clears the field.
      setStatusCode((StatusCode) value);
      return;
    }
    if (Fields.DataStatusCodes.equals(field)) {
      setDataStatusCodes((StatusCode[]) value);
      return;
    }
    if (Fields.DataDiagnosticInfos.equals(field)) {
      setDataDiagnosticInfos((DiagnosticInfo[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ParsingResult.Builder toBuilder() {
    // Unlike build(), which hands its arrays over as they are, this passes each value through
    // StructureUtils.clone before storing it in the new builder.
    ParsingResult.Builder builder = builder();
    builder.setStatusCode((StatusCode) StructureUtils.clone(getStatusCode()));
    builder.setDataStatusCodes((StatusCode[]) StructureUtils.clone(getDataStatusCodes()));
    builder.setDataDiagnosticInfos((DiagnosticInfo[]) StructureUtils.clone(getDataDiagnosticInfos()));
    return builder;
  }

  /**
   * A builder for {@link ParsingResult}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder fields start as null and reach a structure only when build() is called.
     */
    private StatusCode f_statusCode;

    private StatusCode[] f_dataStatusCodes;

    private DiagnosticInfo[] f_dataDiagnosticInfos;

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
    public ParsingResult.Builder setStatusCode(StatusCode value) {
      f_statusCode = value;
      return this;
    }

    public StatusCode[] getDataStatusCodes() {
      return f_dataStatusCodes;
    }

    /**
     * Sets the value of the dataStatusCodes field.
     */
    public ParsingResult.Builder setDataStatusCodes(StatusCode[] value) {
      // Stored by reference, the same as the structure's setters.
      f_dataStatusCodes = value;
      return this;
    }

    public DiagnosticInfo[] getDataDiagnosticInfos() {
      return f_dataDiagnosticInfos;
    }

    /**
     * Sets the value of the dataDiagnosticInfos field.
     */
    public ParsingResult.Builder setDataDiagnosticInfos(DiagnosticInfo[] value) {
      f_dataDiagnosticInfos = value;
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
      // Builders compare by the same three values as the structure, so two builders with equal
      // contents are equal.
      ParsingResult.Builder other = (ParsingResult.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getStatusCode(), other.getStatusCode())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataStatusCodes(), other.getDataStatusCodes())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataDiagnosticInfos(), other.getDataDiagnosticInfos())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getStatusCode(), getDataStatusCodes(), getDataDiagnosticInfos());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.StatusCode.equals(field)) {
        return getStatusCode();
      }
      if (Fields.DataStatusCodes.equals(field)) {
        return getDataStatusCodes();
      }
      if (Fields.DataDiagnosticInfos.equals(field)) {
        return getDataDiagnosticInfos();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public ParsingResult.Builder set(FieldSpecification field, Object value) {
      // Each branch returns this so calls can be chained; the casting rules of ParsingResult.set
      // apply here too.
      if (Fields.StatusCode.equals(field)) {
        setStatusCode((StatusCode) value);
        return this;
      }
      if (Fields.DataStatusCodes.equals(field)) {
        setDataStatusCodes((StatusCode[]) value);
        return this;
      }
      if (Fields.DataDiagnosticInfos.equals(field)) {
        setDataDiagnosticInfos((DiagnosticInfo[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public ParsingResult.Builder clear() {
      // Resets all three fields to null and returns this for chaining.
      super.clear();
      f_statusCode = null;
      f_dataStatusCodes = null;
      f_dataDiagnosticInfos = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ParsingResult.
     */
    public ParsingResult build() {
      // Passes the builder's references straight to the constructor, so the built object and this
      // builder share the same arrays; two build() calls give two objects that also share them.
      return new ParsingResult(
        f_statusCode, f_dataStatusCodes, f_dataDiagnosticInfos
      );
    }
  }
}
