/*
 * Describes an application's configuration as an indexed structure of nine fields, together with
 * the metadata that builders and encoders use for it. The Fields enum gives each field its slot,
 * Java class, data type and array shape. The static block adds those constants in slot order to a
 * StructureSpecification, sets the type and encoding ids, and registers the finished specification
 * for this class. Getters, setters, constructors and the nested Builder all read and write values
 * by slot number through indexGet and indexSet, so slots 0 to 8 must agree with the Fields indices
 * and the addField order. Slots 0 and 1 are the parent type's configuration version and
 * properties; slots 2 to 8 are added here.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.InternalUaDataTypeSpecificationMappings;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.utils.InternalStructureUtils;
import com.galbevo.ua.stack.utils.MultiDimensionArrayUtils;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.typedictionary.UaDataTypeSpecification;

import java.util.function.Supplier;

/**
 * The configuration information used to describe an application.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23743")
public class ApplicationConfigurationDataType extends BaseConfigurationDataType {

  /**
   * Fluent builder over the same nine-slot layout. Each setter stores its value by slot and
   * returns this builder so calls can chain. The structure being filled comes from the supplier
   * passed in, which both builder() and the builder supplier registered in the static block
   * provide.
   */
  public static class Builder extends BaseConfigurationDataType.Builder {
    protected Builder(final UaDataTypeSpecification specification,
        final Supplier<? extends Structure> supplier) {
      super(specification, supplier);
    }

    /**
     * Slot 0 is shared with the parent type's layout; the override keeps the getter on this
     * Builder type.
     */
    @Override
    public UnsignedInteger getConfigurationVersion() {
      return indexGet(0);
    }

    /**
     * Overrides the parent setter so that a chain keeps this Builder type rather than the parent's
     * builder type.
     */
    @Override
    public ApplicationConfigurationDataType.Builder setConfigurationVersion(
        final UnsignedInteger configurationVersion) {
      indexSet(configurationVersion, 0);
      return this;
    }

    @Override
    public KeyValuePair[] getConfigurationProperties() {
      return indexGet(1);
    }

    /**
     * Returning this Builder type lets a chain go on to setApplicationIdentity and the other
     * setters declared only here; the parent's return type would not allow that.
     */
    @Override
    public ApplicationConfigurationDataType.Builder setConfigurationProperties(
        final KeyValuePair[] configurationProperties) {
      indexSet(configurationProperties, 1);
      return this;
    }

    /**
     * Slots 2 to 8 hold the fields this type adds. Each getter and setter here and in the outer
     * class must use the same slot as its Fields constant.
     */
    public ApplicationIdentityDataType getApplicationIdentity() {
      return indexGet(2);
    }

    /**
     * The application's identity.
     *
     * @param applicationIdentity
     */
    public ApplicationConfigurationDataType.Builder setApplicationIdentity(
        final ApplicationIdentityDataType applicationIdentity) {
      // Slot 2 matches Fields.ApplicationIdentity; changing one without the other would store the
      // value under another field's metadata.
      indexSet(applicationIdentity, 2);
      return this;
    }

    public CertificateGroupDataType[] getCertificateGroups() {
      return indexGet(3);
    }

    /**
     * The certificate groups that the application belongs to.
     *
     * @param certificateGroups
     */
    public ApplicationConfigurationDataType.Builder setCertificateGroups(
        final CertificateGroupDataType[] certificateGroups) {
      indexSet(certificateGroups, 3);
      return this;
    }

    public ServerEndpointDataType[] getServerEndpoints() {
      return indexGet(4);
    }

    /**
     * The endpoints provided by the server.
     *
     * @param serverEndpoints
     */
    public ApplicationConfigurationDataType.Builder setServerEndpoints(
        final ServerEndpointDataType[] serverEndpoints) {
      indexSet(serverEndpoints, 4);
      return this;
    }

    public EndpointDataType[] getClientEndpoints() {
      return indexGet(5);
    }

    /**
     * The client endpoints of the application.
     *
     * @param clientEndpoints
     */
    public ApplicationConfigurationDataType.Builder setClientEndpoints(
        final EndpointDataType[] clientEndpoints) {
      indexSet(clientEndpoints, 5);
      return this;
    }

    public SecuritySettingsDataType[] getSecuritySettings() {
      return indexGet(6);
    }

    /**
     * The security settings of the application.
     *
     * @param securitySettings
     */
    public ApplicationConfigurationDataType.Builder setSecuritySettings(
        final SecuritySettingsDataType[] securitySettings) {
      indexSet(securitySettings, 6);
      return this;
    }

    public UserTokenSettingsDataType[] getUserTokenSettings() {
      return indexGet(7);
    }

    /**
     * The user token settings of the application.
     *
     * @param userTokenSettings
     */
    public ApplicationConfigurationDataType.Builder setUserTokenSettings(
        final UserTokenSettingsDataType[] userTokenSettings) {
      indexSet(userTokenSettings, 7);
      return this;
    }

    public AuthorizationServiceConfigurationDataType[] getAuthorizationServices() {
      return indexGet(8);
    }

    /**
     * The authorization services of the application.
     *
     * @param authorizationServices
     */
    public ApplicationConfigurationDataType.Builder setAuthorizationServices(
        final AuthorizationServiceConfigurationDataType[] authorizationServices) {
      indexSet(authorizationServices, 8);
      return this;
    }

    /**
     * The cast throws ClassCastException if the inherited build returns an object of any other
     * class.
     */
    @Override
    public ApplicationConfigurationDataType build() {
      return (ApplicationConfigurationDataType) super.build();
    }
  }

  /**
   * Per-field metadata for the structure. The constructor arguments run in this order: slot, name,
   * XML name, Java class, optional flag, data type id, value rank, array dimensions, subtype flag
   * and Java array depth. No constant is optional or allows subtypes.
   */
  public static enum Fields implements FieldSpecification {

    /**
     * Scalar field with value rank -1, null array dimensions and Java array depth 0. Its data type
     * id is VersionTime, while the Java value is an UnsignedInteger.
     */
    ConfigurationVersion(0, "ConfigurationVersion", "ConfigurationVersion", UnsignedInteger.class,
        false,
        UaIds.VersionTime, -1, null, false, 0),

    /**
     * Array fields use value rank 1, UaArrayDimensions.valueOf(0) and Java array depth 1, so
     * isArray() returns true. The later array constants follow the same pattern.
     */
    ConfigurationProperties(1, "ConfigurationProperties", "ConfigurationProperties",
        KeyValuePair[].class, false,
        UaIds.KeyValuePair, 1, UaArrayDimensions.valueOf(0), false, 1),

    /**
     * The second scalar field of the nine. It holds a nested structure whose data type id is
     * ApplicationIdentityDataType.
     */
    ApplicationIdentity(2, "ApplicationIdentity", "ApplicationIdentity",
        ApplicationIdentityDataType.class, false,
        UaIds.ApplicationIdentityDataType, -1, null, false, 0),

    CertificateGroups(3, "CertificateGroups", "CertificateGroups",
        CertificateGroupDataType[].class, false,
        UaIds.CertificateGroupDataType, 1, UaArrayDimensions.valueOf(0), false, 1),

    ServerEndpoints(4, "ServerEndpoints", "ServerEndpoints", ServerEndpointDataType[].class, false,
        UaIds.ServerEndpointDataType, 1, UaArrayDimensions.valueOf(0), false, 1),

    ClientEndpoints(5, "ClientEndpoints", "ClientEndpoints", EndpointDataType[].class, false,
        UaIds.EndpointDataType, 1, UaArrayDimensions.valueOf(0), false, 1),

    SecuritySettings(6, "SecuritySettings", "SecuritySettings", SecuritySettingsDataType[].class,
        false,
        UaIds.SecuritySettingsDataType, 1, UaArrayDimensions.valueOf(0), false, 1),

    UserTokenSettings(7, "UserTokenSettings", "UserTokenSettings",
        UserTokenSettingsDataType[].class, false,
        UaIds.UserTokenSettingsDataType, 1, UaArrayDimensions.valueOf(0), false, 1),

    AuthorizationServices(8, "AuthorizationServices", "AuthorizationServices",
        AuthorizationServiceConfigurationDataType[].class, false,
        UaIds.AuthorizationServiceConfigurationDataType, 1, UaArrayDimensions.valueOf(0), false, 1)

    ;

    private final int fieldIndex;

    private final String name;

    private final String xmlName;

    private final Class<?> javaClass;

    private final boolean isOptional;

    private final UaNodeId dataTypeId;

    private final int valueRank;

    private final UaArrayDimensions arrayDimensions;

    private final boolean allowSubTypes;

    /**
     * Number of Java array levels in javaClass: 0 for the scalar fields and 1 for the array
     * fields. isArray() is derived from this value, not from valueRank.
     */
    private final int javaClassDimensions;

    /**
     * Derived once from javaClass by MultiDimensionArrayUtils.getComponentType, then used for the
     * encode type lookup.
     */
    private final Class<?> compositeClass;

    /**
     * Id chosen by InternalStructureUtils.encodeTypeFor from the composite class, the subtype flag
     * and the data type id.
     */
    private final UaNodeId encodeTypeId;

    Fields(final int fieldIndex, final String name, final String xmlName, final Class<?> javaClass,
        final boolean isOptional, final UaNodeId dataTypeId, final int valueRank,
        final UaArrayDimensions arrayDimensions, final boolean allowSubTypes,
        final int javaClassDimensions) {
      this.fieldIndex = fieldIndex;
      this.name = name;
      this.xmlName = xmlName;
      this.javaClass = javaClass;
      this.isOptional = isOptional;
      this.dataTypeId = dataTypeId;
      this.valueRank = valueRank;
      this.arrayDimensions = arrayDimensions;
      this.allowSubTypes = allowSubTypes;
      this.javaClassDimensions = javaClassDimensions;
      // This assignment must come before the next one, which reads compositeClass. Swapping the
      // two would not compile, because the final field would be read before it is assigned.
      this.compositeClass = MultiDimensionArrayUtils.getComponentType(javaClass);
      this.encodeTypeId = InternalStructureUtils.encodeTypeFor(compositeClass, allowSubTypes,
          dataTypeId);
    }

    @Override
    public UaArrayDimensions getArrayDimensions() {
      return arrayDimensions;
    }

    @Override
    public Class<?> getCompositeClass() {
      return compositeClass;
    }

    @Override
    public UaNodeId getDataTypeId() {
      return dataTypeId;
    }

    @Override
    public String getDescription() {
      // None of the nine constants carries a description, so this is null for each of them.
      return null;
    }

    @Override
    public UaNodeId getEncodeTypeId() {
      return encodeTypeId;
    }

    @Override
    public int getFieldIndex() {
      return fieldIndex;
    }

    @Override
    public Class<?> getJavaClass() {
      return javaClass;
    }

    @Override
    public int getJavaClassDimensions() {
      return javaClassDimensions;
    }

    @Override
    public int getMaxStringLength() {
      // No field here sets a string length limit, so this is 0 for every constant.
      return 0;
    }

    @Override
    public String getName() {
      return name;
    }

    @Override
    public String getXmlName() {
      return xmlName;
    }

    @Override
    public int getValueRank() {
      return valueRank;
    }

    @Override
    public boolean isAllowSubTypes() {
      return allowSubTypes;
    }

    @Override
    public boolean isArray() {
      // True for seven of the nine constants; false only for ConfigurationVersion and
      // ApplicationIdentity, whose Java array depth is 0.
      return javaClassDimensions != 0;
    }

    @Override
    public boolean isOptional() {
      return isOptional;
    }
  }

  /**
   * Built once in the static block below. Constructors that take no specification pass this one to
   * the parent, and class initialization assigns it before any instance can be created.
   */
  public static final StructureSpecification SPECIFICATION;

  static {

    final StructureSpecification.Builder builder = StructureSpecification.builder();

    // Fields are added in slot order 0 to 8, the same order as the indices used by indexGet and
    // indexSet throughout the class.
    builder.addField(Fields.ConfigurationVersion);

    builder.addField(Fields.ConfigurationProperties);

    builder.addField(Fields.ApplicationIdentity);

    builder.addField(Fields.CertificateGroups);

    builder.addField(Fields.ServerEndpoints);

    builder.addField(Fields.ClientEndpoints);

    builder.addField(Fields.SecuritySettings);

    builder.addField(Fields.UserTokenSettings);

    builder.addField(Fields.AuthorizationServices);

    // Encoding node ids for the binary, XML and JSON forms of this type.
    builder.setBinaryEncodeId(UaIds.ApplicationConfigurationDataType_DefaultBinary);

    builder.setXmlEncodeId(UaIds.ApplicationConfigurationDataType_DefaultXml);

    builder.setJsonEncodeId(UaIds.ApplicationConfigurationDataType_DefaultJson);

    builder.setTypeId(UaIds.ApplicationConfigurationDataType);

    // Two supertypes are listed: Structure and the parent configuration type.
    builder.addSuperTypeId(UaIds.Structure);

    builder.addSuperTypeId(UaIds.BaseConfigurationDataType);

    builder.setName("ApplicationConfigurationDataType");

    builder.setXmlName("ApplicationConfigurationDataType");

    builder.setJavaClass(ApplicationConfigurationDataType.class);

    builder.setAbstract(false);

    builder.setStructureType(StructureSpecification.StructureType.NORMAL);

    // Factory the specification uses to make builders. Each builder's supplier creates an instance
    // through the protected constructor, bound to the same specification object the factory
    // receives.
    builder.setBuilderSupplier(
        specification -> new ApplicationConfigurationDataType.Builder(specification,
            () -> new ApplicationConfigurationDataType(
                specification)));

    // Assigned before the mapping call below, so the value registered is the finished
    // specification and not null.
    SPECIFICATION = builder.build();

    // Records the pair in InternalUaDataTypeSpecificationMappings, keyed by this class, while the
    // class initializes.
    InternalUaDataTypeSpecificationMappings.put(ApplicationConfigurationDataType.class,
        SPECIFICATION);
  }

  /**
   * Uses the shared SPECIFICATION. This is the constructor that builder() passes as its supplier.
   */
  public ApplicationConfigurationDataType() {
    super(SPECIFICATION);
  }

  /**
   * Used by the registered builder supplier to create instances bound to the specification it is
   * handed.
   */
  protected ApplicationConfigurationDataType(final UaDataTypeSpecification specification) {
    super(specification);
  }

  /**
   * Sets only slots 2 to 8. ConfigurationVersion and ConfigurationProperties are left however the
   * parent constructor leaves them.
   */
  public ApplicationConfigurationDataType(final ApplicationIdentityDataType applicationIdentity,
      final CertificateGroupDataType[] certificateGroups,
      final ServerEndpointDataType[] serverEndpoints, final EndpointDataType[] clientEndpoints,
      final SecuritySettingsDataType[] securitySettings,
      final UserTokenSettingsDataType[] userTokenSettings,
      final AuthorizationServiceConfigurationDataType[] authorizationServices) {
    super(SPECIFICATION);
    this.setApplicationIdentity(applicationIdentity);
    this.setCertificateGroups(certificateGroups);
    this.setServerEndpoints(serverEndpoints);
    this.setClientEndpoints(clientEndpoints);
    this.setSecuritySettings(securitySettings);
    this.setUserTokenSettings(userTokenSettings);
    this.setAuthorizationServices(authorizationServices);
  }

  /**
   * Sets all nine slots in slot order through the setters, including the inherited
   * setConfigurationVersion and setConfigurationProperties.
   */
  public ApplicationConfigurationDataType(final UnsignedInteger configurationVersion,
      final KeyValuePair[] configurationProperties,
      final ApplicationIdentityDataType applicationIdentity,
      final CertificateGroupDataType[] certificateGroups,
      final ServerEndpointDataType[] serverEndpoints, final EndpointDataType[] clientEndpoints,
      final SecuritySettingsDataType[] securitySettings,
      final UserTokenSettingsDataType[] userTokenSettings,
      final AuthorizationServiceConfigurationDataType[] authorizationServices) {
    super(SPECIFICATION);
    this.setConfigurationVersion(configurationVersion);
    this.setConfigurationProperties(configurationProperties);
    this.setApplicationIdentity(applicationIdentity);
    this.setCertificateGroups(certificateGroups);
    this.setServerEndpoints(serverEndpoints);
    this.setClientEndpoints(clientEndpoints);
    this.setSecuritySettings(securitySettings);
    this.setUserTokenSettings(userTokenSettings);
    this.setAuthorizationServices(authorizationServices);
  }

  /**
   * @return the applicationIdentity
   */
  public ApplicationIdentityDataType getApplicationIdentity() {
    // Reads slot 2, the same slot the builder's getApplicationIdentity reads.
    return indexGet(2);
  }

  /**
   * The application's identity.
   *
   * @param applicationIdentity
   *          the applicationIdentity to set
   */
  public void setApplicationIdentity(
      final ApplicationIdentityDataType applicationIdentity) {
    // Writes slot 2, the same slot the builder's setApplicationIdentity writes.
    indexSet(applicationIdentity, 2);
  }

  /**
   * @return the certificateGroups
   */
  public CertificateGroupDataType[] getCertificateGroups() {
    return indexGet(3);
  }

  /**
   * The certificate groups that the application belongs to.
   *
   * @param certificateGroups
   *          the certificateGroups to set
   */
  public void setCertificateGroups(
      final CertificateGroupDataType[] certificateGroups) {
    // Slots 3 to 8 below mirror the builder's slots one for one.
    indexSet(certificateGroups, 3);
  }

  /**
   * @return the serverEndpoints
   */
  public ServerEndpointDataType[] getServerEndpoints() {
    return indexGet(4);
  }

  /**
   * The endpoints provided by the server.
   *
   * @param serverEndpoints
   *          the serverEndpoints to set
   */
  public void setServerEndpoints(
      final ServerEndpointDataType[] serverEndpoints) {
    indexSet(serverEndpoints, 4);
  }

  /**
   * @return the clientEndpoints
   */
  public EndpointDataType[] getClientEndpoints() {
    return indexGet(5);
  }

  /**
   * The client endpoints of the application.
   *
   * @param clientEndpoints
   *          the clientEndpoints to set
   */
  public void setClientEndpoints(
      final EndpointDataType[] clientEndpoints) {
    indexSet(clientEndpoints, 5);
  }

  /**
   * @return the securitySettings
   */
  public SecuritySettingsDataType[] getSecuritySettings() {
    return indexGet(6);
  }

  /**
   * The security settings of the application.
   *
   * @param securitySettings
   *          the securitySettings to set
   */
  public void setSecuritySettings(
      final SecuritySettingsDataType[] securitySettings) {
    indexSet(securitySettings, 6);
  }

  /**
   * @return the userTokenSettings
   */
  public UserTokenSettingsDataType[] getUserTokenSettings() {
    return indexGet(7);
  }

  /**
   * The user token settings of the application.
   *
   * @param userTokenSettings
   *          the userTokenSettings to set
   */
  public void setUserTokenSettings(
      final UserTokenSettingsDataType[] userTokenSettings) {
    indexSet(userTokenSettings, 7);
  }

  /**
   * @return the authorizationServices
   */
  public AuthorizationServiceConfigurationDataType[] getAuthorizationServices() {
    return indexGet(8);
  }

  /**
   * The authorization services of the application.
   *
   * @param authorizationServices
   *          the authorizationServices to set
   */
  public void setAuthorizationServices(
      final AuthorizationServiceConfigurationDataType[] authorizationServices) {
    indexSet(authorizationServices, 8);
  }

  @Override
  public ApplicationConfigurationDataType clone() {
    // The cast throws ClassCastException if the inherited clone returns an object of another
    // class.
    return (ApplicationConfigurationDataType) super.clone();
  }

  /**
   * The supplier is the no-argument constructor, so every instance this builder creates carries
   * SPECIFICATION.
   */
  public static ApplicationConfigurationDataType.Builder builder() {
    return new ApplicationConfigurationDataType.Builder(SPECIFICATION, ApplicationConfigurationDataType::new);
  }

  @Override
  public ApplicationConfigurationDataType.Builder toBuilder() {
    // Narrows the inherited builder type. The cast throws ClassCastException if the inherited
    // toBuilder returns another builder class.
    return (ApplicationConfigurationDataType.Builder) super.toBuilder();
  }
}
