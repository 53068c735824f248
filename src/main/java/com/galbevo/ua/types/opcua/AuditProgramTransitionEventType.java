/*
 * Adds a @Mandatory TransitionNumber property of type UnsignedInteger to
 * AuditUpdateStateEventType. It has a node getter, a value getter and a setter that may throw
 * StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * AuditProgramTransitionEventType (i=11856) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11856")
public interface AuditProgramTransitionEventType extends AuditUpdateStateEventType {
	String TRANSITION_NUMBER = "TransitionNumber";

	@Mandatory
	UaProperty getTransitionNumberNode();

	@Mandatory
	UnsignedInteger getTransitionNumber();

	/**
	 * Takes an UnsignedInteger, so plain Java integers must be wrapped before setting.
	 */
	@Mandatory
	void setTransitionNumber(UnsignedInteger value) throws StatusException;
}
