/*
 * Models a filter as an ordered array of ContentFilterElement values, alongside a builder that
 * holds the same single field. The static block builds the StructureSpecification with the one
 * field, the binary, XML and JSON encoding ids and a Builder supplier, then stores it in the
 * type-to-specification mapping. Generic code reaches the array through the Fields.Elements key
 * via get, set and toFieldsMap, while typed code uses the getter and setter. toBuilder and build
 * move the value between the structure and its builder.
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
 * ContentFilter
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=586")
public class ContentFilter extends AbstractStructure {
  /**
   * Expanded forms of the encoding ids and the type id given to the specification; the deprecated
   * getters further down return these constants.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ContentFilter_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ContentFilter_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ContentFilter_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ContentFilter.asExpandedNodeId();

  /**
   * The specification for the {@link ContentFilter}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Referencing Fields.Elements here initialises the enum first, so its delegate specification
    // is already built when it is added.
    builder.addField(Fields.Elements);
    builder.setBinaryEncodeId(UaIds.ContentFilter_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ContentFilter_DefaultXml);
    builder.setJsonEncodeId(UaIds.ContentFilter_DefaultJson);
    builder.setTypeId(UaIds.ContentFilter);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ContentFilter");
    builder.setJavaClass(ContentFilter.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets code that holds only the specification create an empty Builder.
    builder.setBuilderSupplier(Builder::new);
    // Assigned before the put below, so the mapping stores the built specification and not null.
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(ContentFilter.class, SPECIFICATION);
  }

  /**
   * The fields of the ContentFilter.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * A value rank of 1 with a single dimension entry of 0 describes a one-dimensional array; the
     * field is not optional and does not allow subtypes.
     */
    Elements("Elements", ContentFilterElement[].class, false, UaIds.ContentFilterElement, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * The constant forwards every FieldSpecification query to this built specification.
     */
    private final FieldSpecification delegate;

    /**
     * Description and maximum string length are not set, so their getters return the builder
     * defaults.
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
      // The constant itself is the FieldSpecification, so it returns itself.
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
   * Stays null until set; the default constructor leaves it null and clear sets it back to null.
   */
  private ContentFilterElement[] f_elements;

  /**
   * Default constructor.
   */
  public ContentFilter() {
  }

  /**
   * Constructor with all fields.
   */
  public ContentFilter(ContentFilterElement[] elements) {
    // Stores the caller's array reference as given, so later changes to that array's slots are
    // seen by this object.
    this.f_elements = elements;
  }

  public ContentFilterElement[] getElements() {
    // Returns the stored reference, so writes into the returned array act on this structure.
    return f_elements;
  }

  /**
   * Sets the value of the elements field.
   */
  public void setElements(ContentFilterElement[] value) {
    f_elements = value;
  }

  @Override
  public ContentFilter clone() {
    ContentFilter result = (ContentFilter) super.clone();
    // The copy's array is whatever StructureUtils.clone returns for this array, rather than the
    // reference super.clone carried over.
    result.f_elements = (ContentFilterElement[]) StructureUtils.clone(f_elements);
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
    // Requiring an exact class match means a subclass instance never equals a plain ContentFilter.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ContentFilter other = (ContentFilter) obj;
    {
      // The array is compared through StructureUtils rather than with equals, which for Java
      // arrays compares only identity.
      if (!StructureUtils.scalarOrArrayEquals(getElements(), other.getElements())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same value that equals compares.
    return StructureUtils.hashCode(getElements());
  }

  @Override
  public void clear() {
    super.clear();
    // Resets the only field after the superclass has cleared its own state.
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

  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    // Insertion order follows the order in which fields were added to SPECIFICATION; the caller
    // gets a read-only view.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Elements, getElements());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ContentFilter}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // equals is called on the constant, so a null argument does not throw NullPointerException; it
    // falls through to the IllegalArgumentException like any other unknown key.
    if (Fields.Elements.equals(field)) {
      return getElements();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.Elements.equals(field)) {
      // A value of any other type fails this cast with ClassCastException; null passes and clears
      // the field.
      setElements((ContentFilterElement[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ContentFilter.Builder toBuilder() {
    ContentFilter.Builder builder = builder();
    // As in clone, the builder receives the array through StructureUtils.clone instead of this
    // object's field directly.
    builder.setElements((ContentFilterElement[]) StructureUtils.clone(getElements()));
    return builder;
  }

  /**
   * A builder for {@link ContentFilter}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder's own field, independent of any structure until build is called; null until set.
     */
    private ContentFilterElement[] f_elements;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public ContentFilterElement[] getElements() {
      return f_elements;
    }

    /**
     * Sets the value of the elements field.
     */
    public ContentFilter.Builder setElements(ContentFilterElement[] value) {
      // Returns this so calls can chain, for example builder().setElements(elements).build().
      f_elements = value;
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
      ContentFilter.Builder other = (ContentFilter.Builder) obj;
      {
        // Uses the same array comparison as the structure's equals, so two builders holding
        // matching arrays are equal.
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

    @Override
    public ContentFilter.Builder set(FieldSpecification field, Object value) {
      // Same key check as the structure's set, but returns this for chaining; unknown or null keys
      // throw.
      if (Fields.Elements.equals(field)) {
        setElements((ContentFilterElement[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public ContentFilter.Builder clear() {
      super.clear();
      // Resets the field after the superclass clear and returns this so clearing can be chained.
      f_elements = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ContentFilter.
     */
    public ContentFilter build() {
      // Each call creates a new ContentFilter from the builder's current array reference, so the
      // builder can be reused. The built object and the builder share that array until one of them
      // is given another.
      return new ContentFilter(
        f_elements
      );
    }
  }
}
