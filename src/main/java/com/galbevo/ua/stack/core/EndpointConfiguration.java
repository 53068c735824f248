/*
 * Holds nine settings, eight Integer values and one Boolean, as a UA structure, along with a
 * static description so generic code can handle them by field. Nothing is checked or defaulted:
 * every field starts null and keeps whatever a caller or builder stores. The static block builds
 * SPECIFICATION from the nine Fields constants and registers it for this class. get, set and
 * toFieldsMap dispatch on those constants, while Builder mirrors every field and build hands them
 * positionally to the all-fields constructor; toBuilder goes the other way, copying each value
 * through StructureUtils.clone.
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
 * EndpointConfiguration
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=331")
public class EndpointConfiguration extends AbstractStructure {
  /**
   * These four constants come from the same UaIds entries that the static block gives the
   * specification builder, so the deprecated getters and SPECIFICATION start from one source.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.EndpointConfiguration_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.EndpointConfiguration_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.EndpointConfiguration_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.EndpointConfiguration.asExpandedNodeId();

  /**
   * The specification for the {@link EndpointConfiguration}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once, at class initialisation. SPECIFICATION is final and set only here, and
    // registration follows a successful build(), so a failure registers nothing.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Fields are added in enum declaration order, the same order used by the all-fields
    // constructor, toFieldsMap, hashCode and build. A new field belongs in the same position in
    // each of these, and also in clone, equals, clear, get, set, toBuilder and the Builder.
    builder.addField(Fields.OperationTimeout);
    builder.addField(Fields.UseBinaryEncoding);
    builder.addField(Fields.MaxStringLength);
    builder.addField(Fields.MaxByteStringLength);
    builder.addField(Fields.MaxArrayLength);
    builder.addField(Fields.MaxMessageSize);
    builder.addField(Fields.MaxBufferSize);
    builder.addField(Fields.ChannelLifetime);
    builder.addField(Fields.SecurityTokenLifetime);
    builder.setBinaryEncodeId(UaIds.EndpointConfiguration_DefaultBinary);
    builder.setXmlEncodeId(UaIds.EndpointConfiguration_DefaultXml);
    builder.setJsonEncodeId(UaIds.EndpointConfiguration_DefaultJson);
    builder.setTypeId(UaIds.EndpointConfiguration);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("EndpointConfiguration");
    builder.setJavaClass(EndpointConfiguration.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets holders of SPECIFICATION create an EndpointConfiguration.Builder without naming this
    // class; the protected constructor is reachable because this reference sits inside the
    // enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(EndpointConfiguration.class, SPECIFICATION);
  }

  /**
   * The fields of the EndpointConfiguration.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Eight constants pair Integer with UaIds.Int32 and one pairs Boolean with UaIds.Boolean. All
     * are non-optional, with value rank -1, null array dimensions and subtypes disallowed. set()
     * casts to the same Java classes, so the two must agree.
     */
    OperationTimeout("OperationTimeout", Integer.class, false, UaIds.Int32, -1, null, false),
    UseBinaryEncoding("UseBinaryEncoding", Boolean.class, false, UaIds.Boolean, -1, null, false),
    MaxStringLength("MaxStringLength", Integer.class, false, UaIds.Int32, -1, null, false),
    MaxByteStringLength("MaxByteStringLength", Integer.class, false, UaIds.Int32, -1, null, false),
    MaxArrayLength("MaxArrayLength", Integer.class, false, UaIds.Int32, -1, null, false),
    MaxMessageSize("MaxMessageSize", Integer.class, false, UaIds.Int32, -1, null, false),
    MaxBufferSize("MaxBufferSize", Integer.class, false, UaIds.Int32, -1, null, false),
    ChannelLifetime("ChannelLifetime", Integer.class, false, UaIds.Int32, -1, null, false),
    SecurityTokenLifetime("SecurityTokenLifetime", Integer.class, false, UaIds.Int32, -1, null, false);

    /**
     * Every FieldSpecification method of a constant forwards to this delegate, which the
     * constructor builds from that constant's arguments.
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
     * Returns the constant itself, since the enum already implements FieldSpecification.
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
   * All nine fields are boxed and start null, and nothing here substitutes a default. Readers must
   * handle null, because unboxing a null Integer or Boolean into a primitive throws
   * NullPointerException.
   */
  private Integer f_operationTimeout;

  private Boolean f_useBinaryEncoding;

  private Integer f_maxStringLength;

  private Integer f_maxByteStringLength;

  private Integer f_maxArrayLength;

  private Integer f_maxMessageSize;

  private Integer f_maxBufferSize;

  private Integer f_channelLifetime;

  private Integer f_securityTokenLifetime;

  /**
   * Default constructor.
   */
  public EndpointConfiguration() {
  }

  /**
   * Constructor with all fields.
   */
  public EndpointConfiguration(Integer operationTimeout, Boolean useBinaryEncoding, Integer maxStringLength, Integer maxByteStringLength, Integer maxArrayLength, Integer maxMessageSize, Integer maxBufferSize, Integer channelLifetime, Integer securityTokenLifetime) {
    // Arguments are positional, and eight of them are Integer, so swapping two of those compiles
    // and silently stores values in the wrong fields. Builder.build relies on this exact order.
    this.f_operationTimeout = operationTimeout;
    this.f_useBinaryEncoding = useBinaryEncoding;
    this.f_maxStringLength = maxStringLength;
    this.f_maxByteStringLength = maxByteStringLength;
    this.f_maxArrayLength = maxArrayLength;
    this.f_maxMessageSize = maxMessageSize;
    this.f_maxBufferSize = maxBufferSize;
    this.f_channelLifetime = channelLifetime;
    this.f_securityTokenLifetime = securityTokenLifetime;
  }

  public Integer getOperationTimeout() {
    return f_operationTimeout;
  }

  /**
   * Sets the value of the operationTimeout field.
   */
  public void setOperationTimeout(Integer value) {
    // Setters store the value as given, including null, zero or negative numbers; no range check
    // is made in this class.
    f_operationTimeout = value;
  }

  public Boolean getUseBinaryEncoding() {
    return f_useBinaryEncoding;
  }

  /**
   * Sets the value of the useBinaryEncoding field.
   */
  public void setUseBinaryEncoding(Boolean value) {
    f_useBinaryEncoding = value;
  }

  public Integer getMaxStringLength() {
    return f_maxStringLength;
  }

  /**
   * Sets the value of the maxStringLength field.
   */
  public void setMaxStringLength(Integer value) {
    f_maxStringLength = value;
  }

  public Integer getMaxByteStringLength() {
    return f_maxByteStringLength;
  }

  /**
   * Sets the value of the maxByteStringLength field.
   */
  public void setMaxByteStringLength(Integer value) {
    f_maxByteStringLength = value;
  }

  public Integer getMaxArrayLength() {
    return f_maxArrayLength;
  }

  /**
   * Sets the value of the maxArrayLength field.
   */
  public void setMaxArrayLength(Integer value) {
    f_maxArrayLength = value;
  }

  public Integer getMaxMessageSize() {
    return f_maxMessageSize;
  }

  /**
   * Sets the value of the maxMessageSize field.
   */
  public void setMaxMessageSize(Integer value) {
    f_maxMessageSize = value;
  }

  public Integer getMaxBufferSize() {
    return f_maxBufferSize;
  }

  /**
   * Sets the value of the maxBufferSize field.
   */
  public void setMaxBufferSize(Integer value) {
    f_maxBufferSize = value;
  }

  public Integer getChannelLifetime() {
    return f_channelLifetime;
  }

  /**
   * Sets the value of the channelLifetime field.
   */
  public void setChannelLifetime(Integer value) {
    f_channelLifetime = value;
  }

  public Integer getSecurityTokenLifetime() {
    return f_securityTokenLifetime;
  }

  /**
   * Sets the value of the securityTokenLifetime field.
   */
  public void setSecurityTokenLifetime(Integer value) {
    f_securityTokenLifetime = value;
  }

  @Override
  public EndpointConfiguration clone() {
    // super.clone gives the copy, then each of the nine fields is reassigned from
    // StructureUtils.clone of this object's value. A field added to the class but not listed here
    // keeps whatever super.clone left in it.
    EndpointConfiguration result = (EndpointConfiguration) super.clone();
    result.f_operationTimeout = (Integer) StructureUtils.clone(f_operationTimeout);
    result.f_useBinaryEncoding = (Boolean) StructureUtils.clone(f_useBinaryEncoding);
    result.f_maxStringLength = (Integer) StructureUtils.clone(f_maxStringLength);
    result.f_maxByteStringLength = (Integer) StructureUtils.clone(f_maxByteStringLength);
    result.f_maxArrayLength = (Integer) StructureUtils.clone(f_maxArrayLength);
    result.f_maxMessageSize = (Integer) StructureUtils.clone(f_maxMessageSize);
    result.f_maxBufferSize = (Integer) StructureUtils.clone(f_maxBufferSize);
    result.f_channelLifetime = (Integer) StructureUtils.clone(f_channelLifetime);
    result.f_securityTokenLifetime = (Integer) StructureUtils.clone(f_securityTokenLifetime);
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
    // Exact class comparison: a subclass instance never equals an EndpointConfiguration, which
    // keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    EndpointConfiguration other = (EndpointConfiguration) obj;
    {
      // Fields are compared one at a time in declaration order, and the first mismatch returns
      // false. For example, two objects that differ only in securityTokenLifetime pass the first
      // eight blocks and return false at the last.
      if (!StructureUtils.scalarOrArrayEquals(getOperationTimeout(), other.getOperationTimeout())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getUseBinaryEncoding(), other.getUseBinaryEncoding())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMaxStringLength(), other.getMaxStringLength())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMaxByteStringLength(), other.getMaxByteStringLength())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMaxArrayLength(), other.getMaxArrayLength())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMaxMessageSize(), other.getMaxMessageSize())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMaxBufferSize(), other.getMaxBufferSize())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getChannelLifetime(), other.getChannelLifetime())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSecurityTokenLifetime(), other.getSecurityTokenLifetime())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The inputs are exactly the values that equals compares. A value hashed here but not compared
    // in equals would let equal objects hash differently.
    return StructureUtils.hashCode(getOperationTimeout(), getUseBinaryEncoding(), getMaxStringLength(), getMaxByteStringLength(), getMaxArrayLength(), getMaxMessageSize(), getMaxBufferSize(), getChannelLifetime(), getSecurityTokenLifetime());
  }

  @Override
  public void clear() {
    // Superclass state is cleared first; afterwards every getter returns null.
    super.clear();
    f_operationTimeout = null;
    f_useBinaryEncoding = null;
    f_maxStringLength = null;
    f_maxByteStringLength = null;
    f_maxArrayLength = null;
    f_maxMessageSize = null;
    f_maxBufferSize = null;
    f_channelLifetime = null;
    f_securityTokenLifetime = null;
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
    // LinkedHashMap keeps insertion order, so iteration runs from OperationTimeout to
    // SecurityTokenLifetime. Null values are kept as entries, so the map always has nine entries.
    // The unmodifiable wrapper makes any change throw UnsupportedOperationException.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.OperationTimeout, getOperationTimeout());
    result.put(Fields.UseBinaryEncoding, getUseBinaryEncoding());
    result.put(Fields.MaxStringLength, getMaxStringLength());
    result.put(Fields.MaxByteStringLength, getMaxByteStringLength());
    result.put(Fields.MaxArrayLength, getMaxArrayLength());
    result.put(Fields.MaxMessageSize, getMaxMessageSize());
    result.put(Fields.MaxBufferSize, getMaxBufferSize());
    result.put(Fields.ChannelLifetime, getChannelLifetime());
    result.put(Fields.SecurityTokenLifetime, getSecurityTokenLifetime());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link EndpointConfiguration}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Checks run top to bottom using enum equals, so a lookup for SecurityTokenLifetime makes nine
    // comparisons. Anything that is not one of the nine constants, null included, reaches the
    // exception.
    if (Fields.OperationTimeout.equals(field)) {
      return getOperationTimeout();
    }
    if (Fields.UseBinaryEncoding.equals(field)) {
      return getUseBinaryEncoding();
    }
    if (Fields.MaxStringLength.equals(field)) {
      return getMaxStringLength();
    }
    if (Fields.MaxByteStringLength.equals(field)) {
      return getMaxByteStringLength();
    }
    if (Fields.MaxArrayLength.equals(field)) {
      return getMaxArrayLength();
    }
    if (Fields.MaxMessageSize.equals(field)) {
      return getMaxMessageSize();
    }
    if (Fields.MaxBufferSize.equals(field)) {
      return getMaxBufferSize();
    }
    if (Fields.ChannelLifetime.equals(field)) {
      return getChannelLifetime();
    }
    if (Fields.SecurityTokenLifetime.equals(field)) {
      return getSecurityTokenLifetime();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.OperationTimeout.equals(field)) {
      // Each cast runs before its assignment. For example, set(Fields.UseBinaryEncoding, 1)
      // autoboxes to Integer, fails the Boolean cast with ClassCastException and leaves the field
      // unchanged, while set(Fields.MaxStringLength, null) stores null.
      setOperationTimeout((Integer) value);
      return;
    }
    if (Fields.UseBinaryEncoding.equals(field)) {
      setUseBinaryEncoding((Boolean) value);
      return;
    }
    if (Fields.MaxStringLength.equals(field)) {
      setMaxStringLength((Integer) value);
      return;
    }
    if (Fields.MaxByteStringLength.equals(field)) {
      setMaxByteStringLength((Integer) value);
      return;
    }
    if (Fields.MaxArrayLength.equals(field)) {
      setMaxArrayLength((Integer) value);
      return;
    }
    if (Fields.MaxMessageSize.equals(field)) {
      setMaxMessageSize((Integer) value);
      return;
    }
    if (Fields.MaxBufferSize.equals(field)) {
      setMaxBufferSize((Integer) value);
      return;
    }
    if (Fields.ChannelLifetime.equals(field)) {
      setChannelLifetime((Integer) value);
      return;
    }
    if (Fields.SecurityTokenLifetime.equals(field)) {
      setSecurityTokenLifetime((Integer) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public EndpointConfiguration.Builder toBuilder() {
    // Starts from a fresh builder and gives it a StructureUtils.clone of each value. Later builder
    // setters assign only into the builder and never touch this instance.
    EndpointConfiguration.Builder builder = builder();
    builder.setOperationTimeout((Integer) StructureUtils.clone(getOperationTimeout()));
    builder.setUseBinaryEncoding((Boolean) StructureUtils.clone(getUseBinaryEncoding()));
    builder.setMaxStringLength((Integer) StructureUtils.clone(getMaxStringLength()));
    builder.setMaxByteStringLength((Integer) StructureUtils.clone(getMaxByteStringLength()));
    builder.setMaxArrayLength((Integer) StructureUtils.clone(getMaxArrayLength()));
    builder.setMaxMessageSize((Integer) StructureUtils.clone(getMaxMessageSize()));
    builder.setMaxBufferSize((Integer) StructureUtils.clone(getMaxBufferSize()));
    builder.setChannelLifetime((Integer) StructureUtils.clone(getChannelLifetime()));
    builder.setSecurityTokenLifetime((Integer) StructureUtils.clone(getSecurityTokenLifetime()));
    return builder;
  }

  /**
   * A builder for {@link EndpointConfiguration}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Mirror the structure's fields and are all null in a new builder. build() passes them on
     * without cloning or checks, so an unset field yields null in the built object.
     */
    private Integer f_operationTimeout;

    private Boolean f_useBinaryEncoding;

    private Integer f_maxStringLength;

    private Integer f_maxByteStringLength;

    private Integer f_maxArrayLength;

    private Integer f_maxMessageSize;

    private Integer f_maxBufferSize;

    private Integer f_channelLifetime;

    private Integer f_securityTokenLifetime;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public Integer getOperationTimeout() {
      return f_operationTimeout;
    }

    /**
     * Sets the value of the operationTimeout field.
     */
    public EndpointConfiguration.Builder setOperationTimeout(Integer value) {
      // Each setter returns this so calls can be chained before build().
      f_operationTimeout = value;
      return this;
    }

    public Boolean getUseBinaryEncoding() {
      return f_useBinaryEncoding;
    }

    /**
     * Sets the value of the useBinaryEncoding field.
     */
    public EndpointConfiguration.Builder setUseBinaryEncoding(Boolean value) {
      f_useBinaryEncoding = value;
      return this;
    }

    public Integer getMaxStringLength() {
      return f_maxStringLength;
    }

    /**
     * Sets the value of the maxStringLength field.
     */
    public EndpointConfiguration.Builder setMaxStringLength(Integer value) {
      f_maxStringLength = value;
      return this;
    }

    public Integer getMaxByteStringLength() {
      return f_maxByteStringLength;
    }

    /**
     * Sets the value of the maxByteStringLength field.
     */
    public EndpointConfiguration.Builder setMaxByteStringLength(Integer value) {
      f_maxByteStringLength = value;
      return this;
    }

    public Integer getMaxArrayLength() {
      return f_maxArrayLength;
    }

    /**
     * Sets the value of the maxArrayLength field.
     */
    public EndpointConfiguration.Builder setMaxArrayLength(Integer value) {
      f_maxArrayLength = value;
      return this;
    }

    public Integer getMaxMessageSize() {
      return f_maxMessageSize;
    }

    /**
     * Sets the value of the maxMessageSize field.
     */
    public EndpointConfiguration.Builder setMaxMessageSize(Integer value) {
      f_maxMessageSize = value;
      return this;
    }

    public Integer getMaxBufferSize() {
      return f_maxBufferSize;
    }

    /**
     * Sets the value of the maxBufferSize field.
     */
    public EndpointConfiguration.Builder setMaxBufferSize(Integer value) {
      f_maxBufferSize = value;
      return this;
    }

    public Integer getChannelLifetime() {
      return f_channelLifetime;
    }

    /**
     * Sets the value of the channelLifetime field.
     */
    public EndpointConfiguration.Builder setChannelLifetime(Integer value) {
      f_channelLifetime = value;
      return this;
    }

    public Integer getSecurityTokenLifetime() {
      return f_securityTokenLifetime;
    }

    /**
     * Sets the value of the securityTokenLifetime field.
     */
    public EndpointConfiguration.Builder setSecurityTokenLifetime(Integer value) {
      f_securityTokenLifetime = value;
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
      // Compares builder contents, so two builders holding the same values are equal even though
      // each build() returns a distinct object.
      if (getClass() != obj.getClass()) {
        return false;
      }
      EndpointConfiguration.Builder other = (EndpointConfiguration.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getOperationTimeout(), other.getOperationTimeout())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getUseBinaryEncoding(), other.getUseBinaryEncoding())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMaxStringLength(), other.getMaxStringLength())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMaxByteStringLength(), other.getMaxByteStringLength())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMaxArrayLength(), other.getMaxArrayLength())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMaxMessageSize(), other.getMaxMessageSize())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMaxBufferSize(), other.getMaxBufferSize())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getChannelLifetime(), other.getChannelLifetime())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSecurityTokenLifetime(), other.getSecurityTokenLifetime())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes the same nine values, in the same order, that the builder's equals compares.
      return StructureUtils.hashCode(getOperationTimeout(), getUseBinaryEncoding(), getMaxStringLength(), getMaxByteStringLength(), getMaxArrayLength(), getMaxMessageSize(), getMaxBufferSize(), getChannelLifetime(), getSecurityTokenLifetime());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Same dispatch order as the structure's get; an unknown or null field throws.
      if (Fields.OperationTimeout.equals(field)) {
        return getOperationTimeout();
      }
      if (Fields.UseBinaryEncoding.equals(field)) {
        return getUseBinaryEncoding();
      }
      if (Fields.MaxStringLength.equals(field)) {
        return getMaxStringLength();
      }
      if (Fields.MaxByteStringLength.equals(field)) {
        return getMaxByteStringLength();
      }
      if (Fields.MaxArrayLength.equals(field)) {
        return getMaxArrayLength();
      }
      if (Fields.MaxMessageSize.equals(field)) {
        return getMaxMessageSize();
      }
      if (Fields.MaxBufferSize.equals(field)) {
        return getMaxBufferSize();
      }
      if (Fields.ChannelLifetime.equals(field)) {
        return getChannelLifetime();
      }
      if (Fields.SecurityTokenLifetime.equals(field)) {
        return getSecurityTokenLifetime();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public EndpointConfiguration.Builder set(FieldSpecification field, Object value) {
      // Returns this after storing, so calls can be chained. A wrong value type fails the cast
      // with ClassCastException before anything changes.
      if (Fields.OperationTimeout.equals(field)) {
        setOperationTimeout((Integer) value);
        return this;
      }
      if (Fields.UseBinaryEncoding.equals(field)) {
        setUseBinaryEncoding((Boolean) value);
        return this;
      }
      if (Fields.MaxStringLength.equals(field)) {
        setMaxStringLength((Integer) value);
        return this;
      }
      if (Fields.MaxByteStringLength.equals(field)) {
        setMaxByteStringLength((Integer) value);
        return this;
      }
      if (Fields.MaxArrayLength.equals(field)) {
        setMaxArrayLength((Integer) value);
        return this;
      }
      if (Fields.MaxMessageSize.equals(field)) {
        setMaxMessageSize((Integer) value);
        return this;
      }
      if (Fields.MaxBufferSize.equals(field)) {
        setMaxBufferSize((Integer) value);
        return this;
      }
      if (Fields.ChannelLifetime.equals(field)) {
        setChannelLifetime((Integer) value);
        return this;
      }
      if (Fields.SecurityTokenLifetime.equals(field)) {
        setSecurityTokenLifetime((Integer) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets every field to null after super.clear and returns the builder, so clear() can be
     * followed directly by setters.
     */
    public EndpointConfiguration.Builder clear() {
      super.clear();
      f_operationTimeout = null;
      f_useBinaryEncoding = null;
      f_maxStringLength = null;
      f_maxByteStringLength = null;
      f_maxArrayLength = null;
      f_maxMessageSize = null;
      f_maxBufferSize = null;
      f_channelLifetime = null;
      f_securityTokenLifetime = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of EndpointConfiguration.
     */
    public EndpointConfiguration build() {
      // Arguments must stay in constructor order. Each call returns a new instance and leaves the
      // builder's values in place for reuse.
      return new EndpointConfiguration(
        f_operationTimeout, f_useBinaryEncoding, f_maxStringLength, f_maxByteStringLength, f_maxArrayLength, f_maxMessageSize, f_maxBufferSize, f_channelLifetime, f_securityTokenLifetime
      );
    }
  }
}
