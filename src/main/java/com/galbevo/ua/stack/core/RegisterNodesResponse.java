/*
 * Describes a structure made of a response header and an array of NodeId, together with the
 * metadata generic code uses to handle it by field. SPECIFICATION is assembled from the Fields
 * constants in the static initializer and registered for the class. The same two values are held
 * in the structure and in its Builder. They move between the two only through toBuilder, which
 * passes them through StructureUtils.clone, and through build, which passes the references as they
 * are. The get, set and toFieldsMap methods let callers work by FieldSpecification instead of the
 * typed accessors, and each of them accepts only this class's own Fields constants.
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
import com.galbevo.ua.stack.builtintypes.ServiceResponse;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * RegisterNodesResponse
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=561")
public class RegisterNodesResponse extends AbstractStructure implements ServiceResponse {
  /**
   * These are computed once from UaIds when the class is initialized. Only the deprecated getters
   * below use them; the static initializer hands the UaIds values to SPECIFICATION directly.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.RegisterNodesResponse_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.RegisterNodesResponse_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.RegisterNodesResponse_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.RegisterNodesResponse.asExpandedNodeId();

  /**
   * The specification for the {@link RegisterNodesResponse}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The header is added before the node array, the same order the constructor, toFieldsMap, get
    // and set use. Keep these places and the Builder aligned when changing the field set.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ResponseHeader);
    builder.addField(Fields.RegisteredNodeIds);
    builder.setBinaryEncodeId(UaIds.RegisterNodesResponse_DefaultBinary);
    builder.setXmlEncodeId(UaIds.RegisterNodesResponse_DefaultXml);
    builder.setJsonEncodeId(UaIds.RegisterNodesResponse_DefaultJson);
    builder.setTypeId(UaIds.RegisterNodesResponse);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("RegisterNodesResponse");
    builder.setJavaClass(RegisterNodesResponse.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier lets code holding only SPECIFICATION get an empty Builder. It can reach the
    // protected constructor because the reference is written inside this class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // This runs once, during class initialization. A lookup of RegisterNodesResponse in the
    // mapping before that point finds no entry.
    InternalUaDataTypeSpecificationMappings.put(RegisterNodesResponse.class, SPECIFICATION);
  }

  /**
   * The fields of the RegisterNodesResponse.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The scalar header is given value rank -1 with null dimensions. The node array is given value
     * rank 1 with one dimension entry of 0. Both fields are marked required and neither accepts
     * subtypes.
     */
    ResponseHeader("ResponseHeader", ResponseHeader.class, false, UaIds.ResponseHeader, -1, null, false),
    RegisteredNodeIds("RegisteredNodeIds", NodeId[].class, false, UaIds.NodeId, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    private final FieldSpecification delegate;

    /**
     * Only name, Java class, optionality, data type, value rank, array dimensions and subtype flag
     * are set. The description and maximum string length reported by the getters are the builder's
     * defaults.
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
     * The constant is its own FieldSpecification, so this returns the constant itself.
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
   * Both fields may be null, which is their value after the default constructor or clear(). The
   * methods here pass them to StructureUtils and to the map as they are, nulls included.
   */
  private ResponseHeader f_responseHeader;

  private NodeId[] f_registeredNodeIds;

  /**
   * Default constructor.
   */
  public RegisterNodesResponse() {
  }

  /**
   * Constructor with all fields.
   */
  public RegisterNodesResponse(ResponseHeader responseHeader, NodeId[] registeredNodeIds) {
    // The array is kept by reference, so the caller and this response share it.
    this.f_responseHeader = responseHeader;
    this.f_registeredNodeIds = registeredNodeIds;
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

  /**
   * Returns the stored array itself. Writing to its elements changes this response and the results
   * of equals and hashCode.
   */
  public NodeId[] getRegisteredNodeIds() {
    return f_registeredNodeIds;
  }

  /**
   * Sets the value of the registeredNodeIds field.
   */
  public void setRegisteredNodeIds(NodeId[] value) {
    f_registeredNodeIds = value;
  }

  @Override
  public RegisterNodesResponse clone() {
    // The two fields on the copy are then replaced with what StructureUtils.clone returns for this
    // object's fields, so the copy's values come from that helper.
    RegisterNodesResponse result = (RegisterNodesResponse) super.clone();
    result.f_responseHeader = (ResponseHeader) StructureUtils.clone(f_responseHeader);
    result.f_registeredNodeIds = (NodeId[]) StructureUtils.clone(f_registeredNodeIds);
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
    // Requiring the exact same class means a subclass instance never equals a
    // RegisterNodesResponse, whatever its field values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    RegisterNodesResponse other = (RegisterNodesResponse) obj;
    {
      // Fields are compared one at a time, and the first one that scalarOrArrayEquals rejects
      // returns false.
      if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRegisteredNodeIds(), other.getRegisteredNodeIds())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields, in the same order, that equals compares.
    return StructureUtils.hashCode(getResponseHeader(), getRegisteredNodeIds());
  }

  @Override
  public void clear() {
    super.clear();
    f_responseHeader = null;
    f_registeredNodeIds = null;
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
    // Insertion order is kept, so the map lists ResponseHeader and then RegisteredNodeIds. The
    // wrapper stops changes to the map but not to the array stored in it.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ResponseHeader, getResponseHeader());
    result.put(Fields.RegisteredNodeIds, getRegisteredNodeIds());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link RegisterNodesResponse}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Only the two Fields constants of this class match. Any other FieldSpecification reaches the
    // IllegalArgumentException, even one with the same name.
    if (Fields.ResponseHeader.equals(field)) {
      return getResponseHeader();
    }
    if (Fields.RegisteredNodeIds.equals(field)) {
      return getRegisteredNodeIds();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.ResponseHeader.equals(field)) {
      // A value of another type fails this cast with ClassCastException, while null is accepted
      // and clears the field.
      setResponseHeader((ResponseHeader) value);
      return;
    }
    if (Fields.RegisteredNodeIds.equals(field)) {
      setRegisteredNodeIds((NodeId[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public RegisterNodesResponse.Builder toBuilder() {
    RegisterNodesResponse.Builder builder = builder();
    // The builder is filled with StructureUtils.clone results instead of this response's own
    // references.
    builder.setResponseHeader((ResponseHeader) StructureUtils.clone(getResponseHeader()));
    builder.setRegisteredNodeIds((NodeId[]) StructureUtils.clone(getRegisteredNodeIds()));
    return builder;
  }

  /**
   * A builder for {@link RegisterNodesResponse}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Pending values start out null and stay null until a setter or set() fills them.
     */
    private ResponseHeader f_responseHeader;

    private NodeId[] f_registeredNodeIds;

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
    public RegisterNodesResponse.Builder setResponseHeader(ResponseHeader value) {
      f_responseHeader = value;
      return this;
    }

    public NodeId[] getRegisteredNodeIds() {
      return f_registeredNodeIds;
    }

    /**
     * Sets the value of the registeredNodeIds field.
     */
    public RegisterNodesResponse.Builder setRegisteredNodeIds(NodeId[] value) {
      f_registeredNodeIds = value;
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
      RegisterNodesResponse.Builder other = (RegisterNodesResponse.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRegisteredNodeIds(), other.getRegisteredNodeIds())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getResponseHeader(), getRegisteredNodeIds());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ResponseHeader.equals(field)) {
        return getResponseHeader();
      }
      if (Fields.RegisteredNodeIds.equals(field)) {
        return getRegisteredNodeIds();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public RegisterNodesResponse.Builder set(FieldSpecification field, Object value) {
      if (Fields.ResponseHeader.equals(field)) {
        setResponseHeader((ResponseHeader) value);
        return this;
      }
      if (Fields.RegisteredNodeIds.equals(field)) {
        setRegisteredNodeIds((NodeId[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns the builder so it can be chained, unlike the void clear of the structure.
     */
    public RegisterNodesResponse.Builder clear() {
      super.clear();
      f_responseHeader = null;
      f_registeredNodeIds = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of RegisterNodesResponse.
     */
    public RegisterNodesResponse build() {
      // The arguments are the builder's references as they are. A later change to the array's
      // elements through either object shows in the other.
      return new RegisterNodesResponse(
        f_responseHeader, f_registeredNodeIds
      );
    }
  }
}
