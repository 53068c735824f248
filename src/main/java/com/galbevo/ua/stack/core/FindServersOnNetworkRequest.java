/*
 * Holds the four values of a find-servers-on-network service request: a request header, a starting
 * record id, a maximum number of records to return and an array of server capability filter
 * strings. The static block builds a StructureSpecification from the Fields constants in that
 * order, adds the binary, XML and JSON encoding ids and a supplier of new Builder instances, and
 * registers the result in InternalUaDataTypeSpecificationMappings. Values can be reached through
 * typed getters and setters, or generically through get, set and toFieldsMap keyed by Fields. The
 * nested Builder mirrors the same four values, and toBuilder and build move values between the two
 * forms.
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
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * FindServersOnNetworkRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12190")
public class FindServersOnNetworkRequest extends AbstractStructure implements ServiceRequest<FindServersOnNetworkResponse> {
  /**
   * The three deprecated encoding ids are what the deprecated getBinaryEncodeId, getXmlEncodeId
   * and getJsonEncodeId return; the specification is given the same UaIds values in the static
   * block.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.FindServersOnNetworkRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.FindServersOnNetworkRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.FindServersOnNetworkRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.FindServersOnNetworkRequest.asExpandedNodeId();

  /**
   * The specification for the {@link FindServersOnNetworkRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the same order as the Fields constants, the constructor parameters and
    // the toFieldsMap entries.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.StartingRecordId);
    builder.addField(Fields.MaxRecordsToReturn);
    builder.addField(Fields.ServerCapabilityFilter);
    builder.setBinaryEncodeId(UaIds.FindServersOnNetworkRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.FindServersOnNetworkRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.FindServersOnNetworkRequest_DefaultJson);
    builder.setTypeId(UaIds.FindServersOnNetworkRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("FindServersOnNetworkRequest");
    builder.setJavaClass(FindServersOnNetworkRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new refers to the protected Builder constructor, which this enclosing class can
    // call.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(FindServersOnNetworkRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the FindServersOnNetworkRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Arguments are the name, Java class, optional flag, data type id, value rank, array
     * dimensions and allow-subtypes flag; the three scalar fields use rank -1 with no dimensions.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    StartingRecordId("StartingRecordId", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    MaxRecordsToReturn("MaxRecordsToReturn", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    /**
     * Rank 1 marks a one-dimensional array, described with a single dimension entry of 0 and held
     * in Java as String[].
     */
    ServerCapabilityFilter("ServerCapabilityFilter", String[].class, false, UaIds.String, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    private final FieldSpecification delegate;

    /**
     * Gathers the arguments into one FieldSpecification, built once and held in delegate; every
     * getter below forwards to it.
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
     * Returns the constant itself, since the enum already implements FieldSpecification.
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
   * These fields hold whatever references callers pass, with no null checks; null is their state
   * after the default constructor or after clear.
   */
  private RequestHeader f_requestHeader;

  private UnsignedInteger f_startingRecordId;

  private UnsignedInteger f_maxRecordsToReturn;

  private String[] f_serverCapabilityFilter;

  /**
   * Default constructor.
   */
  public FindServersOnNetworkRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public FindServersOnNetworkRequest(RequestHeader requestHeader, UnsignedInteger startingRecordId, UnsignedInteger maxRecordsToReturn, String[] serverCapabilityFilter) {
    // Arguments are stored directly; the filter array is not copied, so later changes to the
    // caller's array show up in this request.
    this.f_requestHeader = requestHeader;
    this.f_startingRecordId = startingRecordId;
    this.f_maxRecordsToReturn = maxRecordsToReturn;
    this.f_serverCapabilityFilter = serverCapabilityFilter;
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

  public UnsignedInteger getStartingRecordId() {
    return f_startingRecordId;
  }

  /**
   * Sets the value of the startingRecordId field.
   */
  public void setStartingRecordId(UnsignedInteger value) {
    f_startingRecordId = value;
  }

  public UnsignedInteger getMaxRecordsToReturn() {
    return f_maxRecordsToReturn;
  }

  /**
   * Sets the value of the maxRecordsToReturn field.
   */
  public void setMaxRecordsToReturn(UnsignedInteger value) {
    f_maxRecordsToReturn = value;
  }

  public String[] getServerCapabilityFilter() {
    return f_serverCapabilityFilter;
  }

  /**
   * Sets the value of the serverCapabilityFilter field.
   */
  public void setServerCapabilityFilter(String[] value) {
    // Stores the given array itself rather than a copy.
    f_serverCapabilityFilter = value;
  }

  /**
   * super.clone copies the field references, and each field is then overwritten with what
   * StructureUtils.clone returns for the original value.
   */
  @Override
  public FindServersOnNetworkRequest clone() {
    FindServersOnNetworkRequest result = (FindServersOnNetworkRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_startingRecordId = (UnsignedInteger) StructureUtils.clone(f_startingRecordId);
    result.f_maxRecordsToReturn = (UnsignedInteger) StructureUtils.clone(f_maxRecordsToReturn);
    result.f_serverCapabilityFilter = (String[]) StructureUtils.clone(f_serverCapabilityFilter);
    return result;
  }

  /**
   * Requires exactly the same runtime class, so a subclass instance is never equal. The four
   * values are then compared in field order with StructureUtils.scalarOrArrayEquals, returning
   * false at the first mismatch.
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
    FindServersOnNetworkRequest other = (FindServersOnNetworkRequest) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getStartingRecordId(), other.getStartingRecordId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMaxRecordsToReturn(), other.getMaxRecordsToReturn())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getServerCapabilityFilter(), other.getServerCapabilityFilter())) {
        return false;
      }
    }
    return true;
  }

  /**
   * Hashes the same four values that equals compares, in the same order.
   */
  @Override
  public int hashCode() {
    return StructureUtils.hashCode(getRequestHeader(), getStartingRecordId(), getMaxRecordsToReturn(), getServerCapabilityFilter());
  }

  /**
   * Runs the superclass clear first, then sets all four values to null so the object can be filled
   * again through the setters.
   */
  @Override
  public void clear() {
    super.clear();
    f_requestHeader = null;
    f_startingRecordId = null;
    f_maxRecordsToReturn = null;
    f_serverCapabilityFilter = null;
  }

  /**
   * Returns the constant fixed at class load; the specification carries the same binary id.
   */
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

  /**
   * A LinkedHashMap keeps the keys in field order and accepts null values, so unset fields appear
   * as null entries. The map itself is unmodifiable, but its values are the same objects this
   * request holds.
   */
  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.StartingRecordId, getStartingRecordId());
    result.put(Fields.MaxRecordsToReturn, getMaxRecordsToReturn());
    result.put(Fields.ServerCapabilityFilter, getServerCapabilityFilter());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link FindServersOnNetworkRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Matches field against each Fields constant in declaration order. Enum equality is identity, so
   * any other FieldSpecification throws IllegalArgumentException, even one with the same name from
   * another structure.
   */
  @Override
  public Object get(FieldSpecification field) {
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.StartingRecordId.equals(field)) {
      return getStartingRecordId();
    }
    if (Fields.MaxRecordsToReturn.equals(field)) {
      return getMaxRecordsToReturn();
    }
    if (Fields.ServerCapabilityFilter.equals(field)) {
      return getServerCapabilityFilter();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * Casts value to the field's Java type before calling the typed setter. A value of the wrong
   * type throws ClassCastException, while null passes the cast and sets the field to null.
   */
  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.RequestHeader.equals(field)) {
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.StartingRecordId.equals(field)) {
      setStartingRecordId((UnsignedInteger) value);
      return;
    }
    if (Fields.MaxRecordsToReturn.equals(field)) {
      setMaxRecordsToReturn((UnsignedInteger) value);
      return;
    }
    if (Fields.ServerCapabilityFilter.equals(field)) {
      setServerCapabilityFilter((String[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * Each value passes through StructureUtils.clone on its way into the builder, the same way
   * clone() treats the fields.
   */
  @Override
  public FindServersOnNetworkRequest.Builder toBuilder() {
    FindServersOnNetworkRequest.Builder builder = builder();
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setStartingRecordId((UnsignedInteger) StructureUtils.clone(getStartingRecordId()));
    builder.setMaxRecordsToReturn((UnsignedInteger) StructureUtils.clone(getMaxRecordsToReturn()));
    builder.setServerCapabilityFilter((String[]) StructureUtils.clone(getServerCapabilityFilter()));
    return builder;
  }

  /**
   * A builder for {@link FindServersOnNetworkRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder's own four values, null until set or after clear; build hands them to the new
     * request.
     */
    private RequestHeader f_requestHeader;

    private UnsignedInteger f_startingRecordId;

    private UnsignedInteger f_maxRecordsToReturn;

    private String[] f_serverCapabilityFilter;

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
    public FindServersOnNetworkRequest.Builder setRequestHeader(RequestHeader value) {
      // Returns this so calls can be chained, for example
      // builder().setRequestHeader(h).setStartingRecordId(id).build().
      f_requestHeader = value;
      return this;
    }

    public UnsignedInteger getStartingRecordId() {
      return f_startingRecordId;
    }

    /**
     * Sets the value of the startingRecordId field.
     */
    public FindServersOnNetworkRequest.Builder setStartingRecordId(UnsignedInteger value) {
      f_startingRecordId = value;
      return this;
    }

    public UnsignedInteger getMaxRecordsToReturn() {
      return f_maxRecordsToReturn;
    }

    /**
     * Sets the value of the maxRecordsToReturn field.
     */
    public FindServersOnNetworkRequest.Builder setMaxRecordsToReturn(UnsignedInteger value) {
      f_maxRecordsToReturn = value;
      return this;
    }

    public String[] getServerCapabilityFilter() {
      return f_serverCapabilityFilter;
    }

    /**
     * Sets the value of the serverCapabilityFilter field.
     */
    public FindServersOnNetworkRequest.Builder setServerCapabilityFilter(String[] value) {
      f_serverCapabilityFilter = value;
      return this;
    }

    /**
     * Applies the same comparison as the structure's equals to the builder's state; builders of
     * different runtime classes are never equal.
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
      FindServersOnNetworkRequest.Builder other = (FindServersOnNetworkRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getStartingRecordId(), other.getStartingRecordId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMaxRecordsToReturn(), other.getMaxRecordsToReturn())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getServerCapabilityFilter(), other.getServerCapabilityFilter())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getRequestHeader(), getStartingRecordId(), getMaxRecordsToReturn(), getServerCapabilityFilter());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.StartingRecordId.equals(field)) {
        return getStartingRecordId();
      }
      if (Fields.MaxRecordsToReturn.equals(field)) {
        return getMaxRecordsToReturn();
      }
      if (Fields.ServerCapabilityFilter.equals(field)) {
        return getServerCapabilityFilter();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Uses the same dispatch and casts as the structure's set but returns this for chaining; an
     * unknown field still throws IllegalArgumentException.
     */
    @Override
    public FindServersOnNetworkRequest.Builder set(FieldSpecification field, Object value) {
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.StartingRecordId.equals(field)) {
        setStartingRecordId((UnsignedInteger) value);
        return this;
      }
      if (Fields.MaxRecordsToReturn.equals(field)) {
        setMaxRecordsToReturn((UnsignedInteger) value);
        return this;
      }
      if (Fields.ServerCapabilityFilter.equals(field)) {
        setServerCapabilityFilter((String[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Sets all four values to null and returns this, so a builder can be reset and reused.
     */
    public FindServersOnNetworkRequest.Builder clear() {
      super.clear();
      f_requestHeader = null;
      f_startingRecordId = null;
      f_maxRecordsToReturn = null;
      f_serverCapabilityFilter = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of FindServersOnNetworkRequest.
     */
    public FindServersOnNetworkRequest build() {
      // Passes the builder's references straight to the all-fields constructor without cloning, so
      // the new request and the builder share the header, the record ids and the filter array. A
      // builder with nothing set produces a request whose fields are all null.
      return new FindServersOnNetworkRequest(
        f_requestHeader, f_startingRecordId, f_maxRecordsToReturn, f_serverCapabilityFilter
      );
    }
  }
}
