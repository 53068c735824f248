/*
 * Holds a structure that pairs a StatusCode with an array of BrowsePathTarget values, along with a
 * specification that describes both fields to generic code. Class loading builds that
 * specification from the Fields constants and registers it under this class. Generic callers read
 * and write through get, set and toFieldsMap with a Fields constant as the key, and typed callers
 * use the getters and setters. The nested Builder gathers values and build() passes them to the
 * all-fields constructor; toBuilder() seeds a builder with cloned copies of the current values.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * BrowsePathResult
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=549")
public class BrowsePathResult extends AbstractStructure {
  /**
   * These deprecated constants come from the same UaIds entries passed to the specification
   * builder below, and the deprecated getters return them without consulting instance state.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.BrowsePathResult_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.BrowsePathResult_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.BrowsePathResult_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.BrowsePathResult.asExpandedNodeId();

  /**
   * The specification for the {@link BrowsePathResult}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // The order of addField calls, StatusCode then Targets, matches the insertion order in
    // toFieldsMap, so a reorder in one place should be repeated in the other.
    builder.addField(Fields.StatusCode);
    builder.addField(Fields.Targets);
    builder.setBinaryEncodeId(UaIds.BrowsePathResult_DefaultBinary);
    builder.setXmlEncodeId(UaIds.BrowsePathResult_DefaultXml);
    builder.setJsonEncodeId(UaIds.BrowsePathResult_DefaultJson);
    builder.setTypeId(UaIds.BrowsePathResult);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("BrowsePathResult");
    builder.setJavaClass(BrowsePathResult.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new resolves to the protected constructor, which is reachable here because the
    // reference sits inside the enclosing class; holders of SPECIFICATION use it to obtain an
    // empty builder.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // The mapping is written after build() returns, so it receives the finished specification.
    InternalUaDataTypeSpecificationMappings.put(BrowsePathResult.class, SPECIFICATION);
  }

  /**
   * The fields of the BrowsePathResult.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The constant shares its name with the StatusCode type, but StatusCode.class still names the
     * imported type, because a class literal needs a type and the enum constant is a field.
     */
    StatusCode("StatusCode", StatusCode.class, false, UaIds.StatusCode, -1, null, false),
    /**
     * Unlike StatusCode, Targets is declared with an array Java class, value rank 1 and a
     * one-element dimensions array holding 0; set() casts incoming values to BrowsePathTarget[].
     */
    Targets("Targets", BrowsePathTarget[].class, false, UaIds.BrowsePathTarget, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Every getter of the enum reads from this per-constant specification, built once in the
     * constructor below; description and maximum string length are never set there, so their
     * values are the builder defaults.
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

  private StatusCode f_statusCode;

  /**
   * The array reference is stored and returned as is, so writing an element through the array from
   * getTargets() changes this object.
   */
  private BrowsePathTarget[] f_targets;

  /**
   * Default constructor.
   */
  public BrowsePathResult() {
  }

  /**
   * Constructor with all fields.
   */
  public BrowsePathResult(StatusCode statusCode, BrowsePathTarget[] targets) {
    // No copy or null check is made; for example, a caller that passes an array and later sets
    // element 0 to null will see that null through getTargets().
    this.f_statusCode = statusCode;
    this.f_targets = targets;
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

  public BrowsePathTarget[] getTargets() {
    return f_targets;
  }

  /**
   * Sets the value of the targets field.
   */
  public void setTargets(BrowsePathTarget[] value) {
    f_targets = value;
  }

  @Override
  public BrowsePathResult clone() {
    // The superclass clone copies references only, so each field is then reassigned from
    // StructureUtils.clone, including the Targets array.
    BrowsePathResult result = (BrowsePathResult) super.clone();
    result.f_statusCode = (StatusCode) StructureUtils.clone(f_statusCode);
    result.f_targets = (BrowsePathTarget[]) StructureUtils.clone(f_targets);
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
    // A getClass() comparison keeps a subclass instance from equalling a plain BrowsePathResult.
    if (getClass() != obj.getClass()) {
      return false;
    }
    BrowsePathResult other = (BrowsePathResult) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getStatusCode(), other.getStatusCode())) {
        return false;
      }
    }
    {
      // scalarOrArrayEquals is used for the array, so the Targets comparison does not depend on
      // the identity of the two arrays.
      if (!StructureUtils.scalarOrArrayEquals(getTargets(), other.getTargets())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Covers exactly the fields compared in equals; extend both together.
    return StructureUtils.hashCode(getStatusCode(), getTargets());
  }

  @Override
  public void clear() {
    // The superclass clears its own state first, and then both fields go back to null, as after
    // the default constructor.
    super.clear();
    f_statusCode = null;
    f_targets = null;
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
    // Insertion order is kept, StatusCode first; null values appear as entries, so the map always
    // holds two keys.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.StatusCode, getStatusCode());
    result.put(Fields.Targets, getTargets());
    // Callers cannot add or remove entries, but the Targets value is the live array held by this
    // object.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link BrowsePathResult}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching is by enum constant identity, so a null field or a FieldSpecification that is not
    // one of these two constants ends in IllegalArgumentException.
    if (Fields.StatusCode.equals(field)) {
      return getStatusCode();
    }
    if (Fields.Targets.equals(field)) {
      return getTargets();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.StatusCode.equals(field)) {
      setStatusCode((StatusCode) value);
      return;
    }
    if (Fields.Targets.equals(field)) {
      // A value of another type fails the cast with ClassCastException before the field changes;
      // null is accepted and clears Targets.
      setTargets((BrowsePathTarget[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public BrowsePathResult.Builder toBuilder() {
    BrowsePathResult.Builder builder = builder();
    builder.setStatusCode((StatusCode) StructureUtils.clone(getStatusCode()));
    // The builder receives cloned values, unlike build(), which passes the builder's references on
    // unchanged.
    builder.setTargets((BrowsePathTarget[]) StructureUtils.clone(getTargets()));
    return builder;
  }

  /**
   * A builder for {@link BrowsePathResult}.
   */
  public static class Builder extends AbstractStructure.Builder {
    private StatusCode f_statusCode;

    /**
     * Starts null; the builder performs no validation, so a missing StatusCode or Targets reaches
     * the built object as null.
     */
    private BrowsePathTarget[] f_targets;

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
    public BrowsePathResult.Builder setStatusCode(StatusCode value) {
      f_statusCode = value;
      return this;
    }

    public BrowsePathTarget[] getTargets() {
      return f_targets;
    }

    /**
     * Sets the value of the targets field.
     */
    public BrowsePathResult.Builder setTargets(BrowsePathTarget[] value) {
      f_targets = value;
      return this;
    }

    /**
     * Compares current values exactly as the outer equals does, so the result and the hash change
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
      BrowsePathResult.Builder other = (BrowsePathResult.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getStatusCode(), other.getStatusCode())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTargets(), other.getTargets())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getStatusCode(), getTargets());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.StatusCode.equals(field)) {
        return getStatusCode();
      }
      if (Fields.Targets.equals(field)) {
        return getTargets();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Mirrors the outer set() rules but returns this for chaining.
     */
    @Override
    public BrowsePathResult.Builder set(FieldSpecification field, Object value) {
      if (Fields.StatusCode.equals(field)) {
        setStatusCode((StatusCode) value);
        return this;
      }
      if (Fields.Targets.equals(field)) {
        setTargets((BrowsePathTarget[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns the builder so it can be refilled in the same expression.
     */
    public BrowsePathResult.Builder clear() {
      super.clear();
      f_statusCode = null;
      f_targets = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of BrowsePathResult.
     */
    public BrowsePathResult build() {
      // The same array reference is handed to each instance built from this builder, so two
      // results built in a row share one Targets array until setTargets replaces it.
      return new BrowsePathResult(
        f_statusCode, f_targets
      );
    }
  }
}
