/*
 * Describes the OPC UA structure that pairs an object NodeId with a method NodeId, and registers
 * it so the stack can encode, decode and build it generically. A static block builds one
 * StructureSpecification from the Fields constants, the encoding ids and a builder supplier, then
 * maps the Java class to it. Field access goes by direct getters and setters or generically
 * through get, set and toFieldsMap keyed by Fields. The nested Builder holds the same two fields
 * and passes them to the all-fields constructor in build, while toBuilder goes the other way.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ActionMethodDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18597")
public class ActionMethodDataType extends AbstractStructure {
  /**
   * Same id as the one passed to setBinaryEncodeId below; kept as a constant for
   * getBinaryEncodeId.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ActionMethodDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ActionMethodDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ActionMethodDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ActionMethodDataType.asExpandedNodeId();

  /**
   * The specification for the {@link ActionMethodDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in declaration order, ObjectId before MethodId; toFieldsMap and hashCode
    // keep that same order.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ObjectId);
    builder.addField(Fields.MethodId);
    builder.setBinaryEncodeId(UaIds.ActionMethodDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ActionMethodDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.ActionMethodDataType_DefaultJson);
    builder.setTypeId(UaIds.ActionMethodDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ActionMethodDataType");
    builder.setJavaClass(ActionMethodDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets generic decoding code create an empty Builder through the specification, because the
    // Builder constructor is protected.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration happens once, when this class is first initialised, so the mapping exists only
    // after the class has been loaded.
    InternalUaDataTypeSpecificationMappings.put(ActionMethodDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the ActionMethodDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Both fields are scalars (value rank -1, no array dimensions), required, and accept only
     * NodeId, not subtypes.
     */
    ObjectId("ObjectId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    MethodId("MethodId", NodeId.class, false, UaIds.NodeId, -1, null, false);

    /**
     * Every FieldSpecification method of the constant forwards to this built object, so a constant
     * can be used wherever a FieldSpecification is expected.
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
      // Returns the enum constant itself, not the delegate, so equality checks against Fields
      // constants in get and set still match.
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
   * Null until set; the default constructor and clear both leave it null.
   */
  private NodeId f_objectId;

  private NodeId f_methodId;

  /**
   * Default constructor.
   */
  public ActionMethodDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public ActionMethodDataType(NodeId objectId, NodeId methodId) {
    this.f_objectId = objectId;
    this.f_methodId = methodId;
  }

  public NodeId getObjectId() {
    return f_objectId;
  }

  /**
   * Sets the value of the objectId field.
   */
  public void setObjectId(NodeId value) {
    f_objectId = value;
  }

  public NodeId getMethodId() {
    return f_methodId;
  }

  /**
   * Sets the value of the methodId field.
   */
  public void setMethodId(NodeId value) {
    f_methodId = value;
  }

  @Override
  public ActionMethodDataType clone() {
    // The shallow copy from super.clone is followed by replacing each NodeId with the result of
    // StructureUtils.clone.
    ActionMethodDataType result = (ActionMethodDataType) super.clone();
    result.f_objectId = (NodeId) StructureUtils.clone(f_objectId);
    result.f_methodId = (NodeId) StructureUtils.clone(f_methodId);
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
    // Requires the exact same class, so an instance of a subclass is never equal to an instance of
    // this class.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ActionMethodDataType other = (ActionMethodDataType) obj;
    {
      // Compares through StructureUtils rather than equals, which lets a null field compare with
      // another null.
      if (!StructureUtils.scalarOrArrayEquals(getObjectId(), other.getObjectId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMethodId(), other.getMethodId())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal objects get equal hash codes; a new field must
    // be added to both.
    return StructureUtils.hashCode(getObjectId(), getMethodId());
  }

  @Override
  public void clear() {
    // super.clear runs first so any state held by AbstractStructure is reset along with the two
    // fields.
    super.clear();
    f_objectId = null;
    f_methodId = null;
  }

  /**
   * Returns the static constant, which has the same value as the id set on SPECIFICATION.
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
    // A LinkedHashMap keeps the entries in field order; the caller receives an unmodifiable view
    // of it.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ObjectId, getObjectId());
    result.put(Fields.MethodId, getMethodId());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ActionMethodDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching is by equals against the Fields constants; any other FieldSpecification, including
    // null, reaches the exception below.
    if (Fields.ObjectId.equals(field)) {
      return getObjectId();
    }
    if (Fields.MethodId.equals(field)) {
      return getMethodId();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.ObjectId.equals(field)) {
      // The cast throws ClassCastException when the value is not a NodeId; a null value is
      // accepted and clears the field.
      setObjectId((NodeId) value);
      return;
    }
    if (Fields.MethodId.equals(field)) {
      setMethodId((NodeId) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ActionMethodDataType.Builder toBuilder() {
    // The new builder gets each field through StructureUtils.clone, so later setters on the
    // builder change only the builder.
    ActionMethodDataType.Builder builder = builder();
    builder.setObjectId((NodeId) StructureUtils.clone(getObjectId()));
    builder.setMethodId((NodeId) StructureUtils.clone(getMethodId()));
    return builder;
  }

  /**
   * A builder for {@link ActionMethodDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state mirrors the structure's fields and is read only by build, equals, hashCode and
     * get.
     */
    private NodeId f_objectId;

    private NodeId f_methodId;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public NodeId getObjectId() {
      return f_objectId;
    }

    /**
     * Sets the value of the objectId field.
     */
    public ActionMethodDataType.Builder setObjectId(NodeId value) {
      f_objectId = value;
      return this;
    }

    public NodeId getMethodId() {
      return f_methodId;
    }

    /**
     * Sets the value of the methodId field.
     */
    public ActionMethodDataType.Builder setMethodId(NodeId value) {
      f_methodId = value;
      return this;
    }

    /**
     * Builders compare by class and field values just like the structure, so two builders with the
     * same NodeIds are equal.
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
      ActionMethodDataType.Builder other = (ActionMethodDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getObjectId(), other.getObjectId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMethodId(), other.getMethodId())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getObjectId(), getMethodId());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ObjectId.equals(field)) {
        return getObjectId();
      }
      if (Fields.MethodId.equals(field)) {
        return getMethodId();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this so that generic set calls can be chained like the typed setters.
     */
    @Override
    public ActionMethodDataType.Builder set(FieldSpecification field, Object value) {
      if (Fields.ObjectId.equals(field)) {
        setObjectId((NodeId) value);
        return this;
      }
      if (Fields.MethodId.equals(field)) {
        setMethodId((NodeId) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets both fields after the superclass state and returns this, so a builder can be reused
     * for another instance.
     */
    public ActionMethodDataType.Builder clear() {
      super.clear();
      f_objectId = null;
      f_methodId = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ActionMethodDataType.
     */
    public ActionMethodDataType build() {
      // Passes the current field references straight to the constructor, so building twice without
      // changes gives two equal instances that share the same NodeId objects.
      return new ActionMethodDataType(
        f_objectId, f_methodId
      );
    }
  }
}
