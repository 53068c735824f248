/*
 * Carries the six fields of a query request (request header, view, node type descriptions, content
 * filter and two UInt32 limits) as a structure. It also implements ServiceRequest typed to
 * QueryFirstResponse, which pairs this request type with that response type. The static block
 * builds a StructureSpecification from the Fields constants in declaration order, attaches the
 * encoding and type ids, and registers the result in InternalUaDataTypeSpecificationMappings on
 * class initialization. get and set dispatch on those constants, toFieldsMap lists them in the
 * same order, and toBuilder and Builder.build convert between the structure and its builder. Only
 * toBuilder and clone pass values through StructureUtils.clone.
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
 * QueryFirstRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=613")
public class QueryFirstRequest extends AbstractStructure implements ServiceRequest<QueryFirstResponse> {
  /**
   * Older binary encoding id; getBinaryEncodeId returns it, and SPECIFICATION receives the same id
   * through setBinaryEncodeId.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.QueryFirstRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.QueryFirstRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.QueryFirstRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.QueryFirstRequest.asExpandedNodeId();

  /**
   * The specification for the {@link QueryFirstRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The order of the addField calls fixes the field order (RequestHeader, View, NodeTypes,
    // Filter, MaxDataSetsToReturn, MaxReferencesToReturn), which is the order the constructor
    // parameters, toFieldsMap and hashCode also use.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.View);
    builder.addField(Fields.NodeTypes);
    builder.addField(Fields.Filter);
    builder.addField(Fields.MaxDataSetsToReturn);
    builder.addField(Fields.MaxReferencesToReturn);
    builder.setBinaryEncodeId(UaIds.QueryFirstRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.QueryFirstRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.QueryFirstRequest_DefaultJson);
    builder.setTypeId(UaIds.QueryFirstRequest);
    // Structure is recorded as the only supertype, while the Java class additionally implements
    // ServiceRequest.
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("QueryFirstRequest");
    builder.setJavaClass(QueryFirstRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Gives generic code a way to obtain an empty Builder without access to its protected
    // constructor.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration is a side effect of loading this class.
    InternalUaDataTypeSpecificationMappings.put(QueryFirstRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the QueryFirstRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * RequestHeader, View and Filter are scalar structure fields, each with value rank -1 and no
     * dimensions.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    View("View", ViewDescription.class, false, UaIds.ViewDescription, -1, null, false),
    /**
     * NodeTypes is the only array field: NodeTypeDescription[] with value rank 1 and one dimension
     * entry of 0.
     */
    NodeTypes("NodeTypes", NodeTypeDescription[].class, false, UaIds.NodeTypeDescription, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    Filter("Filter", ContentFilter.class, false, UaIds.ContentFilter, -1, null, false),
    /**
     * Both limits are UInt32 values carried as UnsignedInteger objects.
     */
    MaxDataSetsToReturn("MaxDataSetsToReturn", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    MaxReferencesToReturn("MaxReferencesToReturn", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false);

    private final FieldSpecification delegate;

    /**
     * Each constant builds its FieldSpecification once and forwards every accessor to it;
     * description and maximum string length are left at the builder's defaults.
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
     * Returns the constant itself, which is already a FieldSpecification.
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
   * The six fields are each null until set; neither the constructor nor any setter rejects null,
   * even though every Fields constant is marked non-optional.
   */
  private RequestHeader f_requestHeader;

  private ViewDescription f_view;

  /**
   * The array reference is kept as given, so later writes into the caller's array are visible
   * through getNodeTypes.
   */
  private NodeTypeDescription[] f_nodeTypes;

  private ContentFilter f_filter;

  private UnsignedInteger f_maxDataSetsToReturn;

  private UnsignedInteger f_maxReferencesToReturn;

  /**
   * Default constructor.
   */
  public QueryFirstRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public QueryFirstRequest(RequestHeader requestHeader, ViewDescription view, NodeTypeDescription[] nodeTypes, ContentFilter filter, UnsignedInteger maxDataSetsToReturn, UnsignedInteger maxReferencesToReturn) {
    // Keeps each argument's reference as passed; Builder.build creates instances through this
    // constructor.
    this.f_requestHeader = requestHeader;
    this.f_view = view;
    this.f_nodeTypes = nodeTypes;
    this.f_filter = filter;
    this.f_maxDataSetsToReturn = maxDataSetsToReturn;
    this.f_maxReferencesToReturn = maxReferencesToReturn;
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

  public NodeTypeDescription[] getNodeTypes() {
    return f_nodeTypes;
  }

  /**
   * Sets the value of the nodeTypes field.
   */
  public void setNodeTypes(NodeTypeDescription[] value) {
    f_nodeTypes = value;
  }

  public ContentFilter getFilter() {
    return f_filter;
  }

  /**
   * Sets the value of the filter field.
   */
  public void setFilter(ContentFilter value) {
    f_filter = value;
  }

  /**
   * The limit is held as an UnsignedInteger object, so it can be null, which is distinct from any
   * numeric value.
   */
  public UnsignedInteger getMaxDataSetsToReturn() {
    return f_maxDataSetsToReturn;
  }

  /**
   * Sets the value of the maxDataSetsToReturn field.
   */
  public void setMaxDataSetsToReturn(UnsignedInteger value) {
    f_maxDataSetsToReturn = value;
  }

  public UnsignedInteger getMaxReferencesToReturn() {
    return f_maxReferencesToReturn;
  }

  /**
   * Sets the value of the maxReferencesToReturn field.
   */
  public void setMaxReferencesToReturn(UnsignedInteger value) {
    f_maxReferencesToReturn = value;
  }

  @Override
  public QueryFirstRequest clone() {
    // super.clone gives the copy; then all six fields, the NodeTypes array included, are replaced
    // with StructureUtils.clone of this object's values, in field order.
    QueryFirstRequest result = (QueryFirstRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_view = (ViewDescription) StructureUtils.clone(f_view);
    result.f_nodeTypes = (NodeTypeDescription[]) StructureUtils.clone(f_nodeTypes);
    result.f_filter = (ContentFilter) StructureUtils.clone(f_filter);
    result.f_maxDataSetsToReturn = (UnsignedInteger) StructureUtils.clone(f_maxDataSetsToReturn);
    result.f_maxReferencesToReturn = (UnsignedInteger) StructureUtils.clone(f_maxReferencesToReturn);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // Returns false for any other runtime class, subclasses included; otherwise it compares the
    // six fields in specification order and stops at the first that differs by
    // StructureUtils.scalarOrArrayEquals.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    QueryFirstRequest other = (QueryFirstRequest) obj;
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
      if (!StructureUtils.scalarOrArrayEquals(getNodeTypes(), other.getNodeTypes())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getFilter(), other.getFilter())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMaxDataSetsToReturn(), other.getMaxDataSetsToReturn())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMaxReferencesToReturn(), other.getMaxReferencesToReturn())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same six values that equals compares, in the same order.
    return StructureUtils.hashCode(getRequestHeader(), getView(), getNodeTypes(), getFilter(), getMaxDataSetsToReturn(), getMaxReferencesToReturn());
  }

  @Override
  public void clear() {
    // Lets the superclass clear its state first, then nulls all six fields.
    super.clear();
    f_requestHeader = null;
    f_view = null;
    f_nodeTypes = null;
    f_filter = null;
    f_maxDataSetsToReturn = null;
    f_maxReferencesToReturn = null;
  }

  /**
   * These older accessors return the class constants rather than reading SPECIFICATION.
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
    // The LinkedHashMap keeps specification order; callers get a read-only view whose values,
    // including the NodeTypes array, are the live references.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.View, getView());
    result.put(Fields.NodeTypes, getNodeTypes());
    result.put(Fields.Filter, getFilter());
    result.put(Fields.MaxDataSetsToReturn, getMaxDataSetsToReturn());
    result.put(Fields.MaxReferencesToReturn, getMaxReferencesToReturn());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link QueryFirstRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Checks the six constants in order by identity; a FieldSpecification from another structure,
    // or null, matches none and causes IllegalArgumentException.
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.View.equals(field)) {
      return getView();
    }
    if (Fields.NodeTypes.equals(field)) {
      return getNodeTypes();
    }
    if (Fields.Filter.equals(field)) {
      return getFilter();
    }
    if (Fields.MaxDataSetsToReturn.equals(field)) {
      return getMaxDataSetsToReturn();
    }
    if (Fields.MaxReferencesToReturn.equals(field)) {
      return getMaxReferencesToReturn();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The value is cast to the matching Java class, so a wrong type raises ClassCastException and
    // null clears the field; for example, set(Fields.MaxDataSetsToReturn, 10) fails because the
    // boxed Integer is not an UnsignedInteger.
    if (Fields.RequestHeader.equals(field)) {
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.View.equals(field)) {
      setView((ViewDescription) value);
      return;
    }
    if (Fields.NodeTypes.equals(field)) {
      setNodeTypes((NodeTypeDescription[]) value);
      return;
    }
    if (Fields.Filter.equals(field)) {
      setFilter((ContentFilter) value);
      return;
    }
    if (Fields.MaxDataSetsToReturn.equals(field)) {
      setMaxDataSetsToReturn((UnsignedInteger) value);
      return;
    }
    if (Fields.MaxReferencesToReturn.equals(field)) {
      setMaxReferencesToReturn((UnsignedInteger) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public QueryFirstRequest.Builder toBuilder() {
    // Starts from an empty builder and copies each field through StructureUtils.clone, whereas
    // build passes its references on unchanged.
    QueryFirstRequest.Builder builder = builder();
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setView((ViewDescription) StructureUtils.clone(getView()));
    builder.setNodeTypes((NodeTypeDescription[]) StructureUtils.clone(getNodeTypes()));
    builder.setFilter((ContentFilter) StructureUtils.clone(getFilter()));
    builder.setMaxDataSetsToReturn((UnsignedInteger) StructureUtils.clone(getMaxDataSetsToReturn()));
    builder.setMaxReferencesToReturn((UnsignedInteger) StructureUtils.clone(getMaxReferencesToReturn()));
    return builder;
  }

  /**
   * A builder for {@link QueryFirstRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * The builder's six fields match the structure's and start null.
     */
    private RequestHeader f_requestHeader;

    private ViewDescription f_view;

    private NodeTypeDescription[] f_nodeTypes;

    private ContentFilter f_filter;

    private UnsignedInteger f_maxDataSetsToReturn;

    private UnsignedInteger f_maxReferencesToReturn;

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
    public QueryFirstRequest.Builder setRequestHeader(RequestHeader value) {
      // Setters return this so calls chain, e.g.
      // builder().setRequestHeader(h).setMaxDataSetsToReturn(limit).build().
      f_requestHeader = value;
      return this;
    }

    public ViewDescription getView() {
      return f_view;
    }

    /**
     * Sets the value of the view field.
     */
    public QueryFirstRequest.Builder setView(ViewDescription value) {
      f_view = value;
      return this;
    }

    public NodeTypeDescription[] getNodeTypes() {
      return f_nodeTypes;
    }

    /**
     * Sets the value of the nodeTypes field.
     */
    public QueryFirstRequest.Builder setNodeTypes(NodeTypeDescription[] value) {
      f_nodeTypes = value;
      return this;
    }

    public ContentFilter getFilter() {
      return f_filter;
    }

    /**
     * Sets the value of the filter field.
     */
    public QueryFirstRequest.Builder setFilter(ContentFilter value) {
      f_filter = value;
      return this;
    }

    public UnsignedInteger getMaxDataSetsToReturn() {
      return f_maxDataSetsToReturn;
    }

    /**
     * Sets the value of the maxDataSetsToReturn field.
     */
    public QueryFirstRequest.Builder setMaxDataSetsToReturn(UnsignedInteger value) {
      f_maxDataSetsToReturn = value;
      return this;
    }

    public UnsignedInteger getMaxReferencesToReturn() {
      return f_maxReferencesToReturn;
    }

    /**
     * Sets the value of the maxReferencesToReturn field.
     */
    public QueryFirstRequest.Builder setMaxReferencesToReturn(UnsignedInteger value) {
      f_maxReferencesToReturn = value;
      return this;
    }

    /**
     * Uses the same field-by-field comparison as the structure, but only against another
     * QueryFirstRequest.Builder of the exact class.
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
      QueryFirstRequest.Builder other = (QueryFirstRequest.Builder) obj;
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
        if (!StructureUtils.scalarOrArrayEquals(getNodeTypes(), other.getNodeTypes())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getFilter(), other.getFilter())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMaxDataSetsToReturn(), other.getMaxDataSetsToReturn())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMaxReferencesToReturn(), other.getMaxReferencesToReturn())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the six builder values in the same order as equals.
      return StructureUtils.hashCode(getRequestHeader(), getView(), getNodeTypes(), getFilter(), getMaxDataSetsToReturn(), getMaxReferencesToReturn());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Dispatch mirrors the structure's get, reading the builder's fields instead.
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.View.equals(field)) {
        return getView();
      }
      if (Fields.NodeTypes.equals(field)) {
        return getNodeTypes();
      }
      if (Fields.Filter.equals(field)) {
        return getFilter();
      }
      if (Fields.MaxDataSetsToReturn.equals(field)) {
        return getMaxDataSetsToReturn();
      }
      if (Fields.MaxReferencesToReturn.equals(field)) {
        return getMaxReferencesToReturn();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public QueryFirstRequest.Builder set(FieldSpecification field, Object value) {
      // Works like the structure's set, but returns this so generic code can chain calls.
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.View.equals(field)) {
        setView((ViewDescription) value);
        return this;
      }
      if (Fields.NodeTypes.equals(field)) {
        setNodeTypes((NodeTypeDescription[]) value);
        return this;
      }
      if (Fields.Filter.equals(field)) {
        setFilter((ContentFilter) value);
        return this;
      }
      if (Fields.MaxDataSetsToReturn.equals(field)) {
        setMaxDataSetsToReturn((UnsignedInteger) value);
        return this;
      }
      if (Fields.MaxReferencesToReturn.equals(field)) {
        setMaxReferencesToReturn((UnsignedInteger) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Nulls every field after the superclass reset and returns this, so one builder can be emptied
     * and refilled.
     */
    public QueryFirstRequest.Builder clear() {
      super.clear();
      f_requestHeader = null;
      f_view = null;
      f_nodeTypes = null;
      f_filter = null;
      f_maxDataSetsToReturn = null;
      f_maxReferencesToReturn = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of QueryFirstRequest.
     */
    public QueryFirstRequest build() {
      // The new request receives the builder's references directly, so the builder and the request
      // share the same NodeTypes array and header object until a setter replaces them.
      return new QueryFirstRequest(
        f_requestHeader, f_view, f_nodeTypes, f_filter, f_maxDataSetsToReturn, f_maxReferencesToReturn
      );
    }
  }
}
