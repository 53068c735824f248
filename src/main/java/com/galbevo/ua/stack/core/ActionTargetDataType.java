/*
 * Holds a three-field structure value (an unsigned short id, a string name and a localized
 * description) and describes it to a generic structure framework. A static specification, built
 * when the class loads, lists the fields in a fixed order and is registered under this class. The
 * Fields enum supplies the per-field metadata that the specification and the generic get, set and
 * toFieldsMap methods key on. Values arrive through the all-fields constructor, the setters, the
 * generic set, or the nested Builder, whose build passes its references straight into that
 * constructor; toBuilder goes the other way through StructureUtils.clone. Equality and hashing
 * cover all three fields, and an instance of a subclass never compares equal.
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
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ActionTargetDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18593")
public class ActionTargetDataType extends AbstractStructure {
  /**
   * Deprecated shortcut to the same binary encoding id that SPECIFICATION records;
   * getBinaryEncodeId returns this constant, so the two sources must name the same id or callers
   * would see different answers.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ActionTargetDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ActionTargetDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ActionTargetDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ActionTargetDataType.asExpandedNodeId();

  /**
   * The specification for the {@link ActionTargetDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once during class initialization, so SPECIFICATION is set and registered before any
    // instance method can read it; the addField order matches the Fields declaration order and the
    // insertion order in toFieldsMap, and all three should stay in step when a field is added.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ActionTargetId);
    builder.addField(Fields.Name);
    builder.addField(Fields.Description);
    builder.setBinaryEncodeId(UaIds.ActionTargetDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ActionTargetDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.ActionTargetDataType_DefaultJson);
    builder.setTypeId(UaIds.ActionTargetDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ActionTargetDataType");
    builder.setJavaClass(ActionTargetDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier refers to the nested Builder's protected constructor, which this class can
    // reach because Builder is one of its members.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration is a side effect of loading this class, so the mapping for ActionTargetDataType
    // exists only once the class has been initialized.
    InternalUaDataTypeSpecificationMappings.put(ActionTargetDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the ActionTargetDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Every constant here passes valueRank -1 and null array dimensions, matching its non-array
     * Java class, and marks the field as not optional and not open to subtypes.
     */
    ActionTargetId("ActionTargetId", UnsignedShort.class, false, UaIds.UInt16, -1, null, false),
    Name("Name", String.class, false, UaIds.String, -1, null, false),
    Description("Description", LocalizedText.class, false, UaIds.LocalizedText, -1, null, false);

    /**
     * Built once in the enum constructor; every interface getter below forwards to it, so the
     * constants can serve as field keys while the metadata lives in this delegate.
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
     * The constant itself implements FieldSpecification, so it returns this rather than the inner
     * delegate, and the result still matches the Fields constants by equals.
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
   * All three fields start null under the default constructor and return to null on clear; no
   * setter checks for null.
   */
  private UnsignedShort f_actionTargetId;

  private String f_name;

  private LocalizedText f_description;

  /**
   * Default constructor.
   */
  public ActionTargetDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public ActionTargetDataType(UnsignedShort actionTargetId, String name, LocalizedText description) {
    this.f_actionTargetId = actionTargetId;
    this.f_name = name;
    this.f_description = description;
  }

  public UnsignedShort getActionTargetId() {
    return f_actionTargetId;
  }

  /**
   * Sets the value of the actionTargetId field.
   */
  public void setActionTargetId(UnsignedShort value) {
    f_actionTargetId = value;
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

  public LocalizedText getDescription() {
    return f_description;
  }

  /**
   * Sets the value of the description field.
   */
  public void setDescription(LocalizedText value) {
    f_description = value;
  }

  /**
   * The cast requires super.clone() to yield an instance of the runtime class; each field is then
   * reassigned from StructureUtils.clone of this object's value, so the copy holds whatever that
   * helper returns instead of the references super.clone carried over.
   */
  @Override
  public ActionTargetDataType clone() {
    ActionTargetDataType result = (ActionTargetDataType) super.clone();
    result.f_actionTargetId = (UnsignedShort) StructureUtils.clone(f_actionTargetId);
    result.f_name = (String) StructureUtils.clone(f_name);
    result.f_description = (LocalizedText) StructureUtils.clone(f_description);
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
    // getClass rather than instanceof means an instance of a subclass never equals an
    // ActionTargetDataType, which keeps equals symmetric; the fields are then compared in
    // declaration order and the first mismatch returns false.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ActionTargetDataType other = (ActionTargetDataType) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getActionTargetId(), other.getActionTargetId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getName(), other.getName())) {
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
    // Hashes the same three getters that equals compares, so equal instances give equal hashes; a
    // field added to equals must be added here too.
    return StructureUtils.hashCode(getActionTargetId(), getName(), getDescription());
  }

  @Override
  public void clear() {
    // super.clear() runs first so state held by AbstractStructure is reset as well; the three
    // fields then go back to null, the state the default constructor leaves.
    super.clear();
    f_actionTargetId = null;
    f_name = null;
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
    // LinkedHashMap keeps ActionTargetId, Name, Description in insertion order; the returned view
    // rejects changes, but its values are the very objects the fields hold.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ActionTargetId, getActionTargetId());
    result.put(Fields.Name, getName());
    result.put(Fields.Description, getDescription());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ActionTargetDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only these three constants select a field; any other
    // FieldSpecification, or null, falls through to the IllegalArgumentException.
    if (Fields.ActionTargetId.equals(field)) {
      return getActionTargetId();
    }
    if (Fields.Name.equals(field)) {
      return getName();
    }
    if (Fields.Description.equals(field)) {
      return getDescription();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The cast runs before the setter, so a value of the wrong type throws ClassCastException and
    // leaves the field unchanged, while null passes the cast and clears the field.
    if (Fields.ActionTargetId.equals(field)) {
      setActionTargetId((UnsignedShort) value);
      return;
    }
    if (Fields.Name.equals(field)) {
      setName((String) value);
      return;
    }
    if (Fields.Description.equals(field)) {
      setDescription((LocalizedText) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ActionTargetDataType.Builder toBuilder() {
    // Each current value goes through StructureUtils.clone before it is set on the new builder,
    // unlike build(), which hands the builder's references straight to the constructor.
    ActionTargetDataType.Builder builder = builder();
    builder.setActionTargetId((UnsignedShort) StructureUtils.clone(getActionTargetId()));
    builder.setName((String) StructureUtils.clone(getName()));
    builder.setDescription((LocalizedText) StructureUtils.clone(getDescription()));
    return builder;
  }

  /**
   * A builder for {@link ActionTargetDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder keeps its own three slots, separate from any structure; a new builder starts
     * with all of them null.
     */
    private UnsignedShort f_actionTargetId;

    private String f_name;

    private LocalizedText f_description;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public UnsignedShort getActionTargetId() {
      return f_actionTargetId;
    }

    /**
     * Sets the value of the actionTargetId field.
     */
    public ActionTargetDataType.Builder setActionTargetId(UnsignedShort value) {
      f_actionTargetId = value;
      return this;
    }

    public String getName() {
      return f_name;
    }

    /**
     * Sets the value of the name field.
     */
    public ActionTargetDataType.Builder setName(String value) {
      f_name = value;
      return this;
    }

    public LocalizedText getDescription() {
      return f_description;
    }

    /**
     * Sets the value of the description field.
     */
    public ActionTargetDataType.Builder setDescription(LocalizedText value) {
      f_description = value;
      return this;
    }

    @Override
    public boolean equals(Object obj) {
      // Builders compare and hash by their current values under the same rules as the structure,
      // so two mutable builders with equal values are equal; a builder changed after being used as
      // a hash key may no longer be found.
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      ActionTargetDataType.Builder other = (ActionTargetDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getActionTargetId(), other.getActionTargetId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getName(), other.getName())) {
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
      return StructureUtils.hashCode(getActionTargetId(), getName(), getDescription());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ActionTargetId.equals(field)) {
        return getActionTargetId();
      }
      if (Fields.Name.equals(field)) {
        return getName();
      }
      if (Fields.Description.equals(field)) {
        return getDescription();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public ActionTargetDataType.Builder set(FieldSpecification field, Object value) {
      if (Fields.ActionTargetId.equals(field)) {
        setActionTargetId((UnsignedShort) value);
        return this;
      }
      if (Fields.Name.equals(field)) {
        setName((String) value);
        return this;
      }
      if (Fields.Description.equals(field)) {
        setDescription((LocalizedText) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Clears AbstractStructure.Builder state first, then nulls the three slots, and returns this
     * so clearing can be chained with setters.
     */
    public ActionTargetDataType.Builder clear() {
      super.clear();
      f_actionTargetId = null;
      f_name = null;
      f_description = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ActionTargetDataType.
     */
    public ActionTargetDataType build() {
      // Each call creates a new instance from the builder's current references, unchanged, so the
      // builder and the instance share those objects; later setters replace only the builder's
      // references.
      return new ActionTargetDataType(
        f_actionTargetId, f_name, f_description
      );
    }
  }
}
