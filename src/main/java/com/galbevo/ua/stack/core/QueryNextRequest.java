/*
 * Defines a mutable request structure holding a RequestHeader, a Boolean flag and a ByteString
 * continuation point, paired with QueryNextResponse through the ServiceRequest type parameter. A
 * static block assembles one shared StructureSpecification from the Fields constants and the
 * encoding and type ids, then registers it for this class in
 * InternalUaDataTypeSpecificationMappings. Fields also serves as the key set for generic access:
 * get, set and toFieldsMap dispatch on its constants and reach the same private fields as the
 * typed accessors. The nested Builder holds the same three fields; build feeds them to the
 * all-field constructor, and toBuilder runs each current value through StructureUtils.clone before
 * copying it back.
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
import com.galbevo.ua.stack.builtintypes.ServiceRequest;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * QueryNextRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=619")
public class QueryNextRequest extends AbstractStructure implements ServiceRequest<QueryNextResponse> {
  /**
   * The four deprecated constants convert the same UaIds entries that the static block gives to
   * SPECIFICATION into ExpandedNodeId form; the deprecated getters further down return them
   * directly instead of reading SPECIFICATION.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.QueryNextRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.QueryNextRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.QueryNextRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.QueryNextRequest.asExpandedNodeId();

  /**
   * The specification for the {@link QueryNextRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in declaration order, RequestHeader, ReleaseContinuationPoint,
    // ContinuationPoint; toFieldsMap inserts them in that same order, so a field added or moved
    // here needs the matching change there and in get and set.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.ReleaseContinuationPoint);
    builder.addField(Fields.ContinuationPoint);
    builder.setBinaryEncodeId(UaIds.QueryNextRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.QueryNextRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.QueryNextRequest_DefaultJson);
    builder.setTypeId(UaIds.QueryNextRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("QueryNextRequest");
    builder.setJavaClass(QueryNextRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration is a side effect of class initialisation, so the mapping holds this entry only
    // after QueryNextRequest has been initialised, for example by reading SPECIFICATION or
    // constructing an instance.
    InternalUaDataTypeSpecificationMappings.put(QueryNextRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the QueryNextRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each constant passes isOptional false, valueRank -1, null array dimensions and allowSubTypes
     * false; only the name, Java class and data type id differ, for example Boolean.class with
     * UaIds.Boolean for ReleaseContinuationPoint.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    ReleaseContinuationPoint("ReleaseContinuationPoint", Boolean.class, false, UaIds.Boolean, -1, null, false),
    ContinuationPoint("ContinuationPoint", ByteString.class, false, UaIds.ByteString, -1, null, false);

    /**
     * Every FieldSpecification method below forwards to this built instance, so a constant acts as
     * its own specification while keeping enum identity for the equals checks in get and set.
     */
    private final FieldSpecification delegate;

    /**
     * Copies each argument into a FieldSpecification.Builder and keeps the result; description and
     * maximum string length are never set, so getDescription and getMaxStringLength report
     * whatever that builder leaves by default.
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

  private RequestHeader f_requestHeader;

  private Boolean f_releaseContinuationPoint;

  private ByteString f_continuationPoint;

  /**
   * Default constructor.
   */
  public QueryNextRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public QueryNextRequest(RequestHeader requestHeader, Boolean releaseContinuationPoint, ByteString continuationPoint) {
    // References are stored as passed, not cloned, so the caller and this instance share the same
    // RequestHeader and ByteString objects.
    this.f_requestHeader = requestHeader;
    this.f_releaseContinuationPoint = releaseContinuationPoint;
    this.f_continuationPoint = continuationPoint;
  }

  @Override
  public RequestHeader getRequestHeader() {
    return f_requestHeader;
  }

  /**
   * Sets the value of the requestHeader field.
   */
  @Override
  public void setRequestHeader(RequestHeader value) {
    f_requestHeader = value;
  }

  public Boolean getReleaseContinuationPoint() {
    return f_releaseContinuationPoint;
  }

  /**
   * Sets the value of the releaseContinuationPoint field.
   */
  public void setReleaseContinuationPoint(Boolean value) {
    f_releaseContinuationPoint = value;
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

  @Override
  public QueryNextRequest clone() {
    // super.clone yields the copy, then each field is replaced with whatever StructureUtils.clone
    // returns for it, so how deep the copy goes is decided by that helper rather than by
    // super.clone.
    QueryNextRequest result = (QueryNextRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_releaseContinuationPoint = (Boolean) StructureUtils.clone(f_releaseContinuationPoint);
    result.f_continuationPoint = (ByteString) StructureUtils.clone(f_continuationPoint);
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
    // Requires the exact same class rather than instanceof, so a subclass instance never equals a
    // QueryNextRequest and the relation stays symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    QueryNextRequest other = (QueryNextRequest) obj;
    {
      // Fields are compared one at a time with StructureUtils.scalarOrArrayEquals, returning false
      // at the first mismatch; equals never calls super.equals, so any state held by
      // AbstractStructure takes no part.
      if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getReleaseContinuationPoint(), other.getReleaseContinuationPoint())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getContinuationPoint(), other.getContinuationPoint())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares, so instances equal by equals produce
    // equal hashes; any setter call changes the hash, so an instance mutated while used as a hash
    // key can no longer be found.
    return StructureUtils.hashCode(getRequestHeader(), getReleaseContinuationPoint(), getContinuationPoint());
  }

  @Override
  public void clear() {
    super.clear();
    f_requestHeader = null;
    f_releaseContinuationPoint = null;
    f_continuationPoint = null;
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
    // LinkedHashMap keeps insertion order, so iteration runs RequestHeader,
    // ReleaseContinuationPoint, ContinuationPoint; the returned view rejects changes, but its
    // values are the live field references, and a null field appears as a null value rather than
    // being left out.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.ReleaseContinuationPoint, getReleaseContinuationPoint());
    result.put(Fields.ContinuationPoint, getContinuationPoint());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link QueryNextRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching relies on enum identity, so only this class's Fields constants are recognised; a
    // null argument or any other FieldSpecification, even one with the same name, falls through to
    // IllegalArgumentException.
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.ReleaseContinuationPoint.equals(field)) {
      return getReleaseContinuationPoint();
    }
    if (Fields.ContinuationPoint.equals(field)) {
      return getContinuationPoint();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.RequestHeader.equals(field)) {
      // The cast runs before the setter, so a value of the wrong type throws ClassCastException
      // and leaves the field unchanged, while null passes the cast and clears it.
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.ReleaseContinuationPoint.equals(field)) {
      setReleaseContinuationPoint((Boolean) value);
      return;
    }
    if (Fields.ContinuationPoint.equals(field)) {
      setContinuationPoint((ByteString) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public QueryNextRequest.Builder toBuilder() {
    // Unlike Builder.build, which passes references straight through, each current value goes
    // through StructureUtils.clone before the new builder receives it.
    QueryNextRequest.Builder builder = builder();
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setReleaseContinuationPoint((Boolean) StructureUtils.clone(getReleaseContinuationPoint()));
    builder.setContinuationPoint((ByteString) StructureUtils.clone(getContinuationPoint()));
    return builder;
  }

  /**
   * A builder for {@link QueryNextRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder keeps its own copy of the three fields; a fresh builder has all of them null, so
     * calling build with nothing set gives the same field values as the default constructor.
     */
    private RequestHeader f_requestHeader;

    private Boolean f_releaseContinuationPoint;

    private ByteString f_continuationPoint;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public RequestHeader getRequestHeader() {
      return f_requestHeader;
    }

    /**
     * Sets the value of the requestHeader field.
     */
    public QueryNextRequest.Builder setRequestHeader(RequestHeader value) {
      f_requestHeader = value;
      return this;
    }

    public Boolean getReleaseContinuationPoint() {
      return f_releaseContinuationPoint;
    }

    /**
     * Sets the value of the releaseContinuationPoint field.
     */
    public QueryNextRequest.Builder setReleaseContinuationPoint(Boolean value) {
      f_releaseContinuationPoint = value;
      return this;
    }

    public ByteString getContinuationPoint() {
      return f_continuationPoint;
    }

    /**
     * Sets the value of the continuationPoint field.
     */
    public QueryNextRequest.Builder setContinuationPoint(ByteString value) {
      f_continuationPoint = value;
      return this;
    }

    /**
     * Builders compare by the same exact-class, field-by-field rule as the structure, so two
     * separate builders holding equal values are equal, and their hash changes whenever a setter
     * runs.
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
      QueryNextRequest.Builder other = (QueryNextRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getReleaseContinuationPoint(), other.getReleaseContinuationPoint())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getContinuationPoint(), other.getContinuationPoint())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getRequestHeader(), getReleaseContinuationPoint(), getContinuationPoint());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.ReleaseContinuationPoint.equals(field)) {
        return getReleaseContinuationPoint();
      }
      if (Fields.ContinuationPoint.equals(field)) {
        return getContinuationPoint();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Same dispatch as the structure's set, but each branch returns this so calls can be chained;
     * unknown or null fields still throw IllegalArgumentException.
     */
    @Override
    public QueryNextRequest.Builder set(FieldSpecification field, Object value) {
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.ReleaseContinuationPoint.equals(field)) {
        setReleaseContinuationPoint((Boolean) value);
        return this;
      }
      if (Fields.ContinuationPoint.equals(field)) {
        setContinuationPoint((ByteString) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public QueryNextRequest.Builder clear() {
      super.clear();
      f_requestHeader = null;
      f_releaseContinuationPoint = null;
      f_continuationPoint = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of QueryNextRequest.
     */
    public QueryNextRequest build() {
      // Hands the builder's current references to the all-field constructor without copying; later
      // setter calls on the builder only replace its own references and leave the built instance
      // as it was.
      return new QueryNextRequest(
        f_requestHeader, f_releaseContinuationPoint, f_continuationPoint
      );
    }
  }
}
