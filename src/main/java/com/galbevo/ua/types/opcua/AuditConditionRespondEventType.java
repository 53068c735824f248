/*
 * Adds a @Mandatory SelectedResponse property of type UnsignedInteger to AuditConditionEventType.
 * It has a node getter, a value getter and a setter that may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * AuditConditionRespondEventType (i=8927) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=8927")
public interface AuditConditionRespondEventType extends AuditConditionEventType {
	String SELECTED_RESPONSE = "SelectedResponse";

	@Mandatory
	UaProperty getSelectedResponseNode();

	@Mandatory
	UnsignedInteger getSelectedResponse();

	/**
	 * Takes the stack's UnsignedInteger, so Java ints need wrapping first.
	 */
	@Mandatory
	void setSelectedResponse(UnsignedInteger value) throws StatusException;
}
