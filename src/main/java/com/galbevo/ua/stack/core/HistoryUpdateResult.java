/*
 * Represents the outcome of a history update for one item: an overall StatusCode, an array of
 * StatusCodes for the individual operations, and an array of diagnostic infos. Class
 * initialization builds its StructureSpecification from the Fields enum, the encoding ids and the
 * type id, then records it in InternalUaDataTypeSpecificationMappings under this class. Typed
 * accessors, the FieldSpecification-keyed get and set, equals, hashCode and toFieldsMap all work
 * over the same three private fields. The nested Builder holds a parallel set of fields and
 * becomes an instance through the all-fields constructor; toBuilder fills a builder from an
 * instance.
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
 * HistoryUpdateResult
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=695")
public class HistoryUpdateResult extends AbstractStructure {
  /**
   * Deprecated binary encoding id, computed at class initialization and returned unchanged by
   * getBinaryEncodeId.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.HistoryUpdateResult_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.HistoryUpdateResult_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.HistoryUpdateResult_DefaultJson.asExpandedNodeId();

  /**
   * Deprecated type id returned by getTypeId; setTypeId in the static block receives the same
   * UaIds entry.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.HistoryUpdateResult.asExpandedNodeId();

  /**
   * The specification for the {@link HistoryUpdateResult}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The field order fixed here (status, then operation results, then diagnostics) is repeated in
    // the constructor, toFieldsMap, equals and hashCode.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.StatusCode);
    builder.addField(Fields.OperationResults);
    builder.addField(Fields.DiagnosticInfos);
    builder.setBinaryEncodeId(UaIds.HistoryUpdateResult_DefaultBinary);
    builder.setXmlEncodeId(UaIds.HistoryUpdateResult_DefaultXml);
    builder.setJsonEncodeId(UaIds.HistoryUpdateResult_DefaultJson);
    builder.setTypeId(UaIds.HistoryUpdateResult);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("HistoryUpdateResult");
    builder.setJavaClass(HistoryUpdateResult.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Registers the supplier of new Builder instances. The protected constructor is reachable
    // because this reference is inside the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs once, when the class is initialized and after SPECIFICATION has been assigned.
    InternalUaDataTypeSpecificationMappings.put(HistoryUpdateResult.class, SPECIFICATION);
  }

  /**
   * The fields of the HistoryUpdateResult.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Inside this enum, the constant StatusCode shares its name with the StatusCode type. The
     * class literal and the array type StatusCode[] still resolve to the type, so both status
     * fields use the StatusCode class.
     */
    StatusCode("StatusCode", StatusCode.class, false, UaIds.StatusCode, -1, null, false),
    /**
     * Uses element type StatusCode with value rank 1 and a one-entry dimensions array, paired with
     * the array class. The scalar status field above instead uses rank -1 and null dimensions.
     */
    OperationResults("OperationResults", StatusCode[].class, false, UaIds.StatusCode, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    DiagnosticInfos("DiagnosticInfos", DiagnosticInfo[].class, false, UaIds.DiagnosticInfo, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Every FieldSpecification getter of a constant forwards here, so the constructor arguments
     * are the only source of that constant's metadata.
     */
    private final FieldSpecification delegate;

    /**
     * Nothing sets the description or the maximum string length, so those getters return what the
     * delegate builder produced without them.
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
      // The constant is itself a FieldSpecification, so it returns itself.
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
   * Null until assigned; the no-argument constructor leaves all three fields null.
   */
  private StatusCode f_statusCode;

  private StatusCode[] f_operationResults;

  private DiagnosticInfo[] f_diagnosticInfos;

  /**
   * Default constructor.
   */
  public HistoryUpdateResult() {
  }

  /**
   * Constructor with all fields.
   */
  public HistoryUpdateResult(StatusCode statusCode, StatusCode[] operationResults, DiagnosticInfo[] diagnosticInfos) {
    // Stores the arguments without copying, so any arrays passed in are shared with the caller.
    this.f_statusCode = statusCode;
    this.f_operationResults = operationResults;
    this.f_diagnosticInfos = diagnosticInfos;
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
   * Returns the live array; element changes made by a caller show up in this result.
   */
  public StatusCode[] getOperationResults() {
    return f_operationResults;
  }

  /**
   * Sets the value of the operationResults field.
   */
  public void setOperationResults(StatusCode[] value) {
    f_operationResults = value;
  }

  public DiagnosticInfo[] getDiagnosticInfos() {
    return f_diagnosticInfos;
  }

  /**
   * Sets the value of the diagnosticInfos field.
   */
  public void setDiagnosticInfos(DiagnosticInfo[] value) {
    f_diagnosticInfos = value;
  }

  @Override
  public HistoryUpdateResult clone() {
    // After super.clone(), every field is reassigned from StructureUtils.clone of this object's
    // field, so the copy's fields come from that helper rather than from super.clone().
    HistoryUpdateResult result = (HistoryUpdateResult) super.clone();
    result.f_statusCode = (StatusCode) StructureUtils.clone(f_statusCode);
    result.f_operationResults = (StatusCode[]) StructureUtils.clone(f_operationResults);
    result.f_diagnosticInfos = (DiagnosticInfo[]) StructureUtils.clone(f_diagnosticInfos);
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
    // getClass equality rejects subclasses in both directions, which keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    HistoryUpdateResult other = (HistoryUpdateResult) obj;
    {
      // Each field goes through scalarOrArrayEquals, the same helper for the scalar status code
      // and both arrays. Comparison stops at the first difference.
      if (!StructureUtils.scalarOrArrayEquals(getStatusCode(), other.getStatusCode())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getOperationResults(), other.getOperationResults())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDiagnosticInfos(), other.getDiagnosticInfos())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields in the same order as equals, so objects that compare equal feed
    // identical inputs to the hash.
    return StructureUtils.hashCode(getStatusCode(), getOperationResults(), getDiagnosticInfos());
  }

  @Override
  public void clear() {
    // Parent state is cleared before the fields are nulled; afterwards all three fields read null.
    super.clear();
    f_statusCode = null;
    f_operationResults = null;
    f_diagnosticInfos = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // These deprecated getters return the class constants, not values read from SPECIFICATION.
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
    // Insertion order follows the specification's field order, and null values are kept for unset
    // fields. The unmodifiable view blocks puts, but not changes made inside the arrays.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.StatusCode, getStatusCode());
    result.put(Fields.OperationResults, getOperationResults());
    result.put(Fields.DiagnosticInfos, getDiagnosticInfos());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link HistoryUpdateResult}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // A null field, or a constant from another structure's Fields, matches nothing here and
    // reaches the IllegalArgumentException.
    if (Fields.StatusCode.equals(field)) {
      return getStatusCode();
    }
    if (Fields.OperationResults.equals(field)) {
      return getOperationResults();
    }
    if (Fields.DiagnosticInfos.equals(field)) {
      return getDiagnosticInfos();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.StatusCode.equals(field)) {
      setStatusCode((StatusCode) value);
      return;
    }
    if (Fields.OperationResults.equals(field)) {
      // The cast lets null through and throws ClassCastException for any value that is not a
      // StatusCode array, before the setter runs.
      setOperationResults((StatusCode[]) value);
      return;
    }
    if (Fields.DiagnosticInfos.equals(field)) {
      setDiagnosticInfos((DiagnosticInfo[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public HistoryUpdateResult.Builder toBuilder() {
    // Each value passes through StructureUtils.clone before it reaches the builder, whereas
    // build() hands the builder's fields to the constructor as they are.
    HistoryUpdateResult.Builder builder = builder();
    builder.setStatusCode((StatusCode) StructureUtils.clone(getStatusCode()));
    builder.setOperationResults((StatusCode[]) StructureUtils.clone(getOperationResults()));
    builder.setDiagnosticInfos((DiagnosticInfo[]) StructureUtils.clone(getDiagnosticInfos()));
    return builder;
  }

  /**
   * A builder for {@link HistoryUpdateResult}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Starts null; it is set by the fluent setters or set(field, value) and reset by clear().
     */
    private StatusCode f_statusCode;

    private StatusCode[] f_operationResults;

    private DiagnosticInfo[] f_diagnosticInfos;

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
    public HistoryUpdateResult.Builder setStatusCode(StatusCode value) {
      f_statusCode = value;
      return this;
    }

    public StatusCode[] getOperationResults() {
      return f_operationResults;
    }

    /**
     * Sets the value of the operationResults field.
     */
    public HistoryUpdateResult.Builder setOperationResults(StatusCode[] value) {
      f_operationResults = value;
      return this;
    }

    public DiagnosticInfo[] getDiagnosticInfos() {
      return f_diagnosticInfos;
    }

    /**
     * Sets the value of the diagnosticInfos field.
     */
    public HistoryUpdateResult.Builder setDiagnosticInfos(DiagnosticInfo[] value) {
      f_diagnosticInfos = value;
      return this;
    }

    /**
     * Builders define equality over their current field values, using the same helper and order as
     * HistoryUpdateResult.equals.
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
      HistoryUpdateResult.Builder other = (HistoryUpdateResult.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getStatusCode(), other.getStatusCode())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getOperationResults(), other.getOperationResults())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDiagnosticInfos(), other.getDiagnosticInfos())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getStatusCode(), getOperationResults(), getDiagnosticInfos());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.StatusCode.equals(field)) {
        return getStatusCode();
      }
      if (Fields.OperationResults.equals(field)) {
        return getOperationResults();
      }
      if (Fields.DiagnosticInfos.equals(field)) {
        return getDiagnosticInfos();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Same dispatch as the instance set, but it returns this for chaining.
     */
    @Override
    public HistoryUpdateResult.Builder set(FieldSpecification field, Object value) {
      if (Fields.StatusCode.equals(field)) {
        setStatusCode((StatusCode) value);
        return this;
      }
      if (Fields.OperationResults.equals(field)) {
        setOperationResults((StatusCode[]) value);
        return this;
      }
      if (Fields.DiagnosticInfos.equals(field)) {
        setDiagnosticInfos((DiagnosticInfo[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets the builder for reuse: super.clear() runs first, then the three fields go back to
     * null.
     */
    public HistoryUpdateResult.Builder clear() {
      super.clear();
      f_statusCode = null;
      f_operationResults = null;
      f_diagnosticInfos = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of HistoryUpdateResult.
     */
    public HistoryUpdateResult build() {
      // There is no validation here: unset fields become null in the result, and arrays are shared
      // between the builder and the result.
      return new HistoryUpdateResult(
        f_statusCode, f_operationResults, f_diagnosticInfos
      );
    }
  }
}
