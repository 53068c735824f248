/*
 * Holds a data set's metadata record on top of the four header values inherited from
 * DataTypeSchemaHeader: namespaces plus structure, enum and simple type descriptions. It adds a
 * name, a localized description, an array of field metadata, a class UUID and a configuration
 * version. The static block describes all nine values in a fixed order as a StructureSpecification
 * and registers it by class, and the Fields enum supplies one FieldSpecification per value.
 * Generic code reads and writes values through get/set keyed by those constants, toFieldsMap lists
 * them in the same order, and equals, hashCode, clone and toBuilder cover them. The nested Builder
 * keeps its own slot for each of the nine values, and build passes them to the all-fields
 * constructor.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * DataSetMetaDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14523")
public class DataSetMetaDataType extends DataTypeSchemaHeader {
  /**
   * These constants are what the deprecated getters further down return. They are the same node
   * ids the specification registers as encode and type ids, converted to ExpandedNodeId.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.DataSetMetaDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.DataSetMetaDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.DataSetMetaDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.DataSetMetaDataType.asExpandedNodeId();

  /**
   * The specification for the {@link DataSetMetaDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added header values first, then the five declared here. toFieldsMap, hashCode,
    // equals and the all-fields constructor follow the same order, so a new field has to be added
    // consistently in each of them.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.Namespaces);
    builder.addField(Fields.StructureDataTypes);
    builder.addField(Fields.EnumDataTypes);
    builder.addField(Fields.SimpleDataTypes);
    builder.addField(Fields.Name);
    builder.addField(Fields.Description);
    builder.addField(Fields.Fields);
    builder.addField(Fields.DataSetClassId);
    builder.addField(Fields.ConfigurationVersion);
    builder.setBinaryEncodeId(UaIds.DataSetMetaDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.DataSetMetaDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.DataSetMetaDataType_DefaultJson);
    builder.setTypeId(UaIds.DataSetMetaDataType);
    builder.addSuperTypeId(UaIds.DataTypeSchemaHeader);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("DataSetMetaDataType");
    builder.setJavaClass(DataSetMetaDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new compiles here because the enclosing class can reach the builder's protected
    // constructor. Generic code uses this supplier to start an empty builder.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(DataSetMetaDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the DataSetMetaDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Array-valued fields use value rank 1 and a single array dimension of 0, while scalars use
     * rank -1 with null dimensions. Every field here is non-optional and disallows subtypes.
     */
    Namespaces("Namespaces", String[].class, false, UaIds.String, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    StructureDataTypes("StructureDataTypes", StructureDescription[].class, false, UaIds.StructureDescription, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    EnumDataTypes("EnumDataTypes", EnumDescription[].class, false, UaIds.EnumDescription, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    SimpleDataTypes("SimpleDataTypes", SimpleTypeDescription[].class, false, UaIds.SimpleTypeDescription, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    Name("Name", String.class, false, UaIds.String, -1, null, false),
    Description("Description", LocalizedText.class, false, UaIds.LocalizedText, -1, null, false),
    Fields("Fields", FieldMetaData[].class, false, UaIds.FieldMetaData, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    DataSetClassId("DataSetClassId", UUID.class, false, UaIds.Guid, -1, null, false),
    ConfigurationVersion("ConfigurationVersion", ConfigurationVersionDataType.class, false, UaIds.ConfigurationVersionDataType, -1, null, false);

    /**
     * Each constant builds its FieldSpecification once, in its constructor, and the interface
     * methods below forward to it. The enum constant itself can therefore be used wherever a
     * FieldSpecification is expected.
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

    @Deprecated
    public FieldSpecification getSpecification() {
      // Returns the constant itself rather than delegate, which works because the enum already
      // implements FieldSpecification.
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
      // The constructor above never sets a description or a max string length, so these two report
      // whatever FieldSpecification.builder leaves as defaults.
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
   * Only the five values this type adds are stored here. The four header values live in
   * DataTypeSchemaHeader and are reached through its getters.
   */
  private String f_name;

  private LocalizedText f_description;

  private FieldMetaData[] f_fields;

  private UUID f_dataSetClassId;

  private ConfigurationVersionDataType f_configurationVersion;

  /**
   * Default constructor.
   */
  public DataSetMetaDataType() {
  }

  /**
   * Constructor with the fields of this type.
   */
  public DataSetMetaDataType(String name, LocalizedText description, FieldMetaData[] fields, UUID dataSetClassId, ConfigurationVersionDataType configurationVersion) {
    // This constructor implicitly calls the parent's no-argument constructor, so the header values
    // stay as that leaves them. Arrays and objects passed in are stored by reference.
    this.f_name = name;
    this.f_description = description;
    this.f_fields = fields;
    this.f_dataSetClassId = dataSetClassId;
    this.f_configurationVersion = configurationVersion;
  }

  /**
   * Constructor with all fields.
   */
  public DataSetMetaDataType(String[] namespaces, StructureDescription[] structureDataTypes, EnumDescription[] enumDataTypes, SimpleTypeDescription[] simpleDataTypes, String name, LocalizedText description, FieldMetaData[] fields, UUID dataSetClassId, ConfigurationVersionDataType configurationVersion) {
    // The header values go to the parent constructor first, as Java requires, and the five own
    // values are then stored by reference.
    super(namespaces, structureDataTypes, enumDataTypes, simpleDataTypes);
    this.f_name = name;
    this.f_description = description;
    this.f_fields = fields;
    this.f_dataSetClassId = dataSetClassId;
    this.f_configurationVersion = configurationVersion;
  }

  public String getName() {
    return f_name;
  }

  /**
   * Sets the value of the name field.
   */
  public void setName(String value) {
    // No validation: any value, null included, is stored as given.
    f_name = value;
  }

  public LocalizedText getDescription() {
    return f_description;
  }

  /**
   * Sets the value of the description field.
   */
  public void setDescription(LocalizedText value) {
    f_description = value;
  }

  public FieldMetaData[] getFields() {
    return f_fields;
  }

  /**
   * Sets the value of the fields field.
   */
  public void setFields(FieldMetaData[] value) {
    // The array is kept by reference, so later changes to elements of the caller's array show
    // through getFields.
    f_fields = value;
  }

  public UUID getDataSetClassId() {
    return f_dataSetClassId;
  }

  /**
   * Sets the value of the dataSetClassId field.
   */
  public void setDataSetClassId(UUID value) {
    f_dataSetClassId = value;
  }

  public ConfigurationVersionDataType getConfigurationVersion() {
    return f_configurationVersion;
  }

  /**
   * Sets the value of the configurationVersion field.
   */
  public void setConfigurationVersion(ConfigurationVersionDataType value) {
    f_configurationVersion = value;
  }

  @Override
  public DataSetMetaDataType clone() {
    // The header values are left to super.clone. Each of the five own references is then replaced
    // with what StructureUtils.clone returns for this instance's value.
    DataSetMetaDataType result = (DataSetMetaDataType) super.clone();
    result.f_name = (String) StructureUtils.clone(f_name);
    result.f_description = (LocalizedText) StructureUtils.clone(f_description);
    result.f_fields = (FieldMetaData[]) StructureUtils.clone(f_fields);
    result.f_dataSetClassId = (UUID) StructureUtils.clone(f_dataSetClassId);
    result.f_configurationVersion = (ConfigurationVersionDataType) StructureUtils.clone(f_configurationVersion);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // Identity short-circuits first, and a null argument returns false rather than throwing.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Classes are compared exactly rather than with instanceof, so a subclass instance never
    // equals a DataSetMetaDataType, which keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    DataSetMetaDataType other = (DataSetMetaDataType) obj;
    {
      // The nine values are compared header first, each through the same helper for scalar and
      // array fields alike. The first mismatch returns false.
      if (!StructureUtils.scalarOrArrayEquals(getNamespaces(), other.getNamespaces())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getStructureDataTypes(), other.getStructureDataTypes())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getEnumDataTypes(), other.getEnumDataTypes())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSimpleDataTypes(), other.getSimpleDataTypes())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getName(), other.getName())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDescription(), other.getDescription())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getFields(), other.getFields())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDataSetClassId(), other.getDataSetClassId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getConfigurationVersion(), other.getConfigurationVersion())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Covers exactly the nine values equals compares, in the same order. Adding a field to one
    // without the other would break the equals/hashCode contract.
    return StructureUtils.hashCode(getNamespaces(), getStructureDataTypes(), getEnumDataTypes(), getSimpleDataTypes(), getName(), getDescription(), getFields(), getDataSetClassId(), getConfigurationVersion());
  }

  @Override
  public void clear() {
    // super.clear resets the header values, then the five own references go back to null, as after
    // the default constructor.
    super.clear();
    f_name = null;
    f_description = null;
    f_fields = null;
    f_dataSetClassId = null;
    f_configurationVersion = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // These deprecated id getters return the static constants and do not consult SPECIFICATION.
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
    // LinkedHashMap keeps insertion order, so the map lists fields in specification order and
    // keeps null values as entries. The returned view is read-only, and put on it throws
    // UnsupportedOperationException.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Namespaces, getNamespaces());
    result.put(Fields.StructureDataTypes, getStructureDataTypes());
    result.put(Fields.EnumDataTypes, getEnumDataTypes());
    result.put(Fields.SimpleDataTypes, getSimpleDataTypes());
    result.put(Fields.Name, getName());
    result.put(Fields.Description, getDescription());
    result.put(Fields.Fields, getFields());
    result.put(Fields.DataSetClassId, getDataSetClassId());
    result.put(Fields.ConfigurationVersion, getConfigurationVersion());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link DataSetMetaDataType}.
   */
  public static Builder builder() {
    // Each call returns a new, empty builder.
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // equals on an enum constant is identity, so only these exact constants match. Any other
    // FieldSpecification, or null, falls through to the IllegalArgumentException at the end.
    if (Fields.Namespaces.equals(field)) {
      return getNamespaces();
    }
    if (Fields.StructureDataTypes.equals(field)) {
      return getStructureDataTypes();
    }
    if (Fields.EnumDataTypes.equals(field)) {
      return getEnumDataTypes();
    }
    if (Fields.SimpleDataTypes.equals(field)) {
      return getSimpleDataTypes();
    }
    if (Fields.Name.equals(field)) {
      return getName();
    }
    if (Fields.Description.equals(field)) {
      return getDescription();
    }
    if (Fields.Fields.equals(field)) {
      return getFields();
    }
    if (Fields.DataSetClassId.equals(field)) {
      return getDataSetClassId();
    }
    if (Fields.ConfigurationVersion.equals(field)) {
      return getConfigurationVersion();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.Namespaces.equals(field)) {
      // The value is cast to the field's Java type, so a wrong type fails with ClassCastException
      // before anything is stored. Null passes the cast and clears the value.
      setNamespaces((String[]) value);
      return;
    }
    if (Fields.StructureDataTypes.equals(field)) {
      setStructureDataTypes((StructureDescription[]) value);
      return;
    }
    if (Fields.EnumDataTypes.equals(field)) {
      setEnumDataTypes((EnumDescription[]) value);
      return;
    }
    if (Fields.SimpleDataTypes.equals(field)) {
      setSimpleDataTypes((SimpleTypeDescription[]) value);
      return;
    }
    if (Fields.Name.equals(field)) {
      setName((String) value);
      return;
    }
    if (Fields.Description.equals(field)) {
      setDescription((LocalizedText) value);
      return;
    }
    if (Fields.Fields.equals(field)) {
      setFields((FieldMetaData[]) value);
      return;
    }
    if (Fields.DataSetClassId.equals(field)) {
      setDataSetClassId((UUID) value);
      return;
    }
    if (Fields.ConfigurationVersion.equals(field)) {
      setConfigurationVersion((ConfigurationVersionDataType) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public DataSetMetaDataType.Builder toBuilder() {
    // Each of the nine values goes through StructureUtils.clone before it is set, in specification
    // order, on a fresh builder.
    DataSetMetaDataType.Builder builder = builder();
    builder.setNamespaces((String[]) StructureUtils.clone(getNamespaces()));
    builder.setStructureDataTypes((StructureDescription[]) StructureUtils.clone(getStructureDataTypes()));
    builder.setEnumDataTypes((EnumDescription[]) StructureUtils.clone(getEnumDataTypes()));
    builder.setSimpleDataTypes((SimpleTypeDescription[]) StructureUtils.clone(getSimpleDataTypes()));
    builder.setName((String) StructureUtils.clone(getName()));
    builder.setDescription((LocalizedText) StructureUtils.clone(getDescription()));
    builder.setFields((FieldMetaData[]) StructureUtils.clone(getFields()));
    builder.setDataSetClassId((UUID) StructureUtils.clone(getDataSetClassId()));
    builder.setConfigurationVersion((ConfigurationVersionDataType) StructureUtils.clone(getConfigurationVersion()));
    return builder;
  }

  /**
   * A builder for {@link DataSetMetaDataType}.
   */
  public static class Builder extends DataTypeSchemaHeader.Builder {
    /**
     * The builder holds all nine values in its own fields, including the header ones. It overrides
     * the parent builder's header accessors so chained calls return this type.
     */
    private String[] f_namespaces;

    private StructureDescription[] f_structureDataTypes;

    private EnumDescription[] f_enumDataTypes;

    private SimpleTypeDescription[] f_simpleDataTypes;

    private String f_name;

    private LocalizedText f_description;

    private FieldMetaData[] f_fields;

    private UUID f_dataSetClassId;

    private ConfigurationVersionDataType f_configurationVersion;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    @Override
    public String[] getNamespaces() {
      // Reads this builder's own slot, not any state kept by the parent builder.
      return f_namespaces;
    }

    /**
     * Sets the value of the namespaces field.
     */
    @Override
    public DataSetMetaDataType.Builder setNamespaces(String[] value) {
      // The covariant return type lets a chain continue into setters such as setName and
      // setFields, which exist only on this builder.
      f_namespaces = value;
      return this;
    }

    @Override
    public StructureDescription[] getStructureDataTypes() {
      return f_structureDataTypes;
    }

    /**
     * Sets the value of the structureDataTypes field.
     */
    @Override
    public DataSetMetaDataType.Builder setStructureDataTypes(StructureDescription[] value) {
      f_structureDataTypes = value;
      return this;
    }

    @Override
    public EnumDescription[] getEnumDataTypes() {
      return f_enumDataTypes;
    }

    /**
     * Sets the value of the enumDataTypes field.
     */
    @Override
    public DataSetMetaDataType.Builder setEnumDataTypes(EnumDescription[] value) {
      f_enumDataTypes = value;
      return this;
    }

    @Override
    public SimpleTypeDescription[] getSimpleDataTypes() {
      return f_simpleDataTypes;
    }

    /**
     * Sets the value of the simpleDataTypes field.
     */
    @Override
    public DataSetMetaDataType.Builder setSimpleDataTypes(SimpleTypeDescription[] value) {
      f_simpleDataTypes = value;
      return this;
    }

    public String getName() {
      return f_name;
    }

    /**
     * Sets the value of the name field.
     */
    public DataSetMetaDataType.Builder setName(String value) {
      f_name = value;
      return this;
    }

    public LocalizedText getDescription() {
      return f_description;
    }

    /**
     * Sets the value of the description field.
     */
    public DataSetMetaDataType.Builder setDescription(LocalizedText value) {
      f_description = value;
      return this;
    }

    public FieldMetaData[] getFields() {
      return f_fields;
    }

    /**
     * Sets the value of the fields field.
     */
    public DataSetMetaDataType.Builder setFields(FieldMetaData[] value) {
      f_fields = value;
      return this;
    }

    public UUID getDataSetClassId() {
      return f_dataSetClassId;
    }

    /**
     * Sets the value of the dataSetClassId field.
     */
    public DataSetMetaDataType.Builder setDataSetClassId(UUID value) {
      f_dataSetClassId = value;
      return this;
    }

    public ConfigurationVersionDataType getConfigurationVersion() {
      return f_configurationVersion;
    }

    /**
     * Sets the value of the configurationVersion field.
     */
    public DataSetMetaDataType.Builder setConfigurationVersion(ConfigurationVersionDataType value) {
      f_configurationVersion = value;
      return this;
    }

    /**
     * Builders compare by content across all nine values, with the same exact-class check as the
     * built type. A builder changed after being used as a hash key can no longer be found under
     * that key.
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
      DataSetMetaDataType.Builder other = (DataSetMetaDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getNamespaces(), other.getNamespaces())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getStructureDataTypes(), other.getStructureDataTypes())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getEnumDataTypes(), other.getEnumDataTypes())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSimpleDataTypes(), other.getSimpleDataTypes())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getName(), other.getName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDescription(), other.getDescription())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getFields(), other.getFields())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataSetClassId(), other.getDataSetClassId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getConfigurationVersion(), other.getConfigurationVersion())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Feeds StructureUtils.hashCode the same nine values, in the same order, as the built type
      // does. Equals still never matches a builder against a built object because their classes
      // differ.
      return StructureUtils.hashCode(getNamespaces(), getStructureDataTypes(), getEnumDataTypes(), getSimpleDataTypes(), getName(), getDescription(), getFields(), getDataSetClassId(), getConfigurationVersion());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.Namespaces.equals(field)) {
        return getNamespaces();
      }
      if (Fields.StructureDataTypes.equals(field)) {
        return getStructureDataTypes();
      }
      if (Fields.EnumDataTypes.equals(field)) {
        return getEnumDataTypes();
      }
      if (Fields.SimpleDataTypes.equals(field)) {
        return getSimpleDataTypes();
      }
      if (Fields.Name.equals(field)) {
        return getName();
      }
      if (Fields.Description.equals(field)) {
        return getDescription();
      }
      if (Fields.Fields.equals(field)) {
        return getFields();
      }
      if (Fields.DataSetClassId.equals(field)) {
        return getDataSetClassId();
      }
      if (Fields.ConfigurationVersion.equals(field)) {
        return getConfigurationVersion();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public DataSetMetaDataType.Builder set(FieldSpecification field, Object value) {
      // Same dispatch and casts as the instance's set, but it returns this for chaining. Unknown
      // fields still throw IllegalArgumentException.
      if (Fields.Namespaces.equals(field)) {
        setNamespaces((String[]) value);
        return this;
      }
      if (Fields.StructureDataTypes.equals(field)) {
        setStructureDataTypes((StructureDescription[]) value);
        return this;
      }
      if (Fields.EnumDataTypes.equals(field)) {
        setEnumDataTypes((EnumDescription[]) value);
        return this;
      }
      if (Fields.SimpleDataTypes.equals(field)) {
        setSimpleDataTypes((SimpleTypeDescription[]) value);
        return this;
      }
      if (Fields.Name.equals(field)) {
        setName((String) value);
        return this;
      }
      if (Fields.Description.equals(field)) {
        setDescription((LocalizedText) value);
        return this;
      }
      if (Fields.Fields.equals(field)) {
        setFields((FieldMetaData[]) value);
        return this;
      }
      if (Fields.DataSetClassId.equals(field)) {
        setDataSetClassId((UUID) value);
        return this;
      }
      if (Fields.ConfigurationVersion.equals(field)) {
        setConfigurationVersion((ConfigurationVersionDataType) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets the parent's state and then every slot here to null, and returns this so the builder
     * can be reused for a new value.
     */
    public DataSetMetaDataType.Builder clear() {
      super.clear();
      f_namespaces = null;
      f_structureDataTypes = null;
      f_enumDataTypes = null;
      f_simpleDataTypes = null;
      f_name = null;
      f_description = null;
      f_fields = null;
      f_dataSetClassId = null;
      f_configurationVersion = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of DataSetMetaDataType.
     */
    public DataSetMetaDataType build() {
      // Values go to the all-fields constructor as they stand, without cloning or checks, so the
      // built object shares array references with this builder. A later setter call on the builder
      // does not reach the built object, but edits to elements of a shared array do.
      return new DataSetMetaDataType(
        f_namespaces, f_structureDataTypes, f_enumDataTypes, f_simpleDataTypes, f_name, f_description, f_fields, f_dataSetClassId, f_configurationVersion
      );
    }
  }
}
