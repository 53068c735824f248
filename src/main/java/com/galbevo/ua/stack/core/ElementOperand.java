/*
 * Holds one UnsignedInteger index as a UA structure, with a static description that lets generic
 * code find its type and encoding ids and read or write it by field. Loading the class runs the
 * static block, which builds SPECIFICATION from the Fields enum and registers it under
 * ElementOperand.class. Generic callers go through specification(), get, set and toFieldsMap keyed
 * by Fields.Index; typed callers use getIndex and setIndex. Builder mirrors the single field:
 * toBuilder copies the value into a fresh builder, and build hands it straight to the all-fields
 * constructor.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ElementOperand
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=592")
public class ElementOperand extends FilterOperand {
  /**
   * These four constants come from the same UaIds entries that the static block gives the
   * specification builder, so the deprecated getters below and SPECIFICATION start from one
   * source.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ElementOperand_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ElementOperand_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ElementOperand_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ElementOperand.asExpandedNodeId();

  /**
   * The specification for the {@link ElementOperand}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once, when the class is initialised. SPECIFICATION is final and assigned only here, and
    // registration comes after build() returns, so a failing build registers nothing.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.Index);
    builder.setBinaryEncodeId(UaIds.ElementOperand_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ElementOperand_DefaultXml);
    builder.setJsonEncodeId(UaIds.ElementOperand_DefaultJson);
    builder.setTypeId(UaIds.ElementOperand);
    // FilterOperand is added before Structure; FilterOperand is also this class's Java superclass.
    builder.addSuperTypeId(UaIds.FilterOperand);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ElementOperand");
    builder.setJavaClass(ElementOperand.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder's constructor is protected, but this reference sits inside the enclosing class and
    // may call it, so code holding only SPECIFICATION can still create builders.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(ElementOperand.class, SPECIFICATION);
  }

  /**
   * The fields of the ElementOperand.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The only field: not optional, UInt32 data type, value rank -1, null array dimensions and
     * subtypes disallowed. UnsignedInteger is the class that set() casts incoming values to.
     */
    Index("Index", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false);

    /**
     * Every FieldSpecification method of the constant forwards to this delegate, which the
     * constructor builds from the constant's arguments.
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
     * Returns the constant itself, since the enum already implements FieldSpecification through
     * its delegate.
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
   * Null until set. The no-argument constructor, clear() and a builder that was never given a
   * value all leave it null.
   */
  private UnsignedInteger f_index;

  /**
   * Default constructor.
   */
  public ElementOperand() {
  }

  /**
   * Constructor with all fields.
   */
  public ElementOperand(UnsignedInteger index) {
    this.f_index = index;
  }

  public UnsignedInteger getIndex() {
    return f_index;
  }

  /**
   * Sets the value of the index field.
   */
  public void setIndex(UnsignedInteger value) {
    f_index = value;
  }

  @Override
  public ElementOperand clone() {
    // super.clone supplies the copy; its field is then reassigned from StructureUtils.clone of
    // this object's value rather than kept as super.clone set it.
    ElementOperand result = (ElementOperand) super.clone();
    result.f_index = (UnsignedInteger) StructureUtils.clone(f_index);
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
    // Exact class comparison: a subclass instance is never equal to an ElementOperand, even with
    // the same index, which keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ElementOperand other = (ElementOperand) obj;
    {
      // hashCode hashes this same value, so the two methods agree on which state matters.
      if (!StructureUtils.scalarOrArrayEquals(getIndex(), other.getIndex())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    return StructureUtils.hashCode(getIndex());
  }

  @Override
  public void clear() {
    // Superclass state is cleared first, then the field, after which getIndex() returns null.
    super.clear();
    f_index = null;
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
    // LinkedHashMap accepts a null value, so an unset index still appears as a Fields.Index entry
    // mapped to null. The unmodifiable wrapper makes put or remove on the result throw
    // UnsupportedOperationException.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Index, getIndex());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ElementOperand}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching uses Fields.Index.equals, so any other FieldSpecification, null included, falls
    // through to the exception.
    if (Fields.Index.equals(field)) {
      return getIndex();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.Index.equals(field)) {
      // The cast runs before the assignment: a value of the wrong type throws ClassCastException
      // and leaves the index unchanged, while null passes the cast and clears it.
      setIndex((UnsignedInteger) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ElementOperand.Builder toBuilder() {
    ElementOperand.Builder builder = builder();
    // The builder receives a StructureUtils.clone of the value, and later builder setters assign
    // only into the builder, never into this instance.
    builder.setIndex((UnsignedInteger) StructureUtils.clone(getIndex()));
    return builder;
  }

  /**
   * A builder for {@link ElementOperand}.
   */
  public static class Builder extends FilterOperand.Builder {
    /**
     * Holds the value until build(), which passes it on without cloning, so several builds from
     * one builder share it.
     */
    private UnsignedInteger f_index;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public UnsignedInteger getIndex() {
      return f_index;
    }

    /**
     * Sets the value of the index field.
     */
    public ElementOperand.Builder setIndex(UnsignedInteger value) {
      // Returns this so calls can be chained before build().
      f_index = value;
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
      ElementOperand.Builder other = (ElementOperand.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getIndex(), other.getIndex())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getIndex());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.Index.equals(field)) {
        return getIndex();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public ElementOperand.Builder set(FieldSpecification field, Object value) {
      if (Fields.Index.equals(field)) {
        setIndex((UnsignedInteger) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Unlike ElementOperand.clear, returns the builder so calls can be chained; superclass state
     * is cleared first.
     */
    public ElementOperand.Builder clear() {
      super.clear();
      f_index = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ElementOperand.
     */
    public ElementOperand build() {
      // Each call creates a new ElementOperand; the builder keeps its value and can be built
      // again.
      return new ElementOperand(
        f_index
      );
    }
  }
}
