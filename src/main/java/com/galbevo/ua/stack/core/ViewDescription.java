/*
 * Holds three values as one structure: a view node id, a timestamp and an unsigned version number.
 * Its specification is built and registered when the class loads. The Fields enum names each value
 * and supplies its metadata, and the specification, toFieldsMap, get and set all use the order
 * ViewId, Timestamp, ViewVersion. The values live in plain mutable fields on the object and,
 * separately, on the Builder. builder() or toBuilder() creates a Builder, its setters chain, and
 * build() passes the three references to a new instance. Equality and hashing compare the three
 * values through StructureUtils.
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
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ViewDescription
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=511")
public class ViewDescription extends AbstractStructure {
  /**
   * The three deprecated encoding ids are returned by getBinaryEncodeId, getXmlEncodeId and
   * getJsonEncodeId; the specification gets the same ids from UaIds.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ViewDescription_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ViewDescription_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ViewDescription_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ViewDescription.asExpandedNodeId();

  /**
   * The specification for the {@link ViewDescription}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Naming the Fields constants here initializes the enum first, so each constant's delegate
    // exists before it is added. These calls add the fields in the same order that toFieldsMap
    // lists them.
    builder.addField(Fields.ViewId);
    builder.addField(Fields.Timestamp);
    builder.addField(Fields.ViewVersion);
    builder.setBinaryEncodeId(UaIds.ViewDescription_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ViewDescription_DefaultXml);
    builder.setJsonEncodeId(UaIds.ViewDescription_DefaultJson);
    builder.setTypeId(UaIds.ViewDescription);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ViewDescription");
    builder.setJavaClass(ViewDescription.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The supplier lets code that holds only the specification create an empty
    // ViewDescription.Builder; the protected constructor is reachable because Builder is nested in
    // this class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration comes last, so the mapping receives the built, non-null specification.
    InternalUaDataTypeSpecificationMappings.put(ViewDescription.class, SPECIFICATION);
  }

  /**
   * The fields of the ViewDescription.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each field is required (isOptional false) and takes no subtypes. Each has valueRank -1, null
     * array dimensions and a non-array Java class, so each holds a single value.
     */
    ViewId("ViewId", NodeId.class, false, UaIds.NodeId, -1, null, false),
    Timestamp("Timestamp", DateTime.class, false, UaIds.DateTime, -1, null, false),
    ViewVersion("ViewVersion", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false);

    /**
     * Built once per constant in the constructor, and every FieldSpecification method below
     * forwards to it. The constant itself is what get and set compare against.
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
     * The constant already implements FieldSpecification, so it returns itself rather than the
     * delegate.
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
   * Each field starts null and changes only through the all-fields constructor, the setters, set
   * or clear; null is accepted by all of them.
   */
  private NodeId f_viewId;

  private DateTime f_timestamp;

  private UnsignedInteger f_viewVersion;

  /**
   * Default constructor.
   */
  public ViewDescription() {
  }

  /**
   * Constructor with all fields.
   */
  public ViewDescription(NodeId viewId, DateTime timestamp, UnsignedInteger viewVersion) {
    // Stores the given references directly, so the caller and this instance share the same
    // objects.
    this.f_viewId = viewId;
    this.f_timestamp = timestamp;
    this.f_viewVersion = viewVersion;
  }

  public NodeId getViewId() {
    return f_viewId;
  }

  /**
   * Sets the value of the viewId field.
   */
  public void setViewId(NodeId value) {
    f_viewId = value;
  }

  public DateTime getTimestamp() {
    return f_timestamp;
  }

  /**
   * Sets the value of the timestamp field.
   */
  public void setTimestamp(DateTime value) {
    f_timestamp = value;
  }

  public UnsignedInteger getViewVersion() {
    return f_viewVersion;
  }

  /**
   * Sets the value of the viewVersion field.
   */
  public void setViewVersion(UnsignedInteger value) {
    f_viewVersion = value;
  }

  @Override
  public ViewDescription clone() {
    ViewDescription result = (ViewDescription) super.clone();
    // Each field of the result is replaced by what StructureUtils.clone returns for this
    // instance's value, rather than keeping whatever super.clone left in place.
    result.f_viewId = (NodeId) StructureUtils.clone(f_viewId);
    result.f_timestamp = (DateTime) StructureUtils.clone(f_timestamp);
    result.f_viewVersion = (UnsignedInteger) StructureUtils.clone(f_viewVersion);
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
    if (getClass() != obj.getClass()) {
      return false;
    }
    // Fields are compared in declaration order, and the first mismatch returns false; how nulls
    // compare is left to StructureUtils.scalarOrArrayEquals.
    ViewDescription other = (ViewDescription) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getViewId(), other.getViewId())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTimestamp(), other.getTimestamp())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getViewVersion(), other.getViewVersion())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same three getters, in the same order, that equals compares.
    return StructureUtils.hashCode(getViewId(), getTimestamp(), getViewVersion());
  }

  @Override
  public void clear() {
    // After super.clear, all three fields go back to null, the same as a default-constructed
    // instance.
    super.clear();
    f_viewId = null;
    f_timestamp = null;
    f_viewVersion = null;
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
    // A LinkedHashMap keeps the insertion order ViewId, Timestamp, ViewVersion and accepts null
    // values. The unmodifiable wrapper makes put on the returned map throw
    // UnsupportedOperationException.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ViewId, getViewId());
    result.put(Fields.Timestamp, getTimestamp());
    result.put(Fields.ViewVersion, getViewVersion());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ViewDescription}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only these exact constants match. A field from another
    // structure's Fields enum, or null, falls through to the exception, for example Unknown field:
    // null.
    if (Fields.ViewId.equals(field)) {
      return getViewId();
    }
    if (Fields.Timestamp.equals(field)) {
      return getTimestamp();
    }
    if (Fields.ViewVersion.equals(field)) {
      return getViewVersion();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.ViewId.equals(field)) {
      // The cast runs before the setter, so a value of the wrong type throws ClassCastException
      // and leaves the field unchanged. Null passes the cast and clears the field.
      setViewId((NodeId) value);
      return;
    }
    if (Fields.Timestamp.equals(field)) {
      setTimestamp((DateTime) value);
      return;
    }
    if (Fields.ViewVersion.equals(field)) {
      setViewVersion((UnsignedInteger) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public ViewDescription.Builder toBuilder() {
    // The builder receives what StructureUtils.clone returns for each value, and its setters
    // afterwards do not reassign this instance's fields.
    ViewDescription.Builder builder = builder();
    builder.setViewId((NodeId) StructureUtils.clone(getViewId()));
    builder.setTimestamp((DateTime) StructureUtils.clone(getTimestamp()));
    builder.setViewVersion((UnsignedInteger) StructureUtils.clone(getViewVersion()));
    return builder;
  }

  /**
   * A builder for {@link ViewDescription}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder keeps its own three fields, apart from any ViewDescription, until build passes
     * them to a new instance.
     */
    private NodeId f_viewId;

    private DateTime f_timestamp;

    private UnsignedInteger f_viewVersion;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public NodeId getViewId() {
      return f_viewId;
    }

    /**
     * Sets the value of the viewId field.
     */
    public ViewDescription.Builder setViewId(NodeId value) {
      // Returning this lets calls chain, as in builder().setViewId(id).setTimestamp(ts).build().
      f_viewId = value;
      return this;
    }

    public DateTime getTimestamp() {
      return f_timestamp;
    }

    /**
     * Sets the value of the timestamp field.
     */
    public ViewDescription.Builder setTimestamp(DateTime value) {
      f_timestamp = value;
      return this;
    }

    public UnsignedInteger getViewVersion() {
      return f_viewVersion;
    }

    /**
     * Sets the value of the viewVersion field.
     */
    public ViewDescription.Builder setViewVersion(UnsignedInteger value) {
      f_viewVersion = value;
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
      // Builders compare by the same per-field rule as ViewDescription, so two builders holding
      // equal values are equal even when they were filled separately.
      ViewDescription.Builder other = (ViewDescription.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getViewId(), other.getViewId())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTimestamp(), other.getTimestamp())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getViewVersion(), other.getViewVersion())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getViewId(), getTimestamp(), getViewVersion());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ViewId.equals(field)) {
        return getViewId();
      }
      if (Fields.Timestamp.equals(field)) {
        return getTimestamp();
      }
      if (Fields.ViewVersion.equals(field)) {
        return getViewVersion();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public ViewDescription.Builder set(FieldSpecification field, Object value) {
      // Same dispatch as ViewDescription.set, but it returns the builder for chaining; an unknown
      // field throws before anything is stored.
      if (Fields.ViewId.equals(field)) {
        setViewId((NodeId) value);
        return this;
      }
      if (Fields.Timestamp.equals(field)) {
        setTimestamp((DateTime) value);
        return this;
      }
      if (Fields.ViewVersion.equals(field)) {
        setViewVersion((UnsignedInteger) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public ViewDescription.Builder clear() {
      // Nulls every field and returns this, so a builder can be reused from an empty state.
      super.clear();
      f_viewId = null;
      f_timestamp = null;
      f_viewVersion = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ViewDescription.
     */
    public ViewDescription build() {
      // No field is checked, so null values pass through. Each call makes a new instance holding
      // the builder's current references, so two builds share those objects.
      return new ViewDescription(
        f_viewId, f_timestamp, f_viewVersion
      );
    }
  }
}
