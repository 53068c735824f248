/*
 * Holds the four values of a standalone subscribed data set (a name, a folder path of strings,
 * data set metadata, and a subscribed data set carried as an ExtensionObject) and describes them
 * to a generic structure layer. A static StructureSpecification is built when the class is
 * initialized and registered under this class. It lists the fields in the order of the Fields
 * constants, along with encoding ids, type id and supertypes. Generic code reads and writes values
 * through get, set and toFieldsMap, keyed by Fields constants, while typed code uses the getters,
 * setters and the nested Builder. clone and toBuilder pass every value through
 * StructureUtils.clone.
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
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * StandaloneSubscribedDataSetDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23600")
public class StandaloneSubscribedDataSetDataType extends SubscribedDataSetDataType {
  /**
   * These deprecated id constants are what the deprecated getBinaryEncodeId, getXmlEncodeId,
   * getJsonEncodeId and getTypeId return; they come from the same UaIds entries given to the
   * specification, so both routes report the same ids.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.StandaloneSubscribedDataSetDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.StandaloneSubscribedDataSetDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.StandaloneSubscribedDataSetDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.StandaloneSubscribedDataSetDataType.asExpandedNodeId();

  /**
   * The specification for the {@link StandaloneSubscribedDataSetDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added as Name, DataSetFolder, DataSetMetaData, SubscribedDataSet, the same order
    // used by the all-fields constructor, equals, hashCode and toFieldsMap, so a new field has to
    // be placed in matching position in each.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.Name);
    builder.addField(Fields.DataSetFolder);
    builder.addField(Fields.DataSetMetaData);
    builder.addField(Fields.SubscribedDataSet);
    builder.setBinaryEncodeId(UaIds.StandaloneSubscribedDataSetDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.StandaloneSubscribedDataSetDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.StandaloneSubscribedDataSetDataType_DefaultJson);
    builder.setTypeId(UaIds.StandaloneSubscribedDataSetDataType);
    builder.addSuperTypeId(UaIds.SubscribedDataSetDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("StandaloneSubscribedDataSetDataType");
    builder.setJavaClass(StandaloneSubscribedDataSetDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Gives the specification a way to create a Builder for this type; the method reference
    // compiles despite the protected Builder constructor because it is written inside the
    // enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration comes after build(), so if building throws, nothing is registered for this
    // class.
    InternalUaDataTypeSpecificationMappings.put(StandaloneSubscribedDataSetDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the StandaloneSubscribedDataSetDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Arguments are name, Java class, optional flag, data type id, value rank, array dimensions
     * and allow-subtypes flag. None of the four is optional. The scalar fields pass rank -1 with
     * null dimensions, while DataSetFolder pairs rank 1 with String[] and a one-entry dimensions
     * array holding 0. Only SubscribedDataSet allows subtypes, matching its generic
     * ExtensionObject Java class.
     */
    Name("Name", String.class, false, UaIds.String, -1, null, false),
    DataSetFolder("DataSetFolder", String[].class, false, UaIds.String, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    DataSetMetaData("DataSetMetaData", DataSetMetaDataType.class, false, UaIds.DataSetMetaDataType, -1, null, false),
    SubscribedDataSet("SubscribedDataSet", ExtensionObject.class, false, UaIds.SubscribedDataSetDataType, -1, null, true);

    /**
     * Each constant wraps a built FieldSpecification and forwards every interface method to it, so
     * the constants themselves serve as FieldSpecification keys in get, set and toFieldsMap.
     */
    private final FieldSpecification delegate;

    /**
     * No description or maximum string length is set here, so getDescription and
     * getMaxStringLength return whatever the built delegate holds for those unset values.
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
   * All four fields start null under the default constructor, and the getters return the stored
   * objects, not copies.
   */
  private String f_name;

  private String[] f_dataSetFolder;

  private DataSetMetaDataType f_dataSetMetaData;

  private ExtensionObject f_subscribedDataSet;

  /**
   * Default constructor.
   */
  public StandaloneSubscribedDataSetDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public StandaloneSubscribedDataSetDataType(String name, String[] dataSetFolder, DataSetMetaDataType dataSetMetaData, ExtensionObject subscribedDataSet) {
    // Values are stored as given with no copy, so later changes a caller makes to the passed
    // String[] show through this instance.
    this.f_name = name;
    this.f_dataSetFolder = dataSetFolder;
    this.f_dataSetMetaData = dataSetMetaData;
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

  public ExtensionObject getSubscribedDataSet() {
    return f_subscribedDataSet;
  }

  /**
   * Sets the value of the subscribedDataSet field.
   */
  public void setSubscribedDataSet(ExtensionObject value) {
    f_subscribedDataSet = value;
  }

  @Override
  public StandaloneSubscribedDataSetDataType clone() {
    // super.clone() makes an instance of the same runtime class, then each of the four fields is
    // reassigned from StructureUtils.clone of this object's value, replacing whatever references
    // super.clone carried over.
    StandaloneSubscribedDataSetDataType result = (StandaloneSubscribedDataSetDataType) super.clone();
    result.f_name = (String) StructureUtils.clone(f_name);
    result.f_dataSetFolder = (String[]) StructureUtils.clone(f_dataSetFolder);
    result.f_dataSetMetaData = (DataSetMetaDataType) StructureUtils.clone(f_dataSetMetaData);
    result.f_subscribedDataSet = (ExtensionObject) StructureUtils.clone(f_subscribedDataSet);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // Identity, null and exact-class checks run first; because getClass is compared rather than
    // instanceof, a subclass instance never equals an instance of this class.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    StandaloneSubscribedDataSetDataType other = (StandaloneSubscribedDataSetDataType) obj;
    {
      // Fields are compared in specification order with StructureUtils.scalarOrArrayEquals, the
      // same helper for the String[] field as for the scalars, and the first mismatch returns
      // false.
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
      if (!StructureUtils.scalarOrArrayEquals(getSubscribedDataSet(), other.getSubscribedDataSet())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    return StructureUtils.hashCode(getName(), getDataSetFolder(), getDataSetMetaData(), getSubscribedDataSet());
  }

  @Override
  public void clear() {
    // The parent's clear runs first, then all four fields go back to null, the same as after the
    // default constructor.
    super.clear();
    f_name = null;
    f_dataSetFolder = null;
    f_dataSetMetaData = null;
    f_subscribedDataSet = null;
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

  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    // LinkedHashMap keeps insertion order, so iteration follows specification order. The wrapper
    // rejects put with UnsupportedOperationException, but the values are this instance's live
    // objects.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Name, getName());
    result.put(Fields.DataSetFolder, getDataSetFolder());
    result.put(Fields.DataSetMetaData, getDataSetMetaData());
    result.put(Fields.SubscribedDataSet, getSubscribedDataSet());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link StandaloneSubscribedDataSetDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Dispatch compares the argument with each Fields constant in turn. Any other
    // FieldSpecification, including null or a constant from another type's Fields enum, falls
    // through to IllegalArgumentException. For example, get(Fields.DataSetFolder) returns the
    // stored array itself.
    if (Fields.Name.equals(field)) {
      return getName();
    }
    if (Fields.DataSetFolder.equals(field)) {
      return getDataSetFolder();
    }
    if (Fields.DataSetMetaData.equals(field)) {
      return getDataSetMetaData();
    }
    if (Fields.SubscribedDataSet.equals(field)) {
      return getSubscribedDataSet();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The value is cast to the field's Java class before the typed setter runs, so a wrongly typed
    // value raises ClassCastException, while null passes the cast and clears that field.
    if (Fields.Name.equals(field)) {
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
    if (Fields.SubscribedDataSet.equals(field)) {
      setSubscribedDataSet((ExtensionObject) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public StandaloneSubscribedDataSetDataType.Builder toBuilder() {
    StandaloneSubscribedDataSetDataType.Builder builder = builder();
    // Each value passes through StructureUtils.clone before reaching the builder, so the builder
    // starts from what that helper returns rather than from this instance's references.
    builder.setName((String) StructureUtils.clone(getName()));
    builder.setDataSetFolder((String[]) StructureUtils.clone(getDataSetFolder()));
    builder.setDataSetMetaData((DataSetMetaDataType) StructureUtils.clone(getDataSetMetaData()));
    builder.setSubscribedDataSet((ExtensionObject) StructureUtils.clone(getSubscribedDataSet()));
    return builder;
  }

  /**
   * A builder for {@link StandaloneSubscribedDataSetDataType}.
   */
  public static class Builder extends SubscribedDataSetDataType.Builder {
    /**
     * Pending values mirror the instance fields, start null and reach the instance only through
     * build().
     */
    private String f_name;

    private String[] f_dataSetFolder;

    private DataSetMetaDataType f_dataSetMetaData;

    private ExtensionObject f_subscribedDataSet;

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
    public StandaloneSubscribedDataSetDataType.Builder setName(String value) {
      f_name = value;
      return this;
    }

    public String[] getDataSetFolder() {
      return f_dataSetFolder;
    }

    /**
     * Sets the value of the dataSetFolder field.
     */
    public StandaloneSubscribedDataSetDataType.Builder setDataSetFolder(String[] value) {
      f_dataSetFolder = value;
      return this;
    }

    public DataSetMetaDataType getDataSetMetaData() {
      return f_dataSetMetaData;
    }

    /**
     * Sets the value of the dataSetMetaData field.
     */
    public StandaloneSubscribedDataSetDataType.Builder setDataSetMetaData(DataSetMetaDataType value) {
      f_dataSetMetaData = value;
      return this;
    }

    public ExtensionObject getSubscribedDataSet() {
      return f_subscribedDataSet;
    }

    /**
     * Sets the value of the subscribedDataSet field.
     */
    public StandaloneSubscribedDataSetDataType.Builder setSubscribedDataSet(ExtensionObject value) {
      f_subscribedDataSet = value;
      return this;
    }

    @Override
    public boolean equals(Object obj) {
      // Builders are equal only when their classes match exactly and all four pending values
      // compare equal as in the instance's equals.
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      StandaloneSubscribedDataSetDataType.Builder other = (StandaloneSubscribedDataSetDataType.Builder) obj;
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
        if (!StructureUtils.scalarOrArrayEquals(getSubscribedDataSet(), other.getSubscribedDataSet())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getName(), getDataSetFolder(), getDataSetMetaData(), getSubscribedDataSet());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.Name.equals(field)) {
        return getName();
      }
      if (Fields.DataSetFolder.equals(field)) {
        return getDataSetFolder();
      }
      if (Fields.DataSetMetaData.equals(field)) {
        return getDataSetMetaData();
      }
      if (Fields.SubscribedDataSet.equals(field)) {
        return getSubscribedDataSet();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public StandaloneSubscribedDataSetDataType.Builder set(FieldSpecification field, Object value) {
      // Uses the same dispatch and casts as the instance's set, but returns this so calls can be
      // chained.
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
      if (Fields.SubscribedDataSet.equals(field)) {
        setSubscribedDataSet((ExtensionObject) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets the parent builder's state and the four values here, returning this so one builder
     * can be reused.
     */
    public StandaloneSubscribedDataSetDataType.Builder clear() {
      super.clear();
      f_name = null;
      f_dataSetFolder = null;
      f_dataSetMetaData = null;
      f_subscribedDataSet = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of StandaloneSubscribedDataSetDataType.
     */
    public StandaloneSubscribedDataSetDataType build() {
      // Current values are handed over by reference with no copy, so the built instance shares its
      // array and objects with the builder, and calling build again yields another instance
      // holding those same references.
      return new StandaloneSubscribedDataSetDataType(
        f_name, f_dataSetFolder, f_dataSetMetaData, f_subscribedDataSet
      );
    }
  }
}
