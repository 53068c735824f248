/*
 * Holds a structure description made of a data type id and a name, kept by the DataTypeDescription
 * superclass, plus one nested StructureDefinition. Typed accessors and a generic get/set keyed by
 * the Fields enum give access to all three. During class initialization, the static block builds a
 * StructureSpecification listing the three fields and the encoding and type ids, and registers it
 * in InternalUaDataTypeSpecificationMappings. equals, hashCode, toFieldsMap, get, set and
 * toBuilder handle the two inherited values alongside the own one. The nested Builder stores all
 * three values itself, and build passes them to the three-argument constructor, which forwards the
 * id and the name to the superclass.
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
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * StructureDescription
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15487")
public class StructureDescription extends DataTypeDescription {
  /**
   * Serves the deprecated getBinaryEncodeId; SPECIFICATION below takes its binary id from the same
   * UaIds entry.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.StructureDescription_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.StructureDescription_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.StructureDescription_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.StructureDescription.asExpandedNodeId();

  /**
   * The specification for the {@link StructureDescription}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // The inherited DataTypeId and Name come first, then StructureDefinition; toFieldsMap, equals
    // and hashCode follow the same order.
    builder.addField(Fields.DataTypeId);
    builder.addField(Fields.Name);
    builder.addField(Fields.StructureDefinition);
    builder.setBinaryEncodeId(UaIds.StructureDescription_DefaultBinary);
    builder.setXmlEncodeId(UaIds.StructureDescription_DefaultXml);
    builder.setJsonEncodeId(UaIds.StructureDescription_DefaultJson);
    builder.setTypeId(UaIds.StructureDescription);
    // Registers the DataTypeDescription id, matching the Java superclass, and the generic
    // Structure id as supertypes.
    builder.addSuperTypeId(UaIds.DataTypeDescription);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("StructureDescription");
    builder.setJavaClass(StructureDescription.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets code holding only SPECIFICATION create an empty Builder despite its protected
    // constructor.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs once, when this class is first initialized.
    InternalUaDataTypeSpecificationMappings.put(StructureDescription.class, SPECIFICATION);
  }

  /**
   * The fields of the StructureDescription.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * All three are single-valued (rank -1, no dimensions), required, and disallow subtypes; the
     * last one names the StructureDefinition class and type id, so the nested value is typed as a
     * whole definition.
     */
    DataTypeId("DataTypeId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    Name("Name", QualifiedName.class, false, UaIds.QualifiedName, -1, null, false),
    StructureDefinition("StructureDefinition", StructureDefinition.class, false, UaIds.StructureDefinition, -1, null, false);

    /**
     * Built once per constant; every FieldSpecification getter below forwards to it, so the
     * constant serves directly as a field specification.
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
      // Returns the constant itself, so identity checks in get and set match it.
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
   * The only state declared here; the data type id and name are reached through the superclass
   * getters and setters.
   */
  private StructureDefinition f_structureDefinition;

  /**
   * Default constructor.
   */
  public StructureDescription() {
  }

  /**
   * Constructor with the fields of this type.
   */
  public StructureDescription(StructureDefinition structureDefinition) {
    // Sets only the nested definition; the inherited id and name are whatever the implicit
    // no-argument superclass constructor leaves.
    this.f_structureDefinition = structureDefinition;
  }

  /**
   * Constructor with all fields.
   */
  public StructureDescription(NodeId dataTypeId, QualifiedName name, StructureDefinition structureDefinition) {
    // The id and name go to the superclass constructor; only the nested definition is stored here.
    super(dataTypeId, name);
    this.f_structureDefinition = structureDefinition;
  }

  public StructureDefinition getStructureDefinition() {
    return f_structureDefinition;
  }

  /**
   * Sets the value of the structureDefinition field.
   */
  public void setStructureDefinition(StructureDefinition value) {
    f_structureDefinition = value;
  }

  @Override
  public StructureDescription clone() {
    StructureDescription result = (StructureDescription) super.clone();
    // Only the nested definition is replaced here, with what StructureUtils.clone returns; the
    // inherited id and name are as super.clone produced them.
    result.f_structureDefinition = (StructureDefinition) StructureUtils.clone(f_structureDefinition);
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
    // Exact class match, so subclass instances never compare equal to a plain
    // StructureDescription.
    if (getClass() != obj.getClass()) {
      return false;
    }
    StructureDescription other = (StructureDescription) obj;
    {
      // The inherited id and name are compared through their getters before the nested definition,
      // and the first mismatch returns false.
      if (!StructureUtils.scalarOrArrayEquals(getDataTypeId(), other.getDataTypeId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getName(), other.getName())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getStructureDefinition(), other.getStructureDefinition())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same three values as equals, including the two inherited ones.
    return StructureUtils.hashCode(getDataTypeId(), getName(), getStructureDefinition());
  }

  @Override
  public void clear() {
    // Clears the superclass part, which holds the id and name, then the nested definition.
    super.clear();
    f_structureDefinition = null;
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
    // Includes the inherited id and name, so the map covers every field in SPECIFICATION, in its
    // order.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.DataTypeId, getDataTypeId());
    result.put(Fields.Name, getName());
    result.put(Fields.StructureDefinition, getStructureDefinition());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link StructureDescription}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Identity match on this class's Fields constants; any other field, including null, throws
    // IllegalArgumentException.
    if (Fields.DataTypeId.equals(field)) {
      return getDataTypeId();
    }
    if (Fields.Name.equals(field)) {
      return getName();
    }
    if (Fields.StructureDefinition.equals(field)) {
      return getStructureDefinition();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.DataTypeId.equals(field)) {
      // The inherited fields are routed to the superclass setters; a value of the wrong type fails
      // its cast with ClassCastException.
      setDataTypeId((NodeId) value);
      return;
    }
    if (Fields.Name.equals(field)) {
      setName((QualifiedName) value);
      return;
    }
    if (Fields.StructureDefinition.equals(field)) {
      setStructureDefinition((StructureDefinition) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public StructureDescription.Builder toBuilder() {
    StructureDescription.Builder builder = builder();
    // Every value, including the nested definition, passes through StructureUtils.clone before
    // reaching the builder; build later hands the builder's references over without that step.
    builder.setDataTypeId((NodeId) StructureUtils.clone(getDataTypeId()));
    builder.setName((QualifiedName) StructureUtils.clone(getName()));
    builder.setStructureDefinition((StructureDefinition) StructureUtils.clone(getStructureDefinition()));
    return builder;
  }

  /**
   * A builder for {@link StructureDescription}.
   */
  public static class Builder extends DataTypeDescription.Builder {
    /**
     * The builder keeps its own id and name and overrides the superclass builder's accessors to
     * use them, so build reads all three values from this class.
     */
    private NodeId f_dataTypeId;

    private QualifiedName f_name;

    private StructureDefinition f_structureDefinition;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    @Override
    public NodeId getDataTypeId() {
      return f_dataTypeId;
    }

    /**
     * Sets the value of the dataTypeId field.
     */
    @Override
    public StructureDescription.Builder setDataTypeId(NodeId value) {
      // Overridden to return StructureDescription.Builder, so a chain can continue with
      // setStructureDefinition after setting the id.
      f_dataTypeId = value;
      return this;
    }

    @Override
    public QualifiedName getName() {
      return f_name;
    }

    /**
     * Sets the value of the name field.
     */
    @Override
    public StructureDescription.Builder setName(QualifiedName value) {
      f_name = value;
      return this;
    }

    public StructureDefinition getStructureDefinition() {
      return f_structureDefinition;
    }

    /**
     * Sets the value of the structureDefinition field.
     */
    public StructureDescription.Builder setStructureDefinition(StructureDefinition value) {
      f_structureDefinition = value;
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
      // Compares the builder's own three values in order, under the same exact-class rule.
      StructureDescription.Builder other = (StructureDescription.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getDataTypeId(), other.getDataTypeId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getName(), other.getName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getStructureDefinition(), other.getStructureDefinition())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getDataTypeId(), getName(), getStructureDefinition());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Same dispatch as the outer get, reading the builder's own fields.
      if (Fields.DataTypeId.equals(field)) {
        return getDataTypeId();
      }
      if (Fields.Name.equals(field)) {
        return getName();
      }
      if (Fields.StructureDefinition.equals(field)) {
        return getStructureDefinition();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public StructureDescription.Builder set(FieldSpecification field, Object value) {
      // Returns this on a match for chaining; unknown or null fields throw before anything
      // changes.
      if (Fields.DataTypeId.equals(field)) {
        setDataTypeId((NodeId) value);
        return this;
      }
      if (Fields.Name.equals(field)) {
        setName((QualifiedName) value);
        return this;
      }
      if (Fields.StructureDefinition.equals(field)) {
        setStructureDefinition((StructureDefinition) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public StructureDescription.Builder clear() {
      // Clears superclass builder state first, then nulls all three of this builder's own fields,
      // including its copies of the id and name.
      super.clear();
      f_dataTypeId = null;
      f_name = null;
      f_structureDefinition = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of StructureDescription.
     */
    public StructureDescription build() {
      // Passes references without cloning, so descriptions built twice from one builder share the
      // same StructureDefinition instance, and a change made through its setters shows in both.
      return new StructureDescription(
        f_dataTypeId, f_name, f_structureDefinition
      );
    }
  }
}
