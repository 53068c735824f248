/*
 * Holds the 17 settings of one data set reader as a mutable structure and describes them to the
 * generic encoding layer through SPECIFICATION. The static block registers the Fields constants in
 * declaration order, along with the binary, XML and JSON encoding ids. It also records the
 * specification in InternalUaDataTypeSpecificationMappings when the class is initialized. Each
 * field can be reached three ways that must stay in step: typed getters and setters, the generic
 * get/set keyed by a Fields constant, and toFieldsMap. The nested Builder mirrors the same fields,
 * toBuilder fills one through StructureUtils.clone, and build() hands the builder's references
 * straight to the all-fields constructor.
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
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * DataSetReaderDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15623")
public class DataSetReaderDataType extends AbstractStructure {
  /**
   * Backs the deprecated getters below. The same UaIds entries are also set on SPECIFICATION in
   * the static block, so both views report the same encoding ids.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.DataSetReaderDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.DataSetReaderDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.DataSetReaderDataType_DefaultJson.asExpandedNodeId();

  /**
   * Same UaIds entry that the static block passes to setTypeId.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.DataSetReaderDataType.asExpandedNodeId();

  /**
   * The specification for the {@link DataSetReaderDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The registration order below defines the field order that SPECIFICATION reports. It matches
    // the Fields declaration order, the constructor parameters, toFieldsMap and hashCode, so a new
    // field has to go at the same position in each of them.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.Name);
    builder.addField(Fields.Enabled);
    builder.addField(Fields.PublisherId);
    builder.addField(Fields.WriterGroupId);
    builder.addField(Fields.DataSetWriterId);
    builder.addField(Fields.DataSetMetaData);
    builder.addField(Fields.DataSetFieldContentMask);
    builder.addField(Fields.MessageReceiveTimeout);
    builder.addField(Fields.KeyFrameCount);
    builder.addField(Fields.HeaderLayoutUri);
    builder.addField(Fields.SecurityMode);
    builder.addField(Fields.SecurityGroupId);
    builder.addField(Fields.SecurityKeyServices);
    builder.addField(Fields.DataSetReaderProperties);
    builder.addField(Fields.TransportSettings);
    builder.addField(Fields.MessageSettings);
    builder.addField(Fields.SubscribedDataSet);
    // One encoding id per wire format, taken from the same UaIds entries as the deprecated BINARY,
    // XML and JSON constants.
    builder.setBinaryEncodeId(UaIds.DataSetReaderDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.DataSetReaderDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.DataSetReaderDataType_DefaultJson);
    builder.setTypeId(UaIds.DataSetReaderDataType);
    // Structure is the only supertype that is registered.
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("DataSetReaderDataType");
    builder.setJavaClass(DataSetReaderDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new can reach the protected constructor because the reference sits inside the
    // enclosing class. The supplier lets generic decoders create a builder from the specification
    // alone.
    builder.setBuilderSupplier(Builder::new);
    // SPECIFICATION is final and assigned only here, so its field list cannot change after class
    // initialization.
    SPECIFICATION = builder.build();
    // This runs during class initialization, so the mapping exists only once something has touched
    // this class, for example by reading SPECIFICATION or constructing an instance.
    InternalUaDataTypeSpecificationMappings.put(DataSetReaderDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the DataSetReaderDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The arguments are name, Java class, optional flag, data type id, value rank, array
     * dimensions and allow-subtypes flag, in the order the private constructor takes them. All 17
     * entries pass false for optional, and scalar entries pass rank -1 with null dimensions.
     */
    Name("Name", String.class, false, UaIds.String, -1, null, false),
    Enabled("Enabled", Boolean.class, false, UaIds.Boolean, -1, null, false),
    PublisherId("PublisherId", Variant.class, false, UaIds.BaseDataType, -1, null, false),
    WriterGroupId("WriterGroupId", UnsignedShort.class, false, UaIds.UInt16, -1, null, false),
    DataSetWriterId("DataSetWriterId", UnsignedShort.class, false, UaIds.UInt16, -1, null, false),
    DataSetMetaData("DataSetMetaData", DataSetMetaDataType.class, false, UaIds.DataSetMetaDataType, -1, null, false),
    DataSetFieldContentMask("DataSetFieldContentMask", DataSetFieldContentMask.class, false, UaIds.DataSetFieldContentMask, -1, null, false),
    MessageReceiveTimeout("MessageReceiveTimeout", Double.class, false, UaIds.Duration, -1, null, false),
    KeyFrameCount("KeyFrameCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    HeaderLayoutUri("HeaderLayoutUri", String.class, false, UaIds.String, -1, null, false),
    SecurityMode("SecurityMode", MessageSecurityMode.class, false, UaIds.MessageSecurityMode, -1, null, false),
    SecurityGroupId("SecurityGroupId", String.class, false, UaIds.String, -1, null, false),
    /**
     * The two array fields are the only ones with rank 1 and a one-entry dimension array. Their
     * Java class is the array type, while their data type id names the element type.
     */
    SecurityKeyServices("SecurityKeyServices", EndpointDescription[].class, false, UaIds.EndpointDescription, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    DataSetReaderProperties("DataSetReaderProperties", KeyValuePair[].class, false, UaIds.KeyValuePair, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    /**
     * Only the three ExtensionObject fields pass true for allow-subtypes. Their data type ids name
     * the expected structure type rather than ExtensionObject itself.
     */
    TransportSettings("TransportSettings", ExtensionObject.class, false, UaIds.DataSetReaderTransportDataType, -1, null, true),
    MessageSettings("MessageSettings", ExtensionObject.class, false, UaIds.DataSetReaderMessageDataType, -1, null, true),
    SubscribedDataSet("SubscribedDataSet", ExtensionObject.class, false, UaIds.SubscribedDataSetDataType, -1, null, true);

    /**
     * Built once per constant and never reassigned. Every FieldSpecification method below forwards
     * to it, while the enum constant itself serves as the field key in get, set and toFieldsMap.
     */
    private final FieldSpecification delegate;

    /**
     * No description or maximum string length is set here, so getDescription and
     * getMaxStringLength return whatever FieldSpecification.Builder leaves unset.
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
     * Returns the constant itself, because it already implements FieldSpecification.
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
   * Every field starts null, and nothing in this class rejects null, even though each Fields entry
   * is declared non-optional.
   */
  private String f_name;

  private Boolean f_enabled;

  /**
   * Held as a Variant because the field's data type id is BaseDataType, so the value kind is not
   * fixed by this class.
   */
  private Variant f_publisherId;

  /**
   * WriterGroupId and DataSetWriterId use UnsignedShort to match their UInt16 data type ids, and
   * KeyFrameCount below uses UnsignedInteger for UInt32.
   */
  private UnsignedShort f_writerGroupId;

  private UnsignedShort f_dataSetWriterId;

  private DataSetMetaDataType f_dataSetMetaData;

  private DataSetFieldContentMask f_dataSetFieldContentMask;

  /**
   * Declared with the Duration data type id but stored as a plain Double.
   */
  private Double f_messageReceiveTimeout;

  private UnsignedInteger f_keyFrameCount;

  private String f_headerLayoutUri;

  /**
   * Enumeration-typed fields hold the constant directly, and their data type ids point at the
   * matching enumeration types.
   */
  private MessageSecurityMode f_securityMode;

  private String f_securityGroupId;

  /**
   * Array fields hold the caller's array reference. The setter, the constructor and the getter
   * neither copy nor wrap it.
   */
  private EndpointDescription[] f_securityKeyServices;

  private KeyValuePair[] f_dataSetReaderProperties;

  private ExtensionObject f_transportSettings;

  private ExtensionObject f_messageSettings;

  private ExtensionObject f_subscribedDataSet;

  /**
   * Default constructor.
   */
  public DataSetReaderDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public DataSetReaderDataType(String name, Boolean enabled, Variant publisherId, UnsignedShort writerGroupId, UnsignedShort dataSetWriterId, DataSetMetaDataType dataSetMetaData, DataSetFieldContentMask dataSetFieldContentMask, Double messageReceiveTimeout, UnsignedInteger keyFrameCount, String headerLayoutUri, MessageSecurityMode securityMode, String securityGroupId, EndpointDescription[] securityKeyServices, KeyValuePair[] dataSetReaderProperties, ExtensionObject transportSettings, ExtensionObject messageSettings, ExtensionObject subscribedDataSet) {
    // Stores every argument as given, without copying arrays or checking for null. The parameter
    // order matches the Fields declaration order, which Builder.build() relies on positionally.
    this.f_name = name;
    this.f_enabled = enabled;
    this.f_publisherId = publisherId;
    this.f_writerGroupId = writerGroupId;
    this.f_dataSetWriterId = dataSetWriterId;
    this.f_dataSetMetaData = dataSetMetaData;
    this.f_dataSetFieldContentMask = dataSetFieldContentMask;
    this.f_messageReceiveTimeout = messageReceiveTimeout;
    this.f_keyFrameCount = keyFrameCount;
    this.f_headerLayoutUri = headerLayoutUri;
    this.f_securityMode = securityMode;
    this.f_securityGroupId = securityGroupId;
    this.f_securityKeyServices = securityKeyServices;
    this.f_dataSetReaderProperties = dataSetReaderProperties;
    this.f_transportSettings = transportSettings;
    this.f_messageSettings = messageSettings;
    this.f_subscribedDataSet = subscribedDataSet;
  }

  public String getName() {
    return f_name;
  }

  /**
   * Sets the value of the name field.
   */
  public void setName(String value) {
    f_name = value;
  }

  public Boolean getEnabled() {
    return f_enabled;
  }

  /**
   * Sets the value of the enabled field.
   */
  public void setEnabled(Boolean value) {
    f_enabled = value;
  }

  public Variant getPublisherId() {
    return f_publisherId;
  }

  /**
   * Sets the value of the publisherId field.
   */
  public void setPublisherId(Variant value) {
    // Stores the Variant as given, since the field's BaseDataType id places no limit on what it
    // wraps.
    f_publisherId = value;
  }

  public UnsignedShort getWriterGroupId() {
    return f_writerGroupId;
  }

  /**
   * Sets the value of the writerGroupId field.
   */
  public void setWriterGroupId(UnsignedShort value) {
    f_writerGroupId = value;
  }

  public UnsignedShort getDataSetWriterId() {
    return f_dataSetWriterId;
  }

  /**
   * Sets the value of the dataSetWriterId field.
   */
  public void setDataSetWriterId(UnsignedShort value) {
    f_dataSetWriterId = value;
  }

  public DataSetMetaDataType getDataSetMetaData() {
    return f_dataSetMetaData;
  }

  /**
   * Sets the value of the dataSetMetaData field.
   */
  public void setDataSetMetaData(DataSetMetaDataType value) {
    f_dataSetMetaData = value;
  }

  public DataSetFieldContentMask getDataSetFieldContentMask() {
    return f_dataSetFieldContentMask;
  }

  /**
   * Sets the value of the dataSetFieldContentMask field.
   */
  public void setDataSetFieldContentMask(DataSetFieldContentMask value) {
    f_dataSetFieldContentMask = value;
  }

  public Double getMessageReceiveTimeout() {
    return f_messageReceiveTimeout;
  }

  /**
   * Sets the value of the messageReceiveTimeout field.
   */
  public void setMessageReceiveTimeout(Double value) {
    f_messageReceiveTimeout = value;
  }

  public UnsignedInteger getKeyFrameCount() {
    return f_keyFrameCount;
  }

  /**
   * Sets the value of the keyFrameCount field.
   */
  public void setKeyFrameCount(UnsignedInteger value) {
    f_keyFrameCount = value;
  }

  public String getHeaderLayoutUri() {
    return f_headerLayoutUri;
  }

  /**
   * Sets the value of the headerLayoutUri field.
   */
  public void setHeaderLayoutUri(String value) {
    f_headerLayoutUri = value;
  }

  public MessageSecurityMode getSecurityMode() {
    return f_securityMode;
  }

  /**
   * Sets the value of the securityMode field.
   */
  public void setSecurityMode(MessageSecurityMode value) {
    f_securityMode = value;
  }

  public String getSecurityGroupId() {
    return f_securityGroupId;
  }

  /**
   * Sets the value of the securityGroupId field.
   */
  public void setSecurityGroupId(String value) {
    f_securityGroupId = value;
  }

  /**
   * Returns the stored array itself, so writing to an element changes this instance and anything
   * else that shares the same array.
   */
  public EndpointDescription[] getSecurityKeyServices() {
    return f_securityKeyServices;
  }

  /**
   * Sets the value of the securityKeyServices field.
   */
  public void setSecurityKeyServices(EndpointDescription[] value) {
    f_securityKeyServices = value;
  }

  public KeyValuePair[] getDataSetReaderProperties() {
    return f_dataSetReaderProperties;
  }

  /**
   * Sets the value of the dataSetReaderProperties field.
   */
  public void setDataSetReaderProperties(KeyValuePair[] value) {
    f_dataSetReaderProperties = value;
  }

  public ExtensionObject getTransportSettings() {
    return f_transportSettings;
  }

  /**
   * Sets the value of the transportSettings field.
   */
  public void setTransportSettings(ExtensionObject value) {
    f_transportSettings = value;
  }

  public ExtensionObject getMessageSettings() {
    return f_messageSettings;
  }

  /**
   * Sets the value of the messageSettings field.
   */
  public void setMessageSettings(ExtensionObject value) {
    f_messageSettings = value;
  }

  public ExtensionObject getSubscribedDataSet() {
    return f_subscribedDataSet;
  }

  /**
   * Sets the value of the subscribedDataSet field.
   */
  public void setSubscribedDataSet(ExtensionObject value) {
    f_subscribedDataSet = value;
  }

  /**
   * super.clone() produces the new instance, and each field is then replaced with
   * StructureUtils.clone of this instance's value. A field left out of this list would keep only
   * what super.clone() gave it.
   */
  @Override
  public DataSetReaderDataType clone() {
    DataSetReaderDataType result = (DataSetReaderDataType) super.clone();
    result.f_name = (String) StructureUtils.clone(f_name);
    result.f_enabled = (Boolean) StructureUtils.clone(f_enabled);
    result.f_publisherId = (Variant) StructureUtils.clone(f_publisherId);
    result.f_writerGroupId = (UnsignedShort) StructureUtils.clone(f_writerGroupId);
    result.f_dataSetWriterId = (UnsignedShort) StructureUtils.clone(f_dataSetWriterId);
    result.f_dataSetMetaData = (DataSetMetaDataType) StructureUtils.clone(f_dataSetMetaData);
    result.f_dataSetFieldContentMask = (DataSetFieldContentMask) StructureUtils.clone(f_dataSetFieldContentMask);
    result.f_messageReceiveTimeout = (Double) StructureUtils.clone(f_messageReceiveTimeout);
    result.f_keyFrameCount = (UnsignedInteger) StructureUtils.clone(f_keyFrameCount);
    result.f_headerLayoutUri = (String) StructureUtils.clone(f_headerLayoutUri);
    result.f_securityMode = (MessageSecurityMode) StructureUtils.clone(f_securityMode);
    result.f_securityGroupId = (String) StructureUtils.clone(f_securityGroupId);
    result.f_securityKeyServices = (EndpointDescription[]) StructureUtils.clone(f_securityKeyServices);
    result.f_dataSetReaderProperties = (KeyValuePair[]) StructureUtils.clone(f_dataSetReaderProperties);
    result.f_transportSettings = (ExtensionObject) StructureUtils.clone(f_transportSettings);
    result.f_messageSettings = (ExtensionObject) StructureUtils.clone(f_messageSettings);
    result.f_subscribedDataSet = (ExtensionObject) StructureUtils.clone(f_subscribedDataSet);
    return result;
  }

  /**
   * An exact class match is required, so an instance of a subclass never equals a plain
   * DataSetReaderDataType. Fields are compared in declaration order with
   * StructureUtils.scalarOrArrayEquals, the two array fields included, and the first mismatch
   * returns false.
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
    DataSetReaderDataType other = (DataSetReaderDataType) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getName(), other.getName())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getEnabled(), other.getEnabled())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getPublisherId(), other.getPublisherId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getWriterGroupId(), other.getWriterGroupId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDataSetWriterId(), other.getDataSetWriterId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDataSetMetaData(), other.getDataSetMetaData())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDataSetFieldContentMask(), other.getDataSetFieldContentMask())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMessageReceiveTimeout(), other.getMessageReceiveTimeout())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getKeyFrameCount(), other.getKeyFrameCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getHeaderLayoutUri(), other.getHeaderLayoutUri())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSecurityMode(), other.getSecurityMode())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSecurityGroupId(), other.getSecurityGroupId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSecurityKeyServices(), other.getSecurityKeyServices())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDataSetReaderProperties(), other.getDataSetReaderProperties())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTransportSettings(), other.getTransportSettings())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMessageSettings(), other.getMessageSettings())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSubscribedDataSet(), other.getSubscribedDataSet())) {
        return false;
      }
    }
    return true;
  }

  /**
   * Hashes the same 17 getters that equals compares, in the same order. A field added to equals
   * but not here, or the reverse, would break the equals/hashCode contract.
   */
  @Override
  public int hashCode() {
    return StructureUtils.hashCode(getName(), getEnabled(), getPublisherId(), getWriterGroupId(), getDataSetWriterId(), getDataSetMetaData(), getDataSetFieldContentMask(), getMessageReceiveTimeout(), getKeyFrameCount(), getHeaderLayoutUri(), getSecurityMode(), getSecurityGroupId(), getSecurityKeyServices(), getDataSetReaderProperties(), getTransportSettings(), getMessageSettings(), getSubscribedDataSet());
  }

  /**
   * Resets superclass state through super.clear() first, then nulls every field of this class,
   * leaving these fields as the default constructor leaves them.
   */
  @Override
  public void clear() {
    super.clear();
    f_name = null;
    f_enabled = null;
    f_publisherId = null;
    f_writerGroupId = null;
    f_dataSetWriterId = null;
    f_dataSetMetaData = null;
    f_dataSetFieldContentMask = null;
    f_messageReceiveTimeout = null;
    f_keyFrameCount = null;
    f_headerLayoutUri = null;
    f_securityMode = null;
    f_securityGroupId = null;
    f_securityKeyServices = null;
    f_dataSetReaderProperties = null;
    f_transportSettings = null;
    f_messageSettings = null;
    f_subscribedDataSet = null;
  }

  /**
   * Returns the deprecated constant, built from the same UaIds entry that was given to
   * SPECIFICATION.setBinaryEncodeId.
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

  /**
   * Same id as SPECIFICATION's type id, both taken from UaIds.DataSetReaderDataType.
   */
  @Deprecated
  @Override
  public ExpandedNodeId getTypeId() {
    return ID;
  }

  /**
   * The LinkedHashMap keeps the Fields insertion order, which matches SPECIFICATION. The map
   * itself is unmodifiable, but its values are the live field objects, so mutating a returned
   * array changes this instance.
   */
  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Name, getName());
    result.put(Fields.Enabled, getEnabled());
    result.put(Fields.PublisherId, getPublisherId());
    result.put(Fields.WriterGroupId, getWriterGroupId());
    result.put(Fields.DataSetWriterId, getDataSetWriterId());
    result.put(Fields.DataSetMetaData, getDataSetMetaData());
    result.put(Fields.DataSetFieldContentMask, getDataSetFieldContentMask());
    result.put(Fields.MessageReceiveTimeout, getMessageReceiveTimeout());
    result.put(Fields.KeyFrameCount, getKeyFrameCount());
    result.put(Fields.HeaderLayoutUri, getHeaderLayoutUri());
    result.put(Fields.SecurityMode, getSecurityMode());
    result.put(Fields.SecurityGroupId, getSecurityGroupId());
    result.put(Fields.SecurityKeyServices, getSecurityKeyServices());
    result.put(Fields.DataSetReaderProperties, getDataSetReaderProperties());
    result.put(Fields.TransportSettings, getTransportSettings());
    result.put(Fields.MessageSettings, getMessageSettings());
    result.put(Fields.SubscribedDataSet, getSubscribedDataSet());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link DataSetReaderDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Compares the key with equals against each Fields constant in turn, so SubscribedDataSet is
   * found only after 16 failed checks. A null key, or a field specification from another
   * structure, matches none of them and reaches the exception.
   */
  @Override
  public Object get(FieldSpecification field) {
    if (Fields.Name.equals(field)) {
      return getName();
    }
    if (Fields.Enabled.equals(field)) {
      return getEnabled();
    }
    if (Fields.PublisherId.equals(field)) {
      return getPublisherId();
    }
    if (Fields.WriterGroupId.equals(field)) {
      return getWriterGroupId();
    }
    if (Fields.DataSetWriterId.equals(field)) {
      return getDataSetWriterId();
    }
    if (Fields.DataSetMetaData.equals(field)) {
      return getDataSetMetaData();
    }
    if (Fields.DataSetFieldContentMask.equals(field)) {
      return getDataSetFieldContentMask();
    }
    if (Fields.MessageReceiveTimeout.equals(field)) {
      return getMessageReceiveTimeout();
    }
    if (Fields.KeyFrameCount.equals(field)) {
      return getKeyFrameCount();
    }
    if (Fields.HeaderLayoutUri.equals(field)) {
      return getHeaderLayoutUri();
    }
    if (Fields.SecurityMode.equals(field)) {
      return getSecurityMode();
    }
    if (Fields.SecurityGroupId.equals(field)) {
      return getSecurityGroupId();
    }
    if (Fields.SecurityKeyServices.equals(field)) {
      return getSecurityKeyServices();
    }
    if (Fields.DataSetReaderProperties.equals(field)) {
      return getDataSetReaderProperties();
    }
    if (Fields.TransportSettings.equals(field)) {
      return getTransportSettings();
    }
    if (Fields.MessageSettings.equals(field)) {
      return getMessageSettings();
    }
    if (Fields.SubscribedDataSet.equals(field)) {
      return getSubscribedDataSet();
    }
    // The message includes the key's toString, for example "Unknown field: null" for a null key.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * Casts the value to the field's Java type before calling the typed setter, so a wrongly typed
   * value throws ClassCastException and leaves the field unchanged. Null passes every cast and
   * clears the field.
   */
  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.Name.equals(field)) {
      setName((String) value);
      return;
    }
    if (Fields.Enabled.equals(field)) {
      setEnabled((Boolean) value);
      return;
    }
    if (Fields.PublisherId.equals(field)) {
      setPublisherId((Variant) value);
      return;
    }
    if (Fields.WriterGroupId.equals(field)) {
      setWriterGroupId((UnsignedShort) value);
      return;
    }
    if (Fields.DataSetWriterId.equals(field)) {
      setDataSetWriterId((UnsignedShort) value);
      return;
    }
    if (Fields.DataSetMetaData.equals(field)) {
      setDataSetMetaData((DataSetMetaDataType) value);
      return;
    }
    if (Fields.DataSetFieldContentMask.equals(field)) {
      setDataSetFieldContentMask((DataSetFieldContentMask) value);
      return;
    }
    if (Fields.MessageReceiveTimeout.equals(field)) {
      setMessageReceiveTimeout((Double) value);
      return;
    }
    if (Fields.KeyFrameCount.equals(field)) {
      setKeyFrameCount((UnsignedInteger) value);
      return;
    }
    if (Fields.HeaderLayoutUri.equals(field)) {
      setHeaderLayoutUri((String) value);
      return;
    }
    if (Fields.SecurityMode.equals(field)) {
      setSecurityMode((MessageSecurityMode) value);
      return;
    }
    if (Fields.SecurityGroupId.equals(field)) {
      setSecurityGroupId((String) value);
      return;
    }
    if (Fields.SecurityKeyServices.equals(field)) {
      setSecurityKeyServices((EndpointDescription[]) value);
      return;
    }
    if (Fields.DataSetReaderProperties.equals(field)) {
      setDataSetReaderProperties((KeyValuePair[]) value);
      return;
    }
    if (Fields.TransportSettings.equals(field)) {
      setTransportSettings((ExtensionObject) value);
      return;
    }
    if (Fields.MessageSettings.equals(field)) {
      setMessageSettings((ExtensionObject) value);
      return;
    }
    if (Fields.SubscribedDataSet.equals(field)) {
      setSubscribedDataSet((ExtensionObject) value);
      return;
    }
    // Unknown or null keys throw without changing any field.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * Starts from an empty builder and passes each value through StructureUtils.clone before setting
   * it, unlike build(), which hands the builder's references over unchanged.
   */
  @Override
  public DataSetReaderDataType.Builder toBuilder() {
    DataSetReaderDataType.Builder builder = builder();
    builder.setName((String) StructureUtils.clone(getName()));
    builder.setEnabled((Boolean) StructureUtils.clone(getEnabled()));
    builder.setPublisherId((Variant) StructureUtils.clone(getPublisherId()));
    builder.setWriterGroupId((UnsignedShort) StructureUtils.clone(getWriterGroupId()));
    builder.setDataSetWriterId((UnsignedShort) StructureUtils.clone(getDataSetWriterId()));
    builder.setDataSetMetaData((DataSetMetaDataType) StructureUtils.clone(getDataSetMetaData()));
    builder.setDataSetFieldContentMask((DataSetFieldContentMask) StructureUtils.clone(getDataSetFieldContentMask()));
    builder.setMessageReceiveTimeout((Double) StructureUtils.clone(getMessageReceiveTimeout()));
    builder.setKeyFrameCount((UnsignedInteger) StructureUtils.clone(getKeyFrameCount()));
    builder.setHeaderLayoutUri((String) StructureUtils.clone(getHeaderLayoutUri()));
    builder.setSecurityMode((MessageSecurityMode) StructureUtils.clone(getSecurityMode()));
    builder.setSecurityGroupId((String) StructureUtils.clone(getSecurityGroupId()));
    builder.setSecurityKeyServices((EndpointDescription[]) StructureUtils.clone(getSecurityKeyServices()));
    builder.setDataSetReaderProperties((KeyValuePair[]) StructureUtils.clone(getDataSetReaderProperties()));
    builder.setTransportSettings((ExtensionObject) StructureUtils.clone(getTransportSettings()));
    builder.setMessageSettings((ExtensionObject) StructureUtils.clone(getMessageSettings()));
    builder.setSubscribedDataSet((ExtensionObject) StructureUtils.clone(getSubscribedDataSet()));
    return builder;
  }

  /**
   * A builder for {@link DataSetReaderDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder fields mirror the structure's fields one to one and are null until set. build() does
     * not check them.
     */
    private String f_name;

    private Boolean f_enabled;

    private Variant f_publisherId;

    private UnsignedShort f_writerGroupId;

    private UnsignedShort f_dataSetWriterId;

    private DataSetMetaDataType f_dataSetMetaData;

    private DataSetFieldContentMask f_dataSetFieldContentMask;

    private Double f_messageReceiveTimeout;

    private UnsignedInteger f_keyFrameCount;

    private String f_headerLayoutUri;

    private MessageSecurityMode f_securityMode;

    private String f_securityGroupId;

    private EndpointDescription[] f_securityKeyServices;

    private KeyValuePair[] f_dataSetReaderProperties;

    private ExtensionObject f_transportSettings;

    private ExtensionObject f_messageSettings;

    private ExtensionObject f_subscribedDataSet;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    /**
     * Builder getters return the pending value, or null if it was never set. No built instance is
     * consulted.
     */
    public String getName() {
      return f_name;
    }

    /**
     * Sets the value of the name field.
     */
    public DataSetReaderDataType.Builder setName(String value) {
      f_name = value;
      return this;
    }

    public Boolean getEnabled() {
      return f_enabled;
    }

    /**
     * Sets the value of the enabled field.
     */
    public DataSetReaderDataType.Builder setEnabled(Boolean value) {
      f_enabled = value;
      return this;
    }

    public Variant getPublisherId() {
      return f_publisherId;
    }

    /**
     * Sets the value of the publisherId field.
     */
    public DataSetReaderDataType.Builder setPublisherId(Variant value) {
      f_publisherId = value;
      return this;
    }

    public UnsignedShort getWriterGroupId() {
      return f_writerGroupId;
    }

    /**
     * Sets the value of the writerGroupId field.
     */
    public DataSetReaderDataType.Builder setWriterGroupId(UnsignedShort value) {
      f_writerGroupId = value;
      return this;
    }

    public UnsignedShort getDataSetWriterId() {
      return f_dataSetWriterId;
    }

    /**
     * Sets the value of the dataSetWriterId field.
     */
    public DataSetReaderDataType.Builder setDataSetWriterId(UnsignedShort value) {
      f_dataSetWriterId = value;
      return this;
    }

    public DataSetMetaDataType getDataSetMetaData() {
      return f_dataSetMetaData;
    }

    /**
     * Sets the value of the dataSetMetaData field.
     */
    public DataSetReaderDataType.Builder setDataSetMetaData(DataSetMetaDataType value) {
      f_dataSetMetaData = value;
      return this;
    }

    public DataSetFieldContentMask getDataSetFieldContentMask() {
      return f_dataSetFieldContentMask;
    }

    /**
     * Sets the value of the dataSetFieldContentMask field.
     */
    public DataSetReaderDataType.Builder setDataSetFieldContentMask(DataSetFieldContentMask value) {
      f_dataSetFieldContentMask = value;
      return this;
    }

    public Double getMessageReceiveTimeout() {
      return f_messageReceiveTimeout;
    }

    /**
     * Sets the value of the messageReceiveTimeout field.
     */
    public DataSetReaderDataType.Builder setMessageReceiveTimeout(Double value) {
      f_messageReceiveTimeout = value;
      return this;
    }

    public UnsignedInteger getKeyFrameCount() {
      return f_keyFrameCount;
    }

    /**
     * Sets the value of the keyFrameCount field.
     */
    public DataSetReaderDataType.Builder setKeyFrameCount(UnsignedInteger value) {
      f_keyFrameCount = value;
      return this;
    }

    public String getHeaderLayoutUri() {
      return f_headerLayoutUri;
    }

    /**
     * Sets the value of the headerLayoutUri field.
     */
    public DataSetReaderDataType.Builder setHeaderLayoutUri(String value) {
      f_headerLayoutUri = value;
      return this;
    }

    public MessageSecurityMode getSecurityMode() {
      return f_securityMode;
    }

    /**
     * Sets the value of the securityMode field.
     */
    public DataSetReaderDataType.Builder setSecurityMode(MessageSecurityMode value) {
      f_securityMode = value;
      return this;
    }

    public String getSecurityGroupId() {
      return f_securityGroupId;
    }

    /**
     * Sets the value of the securityGroupId field.
     */
    public DataSetReaderDataType.Builder setSecurityGroupId(String value) {
      f_securityGroupId = value;
      return this;
    }

    public EndpointDescription[] getSecurityKeyServices() {
      return f_securityKeyServices;
    }

    /**
     * Sets the value of the securityKeyServices field.
     */
    public DataSetReaderDataType.Builder setSecurityKeyServices(EndpointDescription[] value) {
      // Stores the given array reference, and build() passes it on unchanged, so the built
      // instance and this builder share the same array.
      f_securityKeyServices = value;
      return this;
    }

    public KeyValuePair[] getDataSetReaderProperties() {
      return f_dataSetReaderProperties;
    }

    /**
     * Sets the value of the dataSetReaderProperties field.
     */
    public DataSetReaderDataType.Builder setDataSetReaderProperties(KeyValuePair[] value) {
      f_dataSetReaderProperties = value;
      return this;
    }

    public ExtensionObject getTransportSettings() {
      return f_transportSettings;
    }

    /**
     * Sets the value of the transportSettings field.
     */
    public DataSetReaderDataType.Builder setTransportSettings(ExtensionObject value) {
      f_transportSettings = value;
      return this;
    }

    public ExtensionObject getMessageSettings() {
      return f_messageSettings;
    }

    /**
     * Sets the value of the messageSettings field.
     */
    public DataSetReaderDataType.Builder setMessageSettings(ExtensionObject value) {
      f_messageSettings = value;
      return this;
    }

    public ExtensionObject getSubscribedDataSet() {
      return f_subscribedDataSet;
    }

    /**
     * Sets the value of the subscribedDataSet field.
     */
    public DataSetReaderDataType.Builder setSubscribedDataSet(ExtensionObject value) {
      f_subscribedDataSet = value;
      return this;
    }

    /**
     * Builders compare by the values they currently hold, using the same exact-class check and
     * per-field rule as the structure's equals. Two separate builders with equal contents are
     * therefore equal.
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
      DataSetReaderDataType.Builder other = (DataSetReaderDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getName(), other.getName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getEnabled(), other.getEnabled())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getPublisherId(), other.getPublisherId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getWriterGroupId(), other.getWriterGroupId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataSetWriterId(), other.getDataSetWriterId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataSetMetaData(), other.getDataSetMetaData())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataSetFieldContentMask(), other.getDataSetFieldContentMask())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMessageReceiveTimeout(), other.getMessageReceiveTimeout())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getKeyFrameCount(), other.getKeyFrameCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getHeaderLayoutUri(), other.getHeaderLayoutUri())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSecurityMode(), other.getSecurityMode())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSecurityGroupId(), other.getSecurityGroupId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSecurityKeyServices(), other.getSecurityKeyServices())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataSetReaderProperties(), other.getDataSetReaderProperties())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTransportSettings(), other.getTransportSettings())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMessageSettings(), other.getMessageSettings())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSubscribedDataSet(), other.getSubscribedDataSet())) {
          return false;
        }
      }
      return true;
    }

    /**
     * Computed from the current field values, so a builder used as a hash key must not be changed
     * while it is stored.
     */
    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getName(), getEnabled(), getPublisherId(), getWriterGroupId(), getDataSetWriterId(), getDataSetMetaData(), getDataSetFieldContentMask(), getMessageReceiveTimeout(), getKeyFrameCount(), getHeaderLayoutUri(), getSecurityMode(), getSecurityGroupId(), getSecurityKeyServices(), getDataSetReaderProperties(), getTransportSettings(), getMessageSettings(), getSubscribedDataSet());
    }

    /**
     * Same dispatch as the structure's get, but it reads the builder's pending values, and unknown
     * or null keys throw IllegalArgumentException.
     */
    @Override
    public Object get(FieldSpecification field) {
      if (Fields.Name.equals(field)) {
        return getName();
      }
      if (Fields.Enabled.equals(field)) {
        return getEnabled();
      }
      if (Fields.PublisherId.equals(field)) {
        return getPublisherId();
      }
      if (Fields.WriterGroupId.equals(field)) {
        return getWriterGroupId();
      }
      if (Fields.DataSetWriterId.equals(field)) {
        return getDataSetWriterId();
      }
      if (Fields.DataSetMetaData.equals(field)) {
        return getDataSetMetaData();
      }
      if (Fields.DataSetFieldContentMask.equals(field)) {
        return getDataSetFieldContentMask();
      }
      if (Fields.MessageReceiveTimeout.equals(field)) {
        return getMessageReceiveTimeout();
      }
      if (Fields.KeyFrameCount.equals(field)) {
        return getKeyFrameCount();
      }
      if (Fields.HeaderLayoutUri.equals(field)) {
        return getHeaderLayoutUri();
      }
      if (Fields.SecurityMode.equals(field)) {
        return getSecurityMode();
      }
      if (Fields.SecurityGroupId.equals(field)) {
        return getSecurityGroupId();
      }
      if (Fields.SecurityKeyServices.equals(field)) {
        return getSecurityKeyServices();
      }
      if (Fields.DataSetReaderProperties.equals(field)) {
        return getDataSetReaderProperties();
      }
      if (Fields.TransportSettings.equals(field)) {
        return getTransportSettings();
      }
      if (Fields.MessageSettings.equals(field)) {
        return getMessageSettings();
      }
      if (Fields.SubscribedDataSet.equals(field)) {
        return getSubscribedDataSet();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this so that calls can be chained. Casting and unknown-key behaviour match the
     * structure's set, and a failed cast leaves the builder unchanged.
     */
    @Override
    public DataSetReaderDataType.Builder set(FieldSpecification field, Object value) {
      if (Fields.Name.equals(field)) {
        setName((String) value);
        return this;
      }
      if (Fields.Enabled.equals(field)) {
        setEnabled((Boolean) value);
        return this;
      }
      if (Fields.PublisherId.equals(field)) {
        setPublisherId((Variant) value);
        return this;
      }
      if (Fields.WriterGroupId.equals(field)) {
        setWriterGroupId((UnsignedShort) value);
        return this;
      }
      if (Fields.DataSetWriterId.equals(field)) {
        setDataSetWriterId((UnsignedShort) value);
        return this;
      }
      if (Fields.DataSetMetaData.equals(field)) {
        setDataSetMetaData((DataSetMetaDataType) value);
        return this;
      }
      if (Fields.DataSetFieldContentMask.equals(field)) {
        setDataSetFieldContentMask((DataSetFieldContentMask) value);
        return this;
      }
      if (Fields.MessageReceiveTimeout.equals(field)) {
        setMessageReceiveTimeout((Double) value);
        return this;
      }
      if (Fields.KeyFrameCount.equals(field)) {
        setKeyFrameCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.HeaderLayoutUri.equals(field)) {
        setHeaderLayoutUri((String) value);
        return this;
      }
      if (Fields.SecurityMode.equals(field)) {
        setSecurityMode((MessageSecurityMode) value);
        return this;
      }
      if (Fields.SecurityGroupId.equals(field)) {
        setSecurityGroupId((String) value);
        return this;
      }
      if (Fields.SecurityKeyServices.equals(field)) {
        setSecurityKeyServices((EndpointDescription[]) value);
        return this;
      }
      if (Fields.DataSetReaderProperties.equals(field)) {
        setDataSetReaderProperties((KeyValuePair[]) value);
        return this;
      }
      if (Fields.TransportSettings.equals(field)) {
        setTransportSettings((ExtensionObject) value);
        return this;
      }
      if (Fields.MessageSettings.equals(field)) {
        setMessageSettings((ExtensionObject) value);
        return this;
      }
      if (Fields.SubscribedDataSet.equals(field)) {
        setSubscribedDataSet((ExtensionObject) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets superclass state first, then nulls every field and returns this, so the same builder
     * can be filled again for another build().
     */
    public DataSetReaderDataType.Builder clear() {
      super.clear();
      f_name = null;
      f_enabled = null;
      f_publisherId = null;
      f_writerGroupId = null;
      f_dataSetWriterId = null;
      f_dataSetMetaData = null;
      f_dataSetFieldContentMask = null;
      f_messageReceiveTimeout = null;
      f_keyFrameCount = null;
      f_headerLayoutUri = null;
      f_securityMode = null;
      f_securityGroupId = null;
      f_securityKeyServices = null;
      f_dataSetReaderProperties = null;
      f_transportSettings = null;
      f_messageSettings = null;
      f_subscribedDataSet = null;
      return this;
    }

    /**
     * Returns the enclosing class's SPECIFICATION, so a builder and the instances it builds report
     * the same specification.
     */
    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of DataSetReaderDataType.
     */
    public DataSetReaderDataType build() {
      // Passes the fields positionally, in Fields declaration order, to the all-fields
      // constructor, which stores them as given. The builder keeps its values, so a second build()
      // yields another instance that shares the same references.
      return new DataSetReaderDataType(
        f_name, f_enabled, f_publisherId, f_writerGroupId, f_dataSetWriterId, f_dataSetMetaData, f_dataSetFieldContentMask, f_messageReceiveTimeout, f_keyFrameCount, f_headerLayoutUri, f_securityMode, f_securityGroupId, f_securityKeyServices, f_dataSetReaderProperties, f_transportSettings, f_messageSettings, f_subscribedDataSet
      );
    }
  }
}
