package com.galbevo.ua.stack.core;

import com.galbevo.ua.stack.builtintypes.UnsignedLong;

import java.util.UUID;

/**
 * Adds ParentSpanId and ParentIdentifier to the TraceId and SpanId inherited from
 * SpanContextDataType. The inherited fields keep indexes 0 and 1, and the new ones take 2 and 3.
 */
@com.galbevo.ua.TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19747")
public class TraceContextDataType extends com.galbevo.ua.stack.core.SpanContextDataType {

  /**
   * Specification for the type.
   */
  public static final com.galbevo.ua.typedictionary.StructureSpecification SPECIFICATION;

  static {
    com.galbevo.ua.typedictionary.StructureSpecification.Builder specBuilder = com.galbevo.ua.typedictionary.StructureSpecification.builder();
    // All four fields are declared in this specification, in index order, the inherited ones
    // included. The superclass accessors then read the same slots 0 and 1 that are listed here.
    specBuilder.addField(Fields.TraceId);
    specBuilder.addField(Fields.SpanId);
    specBuilder.addField(Fields.ParentSpanId);
    specBuilder.addField(Fields.ParentIdentifier);
    specBuilder.setBinaryEncodeId(com.galbevo.ua.UaIds.TraceContextDataType_DefaultBinary);
    specBuilder.setXmlEncodeId(com.galbevo.ua.UaIds.TraceContextDataType_DefaultXml);
    specBuilder.setJsonEncodeId(com.galbevo.ua.UaIds.TraceContextDataType_DefaultJson);
    specBuilder.setTypeId(com.galbevo.ua.UaIds.TraceContextDataType);
    specBuilder.addSuperTypeId(com.galbevo.ua.UaIds.Structure);
    // Both Structure and SpanContextDataType are listed as supertypes, so this type is recognised
    // as either one.
    specBuilder.addSuperTypeId(com.galbevo.ua.UaIds.SpanContextDataType);
    specBuilder.setName("TraceContextDataType");
    specBuilder.setXmlName("TraceContextDataType");
    specBuilder.setJavaClass(TraceContextDataType.class);
    specBuilder.setAbstract(false);
    specBuilder.setStructureType(com.galbevo.ua.typedictionary.StructureSpecification.StructureType.NORMAL);
    specBuilder.setBuilderSupplier((specification) -> {
      return new Builder(specification, () -> new TraceContextDataType(specification));
    });
    SPECIFICATION = specBuilder.build();
    com.galbevo.ua.InternalUaDataTypeSpecificationMappings.put(TraceContextDataType.class, SPECIFICATION);
  }

  /**
   * Constructor.
   */
  public TraceContextDataType() {
    // Hands the superclass this type's specification, so the layout has four slots rather than the
    // parent's two.
    super(SPECIFICATION);
  }

  /**
   * Constructor with a given specification.
   */
  protected TraceContextDataType(
      com.galbevo.ua.typedictionary.UaDataTypeSpecification specification) {
    super(specification);
  }

  /**
   * Constructor.
   */
  public TraceContextDataType(UnsignedLong parentSpanId, String parentIdentifier) {
    // TraceId and SpanId stay null with this constructor.
    super(SPECIFICATION);
    setParentSpanId(parentSpanId);
    setParentIdentifier(parentIdentifier);
  }

  /**
   * Constructor with all values.
   */
  public TraceContextDataType(UUID traceId, UnsignedLong spanId, UnsignedLong parentSpanId,
      String parentIdentifier) {
    super(SPECIFICATION);
    setTraceId(traceId);
    setSpanId(spanId);
    setParentSpanId(parentSpanId);
    setParentIdentifier(parentIdentifier);
  }

  /**
   * Gets the value of the ParentSpanId field.
   */
  public UnsignedLong getParentSpanId() {
    return (UnsignedLong)indexGet(2);
  }

  /**
   * Sets the value of the ParentSpanId field.
   */
  public void setParentSpanId(UnsignedLong parentSpanId) {
    indexSet(parentSpanId, 2);
  }

  /**
   * Gets the value of the ParentIdentifier field.
   */
  public String getParentIdentifier() {
    return (String)indexGet(3);
  }

  /**
   * Sets the value of the ParentIdentifier field.
   */
  public void setParentIdentifier(String parentIdentifier) {
    indexSet(parentIdentifier, 3);
  }

  /**
   * Returns a copy of the type.
   */
  @Override
  public TraceContextDataType clone() {
    return (TraceContextDataType)super.clone();
  }

  /**
   * Factory method for creating a builder for the type.
   */
  public static Builder builder() {
    return new Builder(SPECIFICATION, () -> new TraceContextDataType());
  }

  @Override
  public Builder toBuilder() {
    return (Builder)super.toBuilder();
  }

  public static class Builder extends com.galbevo.ua.stack.core.SpanContextDataType.Builder {

    protected Builder(com.galbevo.ua.typedictionary.UaDataTypeSpecification specification,
        java.util.function.Supplier<? extends com.galbevo.ua.stack.builtintypes.Structure> construct) {
      super(specification, construct);
    }

    /**
     * These overrides narrow the return type to this Builder, so calls can be chained. They use
     * the same slots 0 and 1 as the parent.
     */
    @Override
    public UUID getTraceId() {
      return (UUID)indexGet(0);
    }

    @Override
    public Builder setTraceId(UUID traceId) {
      indexSet(traceId, 0);
      return this;
    }

    @Override
    public UnsignedLong getSpanId() {
      return (UnsignedLong)indexGet(1);
    }

    @Override
    public Builder setSpanId(UnsignedLong spanId) {
      indexSet(spanId, 1);
      return this;
    }

    public UnsignedLong getParentSpanId() {
      return (UnsignedLong)indexGet(2);
    }

    public Builder setParentSpanId(UnsignedLong parentSpanId) {
      indexSet(parentSpanId, 2);
      return this;
    }

    public String getParentIdentifier() {
      return (String)indexGet(3);
    }

    public Builder setParentIdentifier(String parentIdentifier) {
      indexSet(parentIdentifier, 3);
      return this;
    }

    /**
     * Builds the new type instance.
     */
    @Override
    public TraceContextDataType build() {
      // Holds because the builder supplier always constructs a TraceContextDataType.
      return (TraceContextDataType)super.build();
    }
  }

  /**
   * Structure field definitions for the type.
   */
  public static enum Fields implements com.galbevo.ua.typedictionary.FieldSpecification {

    /**
     * Field specification for {@code TraceId}.
     */
    TraceId(0, "TraceId", "TraceId", java.util.UUID.class, false, com.galbevo.ua.UaIds.Guid, -1, null, false, 0),
    /**
     * Field specification for {@code SpanId}.
     */
    SpanId(1, "SpanId", "SpanId", com.galbevo.ua.stack.builtintypes.UnsignedLong.class, false, com.galbevo.ua.UaIds.UInt64, -1, null, false, 0),
    /**
     * Field specification for {@code ParentSpanId}.
     */
    ParentSpanId(2, "ParentSpanId", "ParentSpanId", com.galbevo.ua.stack.builtintypes.UnsignedLong.class, false, com.galbevo.ua.UaIds.UInt64, -1, null, false, 0),
    /**
     * Field specification for {@code ParentIdentifier}.
     */
    ParentIdentifier(3, "ParentIdentifier", "ParentIdentifier", java.lang.String.class, false, com.galbevo.ua.UaIds.String, -1, null, false, 0);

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
      // For these scalar fields, compositeClass equals javaClass. It must be set before
      // encodeTypeId, which is derived from it.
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
      // Always false for this type, because every field has javaClassDimensions 0.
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
