/*
 * Holds the seven header values carried by a service request as a mutable structure. The values
 * are a NodeId, a DateTime, three UnsignedInteger values, a String and an ExtensionObject, and
 * RepublishRequest holds one of these objects. A static block records the seven fields, in order,
 * in a StructureSpecification and registers it under the class. The Fields enum constants act as
 * keys for the generic get, set and toFieldsMap, each of which checks them one by one in the same
 * order. Builder collects values and passes them unchanged to the all-fields constructor, while
 * toBuilder fills a builder through StructureUtils.clone.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * RequestHeader
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=389")
public class RequestHeader extends AbstractStructure {
  /**
   * Marked deprecated and returned by getBinaryEncodeId. The static block sets the same UaIds
   * constant as the binary encode id on SPECIFICATION.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.RequestHeader_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.RequestHeader_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.RequestHeader_DefaultJson.asExpandedNodeId();

  /**
   * Returned by the deprecated getTypeId; the static block sets the same UaIds constant as the
   * type id.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.RequestHeader.asExpandedNodeId();

  /**
   * The specification for the {@link RequestHeader}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once at class initialisation. The seven addField calls fix the field order stored in
    // SPECIFICATION, and that order is repeated in the all-fields constructor parameters, equals,
    // hashCode, toFieldsMap, get, set and toBuilder. Adding, removing or reordering a field means
    // changing each of these in step.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.AuthenticationToken);
    builder.addField(Fields.Timestamp);
    builder.addField(Fields.RequestHandle);
    builder.addField(Fields.ReturnDiagnostics);
    builder.addField(Fields.AuditEntryId);
    builder.addField(Fields.TimeoutHint);
    builder.addField(Fields.AdditionalHeader);
    builder.setBinaryEncodeId(UaIds.RequestHeader_DefaultBinary);
    builder.setXmlEncodeId(UaIds.RequestHeader_DefaultXml);
    builder.setJsonEncodeId(UaIds.RequestHeader_DefaultJson);
    builder.setTypeId(UaIds.RequestHeader);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("RequestHeader");
    builder.setJavaClass(RequestHeader.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Puts the specification into the shared class-keyed mapping as a side effect of class
    // initialisation.
    InternalUaDataTypeSpecificationMappings.put(RequestHeader.class, SPECIFICATION);
  }

  /**
   * The fields of the RequestHeader.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * All seven constants pass the same settings apart from name, Java class and data type id: not
     * optional, value rank -1, no array dimensions and no subtypes allowed.
     */
    AuthenticationToken("AuthenticationToken", NodeId.class, false, UaIds.NodeId, -1, null, false),
    Timestamp("Timestamp", DateTime.class, false, UaIds.DateTime, -1, null, false),
    RequestHandle("RequestHandle", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    ReturnDiagnostics("ReturnDiagnostics", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    AuditEntryId("AuditEntryId", String.class, false, UaIds.String, -1, null, false),
    TimeoutHint("TimeoutHint", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    /**
     * The Java class is ExtensionObject while the data type id is UaIds.Structure, so set and the
     * setters take an ExtensionObject for this field.
     */
    AdditionalHeader("AdditionalHeader", ExtensionObject.class, false, UaIds.Structure, -1, null, false);

    /**
     * Built once per constant in the constructor. Every FieldSpecification method of the enum
     * forwards to it, so the enum constant itself is the field key that get and set compare
     * against.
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
     * Returns the constant itself, since the enum already implements FieldSpecification.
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
   * None of the seven fields is required by this class. The default constructor leaves all of them
   * null, and nothing here rejects null.
   */
  private NodeId f_authenticationToken;

  private DateTime f_timestamp;

  private UnsignedInteger f_requestHandle;

  private UnsignedInteger f_returnDiagnostics;

  private String f_auditEntryId;

  private UnsignedInteger f_timeoutHint;

  private ExtensionObject f_additionalHeader;

  /**
   * Default constructor.
   */
  public RequestHeader() {
  }

  /**
   * Constructor with all fields.
   */
  public RequestHeader(NodeId authenticationToken, DateTime timestamp, UnsignedInteger requestHandle, UnsignedInteger returnDiagnostics, String auditEntryId, UnsignedInteger timeoutHint, ExtensionObject additionalHeader) {
    // Stores each argument as given, without cloning or checks. Builder.build relies on this
    // constructor, so an object built from a builder shares these references with that builder.
    this.f_authenticationToken = authenticationToken;
    this.f_timestamp = timestamp;
    this.f_requestHandle = requestHandle;
    this.f_returnDiagnostics = returnDiagnostics;
    this.f_auditEntryId = auditEntryId;
    this.f_timeoutHint = timeoutHint;
    this.f_additionalHeader = additionalHeader;
  }

  public NodeId getAuthenticationToken() {
    return f_authenticationToken;
  }

  /**
   * Sets the value of the authenticationToken field.
   */
  public void setAuthenticationToken(NodeId value) {
    f_authenticationToken = value;
  }

  public DateTime getTimestamp() {
    return f_timestamp;
  }

  /**
   * Sets the value of the timestamp field.
   */
  public void setTimestamp(DateTime value) {
    f_timestamp = value;
  }

  public UnsignedInteger getRequestHandle() {
    return f_requestHandle;
  }

  /**
   * Sets the value of the requestHandle field.
   */
  public void setRequestHandle(UnsignedInteger value) {
    f_requestHandle = value;
  }

  public UnsignedInteger getReturnDiagnostics() {
    return f_returnDiagnostics;
  }

  /**
   * Sets the value of the returnDiagnostics field.
   */
  public void setReturnDiagnostics(UnsignedInteger value) {
    f_returnDiagnostics = value;
  }

  public String getAuditEntryId() {
    return f_auditEntryId;
  }

  /**
   * Sets the value of the auditEntryId field.
   */
  public void setAuditEntryId(String value) {
    f_auditEntryId = value;
  }

  public UnsignedInteger getTimeoutHint() {
    return f_timeoutHint;
  }

  /**
   * Sets the value of the timeoutHint field.
   */
  public void setTimeoutHint(UnsignedInteger value) {
    f_timeoutHint = value;
  }

  public ExtensionObject getAdditionalHeader() {
    return f_additionalHeader;
  }

  /**
   * Sets the value of the additionalHeader field.
   */
  public void setAdditionalHeader(ExtensionObject value) {
    f_additionalHeader = value;
  }

  @Override
  public RequestHeader clone() {
    // super.clone() produces the copy. Each of the seven fields of the copy is then reassigned
    // from StructureUtils.clone of this object's value, so how independent the copy is depends on
    // that helper for each type, including the String and the ExtensionObject.
    RequestHeader result = (RequestHeader) super.clone();
    result.f_authenticationToken = (NodeId) StructureUtils.clone(f_authenticationToken);
    result.f_timestamp = (DateTime) StructureUtils.clone(f_timestamp);
    result.f_requestHandle = (UnsignedInteger) StructureUtils.clone(f_requestHandle);
    result.f_returnDiagnostics = (UnsignedInteger) StructureUtils.clone(f_returnDiagnostics);
    result.f_auditEntryId = (String) StructureUtils.clone(f_auditEntryId);
    result.f_timeoutHint = (UnsignedInteger) StructureUtils.clone(f_timeoutHint);
    result.f_additionalHeader = (ExtensionObject) StructureUtils.clone(f_additionalHeader);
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
    // Requires an exact class match, so a subclass instance never equals a plain RequestHeader,
    // and equality stays symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    RequestHeader other = (RequestHeader) obj;
    {
      // The seven fields are compared in declaration order, and the method returns false at the
      // first mismatch. For example, two headers that differ only in timeoutHint pass the first
      // five checks and fail at the sixth.
      if (!StructureUtils.scalarOrArrayEquals(getAuthenticationToken(), other.getAuthenticationToken())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTimestamp(), other.getTimestamp())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRequestHandle(), other.getRequestHandle())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getReturnDiagnostics(), other.getReturnDiagnostics())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAuditEntryId(), other.getAuditEntryId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTimeoutHint(), other.getTimeoutHint())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAdditionalHeader(), other.getAdditionalHeader())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same seven getters that equals compares, in the same order. A field that is
    // compared but not hashed, or the reverse, would let equal headers hash differently.
    return StructureUtils.hashCode(getAuthenticationToken(), getTimestamp(), getRequestHandle(), getReturnDiagnostics(), getAuditEntryId(), getTimeoutHint(), getAdditionalHeader());
  }

  @Override
  public void clear() {
    // AbstractStructure resets its own state first, then all seven field references are set to
    // null.
    super.clear();
    f_authenticationToken = null;
    f_timestamp = null;
    f_requestHandle = null;
    f_returnDiagnostics = null;
    f_auditEntryId = null;
    f_timeoutHint = null;
    f_additionalHeader = null;
  }

  /**
   * The deprecated getters return the constants above and do not read SPECIFICATION.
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
    // Insertion order follows the specification, from AuthenticationToken through
    // AdditionalHeader. Null values are kept as entries, so the map always has seven keys. It is
    // returned read-only, so writes go through set.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.AuthenticationToken, getAuthenticationToken());
    result.put(Fields.Timestamp, getTimestamp());
    result.put(Fields.RequestHandle, getRequestHandle());
    result.put(Fields.ReturnDiagnostics, getReturnDiagnostics());
    result.put(Fields.AuditEntryId, getAuditEntryId());
    result.put(Fields.TimeoutHint, getTimeoutHint());
    result.put(Fields.AdditionalHeader, getAdditionalHeader());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link RequestHeader}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Checks the argument against each constant in turn. A FieldSpecification that is not one of
    // this class's seven constants throws IllegalArgumentException, for example
    // RepublishRequest.Fields.RequestHeader.
    if (Fields.AuthenticationToken.equals(field)) {
      return getAuthenticationToken();
    }
    if (Fields.Timestamp.equals(field)) {
      return getTimestamp();
    }
    if (Fields.RequestHandle.equals(field)) {
      return getRequestHandle();
    }
    if (Fields.ReturnDiagnostics.equals(field)) {
      return getReturnDiagnostics();
    }
    if (Fields.AuditEntryId.equals(field)) {
      return getAuditEntryId();
    }
    if (Fields.TimeoutHint.equals(field)) {
      return getTimeoutHint();
    }
    if (Fields.AdditionalHeader.equals(field)) {
      return getAdditionalHeader();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Each branch casts to that field's Java class. A mismatched value, such as an Integer passed
    // for RequestHandle, fails with a ClassCastException before assignment, and null passes the
    // cast and clears the field.
    if (Fields.AuthenticationToken.equals(field)) {
      setAuthenticationToken((NodeId) value);
      return;
    }
    if (Fields.Timestamp.equals(field)) {
      setTimestamp((DateTime) value);
      return;
    }
    if (Fields.RequestHandle.equals(field)) {
      setRequestHandle((UnsignedInteger) value);
      return;
    }
    if (Fields.ReturnDiagnostics.equals(field)) {
      setReturnDiagnostics((UnsignedInteger) value);
      return;
    }
    if (Fields.AuditEntryId.equals(field)) {
      setAuditEntryId((String) value);
      return;
    }
    if (Fields.TimeoutHint.equals(field)) {
      setTimeoutHint((UnsignedInteger) value);
      return;
    }
    if (Fields.AdditionalHeader.equals(field)) {
      setAdditionalHeader((ExtensionObject) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public RequestHeader.Builder toBuilder() {
    // Fills a new builder with StructureUtils.clone of each of the seven values, in specification
    // order. Builder.build, by contrast, passes its own references through unchanged.
    RequestHeader.Builder builder = builder();
    builder.setAuthenticationToken((NodeId) StructureUtils.clone(getAuthenticationToken()));
    builder.setTimestamp((DateTime) StructureUtils.clone(getTimestamp()));
    builder.setRequestHandle((UnsignedInteger) StructureUtils.clone(getRequestHandle()));
    builder.setReturnDiagnostics((UnsignedInteger) StructureUtils.clone(getReturnDiagnostics()));
    builder.setAuditEntryId((String) StructureUtils.clone(getAuditEntryId()));
    builder.setTimeoutHint((UnsignedInteger) StructureUtils.clone(getTimeoutHint()));
    builder.setAdditionalHeader((ExtensionObject) StructureUtils.clone(getAdditionalHeader()));
    return builder;
  }

  /**
   * A builder for {@link RequestHeader}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state mirrors the seven structure fields. All start null, and build neither requires
     * nor checks any of them.
     */
    private NodeId f_authenticationToken;

    private DateTime f_timestamp;

    private UnsignedInteger f_requestHandle;

    private UnsignedInteger f_returnDiagnostics;

    private String f_auditEntryId;

    private UnsignedInteger f_timeoutHint;

    private ExtensionObject f_additionalHeader;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public NodeId getAuthenticationToken() {
      return f_authenticationToken;
    }

    /**
     * Sets the value of the authenticationToken field.
     */
    public RequestHeader.Builder setAuthenticationToken(NodeId value) {
      f_authenticationToken = value;
      return this;
    }

    public DateTime getTimestamp() {
      return f_timestamp;
    }

    /**
     * Sets the value of the timestamp field.
     */
    public RequestHeader.Builder setTimestamp(DateTime value) {
      f_timestamp = value;
      return this;
    }

    public UnsignedInteger getRequestHandle() {
      return f_requestHandle;
    }

    /**
     * Sets the value of the requestHandle field.
     */
    public RequestHeader.Builder setRequestHandle(UnsignedInteger value) {
      f_requestHandle = value;
      return this;
    }

    public UnsignedInteger getReturnDiagnostics() {
      return f_returnDiagnostics;
    }

    /**
     * Sets the value of the returnDiagnostics field.
     */
    public RequestHeader.Builder setReturnDiagnostics(UnsignedInteger value) {
      f_returnDiagnostics = value;
      return this;
    }

    public String getAuditEntryId() {
      return f_auditEntryId;
    }

    /**
     * Sets the value of the auditEntryId field.
     */
    public RequestHeader.Builder setAuditEntryId(String value) {
      f_auditEntryId = value;
      return this;
    }

    public UnsignedInteger getTimeoutHint() {
      return f_timeoutHint;
    }

    /**
     * Sets the value of the timeoutHint field.
     */
    public RequestHeader.Builder setTimeoutHint(UnsignedInteger value) {
      f_timeoutHint = value;
      return this;
    }

    public ExtensionObject getAdditionalHeader() {
      return f_additionalHeader;
    }

    /**
     * Sets the value of the additionalHeader field.
     */
    public RequestHeader.Builder setAdditionalHeader(ExtensionObject value) {
      f_additionalHeader = value;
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
      // A builder equals only a builder of exactly this class, never a built RequestHeader, even
      // when all seven values match.
      if (getClass() != obj.getClass()) {
        return false;
      }
      RequestHeader.Builder other = (RequestHeader.Builder) obj;
      {
        // Same order and early exit as RequestHeader.equals: the first of the seven values that
        // differs returns false.
        if (!StructureUtils.scalarOrArrayEquals(getAuthenticationToken(), other.getAuthenticationToken())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTimestamp(), other.getTimestamp())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHandle(), other.getRequestHandle())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getReturnDiagnostics(), other.getReturnDiagnostics())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAuditEntryId(), other.getAuditEntryId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTimeoutHint(), other.getTimeoutHint())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAdditionalHeader(), other.getAdditionalHeader())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes the same seven getters in the same order as this builder's equals.
      return StructureUtils.hashCode(getAuthenticationToken(), getTimestamp(), getRequestHandle(), getReturnDiagnostics(), getAuditEntryId(), getTimeoutHint(), getAdditionalHeader());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Only this class's Fields constants match; any other field key ends in
      // IllegalArgumentException.
      if (Fields.AuthenticationToken.equals(field)) {
        return getAuthenticationToken();
      }
      if (Fields.Timestamp.equals(field)) {
        return getTimestamp();
      }
      if (Fields.RequestHandle.equals(field)) {
        return getRequestHandle();
      }
      if (Fields.ReturnDiagnostics.equals(field)) {
        return getReturnDiagnostics();
      }
      if (Fields.AuditEntryId.equals(field)) {
        return getAuditEntryId();
      }
      if (Fields.TimeoutHint.equals(field)) {
        return getTimeoutHint();
      }
      if (Fields.AdditionalHeader.equals(field)) {
        return getAdditionalHeader();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public RequestHeader.Builder set(FieldSpecification field, Object value) {
      // Each branch casts and then returns this, so generic setters can be chained. An unknown
      // field throws only after all seven checks have failed.
      if (Fields.AuthenticationToken.equals(field)) {
        setAuthenticationToken((NodeId) value);
        return this;
      }
      if (Fields.Timestamp.equals(field)) {
        setTimestamp((DateTime) value);
        return this;
      }
      if (Fields.RequestHandle.equals(field)) {
        setRequestHandle((UnsignedInteger) value);
        return this;
      }
      if (Fields.ReturnDiagnostics.equals(field)) {
        setReturnDiagnostics((UnsignedInteger) value);
        return this;
      }
      if (Fields.AuditEntryId.equals(field)) {
        setAuditEntryId((String) value);
        return this;
      }
      if (Fields.TimeoutHint.equals(field)) {
        setTimeoutHint((UnsignedInteger) value);
        return this;
      }
      if (Fields.AdditionalHeader.equals(field)) {
        setAdditionalHeader((ExtensionObject) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets AbstractStructure.Builder state and all seven fields, then returns this so the
     * builder can be refilled in the same chain.
     */
    public RequestHeader.Builder clear() {
      super.clear();
      f_authenticationToken = null;
      f_timestamp = null;
      f_requestHandle = null;
      f_returnDiagnostics = null;
      f_auditEntryId = null;
      f_timeoutHint = null;
      f_additionalHeader = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of RequestHeader.
     */
    public RequestHeader build() {
      // Passes the seven current references to the all-fields constructor in specification order,
      // with no cloning. Calling build twice without setters in between gives two distinct
      // RequestHeader objects that hold the same field objects.
      return new RequestHeader(
        f_authenticationToken, f_timestamp, f_requestHandle, f_returnDiagnostics, f_auditEntryId, f_timeoutHint, f_additionalHeader
      );
    }
  }
}
