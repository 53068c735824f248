/*
 * Declares a node type with a mandatory singleton flag property, a mandatory method node that
 * returns strings and an optional method node that takes endpoint descriptions. Each child is
 * reached either as a node object, through the get...Node accessors, or through typed value and
 * call accessors, and the annotations mark which children every instance carries.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.ApplicationDescription;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=26871")
public interface ProvisionableDeviceType extends BaseObjectType {
  String IS_SINGLETON = "IsSingleton";

  /**
   * Angle-bracketed name, unlike the fixed child names here, and no accessor in this interface
   * uses it.
   */
  String APPLICATION_NAME__PLACEHOLDER = "<ApplicationName>";

  String REQUEST_TICKETS = "RequestTickets";

  String SET_REGISTRAR_ENDPOINTS = "SetRegistrarEndpoints";

  @Mandatory
  UaProperty getIsSingletonNode();

  @Mandatory
  Boolean isIsSingleton();

  @Mandatory
  void setIsSingleton(Boolean value) throws StatusException;

  @Mandatory
  UaMethod getRequestTicketsNode();

  /**
   * Carries no presence annotation itself; its method node above is mandatory.
   */
  String[] requestTickets() throws StatusException, ServiceException;

  @Optional
  UaMethod getSetRegistrarEndpointsNode();

  /**
   * Unlike requestTickets, the node behind this call is only optional, and the call returns
   * nothing.
   */
  void setRegistrarEndpoints(ApplicationDescription[] registrarEndpoints) throws ServiceException, StatusException;
}
