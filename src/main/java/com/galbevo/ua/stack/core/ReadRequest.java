/*
 * Defines the read service request as a structure of four fields: a request header, a maximum age,
 * a choice of timestamps to return, and an array of ReadValueId entries naming what to read. A
 * static block assembles a StructureSpecification from the Fields enum and the UaIds encoding ids
 * and registers it by class. Generic code can then walk the fields by specification through get,
 * set and toFieldsMap without knowing this class. Instances are mutable. The nested Builder holds
 * the same four values, and build passes them straight to the all-fields constructor, while
 * toBuilder and clone run each value through StructureUtils.clone. The class is typed as a
 * ServiceRequest whose type argument is ReadResponse.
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
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ReadRequest
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=629")
public class ReadRequest extends AbstractStructure implements ServiceRequest<ReadResponse> {
  /**
   * These encoding and type ids are kept as ExpandedNodeId constants for the deprecated getters
   * below; SPECIFICATION is built from the same UaIds entries.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.ReadRequest_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.ReadRequest_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.ReadRequest_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.ReadRequest.asExpandedNodeId();

  /**
   * The specification for the {@link ReadRequest}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The specification lists the fields in the order of these addField calls, which is the same
    // order toFieldsMap, the all-fields constructor and hashCode use.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.RequestHeader);
    builder.addField(Fields.MaxAge);
    builder.addField(Fields.TimestampsToReturn);
    builder.addField(Fields.NodesToRead);
    builder.setBinaryEncodeId(UaIds.ReadRequest_DefaultBinary);
    builder.setXmlEncodeId(UaIds.ReadRequest_DefaultXml);
    builder.setJsonEncodeId(UaIds.ReadRequest_DefaultJson);
    builder.setTypeId(UaIds.ReadRequest);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("ReadRequest");
    builder.setJavaClass(ReadRequest.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The Builder constructor is protected, so this supplier is how code holding only the
    // specification obtains an empty builder for this type.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // This runs after SPECIFICATION is assigned, so the mapping receives the finished
    // specification, keyed by this class.
    InternalUaDataTypeSpecificationMappings.put(ReadRequest.class, SPECIFICATION);
  }

  /**
   * The fields of the ReadRequest.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each constant passes name, Java class, optional flag, data type id, value rank, array
     * dimensions and subtype flag to the constructor below. The three scalar fields pass -1 and
     * null dimensions, while NodesToRead, whose Java class is an array, passes 1 and a one-element
     * dimensions array. None is optional and none allows subtypes.
     */
    RequestHeader("RequestHeader", RequestHeader.class, false, UaIds.RequestHeader, -1, null, false),
    MaxAge("MaxAge", Double.class, false, UaIds.Double, -1, null, false),
    TimestampsToReturn("TimestampsToReturn", TimestampsToReturn.class, false, UaIds.TimestampsToReturn, -1, null, false),
    NodesToRead("NodesToRead", ReadValueId[].class, false, UaIds.ReadValueId, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * This is built once per constant, and every FieldSpecification getter below forwards to it,
     * so the enum constant itself serves as the field specification.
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
     * Returns the constant itself, since the constant already implements FieldSpecification
     * through the delegate.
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

    /**
     * The constructor never sets a description or a maximum string length, so this getter and
     * getMaxStringLength return whatever the delegate's builder defaults to.
     */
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
   * All instance state is nullable: the no-argument constructor and clear leave every field null,
   * and no setter checks its argument.
   */
  private RequestHeader f_requestHeader;

  private Double f_maxAge;

  private TimestampsToReturn f_timestampsToReturn;

  private ReadValueId[] f_nodesToRead;

  /**
   * Default constructor.
   */
  public ReadRequest() {
  }

  /**
   * Constructor with all fields.
   */
  public ReadRequest(RequestHeader requestHeader, Double maxAge, TimestampsToReturn timestampsToReturn, ReadValueId[] nodesToRead) {
    // Stores the references as given; the NodesToRead array is not copied, so later changes the
    // caller makes to its elements show in this request.
    this.f_requestHeader = requestHeader;
    this.f_maxAge = maxAge;
    this.f_timestampsToReturn = timestampsToReturn;
    this.f_nodesToRead = nodesToRead;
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

  public Double getMaxAge() {
    return f_maxAge;
  }

  /**
   * Sets the value of the maxAge field.
   */
  public void setMaxAge(Double value) {
    f_maxAge = value;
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

  public ReadValueId[] getNodesToRead() {
    return f_nodesToRead;
  }

  /**
   * Sets the value of the nodesToRead field.
   */
  public void setNodesToRead(ReadValueId[] value) {
    f_nodesToRead = value;
  }

  /**
   * super.clone yields a field-by-field copy, and each field is then reassigned from
   * StructureUtils.clone of this object's value, in the same four-field order as the
   * specification.
   */
  @Override
  public ReadRequest clone() {
    ReadRequest result = (ReadRequest) super.clone();
    result.f_requestHeader = (RequestHeader) StructureUtils.clone(f_requestHeader);
    result.f_maxAge = (Double) StructureUtils.clone(f_maxAge);
    result.f_timestampsToReturn = (TimestampsToReturn) StructureUtils.clone(f_timestampsToReturn);
    result.f_nodesToRead = (ReadValueId[]) StructureUtils.clone(f_nodesToRead);
    return result;
  }

  /**
   * Requires the exact same runtime class, so a subclass instance never equals a ReadRequest.
   * Fields are then compared in order through scalarOrArrayEquals, which also receives the
   * NodesToRead arrays, and the first mismatch returns false.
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
    ReadRequest other = (ReadRequest) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getMaxAge(), other.getMaxAge())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTimestampsToReturn(), other.getTimestampsToReturn())) {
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

  /**
   * Hashes the same four values that equals compares, keeping the two consistent. Because the
   * fields are mutable, changing one after putting the request into a hash-based collection
   * changes its hash.
   */
  @Override
  public int hashCode() {
    return StructureUtils.hashCode(getRequestHeader(), getMaxAge(), getTimestampsToReturn(), getNodesToRead());
  }

  /**
   * super.clear runs first so any state the base class holds is reset too; all four fields are
   * then nulled, as the no-argument constructor leaves them.
   */
  @Override
  public void clear() {
    super.clear();
    f_requestHeader = null;
    f_maxAge = null;
    f_timestampsToReturn = null;
    f_nodesToRead = null;
  }

  /**
   * Each deprecated getter returns its matching static constant; specification() is the
   * non-deprecated route to ids built from the same UaIds entries.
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

  /**
   * A LinkedHashMap keeps insertion order, so callers iterate the fields in specification order.
   * The unmodifiable wrapper blocks edits to the map, but the values are the live field
   * references, including the NodesToRead array.
   */
  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.RequestHeader, getRequestHeader());
    result.put(Fields.MaxAge, getMaxAge());
    result.put(Fields.TimestampsToReturn, getTimestampsToReturn());
    result.put(Fields.NodesToRead, getNodesToRead());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link ReadRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Enum equals is identity, so only these exact constants match. Any other FieldSpecification,
   * even one with the same name, or a null field throws IllegalArgumentException.
   */
  @Override
  public Object get(FieldSpecification field) {
    if (Fields.RequestHeader.equals(field)) {
      return getRequestHeader();
    }
    if (Fields.MaxAge.equals(field)) {
      return getMaxAge();
    }
    if (Fields.TimestampsToReturn.equals(field)) {
      return getTimestampsToReturn();
    }
    if (Fields.NodesToRead.equals(field)) {
      return getNodesToRead();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * Uses the same identity dispatch as get. The value is cast to the field's Java class, so a
   * value of the wrong type throws ClassCastException, while null is accepted and stored.
   */
  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.RequestHeader.equals(field)) {
      setRequestHeader((RequestHeader) value);
      return;
    }
    if (Fields.MaxAge.equals(field)) {
      setMaxAge((Double) value);
      return;
    }
    if (Fields.TimestampsToReturn.equals(field)) {
      setTimestampsToReturn((TimestampsToReturn) value);
      return;
    }
    if (Fields.NodesToRead.equals(field)) {
      setNodesToRead((ReadValueId[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * Each current value goes through StructureUtils.clone before it is set on a fresh builder, as
   * clone does for a copy. The builder's setters then change only the builder, and build makes a
   * new ReadRequest.
   */
  @Override
  public ReadRequest.Builder toBuilder() {
    ReadRequest.Builder builder = builder();
    builder.setRequestHeader((RequestHeader) StructureUtils.clone(getRequestHeader()));
    builder.setMaxAge((Double) StructureUtils.clone(getMaxAge()));
    builder.setTimestampsToReturn((TimestampsToReturn) StructureUtils.clone(getTimestampsToReturn()));
    builder.setNodesToRead((ReadValueId[]) StructureUtils.clone(getNodesToRead()));
    return builder;
  }

  /**
   * A builder for {@link ReadRequest}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state mirrors the four instance fields and starts null; build passes whatever is
     * set, including nulls, with no checks.
     */
    private RequestHeader f_requestHeader;

    private Double f_maxAge;

    private TimestampsToReturn f_timestampsToReturn;

    private ReadValueId[] f_nodesToRead;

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
    public ReadRequest.Builder setRequestHeader(RequestHeader value) {
      // Returns this so setters can be chained; the same holds for every builder setter below.
      f_requestHeader = value;
      return this;
    }

    public Double getMaxAge() {
      return f_maxAge;
    }

    /**
     * Sets the value of the maxAge field.
     */
    public ReadRequest.Builder setMaxAge(Double value) {
      f_maxAge = value;
      return this;
    }

    public TimestampsToReturn getTimestampsToReturn() {
      return f_timestampsToReturn;
    }

    /**
     * Sets the value of the timestampsToReturn field.
     */
    public ReadRequest.Builder setTimestampsToReturn(TimestampsToReturn value) {
      f_timestampsToReturn = value;
      return this;
    }

    public ReadValueId[] getNodesToRead() {
      return f_nodesToRead;
    }

    /**
     * Sets the value of the nodesToRead field.
     */
    public ReadRequest.Builder setNodesToRead(ReadValueId[] value) {
      f_nodesToRead = value;
      return this;
    }

    /**
     * Compares builders by their pending values, using the same exact-class and per-field rules as
     * ReadRequest.equals. A builder never equals a built ReadRequest because their classes differ.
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
      ReadRequest.Builder other = (ReadRequest.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getRequestHeader(), other.getRequestHeader())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getMaxAge(), other.getMaxAge())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTimestampsToReturn(), other.getTimestampsToReturn())) {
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
      return StructureUtils.hashCode(getRequestHeader(), getMaxAge(), getTimestampsToReturn(), getNodesToRead());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.RequestHeader.equals(field)) {
        return getRequestHeader();
      }
      if (Fields.MaxAge.equals(field)) {
        return getMaxAge();
      }
      if (Fields.TimestampsToReturn.equals(field)) {
        return getTimestampsToReturn();
      }
      if (Fields.NodesToRead.equals(field)) {
        return getNodesToRead();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns the builder for chaining; the dispatch, casts and IllegalArgumentException for
     * unknown fields follow ReadRequest.set.
     */
    @Override
    public ReadRequest.Builder set(FieldSpecification field, Object value) {
      if (Fields.RequestHeader.equals(field)) {
        setRequestHeader((RequestHeader) value);
        return this;
      }
      if (Fields.MaxAge.equals(field)) {
        setMaxAge((Double) value);
        return this;
      }
      if (Fields.TimestampsToReturn.equals(field)) {
        setTimestampsToReturn((TimestampsToReturn) value);
        return this;
      }
      if (Fields.NodesToRead.equals(field)) {
        setNodesToRead((ReadValueId[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public ReadRequest.Builder clear() {
      super.clear();
      f_requestHeader = null;
      f_maxAge = null;
      f_timestampsToReturn = null;
      f_nodesToRead = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of ReadRequest.
     */
    public ReadRequest build() {
      // Hands the builder's references to the all-fields constructor without copying. The built
      // request and this builder therefore share the same NodesToRead array, so changing its
      // elements through either one shows in both.
      return new ReadRequest(
        f_requestHeader, f_maxAge, f_timestampsToReturn, f_nodesToRead
      );
    }
  }
}
