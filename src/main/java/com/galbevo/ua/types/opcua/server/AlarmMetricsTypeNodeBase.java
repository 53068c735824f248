package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.AlarmMetricsType;

/**
 * AlarmMetricsType (i=17279) ObjectType
 * <p>
 * 	Type definition for Alarm Metrics.
 * <p>
 * This abstract class extends {@link BaseObjectTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.AlarmMetricsType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17279")
public abstract class AlarmMetricsTypeNodeBase extends BaseObjectTypeNode implements AlarmMetricsType {
	
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<AlarmMetricsTypeNode> alarmMetricsTypeNodeInitializer;
	
	/**
	 * Implementation of the Reset method.
	 * <p>
	 * 	Reset the alarm metric values.
	 * <p>
	 * If this static field is set, calls to the {@link #reset()} method for
	 * instances of this type use this implementation instead of {@link #onReset(ServiceContext)}.
	 * <p>
	 * If this static field is set, calls to the {@link #reset()} method for
	 * instances of this type use this implementation instead of {@link #onReset(ServiceContext)}.
	 */
	private static AlarmMetricsTypeResetMethod resetMethodImplementation;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected AlarmMetricsTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// The parent runs first so the inherited components exist before this type's children are
		// finished, and the children are finished before the per-type initializer sees the node.
		super.afterCreate();
		// Each child is passed through a null-tolerant call, so a missing component is skipped
		// here rather than failing creation.
		callAfterCreateIfExists(getAverageAlarmRateNode());
		callAfterCreateIfExists(getMaximumAlarmRateNode());
		callAfterCreateIfExists(getMaximumActiveStateNode());
		callAfterCreateIfExists(getAlarmCountNode());
		callAfterCreateIfExists(getMaximumReAlarmCountNode());
		callAfterCreateIfExists(getMaximumUnAckNode());
		callAfterCreateIfExists(getStartTimeNode());
		callAfterCreateIfExists(getCurrentAlarmRateNode());
		// The static initializer runs last, after every child has had its own afterCreate, so it
		// sees fully prepared components; it is shared by all instances of this type.
		GeneratedNodeInitializer<AlarmMetricsTypeNode> initializer = getAlarmMetricsTypeNodeInitializer();
		// The cast assumes every instance is an AlarmMetricsTypeNode; a different subclass of this
		// base would fail here with ClassCastException.
		if (initializer != null) initializer.init((AlarmMetricsTypeNode)this);
	}
	
	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<AlarmMetricsTypeNode> getAlarmMetricsTypeNodeInitializer() { return alarmMetricsTypeNodeInitializer; }
	
	/**
	 * Set the static initializer for this abstract type.
	 * @see #getAlarmMetricsTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setAlarmMetricsTypeNodeInitializer(final GeneratedNodeInitializer<AlarmMetricsTypeNode> value) { alarmMetricsTypeNodeInitializer = value; }

	@Override
	@Mandatory
	
	public AlarmRateVariableTypeNode getAverageAlarmRateNode() {
		// The component is looked up by browse name in the standard namespace on every call; the
		// cast fails with ClassCastException if a component of another node class carries that
		// name.
		return (AlarmRateVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "AverageAlarmRate"));
	}
	
	@Override
	@Mandatory
	
	public Double getAverageAlarmRate() {
		// A missing mandatory node is reported as an unchecked exception instead of returning
		// null.
		UaVariable node = getAverageAlarmRateNode();
		if (node == null)
			throw new RuntimeException("Mandatory node AverageAlarmRate does not exist");
		// The value is read without a null check on the DataValue or Variant, and the cast assumes
		// the variable holds a Double; another data type fails with ClassCastException.
		return (Double)node.getValue().getValue().getValue();
		
	}
	
	@Override
	@Mandatory
	
	public void setAverageAlarmRate(Double value) {
		UaVariable node = getAverageAlarmRateNode();
		if (node == null)
			throw new RuntimeException("Setting AverageAlarmRate failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			// A StatusException from the write is rethrown unchecked, so callers of this setter
			// never see a checked exception.
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting AverageAlarmRate failed unexpectedly", e);
		}
	}

	
	@Override
	@Mandatory
	
	public AlarmRateVariableTypeNode getMaximumAlarmRateNode() {
		return (AlarmRateVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "MaximumAlarmRate"));
	}
	
	@Override
	@Mandatory
	
	public Double getMaximumAlarmRate() {
		UaVariable node = getMaximumAlarmRateNode();
		if (node == null)
			throw new RuntimeException("Mandatory node MaximumAlarmRate does not exist");
		return (Double)node.getValue().getValue().getValue();
		
	}
	
	@Override
	@Mandatory
	
	public void setMaximumAlarmRate(Double value) {
		UaVariable node = getMaximumAlarmRateNode();
		if (node == null)
			throw new RuntimeException("Setting MaximumAlarmRate failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaximumAlarmRate failed unexpectedly", e);
		}
	}

	
	@Override
	@Mandatory
	
	public BaseDataVariableTypeNode getMaximumActiveStateNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "MaximumActiveState"));
	}
	
	@Override
	@Mandatory
	
	public Double getMaximumActiveState() {
		UaVariable node = getMaximumActiveStateNode();
		if (node == null)
			throw new RuntimeException("Mandatory node MaximumActiveState does not exist");
		return (Double)node.getValue().getValue().getValue();
		
	}
	
	@Override
	@Mandatory
	
	public void setMaximumActiveState(Double value) {
		UaVariable node = getMaximumActiveStateNode();
		if (node == null)
			throw new RuntimeException("Setting MaximumActiveState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaximumActiveState failed unexpectedly", e);
		}
	}

	
	@Override
	@Mandatory
	
	public BaseDataVariableTypeNode getAlarmCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "AlarmCount"));
	}
	
	@Override
	@Mandatory
	
	public UnsignedInteger getAlarmCount() {
		UaVariable node = getAlarmCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node AlarmCount does not exist");
		// The cast assumes the variable stores an UnsignedInteger; a plain Long or Integer value
		// fails here.
		return (UnsignedInteger)node.getValue().getValue().getValue();
		
	}
	
	@Override
	@Mandatory
	
	public void setAlarmCount(UnsignedInteger value) {
		UaVariable node = getAlarmCountNode();
		if (node == null)
			throw new RuntimeException("Setting AlarmCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting AlarmCount failed unexpectedly", e);
		}
	}

	
	/**
	 * Auxiliary setter for the field {@link #getAlarmCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setAlarmCount(UnsignedInteger)
	 */
	public void setAlarmCount(long value) {
		// UnsignedInteger.valueOf checks the range, so a value below 0 or above 4294967295 fails
		// before the node is touched.
		setAlarmCount(UnsignedInteger.valueOf(value));
	}
	
	@Override
	@Mandatory
	
	public BaseDataVariableTypeNode getMaximumReAlarmCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "MaximumReAlarmCount"));
	}
	
	@Override
	@Mandatory
	
	public UnsignedInteger getMaximumReAlarmCount() {
		UaVariable node = getMaximumReAlarmCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node MaximumReAlarmCount does not exist");
		return (UnsignedInteger)node.getValue().getValue().getValue();
		
	}
	
	@Override
	@Mandatory
	
	public void setMaximumReAlarmCount(UnsignedInteger value) {
		UaVariable node = getMaximumReAlarmCountNode();
		if (node == null)
			throw new RuntimeException("Setting MaximumReAlarmCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaximumReAlarmCount failed unexpectedly", e);
		}
	}

	
	/**
	 * Auxiliary setter for the field {@link #getMaximumReAlarmCountNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setMaximumReAlarmCount(UnsignedInteger)
	 */
	public void setMaximumReAlarmCount(long value) {
		// Same range rule as setAlarmCount(long): only 0 to 4294967295 converts.
		setMaximumReAlarmCount(UnsignedInteger.valueOf(value));
	}
	
	@Override
	@Mandatory
	
	public BaseDataVariableTypeNode getMaximumUnAckNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "MaximumUnAck"));
	}
	
	@Override
	@Mandatory
	
	public Double getMaximumUnAck() {
		UaVariable node = getMaximumUnAckNode();
		if (node == null)
			throw new RuntimeException("Mandatory node MaximumUnAck does not exist");
		return (Double)node.getValue().getValue().getValue();
		
	}
	
	@Override
	@Mandatory
	
	public void setMaximumUnAck(Double value) {
		UaVariable node = getMaximumUnAckNode();
		if (node == null)
			throw new RuntimeException("Setting MaximumUnAck failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaximumUnAck failed unexpectedly", e);
		}
	}

	
	@Override
	@Mandatory
	
	public BaseDataVariableTypeNode getStartTimeNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "StartTime"));
	}
	
	@Override
	@Mandatory
	
	public DateTime getStartTime() {
		UaVariable node = getStartTimeNode();
		if (node == null)
			throw new RuntimeException("Mandatory node StartTime does not exist");
		// The cast assumes the variable holds a stack DateTime, not a java.util.Date or Calendar.
		return (DateTime)node.getValue().getValue().getValue();
		
	}
	
	@Override
	@Mandatory
	
	public void setStartTime(DateTime value) {
		UaVariable node = getStartTimeNode();
		if (node == null)
			throw new RuntimeException("Setting StartTime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting StartTime failed unexpectedly", e);
		}
	}

	
	@Override
	@Mandatory
	
	public AlarmRateVariableTypeNode getCurrentAlarmRateNode() {
		return (AlarmRateVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "CurrentAlarmRate"));
	}
	
	@Override
	@Mandatory
	
	public Double getCurrentAlarmRate() {
		UaVariable node = getCurrentAlarmRateNode();
		if (node == null)
			throw new RuntimeException("Mandatory node CurrentAlarmRate does not exist");
		return (Double)node.getValue().getValue().getValue();
		
	}
	
	@Override
	@Mandatory
	
	public void setCurrentAlarmRate(Double value) {
		UaVariable node = getCurrentAlarmRateNode();
		if (node == null)
			throw new RuntimeException("Setting CurrentAlarmRate failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting CurrentAlarmRate failed unexpectedly", e);
		}
	}

	
	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// Only the Reset component is handled here; any other method id falls through to the
		// parent class.
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "Reset"), methodId)) {
			// Reset has no input or output arguments, so the inputs are ignored and null is
			// returned as the empty result.
			invokeReset(serviceContext);
			return null;
		}
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
	
	/**
	 * Get the UaMethod Node that represents the Reset method for this type.
	 *
	 * @return the method node
	 * @see #reset()
	 * @see #onReset(ServiceContext)
	 */
	@Override
	@Mandatory
	public UaMethod getResetNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "Reset"));
	}
	
	/**
	 * Handles the abstract Reset method for this type.
	 * <p>
	 * 	Reset the alarm metric values.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @throws StatusException if an error occurs
	 * @see #invokeReset(ServiceContext)
	 * @see #getResetMethodImplementation()
	 * @see #getResetNode()
	 */
	
	protected abstract void onReset(ServiceContext context) throws StatusException;

	/*
	 * (non-Javadoc)
	 * @see com.galbevo.ua.types.opcua.AlarmMetricsType#reset()
	 */
	@Override
	public void reset() throws StatusException {
		// Local calls run with the internal operation context, so an implementation can tell them
		// apart from client calls.
		invokeReset(ServiceContext.INTERNAL_OPERATION_CONTEXT);
	}
	
	/**
	 * Invokes the abstract Reset method for this type.
	 *
	 * <p>If the static method implementation is set
	 * (see {@link #setResetMethodImplementation(AlarmMetricsTypeResetMethod)}),
	 * it is used instead of the instance-specific implementation in {@link #onReset(ServiceContext)}.
	 * @param context the call context
	 * @throws StatusException if an error occurs
	 */
	private void invokeReset(ServiceContext context) throws StatusException {
		// The static implementation, when set, replaces onReset for every instance of this type,
		// not just this one.
		AlarmMetricsTypeResetMethod method = getResetMethodImplementation();
		// The cast assumes this is an AlarmMetricsTypeNode, as in afterCreate.
		if (method != null)
			method.reset(context, (AlarmMetricsTypeNode)this);
		else
			onReset(context);
	}
	
	/**
	 * Get the callback for the Reset method
	 * implementation for entire abstract type.
	 * <p>
	 * 	Reset the alarm metric values.
	 * <p>
	 * If this field is set, calls to the {@link #reset()} method for
	 * instances of this type use this implementation instead of {@link #onReset(ServiceContext)}.
	 *
	 * @see #onReset(ServiceContext context)
	 */
	public static AlarmMetricsTypeResetMethod getResetMethodImplementation() { return resetMethodImplementation; }
	
	/**
	 * Set the callback for the Reset method
	 * implementation for entire abstract type.
	 * <p>
	 * 	Reset the alarm metric values.
	 * <p>
	 * 
	 * @see #getResetMethodImplementation()
	 * @see #onReset(ServiceContext)
	 */
	public static void setResetMethodImplementation(final AlarmMetricsTypeResetMethod value) { resetMethodImplementation = value; }
}
