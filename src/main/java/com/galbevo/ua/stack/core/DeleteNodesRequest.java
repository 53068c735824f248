/*
 * Holds the two values of a delete-nodes service request, a request header and an array of items
 * to delete. It also builds a static StructureSpecification and registers it with
 * InternalUaDataTypeSpecificationMappings when the class is initialized, so generic code can look
 * up the fields and encoding ids. The nested Fields enum describes each value, and get, set and
 * toFieldsMap dispatch on those constants in the order the specification lists them. A mutable
 * Builder mirrors the two values. toBuilder passes values through StructureUtils.clone, while the
 * constructors, setters and build keep the references they are given.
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
 * DeleteNodesRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=498")
public class DeleteNodesRequest extends AbstractStructure implements ServiceRequest<DeleteNodesResponse> {
  /**
   * These deprecated constants back the deprecated get*EncodeId and getTypeId overrides below; the
   * same UaIds values are also recorded on SPECIFICATION.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.DeleteNodesRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.DeleteNodesRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.DeleteNodesRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.DeleteNodesRequest.asExpandedNodeId();

  /**
   * The specification for the {@link DeleteNodesRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The addField order, RequestHeader then NodesToDelete, becomes the specification's field
    // order and matches the order toFieldsMap uses, so a new field belongs at the same position in
    // both.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.NodesToDelete);
    builder.setBinaryEncodeId(UaIds.DeleteNodesRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.DeleteNodesRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.DeleteNodesRequest_DefaultJson);
    builder.setTypeId(UaIds.DeleteNodesRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("DeleteNodesRequest");
    builder.setJavaClass(DeleteNodesRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new is allowed here because the protected Builder constructor is referenced from
    // inside the enclosing class; it gives the specification a way to create an empty Builder.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration is a side effect of static initialization, so the mapping exists only once
    // DeleteNodesRequest has been initialized, for example by reading SPECIFICATION or
    // constructing an instance.
    InternalUaDataTypeSpecificationMappings.put(DeleteNodesRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the DeleteNodesRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Value rank -1 with null dimensions describes a scalar. NodesToDelete uses rank 1 with
     * dimensions {0}, a one-dimensional array whose length is not fixed. Both fields are
     * non-optional and disallow subtypes.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    NodesToDelete("NodesToDelete", DeleteNodesItem[].class, false, UaIds.DeleteNodesItem, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Each getter below forwards to this built specification, so the enum constant itself serves
     * as the FieldSpecification that get and set compare against.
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
      // The constructor never sets a description or a maximum string length, so these two return
      // whatever FieldSpecification.Builder leaves by default.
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
   * Both fields stay null under the default constructor; nothing in this class fills in defaults.
   */
  private RequestHeader f_requestHeader;

  private DeleteNodesItem[] f_nodesToDelete;

  /**
   * Default constructor.
   */
  public DeleteNodesRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public DeleteNodesRequest(RequestHeader requestHeader, DeleteNodesItem[] nodesToDelete) {
    // References are stored as given, so a caller that later changes its nodesToDelete array
    // changes this request's contents too.
    this.f_requestHeader = requestHeader;
    this.f_nodesToDelete = nodesToDelete;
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

  public DeleteNodesItem[] getNodesToDelete() {
    return f_nodesToDelete;
  }

  /**
   * Sets the value of the nodesToDelete field.
   */
  public void setNodesToDelete(DeleteNodesItem[] value) {
    f_nodesToDelete = value;
  }

  @Override
  public DeleteNodesRequest clone() {
    // super.clone copies the fields by reference; each field is then reassigned from
    // StructureUtils.clone of this object's value.
    DeleteNodesRequest result = (DeleteNodesRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_nodesToDelete = (DeleteNodesItem[]) StructureUtils.clone(f_nodesToDelete);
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
    // Comparing classes instead of using instanceof means a subclass instance never equals a plain
    // DeleteNodesRequest, which keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    DeleteNodesRequest other = (DeleteNodesRequest) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getNodesToDelete(), other.getNodesToDelete())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two getters that equals compares, so equal requests give equal hash codes.
    return StructureUtils.hashCode(getRequestHeader(), getNodesToDelete());
  }

  @Override
  public void clear() {
    super.clear();
    f_requestHeader = null;
    f_nodesToDelete = null;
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
    // LinkedHashMap keeps insertion order, so iteration yields RequestHeader then NodesToDelete.
    // The wrapper blocks changes to the map, but its values are the live field objects.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.NodesToDelete, getNodesToDelete());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link DeleteNodesRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only these exact constants match. Any other FieldSpecification,
    // even one named RequestHeader, falls through to the IllegalArgumentException.
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.NodesToDelete.equals(field)) {
      return getNodesToDelete();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.RequestHeader.equals(field)) {
      // A value of the wrong type fails the cast with ClassCastException before any field changes;
      // null passes the cast and empties the field.
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.NodesToDelete.equals(field)) {
      setNodesToDelete((DeleteNodesItem[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public DeleteNodesRequest.Builder toBuilder() {
    // The getters hand out the fields themselves, but toBuilder passes each value through
    // StructureUtils.clone before storing it in the new builder.
    DeleteNodesRequest.Builder builder = builder();
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setNodesToDelete((DeleteNodesItem[]) StructureUtils.clone(getNodesToDelete()));
    return builder;
  }

  /**
   * A builder for {@link DeleteNodesRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    private RequestHeader f_requestHeader;

    private DeleteNodesItem[] f_nodesToDelete;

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
    public DeleteNodesRequest.Builder setRequestHeader(RequestHeader value) {
      f_requestHeader = value;
      return this;
    }

    public DeleteNodesItem[] getNodesToDelete() {
      return f_nodesToDelete;
    }

    /**
     * Sets the value of the nodesToDelete field.
     */
    public DeleteNodesRequest.Builder setNodesToDelete(DeleteNodesItem[] value) {
      f_nodesToDelete = value;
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
      DeleteNodesRequest.Builder other = (DeleteNodesRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getNodesToDelete(), other.getNodesToDelete())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getRequestHeader(), getNodesToDelete());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.NodesToDelete.equals(field)) {
        return getNodesToDelete();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public DeleteNodesRequest.Builder set(FieldSpecification field, Object value) {
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.NodesToDelete.equals(field)) {
        setNodesToDelete((DeleteNodesItem[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this so that clearing can be chained with setters, unlike the void clear of the
     * structure.
     */
    public DeleteNodesRequest.Builder clear() {
      super.clear();
      f_requestHeader = null;
      f_nodesToDelete = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of DeleteNodesRequest.
     */
    public DeleteNodesRequest build() {
      // The builder's current references go straight into the constructor, so two build calls with
      // no changes in between produce two requests sharing the same header and array objects.
      return new DeleteNodesRequest(
        f_requestHeader, f_nodesToDelete
      );
    }
  }
}
