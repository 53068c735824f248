/*
 * Holds a single array of DataValue in a mutable structure and describes it to generic code
 * through a StructureSpecification. The specification is built once in the static initializer and
 * registered with InternalUaDataTypeSpecificationMappings. Typed callers use getDataValues and
 * setDataValues. Generic callers reach the same private field through get, set and toFieldsMap,
 * keyed by Fields.DataValues. The nested Builder holds its own array reference and passes it
 * unchanged to the one-argument constructor in build. toBuilder and clone route the value through
 * StructureUtils.clone instead.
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
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * HistoryData
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=656")
public class HistoryData extends AbstractStructure {
  /**
   * These deprecated ids match the encode and type ids set on SPECIFICATION. The deprecated
   * getters further down return them directly.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.HistoryData_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.HistoryData_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.HistoryData_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.HistoryData.asExpandedNodeId();

  /**
   * The specification for the {@link HistoryData}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // DataValues is the only field added, so the specification, toFieldsMap and the constructor
    // each carry exactly one entry.
    builder.addField(Fields.DataValues);
    builder.setBinaryEncodeId(UaIds.HistoryData_DefaultBinary);
    builder.setXmlEncodeId(UaIds.HistoryData_DefaultXml);
    builder.setJsonEncodeId(UaIds.HistoryData_DefaultJson);
    builder.setTypeId(UaIds.HistoryData);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("HistoryData");
    builder.setJavaClass(HistoryData.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The method reference reaches the protected Builder constructor, so generic code can obtain
    // an empty builder from SPECIFICATION alone.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // The mapping is registered when HistoryData is first initialized, not before.
    InternalUaDataTypeSpecificationMappings.put(HistoryData.class, SPECIFICATION);
  }

  /**
   * The fields of the HistoryData.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * A required array field: value rank 1 goes with the DataValue[] class, there is a single
     * dimension entry of 0, and subtypes are not allowed.
     */
    DataValues("DataValues", DataValue[].class, false, UaIds.DataValue, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    private final FieldSpecification delegate;

    /**
     * Collects the seven arguments into one immutable delegate. Every getter in the enum forwards
     * to it, and description and maximum string length keep the builder's defaults.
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
     * The constant already is a FieldSpecification, so it returns itself.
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
   * Null until set, both from the default constructor and after clear. Null is also a legal value
   * for every path in this class.
   */
  private DataValue[] f_dataValues;

  /**
   * Default constructor.
   */
  public HistoryData() {
  }

  /**
   * Constructor with all fields.
   */
  public HistoryData(DataValue[] dataValues) {
    // Keeps the caller's array reference, so the caller and this object see the same elements.
    this.f_dataValues = dataValues;
  }

  /**
   * Hands out the stored reference, not a copy.
   */
  public DataValue[] getDataValues() {
    return f_dataValues;
  }

  /**
   * Sets the value of the dataValues field.
   */
  public void setDataValues(DataValue[] value) {
    f_dataValues = value;
  }

  @Override
  public HistoryData clone() {
    HistoryData result = (HistoryData) super.clone();
    // Replaces whatever super.clone left in the field with the value StructureUtils.clone returns
    // for it.
    result.f_dataValues = (DataValue[]) StructureUtils.clone(f_dataValues);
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
    // The exact-class test stops a subclass from comparing equal, so a.equals(b) and b.equals(a)
    // agree.
    if (getClass() != obj.getClass()) {
      return false;
    }
    HistoryData other = (HistoryData) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getDataValues(), other.getDataValues())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Built from the one value equals compares, so equal instances pass the same argument.
    return StructureUtils.hashCode(getDataValues());
  }

  @Override
  public void clear() {
    // Superclass state is cleared before the field is nulled.
    super.clear();
    f_dataValues = null;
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
    // The insertion-ordered map holds one entry. The read-only wrapper blocks put and remove, but
    // the array inside stays the live field.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.DataValues, getDataValues());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link HistoryData}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Any field other than Fields.DataValues, including null, ends in the
    // IllegalArgumentException.
    if (Fields.DataValues.equals(field)) {
      return getDataValues();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.DataValues.equals(field)) {
      // A non-array value throws ClassCastException and leaves the field unchanged. A null value
      // clears it.
      setDataValues((DataValue[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public HistoryData.Builder toBuilder() {
    HistoryData.Builder builder = builder();
    // The builder starts from the value StructureUtils.clone returns, not from this object's
    // reference.
    builder.setDataValues((DataValue[]) StructureUtils.clone(getDataValues()));
    return builder;
  }

  /**
   * A builder for {@link HistoryData}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Independent of any built instance until build copies the reference into a new HistoryData.
     */
    private DataValue[] f_dataValues;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public DataValue[] getDataValues() {
      return f_dataValues;
    }

    /**
     * Sets the value of the dataValues field.
     */
    public HistoryData.Builder setDataValues(DataValue[] value) {
      f_dataValues = value;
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
      // Only builders of exactly this class can be equal. They are compared on the same single
      // field as the structure.
      HistoryData.Builder other = (HistoryData.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataValues(), other.getDataValues())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getDataValues());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.DataValues.equals(field)) {
        return getDataValues();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public HistoryData.Builder set(FieldSpecification field, Object value) {
      if (Fields.DataValues.equals(field)) {
        // Returns this for chaining. Wrong value types fail the cast before the field changes.
        setDataValues((DataValue[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public HistoryData.Builder clear() {
      super.clear();
      // Resets inherited builder state first, then the field, and returns this.
      f_dataValues = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of HistoryData.
     */
    public HistoryData build() {
      // The new instance shares the builder's array. Editing that array's elements afterwards also
      // changes the built HistoryData.
      return new HistoryData(
        f_dataValues
      );
    }
  }
}
