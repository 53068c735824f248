/*
 * Defines a three-field structured value (a user name, a configuration mask and a description)
 * together with its runtime description and a mutable builder. A static initializer builds one
 * shared StructureSpecification from the Fields constants and registers it for the class when the
 * class is first initialized. Generic code reads and writes fields through get and set keyed by
 * Fields constants, while the typed getters and setters touch the same private fields. toBuilder
 * copies an instance into a Builder, and Builder.build turns the builder's values back into a new
 * instance.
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
 * UserManagementDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24281")
public class UserManagementDataType extends AbstractStructure {
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.UserManagementDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.UserManagementDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.UserManagementDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.UserManagementDataType.asExpandedNodeId();

  /**
   * The specification for the {@link UserManagementDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the order UserName, UserConfiguration, Description. The constructor,
    // toFieldsMap, equals, hashCode and toBuilder each list the fields in this order by hand, so
    // adding or moving a field means changing every one of them.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.UserName);
    builder.addField(Fields.UserConfiguration);
    builder.addField(Fields.Description);
    builder.setBinaryEncodeId(UaIds.UserManagementDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.UserManagementDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.UserManagementDataType_DefaultJson);
    builder.setTypeId(UaIds.UserManagementDataType);
    // Structure is the only supertype recorded for this type.
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("UserManagementDataType");
    builder.setJavaClass(UserManagementDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets the specification create an empty Builder on demand. The method reference can reach the
    // protected constructor because it is written inside the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // This runs once, during class initialization. The mapping therefore exists only after
    // something has touched this class, such as reading SPECIFICATION or constructing an instance.
    InternalUaDataTypeSpecificationMappings.put(UserManagementDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the UserManagementDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * All three constants pass the same shape: not optional, value rank -1, no array dimensions
     * and subtypes not allowed. Only the name, the Java class and the data type id differ.
     */
    UserName("UserName", String.class, false, UaIds.String, -1, null, false),
    UserConfiguration("UserConfiguration", UserConfigurationMask.class, false, UaIds.UserConfigurationMask, -1, null, false),
    Description("Description", String.class, false, UaIds.String, -1, null, false);

    /**
     * Every FieldSpecification method of the constant forwards to this delegate, so the constant
     * itself can be passed wherever a FieldSpecification is expected.
     */
    private final FieldSpecification delegate;

    /**
     * Description and maximum string length are never set here. getDescription and
     * getMaxStringLength therefore return whatever FieldSpecification.builder() leaves as
     * defaults.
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
   * These fields are null after the no-argument constructor and again after clear().
   */
  private String f_userName;

  private UserConfigurationMask f_userConfiguration;

  private String f_description;

  /**
   * Default constructor.
   */
  public UserManagementDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public UserManagementDataType(String userName, UserConfigurationMask userConfiguration, String description) {
    // Stores the given references as they are, without cloning; null is accepted for every field.
    this.f_userName = userName;
    this.f_userConfiguration = userConfiguration;
    this.f_description = description;
  }

  public String getUserName() {
    return f_userName;
  }

  /**
   * Sets the value of the userName field.
   */
  public void setUserName(String value) {
    f_userName = value;
  }

  public UserConfigurationMask getUserConfiguration() {
    return f_userConfiguration;
  }

  /**
   * Sets the value of the userConfiguration field.
   */
  public void setUserConfiguration(UserConfigurationMask value) {
    f_userConfiguration = value;
  }

  public String getDescription() {
    return f_description;
  }

  /**
   * Sets the value of the description field.
   */
  public void setDescription(String value) {
    f_description = value;
  }

  @Override
  public UserManagementDataType clone() {
    // super.clone() gives a shallow copy. Each field is then overwritten with the value
    // StructureUtils.clone returns for the original's field, cast back to the field's type.
    UserManagementDataType result = (UserManagementDataType) super.clone();
    result.f_userName = (String) StructureUtils.clone(f_userName);
    result.f_userConfiguration = (UserConfigurationMask) StructureUtils.clone(f_userConfiguration);
    result.f_description = (String) StructureUtils.clone(f_description);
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
    // Exact class comparison means an instance of a subclass never equals an instance of this
    // class, even with identical field values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    UserManagementDataType other = (UserManagementDataType) obj;
    {
      // Fields are compared in declaration order, and the method returns false at the first
      // difference.
      if (!StructureUtils.scalarOrArrayEquals(getUserName(), other.getUserName())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getUserConfiguration(), other.getUserConfiguration())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDescription(), other.getDescription())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same three values as equals, so equal instances give equal hash codes. Because the
    // fields are mutable, changing one after the instance is placed in a hash-based collection
    // changes its hash.
    return StructureUtils.hashCode(getUserName(), getUserConfiguration(), getDescription());
  }

  @Override
  public void clear() {
    super.clear();
    f_userName = null;
    f_userConfiguration = null;
    f_description = null;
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
    // A LinkedHashMap keeps insertion order, so iteration yields UserName, UserConfiguration,
    // Description, the same order as SPECIFICATION. The returned view rejects put and remove, but
    // its values are the current field references, not copies.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.UserName, getUserName());
    result.put(Fields.UserConfiguration, getUserConfiguration());
    result.put(Fields.Description, getDescription());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link UserManagementDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching uses equals on the enum constants, so only these three constants are recognized.
    // Any other FieldSpecification, including another type's constant with the same name, or null,
    // reaches the IllegalArgumentException.
    if (Fields.UserName.equals(field)) {
      return getUserName();
    }
    if (Fields.UserConfiguration.equals(field)) {
      return getUserConfiguration();
    }
    if (Fields.Description.equals(field)) {
      return getDescription();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The value is cast before it is stored. A value of the wrong type fails with
    // ClassCastException and leaves the field unchanged, while null passes the cast and clears the
    // field.
    if (Fields.UserName.equals(field)) {
      setUserName((String) value);
      return;
    }
    if (Fields.UserConfiguration.equals(field)) {
      setUserConfiguration((UserConfigurationMask) value);
      return;
    }
    if (Fields.Description.equals(field)) {
      setDescription((String) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public UserManagementDataType.Builder toBuilder() {
    UserManagementDataType.Builder builder = builder();
    // Each value goes through StructureUtils.clone before the builder receives it. Setting a
    // builder field later only replaces the builder's reference, so edits to the builder leave
    // this instance untouched.
    builder.setUserName((String) StructureUtils.clone(getUserName()));
    builder.setUserConfiguration((UserConfigurationMask) StructureUtils.clone(getUserConfiguration()));
    builder.setDescription((String) StructureUtils.clone(getDescription()));
    return builder;
  }

  /**
   * A builder for {@link UserManagementDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    private String f_userName;

    private UserConfigurationMask f_userConfiguration;

    private String f_description;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public String getUserName() {
      return f_userName;
    }

    /**
     * Sets the value of the userName field.
     */
    public UserManagementDataType.Builder setUserName(String value) {
      // Returns the builder itself so calls can be chained, for example
      // builder().setUserName("a").setDescription("b").build().
      f_userName = value;
      return this;
    }

    public UserConfigurationMask getUserConfiguration() {
      return f_userConfiguration;
    }

    /**
     * Sets the value of the userConfiguration field.
     */
    public UserManagementDataType.Builder setUserConfiguration(UserConfigurationMask value) {
      f_userConfiguration = value;
      return this;
    }

    public String getDescription() {
      return f_description;
    }

    /**
     * Sets the value of the description field.
     */
    public UserManagementDataType.Builder setDescription(String value) {
      f_description = value;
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
      // A builder never equals a built instance or a builder of another class, because the classes
      // are compared exactly.
      if (getClass() != obj.getClass()) {
        return false;
      }
      UserManagementDataType.Builder other = (UserManagementDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getUserName(), other.getUserName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getUserConfiguration(), other.getUserConfiguration())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDescription(), other.getDescription())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getUserName(), getUserConfiguration(), getDescription());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.UserName.equals(field)) {
        return getUserName();
      }
      if (Fields.UserConfiguration.equals(field)) {
        return getUserConfiguration();
      }
      if (Fields.Description.equals(field)) {
        return getDescription();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public UserManagementDataType.Builder set(FieldSpecification field, Object value) {
      if (Fields.UserName.equals(field)) {
        setUserName((String) value);
        return this;
      }
      if (Fields.UserConfiguration.equals(field)) {
        setUserConfiguration((UserConfigurationMask) value);
        return this;
      }
      if (Fields.Description.equals(field)) {
        setDescription((String) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public UserManagementDataType.Builder clear() {
      // Resets the parent builder's state, then the three local fields, and returns this for
      // chaining.
      super.clear();
      f_userName = null;
      f_userConfiguration = null;
      f_description = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of UserManagementDataType.
     */
    public UserManagementDataType build() {
      // Passes the current references straight to the all-fields constructor without cloning, so
      // one builder can produce several instances, and unset fields become null. For example,
      // builder().setUserName("a").build() yields userName "a" with null configuration and
      // description.
      return new UserManagementDataType(
        f_userName, f_userConfiguration, f_description
      );
    }
  }
}
