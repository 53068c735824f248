/*
 * Carries a write request as a structure of two values, a RequestHeader and an array of WriteValue
 * entries, and it implements ServiceRequest<WriteResponse>. Its specification, with both fields
 * and the binary, XML and JSON encoding ids, is built and registered when the class loads. The
 * Fields enum drives the generic get, set and toFieldsMap paths, while the typed getters and
 * setters work on the same two fields. A separate mutable Builder, reached through builder() or
 * toBuilder(), collects values, and build() passes them to the all-fields constructor.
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
 * WriteRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=671")
public class WriteRequest extends AbstractStructure implements ServiceRequest<WriteResponse> {
  /**
   * Deprecated copies of the encoding and type ids, returned by the deprecated encode-id and
   * getTypeId overrides below.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.WriteRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.WriteRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.WriteRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.WriteRequest.asExpandedNodeId();

  /**
   * The specification for the {@link WriteRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Naming the Fields constants initializes the enum before they are added, in the same order
    // that toFieldsMap later lists them.
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.NodesToWrite);
    builder.setBinaryEncodeId(UaIds.WriteRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.WriteRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.WriteRequest_DefaultJson);
    builder.setTypeId(UaIds.WriteRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("WriteRequest");
    builder.setJavaClass(WriteRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets code that holds only the specification obtain an empty WriteRequest.Builder.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(WriteRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the WriteRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The header is a single required value of type RequestHeader, with valueRank -1 and no array
     * dimensions.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    /**
     * Declared as a one-dimensional array (valueRank 1, Java class WriteValue[]) whose one
     * dimension is given as 0; the setter stores whatever array it receives.
     */
    NodesToWrite("NodesToWrite", WriteValue[].class, false, UaIds.WriteValue, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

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
     * Returns the constant itself, which already implements FieldSpecification.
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
   * Both fields start null, so a request from the default constructor has no header or entries
   * until they are set.
   */
  private RequestHeader f_requestHeader;

  /**
   * The array is held by reference: getNodesToWrite returns it as is, so changing an element
   * through the returned array changes this request.
   */
  private WriteValue[] f_nodesToWrite;

  /**
   * Default constructor.
   */
  public WriteRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public WriteRequest(RequestHeader requestHeader, WriteValue[] nodesToWrite) {
    this.f_requestHeader = requestHeader;
    this.f_nodesToWrite = nodesToWrite;
  }

  /**
   * These accessors implement the header methods of ServiceRequest, so code typed as
   * ServiceRequest reads and replaces the header through them.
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

  public WriteValue[] getNodesToWrite() {
    return f_nodesToWrite;
  }

  /**
   * Sets the value of the nodesToWrite field.
   */
  public void setNodesToWrite(WriteValue[] value) {
    f_nodesToWrite = value;
  }

  @Override
  public WriteRequest clone() {
    WriteRequest result = (WriteRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    // The array field is replaced by what StructureUtils.clone returns for it, rather than keeping
    // whatever super.clone left in place.
    result.f_nodesToWrite = (WriteValue[]) StructureUtils.clone(f_nodesToWrite);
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
    if (getClass() != obj.getClass()) {
      return false;
    }
    WriteRequest other = (WriteRequest) obj;
    {
      // Compares the header first, then the array, each through
      // StructureUtils.scalarOrArrayEquals; the first mismatch returns false.
      if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getNodesToWrite(), other.getNodesToWrite())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two values that equals compares, in the same order.
    return StructureUtils.hashCode(getRequestHeader(), getNodesToWrite());
  }

  @Override
  public void clear() {
    super.clear();
    f_requestHeader = null;
    f_nodesToWrite = null;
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
    // Insertion order gives RequestHeader, then NodesToWrite. The map holds the array itself, so
    // its elements can still change even though the map is read-only.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.NodesToWrite, getNodesToWrite());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link WriteRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Dispatch is by enum identity. A constant from another structure, such as
    // ViewDescription.Fields.ViewId, or null matches neither branch and throws, for example
    // Unknown field: ViewId.
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.NodesToWrite.equals(field)) {
      return getNodesToWrite();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.RequestHeader.equals(field)) {
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.NodesToWrite.equals(field)) {
      // The cast needs an array whose runtime type is WriteValue[] or an array of a subtype. An
      // Object[] holding only WriteValue entries still throws ClassCastException, and the field
      // keeps its old value.
      setNodesToWrite((WriteValue[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public WriteRequest.Builder toBuilder() {
    // The new builder receives what StructureUtils.clone returns for the header and for the array,
    // not the getter results themselves.
    WriteRequest.Builder builder = builder();
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setNodesToWrite((WriteValue[]) StructureUtils.clone(getNodesToWrite()));
    return builder;
  }

  /**
   * A builder for {@link WriteRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state is kept apart from any WriteRequest until build runs.
     */
    private RequestHeader f_requestHeader;

    private WriteValue[] f_nodesToWrite;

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
    public WriteRequest.Builder setRequestHeader(RequestHeader value) {
      // Returns this so calls can chain, as in
      // builder().setRequestHeader(h).setNodesToWrite(values).build().
      f_requestHeader = value;
      return this;
    }

    public WriteValue[] getNodesToWrite() {
      return f_nodesToWrite;
    }

    /**
     * Sets the value of the nodesToWrite field.
     */
    public WriteRequest.Builder setNodesToWrite(WriteValue[] value) {
      f_nodesToWrite = value;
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
      // Two builders are equal when both fields match under scalarOrArrayEquals, the same rule
      // WriteRequest.equals uses.
      WriteRequest.Builder other = (WriteRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getNodesToWrite(), other.getNodesToWrite())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getRequestHeader(), getNodesToWrite());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.NodesToWrite.equals(field)) {
        return getNodesToWrite();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public WriteRequest.Builder set(FieldSpecification field, Object value) {
      // Same dispatch as WriteRequest.set, but it returns the builder; a value of the wrong type
      // throws ClassCastException before anything is stored.
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.NodesToWrite.equals(field)) {
        setNodesToWrite((WriteValue[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public WriteRequest.Builder clear() {
      // Nulls both fields and returns this, so the same builder can be filled again.
      super.clear();
      f_requestHeader = null;
      f_nodesToWrite = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of WriteRequest.
     */
    public WriteRequest build() {
      // Passes the stored references to the constructor without checks or copies, so null values
      // are kept and repeated builds share the same header and array objects.
      return new WriteRequest(
        f_requestHeader, f_nodesToWrite
      );
    }
  }
}
