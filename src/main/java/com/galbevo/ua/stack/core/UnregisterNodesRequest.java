/*
 * Holds the two values of an unregister-nodes service call, a request header and an array of node
 * ids, and describes them to generic code through a StructureSpecification that the static block
 * builds once and registers against this class. The Fields constants are the keys that get, set
 * and toFieldsMap accept. Each field therefore appears in the static block, the enum, the
 * accessors, equals, hashCode, clone, toBuilder and the Builder, and a new field must be added in
 * every one of those places. Builder gathers values with chained setters and build passes them to
 * the all-fields constructor, while toBuilder turns an existing request back into a builder.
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
 * UnregisterNodesRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=564")
public class UnregisterNodesRequest extends AbstractStructure implements ServiceRequest<UnregisterNodesResponse> {
  /**
   * These deprecated constants come from the same UaIds entries that the static block gives to
   * SPECIFICATION, and the deprecated getters near the end return them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.UnregisterNodesRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.UnregisterNodesRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.UnregisterNodesRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.UnregisterNodesRequest.asExpandedNodeId();

  /**
   * The specification for the {@link UnregisterNodesRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added RequestHeader first, then NodesToUnregister, and toFieldsMap, equals and
    // hashCode keep that order. Touching the enum constants here makes Fields initialise before
    // the specification is built.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.NodesToUnregister);
    builder.setBinaryEncodeId(UaIds.UnregisterNodesRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.UnregisterNodesRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.UnregisterNodesRequest_DefaultJson);
    builder.setTypeId(UaIds.UnregisterNodesRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("UnregisterNodesRequest");
    builder.setJavaClass(UnregisterNodesRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new compiles even though the Builder constructor is protected, because a nested
    // class shares access with its enclosing class. Through this supplier, generic code can get an
    // empty builder from the specification alone.
    builder.setBuilderSupplier(Builder::new);
    // SPECIFICATION is assigned before it is registered, so the mapping receives the finished
    // object. The entry exists only once this class has been initialised.
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(UnregisterNodesRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the UnregisterNodesRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The arguments are name, Java class, optional flag, UA data type id, value rank, array
     * dimensions and allow-subtypes. A value rank of -1 with null dimensions marks a single scalar
     * value.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    /**
     * A value rank of 1 with dimensions {0} makes this a one-dimensional array whose length the
     * type does not fix.
     */
    NodesToUnregister("NodesToUnregister", NodeId[].class, false, UaIds.NodeId, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Every getter of a constant forwards to this built FieldSpecification, so the enum constant
     * itself serves as the field key in get, set and toFieldsMap.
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
      // Returns the constant itself, since each constant already implements FieldSpecification.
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
   * Both fields are null after the default constructor and after clear, and nothing here requires
   * them to be set before use.
   */
  private RequestHeader f_requestHeader;

  private NodeId[] f_nodesToUnregister;

  /**
   * Default constructor.
   */
  public UnregisterNodesRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public UnregisterNodesRequest(RequestHeader requestHeader, NodeId[] nodesToUnregister) {
    // Both values are stored by reference, so the caller's array is the very object this request
    // holds.
    this.f_requestHeader = requestHeader;
    this.f_nodesToUnregister = nodesToUnregister;
  }

  /**
   * The header accessors are overrides, which lets code that knows only the ServiceRequest type
   * read or replace the header.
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

  /**
   * Returns the held array itself, so writing to its elements changes this request.
   */
  public NodeId[] getNodesToUnregister() {
    return f_nodesToUnregister;
  }

  /**
   * Sets the value of the nodesToUnregister field.
   */
  public void setNodesToUnregister(NodeId[] value) {
    f_nodesToUnregister = value;
  }

  @Override
  public UnregisterNodesRequest clone() {
    // super.clone gives the copy, and then each field of the copy is reassigned from
    // StructureUtils.clone of this object's value, header first and array second.
    UnregisterNodesRequest result = (UnregisterNodesRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_nodesToUnregister = (NodeId[]) StructureUtils.clone(f_nodesToUnregister);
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
    // Comparing classes rather than using instanceof means a subclass instance never equals a
    // plain UnregisterNodesRequest, which keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    UnregisterNodesRequest other = (UnregisterNodesRequest) obj;
    {
      // Each field goes through the same helper in field order, and the first mismatch returns
      // false without checking the rest.
      if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getNodesToUnregister(), other.getNodesToUnregister())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the two values that equals compares, so equal requests give equal hash codes.
    return StructureUtils.hashCode(getRequestHeader(), getNodesToUnregister());
  }

  @Override
  public void clear() {
    // super.clear runs first, then both fields return to their default-constructor state of null.
    super.clear();
    f_requestHeader = null;
    f_nodesToUnregister = null;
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
    // LinkedHashMap keeps insertion order, so iteration yields RequestHeader and then
    // NodesToUnregister. The unmodifiable wrapper rejects put and remove, but the values are the
    // live field objects, for example the same NodeId array that getNodesToUnregister returns.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.NodesToUnregister, getNodesToUnregister());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link UnregisterNodesRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Keys are matched by equals against this class's constants. Any other FieldSpecification,
    // such as UnregisterNodesResponse.Fields.ResponseHeader, falls through to the exception, whose
    // message reads "Unknown field: ResponseHeader" because the enum keeps the default toString of
    // its constant name.
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.NodesToUnregister.equals(field)) {
      return getNodesToUnregister();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.RequestHeader.equals(field)) {
      // A value of the wrong type fails this cast with ClassCastException, while null passes the
      // cast and empties the field.
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.NodesToUnregister.equals(field)) {
      setNodesToUnregister((NodeId[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public UnregisterNodesRequest.Builder toBuilder() {
    UnregisterNodesRequest.Builder builder = builder();
    // Values reach the builder through StructureUtils.clone, the same path clone uses, rather than
    // as the references this request holds.
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setNodesToUnregister((NodeId[]) StructureUtils.clone(getNodesToUnregister()));
    return builder;
  }

  /**
   * A builder for {@link UnregisterNodesRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The pending values start null, and build passes them on without any check.
     */
    private RequestHeader f_requestHeader;

    private NodeId[] f_nodesToUnregister;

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
    public UnregisterNodesRequest.Builder setRequestHeader(RequestHeader value) {
      f_requestHeader = value;
      return this;
    }

    public NodeId[] getNodesToUnregister() {
      return f_nodesToUnregister;
    }

    /**
     * Sets the value of the nodesToUnregister field.
     */
    public UnregisterNodesRequest.Builder setNodesToUnregister(NodeId[] value) {
      f_nodesToUnregister = value;
      return this;
    }

    /**
     * Builder equality and hashing follow the same rules as the structure's, applied to the
     * pending values.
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
      UnregisterNodesRequest.Builder other = (UnregisterNodesRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getNodesToUnregister(), other.getNodesToUnregister())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getRequestHeader(), getNodesToUnregister());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.NodesToUnregister.equals(field)) {
        return getNodesToUnregister();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public UnregisterNodesRequest.Builder set(FieldSpecification field, Object value) {
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.NodesToUnregister.equals(field)) {
        setNodesToUnregister((NodeId[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this builder so calls can be chained; super.clear runs first, then both pending
     * values are reset to null.
     */
    public UnregisterNodesRequest.Builder clear() {
      super.clear();
      f_requestHeader = null;
      f_nodesToUnregister = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of UnregisterNodesRequest.
     */
    public UnregisterNodesRequest build() {
      // The pending values go to the constructor by reference, so an array set on the builder
      // becomes the built request's array and later writes to its elements show in both.
      return new UnregisterNodesRequest(
        f_requestHeader, f_nodesToUnregister
      );
    }
  }
}
