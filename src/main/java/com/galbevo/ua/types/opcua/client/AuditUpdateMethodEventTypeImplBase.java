/*
 * Client-side base implementation of the update-method audit event, extending AuditEventTypeImpl
 * with mandatory MethodId and InputArguments properties. Both follow the shared pattern: a
 * browse-name lookup through getProperty, a getter that returns null for a missing node and casts
 * the unwrapped value, and a setter that throws RuntimeException for a missing node before calling
 * setValue.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.types.opcua.AuditUpdateMethodEventType;

/**
 * Base class for AuditUpdateMethodEventType (i=2127) OPC UA ObjectType, use {@link AuditUpdateMethodEventType} in client code
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2127")
public abstract class AuditUpdateMethodEventTypeImplBase extends AuditEventTypeImpl implements AuditUpdateMethodEventType {
	/**
	 * Constructor
	 * @param params the parameters needed to build the node
	 */
	protected AuditUpdateMethodEventTypeImplBase(UaNode.Parameters params) {
		super(params);
	}

	@Override
	@Mandatory
	public UaProperty getMethodIdNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MethodId"));
	}

	@Override
	@Mandatory
	public NodeId getMethodId() {
		UaVariable node = getMethodIdNode();
		return node == null ? null : (NodeId) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setMethodId(NodeId value) throws StatusException {
		UaVariable node = getMethodIdNode();
		if (node == null) {
			throw new RuntimeException("Setting MethodId failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	@Override
	@Mandatory
	public UaProperty getInputArgumentsNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "InputArguments"));
	}

	@Override
	@Mandatory
	public Object[] getInputArguments() {
		UaVariable node = getInputArgumentsNode();
		// Any reference-type array passes the Object[] cast because Java arrays are covariant, for
		// example a stored String[]; a scalar or a primitive array makes it throw
		// ClassCastException.
		return node == null ? null : (Object[]) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setInputArguments(Object[] value) throws StatusException {
		UaVariable node = getInputArgumentsNode();
		if (node == null) {
			throw new RuntimeException("Setting InputArguments failed, the Optional node does not exist)");
		}
		// The whole array goes to setValue as one value; its elements are not written
		// individually.
		node.setValue(value);
	}
}
