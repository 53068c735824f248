/*
 * Holds a two-field structure: an unsigned 32-bit TlvType and a ByteString TlvInfo, both
 * non-optional. The static block builds a StructureSpecification from the Fields constants,
 * encoding ids and supertype, and registers it by class, while Fields wraps one FieldSpecification
 * per field. Values enter through the constructors, setters, set(FieldSpecification, Object) or
 * the Builder, and leave through the getters, get, toFieldsMap and toBuilder. clone and toBuilder
 * pass each field through StructureUtils.clone, while the constructor and setters store references
 * as given.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LldpTlvType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18955")
public class LldpTlvType extends AbstractStructure {
  /**
   * These four deprecated ids mirror the ids given to the specification below and are what the
   * deprecated getters return.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.LldpTlvType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.LldpTlvType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.LldpTlvType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.LldpTlvType.asExpandedNodeId();

  /**
   * The specification for the {@link LldpTlvType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in declaration order, TlvType then TlvInfo, which is the same order
    // toFieldsMap uses; keep the two in step when a field is added.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.TlvType);
    builder.addField(Fields.TlvInfo);
    builder.setBinaryEncodeId(UaIds.LldpTlvType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.LldpTlvType_DefaultXml);
    builder.setJsonEncodeId(UaIds.LldpTlvType_DefaultJson);
    builder.setTypeId(UaIds.LldpTlvType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("LldpTlvType");
    builder.setJavaClass(LldpTlvType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new can reach the protected Builder constructor because this code sits in the
    // enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(LldpTlvType.class, SPECIFICATION);
  }

  /**
   * The fields of the LldpTlvType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Arguments follow the constructor order of name, Java class, optional flag, data type id,
     * value rank, array dimensions and sub-type flag; both fields are required, use value rank -1
     * with no array dimensions, and disallow subtypes.
     */
    TlvType("TlvType", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    TlvInfo("TlvInfo", ByteString.class, false, UaIds.ByteString, -1, null, false);

    private final FieldSpecification delegate;

    /**
     * The delegate field is final, so each constant keeps the specification built here, and every
     * getter below forwards to it.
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
     * Returns the constant itself, since each Fields constant already is a FieldSpecification.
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
   * Both fields start null and stay null until set; nothing checks them on construction.
   */
  private UnsignedInteger f_tlvType;

  private ByteString f_tlvInfo;

  /**
   * Default constructor.
   */
  public LldpTlvType() {
  }

  /**
   * Constructor with all fields.
   */
  public LldpTlvType(UnsignedInteger tlvType, ByteString tlvInfo) {
    // Stores the arguments as given, without copying or null checks.
    this.f_tlvType = tlvType;
    this.f_tlvInfo = tlvInfo;
  }

  public UnsignedInteger getTlvType() {
    return f_tlvType;
  }

  /**
   * Sets the value of the tlvType field.
   */
  public void setTlvType(UnsignedInteger value) {
    f_tlvType = value;
  }

  public ByteString getTlvInfo() {
    return f_tlvInfo;
  }

  /**
   * Sets the value of the tlvInfo field.
   */
  public void setTlvInfo(ByteString value) {
    f_tlvInfo = value;
  }

  @Override
  public LldpTlvType clone() {
    // super.clone runs first; each field is then replaced by its StructureUtils.clone result, so
    // the copy holds those results rather than this object's field references.
    LldpTlvType result = (LldpTlvType) super.clone();
    result.f_tlvType = (UnsignedInteger) StructureUtils.clone(f_tlvType);
    result.f_tlvInfo = (ByteString) StructureUtils.clone(f_tlvInfo);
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
    // LldpTlvType, which keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    LldpTlvType other = (LldpTlvType) obj;
    {
      // Each field is compared with StructureUtils.scalarOrArrayEquals, and the first mismatch
      // returns false.
      if (!StructureUtils.scalarOrArrayEquals(getTlvType(), other.getTlvType())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTlvInfo(), other.getTlvInfo())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares.
    return StructureUtils.hashCode(getTlvType(), getTlvInfo());
  }

  @Override
  public void clear() {
    // Clears inherited state first, then resets both fields to null.
    super.clear();
    f_tlvType = null;
    f_tlvInfo = null;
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
    // A LinkedHashMap keeps TlvType before TlvInfo; the unmodifiable view rejects puts, and a null
    // field appears as a null value.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.TlvType, getTlvType());
    result.put(Fields.TlvInfo, getTlvInfo());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link LldpTlvType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching uses equality against the Fields constants, so null, an unknown field or a constant
    // from another structure's Fields enum ends in IllegalArgumentException.
    if (Fields.TlvType.equals(field)) {
      return getTlvType();
    }
    if (Fields.TlvInfo.equals(field)) {
      return getTlvInfo();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.TlvType.equals(field)) {
      // The cast throws ClassCastException if the value has the wrong type; a null value passes
      // the cast and clears the field.
      setTlvType((UnsignedInteger) value);
      return;
    }
    if (Fields.TlvInfo.equals(field)) {
      setTlvInfo((ByteString) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public LldpTlvType.Builder toBuilder() {
    LldpTlvType.Builder builder = builder();
    // Each value goes through StructureUtils.clone before reaching the builder, so the builder
    // holds those results rather than this object's references.
    builder.setTlvType((UnsignedInteger) StructureUtils.clone(getTlvType()));
    builder.setTlvInfo((ByteString) StructureUtils.clone(getTlvInfo()));
    return builder;
  }

  /**
   * A builder for {@link LldpTlvType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state mirrors the structure's fields and starts null.
     */
    private UnsignedInteger f_tlvType;

    private ByteString f_tlvInfo;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public UnsignedInteger getTlvType() {
      return f_tlvType;
    }

    /**
     * Sets the value of the tlvType field.
     */
    public LldpTlvType.Builder setTlvType(UnsignedInteger value) {
      // Returns this so that setter calls can be chained.
      f_tlvType = value;
      return this;
    }

    public ByteString getTlvInfo() {
      return f_tlvInfo;
    }

    /**
     * Sets the value of the tlvInfo field.
     */
    public LldpTlvType.Builder setTlvInfo(ByteString value) {
      f_tlvInfo = value;
      return this;
    }

    @Override
    public boolean equals(Object obj) {
      // Builders compare and hash by their current field values in the same way as the structure,
      // with exact class matching.
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      LldpTlvType.Builder other = (LldpTlvType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getTlvType(), other.getTlvType())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTlvInfo(), other.getTlvInfo())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getTlvType(), getTlvInfo());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.TlvType.equals(field)) {
        return getTlvType();
      }
      if (Fields.TlvInfo.equals(field)) {
        return getTlvInfo();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public LldpTlvType.Builder set(FieldSpecification field, Object value) {
      if (Fields.TlvType.equals(field)) {
        setTlvType((UnsignedInteger) value);
        return this;
      }
      if (Fields.TlvInfo.equals(field)) {
        setTlvInfo((ByteString) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this so that a cleared builder can be refilled in a chain.
     */
    public LldpTlvType.Builder clear() {
      super.clear();
      f_tlvType = null;
      f_tlvInfo = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of LldpTlvType.
     */
    public LldpTlvType build() {
      // Passes the current references straight to the all-fields constructor, so the built object
      // shares them with this builder; the builder stays usable for later builds.
      return new LldpTlvType(
        f_tlvType, f_tlvInfo
      );
    }
  }
}
