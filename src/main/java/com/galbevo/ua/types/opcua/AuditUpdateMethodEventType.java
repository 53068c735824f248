/*
 * Describes a method-update audit event through two mandatory properties, a method NodeId and an
 * argument array, each with a name constant, a node accessor and a typed getter and setter.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * AuditUpdateMethodEventType (i=2127) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2127")
public interface AuditUpdateMethodEventType extends AuditEventType {
	String METHOD_ID = "MethodId";
	String INPUT_ARGUMENTS = "InputArguments";

	@Mandatory
	UaProperty getMethodIdNode();

	@Mandatory
	NodeId getMethodId();

	@Mandatory
	void setMethodId(NodeId value) throws StatusException;

	@Mandatory
	UaProperty getInputArgumentsNode();

	/**
	 * Typed as Object[], so each element can hold any value type.
	 */
	@Mandatory
	Object[] getInputArguments();

	@Mandatory
	void setInputArguments(Object[] value) throws StatusException;
}
