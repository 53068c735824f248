/*
 * Holds a structure whose single field is an array of RelativePathElement values, and describes
 * that structure to the framework through a StructureSpecification. The static initializer builds
 * the specification from the Fields enum and the encoding ids. It then registers the specification
 * in InternalUaDataTypeSpecificationMappings the first time the class is initialized. The field
 * can be read and written through typed accessors, or generically through get and set keyed by
 * Fields constants, and toFieldsMap exposes it in specification order. The nested Builder mirrors
 * the field and build() passes it to the all-fields constructor, while toBuilder goes the other
 * way by feeding the array through StructureUtils.clone.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * RelativePath
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=540")
public class RelativePath extends AbstractStructure {
  /**
   * These deprecated ids are resolved once from UaIds at class initialization, and they are what
   * the deprecated getBinaryEncodeId, getXmlEncodeId, getJsonEncodeId and getTypeId overrides
   * return.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.RelativePath_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.RelativePath_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.RelativePath_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.RelativePath.asExpandedNodeId();

  /**
   * The specification for the {@link RelativePath}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Builder::new works as the supplier because the protected Builder constructor is reachable
    // from the enclosing class. The mapping put after build() runs once, during class
    // initialization, so it exists only after something has touched RelativePath.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.Elements);
    builder.setBinaryEncodeId(UaIds.RelativePath_DefaultBinary);
    builder.setXmlEncodeId(UaIds.RelativePath_DefaultXml);
    builder.setJsonEncodeId(UaIds.RelativePath_DefaultJson);
    builder.setTypeId(UaIds.RelativePath);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("RelativePath");
    builder.setJavaClass(RelativePath.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(RelativePath.class, SPECIFICATION);
  }

  /**
   * The fields of the RelativePath.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Elements is declared with an array Java class, value rank 1 and one array dimension entry.
     * The scalar fields of RelativePathElement use -1 and no dimensions instead. Elements is not
     * optional and does not allow subtypes.
     */
    Elements("Elements", RelativePathElement[].class, false, UaIds.RelativePathElement, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Each constant holds one built FieldSpecification and answers every interface method by
     * forwarding to it, so the constant itself can be used wherever a FieldSpecification is
     * expected.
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
     * Returns the enum constant rather than the delegate, so the result still matches the
     * Fields.Elements.equals checks in get and set.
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
   * May be null, for example after clear() or the default constructor; the constructor and setter
   * store the given array reference as is.
   */
  private RelativePathElement[] f_elements;

  /**
   * Default constructor.
   */
  public RelativePath() {
  }

  /**
   * Constructor with all fields.
   */
  public RelativePath(RelativePathElement[] elements) {
    this.f_elements = elements;
  }

  public RelativePathElement[] getElements() {
    return f_elements;
  }

  /**
   * Sets the value of the elements field.
   */
  public void setElements(RelativePathElement[] value) {
    f_elements = value;
  }

  /**
   * After super.clone(), the elements reference is replaced by whatever StructureUtils.clone
   * returns for it, and the cast assumes that result is a RelativePathElement[].
   */
  @Override
  public RelativePath clone() {
    RelativePath result = (RelativePath) super.clone();
    result.f_elements = (RelativePathElement[]) StructureUtils.clone(f_elements);
    return result;
  }

  /**
   * Because of the exact getClass comparison, an instance of a subclass never equals a
   * RelativePath. Elements is the only field compared, through StructureUtils.scalarOrArrayEquals.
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
    RelativePath other = (RelativePath) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getElements(), other.getElements())) {
        return false;
      }
    }
    return true;
  }

  /**
   * Hashes the same single value that equals compares, which keeps the two consistent.
   */
  @Override
  public int hashCode() {
    return StructureUtils.hashCode(getElements());
  }

  /**
   * Resets the superclass state first, then drops the elements array.
   */
  @Override
  public void clear() {
    super.clear();
    f_elements = null;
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

  /**
   * The LinkedHashMap keeps entries in insertion order, which matches the field order of
   * SPECIFICATION. The returned view cannot be modified, and its elements value may be null.
   */
  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Elements, getElements());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link RelativePath}.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only Fields.Elements is recognised; any other FieldSpecification, null included, ends in
   * IllegalArgumentException.
   */
  @Override
  public Object get(FieldSpecification field) {
    if (Fields.Elements.equals(field)) {
      return getElements();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * The value is cast to RelativePathElement[], so a value of another type fails with
   * ClassCastException. Null passes the cast and empties the field.
   */
  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.Elements.equals(field)) {
      setElements((RelativePathElement[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * Seeds a fresh builder with the elements value passed through StructureUtils.clone; setting
   * builder fields afterwards does not change this instance.
   */
  @Override
  public RelativePath.Builder toBuilder() {
    RelativePath.Builder builder = builder();
    builder.setElements((RelativePathElement[]) StructureUtils.clone(getElements()));
    return builder;
  }

  /**
   * A builder for {@link RelativePath}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state is a plain mutable field, and each setter returns this for chaining.
     */
    private RelativePathElement[] f_elements;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public RelativePathElement[] getElements() {
      return f_elements;
    }

    /**
     * Sets the value of the elements field.
     */
    public RelativePath.Builder setElements(RelativePathElement[] value) {
      f_elements = value;
      return this;
    }

    /**
     * Builders compare by the same rule as the structure: exact class, then elements equality.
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
      RelativePath.Builder other = (RelativePath.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getElements(), other.getElements())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getElements());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.Elements.equals(field)) {
        return getElements();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Uses the same dispatch and cast as the structure's set but returns the builder for chaining;
     * an unknown field still throws IllegalArgumentException.
     */
    @Override
    public RelativePath.Builder set(FieldSpecification field, Object value) {
      if (Fields.Elements.equals(field)) {
        setElements((RelativePathElement[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public RelativePath.Builder clear() {
      super.clear();
      f_elements = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of RelativePath.
     */
    public RelativePath build() {
      // Hands the current array straight to the constructor without validation, so a null elements
      // value is built as is. The builder stays usable, and later builds reuse the same array
      // reference.
      return new RelativePath(
        f_elements
      );
    }
  }
}
