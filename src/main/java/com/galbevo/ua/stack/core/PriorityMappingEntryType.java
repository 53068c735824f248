/*
 * Holds one mapping entry made of a mapping URI, a label, an unsigned byte PCP value and an
 * unsigned 32-bit DSCP value, as a mutable structure with a matching builder. The static block
 * registers a structure specification that lists the four Fields constants in a fixed order. That
 * same order is used by the constructor, hashCode and toFieldsMap. Generic access goes through get
 * and set, which dispatch on the Fields constant and throw for any other field. toBuilder copies
 * the current values into a Builder through StructureUtils.clone. Builder.build hands the
 * builder's references straight to the all-fields constructor.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * PriorityMappingEntryType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=25220")
public class PriorityMappingEntryType extends AbstractStructure {
  /**
   * Deprecated constants built from UaIds when the class loads. The matching deprecated getters
   * near the end of the class return them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.PriorityMappingEntryType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.PriorityMappingEntryType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.PriorityMappingEntryType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.PriorityMappingEntryType.asExpandedNodeId();

  /**
   * The specification for the {@link PriorityMappingEntryType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The order of the addField calls fixes the field order in the specification. Keep it the same
    // as in the constructor, toFieldsMap and hashCode.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.MappingUri);
    builder.addField(Fields.PriorityLabel);
    builder.addField(Fields.PriorityValue_PCP);
    builder.addField(Fields.PriorityValue_DSCP);
    builder.setBinaryEncodeId(UaIds.PriorityMappingEntryType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.PriorityMappingEntryType_DefaultXml);
    builder.setJsonEncodeId(UaIds.PriorityMappingEntryType_DefaultJson);
    builder.setTypeId(UaIds.PriorityMappingEntryType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("PriorityMappingEntryType");
    builder.setJavaClass(PriorityMappingEntryType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new can reach the protected constructor because Builder is nested in this class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Records the finished specification for this class.
    InternalUaDataTypeSpecificationMappings.put(PriorityMappingEntryType.class, SPECIFICATION);
  }

  /**
   * The fields of the PriorityMappingEntryType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each constant is a scalar field (value rank -1, no array dimensions), required (isOptional
     * false), with subtypes not allowed.
     */
    MappingUri("MappingUri", String.class, false, UaIds.String, -1, null, false),
    PriorityLabel("PriorityLabel", String.class, false, UaIds.String, -1, null, false),
    PriorityValue_PCP("PriorityValue_PCP", UnsignedByte.class, false, UaIds.Byte, -1, null, false),
    PriorityValue_DSCP("PriorityValue_DSCP", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false);

    /**
     * Holds the specification built by the constructor. Every interface method of the constant
     * delegates to it.
     */
    private final FieldSpecification delegate;

    /**
     * The description and maximum string length are never set here, so they are whatever
     * FieldSpecification.builder() leaves by default.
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
     * The constant is itself the FieldSpecification, so this returns the same object.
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
      // Never set by the constructor, so this returns the builder's default.
      return delegate.getDescription();
    }

    @Override
    public Class<?> getJavaClass() {
      return delegate.getJavaClass();
    }

    @Override
    public int getMaxStringLength() {
      // Also left at the builder's default, because no limit is set in the constructor.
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
   * Backing fields of the four structure members. All start as null and may be left null.
   */
  private String f_mappingUri;

  private String f_priorityLabel;

  private UnsignedByte f_priorityValue_PCP;

  private UnsignedInteger f_priorityValue_DSCP;

  /**
   * Default constructor.
   */
  public PriorityMappingEntryType() {
  }

  /**
   * Constructor with all fields.
   */
  public PriorityMappingEntryType(String mappingUri, String priorityLabel, UnsignedByte priorityValue_PCP, UnsignedInteger priorityValue_DSCP) {
    // Stores each argument as given, without copying.
    this.f_mappingUri = mappingUri;
    this.f_priorityLabel = priorityLabel;
    this.f_priorityValue_PCP = priorityValue_PCP;
    this.f_priorityValue_DSCP = priorityValue_DSCP;
  }

  public String getMappingUri() {
    return f_mappingUri;
  }

  /**
   * Sets the value of the mappingUri field.
   */
  public void setMappingUri(String value) {
    f_mappingUri = value;
  }

  public String getPriorityLabel() {
    return f_priorityLabel;
  }

  /**
   * Sets the value of the priorityLabel field.
   */
  public void setPriorityLabel(String value) {
    f_priorityLabel = value;
  }

  public UnsignedByte getPriorityValue_PCP() {
    return f_priorityValue_PCP;
  }

  /**
   * Sets the value of the priorityValue_PCP field.
   */
  public void setPriorityValue_PCP(UnsignedByte value) {
    f_priorityValue_PCP = value;
  }

  public UnsignedInteger getPriorityValue_DSCP() {
    return f_priorityValue_DSCP;
  }

  /**
   * Sets the value of the priorityValue_DSCP field.
   */
  public void setPriorityValue_DSCP(UnsignedInteger value) {
    f_priorityValue_DSCP = value;
  }

  /**
   * Starts from super.clone() and then replaces each field with the result of
   * StructureUtils.clone. The casts match the declared field types.
   */
  @Override
  public PriorityMappingEntryType clone() {
    PriorityMappingEntryType result = (PriorityMappingEntryType) super.clone();
    result.f_mappingUri = (String) StructureUtils.clone(f_mappingUri);
    result.f_priorityLabel = (String) StructureUtils.clone(f_priorityLabel);
    result.f_priorityValue_PCP = (UnsignedByte) StructureUtils.clone(f_priorityValue_PCP);
    result.f_priorityValue_DSCP = (UnsignedInteger) StructureUtils.clone(f_priorityValue_DSCP);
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
    // Uses an exact class comparison, so an instance of a subclass never equals an instance of
    // this class.
    if (getClass() != obj.getClass()) {
      return false;
    }
    PriorityMappingEntryType other = (PriorityMappingEntryType) obj;
    {
      // Each field pair is compared with StructureUtils.scalarOrArrayEquals, in specification
      // order. The first mismatch returns false.
      if (!StructureUtils.scalarOrArrayEquals(getMappingUri(), other.getMappingUri())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getPriorityLabel(), other.getPriorityLabel())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getPriorityValue_PCP(), other.getPriorityValue_PCP())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getPriorityValue_DSCP(), other.getPriorityValue_DSCP())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal objects give equal hashes.
    return StructureUtils.hashCode(getMappingUri(), getPriorityLabel(), getPriorityValue_PCP(), getPriorityValue_DSCP());
  }

  @Override
  public void clear() {
    // Lets the superclass clear its state first, then resets every field to null.
    super.clear();
    f_mappingUri = null;
    f_priorityLabel = null;
    f_priorityValue_PCP = null;
    f_priorityValue_DSCP = null;
  }

  /**
   * Deprecated route to the binary encoding id. The specification carries the same UaIds value.
   */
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

  /**
   * LinkedHashMap keeps the specification order of the keys. The map is wrapped unmodifiable, but
   * the values are the live field objects.
   */
  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.MappingUri, getMappingUri());
    result.put(Fields.PriorityLabel, getPriorityLabel());
    result.put(Fields.PriorityValue_PCP, getPriorityValue_PCP());
    result.put(Fields.PriorityValue_DSCP, getPriorityValue_DSCP());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link PriorityMappingEntryType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Fields constants are enums, so equals is identity. Any other FieldSpecification object, even
    // one with the same name, falls through to the exception.
    if (Fields.MappingUri.equals(field)) {
      return getMappingUri();
    }
    if (Fields.PriorityLabel.equals(field)) {
      return getPriorityLabel();
    }
    if (Fields.PriorityValue_PCP.equals(field)) {
      return getPriorityValue_PCP();
    }
    if (Fields.PriorityValue_DSCP.equals(field)) {
      return getPriorityValue_DSCP();
    }
    // Reached for any field that is not one of the four constants, including null.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The cast is unchecked until it runs. A value of the wrong type throws ClassCastException,
    // while null is accepted and clears the field.
    if (Fields.MappingUri.equals(field)) {
      setMappingUri((String) value);
      return;
    }
    if (Fields.PriorityLabel.equals(field)) {
      setPriorityLabel((String) value);
      return;
    }
    if (Fields.PriorityValue_PCP.equals(field)) {
      setPriorityValue_PCP((UnsignedByte) value);
      return;
    }
    if (Fields.PriorityValue_DSCP.equals(field)) {
      setPriorityValue_DSCP((UnsignedInteger) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * Unlike Builder.build, which passes references through unchanged, this passes each value
   * through StructureUtils.clone before giving it to the builder.
   */
  @Override
  public PriorityMappingEntryType.Builder toBuilder() {
    PriorityMappingEntryType.Builder builder = builder();
    builder.setMappingUri((String) StructureUtils.clone(getMappingUri()));
    builder.setPriorityLabel((String) StructureUtils.clone(getPriorityLabel()));
    builder.setPriorityValue_PCP((UnsignedByte) StructureUtils.clone(getPriorityValue_PCP()));
    builder.setPriorityValue_DSCP((UnsignedInteger) StructureUtils.clone(getPriorityValue_DSCP()));
    return builder;
  }

  /**
   * A builder for {@link PriorityMappingEntryType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state mirroring the structure's fields. It is null until set and is reset by
     * clear().
     */
    private String f_mappingUri;

    private String f_priorityLabel;

    private UnsignedByte f_priorityValue_PCP;

    private UnsignedInteger f_priorityValue_DSCP;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public String getMappingUri() {
      return f_mappingUri;
    }

    /**
     * Sets the value of the mappingUri field.
     */
    public PriorityMappingEntryType.Builder setMappingUri(String value) {
      f_mappingUri = value;
      return this;
    }

    public String getPriorityLabel() {
      return f_priorityLabel;
    }

    /**
     * Sets the value of the priorityLabel field.
     */
    public PriorityMappingEntryType.Builder setPriorityLabel(String value) {
      f_priorityLabel = value;
      return this;
    }

    public UnsignedByte getPriorityValue_PCP() {
      return f_priorityValue_PCP;
    }

    /**
     * Sets the value of the priorityValue_PCP field.
     */
    public PriorityMappingEntryType.Builder setPriorityValue_PCP(UnsignedByte value) {
      f_priorityValue_PCP = value;
      return this;
    }

    public UnsignedInteger getPriorityValue_DSCP() {
      return f_priorityValue_DSCP;
    }

    /**
     * Sets the value of the priorityValue_DSCP field.
     */
    public PriorityMappingEntryType.Builder setPriorityValue_DSCP(UnsignedInteger value) {
      f_priorityValue_DSCP = value;
      return this;
    }

    /**
     * Compares builder state field by field, so two builders holding equal values are equal.
     */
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
      PriorityMappingEntryType.Builder other = (PriorityMappingEntryType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getMappingUri(), other.getMappingUri())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getPriorityLabel(), other.getPriorityLabel())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getPriorityValue_PCP(), other.getPriorityValue_PCP())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getPriorityValue_DSCP(), other.getPriorityValue_DSCP())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes the same fields in the same order as the structure's hashCode.
      return StructureUtils.hashCode(getMappingUri(), getPriorityLabel(), getPriorityValue_PCP(), getPriorityValue_DSCP());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.MappingUri.equals(field)) {
        return getMappingUri();
      }
      if (Fields.PriorityLabel.equals(field)) {
        return getPriorityLabel();
      }
      if (Fields.PriorityValue_PCP.equals(field)) {
        return getPriorityValue_PCP();
      }
      if (Fields.PriorityValue_DSCP.equals(field)) {
        return getPriorityValue_DSCP();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Same dispatch as the structure's set, but it returns this so calls can be chained.
     */
    @Override
    public PriorityMappingEntryType.Builder set(FieldSpecification field, Object value) {
      if (Fields.MappingUri.equals(field)) {
        setMappingUri((String) value);
        return this;
      }
      if (Fields.PriorityLabel.equals(field)) {
        setPriorityLabel((String) value);
        return this;
      }
      if (Fields.PriorityValue_PCP.equals(field)) {
        setPriorityValue_PCP((UnsignedByte) value);
        return this;
      }
      if (Fields.PriorityValue_DSCP.equals(field)) {
        setPriorityValue_DSCP((UnsignedInteger) value);
        return this;
      }
      // Reached for any field that is not one of the four constants.
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public PriorityMappingEntryType.Builder clear() {
      // Clears inherited state before nulling the four fields, and returns this for chaining.
      super.clear();
      f_mappingUri = null;
      f_priorityLabel = null;
      f_priorityValue_PCP = null;
      f_priorityValue_DSCP = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of PriorityMappingEntryType.
     */
    public PriorityMappingEntryType build() {
      // Passes the current references directly to the all-fields constructor. The built instance
      // and the builder therefore hold the same objects until one of them is reassigned.
      return new PriorityMappingEntryType(
        f_mappingUri, f_priorityLabel, f_priorityValue_PCP, f_priorityValue_DSCP
      );
    }
  }
}
