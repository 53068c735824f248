/*
 * Holds a data set writer description as a mutable structure with nine values: name, enabled flag,
 * writer id, field content mask, key frame count, data set name, a KeyValuePair array and two
 * ExtensionObject settings. A matching Builder holds the same nine values. The static block
 * registers a StructureSpecification that lists the Fields constants, the binary, XML and JSON
 * encoding ids and a Builder supplier. With these, code that holds only the specification can
 * obtain a builder, fill it through set(field, value) and call build. get and set on both classes
 * dispatch on the Fields constant, toFieldsMap returns the values in field order, and clone and
 * toBuilder pass each value through StructureUtils.clone. equals and hashCode both cover all nine
 * values.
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
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * DataSetWriterDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15597")
public class DataSetWriterDataType extends AbstractStructure {
  /**
   * getBinaryEncodeId returns this constant; it holds the same id that is set as the binary
   * encoding id in SPECIFICATION.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.DataSetWriterDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.DataSetWriterDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.DataSetWriterDataType_DefaultJson.asExpandedNodeId();

  /**
   * getTypeId returns this constant, which matches the type id in SPECIFICATION.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.DataSetWriterDataType.asExpandedNodeId();

  /**
   * The specification for the {@link DataSetWriterDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the same order that the all-fields constructor, toFieldsMap, equals and
    // hashCode use; keep all of these aligned if a field is added or moved.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.Name);
    builder.addField(Fields.Enabled);
    builder.addField(Fields.DataSetWriterId);
    builder.addField(Fields.DataSetFieldContentMask);
    builder.addField(Fields.KeyFrameCount);
    builder.addField(Fields.DataSetName);
    builder.addField(Fields.DataSetWriterProperties);
    builder.addField(Fields.TransportSettings);
    builder.addField(Fields.MessageSettings);
    builder.setBinaryEncodeId(UaIds.DataSetWriterDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.DataSetWriterDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.DataSetWriterDataType_DefaultJson);
    builder.setTypeId(UaIds.DataSetWriterDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("DataSetWriterDataType");
    builder.setJavaClass(DataSetWriterDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Stores Builder::new with the specification so a fresh builder can be produced from it; the
    // protected Builder constructor is reachable here because Builder is nested in this class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration happens during class initialization, after SPECIFICATION is assigned, so the
    // mapping never receives a null specification.
    InternalUaDataTypeSpecificationMappings.put(DataSetWriterDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the DataSetWriterDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The arguments are name, Java class, optional flag, data type id, value rank, array
     * dimensions and whether subtypes are allowed. Every field here is non-optional, and each
     * single-valued field uses value rank -1 with null dimensions.
     */
    Name("Name", String.class, false, UaIds.String, -1, null, false),
    Enabled("Enabled", Boolean.class, false, UaIds.Boolean, -1, null, false),
    DataSetWriterId("DataSetWriterId", UnsignedShort.class, false, UaIds.UInt16, -1, null, false),
    DataSetFieldContentMask("DataSetFieldContentMask", DataSetFieldContentMask.class, false, UaIds.DataSetFieldContentMask, -1, null, false),
    KeyFrameCount("KeyFrameCount", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    DataSetName("DataSetName", String.class, false, UaIds.String, -1, null, false),
    /**
     * This is the only array field: its Java type is KeyValuePair[], its value rank is 1, and one
     * dimension is given as 0L.
     */
    DataSetWriterProperties("DataSetWriterProperties", KeyValuePair[].class, false, UaIds.KeyValuePair, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    /**
     * allowSubTypes is true only for the two settings fields, which hold an ExtensionObject whose
     * data type is named by the given id.
     */
    TransportSettings("TransportSettings", ExtensionObject.class, false, UaIds.DataSetWriterTransportDataType, -1, null, true),
    MessageSettings("MessageSettings", ExtensionObject.class, false, UaIds.DataSetWriterMessageDataType, -1, null, true);

    /**
     * Each constant forwards every FieldSpecification query to this built specification.
     */
    private final FieldSpecification delegate;

    /**
     * Description and maximum string length are never set here, so getDescription and
     * getMaxStringLength return whatever FieldSpecification.builder leaves by default.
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
     * The constant is already a FieldSpecification, so it returns itself.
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
   * All backing fields start as null; the default constructor leaves them that way and clear
   * resets them.
   */
  private String f_name;

  private Boolean f_enabled;

  private UnsignedShort f_dataSetWriterId;

  private DataSetFieldContentMask f_dataSetFieldContentMask;

  private UnsignedInteger f_keyFrameCount;

  private String f_dataSetName;

  /**
   * The setter and the all-fields constructor store the caller's array reference as given, so
   * later writes into that array are visible through this structure.
   */
  private KeyValuePair[] f_dataSetWriterProperties;

  /**
   * An ExtensionObject holding settings whose data type is named by the TransportSettings field
   * specification.
   */
  private ExtensionObject f_transportSettings;

  private ExtensionObject f_messageSettings;

  /**
   * Default constructor.
   */
  public DataSetWriterDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public DataSetWriterDataType(String name, Boolean enabled, UnsignedShort dataSetWriterId, DataSetFieldContentMask dataSetFieldContentMask, UnsignedInteger keyFrameCount, String dataSetName, KeyValuePair[] dataSetWriterProperties, ExtensionObject transportSettings, ExtensionObject messageSettings) {
    // Assigns the arguments as given with no checks, so null is accepted for every field.
    this.f_name = name;
    this.f_enabled = enabled;
    this.f_dataSetWriterId = dataSetWriterId;
    this.f_dataSetFieldContentMask = dataSetFieldContentMask;
    this.f_keyFrameCount = keyFrameCount;
    this.f_dataSetName = dataSetName;
    this.f_dataSetWriterProperties = dataSetWriterProperties;
    this.f_transportSettings = transportSettings;
    this.f_messageSettings = messageSettings;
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

  public UnsignedShort getDataSetWriterId() {
    return f_dataSetWriterId;
  }

  /**
   * Sets the value of the dataSetWriterId field.
   */
  public void setDataSetWriterId(UnsignedShort value) {
    f_dataSetWriterId = value;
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

  public UnsignedInteger getKeyFrameCount() {
    return f_keyFrameCount;
  }

  /**
   * Sets the value of the keyFrameCount field.
   */
  public void setKeyFrameCount(UnsignedInteger value) {
    f_keyFrameCount = value;
  }

  public String getDataSetName() {
    return f_dataSetName;
  }

  /**
   * Sets the value of the dataSetName field.
   */
  public void setDataSetName(String value) {
    f_dataSetName = value;
  }

  /**
   * Returns the stored array reference, so element changes made by the caller alter this
   * structure.
   */
  public KeyValuePair[] getDataSetWriterProperties() {
    return f_dataSetWriterProperties;
  }

  /**
   * Sets the value of the dataSetWriterProperties field.
   */
  public void setDataSetWriterProperties(KeyValuePair[] value) {
    f_dataSetWriterProperties = value;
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

  @Override
  public DataSetWriterDataType clone() {
    // super.clone makes the new instance; each field is then replaced by StructureUtils.clone of
    // this instance's value, so how deep the copy goes depends on that utility for each type.
    DataSetWriterDataType result = (DataSetWriterDataType) super.clone();
    result.f_name = (String) StructureUtils.clone(f_name);
    result.f_enabled = (Boolean) StructureUtils.clone(f_enabled);
    result.f_dataSetWriterId = (UnsignedShort) StructureUtils.clone(f_dataSetWriterId);
    result.f_dataSetFieldContentMask = (DataSetFieldContentMask) StructureUtils.clone(f_dataSetFieldContentMask);
    result.f_keyFrameCount = (UnsignedInteger) StructureUtils.clone(f_keyFrameCount);
    result.f_dataSetName = (String) StructureUtils.clone(f_dataSetName);
    result.f_dataSetWriterProperties = (KeyValuePair[]) StructureUtils.clone(f_dataSetWriterProperties);
    result.f_transportSettings = (ExtensionObject) StructureUtils.clone(f_transportSettings);
    result.f_messageSettings = (ExtensionObject) StructureUtils.clone(f_messageSettings);
    return result;
  }

  /**
   * Compares the fields in declaration order and returns false at the first mismatch. Because of
   * the getClass check, a subclass instance or a Builder is never equal to a
   * DataSetWriterDataType.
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
    DataSetWriterDataType other = (DataSetWriterDataType) obj;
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
      if (!StructureUtils.scalarOrArrayEquals(getDataSetWriterId(), other.getDataSetWriterId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDataSetFieldContentMask(), other.getDataSetFieldContentMask())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getKeyFrameCount(), other.getKeyFrameCount())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDataSetName(), other.getDataSetName())) {
        return false;
      }
    }
    {
      // The array field uses the same scalarOrArrayEquals helper as the scalar fields.
      if (!StructureUtils.scalarOrArrayEquals(getDataSetWriterProperties(), other.getDataSetWriterProperties())) {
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
    return true;
  }

  @Override
  public int hashCode() {
    // Passes the same nine getter values that equals compares, in the same order, so instances
    // that are equal produce equal hash codes.
    return StructureUtils.hashCode(getName(), getEnabled(), getDataSetWriterId(), getDataSetFieldContentMask(), getKeyFrameCount(), getDataSetName(), getDataSetWriterProperties(), getTransportSettings(), getMessageSettings());
  }

  @Override
  public void clear() {
    // super.clear runs first; then all nine fields are set back to null, as after the default
    // constructor.
    super.clear();
    f_name = null;
    f_enabled = null;
    f_dataSetWriterId = null;
    f_dataSetFieldContentMask = null;
    f_keyFrameCount = null;
    f_dataSetName = null;
    f_dataSetWriterProperties = null;
    f_transportSettings = null;
    f_messageSettings = null;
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

  /**
   * LinkedHashMap keeps insertion order, so iterating the result follows the Fields order. Null
   * values stay as entries, and the unmodifiable wrapper rejects changes.
   */
  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Name, getName());
    result.put(Fields.Enabled, getEnabled());
    result.put(Fields.DataSetWriterId, getDataSetWriterId());
    result.put(Fields.DataSetFieldContentMask, getDataSetFieldContentMask());
    result.put(Fields.KeyFrameCount, getKeyFrameCount());
    result.put(Fields.DataSetName, getDataSetName());
    result.put(Fields.DataSetWriterProperties, getDataSetWriterProperties());
    result.put(Fields.TransportSettings, getTransportSettings());
    result.put(Fields.MessageSettings, getMessageSettings());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link DataSetWriterDataType}.
   */
  public static Builder builder() {
    // Each call returns a new, empty builder.
    return new Builder();
  }

  /**
   * Checks the argument against each Fields constant with equals. A FieldSpecification from
   * another structure, or null, matches none of them and reaches the exception.
   */
  @Override
  public Object get(FieldSpecification field) {
    if (Fields.Name.equals(field)) {
      return getName();
    }
    if (Fields.Enabled.equals(field)) {
      return getEnabled();
    }
    if (Fields.DataSetWriterId.equals(field)) {
      return getDataSetWriterId();
    }
    if (Fields.DataSetFieldContentMask.equals(field)) {
      return getDataSetFieldContentMask();
    }
    if (Fields.KeyFrameCount.equals(field)) {
      return getKeyFrameCount();
    }
    if (Fields.DataSetName.equals(field)) {
      return getDataSetName();
    }
    if (Fields.DataSetWriterProperties.equals(field)) {
      return getDataSetWriterProperties();
    }
    if (Fields.TransportSettings.equals(field)) {
      return getTransportSettings();
    }
    if (Fields.MessageSettings.equals(field)) {
      return getMessageSettings();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * The cast is checked only at runtime: for example, set(Fields.Enabled, "yes") throws
   * ClassCastException, while set(Fields.Enabled, null) passes the cast and stores null.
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
    if (Fields.DataSetWriterId.equals(field)) {
      setDataSetWriterId((UnsignedShort) value);
      return;
    }
    if (Fields.DataSetFieldContentMask.equals(field)) {
      setDataSetFieldContentMask((DataSetFieldContentMask) value);
      return;
    }
    if (Fields.KeyFrameCount.equals(field)) {
      setKeyFrameCount((UnsignedInteger) value);
      return;
    }
    if (Fields.DataSetName.equals(field)) {
      setDataSetName((String) value);
      return;
    }
    if (Fields.DataSetWriterProperties.equals(field)) {
      setDataSetWriterProperties((KeyValuePair[]) value);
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
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * Starts from an empty builder and copies each current value through StructureUtils.clone. Later
   * setter calls on this instance do not change the builder's fields, because the builder holds
   * its own references.
   */
  @Override
  public DataSetWriterDataType.Builder toBuilder() {
    DataSetWriterDataType.Builder builder = builder();
    builder.setName((String) StructureUtils.clone(getName()));
    builder.setEnabled((Boolean) StructureUtils.clone(getEnabled()));
    builder.setDataSetWriterId((UnsignedShort) StructureUtils.clone(getDataSetWriterId()));
    builder.setDataSetFieldContentMask((DataSetFieldContentMask) StructureUtils.clone(getDataSetFieldContentMask()));
    builder.setKeyFrameCount((UnsignedInteger) StructureUtils.clone(getKeyFrameCount()));
    builder.setDataSetName((String) StructureUtils.clone(getDataSetName()));
    builder.setDataSetWriterProperties((KeyValuePair[]) StructureUtils.clone(getDataSetWriterProperties()));
    builder.setTransportSettings((ExtensionObject) StructureUtils.clone(getTransportSettings()));
    builder.setMessageSettings((ExtensionObject) StructureUtils.clone(getMessageSettings()));
    return builder;
  }

  /**
   * A builder for {@link DataSetWriterDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder holds its own copies of the nine references, separate from any structure
     * instance, until build passes them on.
     */
    private String f_name;

    private Boolean f_enabled;

    private UnsignedShort f_dataSetWriterId;

    private DataSetFieldContentMask f_dataSetFieldContentMask;

    private UnsignedInteger f_keyFrameCount;

    private String f_dataSetName;

    /**
     * Stored by reference, like the structure's array field; build passes this same reference to
     * the new instance.
     */
    private KeyValuePair[] f_dataSetWriterProperties;

    private ExtensionObject f_transportSettings;

    private ExtensionObject f_messageSettings;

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
    public DataSetWriterDataType.Builder setName(String value) {
      f_name = value;
      return this;
    }

    public Boolean getEnabled() {
      return f_enabled;
    }

    /**
     * Sets the value of the enabled field.
     */
    public DataSetWriterDataType.Builder setEnabled(Boolean value) {
      f_enabled = value;
      return this;
    }

    public UnsignedShort getDataSetWriterId() {
      return f_dataSetWriterId;
    }

    /**
     * Sets the value of the dataSetWriterId field.
     */
    public DataSetWriterDataType.Builder setDataSetWriterId(UnsignedShort value) {
      f_dataSetWriterId = value;
      return this;
    }

    public DataSetFieldContentMask getDataSetFieldContentMask() {
      return f_dataSetFieldContentMask;
    }

    /**
     * Sets the value of the dataSetFieldContentMask field.
     */
    public DataSetWriterDataType.Builder setDataSetFieldContentMask(DataSetFieldContentMask value) {
      f_dataSetFieldContentMask = value;
      return this;
    }

    public UnsignedInteger getKeyFrameCount() {
      return f_keyFrameCount;
    }

    /**
     * Sets the value of the keyFrameCount field.
     */
    public DataSetWriterDataType.Builder setKeyFrameCount(UnsignedInteger value) {
      f_keyFrameCount = value;
      return this;
    }

    public String getDataSetName() {
      return f_dataSetName;
    }

    /**
     * Sets the value of the dataSetName field.
     */
    public DataSetWriterDataType.Builder setDataSetName(String value) {
      f_dataSetName = value;
      return this;
    }

    public KeyValuePair[] getDataSetWriterProperties() {
      return f_dataSetWriterProperties;
    }

    /**
     * Sets the value of the dataSetWriterProperties field.
     */
    public DataSetWriterDataType.Builder setDataSetWriterProperties(KeyValuePair[] value) {
      f_dataSetWriterProperties = value;
      return this;
    }

    public ExtensionObject getTransportSettings() {
      return f_transportSettings;
    }

    /**
     * Sets the value of the transportSettings field.
     */
    public DataSetWriterDataType.Builder setTransportSettings(ExtensionObject value) {
      f_transportSettings = value;
      return this;
    }

    public ExtensionObject getMessageSettings() {
      return f_messageSettings;
    }

    /**
     * Sets the value of the messageSettings field.
     */
    public DataSetWriterDataType.Builder setMessageSettings(ExtensionObject value) {
      f_messageSettings = value;
      return this;
    }

    /**
     * Compares builder state field by field, with the same helper and order as the structure's
     * equals. A builder is never equal to a built structure, because their classes differ.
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
      DataSetWriterDataType.Builder other = (DataSetWriterDataType.Builder) obj;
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
        if (!StructureUtils.scalarOrArrayEquals(getDataSetWriterId(), other.getDataSetWriterId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataSetFieldContentMask(), other.getDataSetFieldContentMask())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getKeyFrameCount(), other.getKeyFrameCount())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataSetName(), other.getDataSetName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataSetWriterProperties(), other.getDataSetWriterProperties())) {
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
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same values and order as the structure's hashCode, so a builder and the instance
      // it builds hash the same even though they are not equal.
      return StructureUtils.hashCode(getName(), getEnabled(), getDataSetWriterId(), getDataSetFieldContentMask(), getKeyFrameCount(), getDataSetName(), getDataSetWriterProperties(), getTransportSettings(), getMessageSettings());
    }

    /**
     * Dispatches the same way as the structure's get; an unmatched or null field argument throws
     * IllegalArgumentException.
     */
    @Override
    public Object get(FieldSpecification field) {
      if (Fields.Name.equals(field)) {
        return getName();
      }
      if (Fields.Enabled.equals(field)) {
        return getEnabled();
      }
      if (Fields.DataSetWriterId.equals(field)) {
        return getDataSetWriterId();
      }
      if (Fields.DataSetFieldContentMask.equals(field)) {
        return getDataSetFieldContentMask();
      }
      if (Fields.KeyFrameCount.equals(field)) {
        return getKeyFrameCount();
      }
      if (Fields.DataSetName.equals(field)) {
        return getDataSetName();
      }
      if (Fields.DataSetWriterProperties.equals(field)) {
        return getDataSetWriterProperties();
      }
      if (Fields.TransportSettings.equals(field)) {
        return getTransportSettings();
      }
      if (Fields.MessageSettings.equals(field)) {
        return getMessageSettings();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this after the matching setter runs, so generic code can chain calls. A value of the
     * wrong type fails the cast with ClassCastException before anything is stored.
     */
    @Override
    public DataSetWriterDataType.Builder set(FieldSpecification field, Object value) {
      if (Fields.Name.equals(field)) {
        setName((String) value);
        return this;
      }
      if (Fields.Enabled.equals(field)) {
        setEnabled((Boolean) value);
        return this;
      }
      if (Fields.DataSetWriterId.equals(field)) {
        setDataSetWriterId((UnsignedShort) value);
        return this;
      }
      if (Fields.DataSetFieldContentMask.equals(field)) {
        setDataSetFieldContentMask((DataSetFieldContentMask) value);
        return this;
      }
      if (Fields.KeyFrameCount.equals(field)) {
        setKeyFrameCount((UnsignedInteger) value);
        return this;
      }
      if (Fields.DataSetName.equals(field)) {
        setDataSetName((String) value);
        return this;
      }
      if (Fields.DataSetWriterProperties.equals(field)) {
        setDataSetWriterProperties((KeyValuePair[]) value);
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
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets every builder field to null and returns this, so one builder can be reused for
     * another build.
     */
    public DataSetWriterDataType.Builder clear() {
      super.clear();
      f_name = null;
      f_enabled = null;
      f_dataSetWriterId = null;
      f_dataSetFieldContentMask = null;
      f_keyFrameCount = null;
      f_dataSetName = null;
      f_dataSetWriterProperties = null;
      f_transportSettings = null;
      f_messageSettings = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of DataSetWriterDataType.
     */
    public DataSetWriterDataType build() {
      // Passes the builder's current values, nulls included, straight to the all-fields
      // constructor. The new instance therefore shares the array and object references held by the
      // builder, and each call returns a new instance. For example, builder().setName("w").build()
      // yields a structure named "w" with the other eight fields null.
      return new DataSetWriterDataType(
        f_name, f_enabled, f_dataSetWriterId, f_dataSetFieldContentMask, f_keyFrameCount, f_dataSetName, f_dataSetWriterProperties, f_transportSettings, f_messageSettings
      );
    }
  }
}
