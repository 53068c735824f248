/*
 * GetEndpointsRequest is a service request structure with four directly held fields: a request
 * header, an endpoint URL, and two string arrays for locale ids and profile URIs. It is typed to
 * GetEndpointsResponse through ServiceRequest. The static block builds a StructureSpecification
 * from the Fields constants, with Structure as the only super type, and registers it when the
 * class is initialized. The generic get, set and toFieldsMap methods dispatch on those constants.
 * Builder collects the four values, and build passes them to the all-fields constructor, while
 * toBuilder copies each value through StructureUtils.clone into a fresh Builder.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ServiceRequest;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GetEndpointsRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=426")
public class GetEndpointsRequest extends AbstractStructure implements ServiceRequest<GetEndpointsResponse> {
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.GetEndpointsRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.GetEndpointsRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.GetEndpointsRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.GetEndpointsRequest.asExpandedNodeId();

  /**
   * The specification for the {@link GetEndpointsRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The order of the addField calls fixes the field order of the specification. equals,
    // hashCode, toFieldsMap, get, set and the Builder's constructor call all use this same order.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.EndpointUrl);
    builder.addField(Fields.LocaleIds);
    builder.addField(Fields.ProfileUris);
    builder.setBinaryEncodeId(UaIds.GetEndpointsRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.GetEndpointsRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.GetEndpointsRequest_DefaultJson);
    builder.setTypeId(UaIds.GetEndpointsRequest);
    // Structure is the only super type recorded, which matches this class extending
    // AbstractStructure directly.
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("GetEndpointsRequest");
    builder.setJavaClass(GetEndpointsRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier gives the specification a way to create empty Builders. It can reach the
    // protected Builder constructor because it sits inside the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration runs once during class initialization, so the mapping exists only after this
    // class has been loaded.
    InternalUaDataTypeSpecificationMappings.put(GetEndpointsRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the GetEndpointsRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The arguments are, in order: name, Java class, optional flag, data type id, value rank,
     * array dimensions and allowSubTypes. Scalar fields use value rank -1 with null dimensions.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    EndpointUrl("EndpointUrl", String.class, false, UaIds.String, -1, null, false),
    /**
     * LocaleIds and ProfileUris are both declared with the String data type id. Value rank 1, a
     * single dimension given as 0 and a String[] Java class mark each of them as an array of that
     * type.
     */
    LocaleIds("LocaleIds", String[].class, false, UaIds.String, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    ProfileUris("ProfileUris", String[].class, false, UaIds.String, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Built once per constant in the constructor. Every FieldSpecification method on the enum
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

    /**
     * Returns the constant itself, because the enum already implements FieldSpecification.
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

  private RequestHeader f_requestHeader;

  private String f_endpointUrl;

  private String[] f_localeIds;

  private String[] f_profileUris;

  /**
   * Default constructor.
   */
  public GetEndpointsRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public GetEndpointsRequest(RequestHeader requestHeader, String endpointUrl, String[] localeIds, String[] profileUris) {
    // All four references are stored as given. The two arrays are not copied, so later changes to
    // their elements show through this object.
    this.f_requestHeader = requestHeader;
    this.f_endpointUrl = endpointUrl;
    this.f_localeIds = localeIds;
    this.f_profileUris = profileUris;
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

  public String getEndpointUrl() {
    return f_endpointUrl;
  }

  /**
   * Sets the value of the endpointUrl field.
   */
  public void setEndpointUrl(String value) {
    f_endpointUrl = value;
  }

  /**
   * Returns the stored array itself, not a copy.
   */
  public String[] getLocaleIds() {
    return f_localeIds;
  }

  /**
   * Sets the value of the localeIds field.
   */
  public void setLocaleIds(String[] value) {
    f_localeIds = value;
  }

  public String[] getProfileUris() {
    return f_profileUris;
  }

  /**
   * Sets the value of the profileUris field.
   */
  public void setProfileUris(String[] value) {
    f_profileUris = value;
  }

  @Override
  public GetEndpointsRequest clone() {
    // Each of the four fields is reassigned from StructureUtils.clone after the parent clone,
    // including the String field and both arrays.
    GetEndpointsRequest result = (GetEndpointsRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_endpointUrl = (String) StructureUtils.clone(f_endpointUrl);
    result.f_localeIds = (String[]) StructureUtils.clone(f_localeIds);
    result.f_profileUris = (String[]) StructureUtils.clone(f_profileUris);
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
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a plain GetEndpointsRequest.
    if (getClass() != obj.getClass()) {
      return false;
    }
    GetEndpointsRequest other = (GetEndpointsRequest) obj;
    {
      // The same helper compares the header, the URL and both arrays. The method returns false at
      // the first field that differs.
      if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getEndpointUrl(), other.getEndpointUrl())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getLocaleIds(), other.getLocaleIds())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getProfileUris(), other.getProfileUris())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same four values that equals compares, so two equal requests pass identical inputs
    // to StructureUtils.hashCode.
    return StructureUtils.hashCode(getRequestHeader(), getEndpointUrl(), getLocaleIds(), getProfileUris());
  }

  @Override
  public void clear() {
    // The parent resets its own state first, then all four fields here are set to null.
    super.clear();
    f_requestHeader = null;
    f_endpointUrl = null;
    f_localeIds = null;
    f_profileUris = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // Returns the same id that the static block set as the binary encode id.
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
    // A LinkedHashMap keeps insertion order, so iteration follows the specification's field order.
    // The map cannot be changed, but its array values are the live stored arrays.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.EndpointUrl, getEndpointUrl());
    result.put(Fields.LocaleIds, getLocaleIds());
    result.put(Fields.ProfileUris, getProfileUris());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link GetEndpointsRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching uses equals against each constant of this enum. Null, or any other
    // FieldSpecification, reaches the IllegalArgumentException.
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.EndpointUrl.equals(field)) {
      return getEndpointUrl();
    }
    if (Fields.LocaleIds.equals(field)) {
      return getLocaleIds();
    }
    if (Fields.ProfileUris.equals(field)) {
      return getProfileUris();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.RequestHeader.equals(field)) {
      // The cast runs before the setter is called. A value of the wrong type throws
      // ClassCastException without changing the field, while null clears it.
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.EndpointUrl.equals(field)) {
      setEndpointUrl((String) value);
      return;
    }
    if (Fields.LocaleIds.equals(field)) {
      setLocaleIds((String[]) value);
      return;
    }
    if (Fields.ProfileUris.equals(field)) {
      setProfileUris((String[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public GetEndpointsRequest.Builder toBuilder() {
    // Each value goes through StructureUtils.clone before it is placed in the new Builder.
    GetEndpointsRequest.Builder builder = builder();
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setEndpointUrl((String) StructureUtils.clone(getEndpointUrl()));
    builder.setLocaleIds((String[]) StructureUtils.clone(getLocaleIds()));
    builder.setProfileUris((String[]) StructureUtils.clone(getProfileUris()));
    return builder;
  }

  /**
   * A builder for {@link GetEndpointsRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The Builder keeps its own copy of each of the four pending values, separate from any built
     * object.
     */
    private RequestHeader f_requestHeader;

    private String f_endpointUrl;

    private String[] f_localeIds;

    private String[] f_profileUris;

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
    public GetEndpointsRequest.Builder setRequestHeader(RequestHeader value) {
      // Returns this for chaining. Unlike the structure's setter, this one has no @Override
      // because the Builder does not implement ServiceRequest.
      f_requestHeader = value;
      return this;
    }

    public String getEndpointUrl() {
      return f_endpointUrl;
    }

    /**
     * Sets the value of the endpointUrl field.
     */
    public GetEndpointsRequest.Builder setEndpointUrl(String value) {
      f_endpointUrl = value;
      return this;
    }

    public String[] getLocaleIds() {
      return f_localeIds;
    }

    /**
     * Sets the value of the localeIds field.
     */
    public GetEndpointsRequest.Builder setLocaleIds(String[] value) {
      f_localeIds = value;
      return this;
    }

    public String[] getProfileUris() {
      return f_profileUris;
    }

    /**
     * Sets the value of the profileUris field.
     */
    public GetEndpointsRequest.Builder setProfileUris(String[] value) {
      f_profileUris = value;
      return this;
    }

    /**
     * Two Builders are equal when all four pending values match, using the same checks as the
     * structure's equals.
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
      GetEndpointsRequest.Builder other = (GetEndpointsRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getEndpointUrl(), other.getEndpointUrl())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getLocaleIds(), other.getLocaleIds())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getProfileUris(), other.getProfileUris())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getRequestHeader(), getEndpointUrl(), getLocaleIds(), getProfileUris());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.EndpointUrl.equals(field)) {
        return getEndpointUrl();
      }
      if (Fields.LocaleIds.equals(field)) {
        return getLocaleIds();
      }
      if (Fields.ProfileUris.equals(field)) {
        return getProfileUris();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public GetEndpointsRequest.Builder set(FieldSpecification field, Object value) {
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.EndpointUrl.equals(field)) {
        setEndpointUrl((String) value);
        return this;
      }
      if (Fields.LocaleIds.equals(field)) {
        setLocaleIds((String[]) value);
        return this;
      }
      if (Fields.ProfileUris.equals(field)) {
        setProfileUris((String[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public GetEndpointsRequest.Builder clear() {
      // The parent Builder is cleared first, then the four fields here are set to null, and this
      // is returned so the Builder can be reused.
      super.clear();
      f_requestHeader = null;
      f_endpointUrl = null;
      f_localeIds = null;
      f_profileUris = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of GetEndpointsRequest.
     */
    public GetEndpointsRequest build() {
      // The current references are passed as they are. A Builder used again after build shares its
      // arrays with the built request until a setter replaces them.
      return new GetEndpointsRequest(
        f_requestHeader, f_endpointUrl, f_localeIds, f_profileUris
      );
    }
  }
}
