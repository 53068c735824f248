/*
 * Holds a four-value endpoint record: URL, security mode, security policy URI and transport
 * profile URI. It publishes that layout as a StructureSpecification, which a static block builds
 * from the Fields constants and registers for this class. The Fields enum forwards every
 * FieldSpecification query to a spec built in its constructor. Typed accessors, the field-keyed
 * get and set, toFieldsMap, equals, hashCode, clone and clear all cover the same four values in
 * one fixed order. A nested Builder collects values and creates an instance through the all-fields
 * constructor, and toBuilder seeds a builder from an existing instance.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * EndpointType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15528")
public class EndpointType extends AbstractStructure {
  /**
   * Read only by the deprecated getBinaryEncodeId. It comes from the same UaIds entry that the
   * static block hands to setBinaryEncodeId.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = UaIds.EndpointType_DefaultBinary.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId XML = UaIds.EndpointType_DefaultXml.asExpandedNodeId();

  @Deprecated
  public static final ExpandedNodeId JSON = UaIds.EndpointType_DefaultJson.asExpandedNodeId();

  /**
   * Backs the deprecated getTypeId and matches the id given to setTypeId below.
   */
  @Deprecated
  public static final ExpandedNodeId ID = UaIds.EndpointType.asExpandedNodeId();

  /**
   * The specification for the {@link EndpointType}.
   */
  public static final StructureSpecification SPECIFICATION;
  static {
    // Runs once during class initialization. The four addField calls fix the specification's field
    // order, which the all-fields constructor, toFieldsMap, hashCode and Builder.build all repeat,
    // so a new field has to go into each of them in the same place.
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.addField(Fields.EndpointUrl);
    builder.addField(Fields.SecurityMode);
    builder.addField(Fields.SecurityPolicyUri);
    builder.addField(Fields.TransportProfileUri);
    builder.setBinaryEncodeId(UaIds.EndpointType_DefaultBinary);
    builder.setXmlEncodeId(UaIds.EndpointType_DefaultXml);
    builder.setJsonEncodeId(UaIds.EndpointType_DefaultJson);
    builder.setTypeId(UaIds.EndpointType);
    builder.addSuperTypeId(UaIds.Structure);
    builder.setName("EndpointType");
    builder.setJavaClass(EndpointType.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    // A method reference to the protected constructor, so code holding only the specification can
    // still create an empty Builder.
    builder.setBuilderSupplier(Builder::new);
    SPECIFICATION = builder.build();
    // Done after build, so only the finished specification is stored, keyed by EndpointType.class.
    InternalUaDataTypeSpecificationMappings.put(EndpointType.class, SPECIFICATION);
  }

  /**
   * The fields of the EndpointType.
   */
  public static enum Fields implements FieldSpecification {
    /**
     * Each of the four fields is a non-optional scalar: value rank -1, no array dimensions and no
     * subtypes. Three are strings declared against the String data type id.
     */
    EndpointUrl("EndpointUrl", String.class, false, UaIds.String, -1, null, false),
    SecurityMode("SecurityMode", MessageSecurityMode.class, false, UaIds.MessageSecurityMode, -1, null, false),
    SecurityPolicyUri("SecurityPolicyUri", String.class, false, UaIds.String, -1, null, false),
    TransportProfileUri("TransportProfileUri", String.class, false, UaIds.String, -1, null, false);

    /**
     * Set once per constant and then only read, through the forwarding getters below.
     */
    private final FieldSpecification delegate;

    /**
     * Only name, Java class, optional flag, data type id, value rank, dimensions and subtype flag
     * are set. Description and maximum string length keep the defaults of
     * FieldSpecification.builder().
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
     * Returns the enum constant itself, since it already is a FieldSpecification.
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
   * All four fields are null after the default constructor and can be set back to null by a
   * setter, set or clear.
   */
  private String f_endpointUrl;

  private MessageSecurityMode f_securityMode;

  private String f_securityPolicyUri;

  private String f_transportProfileUri;

  /**
   * Default constructor.
   */
  public EndpointType() {
  }

  /**
   * Constructor with all fields.
   */
  public EndpointType(String endpointUrl, MessageSecurityMode securityMode, String securityPolicyUri, String transportProfileUri) {
    // Stores the arguments as given, in specification order, without validation. Builder.build
    // depends on this parameter order.
    this.f_endpointUrl = endpointUrl;
    this.f_securityMode = securityMode;
    this.f_securityPolicyUri = securityPolicyUri;
    this.f_transportProfileUri = transportProfileUri;
  }

  public String getEndpointUrl() {
    return f_endpointUrl;
  }

  /**
   * Sets the value of the endpointUrl field.
   */
  public void setEndpointUrl(String value) {
    f_endpointUrl = value;
  }

  public MessageSecurityMode getSecurityMode() {
    return f_securityMode;
  }

  /**
   * Sets the value of the securityMode field.
   */
  public void setSecurityMode(MessageSecurityMode value) {
    f_securityMode = value;
  }

  public String getSecurityPolicyUri() {
    return f_securityPolicyUri;
  }

  /**
   * Sets the value of the securityPolicyUri field.
   */
  public void setSecurityPolicyUri(String value) {
    f_securityPolicyUri = value;
  }

  public String getTransportProfileUri() {
    return f_transportProfileUri;
  }

  /**
   * Sets the value of the transportProfileUri field.
   */
  public void setTransportProfileUri(String value) {
    f_transportProfileUri = value;
  }

  /**
   * super.clone creates the copy, then each field is replaced by StructureUtils.clone of this
   * object's value, so any deeper copying is left to that helper.
   */
  @Override
  public EndpointType clone() {
    EndpointType result = (EndpointType) super.clone();
    result.f_endpointUrl = (String) StructureUtils.clone(f_endpointUrl);
    result.f_securityMode = (MessageSecurityMode) StructureUtils.clone(f_securityMode);
    result.f_securityPolicyUri = (String) StructureUtils.clone(f_securityPolicyUri);
    result.f_transportProfileUri = (String) StructureUtils.clone(f_transportProfileUri);
    return result;
  }

  /**
   * The getClass check keeps subclasses and Builders from being equal to an EndpointType. The four
   * values are compared in order with StructureUtils.scalarOrArrayEquals, and the first mismatch
   * returns false.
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
    EndpointType other = (EndpointType) obj;
    {
      if (!StructureUtils.scalarOrArrayEquals(getEndpointUrl(), other.getEndpointUrl())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSecurityMode(), other.getSecurityMode())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getSecurityPolicyUri(), other.getSecurityPolicyUri())) {
        return false;
      }
    }
    {
      if (!StructureUtils.scalarOrArrayEquals(getTransportProfileUri(), other.getTransportProfileUri())) {
        return false;
      }
    }
    return true;
  }

  /**
   * Hashes the same four values that equals compares. Changing the set of fields in one method
   * without the other would let equal objects hash differently.
   */
  @Override
  public int hashCode() {
    return StructureUtils.hashCode(getEndpointUrl(), getSecurityMode(), getSecurityPolicyUri(), getTransportProfileUri());
  }

  /**
   * super.clear runs before the four fields are nulled, so the instance ends with the same values
   * as a newly built default one.
   */
  @Override
  public void clear() {
    super.clear();
    f_endpointUrl = null;
    f_securityMode = null;
    f_securityPolicyUri = null;
    f_transportProfileUri = null;
  }

  /**
   * Returns the static constant taken from the same UaIds entry as SPECIFICATION's binary encoding
   * id. The other three deprecated id getters work the same way.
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
   * Insertion into a LinkedHashMap keeps specification order, and null values remain as entries,
   * so the result always has exactly four keys. The map cannot be modified, but its values are the
   * live field references.
   */
  @Override
  public Map<FieldSpecification, Object> toFieldsMap() {
    Map<FieldSpecification, Object> result = new LinkedHashMap<FieldSpecification, Object>();
    result.put(Fields.EndpointUrl, getEndpointUrl());
    result.put(Fields.SecurityMode, getSecurityMode());
    result.put(Fields.SecurityPolicyUri, getSecurityPolicyUri());
    result.put(Fields.TransportProfileUri, getTransportProfileUri());
    return Collections.unmodifiableMap(result);
  }

  @Override
  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  /**
   * Gets a new builder for {@link EndpointType}.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Matching is by enum identity against this class's Fields constants. Any other
   * FieldSpecification, including null, ends in the IllegalArgumentException.
   */
  @Override
  public Object get(FieldSpecification field) {
    if (Fields.EndpointUrl.equals(field)) {
      return getEndpointUrl();
    }
    if (Fields.SecurityMode.equals(field)) {
      return getSecurityMode();
    }
    if (Fields.SecurityPolicyUri.equals(field)) {
      return getSecurityPolicyUri();
    }
    if (Fields.TransportProfileUri.equals(field)) {
      return getTransportProfileUri();
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * The cast in each branch runs before the setter, so a mistyped value throws ClassCastException
   * and leaves the field as it was. A null value clears the field.
   */
  @Override
  public void set(FieldSpecification field, Object value) {
    if (Fields.EndpointUrl.equals(field)) {
      setEndpointUrl((String) value);
      return;
    }
    if (Fields.SecurityMode.equals(field)) {
      setSecurityMode((MessageSecurityMode) value);
      return;
    }
    if (Fields.SecurityPolicyUri.equals(field)) {
      setSecurityPolicyUri((String) value);
      return;
    }
    if (Fields.TransportProfileUri.equals(field)) {
      setTransportProfileUri((String) value);
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * Each value passes through StructureUtils.clone on its way into the new builder, the same way
   * clone() copies the fields.
   */
  @Override
  public EndpointType.Builder toBuilder() {
    EndpointType.Builder builder = builder();
    builder.setEndpointUrl((String) StructureUtils.clone(getEndpointUrl()));
    builder.setSecurityMode((MessageSecurityMode) StructureUtils.clone(getSecurityMode()));
    builder.setSecurityPolicyUri((String) StructureUtils.clone(getSecurityPolicyUri()));
    builder.setTransportProfileUri((String) StructureUtils.clone(getTransportProfileUri()));
    return builder;
  }

  /**
   * A builder for {@link EndpointType}.
   */
  public static class Builder extends AbstractStructure.Builder {
    /**
     * Mirrors the structure's four fields, and each starts as null.
     */
    private String f_endpointUrl;

    private MessageSecurityMode f_securityMode;

    private String f_securityPolicyUri;

    private String f_transportProfileUri;

    /**
     * Default constructor.
     */
    protected Builder() {
    }

    public String getEndpointUrl() {
      return f_endpointUrl;
    }

    /**
     * Sets the value of the endpointUrl field.
     */
    public EndpointType.Builder setEndpointUrl(String value) {
      f_endpointUrl = value;
      return this;
    }

    public MessageSecurityMode getSecurityMode() {
      return f_securityMode;
    }

    /**
     * Sets the value of the securityMode field.
     */
    public EndpointType.Builder setSecurityMode(MessageSecurityMode value) {
      f_securityMode = value;
      return this;
    }

    public String getSecurityPolicyUri() {
      return f_securityPolicyUri;
    }

    /**
     * Sets the value of the securityPolicyUri field.
     */
    public EndpointType.Builder setSecurityPolicyUri(String value) {
      f_securityPolicyUri = value;
      return this;
    }

    public String getTransportProfileUri() {
      return f_transportProfileUri;
    }

    /**
     * Sets the value of the transportProfileUri field.
     */
    public EndpointType.Builder setTransportProfileUri(String value) {
      f_transportProfileUri = value;
      return this;
    }

    /**
     * Compares builder contents field by field in specification order. The getClass test rules out
     * equality with an EndpointType.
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
      EndpointType.Builder other = (EndpointType.Builder) obj;
      {
        if (!StructureUtils.scalarOrArrayEquals(getEndpointUrl(), other.getEndpointUrl())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSecurityMode(), other.getSecurityMode())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getSecurityPolicyUri(), other.getSecurityPolicyUri())) {
          return false;
        }
      }
      {
        if (!StructureUtils.scalarOrArrayEquals(getTransportProfileUri(), other.getTransportProfileUri())) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      return StructureUtils.hashCode(getEndpointUrl(), getSecurityMode(), getSecurityPolicyUri(), getTransportProfileUri());
    }

    /**
     * Resolves the field by identity against the Fields constants, as the structure's get does.
     */
    @Override
    public Object get(FieldSpecification field) {
      if (Fields.EndpointUrl.equals(field)) {
        return getEndpointUrl();
      }
      if (Fields.SecurityMode.equals(field)) {
        return getSecurityMode();
      }
      if (Fields.SecurityPolicyUri.equals(field)) {
        return getSecurityPolicyUri();
      }
      if (Fields.TransportProfileUri.equals(field)) {
        return getTransportProfileUri();
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Returns this for chaining. An unknown field throws IllegalArgumentException, and a wrong
     * value type throws ClassCastException before any change.
     */
    @Override
    public EndpointType.Builder set(FieldSpecification field, Object value) {
      if (Fields.EndpointUrl.equals(field)) {
        setEndpointUrl((String) value);
        return this;
      }
      if (Fields.SecurityMode.equals(field)) {
        setSecurityMode((MessageSecurityMode) value);
        return this;
      }
      if (Fields.SecurityPolicyUri.equals(field)) {
        setSecurityPolicyUri((String) value);
        return this;
      }
      if (Fields.TransportProfileUri.equals(field)) {
        setTransportProfileUri((String) value);
        return this;
      }
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    /**
     * Nulls all four values after super.clear and returns this, so the builder can be reused.
     */
    public EndpointType.Builder clear() {
      super.clear();
      f_endpointUrl = null;
      f_securityMode = null;
      f_securityPolicyUri = null;
      f_transportProfileUri = null;
      return this;
    }

    @Override
    public StructureSpecification specification() {
      return SPECIFICATION;
    }

    /**
     * Build a new instance of EndpointType.
     */
    public EndpointType build() {
      // Hands the current values to the all-fields constructor and leaves the builder unchanged,
      // so calling build again yields another instance holding the same values.
      return new EndpointType(
        f_endpointUrl, f_securityMode, f_securityPolicyUri, f_transportProfileUri
      );
    }
  }
}
