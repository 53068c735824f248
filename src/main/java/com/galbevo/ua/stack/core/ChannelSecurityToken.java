/*
 * Models a four-field structure made of a channel id, a token id, a creation time and a revised
 * lifetime, and registers its StructureSpecification while the class initializes. The field order
 * defined by the Fields enum is reused by the static block, the all-fields constructor, get and
 * set dispatch, toFieldsMap, equals and hashCode. Values are set either through setters on a
 * mutable instance or through the nested Builder, whose build passes its four current values to
 * the all-fields constructor. toBuilder goes the other way, handing each value through
 * StructureUtils.clone into a fresh builder.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ChannelSecurityToken
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=441")
public class ChannelSecurityToken extends AbstractStructure {
  /**
   * The deprecated constants hold the same ids that the static block stores in SPECIFICATION. The
   * deprecated getters below return them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ChannelSecurityToken_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ChannelSecurityToken_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ChannelSecurityToken_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ChannelSecurityToken.asExpandedNodeId();

  /**
   * The specification for the {@link ChannelSecurityToken}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // The addField order is ChannelId, TokenId, CreatedAt, RevisedLifetime. It matches the enum
    // and the constructor parameters, so any change should be made in all three places together.
    builder.addField(Fields.ChannelId);
    builder.addField(Fields.TokenId);
    builder.addField(Fields.CreatedAt);
    builder.addField(Fields.RevisedLifetime);
    builder.setBinaryEncodeId(UaIds.ChannelSecurityToken_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ChannelSecurityToken_DefaultXml);
    builder.setJsonEncodeId(UaIds.ChannelSecurityToken_DefaultJson);
    builder.setTypeId(UaIds.ChannelSecurityToken);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ChannelSecurityToken");
    builder.setJavaClass(ChannelSecurityToken.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Stores a supplier of new builders in the specification. The protected constructor is
    // reachable here because the reference is created inside this class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // After this call, the specification can be found by ChannelSecurityToken.class, but only once
    // the class has been initialized.
    InternalUaDataTypeSpecificationMappings.put(ChannelSecurityToken.class, SPECIFICATION);
  }

  /**
   * The fields of the ChannelSecurityToken.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Three fields map UnsignedInteger to the UInt32 data type id, and CreatedAt maps DateTime to
     * the DateTime id. All four are mandatory, use value rank -1 with null dimensions, and
     * disallow subtypes.
     */
    ChannelId("ChannelId", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    TokenId("TokenId", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    CreatedAt("CreatedAt", DateTime.class, false, UaIds.DateTime, -1, null, false),
    RevisedLifetime("RevisedLifetime", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false);

    /**
     * Built once per constant. Every FieldSpecification method below forwards to it, so the
     * constant itself can serve as the field key.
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
      // Returns the enum constant, which is already a FieldSpecification.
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
   * All four fields start as null until they are set through a setter, the constructor or set.
   */
  private UnsignedInteger f_channelId;

  private UnsignedInteger f_tokenId;

  private DateTime f_createdAt;

  private UnsignedInteger f_revisedLifetime;

  /**
   * Default constructor.
   */
  public ChannelSecurityToken() {
  }

  /**
   * Constructor with all fields.
   */
  public ChannelSecurityToken(UnsignedInteger channelId, UnsignedInteger tokenId, DateTime createdAt, UnsignedInteger revisedLifetime) {
    // Assigns the arguments in the order of the enum. The references are stored without cloning.
    this.f_channelId = channelId;
    this.f_tokenId = tokenId;
    this.f_createdAt = createdAt;
    this.f_revisedLifetime = revisedLifetime;
  }

  public UnsignedInteger getChannelId() {
    return f_channelId;
  }

  /**
   * Sets the value of the channelId field.
   */
  public void setChannelId(UnsignedInteger value) {
    f_channelId = value;
  }

  public UnsignedInteger getTokenId() {
    return f_tokenId;
  }

  /**
   * Sets the value of the tokenId field.
   */
  public void setTokenId(UnsignedInteger value) {
    f_tokenId = value;
  }

  public DateTime getCreatedAt() {
    return f_createdAt;
  }

  /**
   * Sets the value of the createdAt field.
   */
  public void setCreatedAt(DateTime value) {
    f_createdAt = value;
  }

  public UnsignedInteger getRevisedLifetime() {
    return f_revisedLifetime;
  }

  /**
   * Sets the value of the revisedLifetime field.
   */
  public void setRevisedLifetime(UnsignedInteger value) {
    f_revisedLifetime = value;
  }

  @Override
  public ChannelSecurityToken clone() {
    // The copy from super.clone has each of its four fields replaced with StructureUtils.clone of
    // this object's value, so the copy does not hold the same field references that this object
    // holds.
    ChannelSecurityToken result = (ChannelSecurityToken) super.clone();
    result.f_channelId = (UnsignedInteger) StructureUtils.clone(f_channelId);
    result.f_tokenId = (UnsignedInteger) StructureUtils.clone(f_tokenId);
    result.f_createdAt = (DateTime) StructureUtils.clone(f_createdAt);
    result.f_revisedLifetime = (UnsignedInteger) StructureUtils.clone(f_revisedLifetime);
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
    // Exact class comparison, so an instance of a subclass never equals an instance of this class.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ChannelSecurityToken other = (ChannelSecurityToken) obj;
    {
      // Fields are checked in declaration order with StructureUtils.scalarOrArrayEquals. For
      // example, if the ChannelId values differ, false is returned before TokenId, CreatedAt or
      // RevisedLifetime is examined.
      if (!StructureUtils.scalarOrArrayEquals(getChannelId(), other.getChannelId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTokenId(), other.getTokenId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getCreatedAt(), other.getCreatedAt())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRevisedLifetime(), other.getRevisedLifetime())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Covers the same four values as equals, in the same order, which keeps hashing consistent
    // with equality.
    return StructureUtils.hashCode(getChannelId(), getTokenId(), getCreatedAt(), getRevisedLifetime());
  }

  @Override
  public void clear() {
    // Resets inherited state through super.clear first, and then nulls all four fields.
    super.clear();
    f_channelId = null;
    f_tokenId = null;
    f_createdAt = null;
    f_revisedLifetime = null;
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
    // Insertion order here fixes the iteration order of the returned map. The values are read when
    // the method is called, and the map cannot be modified through the returned wrapper.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ChannelId, getChannelId());
    result.put(Fields.TokenId, getTokenId());
    result.put(Fields.CreatedAt, getCreatedAt());
    result.put(Fields.RevisedLifetime, getRevisedLifetime());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ChannelSecurityToken}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Each branch compares the argument against one of this class's constants. A field belonging
    // to another structure matches none of them and reaches the exception.
    if (Fields.ChannelId.equals(field)) {
      return getChannelId();
    }
    if (Fields.TokenId.equals(field)) {
      return getTokenId();
    }
    if (Fields.CreatedAt.equals(field)) {
      return getCreatedAt();
    }
    if (Fields.RevisedLifetime.equals(field)) {
      return getRevisedLifetime();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.ChannelId.equals(field)) {
      // The cast throws ClassCastException when a value has the wrong type. Null is accepted and
      // clears the field.
      setChannelId((UnsignedInteger) value);
      return;
    }
    if (Fields.TokenId.equals(field)) {
      setTokenId((UnsignedInteger) value);
      return;
    }
    if (Fields.CreatedAt.equals(field)) {
      setCreatedAt((DateTime) value);
      return;
    }
    if (Fields.RevisedLifetime.equals(field)) {
      setRevisedLifetime((UnsignedInteger) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ChannelSecurityToken.Builder toBuilder() {
    // Each value is passed through StructureUtils.clone before it reaches the new builder.
    ChannelSecurityToken.Builder builder = builder();
    builder.setChannelId((UnsignedInteger) StructureUtils.clone(getChannelId()));
    builder.setTokenId((UnsignedInteger) StructureUtils.clone(getTokenId()));
    builder.setCreatedAt((DateTime) StructureUtils.clone(getCreatedAt()));
    builder.setRevisedLifetime((UnsignedInteger) StructureUtils.clone(getRevisedLifetime()));
    return builder;
  }

  /**
   * A builder for {@link ChannelSecurityToken}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * These fields mirror the structure's four fields and start as null. build passes them to the
     * all-fields constructor unchanged.
     */
    private UnsignedInteger f_channelId;

    private UnsignedInteger f_tokenId;

    private DateTime f_createdAt;

    private UnsignedInteger f_revisedLifetime;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public UnsignedInteger getChannelId() {
      return f_channelId;
    }

    /**
     * Sets the value of the channelId field.
     */
    public ChannelSecurityToken.Builder setChannelId(UnsignedInteger value) {
      f_channelId = value;
      return this;
    }

    public UnsignedInteger getTokenId() {
      return f_tokenId;
    }

    /**
     * Sets the value of the tokenId field.
     */
    public ChannelSecurityToken.Builder setTokenId(UnsignedInteger value) {
      f_tokenId = value;
      return this;
    }

    public DateTime getCreatedAt() {
      return f_createdAt;
    }

    /**
     * Sets the value of the createdAt field.
     */
    public ChannelSecurityToken.Builder setCreatedAt(DateTime value) {
      f_createdAt = value;
      return this;
    }

    public UnsignedInteger getRevisedLifetime() {
      return f_revisedLifetime;
    }

    /**
     * Sets the value of the revisedLifetime field.
     */
    public ChannelSecurityToken.Builder setRevisedLifetime(UnsignedInteger value) {
      f_revisedLifetime = value;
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
      // Compares the builder's pending values field by field. Because of the class check above, a
      // builder never equals a built ChannelSecurityToken.
      ChannelSecurityToken.Builder other = (ChannelSecurityToken.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getChannelId(), other.getChannelId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTokenId(), other.getTokenId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getCreatedAt(), other.getCreatedAt())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRevisedLifetime(), other.getRevisedLifetime())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same four values as the builder's equals.
      return StructureUtils.hashCode(getChannelId(), getTokenId(), getCreatedAt(), getRevisedLifetime());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ChannelId.equals(field)) {
        return getChannelId();
      }
      if (Fields.TokenId.equals(field)) {
        return getTokenId();
      }
      if (Fields.CreatedAt.equals(field)) {
        return getCreatedAt();
      }
      if (Fields.RevisedLifetime.equals(field)) {
        return getRevisedLifetime();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public ChannelSecurityToken.Builder set(FieldSpecification field, Object value) {
      // Each matching branch calls the corresponding chaining setter and returns this. An unknown
      // field throws instead.
      if (Fields.ChannelId.equals(field)) {
        setChannelId((UnsignedInteger) value);
        return this;
      }
      if (Fields.TokenId.equals(field)) {
        setTokenId((UnsignedInteger) value);
        return this;
      }
      if (Fields.CreatedAt.equals(field)) {
        setCreatedAt((DateTime) value);
        return this;
      }
      if (Fields.RevisedLifetime.equals(field)) {
        setRevisedLifetime((UnsignedInteger) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * This method narrows the return type for chaining. It resets inherited builder state and then
     * nulls all four pending values.
     */
    public ChannelSecurityToken.Builder clear() {
      super.clear();
      f_channelId = null;
      f_tokenId = null;
      f_createdAt = null;
      f_revisedLifetime = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ChannelSecurityToken.
     */
    public ChannelSecurityToken build() {
      // Each call returns a new instance built from the builder's current values, so a builder can
      // be reused. Successive instances share the same field references.
      return new ChannelSecurityToken(
        f_channelId, f_tokenId, f_createdAt, f_revisedLifetime
      );
    }
  }
}
