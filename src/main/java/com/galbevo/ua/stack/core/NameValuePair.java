/*
 * NameValuePair is a mutable two-field structure holding a String name and a Variant value, built
 * on the same pattern as the other generated structures. A static specification built at class
 * initialisation describes both fields and is registered in
 * InternalUaDataTypeSpecificationMappings. Generic code reads and writes the values through get,
 * set and toFieldsMap, keyed by the Fields constants, while the typed accessors use the same two
 * private fields. clone and toBuilder pass each value through StructureUtils.clone, and Builder
 * collects values that build() hands to the all-fields constructor.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * NameValuePair
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19748")
public class NameValuePair extends AbstractStructure {
  /**
   * Deprecated constant form of the default binary encoding id, returned by getBinaryEncodeId; the
   * specification takes the same id straight from UaIds.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.NameValuePair_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.NameValuePair_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.NameValuePair_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.NameValuePair.asExpandedNodeId();

  /**
   * The specification for the {@link NameValuePair}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the same order as the Fields constants and the toFieldsMap entries, with
    // Name before Value; all of these lists must change together.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.Name);
    builder.addField(Fields.Value);
    builder.setBinaryEncodeId(UaIds.NameValuePair_DefaultBinary);
    builder.setXmlEncodeId(UaIds.NameValuePair_DefaultXml);
    builder.setJsonEncodeId(UaIds.NameValuePair_DefaultJson);
    builder.setTypeId(UaIds.NameValuePair);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("NameValuePair");
    builder.setJavaClass(NameValuePair.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets generic code obtain an empty Builder from the specification without referring to this
    // class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // The mapping is stored during class initialisation, so it is present only once NameValuePair
    // has been loaded.
    InternalUaDataTypeSpecificationMappings.put(NameValuePair.class, SPECIFICATION);
  }

  /**
   * The fields of the NameValuePair.
   */
  public static enum Fields implements FieldSpecification {
    Name("Name", String.class, false, UaIds.String, -1, null, false),
    /**
     * The value is a Variant declared as the base data type, so the field itself does not fix the
     * kind of value carried; like Name, it is a non-optional single value with value rank -1.
     */
    Value("Value", Variant.class, false, UaIds.BaseDataType, -1, null, false);

    /**
     * Every FieldSpecification method forwards to this object, built once per constant, so the
     * constants can act directly as field specifications.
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
     * The constant is already the specification, so it returns itself.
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
   * Both fields stay null until set; the no-argument constructor leaves them null.
   */
  private String f_name;

  private Variant f_value;

  /**
   * Default constructor.
   */
  public NameValuePair() {
  }

  /**
   * Constructor with all fields.
   */
  public NameValuePair(String name, Variant value) {
    // Arguments are stored as given, with no null check or copy.
    this.f_name = name;
    this.f_value = value;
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
  public NameValuePair clone() {
    // After the shallow super.clone, both fields are replaced with StructureUtils.clone results
    // rather than kept as shared references.
    NameValuePair result = (NameValuePair) super.clone();
    result.f_name = (String) StructureUtils.clone(f_name);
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
    // Exact class match is required, so a subclass instance never equals a NameValuePair.
    if (getClass() != obj.getClass()) {
      return false;
    }
    NameValuePair other = (NameValuePair) obj;
    {
      // Name is compared before Value, and the first mismatch returns false.
      if (!StructureUtils.scalarOrArrayEquals(getName(), other.getName())) {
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
    // Uses the same two values as equals, so equal pairs hash alike.
    return StructureUtils.hashCode(getName(), getValue());
  }

  @Override
  public void clear() {
    // Resets the base state before nulling both fields.
    super.clear();
    f_name = null;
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
    // The insertion order of the LinkedHashMap gives Name then Value. The wrapper is read-only,
    // but the values are the live field objects.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Name, getName());
    result.put(Fields.Value, getValue());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link NameValuePair}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Only the two enum constants match, by identity; any other FieldSpecification ends in
    // IllegalArgumentException.
    if (Fields.Name.equals(field)) {
      return getName();
    }
    if (Fields.Value.equals(field)) {
      return getValue();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.Name.equals(field)) {
      // A wrongly typed value throws ClassCastException from the cast, while null passes and
      // clears the field.
      setName((String) value);
      return;
    }
    if (Fields.Value.equals(field)) {
      setValue((Variant) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public NameValuePair.Builder toBuilder() {
    // Each value is cloned into the fresh builder, whereas build() passes its fields through
    // uncopied.
    NameValuePair.Builder builder = builder();
    builder.setName((String) StructureUtils.clone(getName()));
    builder.setValue((Variant) StructureUtils.clone(getValue()));
    return builder;
  }

  /**
   * A builder for {@link NameValuePair}.
   */
  public static class Builder extends AbstractStructure.Builder {
    private String f_name;

    private Variant f_value;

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
    public NameValuePair.Builder setName(String value) {
      f_name = value;
      return this;
    }

    public Variant getValue() {
      return f_value;
    }

    /**
     * Sets the value of the value field.
     */
    public NameValuePair.Builder setValue(Variant value) {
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
      // Builders compare by their current field values with the same exact-class rule as the
      // structure.
      NameValuePair.Builder other = (NameValuePair.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getName(), other.getName())) {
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
      return StructureUtils.hashCode(getName(), getValue());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.Name.equals(field)) {
        return getName();
      }
      if (Fields.Value.equals(field)) {
        return getValue();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Same dispatch and cast rules as the structure's set, returning this for chaining.
     */
    @Override
    public NameValuePair.Builder set(FieldSpecification field, Object value) {
      if (Fields.Name.equals(field)) {
        setName((String) value);
        return this;
      }
      if (Fields.Value.equals(field)) {
        setValue((Variant) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Clears the base builder state and both fields so the builder can be reused.
     */
    public NameValuePair.Builder clear() {
      super.clear();
      f_name = null;
      f_value = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of NameValuePair.
     */
    public NameValuePair build() {
      // The current builder values become the new instance's fields as plain references; a later
      // setter call on the builder does not alter an instance already built.
      return new NameValuePair(
        f_name, f_value
      );
    }
  }
}
