/*
 * Callback contract that, once registered on AcknowledgeableConditionTypeNodeBase, handles every
 * Acknowledge call, whether from a client or internal, in place of the node's own onAcknowledge.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.LocalizedText;

public interface AcknowledgeableConditionTypeAcknowledgeMethod {
 public void acknowledge(ServiceContext context, AcknowledgeableConditionTypeNode node, ByteString param1, LocalizedText param2) throws StatusException;
}
