/*
 * Holds the parameters of a history read service call: the request header, the wrapped read
 * details, the timestamp selection, the continuation-point flag and the nodes to read. It is tied
 * to HistoryReadResponse through ServiceRequest. The static block builds and registers a
 * StructureSpecification whose five fields come from the Fields enum. The constructor, clone,
 * equals, hashCode, toFieldsMap, get, set and the Builder all repeat the fields in that same
 * order. No method here checks for null: the default constructor and clear() leave every field
 * null. The Builder gathers values through chained setters, and build() passes them to the
 * five-argument constructor.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.ServiceRequest;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * HistoryReadRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=662")
public class HistoryReadRequest extends AbstractStructure implements ServiceRequest<HistoryReadResponse> {
  /**
   * These four constants expand the same UaIds entries given to the specification below, so the
   * deprecated getters and the specification report the same ids.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.HistoryReadRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.HistoryReadRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.HistoryReadRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.HistoryReadRequest.asExpandedNodeId();

  /**
   * The specification for the {@link HistoryReadRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The addField order sets the specification's field order; the constructor, equals, hashCode,
    // toFieldsMap and Builder.build follow the same sequence.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.HistoryReadDetails);
    builder.addField(Fields.TimestampsToReturn);
    builder.addField(Fields.ReleaseContinuationPoints);
    builder.addField(Fields.NodesToRead);
    builder.setBinaryEncodeId(UaIds.HistoryReadRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.HistoryReadRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.HistoryReadRequest_DefaultJson);
    builder.setTypeId(UaIds.HistoryReadRequest);
    // Only the root Structure type is recorded as a supertype.
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("HistoryReadRequest");
    builder.setJavaClass(HistoryReadRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The Builder constructor is protected, so this method reference inside the class is how the
    // specification obtains fresh builders.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Runs once at class initialisation, so the mapping exists only after HistoryReadRequest has
    // first been used.
    InternalUaDataTypeSpecificationMappings.put(HistoryReadRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the HistoryReadRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The four scalar fields use value rank -1 with no array dimensions. NodesToRead is the only
     * array field, with value rank 1 and one dimension entry of 0. Every field is mandatory and
     * none allows subtypes.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    /**
     * The details are typed as a generic ExtensionObject with the Structure data type, not as
     * HistoryReadDetails. Any structure wrapped in an ExtensionObject can therefore be stored, and
     * the caller chooses and wraps the concrete details type.
     */
    HistoryReadDetails("HistoryReadDetails", ExtensionObject.class, false, UaIds.Structure, -1, null, false),
    TimestampsToReturn("TimestampsToReturn", TimestampsToReturn.class, false, UaIds.TimestampsToReturn, -1, null, false),
    ReleaseContinuationPoints("ReleaseContinuationPoints", Boolean.class, false, UaIds.Boolean, -1, null, false),
    NodesToRead("NodesToRead", HistoryReadValueId[].class, false, UaIds.HistoryReadValueId, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    private final FieldSpecification delegate;

    /**
     * Each constant builds its own FieldSpecification once, at enum initialisation, and every
     * getter below forwards to it, so the constant can be used directly as a FieldSpecification.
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
     * Returns the constant itself, since it already implements FieldSpecification.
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

  private RequestHeader f_requestHeader;

  private ExtensionObject f_historyReadDetails;

  private TimestampsToReturn f_timestampsToReturn;

  /**
   * A boxed Boolean, so besides true and false it can be null. It is null after the default
   * constructor or clear().
   */
  private Boolean f_releaseContinuationPoints;

  /**
   * An array of read targets. The getter returns the stored array itself, so changes made through
   * it show in this request.
   */
  private HistoryReadValueId[] f_nodesToRead;

  /**
   * Default constructor.
   */
  public HistoryReadRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public HistoryReadRequest(RequestHeader requestHeader, ExtensionObject historyReadDetails, TimestampsToReturn timestampsToReturn, Boolean releaseContinuationPoints, HistoryReadValueId[] nodesToRead) {
    this.f_requestHeader = requestHeader;
    this.f_historyReadDetails = historyReadDetails;
    this.f_timestampsToReturn = timestampsToReturn;
    this.f_releaseContinuationPoints = releaseContinuationPoints;
    this.f_nodesToRead = nodesToRead;
  }

  /**
   * Declared by ServiceRequest, hence the override. The Builder's counterpart further down is not
   * an override.
   */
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

  public ExtensionObject getHistoryReadDetails() {
    return f_historyReadDetails;
  }

  /**
   * Sets the value of the historyReadDetails field.
   */
  public void setHistoryReadDetails(ExtensionObject value) {
    f_historyReadDetails = value;
  }

  public TimestampsToReturn getTimestampsToReturn() {
    return f_timestampsToReturn;
  }

  /**
   * Sets the value of the timestampsToReturn field.
   */
  public void setTimestampsToReturn(TimestampsToReturn value) {
    f_timestampsToReturn = value;
  }

  public Boolean getReleaseContinuationPoints() {
    return f_releaseContinuationPoints;
  }

  /**
   * Sets the value of the releaseContinuationPoints field.
   */
  public void setReleaseContinuationPoints(Boolean value) {
    f_releaseContinuationPoints = value;
  }

  public HistoryReadValueId[] getNodesToRead() {
    return f_nodesToRead;
  }

  /**
   * Sets the value of the nodesToRead field.
   */
  public void setNodesToRead(HistoryReadValueId[] value) {
    f_nodesToRead = value;
  }

  @Override
  public HistoryReadRequest clone() {
    // All five fields, including the enum and the Boolean, are replaced with StructureUtils.clone
    // of the original, so every field follows one copy rule whatever its type.
    HistoryReadRequest result = (HistoryReadRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_historyReadDetails = (ExtensionObject) StructureUtils.clone(f_historyReadDetails);
    result.f_timestampsToReturn = (TimestampsToReturn) StructureUtils.clone(f_timestampsToReturn);
    result.f_releaseContinuationPoints = (Boolean) StructureUtils.clone(f_releaseContinuationPoints);
    result.f_nodesToRead = (HistoryReadValueId[]) StructureUtils.clone(f_nodesToRead);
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
    // Exact class comparison, so an instance of any subclass never equals a HistoryReadRequest.
    if (getClass() != obj.getClass()) {
      return false;
    }
    HistoryReadRequest other = (HistoryReadRequest) obj;
    {
      // Fields are compared in declaration order and the first mismatch returns false.
      // scalarOrArrayEquals covers both the four scalars and the NodesToRead array.
      if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getHistoryReadDetails(), other.getHistoryReadDetails())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTimestampsToReturn(), other.getTimestampsToReturn())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getReleaseContinuationPoints(), other.getReleaseContinuationPoints())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getNodesToRead(), other.getNodesToRead())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same five values equals compares, in the same order, so equal requests give equal
    // hash codes.
    return StructureUtils.hashCode(getRequestHeader(), getHistoryReadDetails(), getTimestampsToReturn(), getReleaseContinuationPoints(), getNodesToRead());
  }

  @Override
  public void clear() {
    // State from AbstractStructure is cleared first, then each of the five fields is set to null.
    super.clear();
    f_requestHeader = null;
    f_historyReadDetails = null;
    f_timestampsToReturn = null;
    f_releaseContinuationPoints = null;
    f_nodesToRead = null;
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
    // LinkedHashMap keeps insertion order, so iteration follows the specification's field order.
    // The unmodifiable view rejects put and remove.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.HistoryReadDetails, getHistoryReadDetails());
    result.put(Fields.TimestampsToReturn, getTimestampsToReturn());
    result.put(Fields.ReleaseContinuationPoints, getReleaseContinuationPoints());
    result.put(Fields.NodesToRead, getNodesToRead());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link HistoryReadRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum constants are compared by identity. A null argument or another type's constant, such as
    // HistoryModifiedData.Fields.DataValues, ends in IllegalArgumentException; for null the
    // message reads "Unknown field: null".
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.HistoryReadDetails.equals(field)) {
      return getHistoryReadDetails();
    }
    if (Fields.TimestampsToReturn.equals(field)) {
      return getTimestampsToReturn();
    }
    if (Fields.ReleaseContinuationPoints.equals(field)) {
      return getReleaseContinuationPoints();
    }
    if (Fields.NodesToRead.equals(field)) {
      return getNodesToRead();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.RequestHeader.equals(field)) {
      // A value of the wrong type throws ClassCastException here and leaves the field unchanged. A
      // null value passes the cast and sets the field to null.
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.HistoryReadDetails.equals(field)) {
      setHistoryReadDetails((ExtensionObject) value);
      return;
    }
    if (Fields.TimestampsToReturn.equals(field)) {
      setTimestampsToReturn((TimestampsToReturn) value);
      return;
    }
    if (Fields.ReleaseContinuationPoints.equals(field)) {
      setReleaseContinuationPoints((Boolean) value);
      return;
    }
    if (Fields.NodesToRead.equals(field)) {
      setNodesToRead((HistoryReadValueId[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public HistoryReadRequest.Builder toBuilder() {
    // Each value goes through StructureUtils.clone, the same helper clone() uses, before the fresh
    // builder receives it.
    HistoryReadRequest.Builder builder = builder();
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setHistoryReadDetails((ExtensionObject) StructureUtils.clone(getHistoryReadDetails()));
    builder.setTimestampsToReturn((TimestampsToReturn) StructureUtils.clone(getTimestampsToReturn()));
    builder.setReleaseContinuationPoints((Boolean) StructureUtils.clone(getReleaseContinuationPoints()));
    builder.setNodesToRead((HistoryReadValueId[]) StructureUtils.clone(getNodesToRead()));
    return builder;
  }

  /**
   * A builder for {@link HistoryReadRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder fields are separate from any instance's fields and start null, so a builder made by
     * builder() builds a request whose fields are all null.
     */
    private RequestHeader f_requestHeader;

    private ExtensionObject f_historyReadDetails;

    private TimestampsToReturn f_timestampsToReturn;

    private Boolean f_releaseContinuationPoints;

    private HistoryReadValueId[] f_nodesToRead;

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
    public HistoryReadRequest.Builder setRequestHeader(RequestHeader value) {
      f_requestHeader = value;
      return this;
    }

    public ExtensionObject getHistoryReadDetails() {
      return f_historyReadDetails;
    }

    /**
     * Sets the value of the historyReadDetails field.
     */
    public HistoryReadRequest.Builder setHistoryReadDetails(ExtensionObject value) {
      f_historyReadDetails = value;
      return this;
    }

    public TimestampsToReturn getTimestampsToReturn() {
      return f_timestampsToReturn;
    }

    /**
     * Sets the value of the timestampsToReturn field.
     */
    public HistoryReadRequest.Builder setTimestampsToReturn(TimestampsToReturn value) {
      f_timestampsToReturn = value;
      return this;
    }

    public Boolean getReleaseContinuationPoints() {
      return f_releaseContinuationPoints;
    }

    /**
     * Sets the value of the releaseContinuationPoints field.
     */
    public HistoryReadRequest.Builder setReleaseContinuationPoints(Boolean value) {
      f_releaseContinuationPoints = value;
      return this;
    }

    public HistoryReadValueId[] getNodesToRead() {
      return f_nodesToRead;
    }

    /**
     * Sets the value of the nodesToRead field.
     */
    public HistoryReadRequest.Builder setNodesToRead(HistoryReadValueId[] value) {
      f_nodesToRead = value;
      return this;
    }

    /**
     * Builders compare by their pending field values, so two separate builders with equal contents
     * are equal. The exact class check keeps builders of other types apart.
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
      HistoryReadRequest.Builder other = (HistoryReadRequest.Builder) obj;
      {
        // Same order and same first-mismatch rule as the instance equals.
        if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getHistoryReadDetails(), other.getHistoryReadDetails())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTimestampsToReturn(), other.getTimestampsToReturn())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getReleaseContinuationPoints(), other.getReleaseContinuationPoints())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getNodesToRead(), other.getNodesToRead())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same five values as the builder's equals, in the same order.
      return StructureUtils.hashCode(getRequestHeader(), getHistoryReadDetails(), getTimestampsToReturn(), getReleaseContinuationPoints(), getNodesToRead());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Matches only this class's enum constants. Anything else, null included, reaches the
      // IllegalArgumentException below.
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.HistoryReadDetails.equals(field)) {
        return getHistoryReadDetails();
      }
      if (Fields.TimestampsToReturn.equals(field)) {
        return getTimestampsToReturn();
      }
      if (Fields.ReleaseContinuationPoints.equals(field)) {
        return getReleaseContinuationPoints();
      }
      if (Fields.NodesToRead.equals(field)) {
        return getNodesToRead();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public HistoryReadRequest.Builder set(FieldSpecification field, Object value) {
      if (Fields.RequestHeader.equals(field)) {
        // A wrong value type throws ClassCastException before the builder changes; on success the
        // builder itself is returned for chaining.
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.HistoryReadDetails.equals(field)) {
        setHistoryReadDetails((ExtensionObject) value);
        return this;
      }
      if (Fields.TimestampsToReturn.equals(field)) {
        setTimestampsToReturn((TimestampsToReturn) value);
        return this;
      }
      if (Fields.ReleaseContinuationPoints.equals(field)) {
        setReleaseContinuationPoints((Boolean) value);
        return this;
      }
      if (Fields.NodesToRead.equals(field)) {
        setNodesToRead((HistoryReadValueId[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public HistoryReadRequest.Builder clear() {
      // Inherited builder state is cleared first, then the five fields here; the builder is
      // returned so it can be refilled in one chain.
      super.clear();
      f_requestHeader = null;
      f_historyReadDetails = null;
      f_timestampsToReturn = null;
      f_releaseContinuationPoints = null;
      f_nodesToRead = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of HistoryReadRequest.
     */
    public HistoryReadRequest build() {
      // The arguments must follow the constructor's parameter order: header, details, timestamps,
      // release flag, nodes. The values are not cloned, so the built request shares the
      // NodesToRead array and the other objects with this builder.
      return new HistoryReadRequest(
        f_requestHeader, f_historyReadDetails, f_timestampsToReturn, f_releaseContinuationPoints, f_nodesToRead
      );
    }
  }
}
