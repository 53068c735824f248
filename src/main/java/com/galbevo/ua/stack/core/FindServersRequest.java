/*
 * Holds a find-servers service request (a RequestHeader, an endpoint URL string, and string arrays
 * of locale ids and server URIs) and implements ServiceRequest, with FindServersResponse as the
 * response type parameter. Class initialisation builds a StructureSpecification from the Fields
 * enum, in declaration order, and records it for this class. Generic code then reads and writes
 * values through get and set keyed by those constants, or reads them all through toFieldsMap. The
 * typed accessors, clone, equals, hashCode and clear all work on the same four fields. A nested
 * Builder collects values and build creates an instance from them; toBuilder goes the other way.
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
 * FindServersRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=420")
public class FindServersRequest extends AbstractStructure implements ServiceRequest<FindServersResponse> {
  /**
   * These deprecated id constants back the deprecated getters below and wrap the same UaIds
   * entries that the static block gives the specification.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.FindServersRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.FindServersRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.FindServersRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.FindServersRequest.asExpandedNodeId();

  /**
   * The specification for the {@link FindServersRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Adds the fields as RequestHeader, EndpointUrl, LocaleIds, ServerUris. The constructor,
    // equals, hashCode, toFieldsMap, get, set and both builder paths use the same sequence, so
    // adding a field means touching each of them.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.EndpointUrl);
    builder.addField(Fields.LocaleIds);
    builder.addField(Fields.ServerUris);
    builder.setBinaryEncodeId(UaIds.FindServersRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.FindServersRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.FindServersRequest_DefaultJson);
    builder.setTypeId(UaIds.FindServersRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("FindServersRequest");
    builder.setJavaClass(FindServersRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Gives code that only holds the specification a way to get an empty Builder, despite the
    // protected constructor.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs once, during class initialisation, after the specification is fully built, tying
    // FindServersRequest.class to it.
    InternalUaDataTypeSpecificationMappings.put(FindServersRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the FindServersRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * A valueRank of -1 and null dimensions mark the two scalar fields, RequestHeader and
     * EndpointUrl. None of the four fields is optional or allows subtypes.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    EndpointUrl("EndpointUrl", String.class, false, UaIds.String, -1, null, false),
    /**
     * LocaleIds and ServerUris both map String[] to the String data type id. valueRank 1 plus a
     * one-entry dimensions object marks them as arrays, while the data type id names only the
     * element type.
     */
    LocaleIds("LocaleIds", String[].class, false, UaIds.String, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    ServerUris("ServerUris", String[].class, false, UaIds.String, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * All FieldSpecification getters below forward here, so each enum constant can itself serve as
     * the field's specification.
     */
    private final FieldSpecification delegate;

    /**
     * Runs once per constant during enum initialisation and copies the seven arguments into a
     * FieldSpecification builder; for LocaleIds, for example, the name is "LocaleIds" and
     * valueRank is 1.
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
      // Returns the constant, which already implements FieldSpecification through the delegate.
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
      // The constructor sets no description and no maximum string length, so this and
      // getMaxStringLength return what the FieldSpecification builder leaves.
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
   * The four fields stay null after the default constructor and after clear; getters return them
   * unchecked.
   */
  private RequestHeader f_requestHeader;

  private String f_endpointUrl;

  private String[] f_localeIds;

  private String[] f_serverUris;

  /**
   * Default constructor.
   */
  public FindServersRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public FindServersRequest(RequestHeader requestHeader, String endpointUrl, String[] localeIds, String[] serverUris) {
    // Keeps the caller's references, so changes to the passed LocaleIds or ServerUris arrays
    // remain visible through this instance.
    this.f_requestHeader = requestHeader;
    this.f_endpointUrl = endpointUrl;
    this.f_localeIds = localeIds;
    this.f_serverUris = serverUris;
  }

  /**
   * The header accessors override ServiceRequest methods, so code typed against that interface can
   * read or replace the header without knowing this class. The Builder's setter of the same name
   * does not override anything.
   */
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
   * Hands out the stored array itself; element writes by the caller change this instance.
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

  public String[] getServerUris() {
    return f_serverUris;
  }

  /**
   * Sets the value of the serverUris field.
   */
  public void setServerUris(String[] value) {
    f_serverUris = value;
  }

  @Override
  public FindServersRequest clone() {
    // super.clone copies the four references. Each is then replaced with the value
    // StructureUtils.clone returns for the original, the string field included, and the result is
    // cast back to the field type.
    FindServersRequest result = (FindServersRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_endpointUrl = (String) StructureUtils.clone(f_endpointUrl);
    result.f_localeIds = (String[]) StructureUtils.clone(f_localeIds);
    result.f_serverUris = (String[]) StructureUtils.clone(f_serverUris);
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
    // Exact class comparison: a subclass instance is never equal to a FindServersRequest, even
    // when all values match.
    if (getClass() != obj.getClass()) {
      return false;
    }
    FindServersRequest other = (FindServersRequest) obj;
    {
      // Fields are compared in declaration order with StructureUtils.scalarOrArrayEquals, which
      // serves both the scalar fields and the two string arrays. The first mismatch returns false.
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
      if (!StructureUtils.scalarOrArrayEquals(getServerUris(), other.getServerUris())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same four values and order as equals, keeping hash codes equal for equal requests.
    return StructureUtils.hashCode(getRequestHeader(), getEndpointUrl(), getLocaleIds(), getServerUris());
  }

  @Override
  public void clear() {
    // Lets AbstractStructure clear its own state first, then resets all four fields to null.
    super.clear();
    f_requestHeader = null;
    f_endpointUrl = null;
    f_localeIds = null;
    f_serverUris = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // Returns the constant that wraps the binary encode id also stored in SPECIFICATION.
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
    // Insertion order in the LinkedHashMap yields RequestHeader, EndpointUrl, LocaleIds,
    // ServerUris, and null values still get an entry. The returned view cannot be modified, though
    // the array values are the live fields.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.EndpointUrl, getEndpointUrl());
    result.put(Fields.LocaleIds, getLocaleIds());
    result.put(Fields.ServerUris, getServerUris());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link FindServersRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matches only these four enum constants, by identity. Any other FieldSpecification, even one
    // with an equal name, falls through to the IllegalArgumentException.
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.EndpointUrl.equals(field)) {
      return getEndpointUrl();
    }
    if (Fields.LocaleIds.equals(field)) {
      return getLocaleIds();
    }
    if (Fields.ServerUris.equals(field)) {
      return getServerUris();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.RequestHeader.equals(field)) {
      // The cast throws ClassCastException for a value of the wrong type. null passes and empties
      // the field.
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
    if (Fields.ServerUris.equals(field)) {
      setServerUris((String[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public FindServersRequest.Builder toBuilder() {
    // Fills a fresh builder with what StructureUtils.clone returns for each field, mirroring
    // clone, instead of the instance's own references.
    FindServersRequest.Builder builder = builder();
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setEndpointUrl((String) StructureUtils.clone(getEndpointUrl()));
    builder.setLocaleIds((String[]) StructureUtils.clone(getLocaleIds()));
    builder.setServerUris((String[]) StructureUtils.clone(getServerUris()));
    return builder;
  }

  /**
   * A builder for {@link FindServersRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * One builder field per structure field, all starting null.
     */
    private RequestHeader f_requestHeader;

    private String f_endpointUrl;

    private String[] f_localeIds;

    private String[] f_serverUris;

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
    public FindServersRequest.Builder setRequestHeader(RequestHeader value) {
      // Returns the builder for chaining. Unlike the structure's setter, it does not implement
      // ServiceRequest.
      f_requestHeader = value;
      return this;
    }

    public String getEndpointUrl() {
      return f_endpointUrl;
    }

    /**
     * Sets the value of the endpointUrl field.
     */
    public FindServersRequest.Builder setEndpointUrl(String value) {
      f_endpointUrl = value;
      return this;
    }

    public String[] getLocaleIds() {
      return f_localeIds;
    }

    /**
     * Sets the value of the localeIds field.
     */
    public FindServersRequest.Builder setLocaleIds(String[] value) {
      f_localeIds = value;
      return this;
    }

    public String[] getServerUris() {
      return f_serverUris;
    }

    /**
     * Sets the value of the serverUris field.
     */
    public FindServersRequest.Builder setServerUris(String[] value) {
      f_serverUris = value;
      return this;
    }

    /**
     * Builders are equal when all four current values match under the same helper and order the
     * structure uses; hashCode below hashes the same four values.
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
      FindServersRequest.Builder other = (FindServersRequest.Builder) obj;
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
        if (!StructureUtils.scalarOrArrayEquals(getServerUris(), other.getServerUris())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getRequestHeader(), getEndpointUrl(), getLocaleIds(), getServerUris());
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
      if (Fields.ServerUris.equals(field)) {
        return getServerUris();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public FindServersRequest.Builder set(FieldSpecification field, Object value) {
      // Uses the same identity dispatch and casts as the structure's set, but returns this. An
      // unrecognised field still throws IllegalArgumentException.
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
      if (Fields.ServerUris.equals(field)) {
        setServerUris((String[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Calls super.clear, nulls the four fields, and returns this so the builder can be refilled in
     * one chain.
     */
    public FindServersRequest.Builder clear() {
      super.clear();
      f_requestHeader = null;
      f_endpointUrl = null;
      f_localeIds = null;
      f_serverUris = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of FindServersRequest.
     */
    public FindServersRequest build() {
      // Hands the current references straight to the all-fields constructor, so the built request
      // and the builder share the same array objects until one side assigns new ones. Unset fields
      // arrive as null.
      return new FindServersRequest(
        f_requestHeader, f_endpointUrl, f_localeIds, f_serverUris
      );
    }
  }
}
