/*
 * Holds the reply to an unregister-nodes call, which carries only a response header, and describes
 * it to generic code through a StructureSpecification that the static block builds and registers
 * for this class. The single Fields constant is the only key that get, set and toFieldsMap accept,
 * and any other FieldSpecification is rejected with IllegalArgumentException. Builder gathers the
 * header and build passes it to the one-argument constructor, while toBuilder copies an existing
 * response's header into a new builder.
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
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * UnregisterNodesResponse
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=567")
public class UnregisterNodesResponse extends AbstractStructure implements ServiceResponse {
  /**
   * These deprecated constants come from the same UaIds entries that the static block gives to
   * SPECIFICATION, and the deprecated getters near the end return them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.UnregisterNodesResponse_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.UnregisterNodesResponse_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.UnregisterNodesResponse_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.UnregisterNodesResponse.asExpandedNodeId();

  /**
   * The specification for the {@link UnregisterNodesResponse}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Only ResponseHeader is added, so the specification lists exactly one field. Reaching
    // Fields.ResponseHeader here makes the enum initialise first.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ResponseHeader);
    builder.setBinaryEncodeId(UaIds.UnregisterNodesResponse_DefaultBinary);
    builder.setXmlEncodeId(UaIds.UnregisterNodesResponse_DefaultXml);
    builder.setJsonEncodeId(UaIds.UnregisterNodesResponse_DefaultJson);
    builder.setTypeId(UaIds.UnregisterNodesResponse);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("UnregisterNodesResponse");
    builder.setJavaClass(UnregisterNodesResponse.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setBuilderSupplier(Builder::new);
    // The specification is built before it is registered, so the mapping stores the finished
    // object, and the entry exists only after this class has been initialised.
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(UnregisterNodesResponse.class, SPECIFICATION);
  }

  /**
   * The fields of the UnregisterNodesResponse.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * A scalar field with value rank -1 and no array dimensions; it is not optional and does not
     * allow subtypes.
     */
    ResponseHeader("ResponseHeader", ResponseHeader.class, false, UaIds.ResponseHeader, -1, null, false);

    /**
     * Each getter of the constant forwards to this built FieldSpecification, so the constant
     * itself can be used as the field key.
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
      // Returns the constant itself, since it already implements FieldSpecification.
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
   * Null after the default constructor and after clear, until the constructor, setter or set
   * assigns it.
   */
  private ResponseHeader f_responseHeader;

  /**
   * Default constructor.
   */
  public UnregisterNodesResponse() {
  }

  /**
   * Constructor with all fields.
   */
  public UnregisterNodesResponse(ResponseHeader responseHeader) {
    // The header is stored by reference, not copied.
    this.f_responseHeader = responseHeader;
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

  @Override
  public UnregisterNodesResponse clone() {
    // super.clone gives the copy, and then its header is reassigned from StructureUtils.clone of
    // this object's header.
    UnregisterNodesResponse result = (UnregisterNodesResponse) super.clone();
    result.f_responseHeader = (ResponseHeader) StructureUtils.clone(f_responseHeader);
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
    // Comparing classes rather than using instanceof keeps a subclass instance from ever equalling
    // a plain UnregisterNodesResponse.
    if (getClass() != obj.getClass()) {
      return false;
    }
    UnregisterNodesResponse other = (UnregisterNodesResponse) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the one value that equals compares, keeping the two consistent.
    return StructureUtils.hashCode(getResponseHeader());
  }

  @Override
  public void clear() {
    // super.clear runs first, then the header returns to null.
    super.clear();
    f_responseHeader = null;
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
    // Builds a one-entry map from ResponseHeader to the current header, which may be null. The
    // wrapper stops callers from adding or removing keys, but the value is the live header object.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ResponseHeader, getResponseHeader());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link UnregisterNodesResponse}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Only Fields.ResponseHeader matches. Passing UnregisterNodesRequest.Fields.RequestHeader
    // throws with the message "Unknown field: RequestHeader".
    if (Fields.ResponseHeader.equals(field)) {
      return getResponseHeader();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.ResponseHeader.equals(field)) {
      // A value of the wrong type fails this cast with ClassCastException, while null passes and
      // empties the header.
      setResponseHeader((ResponseHeader) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public UnregisterNodesResponse.Builder toBuilder() {
    UnregisterNodesResponse.Builder builder = builder();
    // The header reaches the builder through StructureUtils.clone, the same path clone uses,
    // rather than as the held reference.
    builder.setResponseHeader((ResponseHeader) StructureUtils.clone(getResponseHeader()));
    return builder;
  }

  /**
   * A builder for {@link UnregisterNodesResponse}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Pending header, null until set; build passes it on without any check.
     */
    private ResponseHeader f_responseHeader;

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
    public UnregisterNodesResponse.Builder setResponseHeader(ResponseHeader value) {
      f_responseHeader = value;
      return this;
    }

    /**
     * Builder equality and hashing follow the same rules as the response's, applied to the pending
     * header.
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
      UnregisterNodesResponse.Builder other = (UnregisterNodesResponse.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getResponseHeader());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ResponseHeader.equals(field)) {
        return getResponseHeader();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public UnregisterNodesResponse.Builder set(FieldSpecification field, Object value) {
      if (Fields.ResponseHeader.equals(field)) {
        setResponseHeader((ResponseHeader) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this builder for chaining, after super.clear and after resetting the pending header
     * to null.
     */
    public UnregisterNodesResponse.Builder clear() {
      super.clear();
      f_responseHeader = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of UnregisterNodesResponse.
     */
    public UnregisterNodesResponse build() {
      // The pending header is handed over by reference, so the builder and the built response hold
      // the same header object.
      return new UnregisterNodesResponse(
        f_responseHeader
      );
    }
  }
}
