/*
 * Defines the five-field structure with a field list, Specified Attributes, display name,
 * description and the two write masks, plus a mutable builder for it. A static block builds the
 * structure's StructureSpecification from the Fields constants and encoding ids, then registers it
 * against the class. Generic code reaches the values through get, set and toFieldsMap, keyed by
 * the Fields constants. Typed code uses the getters and setters instead. Builder mirrors the same
 * five fields, toBuilder fills a builder from an instance, and build turns a builder back into an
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
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * NodeAttributes
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=349")
public class NodeAttributes extends AbstractStructure {
  /**
   * These deprecated constants come from the same UaIds entries the specification below registers
   * as encode and type ids, so the deprecated getters and the specification report the same ids.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.NodeAttributes_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.NodeAttributes_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.NodeAttributes_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.NodeAttributes.asExpandedNodeId();

  /**
   * The specification for the {@link NodeAttributes}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the same order used by the all-fields constructor, toFieldsMap, get and
    // set; keep all of them in step when a field is added or moved.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.SpecifiedAttributes);
    builder.addField(Fields.DisplayName);
    builder.addField(Fields.Description);
    builder.addField(Fields.WriteMask);
    builder.addField(Fields.UserWriteMask);
    builder.setBinaryEncodeId(UaIds.NodeAttributes_DefaultBinary);
    builder.setXmlEncodeId(UaIds.NodeAttributes_DefaultXml);
    builder.setJsonEncodeId(UaIds.NodeAttributes_DefaultJson);
    builder.setTypeId(UaIds.NodeAttributes);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("NodeAttributes");
    builder.setJavaClass(NodeAttributes.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier gives generic code a way to get an empty Builder for this type without naming
    // the class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration runs once, when the class is first initialized, so the mapping exists only
    // after NodeAttributes has been loaded.
    InternalUaDataTypeSpecificationMappings.put(NodeAttributes.class, SPECIFICATION);
  }

  /**
   * The fields of the NodeAttributes.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Arguments go to the private constructor in order: name, Java class, optional flag, data type
     * id, value rank, array dimensions and subtype flag; all five fields are marked non-optional
     * with no array dimensions and no subtypes.
     */
    SpecifiedAttributes("SpecifiedAttributes", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    DisplayName("DisplayName", LocalizedText.class, false, UaIds.LocalizedText, -1, null, false),
    Description("Description", LocalizedText.class, false, UaIds.LocalizedText, -1, null, false),
    WriteMask("WriteMask", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    UserWriteMask("UserWriteMask", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false);

    /**
     * Every FieldSpecification method below forwards to this built delegate, so each constant is
     * matched by enum identity while its data comes from the delegate.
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
     * Returns the enum constant itself, not the delegate, so callers keep a key that get and set
     * recognise.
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
      // The constructor never sets a description or a maximum string length, so this and
      // getMaxStringLength report whatever the FieldSpecification builder leaves by default.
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
   * All five fields stay null until set; neither the setters nor the constructor reject null.
   */
  private UnsignedInteger f_specifiedAttributes;

  private LocalizedText f_displayName;

  private LocalizedText f_description;

  private UnsignedInteger f_writeMask;

  private UnsignedInteger f_userWriteMask;

  /**
   * Default constructor.
   */
  public NodeAttributes() {
  }

  /**
   * Constructor with all fields.
   */
  public NodeAttributes(UnsignedInteger specifiedAttributes, LocalizedText displayName, LocalizedText description, UnsignedInteger writeMask, UnsignedInteger userWriteMask) {
    // References are stored as passed, with no copy and no check.
    this.f_specifiedAttributes = specifiedAttributes;
    this.f_displayName = displayName;
    this.f_description = description;
    this.f_writeMask = writeMask;
    this.f_userWriteMask = userWriteMask;
  }

  public UnsignedInteger getSpecifiedAttributes() {
    return f_specifiedAttributes;
  }

  /**
   * Sets the value of the specifiedAttributes field.
   */
  public void setSpecifiedAttributes(UnsignedInteger value) {
    f_specifiedAttributes = value;
  }

  public LocalizedText getDisplayName() {
    return f_displayName;
  }

  /**
   * Sets the value of the displayName field.
   */
  public void setDisplayName(LocalizedText value) {
    f_displayName = value;
  }

  public LocalizedText getDescription() {
    return f_description;
  }

  /**
   * Sets the value of the description field.
   */
  public void setDescription(LocalizedText value) {
    f_description = value;
  }

  public UnsignedInteger getWriteMask() {
    return f_writeMask;
  }

  /**
   * Sets the value of the writeMask field.
   */
  public void setWriteMask(UnsignedInteger value) {
    f_writeMask = value;
  }

  public UnsignedInteger getUserWriteMask() {
    return f_userWriteMask;
  }

  /**
   * Sets the value of the userWriteMask field.
   */
  public void setUserWriteMask(UnsignedInteger value) {
    f_userWriteMask = value;
  }

  @Override
  public NodeAttributes clone() {
    // super.clone gives a field-by-field copy first; each field is then replaced with what
    // StructureUtils.clone returns for it, and the casts narrow that result back to the field's
    // type.
    NodeAttributes result = (NodeAttributes) super.clone();
    result.f_specifiedAttributes = (UnsignedInteger) StructureUtils.clone(f_specifiedAttributes);
    result.f_displayName = (LocalizedText) StructureUtils.clone(f_displayName);
    result.f_description = (LocalizedText) StructureUtils.clone(f_description);
    result.f_writeMask = (UnsignedInteger) StructureUtils.clone(f_writeMask);
    result.f_userWriteMask = (UnsignedInteger) StructureUtils.clone(f_userWriteMask);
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
    // Exact class comparison means an instance of a subclass is never equal to a plain
    // NodeAttributes, even with identical field values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    NodeAttributes other = (NodeAttributes) obj;
    {
      // Fields are compared one at a time and the first mismatch returns false;
      // scalarOrArrayEquals is used for every field, including null values.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the five values equals compares, so equal instances get equal hash codes;
    // keep the two lists in step.
    return StructureUtils.hashCode(getSpecifiedAttributes(), getDisplayName(), getDescription(), getWriteMask(), getUserWriteMask());
  }

  @Override
  public void clear() {
    // The superclass state is cleared before the fields are nulled, leaving the object with the
    // same field values as one made by the default constructor.
    super.clear();
    f_specifiedAttributes = null;
    f_displayName = null;
    f_description = null;
    f_writeMask = null;
    f_userWriteMask = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // Like the other deprecated id getters, this returns the static constant and does not consult
    // SPECIFICATION.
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
    // LinkedHashMap keeps insertion order, so iteration follows specification order; null values
    // stay in the map as entries, and the returned view rejects changes with
    // UnsupportedOperationException.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.SpecifiedAttributes, getSpecifiedAttributes());
    result.put(Fields.DisplayName, getDisplayName());
    result.put(Fields.Description, getDescription());
    result.put(Fields.WriteMask, getWriteMask());
    result.put(Fields.UserWriteMask, getUserWriteMask());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link NodeAttributes}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only these five constants match; any other FieldSpecification,
    // even one with the same name, ends in the IllegalArgumentException below.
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
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The cast runs before the setter, so a value of the wrong type throws ClassCastException and
    // leaves the field unchanged, while null passes the cast and clears the field.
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
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public NodeAttributes.Builder toBuilder() {
    // Each value passes through StructureUtils.clone, the same treatment clone() applies, before
    // it goes into the fresh builder.
    NodeAttributes.Builder builder = builder();
    builder.setSpecifiedAttributes((UnsignedInteger) StructureUtils.clone(getSpecifiedAttributes()));
    builder.setDisplayName((LocalizedText) StructureUtils.clone(getDisplayName()));
    builder.setDescription((LocalizedText) StructureUtils.clone(getDescription()));
    builder.setWriteMask((UnsignedInteger) StructureUtils.clone(getWriteMask()));
    builder.setUserWriteMask((UnsignedInteger) StructureUtils.clone(getUserWriteMask()));
    return builder;
  }

  /**
   * A builder for {@link NodeAttributes}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder fields mirror the structure's five fields and start null.
     */
    private UnsignedInteger f_specifiedAttributes;

    private LocalizedText f_displayName;

    private LocalizedText f_description;

    private UnsignedInteger f_writeMask;

    private UnsignedInteger f_userWriteMask;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public UnsignedInteger getSpecifiedAttributes() {
      return f_specifiedAttributes;
    }

    /**
     * Sets the value of the specifiedAttributes field.
     */
    public NodeAttributes.Builder setSpecifiedAttributes(UnsignedInteger value) {
      // Setters return this so calls chain, as in
      // builder().setWriteMask(a).setUserWriteMask(b).build().
      f_specifiedAttributes = value;
      return this;
    }

    public LocalizedText getDisplayName() {
      return f_displayName;
    }

    /**
     * Sets the value of the displayName field.
     */
    public NodeAttributes.Builder setDisplayName(LocalizedText value) {
      f_displayName = value;
      return this;
    }

    public LocalizedText getDescription() {
      return f_description;
    }

    /**
     * Sets the value of the description field.
     */
    public NodeAttributes.Builder setDescription(LocalizedText value) {
      f_description = value;
      return this;
    }

    public UnsignedInteger getWriteMask() {
      return f_writeMask;
    }

    /**
     * Sets the value of the writeMask field.
     */
    public NodeAttributes.Builder setWriteMask(UnsignedInteger value) {
      f_writeMask = value;
      return this;
    }

    public UnsignedInteger getUserWriteMask() {
      return f_userWriteMask;
    }

    /**
     * Sets the value of the userWriteMask field.
     */
    public NodeAttributes.Builder setUserWriteMask(UnsignedInteger value) {
      f_userWriteMask = value;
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
      // Builders compare by the same per-field rule as the structure, so two builders holding
      // equal values are equal regardless of identity.
      NodeAttributes.Builder other = (NodeAttributes.Builder) obj;
      {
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
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getSpecifiedAttributes(), getDisplayName(), getDescription(), getWriteMask(), getUserWriteMask());
    }

    @Override
    public Object get(FieldSpecification field) {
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
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public NodeAttributes.Builder set(FieldSpecification field, Object value) {
      // Same matching and casting as the structure's set, but it returns this so generic callers
      // can chain.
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
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public NodeAttributes.Builder clear() {
      // Superclass state is reset first, then every field is nulled; returning this lets a builder
      // be emptied and reused in one chain.
      super.clear();
      f_specifiedAttributes = null;
      f_displayName = null;
      f_description = null;
      f_writeMask = null;
      f_userWriteMask = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of NodeAttributes.
     */
    public NodeAttributes build() {
      // Current references go straight to the constructor without cloning, so the builder and the
      // built instance share value objects, and calling build twice yields two equal but distinct
      // instances.
      return new NodeAttributes(
        f_specifiedAttributes, f_displayName, f_description, f_writeMask, f_userWriteMask
      );
    }
  }
}
