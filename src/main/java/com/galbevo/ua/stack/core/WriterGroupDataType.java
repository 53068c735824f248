/*
 * Describes one structured data type with sixteen fields and connects it to the stack's structure
 * machinery. Seven fields are inherited from PubSubGroupDataType and nine are declared here. A
 * static initializer builds a StructureSpecification from the Fields enum, the four encoding and
 * type ids and a Builder supplier, then registers it in InternalUaDataTypeSpecificationMappings
 * when the class is first initialized. Instances keep the nine own values in plain mutable fields,
 * while get and set reach all sixteen by Fields constant, and toFieldsMap, equals, hashCode and
 * toBuilder walk them in one fixed order. The nested Builder holds its own copy of all sixteen
 * values, and build hands them to the all-fields constructor.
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
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * WriterGroupDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15480")
public class WriterGroupDataType extends PubSubGroupDataType {
  /**
   * Deprecated shortcut for the binary encoding id, returned by getBinaryEncodeId. It converts the
   * same UaIds constant that the static initializer passes to setBinaryEncodeId, so both routes
   * name one node.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.WriterGroupDataType_DefaultBinary.asExpandedNodeId();

  /**
   * Deprecated XML encoding id, returned by getXmlEncodeId and taken from the same UaIds constant
   * as setXmlEncodeId below.
   */
  @Deprecated
  public static final ExpandedNodeId XML = UaIds.WriterGroupDataType_DefaultXml.asExpandedNodeId();

  /**
   * Deprecated JSON encoding id, returned by getJsonEncodeId and taken from the same UaIds
   * constant as setJsonEncodeId below.
   */
  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.WriterGroupDataType_DefaultJson.asExpandedNodeId();

  /**
   * Deprecated type id, returned by getTypeId. It comes from the same UaIds value that the static
   * initializer passes to setTypeId.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.WriterGroupDataType.asExpandedNodeId();

  /**
   * The specification for the {@link WriterGroupDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in spec order: the seven inherited fields first, then the nine declared
    // here. toFieldsMap, get, set, equals, hashCode, toBuilder and Builder.build all repeat this
    // order. Adding, removing or reordering a field means editing every one of those lists
    // together.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.Name);
    builder.addField(Fields.Enabled);
    builder.addField(Fields.SecurityMode);
    builder.addField(Fields.SecurityGroupId);
    builder.addField(Fields.SecurityKeyServices);
    builder.addField(Fields.MaxNetworkMessageSize);
    builder.addField(Fields.GroupProperties);
    builder.addField(Fields.WriterGroupId);
    builder.addField(Fields.PublishingInterval);
    builder.addField(Fields.KeepAliveTime);
    builder.addField(Fields.Priority);
    builder.addField(Fields.LocaleIds);
    builder.addField(Fields.HeaderLayoutUri);
    builder.addField(Fields.TransportSettings);
    builder.addField(Fields.MessageSettings);
    builder.addField(Fields.DataSetWriters);
    // All four ids come from UaIds, and the deprecated constants above convert the same four
    // values. Changing one id here without its matching constant makes the two routes disagree.
    builder.setBinaryEncodeId(UaIds.WriterGroupDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.WriterGroupDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.WriterGroupDataType_DefaultJson);
    builder.setTypeId(UaIds.WriterGroupDataType);
    // Both supertypes are listed: the direct parent first, then the root structure type.
    builder.addSuperTypeId(UaIds.PubSubGroupDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("WriterGroupDataType");
    builder.setJavaClass(WriterGroupDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier lets generic code get a fresh WriterGroupDataType.Builder from the
    // specification alone. Builder's constructor is protected, and this method reference can reach
    // it because it sits in the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    // SPECIFICATION is final and assigned only here. It is therefore set once per class load,
    // before any instance method can read it.
    SPECIFICATION = builder.build();
    // Registration is a side effect of class initialization. The mapping entry exists only after
    // something has initialized WriterGroupDataType, for example by reading SPECIFICATION or
    // constructing an instance.
    InternalUaDataTypeSpecificationMappings.put(WriterGroupDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the WriterGroupDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each constant passes, in order: name, Java class, optional flag, data type id, value rank,
     * array dimensions and subtype flag. Every constant here is non-optional. Scalar fields use
     * rank -1 with null dimensions, and the four array-typed fields use rank 1 with a one-entry
     * dimensions array.
     */
    Name("Name", String.class, false, UaIds.String, -1, null, false),
    Enabled("Enabled", Boolean.class, false, UaIds.Boolean, -1, null, false),
    SecurityMode("SecurityMode", MessageSecurityMode.class, false, UaIds.MessageSecurityMode, -1, null, false),
    SecurityGroupId("SecurityGroupId", String.class, false, UaIds.String, -1, null, false),
    /**
     * For array fields the data type id names the element type, here EndpointDescription, while
     * the Java class is the array type. Keep both consistent with the value rank of 1.
     */
    SecurityKeyServices("SecurityKeyServices", EndpointDescription[].class, false, UaIds.EndpointDescription, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    MaxNetworkMessageSize("MaxNetworkMessageSize", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    GroupProperties("GroupProperties", KeyValuePair[].class, false, UaIds.KeyValuePair, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    WriterGroupId("WriterGroupId", UnsignedShort.class, false, UaIds.UInt16, -1, null, false),
    /**
     * PublishingInterval and KeepAliveTime carry the Duration data type id but are held as Double
     * in Java, so the Java class alone does not show the declared data type.
     */
    PublishingInterval("PublishingInterval", Double.class, false, UaIds.Duration, -1, null, false),
    KeepAliveTime("KeepAliveTime", Double.class, false, UaIds.Duration, -1, null, false),
    Priority("Priority", UnsignedByte.class, false, UaIds.Byte, -1, null, false),
    /**
     * LocaleIds names the LocaleId data type for its elements but is held as a plain String array.
     */
    LocaleIds("LocaleIds", String[].class, false, UaIds.LocaleId, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    HeaderLayoutUri("HeaderLayoutUri", String.class, false, UaIds.String, -1, null, false),
    /**
     * TransportSettings and MessageSettings are the only fields with allowSubTypes set to true.
     * Both are carried as ExtensionObject, so their Java class does not fix which concrete
     * structure sits inside.
     */
    TransportSettings("TransportSettings", ExtensionObject.class, false, UaIds.WriterGroupTransportDataType, -1, null, true),
    MessageSettings("MessageSettings", ExtensionObject.class, false, UaIds.WriterGroupMessageDataType, -1, null, true),
    /**
     * DataSetWriters is the last constant and ends the enum with a semicolon. A new field added
     * after it must move that semicolon and also join the static initializer and every per-field
     * list.
     */
    DataSetWriters("DataSetWriters", DataSetWriterDataType[].class, false, UaIds.DataSetWriterDataType, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Each constant forwards every FieldSpecification call to this spec, built once in the
     * constructor. That lets the constant itself be handed anywhere a FieldSpecification is
     * expected.
     */
    private final FieldSpecification delegate;

    /**
     * Runs once per constant during enum initialization, mapping each argument onto one builder
     * setter. No description or maximum string length is set, so getDescription and
     * getMaxStringLength report whatever build produces for unset values.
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
     * Returns the constant itself, since the enum already implements FieldSpecification by
     * delegation.
     */
    @Deprecated
    public FieldSpecification getSpecification() {
      return this;
    }

    /**
     * None of the overrides below adds logic; each returns the delegate's answer. Changing a
     * field's metadata therefore means changing its constructor arguments, not these methods.
     */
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

    /**
     * isArray is taken from the delegate, not derived here from the value rank, so the two agree
     * only as far as the delegate keeps them aligned.
     */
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
   * Only the nine fields new to this type are stored here. The seven inherited values are reached
   * through inherited accessors such as getName and setName, which equals, get and toFieldsMap
   * call.
   */
  private UnsignedShort f_writerGroupId;

  private Double f_publishingInterval;

  private Double f_keepAliveTime;

  private UnsignedByte f_priority;

  /**
   * Array fields are held by reference: constructors and setters store the array they are given.
   * Later writes by the caller into its elements therefore show through this object.
   */
  private String[] f_localeIds;

  private String f_headerLayoutUri;

  /**
   * Both settings fields are ExtensionObject wrappers, so code reading them has to unwrap the
   * contained structure itself.
   */
  private ExtensionObject f_transportSettings;

  private ExtensionObject f_messageSettings;

  private DataSetWriterDataType[] f_dataSetWriters;

  /**
   * Default constructor.
   */
  public WriterGroupDataType() {
  }

  /**
   * Constructor with the fields of this type.
   */
  public WriterGroupDataType(UnsignedShort writerGroupId, Double publishingInterval, Double keepAliveTime, UnsignedByte priority, String[] localeIds, String headerLayoutUri, ExtensionObject transportSettings, ExtensionObject messageSettings, DataSetWriterDataType[] dataSetWriters) {
    // Sets only the nine own fields. Nothing is passed up, so the inherited values stay as the
    // implicit no-argument superclass constructor leaves them.
    this.f_writerGroupId = writerGroupId;
    this.f_publishingInterval = publishingInterval;
    this.f_keepAliveTime = keepAliveTime;
    this.f_priority = priority;
    this.f_localeIds = localeIds;
    this.f_headerLayoutUri = headerLayoutUri;
    this.f_transportSettings = transportSettings;
    this.f_messageSettings = messageSettings;
    this.f_dataSetWriters = dataSetWriters;
  }

  /**
   * Constructor with all fields.
   */
  public WriterGroupDataType(String name, Boolean enabled, MessageSecurityMode securityMode, String securityGroupId, EndpointDescription[] securityKeyServices, UnsignedInteger maxNetworkMessageSize, KeyValuePair[] groupProperties, UnsignedShort writerGroupId, Double publishingInterval, Double keepAliveTime, UnsignedByte priority, String[] localeIds, String headerLayoutUri, ExtensionObject transportSettings, ExtensionObject messageSettings, DataSetWriterDataType[] dataSetWriters) {
    // Inherited values go to the superclass constructor first, then the own fields are assigned.
    // The parameter order follows the Fields order, and Builder.build relies on that when it
    // passes its sixteen values positionally.
    super(name, enabled, securityMode, securityGroupId, securityKeyServices, maxNetworkMessageSize, groupProperties);
    this.f_writerGroupId = writerGroupId;
    this.f_publishingInterval = publishingInterval;
    this.f_keepAliveTime = keepAliveTime;
    this.f_priority = priority;
    this.f_localeIds = localeIds;
    this.f_headerLayoutUri = headerLayoutUri;
    this.f_transportSettings = transportSettings;
    this.f_messageSettings = messageSettings;
    this.f_dataSetWriters = dataSetWriters;
  }

  /**
   * Returns the stored reference, which is null when the value was never set or after clear.
   */
  public UnsignedShort getWriterGroupId() {
    return f_writerGroupId;
  }

  /**
   * Sets the value of the writerGroupId field.
   */
  public void setWriterGroupId(UnsignedShort value) {
    // Setters accept null and store the value without checks or copying.
    f_writerGroupId = value;
  }

  public Double getPublishingInterval() {
    return f_publishingInterval;
  }

  /**
   * Sets the value of the publishingInterval field.
   */
  public void setPublishingInterval(Double value) {
    // No range check is made, so a negative or NaN interval is stored as given.
    f_publishingInterval = value;
  }

  public Double getKeepAliveTime() {
    return f_keepAliveTime;
  }

  /**
   * Sets the value of the keepAliveTime field.
   */
  public void setKeepAliveTime(Double value) {
    f_keepAliveTime = value;
  }

  public UnsignedByte getPriority() {
    return f_priority;
  }

  /**
   * Sets the value of the priority field.
   */
  public void setPriority(UnsignedByte value) {
    f_priority = value;
  }

  /**
   * Returns the stored array itself, not a copy, so writing into it changes this object.
   */
  public String[] getLocaleIds() {
    return f_localeIds;
  }

  /**
   * Sets the value of the localeIds field.
   */
  public void setLocaleIds(String[] value) {
    f_localeIds = value;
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

  public DataSetWriterDataType[] getDataSetWriters() {
    return f_dataSetWriters;
  }

  /**
   * Sets the value of the dataSetWriters field.
   */
  public void setDataSetWriters(DataSetWriterDataType[] value) {
    // The array reference is stored as given; later writes to its elements by the caller change
    // this object too.
    f_dataSetWriters = value;
  }

  @Override
  public WriterGroupDataType clone() {
    // Starts from the superclass clone cast back to this type; the cast succeeds only if that
    // clone keeps the runtime class. Each own field is then overwritten with StructureUtils.clone
    // of this object's value. A new own field must be added here as well, or the copy keeps
    // whatever super.clone left in it.
    WriterGroupDataType result = (WriterGroupDataType) super.clone();
    result.f_writerGroupId = (UnsignedShort) StructureUtils.clone(f_writerGroupId);
    result.f_publishingInterval = (Double) StructureUtils.clone(f_publishingInterval);
    result.f_keepAliveTime = (Double) StructureUtils.clone(f_keepAliveTime);
    result.f_priority = (UnsignedByte) StructureUtils.clone(f_priority);
    result.f_localeIds = (String[]) StructureUtils.clone(f_localeIds);
    result.f_headerLayoutUri = (String) StructureUtils.clone(f_headerLayoutUri);
    result.f_transportSettings = (ExtensionObject) StructureUtils.clone(f_transportSettings);
    result.f_messageSettings = (ExtensionObject) StructureUtils.clone(f_messageSettings);
    // The cast to the array type depends on StructureUtils.clone returning an array of the same
    // runtime type. Otherwise a ClassCastException is thrown here.
    result.f_dataSetWriters = (DataSetWriterDataType[]) StructureUtils.clone(f_dataSetWriters);
    return result;
  }

  /**
   * Equality requires the exact same runtime class, so a subclass instance never equals a plain
   * WriterGroupDataType. All sixteen values are then compared in Fields order, inherited ones
   * included.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Comparing getClass rather than using instanceof keeps equals symmetric between this class
    // and any subclass.
    if (getClass() != obj.getClass()) {
      return false;
    }
    // Each block compares one value with StructureUtils.scalarOrArrayEquals, which is used for
    // scalar and array fields alike. The first mismatch returns false.
    WriterGroupDataType other = (WriterGroupDataType) obj;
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
      if (!StructureUtils.scalarOrArrayEquals(getWriterGroupId(), other.getWriterGroupId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getPublishingInterval(), other.getPublishingInterval())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getKeepAliveTime(), other.getKeepAliveTime())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getPriority(), other.getPriority())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getLocaleIds(), other.getLocaleIds())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getHeaderLayoutUri(), other.getHeaderLayoutUri())) {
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
      if (!StructureUtils.scalarOrArrayEquals(getDataSetWriters(), other.getDataSetWriters())) {
        return false;
      }
    }
    // Reached only when all sixteen comparisons have passed.
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same sixteen values in the order equals compares them, so equal objects get equal
    // hash codes. A field added to equals must be added here too.
    return StructureUtils.hashCode(getName(), getEnabled(), getSecurityMode(), getSecurityGroupId(), getSecurityKeyServices(), getMaxNetworkMessageSize(), getGroupProperties(), getWriterGroupId(), getPublishingInterval(), getKeepAliveTime(), getPriority(), getLocaleIds(), getHeaderLayoutUri(), getTransportSettings(), getMessageSettings(), getDataSetWriters());
  }

  @Override
  public void clear() {
    // Inherited state is reset through super.clear first, then each own field is nulled. The
    // result matches a default-constructed object for these nine values.
    super.clear();
    f_writerGroupId = null;
    f_publishingInterval = null;
    f_keepAliveTime = null;
    f_priority = null;
    f_localeIds = null;
    f_headerLayoutUri = null;
    f_transportSettings = null;
    f_messageSettings = null;
    f_dataSetWriters = null;
  }

  /**
   * Returns the deprecated constant rather than reading SPECIFICATION; both come from the same
   * UaIds value.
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
   * Same pattern as the encoding ids: the deprecated ID constant, built from the UaIds type id
   * also given to setTypeId.
   */
  @Deprecated
  @Override
  public ExpandedNodeId getTypeId() {
    return ID;
  }

  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    // LinkedHashMap keeps insertion order, so iteration follows the spec order. All sixteen keys
    // are present even when values are null, because LinkedHashMap allows null values.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Name, getName());
    result.put(Fields.Enabled, getEnabled());
    result.put(Fields.SecurityMode, getSecurityMode());
    result.put(Fields.SecurityGroupId, getSecurityGroupId());
    result.put(Fields.SecurityKeyServices, getSecurityKeyServices());
    result.put(Fields.MaxNetworkMessageSize, getMaxNetworkMessageSize());
    result.put(Fields.GroupProperties, getGroupProperties());
    result.put(Fields.WriterGroupId, getWriterGroupId());
    result.put(Fields.PublishingInterval, getPublishingInterval());
    result.put(Fields.KeepAliveTime, getKeepAliveTime());
    result.put(Fields.Priority, getPriority());
    result.put(Fields.LocaleIds, getLocaleIds());
    result.put(Fields.HeaderLayoutUri, getHeaderLayoutUri());
    result.put(Fields.TransportSettings, getTransportSettings());
    result.put(Fields.MessageSettings, getMessageSettings());
    result.put(Fields.DataSetWriters, getDataSetWriters());
    // Callers get a read-only view in which put or remove throws UnsupportedOperationException.
    // The array values inside are the objects the getters returned, not copies.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    // Returns the shared static spec, so every instance reports the same object.
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link WriterGroupDataType}.
   */
  public static Builder builder() {
    // Each call returns a new Builder whose sixteen values all start null.
    return new Builder();
  }

  /**
   * Matches field with equals against each Fields constant in turn, so only constants of this enum
   * match. Enum equality is identity, so any other FieldSpecification with the same name, or a
   * null, falls through to the exception.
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
    if (Fields.WriterGroupId.equals(field)) {
      return getWriterGroupId();
    }
    if (Fields.PublishingInterval.equals(field)) {
      return getPublishingInterval();
    }
    if (Fields.KeepAliveTime.equals(field)) {
      return getKeepAliveTime();
    }
    if (Fields.Priority.equals(field)) {
      return getPriority();
    }
    if (Fields.LocaleIds.equals(field)) {
      return getLocaleIds();
    }
    if (Fields.HeaderLayoutUri.equals(field)) {
      return getHeaderLayoutUri();
    }
    if (Fields.TransportSettings.equals(field)) {
      return getTransportSettings();
    }
    if (Fields.MessageSettings.equals(field)) {
      return getMessageSettings();
    }
    if (Fields.DataSetWriters.equals(field)) {
      return getDataSetWriters();
    }
    // The message includes the field's string form, which is null when field is null.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * Dispatches like get, then casts value to the field's Java class before calling the setter. A
   * value of the wrong type throws ClassCastException, while null passes every cast and clears
   * that field.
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
    if (Fields.MaxNetworkMessageSize.equals(field)) {
      setMaxNetworkMessageSize((UnsignedInteger) value);
      return;
    }
    if (Fields.GroupProperties.equals(field)) {
      setGroupProperties((KeyValuePair[]) value);
      return;
    }
    if (Fields.WriterGroupId.equals(field)) {
      setWriterGroupId((UnsignedShort) value);
      return;
    }
    if (Fields.PublishingInterval.equals(field)) {
      setPublishingInterval((Double) value);
      return;
    }
    if (Fields.KeepAliveTime.equals(field)) {
      setKeepAliveTime((Double) value);
      return;
    }
    if (Fields.Priority.equals(field)) {
      setPriority((UnsignedByte) value);
      return;
    }
    if (Fields.LocaleIds.equals(field)) {
      setLocaleIds((String[]) value);
      return;
    }
    if (Fields.HeaderLayoutUri.equals(field)) {
      setHeaderLayoutUri((String) value);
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
    if (Fields.DataSetWriters.equals(field)) {
      setDataSetWriters((DataSetWriterDataType[]) value);
      return;
    }
    // Reached only when field is none of the sixteen Fields constants; nothing has been changed by
    // then.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * Copies all sixteen current values into a fresh Builder, passing each through
   * StructureUtils.clone. The casts assume the helper returns the same type it was given.
   */
  @Override
  public WriterGroupDataType.Builder toBuilder() {
    WriterGroupDataType.Builder builder = builder();
    builder.setName((String) StructureUtils.clone(getName()));
    builder.setEnabled((Boolean) StructureUtils.clone(getEnabled()));
    builder.setSecurityMode((MessageSecurityMode) StructureUtils.clone(getSecurityMode()));
    builder.setSecurityGroupId((String) StructureUtils.clone(getSecurityGroupId()));
    builder.setSecurityKeyServices((EndpointDescription[]) StructureUtils.clone(getSecurityKeyServices()));
    builder.setMaxNetworkMessageSize((UnsignedInteger) StructureUtils.clone(getMaxNetworkMessageSize()));
    builder.setGroupProperties((KeyValuePair[]) StructureUtils.clone(getGroupProperties()));
    builder.setWriterGroupId((UnsignedShort) StructureUtils.clone(getWriterGroupId()));
    builder.setPublishingInterval((Double) StructureUtils.clone(getPublishingInterval()));
    builder.setKeepAliveTime((Double) StructureUtils.clone(getKeepAliveTime()));
    builder.setPriority((UnsignedByte) StructureUtils.clone(getPriority()));
    builder.setLocaleIds((String[]) StructureUtils.clone(getLocaleIds()));
    builder.setHeaderLayoutUri((String) StructureUtils.clone(getHeaderLayoutUri()));
    builder.setTransportSettings((ExtensionObject) StructureUtils.clone(getTransportSettings()));
    builder.setMessageSettings((ExtensionObject) StructureUtils.clone(getMessageSettings()));
    builder.setDataSetWriters((DataSetWriterDataType[]) StructureUtils.clone(getDataSetWriters()));
    // Returns the builder unbuilt, so callers can adjust values and call build to get a new
    // instance.
    return builder;
  }

  /**
   * A builder for {@link WriterGroupDataType}.
   */
  public static class Builder extends PubSubGroupDataType.Builder {
    /**
     * Builder keeps private fields for all sixteen values, the seven inherited names included, and
     * build reads only these fields.
     */
    private String f_name;

    private Boolean f_enabled;

    private MessageSecurityMode f_securityMode;

    private String f_securityGroupId;

    private EndpointDescription[] f_securityKeyServices;

    private UnsignedInteger f_maxNetworkMessageSize;

    private KeyValuePair[] f_groupProperties;

    /**
     * The nine own values follow the seven inherited ones in the Fields order, the same order
     * build passes to the constructor.
     */
    private UnsignedShort f_writerGroupId;

    private Double f_publishingInterval;

    private Double f_keepAliveTime;

    private UnsignedByte f_priority;

    private String[] f_localeIds;

    private String f_headerLayoutUri;

    private ExtensionObject f_transportSettings;

    private ExtensionObject f_messageSettings;

    private DataSetWriterDataType[] f_dataSetWriters;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    /**
     * Builder getters return the stored reference directly, arrays included.
     */
    public String getName() {
      return f_name;
    }

    /**
     * Sets the value of the name field.
     */
    public WriterGroupDataType.Builder setName(String value) {
      // Each setter returns this so calls can be chained. The return type is this Builder, so
      // chained calls keep the subtype's setters available.
      f_name = value;
      return this;
    }

    public Boolean getEnabled() {
      return f_enabled;
    }

    /**
     * Sets the value of the enabled field.
     */
    public WriterGroupDataType.Builder setEnabled(Boolean value) {
      f_enabled = value;
      return this;
    }

    public MessageSecurityMode getSecurityMode() {
      return f_securityMode;
    }

    /**
     * Sets the value of the securityMode field.
     */
    public WriterGroupDataType.Builder setSecurityMode(MessageSecurityMode value) {
      f_securityMode = value;
      return this;
    }

    public String getSecurityGroupId() {
      return f_securityGroupId;
    }

    /**
     * Sets the value of the securityGroupId field.
     */
    public WriterGroupDataType.Builder setSecurityGroupId(String value) {
      f_securityGroupId = value;
      return this;
    }

    public EndpointDescription[] getSecurityKeyServices() {
      return f_securityKeyServices;
    }

    /**
     * Sets the value of the securityKeyServices field.
     */
    public WriterGroupDataType.Builder setSecurityKeyServices(EndpointDescription[] value) {
      f_securityKeyServices = value;
      return this;
    }

    public UnsignedInteger getMaxNetworkMessageSize() {
      return f_maxNetworkMessageSize;
    }

    /**
     * Sets the value of the maxNetworkMessageSize field.
     */
    public WriterGroupDataType.Builder setMaxNetworkMessageSize(UnsignedInteger value) {
      f_maxNetworkMessageSize = value;
      return this;
    }

    public KeyValuePair[] getGroupProperties() {
      return f_groupProperties;
    }

    /**
     * Sets the value of the groupProperties field.
     */
    public WriterGroupDataType.Builder setGroupProperties(KeyValuePair[] value) {
      f_groupProperties = value;
      return this;
    }

    public UnsignedShort getWriterGroupId() {
      return f_writerGroupId;
    }

    /**
     * Sets the value of the writerGroupId field.
     */
    public WriterGroupDataType.Builder setWriterGroupId(UnsignedShort value) {
      f_writerGroupId = value;
      return this;
    }

    public Double getPublishingInterval() {
      return f_publishingInterval;
    }

    /**
     * Sets the value of the publishingInterval field.
     */
    public WriterGroupDataType.Builder setPublishingInterval(Double value) {
      f_publishingInterval = value;
      return this;
    }

    public Double getKeepAliveTime() {
      return f_keepAliveTime;
    }

    /**
     * Sets the value of the keepAliveTime field.
     */
    public WriterGroupDataType.Builder setKeepAliveTime(Double value) {
      f_keepAliveTime = value;
      return this;
    }

    public UnsignedByte getPriority() {
      return f_priority;
    }

    /**
     * Sets the value of the priority field.
     */
    public WriterGroupDataType.Builder setPriority(UnsignedByte value) {
      f_priority = value;
      return this;
    }

    public String[] getLocaleIds() {
      return f_localeIds;
    }

    /**
     * Sets the value of the localeIds field.
     */
    public WriterGroupDataType.Builder setLocaleIds(String[] value) {
      f_localeIds = value;
      return this;
    }

    public String getHeaderLayoutUri() {
      return f_headerLayoutUri;
    }

    /**
     * Sets the value of the headerLayoutUri field.
     */
    public WriterGroupDataType.Builder setHeaderLayoutUri(String value) {
      f_headerLayoutUri = value;
      return this;
    }

    public ExtensionObject getTransportSettings() {
      return f_transportSettings;
    }

    /**
     * Sets the value of the transportSettings field.
     */
    public WriterGroupDataType.Builder setTransportSettings(ExtensionObject value) {
      f_transportSettings = value;
      return this;
    }

    public ExtensionObject getMessageSettings() {
      return f_messageSettings;
    }

    /**
     * Sets the value of the messageSettings field.
     */
    public WriterGroupDataType.Builder setMessageSettings(ExtensionObject value) {
      f_messageSettings = value;
      return this;
    }

    public DataSetWriterDataType[] getDataSetWriters() {
      return f_dataSetWriters;
    }

    /**
     * Sets the value of the dataSetWriters field.
     */
    public WriterGroupDataType.Builder setDataSetWriters(DataSetWriterDataType[] value) {
      f_dataSetWriters = value;
      return this;
    }

    /**
     * Builder equality mirrors the structure's equals: the same runtime class and all sixteen
     * builder values equal under scalarOrArrayEquals.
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
      WriterGroupDataType.Builder other = (WriterGroupDataType.Builder) obj;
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
        if (!StructureUtils.scalarOrArrayEquals(getWriterGroupId(), other.getWriterGroupId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getPublishingInterval(), other.getPublishingInterval())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getKeepAliveTime(), other.getKeepAliveTime())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getPriority(), other.getPriority())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getLocaleIds(), other.getLocaleIds())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getHeaderLayoutUri(), other.getHeaderLayoutUri())) {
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
        if (!StructureUtils.scalarOrArrayEquals(getDataSetWriters(), other.getDataSetWriters())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes the same sixteen builder values in equals order. Builders are mutable, so the hash
      // changes with each setter call, which matters if a builder is kept as a key in a hash-based
      // collection.
      return StructureUtils.hashCode(getName(), getEnabled(), getSecurityMode(), getSecurityGroupId(), getSecurityKeyServices(), getMaxNetworkMessageSize(), getGroupProperties(), getWriterGroupId(), getPublishingInterval(), getKeepAliveTime(), getPriority(), getLocaleIds(), getHeaderLayoutUri(), getTransportSettings(), getMessageSettings(), getDataSetWriters());
    }

    /**
     * Same dispatch as the structure's get, reading builder state instead. An unknown or null
     * field throws IllegalArgumentException.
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
      if (Fields.WriterGroupId.equals(field)) {
        return getWriterGroupId();
      }
      if (Fields.PublishingInterval.equals(field)) {
        return getPublishingInterval();
      }
      if (Fields.KeepAliveTime.equals(field)) {
        return getKeepAliveTime();
      }
      if (Fields.Priority.equals(field)) {
        return getPriority();
      }
      if (Fields.LocaleIds.equals(field)) {
        return getLocaleIds();
      }
      if (Fields.HeaderLayoutUri.equals(field)) {
        return getHeaderLayoutUri();
      }
      if (Fields.TransportSettings.equals(field)) {
        return getTransportSettings();
      }
      if (Fields.MessageSettings.equals(field)) {
        return getMessageSettings();
      }
      if (Fields.DataSetWriters.equals(field)) {
        return getDataSetWriters();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Casts the same way as the structure's set, but returns this on success so it chains like the
     * typed setters.
     */
    @Override
    public WriterGroupDataType.Builder set(FieldSpecification field, Object value) {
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
      if (Fields.WriterGroupId.equals(field)) {
        setWriterGroupId((UnsignedShort) value);
        return this;
      }
      if (Fields.PublishingInterval.equals(field)) {
        setPublishingInterval((Double) value);
        return this;
      }
      if (Fields.KeepAliveTime.equals(field)) {
        setKeepAliveTime((Double) value);
        return this;
      }
      if (Fields.Priority.equals(field)) {
        setPriority((UnsignedByte) value);
        return this;
      }
      if (Fields.LocaleIds.equals(field)) {
        setLocaleIds((String[]) value);
        return this;
      }
      if (Fields.HeaderLayoutUri.equals(field)) {
        setHeaderLayoutUri((String) value);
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
      if (Fields.DataSetWriters.equals(field)) {
        setDataSetWriters((DataSetWriterDataType[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets parent builder state first, then nulls all sixteen fields here, so one builder can be
     * reused for an unrelated instance.
     */
    public WriterGroupDataType.Builder clear() {
      super.clear();
      f_name = null;
      f_enabled = null;
      f_securityMode = null;
      f_securityGroupId = null;
      f_securityKeyServices = null;
      f_maxNetworkMessageSize = null;
      f_groupProperties = null;
      f_writerGroupId = null;
      f_publishingInterval = null;
      f_keepAliveTime = null;
      f_priority = null;
      f_localeIds = null;
      f_headerLayoutUri = null;
      f_transportSettings = null;
      f_messageSettings = null;
      f_dataSetWriters = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      // Returns the same static spec as the structure, so a builder and the objects it builds
      // report one specification.
      return SPECIFICATION;
    }

    /**
     * Build a new instance of WriterGroupDataType.
     */
    public WriterGroupDataType build() {
      // Passes the sixteen values in all-fields constructor order, without validation or copying.
      // For the nine own fields the array references are stored as-is, so the builder and the new
      // instance share them, and building twice gives two instances sharing those arrays.
      return new WriterGroupDataType(
        f_name, f_enabled, f_securityMode, f_securityGroupId, f_securityKeyServices, f_maxNetworkMessageSize, f_groupProperties, f_writerGroupId, f_publishingInterval, f_keepAliveTime, f_priority, f_localeIds, f_headerLayoutUri, f_transportSettings, f_messageSettings, f_dataSetWriters
      );
    }
  }
}
