/*
 * Represents a request that carries a request header and an array of DeleteReferencesItem entries,
 * typed through ServiceRequest so that it pairs with DeleteReferencesResponse. A static
 * initializer builds a StructureSpecification from the Fields enum, sets the encoding ids, the
 * type id and a Builder supplier, and registers it in InternalUaDataTypeSpecificationMappings.
 * Values move through typed getters and setters, through the generic get, set and toFieldsMap
 * keyed by Fields constants, or through the nested Builder, whose build() calls the two-argument
 * constructor. The array is held by reference everywhere it passes in this class.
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
 * DeleteReferencesRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=504")
public class DeleteReferencesRequest extends AbstractStructure implements ServiceRequest<DeleteReferencesResponse> {
  /**
   * Deprecated shortcut ids, resolved when the class is initialized. They return the same ids that
   * the static initializer stores in SPECIFICATION.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.DeleteReferencesRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.DeleteReferencesRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.DeleteReferencesRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.DeleteReferencesRequest.asExpandedNodeId();

  /**
   * The specification for the {@link DeleteReferencesRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // The field order is RequestHeader, then ReferencesToDelete. This matches the constructor
    // arguments, the hash order and toFieldsMap.
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.ReferencesToDelete);
    builder.setBinaryEncodeId(UaIds.DeleteReferencesRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.DeleteReferencesRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.DeleteReferencesRequest_DefaultJson);
    builder.setTypeId(UaIds.DeleteReferencesRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("DeleteReferencesRequest");
    builder.setJavaClass(DeleteReferencesRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration happens only after SPECIFICATION is assigned, once per class initialization.
    InternalUaDataTypeSpecificationMappings.put(DeleteReferencesRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the DeleteReferencesRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * A single required header value with value rank -1 and no array dimensions.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    /**
     * The only array field. Its Java class is DeleteReferencesItem[], its value rank is 1, and its
     * single dimension is given as 0. Its data type id names the element type
     * DeleteReferencesItem, not an array type.
     */
    ReferencesToDelete("ReferencesToDelete", DeleteReferencesItem[].class, false, UaIds.DeleteReferencesItem, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    private final FieldSpecification delegate;

    /**
     * Description and maximum string length are left to the FieldSpecification builder's defaults.
     * Every interface method below forwards to the resulting delegate.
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
      // The enum constant is itself the specification, so it returns itself.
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

  /**
   * Holds the caller's array reference directly. The constructor, setter and getter neither copy
   * nor check it, so changing an element of an array that was passed in or returned changes this
   * request.
   */
  private DeleteReferencesItem[] f_referencesToDelete;

  /**
   * Default constructor.
   */
  public DeleteReferencesRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public DeleteReferencesRequest(RequestHeader requestHeader, DeleteReferencesItem[] referencesToDelete) {
    this.f_requestHeader = requestHeader;
    this.f_referencesToDelete = referencesToDelete;
  }

  /**
   * Overrides an inherited declaration, so code that sees the object only as a ServiceRequest can
   * read and replace its header.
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

  public DeleteReferencesItem[] getReferencesToDelete() {
    return f_referencesToDelete;
  }

  /**
   * Sets the value of the referencesToDelete field.
   */
  public void setReferencesToDelete(DeleteReferencesItem[] value) {
    f_referencesToDelete = value;
  }

  @Override
  public DeleteReferencesRequest clone() {
    DeleteReferencesRequest result = (DeleteReferencesRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    // StructureUtils.clone receives the whole array as one value, so how the elements are treated
    // is left to that utility.
    result.f_referencesToDelete = (DeleteReferencesItem[]) StructureUtils.clone(f_referencesToDelete);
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
    DeleteReferencesRequest other = (DeleteReferencesRequest) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
        return false;
      }
    }
    {
      // The array goes through scalarOrArrayEquals rather than Object.equals, which for Java
      // arrays would only compare references.
      if (!StructureUtils.scalarOrArrayEquals(getReferencesToDelete(), other.getReferencesToDelete())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the header and the array in the same order that equals compares them.
    return StructureUtils.hashCode(getRequestHeader(), getReferencesToDelete());
  }

  @Override
  public void clear() {
    // Clears superclass state first, then drops both references, leaving the header and the array
    // null.
    super.clear();
    f_requestHeader = null;
    f_referencesToDelete = null;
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
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    // The map holds the same array reference as the request. The unmodifiable wrapper blocks
    // changes to the map but not changes to the array's elements.
    result.put(Fields.ReferencesToDelete, getReferencesToDelete());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link DeleteReferencesRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    // Only this class's two Fields constants match. Any other value, including null, reaches the
    // IllegalArgumentException.
    if (Fields.ReferencesToDelete.equals(field)) {
      return getReferencesToDelete();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.RequestHeader.equals(field)) {
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.ReferencesToDelete.equals(field)) {
      // Only a DeleteReferencesItem[] or null is accepted. Another array type, such as a plain
      // Object[], fails the cast with ClassCastException.
      setReferencesToDelete((DeleteReferencesItem[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public DeleteReferencesRequest.Builder toBuilder() {
    DeleteReferencesRequest.Builder builder = builder();
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    // The array goes through StructureUtils.clone as one value, just as in clone(). The builder
    // then holds whatever that call returns.
    builder.setReferencesToDelete((DeleteReferencesItem[]) StructureUtils.clone(getReferencesToDelete()));
    return builder;
  }

  /**
   * A builder for {@link DeleteReferencesRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Both builder fields start null, so an untouched builder builds a request with no header and
     * no array.
     */
    private RequestHeader f_requestHeader;

    private DeleteReferencesItem[] f_referencesToDelete;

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
    public DeleteReferencesRequest.Builder setRequestHeader(RequestHeader value) {
      f_requestHeader = value;
      return this;
    }

    public DeleteReferencesItem[] getReferencesToDelete() {
      return f_referencesToDelete;
    }

    /**
     * Sets the value of the referencesToDelete field.
     */
    public DeleteReferencesRequest.Builder setReferencesToDelete(DeleteReferencesItem[] value) {
      // Stores the array reference as given and returns this for chaining.
      f_referencesToDelete = value;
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
      // Builder equality uses the same two checks as the request's equals, applied to the
      // builder's own fields.
      DeleteReferencesRequest.Builder other = (DeleteReferencesRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getReferencesToDelete(), other.getReferencesToDelete())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getRequestHeader(), getReferencesToDelete());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.ReferencesToDelete.equals(field)) {
        return getReferencesToDelete();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public DeleteReferencesRequest.Builder set(FieldSpecification field, Object value) {
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.ReferencesToDelete.equals(field)) {
        setReferencesToDelete((DeleteReferencesItem[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets superclass state, then both fields, and returns this so the builder can be refilled
     * in one chain.
     */
    public DeleteReferencesRequest.Builder clear() {
      super.clear();
      f_requestHeader = null;
      f_referencesToDelete = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of DeleteReferencesRequest.
     */
    public DeleteReferencesRequest build() {
      // Passes the builder's array reference straight to the new request. Two requests built from
      // one builder share a single array.
      return new DeleteReferencesRequest(
        f_requestHeader, f_referencesToDelete
      );
    }
  }
}
