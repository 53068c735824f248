/*
 * Holds a schema header made of four array-valued fields: a namespace list plus arrays of
 * structure, enum and simple type descriptions. It also describes those fields at run time, so
 * generic code can reach them without knowing the class. The static initializer builds one
 * StructureSpecification from the Fields constants and registers it against this class. The
 * constructor, toFieldsMap, get, set, equals and hashCode all walk the same four fields in the
 * same order. The class and its Builder are abstract, so instances come from subclasses, which
 * inherit the storage, cloning and comparison logic here, and arrays are stored and returned by
 * reference.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * DataTypeSchemaHeader
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15534")
public abstract class DataTypeSchemaHeader extends AbstractStructure {
  /**
   * Deprecated ExpandedNodeId form of the type id; getTypeId returns this constant, whereas
   * specification() exposes the type id set on SPECIFICATION.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.DataTypeSchemaHeader.asExpandedNodeId();

  /**
   * The specification for the {@link DataTypeSchemaHeader}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Referencing Fields here makes the enum initialize first, so every constant's delegate is
    // built before it is added; the four fields go in the same order the constructor and
    // toFieldsMap use.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.Namespaces);
    builder.addField(Fields.StructureDataTypes);
    builder.addField(Fields.EnumDataTypes);
    builder.addField(Fields.SimpleDataTypes);
    // The type id and the Structure supertype id place this specification in the type hierarchy;
    // no encoding ids or builder supplier are set in this block.
    builder.setTypeId(UaIds.DataTypeSchemaHeader);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("DataTypeSchemaHeader");
    builder.setJavaClass(DataTypeSchemaHeader.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    SPECIFICATION = builder.build();
    // Registration happens only after build(), so the mapping receives the finished specification;
    // it runs once, when the class is first initialized.
    InternalUaDataTypeSpecificationMappings.put(DataTypeSchemaHeader.class, SPECIFICATION);
  }

  /**
   * The fields of the DataTypeSchemaHeader.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each array field uses value rank 1 with a single array dimension of 0, alongside a Java
     * array class; none of the four is optional and none allows subtypes.
     */
    Namespaces("Namespaces", String[].class, false, UaIds.String, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    StructureDataTypes("StructureDataTypes", StructureDescription[].class, false, UaIds.StructureDescription, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    EnumDataTypes("EnumDataTypes", EnumDescription[].class, false, UaIds.EnumDescription, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    SimpleDataTypes("SimpleDataTypes", SimpleTypeDescription[].class, false, UaIds.SimpleTypeDescription, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Every FieldSpecification getter of the constant forwards to this built specification, so the
     * enum constant itself can stand wherever a FieldSpecification is expected and be matched by
     * identity in get and set.
     */
    private final FieldSpecification delegate;

    /**
     * Copies the seven constructor arguments into a FieldSpecification builder; description and
     * max string length are not set, so their forwarding getters return whatever the builder
     * leaves them as.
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
      // Returns the constant itself, since it already implements FieldSpecification by delegation.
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
   * All four backing fields are null until set; the no-argument constructor leaves them null and
   * clear resets them to null.
   */
  private String[] f_namespaces;

  private StructureDescription[] f_structureDataTypes;

  private EnumDescription[] f_enumDataTypes;

  private SimpleTypeDescription[] f_simpleDataTypes;

  /**
   * Default constructor.
   */
  public DataTypeSchemaHeader() {
  }

  /**
   * Constructor with all fields.
   */
  public DataTypeSchemaHeader(String[] namespaces, StructureDescription[] structureDataTypes, EnumDescription[] enumDataTypes, SimpleTypeDescription[] simpleDataTypes) {
    // The arrays are stored as given, without copying, so later changes made through the caller's
    // references show up in this object.
    this.f_namespaces = namespaces;
    this.f_structureDataTypes = structureDataTypes;
    this.f_enumDataTypes = enumDataTypes;
    this.f_simpleDataTypes = simpleDataTypes;
  }

  /**
   * Returns the stored array itself, so changes to its elements alter this object.
   */
  public String[] getNamespaces() {
    return f_namespaces;
  }

  /**
   * Sets the value of the namespaces field.
   */
  public void setNamespaces(String[] value) {
    f_namespaces = value;
  }

  public StructureDescription[] getStructureDataTypes() {
    return f_structureDataTypes;
  }

  /**
   * Sets the value of the structureDataTypes field.
   */
  public void setStructureDataTypes(StructureDescription[] value) {
    f_structureDataTypes = value;
  }

  public EnumDescription[] getEnumDataTypes() {
    return f_enumDataTypes;
  }

  /**
   * Sets the value of the enumDataTypes field.
   */
  public void setEnumDataTypes(EnumDescription[] value) {
    f_enumDataTypes = value;
  }

  public SimpleTypeDescription[] getSimpleDataTypes() {
    return f_simpleDataTypes;
  }

  /**
   * Sets the value of the simpleDataTypes field.
   */
  public void setSimpleDataTypes(SimpleTypeDescription[] value) {
    f_simpleDataTypes = value;
  }

  @Override
  public DataTypeSchemaHeader clone() {
    // super.clone copies the array references; each is then replaced with what
    // StructureUtils.clone returns for it instead of keeping the copied reference.
    DataTypeSchemaHeader result = (DataTypeSchemaHeader) super.clone();
    result.f_namespaces = (String[]) StructureUtils.clone(f_namespaces);
    result.f_structureDataTypes = (StructureDescription[]) StructureUtils.clone(f_structureDataTypes);
    result.f_enumDataTypes = (EnumDescription[]) StructureUtils.clone(f_enumDataTypes);
    result.f_simpleDataTypes = (SimpleTypeDescription[]) StructureUtils.clone(f_simpleDataTypes);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // Identity and null checks come first; the getClass comparison means an instance of one
    // subclass never equals an instance of another, even with equal fields.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    DataTypeSchemaHeader other = (DataTypeSchemaHeader) obj;
    {
      // Fields are compared one at a time with scalarOrArrayEquals, returning false at the first
      // mismatch; hashCode uses the same four fields in the same order.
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
    return true;
  }

  @Override
  public int hashCode() {
    return StructureUtils.hashCode(getNamespaces(), getStructureDataTypes(), getEnumDataTypes(), getSimpleDataTypes());
  }

  @Override
  public void clear() {
    // Superclass state is cleared before this class's own fields are reset to null.
    super.clear();
    f_namespaces = null;
    f_structureDataTypes = null;
    f_enumDataTypes = null;
    f_simpleDataTypes = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getTypeId() {
    return ID;
  }

  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    // LinkedHashMap keeps the Namespaces, StructureDataTypes, EnumDataTypes, SimpleDataTypes
    // order; the unmodifiable wrapper blocks adding or removing entries, but the values are the
    // live arrays.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Namespaces, getNamespaces());
    result.put(Fields.StructureDataTypes, getStructureDataTypes());
    result.put(Fields.EnumDataTypes, getEnumDataTypes());
    result.put(Fields.SimpleDataTypes, getSimpleDataTypes());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only these four constants match; any other FieldSpecification,
    // even one with the same name, or null falls through, e.g. get(null) throws
    // IllegalArgumentException with message "Unknown field: null".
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
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The value is cast to the field's array type, so a wrong type fails with ClassCastException
    // before anything is stored, e.g. a String passed for Namespaces; a null value is stored as
    // null.
    if (Fields.Namespaces.equals(field)) {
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
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * A builder for {@link DataTypeSchemaHeader}.
   */
  public static abstract class Builder extends AbstractStructure.Builder {
    /**
     * Builder-side storage for the same four fields; values wait here until a subclass's build()
     * uses them.
     */
    private String[] f_namespaces;

    private StructureDescription[] f_structureDataTypes;

    private EnumDescription[] f_enumDataTypes;

    private SimpleTypeDescription[] f_simpleDataTypes;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public String[] getNamespaces() {
      return f_namespaces;
    }

    /**
     * Sets the value of the namespaces field.
     */
    public DataTypeSchemaHeader.Builder setNamespaces(String[] value) {
      // Setters return this so calls can be chained, e.g. setNamespaces(a).setEnumDataTypes(b).
      f_namespaces = value;
      return this;
    }

    public StructureDescription[] getStructureDataTypes() {
      return f_structureDataTypes;
    }

    /**
     * Sets the value of the structureDataTypes field.
     */
    public DataTypeSchemaHeader.Builder setStructureDataTypes(StructureDescription[] value) {
      f_structureDataTypes = value;
      return this;
    }

    public EnumDescription[] getEnumDataTypes() {
      return f_enumDataTypes;
    }

    /**
     * Sets the value of the enumDataTypes field.
     */
    public DataTypeSchemaHeader.Builder setEnumDataTypes(EnumDescription[] value) {
      f_enumDataTypes = value;
      return this;
    }

    public SimpleTypeDescription[] getSimpleDataTypes() {
      return f_simpleDataTypes;
    }

    /**
     * Sets the value of the simpleDataTypes field.
     */
    public DataTypeSchemaHeader.Builder setSimpleDataTypes(SimpleTypeDescription[] value) {
      f_simpleDataTypes = value;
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
      DataTypeSchemaHeader.Builder other = (DataTypeSchemaHeader.Builder) obj;
      {
        // Builders compare the same way instances do: same class first, then field by field with
        // scalarOrArrayEquals, stopping at the first difference.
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
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getNamespaces(), getStructureDataTypes(), getEnumDataTypes(), getSimpleDataTypes());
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
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public DataTypeSchemaHeader.Builder set(FieldSpecification field, Object value) {
      // Unlike the instance version, set returns the builder so dynamic assignments can be
      // chained; unknown or null fields still throw IllegalArgumentException and wrong value types
      // throw ClassCastException.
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
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets the inherited builder state and then all four fields, returning this so the builder
     * can be refilled, e.g. clear().setNamespaces(a).
     */
    public DataTypeSchemaHeader.Builder clear() {
      super.clear();
      f_namespaces = null;
      f_structureDataTypes = null;
      f_enumDataTypes = null;
      f_simpleDataTypes = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Left abstract, so each subclass decides which concrete type the collected fields become.
     */
    @Override
    public abstract DataTypeSchemaHeader build();
  }
}
