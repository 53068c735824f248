/*
 * Defines a mutable structure holding a ResponseHeader and an array of EndpointDescription, plus
 * the metadata that lets generic code handle it without knowing the class. A static initializer
 * builds one StructureSpecification from the Fields enum and registers it with
 * InternalUaDataTypeSpecificationMappings when the class is first initialized. Typed callers use
 * the getters and setters. Generic callers use get, set and toFieldsMap, keyed by the Fields
 * constants. Both paths read and write the same two private fields. The nested Builder keeps its
 * own pair of fields and passes them unchanged to the all-fields constructor in build.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ServiceResponse;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GetEndpointsResponse
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=429")
public class GetEndpointsResponse extends AbstractStructure implements ServiceResponse {
  /**
   * The four deprecated constants repeat the ids that the static initializer also gives to
   * SPECIFICATION. The deprecated getBinaryEncodeId, getXmlEncodeId, getJsonEncodeId and getTypeId
   * return these constants.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.GetEndpointsResponse_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.GetEndpointsResponse_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.GetEndpointsResponse_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.GetEndpointsResponse.asExpandedNodeId();

  /**
   * The specification for the {@link GetEndpointsResponse}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the order the Fields enum declares them and toFieldsMap inserts them.
    // The specification, the map and the all-fields constructor therefore all list ResponseHeader
    // before Endpoints.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ResponseHeader);
    builder.addField(Fields.Endpoints);
    builder.setBinaryEncodeId(UaIds.GetEndpointsResponse_DefaultBinary);
    builder.setXmlEncodeId(UaIds.GetEndpointsResponse_DefaultXml);
    builder.setJsonEncodeId(UaIds.GetEndpointsResponse_DefaultJson);
    builder.setTypeId(UaIds.GetEndpointsResponse);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("GetEndpointsResponse");
    builder.setJavaClass(GetEndpointsResponse.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier lets generic code get an empty Builder through the specification, even though
    // the Builder constructor is protected.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration runs once, during class initialization, so the mapping exists only after
    // something has touched this class.
    InternalUaDataTypeSpecificationMappings.put(GetEndpointsResponse.class, SPECIFICATION);
  }

  /**
   * The fields of the GetEndpointsResponse.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each constant passes its name, Java class, optional flag, data type id, value rank, array
     * dimensions and subtype flag to the constructor below. ResponseHeader is a required scalar,
     * so its value rank is -1 and it has no dimensions.
     */
    ResponseHeader("ResponseHeader", ResponseHeader.class, false, UaIds.ResponseHeader, -1, null, false),
    /**
     * Endpoints pairs the array class with value rank 1 and a one-entry dimensions value of 0.
     * Neither field is optional, and neither allows subtypes.
     */
    Endpoints("Endpoints", EndpointDescription[].class, false, UaIds.EndpointDescription, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    private final FieldSpecification delegate;

    /**
     * Builds the delegate once per constant. Description and maximum string length are never set
     * here, so their getters return whatever the FieldSpecification builder leaves by default.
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
     * Returns the constant itself, because each constant already implements FieldSpecification by
     * forwarding to its delegate.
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
   * Both fields start null after the default constructor and may stay null. Nothing in this class
   * checks for a missing header or endpoints array.
   */
  private ResponseHeader f_responseHeader;

  private EndpointDescription[] f_endpoints;

  /**
   * Default constructor.
   */
  public GetEndpointsResponse() {
  }

  /**
   * Constructor with all fields.
   */
  public GetEndpointsResponse(ResponseHeader responseHeader, EndpointDescription[] endpoints) {
    // Stores the arguments as given, so the instance shares the endpoints array with the caller.
    // Changing that array's elements later changes this object.
    this.f_responseHeader = responseHeader;
    this.f_endpoints = endpoints;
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
   * Returns the stored array itself, so a caller that edits its elements edits this object.
   */
  public EndpointDescription[] getEndpoints() {
    return f_endpoints;
  }

  /**
   * Sets the value of the endpoints field.
   */
  public void setEndpoints(EndpointDescription[] value) {
    f_endpoints = value;
  }

  @Override
  public GetEndpointsResponse clone() {
    // super.clone supplies the new instance. Each field is then overwritten with what
    // StructureUtils.clone returns for this object's value, the same step toBuilder uses.
    GetEndpointsResponse result = (GetEndpointsResponse) super.clone();
    result.f_responseHeader = (ResponseHeader) StructureUtils.clone(f_responseHeader);
    result.f_endpoints = (EndpointDescription[]) StructureUtils.clone(f_endpoints);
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
    // Comparing exact classes means a subclass instance never equals a GetEndpointsResponse. This
    // keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    GetEndpointsResponse other = (GetEndpointsResponse) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
        return false;
      }
    }
    {
      // The same helper handles both the scalar header and the array field, so there is no
      // separate array branch here.
      if (!StructureUtils.scalarOrArrayEquals(getEndpoints(), other.getEndpoints())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two values equals compares, in the same order, so equal objects hand
    // identical arguments to the helper.
    return StructureUtils.hashCode(getResponseHeader(), getEndpoints());
  }

  @Override
  public void clear() {
    // Resets the superclass state first, then nulls both fields. For these fields the object ends
    // up as the default constructor leaves it.
    super.clear();
    f_responseHeader = null;
    f_endpoints = null;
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
    // LinkedHashMap keeps insertion order, so iteration yields ResponseHeader, then Endpoints. The
    // map is wrapped read-only, but its values are the live field references.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ResponseHeader, getResponseHeader());
    result.put(Fields.Endpoints, getEndpoints());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link GetEndpointsResponse}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matches by equals against the enum constants. A null field, or a constant from another
    // structure such as HistoryData.Fields.DataValues, falls through to the
    // IllegalArgumentException.
    if (Fields.ResponseHeader.equals(field)) {
      return getResponseHeader();
    }
    if (Fields.Endpoints.equals(field)) {
      return getEndpoints();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.ResponseHeader.equals(field)) {
      // A value of the wrong type fails the cast with ClassCastException before anything is
      // stored. A null value passes the cast and clears the field.
      setResponseHeader((ResponseHeader) value);
      return;
    }
    if (Fields.Endpoints.equals(field)) {
      setEndpoints((EndpointDescription[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public GetEndpointsResponse.Builder toBuilder() {
    GetEndpointsResponse.Builder builder = builder();
    // Each value goes through StructureUtils.clone before it reaches the builder. build, by
    // contrast, hands the builder's references straight to the constructor.
    builder.setResponseHeader((ResponseHeader) StructureUtils.clone(getResponseHeader()));
    builder.setEndpoints((EndpointDescription[]) StructureUtils.clone(getEndpoints()));
    return builder;
  }

  /**
   * A builder for {@link GetEndpointsResponse}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * These fields are separate from any built instance, and build reads them at the moment it is
     * called.
     */
    private ResponseHeader f_responseHeader;

    private EndpointDescription[] f_endpoints;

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
    public GetEndpointsResponse.Builder setResponseHeader(ResponseHeader value) {
      f_responseHeader = value;
      return this;
    }

    public EndpointDescription[] getEndpoints() {
      return f_endpoints;
    }

    /**
     * Sets the value of the endpoints field.
     */
    public GetEndpointsResponse.Builder setEndpoints(EndpointDescription[] value) {
      f_endpoints = value;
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
      // Builders compare only with builders of exactly this class, using the same per-field helper
      // as the structure's equals.
      GetEndpointsResponse.Builder other = (GetEndpointsResponse.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getEndpoints(), other.getEndpoints())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getResponseHeader(), getEndpoints());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ResponseHeader.equals(field)) {
        return getResponseHeader();
      }
      if (Fields.Endpoints.equals(field)) {
        return getEndpoints();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public GetEndpointsResponse.Builder set(FieldSpecification field, Object value) {
      if (Fields.ResponseHeader.equals(field)) {
        setResponseHeader((ResponseHeader) value);
        return this;
      }
      if (Fields.Endpoints.equals(field)) {
        setEndpoints((EndpointDescription[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets the superclass builder state, then nulls both fields, and returns this so further
     * setters can chain.
     */
    public GetEndpointsResponse.Builder clear() {
      super.clear();
      f_responseHeader = null;
      f_endpoints = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of GetEndpointsResponse.
     */
    public GetEndpointsResponse build() {
      // Passes the current references without copying. If the builder is reused after build and
      // the endpoints array's elements are mutated, the built object changes too. Reassigning a
      // field through a setter does not affect the built object.
      return new GetEndpointsResponse(
        f_responseHeader, f_endpoints
      );
    }
  }
}
