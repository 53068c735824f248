/*
 * Holds the four values of a browse service request (header, view, per-node reference limit and
 * the array of nodes to browse) as a mutable structure that implements ServiceRequest with
 * BrowseResponse as its paired response type. A static block builds SPECIFICATION from the Fields
 * enum in declaration order and registers it for the class, and get, set, toFieldsMap, equals and
 * hashCode all take the fields in that same order. Instances are made directly or through the
 * nested Builder, whose build() feeds the all-fields constructor; toBuilder() goes the other way,
 * passing each value through StructureUtils.clone.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ServiceRequest;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * BrowseRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=525")
public class BrowseRequest extends AbstractStructure implements ServiceRequest<BrowseResponse> {
  /**
   * Each of these four constants is built from the same UaIds entry that the static block sets on
   * SPECIFICATION, turned into an ExpandedNodeId for the deprecated getters further down.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.BrowseRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.BrowseRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.BrowseRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.BrowseRequest.asExpandedNodeId();

  /**
   * The specification for the {@link BrowseRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once at class load. The addField calls fix the field order of the specification, and
    // the enum, the all-fields constructor and toFieldsMap follow that same order. The builder
    // supplier lets code holding only the specification obtain a BrowseRequest.Builder.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.View);
    builder.addField(Fields.RequestedMaxReferencesPerNode);
    builder.addField(Fields.NodesToBrowse);
    builder.setBinaryEncodeId(UaIds.BrowseRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.BrowseRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.BrowseRequest_DefaultJson);
    builder.setTypeId(UaIds.BrowseRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("BrowseRequest");
    builder.setJavaClass(BrowseRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration comes after SPECIFICATION is assigned, so the mapping receives the built value
    // rather than null.
    InternalUaDataTypeSpecificationMappings.put(BrowseRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the BrowseRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Arguments follow the constructor: name, Java class, optional flag, data type id, value rank,
     * array dimensions, subtype flag. None of the four fields is optional or allows subtypes, and
     * the three scalars use value rank -1 with no dimensions.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    View("View", ViewDescription.class, false, UaIds.ViewDescription, -1, null, false),
    RequestedMaxReferencesPerNode("RequestedMaxReferencesPerNode", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    /**
     * This is the only array field: value rank 1 with a single dimension entry of 0, and
     * BrowseDescription[] as its Java class to match the instance field.
     */
    NodesToBrowse("NodesToBrowse", BrowseDescription[].class, false, UaIds.BrowseDescription, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Built once per constant in the constructor. Every FieldSpecification method of the enum
     * forwards to it, so the constant itself can stand wherever a FieldSpecification is expected.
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
     * Returns the constant itself rather than the delegate, which works because the enum already
     * implements FieldSpecification.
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
   * There is one field per Fields constant. All are null until set, and no setter or constructor
   * argument is checked.
   */
  private RequestHeader f_requestHeader;

  private ViewDescription f_view;

  private UnsignedInteger f_requestedMaxReferencesPerNode;

  private BrowseDescription[] f_nodesToBrowse;

  /**
   * Default constructor.
   */
  public BrowseRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public BrowseRequest(RequestHeader requestHeader, ViewDescription view, UnsignedInteger requestedMaxReferencesPerNode, BrowseDescription[] nodesToBrowse) {
    // References are stored as given and the nodesToBrowse array is not copied, so later writes to
    // the caller's array show through this request.
    this.f_requestHeader = requestHeader;
    this.f_view = view;
    this.f_requestedMaxReferencesPerNode = requestedMaxReferencesPerNode;
    this.f_nodesToBrowse = nodesToBrowse;
  }

  @Override
  public RequestHeader getRequestHeader() {
    return f_requestHeader;
  }

  /**
   * Sets the value of the requestHeader field.
   */
  @Override
  public void setRequestHeader(RequestHeader value) {
    f_requestHeader = value;
  }

  public ViewDescription getView() {
    return f_view;
  }

  /**
   * Sets the value of the view field.
   */
  public void setView(ViewDescription value) {
    f_view = value;
  }

  public UnsignedInteger getRequestedMaxReferencesPerNode() {
    return f_requestedMaxReferencesPerNode;
  }

  /**
   * Sets the value of the requestedMaxReferencesPerNode field.
   */
  public void setRequestedMaxReferencesPerNode(UnsignedInteger value) {
    f_requestedMaxReferencesPerNode = value;
  }

  public BrowseDescription[] getNodesToBrowse() {
    return f_nodesToBrowse;
  }

  /**
   * Sets the value of the nodesToBrowse field.
   */
  public void setNodesToBrowse(BrowseDescription[] value) {
    f_nodesToBrowse = value;
  }

  @Override
  public BrowseRequest clone() {
    // super.clone() copies the field references. Each field is then overwritten with the value
    // StructureUtils.clone returns for it, cast back to the field's declared type.
    BrowseRequest result = (BrowseRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_view = (ViewDescription) StructureUtils.clone(f_view);
    result.f_requestedMaxReferencesPerNode = (UnsignedInteger) StructureUtils.clone(f_requestedMaxReferencesPerNode);
    result.f_nodesToBrowse = (BrowseDescription[]) StructureUtils.clone(f_nodesToBrowse);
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
    // Requires an exact runtime class match, so a subclass instance never equals a BrowseRequest
    // even when its field values are the same.
    if (getClass() != obj.getClass()) {
      return false;
    }
    BrowseRequest other = (BrowseRequest) obj;
    {
      // Fields are compared in specification order with StructureUtils.scalarOrArrayEquals, which
      // serves the scalar fields and the array field alike. The first mismatch returns false.
      if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getView(), other.getView())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getRequestedMaxReferencesPerNode(), other.getRequestedMaxReferencesPerNode())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getNodesToBrowse(), other.getNodesToBrowse())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the four values that equals compares, in the same order.
    return StructureUtils.hashCode(getRequestHeader(), getView(), getRequestedMaxReferencesPerNode(), getNodesToBrowse());
  }

  @Override
  public void clear() {
    // Superclass state is cleared first. Then all four fields return to null, the same state the
    // default constructor leaves.
    super.clear();
    f_requestHeader = null;
    f_view = null;
    f_requestedMaxReferencesPerNode = null;
    f_nodesToBrowse = null;
  }

  /**
   * The four deprecated getters return the static constants above instead of reading
   * SPECIFICATION, though both hold the same ids.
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
    // LinkedHashMap keeps insertion order, so iteration follows the specification order. The
    // read-only wrapper blocks map edits, but the values are the live objects and array this
    // request holds, nulls included.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.View, getView());
    result.put(Fields.RequestedMaxReferencesPerNode, getRequestedMaxReferencesPerNode());
    result.put(Fields.NodesToBrowse, getNodesToBrowse());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link BrowseRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching uses equals on the enum constants, so only one of these Fields constants selects a
    // field. Any other FieldSpecification, or null, falls through to the IllegalArgumentException.
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.View.equals(field)) {
      return getView();
    }
    if (Fields.RequestedMaxReferencesPerNode.equals(field)) {
      return getRequestedMaxReferencesPerNode();
    }
    if (Fields.NodesToBrowse.equals(field)) {
      return getNodesToBrowse();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // Uses the same dispatch as get. The value is cast to the field's type, so a wrong type throws
    // ClassCastException and a null value clears the field.
    if (Fields.RequestHeader.equals(field)) {
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.View.equals(field)) {
      setView((ViewDescription) value);
      return;
    }
    if (Fields.RequestedMaxReferencesPerNode.equals(field)) {
      setRequestedMaxReferencesPerNode((UnsignedInteger) value);
      return;
    }
    if (Fields.NodesToBrowse.equals(field)) {
      setNodesToBrowse((BrowseDescription[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public BrowseRequest.Builder toBuilder() {
    // Fills a fresh builder with each current value passed through StructureUtils.clone, the same
    // per-field step that clone() performs.
    BrowseRequest.Builder builder = builder();
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setView((ViewDescription) StructureUtils.clone(getView()));
    builder.setRequestedMaxReferencesPerNode((UnsignedInteger) StructureUtils.clone(getRequestedMaxReferencesPerNode()));
    builder.setNodesToBrowse((BrowseDescription[]) StructureUtils.clone(getNodesToBrowse()));
    return builder;
  }

  /**
   * A builder for {@link BrowseRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder's state mirrors the four instance fields. All start null, and neither the
     * setters nor build() check them.
     */
    private RequestHeader f_requestHeader;

    private ViewDescription f_view;

    private UnsignedInteger f_requestedMaxReferencesPerNode;

    private BrowseDescription[] f_nodesToBrowse;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public RequestHeader getRequestHeader() {
      return f_requestHeader;
    }

    /**
     * Sets the value of the requestHeader field.
     */
    public BrowseRequest.Builder setRequestHeader(RequestHeader value) {
      f_requestHeader = value;
      return this;
    }

    public ViewDescription getView() {
      return f_view;
    }

    /**
     * Sets the value of the view field.
     */
    public BrowseRequest.Builder setView(ViewDescription value) {
      f_view = value;
      return this;
    }

    public UnsignedInteger getRequestedMaxReferencesPerNode() {
      return f_requestedMaxReferencesPerNode;
    }

    /**
     * Sets the value of the requestedMaxReferencesPerNode field.
     */
    public BrowseRequest.Builder setRequestedMaxReferencesPerNode(UnsignedInteger value) {
      f_requestedMaxReferencesPerNode = value;
      return this;
    }

    public BrowseDescription[] getNodesToBrowse() {
      return f_nodesToBrowse;
    }

    /**
     * Sets the value of the nodesToBrowse field.
     */
    public BrowseRequest.Builder setNodesToBrowse(BrowseDescription[] value) {
      f_nodesToBrowse = value;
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
      // Builders compare the same way BrowseRequest instances do: exact class first, then the four
      // values in order through scalarOrArrayEquals.
      if (getClass() != obj.getClass()) {
        return false;
      }
      BrowseRequest.Builder other = (BrowseRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getView(), other.getView())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestedMaxReferencesPerNode(), other.getRequestedMaxReferencesPerNode())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getNodesToBrowse(), other.getNodesToBrowse())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getRequestHeader(), getView(), getRequestedMaxReferencesPerNode(), getNodesToBrowse());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.View.equals(field)) {
        return getView();
      }
      if (Fields.RequestedMaxReferencesPerNode.equals(field)) {
        return getRequestedMaxReferencesPerNode();
      }
      if (Fields.NodesToBrowse.equals(field)) {
        return getNodesToBrowse();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public BrowseRequest.Builder set(FieldSpecification field, Object value) {
      // Unlike BrowseRequest.set, this returns the builder so field-driven code can chain calls.
      // Unknown fields still throw IllegalArgumentException, and a wrong value type throws
      // ClassCastException.
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.View.equals(field)) {
        setView((ViewDescription) value);
        return this;
      }
      if (Fields.RequestedMaxReferencesPerNode.equals(field)) {
        setRequestedMaxReferencesPerNode((UnsignedInteger) value);
        return this;
      }
      if (Fields.NodesToBrowse.equals(field)) {
        setNodesToBrowse((BrowseDescription[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public BrowseRequest.Builder clear() {
      // Nulls the four values and returns the builder for reuse. A request built earlier keeps the
      // references it was given.
      super.clear();
      f_requestHeader = null;
      f_view = null;
      f_requestedMaxReferencesPerNode = null;
      f_nodesToBrowse = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of BrowseRequest.
     */
    public BrowseRequest build() {
      // Passes the current references straight to the all-fields constructor without cloning, so
      // two builds from one builder share the same header, view, limit and array objects.
      return new BrowseRequest(
        f_requestHeader, f_view, f_requestedMaxReferencesPerNode, f_nodesToBrowse
      );
    }
  }
}
