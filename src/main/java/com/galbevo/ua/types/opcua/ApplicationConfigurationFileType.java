/*
 * Describes a configuration-file node type that builds on ConfigurationFileType, so it inherits
 * the versioned close-and-update methods, and adds eight mandatory components. Each component has
 * a node getter returning its UaProperty, a value getter and a setter that can throw the checked
 * StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.UserTokenPolicy;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15550")
public interface ApplicationConfigurationFileType extends ConfigurationFileType {
  /**
   * Each constant equals the name inside its accessor methods, as in getSecurityPolicyUrisNode, so
   * a lookup by this string and a call to the typed getter refer to the same component.
   */
  public static final String SECURITY_POLICY_URIS = "SecurityPolicyUris";
  public static final String USER_TOKEN_TYPES = "UserTokenTypes";
  public static final String CERTIFICATE_TYPES = "CertificateTypes";
  public static final String CERTIFICATE_GROUP_PURPOSES = "CertificateGroupPurposes";
  public static final String AVAILABLE_NETWORKS = "AvailableNetworks";
  public static final String MAX_CERTIFICATE_GROUPS = "MaxCertificateGroups";
  /**
   * AvailablePorts is typed as one String, unlike AvailableNetworks, which is a String array.
   */
  public static final String AVAILABLE_PORTS = "AvailablePorts";
  public static final String MAX_ENDPOINTS = "MaxEndpoints";

  @Mandatory
  UaProperty getSecurityPolicyUrisNode();

  @Mandatory
  String[] getSecurityPolicyUris();

  @Mandatory
  void setSecurityPolicyUris(String[] value) throws StatusException;

  @Mandatory
  UaProperty getUserTokenTypesNode();

  /**
   * UserTokenTypes holds full UserTokenPolicy structures rather than plain identifiers.
   */
  @Mandatory
  UserTokenPolicy[] getUserTokenTypes();

  @Mandatory
  void setUserTokenTypes(UserTokenPolicy[] value) throws StatusException;

  @Mandatory
  UaProperty getCertificateTypesNode();

  @Mandatory
  NodeId[] getCertificateTypes();

  @Mandatory
  void setCertificateTypes(NodeId[] value) throws StatusException;

  @Mandatory
  UaProperty getCertificateGroupPurposesNode();

  @Mandatory
  NodeId[] getCertificateGroupPurposes();

  @Mandatory
  void setCertificateGroupPurposes(NodeId[] value) throws StatusException;

  @Mandatory
  UaProperty getAvailableNetworksNode();

  @Mandatory
  String[] getAvailableNetworks();

  @Mandatory
  void setAvailableNetworks(String[] value) throws StatusException;

  /**
   * MaxCertificateGroups and MaxEndpoints use UnsignedShort, so any value set must fit in 0 to
   * 65535.
   */
  @Mandatory
  UaProperty getMaxCertificateGroupsNode();

  @Mandatory
  UnsignedShort getMaxCertificateGroups();

  @Mandatory
  void setMaxCertificateGroups(UnsignedShort value) throws StatusException;

  @Mandatory
  UaProperty getAvailablePortsNode();

  @Mandatory
  String getAvailablePorts();

  @Mandatory
  void setAvailablePorts(String value) throws StatusException;

  @Mandatory
  UaProperty getMaxEndpointsNode();

  @Mandatory
  UnsignedShort getMaxEndpoints();

  @Mandatory
  void setMaxEndpoints(UnsignedShort value) throws StatusException;
}
