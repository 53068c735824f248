/*
 * Defines a mutable response structure holding a ResponseHeader, an array of QueryDataSet and a
 * ByteString, and marks it as a ServiceResponse. Class initialisation builds one
 * StructureSpecification from the Fields constants and the encoding and type ids and registers it
 * in InternalUaDataTypeSpecificationMappings. Generic get, set and toFieldsMap reach the same
 * three private fields as the typed accessors by dispatching on the Fields constants. The nested
 * Builder collects the same fields for the all-field constructor, while toBuilder runs each value,
 * the array included, through StructureUtils.clone before copying it into a new builder.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ServiceResponse;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * QueryNextResponse
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=622")
public class QueryNextResponse extends AbstractStructure implements ServiceResponse {
  /**
   * Deprecated constants built from the same UaIds entries that the static block passes to
   * SPECIFICATION; the deprecated getters near the end of the class return them as they are.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.QueryNextResponse_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.QueryNextResponse_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.QueryNextResponse_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.QueryNextResponse.asExpandedNodeId();

  /**
   * The specification for the {@link QueryNextResponse}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The addField calls record the fields as ResponseHeader, QueryDataSets,
    // RevisedContinuationPoint, the same order that toFieldsMap, hashCode and the all-field
    // constructor use.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ResponseHeader);
    builder.addField(Fields.QueryDataSets);
    builder.addField(Fields.RevisedContinuationPoint);
    builder.setBinaryEncodeId(UaIds.QueryNextResponse_DefaultBinary);
    builder.setXmlEncodeId(UaIds.QueryNextResponse_DefaultXml);
    builder.setJsonEncodeId(UaIds.QueryNextResponse_DefaultJson);
    builder.setTypeId(UaIds.QueryNextResponse);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("QueryNextResponse");
    builder.setJavaClass(QueryNextResponse.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs once, when the class is initialised; until then the mapping has no entry for
    // QueryNextResponse.
    InternalUaDataTypeSpecificationMappings.put(QueryNextResponse.class, SPECIFICATION);
  }

  /**
   * The fields of the QueryNextResponse.
   */
  public static enum Fields implements FieldSpecification {
    ResponseHeader("ResponseHeader", ResponseHeader.class, false, UaIds.ResponseHeader, -1, null, false),
    /**
     * The only array field: its Java class is QueryDataSet[] while the data type id names the
     * element type, and it is the one constant with valueRank 1 and non-null array dimensions, a
     * single 0L entry, where the others pass -1 and null.
     */
    QueryDataSets("QueryDataSets", QueryDataSet[].class, false, UaIds.QueryDataSet, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    RevisedContinuationPoint("RevisedContinuationPoint", ByteString.class, false, UaIds.ByteString, -1, null, false);

    /**
     * Every FieldSpecification call on a constant is answered by this delegate, built once in the
     * constructor and never replaced.
     */
    private final FieldSpecification delegate;

    /**
     * Only the seven listed properties are set on the builder, so the delegate's description and
     * maximum string length come from that builder's defaults.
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

  private ResponseHeader f_responseHeader;

  /**
   * Holds the array reference exactly as passed in; null and a zero-length array are both accepted
   * unchanged.
   */
  private QueryDataSet[] f_queryDataSets;

  private ByteString f_revisedContinuationPoint;

  /**
   * Default constructor.
   */
  public QueryNextResponse() {
  }

  /**
   * Constructor with all fields.
   */
  public QueryNextResponse(ResponseHeader responseHeader, QueryDataSet[] queryDataSets, ByteString revisedContinuationPoint) {
    this.f_responseHeader = responseHeader;
    // The array is stored by reference, so element writes the caller makes afterwards are visible
    // through getQueryDataSets.
    this.f_queryDataSets = queryDataSets;
    this.f_revisedContinuationPoint = revisedContinuationPoint;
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
   * Returns the stored array itself rather than a copy, so assigning an element of the result
   * changes this instance's contents.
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

  public ByteString getRevisedContinuationPoint() {
    return f_revisedContinuationPoint;
  }

  /**
   * Sets the value of the revisedContinuationPoint field.
   */
  public void setRevisedContinuationPoint(ByteString value) {
    f_revisedContinuationPoint = value;
  }

  @Override
  public QueryNextResponse clone() {
    QueryNextResponse result = (QueryNextResponse) super.clone();
    result.f_responseHeader = (ResponseHeader) StructureUtils.clone(f_responseHeader);
    // The array goes through the same StructureUtils.clone call as the scalar fields, and its
    // result is cast back to QueryDataSet[].
    result.f_queryDataSets = (QueryDataSet[]) StructureUtils.clone(f_queryDataSets);
    result.f_revisedContinuationPoint = (ByteString) StructureUtils.clone(f_revisedContinuationPoint);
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
    // Exact-class comparison: a subclass instance, or a different structure with the same field
    // values, is never equal.
    if (getClass() != obj.getClass()) {
      return false;
    }
    QueryNextResponse other = (QueryNextResponse) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
        return false;
      }
    }
    {
      // The array is handed to the same scalarOrArrayEquals helper as the scalar fields, so
      // whether two arrays match rests on that helper, not on the array's own Object.equals.
      if (!StructureUtils.scalarOrArrayEquals(getQueryDataSets(), other.getQueryDataSets())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRevisedContinuationPoint(), other.getRevisedContinuationPoint())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The array is one of the three values passed to StructureUtils.hashCode, mirroring equals;
    // replacing it through a setter changes the hash.
    return StructureUtils.hashCode(getResponseHeader(), getQueryDataSets(), getRevisedContinuationPoint());
  }

  @Override
  public void clear() {
    // super.clear runs first, then all three fields become null, the array included, which is
    // dropped rather than emptied.
    super.clear();
    f_responseHeader = null;
    f_queryDataSets = null;
    f_revisedContinuationPoint = null;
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
    // The map is filled in field order and wrapped read-only; the QueryDataSets entry is the live
    // array, so the view blocks put and remove but not writes into that array.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ResponseHeader, getResponseHeader());
    result.put(Fields.QueryDataSets, getQueryDataSets());
    result.put(Fields.RevisedContinuationPoint, getRevisedContinuationPoint());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link QueryNextResponse}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Only the three Fields constants of this class are accepted; comparison is by enum identity,
    // so a FieldSpecification from another structure, or null, leads to IllegalArgumentException.
    if (Fields.ResponseHeader.equals(field)) {
      return getResponseHeader();
    }
    if (Fields.QueryDataSets.equals(field)) {
      return getQueryDataSets();
    }
    if (Fields.RevisedContinuationPoint.equals(field)) {
      return getRevisedContinuationPoint();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.ResponseHeader.equals(field)) {
      setResponseHeader((ResponseHeader) value);
      return;
    }
    if (Fields.QueryDataSets.equals(field)) {
      // The cast to QueryDataSet[] rejects other array types, for example an Object[] that merely
      // holds QueryDataSet elements, with ClassCastException before anything is stored.
      setQueryDataSets((QueryDataSet[]) value);
      return;
    }
    if (Fields.RevisedContinuationPoint.equals(field)) {
      setRevisedContinuationPoint((ByteString) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public QueryNextResponse.Builder toBuilder() {
    // Each value is passed through StructureUtils.clone before the builder receives it, so what
    // the builder shares with this instance depends on that helper, unlike build, which passes
    // references straight through.
    QueryNextResponse.Builder builder = builder();
    builder.setResponseHeader((ResponseHeader) StructureUtils.clone(getResponseHeader()));
    builder.setQueryDataSets((QueryDataSet[]) StructureUtils.clone(getQueryDataSets()));
    builder.setRevisedContinuationPoint((ByteString) StructureUtils.clone(getRevisedContinuationPoint()));
    return builder;
  }

  /**
   * A builder for {@link QueryNextResponse}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder fields mirror the structure's; all start null, so an untouched builder builds an
     * instance with a null header, array and continuation point.
     */
    private ResponseHeader f_responseHeader;

    private QueryDataSet[] f_queryDataSets;

    private ByteString f_revisedContinuationPoint;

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
    public QueryNextResponse.Builder setResponseHeader(ResponseHeader value) {
      f_responseHeader = value;
      return this;
    }

    public QueryDataSet[] getQueryDataSets() {
      return f_queryDataSets;
    }

    /**
     * Sets the value of the queryDataSets field.
     */
    public QueryNextResponse.Builder setQueryDataSets(QueryDataSet[] value) {
      f_queryDataSets = value;
      return this;
    }

    public ByteString getRevisedContinuationPoint() {
      return f_revisedContinuationPoint;
    }

    /**
     * Sets the value of the revisedContinuationPoint field.
     */
    public QueryNextResponse.Builder setRevisedContinuationPoint(ByteString value) {
      f_revisedContinuationPoint = value;
      return this;
    }

    /**
     * Builders compare and hash by their current field values under the same exact-class rule as
     * the structure, so a builder kept in a hash set moves buckets when a setter runs.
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
      QueryNextResponse.Builder other = (QueryNextResponse.Builder) obj;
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
        if (!StructureUtils.scalarOrArrayEquals(getRevisedContinuationPoint(), other.getRevisedContinuationPoint())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getResponseHeader(), getQueryDataSets(), getRevisedContinuationPoint());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ResponseHeader.equals(field)) {
        return getResponseHeader();
      }
      if (Fields.QueryDataSets.equals(field)) {
        return getQueryDataSets();
      }
      if (Fields.RevisedContinuationPoint.equals(field)) {
        return getRevisedContinuationPoint();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Same field dispatch as the structure's set, returning this after the matching setter so
     * calls chain.
     */
    @Override
    public QueryNextResponse.Builder set(FieldSpecification field, Object value) {
      if (Fields.ResponseHeader.equals(field)) {
        setResponseHeader((ResponseHeader) value);
        return this;
      }
      if (Fields.QueryDataSets.equals(field)) {
        setQueryDataSets((QueryDataSet[]) value);
        return this;
      }
      if (Fields.RevisedContinuationPoint.equals(field)) {
        setRevisedContinuationPoint((ByteString) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Calls super.clear for inherited state, nulls the fields and returns this for chaining.
     */
    public QueryNextResponse.Builder clear() {
      super.clear();
      f_responseHeader = null;
      f_queryDataSets = null;
      f_revisedContinuationPoint = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of QueryNextResponse.
     */
    public QueryNextResponse build() {
      // Passes the builder's current references, array included, straight to the all-field
      // constructor; reusing the builder afterwards replaces its own fields without touching
      // instances already built.
      return new QueryNextResponse(
        f_responseHeader, f_queryDataSets, f_revisedContinuationPoint
      );
    }
  }
}
