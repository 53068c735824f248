/*
 * Callback for ForceKeyRotation on a security group node; it returns nothing and signals failure
 * through StatusException.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

public interface SecurityGroupTypeForceKeyRotationMethod {
  void forceKeyRotation(ServiceContext context, SecurityGroupTypeNode securityGroupTypeNode) throws StatusException;
}
