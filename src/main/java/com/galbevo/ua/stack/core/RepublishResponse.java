/*
 * Holds a republish service response as a mutable structure with two values: a ResponseHeader and
 * a NotificationMessage. It follows the same pattern as RepublishRequest. A static block records
 * the two fields, in order, in a StructureSpecification and registers it under the class. The
 * Fields enum constants serve as keys for the generic get, set and toFieldsMap. Builder collects
 * values and hands them to the all-fields constructor. RepublishRequest names this class as its
 * response type through ServiceRequest, and this class implements ServiceResponse.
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
 * RepublishResponse
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=833")
public class RepublishResponse extends AbstractStructure implements ServiceResponse {
  /**
   * Marked deprecated and returned by getBinaryEncodeId. The static block sets the same UaIds
   * constant as the binary encode id on SPECIFICATION.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.RepublishResponse_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.RepublishResponse_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.RepublishResponse_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.RepublishResponse.asExpandedNodeId();

  /**
   * The specification for the {@link RepublishResponse}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once at class initialisation. The field order given here, ResponseHeader then
    // NotificationMessage, is repeated in the all-fields constructor, toFieldsMap, equals and
    // hashCode, so these must change together.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ResponseHeader);
    builder.addField(Fields.NotificationMessage);
    builder.setBinaryEncodeId(UaIds.RepublishResponse_DefaultBinary);
    builder.setXmlEncodeId(UaIds.RepublishResponse_DefaultXml);
    builder.setJsonEncodeId(UaIds.RepublishResponse_DefaultJson);
    builder.setTypeId(UaIds.RepublishResponse);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("RepublishResponse");
    builder.setJavaClass(RepublishResponse.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Puts the specification into the shared class-keyed mapping as part of class initialisation.
    InternalUaDataTypeSpecificationMappings.put(RepublishResponse.class, SPECIFICATION);
  }

  /**
   * The fields of the RepublishResponse.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Both constants share the same settings apart from name, class and data type id: not
     * optional, value rank -1, no array dimensions and no subtypes allowed.
     */
    ResponseHeader("ResponseHeader", ResponseHeader.class, false, UaIds.ResponseHeader, -1, null, false),
    NotificationMessage("NotificationMessage", NotificationMessage.class, false, UaIds.NotificationMessage, -1, null, false);

    /**
     * Every FieldSpecification method of the enum forwards to this delegate, which is built once
     * per constant in the constructor.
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

    /**
     * Returns the constant itself, since it already implements FieldSpecification.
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
   * Both values start null with the default constructor, and none of the methods in this class
   * check them for null.
   */
  private ResponseHeader f_responseHeader;

  private NotificationMessage f_notificationMessage;

  /**
   * Default constructor.
   */
  public RepublishResponse() {
  }

  /**
   * Constructor with all fields.
   */
  public RepublishResponse(ResponseHeader responseHeader, NotificationMessage notificationMessage) {
    this.f_responseHeader = responseHeader;
    this.f_notificationMessage = notificationMessage;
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

  public NotificationMessage getNotificationMessage() {
    return f_notificationMessage;
  }

  /**
   * Sets the value of the notificationMessage field.
   */
  public void setNotificationMessage(NotificationMessage value) {
    f_notificationMessage = value;
  }

  @Override
  public RepublishResponse clone() {
    // super.clone() produces the copy. Both fields of the copy are then reassigned from
    // StructureUtils.clone of this object's values, so how deep the copy goes depends on that
    // helper.
    RepublishResponse result = (RepublishResponse) super.clone();
    result.f_responseHeader = (ResponseHeader) StructureUtils.clone(f_responseHeader);
    result.f_notificationMessage = (NotificationMessage) StructureUtils.clone(f_notificationMessage);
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
    // Requires an exact class match, so a subclass instance is never equal to a plain
    // RepublishResponse.
    if (getClass() != obj.getClass()) {
      return false;
    }
    RepublishResponse other = (RepublishResponse) obj;
    {
      // Compares the header first and returns false at the first mismatch, so the message is
      // compared only when the headers match.
      if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getNotificationMessage(), other.getNotificationMessage())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same two getters as equals, in the same order, so objects that are equal under
    // equals hash alike as long as both methods list the same fields.
    return StructureUtils.hashCode(getResponseHeader(), getNotificationMessage());
  }

  @Override
  public void clear() {
    // AbstractStructure resets its own state before both field references are dropped.
    super.clear();
    f_responseHeader = null;
    f_notificationMessage = null;
  }

  /**
   * The deprecated getters return the constants above and do not consult SPECIFICATION.
   */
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
    // Keeps insertion order, header then message, and allows null values. The map is returned
    // read-only, so changes must go through set.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ResponseHeader, getResponseHeader());
    result.put(Fields.NotificationMessage, getNotificationMessage());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link RepublishResponse}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Only this class's own Fields constants match. Any other FieldSpecification throws
    // IllegalArgumentException, including a RepublishRequest.Fields constant.
    if (Fields.ResponseHeader.equals(field)) {
      return getResponseHeader();
    }
    if (Fields.NotificationMessage.equals(field)) {
      return getNotificationMessage();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // A value of the wrong Java type fails the cast with a ClassCastException and leaves the field
    // unchanged. Null passes the cast and clears the field.
    if (Fields.ResponseHeader.equals(field)) {
      setResponseHeader((ResponseHeader) value);
      return;
    }
    if (Fields.NotificationMessage.equals(field)) {
      setNotificationMessage((NotificationMessage) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public RepublishResponse.Builder toBuilder() {
    // Both values pass through StructureUtils.clone before they reach the builder, unlike
    // Builder.build, which passes its references as they are.
    RepublishResponse.Builder builder = builder();
    builder.setResponseHeader((ResponseHeader) StructureUtils.clone(getResponseHeader()));
    builder.setNotificationMessage((NotificationMessage) StructureUtils.clone(getNotificationMessage()));
    return builder;
  }

  /**
   * A builder for {@link RepublishResponse}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state mirrors the two fields. Both start null, and build does not check them.
     */
    private ResponseHeader f_responseHeader;

    private NotificationMessage f_notificationMessage;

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
    public RepublishResponse.Builder setResponseHeader(ResponseHeader value) {
      f_responseHeader = value;
      return this;
    }

    public NotificationMessage getNotificationMessage() {
      return f_notificationMessage;
    }

    /**
     * Sets the value of the notificationMessage field.
     */
    public RepublishResponse.Builder setNotificationMessage(NotificationMessage value) {
      f_notificationMessage = value;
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
      // A builder equals only a builder of exactly this class, never a built RepublishResponse
      // with the same values.
      if (getClass() != obj.getClass()) {
        return false;
      }
      RepublishResponse.Builder other = (RepublishResponse.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getNotificationMessage(), other.getNotificationMessage())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getResponseHeader(), getNotificationMessage());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ResponseHeader.equals(field)) {
        return getResponseHeader();
      }
      if (Fields.NotificationMessage.equals(field)) {
        return getNotificationMessage();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public RepublishResponse.Builder set(FieldSpecification field, Object value) {
      if (Fields.ResponseHeader.equals(field)) {
        setResponseHeader((ResponseHeader) value);
        return this;
      }
      if (Fields.NotificationMessage.equals(field)) {
        setNotificationMessage((NotificationMessage) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets AbstractStructure.Builder state and both fields, then returns this so that setters
     * can follow in the same chain.
     */
    public RepublishResponse.Builder clear() {
      super.clear();
      f_responseHeader = null;
      f_notificationMessage = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of RepublishResponse.
     */
    public RepublishResponse build() {
      // Hands the builder's current references to the all-fields constructor without cloning, so
      // the built object and the builder share the header and message objects until a setter
      // replaces them.
      return new RepublishResponse(
        f_responseHeader, f_notificationMessage
      );
    }
  }
}
