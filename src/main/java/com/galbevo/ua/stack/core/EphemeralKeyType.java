/*
 * Defines a two-field data structure holding PublicKey and Signature as ByteString values,
 * together with its registered type specification and a builder. Class initialization builds a
 * StructureSpecification listing the two Fields constants plus encoding and type ids from UaIds,
 * and stores it in InternalUaDataTypeSpecificationMappings. Typed accessors, the generic get/set
 * pair keyed by Fields constants, toFieldsMap, equals and hashCode all work on the same two
 * private fields. Builder mirrors those fields and build() passes them to the two-argument
 * constructor, while toBuilder seeds a new builder from an existing instance.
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
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * EphemeralKeyType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17548")
public class EphemeralKeyType extends AbstractStructure {
  /**
   * Derived from the UaIds entry also given to setBinaryEncodeId below, so the deprecated getter
   * and the specification agree; XML, JSON and ID mirror this with their own entries.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.EphemeralKeyType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.EphemeralKeyType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.EphemeralKeyType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.EphemeralKeyType.asExpandedNodeId();

  /**
   * The specification for the {@link EphemeralKeyType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // PublicKey is added before Signature; toFieldsMap, equals and hashCode keep that same order.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.PublicKey);
    builder.addField(Fields.Signature);
    builder.setBinaryEncodeId(UaIds.EphemeralKeyType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.EphemeralKeyType_DefaultXml);
    builder.setJsonEncodeId(UaIds.EphemeralKeyType_DefaultJson);
    builder.setTypeId(UaIds.EphemeralKeyType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("EphemeralKeyType");
    builder.setJavaClass(EphemeralKeyType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The protected Builder constructor is reachable here because this code is inside the
    // enclosing class; each call produces an empty builder.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Executes once, when the JVM initializes this class, so lookups through the mapping find this
    // specification only after that point.
    InternalUaDataTypeSpecificationMappings.put(EphemeralKeyType.class, SPECIFICATION);
  }

  /**
   * The fields of the EphemeralKeyType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Both constants are ByteString-typed, required, without array dimensions and without
     * sub-types, passed in the order the private constructor declares its parameters.
     */
    PublicKey("PublicKey", ByteString.class, false, UaIds.ByteString, -1, null, false),
    Signature("Signature", ByteString.class, false, UaIds.ByteString, -1, null, false);

    /**
     * Each constant owns one FieldSpecification built at enum initialization, and all interface
     * methods below simply forward to it.
     */
    private final FieldSpecification delegate;

    /**
     * Neither a description nor a maximum string length is supplied, so those getters report the
     * FieldSpecification builder's defaults.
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
     * The constant is itself the specification, so this returns this.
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
   * Both start null in the default constructor and return to null after clear().
   */
  private ByteString f_publicKey;

  private ByteString f_signature;

  /**
   * Default constructor.
   */
  public EphemeralKeyType() {
  }

  /**
   * Constructor with all fields.
   */
  public EphemeralKeyType(ByteString publicKey, ByteString signature) {
    this.f_publicKey = publicKey;
    this.f_signature = signature;
  }

  public ByteString getPublicKey() {
    return f_publicKey;
  }

  /**
   * Sets the value of the publicKey field.
   */
  public void setPublicKey(ByteString value) {
    f_publicKey = value;
  }

  public ByteString getSignature() {
    return f_signature;
  }

  /**
   * Sets the value of the signature field.
   */
  public void setSignature(ByteString value) {
    f_signature = value;
  }

  @Override
  public EphemeralKeyType clone() {
    // The clone first takes base-class state from super.clone(), then replaces both fields with
    // StructureUtils.clone results of this instance's values.
    EphemeralKeyType result = (EphemeralKeyType) super.clone();
    result.f_publicKey = (ByteString) StructureUtils.clone(f_publicKey);
    result.f_signature = (ByteString) StructureUtils.clone(f_signature);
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
    // Requiring identical runtime classes stops a subclass instance from ever being equal to this
    // type, whatever its field values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    EphemeralKeyType other = (EphemeralKeyType) obj;
    {
      // PublicKey is compared before Signature and a mismatch on either ends the check with false.
      if (!StructureUtils.scalarOrArrayEquals(getPublicKey(), other.getPublicKey())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSignature(), other.getSignature())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines exactly the two values equals inspects, so equal structures hash alike.
    return StructureUtils.hashCode(getPublicKey(), getSignature());
  }

  @Override
  public void clear() {
    // Base state is cleared before the two fields are set to null.
    super.clear();
    f_publicKey = null;
    f_signature = null;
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
    // Insertion order is preserved, so iteration gives PublicKey then Signature; null values still
    // appear as entries.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.PublicKey, getPublicKey());
    result.put(Fields.Signature, getSignature());
    // Read-only wrapper: mutation attempts throw UnsupportedOperationException, and the contents
    // are a snapshot of the two field references at call time.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link EphemeralKeyType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching relies on enum identity, so a null field or a different FieldSpecification object
    // with an equal name reaches the IllegalArgumentException.
    if (Fields.PublicKey.equals(field)) {
      return getPublicKey();
    }
    if (Fields.Signature.equals(field)) {
      return getSignature();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.PublicKey.equals(field)) {
      // Anything other than a ByteString triggers ClassCastException; a null value is accepted and
      // empties the field.
      setPublicKey((ByteString) value);
      return;
    }
    if (Fields.Signature.equals(field)) {
      setSignature((ByteString) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public EphemeralKeyType.Builder toBuilder() {
    EphemeralKeyType.Builder builder = builder();
    // Both values pass through StructureUtils.clone before the builder receives them, matching
    // what clone() does.
    builder.setPublicKey((ByteString) StructureUtils.clone(getPublicKey()));
    builder.setSignature((ByteString) StructureUtils.clone(getSignature()));
    return builder;
  }

  /**
   * A builder for {@link EphemeralKeyType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder-side copies of the two fields, untouched by any built instance and read only by
     * build(), equals, hashCode and get.
     */
    private ByteString f_publicKey;

    private ByteString f_signature;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public ByteString getPublicKey() {
      return f_publicKey;
    }

    /**
     * Sets the value of the publicKey field.
     */
    public EphemeralKeyType.Builder setPublicKey(ByteString value) {
      f_publicKey = value;
      return this;
    }

    public ByteString getSignature() {
      return f_signature;
    }

    /**
     * Sets the value of the signature field.
     */
    public EphemeralKeyType.Builder setSignature(ByteString value) {
      f_signature = value;
      return this;
    }

    /**
     * Follows the same exact-class and ordered field checks as EphemeralKeyType.equals, so
     * builders compare by staged values.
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
      EphemeralKeyType.Builder other = (EphemeralKeyType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getPublicKey(), other.getPublicKey())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSignature(), other.getSignature())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getPublicKey(), getSignature());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.PublicKey.equals(field)) {
        return getPublicKey();
      }
      if (Fields.Signature.equals(field)) {
        return getSignature();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public EphemeralKeyType.Builder set(FieldSpecification field, Object value) {
      if (Fields.PublicKey.equals(field)) {
        setPublicKey((ByteString) value);
        return this;
      }
      if (Fields.Signature.equals(field)) {
        setSignature((ByteString) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets base builder state and both staged fields, returning this so setters can be chained
     * afterwards.
     */
    public EphemeralKeyType.Builder clear() {
      super.clear();
      f_publicKey = null;
      f_signature = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of EphemeralKeyType.
     */
    public EphemeralKeyType build() {
      // Staged references are handed over without cloning; reassigning a builder field later
      // leaves already built instances unchanged, but both sides point to the same ByteString
      // objects.
      return new EphemeralKeyType(
        f_publicKey, f_signature
      );
    }
  }
}
