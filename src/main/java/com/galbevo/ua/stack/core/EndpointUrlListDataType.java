/*
 * Defines a structure type whose only field is an array of strings, with both a mutable instance
 * and a builder. The static block assembles a StructureSpecification from the Fields enum, the
 * encoding and type ids, the supertype, the Java class and a builder supplier. It then registers
 * that specification in InternalUaDataTypeSpecificationMappings under this class. Code that works
 * generically reads and writes the field through get and set, keyed by Fields constants.
 * Builder.build() hands its field to the all-fields constructor, and toBuilder() goes the other
 * way.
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
 * EndpointUrlListDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11943")
public class EndpointUrlListDataType extends AbstractStructure {
  /**
   * These deprecated constants are converted once from UaIds when the class loads, and the
   * deprecated getters below return them. SPECIFICATION takes the same ids straight from UaIds.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.EndpointUrlListDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.EndpointUrlListDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.EndpointUrlListDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.EndpointUrlListDataType.asExpandedNodeId();

  /**
   * The specification for the {@link EndpointUrlListDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Referencing Fields.EndpointUrlList initializes the enum first, so its delegate is built
    // before the field is added. The specification is registered only after build() returns.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.EndpointUrlList);
    builder.setBinaryEncodeId(UaIds.EndpointUrlListDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.EndpointUrlListDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.EndpointUrlListDataType_DefaultJson);
    builder.setTypeId(UaIds.EndpointUrlListDataType);
    // Structure is the only supertype here, whereas EnumDescription and EnumField list their
    // direct parent before Structure.
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("EndpointUrlListDataType");
    builder.setJavaClass(EndpointUrlListDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new can reach the protected Builder constructor because this reference sits inside
    // the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(EndpointUrlListDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the EndpointUrlListDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * A valueRank of 1 with a one-entry dimensions array goes with the array class String[]. The
     * scalar fields of the other types use -1, null dimensions and non-array classes.
     */
    EndpointUrlList("EndpointUrlList", String[].class, false, UaIds.String, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    private final FieldSpecification delegate;

    /**
     * The arguments are built once into a FieldSpecification delegate. Every interface method
     * below forwards to it, so the enum constant itself acts as the field's specification.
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

    /**
     * Returns the constant rather than the delegate. get and set match on
     * Fields.EndpointUrlList.equals(field), and an enum's equals is identity, so passing the
     * delegate would raise IllegalArgumentException.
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
      // The constructor never sets a description or a maximum string length, so these two return
      // whatever the delegate's builder leaves by default.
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
   * Holds the array reference as given; null is allowed and is what clear() restores.
   */
  private String[] f_endpointUrlList;

  /**
   * Default constructor.
   */
  public EndpointUrlListDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public EndpointUrlListDataType(String[] endpointUrlList) {
    // No validation is done here, so null and empty arrays are both stored as passed.
    this.f_endpointUrlList = endpointUrlList;
  }

  public String[] getEndpointUrlList() {
    return f_endpointUrlList;
  }

  /**
   * Sets the value of the endpointUrlList field.
   */
  public void setEndpointUrlList(String[] value) {
    f_endpointUrlList = value;
  }

  @Override
  public EndpointUrlListDataType clone() {
    // The cast relies on super.clone() returning an instance of the runtime class. The field is
    // then reassigned from StructureUtils.clone.
    EndpointUrlListDataType result = (EndpointUrlListDataType) super.clone();
    result.f_endpointUrlList = (String[]) StructureUtils.clone(f_endpointUrlList);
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
    // Comparing getClass() rather than using instanceof means that an instance of a subclass is
    // unequal to an instance of this class, even when both hold the same array contents.
    if (getClass() != obj.getClass()) {
      return false;
    }
    EndpointUrlListDataType other = (EndpointUrlListDataType) obj;
    {
      // Goes through StructureUtils.scalarOrArrayEquals rather than Object.equals, which on a
      // String[] would only compare references.
      if (!StructureUtils.scalarOrArrayEquals(getEndpointUrlList(), other.getEndpointUrlList())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the single field that equals compares. A field added to equals must be added here
    // too, so that equal objects keep equal hashes.
    return StructureUtils.hashCode(getEndpointUrlList());
  }

  @Override
  public void clear() {
    // The superclass state is reset first, then this class's own field is set to null.
    super.clear();
    f_endpointUrlList = null;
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
    // A LinkedHashMap keeps insertion order, which follows the order fields were added to
    // SPECIFICATION. The caller gets an unmodifiable view, so put on it throws
    // UnsupportedOperationException.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.EndpointUrlList, getEndpointUrlList());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link EndpointUrlListDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Any FieldSpecification other than this constant falls through to the exception, including a
    // same-named constant from another type's Fields enum.
    if (Fields.EndpointUrlList.equals(field)) {
      return getEndpointUrlList();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.EndpointUrlList.equals(field)) {
      // The cast throws ClassCastException for anything that is neither a String[] nor null; null
      // simply empties the field.
      setEndpointUrlList((String[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public EndpointUrlListDataType.Builder toBuilder() {
    EndpointUrlListDataType.Builder builder = builder();
    // The array passes through the same StructureUtils.clone step that clone() uses before the
    // builder gets it.
    builder.setEndpointUrlList((String[]) StructureUtils.clone(getEndpointUrlList()));
    return builder;
  }

  /**
   * A builder for {@link EndpointUrlListDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder's own state, which is unchecked until build() and may still be null then.
     */
    private String[] f_endpointUrlList;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public String[] getEndpointUrlList() {
      return f_endpointUrlList;
    }

    /**
     * Sets the value of the endpointUrlList field.
     */
    public EndpointUrlListDataType.Builder setEndpointUrlList(String[] value) {
      // Returns this for chaining, e.g. builder().setEndpointUrlList(urls).build().
      f_endpointUrlList = value;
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
      EndpointUrlListDataType.Builder other = (EndpointUrlListDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getEndpointUrlList(), other.getEndpointUrlList())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getEndpointUrlList());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.EndpointUrlList.equals(field)) {
        return getEndpointUrlList();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public EndpointUrlListDataType.Builder set(FieldSpecification field, Object value) {
      // Same dispatch as the structure's set, except that it returns the builder so calls can be
      // chained.
      if (Fields.EndpointUrlList.equals(field)) {
        setEndpointUrlList((String[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public EndpointUrlListDataType.Builder clear() {
      // Resets the parent builder's state and then this field, returning the builder so it can be
      // reused.
      super.clear();
      f_endpointUrlList = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of EndpointUrlListDataType.
     */
    public EndpointUrlListDataType build() {
      // The field goes to the constructor as a reference, so two build() calls on one builder give
      // instances that share one array.
      return new EndpointUrlListDataType(
        f_endpointUrlList
      );
    }
  }
}
