/*
 * Holds two string values, a resource URI and an authentication profile URI, as a structure that
 * also carries a static description for generic field access. The static block assembles
 * SPECIFICATION from the nested Fields constants and the encoding and type ids, then registers it
 * for this class in InternalUaDataTypeSpecificationMappings. Values are read and written either
 * through the typed getters and setters or through get and set keyed by a Fields constant, and
 * toFieldsMap exposes the same pairs in specification order. The nested Builder holds the same two
 * values; toBuilder fills one from an instance and build passes them to the all-fields
 * constructor.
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
 * BrokerConnectionTransportDataType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15007")
public class BrokerConnectionTransportDataType extends ConnectionTransportDataType {
  /**
   * These four constants are converted once from UaIds at class initialization and are what the
   * deprecated getBinaryEncodeId, getXmlEncodeId, getJsonEncodeId and getTypeId overrides return.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.BrokerConnectionTransportDataType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.BrokerConnectionTransportDataType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.BrokerConnectionTransportDataType_DefaultJson.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId ID = UaIds.BrokerConnectionTransportDataType.asExpandedNodeId();

  /**
   * The specification for the {@link BrokerConnectionTransportDataType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Fields are added in enum declaration order, and toFieldsMap, the all-fields constructor and
    // build list the values in that same order, so a new field belongs in the same position in
    // each.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.ResourceUri);
    builder.addField(Fields.AuthenticationProfileUri);
    builder.setBinaryEncodeId(UaIds.BrokerConnectionTransportDataType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.BrokerConnectionTransportDataType_DefaultXml);
    builder.setJsonEncodeId(UaIds.BrokerConnectionTransportDataType_DefaultJson);
    builder.setTypeId(UaIds.BrokerConnectionTransportDataType);
    // Super type ids are recorded parent first, then Structure.
    builder.addSuperTypeId(UaIds.ConnectionTransportDataType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("BrokerConnectionTransportDataType");
    builder.setJavaClass(BrokerConnectionTransportDataType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // Gives generic code a way to obtain an empty Builder from the specification; the method
    // reference can reach the protected constructor because it is written inside this class.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Registration is the last step, so the mapping only receives the finished specification.
    InternalUaDataTypeSpecificationMappings.put(BrokerConnectionTransportDataType.class, SPECIFICATION);
  }

  /**
   * The fields of the BrokerConnectionTransportDataType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Both fields pass the same arguments apart from the name: not optional, value rank -1, no
     * array dimensions and no sub types allowed; the constructor turns them into the delegate.
     */
    ResourceUri("ResourceUri", String.class, false, UaIds.String, -1, null, false),
    AuthenticationProfileUri("AuthenticationProfileUri", String.class, false, UaIds.String, -1, null, false);

    /**
     * Built once per constant and never reassigned; each overriding method of the enum forwards to
     * it.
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

    @Deprecated
    public FieldSpecification getSpecification() {
      // The constant itself implements FieldSpecification, so it returns itself rather than the
      // delegate; get and set compare against the constants, not the delegates.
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

  private String f_resourceUri;

  private String f_authenticationProfileUri;

  /**
   * Default constructor.
   */
  public BrokerConnectionTransportDataType() {
  }

  /**
   * Constructor with all fields.
   */
  public BrokerConnectionTransportDataType(String resourceUri, String authenticationProfileUri) {
    this.f_resourceUri = resourceUri;
    this.f_authenticationProfileUri = authenticationProfileUri;
  }

  public String getResourceUri() {
    return f_resourceUri;
  }

  /**
   * Sets the value of the resourceUri field.
   */
  public void setResourceUri(String value) {
    f_resourceUri = value;
  }

  public String getAuthenticationProfileUri() {
    return f_authenticationProfileUri;
  }

  /**
   * Sets the value of the authenticationProfileUri field.
   */
  public void setAuthenticationProfileUri(String value) {
    f_authenticationProfileUri = value;
  }

  @Override
  public BrokerConnectionTransportDataType clone() {
    // super.clone supplies the copy; each field is then replaced with what StructureUtils.clone
    // returns for it, cast back to String.
    BrokerConnectionTransportDataType result = (BrokerConnectionTransportDataType) super.clone();
    result.f_resourceUri = (String) StructureUtils.clone(f_resourceUri);
    result.f_authenticationProfileUri = (String) StructureUtils.clone(f_authenticationProfileUri);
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
    // Exact class comparison means an instance of a subclass never equals an instance of this
    // class, even when both values match.
    if (getClass() != obj.getClass()) {
      return false;
    }
    BrokerConnectionTransportDataType other = (BrokerConnectionTransportDataType) obj;
    {
      // Only this class's two values are compared, each through
      // StructureUtils.scalarOrArrayEquals, and the method returns false at the first mismatch.
      if (!StructureUtils.scalarOrArrayEquals(getResourceUri(), other.getResourceUri())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getAuthenticationProfileUri(), other.getAuthenticationProfileUri())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same two values that equals compares, so equal instances give equal hash codes.
    return StructureUtils.hashCode(getResourceUri(), getAuthenticationProfileUri());
  }

  @Override
  public void clear() {
    // The superclass state is cleared first, then both values are set to null, matching what the
    // default constructor leaves.
    super.clear();
    f_resourceUri = null;
    f_authenticationProfileUri = null;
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
    // A LinkedHashMap keeps ResourceUri before AuthenticationProfileUri, as in the specification;
    // values are read once here, so later setter calls do not show in the returned map, which
    // itself rejects changes.
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.ResourceUri, getResourceUri());
    result.put(Fields.AuthenticationProfileUri, getAuthenticationProfileUri());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link BrokerConnectionTransportDataType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Object get(FieldSpecification field) {
    // Enum equals is identity, so only these exact constants match; anything else falls through to
    // the exception, for example get(null) throws with the message Unknown field: null.
    if (Fields.ResourceUri.equals(field)) {
      return getResourceUri();
    }
    if (Fields.AuthenticationProfileUri.equals(field)) {
      return getAuthenticationProfileUri();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.ResourceUri.equals(field)) {
      // A value that is not a String throws ClassCastException before the setter runs, leaving the
      // field unchanged; null passes the cast and sets the field to null.
      setResourceUri((String) value);
      return;
    }
    if (Fields.AuthenticationProfileUri.equals(field)) {
      setAuthenticationProfileUri((String) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  @Override
  public BrokerConnectionTransportDataType.Builder toBuilder() {
    // Each value goes through StructureUtils.clone before it is set, and the builder stores its
    // own fields, so later setter calls on the builder do not change this instance.
    BrokerConnectionTransportDataType.Builder builder = builder();
    builder.setResourceUri((String) StructureUtils.clone(getResourceUri()));
    builder.setAuthenticationProfileUri((String) StructureUtils.clone(getAuthenticationProfileUri()));
    return builder;
  }

  /**
   * A builder for {@link BrokerConnectionTransportDataType}.
   */
  public static class Builder extends ConnectionTransportDataType.Builder {
    /**
     * Null until set; build reads these but never resets them, so one builder can produce several
     * instances.
     */
    private String f_resourceUri;

    private String f_authenticationProfileUri;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public String getResourceUri() {
      return f_resourceUri;
    }

    /**
     * Sets the value of the resourceUri field.
     */
    public BrokerConnectionTransportDataType.Builder setResourceUri(String value) {
      // Returns this so calls can be chained before build.
      f_resourceUri = value;
      return this;
    }

    public String getAuthenticationProfileUri() {
      return f_authenticationProfileUri;
    }

    /**
     * Sets the value of the authenticationProfileUri field.
     */
    public BrokerConnectionTransportDataType.Builder setAuthenticationProfileUri(String value) {
      f_authenticationProfileUri = value;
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
      // Builders are compared by exact class and by the two held values, in the same way as the
      // structure's own equals.
      if (getClass() != obj.getClass()) {
        return false;
      }
      BrokerConnectionTransportDataType.Builder other = (BrokerConnectionTransportDataType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getResourceUri(), other.getResourceUri())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getAuthenticationProfileUri(), other.getAuthenticationProfileUri())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getResourceUri(), getAuthenticationProfileUri());
    }

    @Override
    public Object get(FieldSpecification field) {
      if (Fields.ResourceUri.equals(field)) {
        return getResourceUri();
      }
      if (Fields.AuthenticationProfileUri.equals(field)) {
        return getAuthenticationProfileUri();
      }
      // Reached for null or any FieldSpecification that is not one of the two constants.
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public BrokerConnectionTransportDataType.Builder set(FieldSpecification field, Object value) {
      if (Fields.ResourceUri.equals(field)) {
        setResourceUri((String) value);
        return this;
      }
      if (Fields.AuthenticationProfileUri.equals(field)) {
        setAuthenticationProfileUri((String) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public BrokerConnectionTransportDataType.Builder clear() {
      // The inherited builder state is cleared first, then both values are nulled and the builder
      // is returned for chaining.
      super.clear();
      f_resourceUri = null;
      f_authenticationProfileUri = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of BrokerConnectionTransportDataType.
     */
    public BrokerConnectionTransportDataType build() {
      // Held values are passed as they are without any checks, so a builder on which no setter was
      // called yields an instance with both values null.
      return new BrokerConnectionTransportDataType(
        f_resourceUri, f_authenticationProfileUri
      );
    }
  }
}
