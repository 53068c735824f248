/*
 * Holds the outcome of one method call: an overall status code, per-argument status codes,
 * per-argument diagnostic infos and an array of output argument variants. It also describes that
 * shape to the generic structure machinery. A static block builds one StructureSpecification from
 * the four Fields constants and registers it for this class when the class is initialized. Values
 * enter through the constructor, setters, set or a Builder, and leave through getters, get,
 * toFieldsMap or toBuilder. clone and toBuilder run each value through StructureUtils.clone, while
 * the constructor and build keep the references they are given, and nothing ties the lengths of
 * the three arrays together.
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
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * CallMethodResult
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=707")
public class CallMethodResult extends AbstractStructure {
  /**
   * These deprecated constants resolve the same UaIds entries the static block puts in the
   * specification, so the deprecated getters and specification() report matching ids.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.CallMethodResult_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.CallMethodResult_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.CallMethodResult_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.CallMethodResult.asExpandedNodeId();

  /**
   * The specification for the {@link CallMethodResult}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Fields are added in the order StatusCode, InputArgumentResults,
    // InputArgumentDiagnosticInfos, OutputArguments. toFieldsMap, equals, hashCode, get and set
    // follow the same order, so a new field has to be added in each of them.
    builder.addField(Fields.StatusCode);
    builder.addField(Fields.InputArgumentResults);
    builder.addField(Fields.InputArgumentDiagnosticInfos);
    builder.addField(Fields.OutputArguments);
    builder.setBinaryEncodeId(UaIds.CallMethodResult_DefaultBinary);
    builder.setXmlEncodeId(UaIds.CallMethodResult_DefaultXml);
    builder.setJsonEncodeId(UaIds.CallMethodResult_DefaultJson);
    builder.setTypeId(UaIds.CallMethodResult);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("CallMethodResult");
    builder.setJavaClass(CallMethodResult.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier reaches the protected Builder constructor, so the specification can produce
    // builders for generic code.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration happens once, when the class is initialized, not for each instance.
    InternalUaDataTypeSpecificationMappings.put(CallMethodResult.class, SPECIFICATION);
  }

  /**
   * The fields of the CallMethodResult.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Inside this enum the constant StatusCode and the imported StatusCode type share a name. Java
     * keeps type names and field names apart, so StatusCode.class here still names the imported
     * class, and outside the enum the constant is reached as Fields.StatusCode.
     */
    StatusCode("StatusCode", StatusCode.class, false, UaIds.StatusCode, -1, null, false),
    /**
     * The three arrays use value rank 1 with one dimension of 0, so their lengths are left open,
     * while StatusCode uses rank -1 as a scalar. All four fields are mandatory and none allows
     * subtypes.
     */
    InputArgumentResults("InputArgumentResults", StatusCode[].class, false, UaIds.StatusCode, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    InputArgumentDiagnosticInfos("InputArgumentDiagnosticInfos", DiagnosticInfo[].class, false, UaIds.DiagnosticInfo, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    OutputArguments("OutputArguments", Variant[].class, false, UaIds.BaseDataType, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Each FieldSpecification method of a constant forwards to this delegate, which is built once
     * from the constructor arguments.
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
     * Returns the constant itself, since the enum already is a FieldSpecification.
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
   * All four fields start null and may be set back to null. Nothing in this class checks that the
   * per-argument arrays have matching lengths.
   */
  private StatusCode f_statusCode;

  private StatusCode[] f_inputArgumentResults;

  private DiagnosticInfo[] f_inputArgumentDiagnosticInfos;

  private Variant[] f_outputArguments;

  /**
   * Default constructor.
   */
  public CallMethodResult() {
  }

  /**
   * Constructor with all fields.
   */
  public CallMethodResult(StatusCode statusCode, StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos, Variant[] outputArguments) {
    // References are stored as given, so arrays passed in remain shared with the caller.
    this.f_statusCode = statusCode;
    this.f_inputArgumentResults = inputArgumentResults;
    this.f_inputArgumentDiagnosticInfos = inputArgumentDiagnosticInfos;
    this.f_outputArguments = outputArguments;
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
   * Getters hand out the stored arrays rather than copies, so writing to an element changes this
   * result.
   */
  public StatusCode[] getInputArgumentResults() {
    return f_inputArgumentResults;
  }

  /**
   * Sets the value of the inputArgumentResults field.
   */
  public void setInputArgumentResults(StatusCode[] value) {
    f_inputArgumentResults = value;
  }

  public DiagnosticInfo[] getInputArgumentDiagnosticInfos() {
    return f_inputArgumentDiagnosticInfos;
  }

  /**
   * Sets the value of the inputArgumentDiagnosticInfos field.
   */
  public void setInputArgumentDiagnosticInfos(DiagnosticInfo[] value) {
    f_inputArgumentDiagnosticInfos = value;
  }

  public Variant[] getOutputArguments() {
    return f_outputArguments;
  }

  /**
   * Sets the value of the outputArguments field.
   */
  public void setOutputArguments(Variant[] value) {
    f_outputArguments = value;
  }

  @Override
  public CallMethodResult clone() {
    // super.clone produces the copy, then each field is reassigned from StructureUtils.clone of
    // this object's value, the same way toBuilder treats them.
    CallMethodResult result = (CallMethodResult) super.clone();
    result.f_statusCode = (StatusCode) StructureUtils.clone(f_statusCode);
    result.f_inputArgumentResults = (StatusCode[]) StructureUtils.clone(f_inputArgumentResults);
    result.f_inputArgumentDiagnosticInfos = (DiagnosticInfo[]) StructureUtils.clone(f_inputArgumentDiagnosticInfos);
    result.f_outputArguments = (Variant[]) StructureUtils.clone(f_outputArguments);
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
    // Exact class comparison means a subclass instance never equals a CallMethodResult, even when
    // it holds identical values.
    if (getClass() != obj.getClass()) {
      return false;
    }
    CallMethodResult other = (CallMethodResult) obj;
    {
      // Fields are compared in specification order through scalarOrArrayEquals, and the first
      // mismatch returns false without checking the rest.
      if (!StructureUtils.scalarOrArrayEquals(getStatusCode(), other.getStatusCode())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getInputArgumentResults(), other.getInputArgumentResults())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getInputArgumentDiagnosticInfos(), other.getInputArgumentDiagnosticInfos())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getOutputArguments(), other.getOutputArguments())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same four values that equals compares, in the same order.
    return StructureUtils.hashCode(getStatusCode(), getInputArgumentResults(), getInputArgumentDiagnosticInfos(), getOutputArguments());
  }

  @Override
  public void clear() {
    // The base class is cleared first, then the four fields return to null, matching a
    // default-constructed result.
    super.clear();
    f_statusCode = null;
    f_inputArgumentResults = null;
    f_inputArgumentDiagnosticInfos = null;
    f_outputArguments = null;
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
    // Insertion order in the LinkedHashMap matches the specification order, and null values remain
    // as entries. The returned view rejects changes.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.StatusCode, getStatusCode());
    result.put(Fields.InputArgumentResults, getInputArgumentResults());
    result.put(Fields.InputArgumentDiagnosticInfos, getInputArgumentDiagnosticInfos());
    result.put(Fields.OutputArguments, getOutputArguments());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link CallMethodResult}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // The comparisons use equals on the enum constants, so null or a FieldSpecification from any
    // other structure falls through to the IllegalArgumentException.
    if (Fields.StatusCode.equals(field)) {
      return getStatusCode();
    }
    if (Fields.InputArgumentResults.equals(field)) {
      return getInputArgumentResults();
    }
    if (Fields.InputArgumentDiagnosticInfos.equals(field)) {
      return getInputArgumentDiagnosticInfos();
    }
    if (Fields.OutputArguments.equals(field)) {
      return getOutputArguments();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // A value of the wrong type fails the cast with ClassCastException before the field changes. A
    // null value passes the cast and clears the field.
    if (Fields.StatusCode.equals(field)) {
      setStatusCode((StatusCode) value);
      return;
    }
    if (Fields.InputArgumentResults.equals(field)) {
      setInputArgumentResults((StatusCode[]) value);
      return;
    }
    if (Fields.InputArgumentDiagnosticInfos.equals(field)) {
      setInputArgumentDiagnosticInfos((DiagnosticInfo[]) value);
      return;
    }
    if (Fields.OutputArguments.equals(field)) {
      setOutputArguments((Variant[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public CallMethodResult.Builder toBuilder() {
    // Each value goes through StructureUtils.clone before it reaches the builder, whereas build
    // hands the builder's references straight to the new result.
    CallMethodResult.Builder builder = builder();
    builder.setStatusCode((StatusCode) StructureUtils.clone(getStatusCode()));
    builder.setInputArgumentResults((StatusCode[]) StructureUtils.clone(getInputArgumentResults()));
    builder.setInputArgumentDiagnosticInfos((DiagnosticInfo[]) StructureUtils.clone(getInputArgumentDiagnosticInfos()));
    builder.setOutputArguments((Variant[]) StructureUtils.clone(getOutputArguments()));
    return builder;
  }

  /**
   * A builder for {@link CallMethodResult}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state mirrors the result's four fields and starts null. build uses whatever is set,
     * including null.
     */
    private StatusCode f_statusCode;

    private StatusCode[] f_inputArgumentResults;

    private DiagnosticInfo[] f_inputArgumentDiagnosticInfos;

    private Variant[] f_outputArguments;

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
    public CallMethodResult.Builder setStatusCode(StatusCode value) {
      f_statusCode = value;
      return this;
    }

    public StatusCode[] getInputArgumentResults() {
      return f_inputArgumentResults;
    }

    /**
     * Sets the value of the inputArgumentResults field.
     */
    public CallMethodResult.Builder setInputArgumentResults(StatusCode[] value) {
      f_inputArgumentResults = value;
      return this;
    }

    public DiagnosticInfo[] getInputArgumentDiagnosticInfos() {
      return f_inputArgumentDiagnosticInfos;
    }

    /**
     * Sets the value of the inputArgumentDiagnosticInfos field.
     */
    public CallMethodResult.Builder setInputArgumentDiagnosticInfos(DiagnosticInfo[] value) {
      f_inputArgumentDiagnosticInfos = value;
      return this;
    }

    public Variant[] getOutputArguments() {
      return f_outputArguments;
    }

    /**
     * Sets the value of the outputArguments field.
     */
    public CallMethodResult.Builder setOutputArguments(Variant[] value) {
      f_outputArguments = value;
      return this;
    }

    /**
     * Builders compare and hash by their current field values, so a builder's hash code changes
     * whenever a setter runs.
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
      CallMethodResult.Builder other = (CallMethodResult.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getStatusCode(), other.getStatusCode())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getInputArgumentResults(), other.getInputArgumentResults())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getInputArgumentDiagnosticInfos(), other.getInputArgumentDiagnosticInfos())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getOutputArguments(), other.getOutputArguments())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getStatusCode(), getInputArgumentResults(), getInputArgumentDiagnosticInfos(), getOutputArguments());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.StatusCode.equals(field)) {
        return getStatusCode();
      }
      if (Fields.InputArgumentResults.equals(field)) {
        return getInputArgumentResults();
      }
      if (Fields.InputArgumentDiagnosticInfos.equals(field)) {
        return getInputArgumentDiagnosticInfos();
      }
      if (Fields.OutputArguments.equals(field)) {
        return getOutputArguments();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this builder so calls can be chained. Unknown fields and wrong value types fail the
     * same way as in the result's set.
     */
    @Override
    public CallMethodResult.Builder set(FieldSpecification field, Object value) {
      if (Fields.StatusCode.equals(field)) {
        setStatusCode((StatusCode) value);
        return this;
      }
      if (Fields.InputArgumentResults.equals(field)) {
        setInputArgumentResults((StatusCode[]) value);
        return this;
      }
      if (Fields.InputArgumentDiagnosticInfos.equals(field)) {
        setInputArgumentDiagnosticInfos((DiagnosticInfo[]) value);
        return this;
      }
      if (Fields.OutputArguments.equals(field)) {
        setOutputArguments((Variant[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets the builder for reuse. A result built earlier keeps the references it was given.
     */
    public CallMethodResult.Builder clear() {
      super.clear();
      f_statusCode = null;
      f_inputArgumentResults = null;
      f_inputArgumentDiagnosticInfos = null;
      f_outputArguments = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of CallMethodResult.
     */
    public CallMethodResult build() {
      // The builder's references go to the constructor unchanged, so repeated builds from one
      // builder share the same arrays.
      return new CallMethodResult(
        f_statusCode, f_inputArgumentResults, f_inputArgumentDiagnosticInfos, f_outputArguments
      );
    }
  }
}
