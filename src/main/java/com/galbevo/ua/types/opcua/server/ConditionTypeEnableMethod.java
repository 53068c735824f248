package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

/**
 * Implementation of the Enable method of ConditionTypeNode, used instead of
 * the node's own onEnable when set.
 * @see com.galbevo.ua.types.opcua.ConditionType#enable()
 */
public interface ConditionTypeEnableMethod {
  /**
   * Replaces onEnable for every ConditionTypeNode while set; node is the instance being enabled.
   */
  void enable(ServiceContext context, ConditionTypeNode node) throws StatusException;
}
