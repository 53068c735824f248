/*
 * Callback for InvalidateKeys on a security group node; failure is signalled by throwing
 * StatusException.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

public interface SecurityGroupTypeInvalidateKeysMethod {
  void invalidateKeys(ServiceContext context, SecurityGroupTypeNode securityGroupTypeNode) throws StatusException;
}
