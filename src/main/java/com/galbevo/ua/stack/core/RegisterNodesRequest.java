/*
 * Describes a structure made of a request header and an array of NodeId, along with the field
 * metadata that lets generic code read and write it. It implements ServiceRequest with
 * RegisterNodesResponse as the type argument, which ties this request type to that response class.
 * The static initializer builds SPECIFICATION from the Fields constants and registers it against
 * the class. Values can come in through the constructor, the typed setters, the generic set, or
 * the nested Builder, and can be read back through the typed getters, get, or toFieldsMap. Only
 * toBuilder and clone pass values through StructureUtils.clone; the other entry points store the
 * references they are given.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.ServiceRequest;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * RegisterNodesRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=558")
public class RegisterNodesRequest extends AbstractStructure implements ServiceRequest<RegisterNodesResponse> {
  /**
   * These four constants are computed once from UaIds when the class is initialized. The
   * deprecated getters further down return them, while SPECIFICATION is given the UaIds values
   * directly.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.RegisterNodesRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.RegisterNodesRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.RegisterNodesRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.RegisterNodesRequest.asExpandedNodeId();

  /**
   * The specification for the {@link RegisterNodesRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added header first, which is the order the constructor, toFieldsMap, get and set
    // also use. A new field has to be added in each of these places and in the Builder as well.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.NodesToRegister);
    builder.setBinaryEncodeId(UaIds.RegisterNodesRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.RegisterNodesRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.RegisterNodesRequest_DefaultJson);
    builder.setTypeId(UaIds.RegisterNodesRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("RegisterNodesRequest");
    builder.setJavaClass(RegisterNodesRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new compiles here even though the Builder constructor is protected, because the
    // reference sits inside the enclosing class. It gives generic code a way to get an empty
    // builder without calling builder().
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // The registration happens as a side effect of class initialization, so a lookup of this class
    // in the mapping finds nothing until RegisterNodesRequest has been initialized.
    InternalUaDataTypeSpecificationMappings.put(RegisterNodesRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the RegisterNodesRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The header has value rank -1 and no array dimensions. The node list has value rank 1 and a
     * single dimension entry of 0. Neither field is optional or allows subtypes. The enum
     * constants themselves, not their delegates, are the keys used by SPECIFICATION, toFieldsMap,
     * get and set.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    NodesToRegister("NodesToRegister", NodeId[].class, false, UaIds.NodeId, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    private final FieldSpecification delegate;

    /**
     * Neither a description nor a maximum string length is set here, so getDescription and
     * getMaxStringLength return whatever FieldSpecification.builder gives by default.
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

  private NodeId[] f_nodesToRegister;

  /**
   * Default constructor.
   */
  public RegisterNodesRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public RegisterNodesRequest(RequestHeader requestHeader, NodeId[] nodesToRegister) {
    // The array is stored as given, without a copy, so any later change the caller makes to its
    // elements shows through getNodesToRegister, equals and hashCode.
    this.f_requestHeader = requestHeader;
    this.f_nodesToRegister = nodesToRegister;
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

  public NodeId[] getNodesToRegister() {
    return f_nodesToRegister;
  }

  /**
   * Sets the value of the nodesToRegister field.
   */
  public void setNodesToRegister(NodeId[] value) {
    f_nodesToRegister = value;
  }

  @Override
  public RegisterNodesRequest clone() {
    // Each field on the object from super.clone() is overwritten with whatever
    // StructureUtils.clone returns for this object's field. The copy's values therefore come from
    // that helper, not from whatever super.clone() left in them.
    RegisterNodesRequest result = (RegisterNodesRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_nodesToRegister = (NodeId[]) StructureUtils.clone(f_nodesToRegister);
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
    // Because this compares getClass() instead of using instanceof, a subclass instance is never
    // equal to a plain RegisterNodesRequest, even when all field values match.
    if (getClass() != obj.getClass()) {
      return false;
    }
    RegisterNodesRequest other = (RegisterNodesRequest) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getNodesToRegister(), other.getNodesToRegister())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    return StructureUtils.hashCode(getRequestHeader(), getNodesToRegister());
  }

  @Override
  public void clear() {
    super.clear();
    f_requestHeader = null;
    f_nodesToRegister = null;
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
    // A LinkedHashMap keeps insertion order, so iteration gives RequestHeader and then
    // NodesToRegister, and it accepts the null values a default-constructed request has. The
    // unmodifiable wrapper blocks changes to the map itself, but the array inside it is the live
    // field.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.NodesToRegister, getNodesToRegister());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link RegisterNodesRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // The match uses equals against this class's own Fields constants. Any other
    // FieldSpecification, even one with the same name from another structure, falls through to the
    // IllegalArgumentException.
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.NodesToRegister.equals(field)) {
      return getNodesToRegister();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.RequestHeader.equals(field)) {
      // A value of the wrong type throws ClassCastException at this cast. Null passes the cast and
      // clears the field.
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.NodesToRegister.equals(field)) {
      setNodesToRegister((NodeId[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public RegisterNodesRequest.Builder toBuilder() {
    RegisterNodesRequest.Builder builder = builder();
    // Unlike build and the constructor, this passes each value through StructureUtils.clone before
    // handing it to the builder.
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setNodesToRegister((NodeId[]) StructureUtils.clone(getNodesToRegister()));
    return builder;
  }

  /**
   * A builder for {@link RegisterNodesRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * These mirror the structure's two fields and start out null. A request built from a fresh
     * builder therefore has both fields null.
     */
    private RequestHeader f_requestHeader;

    private NodeId[] f_nodesToRegister;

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
    public RegisterNodesRequest.Builder setRequestHeader(RequestHeader value) {
      f_requestHeader = value;
      return this;
    }

    public NodeId[] getNodesToRegister() {
      return f_nodesToRegister;
    }

    /**
     * Sets the value of the nodesToRegister field.
     */
    public RegisterNodesRequest.Builder setNodesToRegister(NodeId[] value) {
      f_nodesToRegister = value;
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
      RegisterNodesRequest.Builder other = (RegisterNodesRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getNodesToRegister(), other.getNodesToRegister())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getRequestHeader(), getNodesToRegister());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.NodesToRegister.equals(field)) {
        return getNodesToRegister();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public RegisterNodesRequest.Builder set(FieldSpecification field, Object value) {
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.NodesToRegister.equals(field)) {
        setNodesToRegister((NodeId[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public RegisterNodesRequest.Builder clear() {
      super.clear();
      f_requestHeader = null;
      f_nodesToRegister = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of RegisterNodesRequest.
     */
    public RegisterNodesRequest build() {
      // The new request receives the builder's own references. The array is shared by the builder
      // and every request built from it until a setter replaces it.
      return new RegisterNodesRequest(
        f_requestHeader, f_nodesToRegister
      );
    }
  }
}
