/*
 * Holds a major and a minor version number, each an UnsignedInteger, as a structure that generic
 * encoding code describes through its specification. The static initializer builds one
 * StructureSpecification from the two Fields constants and the encoding and type ids, then
 * registers it for this class. Values come in through the constructor, setters, set by
 * FieldSpecification or a Builder, and go out through getters, get and toFieldsMap. toBuilder and
 * build convert between instance and builder. Both fields are required in their specifications,
 * yet the Java fields accept null and no method here rejects it.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ConfigurationVersionDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14593")
public class ConfigurationVersionDataType extends AbstractStructure {
  /**
   * Binary encoding id, matched by setBinaryEncodeId in the specification and returned by
   * getBinaryEncodeId.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ConfigurationVersionDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ConfigurationVersionDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ConfigurationVersionDataType_DefaultJson.asExpandedNodeId();

  /**
   * Type id, returned by getTypeId and matching setTypeId below.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ConfigurationVersionDataType.asExpandedNodeId();

  /**
   * The specification for the {@link ConfigurationVersionDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // MajorVersion is added before MinorVersion; that order is the specification's field order and
    // the order of toFieldsMap.
    builder.addField(Fields.MajorVersion);
    builder.addField(Fields.MinorVersion);
    builder.setBinaryEncodeId(UaIds.ConfigurationVersionDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ConfigurationVersionDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.ConfigurationVersionDataType_DefaultJson);
    builder.setTypeId(UaIds.ConfigurationVersionDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ConfigurationVersionDataType");
    builder.setJavaClass(ConfigurationVersionDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs after SPECIFICATION is assigned, so the registered value is complete; it happens once,
    // when this class initializes.
    InternalUaDataTypeSpecificationMappings.put(ConfigurationVersionDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the ConfigurationVersionDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Both fields declare UaIds.VersionTime as their data type id while their Java class is
     * UnsignedInteger, so code reading getDataTypeId sees VersionTime and code reading
     * getJavaClass sees UnsignedInteger.
     */
    MajorVersion("MajorVersion", UnsignedInteger.class, false, UaIds.VersionTime, -1, null, false),
    MinorVersion("MinorVersion", UnsignedInteger.class, false, UaIds.VersionTime, -1, null, false);

    /**
     * Specification each constant builds once in its constructor; every overriding getter below
     * forwards to it.
     */
    private final FieldSpecification delegate;

    /**
     * Runs once per constant when the enum initializes, no later than the first addField call in
     * the static block.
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
   * Null under the default constructor and after clear.
   */
  private UnsignedInteger f_majorVersion;

  private UnsignedInteger f_minorVersion;

  /**
   * Default constructor.
   */
  public ConfigurationVersionDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public ConfigurationVersionDataType(UnsignedInteger majorVersion, UnsignedInteger minorVersion) {
    // Stores both arguments as given; null is accepted for either.
    this.f_majorVersion = majorVersion;
    this.f_minorVersion = minorVersion;
  }

  public UnsignedInteger getMajorVersion() {
    return f_majorVersion;
  }

  /**
   * Sets the value of the majorVersion field.
   */
  public void setMajorVersion(UnsignedInteger value) {
    f_majorVersion = value;
  }

  public UnsignedInteger getMinorVersion() {
    return f_minorVersion;
  }

  /**
   * Sets the value of the minorVersion field.
   */
  public void setMinorVersion(UnsignedInteger value) {
    f_minorVersion = value;
  }

  @Override
  public ConfigurationVersionDataType clone() {
    ConfigurationVersionDataType result = (ConfigurationVersionDataType) super.clone();
    // Each field is replaced with whatever StructureUtils.clone returns for it after super.clone.
    result.f_majorVersion = (UnsignedInteger) StructureUtils.clone(f_majorVersion);
    result.f_minorVersion = (UnsignedInteger) StructureUtils.clone(f_minorVersion);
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
    // Exact class match: a subclass instance never compares equal, which keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ConfigurationVersionDataType other = (ConfigurationVersionDataType) obj;
    {
      // Major is checked first: major 3, minor 7 against major 3, minor 8 passes here and fails at
      // the minor check, while major 2 against major 3 returns false without looking at minor.
      if (!StructureUtils.scalarOrArrayEquals(getMajorVersion(), other.getMajorVersion())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMinorVersion(), other.getMinorVersion())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes both fields that equals compares, so equal instances hash alike.
    return StructureUtils.hashCode(getMajorVersion(), getMinorVersion());
  }

  @Override
  public void clear() {
    // Base state first, then both version fields to null.
    super.clear();
    f_majorVersion = null;
    f_minorVersion = null;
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
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    // For major 3 and minor 7 the map iterates MajorVersion=3 then MinorVersion=7, insertion
    // order; the view cannot be modified.
    result.put(Fields.MajorVersion, getMajorVersion());
    result.put(Fields.MinorVersion, getMinorVersion());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ConfigurationVersionDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Dispatches on the enum constant; get(Fields.MinorVersion) on the instance above returns 7,
    // and null or any other FieldSpecification reaches the exception.
    if (Fields.MajorVersion.equals(field)) {
      return getMajorVersion();
    }
    if (Fields.MinorVersion.equals(field)) {
      return getMinorVersion();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.MajorVersion.equals(field)) {
      // Needs an UnsignedInteger: a boxed Integer such as 7 fails the cast with ClassCastException
      // and nothing is stored; null clears the field.
      setMajorVersion((UnsignedInteger) value);
      return;
    }
    if (Fields.MinorVersion.equals(field)) {
      setMinorVersion((UnsignedInteger) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ConfigurationVersionDataType.Builder toBuilder() {
    ConfigurationVersionDataType.Builder builder = builder();
    // Both values pass through StructureUtils.clone on their way into the builder, matching clone,
    // and this instance keeps its own references.
    builder.setMajorVersion((UnsignedInteger) StructureUtils.clone(getMajorVersion()));
    builder.setMinorVersion((UnsignedInteger) StructureUtils.clone(getMinorVersion()));
    return builder;
  }

  /**
   * A builder for {@link ConfigurationVersionDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Pending values, null until set; build hands them to the all-fields constructor as they are.
     */
    private UnsignedInteger f_majorVersion;

    private UnsignedInteger f_minorVersion;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public UnsignedInteger getMajorVersion() {
      return f_majorVersion;
    }

    /**
     * Sets the value of the majorVersion field.
     */
    public ConfigurationVersionDataType.Builder setMajorVersion(UnsignedInteger value) {
      f_majorVersion = value;
      return this;
    }

    public UnsignedInteger getMinorVersion() {
      return f_minorVersion;
    }

    /**
     * Sets the value of the minorVersion field.
     */
    public ConfigurationVersionDataType.Builder setMinorVersion(UnsignedInteger value) {
      f_minorVersion = value;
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
      // Compares pending values with the same order and exact-class rule as the outer equals.
      ConfigurationVersionDataType.Builder other = (ConfigurationVersionDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getMajorVersion(), other.getMajorVersion())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMinorVersion(), other.getMinorVersion())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same two fields as this equals, so equal builders hash alike.
      return StructureUtils.hashCode(getMajorVersion(), getMinorVersion());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.MajorVersion.equals(field)) {
        return getMajorVersion();
      }
      if (Fields.MinorVersion.equals(field)) {
        return getMinorVersion();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public ConfigurationVersionDataType.Builder set(FieldSpecification field, Object value) {
      // Same dispatch and casts as the instance set, but returns this so calls chain.
      if (Fields.MajorVersion.equals(field)) {
        setMajorVersion((UnsignedInteger) value);
        return this;
      }
      if (Fields.MinorVersion.equals(field)) {
        setMinorVersion((UnsignedInteger) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets base state and both pending values, returning this for chaining.
     */
    public ConfigurationVersionDataType.Builder clear() {
      super.clear();
      f_majorVersion = null;
      f_minorVersion = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ConfigurationVersionDataType.
     */
    public ConfigurationVersionDataType build() {
      // Each call yields a new instance from the current pending values; the builder is left
      // unchanged and can build again.
      return new ConfigurationVersionDataType(
        f_majorVersion, f_minorVersion
      );
    }
  }
}
