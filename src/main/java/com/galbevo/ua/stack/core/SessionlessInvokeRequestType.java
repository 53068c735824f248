/*
 * Describes one structured data type with five fields, UrisVersion, NamespaceUris, ServerUris,
 * LocaleIds and ServiceId, and carries the metadata needed to handle it generically. The static
 * block builds SPECIFICATION from the Fields enum and registers it under this class, and the
 * specification's builder supplier lets generic code create a Builder. Values can be read and
 * written through typed getters and setters, or by key through get and set using a Fields
 * constant. Builder gathers values and build() hands them to the all-fields constructor, while
 * toBuilder() goes the other way. The field order set in the static block is repeated by the
 * constructor, toFieldsMap, equals and hashCode.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * SessionlessInvokeRequestType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15901")
public class SessionlessInvokeRequestType extends AbstractStructure {
  /**
   * The deprecated id constants hold the same encoding and type ids that the static block gives
   * SPECIFICATION, and the deprecated getters further down return them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.SessionlessInvokeRequestType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.SessionlessInvokeRequestType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.SessionlessInvokeRequestType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.SessionlessInvokeRequestType.asExpandedNodeId();

  /**
   * The specification for the {@link SessionlessInvokeRequestType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in this order, and the same order is repeated in toFieldsMap, the
    // all-fields constructor, equals and hashCode, so a new field has to go in at the matching
    // place in each.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.UrisVersion);
    builder.addField(Fields.NamespaceUris);
    builder.addField(Fields.ServerUris);
    builder.addField(Fields.LocaleIds);
    builder.addField(Fields.ServiceId);
    builder.setBinaryEncodeId(UaIds.SessionlessInvokeRequestType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.SessionlessInvokeRequestType_DefaultXml);
    builder.setJsonEncodeId(UaIds.SessionlessInvokeRequestType_DefaultJson);
    builder.setTypeId(UaIds.SessionlessInvokeRequestType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("SessionlessInvokeRequestType");
    builder.setJavaClass(SessionlessInvokeRequestType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Builder::new can reach the protected Builder constructor because it is written inside this
    // class, so code that holds only SPECIFICATION can still get a Builder for this type.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // This runs once, during class initialization and after SPECIFICATION is assigned, so this
    // entry exists only once the class has been loaded.
    InternalUaDataTypeSpecificationMappings.put(SessionlessInvokeRequestType.class, SPECIFICATION);
  }

  /**
   * The fields of the SessionlessInvokeRequestType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The two scalar fields use value rank -1 with null array dimensions, and the three String[]
     * fields use rank 1 with one dimension of 0. No field is optional and none allows subtypes.
     */
    UrisVersion("UrisVersion", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false),
    NamespaceUris("NamespaceUris", String[].class, false, UaIds.String, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    ServerUris("ServerUris", String[].class, false, UaIds.String, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    LocaleIds("LocaleIds", String[].class, false, UaIds.String, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    ServiceId("ServiceId", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false);

    /**
     * Each constant builds its own FieldSpecification once in the constructor, and every interface
     * method below forwards to it. The enum constants themselves therefore serve as the field keys
     * in get, set and toFieldsMap.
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
     * Returns the constant itself, since the constant already implements FieldSpecification.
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
   * Each field is null until it is set, as after the default constructor or clear().
   */
  private UnsignedInteger f_urisVersion;

  private String[] f_namespaceUris;

  private String[] f_serverUris;

  private String[] f_localeIds;

  private UnsignedInteger f_serviceId;

  /**
   * Default constructor.
   */
  public SessionlessInvokeRequestType() {
  }

  /**
   * Constructor with all fields.
   */
  public SessionlessInvokeRequestType(UnsignedInteger urisVersion, String[] namespaceUris, String[] serverUris, String[] localeIds, UnsignedInteger serviceId) {
    // The arrays are stored by reference, so a caller that changes these arrays later also changes
    // this object's values.
    this.f_urisVersion = urisVersion;
    this.f_namespaceUris = namespaceUris;
    this.f_serverUris = serverUris;
    this.f_localeIds = localeIds;
    this.f_serviceId = serviceId;
  }

  public UnsignedInteger getUrisVersion() {
    return f_urisVersion;
  }

  /**
   * Sets the value of the urisVersion field.
   */
  public void setUrisVersion(UnsignedInteger value) {
    f_urisVersion = value;
  }

  /**
   * Returns the stored array itself, not a copy, so changes to its elements show in this object.
   */
  public String[] getNamespaceUris() {
    return f_namespaceUris;
  }

  /**
   * Sets the value of the namespaceUris field.
   */
  public void setNamespaceUris(String[] value) {
    f_namespaceUris = value;
  }

  public String[] getServerUris() {
    return f_serverUris;
  }

  /**
   * Sets the value of the serverUris field.
   */
  public void setServerUris(String[] value) {
    f_serverUris = value;
  }

  public String[] getLocaleIds() {
    return f_localeIds;
  }

  /**
   * Sets the value of the localeIds field.
   */
  public void setLocaleIds(String[] value) {
    f_localeIds = value;
  }

  public UnsignedInteger getServiceId() {
    return f_serviceId;
  }

  /**
   * Sets the value of the serviceId field.
   */
  public void setServiceId(UnsignedInteger value) {
    f_serviceId = value;
  }

  @Override
  public SessionlessInvokeRequestType clone() {
    // Starts from super.clone(), then overwrites each of the five fields with StructureUtils.clone
    // of this object's value, casting it back to the field's type. Any field added to the class
    // needs its own line here.
    SessionlessInvokeRequestType result = (SessionlessInvokeRequestType) super.clone();
    result.f_urisVersion = (UnsignedInteger) StructureUtils.clone(f_urisVersion);
    result.f_namespaceUris = (String[]) StructureUtils.clone(f_namespaceUris);
    result.f_serverUris = (String[]) StructureUtils.clone(f_serverUris);
    result.f_localeIds = (String[]) StructureUtils.clone(f_localeIds);
    result.f_serviceId = (UnsignedInteger) StructureUtils.clone(f_serviceId);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // Equality requires the exact same runtime class, so a subclass instance never equals an
    // instance of this class. After that check, the five fields are compared in declaration order
    // and the first mismatch returns false.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    SessionlessInvokeRequestType other = (SessionlessInvokeRequestType) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getUrisVersion(), other.getUrisVersion())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getNamespaceUris(), other.getNamespaceUris())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getServerUris(), other.getServerUris())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getLocaleIds(), other.getLocaleIds())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getServiceId(), other.getServiceId())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same five getters that equals compares, so equal objects get equal hash codes.
    // The two methods must change together.
    return StructureUtils.hashCode(getUrisVersion(), getNamespaceUris(), getServerUris(), getLocaleIds(), getServiceId());
  }

  @Override
  public void clear() {
    // Superclass state is cleared first, and then every field of this class is set back to null.
    super.clear();
    f_urisVersion = null;
    f_namespaceUris = null;
    f_serverUris = null;
    f_localeIds = null;
    f_serviceId = null;
  }

  /**
   * Returns the static constant rather than reading the id from SPECIFICATION.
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
    // The LinkedHashMap keeps insertion order, which here matches the order the static block adds
    // fields. The returned view cannot be modified, but its values are the live field references,
    // and unset fields appear with null values.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.UrisVersion, getUrisVersion());
    result.put(Fields.NamespaceUris, getNamespaceUris());
    result.put(Fields.ServerUris, getServerUris());
    result.put(Fields.LocaleIds, getLocaleIds());
    result.put(Fields.ServiceId, getServiceId());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link SessionlessInvokeRequestType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Matching uses equals on enum constants, which is identity, so only these Fields constants
    // are recognized. A different FieldSpecification with the same name, or a null field, falls
    // through to the exception.
    if (Fields.UrisVersion.equals(field)) {
      return getUrisVersion();
    }
    if (Fields.NamespaceUris.equals(field)) {
      return getNamespaceUris();
    }
    if (Fields.ServerUris.equals(field)) {
      return getServerUris();
    }
    if (Fields.LocaleIds.equals(field)) {
      return getLocaleIds();
    }
    if (Fields.ServiceId.equals(field)) {
      return getServiceId();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // The value is cast to the field's Java type, so a value of another type raises
    // ClassCastException. Null passes the cast and unsets the field; for example,
    // set(Fields.ServiceId, null) leaves getServiceId() returning null.
    if (Fields.UrisVersion.equals(field)) {
      setUrisVersion((UnsignedInteger) value);
      return;
    }
    if (Fields.NamespaceUris.equals(field)) {
      setNamespaceUris((String[]) value);
      return;
    }
    if (Fields.ServerUris.equals(field)) {
      setServerUris((String[]) value);
      return;
    }
    if (Fields.LocaleIds.equals(field)) {
      setLocaleIds((String[]) value);
      return;
    }
    if (Fields.ServiceId.equals(field)) {
      setServiceId((UnsignedInteger) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public SessionlessInvokeRequestType.Builder toBuilder() {
    // Each current value goes through StructureUtils.clone before it is put into the new builder,
    // the same way clone() treats the fields.
    SessionlessInvokeRequestType.Builder builder = builder();
    builder.setUrisVersion((UnsignedInteger) StructureUtils.clone(getUrisVersion()));
    builder.setNamespaceUris((String[]) StructureUtils.clone(getNamespaceUris()));
    builder.setServerUris((String[]) StructureUtils.clone(getServerUris()));
    builder.setLocaleIds((String[]) StructureUtils.clone(getLocaleIds()));
    builder.setServiceId((UnsignedInteger) StructureUtils.clone(getServiceId()));
    return builder;
  }

  /**
   * A builder for {@link SessionlessInvokeRequestType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder state mirrors the structure's five fields, and each field starts as null.
     */
    private UnsignedInteger f_urisVersion;

    private String[] f_namespaceUris;

    private String[] f_serverUris;

    private String[] f_localeIds;

    private UnsignedInteger f_serviceId;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public UnsignedInteger getUrisVersion() {
      return f_urisVersion;
    }

    /**
     * Sets the value of the urisVersion field.
     */
    public SessionlessInvokeRequestType.Builder setUrisVersion(UnsignedInteger value) {
      // Each setter returns this so calls can be chained, as in
      // builder().setServiceId(id).setLocaleIds(ids).build().
      f_urisVersion = value;
      return this;
    }

    public String[] getNamespaceUris() {
      return f_namespaceUris;
    }

    /**
     * Sets the value of the namespaceUris field.
     */
    public SessionlessInvokeRequestType.Builder setNamespaceUris(String[] value) {
      f_namespaceUris = value;
      return this;
    }

    public String[] getServerUris() {
      return f_serverUris;
    }

    /**
     * Sets the value of the serverUris field.
     */
    public SessionlessInvokeRequestType.Builder setServerUris(String[] value) {
      f_serverUris = value;
      return this;
    }

    public String[] getLocaleIds() {
      return f_localeIds;
    }

    /**
     * Sets the value of the localeIds field.
     */
    public SessionlessInvokeRequestType.Builder setLocaleIds(String[] value) {
      f_localeIds = value;
      return this;
    }

    public UnsignedInteger getServiceId() {
      return f_serviceId;
    }

    /**
     * Sets the value of the serviceId field.
     */
    public SessionlessInvokeRequestType.Builder setServiceId(UnsignedInteger value) {
      f_serviceId = value;
      return this;
    }

    @Override
    public boolean equals(Object obj) {
      // Uses the same rules as the structure's equals: exact class match, then field-by-field
      // comparison in declaration order.
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      SessionlessInvokeRequestType.Builder other = (SessionlessInvokeRequestType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getUrisVersion(), other.getUrisVersion())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getNamespaceUris(), other.getNamespaceUris())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getServerUris(), other.getServerUris())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getLocaleIds(), other.getLocaleIds())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getServiceId(), other.getServiceId())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getUrisVersion(), getNamespaceUris(), getServerUris(), getLocaleIds(), getServiceId());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Matches the key by enum identity, like the structure's get, and throws for any other key.
      if (Fields.UrisVersion.equals(field)) {
        return getUrisVersion();
      }
      if (Fields.NamespaceUris.equals(field)) {
        return getNamespaceUris();
      }
      if (Fields.ServerUris.equals(field)) {
        return getServerUris();
      }
      if (Fields.LocaleIds.equals(field)) {
        return getLocaleIds();
      }
      if (Fields.ServiceId.equals(field)) {
        return getServiceId();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public SessionlessInvokeRequestType.Builder set(FieldSpecification field, Object value) {
      // Casts like the structure's set, but returns this so keyed updates can be chained.
      if (Fields.UrisVersion.equals(field)) {
        setUrisVersion((UnsignedInteger) value);
        return this;
      }
      if (Fields.NamespaceUris.equals(field)) {
        setNamespaceUris((String[]) value);
        return this;
      }
      if (Fields.ServerUris.equals(field)) {
        setServerUris((String[]) value);
        return this;
      }
      if (Fields.LocaleIds.equals(field)) {
        setLocaleIds((String[]) value);
        return this;
      }
      if (Fields.ServiceId.equals(field)) {
        setServiceId((UnsignedInteger) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public SessionlessInvokeRequestType.Builder clear() {
      // Resets the superclass state first, then nulls every field, and returns this so the builder
      // can be reused for a fresh value.
      super.clear();
      f_urisVersion = null;
      f_namespaceUris = null;
      f_serverUris = null;
      f_localeIds = null;
      f_serviceId = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of SessionlessInvokeRequestType.
     */
    public SessionlessInvokeRequestType build() {
      // Passes the current references straight to the all-fields constructor, so two builds from
      // one builder share the same array instances. The builder stays usable after build().
      return new SessionlessInvokeRequestType(
        f_urisVersion, f_namespaceUris, f_serverUris, f_localeIds, f_serviceId
      );
    }
  }
}
