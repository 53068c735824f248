/*
 * Holds one structure value made of an UnsignedInteger and four ByteString arrays, together with
 * the type metadata in SPECIFICATION that generic code can read instead of calling the typed
 * accessors. A static block builds SPECIFICATION from the Fields enum and registers it against
 * this class while the class is initialized. The five values live in private fields that are
 * reached in two ways: typed getters and setters, and get and set keyed by a Fields constant. The
 * nested Builder keeps its own copy of the same five values and hands them to the all-fields
 * constructor in build, while toBuilder fills a new Builder from an instance.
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
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * TrustListDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12554")
public class TrustListDataType extends AbstractStructure {
  /**
   * Deprecated id constants. The deprecated getters further down return them, and the static block
   * sets the same ids on SPECIFICATION, so either route yields the same node ids.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.TrustListDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.TrustListDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.TrustListDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.TrustListDataType.asExpandedNodeId();

  /**
   * The specification for the {@link TrustListDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in declaration order, and toFieldsMap, equals, hashCode and the all-fields
    // constructor use that same order. A new field has to be added in each of these places, in the
    // same position.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.SpecifiedLists);
    builder.addField(Fields.TrustedCertificates);
    builder.addField(Fields.TrustedCrls);
    builder.addField(Fields.IssuerCertificates);
    builder.addField(Fields.IssuerCrls);
    builder.setBinaryEncodeId(UaIds.TrustListDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.TrustListDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.TrustListDataType_DefaultJson);
    builder.setTypeId(UaIds.TrustListDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("TrustListDataType");
    builder.setJavaClass(TrustListDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new can reach the protected Builder constructor because it is used from the
    // enclosing class. The supplier gives a new, empty builder on each call.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration is a side effect of class initialization. The mapping for this class therefore
    // exists only after TrustListDataType has been initialized, for example by reading
    // SPECIFICATION or constructing an instance.
    InternalUaDataTypeSpecificationMappings.put(TrustListDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the TrustListDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The scalar field passes valueRank -1 with null array dimensions, and each array field passes
     * valueRank 1 with a single dimension of 0. No field is optional, and none allows subtypes.
     */
    SpecifiedLists("SpecifiedLists", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    TrustedCertificates("TrustedCertificates", ByteString[].class, false, UaIds.ByteString, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    TrustedCrls("TrustedCrls", ByteString[].class, false, UaIds.ByteString, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    IssuerCertificates("IssuerCertificates", ByteString[].class, false, UaIds.ByteString, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    IssuerCrls("IssuerCrls", ByteString[].class, false, UaIds.ByteString, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Built once per constant in the constructor. Each FieldSpecification method below forwards to
     * it, so every constant serves as its own field specification.
     */
    private final FieldSpecification delegate;

    /**
     * The arguments are copied into a FieldSpecification builder one at a time, and the constant
     * keeps only the built result.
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
     * Returns the constant itself, which already implements FieldSpecification.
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
     * The constructor sets neither a description nor a maximum string length, so getDescription
     * and getMaxStringLength return whatever the built delegate holds for those.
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
   * Getters return these references directly and setters store the caller's reference, so the
   * arrays are shared with callers rather than copied.
   */
  private UnsignedInteger f_specifiedLists;

  private ByteString[] f_trustedCertificates;

  private ByteString[] f_trustedCrls;

  private ByteString[] f_issuerCertificates;

  private ByteString[] f_issuerCrls;

  /**
   * Default constructor.
   */
  public TrustListDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public TrustListDataType(UnsignedInteger specifiedLists, ByteString[] trustedCertificates, ByteString[] trustedCrls, ByteString[] issuerCertificates, ByteString[] issuerCrls) {
    // Stores each argument as given. Null is accepted for any field, and no length or content
    // check is made.
    this.f_specifiedLists = specifiedLists;
    this.f_trustedCertificates = trustedCertificates;
    this.f_trustedCrls = trustedCrls;
    this.f_issuerCertificates = issuerCertificates;
    this.f_issuerCrls = issuerCrls;
  }

  /**
   * Null until set, and null again after clear.
   */
  public UnsignedInteger getSpecifiedLists() {
    return f_specifiedLists;
  }

  /**
   * Sets the value of the specifiedLists field.
   */
  public void setSpecifiedLists(UnsignedInteger value) {
    f_specifiedLists = value;
  }

  /**
   * Returns the held array itself, so writing to its elements changes this structure without any
   * setter call.
   */
  public ByteString[] getTrustedCertificates() {
    return f_trustedCertificates;
  }

  /**
   * Sets the value of the trustedCertificates field.
   */
  public void setTrustedCertificates(ByteString[] value) {
    f_trustedCertificates = value;
  }

  public ByteString[] getTrustedCrls() {
    return f_trustedCrls;
  }

  /**
   * Sets the value of the trustedCrls field.
   */
  public void setTrustedCrls(ByteString[] value) {
    f_trustedCrls = value;
  }

  public ByteString[] getIssuerCertificates() {
    return f_issuerCertificates;
  }

  /**
   * Sets the value of the issuerCertificates field.
   */
  public void setIssuerCertificates(ByteString[] value) {
    f_issuerCertificates = value;
  }

  public ByteString[] getIssuerCrls() {
    return f_issuerCrls;
  }

  /**
   * Sets the value of the issuerCrls field.
   */
  public void setIssuerCrls(ByteString[] value) {
    f_issuerCrls = value;
  }

  @Override
  public TrustListDataType clone() {
    // super.clone supplies the new instance. Each of the five fields is then reassigned from
    // StructureUtils.clone of this object's value and cast back to its declared type.
    TrustListDataType result = (TrustListDataType) super.clone();
    result.f_specifiedLists = (UnsignedInteger) StructureUtils.clone(f_specifiedLists);
    result.f_trustedCertificates = (ByteString[]) StructureUtils.clone(f_trustedCertificates);
    result.f_trustedCrls = (ByteString[]) StructureUtils.clone(f_trustedCrls);
    result.f_issuerCertificates = (ByteString[]) StructureUtils.clone(f_issuerCertificates);
    result.f_issuerCrls = (ByteString[]) StructureUtils.clone(f_issuerCrls);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // Returns true at once for the same reference, before any field is compared.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Requires an exact class match, so an instance never equals an instance of a subclass, which
    // keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    TrustListDataType other = (TrustListDataType) obj;
    {
      // Fields are compared in declaration order, and the first mismatch returns false.
      // StructureUtils.scalarOrArrayEquals is used for every field because Java array equals
      // compares only references.
      if (!StructureUtils.scalarOrArrayEquals(getSpecifiedLists(), other.getSpecifiedLists())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTrustedCertificates(), other.getTrustedCertificates())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTrustedCrls(), other.getTrustedCrls())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getIssuerCertificates(), other.getIssuerCertificates())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getIssuerCrls(), other.getIssuerCrls())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same five values, in the same order, that equals compares, which keeps hashCode
    // consistent with equals.
    return StructureUtils.hashCode(getSpecifiedLists(), getTrustedCertificates(), getTrustedCrls(), getIssuerCertificates(), getIssuerCrls());
  }

  @Override
  public void clear() {
    // The superclass clears its own state first. The five fields then all become null, matching a
    // default-constructed instance.
    super.clear();
    f_specifiedLists = null;
    f_trustedCertificates = null;
    f_trustedCrls = null;
    f_issuerCertificates = null;
    f_issuerCrls = null;
  }

  /**
   * Deprecated per-instance accessors that return the static id constants; SPECIFICATION carries
   * the same ids.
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
    // LinkedHashMap keeps insertion order, so the entries come out in SPECIFICATION field order.
    // The wrapper is read-only, but the arrays in it are the live ones held by this instance.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.SpecifiedLists, getSpecifiedLists());
    result.put(Fields.TrustedCertificates, getTrustedCertificates());
    result.put(Fields.TrustedCrls, getTrustedCrls());
    result.put(Fields.IssuerCertificates, getIssuerCertificates());
    result.put(Fields.IssuerCrls, getIssuerCrls());
    return Collections.unmodifiableMap(result);
  }

  /**
   * Returns the same static object for every instance and for the Builder.
   */
  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link TrustListDataType}.
   */
  public static Builder builder() {
    // Each call returns a new, empty builder, so no state is shared between builders.
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Only the five Fields constants match, since an enum constant equals only itself. A
    // FieldSpecification of any other type, even one with the same name, or null falls through to
    // IllegalArgumentException.
    if (Fields.SpecifiedLists.equals(field)) {
      return getSpecifiedLists();
    }
    if (Fields.TrustedCertificates.equals(field)) {
      return getTrustedCertificates();
    }
    if (Fields.TrustedCrls.equals(field)) {
      return getTrustedCrls();
    }
    if (Fields.IssuerCertificates.equals(field)) {
      return getIssuerCertificates();
    }
    if (Fields.IssuerCrls.equals(field)) {
      return getIssuerCrls();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The value is cast to the field's Java type, so a value of the wrong type raises
    // ClassCastException. Null passes the cast and clears that field.
    if (Fields.SpecifiedLists.equals(field)) {
      setSpecifiedLists((UnsignedInteger) value);
      return;
    }
    if (Fields.TrustedCertificates.equals(field)) {
      setTrustedCertificates((ByteString[]) value);
      return;
    }
    if (Fields.TrustedCrls.equals(field)) {
      setTrustedCrls((ByteString[]) value);
      return;
    }
    if (Fields.IssuerCertificates.equals(field)) {
      setIssuerCertificates((ByteString[]) value);
      return;
    }
    if (Fields.IssuerCrls.equals(field)) {
      setIssuerCrls((ByteString[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public TrustListDataType.Builder toBuilder() {
    // Each value goes through StructureUtils.clone before the builder receives it. Builder.build,
    // by contrast, passes the builder's references straight to the constructor.
    TrustListDataType.Builder builder = builder();
    builder.setSpecifiedLists((UnsignedInteger) StructureUtils.clone(getSpecifiedLists()));
    builder.setTrustedCertificates((ByteString[]) StructureUtils.clone(getTrustedCertificates()));
    builder.setTrustedCrls((ByteString[]) StructureUtils.clone(getTrustedCrls()));
    builder.setIssuerCertificates((ByteString[]) StructureUtils.clone(getIssuerCertificates()));
    builder.setIssuerCrls((ByteString[]) StructureUtils.clone(getIssuerCrls()));
    return builder;
  }

  /**
   * A builder for {@link TrustListDataType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state mirrors the structure's five fields. It starts as all null and holds whatever
     * references the setters receive.
     */
    private UnsignedInteger f_specifiedLists;

    private ByteString[] f_trustedCertificates;

    private ByteString[] f_trustedCrls;

    private ByteString[] f_issuerCertificates;

    private ByteString[] f_issuerCrls;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    /**
     * Returns the value set so far, or null if that field has not been set.
     */
    public UnsignedInteger getSpecifiedLists() {
      return f_specifiedLists;
    }

    /**
     * Sets the value of the specifiedLists field.
     */
    public TrustListDataType.Builder setSpecifiedLists(UnsignedInteger value) {
      // Returns this for chaining, e.g.
      // builder().setSpecifiedLists(v).setTrustedCrls(crls).build().
      f_specifiedLists = value;
      return this;
    }

    public ByteString[] getTrustedCertificates() {
      return f_trustedCertificates;
    }

    /**
     * Sets the value of the trustedCertificates field.
     */
    public TrustListDataType.Builder setTrustedCertificates(ByteString[] value) {
      f_trustedCertificates = value;
      return this;
    }

    public ByteString[] getTrustedCrls() {
      return f_trustedCrls;
    }

    /**
     * Sets the value of the trustedCrls field.
     */
    public TrustListDataType.Builder setTrustedCrls(ByteString[] value) {
      f_trustedCrls = value;
      return this;
    }

    public ByteString[] getIssuerCertificates() {
      return f_issuerCertificates;
    }

    /**
     * Sets the value of the issuerCertificates field.
     */
    public TrustListDataType.Builder setIssuerCertificates(ByteString[] value) {
      f_issuerCertificates = value;
      return this;
    }

    public ByteString[] getIssuerCrls() {
      return f_issuerCrls;
    }

    /**
     * Sets the value of the issuerCrls field.
     */
    public TrustListDataType.Builder setIssuerCrls(ByteString[] value) {
      f_issuerCrls = value;
      return this;
    }

    /**
     * Two builders are equal when they are of the same class and hold equal values for all five
     * fields, by the same rules as the structure's equals.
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
      TrustListDataType.Builder other = (TrustListDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getSpecifiedLists(), other.getSpecifiedLists())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTrustedCertificates(), other.getTrustedCertificates())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTrustedCrls(), other.getTrustedCrls())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getIssuerCertificates(), other.getIssuerCertificates())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getIssuerCrls(), other.getIssuerCrls())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Stays consistent with the builder's equals by hashing the same five values in the same
      // order.
      return StructureUtils.hashCode(getSpecifiedLists(), getTrustedCertificates(), getTrustedCrls(), getIssuerCertificates(), getIssuerCrls());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.SpecifiedLists.equals(field)) {
        return getSpecifiedLists();
      }
      if (Fields.TrustedCertificates.equals(field)) {
        return getTrustedCertificates();
      }
      if (Fields.TrustedCrls.equals(field)) {
        return getTrustedCrls();
      }
      if (Fields.IssuerCertificates.equals(field)) {
        return getIssuerCertificates();
      }
      if (Fields.IssuerCrls.equals(field)) {
        return getIssuerCrls();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Same dispatch as the structure's set, but returns this for chaining. An unknown field or
     * null still throws IllegalArgumentException.
     */
    @Override
    public TrustListDataType.Builder set(FieldSpecification field, Object value) {
      if (Fields.SpecifiedLists.equals(field)) {
        setSpecifiedLists((UnsignedInteger) value);
        return this;
      }
      if (Fields.TrustedCertificates.equals(field)) {
        setTrustedCertificates((ByteString[]) value);
        return this;
      }
      if (Fields.TrustedCrls.equals(field)) {
        setTrustedCrls((ByteString[]) value);
        return this;
      }
      if (Fields.IssuerCertificates.equals(field)) {
        setIssuerCertificates((ByteString[]) value);
        return this;
      }
      if (Fields.IssuerCrls.equals(field)) {
        setIssuerCrls((ByteString[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Resets every value to null after the superclass clear and returns this, so the builder can
     * be reused for another instance.
     */
    public TrustListDataType.Builder clear() {
      super.clear();
      f_specifiedLists = null;
      f_trustedCertificates = null;
      f_trustedCrls = null;
      f_issuerCertificates = null;
      f_issuerCrls = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of TrustListDataType.
     */
    public TrustListDataType build() {
      // Passes the current references to the all-fields constructor without copying. A later
      // setter call on the builder does not affect an instance already built, but element edits to
      // a shared array show up in both.
      return new TrustListDataType(
        f_specifiedLists, f_trustedCertificates, f_trustedCrls, f_issuerCertificates, f_issuerCrls
      );
    }
  }
}
