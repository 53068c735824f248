package com.galbevo.ua.stack.core;

import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DateTime;

/**
 * Generated structure for a service certificate: the DER-encoded certificate bytes, the issuer
 * chain and a validity window. Field values live in the indexed slots of DynamicStructure, so
 * every accessor goes through indexGet and indexSet with the field's position.
 */
@com.galbevo.ua.TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23724")
public class ServiceCertificateDataType extends com.galbevo.ua.typedictionary.DynamicStructure {

  /**
   * Specification for the type.
   */
  public static final com.galbevo.ua.typedictionary.StructureSpecification SPECIFICATION;

  static {
    com.galbevo.ua.typedictionary.StructureSpecification.Builder specBuilder = com.galbevo.ua.typedictionary.StructureSpecification.builder();
    // Fields are added in index order 0 to 3, and the getters and setters below rely on those same
    // positions. Reordering these calls without changing the indexes would make the casts in the
    // getters fail or return another field's value.
    specBuilder.addField(Fields.Certificate);
    specBuilder.addField(Fields.Issuers);
    specBuilder.addField(Fields.ValidFrom);
    specBuilder.addField(Fields.ValidTo);
    // The binary, XML and JSON encoding ids pick the encoding node written on the wire for each
    // encoding. The type id is the DataType node itself.
    specBuilder.setBinaryEncodeId(com.galbevo.ua.UaIds.ServiceCertificateDataType_DefaultBinary);
    specBuilder.setXmlEncodeId(com.galbevo.ua.UaIds.ServiceCertificateDataType_DefaultXml);
    specBuilder.setJsonEncodeId(com.galbevo.ua.UaIds.ServiceCertificateDataType_DefaultJson);
    specBuilder.setTypeId(com.galbevo.ua.UaIds.ServiceCertificateDataType);
    specBuilder.addSuperTypeId(com.galbevo.ua.UaIds.Structure);
    specBuilder.setName("ServiceCertificateDataType");
    specBuilder.setXmlName("ServiceCertificateDataType");
    specBuilder.setJavaClass(ServiceCertificateDataType.class);
    specBuilder.setAbstract(false);
    specBuilder.setStructureType(com.galbevo.ua.typedictionary.StructureSpecification.StructureType.NORMAL);
    // Decoders and toBuilder get their builder through this supplier, so the instance it makes
    // carries the given specification and not always SPECIFICATION.
    specBuilder.setBuilderSupplier((specification) -> {
      return new Builder(specification, () -> new ServiceCertificateDataType(specification));
    });
    // SPECIFICATION must be assigned before the mapping is registered. The no-argument constructor
    // also reads it, so an instance made during this static block would see null.
    SPECIFICATION = specBuilder.build();
    // Registers the class-to-specification mapping, so the type can be resolved by its Java class
    // once the class has been loaded.
    com.galbevo.ua.InternalUaDataTypeSpecificationMappings.put(ServiceCertificateDataType.class, SPECIFICATION);
  }

  /**
   * Constructor.
   */
  public ServiceCertificateDataType() {
    // The cast picks the UaDataTypeSpecification overload of the super constructor.
    super((com.galbevo.ua.typedictionary.UaDataTypeSpecification) SPECIFICATION);
  }

  /**
   * Constructor with a given specification.
   */
  protected ServiceCertificateDataType(
      com.galbevo.ua.typedictionary.UaDataTypeSpecification specification) {
    super(specification);
  }

  /**
   * Constructor with all values.
   */
  public ServiceCertificateDataType(ByteString certificate, ByteString[] issuers,
      DateTime validFrom, DateTime validTo) {
    // The setters run after super, so the slots already exist when they are filled. A null
    // argument just leaves its field null.
    super((com.galbevo.ua.typedictionary.UaDataTypeSpecification) SPECIFICATION);
    setCertificate(certificate);
    setIssuers(issuers);
    setValidFrom(validFrom);
    setValidTo(validTo);
  }

  /**
   * Gets the value of the Certificate field.
   */
  public ByteString getCertificate() {
    return (ByteString)indexGet(0);
  }

  /**
   * Sets the value of the Certificate field.
   */
  public void setCertificate(ByteString certificate) {
    indexSet(certificate, 0);
  }

  /**
   * Gets the value of the Issuers field.
   */
  public ByteString[] getIssuers() {
    // Returns the stored array itself, so changes made to it by the caller show up in this
    // structure.
    return (ByteString[])indexGet(1);
  }

  /**
   * Sets the value of the Issuers field.
   */
  public void setIssuers(ByteString[] issuers) {
    indexSet(issuers, 1);
  }

  /**
   * Gets the value of the ValidFrom field.
   */
  public DateTime getValidFrom() {
    return (DateTime)indexGet(2);
  }

  /**
   * Sets the value of the ValidFrom field.
   */
  public void setValidFrom(DateTime validFrom) {
    indexSet(validFrom, 2);
  }

  /**
   * Gets the value of the ValidTo field.
   */
  public DateTime getValidTo() {
    return (DateTime)indexGet(3);
  }

  /**
   * Sets the value of the ValidTo field.
   */
  public void setValidTo(DateTime validTo) {
    indexSet(validTo, 3);
  }

  /**
   * Returns a copy of the type.
   */
  @Override
  public ServiceCertificateDataType clone() {
    // Narrows the result of DynamicStructure.clone to this type. How deep the copy goes is decided
    // there.
    return (ServiceCertificateDataType)super.clone();
  }

  /**
   * Factory method for creating a builder for the type.
   */
  public static Builder builder() {
    // Each build makes a new instance through the no-argument constructor, bound to SPECIFICATION.
    return new Builder(SPECIFICATION, () -> new ServiceCertificateDataType());
  }

  @Override
  public Builder toBuilder() {
    // This cast holds because the builder supplier registered above always makes this Builder
    // class.
    return (Builder)super.toBuilder();
  }

  /**
   * The builder uses the same slot indexes as the structure, so a value set here under index n
   * lands in field n of the built instance.
   */
  public static class Builder extends com.galbevo.ua.typedictionary.DynamicStructure.Builder {

    protected Builder(com.galbevo.ua.typedictionary.UaDataTypeSpecification specification,
        java.util.function.Supplier<? extends com.galbevo.ua.stack.builtintypes.Structure> construct) {
      super(specification, construct);
    }

    public ByteString getCertificate() {
      return (ByteString)indexGet(0);
    }

    public Builder setCertificate(ByteString certificate) {
      indexSet(certificate, 0);
      return this;
    }

    public ByteString[] getIssuers() {
      return (ByteString[])indexGet(1);
    }

    public Builder setIssuers(ByteString[] issuers) {
      indexSet(issuers, 1);
      return this;
    }

    public DateTime getValidFrom() {
      return (DateTime)indexGet(2);
    }

    public Builder setValidFrom(DateTime validFrom) {
      indexSet(validFrom, 2);
      return this;
    }

    public DateTime getValidTo() {
      return (DateTime)indexGet(3);
    }

    public Builder setValidTo(DateTime validTo) {
      indexSet(validTo, 3);
      return this;
    }

    /**
     * Builds the new type instance.
     */
    @Override
    public ServiceCertificateDataType build() {
      return (ServiceCertificateDataType)super.build();
    }
  }

  /**
   * Structure field definitions for the type.
   */
  public static enum Fields implements com.galbevo.ua.typedictionary.FieldSpecification {

    /**
     * Field specification for {@code Certificate}.
     */
    Certificate(0, "Certificate", "Certificate", com.galbevo.ua.stack.builtintypes.ByteString.class, false, com.galbevo.ua.UaIds.ByteString, -1, null, false, 0),
    /**
     * Field specification for {@code Issuers}.
     */
    Issuers(1, "Issuers", "Issuers", com.galbevo.ua.stack.builtintypes.ByteString[].class, false, com.galbevo.ua.UaIds.ByteString, 1, com.galbevo.ua.UaArrayDimensions.valueOf(new long[] {0}), false, 1),
    /**
     * Field specification for {@code ValidFrom}.
     */
    ValidFrom(2, "ValidFrom", "ValidFrom", com.galbevo.ua.stack.builtintypes.DateTime.class, false, com.galbevo.ua.UaIds.UtcTime, -1, null, false, 0),
    /**
     * Field specification for {@code ValidTo}.
     */
    ValidTo(3, "ValidTo", "ValidTo", com.galbevo.ua.stack.builtintypes.DateTime.class, false, com.galbevo.ua.UaIds.UtcTime, -1, null, false, 0);

    /**
     * The field index.
     */
    private final int fieldIndex;
    /**
     * The field name.
     */
    private final String fieldName;
    /**
     * The field XML name.
     */
    private final String xmlFieldName;
    /**
     * The field Java class.
     */
    private final Class<?> javaClass;
    /**
     * The composite class for array fields.
     */
    private final Class<?> compositeClass;
    /**
     * The isOptional flag.
     */
    private final boolean isOptional;
    /**
     * The data type ID of the field.
     */
    private final com.galbevo.ua.UaNodeId dataTypeId;
    /**
     * The encode type ID of the field.
     */
    private final com.galbevo.ua.UaNodeId encodeTypeId;
    /**
     * The field value rank.
     */
    private final int valueRank;
    /**
     * The array dimensions.
     */
    private final com.galbevo.ua.UaArrayDimensions arrayDimensions;
    /**
     * Does the field accept subtypes?
     */
    private final boolean allowSubTypes;
    /**
     * How many dimensions does the Java class have?
     */
    private final int javaClassDimensions;

    private Fields(final int fieldIndex, final String name, final String xmlName,
      final Class<?> javaClass, final boolean isOptional,
      final com.galbevo.ua.UaNodeId dataTypeId, final int valueRank,
      final com.galbevo.ua.UaArrayDimensions arrayDimensions,
      final boolean allowSubTypes,
      final int javaClassDimensions) {
      this.fieldIndex = fieldIndex;
      this.fieldName = name;
      this.xmlFieldName = xmlName;
      this.javaClass = javaClass;
      this.isOptional = isOptional;
      this.dataTypeId = dataTypeId;
      this.valueRank = valueRank;
      this.arrayDimensions = arrayDimensions;
      this.allowSubTypes = allowSubTypes;
      this.javaClassDimensions = javaClassDimensions;
      // compositeClass is the element type with all array levels removed, so ByteString[] gives
      // ByteString. encodeTypeId is derived from it and must be computed after it.
      this.compositeClass = com.galbevo.ua.stack.utils.MultiDimensionArrayUtils.getComponentType(javaClass);
      this.encodeTypeId = com.galbevo.ua.stack.utils.InternalStructureUtils.encodeTypeFor(compositeClass, allowSubTypes, dataTypeId);
    }

    /**
     * Returns the arrayDimensions.
     */
    @Override
    public com.galbevo.ua.UaArrayDimensions getArrayDimensions() {
      return this.arrayDimensions;
    }

    /**
     * Returns the compositeClass.
     */
    @Override
    public Class<?> getCompositeClass() {
      return this.compositeClass;
    }

    /**
     * Returns the dataTypeId.
     */
    @Override
    public com.galbevo.ua.UaNodeId getDataTypeId() {
      return this.dataTypeId;
    }

    /**
     * Returns the description; fields have none.
     */
    @Override
    public String getDescription() {
      // Always null, because no field here carries a description.
      return null;
    }

    /**
     * Returns the encodeTypeId.
     */
    @Override
    public com.galbevo.ua.UaNodeId getEncodeTypeId() {
      return this.encodeTypeId;
    }

    /**
     * Returns the fieldIndex.
     */
    @Override
    public int getFieldIndex() {
      return this.fieldIndex;
    }

    /**
     * Returns the javaClass.
     */
    @Override
    public Class<?> getJavaClass() {
      return this.javaClass;
    }

    /**
     * Returns the javaClassDimensions.
     */
    @Override
    public int getJavaClassDimensions() {
      return this.javaClassDimensions;
    }

    /**
     * Returns the maxStringLength; no limit is set.
     */
    @Override
    public int getMaxStringLength() {
      // 0 means no maximum string length.
      return 0;
    }

    /**
     * Returns the name.
     */
    @Override
    public String getName() {
      return this.fieldName;
    }

    /**
     * Returns the xmlName.
     */
    @Override
    public String getXmlName() {
      return this.xmlFieldName;
    }

    /**
     * Returns the valueRank.
     */
    @Override
    public int getValueRank() {
      return this.valueRank;
    }

    /**
     * Returns the allowSubTypes.
     */
    @Override
    public boolean isAllowSubTypes() {
      return this.allowSubTypes;
    }

    /**
     * Returns whether the field is an array.
     */
    @Override
    public boolean isArray() {
      // Only Issuers gives true here, since it is the only field with a non-zero
      // javaClassDimensions.
      return this.javaClassDimensions != 0;
    }

    /**
     * Returns whether the field is optional.
     */
    @Override
    public boolean isOptional() {
      return this.isOptional;
    }
  }
}
