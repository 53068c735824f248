/*
 * Holds the two values of an add-nodes service request, a request header and an array of
 * AddNodesItem entries, and describes them through a StructureSpecification that is built once in
 * the static block and registered under this class. The Fields enum gives each value a name, a
 * Java class, a data type id and a rank. get, set and toFieldsMap use those constants to reach the
 * fields generically, while the typed getters and setters reach them directly. The nested Builder
 * keeps the same two values and hands them to the all-fields constructor in build(), and
 * toBuilder() goes the other way.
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
 * AddNodesRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=486")
public class AddNodesRequest extends AbstractStructure implements ServiceRequest<AddNodesResponse> {
  /**
   * These four ids repeat, as ExpandedNodeId values, the ids the static block gives SPECIFICATION;
   * the overridden getBinaryEncodeId, getXmlEncodeId, getJsonEncodeId and getTypeId return them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.AddNodesRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.AddNodesRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.AddNodesRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.AddNodesRequest.asExpandedNodeId();

  /**
   * The specification for the {@link AddNodesRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once when the class is initialized, so SPECIFICATION is complete before any instance or
    // Builder can ask for it.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // The order of the addField calls fixes the field order in the specification; toFieldsMap,
    // equals and hashCode list the fields in this same order, so a new field has to be added in
    // each of those places.
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.NodesToAdd);
    builder.setBinaryEncodeId(UaIds.AddNodesRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.AddNodesRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.AddNodesRequest_DefaultJson);
    builder.setTypeId(UaIds.AddNodesRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("AddNodesRequest");
    builder.setJavaClass(AddNodesRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder's constructor is protected, so this method reference lets code that holds only the
    // specification still obtain an empty Builder.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(AddNodesRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the AddNodesRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * A single header value: rank -1 with null array dimensions, matching the scalar RequestHeader
     * class; it is not optional and allows no subtypes.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    /**
     * An array value: rank 1 with a one-entry dimensions array, matching the AddNodesItem[] class;
     * the data type id names the element type, not the array type.
     */
    NodesToAdd("NodesToAdd", AddNodesItem[].class, false, UaIds.AddNodesItem, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Built once per constant in the constructor; every FieldSpecification getter of the constant
     * reads from it.
     */
    private final FieldSpecification delegate;

    /**
     * Each constant copies its seven constructor arguments into a FieldSpecification builder;
     * getDescription and getMaxStringLength report whatever that builder holds when nothing sets
     * them, since no argument covers them.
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
      // The enum constant already implements FieldSpecification, so it returns itself rather than
      // the private delegate.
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
   * Both fields stay null after the default constructor or clear() until a setter, set() or the
   * other constructor fills them.
   */
  private RequestHeader f_requestHeader;

  private AddNodesItem[] f_nodesToAdd;

  /**
   * Default constructor.
   */
  public AddNodesRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public AddNodesRequest(RequestHeader requestHeader, AddNodesItem[] nodesToAdd) {
    // Stores both references as given, with no null check or array copy, so the caller's array
    // stays shared with this object.
    this.f_requestHeader = requestHeader;
    this.f_nodesToAdd = nodesToAdd;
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

  /**
   * Returns the stored array itself; changing its elements changes this request, and its equals
   * and hashCode results with it.
   */
  public AddNodesItem[] getNodesToAdd() {
    return f_nodesToAdd;
  }

  /**
   * Sets the value of the nodesToAdd field.
   */
  public void setNodesToAdd(AddNodesItem[] value) {
    f_nodesToAdd = value;
  }

  @Override
  public AddNodesRequest clone() {
    // Each reference that super.clone() copied is then overwritten with what StructureUtils.clone
    // returns for the same field.
    AddNodesRequest result = (AddNodesRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_nodesToAdd = (AddNodesItem[]) StructureUtils.clone(f_nodesToAdd);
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
    // Comparing exact classes means an instance of a subclass is never equal to a plain
    // AddNodesRequest, which keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    AddNodesRequest other = (AddNodesRequest) obj;
    {
      // Fields are checked in specification order, and the first one that differs ends the
      // comparison with false.
      if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getNodesToAdd(), other.getNodesToAdd())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal requests get equal hash codes.
    return StructureUtils.hashCode(getRequestHeader(), getNodesToAdd());
  }

  @Override
  public void clear() {
    // Clears the inherited state first, then nulls both fields so the object holds no values until
    // they are set again.
    super.clear();
    f_requestHeader = null;
    f_nodesToAdd = null;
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
    // A LinkedHashMap keeps the entries in specification order, header first; the values are the
    // stored references, not copies, and the returned view rejects puts and removes.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.NodesToAdd, getNodesToAdd());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link AddNodesRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matches only the enum constants of this class; a field from another structure's
    // specification, or null, falls through to the exception.
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.NodesToAdd.equals(field)) {
      return getNodesToAdd();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.RequestHeader.equals(field)) {
      // The cast throws ClassCastException for a value of the wrong type; a null value passes the
      // cast and clears the field.
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.NodesToAdd.equals(field)) {
      setNodesToAdd((AddNodesItem[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public AddNodesRequest.Builder toBuilder() {
    AddNodesRequest.Builder builder = builder();
    // Unlike build(), which hands the builder's references straight to the constructor, this
    // passes each value through StructureUtils.clone before storing it in the new builder.
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setNodesToAdd((AddNodesItem[]) StructureUtils.clone(getNodesToAdd()));
    return builder;
  }

  /**
   * A builder for {@link AddNodesRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * These mirror the two instance fields; they start null and are passed unchanged to the
     * constructor by build().
     */
    private RequestHeader f_requestHeader;

    private AddNodesItem[] f_nodesToAdd;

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
    public AddNodesRequest.Builder setRequestHeader(RequestHeader value) {
      f_requestHeader = value;
      return this;
    }

    public AddNodesItem[] getNodesToAdd() {
      return f_nodesToAdd;
    }

    /**
     * Sets the value of the nodesToAdd field.
     */
    public AddNodesRequest.Builder setNodesToAdd(AddNodesItem[] value) {
      f_nodesToAdd = value;
      return this;
    }

    @Override
    public boolean equals(Object obj) {
      // Builders compare by their current field values in the same way as the built objects, so
      // two builders that would build equal requests are equal.
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      AddNodesRequest.Builder other = (AddNodesRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getNodesToAdd(), other.getNodesToAdd())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getRequestHeader(), getNodesToAdd());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.NodesToAdd.equals(field)) {
        return getNodesToAdd();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public AddNodesRequest.Builder set(FieldSpecification field, Object value) {
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.NodesToAdd.equals(field)) {
        setNodesToAdd((AddNodesItem[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public AddNodesRequest.Builder clear() {
      // Returns this so that a reset can be chained with further setters before build().
      super.clear();
      f_requestHeader = null;
      f_nodesToAdd = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of AddNodesRequest.
     */
    public AddNodesRequest build() {
      // Each call makes a new request from the current values; arrays are shared between the
      // builder and every request it has built until a setter replaces them.
      return new AddNodesRequest(
        f_requestHeader, f_nodesToAdd
      );
    }
  }
}
