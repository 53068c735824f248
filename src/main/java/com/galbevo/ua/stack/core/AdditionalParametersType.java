/*
 * Models a structure whose single field is an array of KeyValuePair entries, together with the
 * metadata needed to handle it generically. A static initializer builds a StructureSpecification
 * from the Fields enum and the UaIds encoding and type ids. When the class is first initialized it
 * registers that specification against this class in InternalUaDataTypeSpecificationMappings.
 * Values are reached through the typed accessors, or generically by passing a Fields constant to
 * get and set. The nested Builder mirrors the same field and creates instances through build,
 * while toBuilder fills a new builder from an existing instance.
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
 * AdditionalParametersType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=16313")
public class AdditionalParametersType extends AbstractStructure {
  /**
   * Deprecated constant resolved once from the same UaIds entry that the static block passes as
   * the binary encoding id; getBinaryEncodeId returns it.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.AdditionalParametersType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.AdditionalParametersType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.AdditionalParametersType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.AdditionalParametersType.asExpandedNodeId();

  /**
   * The specification for the {@link AdditionalParametersType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Referencing Fields.Parameters below triggers initialization of the Fields enum first, so the
    // constant's delegate already exists when it is added.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.Parameters);
    builder.setBinaryEncodeId(UaIds.AdditionalParametersType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.AdditionalParametersType_DefaultXml);
    builder.setJsonEncodeId(UaIds.AdditionalParametersType_DefaultJson);
    builder.setTypeId(UaIds.AdditionalParametersType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("AdditionalParametersType");
    builder.setJavaClass(AdditionalParametersType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The method reference reaches the protected Builder constructor, letting generic code get an
    // empty builder through the specification.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs after SPECIFICATION is assigned, so the registered object is the same instance that
    // specification() returns.
    InternalUaDataTypeSpecificationMappings.put(AdditionalParametersType.class, SPECIFICATION);
  }

  /**
   * The fields of the AdditionalParametersType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Value rank 1 with a single array-dimension entry describes a one-dimensional KeyValuePair
     * array; the field is not optional and does not allow subtypes.
     */
    Parameters("Parameters", KeyValuePair[].class, false, UaIds.KeyValuePair, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Built once per constant in the constructor; every FieldSpecification method of the enum
     * forwards to it.
     */
    private final FieldSpecification delegate;

    private Fields(String name, Class<?> javaClass, boolean isOptional, UaNodeId dataTypeId, int valueRank, UaArrayDimensions arrayDimensions, boolean allowSubTypes) {
      // Description and maximum string length are never set here, so their getters return whatever
      // the FieldSpecification builder leaves by default.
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
      // The constant itself implements FieldSpecification, so it is returned instead of the inner
      // delegate.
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
   * Holds the array reference exactly as given; the constructor and setter assign it directly, so
   * later changes to the caller's array are visible here, and the getter hands out the same
   * reference.
   */
  private KeyValuePair[] f_parameters;

  /**
   * Default constructor.
   */
  public AdditionalParametersType() {
  }

  /**
   * Constructor with all fields.
   */
  public AdditionalParametersType(KeyValuePair[] parameters) {
    this.f_parameters = parameters;
  }

  public KeyValuePair[] getParameters() {
    return f_parameters;
  }

  /**
   * Sets the value of the parameters field.
   */
  public void setParameters(KeyValuePair[] value) {
    f_parameters = value;
  }

  @Override
  public AdditionalParametersType clone() {
    // super.clone() creates the new instance, after which the array field is reassigned from
    // StructureUtils.clone of this instance's array, cast back to KeyValuePair[].
    AdditionalParametersType result = (AdditionalParametersType) super.clone();
    result.f_parameters = (KeyValuePair[]) StructureUtils.clone(f_parameters);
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
    // Exact class comparison means an instance never equals a subclass instance, even with
    // identical parameters.
    if (getClass() != obj.getClass()) {
      return false;
    }
    AdditionalParametersType other = (AdditionalParametersType) obj;
    {
      // hashCode uses this same single field, so instances that compare equal here also hash
      // alike.
      if (!StructureUtils.scalarOrArrayEquals(getParameters(), other.getParameters())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    return StructureUtils.hashCode(getParameters());
  }

  @Override
  public void clear() {
    super.clear();
    f_parameters = null;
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
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Parameters, getParameters());
    // The wrapper stops callers from changing the map; it can still hold a null value when no
    // parameters are set.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link AdditionalParametersType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching uses equals against the enum constant, so a null or unrelated FieldSpecification
    // falls through to the exception.
    if (Fields.Parameters.equals(field)) {
      return getParameters();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.Parameters.equals(field)) {
      // A value of another type fails the cast with ClassCastException; null passes the cast and
      // clears the field.
      setParameters((KeyValuePair[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public AdditionalParametersType.Builder toBuilder() {
    AdditionalParametersType.Builder builder = builder();
    // The builder receives the result of StructureUtils.clone rather than the instance's own field
    // reference.
    builder.setParameters((KeyValuePair[]) StructureUtils.clone(getParameters()));
    return builder;
  }

  /**
   * A builder for {@link AdditionalParametersType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    private KeyValuePair[] f_parameters;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public KeyValuePair[] getParameters() {
      return f_parameters;
    }

    /**
     * Sets the value of the parameters field.
     */
    public AdditionalParametersType.Builder setParameters(KeyValuePair[] value) {
      // Stores the reference and returns this so that setter calls can be chained.
      f_parameters = value;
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
      AdditionalParametersType.Builder other = (AdditionalParametersType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getParameters(), other.getParameters())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getParameters());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.Parameters.equals(field)) {
        return getParameters();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public AdditionalParametersType.Builder set(FieldSpecification field, Object value) {
      if (Fields.Parameters.equals(field)) {
        setParameters((KeyValuePair[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public AdditionalParametersType.Builder clear() {
      super.clear();
      f_parameters = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of AdditionalParametersType.
     */
    public AdditionalParametersType build() {
      // No validation happens here: the builder's current array reference, possibly null, goes
      // straight to the all-fields constructor. The builder stays usable afterwards, and a later
      // build gets that same array reference.
      return new AdditionalParametersType(
        f_parameters
      );
    }
  }
}
