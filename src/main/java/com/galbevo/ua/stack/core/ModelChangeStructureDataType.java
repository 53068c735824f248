/*
 * Holds a structure of three values: two NodeId fields named Affected and AffectedType, and an
 * UnsignedByte field named Verb. It also describes that layout to the type system through a static
 * StructureSpecification. The static block builds the specification from the nested Fields
 * constants and registers it with InternalUaDataTypeSpecificationMappings when the class is first
 * initialized. Values reach an instance through the all-fields constructor, the setters, the
 * generic set(FieldSpecification, Object) or the nested Builder, whose build() calls that
 * constructor. equals, hashCode, get, set, toFieldsMap, clone and toBuilder each visit the same
 * three fields in the same order, so a new field has to be added to every one of them.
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
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ModelChangeStructureDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=877")
public class ModelChangeStructureDataType extends AbstractStructure {
  /**
   * ExpandedNodeId forms of the encoding ids and the type id; the deprecated getters further down
   * return these constants, while SPECIFICATION records the same UaIds entries directly.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ModelChangeStructureDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ModelChangeStructureDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ModelChangeStructureDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ModelChangeStructureDataType.asExpandedNodeId();

  /**
   * The specification for the {@link ModelChangeStructureDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once, at class initialization; SPECIFICATION is final, so it must be assigned here
    // before the registration on the last line. Fields are added as Affected, AffectedType, Verb,
    // the same order the constructor, toFieldsMap and hashCode use.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.Affected);
    builder.addField(Fields.AffectedType);
    builder.addField(Fields.Verb);
    builder.setBinaryEncodeId(UaIds.ModelChangeStructureDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ModelChangeStructureDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.ModelChangeStructureDataType_DefaultJson);
    builder.setTypeId(UaIds.ModelChangeStructureDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ModelChangeStructureDataType");
    builder.setJavaClass(ModelChangeStructureDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The nested Builder constructor is protected but reachable from the enclosing class, so code
    // that holds only SPECIFICATION can still obtain a fresh Builder.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration comes after build(), so the mapping only ever receives the finished
    // specification; it happens when this class is initialized, not at program start.
    InternalUaDataTypeSpecificationMappings.put(ModelChangeStructureDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the ModelChangeStructureDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each constant builds its own FieldSpecification in the constructor below. All three are
     * non-optional, allow no subtypes, pass -1 as value rank and have null array dimensions.
     */
    Affected("Affected", NodeId.class, false, UaIds.NodeId, -1, null, false),
    AffectedType("AffectedType", NodeId.class, false, UaIds.NodeId, -1, null, false),
    Verb("Verb", UnsignedByte.class, false, UaIds.Byte, -1, null, false);

    /**
     * Built once per constant and never replaced; every FieldSpecification getter of the enum
     * forwards to it.
     */
    private final FieldSpecification delegate;

    /**
     * Copies each argument into a fresh FieldSpecification.Builder. Description and max string
     * length are never set here, so getDescription and getMaxStringLength report whatever the
     * built delegate holds without them.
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
      // Returns the constant itself, since the enum already answers every FieldSpecification call
      // through its delegate.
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
   * These backing fields are null after the default constructor and are set back to null by
   * clear().
   */
  private NodeId f_affected;

  private NodeId f_affectedType;

  private UnsignedByte f_verb;

  /**
   * Default constructor.
   */
  public ModelChangeStructureDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public ModelChangeStructureDataType(NodeId affected, NodeId affectedType, UnsignedByte verb) {
    // Stores the given references as they are, with no null check, so null arguments give null
    // fields.
    this.f_affected = affected;
    this.f_affectedType = affectedType;
    this.f_verb = verb;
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

  public UnsignedByte getVerb() {
    return f_verb;
  }

  /**
   * Sets the value of the verb field.
   */
  public void setVerb(UnsignedByte value) {
    f_verb = value;
  }

  @Override
  public ModelChangeStructureDataType clone() {
    // After super.clone(), each field of the copy is reassigned to whatever StructureUtils.clone
    // returns for the matching field of this instance.
    ModelChangeStructureDataType result = (ModelChangeStructureDataType) super.clone();
    result.f_affected = (NodeId) StructureUtils.clone(f_affected);
    result.f_affectedType = (NodeId) StructureUtils.clone(f_affectedType);
    result.f_verb = (UnsignedByte) StructureUtils.clone(f_verb);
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
    // Comparing exact classes means an instance of a subclass is never equal to a plain
    // ModelChangeStructureDataType, even when all three values match.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ModelChangeStructureDataType other = (ModelChangeStructureDataType) obj;
    {
      // Fields are compared in the order Affected, AffectedType, Verb with
      // StructureUtils.scalarOrArrayEquals, and the first mismatch ends the check with false.
      if (!StructureUtils.scalarOrArrayEquals(getAffected(), other.getAffected())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAffectedType(), other.getAffectedType())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getVerb(), other.getVerb())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same three getters that equals compares, so equal instances hash from equal inputs;
    // a field added to equals must be added here too.
    return StructureUtils.hashCode(getAffected(), getAffectedType(), getVerb());
  }

  @Override
  public void clear() {
    // The superclass clears its own state first, then the three fields return to null, the state
    // the default constructor leaves.
    super.clear();
    f_affected = null;
    f_affectedType = null;
    f_verb = null;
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
    // LinkedHashMap keeps insertion order, so iteration yields Affected, AffectedType, Verb. The
    // map holds the current getter results, keeps null values as entries, and is wrapped read-only
    // before it is returned.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.Affected, getAffected());
    result.put(Fields.AffectedType, getAffectedType());
    result.put(Fields.Verb, getVerb());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ModelChangeStructureDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matches by equals against each Fields constant in turn. null or a specification from another
    // structure falls through to the IllegalArgumentException; for example, get(Fields.Verb)
    // returns getVerb(), while get(ModificationInfo.Fields.UserName) throws.
    if (Fields.Affected.equals(field)) {
      return getAffected();
    }
    if (Fields.AffectedType.equals(field)) {
      return getAffectedType();
    }
    if (Fields.Verb.equals(field)) {
      return getVerb();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The value is cast before the setter runs, so a wrong type, such as a String for Affected,
    // fails with ClassCastException and leaves the field as it was. null passes the cast and sets
    // the field to null.
    if (Fields.Affected.equals(field)) {
      setAffected((NodeId) value);
      return;
    }
    if (Fields.AffectedType.equals(field)) {
      setAffectedType((NodeId) value);
      return;
    }
    if (Fields.Verb.equals(field)) {
      setVerb((UnsignedByte) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ModelChangeStructureDataType.Builder toBuilder() {
    // Each field goes to the builder through StructureUtils.clone, unlike Builder.build(), which
    // hands its values on unchanged.
    ModelChangeStructureDataType.Builder builder = builder();
    builder.setAffected((NodeId) StructureUtils.clone(getAffected()));
    builder.setAffectedType((NodeId) StructureUtils.clone(getAffectedType()));
    builder.setVerb((UnsignedByte) StructureUtils.clone(getVerb()));
    return builder;
  }

  /**
   * A builder for {@link ModelChangeStructureDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Mirror the outer fields; they stay null until set and can still be changed after build().
     */
    private NodeId f_affected;

    private NodeId f_affectedType;

    private UnsignedByte f_verb;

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
    public ModelChangeStructureDataType.Builder setAffected(NodeId value) {
      // Returns the builder so calls can be chained, for example
      // builder().setAffected(a).setVerb(v).build().
      f_affected = value;
      return this;
    }

    public NodeId getAffectedType() {
      return f_affectedType;
    }

    /**
     * Sets the value of the affectedType field.
     */
    public ModelChangeStructureDataType.Builder setAffectedType(NodeId value) {
      f_affectedType = value;
      return this;
    }

    public UnsignedByte getVerb() {
      return f_verb;
    }

    /**
     * Sets the value of the verb field.
     */
    public ModelChangeStructureDataType.Builder setVerb(UnsignedByte value) {
      f_verb = value;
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
      // Uses exact class comparison, as in the outer equals; two builders are equal when their
      // three current values are equal.
      if (getClass() != obj.getClass()) {
        return false;
      }
      ModelChangeStructureDataType.Builder other = (ModelChangeStructureDataType.Builder) obj;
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
      {
        if (!StructureUtils.scalarOrArrayEquals(getVerb(), other.getVerb())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Takes the same three inputs as equals, so two builders holding equal values hash alike.
      return StructureUtils.hashCode(getAffected(), getAffectedType(), getVerb());
    }

    @Override
    public Object get(FieldSpecification field) {
      // A null or unknown field specification throws IllegalArgumentException, as in the outer
      // get.
      if (Fields.Affected.equals(field)) {
        return getAffected();
      }
      if (Fields.AffectedType.equals(field)) {
        return getAffectedType();
      }
      if (Fields.Verb.equals(field)) {
        return getVerb();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public ModelChangeStructureDataType.Builder set(FieldSpecification field, Object value) {
      // Returns this after each match so generic callers can chain; a value of the wrong type
      // fails at the cast with ClassCastException.
      if (Fields.Affected.equals(field)) {
        setAffected((NodeId) value);
        return this;
      }
      if (Fields.AffectedType.equals(field)) {
        setAffectedType((NodeId) value);
        return this;
      }
      if (Fields.Verb.equals(field)) {
        setVerb((UnsignedByte) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public ModelChangeStructureDataType.Builder clear() {
      // Resets the fields that build() reads, so a cleared builder builds an instance whose three
      // fields are all null.
      super.clear();
      f_affected = null;
      f_affectedType = null;
      f_verb = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ModelChangeStructureDataType.
     */
    public ModelChangeStructureDataType build() {
      // Passes the builder's references straight to the all-fields constructor, so the new
      // instance and the builder hold the same objects; a field that was never set arrives as
      // null.
      return new ModelChangeStructureDataType(
        f_affected, f_affectedType, f_verb
      );
    }
  }
}
