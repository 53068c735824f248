/*
 * Typed view of a role object whose properties hold identity mapping rules, application URI
 * strings and endpoints, plus three Boolean flags. Applications, identities and endpoints each
 * have add and remove methods that take a single entry, while the property setters replace the
 * whole array. Only Identities and its accessors are marked Mandatory; the other accessors are
 * Optional, and the method calls carry no annotation.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.EndpointType;
import com.galbevo.ua.stack.core.IdentityMappingRuleType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15620")
public interface RoleType extends BaseObjectType {

  String APPLICATIONS = "Applications";

  String IDENTITIES = "Identities";

  String CUSTOM_CONFIGURATION = "CustomConfiguration";

  String ENDPOINTS_EXCLUDE = "EndpointsExclude";

  String ENDPOINTS = "Endpoints";

  String APPLICATIONS_EXCLUDE = "ApplicationsExclude";

  String REMOVE_APPLICATION = "RemoveApplication";

  String REMOVE_ENDPOINT = "RemoveEndpoint";

  String ADD_IDENTITY = "AddIdentity";

  String ADD_ENDPOINT = "AddEndpoint";

  String ADD_APPLICATION = "AddApplication";

  String REMOVE_IDENTITY = "RemoveIdentity";

  @Optional
  UaProperty getApplicationsNode();

  @Optional
  String[] getApplications();

  @Optional
  void setApplications(String[] value) throws StatusException;

  @Mandatory
  UaProperty getIdentitiesNode();

  /**
   * Identities is the one mandatory list; the getter and the setter exchange the whole
   * IdentityMappingRuleType array.
   */
  @Mandatory
  IdentityMappingRuleType[] getIdentities();

  @Mandatory
  void setIdentities(IdentityMappingRuleType[] value) throws StatusException;

  @Optional
  UaProperty getCustomConfigurationNode();

  /**
   * The Boolean flags are boxed, so null is a legal value, and unboxing without a check throws
   * NullPointerException.
   */
  @Optional
  Boolean isCustomConfiguration();

  @Optional
  void setCustomConfiguration(Boolean value) throws StatusException;

  @Optional
  UaProperty getEndpointsExcludeNode();

  @Optional
  Boolean isEndpointsExclude();

  @Optional
  void setEndpointsExclude(Boolean value) throws StatusException;

  @Optional
  UaProperty getEndpointsNode();

  @Optional
  EndpointType[] getEndpoints();

  @Optional
  void setEndpoints(EndpointType[] value) throws StatusException;

  @Optional
  UaProperty getApplicationsExcludeNode();

  @Optional
  Boolean isApplicationsExclude();

  @Optional
  void setApplicationsExclude(Boolean value) throws StatusException;

  @Optional
  UaMethod getRemoveApplicationNode();

  /**
   * Applications are plain URI strings, and removal names an entry by its applicationUri string
   * rather than by position.
   */
  void removeApplication(String applicationUri) throws StatusException, ServiceException;

  @Optional
  UaMethod getRemoveEndpointNode();

  /**
   * Endpoint removal takes a full EndpointType value, not an index or id, mirroring addEndpoint.
   */
  void removeEndpoint(EndpointType endpoint) throws StatusException, ServiceException;

  @Optional
  UaMethod getAddIdentityNode();

  /**
   * Identity rules are added and removed as whole IdentityMappingRuleType values, the same element
   * type held by the Identities array.
   */
  void addIdentity(IdentityMappingRuleType rule) throws StatusException, ServiceException;

  @Optional
  UaMethod getAddEndpointNode();

  void addEndpoint(EndpointType endpoint) throws StatusException, ServiceException;

  @Optional
  UaMethod getAddApplicationNode();

  void addApplication(String applicationUri) throws StatusException, ServiceException;

  @Optional
  UaMethod getRemoveIdentityNode();

  void removeIdentity(IdentityMappingRuleType rule) throws StatusException, ServiceException;
}
