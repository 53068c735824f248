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
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.ProgramDiagnostic2DataType;
import com.galbevo.ua.types.opcua.ProgramStateMachineType;

/**
 * ProgramStateMachineType (i=2391) ObjectType
 * <p>
 * This abstract class extends {@link FiniteStateMachineTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.ProgramStateMachineType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2391")
public abstract class ProgramStateMachineTypeNodeBase extends FiniteStateMachineTypeNode implements ProgramStateMachineType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<ProgramStateMachineTypeNode> programStateMachineTypeNodeInitializer;

	/**
	 * Implementation of the Start method.
	 * <p>
	 * If this static field is set, calls to the {@link #start()} method for
	 * instances of this type use this implementation instead of {@link #onStart(ServiceContext)}.
	 */
	private static ProgramStateMachineTypeStartMethod startMethodImplementation;

	/**
	 * Implementation of the Suspend method.
	 * <p>
	 * If this static field is set, calls to the {@link #suspend()} method for
	 * instances of this type use this implementation instead of {@link #onSuspend(ServiceContext)}.
	 */
	private static ProgramStateMachineTypeSuspendMethod suspendMethodImplementation;

	/**
	 * Implementation of the Resume method.
	 * <p>
	 * If this static field is set, calls to the {@link #resume()} method for
	 * instances of this type use this implementation instead of {@link #onResume(ServiceContext)}.
	 */
	private static ProgramStateMachineTypeResumeMethod resumeMethodImplementation;

	/**
	 * Implementation of the Halt method.
	 * <p>
	 * If this static field is set, calls to the {@link #halt()} method for
	 * instances of this type use this implementation instead of {@link #onHalt(ServiceContext)}.
	 */
	private static ProgramStateMachineTypeHaltMethod haltMethodImplementation;

	/**
	 * Implementation of the Reset method.
	 * <p>
	 * If this static field is set, calls to the {@link #reset()} method for
	 * instances of this type use this implementation instead of {@link #onReset(ServiceContext)}.
	 */
	private static ProgramStateMachineTypeResetMethod resetMethodImplementation;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected ProgramStateMachineTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * The order is inherited setup, then the child components, then the static initializer. This
	 * way the initializer runs only after every listed child has had its afterCreate hook.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
		callAfterCreateIfExists(getCurrentStateNode());
		callAfterCreateIfExists(getLastTransitionNode());
		// ProgramDiagnostic and FinalResultData are optional components, so their getters return
		// null when the node was built without them.
		callAfterCreateIfExists(getProgramDiagnosticNode());
		callAfterCreateIfExists(getFinalResultDataNode());
		// One static initializer serves all instances. Null skips this step, and a change only
		// affects nodes created afterwards.
		GeneratedNodeInitializer<ProgramStateMachineTypeNode> initializer = getProgramStateMachineTypeNodeInitializer();
		// This cast holds for ProgramStateMachineTypeNode. Any other subclass of this base would
		// throw ClassCastException here and in every invoke method.
		if (initializer != null) initializer.init((ProgramStateMachineTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<ProgramStateMachineTypeNode> getProgramStateMachineTypeNodeInitializer() { return programStateMachineTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getProgramStateMachineTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setProgramStateMachineTypeNodeInitializer(final GeneratedNodeInitializer<ProgramStateMachineTypeNode> value) { programStateMachineTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public FiniteStateVariableTypeNode getCurrentStateNode() {
		// Returns null when no CurrentState component exists. A component of that name with
		// another node class throws ClassCastException.
		return (FiniteStateVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "CurrentState"));
	}

	@Override
	@Mandatory
	public LocalizedText getCurrentState() {
		UaVariable node = getCurrentStateNode();
		if (node == null)
			throw new RuntimeException("Mandatory node CurrentState does not exist");
		// The value must be stored as LocalizedText, or this cast fails.
		return (LocalizedText) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setCurrentState(LocalizedText value) {
		UaVariable node = getCurrentStateNode();
		if (node == null)
			throw new RuntimeException("Setting CurrentState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting CurrentState failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public FiniteTransitionVariableTypeNode getLastTransitionNode() {
		return (FiniteTransitionVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "LastTransition"));
	}

	@Override
	@Mandatory
	public LocalizedText getLastTransition() {
		UaVariable node = getLastTransitionNode();
		if (node == null)
			throw new RuntimeException("Mandatory node LastTransition does not exist");
		return (LocalizedText) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setLastTransition(LocalizedText value) {
		UaVariable node = getLastTransitionNode();
		if (node == null)
			throw new RuntimeException("Setting LastTransition failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting LastTransition failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getDeletableNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "Deletable"));
	}

	@Override
	@Mandatory
	public Boolean isDeletable() {
		UaVariable node = getDeletableNode();
		if (node == null)
			throw new RuntimeException("Mandatory node Deletable does not exist");
		// The value is returned boxed, so a stored null comes back as null. Unboxing it, as in if
		// (isDeletable()), throws NullPointerException. The same applies to isAutoDelete and
		// getRecycleCount.
		return (Boolean) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setDeletable(Boolean value) {
		UaVariable node = getDeletableNode();
		if (node == null)
			throw new RuntimeException("Setting Deletable failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting Deletable failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getAutoDeleteNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "AutoDelete"));
	}

	@Override
	@Mandatory
	public Boolean isAutoDelete() {
		UaVariable node = getAutoDeleteNode();
		if (node == null)
			throw new RuntimeException("Mandatory node AutoDelete does not exist");
		return (Boolean) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setAutoDelete(Boolean value) {
		UaVariable node = getAutoDeleteNode();
		if (node == null)
			throw new RuntimeException("Setting AutoDelete failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting AutoDelete failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getRecycleCountNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "RecycleCount"));
	}

	@Override
	@Mandatory
	public Integer getRecycleCount() {
		UaVariable node = getRecycleCountNode();
		if (node == null)
			throw new RuntimeException("Mandatory node RecycleCount does not exist");
		return (Integer) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setRecycleCount(Integer value) {
		UaVariable node = getRecycleCountNode();
		if (node == null)
			throw new RuntimeException("Setting RecycleCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting RecycleCount failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public ProgramDiagnostic2TypeNode getProgramDiagnosticNode() {
		return (ProgramDiagnostic2TypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "ProgramDiagnostic"));
	}

	@Override
	@Optional
	public ProgramDiagnostic2DataType getProgramDiagnostic() {
		// For this optional component, absence returns null instead of throwing, unlike the
		// mandatory getters.
		UaVariable node = getProgramDiagnosticNode();
		if (node == null)
			return null;
		return (ProgramDiagnostic2DataType) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setProgramDiagnostic(ProgramDiagnostic2DataType value) {
		UaVariable node = getProgramDiagnosticNode();
		// Setting still fails when the optional component is absent, because nothing is created on
		// demand.
		if (node == null)
			throw new RuntimeException("Setting ProgramDiagnostic failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting ProgramDiagnostic failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public BaseObjectTypeNode getFinalResultDataNode() {
		return (BaseObjectTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "FinalResultData"));
	}

	/**
	 * Client calls are dispatched by matching methodId against each named method component, and
	 * the first match wins.
	 */
	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// For the five program methods, inputArguments and the result arrays are neither read nor
		// filled, and null is returned as the output.
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "Start"), methodId)) {
			// The client's own serviceContext is passed on. start() and the other direct calls use
			// INTERNAL_OPERATION_CONTEXT instead, so a handler can tell the two paths apart.
			invokeStart(serviceContext);
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "Suspend"), methodId)) {
			invokeSuspend(serviceContext);
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "Resume"), methodId)) {
			invokeResume(serviceContext);
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "Halt"), methodId)) {
			invokeHalt(serviceContext);
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "Reset"), methodId)) {
			invokeReset(serviceContext);
			return null;
		}
		// Every other methodId goes to FiniteStateMachineTypeNode, which keeps the inherited
		// methods callable.
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}

	/**
	 * Get the UaMethod Node that represents the Start method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getStartNode() {
		// Returns null when the optional Start method node was not configured.
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "Start"));
	}

	/**
	 * Handles the abstract Start method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @throws StatusException if an error occurs
	 */
	protected abstract void onStart(ServiceContext context) throws StatusException;

	@Override
	public void start() throws StatusException {
		// This path skips callMethod and the component lookup, so start() reaches the handler even
		// without a Start method node.
		invokeStart(ServiceContext.INTERNAL_OPERATION_CONTEXT);
	}

	/**
	 * Nothing here changes CurrentState or LastTransition, so any state change is left to the
	 * handler. The static field is read on every call. When it is set, it replaces onStart for all
	 * instances of every subclass, and setting it back to null restores onStart.
	 */
	private void invokeStart(ServiceContext context) throws StatusException {
		ProgramStateMachineTypeStartMethod method = getStartMethodImplementation();
		if (method != null)
			method.start(context, (ProgramStateMachineTypeNode)this);
		else
			onStart(context);
	}

	/**
	 * Get the callback for the Start method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #start} method for
	 * instances of this type use this implementation instead of {@link #onStart}.
	 */
	public static ProgramStateMachineTypeStartMethod getStartMethodImplementation() { return startMethodImplementation; }

	/**
	 * Set the callback for the Start method implementation for entire abstract type.
	 *
	 * @see #getStartMethodImplementation()
	 */
	public static void setStartMethodImplementation(final ProgramStateMachineTypeStartMethod value) { startMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the Suspend method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getSuspendNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "Suspend"));
	}

	/**
	 * Handles the abstract Suspend method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @throws StatusException if an error occurs
	 */
	protected abstract void onSuspend(ServiceContext context) throws StatusException;

	@Override
	public void suspend() throws StatusException {
		// Handler selection is the same as for start(): the static Suspend implementation, if set,
		// wins over onSuspend.
		invokeSuspend(ServiceContext.INTERNAL_OPERATION_CONTEXT);
	}

	/**
	 * The static field is read on every call, so a change applies to the calls that follow.
	 */
	private void invokeSuspend(ServiceContext context) throws StatusException {
		ProgramStateMachineTypeSuspendMethod method = getSuspendMethodImplementation();
		if (method != null)
			method.suspend(context, (ProgramStateMachineTypeNode)this);
		else
			onSuspend(context);
	}

	/**
	 * Get the callback for the Suspend method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #suspend} method for
	 * instances of this type use this implementation instead of {@link #onSuspend}.
	 */
	public static ProgramStateMachineTypeSuspendMethod getSuspendMethodImplementation() { return suspendMethodImplementation; }

	/**
	 * Set the callback for the Suspend method implementation for entire abstract type.
	 *
	 * @see #getSuspendMethodImplementation()
	 */
	public static void setSuspendMethodImplementation(final ProgramStateMachineTypeSuspendMethod value) { suspendMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the Resume method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getResumeNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "Resume"));
	}

	/**
	 * Handles the abstract Resume method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @throws StatusException if an error occurs
	 */
	protected abstract void onResume(ServiceContext context) throws StatusException;

	@Override
	public void resume() throws StatusException {
		// Handler selection is the same as for start(): the static Resume implementation, if set,
		// wins over onResume.
		invokeResume(ServiceContext.INTERNAL_OPERATION_CONTEXT);
	}

	private void invokeResume(ServiceContext context) throws StatusException {
		ProgramStateMachineTypeResumeMethod method = getResumeMethodImplementation();
		if (method != null)
			method.resume(context, (ProgramStateMachineTypeNode)this);
		else
			onResume(context);
	}

	/**
	 * Get the callback for the Resume method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #resume} method for
	 * instances of this type use this implementation instead of {@link #onResume}.
	 */
	public static ProgramStateMachineTypeResumeMethod getResumeMethodImplementation() { return resumeMethodImplementation; }

	/**
	 * Set the callback for the Resume method implementation for entire abstract type.
	 *
	 * @see #getResumeMethodImplementation()
	 */
	public static void setResumeMethodImplementation(final ProgramStateMachineTypeResumeMethod value) { resumeMethodImplementation = value; }

	/**
	 * Get the UaMethod Node that represents the Halt method for this type.
	 *
	 * @return the method node
	 */
	@Override
	@Optional
	public UaMethod getHaltNode() {
		return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "Halt"));
	}

	/**
	 * Handles the abstract Halt method for this type.
	 * <p>
	 * Throw a StatusException to refuse the call.
	 *
	 * @param context the call context
	 * @throws StatusException if an error occurs
	 */
	protected abstract void onHalt(ServiceContext context) throws StatusException;

	@Override
	public void halt() throws StatusException {
		// Handler selection is the same as for start(): the static Halt implementation, if set,
		// wins over onHalt.
		invokeHalt(ServiceContext.INTERNAL_OPERATION_CONTEXT);
	}

	private void invokeHalt(ServiceContext context) throws StatusException {
		// The static Halt implementation is shared by every instance, and null falls back to
		// onHalt.
		ProgramStateMachineTypeHaltMethod method = getHaltMethodImplementation();
		if (method != null)
			method.halt(context, (ProgramStateMachineTypeNode)this);
		else
			onHalt(context);
	}

	/**
	 * Get the callback for the Halt method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #halt} method for
	 * instances of this type use this implementation instead of {@link #onHalt}.
	 */
	public static ProgramStateMachineTypeHaltMethod getHaltMethodImplementation() { return haltMethodImplementation; }

	/**
	 * Set the callback for the Halt method implementation for entire abstract type.
	 *
	 * @see #getHaltMethodImplementation()
	 */
	public static void setHaltMethodImplementation(final ProgramStateMachineTypeHaltMethod value) { haltMethodImplementation = value; }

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
		// Handler selection is the same as for start(): the static Reset implementation, if set,
		// wins over onReset.
		invokeReset(ServiceContext.INTERNAL_OPERATION_CONTEXT);
	}

	private void invokeReset(ServiceContext context) throws StatusException {
		// The static Reset implementation is shared by every instance, and null falls back to
		// onReset.
		ProgramStateMachineTypeResetMethod method = getResetMethodImplementation();
		if (method != null)
			method.reset(context, (ProgramStateMachineTypeNode)this);
		else
			onReset(context);
	}

	/**
	 * Get the callback for the Reset method implementation for entire abstract type.
	 * <p>
	 * If this field is set, calls to the {@link #reset} method for
	 * instances of this type use this implementation instead of {@link #onReset}.
	 */
	public static ProgramStateMachineTypeResetMethod getResetMethodImplementation() { return resetMethodImplementation; }

	/**
	 * Set the callback for the Reset method implementation for entire abstract type.
	 *
	 * @see #getResetMethodImplementation()
	 */
	public static void setResetMethodImplementation(final ProgramStateMachineTypeResetMethod value) { resetMethodImplementation = value; }
}
