/*
 * Client-side proxy for a single state node that exposes its state number property, read as an
 * unsigned integer and written back through a paired setter.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.types.opcua.StateType;

/**
 * StateType ObjectType
 * 
 * The base implementation for the type definition i=2307.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2307")
public abstract class StateTypeImplBase extends BaseObjectTypeImpl implements StateType {
	protected StateTypeImplBase(UaNode.Parameters parameters) {
		super(parameters);
	}

	@Mandatory
	public UaProperty getStateNumberNode() {
		// The state number is held in a property found by browse name; the accessors below handle
		// a null lookup.
		return (UaProperty)getProperty(getQualifiedName("http://seltevex.org/UA/", "StateNumber"));
	}

	@Mandatory
	public UnsignedInteger getStateNumber() {
		UaVariable uaVariable = getStateNumberNode();
		if (uaVariable == null) {
			return null;
		} else {
			/* Node exists, try to read the value */
			Object value = uaVariable.getValue().getValue().getValue();
			// Returns the held UnsignedInteger as is. A null held value returns null, and any
			// other type throws ClassCastException.
			return (UnsignedInteger)value;
		}
	}

	@Mandatory
	public void setStateNumber(UnsignedInteger stateNumber) throws StatusException {
		UaVariable uaVariable = getStateNumberNode();
		// Throws an unchecked exception before writing when the property lookup gives null.
		if (uaVariable == null) {
			/* Node does not exist, cannot set the value */
			throw new RuntimeException("Setting StateNumber failed, the Optional node does not exist)");
		}
		Object value = stateNumber;
		uaVariable.setValue(value);
	}
}
