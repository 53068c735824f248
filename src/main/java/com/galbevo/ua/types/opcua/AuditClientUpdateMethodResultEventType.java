/*
 * Extends AuditClientEventType with five @Mandatory properties describing a method call. They hold
 * the object and method as NodeId values, a StatusCode, and the input and output arguments as
 * Object arrays. Each property follows the same trio of UaProperty node getter, value getter and
 * setter that may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;

/**
 * AuditClientUpdateMethodResultEventType (i=23926) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23926")
public interface AuditClientUpdateMethodResultEventType extends AuditClientEventType {
	/**
	 * Name constants for the five properties, each matching its accessor stem.
	 */
	String OBJECT_ID = "ObjectId";
	String METHOD_ID = "MethodId";
	String STATUS_CODE_ID = "StatusCodeId";
	String INPUT_ARGUMENTS = "InputArguments";
	String OUTPUT_ARGUMENTS = "OutputArguments";

	@Mandatory
	UaProperty getObjectIdNode();

	@Mandatory
	NodeId getObjectId();

	@Mandatory
	void setObjectId(NodeId value) throws StatusException;

	@Mandatory
	UaProperty getMethodIdNode();

	@Mandatory
	NodeId getMethodId();

	@Mandatory
	void setMethodId(NodeId value) throws StatusException;

	@Mandatory
	UaProperty getStatusCodeIdNode();

	@Mandatory
	StatusCode getStatusCodeId();

	@Mandatory
	void setStatusCodeId(StatusCode value) throws StatusException;

	@Mandatory
	UaProperty getInputArgumentsNode();

	/**
	 * Arguments are untyped Object arrays, so the compiler does not check element types and the
	 * caller must match them.
	 */
	@Mandatory
	Object[] getInputArguments();

	/**
	 * Replaces the whole argument array in one call; the output arguments follow the same pattern
	 * below.
	 */
	@Mandatory
	void setInputArguments(Object[] value) throws StatusException;

	@Mandatory
	UaProperty getOutputArgumentsNode();

	@Mandatory
	Object[] getOutputArguments();

	@Mandatory
	void setOutputArguments(Object[] value) throws StatusException;
}
