/*
 * Defines a mutable structure with four nullable values: a namespace URI string, an Integer unit
 * id, and two LocalizedText values for a display name and a description. A static initializer
 * assembles the StructureSpecification from the four Fields constants in that order, plus the type
 * and encoding ids, and registers it under this class when the class is first initialized. Values
 * come in through typed setters, the four-argument constructor, or the generic set keyed by Fields
 * constants, and go out through typed getters, get, and the ordered toFieldsMap. The nested
 * Builder keeps a separate set of the four values; toBuilder fills it through StructureUtils.clone
 * and build passes it to the four-argument constructor.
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
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * EUInformation
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=887")
public class EUInformation extends AbstractStructure {
  /**
   * The deprecated id constants come from the same UaIds entries that the static initializer sets
   * on SPECIFICATION, so the deprecated getters and the specification agree.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.EUInformation_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.EUInformation_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.EUInformation_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.EUInformation.asExpandedNodeId();

  /**
   * The specification for the {@link EUInformation}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The order of the addField calls fixes the specification's field order, NamespaceUri, UnitId,
    // DisplayName, Description, which get, set, toFieldsMap and hashCode also follow.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.NamespaceUri);
    builder.addField(Fields.UnitId);
    builder.addField(Fields.DisplayName);
    builder.addField(Fields.Description);
    builder.setBinaryEncodeId(UaIds.EUInformation_DefaultBinary);
    builder.setXmlEncodeId(UaIds.EUInformation_DefaultXml);
    builder.setJsonEncodeId(UaIds.EUInformation_DefaultJson);
    builder.setTypeId(UaIds.EUInformation);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("EUInformation");
    builder.setJavaClass(EUInformation.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new refers to the protected Builder constructor, which lets the specification
    // supply empty builders.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration is the last step, so the mapping only ever receives the fully built
    // specification.
    InternalUaDataTypeSpecificationMappings.put(EUInformation.class, SPECIFICATION);
  }

  /**
   * The fields of the EUInformation.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Arguments are name, Java class, isOptional, data type id, value rank, array dimensions and
     * allowSubTypes; all four fields are required, with value rank -1 and no array dimensions.
     */
    NamespaceUri("NamespaceUri", String.class, false, UaIds.String, -1, null, false),
    /**
     * UnitId is held as a Java Integer and described with the Int32 data type id.
     */
    UnitId("UnitId", Integer.class, false, UaIds.Int32, -1, null, false),
    DisplayName("DisplayName", LocalizedText.class, false, UaIds.LocalizedText, -1, null, false),
    Description("Description", LocalizedText.class, false, UaIds.LocalizedText, -1, null, false);

    /**
     * Every FieldSpecification method of the enum forwards to this delegate, which is built once
     * per constant.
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
     * The constant already is a FieldSpecification, so it returns itself.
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
   * All four values are null after the default constructor, and nothing here requires them to be
   * set.
   */
  private String f_namespaceUri;

  private Integer f_unitId;

  private LocalizedText f_displayName;

  private LocalizedText f_description;

  /**
   * Default constructor.
   */
  public EUInformation() {
  }

  /**
   * Constructor with all fields.
   */
  public EUInformation(String namespaceUri, Integer unitId, LocalizedText displayName, LocalizedText description) {
    this.f_namespaceUri = namespaceUri;
    this.f_unitId = unitId;
    this.f_displayName = displayName;
    this.f_description = description;
  }

  public String getNamespaceUri() {
    return f_namespaceUri;
  }

  /**
   * Sets the value of the namespaceUri field.
   */
  public void setNamespaceUri(String value) {
    f_namespaceUri = value;
  }

  public Integer getUnitId() {
    return f_unitId;
  }

  /**
   * Sets the value of the unitId field.
   */
  public void setUnitId(Integer value) {
    f_unitId = value;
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

  @Override
  public EUInformation clone() {
    // The copy comes from super.clone; each of the four fields is then replaced with
    // StructureUtils.clone of the original value and cast back to its declared type.
    EUInformation result = (EUInformation) super.clone();
    result.f_namespaceUri = (String) StructureUtils.clone(f_namespaceUri);
    result.f_unitId = (Integer) StructureUtils.clone(f_unitId);
    result.f_displayName = (LocalizedText) StructureUtils.clone(f_displayName);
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
    // The exact class check keeps a subclass instance from equaling an EUInformation that has the
    // same values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    EUInformation other = (EUInformation) obj;
    {
      // Fields are compared one at a time, in declaration order, with
      // StructureUtils.scalarOrArrayEquals, and the first difference returns false without
      // checking the rest.
      if (!StructureUtils.scalarOrArrayEquals(getNamespaceUri(), other.getNamespaceUri())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getUnitId(), other.getUnitId())) {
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
    return true;
  }

  @Override
  public int hashCode() {
    // Built from the same four getters that equals compares, so instances that compare equal hash
    // alike.
    return StructureUtils.hashCode(getNamespaceUri(), getUnitId(), getDisplayName(), getDescription());
  }

  @Override
  public void clear() {
    // Clears inherited state before nulling the four values, matching a default-constructed
    // instance.
    super.clear();
    f_namespaceUri = null;
    f_unitId = null;
    f_displayName = null;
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
    // LinkedHashMap keeps insertion order, so callers iterating the unmodifiable result see
    // NamespaceUri, UnitId, DisplayName, Description; null values are included as entries.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.NamespaceUri, getNamespaceUri());
    result.put(Fields.UnitId, getUnitId());
    result.put(Fields.DisplayName, getDisplayName());
    result.put(Fields.Description, getDescription());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link EUInformation}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching is by enum identity: a FieldSpecification from another structure, such as
    // DoubleComplexNumberType.Fields.Real, matches none of the four and ends in
    // IllegalArgumentException.
    if (Fields.NamespaceUri.equals(field)) {
      return getNamespaceUri();
    }
    if (Fields.UnitId.equals(field)) {
      return getUnitId();
    }
    if (Fields.DisplayName.equals(field)) {
      return getDisplayName();
    }
    if (Fields.Description.equals(field)) {
      return getDescription();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.NamespaceUri.equals(field)) {
      setNamespaceUri((String) value);
      return;
    }
    // The cast rejects a wrong type, so set(Fields.UnitId, "5") throws ClassCastException, while
    // null is accepted and clears the value.
    if (Fields.UnitId.equals(field)) {
      setUnitId((Integer) value);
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
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public EUInformation.Builder toBuilder() {
    // Each value passes through StructureUtils.clone before it reaches the new builder, the same
    // treatment clone() gives the fields.
    EUInformation.Builder builder = builder();
    builder.setNamespaceUri((String) StructureUtils.clone(getNamespaceUri()));
    builder.setUnitId((Integer) StructureUtils.clone(getUnitId()));
    builder.setDisplayName((LocalizedText) StructureUtils.clone(getDisplayName()));
    builder.setDescription((LocalizedText) StructureUtils.clone(getDescription()));
    return builder;
  }

  /**
   * A builder for {@link EUInformation}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state is independent of any EUInformation; only toBuilder fills it from an instance,
     * and only build reads it.
     */
    private String f_namespaceUri;

    private Integer f_unitId;

    private LocalizedText f_displayName;

    private LocalizedText f_description;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public String getNamespaceUri() {
      return f_namespaceUri;
    }

    /**
     * Sets the value of the namespaceUri field.
     */
    public EUInformation.Builder setNamespaceUri(String value) {
      f_namespaceUri = value;
      return this;
    }

    public Integer getUnitId() {
      return f_unitId;
    }

    /**
     * Sets the value of the unitId field.
     */
    public EUInformation.Builder setUnitId(Integer value) {
      f_unitId = value;
      return this;
    }

    public LocalizedText getDisplayName() {
      return f_displayName;
    }

    /**
     * Sets the value of the displayName field.
     */
    public EUInformation.Builder setDisplayName(LocalizedText value) {
      f_displayName = value;
      return this;
    }

    public LocalizedText getDescription() {
      return f_description;
    }

    /**
     * Sets the value of the description field.
     */
    public EUInformation.Builder setDescription(LocalizedText value) {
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
      if (getClass() != obj.getClass()) {
        return false;
      }
      // Builders are compared by their current four values, in the same order and with the same
      // helper as the structure's equals.
      EUInformation.Builder other = (EUInformation.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getNamespaceUri(), other.getNamespaceUri())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getUnitId(), other.getUnitId())) {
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
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same four getters as the builder's equals, so equal builders hash alike.
      return StructureUtils.hashCode(getNamespaceUri(), getUnitId(), getDisplayName(), getDescription());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.NamespaceUri.equals(field)) {
        return getNamespaceUri();
      }
      if (Fields.UnitId.equals(field)) {
        return getUnitId();
      }
      if (Fields.DisplayName.equals(field)) {
        return getDisplayName();
      }
      if (Fields.Description.equals(field)) {
        return getDescription();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns the builder after a match so calls can be chained; an unknown field throws, as in
     * get.
     */
    @Override
    public EUInformation.Builder set(FieldSpecification field, Object value) {
      if (Fields.NamespaceUri.equals(field)) {
        setNamespaceUri((String) value);
        return this;
      }
      if (Fields.UnitId.equals(field)) {
        setUnitId((Integer) value);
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
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Nulls all four values and returns this, so one builder can be reset and reused.
     */
    public EUInformation.Builder clear() {
      super.clear();
      f_namespaceUri = null;
      f_unitId = null;
      f_displayName = null;
      f_description = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of EUInformation.
     */
    public EUInformation build() {
      // Each call hands the current values to the four-argument constructor and returns a new
      // instance; the builder keeps its values afterwards.
      return new EUInformation(
        f_namespaceUri, f_unitId, f_displayName, f_description
      );
    }
  }
}
