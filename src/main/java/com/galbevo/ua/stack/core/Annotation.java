/*
 * Defines a structure value made of two strings, a message and a user name, and a DateTime, along
 * with its static StructureSpecification and a mutable Builder. When the class is initialized, the
 * static initializer assembles the specification from the three Fields constants and registers it
 * in InternalUaDataTypeSpecificationMappings. Generic code reads and writes the private fields
 * through get and set keyed by Fields constants, or takes all three at once from toFieldsMap, and
 * typed accessors reach the same fields. toBuilder moves values into a Builder through
 * StructureUtils.clone, and Builder.build passes the builder's values straight to the all-fields
 * constructor.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Annotation
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=891")
public class Annotation extends AbstractStructure {
  /**
   * These deprecated ids are converted from UaIds once, at class initialization, and are returned
   * by the deprecated getters further down; SPECIFICATION is built from the same UaIds constants.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.Annotation_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.Annotation_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.Annotation_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.Annotation.asExpandedNodeId();

  /**
   * The specification for the {@link Annotation}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the order Message, UserName, AnnotationTime, the same order the
    // all-fields constructor, toFieldsMap, equals and hashCode use. A new field has to be placed
    // consistently in each of them.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.Message);
    builder.addField(Fields.UserName);
    builder.addField(Fields.AnnotationTime);
    builder.setBinaryEncodeId(UaIds.Annotation_DefaultBinary);
    builder.setXmlEncodeId(UaIds.Annotation_DefaultXml);
    builder.setJsonEncodeId(UaIds.Annotation_DefaultJson);
    builder.setTypeId(UaIds.Annotation);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("Annotation");
    builder.setJavaClass(Annotation.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new works here because the enclosing class may call the protected constructor; the
    // supplier yields a builder with all three fields null.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // The registration runs only as part of static initialization, so the mapping holds this class
    // once Annotation has been initialized.
    InternalUaDataTypeSpecificationMappings.put(Annotation.class, SPECIFICATION);
  }

  /**
   * The fields of the Annotation.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Message and UserName are both scalar, required String fields: value rank -1, no array
     * dimensions, and no subtypes.
     */
    Message("Message", String.class, false, UaIds.String, -1, null, false),
    UserName("UserName", String.class, false, UaIds.String, -1, null, false),
    /**
     * AnnotationTime is held as a DateTime in Java but declares its data type as UaIds.UtcTime
     * rather than a plain date-time id; it is scalar and required like the other two fields.
     */
    AnnotationTime("AnnotationTime", DateTime.class, false, UaIds.UtcTime, -1, null, false);

    /**
     * Each constant holds a FieldSpecification built once in its constructor, and the interface
     * methods forward to it, so the constant itself can be passed anywhere a FieldSpecification is
     * expected.
     */
    private final FieldSpecification delegate;

    /**
     * Description and max string length are never set, so the forwarding getters return the
     * FieldSpecification builder's defaults for them.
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
      // Returns the constant itself rather than its delegate, keeping the result usable in the
      // identity-based matching done by get and set.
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
   * All three fields start null, and nothing in this class requires them to be set before use.
   */
  private String f_message;

  private String f_userName;

  private DateTime f_annotationTime;

  /**
   * Default constructor.
   */
  public Annotation() {
  }

  /**
   * Constructor with all fields.
   */
  public Annotation(String message, String userName, DateTime annotationTime) {
    // Arguments are stored as given, with no checks, so any of them may be null.
    this.f_message = message;
    this.f_userName = userName;
    this.f_annotationTime = annotationTime;
  }

  public String getMessage() {
    return f_message;
  }

  /**
   * Sets the value of the message field.
   */
  public void setMessage(String value) {
    f_message = value;
  }

  public String getUserName() {
    return f_userName;
  }

  /**
   * Sets the value of the userName field.
   */
  public void setUserName(String value) {
    f_userName = value;
  }

  public DateTime getAnnotationTime() {
    return f_annotationTime;
  }

  /**
   * Sets the value of the annotationTime field.
   */
  public void setAnnotationTime(DateTime value) {
    f_annotationTime = value;
  }

  @Override
  public Annotation clone() {
    Annotation result = (Annotation) super.clone();
    // super.clone supplies the new instance of the runtime class, and each field is then
    // reassigned from StructureUtils.clone of this object's value.
    result.f_message = (String) StructureUtils.clone(f_message);
    result.f_userName = (String) StructureUtils.clone(f_userName);
    result.f_annotationTime = (DateTime) StructureUtils.clone(f_annotationTime);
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
    // The exact class check means instances of a subclass are never equal to an Annotation, so
    // equals stays symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    Annotation other = (Annotation) obj;
    {
      // Each field is compared in declaration order, and the method returns false at the first
      // mismatch; two instances with all fields null are equal.
      if (!StructureUtils.scalarOrArrayEquals(getMessage(), other.getMessage())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getUserName(), other.getUserName())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAnnotationTime(), other.getAnnotationTime())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three values, in the same order, that equals compares, so objects that
    // equals accepts share a hash.
    return StructureUtils.hashCode(getMessage(), getUserName(), getAnnotationTime());
  }

  @Override
  public void clear() {
    // The superclass reset runs first, then all three fields return to null, matching a
    // default-constructed instance.
    super.clear();
    f_message = null;
    f_userName = null;
    f_annotationTime = null;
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
    // LinkedHashMap keeps the order Message, UserName, AnnotationTime for iteration. The
    // unmodifiable view rejects changes to the map, but it holds the live field values.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Message, getMessage());
    result.put(Fields.UserName, getUserName());
    result.put(Fields.AnnotationTime, getAnnotationTime());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link Annotation}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching is by identity with this class's own Fields constants, so a null field or a
    // constant from another structure's Fields falls through to the IllegalArgumentException.
    if (Fields.Message.equals(field)) {
      return getMessage();
    }
    if (Fields.UserName.equals(field)) {
      return getUserName();
    }
    if (Fields.AnnotationTime.equals(field)) {
      return getAnnotationTime();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.Message.equals(field)) {
      // A value of the wrong type fails the cast with ClassCastException, and a null value clears
      // the field.
      setMessage((String) value);
      return;
    }
    if (Fields.UserName.equals(field)) {
      setUserName((String) value);
      return;
    }
    if (Fields.AnnotationTime.equals(field)) {
      setAnnotationTime((DateTime) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public Annotation.Builder toBuilder() {
    // Each value goes through StructureUtils.clone before reaching the builder, whereas build
    // hands the builder's references straight to the constructor.
    Annotation.Builder builder = builder();
    builder.setMessage((String) StructureUtils.clone(getMessage()));
    builder.setUserName((String) StructureUtils.clone(getUserName()));
    builder.setAnnotationTime((DateTime) StructureUtils.clone(getAnnotationTime()));
    return builder;
  }

  /**
   * A builder for {@link Annotation}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder keeps its own copies of the three field slots, all starting null. build does not
     * reset them, so the same builder can produce several instances.
     */
    private String f_message;

    private String f_userName;

    private DateTime f_annotationTime;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public String getMessage() {
      return f_message;
    }

    /**
     * Sets the value of the message field.
     */
    public Annotation.Builder setMessage(String value) {
      f_message = value;
      return this;
    }

    public String getUserName() {
      return f_userName;
    }

    /**
     * Sets the value of the userName field.
     */
    public Annotation.Builder setUserName(String value) {
      f_userName = value;
      return this;
    }

    public DateTime getAnnotationTime() {
      return f_annotationTime;
    }

    /**
     * Sets the value of the annotationTime field.
     */
    public Annotation.Builder setAnnotationTime(DateTime value) {
      f_annotationTime = value;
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
      // Builders are equal when all three field values match under the same helper the structure
      // uses, whatever their identity.
      Annotation.Builder other = (Annotation.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getMessage(), other.getMessage())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getUserName(), other.getUserName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAnnotationTime(), other.getAnnotationTime())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getMessage(), getUserName(), getAnnotationTime());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.Message.equals(field)) {
        return getMessage();
      }
      if (Fields.UserName.equals(field)) {
        return getUserName();
      }
      if (Fields.AnnotationTime.equals(field)) {
        return getAnnotationTime();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public Annotation.Builder set(FieldSpecification field, Object value) {
      // Returns this after a matched set so calls can be chained; an unknown field throws as in
      // the structure's set.
      if (Fields.Message.equals(field)) {
        setMessage((String) value);
        return this;
      }
      if (Fields.UserName.equals(field)) {
        setUserName((String) value);
        return this;
      }
      if (Fields.AnnotationTime.equals(field)) {
        setAnnotationTime((DateTime) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public Annotation.Builder clear() {
      // Resets the superclass state and the three fields, and returns this so the builder can be
      // refilled in one chain.
      super.clear();
      f_message = null;
      f_userName = null;
      f_annotationTime = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of Annotation.
     */
    public Annotation build() {
      // Each call makes a new instance from the builder's current values, with no null checks, so
      // a fresh builder yields an all-null Annotation.
      return new Annotation(
        f_message, f_userName, f_annotationTime
      );
    }
  }
}
