/*
 * Carries the six inputs of one browse request entry (a starting node id, a browse direction, a
 * reference type id, an include-subtypes flag and two UInt32 masks) as a mutable structure. A
 * static block assembles the StructureSpecification from the Fields constants and registers it for
 * this class at load time, so generic encoders and the get, set and toFieldsMap methods agree on
 * one field list and order. Instances are filled by setters, by the all-fields constructor, or by
 * the nested Builder, whose build passes its pending values to that constructor; toBuilder goes
 * the other way. Every field starts null and clear resets all six to null, so absent values are
 * represented by null rather than defaults.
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
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * BrowseDescription
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=514")
public class BrowseDescription extends AbstractStructure {
  /**
   * Resolved at class load from the UaIds entry that the static block also passes to
   * setBinaryEncodeId; getBinaryEncodeId returns it.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.BrowseDescription_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.BrowseDescription_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.BrowseDescription_DefaultJson.asExpandedNodeId();

  /**
   * Same id that setTypeId gives the specification; kept as a constant for getTypeId.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.BrowseDescription.asExpandedNodeId();

  /**
   * The specification for the {@link BrowseDescription}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The six addField calls follow the declaration order of the Fields constants, which also
    // drives toFieldsMap, get, set and the constructor parameter order; a new field must be added
    // to each of these in the same position.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.NodeId);
    builder.addField(Fields.BrowseDirection);
    builder.addField(Fields.ReferenceTypeId);
    builder.addField(Fields.IncludeSubtypes);
    builder.addField(Fields.NodeClassMask);
    builder.addField(Fields.ResultMask);
    builder.setBinaryEncodeId(UaIds.BrowseDescription_DefaultBinary);
    builder.setXmlEncodeId(UaIds.BrowseDescription_DefaultXml);
    builder.setJsonEncodeId(UaIds.BrowseDescription_DefaultJson);
    builder.setTypeId(UaIds.BrowseDescription);
    // Only Structure is listed as supertype, matching a class that extends AbstractStructure
    // directly.
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("BrowseDescription");
    builder.setJavaClass(BrowseDescription.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Method reference to the protected Builder constructor, letting the specification produce
    // empty builders from outside this class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Executed during class initialisation and after SPECIFICATION is assigned, so the registered
    // value is the finished specification and is present only once this class has loaded.
    InternalUaDataTypeSpecificationMappings.put(BrowseDescription.class, SPECIFICATION);
  }

  /**
   * The fields of the BrowseDescription.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The constant name matches the NodeId class name, so inside this enum NodeId.class and
     * UaIds.NodeId still refer to the type and the id, while Fields.NodeId names the constant.
     */
    NodeId("NodeId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    /**
     * BrowseDirection is typed with its own class and data type id; set casts incoming values to
     * it.
     */
    BrowseDirection("BrowseDirection", BrowseDirection.class, false, UaIds.BrowseDirection, -1, null, false),
    ReferenceTypeId("ReferenceTypeId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    /**
     * Typed as the Boolean wrapper, so the structure can hold null here and no primitive default
     * is substituted.
     */
    IncludeSubtypes("IncludeSubtypes", Boolean.class, false, UaIds.Boolean, -1, null, false),
    /**
     * Both masks are UnsignedInteger on the Java side and UInt32 as data type, so callers cannot
     * store a plain int or Long through set without a ClassCastException.
     */
    NodeClassMask("NodeClassMask", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    ResultMask("ResultMask", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false);

    /**
     * Built once per constant; each overridden getter below forwards to it, so the constant is the
     * field specification.
     */
    private final FieldSpecification delegate;

    /**
     * Feeds each argument into a FieldSpecification builder; description and maximum string length
     * are left unset, so their getters return whatever the built delegate holds without them.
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
     * The constant already implements FieldSpecification, so it returns itself.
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
   * All six backing fields are null after the default constructor and after clear; getters return
   * them without substituting defaults.
   */
  private NodeId f_nodeId;

  private BrowseDirection f_browseDirection;

  private NodeId f_referenceTypeId;

  private Boolean f_includeSubtypes;

  private UnsignedInteger f_nodeClassMask;

  private UnsignedInteger f_resultMask;

  /**
   * Default constructor.
   */
  public BrowseDescription() {
  }

  /**
   * Constructor with all fields.
   */
  public BrowseDescription(NodeId nodeId, BrowseDirection browseDirection, NodeId referenceTypeId, Boolean includeSubtypes, UnsignedInteger nodeClassMask, UnsignedInteger resultMask) {
    // Stores each argument as given, without validation or copying; Builder.build relies on this
    // to hand its values over.
    this.f_nodeId = nodeId;
    this.f_browseDirection = browseDirection;
    this.f_referenceTypeId = referenceTypeId;
    this.f_includeSubtypes = includeSubtypes;
    this.f_nodeClassMask = nodeClassMask;
    this.f_resultMask = resultMask;
  }

  public NodeId getNodeId() {
    return f_nodeId;
  }

  /**
   * Sets the value of the nodeId field.
   */
  public void setNodeId(NodeId value) {
    f_nodeId = value;
  }

  public BrowseDirection getBrowseDirection() {
    return f_browseDirection;
  }

  /**
   * Sets the value of the browseDirection field.
   */
  public void setBrowseDirection(BrowseDirection value) {
    f_browseDirection = value;
  }

  public NodeId getReferenceTypeId() {
    return f_referenceTypeId;
  }

  /**
   * Sets the value of the referenceTypeId field.
   */
  public void setReferenceTypeId(NodeId value) {
    f_referenceTypeId = value;
  }

  public Boolean getIncludeSubtypes() {
    return f_includeSubtypes;
  }

  /**
   * Sets the value of the includeSubtypes field.
   */
  public void setIncludeSubtypes(Boolean value) {
    f_includeSubtypes = value;
  }

  public UnsignedInteger getNodeClassMask() {
    return f_nodeClassMask;
  }

  /**
   * Sets the value of the nodeClassMask field.
   */
  public void setNodeClassMask(UnsignedInteger value) {
    f_nodeClassMask = value;
  }

  public UnsignedInteger getResultMask() {
    return f_resultMask;
  }

  /**
   * Sets the value of the resultMask field.
   */
  public void setResultMask(UnsignedInteger value) {
    f_resultMask = value;
  }

  @Override
  public BrowseDescription clone() {
    // The parent clone yields the new instance; each of the six fields is then replaced with
    // StructureUtils.clone of the source value, in declaration order.
    BrowseDescription result = (BrowseDescription) super.clone();
    result.f_nodeId = (NodeId) StructureUtils.clone(f_nodeId);
    result.f_browseDirection = (BrowseDirection) StructureUtils.clone(f_browseDirection);
    result.f_referenceTypeId = (NodeId) StructureUtils.clone(f_referenceTypeId);
    result.f_includeSubtypes = (Boolean) StructureUtils.clone(f_includeSubtypes);
    result.f_nodeClassMask = (UnsignedInteger) StructureUtils.clone(f_nodeClassMask);
    result.f_resultMask = (UnsignedInteger) StructureUtils.clone(f_resultMask);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // Identity short-cut, null check, then exact-class comparison, so a subclass instance never
    // equals a BrowseDescription even with identical values.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    BrowseDescription other = (BrowseDescription) obj;
    {
      // Each field is compared with StructureUtils.scalarOrArrayEquals in declaration order, and
      // the first mismatch returns false, so later fields are not read.
      if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getBrowseDirection(), other.getBrowseDirection())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getReferenceTypeId(), other.getReferenceTypeId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getIncludeSubtypes(), other.getIncludeSubtypes())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getNodeClassMask(), other.getNodeClassMask())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getResultMask(), other.getResultMask())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the six values equals compares, keeping hash codes consistent with equality.
    return StructureUtils.hashCode(getNodeId(), getBrowseDirection(), getReferenceTypeId(), getIncludeSubtypes(), getNodeClassMask(), getResultMask());
  }

  @Override
  public void clear() {
    // Parent state is cleared first, then all six fields here return to null, the same state as
    // after the default constructor.
    super.clear();
    f_nodeId = null;
    f_browseDirection = null;
    f_referenceTypeId = null;
    f_includeSubtypes = null;
    f_nodeClassMask = null;
    f_resultMask = null;
  }

  /**
   * Returns the deprecated constant directly instead of consulting SPECIFICATION; both come from
   * one UaIds entry.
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
    // LinkedHashMap keeps insertion order, so iteration yields NodeId first and ResultMask last;
    // the unmodifiable view holds the values read at call time and does not follow later setter
    // calls.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.NodeId, getNodeId());
    result.put(Fields.BrowseDirection, getBrowseDirection());
    result.put(Fields.ReferenceTypeId, getReferenceTypeId());
    result.put(Fields.IncludeSubtypes, getIncludeSubtypes());
    result.put(Fields.NodeClassMask, getNodeClassMask());
    result.put(Fields.ResultMask, getResultMask());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link BrowseDescription}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Checks each Fields constant in declaration order; a specification belonging to another
    // structure, or null, falls through to the IllegalArgumentException.
    if (Fields.NodeId.equals(field)) {
      return getNodeId();
    }
    if (Fields.BrowseDirection.equals(field)) {
      return getBrowseDirection();
    }
    if (Fields.ReferenceTypeId.equals(field)) {
      return getReferenceTypeId();
    }
    if (Fields.IncludeSubtypes.equals(field)) {
      return getIncludeSubtypes();
    }
    if (Fields.NodeClassMask.equals(field)) {
      return getNodeClassMask();
    }
    if (Fields.ResultMask.equals(field)) {
      return getResultMask();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Casts the value to the field's Java type before calling the setter, so a value of the wrong
    // type throws ClassCastException and leaves the field as it was, while null clears the field.
    if (Fields.NodeId.equals(field)) {
      setNodeId((NodeId) value);
      return;
    }
    if (Fields.BrowseDirection.equals(field)) {
      setBrowseDirection((BrowseDirection) value);
      return;
    }
    if (Fields.ReferenceTypeId.equals(field)) {
      setReferenceTypeId((NodeId) value);
      return;
    }
    if (Fields.IncludeSubtypes.equals(field)) {
      setIncludeSubtypes((Boolean) value);
      return;
    }
    if (Fields.NodeClassMask.equals(field)) {
      setNodeClassMask((UnsignedInteger) value);
      return;
    }
    if (Fields.ResultMask.equals(field)) {
      setResultMask((UnsignedInteger) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public BrowseDescription.Builder toBuilder() {
    // Fills a fresh builder with each current value run through StructureUtils.clone; the builder
    // holds its own fields afterwards, so changing them does not touch this instance.
    BrowseDescription.Builder builder = builder();
    builder.setNodeId((NodeId) StructureUtils.clone(getNodeId()));
    builder.setBrowseDirection((BrowseDirection) StructureUtils.clone(getBrowseDirection()));
    builder.setReferenceTypeId((NodeId) StructureUtils.clone(getReferenceTypeId()));
    builder.setIncludeSubtypes((Boolean) StructureUtils.clone(getIncludeSubtypes()));
    builder.setNodeClassMask((UnsignedInteger) StructureUtils.clone(getNodeClassMask()));
    builder.setResultMask((UnsignedInteger) StructureUtils.clone(getResultMask()));
    return builder;
  }

  /**
   * A builder for {@link BrowseDescription}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Pending values, null until set or cleared; build passes them to the all-fields constructor
     * exactly as held.
     */
    private NodeId f_nodeId;

    private BrowseDirection f_browseDirection;

    private NodeId f_referenceTypeId;

    private Boolean f_includeSubtypes;

    private UnsignedInteger f_nodeClassMask;

    private UnsignedInteger f_resultMask;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public NodeId getNodeId() {
      return f_nodeId;
    }

    /**
     * Sets the value of the nodeId field.
     */
    public BrowseDescription.Builder setNodeId(NodeId value) {
      // Returns this so setters chain, for example
      // builder().setNodeId(id).setIncludeSubtypes(true).build().
      f_nodeId = value;
      return this;
    }

    public BrowseDirection getBrowseDirection() {
      return f_browseDirection;
    }

    /**
     * Sets the value of the browseDirection field.
     */
    public BrowseDescription.Builder setBrowseDirection(BrowseDirection value) {
      f_browseDirection = value;
      return this;
    }

    public NodeId getReferenceTypeId() {
      return f_referenceTypeId;
    }

    /**
     * Sets the value of the referenceTypeId field.
     */
    public BrowseDescription.Builder setReferenceTypeId(NodeId value) {
      f_referenceTypeId = value;
      return this;
    }

    public Boolean getIncludeSubtypes() {
      return f_includeSubtypes;
    }

    /**
     * Sets the value of the includeSubtypes field.
     */
    public BrowseDescription.Builder setIncludeSubtypes(Boolean value) {
      f_includeSubtypes = value;
      return this;
    }

    public UnsignedInteger getNodeClassMask() {
      return f_nodeClassMask;
    }

    /**
     * Sets the value of the nodeClassMask field.
     */
    public BrowseDescription.Builder setNodeClassMask(UnsignedInteger value) {
      f_nodeClassMask = value;
      return this;
    }

    public UnsignedInteger getResultMask() {
      return f_resultMask;
    }

    /**
     * Sets the value of the resultMask field.
     */
    public BrowseDescription.Builder setResultMask(UnsignedInteger value) {
      f_resultMask = value;
      return this;
    }

    @Override
    public boolean equals(Object obj) {
      // Same exact-class check and ordered field comparison as the structure's equals, applied to
      // the pending values.
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      BrowseDescription.Builder other = (BrowseDescription.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getNodeId(), other.getNodeId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getBrowseDirection(), other.getBrowseDirection())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getReferenceTypeId(), other.getReferenceTypeId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getIncludeSubtypes(), other.getIncludeSubtypes())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getNodeClassMask(), other.getNodeClassMask())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getResultMask(), other.getResultMask())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes the same six pending values that the builder's equals compares.
      return StructureUtils.hashCode(getNodeId(), getBrowseDirection(), getReferenceTypeId(), getIncludeSubtypes(), getNodeClassMask(), getResultMask());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.NodeId.equals(field)) {
        return getNodeId();
      }
      if (Fields.BrowseDirection.equals(field)) {
        return getBrowseDirection();
      }
      if (Fields.ReferenceTypeId.equals(field)) {
        return getReferenceTypeId();
      }
      if (Fields.IncludeSubtypes.equals(field)) {
        return getIncludeSubtypes();
      }
      if (Fields.NodeClassMask.equals(field)) {
        return getNodeClassMask();
      }
      if (Fields.ResultMask.equals(field)) {
        return getResultMask();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Same dispatch and casts as the structure's set, returning this so field-by-specification
     * updates can be chained.
     */
    @Override
    public BrowseDescription.Builder set(FieldSpecification field, Object value) {
      if (Fields.NodeId.equals(field)) {
        setNodeId((NodeId) value);
        return this;
      }
      if (Fields.BrowseDirection.equals(field)) {
        setBrowseDirection((BrowseDirection) value);
        return this;
      }
      if (Fields.ReferenceTypeId.equals(field)) {
        setReferenceTypeId((NodeId) value);
        return this;
      }
      if (Fields.IncludeSubtypes.equals(field)) {
        setIncludeSubtypes((Boolean) value);
        return this;
      }
      if (Fields.NodeClassMask.equals(field)) {
        setNodeClassMask((UnsignedInteger) value);
        return this;
      }
      if (Fields.ResultMask.equals(field)) {
        setResultMask((UnsignedInteger) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public BrowseDescription.Builder clear() {
      // Parent builder state is cleared before the six values here; the Builder return type keeps
      // chained calls on this builder type.
      super.clear();
      f_nodeId = null;
      f_browseDirection = null;
      f_referenceTypeId = null;
      f_includeSubtypes = null;
      f_nodeClassMask = null;
      f_resultMask = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of BrowseDescription.
     */
    public BrowseDescription build() {
      // References go to the constructor without copies, so the built instance shares value
      // objects with the builder, which keeps its values and may build again.
      return new BrowseDescription(
        f_nodeId, f_browseDirection, f_referenceTypeId, f_includeSubtypes, f_nodeClassMask, f_resultMask
      );
    }
  }
}
