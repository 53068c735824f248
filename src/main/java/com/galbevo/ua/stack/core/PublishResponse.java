/*
 * Describes the response to a publish call as a mutable structure of seven values: a response
 * header, a subscription id, the available sequence numbers, a more-notifications flag, a
 * notification message, per-item status results and diagnostic infos. The static SPECIFICATION
 * lists these fields in the order given by the Fields enum and registers the class with
 * InternalUaDataTypeSpecificationMappings. Callers read and write values either through the typed
 * getters and setters or generically through get/set keyed by a Fields constant. Builder keeps its
 * own copy of the same seven slots, and build() turns them into an instance.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ServiceResponse;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * PublishResponse
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=827")
public class PublishResponse extends AbstractStructure implements ServiceResponse {
  /**
   * Marked deprecated; these four ids are the same encoding and type ids that the static block
   * gives to SPECIFICATION, and the deprecated
   * getBinaryEncodeId/getXmlEncodeId/getJsonEncodeId/getTypeId methods return them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.PublishResponse_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.PublishResponse_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.PublishResponse_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.PublishResponse.asExpandedNodeId();

  /**
   * The specification for the {@link PublishResponse}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once, when the class is initialized, so SPECIFICATION is final and complete before any
    // instance or builder can ask for it.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Fields are added in this order, which is the order the specification reports them.
    // toFieldsMap puts its entries in the same order.
    builder.addField(Fields.ResponseHeader);
    builder.addField(Fields.SubscriptionId);
    builder.addField(Fields.AvailableSequenceNumbers);
    builder.addField(Fields.MoreNotifications);
    builder.addField(Fields.NotificationMessage);
    builder.addField(Fields.Results);
    builder.addField(Fields.DiagnosticInfos);
    builder.setBinaryEncodeId(UaIds.PublishResponse_DefaultBinary);
    builder.setXmlEncodeId(UaIds.PublishResponse_DefaultXml);
    builder.setJsonEncodeId(UaIds.PublishResponse_DefaultJson);
    builder.setTypeId(UaIds.PublishResponse);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("PublishResponse");
    builder.setJavaClass(PublishResponse.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets code that holds only the specification create an empty Builder. The protected
    // constructor can be reached here because this code is inside the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Maps the Java class to its specification, so a lookup by PublishResponse.class finds this
    // SPECIFICATION.
    InternalUaDataTypeSpecificationMappings.put(PublishResponse.class, SPECIFICATION);
  }

  /**
   * The fields of the PublishResponse.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * A value rank of -1 marks a scalar. A rank of 1 with dimensions {0} marks a one-dimensional
     * array, which is why the three array fields use array Java classes. Every field is
     * non-optional and does not allow subtypes.
     */
    ResponseHeader("ResponseHeader", ResponseHeader.class, false, UaIds.ResponseHeader, -1, null, false),
    SubscriptionId("SubscriptionId", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    AvailableSequenceNumbers("AvailableSequenceNumbers", UnsignedInteger[].class, false, UaIds.UInt32, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    MoreNotifications("MoreNotifications", Boolean.class, false, UaIds.Boolean, -1, null, false),
    NotificationMessage("NotificationMessage", NotificationMessage.class, false, UaIds.NotificationMessage, -1, null, false),
    Results("Results", StatusCode[].class, false, UaIds.StatusCode, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    DiagnosticInfos("DiagnosticInfos", DiagnosticInfo[].class, false, UaIds.DiagnosticInfo, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Each constant builds one FieldSpecification in its constructor, and every interface method
     * below forwards to it. The enum therefore adds identity (for equals checks in get/set) but no
     * behaviour of its own.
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
     * Returns the constant itself, since the constant already implements FieldSpecification.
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
   * Each field is null until it is set. No setter or constructor checks for null or copies arrays,
   * so a caller that keeps an array it passed in shares it with this object.
   */
  private ResponseHeader f_responseHeader;

  private UnsignedInteger f_subscriptionId;

  private UnsignedInteger[] f_availableSequenceNumbers;

  private Boolean f_moreNotifications;

  private NotificationMessage f_notificationMessage;

  private StatusCode[] f_results;

  private DiagnosticInfo[] f_diagnosticInfos;

  /**
   * Default constructor.
   */
  public PublishResponse() {
  }

  /**
   * Constructor with all fields.
   */
  public PublishResponse(ResponseHeader responseHeader, UnsignedInteger subscriptionId, UnsignedInteger[] availableSequenceNumbers, Boolean moreNotifications, NotificationMessage notificationMessage, StatusCode[] results, DiagnosticInfo[] diagnosticInfos) {
    // Stores every argument by reference, with no null checks, so null arguments leave the
    // matching fields unset.
    this.f_responseHeader = responseHeader;
    this.f_subscriptionId = subscriptionId;
    this.f_availableSequenceNumbers = availableSequenceNumbers;
    this.f_moreNotifications = moreNotifications;
    this.f_notificationMessage = notificationMessage;
    this.f_results = results;
    this.f_diagnosticInfos = diagnosticInfos;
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

  public UnsignedInteger getSubscriptionId() {
    return f_subscriptionId;
  }

  /**
   * Sets the value of the subscriptionId field.
   */
  public void setSubscriptionId(UnsignedInteger value) {
    f_subscriptionId = value;
  }

  /**
   * Returns the stored array itself, not a copy, so writes into it change this object's state.
   */
  public UnsignedInteger[] getAvailableSequenceNumbers() {
    return f_availableSequenceNumbers;
  }

  /**
   * Sets the value of the availableSequenceNumbers field.
   */
  public void setAvailableSequenceNumbers(UnsignedInteger[] value) {
    f_availableSequenceNumbers = value;
  }

  public Boolean getMoreNotifications() {
    return f_moreNotifications;
  }

  /**
   * Sets the value of the moreNotifications field.
   */
  public void setMoreNotifications(Boolean value) {
    f_moreNotifications = value;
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

  public StatusCode[] getResults() {
    return f_results;
  }

  /**
   * Sets the value of the results field.
   */
  public void setResults(StatusCode[] value) {
    f_results = value;
  }

  public DiagnosticInfo[] getDiagnosticInfos() {
    return f_diagnosticInfos;
  }

  /**
   * Sets the value of the diagnosticInfos field.
   */
  public void setDiagnosticInfos(DiagnosticInfo[] value) {
    f_diagnosticInfos = value;
  }

  @Override
  public PublishResponse clone() {
    // super.clone() gives a shallow copy first. Each field is then replaced by the result of
    // StructureUtils.clone, so the copy's fields are assigned from that helper and not from the
    // original references.
    PublishResponse result = (PublishResponse) super.clone();
    result.f_responseHeader = (ResponseHeader) StructureUtils.clone(f_responseHeader);
    result.f_subscriptionId = (UnsignedInteger) StructureUtils.clone(f_subscriptionId);
    result.f_availableSequenceNumbers = (UnsignedInteger[]) StructureUtils.clone(f_availableSequenceNumbers);
    result.f_moreNotifications = (Boolean) StructureUtils.clone(f_moreNotifications);
    result.f_notificationMessage = (NotificationMessage) StructureUtils.clone(f_notificationMessage);
    result.f_results = (StatusCode[]) StructureUtils.clone(f_results);
    result.f_diagnosticInfos = (DiagnosticInfo[]) StructureUtils.clone(f_diagnosticInfos);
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
    // Uses an exact class match, so an instance of a subclass never equals a PublishResponse, even
    // when all seven values match.
    if (getClass() != obj.getClass()) {
      return false;
    }
    PublishResponse other = (PublishResponse) obj;
    {
      // scalarOrArrayEquals is used for every field, so array fields such as Results are compared
      // through the helper and not by array identity.
      if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSubscriptionId(), other.getSubscriptionId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAvailableSequenceNumbers(), other.getAvailableSequenceNumbers())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMoreNotifications(), other.getMoreNotifications())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getNotificationMessage(), other.getNotificationMessage())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getResults(), other.getResults())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDiagnosticInfos(), other.getDiagnosticInfos())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same seven values that equals compares, in field order, so objects that are equal
    // by equals give equal hashes.
    return StructureUtils.hashCode(getResponseHeader(), getSubscriptionId(), getAvailableSequenceNumbers(), getMoreNotifications(), getNotificationMessage(), getResults(), getDiagnosticInfos());
  }

  @Override
  public void clear() {
    // Resets the superclass state first, then sets every field to null, which returns the object
    // to the state of the default constructor.
    super.clear();
    f_responseHeader = null;
    f_subscriptionId = null;
    f_availableSequenceNumbers = null;
    f_moreNotifications = null;
    f_notificationMessage = null;
    f_results = null;
    f_diagnosticInfos = null;
  }

  /**
   * Marked deprecated; returns the static constant, which holds the same id that SPECIFICATION
   * records as its binary encode id.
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
    // A LinkedHashMap keeps insertion order, so entries follow field order. Null values are stored
    // as entries and are not skipped. The returned view cannot be modified, but array values
    // inside it are the live arrays.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ResponseHeader, getResponseHeader());
    result.put(Fields.SubscriptionId, getSubscriptionId());
    result.put(Fields.AvailableSequenceNumbers, getAvailableSequenceNumbers());
    result.put(Fields.MoreNotifications, getMoreNotifications());
    result.put(Fields.NotificationMessage, getNotificationMessage());
    result.put(Fields.Results, getResults());
    result.put(Fields.DiagnosticInfos, getDiagnosticInfos());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link PublishResponse}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Compares the argument with each constant using equals. Only the seven Fields constants
    // match; any other FieldSpecification, including null, falls through.
    if (Fields.ResponseHeader.equals(field)) {
      return getResponseHeader();
    }
    if (Fields.SubscriptionId.equals(field)) {
      return getSubscriptionId();
    }
    if (Fields.AvailableSequenceNumbers.equals(field)) {
      return getAvailableSequenceNumbers();
    }
    if (Fields.MoreNotifications.equals(field)) {
      return getMoreNotifications();
    }
    if (Fields.NotificationMessage.equals(field)) {
      return getNotificationMessage();
    }
    if (Fields.Results.equals(field)) {
      return getResults();
    }
    if (Fields.DiagnosticInfos.equals(field)) {
      return getDiagnosticInfos();
    }
    // Reached for a field that belongs to no constant of this enum, for example one taken from
    // another structure's specification.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Each branch casts before it calls the typed setter. A non-null value of the wrong type
    // throws ClassCastException, while null passes the cast and clears the field.
    if (Fields.ResponseHeader.equals(field)) {
      setResponseHeader((ResponseHeader) value);
      return;
    }
    if (Fields.SubscriptionId.equals(field)) {
      setSubscriptionId((UnsignedInteger) value);
      return;
    }
    if (Fields.AvailableSequenceNumbers.equals(field)) {
      setAvailableSequenceNumbers((UnsignedInteger[]) value);
      return;
    }
    if (Fields.MoreNotifications.equals(field)) {
      setMoreNotifications((Boolean) value);
      return;
    }
    if (Fields.NotificationMessage.equals(field)) {
      setNotificationMessage((NotificationMessage) value);
      return;
    }
    if (Fields.Results.equals(field)) {
      setResults((StatusCode[]) value);
      return;
    }
    if (Fields.DiagnosticInfos.equals(field)) {
      setDiagnosticInfos((DiagnosticInfo[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public PublishResponse.Builder toBuilder() {
    // Passes each value through StructureUtils.clone, the same step clone() uses, before giving it
    // to the new builder. The builder's values are therefore not this object's own references.
    PublishResponse.Builder builder = builder();
    builder.setResponseHeader((ResponseHeader) StructureUtils.clone(getResponseHeader()));
    builder.setSubscriptionId((UnsignedInteger) StructureUtils.clone(getSubscriptionId()));
    builder.setAvailableSequenceNumbers((UnsignedInteger[]) StructureUtils.clone(getAvailableSequenceNumbers()));
    builder.setMoreNotifications((Boolean) StructureUtils.clone(getMoreNotifications()));
    builder.setNotificationMessage((NotificationMessage) StructureUtils.clone(getNotificationMessage()));
    builder.setResults((StatusCode[]) StructureUtils.clone(getResults()));
    builder.setDiagnosticInfos((DiagnosticInfo[]) StructureUtils.clone(getDiagnosticInfos()));
    return builder;
  }

  /**
   * A builder for {@link PublishResponse}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * These mirror the seven instance fields and start as null. build() hands them to the
     * constructor as they stand.
     */
    private ResponseHeader f_responseHeader;

    private UnsignedInteger f_subscriptionId;

    private UnsignedInteger[] f_availableSequenceNumbers;

    private Boolean f_moreNotifications;

    private NotificationMessage f_notificationMessage;

    private StatusCode[] f_results;

    private DiagnosticInfo[] f_diagnosticInfos;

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
    public PublishResponse.Builder setResponseHeader(ResponseHeader value) {
      // Returns the builder itself so that setter calls can be chained.
      f_responseHeader = value;
      return this;
    }

    public UnsignedInteger getSubscriptionId() {
      return f_subscriptionId;
    }

    /**
     * Sets the value of the subscriptionId field.
     */
    public PublishResponse.Builder setSubscriptionId(UnsignedInteger value) {
      f_subscriptionId = value;
      return this;
    }

    public UnsignedInteger[] getAvailableSequenceNumbers() {
      return f_availableSequenceNumbers;
    }

    /**
     * Sets the value of the availableSequenceNumbers field.
     */
    public PublishResponse.Builder setAvailableSequenceNumbers(UnsignedInteger[] value) {
      f_availableSequenceNumbers = value;
      return this;
    }

    public Boolean getMoreNotifications() {
      return f_moreNotifications;
    }

    /**
     * Sets the value of the moreNotifications field.
     */
    public PublishResponse.Builder setMoreNotifications(Boolean value) {
      f_moreNotifications = value;
      return this;
    }

    public NotificationMessage getNotificationMessage() {
      return f_notificationMessage;
    }

    /**
     * Sets the value of the notificationMessage field.
     */
    public PublishResponse.Builder setNotificationMessage(NotificationMessage value) {
      f_notificationMessage = value;
      return this;
    }

    public StatusCode[] getResults() {
      return f_results;
    }

    /**
     * Sets the value of the results field.
     */
    public PublishResponse.Builder setResults(StatusCode[] value) {
      f_results = value;
      return this;
    }

    public DiagnosticInfo[] getDiagnosticInfos() {
      return f_diagnosticInfos;
    }

    /**
     * Sets the value of the diagnosticInfos field.
     */
    public PublishResponse.Builder setDiagnosticInfos(DiagnosticInfo[] value) {
      f_diagnosticInfos = value;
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
      // Builders compare like instances: exact class match, then scalarOrArrayEquals on each of
      // the seven values in field order.
      PublishResponse.Builder other = (PublishResponse.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSubscriptionId(), other.getSubscriptionId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAvailableSequenceNumbers(), other.getAvailableSequenceNumbers())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMoreNotifications(), other.getMoreNotifications())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getNotificationMessage(), other.getNotificationMessage())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getResults(), other.getResults())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDiagnosticInfos(), other.getDiagnosticInfos())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getResponseHeader(), getSubscriptionId(), getAvailableSequenceNumbers(), getMoreNotifications(), getNotificationMessage(), getResults(), getDiagnosticInfos());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ResponseHeader.equals(field)) {
        return getResponseHeader();
      }
      if (Fields.SubscriptionId.equals(field)) {
        return getSubscriptionId();
      }
      if (Fields.AvailableSequenceNumbers.equals(field)) {
        return getAvailableSequenceNumbers();
      }
      if (Fields.MoreNotifications.equals(field)) {
        return getMoreNotifications();
      }
      if (Fields.NotificationMessage.equals(field)) {
        return getNotificationMessage();
      }
      if (Fields.Results.equals(field)) {
        return getResults();
      }
      if (Fields.DiagnosticInfos.equals(field)) {
        return getDiagnosticInfos();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public PublishResponse.Builder set(FieldSpecification field, Object value) {
      if (Fields.ResponseHeader.equals(field)) {
        setResponseHeader((ResponseHeader) value);
        return this;
      }
      if (Fields.SubscriptionId.equals(field)) {
        setSubscriptionId((UnsignedInteger) value);
        return this;
      }
      if (Fields.AvailableSequenceNumbers.equals(field)) {
        setAvailableSequenceNumbers((UnsignedInteger[]) value);
        return this;
      }
      if (Fields.MoreNotifications.equals(field)) {
        setMoreNotifications((Boolean) value);
        return this;
      }
      if (Fields.NotificationMessage.equals(field)) {
        setNotificationMessage((NotificationMessage) value);
        return this;
      }
      if (Fields.Results.equals(field)) {
        setResults((StatusCode[]) value);
        return this;
      }
      if (Fields.DiagnosticInfos.equals(field)) {
        setDiagnosticInfos((DiagnosticInfo[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Clears superclass state, then nulls every slot, and returns this so the call can be chained
     * before new setters.
     */
    public PublishResponse.Builder clear() {
      super.clear();
      f_responseHeader = null;
      f_subscriptionId = null;
      f_availableSequenceNumbers = null;
      f_moreNotifications = null;
      f_notificationMessage = null;
      f_results = null;
      f_diagnosticInfos = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of PublishResponse.
     */
    public PublishResponse build() {
      // Passes the current references directly to the all-fields constructor. Arrays are not
      // copied here, so the builder and the built object share them, and changing such an array
      // later through either one shows in both.
      return new PublishResponse(
        f_responseHeader, f_subscriptionId, f_availableSequenceNumbers, f_moreNotifications, f_notificationMessage, f_results, f_diagnosticInfos
      );
    }
  }
}
