/*
 * Defines a structure value with six broker-transport settings (four strings, a delivery-guarantee
 * enum and a Double) and a mutable companion Builder. When the class loads, a static block
 * assembles a StructureSpecification from the Fields enum and the encoding and type ids, then
 * registers it in InternalUaDataTypeSpecificationMappings. The structure and its Builder each
 * expose the fields three ways: typed getters and setters, generic get and set keyed by a Fields
 * constant, and an ordered read-only map. Builder.build passes the builder's fields to the
 * all-field constructor. toBuilder goes the other way, copying an instance's fields into a fresh
 * builder through StructureUtils.clone.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * BrokerDataSetWriterTransportDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15669")
public class BrokerDataSetWriterTransportDataType extends DataSetWriterTransportDataType {
  /**
   * Deprecated constant resolved once from the default binary encoding id; getBinaryEncodeId
   * returns it, and the same id is also set on SPECIFICATION below.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.BrokerDataSetWriterTransportDataType_DefaultBinary.asExpandedNodeId();

  /**
   * Deprecated constant for the default XML encoding id, returned by getXmlEncodeId and also set
   * on SPECIFICATION.
   */
  @Deprecated
  public static final ExpandedNodeId XML = UaIds.BrokerDataSetWriterTransportDataType_DefaultXml.asExpandedNodeId();

  /**
   * Deprecated constant for the default JSON encoding id, returned by getJsonEncodeId and also set
   * on SPECIFICATION.
   */
  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.BrokerDataSetWriterTransportDataType_DefaultJson.asExpandedNodeId();

  /**
   * Deprecated constant for the type id itself, returned by getTypeId.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.BrokerDataSetWriterTransportDataType.asExpandedNodeId();

  /**
   * The specification for the {@link BrokerDataSetWriterTransportDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the same order as the Fields constants, and toFieldsMap, equals and
    // hashCode use that order too. Reading a Fields constant here initializes that enum first, so
    // each field's delegate specification exists before SPECIFICATION is built.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.QueueName);
    builder.addField(Fields.ResourceUri);
    builder.addField(Fields.AuthenticationProfileUri);
    builder.addField(Fields.RequestedDeliveryGuarantee);
    builder.addField(Fields.MetaDataQueueName);
    builder.addField(Fields.MetaDataUpdateTime);
    builder.setBinaryEncodeId(UaIds.BrokerDataSetWriterTransportDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.BrokerDataSetWriterTransportDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.BrokerDataSetWriterTransportDataType_DefaultJson);
    builder.setTypeId(UaIds.BrokerDataSetWriterTransportDataType);
    builder.addSuperTypeId(UaIds.DataSetWriterTransportDataType);
    // The direct parent type is added before Structure, so the super type ids go from nearest to
    // most general.
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("BrokerDataSetWriterTransportDataType");
    builder.setJavaClass(BrokerDataSetWriterTransportDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier lets code that holds only SPECIFICATION create an empty Builder without naming
    // this class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // This runs once, when the class is first initialized, so the mapping has no entry for this
    // class until something first uses it.
    InternalUaDataTypeSpecificationMappings.put(BrokerDataSetWriterTransportDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the BrokerDataSetWriterTransportDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each constant passes name, Java type, optional flag, data type id, value rank, array
     * dimensions and subtype flag. All six are non-optional, with value rank -1, no array
     * dimensions and subtypes disallowed.
     */
    QueueName("QueueName", String.class, false, UaIds.String, -1, null, false),
    ResourceUri("ResourceUri", String.class, false, UaIds.String, -1, null, false),
    AuthenticationProfileUri("AuthenticationProfileUri", String.class, false, UaIds.String, -1, null, false),
    RequestedDeliveryGuarantee("RequestedDeliveryGuarantee", BrokerTransportQualityOfService.class, false, UaIds.BrokerTransportQualityOfService, -1, null, false),
    MetaDataQueueName("MetaDataQueueName", String.class, false, UaIds.String, -1, null, false),
    /**
     * The Java type is Double, but the data type id is Duration rather than a plain double id.
     */
    MetaDataUpdateTime("MetaDataUpdateTime", Double.class, false, UaIds.Duration, -1, null, false);

    /**
     * Built once per constant in the constructor; every FieldSpecification method below forwards
     * to it.
     */
    private final FieldSpecification delegate;

    /**
     * Description and maximum string length are never set on the builder, so getDescription and
     * getMaxStringLength return whatever the built specification holds by default.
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
      // Returns the constant itself, since the enum already implements FieldSpecification by
      // delegation.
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
   * The six instance fields start null under the default constructor, and any of them may stay
   * null.
   */
  private String f_queueName;

  private String f_resourceUri;

  private String f_authenticationProfileUri;

  private BrokerTransportQualityOfService f_requestedDeliveryGuarantee;

  private String f_metaDataQueueName;

  private Double f_metaDataUpdateTime;

  /**
   * Default constructor.
   */
  public BrokerDataSetWriterTransportDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public BrokerDataSetWriterTransportDataType(String queueName, String resourceUri, String authenticationProfileUri, BrokerTransportQualityOfService requestedDeliveryGuarantee, String metaDataQueueName, Double metaDataUpdateTime) {
    // Arguments are stored as given, with no copying or validation, and null is accepted for each.
    this.f_queueName = queueName;
    this.f_resourceUri = resourceUri;
    this.f_authenticationProfileUri = authenticationProfileUri;
    this.f_requestedDeliveryGuarantee = requestedDeliveryGuarantee;
    this.f_metaDataQueueName = metaDataQueueName;
    this.f_metaDataUpdateTime = metaDataUpdateTime;
  }

  public String getQueueName() {
    return f_queueName;
  }

  /**
   * Sets the value of the queueName field.
   */
  public void setQueueName(String value) {
    f_queueName = value;
  }

  public String getResourceUri() {
    return f_resourceUri;
  }

  /**
   * Sets the value of the resourceUri field.
   */
  public void setResourceUri(String value) {
    f_resourceUri = value;
  }

  public String getAuthenticationProfileUri() {
    return f_authenticationProfileUri;
  }

  /**
   * Sets the value of the authenticationProfileUri field.
   */
  public void setAuthenticationProfileUri(String value) {
    f_authenticationProfileUri = value;
  }

  public BrokerTransportQualityOfService getRequestedDeliveryGuarantee() {
    return f_requestedDeliveryGuarantee;
  }

  /**
   * Sets the value of the requestedDeliveryGuarantee field.
   */
  public void setRequestedDeliveryGuarantee(BrokerTransportQualityOfService value) {
    f_requestedDeliveryGuarantee = value;
  }

  public String getMetaDataQueueName() {
    return f_metaDataQueueName;
  }

  /**
   * Sets the value of the metaDataQueueName field.
   */
  public void setMetaDataQueueName(String value) {
    f_metaDataQueueName = value;
  }

  public Double getMetaDataUpdateTime() {
    return f_metaDataUpdateTime;
  }

  /**
   * Sets the value of the metaDataUpdateTime field.
   */
  public void setMetaDataUpdateTime(Double value) {
    f_metaDataUpdateTime = value;
  }

  @Override
  public BrokerDataSetWriterTransportDataType clone() {
    // super.clone() gives a field-by-field copy first. Each field is then reassigned to what
    // StructureUtils.clone returns for this instance's value.
    BrokerDataSetWriterTransportDataType result = (BrokerDataSetWriterTransportDataType) super.clone();
    result.f_queueName = (String) StructureUtils.clone(f_queueName);
    result.f_resourceUri = (String) StructureUtils.clone(f_resourceUri);
    result.f_authenticationProfileUri = (String) StructureUtils.clone(f_authenticationProfileUri);
    result.f_requestedDeliveryGuarantee = (BrokerTransportQualityOfService) StructureUtils.clone(f_requestedDeliveryGuarantee);
    result.f_metaDataQueueName = (String) StructureUtils.clone(f_metaDataQueueName);
    result.f_metaDataUpdateTime = (Double) StructureUtils.clone(f_metaDataUpdateTime);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // Identity shortcut, then null and exact-class checks. Because getClass is compared, a
    // subclass instance never equals an instance of this class, even when all fields match.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    BrokerDataSetWriterTransportDataType other = (BrokerDataSetWriterTransportDataType) obj;
    {
      // Fields are compared one at a time in specification order through
      // StructureUtils.scalarOrArrayEquals, returning false at the first mismatch; only the six
      // fields declared here are compared.
      if (!StructureUtils.scalarOrArrayEquals(getQueueName(), other.getQueueName())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getResourceUri(), other.getResourceUri())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAuthenticationProfileUri(), other.getAuthenticationProfileUri())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRequestedDeliveryGuarantee(), other.getRequestedDeliveryGuarantee())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMetaDataQueueName(), other.getMetaDataQueueName())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMetaDataUpdateTime(), other.getMetaDataUpdateTime())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same six getters that equals compares, so equal instances give equal hash codes.
    return StructureUtils.hashCode(getQueueName(), getResourceUri(), getAuthenticationProfileUri(), getRequestedDeliveryGuarantee(), getMetaDataQueueName(), getMetaDataUpdateTime());
  }

  @Override
  public void clear() {
    // The parent's clear runs before this class nulls its own six fields.
    super.clear();
    f_queueName = null;
    f_resourceUri = null;
    f_authenticationProfileUri = null;
    f_requestedDeliveryGuarantee = null;
    f_metaDataQueueName = null;
    f_metaDataUpdateTime = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // Returns the static constant rather than reading SPECIFICATION; both come from the same UaIds
    // entry.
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
    // A LinkedHashMap keeps entries in specification order and keeps null values as entries rather
    // than dropping them. The returned view throws UnsupportedOperationException on any change.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.QueueName, getQueueName());
    result.put(Fields.ResourceUri, getResourceUri());
    result.put(Fields.AuthenticationProfileUri, getAuthenticationProfileUri());
    result.put(Fields.RequestedDeliveryGuarantee, getRequestedDeliveryGuarantee());
    result.put(Fields.MetaDataQueueName, getMetaDataQueueName());
    result.put(Fields.MetaDataUpdateTime, getMetaDataUpdateTime());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link BrokerDataSetWriterTransportDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matches by Fields constant, and enum equals is identity, so a different FieldSpecification
    // object with the same name falls through. A null or unmatched field reaches the exception
    // below; for example, get(null) throws with the message "Unknown field: null".
    if (Fields.QueueName.equals(field)) {
      return getQueueName();
    }
    if (Fields.ResourceUri.equals(field)) {
      return getResourceUri();
    }
    if (Fields.AuthenticationProfileUri.equals(field)) {
      return getAuthenticationProfileUri();
    }
    if (Fields.RequestedDeliveryGuarantee.equals(field)) {
      return getRequestedDeliveryGuarantee();
    }
    if (Fields.MetaDataQueueName.equals(field)) {
      return getMetaDataQueueName();
    }
    if (Fields.MetaDataUpdateTime.equals(field)) {
      return getMetaDataUpdateTime();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Each branch casts value to the field's Java type before calling the setter. A value of the
    // wrong type throws ClassCastException, while null passes the cast and clears the field. An
    // unknown field throws IllegalArgumentException and changes nothing.
    if (Fields.QueueName.equals(field)) {
      setQueueName((String) value);
      return;
    }
    if (Fields.ResourceUri.equals(field)) {
      setResourceUri((String) value);
      return;
    }
    if (Fields.AuthenticationProfileUri.equals(field)) {
      setAuthenticationProfileUri((String) value);
      return;
    }
    if (Fields.RequestedDeliveryGuarantee.equals(field)) {
      setRequestedDeliveryGuarantee((BrokerTransportQualityOfService) value);
      return;
    }
    if (Fields.MetaDataQueueName.equals(field)) {
      setMetaDataQueueName((String) value);
      return;
    }
    if (Fields.MetaDataUpdateTime.equals(field)) {
      setMetaDataUpdateTime((Double) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public BrokerDataSetWriterTransportDataType.Builder toBuilder() {
    // Starts from a fresh empty builder and sets it to what StructureUtils.clone returns for each
    // current value, so the builder can be edited and built without touching this instance.
    BrokerDataSetWriterTransportDataType.Builder builder = builder();
    builder.setQueueName((String) StructureUtils.clone(getQueueName()));
    builder.setResourceUri((String) StructureUtils.clone(getResourceUri()));
    builder.setAuthenticationProfileUri((String) StructureUtils.clone(getAuthenticationProfileUri()));
    builder.setRequestedDeliveryGuarantee((BrokerTransportQualityOfService) StructureUtils.clone(getRequestedDeliveryGuarantee()));
    builder.setMetaDataQueueName((String) StructureUtils.clone(getMetaDataQueueName()));
    builder.setMetaDataUpdateTime((Double) StructureUtils.clone(getMetaDataUpdateTime()));
    return builder;
  }

  /**
   * A builder for {@link BrokerDataSetWriterTransportDataType}.
   */
  public static class Builder extends DataSetWriterTransportDataType.Builder {
    /**
     * Builder state mirrors the structure's six fields and starts all null; build uses them as
     * they are, so any unset field is null in the result.
     */
    private String f_queueName;

    private String f_resourceUri;

    private String f_authenticationProfileUri;

    private BrokerTransportQualityOfService f_requestedDeliveryGuarantee;

    private String f_metaDataQueueName;

    private Double f_metaDataUpdateTime;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public String getQueueName() {
      return f_queueName;
    }

    /**
     * Sets the value of the queueName field.
     */
    public BrokerDataSetWriterTransportDataType.Builder setQueueName(String value) {
      // Each setter stores the value and returns this so calls can be chained, e.g.
      // builder().setQueueName(q).setResourceUri(r).build().
      f_queueName = value;
      return this;
    }

    public String getResourceUri() {
      return f_resourceUri;
    }

    /**
     * Sets the value of the resourceUri field.
     */
    public BrokerDataSetWriterTransportDataType.Builder setResourceUri(String value) {
      f_resourceUri = value;
      return this;
    }

    public String getAuthenticationProfileUri() {
      return f_authenticationProfileUri;
    }

    /**
     * Sets the value of the authenticationProfileUri field.
     */
    public BrokerDataSetWriterTransportDataType.Builder setAuthenticationProfileUri(String value) {
      f_authenticationProfileUri = value;
      return this;
    }

    public BrokerTransportQualityOfService getRequestedDeliveryGuarantee() {
      return f_requestedDeliveryGuarantee;
    }

    /**
     * Sets the value of the requestedDeliveryGuarantee field.
     */
    public BrokerDataSetWriterTransportDataType.Builder setRequestedDeliveryGuarantee(BrokerTransportQualityOfService value) {
      f_requestedDeliveryGuarantee = value;
      return this;
    }

    public String getMetaDataQueueName() {
      return f_metaDataQueueName;
    }

    /**
     * Sets the value of the metaDataQueueName field.
     */
    public BrokerDataSetWriterTransportDataType.Builder setMetaDataQueueName(String value) {
      f_metaDataQueueName = value;
      return this;
    }

    public Double getMetaDataUpdateTime() {
      return f_metaDataUpdateTime;
    }

    /**
     * Sets the value of the metaDataUpdateTime field.
     */
    public BrokerDataSetWriterTransportDataType.Builder setMetaDataUpdateTime(Double value) {
      f_metaDataUpdateTime = value;
      return this;
    }

    @Override
    public boolean equals(Object obj) {
      // Builders are compared the same way as instances: exact class match, then the six fields in
      // order through scalarOrArrayEquals. hashCode below uses the same fields.
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      BrokerDataSetWriterTransportDataType.Builder other = (BrokerDataSetWriterTransportDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getQueueName(), other.getQueueName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getResourceUri(), other.getResourceUri())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAuthenticationProfileUri(), other.getAuthenticationProfileUri())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestedDeliveryGuarantee(), other.getRequestedDeliveryGuarantee())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMetaDataQueueName(), other.getMetaDataQueueName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMetaDataUpdateTime(), other.getMetaDataUpdateTime())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getQueueName(), getResourceUri(), getAuthenticationProfileUri(), getRequestedDeliveryGuarantee(), getMetaDataQueueName(), getMetaDataUpdateTime());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Same lookup as the structure's get, but it reads builder state; an unknown or null field
      // throws IllegalArgumentException.
      if (Fields.QueueName.equals(field)) {
        return getQueueName();
      }
      if (Fields.ResourceUri.equals(field)) {
        return getResourceUri();
      }
      if (Fields.AuthenticationProfileUri.equals(field)) {
        return getAuthenticationProfileUri();
      }
      if (Fields.RequestedDeliveryGuarantee.equals(field)) {
        return getRequestedDeliveryGuarantee();
      }
      if (Fields.MetaDataQueueName.equals(field)) {
        return getMetaDataQueueName();
      }
      if (Fields.MetaDataUpdateTime.equals(field)) {
        return getMetaDataUpdateTime();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public BrokerDataSetWriterTransportDataType.Builder set(FieldSpecification field, Object value) {
      // Mirrors the structure's set with the same casts, but returns this after a match so calls
      // can be chained.
      if (Fields.QueueName.equals(field)) {
        setQueueName((String) value);
        return this;
      }
      if (Fields.ResourceUri.equals(field)) {
        setResourceUri((String) value);
        return this;
      }
      if (Fields.AuthenticationProfileUri.equals(field)) {
        setAuthenticationProfileUri((String) value);
        return this;
      }
      if (Fields.RequestedDeliveryGuarantee.equals(field)) {
        setRequestedDeliveryGuarantee((BrokerTransportQualityOfService) value);
        return this;
      }
      if (Fields.MetaDataQueueName.equals(field)) {
        setMetaDataQueueName((String) value);
        return this;
      }
      if (Fields.MetaDataUpdateTime.equals(field)) {
        setMetaDataUpdateTime((Double) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public BrokerDataSetWriterTransportDataType.Builder clear() {
      // The parent builder's clear runs first; returning this lets a reset builder be reused in a
      // chain.
      super.clear();
      f_queueName = null;
      f_resourceUri = null;
      f_authenticationProfileUri = null;
      f_requestedDeliveryGuarantee = null;
      f_metaDataQueueName = null;
      f_metaDataUpdateTime = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      // Shares the outer class's SPECIFICATION, so a builder and the instances it builds report
      // the same specification.
      return SPECIFICATION;
    }

    /**
     * Build a new instance of BrokerDataSetWriterTransportDataType.
     */
    public BrokerDataSetWriterTransportDataType build() {
      // Each call creates a new instance from the current builder state, and the builder is not
      // reset. Setters only reassign builder fields, so later setter calls do not change instances
      // already built.
      return new BrokerDataSetWriterTransportDataType(
        f_queueName, f_resourceUri, f_authenticationProfileUri, f_requestedDeliveryGuarantee, f_metaDataQueueName, f_metaDataUpdateTime
      );
    }
  }
}
