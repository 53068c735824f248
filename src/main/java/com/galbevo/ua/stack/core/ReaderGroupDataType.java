/*
 * Describes a reader group as a structure extending PubSubGroupDataType: seven values (name,
 * enabled flag, security mode, security group id, key-service endpoints, maximum network message
 * size and group properties) are reached through inherited getters and setters, and this class
 * adds transport settings, message settings and an array of data-set readers. One
 * StructureSpecification listing all ten fields is built at class load, registered for the class
 * and returned by specification() from both the structure and its Builder. Generic access through
 * get, set and toFieldsMap, together with equals and hashCode, covers all ten fields, while clone
 * and clear handle the three local fields after calling the superclass. The Builder holds all ten
 * values itself and hands them to the ten-argument constructor in build, which passes the first
 * seven on to the superclass constructor.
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
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ReaderGroupDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15520")
public class ReaderGroupDataType extends PubSubGroupDataType {
  /**
   * Computed once at class load from UaIds and returned by the deprecated id getters further down;
   * SPECIFICATION is given the same ids through its builder.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ReaderGroupDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ReaderGroupDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ReaderGroupDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ReaderGroupDataType.asExpandedNodeId();

  /**
   * The specification for the {@link ReaderGroupDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added inherited-first: the seven from the supertype, then TransportSettings,
    // MessageSettings and DataSetReaders; the ten-argument constructor, toFieldsMap, equals and
    // hashCode all use this same order.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.Name);
    builder.addField(Fields.Enabled);
    builder.addField(Fields.SecurityMode);
    builder.addField(Fields.SecurityGroupId);
    builder.addField(Fields.SecurityKeyServices);
    builder.addField(Fields.MaxNetworkMessageSize);
    builder.addField(Fields.GroupProperties);
    builder.addField(Fields.TransportSettings);
    builder.addField(Fields.MessageSettings);
    builder.addField(Fields.DataSetReaders);
    // These are the same UaIds entries the deprecated constants above are built from, so
    // SPECIFICATION and the deprecated getters report the same ids.
    builder.setBinaryEncodeId(UaIds.ReaderGroupDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ReaderGroupDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.ReaderGroupDataType_DefaultJson);
    builder.setTypeId(UaIds.ReaderGroupDataType);
    // Two supertypes are listed, the direct parent PubSubGroupDataType and then Structure, whereas
    // ReadValueId lists only Structure.
    builder.addSuperTypeId(UaIds.PubSubGroupDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ReaderGroupDataType");
    builder.setJavaClass(ReaderGroupDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets code holding only the specification create an empty ReaderGroupDataType.Builder; the
    // protected Builder constructor is reachable here from the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs after SPECIFICATION is assigned, so the registered value is the finished specification.
    InternalUaDataTypeSpecificationMappings.put(ReaderGroupDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the ReaderGroupDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Scalar fields pass valueRank -1 and null dimensions; none of the ten constants is optional.
     */
    Name("Name", String.class, false, UaIds.String, -1, null, false),
    Enabled("Enabled", Boolean.class, false, UaIds.Boolean, -1, null, false),
    SecurityMode("SecurityMode", MessageSecurityMode.class, false, UaIds.MessageSecurityMode, -1, null, false),
    SecurityGroupId("SecurityGroupId", String.class, false, UaIds.String, -1, null, false),
    /**
     * Array fields pass valueRank 1, a one-element dimension array holding 0, and the array class
     * as javaClass, while dataTypeId names the element type, here EndpointDescription.
     */
    SecurityKeyServices("SecurityKeyServices", EndpointDescription[].class, false, UaIds.EndpointDescription, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    MaxNetworkMessageSize("MaxNetworkMessageSize", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    GroupProperties("GroupProperties", KeyValuePair[].class, false, UaIds.KeyValuePair, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    /**
     * TransportSettings and MessageSettings are the only two constants with allowSubTypes true;
     * their Java class is ExtensionObject, while dataTypeId names ReaderGroupTransportDataType and
     * ReaderGroupMessageDataType respectively.
     */
    TransportSettings("TransportSettings", ExtensionObject.class, false, UaIds.ReaderGroupTransportDataType, -1, null, true),
    MessageSettings("MessageSettings", ExtensionObject.class, false, UaIds.ReaderGroupMessageDataType, -1, null, true),
    DataSetReaders("DataSetReaders", DataSetReaderDataType[].class, false, UaIds.DataSetReaderDataType, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Each constant builds its FieldSpecification once in the constructor and every overridden
     * method forwards to it, so the enum constants themselves serve as the keys in get, set and
     * toFieldsMap.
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
     * Returns the constant itself rather than the delegate, so the result still compares equal to
     * the matching Fields value.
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
   * Only the three fields this class adds are stored here; the other seven are read and written
   * through inherited getters and setters.
   */
  private ExtensionObject f_transportSettings;

  private ExtensionObject f_messageSettings;

  private DataSetReaderDataType[] f_dataSetReaders;

  /**
   * Default constructor.
   */
  public ReaderGroupDataType() {
  }

  /**
   * Constructor with the fields of this type.
   */
  public ReaderGroupDataType(ExtensionObject transportSettings, ExtensionObject messageSettings, DataSetReaderDataType[] dataSetReaders) {
    // Only the three local fields are set; the implicit no-argument superclass constructor runs,
    // so none of the seven inherited values comes from an argument here.
    this.f_transportSettings = transportSettings;
    this.f_messageSettings = messageSettings;
    this.f_dataSetReaders = dataSetReaders;
  }

  /**
   * Constructor with all fields.
   */
  public ReaderGroupDataType(String name, Boolean enabled, MessageSecurityMode securityMode, String securityGroupId, EndpointDescription[] securityKeyServices, UnsignedInteger maxNetworkMessageSize, KeyValuePair[] groupProperties, ExtensionObject transportSettings, ExtensionObject messageSettings, DataSetReaderDataType[] dataSetReaders) {
    // The first seven arguments go to the superclass constructor in Fields order, then the three
    // local values are stored as given, with the array kept by reference.
    super(name, enabled, securityMode, securityGroupId, securityKeyServices, maxNetworkMessageSize, groupProperties);
    this.f_transportSettings = transportSettings;
    this.f_messageSettings = messageSettings;
    this.f_dataSetReaders = dataSetReaders;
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

  /**
   * Returns the stored array itself, so element changes the caller makes show through in this
   * instance and in equals and hashCode.
   */
  public DataSetReaderDataType[] getDataSetReaders() {
    return f_dataSetReaders;
  }

  /**
   * Sets the value of the dataSetReaders field.
   */
  public void setDataSetReaders(DataSetReaderDataType[] value) {
    f_dataSetReaders = value;
  }

  @Override
  public ReaderGroupDataType clone() {
    // After super.clone(), each local field is replaced by what StructureUtils.clone returns for
    // it; the inherited fields are left to the superclass clone.
    ReaderGroupDataType result = (ReaderGroupDataType) super.clone();
    result.f_transportSettings = (ExtensionObject) StructureUtils.clone(f_transportSettings);
    result.f_messageSettings = (ExtensionObject) StructureUtils.clone(f_messageSettings);
    // The array goes through the same StructureUtils.clone call as the other fields, and the
    // result is cast back to DataSetReaderDataType[].
    result.f_dataSetReaders = (DataSetReaderDataType[]) StructureUtils.clone(f_dataSetReaders);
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
    // An instance of any other class, including PubSubGroupDataType itself or a subclass of this
    // type, is not equal.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ReaderGroupDataType other = (ReaderGroupDataType) obj;
    {
      // All ten values are compared through the getters, inherited ones first, and the first
      // mismatch returns false; scalarOrArrayEquals is called for scalar and array fields alike.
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
      if (!StructureUtils.scalarOrArrayEquals(getMaxNetworkMessageSize(), other.getMaxNetworkMessageSize())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getGroupProperties(), other.getGroupProperties())) {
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
      if (!StructureUtils.scalarOrArrayEquals(getDataSetReaders(), other.getDataSetReaders())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same ten values, in the same order, that equals compares.
    return StructureUtils.hashCode(getName(), getEnabled(), getSecurityMode(), getSecurityGroupId(), getSecurityKeyServices(), getMaxNetworkMessageSize(), getGroupProperties(), getTransportSettings(), getMessageSettings(), getDataSetReaders());
  }

  @Override
  public void clear() {
    // The superclass clears its own state first; then the three local fields are set to null.
    super.clear();
    f_transportSettings = null;
    f_messageSettings = null;
    f_dataSetReaders = null;
  }

  /**
   * Returns the static constant, which comes from the same UaIds entry as the binary encode id set
   * on SPECIFICATION.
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
    // Insertion order gives the ten entries in Fields order; a field whose value is null still
    // appears as an entry with a null value.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Name, getName());
    result.put(Fields.Enabled, getEnabled());
    result.put(Fields.SecurityMode, getSecurityMode());
    result.put(Fields.SecurityGroupId, getSecurityGroupId());
    result.put(Fields.SecurityKeyServices, getSecurityKeyServices());
    result.put(Fields.MaxNetworkMessageSize, getMaxNetworkMessageSize());
    result.put(Fields.GroupProperties, getGroupProperties());
    result.put(Fields.TransportSettings, getTransportSettings());
    result.put(Fields.MessageSettings, getMessageSettings());
    result.put(Fields.DataSetReaders, getDataSetReaders());
    // Callers cannot change the map, but the DataSetReaders entry is the same array this instance
    // holds, so element changes remain visible through it.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ReaderGroupDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Each check uses enum identity, so only these ten constants match; a ReadValueId field, any
    // other FieldSpecification or null reaches the exception at the end.
    if (Fields.Name.equals(field)) {
      return getName();
    }
    if (Fields.Enabled.equals(field)) {
      return getEnabled();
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
    if (Fields.MaxNetworkMessageSize.equals(field)) {
      return getMaxNetworkMessageSize();
    }
    if (Fields.GroupProperties.equals(field)) {
      return getGroupProperties();
    }
    if (Fields.TransportSettings.equals(field)) {
      return getTransportSettings();
    }
    if (Fields.MessageSettings.equals(field)) {
      return getMessageSettings();
    }
    if (Fields.DataSetReaders.equals(field)) {
      return getDataSetReaders();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Casts to the field's Java class before calling the typed setter: a value of the wrong type
    // throws ClassCastException and null clears the field; inherited fields go through the
    // inherited setters.
    if (Fields.Name.equals(field)) {
      setName((String) value);
      return;
    }
    if (Fields.Enabled.equals(field)) {
      setEnabled((Boolean) value);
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
      // Array values are cast to their exact array type, so an array with another element type is
      // rejected with ClassCastException.
      setSecurityKeyServices((EndpointDescription[]) value);
      return;
    }
    if (Fields.MaxNetworkMessageSize.equals(field)) {
      setMaxNetworkMessageSize((UnsignedInteger) value);
      return;
    }
    if (Fields.GroupProperties.equals(field)) {
      setGroupProperties((KeyValuePair[]) value);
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
    if (Fields.DataSetReaders.equals(field)) {
      setDataSetReaders((DataSetReaderDataType[]) value);
      return;
    }
    // Reached only when none of the ten constants matched, and nothing has been changed by then.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ReaderGroupDataType.Builder toBuilder() {
    // Fills a new Builder with all ten values, each passed through StructureUtils.clone; later
    // builder calls only reassign the builder's fields and do not alter this instance.
    ReaderGroupDataType.Builder builder = builder();
    builder.setName((String) StructureUtils.clone(getName()));
    builder.setEnabled((Boolean) StructureUtils.clone(getEnabled()));
    builder.setSecurityMode((MessageSecurityMode) StructureUtils.clone(getSecurityMode()));
    builder.setSecurityGroupId((String) StructureUtils.clone(getSecurityGroupId()));
    builder.setSecurityKeyServices((EndpointDescription[]) StructureUtils.clone(getSecurityKeyServices()));
    builder.setMaxNetworkMessageSize((UnsignedInteger) StructureUtils.clone(getMaxNetworkMessageSize()));
    builder.setGroupProperties((KeyValuePair[]) StructureUtils.clone(getGroupProperties()));
    builder.setTransportSettings((ExtensionObject) StructureUtils.clone(getTransportSettings()));
    builder.setMessageSettings((ExtensionObject) StructureUtils.clone(getMessageSettings()));
    builder.setDataSetReaders((DataSetReaderDataType[]) StructureUtils.clone(getDataSetReaders()));
    return builder;
  }

  /**
   * A builder for {@link ReaderGroupDataType}.
   */
  public static class Builder extends PubSubGroupDataType.Builder {
    /**
     * The builder declares its own field for every one of the ten values, including the seven the
     * structure inherits, and its getters and setters read and write only these.
     */
    private String f_name;

    private Boolean f_enabled;

    private MessageSecurityMode f_securityMode;

    private String f_securityGroupId;

    private EndpointDescription[] f_securityKeyServices;

    private UnsignedInteger f_maxNetworkMessageSize;

    private KeyValuePair[] f_groupProperties;

    private ExtensionObject f_transportSettings;

    private ExtensionObject f_messageSettings;

    private DataSetReaderDataType[] f_dataSetReaders;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public String getName() {
      return f_name;
    }

    /**
     * Sets the value of the name field.
     */
    public ReaderGroupDataType.Builder setName(String value) {
      // Each setter stores the value as given and returns this, so calls chain; no null or range
      // check is made.
      f_name = value;
      return this;
    }

    public Boolean getEnabled() {
      return f_enabled;
    }

    /**
     * Sets the value of the enabled field.
     */
    public ReaderGroupDataType.Builder setEnabled(Boolean value) {
      f_enabled = value;
      return this;
    }

    public MessageSecurityMode getSecurityMode() {
      return f_securityMode;
    }

    /**
     * Sets the value of the securityMode field.
     */
    public ReaderGroupDataType.Builder setSecurityMode(MessageSecurityMode value) {
      f_securityMode = value;
      return this;
    }

    public String getSecurityGroupId() {
      return f_securityGroupId;
    }

    /**
     * Sets the value of the securityGroupId field.
     */
    public ReaderGroupDataType.Builder setSecurityGroupId(String value) {
      f_securityGroupId = value;
      return this;
    }

    /**
     * Array getters and setters pass the reference straight through, so the caller, the builder
     * and any instance built from it can share one array.
     */
    public EndpointDescription[] getSecurityKeyServices() {
      return f_securityKeyServices;
    }

    /**
     * Sets the value of the securityKeyServices field.
     */
    public ReaderGroupDataType.Builder setSecurityKeyServices(EndpointDescription[] value) {
      f_securityKeyServices = value;
      return this;
    }

    public UnsignedInteger getMaxNetworkMessageSize() {
      return f_maxNetworkMessageSize;
    }

    /**
     * Sets the value of the maxNetworkMessageSize field.
     */
    public ReaderGroupDataType.Builder setMaxNetworkMessageSize(UnsignedInteger value) {
      f_maxNetworkMessageSize = value;
      return this;
    }

    public KeyValuePair[] getGroupProperties() {
      return f_groupProperties;
    }

    /**
     * Sets the value of the groupProperties field.
     */
    public ReaderGroupDataType.Builder setGroupProperties(KeyValuePair[] value) {
      f_groupProperties = value;
      return this;
    }

    public ExtensionObject getTransportSettings() {
      return f_transportSettings;
    }

    /**
     * Sets the value of the transportSettings field.
     */
    public ReaderGroupDataType.Builder setTransportSettings(ExtensionObject value) {
      f_transportSettings = value;
      return this;
    }

    public ExtensionObject getMessageSettings() {
      return f_messageSettings;
    }

    /**
     * Sets the value of the messageSettings field.
     */
    public ReaderGroupDataType.Builder setMessageSettings(ExtensionObject value) {
      f_messageSettings = value;
      return this;
    }

    public DataSetReaderDataType[] getDataSetReaders() {
      return f_dataSetReaders;
    }

    /**
     * Sets the value of the dataSetReaders field.
     */
    public ReaderGroupDataType.Builder setDataSetReaders(DataSetReaderDataType[] value) {
      f_dataSetReaders = value;
      return this;
    }

    /**
     * Same exact-class, field-by-field rule as the structure's equals, applied to the builder's
     * own ten fields; since setters change those fields, a builder's hash changes after any setter
     * call.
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
      ReaderGroupDataType.Builder other = (ReaderGroupDataType.Builder) obj;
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
        if (!StructureUtils.scalarOrArrayEquals(getMaxNetworkMessageSize(), other.getMaxNetworkMessageSize())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getGroupProperties(), other.getGroupProperties())) {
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
        if (!StructureUtils.scalarOrArrayEquals(getDataSetReaders(), other.getDataSetReaders())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the builder's own ten values in Fields order, the same values its equals compares.
      return StructureUtils.hashCode(getName(), getEnabled(), getSecurityMode(), getSecurityGroupId(), getSecurityKeyServices(), getMaxNetworkMessageSize(), getGroupProperties(), getTransportSettings(), getMessageSettings(), getDataSetReaders());
    }

    /**
     * Same identity dispatch as the structure's get, but answers from the builder's fields; an
     * unknown field throws IllegalArgumentException.
     */
    @Override
    public Object get(FieldSpecification field) {
      if (Fields.Name.equals(field)) {
        return getName();
      }
      if (Fields.Enabled.equals(field)) {
        return getEnabled();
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
      if (Fields.MaxNetworkMessageSize.equals(field)) {
        return getMaxNetworkMessageSize();
      }
      if (Fields.GroupProperties.equals(field)) {
        return getGroupProperties();
      }
      if (Fields.TransportSettings.equals(field)) {
        return getTransportSettings();
      }
      if (Fields.MessageSettings.equals(field)) {
        return getMessageSettings();
      }
      if (Fields.DataSetReaders.equals(field)) {
        return getDataSetReaders();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public ReaderGroupDataType.Builder set(FieldSpecification field, Object value) {
      // Casts and forwards like the structure's set but returns this, so a generic set can be
      // chained with other builder calls.
      if (Fields.Name.equals(field)) {
        setName((String) value);
        return this;
      }
      if (Fields.Enabled.equals(field)) {
        setEnabled((Boolean) value);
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
      if (Fields.MaxNetworkMessageSize.equals(field)) {
        setMaxNetworkMessageSize((UnsignedInteger) value);
        return this;
      }
      if (Fields.GroupProperties.equals(field)) {
        setGroupProperties((KeyValuePair[]) value);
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
      if (Fields.DataSetReaders.equals(field)) {
        setDataSetReaders((DataSetReaderDataType[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Calls the superclass builder's clear, then sets all ten fields declared here to null and
     * returns this for chaining.
     */
    public ReaderGroupDataType.Builder clear() {
      super.clear();
      f_name = null;
      f_enabled = null;
      f_securityMode = null;
      f_securityGroupId = null;
      f_securityKeyServices = null;
      f_maxNetworkMessageSize = null;
      f_groupProperties = null;
      f_transportSettings = null;
      f_messageSettings = null;
      f_dataSetReaders = null;
      return this;
    }

    /**
     * Returns the structure's SPECIFICATION, so a builder and the instances it builds report the
     * same specification.
     */
    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ReaderGroupDataType.
     */
    public ReaderGroupDataType build() {
      // Hands the ten current values to the all-fields constructor; the builder is not reset and
      // the DataSetReaders array is passed by reference, so two builds in a row share that same
      // array.
      return new ReaderGroupDataType(
        f_name, f_enabled, f_securityMode, f_securityGroupId, f_securityKeyServices, f_maxNetworkMessageSize, f_groupProperties, f_transportSettings, f_messageSettings, f_dataSetReaders
      );
    }
  }
}
