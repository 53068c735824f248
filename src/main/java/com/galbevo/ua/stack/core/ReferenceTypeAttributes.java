/*
 * Defines a structure value with eight fields: five inherited from NodeAttributes, plus
 * IsAbstract, Symmetric and InverseName. A static initializer builds its StructureSpecification
 * from the Fields enum and registers it under the class, so generic code can look up the field
 * order, encoding ids and a builder supplier. Values are read and written either through typed
 * getters and setters or by field descriptor through get and set, and both paths reach the same
 * storage. The nested Builder keeps all eight fields itself; build hands them to the full
 * constructor, while toBuilder fills a builder with StructureUtils.clone results.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ReferenceTypeAttributes
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=367")
public class ReferenceTypeAttributes extends NodeAttributes {
  /**
   * Each deprecated constant comes from the same UaIds entry that the static block gives to
   * SPECIFICATION. That keeps getBinaryEncodeId, getXmlEncodeId, getJsonEncodeId and getTypeId in
   * agreement with the specification.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ReferenceTypeAttributes_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ReferenceTypeAttributes_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ReferenceTypeAttributes_DefaultJson.asExpandedNodeId();

  /**
   * Returned by getTypeId; built from the same id that setTypeId receives in the static block.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ReferenceTypeAttributes.asExpandedNodeId();

  /**
   * The specification for the {@link ReferenceTypeAttributes}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once, when the class is initialized. The order of the addField calls fixes the field
    // order of the specification. The full constructor, toFieldsMap, equals, hashCode, get and set
    // all walk the fields in that same order, so keep them in step when adding a field.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.SpecifiedAttributes);
    builder.addField(Fields.DisplayName);
    builder.addField(Fields.Description);
    builder.addField(Fields.WriteMask);
    builder.addField(Fields.UserWriteMask);
    builder.addField(Fields.IsAbstract);
    builder.addField(Fields.Symmetric);
    builder.addField(Fields.InverseName);
    builder.setBinaryEncodeId(UaIds.ReferenceTypeAttributes_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ReferenceTypeAttributes_DefaultXml);
    builder.setJsonEncodeId(UaIds.ReferenceTypeAttributes_DefaultJson);
    builder.setTypeId(UaIds.ReferenceTypeAttributes);
    // Supertypes are listed from the directly extended NodeAttributes out to Structure.
    builder.addSuperTypeId(UaIds.NodeAttributes);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ReferenceTypeAttributes");
    builder.setJavaClass(ReferenceTypeAttributes.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets code that holds only the specification create an empty Builder without naming this
    // class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // The mapping is filled in only when this class is initialized. A bare reference to
    // ReferenceTypeAttributes.class does not trigger that initialization.
    InternalUaDataTypeSpecificationMappings.put(ReferenceTypeAttributes.class, SPECIFICATION);
  }

  /**
   * The fields of the ReferenceTypeAttributes.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Every constant is built with isOptional false, valueRank -1, no array dimensions and
     * allowSubTypes false; only the name, Java class and data type id differ. The Java class given
     * here must match the cast that set uses for the same field.
     */
    SpecifiedAttributes("SpecifiedAttributes", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    DisplayName("DisplayName", LocalizedText.class, false, UaIds.LocalizedText, -1, null, false),
    Description("Description", LocalizedText.class, false, UaIds.LocalizedText, -1, null, false),
    WriteMask("WriteMask", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    UserWriteMask("UserWriteMask", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    IsAbstract("IsAbstract", Boolean.class, false, UaIds.Boolean, -1, null, false),
    Symmetric("Symmetric", Boolean.class, false, UaIds.Boolean, -1, null, false),
    InverseName("InverseName", LocalizedText.class, false, UaIds.LocalizedText, -1, null, false);

    /**
     * Holds the specification built in the constructor. Each overridden getter below forwards to
     * it, so the constant answers exactly as that built FieldSpecification would.
     */
    private final FieldSpecification delegate;

    /**
     * Description and max string length are never set here, so getDescription and
     * getMaxStringLength report whatever the FieldSpecification builder leaves them as.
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
     * Returns the constant itself rather than the delegate, because the constant already
     * implements FieldSpecification by forwarding.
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
   * Own fields of this type. The five inherited values are reached in this class only through the
   * NodeAttributes getters and setters.
   */
  private Boolean f_isAbstract;

  private Boolean f_symmetric;

  private LocalizedText f_inverseName;

  /**
   * Default constructor.
   */
  public ReferenceTypeAttributes() {
  }

  /**
   * Constructor with the fields of this type.
   */
  public ReferenceTypeAttributes(Boolean isAbstract, Boolean symmetric, LocalizedText inverseName) {
    // There is no explicit super call, so the five inherited fields stay as the NodeAttributes
    // no-argument constructor leaves them.
    this.f_isAbstract = isAbstract;
    this.f_symmetric = symmetric;
    this.f_inverseName = inverseName;
  }

  /**
   * Constructor with all fields.
   */
  public ReferenceTypeAttributes(UnsignedInteger specifiedAttributes, LocalizedText displayName, LocalizedText description, UnsignedInteger writeMask, UnsignedInteger userWriteMask, Boolean isAbstract, Boolean symmetric, LocalizedText inverseName) {
    // Argument order follows the specification's field order; Builder.build passes its fields in
    // this same order.
    super(specifiedAttributes, displayName, description, writeMask, userWriteMask);
    this.f_isAbstract = isAbstract;
    this.f_symmetric = symmetric;
    this.f_inverseName = inverseName;
  }

  public Boolean getIsAbstract() {
    return f_isAbstract;
  }

  /**
   * Sets the value of the isAbstract field.
   */
  public void setIsAbstract(Boolean value) {
    f_isAbstract = value;
  }

  public Boolean getSymmetric() {
    return f_symmetric;
  }

  /**
   * Sets the value of the symmetric field.
   */
  public void setSymmetric(Boolean value) {
    f_symmetric = value;
  }

  public LocalizedText getInverseName() {
    return f_inverseName;
  }

  /**
   * Sets the value of the inverseName field.
   */
  public void setInverseName(LocalizedText value) {
    f_inverseName = value;
  }

  @Override
  public ReferenceTypeAttributes clone() {
    // After super.clone, the three own fields are replaced with their StructureUtils.clone
    // results. The inherited fields stay as super.clone returned them.
    ReferenceTypeAttributes result = (ReferenceTypeAttributes) super.clone();
    result.f_isAbstract = (Boolean) StructureUtils.clone(f_isAbstract);
    result.f_symmetric = (Boolean) StructureUtils.clone(f_symmetric);
    result.f_inverseName = (LocalizedText) StructureUtils.clone(f_inverseName);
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
    // Requires an exact class match, so a subclass instance never equals a plain
    // ReferenceTypeAttributes even with identical field values. This keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ReferenceTypeAttributes other = (ReferenceTypeAttributes) obj;
    {
      // The inherited fields are compared first through their getters, then the own fields, in
      // specification order, and the first mismatch returns false. For example, two values that
      // differ only in Symmetric (TRUE versus FALSE) pass the first six checks and fail at the
      // seventh.
      if (!StructureUtils.scalarOrArrayEquals(getSpecifiedAttributes(), other.getSpecifiedAttributes())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDisplayName(), other.getDisplayName())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDescription(), other.getDescription())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getWriteMask(), other.getWriteMask())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getUserWriteMask(), other.getUserWriteMask())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getIsAbstract(), other.getIsAbstract())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSymmetric(), other.getSymmetric())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getInverseName(), other.getInverseName())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same eight values that equals compares, so equal objects get equal hash codes.
    return StructureUtils.hashCode(getSpecifiedAttributes(), getDisplayName(), getDescription(), getWriteMask(), getUserWriteMask(), getIsAbstract(), getSymmetric(), getInverseName());
  }

  @Override
  public void clear() {
    // Inherited state is reset first, then the own fields are nulled, so the three own getters
    // return null afterwards.
    super.clear();
    f_isAbstract = null;
    f_symmetric = null;
    f_inverseName = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // This deprecated path returns the constant, not the value stored in SPECIFICATION, although
    // both come from the same UaIds entry.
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
    // LinkedHashMap keeps insertion order, so iterating the returned map yields the fields in
    // specification order. The unmodifiable wrapper rejects put and remove, but the values are not
    // cloned here.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.SpecifiedAttributes, getSpecifiedAttributes());
    result.put(Fields.DisplayName, getDisplayName());
    result.put(Fields.Description, getDescription());
    result.put(Fields.WriteMask, getWriteMask());
    result.put(Fields.UserWriteMask, getUserWriteMask());
    result.put(Fields.IsAbstract, getIsAbstract());
    result.put(Fields.Symmetric, getSymmetric());
    result.put(Fields.InverseName, getInverseName());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ReferenceTypeAttributes}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Fields are matched by equals against this type's enum constants, which for an enum means
    // identity. A descriptor from any other source, or null, falls through to the
    // IllegalArgumentException.
    if (Fields.SpecifiedAttributes.equals(field)) {
      return getSpecifiedAttributes();
    }
    if (Fields.DisplayName.equals(field)) {
      return getDisplayName();
    }
    if (Fields.Description.equals(field)) {
      return getDescription();
    }
    if (Fields.WriteMask.equals(field)) {
      return getWriteMask();
    }
    if (Fields.UserWriteMask.equals(field)) {
      return getUserWriteMask();
    }
    if (Fields.IsAbstract.equals(field)) {
      return getIsAbstract();
    }
    if (Fields.Symmetric.equals(field)) {
      return getSymmetric();
    }
    if (Fields.InverseName.equals(field)) {
      return getInverseName();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The value is cast to the field's Java class before it is stored. A value of the wrong type
    // throws ClassCastException and leaves the field unchanged, while null passes the cast and
    // clears the field.
    if (Fields.SpecifiedAttributes.equals(field)) {
      setSpecifiedAttributes((UnsignedInteger) value);
      return;
    }
    if (Fields.DisplayName.equals(field)) {
      setDisplayName((LocalizedText) value);
      return;
    }
    if (Fields.Description.equals(field)) {
      setDescription((LocalizedText) value);
      return;
    }
    if (Fields.WriteMask.equals(field)) {
      setWriteMask((UnsignedInteger) value);
      return;
    }
    if (Fields.UserWriteMask.equals(field)) {
      setUserWriteMask((UnsignedInteger) value);
      return;
    }
    if (Fields.IsAbstract.equals(field)) {
      setIsAbstract((Boolean) value);
      return;
    }
    if (Fields.Symmetric.equals(field)) {
      setSymmetric((Boolean) value);
      return;
    }
    if (Fields.InverseName.equals(field)) {
      setInverseName((LocalizedText) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ReferenceTypeAttributes.Builder toBuilder() {
    // Every value goes through StructureUtils.clone before it reaches the builder, the same step
    // clone uses; build, by contrast, passes references straight through.
    ReferenceTypeAttributes.Builder builder = builder();
    builder.setSpecifiedAttributes((UnsignedInteger) StructureUtils.clone(getSpecifiedAttributes()));
    builder.setDisplayName((LocalizedText) StructureUtils.clone(getDisplayName()));
    builder.setDescription((LocalizedText) StructureUtils.clone(getDescription()));
    builder.setWriteMask((UnsignedInteger) StructureUtils.clone(getWriteMask()));
    builder.setUserWriteMask((UnsignedInteger) StructureUtils.clone(getUserWriteMask()));
    builder.setIsAbstract((Boolean) StructureUtils.clone(getIsAbstract()));
    builder.setSymmetric((Boolean) StructureUtils.clone(getSymmetric()));
    builder.setInverseName((LocalizedText) StructureUtils.clone(getInverseName()));
    return builder;
  }

  /**
   * A builder for {@link ReferenceTypeAttributes}.
   */
  public static class Builder extends NodeAttributes.Builder {
    /**
     * The Builder stores all eight fields itself, including the five that the built class
     * inherits. It overrides the inherited accessors so they read and write these fields and
     * return this type for chaining.
     */
    private UnsignedInteger f_specifiedAttributes;

    private LocalizedText f_displayName;

    private LocalizedText f_description;

    private UnsignedInteger f_writeMask;

    private UnsignedInteger f_userWriteMask;

    private Boolean f_isAbstract;

    private Boolean f_symmetric;

    private LocalizedText f_inverseName;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    @Override
    public UnsignedInteger getSpecifiedAttributes() {
      return f_specifiedAttributes;
    }

    /**
     * Sets the value of the specifiedAttributes field.
     */
    @Override
    public ReferenceTypeAttributes.Builder setSpecifiedAttributes(UnsignedInteger value) {
      // Returns this so calls can be chained; null is stored as given.
      f_specifiedAttributes = value;
      return this;
    }

    @Override
    public LocalizedText getDisplayName() {
      return f_displayName;
    }

    /**
     * Sets the value of the displayName field.
     */
    @Override
    public ReferenceTypeAttributes.Builder setDisplayName(LocalizedText value) {
      f_displayName = value;
      return this;
    }

    @Override
    public LocalizedText getDescription() {
      return f_description;
    }

    /**
     * Sets the value of the description field.
     */
    @Override
    public ReferenceTypeAttributes.Builder setDescription(LocalizedText value) {
      f_description = value;
      return this;
    }

    @Override
    public UnsignedInteger getWriteMask() {
      return f_writeMask;
    }

    /**
     * Sets the value of the writeMask field.
     */
    @Override
    public ReferenceTypeAttributes.Builder setWriteMask(UnsignedInteger value) {
      f_writeMask = value;
      return this;
    }

    @Override
    public UnsignedInteger getUserWriteMask() {
      return f_userWriteMask;
    }

    /**
     * Sets the value of the userWriteMask field.
     */
    @Override
    public ReferenceTypeAttributes.Builder setUserWriteMask(UnsignedInteger value) {
      f_userWriteMask = value;
      return this;
    }

    public Boolean getIsAbstract() {
      return f_isAbstract;
    }

    /**
     * Sets the value of the isAbstract field.
     */
    public ReferenceTypeAttributes.Builder setIsAbstract(Boolean value) {
      f_isAbstract = value;
      return this;
    }

    public Boolean getSymmetric() {
      return f_symmetric;
    }

    /**
     * Sets the value of the symmetric field.
     */
    public ReferenceTypeAttributes.Builder setSymmetric(Boolean value) {
      f_symmetric = value;
      return this;
    }

    public LocalizedText getInverseName() {
      return f_inverseName;
    }

    /**
     * Sets the value of the inverseName field.
     */
    public ReferenceTypeAttributes.Builder setInverseName(LocalizedText value) {
      f_inverseName = value;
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
      // The same exact-class rule as the structure's equals applies between builders.
      if (getClass() != obj.getClass()) {
        return false;
      }
      ReferenceTypeAttributes.Builder other = (ReferenceTypeAttributes.Builder) obj;
      {
        // The same comparison as the structure's equals, applied to the builder's own eight fields
        // in specification order.
        if (!StructureUtils.scalarOrArrayEquals(getSpecifiedAttributes(), other.getSpecifiedAttributes())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDisplayName(), other.getDisplayName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDescription(), other.getDescription())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getWriteMask(), other.getWriteMask())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getUserWriteMask(), other.getUserWriteMask())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getIsAbstract(), other.getIsAbstract())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSymmetric(), other.getSymmetric())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getInverseName(), other.getInverseName())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes the same eight fields that Builder.equals compares, keeping the two consistent.
      return StructureUtils.hashCode(getSpecifiedAttributes(), getDisplayName(), getDescription(), getWriteMask(), getUserWriteMask(), getIsAbstract(), getSymmetric(), getInverseName());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Uses the same dispatch as the structure's get; an unknown or null descriptor throws
      // IllegalArgumentException.
      if (Fields.SpecifiedAttributes.equals(field)) {
        return getSpecifiedAttributes();
      }
      if (Fields.DisplayName.equals(field)) {
        return getDisplayName();
      }
      if (Fields.Description.equals(field)) {
        return getDescription();
      }
      if (Fields.WriteMask.equals(field)) {
        return getWriteMask();
      }
      if (Fields.UserWriteMask.equals(field)) {
        return getUserWriteMask();
      }
      if (Fields.IsAbstract.equals(field)) {
        return getIsAbstract();
      }
      if (Fields.Symmetric.equals(field)) {
        return getSymmetric();
      }
      if (Fields.InverseName.equals(field)) {
        return getInverseName();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public ReferenceTypeAttributes.Builder set(FieldSpecification field, Object value) {
      // Each matched field returns this, so calls can be chained. A value of the wrong type throws
      // ClassCastException from the cast before anything is stored.
      if (Fields.SpecifiedAttributes.equals(field)) {
        setSpecifiedAttributes((UnsignedInteger) value);
        return this;
      }
      if (Fields.DisplayName.equals(field)) {
        setDisplayName((LocalizedText) value);
        return this;
      }
      if (Fields.Description.equals(field)) {
        setDescription((LocalizedText) value);
        return this;
      }
      if (Fields.WriteMask.equals(field)) {
        setWriteMask((UnsignedInteger) value);
        return this;
      }
      if (Fields.UserWriteMask.equals(field)) {
        setUserWriteMask((UnsignedInteger) value);
        return this;
      }
      if (Fields.IsAbstract.equals(field)) {
        setIsAbstract((Boolean) value);
        return this;
      }
      if (Fields.Symmetric.equals(field)) {
        setSymmetric((Boolean) value);
        return this;
      }
      if (Fields.InverseName.equals(field)) {
        setInverseName((LocalizedText) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public ReferenceTypeAttributes.Builder clear() {
      // Calls super.clear() before nulling all eight builder fields. A cleared builder therefore
      // passes eight nulls to the full constructor on build.
      super.clear();
      f_specifiedAttributes = null;
      f_displayName = null;
      f_description = null;
      f_writeMask = null;
      f_userWriteMask = null;
      f_isAbstract = null;
      f_symmetric = null;
      f_inverseName = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ReferenceTypeAttributes.
     */
    public ReferenceTypeAttributes build() {
      // Passes the current references straight to the full constructor in specification order,
      // without cloning. The built object and the builder then share the same field objects. A
      // later setter call on the builder replaces only the builder's reference.
      return new ReferenceTypeAttributes(
        f_specifiedAttributes, f_displayName, f_description, f_writeMask, f_userWriteMask, f_isAbstract, f_symmetric, f_inverseName
      );
    }
  }
}
