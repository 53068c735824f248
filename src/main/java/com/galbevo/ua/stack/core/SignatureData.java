/*
 * Holds a two-field record, an algorithm string and a ByteString signature, and describes it to
 * generic code through a StructureSpecification built once when the class is initialized. The
 * nested Fields enum supplies metadata for each field, and get, set and toFieldsMap use its
 * constants as keys, so callers can reach the fields without the typed accessors. The mutable
 * Builder mirrors the same two fields, and toBuilder and build convert between the two forms.
 * equals, hashCode, clone, clear and the field map all walk the fields in one order: Algorithm,
 * then Signature.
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
 * SignatureData
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=456")
public class SignatureData extends AbstractStructure {
  /**
   * These four deprecated constants come from the same UaIds entries the static initializer hands
   * to the specification builder, and the deprecated id getters below return them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.SignatureData_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.SignatureData_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.SignatureData_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.SignatureData.asExpandedNodeId();

  /**
   * The specification for the {@link SignatureData}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The order of addField calls fixes the field order in the specification, Algorithm then
    // Signature, which matches the constructor arguments and toFieldsMap.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.Algorithm);
    builder.addField(Fields.Signature);
    builder.setBinaryEncodeId(UaIds.SignatureData_DefaultBinary);
    builder.setXmlEncodeId(UaIds.SignatureData_DefaultXml);
    builder.setJsonEncodeId(UaIds.SignatureData_DefaultJson);
    builder.setTypeId(UaIds.SignatureData);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("SignatureData");
    builder.setJavaClass(SignatureData.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier reaches the protected Builder constructor, so code that holds only
    // SPECIFICATION can still create an empty builder for this type.
    builder.setBuilderSupplier(Builder::new);
    // SPECIFICATION is assigned before the mapping call, so the registry receives the finished
    // specification rather than null.
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(SignatureData.class, SPECIFICATION);
  }

  /**
   * The fields of the SignatureData.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each constant passes name, Java class, optional flag, data type id, value rank, array
     * dimensions and subtype flag, in the constructor's parameter order; both fields here are
     * required, use value rank -1, have no array dimensions and allow no subtypes.
     */
    Algorithm("Algorithm", String.class, false, UaIds.String, -1, null, false),
    Signature("Signature", ByteString.class, false, UaIds.ByteString, -1, null, false);

    private final FieldSpecification delegate;

    /**
     * Builds one FieldSpecification per constant from the arguments; every interface method below
     * forwards to it, so the constant itself serves as the field's specification and as a map key.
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
     * The constant already implements FieldSpecification, so it returns itself.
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
   * Both fields start null and stay null until a constructor, setter or set assigns them; nothing
   * in this class rejects null.
   */
  private String f_algorithm;

  private ByteString f_signature;

  /**
   * Default constructor.
   */
  public SignatureData() {
  }

  /**
   * Constructor with all fields.
   */
  public SignatureData(String algorithm, ByteString signature) {
    // Stores the given references as they are, with no StructureUtils.clone call; build relies on
    // this constructor.
    this.f_algorithm = algorithm;
    this.f_signature = signature;
  }

  public String getAlgorithm() {
    return f_algorithm;
  }

  /**
   * Sets the value of the algorithm field.
   */
  public void setAlgorithm(String value) {
    f_algorithm = value;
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
  public SignatureData clone() {
    // Takes the super.clone() result and then assigns each field from StructureUtils.clone of this
    // object's value.
    SignatureData result = (SignatureData) super.clone();
    result.f_algorithm = (String) StructureUtils.clone(f_algorithm);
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
    // Comparing exact classes means an instance of a subclass is never equal to a plain
    // SignatureData, in either direction.
    if (getClass() != obj.getClass()) {
      return false;
    }
    SignatureData other = (SignatureData) obj;
    {
      // Fields are compared in declared order with StructureUtils.scalarOrArrayEquals, and the
      // first mismatch returns false.
      if (!StructureUtils.scalarOrArrayEquals(getAlgorithm(), other.getAlgorithm())) {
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
    // Hashes the same two values that equals compares, in the same order.
    return StructureUtils.hashCode(getAlgorithm(), getSignature());
  }

  @Override
  public void clear() {
    // The superclass state is cleared first; after that both fields are nulled, as in a
    // default-constructed instance.
    super.clear();
    f_algorithm = null;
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
    // LinkedHashMap keeps insertion order, so iteration yields Algorithm then Signature; the
    // unmodifiable wrapper rejects put and remove, while the values are the objects the getters
    // return.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Algorithm, getAlgorithm());
    result.put(Fields.Signature, getSignature());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link SignatureData}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matches by equals against this type's constants; any other FieldSpecification, such as a
    // constant from another structure's Fields enum, ends in IllegalArgumentException.
    if (Fields.Algorithm.equals(field)) {
      return getAlgorithm();
    }
    if (Fields.Signature.equals(field)) {
      return getSignature();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.Algorithm.equals(field)) {
      // The cast throws ClassCastException if value has another type, for example a ByteString
      // passed for Algorithm; null passes the cast and clears the field.
      setAlgorithm((String) value);
      return;
    }
    if (Fields.Signature.equals(field)) {
      setSignature((ByteString) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public SignatureData.Builder toBuilder() {
    SignatureData.Builder builder = builder();
    // Each value goes through StructureUtils.clone before reaching the builder, whereas build
    // hands its fields straight to the constructor.
    builder.setAlgorithm((String) StructureUtils.clone(getAlgorithm()));
    builder.setSignature((ByteString) StructureUtils.clone(getSignature()));
    return builder;
  }

  /**
   * A builder for {@link SignatureData}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder keeps its own pair of fields, starting null; setters return this so calls chain,
     * e.g. builder().setAlgorithm(a).setSignature(s).build().
     */
    private String f_algorithm;

    private ByteString f_signature;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public String getAlgorithm() {
      return f_algorithm;
    }

    /**
     * Sets the value of the algorithm field.
     */
    public SignatureData.Builder setAlgorithm(String value) {
      f_algorithm = value;
      return this;
    }

    public ByteString getSignature() {
      return f_signature;
    }

    /**
     * Sets the value of the signature field.
     */
    public SignatureData.Builder setSignature(ByteString value) {
      f_signature = value;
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
      SignatureData.Builder other = (SignatureData.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getAlgorithm(), other.getAlgorithm())) {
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
      return StructureUtils.hashCode(getAlgorithm(), getSignature());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.Algorithm.equals(field)) {
        return getAlgorithm();
      }
      if (Fields.Signature.equals(field)) {
        return getSignature();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public SignatureData.Builder set(FieldSpecification field, Object value) {
      // Like the structure's set but returns the builder for chaining; an unknown field still
      // throws IllegalArgumentException.
      if (Fields.Algorithm.equals(field)) {
        setAlgorithm((String) value);
        return this;
      }
      if (Fields.Signature.equals(field)) {
        setSignature((ByteString) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this, so a builder can be reset and reused within one chain.
     */
    public SignatureData.Builder clear() {
      super.clear();
      f_algorithm = null;
      f_signature = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of SignatureData.
     */
    public SignatureData build() {
      // Passes the current references straight to the all-fields constructor, so two build calls
      // on one builder give two distinct instances that hold the same field objects.
      return new SignatureData(
        f_algorithm, f_signature
      );
    }
  }
}
