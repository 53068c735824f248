/*
 * Holds two NodeId values as one structure type, together with a mutable Builder, and describes
 * the type through a StructureSpecification. A static initializer builds that specification and
 * registers it in InternalUaDataTypeSpecificationMappings. The Fields enum supplies each field's
 * metadata by delegating to a FieldSpecification built in its constructor, and get, set and
 * toFieldsMap dispatch on those enum constants. Values move from instance to builder through
 * toBuilder, which passes each through StructureUtils.clone, and from builder to instance through
 * build, which hands its references to the all-fields constructor.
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
 * SemanticChangeStructureDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=897")
public class SemanticChangeStructureDataType extends AbstractStructure {
  /**
   * Deprecated copies of the encoding and type ids that are also given to the specification below;
   * only the deprecated getters near the end return them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.SemanticChangeStructureDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.SemanticChangeStructureDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.SemanticChangeStructureDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.SemanticChangeStructureDataType.asExpandedNodeId();

  /**
   * The specification for the {@link SemanticChangeStructureDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in declaration order, the same order the constructor, hashCode, toFieldsMap
    // and Builder.build use.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.Affected);
    builder.addField(Fields.AffectedType);
    builder.setBinaryEncodeId(UaIds.SemanticChangeStructureDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.SemanticChangeStructureDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.SemanticChangeStructureDataType_DefaultJson);
    builder.setTypeId(UaIds.SemanticChangeStructureDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("SemanticChangeStructureDataType");
    builder.setJavaClass(SemanticChangeStructureDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // A method reference to the protected Builder constructor, reachable here because it is inside
    // the same top-level class; the specification can create empty builders through it.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration runs once, during class initialization, keyed by this Java class.
    InternalUaDataTypeSpecificationMappings.put(SemanticChangeStructureDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the SemanticChangeStructureDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Both fields share one shape: NodeId values, not optional, value rank -1, no array dimensions
     * and no subtypes; only the name differs.
     */
    Affected("Affected", NodeId.class, false, UaIds.NodeId, -1, null, false),
    AffectedType("AffectedType", NodeId.class, false, UaIds.NodeId, -1, null, false);

    /**
     * Built once per constant in the constructor; every overridden getter forwards to it, which
     * lets the enum constants themselves act as FieldSpecification keys.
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
     * Returns the constant itself, not the delegate, so callers get the same object that get and
     * set compare against.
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
   * Both fields start null and stay null until a setter, set or the all-fields constructor assigns
   * them.
   */
  private NodeId f_affected;

  private NodeId f_affectedType;

  /**
   * Default constructor.
   */
  public SemanticChangeStructureDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public SemanticChangeStructureDataType(NodeId affected, NodeId affectedType) {
    // Stores the given references as they are, with no null check.
    this.f_affected = affected;
    this.f_affectedType = affectedType;
  }

  public NodeId getAffected() {
    return f_affected;
  }

  /**
   * Sets the value of the affected field.
   */
  public void setAffected(NodeId value) {
    f_affected = value;
  }

  public NodeId getAffectedType() {
    return f_affectedType;
  }

  /**
   * Sets the value of the affectedType field.
   */
  public void setAffectedType(NodeId value) {
    f_affectedType = value;
  }

  @Override
  public SemanticChangeStructureDataType clone() {
    // After super.clone, each field is reassigned from StructureUtils.clone of this instance's
    // value, so the result holds what that helper returns for each field.
    SemanticChangeStructureDataType result = (SemanticChangeStructureDataType) super.clone();
    result.f_affected = (NodeId) StructureUtils.clone(f_affected);
    result.f_affectedType = (NodeId) StructureUtils.clone(f_affectedType);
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
    // Requires an exact class match, so an instance of a subclass never equals an instance of this
    // class.
    if (getClass() != obj.getClass()) {
      return false;
    }
    SemanticChangeStructureDataType other = (SemanticChangeStructureDataType) obj;
    {
      // Fields are compared in declaration order through StructureUtils.scalarOrArrayEquals, and
      // the method returns false at the first mismatch.
      if (!StructureUtils.scalarOrArrayEquals(getAffected(), other.getAffected())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAffectedType(), other.getAffectedType())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two getters that equals compares, so equal instances get equal hash codes.
    return StructureUtils.hashCode(getAffected(), getAffectedType());
  }

  @Override
  public void clear() {
    // Lets the superclass clear its own state first, then nulls both fields.
    super.clear();
    f_affected = null;
    f_affectedType = null;
  }

  /**
   * The deprecated getters return the static constants instead of reading the specification.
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
    // LinkedHashMap keeps insertion order, so iteration follows Fields order; the unmodifiable
    // wrapper stops callers writing through the map, and values may be null.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Affected, getAffected());
    result.put(Fields.AffectedType, getAffectedType());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link SemanticChangeStructureDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only these Fields constants match; another FieldSpecification
    // with the same name falls through to the exception.
    if (Fields.Affected.equals(field)) {
      return getAffected();
    }
    if (Fields.AffectedType.equals(field)) {
      return getAffectedType();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.Affected.equals(field)) {
      // A value that is not a NodeId throws ClassCastException here; null passes the cast and
      // clears the field.
      setAffected((NodeId) value);
      return;
    }
    if (Fields.AffectedType.equals(field)) {
      setAffectedType((NodeId) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public SemanticChangeStructureDataType.Builder toBuilder() {
    SemanticChangeStructureDataType.Builder builder = builder();
    // Each value passes through StructureUtils.clone, as in clone, before the builder receives it.
    builder.setAffected((NodeId) StructureUtils.clone(getAffected()));
    builder.setAffectedType((NodeId) StructureUtils.clone(getAffectedType()));
    return builder;
  }

  /**
   * A builder for {@link SemanticChangeStructureDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder's own pending values, kept apart from any instance until build passes them on.
     */
    private NodeId f_affected;

    private NodeId f_affectedType;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public NodeId getAffected() {
      return f_affected;
    }

    /**
     * Sets the value of the affected field.
     */
    public SemanticChangeStructureDataType.Builder setAffected(NodeId value) {
      f_affected = value;
      return this;
    }

    public NodeId getAffectedType() {
      return f_affectedType;
    }

    /**
     * Sets the value of the affectedType field.
     */
    public SemanticChangeStructureDataType.Builder setAffectedType(NodeId value) {
      f_affectedType = value;
      return this;
    }

    /**
     * Follows the same rules as the instance equals; since getClass differs, a builder never
     * equals a built instance.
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
      SemanticChangeStructureDataType.Builder other = (SemanticChangeStructureDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getAffected(), other.getAffected())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAffectedType(), other.getAffectedType())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getAffected(), getAffectedType());
    }

    /**
     * Same identity dispatch as the instance get, but it reads the builder's pending values.
     */
    @Override
    public Object get(FieldSpecification field) {
      if (Fields.Affected.equals(field)) {
        return getAffected();
      }
      if (Fields.AffectedType.equals(field)) {
        return getAffectedType();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public SemanticChangeStructureDataType.Builder set(FieldSpecification field, Object value) {
      if (Fields.Affected.equals(field)) {
        setAffected((NodeId) value);
        return this;
      }
      if (Fields.AffectedType.equals(field)) {
        setAffectedType((NodeId) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this for chaining; super.clear runs before the local fields are nulled.
     */
    public SemanticChangeStructureDataType.Builder clear() {
      super.clear();
      f_affected = null;
      f_affectedType = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of SemanticChangeStructureDataType.
     */
    public SemanticChangeStructureDataType build() {
      // Passes the builder's current references straight to the all-fields constructor, so the
      // builder can keep being changed and built again without touching earlier instances' fields,
      // though both hold the same referenced objects.
      return new SemanticChangeStructureDataType(
        f_affected, f_affectedType
      );
    }
  }
}
