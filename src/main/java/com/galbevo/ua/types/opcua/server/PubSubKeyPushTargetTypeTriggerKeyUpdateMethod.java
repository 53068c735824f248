/*
 * Callback contract a server registers on the base class to handle TriggerKeyUpdate for every node
 * of this type.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;

public interface PubSubKeyPushTargetTypeTriggerKeyUpdateMethod {

	void triggerKeyUpdate(ServiceContext context,
			PubSubKeyPushTargetTypeNode _node) throws StatusException;

}
