package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.types.opcua.AlarmConditionType;

/**
 * AlarmConditionType (i=2915) ObjectType
 * <p>
 * This abstract class extends {@link AcknowledgeableConditionTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.AlarmConditionType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2915")
public abstract class AlarmConditionTypeNodeBase extends AcknowledgeableConditionTypeNode implements AlarmConditionType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<AlarmConditionTypeNode> alarmConditionTypeNodeInitializer;

	/**
	 * Implementation of the Silence method.
	 * <p>
	 * If this static field is set, calls to the {@link #silence()} method for
	 * instances of this type use this implementation instead of {@link #onSilence(ServiceContext)}.
	 */
	private static AlarmConditionTypeSilenceMethod silenceMethodImplementation;

	/**
	 * Implementation of the Suppress method.
	 * <p>
	 * If this static field is set, calls to the {@link #suppress()} method for
	 * instances of this type use this implementation instead of {@link #onSuppress(ServiceContext)}.
	 */
	private static AlarmConditionTypeSuppressMethod suppressMethodImplementation;

	/**
	 * Implementation of the Suppress2 method.
	 * <p>
	 * If this static field is set, calls to the {@link #suppress2(LocalizedText)} method for
	 * instances of this type use this implementation instead of {@link #onSuppress2(ServiceContext, LocalizedText)}.
	 */
	private static AlarmConditionTypeSuppress2Method suppress2MethodImplementation;

	/**
	 * Implementation of the Unsuppress method.
	 * <p>
	 * If this static field is set, calls to the {@link #unsuppress()} method for
	 * instances of this type use this implementation instead of {@link #onUnsuppress(ServiceContext)}.
	 */
	private static AlarmConditionTypeUnsuppressMethod unsuppressMethodImplementation;

	/**
	 * Implementation of the Unsuppress2 method.
	 * <p>
	 * If this static field is set, calls to the {@link #unsuppress2(LocalizedText)} method for
	 * instances of this type use this implementation instead of {@link #onUnsuppress2(ServiceContext, LocalizedText)}.
	 */
	private static AlarmConditionTypeUnsuppress2Method unsuppress2MethodImplementation;

	/**
	 * Implementation of the RemoveFromService method.
	 * <p>
	 * If this static field is set, calls to the {@link #removeFromService()} method for
	 * instances of this type use this implementation instead of {@link #onRemoveFromService(ServiceContext)}.
	 */
	private static AlarmConditionTypeRemoveFromServiceMethod removeFromServiceMethodImplementation;

	/**
	 * Implementation of the RemoveFromService2 method.
	 * <p>
	 * If this static field is set, calls to the {@link #removeFromService2(LocalizedText)} method for
	 * instances of this type use this implementation instead of {@link #onRemoveFromService2(ServiceContext, LocalizedText)}.
	 */
	private static AlarmConditionTypeRemoveFromService2Method removeFromService2MethodImplementation;

	/**
	 * Implementation of the PlaceInService method.
	 * <p>
	 * If this static field is set, calls to the {@link #placeInService()} method for
	 * instances of this type use this implementation instead of {@link #onPlaceInService(ServiceContext)}.
	 */
	private static AlarmConditionTypePlaceInServiceMethod placeInServiceMethodImplementation;

	/**
	 * Implementation of the PlaceInService2 method.
	 * <p>
	 * If this static field is set, calls to the {@link #placeInService2(LocalizedText)} method for
	 * instances of this type use this implementation instead of {@link #onPlaceInService2(ServiceContext, LocalizedText)}.
	 */
	private static AlarmConditionTypePlaceInService2Method placeInService2MethodImplementation;

	/**
	 * Implementation of the Reset method.
	 * <p>
	 * If this static field is set, calls to the {@link #reset()} method for
	 * instances of this type use this implementation instead of {@link #onReset(ServiceContext)}.
	 */
	private static AlarmConditionTypeResetMethod resetMethodImplementation;

	/**
	 * Implementation of the Reset2 method.
	 * <p>
	 * If this static field is set, calls to the {@link #reset2(LocalizedText)} method for
	 * instances of this type use this implementation instead of {@link #onReset2(ServiceContext, LocalizedText)}.
	 */
	private static AlarmConditionTypeReset2Method reset2MethodImplementation;

	/**
	 * Implementation of the GetGroupMemberships method.
	 * <p>
	 * If this static field is set, calls to the {@link #getGroupMemberships()} method for
	 * instances of this type use this implementation instead of {@link #onGetGroupMemberships(ServiceContext)}.
	 */
	private static AlarmConditionTypeGetGroupMembershipsMethod getGroupMembershipsMethodImplementation;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected AlarmConditionTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// The parent's afterCreate runs first, so inherited children are set up before this type's
		// own children.
		super.afterCreate();
		// The optional children below may be missing, so each one goes through the null-tolerant
		// helper. The mandatory ones use the same helper.
		callAfterCreateIfExists(getEnabledStateNode());
		callAfterCreateIfExists(getActiveStateNode());
		callAfterCreateIfExists(getSuppressedStateNode());
		callAfterCreateIfExists(getOutOfServiceStateNode());
		callAfterCreateIfExists(getShelvingStateNode());
		callAfterCreateIfExists(getAudibleSoundNode());
		callAfterCreateIfExists(getSilenceStateNode());
		callAfterCreateIfExists(getFirstInGroupFlagNode());
		callAfterCreateIfExists(getFirstInGroupNode());
		callAfterCreateIfExists(getLatchedStateNode());
		callAfterCreateIfExists(getReAlarmRepeatCountNode());
		// The type initializer runs last, after all child nodes have finished afterCreate, so it
		// can read and write their values.
		GeneratedNodeInitializer<AlarmConditionTypeNode> initializer = getAlarmConditionTypeNodeInitializer();
		// The cast assumes every instance of this abstract class is an AlarmConditionTypeNode. A
		// direct subclass that is not one would throw ClassCastException here.
		if (initializer != null) initializer.init((AlarmConditionTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<AlarmConditionTypeNode> getAlarmConditionTypeNodeInitializer() { return alarmConditionTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getAlarmConditionTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setAlarmConditionTypeNodeInitializer(final GeneratedNodeInitializer<AlarmConditionTypeNode> value) { alarmConditionTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public TwoStateVariableTypeNode getEnabledStateNode() {
		// The component is looked up by browse name in this type's namespace. getEnabledState
		// treats a null result as a missing node.
		return (TwoStateVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "EnabledState"));
	}

	@Override
	@Mandatory
	public LocalizedText getEnabledState() {
		UaVariable node = getEnabledStateNode();
		// Mandatory accessors throw when the node is missing. Optional accessors return null
		// instead.
		if (node == null)
			throw new RuntimeException("Mandatory node EnabledState does not exist");
		// This unwraps the node's stored value down to the raw object. The cast throws
		// ClassCastException if the variable holds a value of another type.
		return (LocalizedText) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setEnabledState(LocalizedText value) {
		UaVariable node = getEnabledStateNode();
		// Setters throw for a missing node whether it is mandatory or optional. Only the optional
		// getters tolerate absence.
		if (node == null)
			throw new RuntimeException("Setting EnabledState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting EnabledState failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public TwoStateVariableTypeNode getActiveStateNode() {
		return (TwoStateVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "ActiveState"));
	}

	@Override
	@Mandatory
	public LocalizedText getActiveState() {
		UaVariable node = getActiveStateNode();
		if (node == null)
			throw new RuntimeException("Mandatory node ActiveState does not exist");
		return (LocalizedText) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setActiveState(LocalizedText value) {
		UaVariable node = getActiveStateNode();
		if (node == null)
			throw new RuntimeException("Setting ActiveState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ActiveState failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getInputNodeNode() {
		// InputNode is looked up as a property, not a component. Moving it between those kinds in
		// the model would make this return null.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "InputNode"));
	}

	@Override
	@Mandatory
	public NodeId getInputNode() {
		UaVariable node = getInputNodeNode();
		if (node == null)
			throw new RuntimeException("Mandatory node InputNode does not exist");
		return (NodeId) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setInputNode(NodeId value) {
		UaVariable node = getInputNodeNode();
		if (node == null)
			throw new RuntimeException("Setting InputNode failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting InputNode failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public TwoStateVariableTypeNode getSuppressedStateNode() {
		return (TwoStateVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "SuppressedState"));
	}

	@Override
	@Optional
	public LocalizedText getSuppressedState() {
		UaVariable node = getSuppressedStateNode();
		if (node == null)
			return null;
		return (LocalizedText) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setSuppressedState(LocalizedText value) {
		UaVariable node = getSuppressedStateNode();
		// SuppressedState is optional, but writing it still requires the node to have been
		// created.
		if (node == null)
			throw new RuntimeException("Setting SuppressedState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting SuppressedState failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public TwoStateVariableTypeNode getOutOfServiceStateNode() {
		return (TwoStateVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "OutOfServiceState"));
	}

	@Override
	@Optional
	public LocalizedText getOutOfServiceState() {
		UaVariable node = getOutOfServiceStateNode();
		if (node == null)
			return null;
		return (LocalizedText) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setOutOfServiceState(LocalizedText value) {
		UaVariable node = getOutOfServiceStateNode();
		// OutOfServiceState must exist to be written. Reading it when it is missing gives null
		// instead.
		if (node == null)
			throw new RuntimeException("Setting OutOfServiceState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting OutOfServiceState failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public ShelvedStateMachineTypeNode getShelvingStateNode() {
		// ShelvingState is a state machine object, so only the node accessor exists, with no value
		// getter or setter.
		return (ShelvedStateMachineTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "ShelvingState"));
	}

	@Override
	@Mandatory
	public UaProperty getSuppressedOrShelvedNode() {
		// SuppressedOrShelved is a property like InputNode, and it is mandatory even though the
		// suppression and shelving nodes it summarises are optional.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "SuppressedOrShelved"));
	}

	@Override
	@Mandatory
	public Boolean isSuppressedOrShelved() {
		UaVariable node = getSuppressedOrShelvedNode();
		if (node == null)
			throw new RuntimeException("Mandatory node SuppressedOrShelved does not exist");
		return (Boolean) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setSuppressedOrShelved(Boolean value) {
		UaVariable node = getSuppressedOrShelvedNode();
		if (node == null)
			throw new RuntimeException("Setting SuppressedOrShelved failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting SuppressedOrShelved failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getMaxTimeShelvedNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxTimeShelved"));
	}

	@Override
	@Optional
	public Double getMaxTimeShelved() {
		UaVariable node = getMaxTimeShelvedNode();
		if (node == null)
			return null;
		// MaxTimeShelved is read as a Double. Any other numeric type in the variable throws on
		// this cast.
		return (Double) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setMaxTimeShelved(Double value) {
		UaVariable node = getMaxTimeShelvedNode();
		if (node == null)
			throw new RuntimeException("Setting MaxTimeShelved failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting MaxTimeShelved failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getAudibleEnabledNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "AudibleEnabled"));
	}

	@Override
	@Optional
	public Boolean isAudibleEnabled() {
		UaVariable node = getAudibleEnabledNode();
		if (node == null)
			return null;
		return (Boolean) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setAudibleEnabled(Boolean value) {
		UaVariable node = getAudibleEnabledNode();
		// AudibleEnabled must exist to be written. Reading it when it is missing gives null.
		if (node == null)
			throw new RuntimeException("Setting AudibleEnabled failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting AudibleEnabled failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public AudioVariableTypeNode getAudibleSoundNode() {
		return (AudioVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "AudibleSound"));
	}

	@Override
	@Optional
	public ByteString getAudibleSound() {
		UaVariable node = getAudibleSoundNode();
		if (node == null)
			return null;
		// The sound is read as a ByteString from the audio variable component.
		return (ByteString) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setAudibleSound(ByteString value) {
		UaVariable node = getAudibleSoundNode();
		if (node == null)
			throw new RuntimeException("Setting AudibleSound failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting AudibleSound failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public TwoStateVariableTypeNode getSilenceStateNode() {
		return (TwoStateVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "SilenceState"));
	}

	@Override
	@Optional
	public LocalizedText getSilenceState() {
		UaVariable node = getSilenceStateNode();
		if (node == null)
			return null;
		return (LocalizedText) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setSilenceState(LocalizedText value) {
		UaVariable node = getSilenceStateNode();
		if (node == null)
			throw new RuntimeException("Setting SilenceState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting SilenceState failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getOnDelayNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "OnDelay"));
	}

	@Override
	@Optional
	public Double getOnDelay() {
		UaVariable node = getOnDelayNode();
		if (node == null)
			return null;
		// OnDelay is read as a Double, with the same cast rule as MaxTimeShelved.
		return (Double) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setOnDelay(Double value) {
		UaVariable node = getOnDelayNode();
		if (node == null)
			throw new RuntimeException("Setting OnDelay failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting OnDelay failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getOffDelayNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "OffDelay"));
	}

	@Override
	@Optional
	public Double getOffDelay() {
		UaVariable node = getOffDelayNode();
		if (node == null)
			return null;
		// OffDelay is read as a Double, with the same cast rule as OnDelay.
		return (Double) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setOffDelay(Double value) {
		UaVariable node = getOffDelayNode();
		if (node == null)
			throw new RuntimeException("Setting OffDelay failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting OffDelay failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public BaseDataVariableTypeNode getFirstInGroupFlagNode() {
		// FirstInGroupFlag is a component variable, unlike the property-based options.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "FirstInGroupFlag"));
	}

	@Override
	@Optional
	public Boolean isFirstInGroupFlag() {
		UaVariable node = getFirstInGroupFlagNode();
		if (node == null)
			return null;
		return (Boolean) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setFirstInGroupFlag(Boolean value) {
		UaVariable node = getFirstInGroupFlagNode();
		if (node == null)
			throw new RuntimeException("Setting FirstInGroupFlag failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting FirstInGroupFlag failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public AlarmGroupTypeNode getFirstInGroupNode() {
		// FirstInGroup is an alarm group object, so it has a node accessor only.
		return (AlarmGroupTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "FirstInGroup"));
	}

	@Override
	@Optional
	public TwoStateVariableTypeNode getLatchedStateNode() {
		return (TwoStateVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "LatchedState"));
	}

	@Override
	@Optional
	public LocalizedText getLatchedState() {
		UaVariable node = getLatchedStateNode();
		if (node == null)
			return null;
		return (LocalizedText) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setLatchedState(LocalizedText value) {
		UaVariable node = getLatchedStateNode();
		// LatchedState must exist to be written. Reading it when it is missing gives null.
		if (node == null)
			throw new RuntimeException("Setting LatchedState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting LatchedState failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public UaProperty getReAlarmTimeNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ReAlarmTime"));
	}

	@Override
	@Optional
	public Double getReAlarmTime() {
		UaVariable node = getReAlarmTimeNode();
		if (node == null)
			return null;
		// ReAlarmTime is read as a Double, with the same cast rule as the delay properties.
		return (Double) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setReAlarmTime(Double value) {
		UaVariable node = getReAlarmTimeNode();
		if (node == null)
			throw new RuntimeException("Setting ReAlarmTime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ReAlarmTime failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public BaseDataVariableTypeNode getReAlarmRepeatCountNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "ReAlarmRepeatCount"));
	}

	@Override
	@Optional
	public Short getReAlarmRepeatCount() {
		UaVariable node = getReAlarmRepeatCountNode();
		if (node == null)
			return null;
		// The stored value must be a Short. A variable holding another integer width fails this
		// cast.
		return (Short) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setReAlarmRepeatCount(Short value) {
		UaVariable node = getReAlarmRepeatCountNode();
		if (node == null)
			throw new RuntimeException("Setting ReAlarmRepeatCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ReAlarmRepeatCount failed unexpectedly", e);
		}
	}

	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// Each branch compares the called method id with this node's method component of that
		// browse name. The first match handles the call and returns. A method added to this type
		// needs its own branch here, or the call falls through to the parent.
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "Silence"), methodId)) {
			invokeSilence(serviceContext);
			// Silence has no output arguments, so this returns null instead of a result array.
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "Suppress"), methodId)) {
			invokeSuppress(serviceContext);
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "Suppress2"), methodId)) {
			// Suppress2 expects its comment as the first input argument. The value is cast to
			// LocalizedText, so an argument of another type throws ClassCastException before any
			// handler runs.
			invokeSuppress2(serviceContext, (LocalizedText) inputArguments[0].getValue());
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "Unsuppress"), methodId)) {
			invokeUnsuppress(serviceContext);
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "Unsuppress2"), methodId)) {
			// Unsuppress2 reads its comment from the first input argument, with the same
			// LocalizedText cast as Suppress2.
			invokeUnsuppress2(serviceContext, (LocalizedText) inputArguments[0].getValue());
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "RemoveFromService"), methodId)) {
			invokeRemoveFromService(serviceContext);
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "RemoveFromService2"), methodId)) {
			// RemoveFromService2 takes its comment from the first input argument, with the same
			// LocalizedText cast as Suppress2.
			invokeRemoveFromService2(serviceContext, (LocalizedText) inputArguments[0].getValue());
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "PlaceInService"), methodId)) {
			invokePlaceInService(serviceContext);
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "PlaceInService2"), methodId)) {
			// PlaceInService2 takes its comment from the first input argument, with the same
			// LocalizedText cast as Suppress2.
			invokePlaceInService2(serviceContext, (LocalizedText) inputArguments[0].getValue());
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "Reset"), methodId)) {
			invokeReset(serviceContext);
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "Reset2"), methodId)) {
			// Reset2 takes its comment from the first input argument, with the same LocalizedText
			// cast as Suppress2.
			invokeReset2(serviceContext, (LocalizedText) inputArguments[0].getValue());
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "GetGroupMemberships"), methodId)) {
			// GetGroupMemberships is the only method here with a result. The whole NodeId array
			// goes into one Variant, so the caller receives exactly one output argument that holds
			// the array.
			return new Variant[] { new Variant(invokeGetGroupMemberships(serviceContext)) };
		}
		// A method id that matches none of the components above is passed to the parent type, so
		// methods inherited from the acknowledgeable condition type still dispatch.
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}

	/**
	 * Get the UaMethod Node that represents the Silence method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getSilenceNode() {
		// The Silence method component is optional. This cast is to the generic UaMethod because
		// the method node has no type of its own here.
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "Silence"));
	}

	/**
	 * Handles the abstract Silence method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @throws StatusException if an error occurs
	 */
	protected abstract void onSilence(ServiceContext context) throws StatusException;

	@Override
	public void silence() throws StatusException {
		// Server-side calls run with the internal operation context, not a client's call context.
		// Handlers that depend on the caller's session must allow for this.
		invokeSilence(ServiceContext.INTERNAL_OPERATION_CONTEXT);
	}

	private void invokeSilence(ServiceContext context) throws StatusException {
		// The static implementation is read on every call rather than cached. Setting or clearing
		// it later affects existing nodes at once, and it is shared by every instance of the type.
		AlarmConditionTypeSilenceMethod method = getSilenceMethodImplementation();
		// When a static implementation is set, onSilence is never called. Setting the static field
		// back to null restores the onSilence path.
		if (method != null)
			method.silence(context, (AlarmConditionTypeNode)this);
		else
			onSilence(context);
	}

	/**
	 * Get the callback for the Silence method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #silence} method for
	 * instances of this type use this implementation instead of {@link #onSilence}.
	 */
	public static AlarmConditionTypeSilenceMethod getSilenceMethodImplementation() { return silenceMethodImplementation; }

	/**
	 * Set the callback for the Silence method implementation for entire abstract type.
	 *
	 * @see #getSilenceMethodImplementation()
	 */
	public static void setSilenceMethodImplementation(final AlarmConditionTypeSilenceMethod value) { silenceMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the Suppress method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getSuppressNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "Suppress"));
	}

	/**
	 * Handles the abstract Suppress method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @throws StatusException if an error occurs
	 */
	protected abstract void onSuppress(ServiceContext context) throws StatusException;

	@Override
	public void suppress() throws StatusException {
		invokeSuppress(ServiceContext.INTERNAL_OPERATION_CONTEXT);
	}

	private void invokeSuppress(ServiceContext context) throws StatusException {
		AlarmConditionTypeSuppressMethod method = getSuppressMethodImplementation();
		// Same precedence as Silence: the static implementation, if set, replaces the abstract
		// onSuppress.
		if (method != null)
			method.suppress(context, (AlarmConditionTypeNode)this);
		else
			onSuppress(context);
	}

	/**
	 * Get the callback for the Suppress method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #suppress} method for
	 * instances of this type use this implementation instead of {@link #onSuppress}.
	 */
	public static AlarmConditionTypeSuppressMethod getSuppressMethodImplementation() { return suppressMethodImplementation; }

	/**
	 * Set the callback for the Suppress method implementation for entire abstract type.
	 *
	 * @see #getSuppressMethodImplementation()
	 */
	public static void setSuppressMethodImplementation(final AlarmConditionTypeSuppressMethod value) { suppressMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the Suppress2 method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getSuppress2Node() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "Suppress2"));
	}

	/**
	 * Handles the abstract Suppress2 method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param comment the comment argument
	 * @throws StatusException if an error occurs
	 */
	protected void onSuppress2(ServiceContext context, final LocalizedText comment) throws StatusException {
		// Unlike onSuppress, this is not abstract. Unless a subclass overrides it or a static
		// implementation is set, every Suppress2 call, from a client or internal, fails with
		// Bad_NotImplemented.
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	public void suppress2(final LocalizedText comment) throws StatusException {
		invokeSuppress2(ServiceContext.INTERNAL_OPERATION_CONTEXT, comment);
	}

	private void invokeSuppress2(ServiceContext context, final LocalizedText comment) throws StatusException {
		AlarmConditionTypeSuppress2Method method = getSuppress2MethodImplementation();
		// A static implementation replaces onSuppress2 entirely, including its default refusal.
		if (method != null)
			method.suppress2(context, (AlarmConditionTypeNode)this, comment);
		else
			onSuppress2(context, comment);
	}

	/**
	 * Get the callback for the Suppress2 method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #suppress2} method for
	 * instances of this type use this implementation instead of {@link #onSuppress2}.
	 */
	public static AlarmConditionTypeSuppress2Method getSuppress2MethodImplementation() { return suppress2MethodImplementation; }

	/**
	 * Set the callback for the Suppress2 method implementation for entire abstract type.
	 *
	 * @see #getSuppress2MethodImplementation()
	 */
	public static void setSuppress2MethodImplementation(final AlarmConditionTypeSuppress2Method value) { suppress2MethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the Unsuppress method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getUnsuppressNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "Unsuppress"));
	}

	/**
	 * Handles the abstract Unsuppress method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @throws StatusException if an error occurs
	 */
	protected abstract void onUnsuppress(ServiceContext context) throws StatusException;

	@Override
	public void unsuppress() throws StatusException {
		invokeUnsuppress(ServiceContext.INTERNAL_OPERATION_CONTEXT);
	}

	private void invokeUnsuppress(ServiceContext context) throws StatusException {
		AlarmConditionTypeUnsuppressMethod method = getUnsuppressMethodImplementation();
		// Same precedence as Silence: the static implementation, if set, replaces the abstract
		// onUnsuppress.
		if (method != null)
			method.unsuppress(context, (AlarmConditionTypeNode)this);
		else
			onUnsuppress(context);
	}

	/**
	 * Get the callback for the Unsuppress method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #unsuppress} method for
	 * instances of this type use this implementation instead of {@link #onUnsuppress}.
	 */
	public static AlarmConditionTypeUnsuppressMethod getUnsuppressMethodImplementation() { return unsuppressMethodImplementation; }

	/**
	 * Set the callback for the Unsuppress method implementation for entire abstract type.
	 *
	 * @see #getUnsuppressMethodImplementation()
	 */
	public static void setUnsuppressMethodImplementation(final AlarmConditionTypeUnsuppressMethod value) { unsuppressMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the Unsuppress2 method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getUnsuppress2Node() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "Unsuppress2"));
	}

	/**
	 * Handles the abstract Unsuppress2 method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param comment the comment argument
	 * @throws StatusException if an error occurs
	 */
	protected void onUnsuppress2(ServiceContext context, final LocalizedText comment) throws StatusException {
		// This defaults to refusing with Bad_NotImplemented unless it is overridden or a static
		// implementation is set.
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	public void unsuppress2(final LocalizedText comment) throws StatusException {
		invokeUnsuppress2(ServiceContext.INTERNAL_OPERATION_CONTEXT, comment);
	}

	private void invokeUnsuppress2(ServiceContext context, final LocalizedText comment) throws StatusException {
		AlarmConditionTypeUnsuppress2Method method = getUnsuppress2MethodImplementation();
		if (method != null)
			method.unsuppress2(context, (AlarmConditionTypeNode)this, comment);
		else
			onUnsuppress2(context, comment);
	}

	/**
	 * Get the callback for the Unsuppress2 method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #unsuppress2} method for
	 * instances of this type use this implementation instead of {@link #onUnsuppress2}.
	 */
	public static AlarmConditionTypeUnsuppress2Method getUnsuppress2MethodImplementation() { return unsuppress2MethodImplementation; }

	/**
	 * Set the callback for the Unsuppress2 method implementation for entire abstract type.
	 *
	 * @see #getUnsuppress2MethodImplementation()
	 */
	public static void setUnsuppress2MethodImplementation(final AlarmConditionTypeUnsuppress2Method value) { unsuppress2MethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the RemoveFromService method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getRemoveFromServiceNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "RemoveFromService"));
	}

	/**
	 * Handles the abstract RemoveFromService method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @throws StatusException if an error occurs
	 */
	protected abstract void onRemoveFromService(ServiceContext context) throws StatusException;

	@Override
	public void removeFromService() throws StatusException {
		invokeRemoveFromService(ServiceContext.INTERNAL_OPERATION_CONTEXT);
	}

	private void invokeRemoveFromService(ServiceContext context) throws StatusException {
		AlarmConditionTypeRemoveFromServiceMethod method = getRemoveFromServiceMethodImplementation();
		// Same precedence as Silence: the static implementation, if set, replaces the abstract
		// onRemoveFromService.
		if (method != null)
			method.removeFromService(context, (AlarmConditionTypeNode)this);
		else
			onRemoveFromService(context);
	}

	/**
	 * Get the callback for the RemoveFromService method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #removeFromService} method for
	 * instances of this type use this implementation instead of {@link #onRemoveFromService}.
	 */
	public static AlarmConditionTypeRemoveFromServiceMethod getRemoveFromServiceMethodImplementation() { return removeFromServiceMethodImplementation; }

	/**
	 * Set the callback for the RemoveFromService method implementation for entire abstract type.
	 *
	 * @see #getRemoveFromServiceMethodImplementation()
	 */
	public static void setRemoveFromServiceMethodImplementation(final AlarmConditionTypeRemoveFromServiceMethod value) { removeFromServiceMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the RemoveFromService2 method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getRemoveFromService2Node() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "RemoveFromService2"));
	}

	/**
	 * Handles the abstract RemoveFromService2 method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param comment the comment argument
	 * @throws StatusException if an error occurs
	 */
	protected void onRemoveFromService2(ServiceContext context, final LocalizedText comment) throws StatusException {
		// This defaults to refusing with Bad_NotImplemented, the same as the other comment-taking
		// methods.
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	public void removeFromService2(final LocalizedText comment) throws StatusException {
		invokeRemoveFromService2(ServiceContext.INTERNAL_OPERATION_CONTEXT, comment);
	}

	private void invokeRemoveFromService2(ServiceContext context, final LocalizedText comment) throws StatusException {
		AlarmConditionTypeRemoveFromService2Method method = getRemoveFromService2MethodImplementation();
		if (method != null)
			method.removeFromService2(context, (AlarmConditionTypeNode)this, comment);
		else
			onRemoveFromService2(context, comment);
	}

	/**
	 * Get the callback for the RemoveFromService2 method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #removeFromService2} method for
	 * instances of this type use this implementation instead of {@link #onRemoveFromService2}.
	 */
	public static AlarmConditionTypeRemoveFromService2Method getRemoveFromService2MethodImplementation() { return removeFromService2MethodImplementation; }

	/**
	 * Set the callback for the RemoveFromService2 method implementation for entire abstract type.
	 *
	 * @see #getRemoveFromService2MethodImplementation()
	 */
	public static void setRemoveFromService2MethodImplementation(final AlarmConditionTypeRemoveFromService2Method value) { removeFromService2MethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the PlaceInService method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getPlaceInServiceNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "PlaceInService"));
	}

	/**
	 * Handles the abstract PlaceInService method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @throws StatusException if an error occurs
	 */
	protected abstract void onPlaceInService(ServiceContext context) throws StatusException;

	@Override
	public void placeInService() throws StatusException {
		invokePlaceInService(ServiceContext.INTERNAL_OPERATION_CONTEXT);
	}

	private void invokePlaceInService(ServiceContext context) throws StatusException {
		AlarmConditionTypePlaceInServiceMethod method = getPlaceInServiceMethodImplementation();
		// Same precedence as Silence: the static implementation, if set, replaces the abstract
		// onPlaceInService.
		if (method != null)
			method.placeInService(context, (AlarmConditionTypeNode)this);
		else
			onPlaceInService(context);
	}

	/**
	 * Get the callback for the PlaceInService method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #placeInService} method for
	 * instances of this type use this implementation instead of {@link #onPlaceInService}.
	 */
	public static AlarmConditionTypePlaceInServiceMethod getPlaceInServiceMethodImplementation() { return placeInServiceMethodImplementation; }

	/**
	 * Set the callback for the PlaceInService method implementation for entire abstract type.
	 *
	 * @see #getPlaceInServiceMethodImplementation()
	 */
	public static void setPlaceInServiceMethodImplementation(final AlarmConditionTypePlaceInServiceMethod value) { placeInServiceMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the PlaceInService2 method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getPlaceInService2Node() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "PlaceInService2"));
	}

	/**
	 * Handles the abstract PlaceInService2 method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param comment the comment argument
	 * @throws StatusException if an error occurs
	 */
	protected void onPlaceInService2(ServiceContext context, final LocalizedText comment) throws StatusException {
		// This defaults to refusing with Bad_NotImplemented, the same as the other comment-taking
		// methods.
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	public void placeInService2(final LocalizedText comment) throws StatusException {
		invokePlaceInService2(ServiceContext.INTERNAL_OPERATION_CONTEXT, comment);
	}

	private void invokePlaceInService2(ServiceContext context, final LocalizedText comment) throws StatusException {
		AlarmConditionTypePlaceInService2Method method = getPlaceInService2MethodImplementation();
		if (method != null)
			method.placeInService2(context, (AlarmConditionTypeNode)this, comment);
		else
			onPlaceInService2(context, comment);
	}

	/**
	 * Get the callback for the PlaceInService2 method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #placeInService2} method for
	 * instances of this type use this implementation instead of {@link #onPlaceInService2}.
	 */
	public static AlarmConditionTypePlaceInService2Method getPlaceInService2MethodImplementation() { return placeInService2MethodImplementation; }

	/**
	 * Set the callback for the PlaceInService2 method implementation for entire abstract type.
	 *
	 * @see #getPlaceInService2MethodImplementation()
	 */
	public static void setPlaceInService2MethodImplementation(final AlarmConditionTypePlaceInService2Method value) { placeInService2MethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the Reset method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getResetNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "Reset"));
	}

	/**
	 * Handles the abstract Reset method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @throws StatusException if an error occurs
	 */
	protected abstract void onReset(ServiceContext context) throws StatusException;

	@Override
	public void reset() throws StatusException {
		invokeReset(ServiceContext.INTERNAL_OPERATION_CONTEXT);
	}

	private void invokeReset(ServiceContext context) throws StatusException {
		AlarmConditionTypeResetMethod method = getResetMethodImplementation();
		// Same precedence as Silence: the static implementation, if set, replaces the abstract
		// onReset.
		if (method != null)
			method.reset(context, (AlarmConditionTypeNode)this);
		else
			onReset(context);
	}

	/**
	 * Get the callback for the Reset method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #reset} method for
	 * instances of this type use this implementation instead of {@link #onReset}.
	 */
	public static AlarmConditionTypeResetMethod getResetMethodImplementation() { return resetMethodImplementation; }

	/**
	 * Set the callback for the Reset method implementation for entire abstract type.
	 *
	 * @see #getResetMethodImplementation()
	 */
	public static void setResetMethodImplementation(final AlarmConditionTypeResetMethod value) { resetMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the Reset2 method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getReset2Node() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "Reset2"));
	}

	/**
	 * Handles the abstract Reset2 method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @param comment the comment argument
	 * @throws StatusException if an error occurs
	 */
	protected void onReset2(ServiceContext context, final LocalizedText comment) throws StatusException {
		// This defaults to refusing with Bad_NotImplemented, the same as the other comment-taking
		// methods.
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	public void reset2(final LocalizedText comment) throws StatusException {
		invokeReset2(ServiceContext.INTERNAL_OPERATION_CONTEXT, comment);
	}

	private void invokeReset2(ServiceContext context, final LocalizedText comment) throws StatusException {
		AlarmConditionTypeReset2Method method = getReset2MethodImplementation();
		if (method != null)
			method.reset2(context, (AlarmConditionTypeNode)this, comment);
		else
			onReset2(context, comment);
	}

	/**
	 * Get the callback for the Reset2 method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #reset2} method for
	 * instances of this type use this implementation instead of {@link #onReset2}.
	 */
	public static AlarmConditionTypeReset2Method getReset2MethodImplementation() { return reset2MethodImplementation; }

	/**
	 * Set the callback for the Reset2 method implementation for entire abstract type.
	 *
	 * @see #getReset2MethodImplementation()
	 */
	public static void setReset2MethodImplementation(final AlarmConditionTypeReset2Method value) { reset2MethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the GetGroupMemberships method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getGetGroupMembershipsNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "GetGroupMemberships"));
	}

	/**
	 * Handles the abstract GetGroupMemberships method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @return the result of the call
	 * @throws StatusException if an error occurs
	 */
	protected NodeId[] onGetGroupMemberships(ServiceContext context) throws StatusException {
		// Without an override or a static implementation, both client calls and
		// getGroupMemberships() fail with Bad_NotImplemented.
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	public NodeId[] getGroupMemberships() throws StatusException {
		// Internal calls go through the same dispatch as client calls, so they see the same static
		// implementation or default refusal.
		return invokeGetGroupMemberships(ServiceContext.INTERNAL_OPERATION_CONTEXT);
	}

	private NodeId[] invokeGetGroupMemberships(ServiceContext context) throws StatusException {
		// A static implementation takes precedence over onGetGroupMemberships. Its array is
		// returned as is and becomes the single output argument in callMethod.
		AlarmConditionTypeGetGroupMembershipsMethod method = getGetGroupMembershipsMethodImplementation();
		if (method != null)
			return method.getGroupMemberships(context, (AlarmConditionTypeNode)this);
		else
			return onGetGroupMemberships(context);
	}

	/**
	 * Get the callback for the GetGroupMemberships method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #getGroupMemberships} method for
	 * instances of this type use this implementation instead of {@link #onGetGroupMemberships}.
	 */
	public static AlarmConditionTypeGetGroupMembershipsMethod getGetGroupMembershipsMethodImplementation() { return getGroupMembershipsMethodImplementation; }

	/**
	 * Set the callback for the GetGroupMemberships method implementation for entire abstract type.
	 *
	 * @see #getGetGroupMembershipsMethodImplementation()
	 */
	public static void setGetGroupMembershipsMethodImplementation(final AlarmConditionTypeGetGroupMembershipsMethod value) { getGroupMembershipsMethodImplementation = value; }
}
