/*
 * Defines a structure value made of three strings, an annotation text, a discipline and a URI,
 * along with its static StructureSpecification and a mutable Builder. When the class is
 * initialized, the static initializer builds the specification from the Fields constants and
 * registers it in InternalUaDataTypeSpecificationMappings. Generic code reads and writes the
 * private fields through get and set keyed by Fields constants, or takes them all from
 * toFieldsMap, and typed getters and setters reach the same fields. toBuilder moves values into a
 * Builder through StructureUtils.clone, and Builder.build passes the builder's values to the
 * all-fields constructor.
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
 * AnnotationDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=32434")
public class AnnotationDataType extends AbstractStructure {
  /**
   * These deprecated ids are converted from UaIds at class initialization and are returned by the
   * deprecated getters near the end of the class; SPECIFICATION is built from the same UaIds
   * constants.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.AnnotationDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.AnnotationDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.AnnotationDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.AnnotationDataType.asExpandedNodeId();

  /**
   * The specification for the {@link AnnotationDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the order Annotation, Discipline, Uri, which the constructor,
    // toFieldsMap, equals and hashCode also follow; any added field has to keep that order in step
    // across all of them.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.Annotation);
    builder.addField(Fields.Discipline);
    builder.addField(Fields.Uri);
    builder.setBinaryEncodeId(UaIds.AnnotationDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.AnnotationDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.AnnotationDataType_DefaultJson);
    builder.setTypeId(UaIds.AnnotationDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("AnnotationDataType");
    builder.setJavaClass(AnnotationDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier points at the protected Builder constructor, reachable from the enclosing
    // class, and yields a builder with all three fields null.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration happens as a side effect of static initialization, so the mapping holds this
    // class only once AnnotationDataType has been initialized.
    InternalUaDataTypeSpecificationMappings.put(AnnotationDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the AnnotationDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Outside this enum the constant must be written Fields.Annotation, because the bare name
     * Annotation in this package also names the Annotation structure class.
     */
    Annotation("Annotation", String.class, false, UaIds.String, -1, null, false),
    Discipline("Discipline", String.class, false, UaIds.String, -1, null, false),
    /**
     * All three fields are scalar, required String fields: value rank -1, no array dimensions, and
     * no subtypes. Uri is a plain String and is never parsed or checked.
     */
    Uri("Uri", String.class, false, UaIds.String, -1, null, false);

    /**
     * Each constant holds a FieldSpecification built once from its constructor arguments, and
     * every interface method forwards to it, so the constant can stand in for a
     * FieldSpecification.
     */
    private final FieldSpecification delegate;

    /**
     * Neither a description nor a max string length is set, so those getters report the
     * FieldSpecification builder's defaults.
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
      // Returns the constant itself rather than the delegate, so the result still passes the
      // identity checks in get and set.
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
   * All three fields start null, and no method in this class checks them before use.
   */
  private String f_annotation;

  private String f_discipline;

  private String f_uri;

  /**
   * Default constructor.
   */
  public AnnotationDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public AnnotationDataType(String annotation, String discipline, String uri) {
    // Arguments are stored without checks, so null values are kept as null.
    this.f_annotation = annotation;
    this.f_discipline = discipline;
    this.f_uri = uri;
  }

  public String getAnnotation() {
    return f_annotation;
  }

  /**
   * Sets the value of the annotation field.
   */
  public void setAnnotation(String value) {
    f_annotation = value;
  }

  public String getDiscipline() {
    return f_discipline;
  }

  /**
   * Sets the value of the discipline field.
   */
  public void setDiscipline(String value) {
    f_discipline = value;
  }

  public String getUri() {
    return f_uri;
  }

  /**
   * Sets the value of the uri field.
   */
  public void setUri(String value) {
    f_uri = value;
  }

  @Override
  public AnnotationDataType clone() {
    // super.clone supplies the new instance, then each field is reassigned from
    // StructureUtils.clone of this object's value.
    AnnotationDataType result = (AnnotationDataType) super.clone();
    result.f_annotation = (String) StructureUtils.clone(f_annotation);
    result.f_discipline = (String) StructureUtils.clone(f_discipline);
    result.f_uri = (String) StructureUtils.clone(f_uri);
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
    // Because classes are compared exactly, a subclass instance never equals an
    // AnnotationDataType, which keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    AnnotationDataType other = (AnnotationDataType) obj;
    {
      // Fields are compared in declaration order, and the method returns false at the first
      // mismatch; two instances whose fields are all null are equal.
      if (!StructureUtils.scalarOrArrayEquals(getAnnotation(), other.getAnnotation())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getDiscipline(), other.getDiscipline())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getUri(), other.getUri())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the three values equals compares, in the same order, so equal instances
    // produce the same hash.
    return StructureUtils.hashCode(getAnnotation(), getDiscipline(), getUri());
  }

  @Override
  public void clear() {
    // The superclass reset runs first, then the three fields are nulled, leaving the state a
    // default-constructed instance would have.
    super.clear();
    f_annotation = null;
    f_discipline = null;
    f_uri = null;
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
    // LinkedHashMap keeps the order Annotation, Discipline, Uri for iteration, and the
    // unmodifiable view rejects any change to the map.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Annotation, getAnnotation());
    result.put(Fields.Discipline, getDiscipline());
    result.put(Fields.Uri, getUri());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link AnnotationDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Only this class's own Fields constants match, by identity. A null field or another
    // structure's constant, even one with the same name, ends in IllegalArgumentException.
    if (Fields.Annotation.equals(field)) {
      return getAnnotation();
    }
    if (Fields.Discipline.equals(field)) {
      return getDiscipline();
    }
    if (Fields.Uri.equals(field)) {
      return getUri();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.Annotation.equals(field)) {
      // A non-String value fails the cast with ClassCastException, and a null value sets the field
      // to null.
      setAnnotation((String) value);
      return;
    }
    if (Fields.Discipline.equals(field)) {
      setDiscipline((String) value);
      return;
    }
    if (Fields.Uri.equals(field)) {
      setUri((String) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public AnnotationDataType.Builder toBuilder() {
    // Values pass through StructureUtils.clone on their way into the builder, whereas build passes
    // the builder's references straight to the constructor.
    AnnotationDataType.Builder builder = builder();
    builder.setAnnotation((String) StructureUtils.clone(getAnnotation()));
    builder.setDiscipline((String) StructureUtils.clone(getDiscipline()));
    builder.setUri((String) StructureUtils.clone(getUri()));
    return builder;
  }

  /**
   * A builder for {@link AnnotationDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state mirrors the three structure fields and starts null. build does not reset it,
     * so a filled builder can produce many instances.
     */
    private String f_annotation;

    private String f_discipline;

    private String f_uri;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public String getAnnotation() {
      return f_annotation;
    }

    /**
     * Sets the value of the annotation field.
     */
    public AnnotationDataType.Builder setAnnotation(String value) {
      f_annotation = value;
      return this;
    }

    public String getDiscipline() {
      return f_discipline;
    }

    /**
     * Sets the value of the discipline field.
     */
    public AnnotationDataType.Builder setDiscipline(String value) {
      f_discipline = value;
      return this;
    }

    public String getUri() {
      return f_uri;
    }

    /**
     * Sets the value of the uri field.
     */
    public AnnotationDataType.Builder setUri(String value) {
      f_uri = value;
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
      // Builders are equal when their three field values match under the same helper the structure
      // uses, whatever their identity.
      AnnotationDataType.Builder other = (AnnotationDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getAnnotation(), other.getAnnotation())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getDiscipline(), other.getDiscipline())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getUri(), other.getUri())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getAnnotation(), getDiscipline(), getUri());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.Annotation.equals(field)) {
        return getAnnotation();
      }
      if (Fields.Discipline.equals(field)) {
        return getDiscipline();
      }
      if (Fields.Uri.equals(field)) {
        return getUri();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public AnnotationDataType.Builder set(FieldSpecification field, Object value) {
      // Returns this after a match so calls can be chained, and an unknown field throws as it does
      // in the structure's set.
      if (Fields.Annotation.equals(field)) {
        setAnnotation((String) value);
        return this;
      }
      if (Fields.Discipline.equals(field)) {
        setDiscipline((String) value);
        return this;
      }
      if (Fields.Uri.equals(field)) {
        setUri((String) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public AnnotationDataType.Builder clear() {
      // Resets the superclass state and the three fields, and returns this so the builder can be
      // refilled in one chain.
      super.clear();
      f_annotation = null;
      f_discipline = null;
      f_uri = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of AnnotationDataType.
     */
    public AnnotationDataType build() {
      // Each call produces a new instance from the current builder values, so an untouched builder
      // yields an AnnotationDataType with all fields null.
      return new AnnotationDataType(
        f_annotation, f_discipline, f_uri
      );
    }
  }
}
