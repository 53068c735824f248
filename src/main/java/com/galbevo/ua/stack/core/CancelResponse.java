/*
 * Models a service response structure with two fields, a response header and an unsigned count,
 * and describes it in a StructureSpecification that is built and registered by Java class when the
 * class initializes. The Fields enum supplies the two field descriptors. The static block adds
 * them to the specification, and get, set, toFieldsMap, equals and hashCode all dispatch on the
 * same two fields in the same order. Instances are mutable through setters or are produced by the
 * nested Builder, whose chaining setters mirror the same fields. toBuilder runs the other way,
 * handing each current value through StructureUtils.clone into a fresh builder.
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
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * CancelResponse
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=480")
public class CancelResponse extends AbstractStructure implements ServiceResponse {
  /**
   * The four deprecated constants hold the same ids that the static block records in
   * SPECIFICATION. The deprecated getters near the end of the class return them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.CancelResponse_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.CancelResponse_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.CancelResponse_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.CancelResponse.asExpandedNodeId();

  /**
   * The specification for the {@link CancelResponse}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The order of the addField calls sets the order in which the specification lists the fields.
    // Keep it in step with the Fields constants and the all-fields constructor.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ResponseHeader);
    builder.addField(Fields.CancelCount);
    builder.setBinaryEncodeId(UaIds.CancelResponse_DefaultBinary);
    builder.setXmlEncodeId(UaIds.CancelResponse_DefaultXml);
    builder.setJsonEncodeId(UaIds.CancelResponse_DefaultJson);
    builder.setTypeId(UaIds.CancelResponse);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("CancelResponse");
    builder.setJavaClass(CancelResponse.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier lets code that holds only the specification obtain a new builder. The method
    // reference is created inside this class, where the protected Builder constructor is
    // accessible.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration runs during class initialization, so a lookup keyed by CancelResponse.class
    // finds this specification only after the class has been loaded.
    InternalUaDataTypeSpecificationMappings.put(CancelResponse.class, SPECIFICATION);
  }

  /**
   * The fields of the CancelResponse.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The arguments are, in order: name, Java class, optional flag, data type id, value rank,
     * array dimensions and allowSubTypes. Both fields are mandatory, use rank -1 with null
     * dimensions, and do not allow subtypes.
     */
    ResponseHeader("ResponseHeader", ResponseHeader.class, false, UaIds.ResponseHeader, -1, null, false),
    CancelCount("CancelCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false);

    /**
     * Each constant builds its own FieldSpecification once in its constructor and forwards every
     * interface method to it. This lets the enum constant itself be added to the specification and
     * used as a key in get, set and toFieldsMap.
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

    @Deprecated
    public FieldSpecification getSpecification() {
      // Returns the constant itself, because the enum already implements FieldSpecification.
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
   * Both fields start as null, and nothing in this class requires them to be set before use.
   */
  private ResponseHeader f_responseHeader;

  private UnsignedInteger f_cancelCount;

  /**
   * Default constructor.
   */
  public CancelResponse() {
  }

  /**
   * Constructor with all fields.
   */
  public CancelResponse(ResponseHeader responseHeader, UnsignedInteger cancelCount) {
    // Stores the given references as they are, with no cloning, unlike clone and toBuilder.
    this.f_responseHeader = responseHeader;
    this.f_cancelCount = cancelCount;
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

  public UnsignedInteger getCancelCount() {
    return f_cancelCount;
  }

  /**
   * Sets the value of the cancelCount field.
   */
  public void setCancelCount(UnsignedInteger value) {
    f_cancelCount = value;
  }

  @Override
  public CancelResponse clone() {
    // super.clone produces the copy first. The next two lines then replace each field of the copy
    // with the result of StructureUtils.clone on this object's value.
    CancelResponse result = (CancelResponse) super.clone();
    result.f_responseHeader = (ResponseHeader) StructureUtils.clone(f_responseHeader);
    result.f_cancelCount = (UnsignedInteger) StructureUtils.clone(f_cancelCount);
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
    // The exact class comparison, rather than instanceof, makes an instance of a subclass unequal
    // to this class even when its fields match.
    if (getClass() != obj.getClass()) {
      return false;
    }
    CancelResponse other = (CancelResponse) obj;
    {
      // Fields are compared in declaration order, and the method returns at the first mismatch.
      if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getCancelCount(), other.getCancelCount())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two values that equals compares, so objects that are equal also get equal
    // hashes.
    return StructureUtils.hashCode(getResponseHeader(), getCancelCount());
  }

  @Override
  public void clear() {
    // super.clear runs first to reset any state held by AbstractStructure, and then both fields
    // are set to null.
    super.clear();
    f_responseHeader = null;
    f_cancelCount = null;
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
    // LinkedHashMap keeps insertion order, ResponseHeader then CancelCount. The values are read at
    // call time, and the unmodifiable wrapper rejects puts made through the returned map.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ResponseHeader, getResponseHeader());
    result.put(Fields.CancelCount, getCancelCount());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link CancelResponse}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // The field is matched with equals against this class's own constants, so a FieldSpecification
    // from any other structure falls through to the exception.
    if (Fields.ResponseHeader.equals(field)) {
      return getResponseHeader();
    }
    if (Fields.CancelCount.equals(field)) {
      return getCancelCount();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.ResponseHeader.equals(field)) {
      // A value of the wrong type fails here with ClassCastException, while null passes the cast
      // and clears the field.
      setResponseHeader((ResponseHeader) value);
      return;
    }
    if (Fields.CancelCount.equals(field)) {
      setCancelCount((UnsignedInteger) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public CancelResponse.Builder toBuilder() {
    // The new builder receives StructureUtils.clone of each value rather than this object's own
    // references.
    CancelResponse.Builder builder = builder();
    builder.setResponseHeader((ResponseHeader) StructureUtils.clone(getResponseHeader()));
    builder.setCancelCount((UnsignedInteger) StructureUtils.clone(getCancelCount()));
    return builder;
  }

  /**
   * A builder for {@link CancelResponse}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder keeps its own copy of both fields, starting as null. build hands them directly
     * to the all-fields constructor.
     */
    private ResponseHeader f_responseHeader;

    private UnsignedInteger f_cancelCount;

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
    public CancelResponse.Builder setResponseHeader(ResponseHeader value) {
      f_responseHeader = value;
      return this;
    }

    public UnsignedInteger getCancelCount() {
      return f_cancelCount;
    }

    /**
     * Sets the value of the cancelCount field.
     */
    public CancelResponse.Builder setCancelCount(UnsignedInteger value) {
      f_cancelCount = value;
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
      CancelResponse.Builder other = (CancelResponse.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getCancelCount(), other.getCancelCount())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getResponseHeader(), getCancelCount());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ResponseHeader.equals(field)) {
        return getResponseHeader();
      }
      if (Fields.CancelCount.equals(field)) {
        return getCancelCount();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public CancelResponse.Builder set(FieldSpecification field, Object value) {
      if (Fields.ResponseHeader.equals(field)) {
        setResponseHeader((ResponseHeader) value);
        return this;
      }
      if (Fields.CancelCount.equals(field)) {
        setCancelCount((UnsignedInteger) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * This method narrows the return type so that clear can be chained with the setters. It resets
     * the inherited builder state and then nulls both fields.
     */
    public CancelResponse.Builder clear() {
      super.clear();
      f_responseHeader = null;
      f_cancelCount = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of CancelResponse.
     */
    public CancelResponse build() {
      // Each call creates a new instance from the builder's current values, so one builder can
      // produce several instances. Those instances share the same field references, because no
      // cloning happens here.
      return new CancelResponse(
        f_responseHeader, f_cancelCount
      );
    }
  }
}
