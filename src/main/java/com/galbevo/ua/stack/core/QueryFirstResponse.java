/*
 * Holds the six values of a query-first service response and a static StructureSpecification that
 * describes those fields, so generic code can read and write the structure field by field. The
 * Fields enum builds one FieldSpecification per field and forwards every getter to it. The static
 * initializer puts the finished specification into a mapping keyed by this class. Instances come
 * from the constructors or from the mutable Builder, whose build passes its six references to the
 * all-fields constructor; toBuilder goes the other way with cloned values. equals, hashCode,
 * clone, clear, toFieldsMap, get and set all visit the same six fields in the same order.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ByteString;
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
 * QueryFirstResponse
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=616")
public class QueryFirstResponse extends AbstractStructure implements ServiceResponse {
  /**
   * Each deprecated constant is the ExpandedNodeId form of an id that the static initializer also
   * sets on SPECIFICATION; the deprecated getters near the end of the class return these
   * constants.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.QueryFirstResponse_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.QueryFirstResponse_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.QueryFirstResponse_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.QueryFirstResponse.asExpandedNodeId();

  /**
   * The specification for the {@link QueryFirstResponse}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the same order as the constructor parameters and the toFieldsMap
    // entries; keep these three orders matching when a field is added or moved.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ResponseHeader);
    builder.addField(Fields.QueryDataSets);
    builder.addField(Fields.ContinuationPoint);
    builder.addField(Fields.ParsingResults);
    builder.addField(Fields.DiagnosticInfos);
    builder.addField(Fields.FilterResult);
    builder.setBinaryEncodeId(UaIds.QueryFirstResponse_DefaultBinary);
    builder.setXmlEncodeId(UaIds.QueryFirstResponse_DefaultXml);
    builder.setJsonEncodeId(UaIds.QueryFirstResponse_DefaultJson);
    builder.setTypeId(UaIds.QueryFirstResponse);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("QueryFirstResponse");
    builder.setJavaClass(QueryFirstResponse.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier lets code that only holds SPECIFICATION get a fresh Builder; the protected
    // constructor is reachable here because Builder is nested in this class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // This runs once, when the class is initialized, so the mapping has no entry for this class
    // until something first touches the class, for example SPECIFICATION or a constructor.
    InternalUaDataTypeSpecificationMappings.put(QueryFirstResponse.class, SPECIFICATION);
  }

  /**
   * The fields of the QueryFirstResponse.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Arguments are name, Java class, optional flag, data type id, value rank, array dimensions
     * and allow-subtypes. Scalar fields use rank -1 with null dimensions, and array fields use
     * rank 1 with one dimension given as 0. No field here is optional or allows subtypes.
     */
    ResponseHeader("ResponseHeader", ResponseHeader.class, false, UaIds.ResponseHeader, -1, null, false),
    QueryDataSets("QueryDataSets", QueryDataSet[].class, false, UaIds.QueryDataSet, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    ContinuationPoint("ContinuationPoint", ByteString.class, false, UaIds.ByteString, -1, null, false),
    ParsingResults("ParsingResults", ParsingResult[].class, false, UaIds.ParsingResult, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    DiagnosticInfos("DiagnosticInfos", DiagnosticInfo[].class, false, UaIds.DiagnosticInfo, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    FilterResult("FilterResult", ContentFilterResult.class, false, UaIds.ContentFilterResult, -1, null, false);

    /**
     * Built once per constant in the constructor. Every FieldSpecification method forwards to it,
     * so the constant itself can be passed wherever a FieldSpecification is expected.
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
     * Returns the constant rather than the delegate, so the result still matches the
     * Fields.X.equals checks in get and set.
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
      // The constructor never sets a description or a maximum string length, so this method and
      // getMaxStringLength return whatever the FieldSpecification builder leaves by default.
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
      // Not set in the constructor; the delegate reports it from what the builder was given.
      return delegate.isArray();
    }

    @Override
    public boolean isOptional() {
      return delegate.isOptional();
    }
  }

  /**
   * All six fields start as null and are never checked, so any of them may be null when the object
   * is read or encoded.
   */
  private ResponseHeader f_responseHeader;

  private QueryDataSet[] f_queryDataSets;

  private ByteString f_continuationPoint;

  private ParsingResult[] f_parsingResults;

  private DiagnosticInfo[] f_diagnosticInfos;

  private ContentFilterResult f_filterResult;

  /**
   * Default constructor.
   */
  public QueryFirstResponse() {
  }

  /**
   * Constructor with all fields.
   */
  public QueryFirstResponse(ResponseHeader responseHeader, QueryDataSet[] queryDataSets, ByteString continuationPoint, ParsingResult[] parsingResults, DiagnosticInfo[] diagnosticInfos, ContentFilterResult filterResult) {
    // References are stored as given and arrays are not copied, so later changes to a caller's
    // array show up in this object.
    this.f_responseHeader = responseHeader;
    this.f_queryDataSets = queryDataSets;
    this.f_continuationPoint = continuationPoint;
    this.f_parsingResults = parsingResults;
    this.f_diagnosticInfos = diagnosticInfos;
    this.f_filterResult = filterResult;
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

  /**
   * Returns the stored array itself. Changing its elements changes this object, and with it the
   * results of equals and hashCode.
   */
  public QueryDataSet[] getQueryDataSets() {
    return f_queryDataSets;
  }

  /**
   * Sets the value of the queryDataSets field.
   */
  public void setQueryDataSets(QueryDataSet[] value) {
    f_queryDataSets = value;
  }

  public ByteString getContinuationPoint() {
    return f_continuationPoint;
  }

  /**
   * Sets the value of the continuationPoint field.
   */
  public void setContinuationPoint(ByteString value) {
    f_continuationPoint = value;
  }

  public ParsingResult[] getParsingResults() {
    return f_parsingResults;
  }

  /**
   * Sets the value of the parsingResults field.
   */
  public void setParsingResults(ParsingResult[] value) {
    f_parsingResults = value;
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

  public ContentFilterResult getFilterResult() {
    return f_filterResult;
  }

  /**
   * Sets the value of the filterResult field.
   */
  public void setFilterResult(ContentFilterResult value) {
    f_filterResult = value;
  }

  @Override
  public QueryFirstResponse clone() {
    // super.clone gives a copy that shares every field with this object. Each field is then
    // replaced with the result of StructureUtils.clone so the copy does not keep the shared
    // references.
    QueryFirstResponse result = (QueryFirstResponse) super.clone();
    result.f_responseHeader = (ResponseHeader) StructureUtils.clone(f_responseHeader);
    result.f_queryDataSets = (QueryDataSet[]) StructureUtils.clone(f_queryDataSets);
    result.f_continuationPoint = (ByteString) StructureUtils.clone(f_continuationPoint);
    result.f_parsingResults = (ParsingResult[]) StructureUtils.clone(f_parsingResults);
    result.f_diagnosticInfos = (DiagnosticInfo[]) StructureUtils.clone(f_diagnosticInfos);
    result.f_filterResult = (ContentFilterResult) StructureUtils.clone(f_filterResult);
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
    // Comparing exact classes instead of using instanceof means a subclass instance is never equal
    // to a plain QueryFirstResponse, in either direction.
    if (getClass() != obj.getClass()) {
      return false;
    }
    QueryFirstResponse other = (QueryFirstResponse) obj;
    {
      // One helper handles both the scalar and the array fields. The first field that differs ends
      // the comparison with false.
      if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getQueryDataSets(), other.getQueryDataSets())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getContinuationPoint(), other.getContinuationPoint())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getParsingResults(), other.getParsingResults())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDiagnosticInfos(), other.getDiagnosticInfos())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getFilterResult(), other.getFilterResult())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the six values that equals compares, in the same order.
    return StructureUtils.hashCode(getResponseHeader(), getQueryDataSets(), getContinuationPoint(), getParsingResults(), getDiagnosticInfos(), getFilterResult());
  }

  @Override
  public void clear() {
    // After the parent's clear, all six fields go back to null, as after the default constructor.
    super.clear();
    f_responseHeader = null;
    f_queryDataSets = null;
    f_continuationPoint = null;
    f_parsingResults = null;
    f_diagnosticInfos = null;
    f_filterResult = null;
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
    // LinkedHashMap keeps insertion order, so iteration follows the SPECIFICATION field order. The
    // unmodifiable wrapper blocks put and remove, but its values are still the live field objects
    // and arrays.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ResponseHeader, getResponseHeader());
    result.put(Fields.QueryDataSets, getQueryDataSets());
    result.put(Fields.ContinuationPoint, getContinuationPoint());
    result.put(Fields.ParsingResults, getParsingResults());
    result.put(Fields.DiagnosticInfos, getDiagnosticInfos());
    result.put(Fields.FilterResult, getFilterResult());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link QueryFirstResponse}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only the six Fields constants match. Any other
    // FieldSpecification, even one with the same name, and null both fall through to the
    // IllegalArgumentException, for example "Unknown field: null".
    if (Fields.ResponseHeader.equals(field)) {
      return getResponseHeader();
    }
    if (Fields.QueryDataSets.equals(field)) {
      return getQueryDataSets();
    }
    if (Fields.ContinuationPoint.equals(field)) {
      return getContinuationPoint();
    }
    if (Fields.ParsingResults.equals(field)) {
      return getParsingResults();
    }
    if (Fields.DiagnosticInfos.equals(field)) {
      return getDiagnosticInfos();
    }
    if (Fields.FilterResult.equals(field)) {
      return getFilterResult();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The cast is checked at run time: a value of the wrong type throws ClassCastException before
    // anything is assigned, while null passes the cast and clears the field.
    if (Fields.ResponseHeader.equals(field)) {
      setResponseHeader((ResponseHeader) value);
      return;
    }
    if (Fields.QueryDataSets.equals(field)) {
      setQueryDataSets((QueryDataSet[]) value);
      return;
    }
    if (Fields.ContinuationPoint.equals(field)) {
      setContinuationPoint((ByteString) value);
      return;
    }
    if (Fields.ParsingResults.equals(field)) {
      setParsingResults((ParsingResult[]) value);
      return;
    }
    if (Fields.DiagnosticInfos.equals(field)) {
      setDiagnosticInfos((DiagnosticInfo[]) value);
      return;
    }
    if (Fields.FilterResult.equals(field)) {
      setFilterResult((ContentFilterResult) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public QueryFirstResponse.Builder toBuilder() {
    // Each value goes through StructureUtils.clone before it reaches the builder, as in clone(),
    // so the builder is not handed the live references held here.
    QueryFirstResponse.Builder builder = builder();
    builder.setResponseHeader((ResponseHeader) StructureUtils.clone(getResponseHeader()));
    builder.setQueryDataSets((QueryDataSet[]) StructureUtils.clone(getQueryDataSets()));
    builder.setContinuationPoint((ByteString) StructureUtils.clone(getContinuationPoint()));
    builder.setParsingResults((ParsingResult[]) StructureUtils.clone(getParsingResults()));
    builder.setDiagnosticInfos((DiagnosticInfo[]) StructureUtils.clone(getDiagnosticInfos()));
    builder.setFilterResult((ContentFilterResult) StructureUtils.clone(getFilterResult()));
    return builder;
  }

  /**
   * A builder for {@link QueryFirstResponse}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Mirrors the six structure fields. Each starts as null, and build passes them to the
     * constructor in declaration order.
     */
    private ResponseHeader f_responseHeader;

    private QueryDataSet[] f_queryDataSets;

    private ByteString f_continuationPoint;

    private ParsingResult[] f_parsingResults;

    private DiagnosticInfo[] f_diagnosticInfos;

    private ContentFilterResult f_filterResult;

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
    public QueryFirstResponse.Builder setResponseHeader(ResponseHeader value) {
      // Returning this lets calls chain, for example
      // builder().setResponseHeader(h).setFilterResult(r).build().
      f_responseHeader = value;
      return this;
    }

    public QueryDataSet[] getQueryDataSets() {
      return f_queryDataSets;
    }

    /**
     * Sets the value of the queryDataSets field.
     */
    public QueryFirstResponse.Builder setQueryDataSets(QueryDataSet[] value) {
      f_queryDataSets = value;
      return this;
    }

    public ByteString getContinuationPoint() {
      return f_continuationPoint;
    }

    /**
     * Sets the value of the continuationPoint field.
     */
    public QueryFirstResponse.Builder setContinuationPoint(ByteString value) {
      f_continuationPoint = value;
      return this;
    }

    public ParsingResult[] getParsingResults() {
      return f_parsingResults;
    }

    /**
     * Sets the value of the parsingResults field.
     */
    public QueryFirstResponse.Builder setParsingResults(ParsingResult[] value) {
      f_parsingResults = value;
      return this;
    }

    public DiagnosticInfo[] getDiagnosticInfos() {
      return f_diagnosticInfos;
    }

    /**
     * Sets the value of the diagnosticInfos field.
     */
    public QueryFirstResponse.Builder setDiagnosticInfos(DiagnosticInfo[] value) {
      f_diagnosticInfos = value;
      return this;
    }

    public ContentFilterResult getFilterResult() {
      return f_filterResult;
    }

    /**
     * Sets the value of the filterResult field.
     */
    public QueryFirstResponse.Builder setFilterResult(ContentFilterResult value) {
      f_filterResult = value;
      return this;
    }

    @Override
    public boolean equals(Object obj) {
      // Builders are compared by content. Two separate builders holding equal values are equal,
      // under the same exact-class rule as the structure's equals.
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      QueryFirstResponse.Builder other = (QueryFirstResponse.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getQueryDataSets(), other.getQueryDataSets())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getContinuationPoint(), other.getContinuationPoint())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getParsingResults(), other.getParsingResults())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDiagnosticInfos(), other.getDiagnosticInfos())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getFilterResult(), other.getFilterResult())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same six values as the builder's equals, so equal builders give equal hashes.
      return StructureUtils.hashCode(getResponseHeader(), getQueryDataSets(), getContinuationPoint(), getParsingResults(), getDiagnosticInfos(), getFilterResult());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Same dispatch as the structure's get. Only the Fields constants are accepted, and anything
      // else, including null, throws IllegalArgumentException.
      if (Fields.ResponseHeader.equals(field)) {
        return getResponseHeader();
      }
      if (Fields.QueryDataSets.equals(field)) {
        return getQueryDataSets();
      }
      if (Fields.ContinuationPoint.equals(field)) {
        return getContinuationPoint();
      }
      if (Fields.ParsingResults.equals(field)) {
        return getParsingResults();
      }
      if (Fields.DiagnosticInfos.equals(field)) {
        return getDiagnosticInfos();
      }
      if (Fields.FilterResult.equals(field)) {
        return getFilterResult();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public QueryFirstResponse.Builder set(FieldSpecification field, Object value) {
      // Unlike the structure's set, this returns the builder so calls can chain. A value of the
      // wrong type throws ClassCastException, and null clears the field.
      if (Fields.ResponseHeader.equals(field)) {
        setResponseHeader((ResponseHeader) value);
        return this;
      }
      if (Fields.QueryDataSets.equals(field)) {
        setQueryDataSets((QueryDataSet[]) value);
        return this;
      }
      if (Fields.ContinuationPoint.equals(field)) {
        setContinuationPoint((ByteString) value);
        return this;
      }
      if (Fields.ParsingResults.equals(field)) {
        setParsingResults((ParsingResult[]) value);
        return this;
      }
      if (Fields.DiagnosticInfos.equals(field)) {
        setDiagnosticInfos((DiagnosticInfo[]) value);
        return this;
      }
      if (Fields.FilterResult.equals(field)) {
        setFilterResult((ContentFilterResult) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public QueryFirstResponse.Builder clear() {
      // The parent's builder state is cleared first, then all six fields are reset to null.
      // Returning this lets one builder be reused, for example
      // builder.clear().setResponseHeader(h).build().
      super.clear();
      f_responseHeader = null;
      f_queryDataSets = null;
      f_continuationPoint = null;
      f_parsingResults = null;
      f_diagnosticInfos = null;
      f_filterResult = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of QueryFirstResponse.
     */
    public QueryFirstResponse build() {
      // References pass straight to the constructor without cloning. Each call makes a new
      // instance, but calling build twice gives two instances that share the same arrays, and
      // later changes to an array's elements show up in both the builder and every instance built
      // from it.
      return new QueryFirstResponse(
        f_responseHeader, f_queryDataSets, f_continuationPoint, f_parsingResults, f_diagnosticInfos, f_filterResult
      );
    }
  }
}
