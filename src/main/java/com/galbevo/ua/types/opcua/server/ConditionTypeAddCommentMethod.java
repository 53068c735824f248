/*
 * Callback contract that attaches a comment to a condition node, given the calling context, the
 * event id it refers to and the comment text.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.LocalizedText;

public interface ConditionTypeAddCommentMethod {
	void addComment(ServiceContext context, ConditionTypeNode node, ByteString eventId, LocalizedText comment)
		throws StatusException;
}
