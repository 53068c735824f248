/*
 * Holds a service response made of a response header, an array of transfer results and an array of
 * diagnostic infos, together with the metadata that lets generic code read and write those values
 * by field descriptor. A static block builds one StructureSpecification from the Fields enum and
 * registers it for this class, so the registration only exists once the class has been
 * initialized. Typed getters and setters and the generic get, set and toFieldsMap all work on the
 * same three private fields. The nested Builder keeps its own copy of the three values, and build
 * passes them to the all-fields constructor; toBuilder goes the other way through
 * StructureUtils.clone.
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
import com.galbevo.ua.stack.builtintypes.ServiceResponse;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * TransferSubscriptionsResponse
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=842")
public class TransferSubscriptionsResponse extends AbstractStructure implements ServiceResponse {
  /**
   * Each deprecated id constant comes from the same UaIds value that the static block passes to
   * SPECIFICATION, so the deprecated getters and the specification agree unless one side is edited
   * alone.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.TransferSubscriptionsResponse_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.TransferSubscriptionsResponse_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.TransferSubscriptionsResponse_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.TransferSubscriptionsResponse.asExpandedNodeId();

  /**
   * The specification for the {@link TransferSubscriptionsResponse}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the same order as the enum constants and the entries of toFieldsMap;
    // when adding a field, keep all three in step.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ResponseHeader);
    builder.addField(Fields.Results);
    builder.addField(Fields.DiagnosticInfos);
    builder.setBinaryEncodeId(UaIds.TransferSubscriptionsResponse_DefaultBinary);
    builder.setXmlEncodeId(UaIds.TransferSubscriptionsResponse_DefaultXml);
    builder.setJsonEncodeId(UaIds.TransferSubscriptionsResponse_DefaultJson);
    builder.setTypeId(UaIds.TransferSubscriptionsResponse);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("TransferSubscriptionsResponse");
    builder.setJavaClass(TransferSubscriptionsResponse.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The method reference can reach the protected Builder constructor because it is written
    // inside the enclosing class; it gives the specification a way to make blank builders without
    // naming this type.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration is a side effect of class initialization, so looking up this class in the
    // mappings before the class has loaded finds nothing.
    InternalUaDataTypeSpecificationMappings.put(TransferSubscriptionsResponse.class, SPECIFICATION);
  }

  /**
   * The fields of the TransferSubscriptionsResponse.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Arguments follow the private constructor's parameter order: name, Java class, optional flag,
     * data type id, value rank, array dimensions, subtype flag. ResponseHeader is scalar with rank
     * -1 and no dimensions, while Results and DiagnosticInfos have rank 1 with one dimension of
     * 0L; none is optional or allows subtypes.
     */
    ResponseHeader("ResponseHeader", ResponseHeader.class, false, UaIds.ResponseHeader, -1, null, false),
    Results("Results", TransferResult[].class, false, UaIds.TransferResult, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    DiagnosticInfos("DiagnosticInfos", DiagnosticInfo[].class, false, UaIds.DiagnosticInfo, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Built once per constant in the constructor; every FieldSpecification method of the enum
     * forwards to it, while the constant itself is the key used by get, set and toFieldsMap.
     */
    private final FieldSpecification delegate;

    /**
     * The static block's first use of Fields.ResponseHeader triggers enum initialization, so every
     * delegate is built before SPECIFICATION is.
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
      // The constant already implements FieldSpecification, so it returns itself rather than its
      // delegate.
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
   * All three fields stay null after the default constructor until set, and nothing in this class
   * rejects null.
   */
  private ResponseHeader f_responseHeader;

  private TransferResult[] f_results;

  private DiagnosticInfo[] f_diagnosticInfos;

  /**
   * Default constructor.
   */
  public TransferSubscriptionsResponse() {
  }

  /**
   * Constructor with all fields.
   */
  public TransferSubscriptionsResponse(ResponseHeader responseHeader, TransferResult[] results, DiagnosticInfo[] diagnosticInfos) {
    // References are stored as given, so the caller and this object share the arrays and later
    // writes to their elements show through here.
    this.f_responseHeader = responseHeader;
    this.f_results = results;
    this.f_diagnosticInfos = diagnosticInfos;
  }

  public ResponseHeader getResponseHeader() {
    return f_responseHeader;
  }

  /**
   * Sets the value of the responseHeader field.
   */
  public void setResponseHeader(ResponseHeader value) {
    f_responseHeader = value;
  }

  public TransferResult[] getResults() {
    // Returns the internal array, not a copy, so writing into it changes this structure.
    return f_results;
  }

  /**
   * Sets the value of the results field.
   */
  public void setResults(TransferResult[] value) {
    f_results = value;
  }

  public DiagnosticInfo[] getDiagnosticInfos() {
    return f_diagnosticInfos;
  }

  /**
   * Sets the value of the diagnosticInfos field.
   */
  public void setDiagnosticInfos(DiagnosticInfo[] value) {
    f_diagnosticInfos = value;
  }

  @Override
  public TransferSubscriptionsResponse clone() {
    // super.clone copies only references; without the next three lines the clone would share the
    // header and both arrays with this object.
    TransferSubscriptionsResponse result = (TransferSubscriptionsResponse) super.clone();
    result.f_responseHeader = (ResponseHeader) StructureUtils.clone(f_responseHeader);
    result.f_results = (TransferResult[]) StructureUtils.clone(f_results);
    result.f_diagnosticInfos = (DiagnosticInfo[]) StructureUtils.clone(f_diagnosticInfos);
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
    // Requiring the exact same runtime class keeps equals symmetric, since a subclass instance
    // never equals a base instance with the same values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    TransferSubscriptionsResponse other = (TransferSubscriptionsResponse) obj;
    {
      // The helper is used for the scalar header and both arrays alike, because an array's own
      // equals compares identity only.
      if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getResults(), other.getResults())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDiagnosticInfos(), other.getDiagnosticInfos())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares, so equal responses get equal hash codes.
    return StructureUtils.hashCode(getResponseHeader(), getResults(), getDiagnosticInfos());
  }

  @Override
  public void clear() {
    // The base state is reset first, then the three fields are nulled.
    super.clear();
    f_responseHeader = null;
    f_results = null;
    f_diagnosticInfos = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // Same id that setBinaryEncodeId received in the static block, wrapped as an ExpandedNodeId.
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
    // LinkedHashMap keeps insertion order, so iteration yields ResponseHeader, Results,
    // DiagnosticInfos; the wrapper blocks map edits but the arrays inside are the live ones.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ResponseHeader, getResponseHeader());
    result.put(Fields.Results, getResults());
    result.put(Fields.DiagnosticInfos, getDiagnosticInfos());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link TransferSubscriptionsResponse}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only this class's own Fields constants match; any other
    // FieldSpecification, even one with the same name, ends in the exception.
    if (Fields.ResponseHeader.equals(field)) {
      return getResponseHeader();
    }
    if (Fields.Results.equals(field)) {
      return getResults();
    }
    if (Fields.DiagnosticInfos.equals(field)) {
      return getDiagnosticInfos();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.ResponseHeader.equals(field)) {
      // A value of the wrong type fails the cast with ClassCastException; null passes the cast and
      // clears the field.
      setResponseHeader((ResponseHeader) value);
      return;
    }
    if (Fields.Results.equals(field)) {
      setResults((TransferResult[]) value);
      return;
    }
    if (Fields.DiagnosticInfos.equals(field)) {
      setDiagnosticInfos((DiagnosticInfo[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public TransferSubscriptionsResponse.Builder toBuilder() {
    // Each value goes through StructureUtils.clone before reaching the builder, whereas build
    // hands the builder's fields straight to the constructor.
    TransferSubscriptionsResponse.Builder builder = builder();
    builder.setResponseHeader((ResponseHeader) StructureUtils.clone(getResponseHeader()));
    builder.setResults((TransferResult[]) StructureUtils.clone(getResults()));
    builder.setDiagnosticInfos((DiagnosticInfo[]) StructureUtils.clone(getDiagnosticInfos()));
    return builder;
  }

  /**
   * A builder for {@link TransferSubscriptionsResponse}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder validates nothing, so build can yield an instance whose fields are null.
     */
    private ResponseHeader f_responseHeader;

    private TransferResult[] f_results;

    private DiagnosticInfo[] f_diagnosticInfos;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public ResponseHeader getResponseHeader() {
      return f_responseHeader;
    }

    /**
     * Sets the value of the responseHeader field.
     */
    public TransferSubscriptionsResponse.Builder setResponseHeader(ResponseHeader value) {
      f_responseHeader = value;
      return this;
    }

    public TransferResult[] getResults() {
      return f_results;
    }

    /**
     * Sets the value of the results field.
     */
    public TransferSubscriptionsResponse.Builder setResults(TransferResult[] value) {
      f_results = value;
      return this;
    }

    public DiagnosticInfo[] getDiagnosticInfos() {
      return f_diagnosticInfos;
    }

    /**
     * Sets the value of the diagnosticInfos field.
     */
    public TransferSubscriptionsResponse.Builder setDiagnosticInfos(DiagnosticInfo[] value) {
      f_diagnosticInfos = value;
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
      // Same exact-class rule as the structure's equals, so builders of different classes never
      // compare equal.
      if (getClass() != obj.getClass()) {
        return false;
      }
      TransferSubscriptionsResponse.Builder other = (TransferSubscriptionsResponse.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getResults(), other.getResults())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDiagnosticInfos(), other.getDiagnosticInfos())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getResponseHeader(), getResults(), getDiagnosticInfos());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ResponseHeader.equals(field)) {
        return getResponseHeader();
      }
      if (Fields.Results.equals(field)) {
        return getResults();
      }
      if (Fields.DiagnosticInfos.equals(field)) {
        return getDiagnosticInfos();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public TransferSubscriptionsResponse.Builder set(FieldSpecification field, Object value) {
      if (Fields.ResponseHeader.equals(field)) {
        setResponseHeader((ResponseHeader) value);
        return this;
      }
      if (Fields.Results.equals(field)) {
        setResults((TransferResult[]) value);
        return this;
      }
      if (Fields.DiagnosticInfos.equals(field)) {
        setDiagnosticInfos((DiagnosticInfo[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this so clearing can be chained with the setters.
     */
    public TransferSubscriptionsResponse.Builder clear() {
      super.clear();
      f_responseHeader = null;
      f_results = null;
      f_diagnosticInfos = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of TransferSubscriptionsResponse.
     */
    public TransferSubscriptionsResponse build() {
      // The builder's references are passed on directly, so two builds with no set in between
      // produce instances sharing the same arrays.
      return new TransferSubscriptionsResponse(
        f_responseHeader, f_results, f_diagnosticInfos
      );
    }
  }
}
