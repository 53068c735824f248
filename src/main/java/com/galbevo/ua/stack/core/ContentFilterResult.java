/*
 * ContentFilterResult holds two arrays: element results, each a ContentFilterElementResult, and
 * element diagnostic infos. A static specification, built when the class loads, lists these fields
 * with the type's encoding and type ids and is registered for the class. The nested Fields enum
 * describes each field and keys the generic get, set and toFieldsMap methods, while typed getters
 * and setters work on the same two fields. The nested Builder collects the same fields and passes
 * its references straight to the all-fields constructor on build. Only clone and toBuilder route
 * values through StructureUtils.clone.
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
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ContentFilterResult
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=607")
public class ContentFilterResult extends AbstractStructure {
  /**
   * The deprecated encode-id and type-id getters return these ExpandedNodeId forms of the UaIds
   * values that the static block also hands to SPECIFICATION.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ContentFilterResult_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ContentFilterResult_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ContentFilterResult_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ContentFilterResult.asExpandedNodeId();

  /**
   * The specification for the {@link ContentFilterResult}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The addField order, ElementResults then ElementDiagnosticInfos, is the same order the
    // all-fields constructor, equals, hashCode and toFieldsMap follow; changing one without the
    // others would leave them out of step.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ElementResults);
    builder.addField(Fields.ElementDiagnosticInfos);
    builder.setBinaryEncodeId(UaIds.ContentFilterResult_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ContentFilterResult_DefaultXml);
    builder.setJsonEncodeId(UaIds.ContentFilterResult_DefaultJson);
    builder.setTypeId(UaIds.ContentFilterResult);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ContentFilterResult");
    builder.setJavaClass(ContentFilterResult.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder here is the nested ContentFilterResult.Builder, whose protected constructor the
    // method reference can use from inside the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // The class-to-specification entry is put in as a side effect of initializing this class.
    InternalUaDataTypeSpecificationMappings.put(ContentFilterResult.class, SPECIFICATION);
  }

  /**
   * The fields of the ContentFilterResult.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * ElementResults declares the ContentFilterElementResult type id as its data type and
     * ContentFilterElementResult[] as its Java class; both fields are rank-1 arrays with a single
     * dimension of 0 and allowSubTypes false.
     */
    ElementResults("ElementResults", ContentFilterElementResult[].class, false, UaIds.ContentFilterElementResult, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    ElementDiagnosticInfos("ElementDiagnosticInfos", DiagnosticInfo[].class, false, UaIds.DiagnosticInfo, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Each FieldSpecification method of the enum forwards here; the constructor sets no
     * description or max string length, so those come from the FieldSpecification builder's
     * defaults.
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
     * Returns the constant itself, since the enum is already a FieldSpecification.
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
   * Both arrays are read and written by the typed accessors, the generic get and set, and
   * toFieldsMap; either may be null, as after the default constructor or clear.
   */
  private ContentFilterElementResult[] f_elementResults;

  private DiagnosticInfo[] f_elementDiagnosticInfos;

  /**
   * Default constructor.
   */
  public ContentFilterResult() {
  }

  /**
   * Constructor with all fields.
   */
  public ContentFilterResult(ContentFilterElementResult[] elementResults, DiagnosticInfo[] elementDiagnosticInfos) {
    // Keeps the caller's array references, so writes into those arrays later are seen through this
    // instance.
    this.f_elementResults = elementResults;
    this.f_elementDiagnosticInfos = elementDiagnosticInfos;
  }

  /**
   * Returns the stored array without copying, so changing its elements changes this instance.
   */
  public ContentFilterElementResult[] getElementResults() {
    return f_elementResults;
  }

  /**
   * Sets the value of the elementResults field.
   */
  public void setElementResults(ContentFilterElementResult[] value) {
    f_elementResults = value;
  }

  public DiagnosticInfo[] getElementDiagnosticInfos() {
    return f_elementDiagnosticInfos;
  }

  /**
   * Sets the value of the elementDiagnosticInfos field.
   */
  public void setElementDiagnosticInfos(DiagnosticInfo[] value) {
    f_elementDiagnosticInfos = value;
  }

  @Override
  public ContentFilterResult clone() {
    // super.clone copies the two references, then each is replaced with what StructureUtils.clone
    // returns for that array.
    ContentFilterResult result = (ContentFilterResult) super.clone();
    result.f_elementResults = (ContentFilterElementResult[]) StructureUtils.clone(f_elementResults);
    result.f_elementDiagnosticInfos = (DiagnosticInfo[]) StructureUtils.clone(f_elementDiagnosticInfos);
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
    // Requires exactly the same class, so an instance of a subclass is never equal to an instance
    // of this class.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ContentFilterResult other = (ContentFilterResult) obj;
    {
      // The check stops at the first field that differs; ElementResults is compared before
      // ElementDiagnosticInfos, the same order hashCode uses.
      if (!StructureUtils.scalarOrArrayEquals(getElementResults(), other.getElementResults())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getElementDiagnosticInfos(), other.getElementDiagnosticInfos())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two values equals compares, in the same order.
    return StructureUtils.hashCode(getElementResults(), getElementDiagnosticInfos());
  }

  @Override
  public void clear() {
    // Clears the superclass state first, then nulls both arrays.
    super.clear();
    f_elementResults = null;
    f_elementDiagnosticInfos = null;
  }

  /**
   * Returns the deprecated BINARY constant; the same id is reachable through specification().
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
    // Entries come out in declaration order because of the LinkedHashMap; the map itself cannot be
    // changed, but the arrays it holds are the instance's own, and a null field appears as a null
    // value.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ElementResults, getElementResults());
    result.put(Fields.ElementDiagnosticInfos, getElementDiagnosticInfos());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ContentFilterResult}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Only the two enum constants match; any other FieldSpecification, or null, reaches the
    // IllegalArgumentException.
    if (Fields.ElementResults.equals(field)) {
      return getElementResults();
    }
    if (Fields.ElementDiagnosticInfos.equals(field)) {
      return getElementDiagnosticInfos();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // A value of the wrong array type fails the cast with ClassCastException, and null passes the
    // cast and sets the field to null.
    if (Fields.ElementResults.equals(field)) {
      setElementResults((ContentFilterElementResult[]) value);
      return;
    }
    if (Fields.ElementDiagnosticInfos.equals(field)) {
      setElementDiagnosticInfos((DiagnosticInfo[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ContentFilterResult.Builder toBuilder() {
    // A fresh builder receives what StructureUtils.clone returns for each array, not the
    // instance's own references.
    ContentFilterResult.Builder builder = builder();
    builder.setElementResults((ContentFilterElementResult[]) StructureUtils.clone(getElementResults()));
    builder.setElementDiagnosticInfos((DiagnosticInfo[]) StructureUtils.clone(getElementDiagnosticInfos()));
    return builder;
  }

  /**
   * A builder for {@link ContentFilterResult}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder copies of the two fields, null until set; build checks neither.
     */
    private ContentFilterElementResult[] f_elementResults;

    private DiagnosticInfo[] f_elementDiagnosticInfos;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public ContentFilterElementResult[] getElementResults() {
      return f_elementResults;
    }

    /**
     * Sets the value of the elementResults field.
     */
    public ContentFilterResult.Builder setElementResults(ContentFilterElementResult[] value) {
      // Returns this so calls chain, as in
      // builder().setElementResults(r).setElementDiagnosticInfos(d).build().
      f_elementResults = value;
      return this;
    }

    public DiagnosticInfo[] getElementDiagnosticInfos() {
      return f_elementDiagnosticInfos;
    }

    /**
     * Sets the value of the elementDiagnosticInfos field.
     */
    public ContentFilterResult.Builder setElementDiagnosticInfos(DiagnosticInfo[] value) {
      f_elementDiagnosticInfos = value;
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
      // Compares the two builder fields with the same helper and order as the structure's equals,
      // and only between builders of exactly this class.
      ContentFilterResult.Builder other = (ContentFilterResult.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getElementResults(), other.getElementResults())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getElementDiagnosticInfos(), other.getElementDiagnosticInfos())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getElementResults(), getElementDiagnosticInfos());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ElementResults.equals(field)) {
        return getElementResults();
      }
      if (Fields.ElementDiagnosticInfos.equals(field)) {
        return getElementDiagnosticInfos();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public ContentFilterResult.Builder set(FieldSpecification field, Object value) {
      // Same matching as the structure's set, but returns the builder for chaining; unknown or
      // null fields throw.
      if (Fields.ElementResults.equals(field)) {
        setElementResults((ContentFilterElementResult[]) value);
        return this;
      }
      if (Fields.ElementDiagnosticInfos.equals(field)) {
        setElementDiagnosticInfos((DiagnosticInfo[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets the superclass builder state and both fields, returning this so the builder can be
     * reused.
     */
    public ContentFilterResult.Builder clear() {
      super.clear();
      f_elementResults = null;
      f_elementDiagnosticInfos = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ContentFilterResult.
     */
    public ContentFilterResult build() {
      // Hands the builder's array references directly to the new instance, so writing into those
      // arrays after build also changes the built ContentFilterResult.
      return new ContentFilterResult(
        f_elementResults, f_elementDiagnosticInfos
      );
    }
  }
}
