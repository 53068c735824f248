/*
 * Concrete structure that adds a String url to the networkInterface inherited from
 * NetworkAddressDataType. Its static specification lists both fields in order, names the binary,
 * XML and JSON encoding ids, records both supertypes and registers Builder::new as the way to make
 * a builder. Generic access goes through its own Fields enum, whose constants drive get, set and
 * toFieldsMap, while equals and hashCode cover both fields. toBuilder copies the current values
 * into a fresh Builder, and Builder.build calls the two-argument constructor.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * NetworkAddressUrlDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15510")
public class NetworkAddressUrlDataType extends NetworkAddressDataType {
  /**
   * Same node as the binary encode id in the specification; getBinaryEncodeId returns it.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.NetworkAddressUrlDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.NetworkAddressUrlDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.NetworkAddressUrlDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.NetworkAddressUrlDataType.asExpandedNodeId();

  /**
   * The specification for the {@link NetworkAddressUrlDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    // Lists the inherited field first, matching the order used by toFieldsMap and by the
    // two-argument constructor.
    builder.addField(Fields.NetworkInterface);
    builder.addField(Fields.Url);
    builder.setBinaryEncodeId(UaIds.NetworkAddressUrlDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.NetworkAddressUrlDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.NetworkAddressUrlDataType_DefaultJson);
    builder.setTypeId(UaIds.NetworkAddressUrlDataType);
    // Records the direct supertype before Structure.
    builder.addSuperTypeId(UaIds.NetworkAddressDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("NetworkAddressUrlDataType");
    builder.setJavaClass(NetworkAddressUrlDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // The builder's constructor is protected, and this reference compiles because it is made
    // inside the enclosing class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    InternalUaDataTypeSpecificationMappings.put(NetworkAddressUrlDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the NetworkAddressUrlDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * These constants are separate from NetworkAddressDataType.Fields. get and set here accept
     * only these, so passing the parent's constant of the same name throws
     * IllegalArgumentException.
     */
    NetworkInterface("NetworkInterface", String.class, false, UaIds.String, -1, null, false),
    Url("Url", String.class, false, UaIds.String, -1, null, false);

    private final FieldSpecification delegate;

    /**
     * Uses the same delegate pattern as the parent's Fields enum; each getter forwards to the
     * specification built here.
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

  private String f_url;

  /**
   * Default constructor.
   */
  public NetworkAddressUrlDataType() {
  }

  /**
   * Constructor with the fields of this type.
   */
  public NetworkAddressUrlDataType(String url) {
    // The implicit super() call leaves networkInterface null.
    this.f_url = url;
  }

  /**
   * Constructor with all fields.
   */
  public NetworkAddressUrlDataType(String networkInterface, String url) {
    super(networkInterface);
    this.f_url = url;
  }

  public String getUrl() {
    return f_url;
  }

  /**
   * Sets the value of the url field.
   */
  public void setUrl(String value) {
    f_url = value;
  }

  @Override
  public NetworkAddressUrlDataType clone() {
    // super.clone has already handled networkInterface, so only url is handled here.
    NetworkAddressUrlDataType result = (NetworkAddressUrlDataType) super.clone();
    result.f_url = (String) StructureUtils.clone(f_url);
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
    // An instance of the parent type or of another subclass never equals this one, even when its
    // fields are equal.
    if (getClass() != obj.getClass()) {
      return false;
    }
    NetworkAddressUrlDataType other = (NetworkAddressUrlDataType) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getNetworkInterface(), other.getNetworkInterface())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getUrl(), other.getUrl())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, in the same order.
    return StructureUtils.hashCode(getNetworkInterface(), getUrl());
  }

  @Override
  public void clear() {
    // The parent clears networkInterface, and this method then clears url.
    super.clear();
    f_url = null;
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
    // Insertion order gives NetworkInterface, then Url, matching the specification.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.NetworkInterface, getNetworkInterface());
    result.put(Fields.Url, getUrl());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link NetworkAddressUrlDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    if (Fields.NetworkInterface.equals(field)) {
      return getNetworkInterface();
    }
    if (Fields.Url.equals(field)) {
      return getUrl();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.NetworkInterface.equals(field)) {
      // Uses the inherited setter, which stores the value in the parent's private field.
      setNetworkInterface((String) value);
      return;
    }
    if (Fields.Url.equals(field)) {
      setUrl((String) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public NetworkAddressUrlDataType.Builder toBuilder() {
    // Passes each value through StructureUtils.clone before setting it on the new builder.
    NetworkAddressUrlDataType.Builder builder = builder();
    builder.setNetworkInterface((String) StructureUtils.clone(getNetworkInterface()));
    builder.setUrl((String) StructureUtils.clone(getUrl()));
    return builder;
  }

  /**
   * A builder for {@link NetworkAddressUrlDataType}.
   */
  public static class Builder extends NetworkAddressDataType.Builder {
    /**
     * The overridden accessors below read and write this field, not the parent builder's private
     * field of the same name, and build passes this one to the constructor.
     */
    private String f_networkInterface;

    private String f_url;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    @Override
    public String getNetworkInterface() {
      return f_networkInterface;
    }

    /**
     * Sets the value of the networkInterface field.
     */
    @Override
    public NetworkAddressUrlDataType.Builder setNetworkInterface(String value) {
      // Returns the narrowed builder type, so a chain can continue into setUrl.
      f_networkInterface = value;
      return this;
    }

    public String getUrl() {
      return f_url;
    }

    /**
     * Sets the value of the url field.
     */
    public NetworkAddressUrlDataType.Builder setUrl(String value) {
      f_url = value;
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
      NetworkAddressUrlDataType.Builder other = (NetworkAddressUrlDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getNetworkInterface(), other.getNetworkInterface())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getUrl(), other.getUrl())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getNetworkInterface(), getUrl());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.NetworkInterface.equals(field)) {
        return getNetworkInterface();
      }
      if (Fields.Url.equals(field)) {
        return getUrl();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public NetworkAddressUrlDataType.Builder set(FieldSpecification field, Object value) {
      // Calls the overridden setter, so the value is stored in this builder's own field.
      if (Fields.NetworkInterface.equals(field)) {
        setNetworkInterface((String) value);
        return this;
      }
      if (Fields.Url.equals(field)) {
        setUrl((String) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public NetworkAddressUrlDataType.Builder clear() {
      // The parent clears its own state first, and then both of this builder's fields are nulled.
      super.clear();
      f_networkInterface = null;
      f_url = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of NetworkAddressUrlDataType.
     */
    public NetworkAddressUrlDataType build() {
      // Passes the two builder fields in constructor order. A builder that was never given values
      // produces an instance with both fields null.
      return new NetworkAddressUrlDataType(
        f_networkInterface, f_url
      );
    }
  }
}
