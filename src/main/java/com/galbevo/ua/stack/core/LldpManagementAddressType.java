/*
 * Defines a structure value with four fields, in the order AddressSubtype, Address, IfSubtype,
 * IfId, along with a mutable Builder and a static StructureSpecification that lists them in that
 * order. When the class initializes, it builds that specification from the Fields enum and
 * registers it with InternalUaDataTypeSpecificationMappings. Each field can be read or written
 * through a typed accessor or generically through get, set and toFieldsMap, keyed by a Fields
 * constant. Equality, hashing, clearing, cloning and toBuilder all walk the four fields in that
 * same order. toBuilder hands the builder StructureUtils.clone results, while Builder.build passes
 * its references unchanged to the four-argument constructor.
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
 * LldpManagementAddressType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18954")
public class LldpManagementAddressType extends AbstractStructure {
  /**
   * Id returned by getBinaryEncodeId; the static block passes the same UaIds entry to the
   * specification.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.LldpManagementAddressType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.LldpManagementAddressType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.LldpManagementAddressType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.LldpManagementAddressType.asExpandedNodeId();

  /**
   * The specification for the {@link LldpManagementAddressType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once, at class initialization. Referencing Fields.AddressSubtype makes the enum
    // initialize, so all four delegates are built before the first addField.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // The order of these four calls is the field order of the specification. toFieldsMap and the
    // all-fields constructor use the same order.
    builder.addField(Fields.AddressSubtype);
    builder.addField(Fields.Address);
    builder.addField(Fields.IfSubtype);
    builder.addField(Fields.IfId);
    builder.setBinaryEncodeId(UaIds.LldpManagementAddressType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.LldpManagementAddressType_DefaultXml);
    builder.setJsonEncodeId(UaIds.LldpManagementAddressType_DefaultJson);
    builder.setTypeId(UaIds.LldpManagementAddressType);
    // Structure is the only super type id listed.
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("LldpManagementAddressType");
    builder.setJavaClass(LldpManagementAddressType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets generic code get an empty Builder through the specification, since the Builder
    // constructor is protected.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration is a side effect of loading the class and comes after the specification is
    // complete.
    InternalUaDataTypeSpecificationMappings.put(LldpManagementAddressType.class, SPECIFICATION);
  }

  /**
   * The fields of the LldpManagementAddressType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * All four fields are required, have rank -1, have no array dimensions and disallow subtypes.
     * AddressSubtype and IfId use data type UInt32 with Java class UnsignedInteger, Address uses
     * String, and IfSubtype uses ManAddrIfSubtype.
     */
    AddressSubtype("AddressSubtype", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    Address("Address", String.class, false, UaIds.String, -1, null, false),
    IfSubtype("IfSubtype", ManAddrIfSubtype.class, false, UaIds.ManAddrIfSubtype, -1, null, false),
    IfId("IfId", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false);

    /**
     * Every FieldSpecification method of the constant forwards to this built description, so the
     * constant itself serves as the field key.
     */
    private final FieldSpecification delegate;

    /**
     * Description and maximum string length are never set, so the matching getters return whatever
     * the FieldSpecification builder leaves by default.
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
   * All four fields are null after the default constructor and after clear, and every setter
   * accepts null.
   */
  private UnsignedInteger f_addressSubtype;

  private String f_address;

  private ManAddrIfSubtype f_ifSubtype;

  private UnsignedInteger f_ifId;

  /**
   * Default constructor.
   */
  public LldpManagementAddressType() {
  }

  /**
   * Constructor with all fields.
   */
  public LldpManagementAddressType(UnsignedInteger addressSubtype, String address, ManAddrIfSubtype ifSubtype, UnsignedInteger ifId) {
    // Assigns the arguments in the same order as the specification's fields. None is checked or
    // cloned.
    this.f_addressSubtype = addressSubtype;
    this.f_address = address;
    this.f_ifSubtype = ifSubtype;
    this.f_ifId = ifId;
  }

  public UnsignedInteger getAddressSubtype() {
    return f_addressSubtype;
  }

  /**
   * Sets the value of the addressSubtype field.
   */
  public void setAddressSubtype(UnsignedInteger value) {
    f_addressSubtype = value;
  }

  public String getAddress() {
    return f_address;
  }

  /**
   * Sets the value of the address field.
   */
  public void setAddress(String value) {
    f_address = value;
  }

  public ManAddrIfSubtype getIfSubtype() {
    return f_ifSubtype;
  }

  /**
   * Sets the value of the ifSubtype field.
   */
  public void setIfSubtype(ManAddrIfSubtype value) {
    f_ifSubtype = value;
  }

  public UnsignedInteger getIfId() {
    return f_ifId;
  }

  /**
   * Sets the value of the ifId field.
   */
  public void setIfId(UnsignedInteger value) {
    f_ifId = value;
  }

  @Override
  public LldpManagementAddressType clone() {
    // Starts from the parent's clone, then reassigns each of the four fields from
    // StructureUtils.clone of this object's value.
    LldpManagementAddressType result = (LldpManagementAddressType) super.clone();
    result.f_addressSubtype = (UnsignedInteger) StructureUtils.clone(f_addressSubtype);
    result.f_address = (String) StructureUtils.clone(f_address);
    result.f_ifSubtype = (ManAddrIfSubtype) StructureUtils.clone(f_ifSubtype);
    result.f_ifId = (UnsignedInteger) StructureUtils.clone(f_ifId);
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
    // Requires an exact class match, so an instance of a subclass is never equal, even with
    // identical fields.
    if (getClass() != obj.getClass()) {
      return false;
    }
    LldpManagementAddressType other = (LldpManagementAddressType) obj;
    {
      // Fields are compared in specification order, and the first mismatch returns false. For
      // example, two instances that differ only in IfId pass the first three checks and return
      // false at the fourth.
      if (!StructureUtils.scalarOrArrayEquals(getAddressSubtype(), other.getAddressSubtype())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAddress(), other.getAddress())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getIfSubtype(), other.getIfSubtype())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getIfId(), other.getIfId())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same four fields equals compares, in the same order.
    return StructureUtils.hashCode(getAddressSubtype(), getAddress(), getIfSubtype(), getIfId());
  }

  @Override
  public void clear() {
    // Clears the parent's state first, then nulls all four fields.
    super.clear();
    f_addressSubtype = null;
    f_address = null;
    f_ifSubtype = null;
    f_ifId = null;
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
    // LinkedHashMap insertion order gives AddressSubtype, Address, IfSubtype, IfId when iterated;
    // null values are still stored as entries.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.AddressSubtype, getAddressSubtype());
    result.put(Fields.Address, getAddress());
    result.put(Fields.IfSubtype, getIfSubtype());
    result.put(Fields.IfId, getIfId());
    // Read-only view; attempts to change it throw UnsupportedOperationException.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link LldpManagementAddressType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Constants are checked one at a time by identity. For example, get(Fields.IfSubtype) fails
    // the first two checks and returns getIfSubtype() at the third. A FieldSpecification that
    // matches none of the four, or null, reaches the exception.
    if (Fields.AddressSubtype.equals(field)) {
      return getAddressSubtype();
    }
    if (Fields.Address.equals(field)) {
      return getAddress();
    }
    if (Fields.IfSubtype.equals(field)) {
      return getIfSubtype();
    }
    if (Fields.IfId.equals(field)) {
      return getIfId();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.AddressSubtype.equals(field)) {
      // The cast runs before the setter, so a value of the wrong type throws ClassCastException
      // and leaves the field unchanged. Passing an UnsignedInteger for Address, for instance,
      // fails the String cast.
      setAddressSubtype((UnsignedInteger) value);
      return;
    }
    if (Fields.Address.equals(field)) {
      setAddress((String) value);
      return;
    }
    if (Fields.IfSubtype.equals(field)) {
      setIfSubtype((ManAddrIfSubtype) value);
      return;
    }
    if (Fields.IfId.equals(field)) {
      setIfId((UnsignedInteger) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public LldpManagementAddressType.Builder toBuilder() {
    // Fills a fresh builder with StructureUtils.clone results of all four fields, not this
    // instance's references.
    LldpManagementAddressType.Builder builder = builder();
    builder.setAddressSubtype((UnsignedInteger) StructureUtils.clone(getAddressSubtype()));
    builder.setAddress((String) StructureUtils.clone(getAddress()));
    builder.setIfSubtype((ManAddrIfSubtype) StructureUtils.clone(getIfSubtype()));
    builder.setIfId((UnsignedInteger) StructureUtils.clone(getIfId()));
    return builder;
  }

  /**
   * A builder for {@link LldpManagementAddressType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder's own state, independent of any instance; build passes these four references on
     * unchanged.
     */
    private UnsignedInteger f_addressSubtype;

    private String f_address;

    private ManAddrIfSubtype f_ifSubtype;

    private UnsignedInteger f_ifId;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public UnsignedInteger getAddressSubtype() {
      return f_addressSubtype;
    }

    /**
     * Sets the value of the addressSubtype field.
     */
    public LldpManagementAddressType.Builder setAddressSubtype(UnsignedInteger value) {
      // Returns this so that calls chain, as in
      // builder().setAddressSubtype(a).setAddress(s).setIfSubtype(t).setIfId(i).build().
      f_addressSubtype = value;
      return this;
    }

    public String getAddress() {
      return f_address;
    }

    /**
     * Sets the value of the address field.
     */
    public LldpManagementAddressType.Builder setAddress(String value) {
      f_address = value;
      return this;
    }

    public ManAddrIfSubtype getIfSubtype() {
      return f_ifSubtype;
    }

    /**
     * Sets the value of the ifSubtype field.
     */
    public LldpManagementAddressType.Builder setIfSubtype(ManAddrIfSubtype value) {
      f_ifSubtype = value;
      return this;
    }

    public UnsignedInteger getIfId() {
      return f_ifId;
    }

    /**
     * Sets the value of the ifId field.
     */
    public LldpManagementAddressType.Builder setIfId(UnsignedInteger value) {
      f_ifId = value;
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
      // Builders compare their four current values in specification order, with the same
      // exact-class rule as the structure.
      LldpManagementAddressType.Builder other = (LldpManagementAddressType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getAddressSubtype(), other.getAddressSubtype())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAddress(), other.getAddress())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getIfSubtype(), other.getIfSubtype())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getIfId(), other.getIfId())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getAddressSubtype(), getAddress(), getIfSubtype(), getIfId());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Same identity-based dispatch as the structure's get, checked in field order; an unmatched
      // field throws IllegalArgumentException.
      if (Fields.AddressSubtype.equals(field)) {
        return getAddressSubtype();
      }
      if (Fields.Address.equals(field)) {
        return getAddress();
      }
      if (Fields.IfSubtype.equals(field)) {
        return getIfSubtype();
      }
      if (Fields.IfId.equals(field)) {
        return getIfId();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public LldpManagementAddressType.Builder set(FieldSpecification field, Object value) {
      // Casts before assigning, so a value of the wrong type throws ClassCastException and leaves
      // the builder unchanged. Returns this for chaining.
      if (Fields.AddressSubtype.equals(field)) {
        setAddressSubtype((UnsignedInteger) value);
        return this;
      }
      if (Fields.Address.equals(field)) {
        setAddress((String) value);
        return this;
      }
      if (Fields.IfSubtype.equals(field)) {
        setIfSubtype((ManAddrIfSubtype) value);
        return this;
      }
      if (Fields.IfId.equals(field)) {
        setIfId((UnsignedInteger) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public LldpManagementAddressType.Builder clear() {
      // Runs the parent builder's clear first, then nulls all four fields. Returns this so that
      // setters can be chained after it.
      super.clear();
      f_addressSubtype = null;
      f_address = null;
      f_ifSubtype = null;
      f_ifId = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of LldpManagementAddressType.
     */
    public LldpManagementAddressType build() {
      // Arguments go in constructor order. Without cloning, the new instance and this builder
      // share all four references.
      return new LldpManagementAddressType(
        f_addressSubtype, f_address, f_ifSubtype, f_ifId
      );
    }
  }
}
