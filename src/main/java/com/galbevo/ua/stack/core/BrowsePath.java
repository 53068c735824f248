/*
 * Holds a structure of two values, a starting NodeId and a RelativePath, plus the metadata that
 * lets generic code handle it without knowing this class. The static initializer builds one
 * StructureSpecification from the Fields constants and registers it against the class when the
 * class is loaded. The Fields constants are the keys for the generic get, set and toFieldsMap
 * methods, which pass through to the typed getters and setters. Instances are mutable. The nested
 * Builder collects values through chained setters, and build() hands them to the all-fields
 * constructor; toBuilder() goes the other way with cloned values.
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
 * BrowsePath
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=543")
public class BrowsePath extends AbstractStructure {
  /**
   * Each deprecated id is computed once at class initialization from the same UaIds entry that the
   * specification below receives, and the matching deprecated getter near the end of the class
   * returns it.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.BrowsePath_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.BrowsePath_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.BrowsePath_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.BrowsePath.asExpandedNodeId();

  /**
   * The specification for the {@link BrowsePath}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the same order that toFieldsMap inserts them, StartingNode then
    // RelativePath, so keep both places in step when adding or reordering a field.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.StartingNode);
    builder.addField(Fields.RelativePath);
    builder.setBinaryEncodeId(UaIds.BrowsePath_DefaultBinary);
    builder.setXmlEncodeId(UaIds.BrowsePath_DefaultXml);
    builder.setJsonEncodeId(UaIds.BrowsePath_DefaultJson);
    builder.setTypeId(UaIds.BrowsePath);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("BrowsePath");
    builder.setJavaClass(BrowsePath.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier lets code that holds only the specification create an empty Builder; the method
    // reference can reach the protected constructor because it is written inside this class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(BrowsePath.class, SPECIFICATION);
  }

  /**
   * The fields of the BrowsePath.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Both fields are declared non-optional, with value rank -1, no array dimensions and subtypes
     * disallowed; the Java class given here is the type that set() casts a value to.
     */
    StartingNode("StartingNode", NodeId.class, false, UaIds.NodeId, -1, null, false),
    RelativePath("RelativePath", RelativePath.class, false, UaIds.RelativePath, -1, null, false);

    /**
     * Every FieldSpecification query on a constant is forwarded to this object, built once per
     * constant in the constructor below; the constructor sets no description or maximum string
     * length, so those getters return the builder's defaults.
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

  private NodeId f_startingNode;

  private RelativePath f_relativePath;

  /**
   * Default constructor.
   */
  public BrowsePath() {
  }

  /**
   * Constructor with all fields.
   */
  public BrowsePath(NodeId startingNode, RelativePath relativePath) {
    // Both arguments are stored as given, so the caller and this object share the same instances;
    // null is accepted for either one.
    this.f_startingNode = startingNode;
    this.f_relativePath = relativePath;
  }

  public NodeId getStartingNode() {
    return f_startingNode;
  }

  /**
   * Sets the value of the startingNode field.
   */
  public void setStartingNode(NodeId value) {
    f_startingNode = value;
  }

  public RelativePath getRelativePath() {
    return f_relativePath;
  }

  /**
   * Sets the value of the relativePath field.
   */
  public void setRelativePath(RelativePath value) {
    f_relativePath = value;
  }

  @Override
  public BrowsePath clone() {
    // super.clone() copies the field references, and the next two lines replace each one with what
    // StructureUtils.clone returns for it.
    BrowsePath result = (BrowsePath) super.clone();
    result.f_startingNode = (NodeId) StructureUtils.clone(f_startingNode);
    result.f_relativePath = (RelativePath) StructureUtils.clone(f_relativePath);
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
    // Comparing runtime classes instead of using instanceof means a subclass instance never equals
    // a plain BrowsePath, which keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    BrowsePath other = (BrowsePath) obj;
    {
      // Fields are compared one at a time and the first mismatch returns false; the comparison
      // goes through the getters on both sides, so a subclass that overrides them changes the
      // result.
      if (!StructureUtils.scalarOrArrayEquals(getStartingNode(), other.getStartingNode())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRelativePath(), other.getRelativePath())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same two fields that equals compares, so a field added to one method must be added
    // to the other.
    return StructureUtils.hashCode(getStartingNode(), getRelativePath());
  }

  @Override
  public void clear() {
    super.clear();
    f_startingNode = null;
    f_relativePath = null;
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
    // A LinkedHashMap keeps insertion order, so iteration yields StartingNode before RelativePath;
    // a null field is stored as a null entry rather than left out.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.StartingNode, getStartingNode());
    result.put(Fields.RelativePath, getRelativePath());
    // The view throws UnsupportedOperationException on put or remove, but its values are the same
    // references the getters return, not copies.
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link BrowsePath}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // An enum constant's equals is identity, so only Fields.StartingNode itself matches; any other
    // FieldSpecification, even one with the same name, and also null fall through to the
    // exception.
    if (Fields.StartingNode.equals(field)) {
      return getStartingNode();
    }
    if (Fields.RelativePath.equals(field)) {
      return getRelativePath();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.StartingNode.equals(field)) {
      // The cast runs before the assignment, so a value of the wrong type throws
      // ClassCastException and leaves the field unchanged, while null passes the cast and clears
      // the field.
      setStartingNode((NodeId) value);
      return;
    }
    if (Fields.RelativePath.equals(field)) {
      setRelativePath((RelativePath) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public BrowsePath.Builder toBuilder() {
    BrowsePath.Builder builder = builder();
    // toBuilder fills the builder with the results of StructureUtils.clone, whereas build() passes
    // the builder's own references straight to the constructor.
    builder.setStartingNode((NodeId) StructureUtils.clone(getStartingNode()));
    builder.setRelativePath((RelativePath) StructureUtils.clone(getRelativePath()));
    return builder;
  }

  /**
   * A builder for {@link BrowsePath}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder fields start null and no setter checks its input, so build() accepts any
     * combination, including both fields null.
     */
    private NodeId f_startingNode;

    private RelativePath f_relativePath;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public NodeId getStartingNode() {
      return f_startingNode;
    }

    /**
     * Sets the value of the startingNode field.
     */
    public BrowsePath.Builder setStartingNode(NodeId value) {
      f_startingNode = value;
      return this;
    }

    public RelativePath getRelativePath() {
      return f_relativePath;
    }

    /**
     * Sets the value of the relativePath field.
     */
    public BrowsePath.Builder setRelativePath(RelativePath value) {
      f_relativePath = value;
      return this;
    }

    @Override
    public boolean equals(Object obj) {
      // Builders are compared by their current values in the same way as the outer class; because
      // the setters change those values, a builder's hash changes after a setter call.
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      BrowsePath.Builder other = (BrowsePath.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getStartingNode(), other.getStartingNode())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRelativePath(), other.getRelativePath())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getStartingNode(), getRelativePath());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.StartingNode.equals(field)) {
        return getStartingNode();
      }
      if (Fields.RelativePath.equals(field)) {
        return getRelativePath();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Dispatch works as in the outer set(), but this version returns the builder so calls chain,
     * e.g. builder().set(Fields.StartingNode, id).set(Fields.RelativePath, path).build().
     */
    @Override
    public BrowsePath.Builder set(FieldSpecification field, Object value) {
      if (Fields.StartingNode.equals(field)) {
        setStartingNode((NodeId) value);
        return this;
      }
      if (Fields.RelativePath.equals(field)) {
        setRelativePath((RelativePath) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public BrowsePath.Builder clear() {
      super.clear();
      f_startingNode = null;
      f_relativePath = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of BrowsePath.
     */
    public BrowsePath build() {
      // The references are passed on unchanged, so several BrowsePath instances built from one
      // builder share the same NodeId and RelativePath objects.
      return new BrowsePath(
        f_startingNode, f_relativePath
      );
    }
  }
}
