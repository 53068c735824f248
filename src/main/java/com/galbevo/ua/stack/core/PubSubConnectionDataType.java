/*
 * Holds a nine-field connection structure, together with the metadata that generic code needs to
 * handle it by field. The fields are a name, an enabled flag, a Variant publisher id, a transport
 * profile URI, an address and transport settings carried as ExtensionObjects, a KeyValuePair array
 * of connection properties, and arrays of WriterGroupDataType and ReaderGroupDataType. The static
 * block turns the Fields enum entries and the encoding and type ids into SPECIFICATION, then
 * registers it for this class in InternalUaDataTypeSpecificationMappings when the class
 * initialises. Generic access goes through get, set and toFieldsMap, each dispatching on the
 * Fields constants. The nested Builder keeps the same nine fields; toBuilder fills one from an
 * instance, and build creates an instance from it.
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
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * PubSubConnectionDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15617")
public class PubSubConnectionDataType extends AbstractStructure {
  /**
   * These deprecated constants are computed from UaIds when the class initialises and are returned
   * by the four deprecated id getters. SPECIFICATION receives the same UaIds entries through its
   * own builder calls.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.PubSubConnectionDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.PubSubConnectionDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.PubSubConnectionDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.PubSubConnectionDataType.asExpandedNodeId();

  /**
   * The specification for the {@link PubSubConnectionDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The nine fields are added in one fixed order, from Name through ReaderGroups. The enum, the
    // full constructor, toFieldsMap, equals, hashCode, get, set, toBuilder and the Builder repeat
    // that order, so adding or reordering a field means editing every one of these places.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.Name);
    builder.addField(Fields.Enabled);
    builder.addField(Fields.PublisherId);
    builder.addField(Fields.TransportProfileUri);
    builder.addField(Fields.Address);
    builder.addField(Fields.ConnectionProperties);
    builder.addField(Fields.TransportSettings);
    builder.addField(Fields.WriterGroups);
    builder.addField(Fields.ReaderGroups);
    builder.setBinaryEncodeId(UaIds.PubSubConnectionDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.PubSubConnectionDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.PubSubConnectionDataType_DefaultJson);
    builder.setTypeId(UaIds.PubSubConnectionDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("PubSubConnectionDataType");
    builder.setJavaClass(PubSubConnectionDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets the specification create fresh, empty Builder instances for this type.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs only after SPECIFICATION holds its final value, so the registered specification is
    // complete. This happens once per class initialisation.
    InternalUaDataTypeSpecificationMappings.put(PubSubConnectionDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the PubSubConnectionDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Constructor arguments are, in order: name, Java class, optional flag, data type id, value
     * rank, array dimensions and allow-subtypes flag. The first four entries are required, use
     * rank -1 with null dimensions and disallow subtypes.
     */
    Name("Name", String.class, false, UaIds.String, -1, null, false),
    Enabled("Enabled", Boolean.class, false, UaIds.Boolean, -1, null, false),
    PublisherId("PublisherId", Variant.class, false, UaIds.BaseDataType, -1, null, false),
    TransportProfileUri("TransportProfileUri", String.class, false, UaIds.String, -1, null, false),
    /**
     * Address and TransportSettings are stored as ExtensionObject yet declare a specific data type
     * id with allowSubTypes true, so their specifications record that subtypes of those data types
     * are accepted.
     */
    Address("Address", ExtensionObject.class, false, UaIds.NetworkAddressDataType, -1, null, true),
    /**
     * ConnectionProperties, WriterGroups and ReaderGroups pair an array Java class with rank 1 and
     * dimensions built from a one-element long array. The data type id names the element type, for
     * example KeyValuePair for KeyValuePair[].
     */
    ConnectionProperties("ConnectionProperties", KeyValuePair[].class, false, UaIds.KeyValuePair, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    TransportSettings("TransportSettings", ExtensionObject.class, false, UaIds.ConnectionTransportDataType, -1, null, true),
    WriterGroups("WriterGroups", WriterGroupDataType[].class, false, UaIds.WriterGroupDataType, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    ReaderGroups("ReaderGroups", ReaderGroupDataType[].class, false, UaIds.ReaderGroupDataType, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Each FieldSpecification method of a constant forwards here, so the constant and this built
     * specification never disagree.
     */
    private final FieldSpecification delegate;

    /**
     * Builds the delegate once per constant during enum initialisation. No description or max
     * string length is given, so those getters return whatever the delegate holds for unset
     * properties.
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
      // Returns the constant itself, which already implements FieldSpecification.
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
      // Answered by the delegate from the rank and dimensions passed to the constructor; this enum
      // adds no logic of its own.
      return delegate.isArray();
    }

    @Override
    public boolean isOptional() {
      return delegate.isOptional();
    }
  }

  /**
   * Every field may be null, as after the default constructor or clear; none is checked here.
   */
  private String f_name;

  /**
   * A boxed Boolean, so the flag has three states: true, false, or null when never set. Unboxing a
   * null from getEnabled into a boolean throws NullPointerException.
   */
  private Boolean f_enabled;

  private Variant f_publisherId;

  private String f_transportProfileUri;

  /**
   * Declared against NetworkAddressDataType with subtypes allowed, so the ExtensionObject may
   * carry a subtype of that data type.
   */
  private ExtensionObject f_address;

  /**
   * The array fields hold the caller's array object itself. A null array and a zero-length array
   * are both accepted, and nothing here converts one into the other.
   */
  private KeyValuePair[] f_connectionProperties;

  private ExtensionObject f_transportSettings;

  private WriterGroupDataType[] f_writerGroups;

  private ReaderGroupDataType[] f_readerGroups;

  /**
   * Default constructor.
   */
  public PubSubConnectionDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public PubSubConnectionDataType(String name, Boolean enabled, Variant publisherId, String transportProfileUri, ExtensionObject address, KeyValuePair[] connectionProperties, ExtensionObject transportSettings, WriterGroupDataType[] writerGroups, ReaderGroupDataType[] readerGroups) {
    // All nine references are stored exactly as passed. Arrays are not copied, so later writes
    // into a caller's array show through this instance.
    this.f_name = name;
    this.f_enabled = enabled;
    this.f_publisherId = publisherId;
    this.f_transportProfileUri = transportProfileUri;
    this.f_address = address;
    this.f_connectionProperties = connectionProperties;
    this.f_transportSettings = transportSettings;
    this.f_writerGroups = writerGroups;
    this.f_readerGroups = readerGroups;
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
    // Returns the boxed value itself, so callers that need a primitive must handle null first.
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
    f_publisherId = value;
  }

  public String getTransportProfileUri() {
    return f_transportProfileUri;
  }

  /**
   * Sets the value of the transportProfileUri field.
   */
  public void setTransportProfileUri(String value) {
    f_transportProfileUri = value;
  }

  public ExtensionObject getAddress() {
    return f_address;
  }

  /**
   * Sets the value of the address field.
   */
  public void setAddress(ExtensionObject value) {
    f_address = value;
  }

  public KeyValuePair[] getConnectionProperties() {
    // Returns the stored array rather than a copy, so writing an element through the result
    // changes this structure.
    return f_connectionProperties;
  }

  /**
   * Sets the value of the connectionProperties field.
   */
  public void setConnectionProperties(KeyValuePair[] value) {
    // Keeps the caller's array object, so the caller and this instance share it after the call.
    f_connectionProperties = value;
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

  public WriterGroupDataType[] getWriterGroups() {
    // Shares the stored array in the same way as getConnectionProperties; element writes reach
    // this structure.
    return f_writerGroups;
  }

  /**
   * Sets the value of the writerGroups field.
   */
  public void setWriterGroups(WriterGroupDataType[] value) {
    f_writerGroups = value;
  }

  public ReaderGroupDataType[] getReaderGroups() {
    return f_readerGroups;
  }

  /**
   * Sets the value of the readerGroups field.
   */
  public void setReaderGroups(ReaderGroupDataType[] value) {
    f_readerGroups = value;
  }

  @Override
  public PubSubConnectionDataType clone() {
    // super.clone makes the copy. Each of the nine fields is then reassigned from
    // StructureUtils.clone applied to this instance's field; the casts must match the declared
    // field types, including the array types.
    PubSubConnectionDataType result = (PubSubConnectionDataType) super.clone();
    result.f_name = (String) StructureUtils.clone(f_name);
    result.f_enabled = (Boolean) StructureUtils.clone(f_enabled);
    result.f_publisherId = (Variant) StructureUtils.clone(f_publisherId);
    result.f_transportProfileUri = (String) StructureUtils.clone(f_transportProfileUri);
    result.f_address = (ExtensionObject) StructureUtils.clone(f_address);
    result.f_connectionProperties = (KeyValuePair[]) StructureUtils.clone(f_connectionProperties);
    result.f_transportSettings = (ExtensionObject) StructureUtils.clone(f_transportSettings);
    result.f_writerGroups = (WriterGroupDataType[]) StructureUtils.clone(f_writerGroups);
    result.f_readerGroups = (ReaderGroupDataType[]) StructureUtils.clone(f_readerGroups);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // Identity, null and exact-class checks come first. The getClass test means a subclass
    // instance never equals a plain PubSubConnectionDataType, even with identical fields.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    PubSubConnectionDataType other = (PubSubConnectionDataType) obj;
    {
      // Scalar and array fields alike go through StructureUtils.scalarOrArrayEquals in
      // specification order, and the first mismatch returns false without testing the remaining
      // fields.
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
      if (!StructureUtils.scalarOrArrayEquals(getTransportProfileUri(), other.getTransportProfileUri())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAddress(), other.getAddress())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getConnectionProperties(), other.getConnectionProperties())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTransportSettings(), other.getTransportSettings())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getWriterGroups(), other.getWriterGroups())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getReaderGroups(), other.getReaderGroups())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the nine getter values that equals compares, in the same order; a field added
    // to one list must be added to the other.
    return StructureUtils.hashCode(getName(), getEnabled(), getPublisherId(), getTransportProfileUri(), getAddress(), getConnectionProperties(), getTransportSettings(), getWriterGroups(), getReaderGroups());
  }

  @Override
  public void clear() {
    // The superclass reset runs first; then each of the nine fields goes back to null, matching
    // the default constructor.
    super.clear();
    f_name = null;
    f_enabled = null;
    f_publisherId = null;
    f_transportProfileUri = null;
    f_address = null;
    f_connectionProperties = null;
    f_transportSettings = null;
    f_writerGroups = null;
    f_readerGroups = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // Returns the constant cached at class initialisation; no lookup happens per call.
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
    // A LinkedHashMap keeps the specification order, and null fields still appear as keys with
    // null values. The unmodifiable wrapper rejects structural changes, but array values are the
    // live arrays, so writing into one still changes this structure.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Name, getName());
    result.put(Fields.Enabled, getEnabled());
    result.put(Fields.PublisherId, getPublisherId());
    result.put(Fields.TransportProfileUri, getTransportProfileUri());
    result.put(Fields.Address, getAddress());
    result.put(Fields.ConnectionProperties, getConnectionProperties());
    result.put(Fields.TransportSettings, getTransportSettings());
    result.put(Fields.WriterGroups, getWriterGroups());
    result.put(Fields.ReaderGroups, getReaderGroups());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link PubSubConnectionDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Dispatches by equals against the nine Fields constants in order. A FieldSpecification
    // belonging to another type, or null, reaches the IllegalArgumentException.
    if (Fields.Name.equals(field)) {
      return getName();
    }
    if (Fields.Enabled.equals(field)) {
      return getEnabled();
    }
    if (Fields.PublisherId.equals(field)) {
      return getPublisherId();
    }
    if (Fields.TransportProfileUri.equals(field)) {
      return getTransportProfileUri();
    }
    if (Fields.Address.equals(field)) {
      return getAddress();
    }
    if (Fields.ConnectionProperties.equals(field)) {
      return getConnectionProperties();
    }
    if (Fields.TransportSettings.equals(field)) {
      return getTransportSettings();
    }
    if (Fields.WriterGroups.equals(field)) {
      return getWriterGroups();
    }
    if (Fields.ReaderGroups.equals(field)) {
      return getReaderGroups();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Each branch casts the value to the field's Java class. For example, set(Fields.Enabled,
    // "true") throws ClassCastException because a String is not a Boolean, and nothing is stored;
    // a null value is stored as null.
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
    if (Fields.TransportProfileUri.equals(field)) {
      setTransportProfileUri((String) value);
      return;
    }
    if (Fields.Address.equals(field)) {
      setAddress((ExtensionObject) value);
      return;
    }
    if (Fields.ConnectionProperties.equals(field)) {
      setConnectionProperties((KeyValuePair[]) value);
      return;
    }
    if (Fields.TransportSettings.equals(field)) {
      setTransportSettings((ExtensionObject) value);
      return;
    }
    if (Fields.WriterGroups.equals(field)) {
      setWriterGroups((WriterGroupDataType[]) value);
      return;
    }
    if (Fields.ReaderGroups.equals(field)) {
      setReaderGroups((ReaderGroupDataType[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public PubSubConnectionDataType.Builder toBuilder() {
    // Fills a new builder field by field. Each value first passes through StructureUtils.clone, so
    // the builder receives the helper's result instead of this instance's own references.
    PubSubConnectionDataType.Builder builder = builder();
    builder.setName((String) StructureUtils.clone(getName()));
    builder.setEnabled((Boolean) StructureUtils.clone(getEnabled()));
    builder.setPublisherId((Variant) StructureUtils.clone(getPublisherId()));
    builder.setTransportProfileUri((String) StructureUtils.clone(getTransportProfileUri()));
    builder.setAddress((ExtensionObject) StructureUtils.clone(getAddress()));
    builder.setConnectionProperties((KeyValuePair[]) StructureUtils.clone(getConnectionProperties()));
    builder.setTransportSettings((ExtensionObject) StructureUtils.clone(getTransportSettings()));
    builder.setWriterGroups((WriterGroupDataType[]) StructureUtils.clone(getWriterGroups()));
    builder.setReaderGroups((ReaderGroupDataType[]) StructureUtils.clone(getReaderGroups()));
    return builder;
  }

  /**
   * A builder for {@link PubSubConnectionDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state mirrors the nine structure fields, and every one starts as null.
     */
    private String f_name;

    private Boolean f_enabled;

    private Variant f_publisherId;

    private String f_transportProfileUri;

    private ExtensionObject f_address;

    private KeyValuePair[] f_connectionProperties;

    private ExtensionObject f_transportSettings;

    private WriterGroupDataType[] f_writerGroups;

    private ReaderGroupDataType[] f_readerGroups;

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
    public PubSubConnectionDataType.Builder setName(String value) {
      f_name = value;
      // Returns this so that setters can be chained; the same pattern holds for every setter of
      // this builder.
      return this;
    }

    public Boolean getEnabled() {
      return f_enabled;
    }

    /**
     * Sets the value of the enabled field.
     */
    public PubSubConnectionDataType.Builder setEnabled(Boolean value) {
      f_enabled = value;
      return this;
    }

    public Variant getPublisherId() {
      return f_publisherId;
    }

    /**
     * Sets the value of the publisherId field.
     */
    public PubSubConnectionDataType.Builder setPublisherId(Variant value) {
      f_publisherId = value;
      return this;
    }

    public String getTransportProfileUri() {
      return f_transportProfileUri;
    }

    /**
     * Sets the value of the transportProfileUri field.
     */
    public PubSubConnectionDataType.Builder setTransportProfileUri(String value) {
      f_transportProfileUri = value;
      return this;
    }

    public ExtensionObject getAddress() {
      return f_address;
    }

    /**
     * Sets the value of the address field.
     */
    public PubSubConnectionDataType.Builder setAddress(ExtensionObject value) {
      f_address = value;
      return this;
    }

    public KeyValuePair[] getConnectionProperties() {
      return f_connectionProperties;
    }

    /**
     * Sets the value of the connectionProperties field.
     */
    public PubSubConnectionDataType.Builder setConnectionProperties(KeyValuePair[] value) {
      f_connectionProperties = value;
      // Keeps the caller's array without copying, and build passes that same array on to the new
      // instance.
      return this;
    }

    public ExtensionObject getTransportSettings() {
      return f_transportSettings;
    }

    /**
     * Sets the value of the transportSettings field.
     */
    public PubSubConnectionDataType.Builder setTransportSettings(ExtensionObject value) {
      f_transportSettings = value;
      return this;
    }

    public WriterGroupDataType[] getWriterGroups() {
      return f_writerGroups;
    }

    /**
     * Sets the value of the writerGroups field.
     */
    public PubSubConnectionDataType.Builder setWriterGroups(WriterGroupDataType[] value) {
      f_writerGroups = value;
      return this;
    }

    public ReaderGroupDataType[] getReaderGroups() {
      return f_readerGroups;
    }

    /**
     * Sets the value of the readerGroups field.
     */
    public PubSubConnectionDataType.Builder setReaderGroups(ReaderGroupDataType[] value) {
      f_readerGroups = value;
      return this;
    }

    @Override
    public boolean equals(Object obj) {
      // Builders compare by current field values under the same rules as the structure. Since
      // every setter changes the outcome of equals and hashCode, a builder held in a hash-based
      // collection must not be modified.
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      PubSubConnectionDataType.Builder other = (PubSubConnectionDataType.Builder) obj;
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
        if (!StructureUtils.scalarOrArrayEquals(getTransportProfileUri(), other.getTransportProfileUri())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAddress(), other.getAddress())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getConnectionProperties(), other.getConnectionProperties())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTransportSettings(), other.getTransportSettings())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getWriterGroups(), other.getWriterGroups())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getReaderGroups(), other.getReaderGroups())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Covers the same nine getters, in the same order, as this builder's equals.
      return StructureUtils.hashCode(getName(), getEnabled(), getPublisherId(), getTransportProfileUri(), getAddress(), getConnectionProperties(), getTransportSettings(), getWriterGroups(), getReaderGroups());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Mirrors the structure's get; an unknown field or null throws IllegalArgumentException.
      if (Fields.Name.equals(field)) {
        return getName();
      }
      if (Fields.Enabled.equals(field)) {
        return getEnabled();
      }
      if (Fields.PublisherId.equals(field)) {
        return getPublisherId();
      }
      if (Fields.TransportProfileUri.equals(field)) {
        return getTransportProfileUri();
      }
      if (Fields.Address.equals(field)) {
        return getAddress();
      }
      if (Fields.ConnectionProperties.equals(field)) {
        return getConnectionProperties();
      }
      if (Fields.TransportSettings.equals(field)) {
        return getTransportSettings();
      }
      if (Fields.WriterGroups.equals(field)) {
        return getWriterGroups();
      }
      if (Fields.ReaderGroups.equals(field)) {
        return getReaderGroups();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public PubSubConnectionDataType.Builder set(FieldSpecification field, Object value) {
      // Uses the same casts as the structure's set, but returns this from each branch so that
      // generic writes chain.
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
      if (Fields.TransportProfileUri.equals(field)) {
        setTransportProfileUri((String) value);
        return this;
      }
      if (Fields.Address.equals(field)) {
        setAddress((ExtensionObject) value);
        return this;
      }
      if (Fields.ConnectionProperties.equals(field)) {
        setConnectionProperties((KeyValuePair[]) value);
        return this;
      }
      if (Fields.TransportSettings.equals(field)) {
        setTransportSettings((ExtensionObject) value);
        return this;
      }
      if (Fields.WriterGroups.equals(field)) {
        setWriterGroups((WriterGroupDataType[]) value);
        return this;
      }
      if (Fields.ReaderGroups.equals(field)) {
        setReaderGroups((ReaderGroupDataType[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public PubSubConnectionDataType.Builder clear() {
      // Resets the superclass state and all nine fields, then returns this so one builder can be
      // reused for the next instance.
      super.clear();
      f_name = null;
      f_enabled = null;
      f_publisherId = null;
      f_transportProfileUri = null;
      f_address = null;
      f_connectionProperties = null;
      f_transportSettings = null;
      f_writerGroups = null;
      f_readerGroups = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      // Reports the same SPECIFICATION as the structure, so generic code sees one field list for
      // both forms.
      return SPECIFICATION;
    }

    /**
     * Build a new instance of PubSubConnectionDataType.
     */
    public PubSubConnectionDataType build() {
      // Hands the builder's current references directly to the full constructor without cloning.
      // Each call creates a new instance, but repeated calls share the same arrays and objects
      // with the builder and with each other.
      return new PubSubConnectionDataType(
        f_name, f_enabled, f_publisherId, f_transportProfileUri, f_address, f_connectionProperties, f_transportSettings, f_writerGroups, f_readerGroups
      );
    }
  }
}
