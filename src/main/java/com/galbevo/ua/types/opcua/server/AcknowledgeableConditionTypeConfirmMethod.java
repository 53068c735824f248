/*
 * Callback contract that, when registered on AcknowledgeableConditionTypeNodeBase, handles every
 * Confirm call for all nodes of that type in place of onConfirm.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.LocalizedText;

public interface AcknowledgeableConditionTypeConfirmMethod {
 public void confirm(ServiceContext context, AcknowledgeableConditionTypeNode node, ByteString param1, LocalizedText param2) throws StatusException;
}
