/*
 * Describes a three-field structured data type, NamespaceUris, ServerUris and ServiceId, together
 * with the metadata needed to handle it generically. The static block builds SPECIFICATION from
 * the Fields enum and registers it under this class, and a Builder can be created through
 * builder() or the specification's supplier. Typed accessors and the keyed get and set work on the
 * same private fields. Builder collects values, build() passes them to the all-fields constructor,
 * and toBuilder() does the reverse.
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
 * SessionlessInvokeResponseType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=20999")
public class SessionlessInvokeResponseType extends AbstractStructure {
  /**
   * These deprecated constants repeat the encoding and type ids that SPECIFICATION also receives,
   * and the deprecated getters below return them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.SessionlessInvokeResponseType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.SessionlessInvokeResponseType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.SessionlessInvokeResponseType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.SessionlessInvokeResponseType.asExpandedNodeId();

  /**
   * The specification for the {@link SessionlessInvokeResponseType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in this order, and toFieldsMap, the constructor, equals and hashCode all
    // follow the same order.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.NamespaceUris);
    builder.addField(Fields.ServerUris);
    builder.addField(Fields.ServiceId);
    builder.setBinaryEncodeId(UaIds.SessionlessInvokeResponseType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.SessionlessInvokeResponseType_DefaultXml);
    builder.setJsonEncodeId(UaIds.SessionlessInvokeResponseType_DefaultJson);
    builder.setTypeId(UaIds.SessionlessInvokeResponseType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("SessionlessInvokeResponseType");
    builder.setJavaClass(SessionlessInvokeResponseType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The method reference is written inside this class, so it can reach the protected Builder
    // constructor for callers that hold only SPECIFICATION.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration happens during class initialization, after SPECIFICATION is assigned.
    InternalUaDataTypeSpecificationMappings.put(SessionlessInvokeResponseType.class, SPECIFICATION);
  }

  /**
   * The fields of the SessionlessInvokeResponseType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Both String[] fields use value rank 1 with a single dimension of 0. ServiceId is a scalar
     * with rank -1 and no dimensions. None of the fields is optional or allows subtypes.
     */
    NamespaceUris("NamespaceUris", String[].class, false, UaIds.String, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    ServerUris("ServerUris", String[].class, false, UaIds.String, 1, UaArrayDimensions.valueOf(new long[]{0L}), false),
    ServiceId("ServiceId", UnsignedInteger.class, false, UaIds.UInt32, -1, null, false);

    /**
     * Built once per constant, and every interface method forwards to it, so each enum constant
     * serves as the field key.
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
  private String[] f_namespaceUris;

  private String[] f_serverUris;

  private UnsignedInteger f_serviceId;

  /**
   * Default constructor.
   */
  public SessionlessInvokeResponseType() {
  }

  /**
   * Constructor with all fields.
   */
  public SessionlessInvokeResponseType(String[] namespaceUris, String[] serverUris, UnsignedInteger serviceId) {
    // Array arguments are kept by reference, so later changes to them by the caller show in this
    // object.
    this.f_namespaceUris = namespaceUris;
    this.f_serverUris = serverUris;
    this.f_serviceId = serviceId;
  }

  /**
   * Returns the stored array itself, not a copy.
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
  public SessionlessInvokeResponseType clone() {
    // Copies via super.clone(), then replaces each of the three fields with StructureUtils.clone
    // of the current value. A new field needs its own line here.
    SessionlessInvokeResponseType result = (SessionlessInvokeResponseType) super.clone();
    result.f_namespaceUris = (String[]) StructureUtils.clone(f_namespaceUris);
    result.f_serverUris = (String[]) StructureUtils.clone(f_serverUris);
    result.f_serviceId = (UnsignedInteger) StructureUtils.clone(f_serviceId);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // Requires the same runtime class, so subclass instances never compare equal to this class.
    // The fields are then checked in declaration order, and the first mismatch returns false.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    SessionlessInvokeResponseType other = (SessionlessInvokeResponseType) obj;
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
      if (!StructureUtils.scalarOrArrayEquals(getServiceId(), other.getServiceId())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same three getters as equals, so equal objects hash equally.
    return StructureUtils.hashCode(getNamespaceUris(), getServerUris(), getServiceId());
  }

  @Override
  public void clear() {
    // Clears superclass state before nulling the three fields of this class.
    super.clear();
    f_namespaceUris = null;
    f_serverUris = null;
    f_serviceId = null;
  }

  /**
   * Returns the static constant; SPECIFICATION holds the same id.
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
    // Insertion order follows the static block's field order. The view cannot be modified, but it
    // holds the live field references, and null marks an unset field.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.NamespaceUris, getNamespaceUris());
    result.put(Fields.ServerUris, getServerUris());
    result.put(Fields.ServiceId, getServiceId());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link SessionlessInvokeResponseType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only these three constants match, and any other key, including
    // null, reaches the exception.
    if (Fields.NamespaceUris.equals(field)) {
      return getNamespaceUris();
    }
    if (Fields.ServerUris.equals(field)) {
      return getServerUris();
    }
    if (Fields.ServiceId.equals(field)) {
      return getServiceId();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    // A value of the wrong type fails the cast with ClassCastException, while null is accepted and
    // unsets the field.
    if (Fields.NamespaceUris.equals(field)) {
      setNamespaceUris((String[]) value);
      return;
    }
    if (Fields.ServerUris.equals(field)) {
      setServerUris((String[]) value);
      return;
    }
    if (Fields.ServiceId.equals(field)) {
      setServiceId((UnsignedInteger) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public SessionlessInvokeResponseType.Builder toBuilder() {
    // Every value passes through StructureUtils.clone on its way into the fresh builder, matching
    // clone().
    SessionlessInvokeResponseType.Builder builder = builder();
    builder.setNamespaceUris((String[]) StructureUtils.clone(getNamespaceUris()));
    builder.setServerUris((String[]) StructureUtils.clone(getServerUris()));
    builder.setServiceId((UnsignedInteger) StructureUtils.clone(getServiceId()));
    return builder;
  }

  /**
   * A builder for {@link SessionlessInvokeResponseType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Builder fields mirror the structure's and all start as null.
     */
    private String[] f_namespaceUris;

    private String[] f_serverUris;

    private UnsignedInteger f_serviceId;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public String[] getNamespaceUris() {
      return f_namespaceUris;
    }

    /**
     * Sets the value of the namespaceUris field.
     */
    public SessionlessInvokeResponseType.Builder setNamespaceUris(String[] value) {
      // Returns this so setters can be chained before build().
      f_namespaceUris = value;
      return this;
    }

    public String[] getServerUris() {
      return f_serverUris;
    }

    /**
     * Sets the value of the serverUris field.
     */
    public SessionlessInvokeResponseType.Builder setServerUris(String[] value) {
      f_serverUris = value;
      return this;
    }

    public UnsignedInteger getServiceId() {
      return f_serviceId;
    }

    /**
     * Sets the value of the serviceId field.
     */
    public SessionlessInvokeResponseType.Builder setServiceId(UnsignedInteger value) {
      f_serviceId = value;
      return this;
    }

    @Override
    public boolean equals(Object obj) {
      // Follows the structure's equals: exact class match, then each field in order.
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      SessionlessInvokeResponseType.Builder other = (SessionlessInvokeResponseType.Builder) obj;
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
        if (!StructureUtils.scalarOrArrayEquals(getServiceId(), other.getServiceId())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getNamespaceUris(), getServerUris(), getServiceId());
    }

    @Override
    public Object get(FieldSpecification field) {
      // Identity match on the enum constants; any other key throws.
      if (Fields.NamespaceUris.equals(field)) {
        return getNamespaceUris();
      }
      if (Fields.ServerUris.equals(field)) {
        return getServerUris();
      }
      if (Fields.ServiceId.equals(field)) {
        return getServiceId();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public SessionlessInvokeResponseType.Builder set(FieldSpecification field, Object value) {
      // Casts the value like the structure's set, and returns this for chaining.
      if (Fields.NamespaceUris.equals(field)) {
        setNamespaceUris((String[]) value);
        return this;
      }
      if (Fields.ServerUris.equals(field)) {
        setServerUris((String[]) value);
        return this;
      }
      if (Fields.ServiceId.equals(field)) {
        setServiceId((UnsignedInteger) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public SessionlessInvokeResponseType.Builder clear() {
      // Superclass state first, then the three fields, and returns this so the builder can be
      // reused.
      super.clear();
      f_namespaceUris = null;
      f_serverUris = null;
      f_serviceId = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of SessionlessInvokeResponseType.
     */
    public SessionlessInvokeResponseType build() {
      // Current references go straight into the new object, so instances built from the same
      // builder share array instances, and the builder stays usable.
      return new SessionlessInvokeResponseType(
        f_namespaceUris, f_serverUris, f_serviceId
      );
    }
  }
}
