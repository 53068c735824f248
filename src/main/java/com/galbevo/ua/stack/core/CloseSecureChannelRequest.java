/*
 * Defines a request structure with a single RequestHeader field, plus the metadata that describes
 * it. A static initializer builds one StructureSpecification from the Fields enum and registers it
 * against the class, and every instance and Builder returns that same object from specification().
 * The field can be read and written through typed accessors, or generically through get/set keyed
 * by a Fields constant. toFieldsMap lists the values in the order the fields were added. Builder
 * keeps its own field and build() passes it to the all-fields constructor; toBuilder goes the
 * other way and seeds a fresh Builder from this instance.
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
 * CloseSecureChannelRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=450")
public class CloseSecureChannelRequest extends AbstractStructure implements ServiceRequest<CloseSecureChannelResponse> {
  /**
   * Taken from the same UaIds entry that the static block passes to setBinaryEncodeId, so
   * getBinaryEncodeId and the specification agree.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.CloseSecureChannelRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.CloseSecureChannelRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.CloseSecureChannelRequest_DefaultJson.asExpandedNodeId();

  /**
   * Taken from the same UaIds entry used for setTypeId, so getTypeId and the specification's type
   * id come from one constant.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.CloseSecureChannelRequest.asExpandedNodeId();

  /**
   * The specification for the {@link CloseSecureChannelRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once when the class is initialized. SPECIFICATION is final, so whatever is added here
    // is fixed for the life of the class.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // The order of addField calls sets the field order of the specification; here RequestHeader is
    // the only field.
    builder.addField(Fields.RequestHeader);
    builder.setBinaryEncodeId(UaIds.CloseSecureChannelRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.CloseSecureChannelRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.CloseSecureChannelRequest_DefaultJson);
    builder.setTypeId(UaIds.CloseSecureChannelRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("CloseSecureChannelRequest");
    builder.setJavaClass(CloseSecureChannelRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets code that holds only the specification create an empty Builder. The protected
    // constructor is reachable because Builder is nested in this class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration happens after build(), so the mapping only ever receives the finished
    // specification.
    InternalUaDataTypeSpecificationMappings.put(CloseSecureChannelRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the CloseSecureChannelRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Arguments in constructor order: name, Java class, not optional, data type id, value rank -1,
     * no array dimensions, subtypes not allowed.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false);

    private final FieldSpecification delegate;

    /**
     * Copies each argument into a FieldSpecification that is built once per constant, and the
     * getters below read from that delegate. No description or maximum string length is set here,
     * so those two getters return whatever the built delegate holds by default.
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
      // The enum constant is itself the FieldSpecification, so there is nothing to unwrap.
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
   * Null until set; the default constructor leaves it null and clear() resets it to null.
   */
  private RequestHeader f_requestHeader;

  /**
   * Default constructor.
   */
  public CloseSecureChannelRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public CloseSecureChannelRequest(RequestHeader requestHeader) {
    this.f_requestHeader = requestHeader;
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

  @Override
  public CloseSecureChannelRequest clone() {
    // super.clone() produces the copy, and the header is then replaced with the result of
    // StructureUtils.clone instead of being left as super.clone() set it.
    CloseSecureChannelRequest result = (CloseSecureChannelRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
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
    // Exact class comparison, so a subclass instance never equals an instance of this class, even
    // when the headers are equal.
    if (getClass() != obj.getClass()) {
      return false;
    }
    CloseSecureChannelRequest other = (CloseSecureChannelRequest) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same field that equals compares, so equal objects get equal hash codes.
    return StructureUtils.hashCode(getRequestHeader());
  }

  @Override
  public void clear() {
    // Superclass state is cleared first, then this class's own field is reset to null.
    super.clear();
    f_requestHeader = null;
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
    // LinkedHashMap keeps insertion order, which matches the addField order in the static block.
    // The unmodifiable wrapper stops callers from adding or replacing entries, and a null header
    // is stored as a null value.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link CloseSecureChannelRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equality is identity, so only the Fields.RequestHeader constant itself matches. Any
    // other FieldSpecification, even one with the same name, reaches the exception.
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.RequestHeader.equals(field)) {
      // A null value passes the cast and clears the field. A value of another type throws
      // ClassCastException, and the field stays unchanged.
      setRequestHeader((RequestHeader) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public CloseSecureChannelRequest.Builder toBuilder() {
    CloseSecureChannelRequest.Builder builder = builder();
    // The header goes through StructureUtils.clone before it is handed to the new builder, the
    // same step clone() uses.
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    return builder;
  }

  /**
   * A builder for {@link CloseSecureChannelRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Separate from any built instance, so reassigning it after build() leaves requests that were
     * already built unchanged.
     */
    private RequestHeader f_requestHeader;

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
    public CloseSecureChannelRequest.Builder setRequestHeader(RequestHeader value) {
      f_requestHeader = value;
      // Returning this allows chained calls, for example builder().setRequestHeader(h).build().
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
      // Same exact-class rule as the structure's equals, applied to builders.
      if (getClass() != obj.getClass()) {
        return false;
      }
      CloseSecureChannelRequest.Builder other = (CloseSecureChannelRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getRequestHeader());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public CloseSecureChannelRequest.Builder set(FieldSpecification field, Object value) {
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public CloseSecureChannelRequest.Builder clear() {
      super.clear();
      f_requestHeader = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of CloseSecureChannelRequest.
     */
    public CloseSecureChannelRequest build() {
      // Passes the current reference without cloning, so the built request and the builder point
      // to the same RequestHeader object. The builder can be reused for later builds.
      return new CloseSecureChannelRequest(
        f_requestHeader
      );
    }
  }
}
