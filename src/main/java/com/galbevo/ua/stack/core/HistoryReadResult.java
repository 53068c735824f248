/*
 * Models one entry of a history read reply: a status code, a continuation point held as a
 * ByteString, and the history payload wrapped in an ExtensionObject; HistoryReadResponse carries
 * an array of these in its Results field. The static block builds a StructureSpecification from
 * the three Fields constants and registers it under HistoryReadResult.class when the class
 * initializes. Both the structure and its Builder report that object from specification(). Typed
 * accessors and the generic get, set and toFieldsMap all read and write the same three private
 * fields, while Builder.build and toBuilder move values between a builder and an instance.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * HistoryReadResult
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=638")
public class HistoryReadResult extends AbstractStructure {
  /**
   * These deprecated constants come from the same UaIds entries that the static block sets on
   * SPECIFICATION, and the four deprecated getters below return them unchanged.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.HistoryReadResult_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.HistoryReadResult_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.HistoryReadResult_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.HistoryReadResult.asExpandedNodeId();

  /**
   * The specification for the {@link HistoryReadResult}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The addField order StatusCode, ContinuationPoint, HistoryData matches the all-fields
    // constructor, the hashCode argument order and the toFieldsMap insertion order; a new field
    // has to be added to each of these places.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.StatusCode);
    builder.addField(Fields.ContinuationPoint);
    builder.addField(Fields.HistoryData);
    builder.setBinaryEncodeId(UaIds.HistoryReadResult_DefaultBinary);
    builder.setXmlEncodeId(UaIds.HistoryReadResult_DefaultXml);
    builder.setJsonEncodeId(UaIds.HistoryReadResult_DefaultJson);
    builder.setTypeId(UaIds.HistoryReadResult);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("HistoryReadResult");
    builder.setJavaClass(HistoryReadResult.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The stored supplier makes empty builders through Builder's protected constructor, which the
    // enclosing class can reach.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // The mapping from HistoryReadResult.class to SPECIFICATION is only present after this static
    // block has run, that is after the class is initialized.
    InternalUaDataTypeSpecificationMappings.put(HistoryReadResult.class, SPECIFICATION);
  }

  /**
   * The fields of the HistoryReadResult.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * All three fields use value rank -1 with null dimensions, are required and disallow subtypes.
     * HistoryData pairs the generic Structure data type id with ExtensionObject as its Java class,
     * unlike the other two, whose ids match their Java types.
     */
    StatusCode("StatusCode", StatusCode.class, false, UaIds.StatusCode, -1, null, false),
    ContinuationPoint("ContinuationPoint", ByteString.class, false, UaIds.ByteString, -1, null, false),
    HistoryData("HistoryData", ExtensionObject.class, false, UaIds.Structure, -1, null, false);

    private final FieldSpecification delegate;

    /**
     * Each argument goes into a fresh FieldSpecification builder; description and maximum string
     * length are never set here, so getDescription and getMaxStringLength return whatever that
     * builder leaves as defaults.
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
     * Returns this constant, because the enum is itself the FieldSpecification through delegation.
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
   * All three fields are null after the default constructor or clear(); setters and the all-fields
   * constructor store the given references without checks, null included.
   */
  private StatusCode f_statusCode;

  private ByteString f_continuationPoint;

  private ExtensionObject f_historyData;

  /**
   * Default constructor.
   */
  public HistoryReadResult() {
  }

  /**
   * Constructor with all fields.
   */
  public HistoryReadResult(StatusCode statusCode, ByteString continuationPoint, ExtensionObject historyData) {
    this.f_statusCode = statusCode;
    this.f_continuationPoint = continuationPoint;
    this.f_historyData = historyData;
  }

  /**
   * Returns the stored reference directly; the other two getters do the same.
   */
  public StatusCode getStatusCode() {
    return f_statusCode;
  }

  /**
   * Sets the value of the statusCode field.
   */
  public void setStatusCode(StatusCode value) {
    f_statusCode = value;
  }

  public ByteString getContinuationPoint() {
    return f_continuationPoint;
  }

  /**
   * Sets the value of the continuationPoint field.
   */
  public void setContinuationPoint(ByteString value) {
    f_continuationPoint = value;
  }

  public ExtensionObject getHistoryData() {
    return f_historyData;
  }

  /**
   * Sets the value of the historyData field.
   */
  public void setHistoryData(ExtensionObject value) {
    f_historyData = value;
  }

  @Override
  public HistoryReadResult clone() {
    // The instance from super.clone then has each field replaced by what StructureUtils.clone
    // returns for it.
    HistoryReadResult result = (HistoryReadResult) super.clone();
    result.f_statusCode = (StatusCode) StructureUtils.clone(f_statusCode);
    result.f_continuationPoint = (ByteString) StructureUtils.clone(f_continuationPoint);
    result.f_historyData = (ExtensionObject) StructureUtils.clone(f_historyData);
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
    // getClass equality makes subclass instances unequal to this class even when all three values
    // match.
    if (getClass() != obj.getClass()) {
      return false;
    }
    HistoryReadResult other = (HistoryReadResult) obj;
    {
      // Checks run StatusCode, ContinuationPoint, HistoryData and stop at the first difference;
      // two instances with all three fields null compare equal only if the helper treats two nulls
      // as equal.
      if (!StructureUtils.scalarOrArrayEquals(getStatusCode(), other.getStatusCode())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getContinuationPoint(), other.getContinuationPoint())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getHistoryData(), other.getHistoryData())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same three values equals compares, in the same order.
    return StructureUtils.hashCode(getStatusCode(), getContinuationPoint(), getHistoryData());
  }

  @Override
  public void clear() {
    // After super.clear, the three fields return to null, the state the default constructor gives
    // them.
    super.clear();
    f_statusCode = null;
    f_continuationPoint = null;
    f_historyData = null;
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
    // Keys follow insertion order StatusCode, ContinuationPoint, HistoryData; the map is an
    // unmodifiable view, yet its values are this object's current references, and a null field
    // shows up as a null value.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.StatusCode, getStatusCode());
    result.put(Fields.ContinuationPoint, getContinuationPoint());
    result.put(Fields.HistoryData, getHistoryData());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link HistoryReadResult}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching is by enum identity, so a constant from HistoryReadResponse.Fields is a different
    // object and also ends in the IllegalArgumentException, as does null.
    if (Fields.StatusCode.equals(field)) {
      return getStatusCode();
    }
    if (Fields.ContinuationPoint.equals(field)) {
      return getContinuationPoint();
    }
    if (Fields.HistoryData.equals(field)) {
      return getHistoryData();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The cast decides validity: for example set(Fields.StatusCode, someByteString) throws
    // ClassCastException and leaves the field unchanged, while a null value is accepted and
    // stored.
    if (Fields.StatusCode.equals(field)) {
      setStatusCode((StatusCode) value);
      return;
    }
    if (Fields.ContinuationPoint.equals(field)) {
      setContinuationPoint((ByteString) value);
      return;
    }
    if (Fields.HistoryData.equals(field)) {
      setHistoryData((ExtensionObject) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public HistoryReadResult.Builder toBuilder() {
    // Values are passed through StructureUtils.clone before they are placed in the new builder.
    HistoryReadResult.Builder builder = builder();
    builder.setStatusCode((StatusCode) StructureUtils.clone(getStatusCode()));
    builder.setContinuationPoint((ByteString) StructureUtils.clone(getContinuationPoint()));
    builder.setHistoryData((ExtensionObject) StructureUtils.clone(getHistoryData()));
    return builder;
  }

  /**
   * A builder for {@link HistoryReadResult}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Pending values live here until build(); they are independent of any HistoryReadResult, and
     * each setter returns this for chaining.
     */
    private StatusCode f_statusCode;

    private ByteString f_continuationPoint;

    private ExtensionObject f_historyData;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public StatusCode getStatusCode() {
      return f_statusCode;
    }

    /**
     * Sets the value of the statusCode field.
     */
    public HistoryReadResult.Builder setStatusCode(StatusCode value) {
      f_statusCode = value;
      return this;
    }

    public ByteString getContinuationPoint() {
      return f_continuationPoint;
    }

    /**
     * Sets the value of the continuationPoint field.
     */
    public HistoryReadResult.Builder setContinuationPoint(ByteString value) {
      f_continuationPoint = value;
      return this;
    }

    public ExtensionObject getHistoryData() {
      return f_historyData;
    }

    /**
     * Sets the value of the historyData field.
     */
    public HistoryReadResult.Builder setHistoryData(ExtensionObject value) {
      f_historyData = value;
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
      // Only the pending values are compared; because of the getClass check, a builder is never
      // equal to a HistoryReadResult.
      HistoryReadResult.Builder other = (HistoryReadResult.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getStatusCode(), other.getStatusCode())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getContinuationPoint(), other.getContinuationPoint())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getHistoryData(), other.getHistoryData())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getStatusCode(), getContinuationPoint(), getHistoryData());
    }

    /**
     * Uses the same identity dispatch as the structure's get; an unmatched or null field throws
     * IllegalArgumentException.
     */
    @Override
    public Object get(FieldSpecification field) {
      if (Fields.StatusCode.equals(field)) {
        return getStatusCode();
      }
      if (Fields.ContinuationPoint.equals(field)) {
        return getContinuationPoint();
      }
      if (Fields.HistoryData.equals(field)) {
        return getHistoryData();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Same casts as the structure's set, but this version returns the builder so calls can be
     * chained; a wrong value type throws ClassCastException.
     */
    @Override
    public HistoryReadResult.Builder set(FieldSpecification field, Object value) {
      if (Fields.StatusCode.equals(field)) {
        setStatusCode((StatusCode) value);
        return this;
      }
      if (Fields.ContinuationPoint.equals(field)) {
        setContinuationPoint((ByteString) value);
        return this;
      }
      if (Fields.HistoryData.equals(field)) {
        setHistoryData((ExtensionObject) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Nulls the three pending values and returns this, so the builder can be filled again.
     */
    public HistoryReadResult.Builder clear() {
      super.clear();
      f_statusCode = null;
      f_continuationPoint = null;
      f_historyData = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of HistoryReadResult.
     */
    public HistoryReadResult build() {
      // Hands the builder's current references to the constructor uncloned, so instances built
      // from the same builder share their StatusCode, ByteString and ExtensionObject objects.
      return new HistoryReadResult(
        f_statusCode, f_continuationPoint, f_historyData
      );
    }
  }
}
