/*
 * Holds three values: a status code, a continuation point and an array of reference descriptions.
 * It describes that shape to the type system through SPECIFICATION, which the static initializer
 * builds from the Fields constants and registers with InternalUaDataTypeSpecificationMappings
 * once, when the class is first initialized. Values move in and out through typed getters and
 * setters, or generically through get and set keyed by a Fields constant. Builder mirrors the same
 * three values; toBuilder fills one from an instance and build turns it back into a new instance.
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
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * BrowseResult
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=522")
public class BrowseResult extends AbstractStructure {
  /**
   * The four deprecated constants come from the same UaIds entries that the static initializer
   * passes to SPECIFICATION, so the deprecated getters and the specification report matching ids.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.BrowseResult_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.BrowseResult_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.BrowseResult_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.BrowseResult.asExpandedNodeId();

  /**
   * The specification for the {@link BrowseResult}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in the order StatusCode, ContinuationPoint, References. The all-fields
    // constructor, hashCode and toFieldsMap use the same order, so keep all of them aligned when a
    // field is added or moved.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.StatusCode);
    builder.addField(Fields.ContinuationPoint);
    builder.addField(Fields.References);
    builder.setBinaryEncodeId(UaIds.BrowseResult_DefaultBinary);
    builder.setXmlEncodeId(UaIds.BrowseResult_DefaultXml);
    builder.setJsonEncodeId(UaIds.BrowseResult_DefaultJson);
    builder.setTypeId(UaIds.BrowseResult);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("BrowseResult");
    builder.setJavaClass(BrowseResult.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The specification creates builders through this supplier. It can reach the protected Builder
    // constructor because the reference is written inside BrowseResult.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration runs after SPECIFICATION is assigned, so the mapping receives the finished
    // specification.
    InternalUaDataTypeSpecificationMappings.put(BrowseResult.class, SPECIFICATION);
  }

  /**
   * The fields of the BrowseResult.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each constant passes, in order, a name, Java class, optional flag, data type id, value rank,
     * array dimensions and the allow-subtypes flag. The two scalar fields use rank -1 with no
     * dimensions, while References, the one array-typed field, uses rank 1 with a single dimension
     * of 0. None of the three is optional.
     */
    StatusCode("StatusCode", StatusCode.class, false, UaIds.StatusCode, -1, null, false),
    ContinuationPoint("ContinuationPoint", ByteString.class, false, UaIds.ByteString, -1, null, false),
    References("References", ReferenceDescription[].class, false, UaIds.ReferenceDescription, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Built once per constant in the constructor. Every FieldSpecification method below forwards
     * to it, so each constant reports exactly what its constructor arguments set.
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
     * Returns the constant itself rather than the delegate, so callers get a FieldSpecification
     * that matches the Fields keys compared in get and set.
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
   * Every field starts null, and neither constructor nor setters check their argument, so null is
   * a storable value for each field.
   */
  private StatusCode f_statusCode;

  private ByteString f_continuationPoint;

  private ReferenceDescription[] f_references;

  /**
   * Default constructor.
   */
  public BrowseResult() {
  }

  /**
   * Constructor with all fields.
   */
  public BrowseResult(StatusCode statusCode, ByteString continuationPoint, ReferenceDescription[] references) {
    this.f_statusCode = statusCode;
    this.f_continuationPoint = continuationPoint;
    this.f_references = references;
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

  public ByteString getContinuationPoint() {
    return f_continuationPoint;
  }

  /**
   * Sets the value of the continuationPoint field.
   */
  public void setContinuationPoint(ByteString value) {
    f_continuationPoint = value;
  }

  /**
   * Hands out the stored array itself, so writing into its elements changes this structure as
   * well.
   */
  public ReferenceDescription[] getReferences() {
    return f_references;
  }

  /**
   * Sets the value of the references field.
   */
  public void setReferences(ReferenceDescription[] value) {
    f_references = value;
  }

  @Override
  public BrowseResult clone() {
    // After super.clone, each field is reassigned from StructureUtils.clone instead of keeping the
    // value the parent clone carried over.
    BrowseResult result = (BrowseResult) super.clone();
    result.f_statusCode = (StatusCode) StructureUtils.clone(f_statusCode);
    result.f_continuationPoint = (ByteString) StructureUtils.clone(f_continuationPoint);
    result.f_references = (ReferenceDescription[]) StructureUtils.clone(f_references);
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
    // Comparing exact classes rather than using instanceof means a subclass instance never equals
    // a BrowseResult, which keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    BrowseResult other = (BrowseResult) obj;
    {
      // One helper compares every field, including the References array, whose own equals would
      // only test identity. The first mismatch returns false without checking the remaining
      // fields.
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
      if (!StructureUtils.scalarOrArrayEquals(getReferences(), other.getReferences())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Drawn from the same three getters as equals, in the same order, so objects that compare
    // equal are hashed from the same inputs.
    return StructureUtils.hashCode(getStatusCode(), getContinuationPoint(), getReferences());
  }

  @Override
  public void clear() {
    // The parent clears its own state first. All three fields then go back to the null they hold
    // after the default constructor.
    super.clear();
    f_statusCode = null;
    f_continuationPoint = null;
    f_references = null;
  }

  /**
   * Returns the static constant rather than reading SPECIFICATION; both come from
   * UaIds.BrowseResult_DefaultBinary.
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
    // A LinkedHashMap keeps the entries in field order. The unmodifiable view blocks adding or
    // replacing entries, but the values are the live field objects, so the references array can
    // still be changed through it.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.StatusCode, getStatusCode());
    result.put(Fields.ContinuationPoint, getContinuationPoint());
    result.put(Fields.References, getReferences());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link BrowseResult}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matches by equals against the three Fields constants. Any other FieldSpecification, such as
    // a field of another structure, falls through to the IllegalArgumentException.
    if (Fields.StatusCode.equals(field)) {
      return getStatusCode();
    }
    if (Fields.ContinuationPoint.equals(field)) {
      return getContinuationPoint();
    }
    if (Fields.References.equals(field)) {
      return getReferences();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The cast runs before the setter, so a value of the wrong type throws ClassCastException and
    // leaves the field unchanged. Null passes the cast and clears the field.
    if (Fields.StatusCode.equals(field)) {
      setStatusCode((StatusCode) value);
      return;
    }
    if (Fields.ContinuationPoint.equals(field)) {
      setContinuationPoint((ByteString) value);
      return;
    }
    if (Fields.References.equals(field)) {
      setReferences((ReferenceDescription[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public BrowseResult.Builder toBuilder() {
    // Passes each value through StructureUtils.clone before storing it in the builder. By
    // contrast, build hands the builder's values straight to the constructor.
    BrowseResult.Builder builder = builder();
    builder.setStatusCode((StatusCode) StructureUtils.clone(getStatusCode()));
    builder.setContinuationPoint((ByteString) StructureUtils.clone(getContinuationPoint()));
    builder.setReferences((ReferenceDescription[]) StructureUtils.clone(getReferences()));
    return builder;
  }

  /**
   * A builder for {@link BrowseResult}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Same three values as the outer class, held separately until build passes them to a new
     * BrowseResult.
     */
    private StatusCode f_statusCode;

    private ByteString f_continuationPoint;

    private ReferenceDescription[] f_references;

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
    public BrowseResult.Builder setStatusCode(StatusCode value) {
      // Returning this lets setter calls chain, for example
      // builder().setStatusCode(s).setReferences(r).build().
      f_statusCode = value;
      return this;
    }

    public ByteString getContinuationPoint() {
      return f_continuationPoint;
    }

    /**
     * Sets the value of the continuationPoint field.
     */
    public BrowseResult.Builder setContinuationPoint(ByteString value) {
      f_continuationPoint = value;
      return this;
    }

    public ReferenceDescription[] getReferences() {
      return f_references;
    }

    /**
     * Sets the value of the references field.
     */
    public BrowseResult.Builder setReferences(ReferenceDescription[] value) {
      f_references = value;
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
      // As in the outer class, only another BrowseResult.Builder can be equal, so a builder never
      // equals the BrowseResult it builds.
      if (getClass() != obj.getClass()) {
        return false;
      }
      BrowseResult.Builder other = (BrowseResult.Builder) obj;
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
        if (!StructureUtils.scalarOrArrayEquals(getReferences(), other.getReferences())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getStatusCode(), getContinuationPoint(), getReferences());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.StatusCode.equals(field)) {
        return getStatusCode();
      }
      if (Fields.ContinuationPoint.equals(field)) {
        return getContinuationPoint();
      }
      if (Fields.References.equals(field)) {
        return getReferences();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public BrowseResult.Builder set(FieldSpecification field, Object value) {
      // Same dispatch and cast rules as the outer set, but it returns this so generic and typed
      // setters can be mixed in one chain.
      if (Fields.StatusCode.equals(field)) {
        setStatusCode((StatusCode) value);
        return this;
      }
      if (Fields.ContinuationPoint.equals(field)) {
        setContinuationPoint((ByteString) value);
        return this;
      }
      if (Fields.References.equals(field)) {
        setReferences((ReferenceDescription[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets the builder so it can be reused for another instance. Parent state is cleared before
     * the three fields.
     */
    public BrowseResult.Builder clear() {
      super.clear();
      f_statusCode = null;
      f_continuationPoint = null;
      f_references = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of BrowseResult.
     */
    public BrowseResult build() {
      // The builder's current references go in without cloning, so the new instance and the
      // builder share the same references array until either side's setter replaces it. Each call
      // creates a new BrowseResult.
      return new BrowseResult(
        f_statusCode, f_continuationPoint, f_references
      );
    }
  }
}
