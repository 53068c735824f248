/*
 * Defines a request structure with two fields, a RequestHeader and a Boolean named
 * DeleteSubscriptions, together with its describing metadata. A static initializer turns the two
 * Fields constants into one StructureSpecification in a fixed order and registers it under this
 * class. That order is repeated in equals, hashCode, toFieldsMap, clone and toBuilder. Values are
 * set through typed setters, through generic set keyed by a Fields constant, or through the nested
 * Builder, whose build() passes both fields to the all-fields constructor. Both fields are
 * reference types, so either can be null.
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
 * CloseSessionRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=471")
public class CloseSessionRequest extends AbstractStructure implements ServiceRequest<CloseSessionResponse> {
  /**
   * Derived from the same UaIds entry the static block passes to setBinaryEncodeId, so the
   * deprecated getter agrees with the specification.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.CloseSessionRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.CloseSessionRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.CloseSessionRequest_DefaultJson.asExpandedNodeId();

  /**
   * Derived from the entry used for setTypeId, so getTypeId and the specification share one
   * source.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.CloseSessionRequest.asExpandedNodeId();

  /**
   * The specification for the {@link CloseSessionRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Executed once when the class initializes; the built specification is stored in a final
    // field.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // RequestHeader is added before DeleteSubscriptions, and that order becomes the
    // specification's field order. The other methods in this class follow the same order.
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.DeleteSubscriptions);
    builder.setBinaryEncodeId(UaIds.CloseSessionRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.CloseSessionRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.CloseSessionRequest_DefaultJson);
    builder.setTypeId(UaIds.CloseSessionRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("CloseSessionRequest");
    builder.setJavaClass(CloseSessionRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Gives holders of the specification an empty Builder through the protected constructor, which
    // is reachable because Builder is nested here.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registers only after build() has returned, so the mapping never holds a partial
    // specification.
    InternalUaDataTypeSpecificationMappings.put(CloseSessionRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the CloseSessionRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Arguments in order: name, Java class, required, data type id, value rank -1, no array
     * dimensions, subtypes not allowed.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    /**
     * Same settings as RequestHeader except for the Java class Boolean and the Boolean data type
     * id.
     */
    DeleteSubscriptions("DeleteSubscriptions", Boolean.class, false, UaIds.Boolean, -1, null, false);

    private final FieldSpecification delegate;

    /**
     * Each constant builds its own delegate once. No description or maximum string length is set,
     * so those getters return the delegate's defaults.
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
      // The enum constant already is the FieldSpecification, so it returns itself.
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
   * Boxed Boolean rather than boolean, so it can hold null. It is null after the default
   * constructor or clear().
   */
  private Boolean f_deleteSubscriptions;

  /**
   * Default constructor.
   */
  public CloseSessionRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public CloseSessionRequest(RequestHeader requestHeader, Boolean deleteSubscriptions) {
    this.f_requestHeader = requestHeader;
    // Values are stored as given, with no null check or copy.
    this.f_deleteSubscriptions = deleteSubscriptions;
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

  public Boolean getDeleteSubscriptions() {
    return f_deleteSubscriptions;
  }

  /**
   * Sets the value of the deleteSubscriptions field.
   */
  public void setDeleteSubscriptions(Boolean value) {
    f_deleteSubscriptions = value;
  }

  @Override
  public CloseSessionRequest clone() {
    // Starts from super.clone(), then overwrites both fields with the results of
    // StructureUtils.clone, header first.
    CloseSessionRequest result = (CloseSessionRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_deleteSubscriptions = (Boolean) StructureUtils.clone(f_deleteSubscriptions);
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
    // Exact runtime class comparison, so a subclass instance is never equal to a plain instance.
    if (getClass() != obj.getClass()) {
      return false;
    }
    CloseSessionRequest other = (CloseSessionRequest) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
        return false;
      }
    }
    {
      // Checked only when the headers already match. For example, equal headers with TRUE on one
      // side and FALSE on the other stop here and return false.
      if (!StructureUtils.scalarOrArrayEquals(getDeleteSubscriptions(), other.getDeleteSubscriptions())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields, in the same order, that equals compares.
    return StructureUtils.hashCode(getRequestHeader(), getDeleteSubscriptions());
  }

  @Override
  public void clear() {
    // Inherited state is cleared first, then both own fields are set to null.
    super.clear();
    f_requestHeader = null;
    f_deleteSubscriptions = null;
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
    // Insertion order gives RequestHeader then DeleteSubscriptions, matching the specification.
    // Null values are kept as map entries, and the wrapper makes the result read-only.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.DeleteSubscriptions, getDeleteSubscriptions());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link CloseSessionRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Constants are compared by identity, so only these two enum constants are recognised. Any
    // other FieldSpecification falls through to the exception.
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.DeleteSubscriptions.equals(field)) {
      return getDeleteSubscriptions();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.RequestHeader.equals(field)) {
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.DeleteSubscriptions.equals(field)) {
      // The value must be a Boolean or null. For example, passing the String "true" throws
      // ClassCastException and leaves the old value in place.
      setDeleteSubscriptions((Boolean) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public CloseSessionRequest.Builder toBuilder() {
    CloseSessionRequest.Builder builder = builder();
    // Both values are passed through StructureUtils.clone before being stored in the fresh
    // builder, the same steps clone() takes.
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setDeleteSubscriptions((Boolean) StructureUtils.clone(getDeleteSubscriptions()));
    return builder;
  }

  /**
   * A builder for {@link CloseSessionRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    private RequestHeader f_requestHeader;

    /**
     * Boxed like the structure's field, so the builder can be built with a null flag.
     */
    private Boolean f_deleteSubscriptions;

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
    public CloseSessionRequest.Builder setRequestHeader(RequestHeader value) {
      f_requestHeader = value;
      // Returns this so setters can be chained, as in
      // builder().setRequestHeader(h).setDeleteSubscriptions(true).build().
      return this;
    }

    public Boolean getDeleteSubscriptions() {
      return f_deleteSubscriptions;
    }

    /**
     * Sets the value of the deleteSubscriptions field.
     */
    public CloseSessionRequest.Builder setDeleteSubscriptions(Boolean value) {
      f_deleteSubscriptions = value;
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
      // Reached only when both builders share the exact runtime class; then both fields are
      // compared in specification order.
      CloseSessionRequest.Builder other = (CloseSessionRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDeleteSubscriptions(), other.getDeleteSubscriptions())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the two fields in the same order equals checks them.
      return StructureUtils.hashCode(getRequestHeader(), getDeleteSubscriptions());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.DeleteSubscriptions.equals(field)) {
        return getDeleteSubscriptions();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public CloseSessionRequest.Builder set(FieldSpecification field, Object value) {
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.DeleteSubscriptions.equals(field)) {
        // The same cast rules as the structure's set apply: null is accepted and any non-Boolean
        // throws ClassCastException.
        setDeleteSubscriptions((Boolean) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public CloseSessionRequest.Builder clear() {
      // Resets inherited builder state, then both fields, and returns this for chaining.
      super.clear();
      f_requestHeader = null;
      f_deleteSubscriptions = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of CloseSessionRequest.
     */
    public CloseSessionRequest build() {
      // Passes both current references straight to the constructor without cloning, so the built
      // request and the builder share the same RequestHeader object. The builder stays usable for
      // further builds.
      return new CloseSessionRequest(
        f_requestHeader, f_deleteSubscriptions
      );
    }
  }
}
