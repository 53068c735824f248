/*
 * Extends AuditConditionEventType with a @Mandatory ConditionEventId property as a ByteString and
 * a Comment property as LocalizedText. Each has a UaProperty node getter, a typed getter and a
 * setter that may throw StatusException. The acknowledge and confirm interfaces repeat the same
 * pair.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.LocalizedText;

/**
 * AuditConditionCommentEventType (i=2829) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2829")
public interface AuditConditionCommentEventType extends AuditConditionEventType {
	/**
	 * Name constants; they hold the same strings as those in the acknowledge and confirm
	 * interfaces.
	 */
	String CONDITION_EVENT_ID = "ConditionEventId";
	String COMMENT = "Comment";

	@Mandatory
	UaProperty getConditionEventIdNode();

	@Mandatory
	ByteString getConditionEventId();

	@Mandatory
	void setConditionEventId(ByteString value) throws StatusException;

	@Mandatory
	UaProperty getCommentNode();

	@Mandatory
	LocalizedText getComment();

	@Mandatory
	void setComment(LocalizedText value) throws StatusException;
}
