/*
 * Builds the node for an alarm about an out-of-date trust list, on top of the system off-normal
 * alarm node. It exposes three mandatory properties, TrustListId, LastUpdateTime and
 * UpdateFrequency, each through a node lookup and a typed get and set. Getters read the property's
 * current value and cast it; setters write through the property node. Missing properties and
 * failed writes become RuntimeExceptions. A static initializer, shared by all instances, is
 * applied in afterCreate after the superclass setup.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.TrustListOutOfDateAlarmType;

/**
 * <p>
 * TrustListOutOfDateAlarmTypeNodeBase class.
 * </p>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19297")
public abstract class TrustListOutOfDateAlarmTypeNodeBase extends  com.galbevo.ua.types.opcua.server.SystemOffNormalAlarmTypeNode implements TrustListOutOfDateAlarmType {

	/**
	 * One static slot for every instance of this alarm type; change it before nodes are created,
	 * because afterCreate reads it only once per node.
	 */
	private static GeneratedNodeInitializer<TrustListOutOfDateAlarmTypeNode> trustListOutOfDateAlarmTypeNodeInitializer;

	protected TrustListOutOfDateAlarmTypeNodeBase(NodeManagerUaNode nodeManager,
			NodeId nodeId,
			com.galbevo.ua.stack.builtintypes.QualifiedName browseName,
			com.galbevo.ua.stack.builtintypes.LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// The superclass setup must finish first so that inherited alarm fields exist before the
		// initializer runs.
		super.afterCreate();
		GeneratedNodeInitializer<TrustListOutOfDateAlarmTypeNode> init = getTrustListOutOfDateAlarmTypeNodeInitializer();
		if (init != null) {
			// Throws ClassCastException if the instance is not a TrustListOutOfDateAlarmTypeNode.
			init.init((TrustListOutOfDateAlarmTypeNode)this);
		}
	}

	/**
	 * <p>
	 * Getter for the field <code>trustListOutOfDateAlarmTypeNodeInitializer</code>.
	 * </p>
	 *
	 * @return a
	 *         {@link com.galbevo.ua.server.GeneratedNodeInitializer}
	 *         object.
	 */
	public static GeneratedNodeInitializer<TrustListOutOfDateAlarmTypeNode> getTrustListOutOfDateAlarmTypeNodeInitializer() {
		return trustListOutOfDateAlarmTypeNodeInitializer;
	}

	/**
	 * <p>
	 * Setter for the field <code>trustListOutOfDateAlarmTypeNodeInitializer</code>.
	 * </p>
	 *
	 * @param nodeInitializer
	 *            a
	 *            {@link com.galbevo.ua.server.GeneratedNodeInitializer}
	 *            object.
	 */
	public static void setTrustListOutOfDateAlarmTypeNodeInitializer(GeneratedNodeInitializer<TrustListOutOfDateAlarmTypeNode> nodeInitializer) {
		TrustListOutOfDateAlarmTypeNodeBase.trustListOutOfDateAlarmTypeNodeInitializer = nodeInitializer;
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public UaProperty getTrustListIdNode() {
		// Looks up the TrustListId child property by namespace and browse name; it returns null
		// when the property is absent, which the getter and setter below turn into
		// RuntimeExceptions.
		return (UaProperty) getProperty(getQualifiedName("http://seltevex.org/UA/", "TrustListId"));
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public NodeId getTrustListId() {
		UaVariable node = (UaVariable)getTrustListIdNode();
		if (node == null) {
			throw new RuntimeException("Mandatory node TrustListId does not exist");
		}
		// Unwraps the node's current value through its nested holders to the raw object; an empty
		// value gives null rather than an exception.
		Object value = node.getValue().getValue().getValue();
		if(value != null) {
			return (NodeId)value;
		}
		else {
			return null;
		}
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public void setTrustListId(NodeId value) {
		UaVariable n = (UaVariable)getTrustListIdNode();
		if (n == null) {
			throw new RuntimeException("Setting TrustListId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// Write failures reported as StatusException are rethrown unchecked, with the original
			// as the cause, so the status code can still be read from getCause().
			n.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting TrustListId failed unexpectedly", e);
		}
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public UaProperty getLastUpdateTimeNode() {
		return (UaProperty) getProperty(getQualifiedName("http://seltevex.org/UA/", "LastUpdateTime"));
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public com.galbevo.ua.stack.builtintypes.DateTime getLastUpdateTime() {
		UaVariable node = (UaVariable)getLastUpdateTimeNode();
		if (node == null) {
			throw new RuntimeException("Mandatory node LastUpdateTime does not exist");
		}
		Object value = node.getValue().getValue().getValue();
		if(value != null) {
			// The stored value must be this library's DateTime type; a value of any other type
			// fails this cast with ClassCastException.
			return (com.galbevo.ua.stack.builtintypes.DateTime)value;
		}
		else {
			return null;
		}
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public void setLastUpdateTime(com.galbevo.ua.stack.builtintypes.DateTime value) {
		UaVariable n = (UaVariable)getLastUpdateTimeNode();
		if (n == null) {
			throw new RuntimeException("Setting LastUpdateTime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			n.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting LastUpdateTime failed unexpectedly", e);
		}
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public UaProperty getUpdateFrequencyNode() {
		return (UaProperty) getProperty(getQualifiedName("http://seltevex.org/UA/", "UpdateFrequency"));
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public Double getUpdateFrequency() {
		UaVariable node = (UaVariable)getUpdateFrequencyNode();
		if (node == null) {
			throw new RuntimeException("Mandatory node UpdateFrequency does not exist");
		}
		Object value = node.getValue().getValue().getValue();
		if(value != null) {
			// Returns the boxed Double, so callers must expect null when the property holds no
			// value; unboxing straight into a double would then throw NullPointerException.
			return (Double)value;
		}
		else {
			return null;
		}
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public void setUpdateFrequency(Double value) {
		UaVariable n = (UaVariable)getUpdateFrequencyNode();
		if (n == null) {
			throw new RuntimeException("Setting UpdateFrequency failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// The boxed value is handed to the property node as it is, and null is passed on
			// without any check in this method.
			n.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting UpdateFrequency failed unexpectedly", e);
		}
	}

	/** {@inheritDoc} */
	//Method call
	@Override
	public Variant[] callMethod(
			ServiceContext serviceContext,
			NodeId objectId,
			Variant[] inputArguments,
			StatusCode[] inputArgumentResults,
			DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
		// Forwards every argument unchanged, so method calls on this alarm are handled entirely by
		// the superclass.
		return super.callMethod(serviceContext, objectId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}
