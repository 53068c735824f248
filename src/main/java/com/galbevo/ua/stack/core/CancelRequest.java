/*
 * Holds the two values of a cancel request, a request header and an unsigned request handle, and
 * publishes their layout as a SPECIFICATION built once in the static block. That block registers
 * the specification in InternalUaDataTypeSpecificationMappings and supplies Builder::new so
 * generic code can create builders. Field access runs either through typed getters and setters or
 * through get, set and toFieldsMap keyed by the Fields enum, and both routes touch the same
 * private fields. toBuilder copies the current values into a Builder, and build turns the
 * builder's values into a new instance.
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
 * CancelRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=477")
public class CancelRequest extends AbstractStructure implements ServiceRequest<CancelResponse> {
  /**
   * Deprecated mirror of UaIds.CancelRequest_DefaultBinary for getBinaryEncodeId; the
   * specification is built from the UaIds value directly.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.CancelRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.CancelRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.CancelRequest_DefaultJson.asExpandedNodeId();

  /**
   * Deprecated mirror of UaIds.CancelRequest returned by getTypeId; XML and JSON above follow the
   * same pattern.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.CancelRequest.asExpandedNodeId();

  /**
   * The specification for the {@link CancelRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Executes once during class initialization. RequestHeader is added before RequestHandle, the
    // same order the all-fields constructor, equals, hashCode and toFieldsMap use.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.RequestHandle);
    builder.setBinaryEncodeId(UaIds.CancelRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.CancelRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.CancelRequest_DefaultJson);
    builder.setTypeId(UaIds.CancelRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("CancelRequest");
    builder.setJavaClass(CancelRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder's protected constructor is reachable here because Builder is nested in this class,
    // letting the specification hand out empty builders.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Loading CancelRequest is what adds this entry; before initialization the mapping does not
    // know the class.
    InternalUaDataTypeSpecificationMappings.put(CancelRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the CancelRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * A single header value: value rank -1 with null dimensions, not optional, subtypes not
     * allowed.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    /**
     * Also a single value, with rank -1 and null dimensions, but typed as UnsignedInteger in Java
     * and UaIds.UInt32 as data type.
     */
    RequestHandle("RequestHandle", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false);

    /**
     * Built once per constant; all FieldSpecification methods of the enum forward to it.
     */
    private final FieldSpecification delegate;

    /**
     * Only seven properties are set on the field builder, so description and maximum string length
     * keep the builder's defaults.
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
     * Returns the constant, which is itself a FieldSpecification.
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
   * Null until the all-fields constructor, the setter, set or a builder provides a value.
   */
  private RequestHeader f_requestHeader;

  /**
   * An UnsignedInteger object rather than a primitive, so it can be null, and is after the default
   * constructor or clear.
   */
  private UnsignedInteger f_requestHandle;

  /**
   * Default constructor.
   */
  public CancelRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public CancelRequest(RequestHeader requestHeader, UnsignedInteger requestHandle) {
    // Both arguments are stored as given with no null check.
    this.f_requestHeader = requestHeader;
    this.f_requestHandle = requestHandle;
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

  public UnsignedInteger getRequestHandle() {
    return f_requestHandle;
  }

  /**
   * Sets the value of the requestHandle field.
   */
  public void setRequestHandle(UnsignedInteger value) {
    f_requestHandle = value;
  }

  @Override
  public CancelRequest clone() {
    // After super.clone, both fields are replaced with StructureUtils.clone results; the scalar
    // handle goes through the same helper as the header.
    CancelRequest result = (CancelRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_requestHandle = (UnsignedInteger) StructureUtils.clone(f_requestHandle);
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
    // With getClass comparison, a subclass instance never equals a plain CancelRequest.
    if (getClass() != obj.getClass()) {
      return false;
    }
    CancelRequest other = (CancelRequest) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
        return false;
      }
    }
    {
      // The handle goes through the same scalar-or-array helper as the header; any difference
      // returns false.
      if (!StructureUtils.scalarOrArrayEquals(getRequestHandle(), other.getRequestHandle())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two values equals compares, so equal requests hash alike.
    return StructureUtils.hashCode(getRequestHeader(), getRequestHandle());
  }

  @Override
  public void clear() {
    // super.clear runs first, then both fields are nulled as after the default constructor.
    super.clear();
    f_requestHeader = null;
    f_requestHandle = null;
  }

  /**
   * Deprecated accessor; the specification holds the same encoding from
   * UaIds.CancelRequest_DefaultBinary.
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

  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    // LinkedHashMap keeps RequestHeader before RequestHandle, the specification's order; the
    // returned map is an unmodifiable view.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.RequestHandle, getRequestHandle());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link CancelRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matches only this class's Fields constants via equals; null or a foreign field ends in
    // IllegalArgumentException.
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.RequestHandle.equals(field)) {
      return getRequestHandle();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.RequestHeader.equals(field)) {
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.RequestHandle.equals(field)) {
      // Casting to UnsignedInteger means an Integer or Long value is rejected with
      // ClassCastException rather than converted; null passes and empties the field.
      setRequestHandle((UnsignedInteger) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public CancelRequest.Builder toBuilder() {
    CancelRequest.Builder builder = builder();
    // Both values go through StructureUtils.clone, as in clone(), before the builder gets them.
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setRequestHandle((UnsignedInteger) StructureUtils.clone(getRequestHandle()));
    return builder;
  }

  /**
   * A builder for {@link CancelRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Pending values for build, null until set; they mirror the instance fields one for one.
     */
    private RequestHeader f_requestHeader;

    private UnsignedInteger f_requestHandle;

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
    public CancelRequest.Builder setRequestHeader(RequestHeader value) {
      f_requestHeader = value;
      return this;
    }

    public UnsignedInteger getRequestHandle() {
      return f_requestHandle;
    }

    /**
     * Sets the value of the requestHandle field.
     */
    public CancelRequest.Builder setRequestHandle(UnsignedInteger value) {
      f_requestHandle = value;
      return this;
    }

    /**
     * Compares pending values the way CancelRequest.equals compares fields; a builder never equals
     * a built request because the classes differ.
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
      CancelRequest.Builder other = (CancelRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHandle(), other.getRequestHandle())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getRequestHeader(), getRequestHandle());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.RequestHandle.equals(field)) {
        return getRequestHandle();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this for a recognized field so calls chain; anything else throws as in get.
     */
    @Override
    public CancelRequest.Builder set(FieldSpecification field, Object value) {
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.RequestHandle.equals(field)) {
        setRequestHandle((UnsignedInteger) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Nulls both pending values after super.clear and returns this so the builder can be filled
     * again.
     */
    public CancelRequest.Builder clear() {
      super.clear();
      f_requestHeader = null;
      f_requestHandle = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of CancelRequest.
     */
    public CancelRequest build() {
      // Passes the builder's references unchanged to the all-fields constructor; nothing is
      // validated, so an unset header or handle becomes a null field.
      return new CancelRequest(
        f_requestHeader, f_requestHandle
      );
    }
  }
}
