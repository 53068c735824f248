/*
 * Extends NodeAttributes with one extra value, an unsigned byte event notifier, and describes all
 * six attributes as one structure. The static block lists the five inherited fields followed by
 * EventNotifier. It also names both NodeAttributes and Structure as supertypes, sets encoding ids
 * and a builder supplier, and registers the specification. Inherited values are reached through
 * the superclass accessors, so equals, hashCode, toFieldsMap, get, set and toBuilder each cover
 * all six fields in specification order. The Builder keeps its own six fields, overrides the
 * inherited builder accessors to use them, and hands all six to the full constructor in build.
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
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ObjectAttributes
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=352")
public class ObjectAttributes extends NodeAttributes {
  /**
   * Kept for deprecated callers; these four constants match the ids given to SPECIFICATION below,
   * converted to ExpandedNodeId.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ObjectAttributes_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ObjectAttributes_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ObjectAttributes_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ObjectAttributes.asExpandedNodeId();

  /**
   * The specification for the {@link ObjectAttributes}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // The first five entries repeat the NodeAttributes fields in the same order that the full
    // constructor passes them to super; EventNotifier is appended last.
    builder.addField(Fields.SpecifiedAttributes);
    builder.addField(Fields.DisplayName);
    builder.addField(Fields.Description);
    builder.addField(Fields.WriteMask);
    builder.addField(Fields.UserWriteMask);
    builder.addField(Fields.EventNotifier);
    builder.setBinaryEncodeId(UaIds.ObjectAttributes_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ObjectAttributes_DefaultXml);
    builder.setJsonEncodeId(UaIds.ObjectAttributes_DefaultJson);
    builder.setTypeId(UaIds.ObjectAttributes);
    // Both ancestors are listed, the direct superclass's type first.
    builder.addSuperTypeId(UaIds.NodeAttributes);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ObjectAttributes");
    builder.setJavaClass(ObjectAttributes.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(ObjectAttributes.class, SPECIFICATION);
  }

  /**
   * The fields of the ObjectAttributes.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * This enum declares its own constants for the inherited attributes as well, so generic access
     * on this type uses these constants. SpecifiedAttributes, WriteMask and UserWriteMask are
     * UInt32, the two text fields are LocalizedText, and EventNotifier is a Byte. All six are
     * scalar and none is optional.
     */
    SpecifiedAttributes("SpecifiedAttributes", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    DisplayName("DisplayName", LocalizedText.class, false, UaIds.LocalizedText, -1, null, false),
    Description("Description", LocalizedText.class, false, UaIds.LocalizedText, -1, null, false),
    WriteMask("WriteMask", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    UserWriteMask("UserWriteMask", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    EventNotifier("EventNotifier", UnsignedByte.class, false, UaIds.Byte, -1, null, false);

    /**
     * Every interface method of a constant forwards to this built specification.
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
      // Returns the constant itself, which answers every FieldSpecification query through its
      // delegate.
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
   * The only attribute field declared in this class; the other five are reached through inherited
   * accessors.
   */
  private UnsignedByte f_eventNotifier;

  /**
   * Default constructor.
   */
  public ObjectAttributes() {
  }

  /**
   * Constructor with the fields of this type.
   */
  public ObjectAttributes(UnsignedByte eventNotifier) {
    // The superclass no-argument constructor runs implicitly, so the inherited attributes stay as
    // that constructor leaves them.
    this.f_eventNotifier = eventNotifier;
  }

  /**
   * Constructor with all fields.
   */
  public ObjectAttributes(UnsignedInteger specifiedAttributes, LocalizedText displayName, LocalizedText description, UnsignedInteger writeMask, UnsignedInteger userWriteMask, UnsignedByte eventNotifier) {
    // The first five arguments go to the NodeAttributes constructor in specification order.
    super(specifiedAttributes, displayName, description, writeMask, userWriteMask);
    this.f_eventNotifier = eventNotifier;
  }

  public UnsignedByte getEventNotifier() {
    return f_eventNotifier;
  }

  /**
   * Sets the value of the eventNotifier field.
   */
  public void setEventNotifier(UnsignedByte value) {
    f_eventNotifier = value;
  }

  @Override
  public ObjectAttributes clone() {
    ObjectAttributes result = (ObjectAttributes) super.clone();
    // The inherited state is left to super.clone; this class reassigns only its own field, to the
    // StructureUtils.clone result.
    result.f_eventNotifier = (UnsignedByte) StructureUtils.clone(f_eventNotifier);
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
    // Exact class check: an ObjectAttributes never equals a NodeAttributes or another subclass,
    // even when every attribute value matches.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ObjectAttributes other = (ObjectAttributes) obj;
    {
      // All six values are compared in specification order, the inherited ones through their
      // getters, and the first mismatch returns false.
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
      if (!StructureUtils.scalarOrArrayEquals(getEventNotifier(), other.getEventNotifier())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same six values that equals compares, in the same order.
    return StructureUtils.hashCode(getSpecifiedAttributes(), getDisplayName(), getDescription(), getWriteMask(), getUserWriteMask(), getEventNotifier());
  }

  @Override
  public void clear() {
    super.clear();
    // Resetting the inherited state is left to super.clear; this class nulls only its own field.
    f_eventNotifier = null;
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
    // Insertion order follows the specification: the five inherited entries, then EventNotifier.
    // The result always has six entries, null values included, and it is wrapped read-only.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.SpecifiedAttributes, getSpecifiedAttributes());
    result.put(Fields.DisplayName, getDisplayName());
    result.put(Fields.Description, getDescription());
    result.put(Fields.WriteMask, getWriteMask());
    result.put(Fields.UserWriteMask, getUserWriteMask());
    result.put(Fields.EventNotifier, getEventNotifier());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ObjectAttributes}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching is by identity on this enum's constants, so a same-named constant from another
    // FieldSpecification type does not match and ends in the throw.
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
    if (Fields.EventNotifier.equals(field)) {
      return getEventNotifier();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.SpecifiedAttributes.equals(field)) {
      // Inherited attributes are written through the superclass setters. A value of the wrong type
      // fails its cast with ClassCastException before anything is written.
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
    if (Fields.EventNotifier.equals(field)) {
      setEventNotifier((UnsignedByte) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ObjectAttributes.Builder toBuilder() {
    // Each of the six values passes through StructureUtils.clone on its way into the new builder.
    ObjectAttributes.Builder builder = builder();
    builder.setSpecifiedAttributes((UnsignedInteger) StructureUtils.clone(getSpecifiedAttributes()));
    builder.setDisplayName((LocalizedText) StructureUtils.clone(getDisplayName()));
    builder.setDescription((LocalizedText) StructureUtils.clone(getDescription()));
    builder.setWriteMask((UnsignedInteger) StructureUtils.clone(getWriteMask()));
    builder.setUserWriteMask((UnsignedInteger) StructureUtils.clone(getUserWriteMask()));
    builder.setEventNotifier((UnsignedByte) StructureUtils.clone(getEventNotifier()));
    return builder;
  }

  /**
   * A builder for {@link ObjectAttributes}.
   */
  public static class Builder extends NodeAttributes.Builder {
    /**
     * The builder stores all six values itself, the inherited ones included, each null until set.
     */
    private UnsignedInteger f_specifiedAttributes;

    private LocalizedText f_displayName;

    private LocalizedText f_description;

    private UnsignedInteger f_writeMask;

    private UnsignedInteger f_userWriteMask;

    private UnsignedByte f_eventNotifier;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    /**
     * Overrides the inherited builder accessor so reads use this builder's own field.
     */
    @Override
    public UnsignedInteger getSpecifiedAttributes() {
      return f_specifiedAttributes;
    }

    /**
     * Sets the value of the specifiedAttributes field.
     */
    @Override
    public ObjectAttributes.Builder setSpecifiedAttributes(UnsignedInteger value) {
      // Writes this builder's own field. The covariant ObjectAttributes.Builder return type keeps
      // chained calls on this builder type.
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
    public ObjectAttributes.Builder setDisplayName(LocalizedText value) {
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
    public ObjectAttributes.Builder setDescription(LocalizedText value) {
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
    public ObjectAttributes.Builder setWriteMask(UnsignedInteger value) {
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
    public ObjectAttributes.Builder setUserWriteMask(UnsignedInteger value) {
      f_userWriteMask = value;
      return this;
    }

    public UnsignedByte getEventNotifier() {
      return f_eventNotifier;
    }

    /**
     * Sets the value of the eventNotifier field.
     */
    public ObjectAttributes.Builder setEventNotifier(UnsignedByte value) {
      // Returns this so it can be chained with the inherited-attribute setters.
      f_eventNotifier = value;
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
      ObjectAttributes.Builder other = (ObjectAttributes.Builder) obj;
      {
        // Compares the six stored builder values in specification order, stopping at the first
        // mismatch.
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
        if (!StructureUtils.scalarOrArrayEquals(getEventNotifier(), other.getEventNotifier())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes the same six values that the builder's equals compares.
      return StructureUtils.hashCode(getSpecifiedAttributes(), getDisplayName(), getDescription(), getWriteMask(), getUserWriteMask(), getEventNotifier());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Goes through the overriding getters, so every result comes from this builder's own fields.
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
      if (Fields.EventNotifier.equals(field)) {
        return getEventNotifier();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public ObjectAttributes.Builder set(FieldSpecification field, Object value) {
      // Each branch goes through the overriding setters, so the value lands in this builder's
      // field, and then returns this. Unknown fields throw.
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
      if (Fields.EventNotifier.equals(field)) {
        setEventNotifier((UnsignedByte) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public ObjectAttributes.Builder clear() {
      // super.clear runs first, then all six fields here are nulled. A cleared builder therefore
      // builds an object whose six constructor arguments are all null.
      super.clear();
      f_specifiedAttributes = null;
      f_displayName = null;
      f_description = null;
      f_writeMask = null;
      f_userWriteMask = null;
      f_eventNotifier = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ObjectAttributes.
     */
    public ObjectAttributes build() {
      // Passes the six stored values straight to the full constructor without copying, and the
      // first five reach the NodeAttributes constructor. The builder keeps its values and can
      // build again.
      return new ObjectAttributes(
        f_specifiedAttributes, f_displayName, f_description, f_writeMask, f_userWriteMask, f_eventNotifier
      );
    }
  }
}
