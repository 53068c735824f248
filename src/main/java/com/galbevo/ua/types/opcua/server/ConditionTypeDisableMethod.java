/*
 * Callback contract that disables a condition node for the given calling context.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

public interface ConditionTypeDisableMethod {
	void disable(ServiceContext context, ConditionTypeNode node) throws StatusException;
}
