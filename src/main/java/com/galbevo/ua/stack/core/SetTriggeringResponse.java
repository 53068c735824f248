/*
 * Holds the result of a set-triggering service call: a response header plus four parallel arrays,
 * with status codes and diagnostic infos for the add side and for the remove side. A static
 * StructureSpecification, built once when the class loads and registered under this class, lists
 * the five fields in a fixed order. The Fields enum names those fields, and get, set and
 * toFieldsMap dispatch on it. Instances are mutable and can be filled through setters, the
 * all-fields constructor, or the nested Builder, which toBuilder seeds from an existing instance.
 * clone, equals and hashCode each walk the same five fields in declaration order.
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
import com.galbevo.ua.stack.builtintypes.ServiceResponse;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * SetTriggeringResponse
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=776")
public class SetTriggeringResponse extends AbstractStructure implements ServiceResponse {
  /**
   * Each of these four ids is taken from the same UaIds constants the specification is given
   * below. The deprecated instance getters return these constants directly.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.SetTriggeringResponse_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.SetTriggeringResponse_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.SetTriggeringResponse_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.SetTriggeringResponse.asExpandedNodeId();

  /**
   * The specification for the {@link SetTriggeringResponse}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The order of the addField calls fixes the field order of the specification, so it has to
    // match the enum order and the order used by toFieldsMap.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ResponseHeader);
    builder.addField(Fields.AddResults);
    builder.addField(Fields.AddDiagnosticInfos);
    builder.addField(Fields.RemoveResults);
    builder.addField(Fields.RemoveDiagnosticInfos);
    // Each encoding id set here is the same constant that BINARY, XML and JSON above are derived
    // from, so the deprecated getters and the specification report the same ids.
    builder.setBinaryEncodeId(UaIds.SetTriggeringResponse_DefaultBinary);
    builder.setXmlEncodeId(UaIds.SetTriggeringResponse_DefaultXml);
    builder.setJsonEncodeId(UaIds.SetTriggeringResponse_DefaultJson);
    builder.setTypeId(UaIds.SetTriggeringResponse);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("SetTriggeringResponse");
    builder.setJavaClass(SetTriggeringResponse.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new can reach the protected Builder constructor because it is written inside the
    // enclosing class. Code holding only the specification can create an empty builder through
    // this supplier.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // This mapping is made as a side effect of class initialisation, so it exists only after
    // SetTriggeringResponse has been loaded.
    InternalUaDataTypeSpecificationMappings.put(SetTriggeringResponse.class, SPECIFICATION);
  }

  /**
   * The fields of the SetTriggeringResponse.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The header is the only scalar field: its Java class is not an array and its value rank is
     * -1. None of the five fields is optional, and none allows subtypes.
     */
    ResponseHeader("ResponseHeader", ResponseHeader.class, false, UaIds.ResponseHeader, -1, null, false),
    /**
     * The four array fields share the same shape: an array Java class, value rank 1, and a
     * single-entry dimensions list. Only the element data type differs between them.
     */
    AddResults("AddResults", StatusCode[].class, false, UaIds.StatusCode, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    AddDiagnosticInfos("AddDiagnosticInfos", DiagnosticInfo[].class, false, UaIds.DiagnosticInfo, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    RemoveResults("RemoveResults", StatusCode[].class, false, UaIds.StatusCode, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    RemoveDiagnosticInfos("RemoveDiagnosticInfos", DiagnosticInfo[].class, false, UaIds.DiagnosticInfo, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Each constant builds its own FieldSpecification once in the constructor, and every accessor
     * below forwards to it. The constant itself therefore acts as the field specification.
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
     * Returns the constant itself, which already implements FieldSpecification, rather than the
     * inner delegate.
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
   * The five instance fields are assigned directly by the setters and by the constructor, so a
   * caller's arrays are stored as given. Changing such an array afterwards also changes what this
   * response holds.
   */
  private ResponseHeader f_responseHeader;

  private StatusCode[] f_addResults;

  private DiagnosticInfo[] f_addDiagnosticInfos;

  private StatusCode[] f_removeResults;

  private DiagnosticInfo[] f_removeDiagnosticInfos;

  /**
   * Default constructor.
   */
  public SetTriggeringResponse() {
  }

  /**
   * Constructor with all fields.
   */
  public SetTriggeringResponse(ResponseHeader responseHeader, StatusCode[] addResults, DiagnosticInfo[] addDiagnosticInfos, StatusCode[] removeResults, DiagnosticInfo[] removeDiagnosticInfos) {
    // A null argument is stored as-is, because nothing here checks for null. Passing null gives
    // the same field state that clear leaves.
    this.f_responseHeader = responseHeader;
    this.f_addResults = addResults;
    this.f_addDiagnosticInfos = addDiagnosticInfos;
    this.f_removeResults = removeResults;
    this.f_removeDiagnosticInfos = removeDiagnosticInfos;
  }

  public ResponseHeader getResponseHeader() {
    return f_responseHeader;
  }

  /**
   * Sets the value of the responseHeader field.
   */
  public void setResponseHeader(ResponseHeader value) {
    // No copy or validation happens, and passing null empties the field. The same holds for each
    // of the other four setters.
    f_responseHeader = value;
  }

  public StatusCode[] getAddResults() {
    return f_addResults;
  }

  /**
   * Sets the value of the addResults field.
   */
  public void setAddResults(StatusCode[] value) {
    f_addResults = value;
  }

  public DiagnosticInfo[] getAddDiagnosticInfos() {
    return f_addDiagnosticInfos;
  }

  /**
   * Sets the value of the addDiagnosticInfos field.
   */
  public void setAddDiagnosticInfos(DiagnosticInfo[] value) {
    f_addDiagnosticInfos = value;
  }

  public StatusCode[] getRemoveResults() {
    return f_removeResults;
  }

  /**
   * Sets the value of the removeResults field.
   */
  public void setRemoveResults(StatusCode[] value) {
    f_removeResults = value;
  }

  public DiagnosticInfo[] getRemoveDiagnosticInfos() {
    return f_removeDiagnosticInfos;
  }

  /**
   * Sets the value of the removeDiagnosticInfos field.
   */
  public void setRemoveDiagnosticInfos(DiagnosticInfo[] value) {
    f_removeDiagnosticInfos = value;
  }

  @Override
  public SetTriggeringResponse clone() {
    // The superclass clone produces the new object, and each field is then replaced by the value
    // StructureUtils.clone returns for it. The copy therefore does not keep the references that
    // super.clone carried over.
    SetTriggeringResponse result = (SetTriggeringResponse) super.clone();
    result.f_responseHeader = (ResponseHeader) StructureUtils.clone(f_responseHeader);
    result.f_addResults = (StatusCode[]) StructureUtils.clone(f_addResults);
    result.f_addDiagnosticInfos = (DiagnosticInfo[]) StructureUtils.clone(f_addDiagnosticInfos);
    result.f_removeResults = (StatusCode[]) StructureUtils.clone(f_removeResults);
    result.f_removeDiagnosticInfos = (DiagnosticInfo[]) StructureUtils.clone(f_removeDiagnosticInfos);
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
    // Comparing runtime classes, rather than using instanceof, means an instance of a subclass
    // never equals a plain SetTriggeringResponse, even when every field matches.
    if (getClass() != obj.getClass()) {
      return false;
    }
    SetTriggeringResponse other = (SetTriggeringResponse) obj;
    {
      // The fields are compared in declaration order, and the method returns false at the first
      // difference. scalarOrArrayEquals is used because four of the five fields are arrays, which
      // Object.equals would compare by reference.
      if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAddResults(), other.getAddResults())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAddDiagnosticInfos(), other.getAddDiagnosticInfos())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRemoveResults(), other.getRemoveResults())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRemoveDiagnosticInfos(), other.getRemoveDiagnosticInfos())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This hashes the same five values in the same order that equals compares, so objects that
    // equals treats as the same are hashed from identical inputs.
    return StructureUtils.hashCode(getResponseHeader(), getAddResults(), getAddDiagnosticInfos(), getRemoveResults(), getRemoveDiagnosticInfos());
  }

  @Override
  public void clear() {
    // Superclass state is reset first, and then each field goes back to null, the same state the
    // default constructor leaves.
    super.clear();
    f_responseHeader = null;
    f_addResults = null;
    f_addDiagnosticInfos = null;
    f_removeResults = null;
    f_removeDiagnosticInfos = null;
  }

  /**
   * These four overrides return the static constants, not values read from SPECIFICATION. They
   * agree with it only because both are built from the same UaIds constants.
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
    // A LinkedHashMap keeps insertion order, so iteration follows the specification's field order.
    // Null field values are stored as entries rather than left out.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ResponseHeader, getResponseHeader());
    result.put(Fields.AddResults, getAddResults());
    result.put(Fields.AddDiagnosticInfos, getAddDiagnosticInfos());
    result.put(Fields.RemoveResults, getRemoveResults());
    result.put(Fields.RemoveDiagnosticInfos, getRemoveDiagnosticInfos());
    // The caller gets a read-only view, but the arrays inside it are the live field arrays, not
    // copies.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link SetTriggeringResponse}.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Dispatch uses equals against the enum constants. Any FieldSpecification that is not one of
   * these five, including null, falls through to the IllegalArgumentException.
   */
  @Override
  public Object get(FieldSpecification field) {
    if (Fields.ResponseHeader.equals(field)) {
      return getResponseHeader();
    }
    if (Fields.AddResults.equals(field)) {
      return getAddResults();
    }
    if (Fields.AddDiagnosticInfos.equals(field)) {
      return getAddDiagnosticInfos();
    }
    if (Fields.RemoveResults.equals(field)) {
      return getRemoveResults();
    }
    if (Fields.RemoveDiagnosticInfos.equals(field)) {
      return getRemoveDiagnosticInfos();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.ResponseHeader.equals(field)) {
      // The cast is the only type check here. A value of the wrong type fails with
      // ClassCastException before the field changes, while null passes the cast and clears the
      // field.
      setResponseHeader((ResponseHeader) value);
      return;
    }
    if (Fields.AddResults.equals(field)) {
      setAddResults((StatusCode[]) value);
      return;
    }
    if (Fields.AddDiagnosticInfos.equals(field)) {
      setAddDiagnosticInfos((DiagnosticInfo[]) value);
      return;
    }
    if (Fields.RemoveResults.equals(field)) {
      setRemoveResults((StatusCode[]) value);
      return;
    }
    if (Fields.RemoveDiagnosticInfos.equals(field)) {
      setRemoveDiagnosticInfos((DiagnosticInfo[]) value);
      return;
    }
    // This is reached only when the field matches none of the five constants, and in that case
    // nothing has been modified.
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public SetTriggeringResponse.Builder toBuilder() {
    SetTriggeringResponse.Builder builder = builder();
    // The builder receives the results of StructureUtils.clone, the same treatment clone gives,
    // rather than this object's own field references.
    builder.setResponseHeader((ResponseHeader) StructureUtils.clone(getResponseHeader()));
    builder.setAddResults((StatusCode[]) StructureUtils.clone(getAddResults()));
    builder.setAddDiagnosticInfos((DiagnosticInfo[]) StructureUtils.clone(getAddDiagnosticInfos()));
    builder.setRemoveResults((StatusCode[]) StructureUtils.clone(getRemoveResults()));
    builder.setRemoveDiagnosticInfos((DiagnosticInfo[]) StructureUtils.clone(getRemoveDiagnosticInfos()));
    return builder;
  }

  /**
   * A builder for {@link SetTriggeringResponse}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder keeps its own copies of the five fields. They start as null and are read back
     * unchanged when build runs.
     */
    private ResponseHeader f_responseHeader;

    private StatusCode[] f_addResults;

    private DiagnosticInfo[] f_addDiagnosticInfos;

    private StatusCode[] f_removeResults;

    private DiagnosticInfo[] f_removeDiagnosticInfos;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public ResponseHeader getResponseHeader() {
      return f_responseHeader;
    }

    /**
     * Sets the value of the responseHeader field.
     */
    public SetTriggeringResponse.Builder setResponseHeader(ResponseHeader value) {
      // Each builder setter stores the value without copying and returns this, so calls can be
      // chained. For example, builder().setResponseHeader(h).setAddResults(a).build() yields an
      // instance whose header is h, whose addResults is a, and whose other fields are null.
      f_responseHeader = value;
      return this;
    }

    public StatusCode[] getAddResults() {
      return f_addResults;
    }

    /**
     * Sets the value of the addResults field.
     */
    public SetTriggeringResponse.Builder setAddResults(StatusCode[] value) {
      f_addResults = value;
      return this;
    }

    public DiagnosticInfo[] getAddDiagnosticInfos() {
      return f_addDiagnosticInfos;
    }

    /**
     * Sets the value of the addDiagnosticInfos field.
     */
    public SetTriggeringResponse.Builder setAddDiagnosticInfos(DiagnosticInfo[] value) {
      f_addDiagnosticInfos = value;
      return this;
    }

    public StatusCode[] getRemoveResults() {
      return f_removeResults;
    }

    /**
     * Sets the value of the removeResults field.
     */
    public SetTriggeringResponse.Builder setRemoveResults(StatusCode[] value) {
      f_removeResults = value;
      return this;
    }

    public DiagnosticInfo[] getRemoveDiagnosticInfos() {
      return f_removeDiagnosticInfos;
    }

    /**
     * Sets the value of the removeDiagnosticInfos field.
     */
    public SetTriggeringResponse.Builder setRemoveDiagnosticInfos(DiagnosticInfo[] value) {
      f_removeDiagnosticInfos = value;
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
      // As in the outer class, equality requires the exact same runtime class and then compares
      // the five builder fields one by one with scalarOrArrayEquals.
      if (getClass() != obj.getClass()) {
        return false;
      }
      SetTriggeringResponse.Builder other = (SetTriggeringResponse.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getResponseHeader(), other.getResponseHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAddResults(), other.getAddResults())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAddDiagnosticInfos(), other.getAddDiagnosticInfos())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRemoveResults(), other.getRemoveResults())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRemoveDiagnosticInfos(), other.getRemoveDiagnosticInfos())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // This uses the same helper and field order as the outer class, so a builder's hash depends
      // only on the five values it holds.
      return StructureUtils.hashCode(getResponseHeader(), getAddResults(), getAddDiagnosticInfos(), getRemoveResults(), getRemoveDiagnosticInfos());
    }

    /**
     * This mirrors the outer get, reading the builder's fields instead, and it throws
     * IllegalArgumentException for any field that is not one of the five constants.
     */
    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ResponseHeader.equals(field)) {
        return getResponseHeader();
      }
      if (Fields.AddResults.equals(field)) {
        return getAddResults();
      }
      if (Fields.AddDiagnosticInfos.equals(field)) {
        return getAddDiagnosticInfos();
      }
      if (Fields.RemoveResults.equals(field)) {
        return getRemoveResults();
      }
      if (Fields.RemoveDiagnosticInfos.equals(field)) {
        return getRemoveDiagnosticInfos();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * This mirrors the outer set, but it returns the builder so a generic set call can be chained.
     * An unrecognised field throws IllegalArgumentException without changing anything.
     */
    @Override
    public SetTriggeringResponse.Builder set(FieldSpecification field, Object value) {
      if (Fields.ResponseHeader.equals(field)) {
        setResponseHeader((ResponseHeader) value);
        return this;
      }
      if (Fields.AddResults.equals(field)) {
        setAddResults((StatusCode[]) value);
        return this;
      }
      if (Fields.AddDiagnosticInfos.equals(field)) {
        setAddDiagnosticInfos((DiagnosticInfo[]) value);
        return this;
      }
      if (Fields.RemoveResults.equals(field)) {
        setRemoveResults((StatusCode[]) value);
        return this;
      }
      if (Fields.RemoveDiagnosticInfos.equals(field)) {
        setRemoveDiagnosticInfos((DiagnosticInfo[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * This resets superclass state and all five fields to null and returns the builder, so it can
     * be reused for an unrelated response.
     */
    public SetTriggeringResponse.Builder clear() {
      super.clear();
      f_responseHeader = null;
      f_addResults = null;
      f_addDiagnosticInfos = null;
      f_removeResults = null;
      f_removeDiagnosticInfos = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of SetTriggeringResponse.
     */
    public SetTriggeringResponse build() {
      // The builder's fields are passed straight to the all-fields constructor without cloning.
      // Two builds from one builder therefore share the same array objects until one of them is
      // replaced through a setter.
      return new SetTriggeringResponse(
        f_responseHeader, f_addResults, f_addDiagnosticInfos, f_removeResults, f_removeDiagnosticInfos
      );
    }
  }
}
