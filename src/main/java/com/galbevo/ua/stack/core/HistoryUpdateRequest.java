/*
 * Carries a history update service request: a RequestHeader plus an array of ExtensionObject
 * values holding the update details. Through ServiceRequest it declares HistoryUpdateResponse as
 * its response type. The static initializer builds and registers one StructureSpecification with
 * both fields, the three encoding ids and a builder supplier. Fields constants key the generic
 * get, set and toFieldsMap paths. A Builder mirrors both fields, and toBuilder and build move
 * values between the two.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.ServiceRequest;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * HistoryUpdateRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=698")
public class HistoryUpdateRequest extends AbstractStructure implements ServiceRequest<HistoryUpdateResponse> {
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.HistoryUpdateRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.HistoryUpdateRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.HistoryUpdateRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.HistoryUpdateRequest.asExpandedNodeId();

  /**
   * The specification for the {@link HistoryUpdateRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // RequestHeader is added before HistoryUpdateDetails, the same order as the constructor
    // parameters, equals checks and toFieldsMap entries.
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.HistoryUpdateDetails);
    builder.setBinaryEncodeId(UaIds.HistoryUpdateRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.HistoryUpdateRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.HistoryUpdateRequest_DefaultJson);
    builder.setTypeId(UaIds.HistoryUpdateRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("HistoryUpdateRequest");
    builder.setJavaClass(HistoryUpdateRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new works here despite the protected constructor because it is written inside the
    // enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(HistoryUpdateRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the HistoryUpdateRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * A scalar entry: value rank -1, no array dimensions, non-optional, no subtypes.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    /**
     * The array entry differs in every shape setting. Its Java class is ExtensionObject[], its
     * data type is Structure rather than a concrete type, its value rank is 1 and it carries one
     * array dimension of 0L.
     */
    HistoryUpdateDetails("HistoryUpdateDetails", ExtensionObject[].class, false, UaIds.Structure, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    private final FieldSpecification delegate;

    /**
     * Builds each constant's FieldSpecification delegate once at enum initialization; every getter
     * below forwards to it.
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

  /**
   * The array reference is held directly; nothing here converts between null and an empty array.
   */
  private ExtensionObject[] f_historyUpdateDetails;

  /**
   * Default constructor.
   */
  public HistoryUpdateRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public HistoryUpdateRequest(RequestHeader requestHeader, ExtensionObject[] historyUpdateDetails) {
    this.f_requestHeader = requestHeader;
    // The caller's array is stored without copying, so later changes to its elements through the
    // caller's reference are visible in this request.
    this.f_historyUpdateDetails = historyUpdateDetails;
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

  public ExtensionObject[] getHistoryUpdateDetails() {
    // Returns the stored array itself, so writing to its elements changes this request.
    return f_historyUpdateDetails;
  }

  /**
   * Sets the value of the historyUpdateDetails field.
   */
  public void setHistoryUpdateDetails(ExtensionObject[] value) {
    f_historyUpdateDetails = value;
  }

  @Override
  public HistoryUpdateRequest clone() {
    HistoryUpdateRequest result = (HistoryUpdateRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    // The array is reassigned from StructureUtils.clone's result, like the header.
    result.f_historyUpdateDetails = (ExtensionObject[]) StructureUtils.clone(f_historyUpdateDetails);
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
    // Runtime classes are compared, so a subclass instance never equals a plain
    // HistoryUpdateRequest.
    if (getClass() != obj.getClass()) {
      return false;
    }
    HistoryUpdateRequest other = (HistoryUpdateRequest) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
        return false;
      }
    }
    {
      // The array goes through the same scalarOrArrayEquals helper as the header, and the first
      // mismatch ends the check.
      if (!StructureUtils.scalarOrArrayEquals(getHistoryUpdateDetails(), other.getHistoryUpdateDetails())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two values that equals compares.
    return StructureUtils.hashCode(getRequestHeader(), getHistoryUpdateDetails());
  }

  @Override
  public void clear() {
    super.clear();
    f_requestHeader = null;
    // Both fields return to null after super.clear.
    f_historyUpdateDetails = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // Deprecated getters return the static constants, whose ids are also set on SPECIFICATION.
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
    // Insertion order puts RequestHeader first. The array entry maps to the stored array itself,
    // not a copy, and the map rejects modification.
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.HistoryUpdateDetails, getHistoryUpdateDetails());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link HistoryUpdateRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.HistoryUpdateDetails.equals(field)) {
      return getHistoryUpdateDetails();
    }
    // Null, or any FieldSpecification other than these two constants, ends here, since enum equals
    // is identity.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.RequestHeader.equals(field)) {
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.HistoryUpdateDetails.equals(field)) {
      // A value that is not an ExtensionObject[] throws ClassCastException before the field
      // changes; null clears it.
      setHistoryUpdateDetails((ExtensionObject[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public HistoryUpdateRequest.Builder toBuilder() {
    HistoryUpdateRequest.Builder builder = builder();
    // Both values go through StructureUtils.clone before reaching the builder.
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setHistoryUpdateDetails((ExtensionObject[]) StructureUtils.clone(getHistoryUpdateDetails()));
    return builder;
  }

  /**
   * A builder for {@link HistoryUpdateRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder fields are null until set and separate from any built request.
     */
    private RequestHeader f_requestHeader;

    private ExtensionObject[] f_historyUpdateDetails;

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
    public HistoryUpdateRequest.Builder setRequestHeader(RequestHeader value) {
      // Returns this so setters chain, e.g.
      // builder().setRequestHeader(h).setHistoryUpdateDetails(details).build().
      f_requestHeader = value;
      return this;
    }

    public ExtensionObject[] getHistoryUpdateDetails() {
      return f_historyUpdateDetails;
    }

    /**
     * Sets the value of the historyUpdateDetails field.
     */
    public HistoryUpdateRequest.Builder setHistoryUpdateDetails(ExtensionObject[] value) {
      f_historyUpdateDetails = value;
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
      // Compares the builders' current values with the same helper and order as the request's
      // equals.
      HistoryUpdateRequest.Builder other = (HistoryUpdateRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getHistoryUpdateDetails(), other.getHistoryUpdateDetails())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getRequestHeader(), getHistoryUpdateDetails());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.HistoryUpdateDetails.equals(field)) {
        return getHistoryUpdateDetails();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public HistoryUpdateRequest.Builder set(FieldSpecification field, Object value) {
      // Same dispatch as the request's set, returning this for chaining.
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.HistoryUpdateDetails.equals(field)) {
        setHistoryUpdateDetails((ExtensionObject[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public HistoryUpdateRequest.Builder clear() {
      // Resets both fields after the superclass state, so the builder can be reused.
      super.clear();
      f_requestHeader = null;
      f_historyUpdateDetails = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of HistoryUpdateRequest.
     */
    public HistoryUpdateRequest build() {
      // Passes the current references uncloned, so successive builds share the same header and
      // array objects.
      return new HistoryUpdateRequest(
        f_requestHeader, f_historyUpdateDetails
      );
    }
  }
}
