/*
 * Defines a structure type with five fields, from a name and a string folder path to an
 * ExtensionObject source, each held in its own Java field rather than by index. The static block
 * builds the StructureSpecification from the Fields enum in declaration order and registers it for
 * this class. The instance and its nested Builder keep parallel sets of the five fields and expose
 * them through typed accessors and through generic get and set keyed by a Fields constant. clone
 * and toBuilder route every field through StructureUtils.clone, while build hands the builder's
 * references straight to the constructor.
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
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * PublishedDataSetDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15578")
public class PublishedDataSetDataType extends AbstractStructure {
  /**
   * Legacy ids derived from the same UaIds constants given to the specification below; the
   * deprecated encode-id and type-id getters return these instead of reading the specification.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.PublishedDataSetDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.PublishedDataSetDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.PublishedDataSetDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.PublishedDataSetDataType.asExpandedNodeId();

  /**
   * The specification for the {@link PublishedDataSetDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // The five addField calls fix field order; toFieldsMap, hashCode and the all-fields
    // constructor list the fields in this same order.
    builder.addField(Fields.Name);
    builder.addField(Fields.DataSetFolder);
    builder.addField(Fields.DataSetMetaData);
    builder.addField(Fields.ExtensionFields);
    builder.addField(Fields.DataSetSource);
    builder.setBinaryEncodeId(UaIds.PublishedDataSetDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.PublishedDataSetDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.PublishedDataSetDataType_DefaultJson);
    builder.setTypeId(UaIds.PublishedDataSetDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("PublishedDataSetDataType");
    builder.setJavaClass(PublishedDataSetDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Supplies Builders through the protected no-arg constructor; such a builder's specification()
    // always returns SPECIFICATION.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(PublishedDataSetDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the PublishedDataSetDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Name is a scalar string: value rank -1 and null array dimensions, whereas the two array
     * fields use rank 1 with a single dimension of length 0.
     */
    Name("Name", String.class, false, UaIds.String, -1, null, false),
    DataSetFolder("DataSetFolder", String[].class, false, UaIds.String, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    DataSetMetaData("DataSetMetaData", DataSetMetaDataType.class, false, UaIds.DataSetMetaDataType, -1, null, false),
    ExtensionFields("ExtensionFields", KeyValuePair[].class, false, UaIds.KeyValuePair, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    /**
     * The only field that allows subtypes: its declared data type is the abstract
     * PublishedDataSetSourceDataType, and the Java value is an ExtensionObject rather than a
     * concrete class.
     */
    DataSetSource("DataSetSource", ExtensionObject.class, false, UaIds.PublishedDataSetSourceDataType, -1, null, true);

    /**
     * Each constant builds a FieldSpecification once and answers every accessor from it; no field
     * index or XML name is passed to that builder.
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
      return this;
    }

    @Override
    public UaArrayDimensions getArrayDimensions() {
      // Every accessor below forwards to the delegate built in the constructor, so all field
      // metadata comes from FieldSpecification.builder().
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

  private String f_name;

  /**
   * Getters return these references directly, so an array handed out is the stored one, not a
   * separate copy.
   */
  private String[] f_dataSetFolder;

  private DataSetMetaDataType f_dataSetMetaData;

  private KeyValuePair[] f_extensionFields;

  private ExtensionObject f_dataSetSource;

  /**
   * Default constructor.
   */
  public PublishedDataSetDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public PublishedDataSetDataType(String name, String[] dataSetFolder, DataSetMetaDataType dataSetMetaData, KeyValuePair[] extensionFields, ExtensionObject dataSetSource) {
    // Stores each argument reference as given, including null and arrays the caller may still
    // modify.
    this.f_name = name;
    this.f_dataSetFolder = dataSetFolder;
    this.f_dataSetMetaData = dataSetMetaData;
    this.f_extensionFields = extensionFields;
    this.f_dataSetSource = dataSetSource;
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

  public String[] getDataSetFolder() {
    return f_dataSetFolder;
  }

  /**
   * Sets the value of the dataSetFolder field.
   */
  public void setDataSetFolder(String[] value) {
    f_dataSetFolder = value;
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

  public KeyValuePair[] getExtensionFields() {
    return f_extensionFields;
  }

  /**
   * Sets the value of the extensionFields field.
   */
  public void setExtensionFields(KeyValuePair[] value) {
    f_extensionFields = value;
  }

  public ExtensionObject getDataSetSource() {
    return f_dataSetSource;
  }

  /**
   * Sets the value of the dataSetSource field.
   */
  public void setDataSetSource(ExtensionObject value) {
    f_dataSetSource = value;
  }

  @Override
  public PublishedDataSetDataType clone() {
    // Starts from the superclass copy and then reassigns all five fields with the results of
    // StructureUtils.clone, so the copy does not keep whatever the superclass produced for them.
    PublishedDataSetDataType result = (PublishedDataSetDataType) super.clone();
    result.f_name = (String) StructureUtils.clone(f_name);
    result.f_dataSetFolder = (String[]) StructureUtils.clone(f_dataSetFolder);
    result.f_dataSetMetaData = (DataSetMetaDataType) StructureUtils.clone(f_dataSetMetaData);
    result.f_extensionFields = (KeyValuePair[]) StructureUtils.clone(f_extensionFields);
    result.f_dataSetSource = (ExtensionObject) StructureUtils.clone(f_dataSetSource);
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
    // Exact runtime class match, so an instance of a subclass never equals an instance of this
    // class even with identical fields.
    if (getClass() != obj.getClass()) {
      return false;
    }
    PublishedDataSetDataType other = (PublishedDataSetDataType) obj;
    {
      // Fields are compared in declaration order with the same helper for scalars and arrays,
      // stopping at the first mismatch.
      if (!StructureUtils.scalarOrArrayEquals(getName(), other.getName())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDataSetFolder(), other.getDataSetFolder())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDataSetMetaData(), other.getDataSetMetaData())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getExtensionFields(), other.getExtensionFields())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDataSetSource(), other.getDataSetSource())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same five values equals compares, which keeps equal objects on equal hashes; a
    // field added to one method must be added to the other.
    return StructureUtils.hashCode(getName(), getDataSetFolder(), getDataSetMetaData(), getExtensionFields(), getDataSetSource());
  }

  @Override
  public void clear() {
    // Superclass state is cleared first, then every field goes back to null, the same state the
    // default constructor leaves.
    super.clear();
    f_name = null;
    f_dataSetFolder = null;
    f_dataSetMetaData = null;
    f_extensionFields = null;
    f_dataSetSource = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // Returns the cached constant rather than consulting SPECIFICATION.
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
    // LinkedHashMap keeps insertion order, which here follows the Fields declaration order.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Name, getName());
    result.put(Fields.DataSetFolder, getDataSetFolder());
    result.put(Fields.DataSetMetaData, getDataSetMetaData());
    result.put(Fields.ExtensionFields, getExtensionFields());
    result.put(Fields.DataSetSource, getDataSetSource());
    // Callers cannot change the map, but its values are the instance's own references, so mutating
    // a returned array changes this object.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link PublishedDataSetDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Fields constants are enum values, so matching is by identity: any other FieldSpecification,
    // even one with the same name, falls through to the exception.
    if (Fields.Name.equals(field)) {
      return getName();
    }
    if (Fields.DataSetFolder.equals(field)) {
      return getDataSetFolder();
    }
    if (Fields.DataSetMetaData.equals(field)) {
      return getDataSetMetaData();
    }
    if (Fields.ExtensionFields.equals(field)) {
      return getExtensionFields();
    }
    if (Fields.DataSetSource.equals(field)) {
      return getDataSetSource();
    }
    // Also reached when field is null, giving the message "Unknown field: null".
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.Name.equals(field)) {
      // The cast runs before the store, so a value of the wrong type throws ClassCastException and
      // leaves the field unchanged; null is accepted for every field.
      setName((String) value);
      return;
    }
    if (Fields.DataSetFolder.equals(field)) {
      setDataSetFolder((String[]) value);
      return;
    }
    if (Fields.DataSetMetaData.equals(field)) {
      setDataSetMetaData((DataSetMetaDataType) value);
      return;
    }
    if (Fields.ExtensionFields.equals(field)) {
      setExtensionFields((KeyValuePair[]) value);
      return;
    }
    if (Fields.DataSetSource.equals(field)) {
      setDataSetSource((ExtensionObject) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public PublishedDataSetDataType.Builder toBuilder() {
    // Starts from an empty builder and fills each field from the StructureUtils.clone result of
    // the current value.
    PublishedDataSetDataType.Builder builder = builder();
    builder.setName((String) StructureUtils.clone(getName()));
    builder.setDataSetFolder((String[]) StructureUtils.clone(getDataSetFolder()));
    builder.setDataSetMetaData((DataSetMetaDataType) StructureUtils.clone(getDataSetMetaData()));
    builder.setExtensionFields((KeyValuePair[]) StructureUtils.clone(getExtensionFields()));
    builder.setDataSetSource((ExtensionObject) StructureUtils.clone(getDataSetSource()));
    return builder;
  }

  /**
   * A builder for {@link PublishedDataSetDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder holds its own five fields, mirroring the instance; none is validated before
     * build().
     */
    private String f_name;

    private String[] f_dataSetFolder;

    private DataSetMetaDataType f_dataSetMetaData;

    private KeyValuePair[] f_extensionFields;

    private ExtensionObject f_dataSetSource;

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
    public PublishedDataSetDataType.Builder setName(String value) {
      // Returns this so setters can be chained before build().
      f_name = value;
      return this;
    }

    public String[] getDataSetFolder() {
      return f_dataSetFolder;
    }

    /**
     * Sets the value of the dataSetFolder field.
     */
    public PublishedDataSetDataType.Builder setDataSetFolder(String[] value) {
      f_dataSetFolder = value;
      return this;
    }

    public DataSetMetaDataType getDataSetMetaData() {
      return f_dataSetMetaData;
    }

    /**
     * Sets the value of the dataSetMetaData field.
     */
    public PublishedDataSetDataType.Builder setDataSetMetaData(DataSetMetaDataType value) {
      f_dataSetMetaData = value;
      return this;
    }

    public KeyValuePair[] getExtensionFields() {
      return f_extensionFields;
    }

    /**
     * Sets the value of the extensionFields field.
     */
    public PublishedDataSetDataType.Builder setExtensionFields(KeyValuePair[] value) {
      f_extensionFields = value;
      return this;
    }

    public ExtensionObject getDataSetSource() {
      return f_dataSetSource;
    }

    /**
     * Sets the value of the dataSetSource field.
     */
    public PublishedDataSetDataType.Builder setDataSetSource(ExtensionObject value) {
      f_dataSetSource = value;
      return this;
    }

    @Override
    public boolean equals(Object obj) {
      // Builder equality follows the same rules as the instance: exact class, then field by field.
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      PublishedDataSetDataType.Builder other = (PublishedDataSetDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getName(), other.getName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataSetFolder(), other.getDataSetFolder())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataSetMetaData(), other.getDataSetMetaData())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getExtensionFields(), other.getExtensionFields())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataSetSource(), other.getDataSetSource())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes the builder's five values, matching the fields Builder.equals compares.
      return StructureUtils.hashCode(getName(), getDataSetFolder(), getDataSetMetaData(), getExtensionFields(), getDataSetSource());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Unknown or null field specifications reach the IllegalArgumentException, just as on the
      // instance.
      if (Fields.Name.equals(field)) {
        return getName();
      }
      if (Fields.DataSetFolder.equals(field)) {
        return getDataSetFolder();
      }
      if (Fields.DataSetMetaData.equals(field)) {
        return getDataSetMetaData();
      }
      if (Fields.ExtensionFields.equals(field)) {
        return getExtensionFields();
      }
      if (Fields.DataSetSource.equals(field)) {
        return getDataSetSource();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public PublishedDataSetDataType.Builder set(FieldSpecification field, Object value) {
      // Same identity-based dispatch as the instance's set, except that it returns this builder
      // after each successful store.
      if (Fields.Name.equals(field)) {
        setName((String) value);
        return this;
      }
      if (Fields.DataSetFolder.equals(field)) {
        setDataSetFolder((String[]) value);
        return this;
      }
      if (Fields.DataSetMetaData.equals(field)) {
        setDataSetMetaData((DataSetMetaDataType) value);
        return this;
      }
      if (Fields.ExtensionFields.equals(field)) {
        setExtensionFields((KeyValuePair[]) value);
        return this;
      }
      if (Fields.DataSetSource.equals(field)) {
        setDataSetSource((ExtensionObject) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public PublishedDataSetDataType.Builder clear() {
      // Resets to the same all-null state as a freshly created builder, then returns this for
      // chaining.
      super.clear();
      f_name = null;
      f_dataSetFolder = null;
      f_dataSetMetaData = null;
      f_extensionFields = null;
      f_dataSetSource = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      // Fixed to SPECIFICATION regardless of how the builder was obtained.
      return SPECIFICATION;
    }

    /**
     * Build a new instance of PublishedDataSetDataType.
     */
    public PublishedDataSetDataType build() {
      // Passes the builder's references unchanged, so the built object shares arrays and nested
      // objects with the builder; mutating one of them after build() shows up in both.
      return new PublishedDataSetDataType(
        f_name, f_dataSetFolder, f_dataSetMetaData, f_extensionFields, f_dataSetSource
      );
    }
  }
}
