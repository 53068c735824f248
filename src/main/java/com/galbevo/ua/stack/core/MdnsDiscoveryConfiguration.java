/*
 * Holds a structure of two values, a server name string and an array of capability strings, and
 * describes that shape at runtime so generic code can read and write it by field. A static block
 * builds one StructureSpecification from the Fields enum and registers it for the class. The get,
 * set, toFieldsMap and toBuilder methods and the nested Builder all switch on the same two Fields
 * constants. Instances change through setters or the generic set. The Builder collects the same
 * two values and passes them to the all-fields constructor.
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
 * MdnsDiscoveryConfiguration
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12891")
public class MdnsDiscoveryConfiguration extends DiscoveryConfiguration {
  /**
   * Deprecated id constants built from the same UaIds entries that the static block gives to
   * SPECIFICATION; only the deprecated getters below return them.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.MdnsDiscoveryConfiguration_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.MdnsDiscoveryConfiguration_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.MdnsDiscoveryConfiguration_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.MdnsDiscoveryConfiguration.asExpandedNodeId();

  /**
   * The specification for the {@link MdnsDiscoveryConfiguration}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once when the class is initialized. Fields are added in the order MdnsServerName, then
    // ServerCapabilities, the same order that equals, hashCode and toFieldsMap follow. The
    // Builder::new supplier lets generic code create a Builder without calling builder().
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.MdnsServerName);
    builder.addField(Fields.ServerCapabilities);
    builder.setBinaryEncodeId(UaIds.MdnsDiscoveryConfiguration_DefaultBinary);
    builder.setXmlEncodeId(UaIds.MdnsDiscoveryConfiguration_DefaultXml);
    builder.setJsonEncodeId(UaIds.MdnsDiscoveryConfiguration_DefaultJson);
    builder.setTypeId(UaIds.MdnsDiscoveryConfiguration);
    // Super types are added nearest first: DiscoveryConfiguration, then Structure.
    builder.addSuperTypeId(UaIds.DiscoveryConfiguration);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("MdnsDiscoveryConfiguration");
    builder.setJavaClass(MdnsDiscoveryConfiguration.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration follows build(), so the mapping only ever receives the finished specification;
    // a class that is never initialized is never registered.
    InternalUaDataTypeSpecificationMappings.put(MdnsDiscoveryConfiguration.class, SPECIFICATION);
  }

  /**
   * The fields of the MdnsDiscoveryConfiguration.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * The String field pairs value rank -1 with no dimensions, and the array field pairs rank 1
     * with the one-entry dimensions {0}, matching its String[] Java class. Neither field is
     * optional and neither allows subtypes.
     */
    MdnsServerName("MdnsServerName", String.class, false, UaIds.String, -1, null, false),
    ServerCapabilities("ServerCapabilities", String[].class, false, UaIds.String, 1, UaArrayDimensions.valueOf(new long[]{0L}), false);

    /**
     * Built once per constant; every interface method below forwards to it.
     */
    private final FieldSpecification delegate;

    /**
     * Description and max string length are never set here, so getDescription and
     * getMaxStringLength return whatever the built delegate holds when they are left unset.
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
      // The constant already implements FieldSpecification, so it returns itself.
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
   * Both fields start null and go back to null in clear().
   */
  private String f_mdnsServerName;

  private String[] f_serverCapabilities;

  /**
   * Default constructor.
   */
  public MdnsDiscoveryConfiguration() {
  }

  /**
   * Constructor with all fields.
   */
  public MdnsDiscoveryConfiguration(String mdnsServerName, String[] serverCapabilities) {
    // Stores the array reference as given, so later changes to the caller's array show through
    // this instance.
    this.f_mdnsServerName = mdnsServerName;
    this.f_serverCapabilities = serverCapabilities;
  }

  public String getMdnsServerName() {
    return f_mdnsServerName;
  }

  /**
   * Sets the value of the mdnsServerName field.
   */
  public void setMdnsServerName(String value) {
    f_mdnsServerName = value;
  }

  public String[] getServerCapabilities() {
    return f_serverCapabilities;
  }

  /**
   * Sets the value of the serverCapabilities field.
   */
  public void setServerCapabilities(String[] value) {
    f_serverCapabilities = value;
  }

  @Override
  public MdnsDiscoveryConfiguration clone() {
    // The parent clone runs first, and both local fields are then replaced with the results of
    // StructureUtils.clone.
    MdnsDiscoveryConfiguration result = (MdnsDiscoveryConfiguration) super.clone();
    result.f_mdnsServerName = (String) StructureUtils.clone(f_mdnsServerName);
    result.f_serverCapabilities = (String[]) StructureUtils.clone(f_serverCapabilities);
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
    // Requires the exact same class, so a subclass instance never equals this one and the check
    // stays symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    MdnsDiscoveryConfiguration other = (MdnsDiscoveryConfiguration) obj;
    {
      // Only the two fields declared in this class are compared here; the first mismatch returns
      // false.
      if (!StructureUtils.scalarOrArrayEquals(getMdnsServerName(), other.getMdnsServerName())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getServerCapabilities(), other.getServerCapabilities())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two values that equals compares, so equal instances get equal hash codes.
    return StructureUtils.hashCode(getMdnsServerName(), getServerCapabilities());
  }

  @Override
  public void clear() {
    // The parent is cleared first, then both local fields become null.
    super.clear();
    f_mdnsServerName = null;
    f_serverCapabilities = null;
  }

  @Deprecated
  @Override
  public ExpandedNodeId getBinaryEncodeId() {
    // Returns the static constant instead of reading from SPECIFICATION.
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
    // A LinkedHashMap keeps the field order of SPECIFICATION. The returned view rejects put and
    // remove, and its values may be null.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.MdnsServerName, getMdnsServerName());
    result.put(Fields.ServerCapabilities, getServerCapabilities());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link MdnsDiscoveryConfiguration}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum constants match only themselves, so only the two Fields constants are accepted. Any
    // other FieldSpecification, even one with the same name, or null, ends in
    // IllegalArgumentException.
    if (Fields.MdnsServerName.equals(field)) {
      return getMdnsServerName();
    }
    if (Fields.ServerCapabilities.equals(field)) {
      return getServerCapabilities();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.MdnsServerName.equals(field)) {
      // The cast throws ClassCastException for a value of the wrong type; a null value is accepted
      // and stored as null.
      setMdnsServerName((String) value);
      return;
    }
    if (Fields.ServerCapabilities.equals(field)) {
      setServerCapabilities((String[]) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public MdnsDiscoveryConfiguration.Builder toBuilder() {
    MdnsDiscoveryConfiguration.Builder builder = builder();
    // Each value passes through StructureUtils.clone before it is set on the new builder, the same
    // treatment clone() gives.
    builder.setMdnsServerName((String) StructureUtils.clone(getMdnsServerName()));
    builder.setServerCapabilities((String[]) StructureUtils.clone(getServerCapabilities()));
    return builder;
  }

  /**
   * A builder for {@link MdnsDiscoveryConfiguration}.
   */
  public static class Builder extends DiscoveryConfiguration.Builder {
    /**
     * Builder state starts null. build() reads it and clear() resets it.
     */
    private String f_mdnsServerName;

    private String[] f_serverCapabilities;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public String getMdnsServerName() {
      return f_mdnsServerName;
    }

    /**
     * Sets the value of the mdnsServerName field.
     */
    public MdnsDiscoveryConfiguration.Builder setMdnsServerName(String value) {
      f_mdnsServerName = value;
      return this;
    }

    public String[] getServerCapabilities() {
      return f_serverCapabilities;
    }

    /**
     * Sets the value of the serverCapabilities field.
     */
    public MdnsDiscoveryConfiguration.Builder setServerCapabilities(String[] value) {
      f_serverCapabilities = value;
      return this;
    }

    /**
     * Builders compare their pending values by the same rules as instances, so two fresh builders
     * are equal.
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
      MdnsDiscoveryConfiguration.Builder other = (MdnsDiscoveryConfiguration.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getMdnsServerName(), other.getMdnsServerName())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getServerCapabilities(), other.getServerCapabilities())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getMdnsServerName(), getServerCapabilities());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.MdnsServerName.equals(field)) {
        return getMdnsServerName();
      }
      if (Fields.ServerCapabilities.equals(field)) {
        return getServerCapabilities();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this on success so calls can be chained; an unknown field throws as it does in get.
     */
    @Override
    public MdnsDiscoveryConfiguration.Builder set(FieldSpecification field, Object value) {
      if (Fields.MdnsServerName.equals(field)) {
        setMdnsServerName((String) value);
        return this;
      }
      if (Fields.ServerCapabilities.equals(field)) {
        setServerCapabilities((String[]) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public MdnsDiscoveryConfiguration.Builder clear() {
      // Clears the parent builder first, then the two local values, and returns this for chaining.
      super.clear();
      f_mdnsServerName = null;
      f_serverCapabilities = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of MdnsDiscoveryConfiguration.
     */
    public MdnsDiscoveryConfiguration build() {
      // Passes the current values straight to the constructor with no cloning, so the built
      // instance shares the builder's String[]. Calling build() again gives another instance
      // holding the same references.
      return new MdnsDiscoveryConfiguration(
        f_mdnsServerName, f_serverCapabilities
      );
    }
  }
}
