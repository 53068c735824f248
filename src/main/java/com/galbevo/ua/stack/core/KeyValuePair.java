/*
 * Defines a structure value that pairs a QualifiedName key with a Variant value, along with a
 * mutable Builder and a static StructureSpecification that lists the two fields in the order Key,
 * Value. When the class initializes, it builds that specification from the Fields enum and
 * registers it with InternalUaDataTypeSpecificationMappings. Each field can be read or written
 * through a typed accessor or generically through get, set and toFieldsMap, keyed by a Fields
 * constant. toBuilder hands the builder StructureUtils.clone results for both fields, while
 * Builder.build passes its references unchanged to the two-argument constructor.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * KeyValuePair
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14533")
public class KeyValuePair extends AbstractStructure {
  /**
   * Id returned by getBinaryEncodeId; the static block passes the same UaIds entry to the
   * specification.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.KeyValuePair_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.KeyValuePair_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.KeyValuePair_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.KeyValuePair.asExpandedNodeId();

  /**
   * The specification for the {@link KeyValuePair}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once, at class initialization. Referencing Fields.Key makes the enum initialize, so
    // both Key and Value have built their delegates before addField receives them.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Key is added before Value. toFieldsMap, hashCode, equals and the all-fields constructor all
    // follow the same order.
    builder.addField(Fields.Key);
    builder.addField(Fields.Value);
    builder.setBinaryEncodeId(UaIds.KeyValuePair_DefaultBinary);
    builder.setXmlEncodeId(UaIds.KeyValuePair_DefaultXml);
    builder.setJsonEncodeId(UaIds.KeyValuePair_DefaultJson);
    builder.setTypeId(UaIds.KeyValuePair);
    // Structure is the only super type id listed.
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("KeyValuePair");
    builder.setJavaClass(KeyValuePair.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets generic code get an empty Builder through the specification, since the Builder
    // constructor is protected.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(KeyValuePair.class, SPECIFICATION);
  }

  /**
   * The fields of the KeyValuePair.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Both fields are required, have rank -1, have no array dimensions and disallow subtypes. Key
     * uses data type QualifiedName; Value uses BaseDataType, held in Java as a Variant.
     */
    Key("Key", QualifiedName.class, false, UaIds.QualifiedName, -1, null, false),
    Value("Value", Variant.class, false, UaIds.BaseDataType, -1, null, false);

    /**
     * Every FieldSpecification method of the constant forwards to this built description, so the
     * constant itself serves as the field key.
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
   * Null after the default constructor and after clear; setKey accepts null.
   */
  private QualifiedName f_key;

  /**
   * Null after the default constructor and after clear; setValue accepts null.
   */
  private Variant f_value;

  /**
   * Default constructor.
   */
  public KeyValuePair() {
  }

  /**
   * Constructor with all fields.
   */
  public KeyValuePair(QualifiedName key, Variant value) {
    // Stores both references as given; neither argument is checked or cloned.
    this.f_key = key;
    this.f_value = value;
  }

  public QualifiedName getKey() {
    return f_key;
  }

  /**
   * Sets the value of the key field.
   */
  public void setKey(QualifiedName value) {
    f_key = value;
  }

  public Variant getValue() {
    return f_value;
  }

  /**
   * Sets the value of the value field.
   */
  public void setValue(Variant value) {
    f_value = value;
  }

  @Override
  public KeyValuePair clone() {
    // Starts from the parent's clone, then reassigns key and value from StructureUtils.clone of
    // this object's fields.
    KeyValuePair result = (KeyValuePair) super.clone();
    result.f_key = (QualifiedName) StructureUtils.clone(f_key);
    result.f_value = (Variant) StructureUtils.clone(f_value);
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
    // Requires an exact class match, so an instance of a subclass is never equal, even with the
    // same key and value.
    if (getClass() != obj.getClass()) {
      return false;
    }
    KeyValuePair other = (KeyValuePair) obj;
    {
      // Key is compared before Value, and the first mismatch returns false. For example, two pairs
      // with the same key but different values pass this check and fail the next one.
      if (!StructureUtils.scalarOrArrayEquals(getKey(), other.getKey())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getValue(), other.getValue())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines key then value, the same two fields that equals compares.
    return StructureUtils.hashCode(getKey(), getValue());
  }

  @Override
  public void clear() {
    // Clears the parent's state first, then nulls both fields.
    super.clear();
    f_key = null;
    f_value = null;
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
    // Insertion order is Key then Value, so iterating the map follows the specification's field
    // order. A null key or value is still stored as an entry.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Key, getKey());
    result.put(Fields.Value, getValue());
    // Read-only view; attempts to change it throw UnsupportedOperationException.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link KeyValuePair}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Each constant is checked in turn, by identity. A FieldSpecification that is not Key or
    // Value, or null, reaches the exception.
    if (Fields.Key.equals(field)) {
      return getKey();
    }
    if (Fields.Value.equals(field)) {
      return getValue();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.Key.equals(field)) {
      // The cast runs before setKey, so a value of the wrong type throws ClassCastException and
      // leaves the key unchanged.
      setKey((QualifiedName) value);
      return;
    }
    if (Fields.Value.equals(field)) {
      setValue((Variant) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public KeyValuePair.Builder toBuilder() {
    KeyValuePair.Builder builder = builder();
    // The builder gets StructureUtils.clone results for key and value rather than this instance's
    // references.
    builder.setKey((QualifiedName) StructureUtils.clone(getKey()));
    builder.setValue((Variant) StructureUtils.clone(getValue()));
    return builder;
  }

  /**
   * A builder for {@link KeyValuePair}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder's own state; build passes it to the constructor unchanged.
     */
    private QualifiedName f_key;

    private Variant f_value;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public QualifiedName getKey() {
      return f_key;
    }

    /**
     * Sets the value of the key field.
     */
    public KeyValuePair.Builder setKey(QualifiedName value) {
      // Returns this so that calls chain, as in
      // KeyValuePair.builder().setKey(k).setValue(v).build().
      f_key = value;
      return this;
    }

    public Variant getValue() {
      return f_value;
    }

    /**
     * Sets the value of the value field.
     */
    public KeyValuePair.Builder setValue(Variant value) {
      f_value = value;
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
      // Builders compare their current key and value in the same order, with the same exact-class
      // rule.
      KeyValuePair.Builder other = (KeyValuePair.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getKey(), other.getKey())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getValue(), other.getValue())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getKey(), getValue());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.Key.equals(field)) {
        return getKey();
      }
      if (Fields.Value.equals(field)) {
        return getValue();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public KeyValuePair.Builder set(FieldSpecification field, Object value) {
      if (Fields.Key.equals(field)) {
        setKey((QualifiedName) value);
        return this;
      }
      if (Fields.Value.equals(field)) {
        setValue((Variant) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Runs the parent builder's clear first, then nulls both fields. Returns this for chaining.
     */
    public KeyValuePair.Builder clear() {
      super.clear();
      f_key = null;
      f_value = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of KeyValuePair.
     */
    public KeyValuePair build() {
      // Arguments go in constructor order, key then value. Both references pass through uncloned,
      // so the instance and the builder share them.
      return new KeyValuePair(
        f_key, f_value
      );
    }
  }
}
