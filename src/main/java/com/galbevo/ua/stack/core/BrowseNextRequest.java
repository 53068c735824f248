/*
 * Holds the three fields of a BrowseNextRequest, a request header, a release flag and an array of
 * continuation-point byte strings, as a mutable structure with a static StructureSpecification
 * that describes those fields for generic access. The nested Fields enum supplies one
 * FieldSpecification per field, and get, set and toFieldsMap dispatch on those constants so that
 * code working only from the specification can read and write the object. The Builder holds the
 * same three fields, build passes them to the all-fields constructor, and toBuilder goes the other
 * way. As a ServiceRequest its type parameter is BrowseNextResponse.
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
 * BrowseNextRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=531")
public class BrowseNextRequest extends AbstractStructure implements ServiceRequest<BrowseNextResponse> {
  /**
   * Kept for the deprecated getters below; they return, as expanded ids, the same node ids that
   * the static block sets on SPECIFICATION.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.BrowseNextRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.BrowseNextRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.BrowseNextRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.BrowseNextRequest.asExpandedNodeId();

  /**
   * The specification for the {@link BrowseNextRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in declaration order, which is also the order toFieldsMap, equals and
    // hashCode use; adding or reordering a field means keeping all of these in step.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.ReleaseContinuationPoints);
    builder.addField(Fields.ContinuationPoints);
    builder.setBinaryEncodeId(UaIds.BrowseNextRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.BrowseNextRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.BrowseNextRequest_DefaultJson);
    builder.setTypeId(UaIds.BrowseNextRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("BrowseNextRequest");
    builder.setJavaClass(BrowseNextRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new can reach the protected constructor because this reference sits inside the
    // enclosing class; generic decoders get an empty Builder from here.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration runs once, at class initialisation, so the mapping exists only after this class
    // has been loaded.
    InternalUaDataTypeSpecificationMappings.put(BrowseNextRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the BrowseNextRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The scalar header and flag pass rank -1 with no dimensions, while the array-typed
     * ContinuationPoints passes rank 1 with a single dimension of 0; none is optional and none
     * allows subtypes.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    ReleaseContinuationPoints("ReleaseContinuationPoints", Boolean.class, false, UaIds.Boolean, -1, null, false),
    ContinuationPoints("ContinuationPoints", ByteString[].class, false, UaIds.ByteString, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Each constant wraps a FieldSpecification built once in its constructor and forwards every
     * getter to it, so the enum constant itself is what get and set compare against.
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
     * Returns the constant itself, not the delegate, so callers keep a value that equals the
     * Fields keys.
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
   * All three fields start null and stay null until set; nothing in this class fills defaults.
   */
  private RequestHeader f_requestHeader;

  private Boolean f_releaseContinuationPoints;

  private ByteString[] f_continuationPoints;

  /**
   * Default constructor.
   */
  public BrowseNextRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public BrowseNextRequest(RequestHeader requestHeader, Boolean releaseContinuationPoints, ByteString[] continuationPoints) {
    // The references are stored as given; the array is not copied, so later changes to the
    // caller's array show through getContinuationPoints.
    this.f_requestHeader = requestHeader;
    this.f_releaseContinuationPoints = releaseContinuationPoints;
    this.f_continuationPoints = continuationPoints;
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

  public Boolean getReleaseContinuationPoints() {
    return f_releaseContinuationPoints;
  }

  /**
   * Sets the value of the releaseContinuationPoints field.
   */
  public void setReleaseContinuationPoints(Boolean value) {
    f_releaseContinuationPoints = value;
  }

  /**
   * Returns the stored array itself, so writing into it changes this request.
   */
  public ByteString[] getContinuationPoints() {
    return f_continuationPoints;
  }

  /**
   * Sets the value of the continuationPoints field.
   */
  public void setContinuationPoints(ByteString[] value) {
    f_continuationPoints = value;
  }

  @Override
  public BrowseNextRequest clone() {
    // Each field is then reassigned from StructureUtils.clone, so the copy's fields are whatever
    // that helper returns rather than the values super.clone carried over.
    BrowseNextRequest result = (BrowseNextRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_releaseContinuationPoints = (Boolean) StructureUtils.clone(f_releaseContinuationPoints);
    result.f_continuationPoints = (ByteString[]) StructureUtils.clone(f_continuationPoints);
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
    // Exact class match, so an instance of a subclass never equals a BrowseNextRequest and equals
    // stays symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    BrowseNextRequest other = (BrowseNextRequest) obj;
    {
      // scalarOrArrayEquals is used for every field so the ContinuationPoints array is compared
      // through that helper instead of by reference; the first mismatch returns false.
      if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getReleaseContinuationPoints(), other.getReleaseContinuationPoints())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getContinuationPoints(), other.getContinuationPoints())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, in the same order, so equal requests give
    // equal hash codes.
    return StructureUtils.hashCode(getRequestHeader(), getReleaseContinuationPoints(), getContinuationPoints());
  }

  @Override
  public void clear() {
    // super.clear runs first so state held by AbstractStructure is reset as well before the three
    // fields are nulled.
    super.clear();
    f_requestHeader = null;
    f_releaseContinuationPoints = null;
    f_continuationPoints = null;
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
    // LinkedHashMap keeps insertion order, matching the SPECIFICATION field order; the returned
    // view cannot be changed and may hold null values.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.ReleaseContinuationPoints, getReleaseContinuationPoints());
    result.put(Fields.ContinuationPoints, getContinuationPoints());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link BrowseNextRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Fields are matched by equals against this type's own constants, so a FieldSpecification from
    // another structure, even with the same name, falls through to the exception.
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.ReleaseContinuationPoints.equals(field)) {
      return getReleaseContinuationPoints();
    }
    if (Fields.ContinuationPoints.equals(field)) {
      return getContinuationPoints();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The cast throws ClassCastException for a value of the wrong type; null passes the cast and
    // clears that field.
    if (Fields.RequestHeader.equals(field)) {
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.ReleaseContinuationPoints.equals(field)) {
      setReleaseContinuationPoints((Boolean) value);
      return;
    }
    if (Fields.ContinuationPoints.equals(field)) {
      setContinuationPoints((ByteString[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public BrowseNextRequest.Builder toBuilder() {
    BrowseNextRequest.Builder builder = builder();
    // Fields go through StructureUtils.clone on the way in, the same treatment clone gives them,
    // instead of the getter results being passed in directly.
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setReleaseContinuationPoints((Boolean) StructureUtils.clone(getReleaseContinuationPoints()));
    builder.setContinuationPoints((ByteString[]) StructureUtils.clone(getContinuationPoints()));
    return builder;
  }

  /**
   * A builder for {@link BrowseNextRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Same three fields as the structure, all null until set; build passes them on as they are.
     */
    private RequestHeader f_requestHeader;

    private Boolean f_releaseContinuationPoints;

    private ByteString[] f_continuationPoints;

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
    public BrowseNextRequest.Builder setRequestHeader(RequestHeader value) {
      f_requestHeader = value;
      return this;
    }

    public Boolean getReleaseContinuationPoints() {
      return f_releaseContinuationPoints;
    }

    /**
     * Sets the value of the releaseContinuationPoints field.
     */
    public BrowseNextRequest.Builder setReleaseContinuationPoints(Boolean value) {
      f_releaseContinuationPoints = value;
      return this;
    }

    public ByteString[] getContinuationPoints() {
      return f_continuationPoints;
    }

    /**
     * Sets the value of the continuationPoints field.
     */
    public BrowseNextRequest.Builder setContinuationPoints(ByteString[] value) {
      f_continuationPoints = value;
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
      BrowseNextRequest.Builder other = (BrowseNextRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getReleaseContinuationPoints(), other.getReleaseContinuationPoints())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getContinuationPoints(), other.getContinuationPoints())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getRequestHeader(), getReleaseContinuationPoints(), getContinuationPoints());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.ReleaseContinuationPoints.equals(field)) {
        return getReleaseContinuationPoints();
      }
      if (Fields.ContinuationPoints.equals(field)) {
        return getContinuationPoints();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this builder after each match so calls can be chained; an unknown field throws just
     * as in the structure's set.
     */
    @Override
    public BrowseNextRequest.Builder set(FieldSpecification field, Object value) {
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.ReleaseContinuationPoints.equals(field)) {
        setReleaseContinuationPoints((Boolean) value);
        return this;
      }
      if (Fields.ContinuationPoints.equals(field)) {
        setContinuationPoints((ByteString[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets the builder for reuse and returns it so calls can be chained.
     */
    public BrowseNextRequest.Builder clear() {
      super.clear();
      f_requestHeader = null;
      f_releaseContinuationPoints = null;
      f_continuationPoints = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of BrowseNextRequest.
     */
    public BrowseNextRequest build() {
      // Passes the builder's current references straight to the all-fields constructor, so two
      // builds from one builder share the same header object and array.
      return new BrowseNextRequest(
        f_requestHeader, f_releaseContinuationPoints, f_continuationPoints
      );
    }
  }
}
