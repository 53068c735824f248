/*
 * ContentFilterElementResult holds one status code and two arrays, operand status codes and
 * operand diagnostic infos, and registers a static specification that lists these fields with the
 * type's encoding ids and type id. The nested Fields enum describes each field. The generic get,
 * set and toFieldsMap methods key on it, so code that walks the specification can read and write
 * values without the typed accessors. Instances come from the constructors and setters or from the
 * nested Builder, which keeps the same three fields and hands its references straight to the
 * all-fields constructor on build. Only clone and toBuilder pass field values through
 * StructureUtils.clone; constructors, setters and getters store and return references as given.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ContentFilterElementResult
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=604")
public class ContentFilterElementResult extends AbstractStructure {
  /**
   * These four constants are the UaIds values turned into ExpandedNodeId; the deprecated encode-id
   * and type-id getters return them, while the static block gives SPECIFICATION the same ids in
   * their UaIds form.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ContentFilterElementResult_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ContentFilterElementResult_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ContentFilterElementResult_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ContentFilterElementResult.asExpandedNodeId();

  /**
   * The specification for the {@link ContentFilterElementResult}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once when the class is initialized; the order of the addField calls fixes the field
    // order of the specification, and it matches the order used by the all-fields constructor,
    // equals, hashCode and toFieldsMap.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.StatusCode);
    builder.addField(Fields.OperandStatusCodes);
    builder.addField(Fields.OperandDiagnosticInfos);
    builder.setBinaryEncodeId(UaIds.ContentFilterElementResult_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ContentFilterElementResult_DefaultXml);
    builder.setJsonEncodeId(UaIds.ContentFilterElementResult_DefaultJson);
    builder.setTypeId(UaIds.ContentFilterElementResult);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ContentFilterElementResult");
    builder.setJavaClass(ContentFilterElementResult.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The simple name Builder resolves to the nested ContentFilterElementResult.Builder, not
    // StructureSpecification.Builder, and the method reference can reach its protected constructor
    // because it is written inside the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registering here makes the class-to-specification entry a side effect of initializing this
    // class, so the entry appears once anything has loaded ContentFilterElementResult.
    InternalUaDataTypeSpecificationMappings.put(ContentFilterElementResult.class, SPECIFICATION);
  }

  /**
   * The fields of the ContentFilterElementResult.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * StatusCode.class names the imported StatusCode type, not this enum constant of the same
     * name, because a class literal is resolved as a type; the scalar field pairs value rank -1
     * with null dimensions, while the two array fields pair rank 1 with a single dimension of 0
     * and an array Java class.
     */
    StatusCode("StatusCode", StatusCode.class, false, UaIds.StatusCode, -1, null, false),
    OperandStatusCodes("OperandStatusCodes", StatusCode[].class, false, UaIds.StatusCode, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    OperandDiagnosticInfos("OperandDiagnosticInfos", DiagnosticInfo[].class, false, UaIds.DiagnosticInfo, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Every FieldSpecification method of the enum forwards to this object, built once per
     * constant; the constructor never sets a description or max string length, so those are
     * whatever the FieldSpecification builder leaves by default.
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
     * Returns the constant itself, because the enum already implements FieldSpecification.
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
   * The three fields are read and written by the typed accessors, the generic get and set, and
   * toFieldsMap; each may be null, which is their state after the default constructor or clear.
   */
  private StatusCode f_statusCode;

  private StatusCode[] f_operandStatusCodes;

  private DiagnosticInfo[] f_operandDiagnosticInfos;

  /**
   * Default constructor.
   */
  public ContentFilterElementResult() {
  }

  /**
   * Constructor with all fields.
   */
  public ContentFilterElementResult(StatusCode statusCode, StatusCode[] operandStatusCodes, DiagnosticInfo[] operandDiagnosticInfos) {
    // Stores the caller's arrays by reference, so later writes into those arrays show through this
    // instance.
    this.f_statusCode = statusCode;
    this.f_operandStatusCodes = operandStatusCodes;
    this.f_operandDiagnosticInfos = operandDiagnosticInfos;
  }

  public StatusCode getStatusCode() {
    return f_statusCode;
  }

  /**
   * Sets the value of the statusCode field.
   */
  public void setStatusCode(StatusCode value) {
    f_statusCode = value;
  }

  /**
   * Returns the stored array itself, not a copy; writing into it changes this instance.
   */
  public StatusCode[] getOperandStatusCodes() {
    return f_operandStatusCodes;
  }

  /**
   * Sets the value of the operandStatusCodes field.
   */
  public void setOperandStatusCodes(StatusCode[] value) {
    f_operandStatusCodes = value;
  }

  public DiagnosticInfo[] getOperandDiagnosticInfos() {
    return f_operandDiagnosticInfos;
  }

  /**
   * Sets the value of the operandDiagnosticInfos field.
   */
  public void setOperandDiagnosticInfos(DiagnosticInfo[] value) {
    f_operandDiagnosticInfos = value;
  }

  @Override
  public ContentFilterElementResult clone() {
    // super.clone copies the field references, and each field is then reassigned to what
    // StructureUtils.clone returns for it, so how deep the copy goes is decided there.
    ContentFilterElementResult result = (ContentFilterElementResult) super.clone();
    result.f_statusCode = (StatusCode) StructureUtils.clone(f_statusCode);
    result.f_operandStatusCodes = (StatusCode[]) StructureUtils.clone(f_operandStatusCodes);
    result.f_operandDiagnosticInfos = (DiagnosticInfo[]) StructureUtils.clone(f_operandDiagnosticInfos);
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
    // Exact class comparison, so a subclass instance never equals an instance of this class even
    // with the same field values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ContentFilterElementResult other = (ContentFilterElementResult) obj;
    {
      // Comparison stops at the first field that differs; all three fields go through the same
      // helper whether they hold a scalar or an array.
      if (!StructureUtils.scalarOrArrayEquals(getStatusCode(), other.getStatusCode())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getOperandStatusCodes(), other.getOperandStatusCodes())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getOperandDiagnosticInfos(), other.getOperandDiagnosticInfos())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three values in the same order that equals compares them, so the two methods
    // stay in step as long as both helpers treat values alike.
    return StructureUtils.hashCode(getStatusCode(), getOperandStatusCodes(), getOperandDiagnosticInfos());
  }

  @Override
  public void clear() {
    // Resets the superclass state first, then sets all three fields to null, leaving them as the
    // default constructor does.
    super.clear();
    f_statusCode = null;
    f_operandStatusCodes = null;
    f_operandDiagnosticInfos = null;
  }

  /**
   * Returns the deprecated BINARY constant; specification() carries the same encoding id in UaIds
   * form.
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

  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    // LinkedHashMap keeps entries in field declaration order; the wrapper blocks changes to the
    // map, but the arrays in it are this instance's own arrays, and null fields appear as null
    // values.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.StatusCode, getStatusCode());
    result.put(Fields.OperandStatusCodes, getOperandStatusCodes());
    result.put(Fields.OperandDiagnosticInfos, getOperandDiagnosticInfos());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ContentFilterElementResult}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Fields are matched by equality with the enum constants, so a FieldSpecification from another
    // structure, or a null field, falls through to the exception, whose message then reads
    // "Unknown field: null".
    if (Fields.StatusCode.equals(field)) {
      return getStatusCode();
    }
    if (Fields.OperandStatusCodes.equals(field)) {
      return getOperandStatusCodes();
    }
    if (Fields.OperandDiagnosticInfos.equals(field)) {
      return getOperandDiagnosticInfos();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // A value of the wrong type fails the cast with ClassCastException; a null value passes the
    // cast and sets the field to null.
    if (Fields.StatusCode.equals(field)) {
      setStatusCode((StatusCode) value);
      return;
    }
    if (Fields.OperandStatusCodes.equals(field)) {
      setOperandStatusCodes((StatusCode[]) value);
      return;
    }
    if (Fields.OperandDiagnosticInfos.equals(field)) {
      setOperandDiagnosticInfos((DiagnosticInfo[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ContentFilterElementResult.Builder toBuilder() {
    // Unlike build, which hands over references, this passes every field through
    // StructureUtils.clone before setting it on a fresh builder.
    ContentFilterElementResult.Builder builder = builder();
    builder.setStatusCode((StatusCode) StructureUtils.clone(getStatusCode()));
    builder.setOperandStatusCodes((StatusCode[]) StructureUtils.clone(getOperandStatusCodes()));
    builder.setOperandDiagnosticInfos((DiagnosticInfo[]) StructureUtils.clone(getOperandDiagnosticInfos()));
    return builder;
  }

  /**
   * A builder for {@link ContentFilterElementResult}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state mirrors the structure's fields and starts as null; build does not check that
     * any field was set.
     */
    private StatusCode f_statusCode;

    private StatusCode[] f_operandStatusCodes;

    private DiagnosticInfo[] f_operandDiagnosticInfos;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public StatusCode getStatusCode() {
      return f_statusCode;
    }

    /**
     * Sets the value of the statusCode field.
     */
    public ContentFilterElementResult.Builder setStatusCode(StatusCode value) {
      // Returns this so setters can chain, as in
      // builder().setStatusCode(s).setOperandStatusCodes(a).build().
      f_statusCode = value;
      return this;
    }

    public StatusCode[] getOperandStatusCodes() {
      return f_operandStatusCodes;
    }

    /**
     * Sets the value of the operandStatusCodes field.
     */
    public ContentFilterElementResult.Builder setOperandStatusCodes(StatusCode[] value) {
      f_operandStatusCodes = value;
      return this;
    }

    public DiagnosticInfo[] getOperandDiagnosticInfos() {
      return f_operandDiagnosticInfos;
    }

    /**
     * Sets the value of the operandDiagnosticInfos field.
     */
    public ContentFilterElementResult.Builder setOperandDiagnosticInfos(DiagnosticInfo[] value) {
      f_operandDiagnosticInfos = value;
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
      // Same field-by-field comparison as the structure's equals, applied only between builders of
      // exactly this class.
      ContentFilterElementResult.Builder other = (ContentFilterElementResult.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getStatusCode(), other.getStatusCode())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getOperandStatusCodes(), other.getOperandStatusCodes())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getOperandDiagnosticInfos(), other.getOperandDiagnosticInfos())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getStatusCode(), getOperandStatusCodes(), getOperandDiagnosticInfos());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.StatusCode.equals(field)) {
        return getStatusCode();
      }
      if (Fields.OperandStatusCodes.equals(field)) {
        return getOperandStatusCodes();
      }
      if (Fields.OperandDiagnosticInfos.equals(field)) {
        return getOperandDiagnosticInfos();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public ContentFilterElementResult.Builder set(FieldSpecification field, Object value) {
      // Returns the builder for chaining where the structure's set returns nothing; an unknown or
      // null field throws the same IllegalArgumentException.
      if (Fields.StatusCode.equals(field)) {
        setStatusCode((StatusCode) value);
        return this;
      }
      if (Fields.OperandStatusCodes.equals(field)) {
        setOperandStatusCodes((StatusCode[]) value);
        return this;
      }
      if (Fields.OperandDiagnosticInfos.equals(field)) {
        setOperandDiagnosticInfos((DiagnosticInfo[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets the superclass builder state and then all three fields, returning this so a cleared
     * builder can be reused in a chain.
     */
    public ContentFilterElementResult.Builder clear() {
      super.clear();
      f_statusCode = null;
      f_operandStatusCodes = null;
      f_operandDiagnosticInfos = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ContentFilterElementResult.
     */
    public ContentFilterElementResult build() {
      // The built instance receives the builder's references directly, so writing into those
      // arrays after build also changes the built instance, while calling a setter afterwards only
      // replaces the builder's own reference.
      return new ContentFilterElementResult(
        f_statusCode, f_operandStatusCodes, f_operandDiagnosticInfos
      );
    }
  }
}
