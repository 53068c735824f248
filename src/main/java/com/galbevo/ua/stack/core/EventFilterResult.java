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
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Contains the results of an event filter evaluation.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=734")
public class EventFilterResult extends MonitoringFilterResult {

  // Builder with setBinaryEncodeId() should be used instead. (And build()
  // should use information from the SPECIFICATION field)
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.EventFilterResult_DefaultBinary.asExpandedNodeId();

  // Builder with setXmlEncodeId() should be used instead. (And build() should
  // use information from the SPECIFICATION field)
  @Deprecated
  public static final ExpandedNodeId XML = UaIds.EventFilterResult_DefaultXml.asExpandedNodeId();

  // Builder with setJsonEncodeId() should be used instead. (And build()
  // should use information from the SPECIFICATION field)
  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.EventFilterResult_DefaultJson.asExpandedNodeId();

  // Builder with setTypeId() should be used instead. (And build() should use
  // information from the SPECIFICATION field)
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.EventFilterResult.asExpandedNodeId();

  /**
   * Built once in the static block below and shared by every instance and builder; describes the
   * field layout and encoding ids of this structure.
   */
  public static final StructureSpecification SPECIFICATION;

  static {
    // Fields are added in declaration order, and toFieldsMap follows the same order, so a new
    // field has to be added in the same position in both places.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(EventFilterResult.Fields.SelectClauseResults);
    builder.addField(EventFilterResult.Fields.SelectClauseDiagnosticInfos);
    builder.addField(EventFilterResult.Fields.WhereClauseResult);
    builder.setBinaryEncodeId(UaIds.EventFilterResult_DefaultBinary);
    builder.setXmlEncodeId(UaIds.EventFilterResult_DefaultXml);
    builder.setJsonEncodeId(UaIds.EventFilterResult_DefaultJson);
    builder.setTypeId(UaIds.EventFilterResult);
    // Both supertypes are registered, the direct parent first and then Structure.
    builder.addSuperTypeId(UaIds.MonitoringFilterResult);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("EventFilterResult");
    builder.setJavaClass(EventFilterResult.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets generic code create an empty builder from the specification alone, without knowing this
    // class.
    builder.setBuilderSupplier(EventFilterResult.Builder::new);
    SPECIFICATION = builder.build();
    // Registers the class-to-specification mapping when the class is loaded, so lookups by class
    // work once this class is initialised.
    InternalUaDataTypeSpecificationMappings.put(EventFilterResult.class, EventFilterResult.SPECIFICATION);
  }

  private StatusCode[] f_selectClauseResults;
  private DiagnosticInfo[] f_selectClauseDiagnosticInfos;
  private ContentFilterResult f_whereClauseResult;

  /**
   * Empty constructor for a EventFilterResult
   */
  public EventFilterResult() {
  }

  /**
   * Stores the given arrays and object by reference without copying, so later changes to them by
   * the caller show through this instance.
   */
  public EventFilterResult(StatusCode[] selectClauseResults,
      DiagnosticInfo[] selectClauseDiagnosticInfos,
      ContentFilterResult whereClauseResult) {
    this.f_selectClauseResults = selectClauseResults;
    this.f_selectClauseDiagnosticInfos = selectClauseDiagnosticInfos;
    this.f_whereClauseResult = whereClauseResult;
  }

  /**
   * The evaluation results for the selectClauses. There is one entry in this
   * array for each entry in the selectClauses array.
   *
   * @return the selectClauseResults
   */
  public StatusCode[] getSelectClauseResults() {
    return f_selectClauseResults;
  }

  /**
   * The evaluation results for the selectClauses. There is one entry in this
   * array for each entry in the selectClauses array.
   *
   * @param selectClauseResults
   *          the selectClauseResults to set
   */
  public void setSelectClauseResults(StatusCode[] selectClauseResults) {
    this.f_selectClauseResults = selectClauseResults;
  }

  /**
   * The diagnostic information for the selectClauses evaluation results.
   *
   * @return the selectClauseDiagnosticInfos
   */
  public DiagnosticInfo[] getSelectClauseDiagnosticInfos() {
    return f_selectClauseDiagnosticInfos;
  }

  /**
   * The diagnostic information for the selectClauses evaluation results.
   *
   * @param selectClauseDiagnosticInfos
   *          the selectClauseDiagnosticInfos to set
   */
  public void setSelectClauseDiagnosticInfos(
      DiagnosticInfo[] selectClauseDiagnosticInfos) {
    this.f_selectClauseDiagnosticInfos = selectClauseDiagnosticInfos;
  }

  /**
   * The evaluation result for the where clause.
   *
   * @return the whereClauseResult
   */
  public ContentFilterResult getWhereClauseResult() {
    return f_whereClauseResult;
  }

  /**
   * The evaluation result for the where clause.
   *
   * @param whereClauseResult
   *          the whereClauseResult to set
   */
  public void setWhereClauseResult(ContentFilterResult whereClauseResult) {
    this.f_whereClauseResult = whereClauseResult;
  }

  /**
   * A deep copy: each field goes through StructureUtils.clone, so the copy does not share the
   * arrays with this instance, and a null field stays null.
   */
  @Override
  public EventFilterResult clone() {
    EventFilterResult result;
    result = (EventFilterResult) super.clone();
    result.f_selectClauseResults = StructureUtils.clone(f_selectClauseResults);
    result.f_selectClauseDiagnosticInfos = StructureUtils.clone(f_selectClauseDiagnosticInfos);
    result.f_whereClauseResult = StructureUtils.clone(f_whereClauseResult);
    return result;
  }

  /**
   * Uses getClass rather than instanceof, so an instance of a subclass never equals an
   * EventFilterResult even when all three fields match.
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
    final EventFilterResult other = (EventFilterResult) obj;
    // Arrays are compared element by element through StructureUtils, not by reference, so two
    // separately built results with the same contents are equal.
    if (!StructureUtils.scalarOrArrayEquals(getSelectClauseResults(), other.getSelectClauseResults())) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(getSelectClauseDiagnosticInfos(), other.getSelectClauseDiagnosticInfos())) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(getWhereClauseResult(), other.getWhereClauseResult())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, which keeps hashCode consistent with
    // equals.
    return StructureUtils.hashCode(getSelectClauseResults(), getSelectClauseDiagnosticInfos(), getWhereClauseResult());
  }

  @Override
  public void clear() {
    // Clears the inherited state first, then resets all three fields here to null.
    super.clear();
    f_selectClauseResults = null;
    f_selectClauseDiagnosticInfos = null;
    f_whereClauseResult = null;
  }

  @Override
  @Deprecated
  public ExpandedNodeId getBinaryEncodeId() {
    return BINARY;
  }

  @Override
  @Deprecated
  public ExpandedNodeId getXmlEncodeId() {
    return XML;
  }

  @Override
  @Deprecated
  public ExpandedNodeId getJsonEncodeId() {
    return JSON;
  }

  @Override
  @Deprecated
  public ExpandedNodeId getTypeId() {
    return ID;
  }

  /**
   * Returns a read-only view in specification field order, so iteration always gives
   * SelectClauseResults, SelectClauseDiagnosticInfos, WhereClauseResult.
   */
  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    Map<FieldSpecification, Object> map = new LinkedHashMap<>();
    map.put(Fields.SelectClauseResults, getSelectClauseResults());
    map.put(Fields.SelectClauseDiagnosticInfos, getSelectClauseDiagnosticInfos());
    map.put(Fields.WhereClauseResult, getWhereClauseResult());
    return Collections.unmodifiableMap(map);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Creates a new {@link EventFilterResult.Builder} instance.
   *
   * @return the builder
   */
  public static EventFilterResult.Builder builder() {
    return new EventFilterResult.Builder();
  }

  /**
   * Generic field access by specification; any specification other than these three Fields
   * constants throws IllegalArgumentException.
   */
  @Override
  public Object get(FieldSpecification specification) {
    if (Fields.SelectClauseResults.equals(specification)) {
      return getSelectClauseResults();
    } else if (Fields.SelectClauseDiagnosticInfos.equals(specification)) {
      return getSelectClauseDiagnosticInfos();
    } else if (Fields.WhereClauseResult.equals(specification)) {
      return getWhereClauseResult();
    } else {
      throw new IllegalArgumentException("Unknown field: " + specification);
    }
  }

  /**
   * The value is cast to the field's Java type, so a value of the wrong type fails with
   * ClassCastException before the field changes; null is accepted for any field.
   */
  @Override
  public void set(FieldSpecification specification, Object value) {
    if (Fields.SelectClauseResults.equals(specification)) {
      setSelectClauseResults((StatusCode[]) value);
      return;
    } else if (Fields.SelectClauseDiagnosticInfos.equals(specification)) {
      setSelectClauseDiagnosticInfos((DiagnosticInfo[]) value);
      return;
    } else if (Fields.WhereClauseResult.equals(specification)) {
      setWhereClauseResult((ContentFilterResult) value);
      return;
    } else {
      throw new IllegalArgumentException("Unknown field: " + specification);
    }
  }

  /**
   * The builder gets cloned copies, so editing the builder afterwards does not change this
   * instance.
   */
  @Override
  public EventFilterResult.Builder toBuilder() {
    EventFilterResult.Builder builder = builder();
    builder.setSelectClauseResults(StructureUtils.clone(getSelectClauseResults()));
    builder.setSelectClauseDiagnosticInfos(StructureUtils.clone(getSelectClauseDiagnosticInfos()));
    builder.setWhereClauseResult(StructureUtils.clone(getWhereClauseResult()));
    return builder;
  }

  public static enum Fields implements FieldSpecification {
    /**
     * Value rank 1 with a single dimension of 0 marks a one-dimensional array; WhereClauseResult
     * below uses rank -1 and no dimensions, marking a scalar.
     */
    SelectClauseResults("SelectClauseResults", StatusCode[].class, false, UaIds.StatusCode, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    SelectClauseDiagnosticInfos("SelectClauseDiagnosticInfos", DiagnosticInfo[].class, false, UaIds.DiagnosticInfo, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    WhereClauseResult("WhereClauseResult", ContentFilterResult.class, false, UaIds.ContentFilterResult, -1, null, false);

    private final FieldSpecification delegate;

    /**
     * Each constant builds its own immutable FieldSpecification, and the methods below pass every
     * call on to it.
     */
    Fields(String name, Class<?> javaClass, boolean isOptional, UaNodeId dataTypeId, int valueRank,
        UaArrayDimensions arrayDimensions, boolean allowSubTypes) {
      FieldSpecification.Builder builder = FieldSpecification.builder();
      builder.setName(name);
      builder.setJavaClass(javaClass);
      builder.setIsOptional(isOptional);
      builder.setDataTypeId(dataTypeId);
      builder.setValueRank(valueRank);
      builder.setArrayDimensions(arrayDimensions);
      builder.setAllowSubTypes(allowSubTypes);
      this.delegate = builder.build();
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
      return this.delegate.getArrayDimensions();
    }

    @Override
    public UaNodeId getDataTypeId() {
      return this.delegate.getDataTypeId();
    }

    @Override
    public String getDescription() {
      return this.delegate.getDescription();
    }

    @Override
    public Class<?> getJavaClass() {
      return this.delegate.getJavaClass();
    }

    @Override
    public int getMaxStringLength() {
      return this.delegate.getMaxStringLength();
    }

    @Override
    public String getName() {
      return this.delegate.getName();
    }

    @Override
    public int getValueRank() {
      return this.delegate.getValueRank();
    }

    @Override
    public boolean isAllowSubTypes() {
      return this.delegate.isAllowSubTypes();
    }

    @Override
    public boolean isArray() {
      return this.delegate.isArray();
    }

    @Override
    public boolean isOptional() {
      return this.delegate.isOptional();
    }
  }

  /**
   * Builder for {@link EventFilterResult}.
   */
  public static class Builder extends MonitoringFilterResult.Builder {
    private StatusCode[] f_selectClauseResults;
    private DiagnosticInfo[] f_selectClauseDiagnosticInfos;
    private ContentFilterResult f_whereClauseResult;

    /**
     * Empty constructor for a EventFilterResult.Builder
     */
    protected Builder() {
    }

    /**
     * The evaluation results for the selectClauses. There is one entry in this
     * array for each entry in the selectClauses array.
     *
     * @return the selectClauseResults
     */
    public StatusCode[] getSelectClauseResults() {
      return f_selectClauseResults;
    }

    /**
     * The evaluation results for the selectClauses. There is one entry in this
     * array for each entry in the selectClauses array.
     *
     * @param selectClauseResults
     *          the selectClauseResults to set
     * @return the builder with the field set.
     */
    public EventFilterResult.Builder setSelectClauseResults(
        StatusCode[] selectClauseResults) {
      this.f_selectClauseResults = selectClauseResults;
      return this;
    }

    /**
     * The diagnostic information for the selectClauses evaluation results.
     *
     * @return the selectClauseDiagnosticInfos
     */
    public DiagnosticInfo[] getSelectClauseDiagnosticInfos() {
      return f_selectClauseDiagnosticInfos;
    }

    /**
     * The diagnostic information for the selectClauses evaluation results.
     *
     * @param selectClauseDiagnosticInfos
     *          the selectClauseDiagnosticInfos to set
     * @return the builder with the field set.
     */
    public EventFilterResult.Builder setSelectClauseDiagnosticInfos(
        DiagnosticInfo[] selectClauseDiagnosticInfos) {
      this.f_selectClauseDiagnosticInfos = selectClauseDiagnosticInfos;
      return this;
    }

    /**
     * The evaluation result for the where clause.
     *
     * @return the whereClauseResult
     */
    public ContentFilterResult getWhereClauseResult() {
      return f_whereClauseResult;
    }

    /**
     * The evaluation result for the where clause.
     *
     * @param whereClauseResult
     *          the whereClauseResult to set
     * @return the builder with the field set.
     */
    public EventFilterResult.Builder setWhereClauseResult(ContentFilterResult whereClauseResult) {
      this.f_whereClauseResult = whereClauseResult;
      return this;
    }

    /**
     * Compares the builder's pending field values, not built instances.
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
      final EventFilterResult.Builder other = (EventFilterResult.Builder) obj;
      if (!StructureUtils.scalarOrArrayEquals(getSelectClauseResults(), other.getSelectClauseResults())) {
        return false;
      }
      if (!StructureUtils.scalarOrArrayEquals(getSelectClauseDiagnosticInfos(), other.getSelectClauseDiagnosticInfos())) {
        return false;
      }
      if (!StructureUtils.scalarOrArrayEquals(getWhereClauseResult(), other.getWhereClauseResult())) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getSelectClauseResults(), getSelectClauseDiagnosticInfos(), getWhereClauseResult());
    }

    @Override
    public Object get(FieldSpecification specification) {
      if (Fields.SelectClauseResults.equals(specification)) {
        return getSelectClauseResults();
      } else if (Fields.SelectClauseDiagnosticInfos.equals(specification)) {
        return getSelectClauseDiagnosticInfos();
      } else if (Fields.WhereClauseResult.equals(specification)) {
        return getWhereClauseResult();
      } else {
        throw new IllegalArgumentException("Unknown field: " + specification);
      }
    }

    @Override
    public EventFilterResult.Builder set(FieldSpecification specification, Object value) {
      if (Fields.SelectClauseResults.equals(specification)) {
        setSelectClauseResults((StatusCode[]) value);
        return this;
      } else if (Fields.SelectClauseDiagnosticInfos.equals(specification)) {
        setSelectClauseDiagnosticInfos((DiagnosticInfo[]) value);
        return this;
      } else if (Fields.WhereClauseResult.equals(specification)) {
        setWhereClauseResult((ContentFilterResult) value);
        return this;
      } else {
        throw new IllegalArgumentException("Unknown field: " + specification);
      }
    }

    @Override
    public EventFilterResult.Builder clear() {
      super.clear();
      f_selectClauseResults = null;
      f_selectClauseDiagnosticInfos = null;
      f_whereClauseResult = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return EventFilterResult.SPECIFICATION;
    }

    /**
     * Fields left unset become null in the result; nothing is validated here.
     */
    @Override
    public EventFilterResult build() {
      return new EventFilterResult(f_selectClauseResults, f_selectClauseDiagnosticInfos, f_whereClauseResult);
    }
  }
}
