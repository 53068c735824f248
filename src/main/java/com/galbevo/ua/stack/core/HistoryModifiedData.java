/*
 * Represents a history result that pairs the data-value array held by HistoryData with an array of
 * modification records. The static block builds a StructureSpecification from the Fields enum and
 * registers it when the class is first initialised. Instances, the Builder and the generic get/set
 * by FieldSpecification all resolve fields against those same two enum constants. On an instance
 * the data values live in the superclass, but a Builder keeps them in its own field. build() joins
 * the two arrays through the two-argument constructor, and toBuilder() goes the other way.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * HistoryModifiedData
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11217")
public class HistoryModifiedData extends HistoryData {
  /**
   * Each of these four constants is the expanded form of the same UaIds entry given to the
   * specification below, so the deprecated getters and the specification report the same ids.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.HistoryModifiedData_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.HistoryModifiedData_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.HistoryModifiedData_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.HistoryModifiedData.asExpandedNodeId();

  /**
   * The specification for the {@link HistoryModifiedData}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The addField order fixes the field order of the specification. toFieldsMap, equals and
    // hashCode list the fields in the same order, DataValues before ModificationInfos, so
    // reordering here means reordering them too.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.DataValues);
    builder.addField(Fields.ModificationInfos);
    builder.setBinaryEncodeId(UaIds.HistoryModifiedData_DefaultBinary);
    builder.setXmlEncodeId(UaIds.HistoryModifiedData_DefaultXml);
    builder.setJsonEncodeId(UaIds.HistoryModifiedData_DefaultJson);
    builder.setTypeId(UaIds.HistoryModifiedData);
    // Both ancestors are recorded: the direct parent HistoryData first, then the root Structure
    // type.
    builder.addSuperTypeId(UaIds.HistoryData);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("HistoryModifiedData");
    builder.setJavaClass(HistoryModifiedData.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The Builder constructor is protected, so this method reference made inside the class is how
    // the specification gets a way to create fresh builders.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration runs once, during class initialisation, so the mapping for this class exists
    // only after something has first used HistoryModifiedData.
    InternalUaDataTypeSpecificationMappings.put(HistoryModifiedData.class, SPECIFICATION);
  }

  /**
   * The fields of the HistoryModifiedData.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Both fields are mandatory arrays with value rank 1 and a single dimension entry of 0, and
     * neither allows subtypes. The Java class given is the array type, not the element type.
     */
    DataValues("DataValues", DataValue[].class, false, UaIds.DataValue, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    ModificationInfos("ModificationInfos", ModificationInfo[].class, false, UaIds.ModificationInfo, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    private final FieldSpecification delegate;

    /**
     * Each constant builds its FieldSpecification once, when the enum is initialised, and every
     * getter below forwards to it. That lets the constant itself be passed wherever a
     * FieldSpecification is expected.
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
     * Returns the constant itself, because the constant already implements FieldSpecification.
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
   * Only the modification infos are stored here; the data values belong to HistoryData and are
   * reached through getDataValues().
   */
  private ModificationInfo[] f_modificationInfos;

  /**
   * Default constructor.
   */
  public HistoryModifiedData() {
  }

  /**
   * Constructor with the fields of this type.
   */
  public HistoryModifiedData(ModificationInfo[] modificationInfos) {
    // The data values are left at whatever HistoryData's no-argument constructor sets.
    this.f_modificationInfos = modificationInfos;
  }

  /**
   * Constructor with all fields.
   */
  public HistoryModifiedData(DataValue[] dataValues, ModificationInfo[] modificationInfos) {
    super(dataValues);
    this.f_modificationInfos = modificationInfos;
  }

  public ModificationInfo[] getModificationInfos() {
    return f_modificationInfos;
  }

  /**
   * Sets the value of the modificationInfos field.
   */
  public void setModificationInfos(ModificationInfo[] value) {
    f_modificationInfos = value;
  }

  @Override
  public HistoryModifiedData clone() {
    // super.clone() produces the copy, including the inherited data values. Only the field
    // declared here is then replaced with StructureUtils.clone of the original, so any field added
    // to this class must also be handled here.
    HistoryModifiedData result = (HistoryModifiedData) super.clone();
    result.f_modificationInfos = (ModificationInfo[]) StructureUtils.clone(f_modificationInfos);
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
    // Exact class comparison means a plain HistoryData instance is never equal to a
    // HistoryModifiedData, even when its data values match.
    if (getClass() != obj.getClass()) {
      return false;
    }
    HistoryModifiedData other = (HistoryModifiedData) obj;
    {
      // The check returns false at the first field that differs and reaches true only when both
      // arrays match under scalarOrArrayEquals.
      if (!StructureUtils.scalarOrArrayEquals(getDataValues(), other.getDataValues())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getModificationInfos(), other.getModificationInfos())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two values that equals compares, in the same order, so equal instances give
    // equal hash codes.
    return StructureUtils.hashCode(getDataValues(), getModificationInfos());
  }

  @Override
  public void clear() {
    // The superclass clear handles the inherited data values first; this line then drops the
    // modification infos.
    super.clear();
    f_modificationInfos = null;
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
    // LinkedHashMap keeps insertion order, so iteration yields DataValues and then
    // ModificationInfos, matching the specification. The map is returned as an unmodifiable view.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.DataValues, getDataValues());
    result.put(Fields.ModificationInfos, getModificationInfos());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link HistoryModifiedData}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum constants are compared by identity, so only this class's own constants are recognised.
    // For example, passing HistoryReadRequest.Fields.NodesToRead, or null, falls through to the
    // exception.
    if (Fields.DataValues.equals(field)) {
      return getDataValues();
    }
    if (Fields.ModificationInfos.equals(field)) {
      return getModificationInfos();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.DataValues.equals(field)) {
      // A value of the wrong type throws ClassCastException before anything is stored. A null
      // value passes the cast and sets the field to null.
      setDataValues((DataValue[]) value);
      return;
    }
    if (Fields.ModificationInfos.equals(field)) {
      setModificationInfos((ModificationInfo[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public HistoryModifiedData.Builder toBuilder() {
    HistoryModifiedData.Builder builder = builder();
    // Both values pass through StructureUtils.clone, the same helper clone() uses, before the
    // builder receives them.
    builder.setDataValues((DataValue[]) StructureUtils.clone(getDataValues()));
    builder.setModificationInfos((ModificationInfo[]) StructureUtils.clone(getModificationInfos()));
    return builder;
  }

  /**
   * A builder for {@link HistoryModifiedData}.
   */
  public static class Builder extends HistoryData.Builder {
    /**
     * The builder holds its own data-values field and overrides the inherited accessors to use it,
     * so build() reads this field.
     */
    private DataValue[] f_dataValues;

    private ModificationInfo[] f_modificationInfos;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    @Override
    public DataValue[] getDataValues() {
      return f_dataValues;
    }

    /**
     * Sets the value of the dataValues field.
     */
    @Override
    public HistoryModifiedData.Builder setDataValues(DataValue[] value) {
      f_dataValues = value;
      return this;
    }

    public ModificationInfo[] getModificationInfos() {
      return f_modificationInfos;
    }

    /**
     * Sets the value of the modificationInfos field.
     */
    public HistoryModifiedData.Builder setModificationInfos(ModificationInfo[] value) {
      f_modificationInfos = value;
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
      if (getClass() != obj.getClass()) {
        return false;
      }
      HistoryModifiedData.Builder other = (HistoryModifiedData.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataValues(), other.getDataValues())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getModificationInfos(), other.getModificationInfos())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getDataValues(), getModificationInfos());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.DataValues.equals(field)) {
        return getDataValues();
      }
      if (Fields.ModificationInfos.equals(field)) {
        return getModificationInfos();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public HistoryModifiedData.Builder set(FieldSpecification field, Object value) {
      if (Fields.DataValues.equals(field)) {
        setDataValues((DataValue[]) value);
        return this;
      }
      if (Fields.ModificationInfos.equals(field)) {
        setModificationInfos((ModificationInfo[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public HistoryModifiedData.Builder clear() {
      // Inherited builder state is reset first, then both fields declared here. The method returns
      // this so calls can be chained.
      super.clear();
      f_dataValues = null;
      f_modificationInfos = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of HistoryModifiedData.
     */
    public HistoryModifiedData build() {
      // The arrays are passed on as they are, so the built instance and the builder refer to the
      // same array objects until either is given a new array.
      return new HistoryModifiedData(
        f_dataValues, f_modificationInfos
      );
    }
  }
}
