/*
 * Models one filter element as an operator plus an array of operands carried as ExtensionObject
 * values, with a builder holding the same two fields. The static block declares both fields,
 * FilterOperator first, then FilterOperands, sets the three encoding ids and a Builder supplier,
 * and registers the result against the class. The same two fields in the same order reappear in
 * the constructor, clone, equals, hashCode, toFieldsMap, get, set and toBuilder, and again in the
 * builder. Adding or reordering a field therefore means changing all of these together.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ContentFilterElement
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=583")
public class ContentFilterElement extends AbstractStructure {
  /**
   * Expanded forms of the encoding ids and the type id set on the specification; the deprecated
   * getters further down return them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ContentFilterElement_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ContentFilterElement_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ContentFilterElement_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ContentFilterElement.asExpandedNodeId();

  /**
   * The specification for the {@link ContentFilterElement}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // The operator is added before the operands, the same order in which toFieldsMap inserts them.
    // Referencing the constants here initialises the Fields enum first.
    builder.addField(Fields.FilterOperator);
    builder.addField(Fields.FilterOperands);
    builder.setBinaryEncodeId(UaIds.ContentFilterElement_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ContentFilterElement_DefaultXml);
    builder.setJsonEncodeId(UaIds.ContentFilterElement_DefaultJson);
    builder.setTypeId(UaIds.ContentFilterElement);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ContentFilterElement");
    builder.setJavaClass(ContentFilterElement.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets code that holds only the specification create an empty Builder.
    builder.setBuilderSupplier(Builder::new);
    // Assigned before the put, so the mapping stores the built specification rather than null.
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(ContentFilterElement.class, SPECIFICATION);
  }

  /**
   * The fields of the ContentFilterElement.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * A value rank of -1 with null dimensions, in contrast to the rank-1 operands field, describes
     * a single value of the FilterOperator type.
     */
    FilterOperator("FilterOperator", FilterOperator.class, false, UaIds.FilterOperator, -1, null, false),
    /**
     * The operands form a one-dimensional ExtensionObject array with one dimension entry of 0. Its
     * data type id is the base Structure id, and the final flag disallows subtypes.
     */
    FilterOperands("FilterOperands", ExtensionObject[].class, false, UaIds.Structure, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Each constant forwards every FieldSpecification query to this built specification.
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
      // The constant is itself the FieldSpecification.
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
   * Null until set, and set back to null by clear.
   */
  private FilterOperator f_filterOperator;

  /**
   * Each operand is wrapped in an ExtensionObject, so this field does not fix the concrete type of
   * any operand.
   */
  private ExtensionObject[] f_filterOperands;

  /**
   * Default constructor.
   */
  public ContentFilterElement() {
  }

  /**
   * Constructor with all fields.
   */
  public ContentFilterElement(FilterOperator filterOperator, ExtensionObject[] filterOperands) {
    // Stores both references as given, with no check for null or for the number of operands.
    this.f_filterOperator = filterOperator;
    this.f_filterOperands = filterOperands;
  }

  public FilterOperator getFilterOperator() {
    return f_filterOperator;
  }

  /**
   * Sets the value of the filterOperator field.
   */
  public void setFilterOperator(FilterOperator value) {
    f_filterOperator = value;
  }

  public ExtensionObject[] getFilterOperands() {
    // Returns the stored array itself, so writes into it act on this element.
    return f_filterOperands;
  }

  /**
   * Sets the value of the filterOperands field.
   */
  public void setFilterOperands(ExtensionObject[] value) {
    f_filterOperands = value;
  }

  @Override
  public ContentFilterElement clone() {
    ContentFilterElement result = (ContentFilterElement) super.clone();
    // Both the operator and the operand array pass through StructureUtils.clone, replacing the
    // references super.clone carried over.
    result.f_filterOperator = (FilterOperator) StructureUtils.clone(f_filterOperator);
    result.f_filterOperands = (ExtensionObject[]) StructureUtils.clone(f_filterOperands);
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
    if (getClass() != obj.getClass()) {
      // Requiring an exact class match means a subclass instance never equals a plain
      // ContentFilterElement.
      return false;
    }
    ContentFilterElement other = (ContentFilterElement) obj;
    {
      // The operator is checked first, so two elements with different operators return false
      // without their operand arrays being compared.
      if (!StructureUtils.scalarOrArrayEquals(getFilterOperator(), other.getFilterOperator())) {
        return false;
      }
    }
    {
      // The operands are compared through StructureUtils, because equals on Java arrays compares
      // only identity.
      if (!StructureUtils.scalarOrArrayEquals(getFilterOperands(), other.getFilterOperands())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines both fields, in the same order that equals compares them.
    return StructureUtils.hashCode(getFilterOperator(), getFilterOperands());
  }

  @Override
  public void clear() {
    super.clear();
    f_filterOperator = null;
    // Both fields are reset after the superclass clear, leaving the element as the default
    // constructor makes it.
    f_filterOperands = null;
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
    // A LinkedHashMap keeps the operator entry ahead of the operands entry; the caller receives a
    // read-only view.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.FilterOperator, getFilterOperator());
    result.put(Fields.FilterOperands, getFilterOperands());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ContentFilterElement}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Keys are checked in field order. A key from another structure's enum, such as
    // ContentFilter.Fields.Elements, matches neither and throws, as does null.
    if (Fields.FilterOperator.equals(field)) {
      return getFilterOperator();
    }
    if (Fields.FilterOperands.equals(field)) {
      return getFilterOperands();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.FilterOperator.equals(field)) {
      // A value of the wrong type fails the cast with ClassCastException; null passes the cast and
      // clears the field.
      setFilterOperator((FilterOperator) value);
      return;
    }
    if (Fields.FilterOperands.equals(field)) {
      setFilterOperands((ExtensionObject[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ContentFilterElement.Builder toBuilder() {
    ContentFilterElement.Builder builder = builder();
    // Each value passes through StructureUtils.clone, as in clone, instead of being handed over
    // directly.
    builder.setFilterOperator((FilterOperator) StructureUtils.clone(getFilterOperator()));
    builder.setFilterOperands((ExtensionObject[]) StructureUtils.clone(getFilterOperands()));
    return builder;
  }

  /**
   * A builder for {@link ContentFilterElement}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder's own fields, null until set and independent of any structure until build is
     * called.
     */
    private FilterOperator f_filterOperator;

    private ExtensionObject[] f_filterOperands;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public FilterOperator getFilterOperator() {
      return f_filterOperator;
    }

    /**
     * Sets the value of the filterOperator field.
     */
    public ContentFilterElement.Builder setFilterOperator(FilterOperator value) {
      // Returns this so calls can chain, for example
      // builder().setFilterOperator(op).setFilterOperands(operands).build().
      f_filterOperator = value;
      return this;
    }

    public ExtensionObject[] getFilterOperands() {
      return f_filterOperands;
    }

    /**
     * Sets the value of the filterOperands field.
     */
    public ContentFilterElement.Builder setFilterOperands(ExtensionObject[] value) {
      f_filterOperands = value;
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
      ContentFilterElement.Builder other = (ContentFilterElement.Builder) obj;
      {
        // Compares the fields in the same order and the same way as the structure's equals.
        if (!StructureUtils.scalarOrArrayEquals(getFilterOperator(), other.getFilterOperator())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getFilterOperands(), other.getFilterOperands())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getFilterOperator(), getFilterOperands());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.FilterOperator.equals(field)) {
        return getFilterOperator();
      }
      if (Fields.FilterOperands.equals(field)) {
        return getFilterOperands();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public ContentFilterElement.Builder set(FieldSpecification field, Object value) {
      // Same key matching as the structure's set, but returns this for chaining; unknown or null
      // keys throw.
      if (Fields.FilterOperator.equals(field)) {
        setFilterOperator((FilterOperator) value);
        return this;
      }
      if (Fields.FilterOperands.equals(field)) {
        setFilterOperands((ExtensionObject[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public ContentFilterElement.Builder clear() {
      super.clear();
      // Resets both fields after the superclass clear and returns this.
      f_filterOperator = null;
      f_filterOperands = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ContentFilterElement.
     */
    public ContentFilterElement build() {
      // Each call creates a new element from the builder's current references, so the builder can
      // be reused. The built element shares the operand array with the builder until either is
      // given another.
      return new ContentFilterElement(
        f_filterOperator, f_filterOperands
      );
    }
  }
}
