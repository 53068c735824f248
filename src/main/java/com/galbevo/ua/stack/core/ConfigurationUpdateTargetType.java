/*
 * Pairs a String path with a ConfigurationUpdateType value as a structure that the generic
 * encoding code describes through its specification. A static initializer builds a
 * StructureSpecification from the two Fields constants and the encoding and type ids, then
 * registers it for this class. Data enters through the constructor, setters, set by
 * FieldSpecification or a Builder, and leaves through getters, get and toFieldsMap. toBuilder and
 * build move values between instance and builder. Both fields are marked required in their
 * specifications, but the Java fields accept null and no method here checks them.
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
 * ConfigurationUpdateTargetType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15538")
public class ConfigurationUpdateTargetType extends AbstractStructure {
  /**
   * Binary encoding id, matched by setBinaryEncodeId in the specification and returned by
   * getBinaryEncodeId.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ConfigurationUpdateTargetType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ConfigurationUpdateTargetType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ConfigurationUpdateTargetType_DefaultJson.asExpandedNodeId();

  /**
   * Type id, returned by getTypeId; setTypeId below uses the same UaIds entry.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ConfigurationUpdateTargetType.asExpandedNodeId();

  /**
   * The specification for the {@link ConfigurationUpdateTargetType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Path is added before UpdateType, fixing the field order that toFieldsMap also follows.
    builder.addField(Fields.Path);
    builder.addField(Fields.UpdateType);
    builder.setBinaryEncodeId(UaIds.ConfigurationUpdateTargetType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ConfigurationUpdateTargetType_DefaultXml);
    builder.setJsonEncodeId(UaIds.ConfigurationUpdateTargetType_DefaultJson);
    builder.setTypeId(UaIds.ConfigurationUpdateTargetType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ConfigurationUpdateTargetType");
    builder.setJavaClass(ConfigurationUpdateTargetType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration happens after SPECIFICATION is assigned, so lookups through the mapping see the
    // finished value once this class is initialized.
    InternalUaDataTypeSpecificationMappings.put(ConfigurationUpdateTargetType.class, SPECIFICATION);
  }

  /**
   * The fields of the ConfigurationUpdateTargetType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * String data with data type id UaIds.String, required, value rank -1, no array dimensions, no
     * subtypes.
     */
    Path("Path", String.class, false, UaIds.String, -1, null, false),
    /**
     * Typed as ConfigurationUpdateType on both the Java side and the data type id side; otherwise
     * shaped like Path.
     */
    UpdateType("UpdateType", ConfigurationUpdateType.class, false, UaIds.ConfigurationUpdateType, -1, null, false);

    /**
     * Specification each constant builds once; all overriding getters forward to it.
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
      // Assigned last, after every property is set on the builder.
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
  private String f_path;

  private ConfigurationUpdateType f_updateType;

  /**
   * Default constructor.
   */
  public ConfigurationUpdateTargetType() {
  }

  /**
   * Constructor with all fields.
   */
  public ConfigurationUpdateTargetType(String path, ConfigurationUpdateType updateType) {
    // Stores both arguments as given; neither is checked for null.
    this.f_path = path;
    this.f_updateType = updateType;
  }

  public String getPath() {
    return f_path;
  }

  /**
   * Sets the value of the path field.
   */
  public void setPath(String value) {
    f_path = value;
  }

  public ConfigurationUpdateType getUpdateType() {
    return f_updateType;
  }

  /**
   * Sets the value of the updateType field.
   */
  public void setUpdateType(ConfigurationUpdateType value) {
    f_updateType = value;
  }

  @Override
  public ConfigurationUpdateTargetType clone() {
    ConfigurationUpdateTargetType result = (ConfigurationUpdateTargetType) super.clone();
    // Both fields are replaced with whatever StructureUtils.clone returns for them after
    // super.clone.
    result.f_path = (String) StructureUtils.clone(f_path);
    result.f_updateType = (ConfigurationUpdateType) StructureUtils.clone(f_updateType);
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
    // Exact class match, so an instance never equals a subclass instance and equals stays
    // symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ConfigurationUpdateTargetType other = (ConfigurationUpdateTargetType) obj;
    {
      // Path is checked before UpdateType; with paths "a" and "b" this returns false without
      // comparing update types.
      if (!StructureUtils.scalarOrArrayEquals(getPath(), other.getPath())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getUpdateType(), other.getUpdateType())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields equals compares, so equal instances hash alike.
    return StructureUtils.hashCode(getPath(), getUpdateType());
  }

  @Override
  public void clear() {
    // Base state first, then both fields to null.
    super.clear();
    f_path = null;
    f_updateType = null;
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
    // For path "a" and update type u the map iterates Path="a" then UpdateType=u, insertion order;
    // the view is read-only.
    result.put(Fields.Path, getPath());
    result.put(Fields.UpdateType, getUpdateType());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ConfigurationUpdateTargetType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Dispatches on the enum constant; null or any FieldSpecification other than Path and
    // UpdateType reaches the IllegalArgumentException.
    if (Fields.Path.equals(field)) {
      return getPath();
    }
    if (Fields.UpdateType.equals(field)) {
      return getUpdateType();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.Path.equals(field)) {
      // Needs a String: set(Fields.Path, "a") stores it, while a non-String value throws
      // ClassCastException before anything changes; null clears the path.
      setPath((String) value);
      return;
    }
    if (Fields.UpdateType.equals(field)) {
      // Needs a ConfigurationUpdateType; any other type fails the cast with ClassCastException.
      setUpdateType((ConfigurationUpdateType) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ConfigurationUpdateTargetType.Builder toBuilder() {
    ConfigurationUpdateTargetType.Builder builder = builder();
    // Values pass through StructureUtils.clone on their way into the builder, as in clone, and
    // this instance's fields are left untouched.
    builder.setPath((String) StructureUtils.clone(getPath()));
    builder.setUpdateType((ConfigurationUpdateType) StructureUtils.clone(getUpdateType()));
    return builder;
  }

  /**
   * A builder for {@link ConfigurationUpdateTargetType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Pending values, null until set and passed to the all-fields constructor by build.
     */
    private String f_path;

    private ConfigurationUpdateType f_updateType;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public String getPath() {
      return f_path;
    }

    /**
     * Sets the value of the path field.
     */
    public ConfigurationUpdateTargetType.Builder setPath(String value) {
      f_path = value;
      return this;
    }

    public ConfigurationUpdateType getUpdateType() {
      return f_updateType;
    }

    /**
     * Sets the value of the updateType field.
     */
    public ConfigurationUpdateTargetType.Builder setUpdateType(ConfigurationUpdateType value) {
      f_updateType = value;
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
      // Compares pending values in the same order and with the same exact-class rule as the outer
      // equals.
      ConfigurationUpdateTargetType.Builder other = (ConfigurationUpdateTargetType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getPath(), other.getPath())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getUpdateType(), other.getUpdateType())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same two fields as this equals, so equal builders hash alike.
      return StructureUtils.hashCode(getPath(), getUpdateType());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.Path.equals(field)) {
        return getPath();
      }
      if (Fields.UpdateType.equals(field)) {
        return getUpdateType();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public ConfigurationUpdateTargetType.Builder set(FieldSpecification field, Object value) {
      // Same dispatch and casts as the instance set, but returns this for chaining.
      if (Fields.Path.equals(field)) {
        setPath((String) value);
        return this;
      }
      if (Fields.UpdateType.equals(field)) {
        setUpdateType((ConfigurationUpdateType) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Clears base state and both pending values, returning this.
     */
    public ConfigurationUpdateTargetType.Builder clear() {
      super.clear();
      f_path = null;
      f_updateType = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ConfigurationUpdateTargetType.
     */
    public ConfigurationUpdateTargetType build() {
      // Builds a new instance from the current pending values each call; the builder keeps them,
      // so it can build again.
      return new ConfigurationUpdateTargetType(
        f_path, f_updateType
      );
    }
  }
}
