/*
 * Holds a certificate record made of two ByteString values, the certificate bytes and a signature,
 * and publishes a StructureSpecification for it when the class is initialized. The Fields enum
 * carries the metadata for each field and serves as the key set for get, set and toFieldsMap,
 * which let generic code read and write fields by specification. A nested Builder holds the same
 * two values: toBuilder fills it from an instance, and build creates a new instance from it.
 * equals, hashCode, clone, clear and the field map all process CertificateData before Signature.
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
 * SignedSoftwareCertificate
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=344")
public class SignedSoftwareCertificate extends AbstractStructure {
  /**
   * Deprecated constants built from the same UaIds entries given to the specification below; the
   * deprecated getBinaryEncodeId, getXmlEncodeId, getJsonEncodeId and getTypeId methods return
   * them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.SignedSoftwareCertificate_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.SignedSoftwareCertificate_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.SignedSoftwareCertificate_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.SignedSoftwareCertificate.asExpandedNodeId();

  /**
   * The specification for the {@link SignedSoftwareCertificate}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Field order follows the addField calls, CertificateData then Signature, and matches the
    // all-fields constructor and toFieldsMap.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.CertificateData);
    builder.addField(Fields.Signature);
    builder.setBinaryEncodeId(UaIds.SignedSoftwareCertificate_DefaultBinary);
    builder.setXmlEncodeId(UaIds.SignedSoftwareCertificate_DefaultXml);
    builder.setJsonEncodeId(UaIds.SignedSoftwareCertificate_DefaultJson);
    builder.setTypeId(UaIds.SignedSoftwareCertificate);
    // Structure is the only super type id added for this type.
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("SignedSoftwareCertificate");
    builder.setJavaClass(SignedSoftwareCertificate.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new reaches the protected constructor, letting holders of SPECIFICATION obtain an
    // empty builder without calling builder().
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration runs after SPECIFICATION is assigned, so the mapping receives the built
    // specification.
    InternalUaDataTypeSpecificationMappings.put(SignedSoftwareCertificate.class, SPECIFICATION);
  }

  /**
   * The fields of the SignedSoftwareCertificate.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Both constants share Java class ByteString and data type ByteString, are required, use value
     * rank -1 with no array dimensions, and disallow subtypes.
     */
    CertificateData("CertificateData", ByteString.class, false, UaIds.ByteString, -1, null, false),
    Signature("Signature", ByteString.class, false, UaIds.ByteString, -1, null, false);

    private final FieldSpecification delegate;

    /**
     * Builds the per-constant FieldSpecification once; each interface method below just forwards
     * to this delegate, which lets the constant act as the specification itself.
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
     * Returns the constant, which already is the FieldSpecification.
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
   * Both fields default to null and are never checked for null by this class.
   */
  private ByteString f_certificateData;

  private ByteString f_signature;

  /**
   * Default constructor.
   */
  public SignedSoftwareCertificate() {
  }

  /**
   * Constructor with all fields.
   */
  public SignedSoftwareCertificate(ByteString certificateData, ByteString signature) {
    // Keeps the caller's references directly, without StructureUtils.clone; build depends on this.
    this.f_certificateData = certificateData;
    this.f_signature = signature;
  }

  public ByteString getCertificateData() {
    return f_certificateData;
  }

  /**
   * Sets the value of the certificateData field.
   */
  public void setCertificateData(ByteString value) {
    f_certificateData = value;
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
  public SignedSoftwareCertificate clone() {
    // Starts from super.clone() and then assigns each field from StructureUtils.clone of this
    // instance's value.
    SignedSoftwareCertificate result = (SignedSoftwareCertificate) super.clone();
    result.f_certificateData = (ByteString) StructureUtils.clone(f_certificateData);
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
    // An exact class match is required, so a subclass instance never compares equal to this type
    // or the reverse.
    if (getClass() != obj.getClass()) {
      return false;
    }
    SignedSoftwareCertificate other = (SignedSoftwareCertificate) obj;
    {
      // Compares CertificateData first and returns false on the first field that
      // StructureUtils.scalarOrArrayEquals rejects.
      if (!StructureUtils.scalarOrArrayEquals(getCertificateData(), other.getCertificateData())) {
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
    // Uses the two values equals compares, in the same order.
    return StructureUtils.hashCode(getCertificateData(), getSignature());
  }

  @Override
  public void clear() {
    // Superclass state is cleared before both fields are set to null.
    super.clear();
    f_certificateData = null;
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
    // Insertion order of the LinkedHashMap makes iteration yield CertificateData then Signature;
    // the wrapper blocks changes to the map, not to the ByteString values in it.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.CertificateData, getCertificateData());
    result.put(Fields.Signature, getSignature());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link SignedSoftwareCertificate}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Any FieldSpecification that does not equal one of this type's two constants, including
    // another structure's Signature constant, falls through to IllegalArgumentException.
    if (Fields.CertificateData.equals(field)) {
      return getCertificateData();
    }
    if (Fields.Signature.equals(field)) {
      return getSignature();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.CertificateData.equals(field)) {
      // Both fields share ByteString as their type, so the cast cannot catch a mix-up: signature
      // bytes passed under CertificateData are stored without error; null passes the cast and
      // clears the field.
      setCertificateData((ByteString) value);
      return;
    }
    if (Fields.Signature.equals(field)) {
      setSignature((ByteString) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public SignedSoftwareCertificate.Builder toBuilder() {
    SignedSoftwareCertificate.Builder builder = builder();
    // Values pass through StructureUtils.clone on the way into the builder, while build later
    // passes them to the constructor without that step.
    builder.setCertificateData((ByteString) StructureUtils.clone(getCertificateData()));
    builder.setSignature((ByteString) StructureUtils.clone(getSignature()));
    return builder;
  }

  /**
   * A builder for {@link SignedSoftwareCertificate}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder fields begin null; each setter returns this so calls chain, e.g.
     * builder().setCertificateData(c).setSignature(s).build().
     */
    private ByteString f_certificateData;

    private ByteString f_signature;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public ByteString getCertificateData() {
      return f_certificateData;
    }

    /**
     * Sets the value of the certificateData field.
     */
    public SignedSoftwareCertificate.Builder setCertificateData(ByteString value) {
      f_certificateData = value;
      return this;
    }

    public ByteString getSignature() {
      return f_signature;
    }

    /**
     * Sets the value of the signature field.
     */
    public SignedSoftwareCertificate.Builder setSignature(ByteString value) {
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
      // Same exact-class rule as the structure: builders of a subclass never compare equal.
      if (getClass() != obj.getClass()) {
        return false;
      }
      SignedSoftwareCertificate.Builder other = (SignedSoftwareCertificate.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getCertificateData(), other.getCertificateData())) {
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
      return StructureUtils.hashCode(getCertificateData(), getSignature());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.CertificateData.equals(field)) {
        return getCertificateData();
      }
      if (Fields.Signature.equals(field)) {
        return getSignature();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public SignedSoftwareCertificate.Builder set(FieldSpecification field, Object value) {
      // Returns the builder so calls chain; unknown fields throw IllegalArgumentException as in
      // the structure's set.
      if (Fields.CertificateData.equals(field)) {
        setCertificateData((ByteString) value);
        return this;
      }
      if (Fields.Signature.equals(field)) {
        setSignature((ByteString) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this so a cleared builder can be filled again in the same chain.
     */
    public SignedSoftwareCertificate.Builder clear() {
      super.clear();
      f_certificateData = null;
      f_signature = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of SignedSoftwareCertificate.
     */
    public SignedSoftwareCertificate build() {
      // Passes the current references directly, so instances built twice from one builder share
      // their ByteString objects.
      return new SignedSoftwareCertificate(
        f_certificateData, f_signature
      );
    }
  }
}
