/*
 * Holds a three-field structure value (a configuration element reference, a name and a Variant
 * identifier) together with the metadata that lets generic code read and write it by field. The
 * static block assembles SPECIFICATION from the Fields enum entries and the encoding and type ids,
 * then registers it for this class in InternalUaDataTypeSpecificationMappings when the class
 * initialises. Generic callers use get, set and toFieldsMap, which map each Fields constant to the
 * matching getter or setter. The nested Builder mirrors the same three fields, and toBuilder and
 * build move values between the builder and the structure.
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
 * PubSubConfigurationValueDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=25520")
public class PubSubConfigurationValueDataType extends AbstractStructure {
  /**
   * These deprecated constants are resolved from UaIds when the class initialises. The deprecated
   * getBinaryEncodeId, getXmlEncodeId, getJsonEncodeId and getTypeId overrides return them, while
   * SPECIFICATION is built from the same UaIds entries.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.PubSubConfigurationValueDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.PubSubConfigurationValueDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.PubSubConfigurationValueDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.PubSubConfigurationValueDataType.asExpandedNodeId();

  /**
   * The specification for the {@link PubSubConfigurationValueDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the order ConfigurationElement, Name, Identifier. The enum, the full
    // constructor, toFieldsMap, equals, hashCode, get and set follow the same order, so a new
    // field has to be added at each of these places.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ConfigurationElement);
    builder.addField(Fields.Name);
    builder.addField(Fields.Identifier);
    builder.setBinaryEncodeId(UaIds.PubSubConfigurationValueDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.PubSubConfigurationValueDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.PubSubConfigurationValueDataType_DefaultJson);
    builder.setTypeId(UaIds.PubSubConfigurationValueDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("PubSubConfigurationValueDataType");
    builder.setJavaClass(PubSubConfigurationValueDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Gives the specification a supplier of fresh, empty Builder instances for this type.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration comes after SPECIFICATION is assigned, so the mapping never receives a null
    // specification. It runs once, when the class is first initialised.
    InternalUaDataTypeSpecificationMappings.put(PubSubConfigurationValueDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the PubSubConfigurationValueDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Constructor arguments are, in order: name, Java class, optional flag, data type id, value
     * rank, array dimensions and allow-subtypes flag. All three entries are required, use rank -1
     * with null array dimensions and disallow subtypes. Identifier is typed as a Variant against
     * BaseDataType, so its Java class does not narrow what it may carry.
     */
    ConfigurationElement("ConfigurationElement", PubSubConfigurationRefDataType.class, false, UaIds.PubSubConfigurationRefDataType, -1, null, false),
    Name("Name", String.class, false, UaIds.String, -1, null, false),
    Identifier("Identifier", Variant.class, false, UaIds.BaseDataType, -1, null, false);

    /**
     * Every FieldSpecification method of a constant forwards to this object, so the constant and
     * its delegate always report the same properties.
     */
    private final FieldSpecification delegate;

    /**
     * Runs once per constant during enum initialisation. No description or max string length is
     * set here, so getDescription and getMaxStringLength return whatever the built delegate holds
     * for properties left unset.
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
      // The constant already implements FieldSpecification, so it is its own specification.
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
   * Any of the three fields may be null, as after the default constructor or clear; nothing in
   * this class rejects null.
   */
  private PubSubConfigurationRefDataType f_configurationElement;

  private String f_name;

  private Variant f_identifier;

  /**
   * Default constructor.
   */
  public PubSubConfigurationValueDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public PubSubConfigurationValueDataType(PubSubConfigurationRefDataType configurationElement, String name, Variant identifier) {
    // Stores the given references as they are, without cloning; null is accepted for each
    // argument.
    this.f_configurationElement = configurationElement;
    this.f_name = name;
    this.f_identifier = identifier;
  }

  public PubSubConfigurationRefDataType getConfigurationElement() {
    return f_configurationElement;
  }

  /**
   * Sets the value of the configurationElement field.
   */
  public void setConfigurationElement(PubSubConfigurationRefDataType value) {
    f_configurationElement = value;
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

  public Variant getIdentifier() {
    return f_identifier;
  }

  /**
   * Sets the value of the identifier field.
   */
  public void setIdentifier(Variant value) {
    f_identifier = value;
  }

  @Override
  public PubSubConfigurationValueDataType clone() {
    // super.clone produces the copy. Each field of that copy is then reassigned from
    // StructureUtils.clone applied to this instance's field, so the copy's values come from that
    // helper rather than from the superclass alone.
    PubSubConfigurationValueDataType result = (PubSubConfigurationValueDataType) super.clone();
    result.f_configurationElement = (PubSubConfigurationRefDataType) StructureUtils.clone(f_configurationElement);
    result.f_name = (String) StructureUtils.clone(f_name);
    result.f_identifier = (Variant) StructureUtils.clone(f_identifier);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // Same reference, then null, then exact runtime class: the getClass test means an instance of
    // a subclass is never equal to a plain instance, even when all fields match.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    PubSubConfigurationValueDataType other = (PubSubConfigurationValueDataType) obj;
    {
      // Each field is compared with StructureUtils.scalarOrArrayEquals in specification order, and
      // the first mismatch returns false without checking the rest.
      if (!StructureUtils.scalarOrArrayEquals(getConfigurationElement(), other.getConfigurationElement())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getName(), other.getName())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getIdentifier(), other.getIdentifier())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three getter values that equals compares, in the same order; the two lists
    // must stay in step for equal objects to share a hash code.
    return StructureUtils.hashCode(getConfigurationElement(), getName(), getIdentifier());
  }

  @Override
  public void clear() {
    // The superclass reset runs first; then all three fields return to null, as the default
    // constructor leaves them.
    super.clear();
    f_configurationElement = null;
    f_name = null;
    f_identifier = null;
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
    // A LinkedHashMap keeps the order ConfigurationElement, Name, Identifier, and null fields
    // still appear as keys with null values. The unmodifiable wrapper rejects puts, but the values
    // are the instance's own field references.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ConfigurationElement, getConfigurationElement());
    result.put(Fields.Name, getName());
    result.put(Fields.Identifier, getIdentifier());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link PubSubConfigurationValueDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matches the argument by equals against this type's Fields constants. Any other
    // FieldSpecification, including null, falls through to IllegalArgumentException.
    if (Fields.ConfigurationElement.equals(field)) {
      return getConfigurationElement();
    }
    if (Fields.Name.equals(field)) {
      return getName();
    }
    if (Fields.Identifier.equals(field)) {
      return getIdentifier();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The value is cast to the field's Java class before storing. For example, set(Fields.Name,
    // Integer.valueOf(5)) throws ClassCastException and leaves the field unchanged, while a null
    // value is stored as null.
    if (Fields.ConfigurationElement.equals(field)) {
      setConfigurationElement((PubSubConfigurationRefDataType) value);
      return;
    }
    if (Fields.Name.equals(field)) {
      setName((String) value);
      return;
    }
    if (Fields.Identifier.equals(field)) {
      setIdentifier((Variant) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public PubSubConfigurationValueDataType.Builder toBuilder() {
    // Starts from an empty builder. Each current value passes through StructureUtils.clone before
    // it reaches the builder's setter, so the builder is given the helper's result rather than the
    // field reference itself.
    PubSubConfigurationValueDataType.Builder builder = builder();
    builder.setConfigurationElement((PubSubConfigurationRefDataType) StructureUtils.clone(getConfigurationElement()));
    builder.setName((String) StructureUtils.clone(getName()));
    builder.setIdentifier((Variant) StructureUtils.clone(getIdentifier()));
    return builder;
  }

  /**
   * A builder for {@link PubSubConfigurationValueDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state mirrors the structure's three fields, and every field starts as null.
     */
    private PubSubConfigurationRefDataType f_configurationElement;

    private String f_name;

    private Variant f_identifier;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public PubSubConfigurationRefDataType getConfigurationElement() {
      return f_configurationElement;
    }

    /**
     * Sets the value of the configurationElement field.
     */
    public PubSubConfigurationValueDataType.Builder setConfigurationElement(PubSubConfigurationRefDataType value) {
      // Returns this so that setter calls can be chained before build.
      f_configurationElement = value;
      return this;
    }

    public String getName() {
      return f_name;
    }

    /**
     * Sets the value of the name field.
     */
    public PubSubConfigurationValueDataType.Builder setName(String value) {
      f_name = value;
      return this;
    }

    public Variant getIdentifier() {
      return f_identifier;
    }

    /**
     * Sets the value of the identifier field.
     */
    public PubSubConfigurationValueDataType.Builder setIdentifier(Variant value) {
      f_identifier = value;
      return this;
    }

    @Override
    public boolean equals(Object obj) {
      // Builders compare by their current field values with the same rules as the structure's
      // equals. A setter call can therefore change both equality and hashCode, so a builder kept
      // in a hash-based collection must not be modified.
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      PubSubConfigurationValueDataType.Builder other = (PubSubConfigurationValueDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getConfigurationElement(), other.getConfigurationElement())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getName(), other.getName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getIdentifier(), other.getIdentifier())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getConfigurationElement(), getName(), getIdentifier());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Dispatches on the Fields constants as the structure's get does; an unknown field or null
      // throws IllegalArgumentException.
      if (Fields.ConfigurationElement.equals(field)) {
        return getConfigurationElement();
      }
      if (Fields.Name.equals(field)) {
        return getName();
      }
      if (Fields.Identifier.equals(field)) {
        return getIdentifier();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public PubSubConfigurationValueDataType.Builder set(FieldSpecification field, Object value) {
      // Same casts as the structure's set, but each branch returns this so that generic field
      // writes can be chained.
      if (Fields.ConfigurationElement.equals(field)) {
        setConfigurationElement((PubSubConfigurationRefDataType) value);
        return this;
      }
      if (Fields.Name.equals(field)) {
        setName((String) value);
        return this;
      }
      if (Fields.Identifier.equals(field)) {
        setIdentifier((Variant) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets the superclass state and all three fields, then returns this, so one builder can be
     * reused for another instance.
     */
    public PubSubConfigurationValueDataType.Builder clear() {
      super.clear();
      f_configurationElement = null;
      f_name = null;
      f_identifier = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of PubSubConfigurationValueDataType.
     */
    public PubSubConfigurationValueDataType build() {
      // Passes the builder's current references straight to the full constructor without cloning.
      // Two build calls therefore yield distinct instances that hold the same field objects as the
      // builder.
      return new PubSubConfigurationValueDataType(
        f_configurationElement, f_name, f_identifier
      );
    }
  }
}
