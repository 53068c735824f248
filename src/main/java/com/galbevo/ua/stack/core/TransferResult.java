/*
 * Holds one TransferResult structure, a status code plus an array of available sequence numbers,
 * together with a static StructureSpecification that lists those two fields and is registered for
 * the class on initialization. Generic code reads and writes values through get and set keyed by
 * the Fields constants, while typed code uses the getters and setters, and both paths reach the
 * same two fields. The nested Builder mirrors the fields and makes a new instance through build,
 * and toBuilder goes the other way with cloned values. clone, equals and hashCode all work field
 * by field through StructureUtils.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * TransferResult
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=836")
public class TransferResult extends AbstractStructure {
  /**
   * Holds the same id that the static block passes to setBinaryEncodeId, as an ExpandedNodeId for
   * the deprecated getBinaryEncodeId.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.TransferResult_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.TransferResult_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.TransferResult_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.TransferResult.asExpandedNodeId();

  /**
   * The specification for the {@link TransferResult}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // The order of the addField calls matches the order used by toFieldsMap and by the all-fields
    // constructor, so keep them in step when adding a field.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.StatusCode);
    builder.addField(Fields.AvailableSequenceNumbers);
    builder.setBinaryEncodeId(UaIds.TransferResult_DefaultBinary);
    builder.setXmlEncodeId(UaIds.TransferResult_DefaultXml);
    builder.setJsonEncodeId(UaIds.TransferResult_DefaultJson);
    builder.setTypeId(UaIds.TransferResult);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("TransferResult");
    builder.setJavaClass(TransferResult.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Lets generic code create a TransferResult.Builder from the specification alone.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(TransferResult.class, SPECIFICATION);
  }

  /**
   * The fields of the TransferResult.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * StatusCode has value rank -1 and no array dimensions, and AvailableSequenceNumbers is a
     * UInt32 array with value rank 1 and a single dimension given as 0. Neither field is optional
     * and neither allows subtypes.
     */
    StatusCode("StatusCode", StatusCode.class, false, UaIds.StatusCode, -1, null, false),
    AvailableSequenceNumbers("AvailableSequenceNumbers", UnsignedInteger[].class, false, UaIds.UInt32, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Each constant builds one FieldSpecification in its constructor and answers every
     * FieldSpecification call by forwarding to it, so the constant itself can be passed wherever a
     * field specification is expected.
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
     * Returns the constant itself, which already implements FieldSpecification, not the inner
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

  private StatusCode f_statusCode;

  private UnsignedInteger[] f_availableSequenceNumbers;

  /**
   * Default constructor.
   */
  public TransferResult() {
  }

  /**
   * Constructor with all fields.
   */
  public TransferResult(StatusCode statusCode, UnsignedInteger[] availableSequenceNumbers) {
    // Stores the array reference as given, without a copy, so later changes to the caller's array
    // show through getAvailableSequenceNumbers.
    this.f_statusCode = statusCode;
    this.f_availableSequenceNumbers = availableSequenceNumbers;
  }

  public StatusCode getStatusCode() {
    return f_statusCode;
  }

  /**
   * Sets the value of the statusCode field.
   */
  public void setStatusCode(StatusCode value) {
    f_statusCode = value;
  }

  /**
   * Returns the stored array itself, so a caller that changes its elements changes this structure.
   */
  public UnsignedInteger[] getAvailableSequenceNumbers() {
    return f_availableSequenceNumbers;
  }

  /**
   * Sets the value of the availableSequenceNumbers field.
   */
  public void setAvailableSequenceNumbers(UnsignedInteger[] value) {
    f_availableSequenceNumbers = value;
  }

  @Override
  public TransferResult clone() {
    // super.clone gives a shallow copy, and each field is then reassigned from
    // StructureUtils.clone rather than kept from that shallow copy.
    TransferResult result = (TransferResult) super.clone();
    result.f_statusCode = (StatusCode) StructureUtils.clone(f_statusCode);
    result.f_availableSequenceNumbers = (UnsignedInteger[]) StructureUtils.clone(f_availableSequenceNumbers);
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
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // TransferResult, which keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    TransferResult other = (TransferResult) obj;
    {
      // The same helper serves both the scalar status code and the sequence-number array, and the
      // first field that differs returns false.
      if (!StructureUtils.scalarOrArrayEquals(getStatusCode(), other.getStatusCode())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAvailableSequenceNumbers(), other.getAvailableSequenceNumbers())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two values that equals compares, in the same order.
    return StructureUtils.hashCode(getStatusCode(), getAvailableSequenceNumbers());
  }

  @Override
  public void clear() {
    // super.clear runs first so the state held by AbstractStructure is reset too, and then both
    // fields go back to null, as in a default-constructed instance.
    super.clear();
    f_statusCode = null;
    f_availableSequenceNumbers = null;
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
    // LinkedHashMap keeps insertion order, so callers see StatusCode before
    // AvailableSequenceNumbers. The unmodifiable view rejects puts, but the array inside it is the
    // same object as the field.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.StatusCode, getStatusCode());
    result.put(Fields.AvailableSequenceNumbers, getAvailableSequenceNumbers());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link TransferResult}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum constants compare by identity, so only these two constants match, and any other
    // FieldSpecification, including null, reaches the exception.
    if (Fields.StatusCode.equals(field)) {
      return getStatusCode();
    }
    if (Fields.AvailableSequenceNumbers.equals(field)) {
      return getAvailableSequenceNumbers();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.StatusCode.equals(field)) {
      // The cast throws ClassCastException when value has the wrong type, while null passes the
      // cast and clears the field.
      setStatusCode((StatusCode) value);
      return;
    }
    if (Fields.AvailableSequenceNumbers.equals(field)) {
      setAvailableSequenceNumbers((UnsignedInteger[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public TransferResult.Builder toBuilder() {
    // Hands the builder StructureUtils.clone results rather than the fields themselves, the same
    // copying that clone uses.
    TransferResult.Builder builder = builder();
    builder.setStatusCode((StatusCode) StructureUtils.clone(getStatusCode()));
    builder.setAvailableSequenceNumbers((UnsignedInteger[]) StructureUtils.clone(getAvailableSequenceNumbers()));
    return builder;
  }

  /**
   * A builder for {@link TransferResult}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state mirrors the structure's fields one for one, so a new field has to be added
     * here, in build and in the structure.
     */
    private StatusCode f_statusCode;

    private UnsignedInteger[] f_availableSequenceNumbers;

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
    public TransferResult.Builder setStatusCode(StatusCode value) {
      f_statusCode = value;
      return this;
    }

    public UnsignedInteger[] getAvailableSequenceNumbers() {
      return f_availableSequenceNumbers;
    }

    /**
     * Sets the value of the availableSequenceNumbers field.
     */
    public TransferResult.Builder setAvailableSequenceNumbers(UnsignedInteger[] value) {
      f_availableSequenceNumbers = value;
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
      // Builders compare by field values like the structure does, so two separate builders holding
      // the same values are equal.
      TransferResult.Builder other = (TransferResult.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getStatusCode(), other.getStatusCode())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAvailableSequenceNumbers(), other.getAvailableSequenceNumbers())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getStatusCode(), getAvailableSequenceNumbers());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.StatusCode.equals(field)) {
        return getStatusCode();
      }
      if (Fields.AvailableSequenceNumbers.equals(field)) {
        return getAvailableSequenceNumbers();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public TransferResult.Builder set(FieldSpecification field, Object value) {
      if (Fields.StatusCode.equals(field)) {
        setStatusCode((StatusCode) value);
        return this;
      }
      if (Fields.AvailableSequenceNumbers.equals(field)) {
        setAvailableSequenceNumbers((UnsignedInteger[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this so clear can be chained with setters before build.
     */
    public TransferResult.Builder clear() {
      super.clear();
      f_statusCode = null;
      f_availableSequenceNumbers = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of TransferResult.
     */
    public TransferResult build() {
      // Passes the builder's references straight to the constructor without cloning, so two
      // instances built from the same builder share one array.
      return new TransferResult(
        f_statusCode, f_availableSequenceNumbers
      );
    }
  }
}
