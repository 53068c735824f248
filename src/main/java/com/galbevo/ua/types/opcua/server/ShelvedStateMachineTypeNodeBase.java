/*
 * Base class for the shelving state machine node. It exposes the UnshelveTime property and the
 * OneShotShelve, Unshelve and TimedShelve method nodes, and routes calls to them. Server calls
 * arriving through callMethod and direct Java calls to oneShotShelve(), unshelve() and
 * timedShelve() both go through an execute* helper. That helper runs a registered implementation
 * when one is set, and otherwise the abstract on* hook a subclass supplies. The initializer and
 * the registered implementations are static, so one registration is shared by every instance of
 * this type.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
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
import com.galbevo.ua.types.opcua.ShelvedStateMachineType;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.stack.core.StatusCodes;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2929")
public abstract class ShelvedStateMachineTypeNodeBase extends
        FiniteStateMachineTypeNode implements ShelvedStateMachineType {
    /**
     * Optional hook run at the end of afterCreate for every instance; null means no extra
     * initialisation.
     */
    private static GeneratedNodeInitializer<ShelvedStateMachineTypeNode> shelvedStateMachineTypeNodeInitializer;
    private static ShelvedStateMachineTypeOneShotShelveMethod oneShotShelveMethodImplementation;

    private static ShelvedStateMachineTypeUnshelveMethod unshelveMethodImplementation;
    private static ShelvedStateMachineTypeTimedShelveMethod timedShelveMethodImplementation;

    protected ShelvedStateMachineTypeNodeBase(NodeManagerUaNode nodeManager,
            NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
        // Runs after super.afterCreate, so the CurrentState and LastTransition children have
        // already had their own afterCreate. The cast requires the instance to be a
        // ShelvedStateMachineTypeNode, otherwise it throws ClassCastException.
        final GeneratedNodeInitializer<ShelvedStateMachineTypeNode> initializer = getShelvedStateMachineTypeNodeInitializer();
        if (initializer != null)
            initializer.init((ShelvedStateMachineTypeNode) this);
    }

    public static GeneratedNodeInitializer<ShelvedStateMachineTypeNode> getShelvedStateMachineTypeNodeInitializer() {
        return shelvedStateMachineTypeNodeInitializer;
    }

    public static void setShelvedStateMachineTypeNodeInitializer(
            GeneratedNodeInitializer<ShelvedStateMachineTypeNode> initializer) {
        shelvedStateMachineTypeNodeInitializer = initializer;
    }

    /**
     * @return the <code>UnshelveTime</code> node. <code>null</code> if the node
     * does not exist.
     */
    @Override
    @Mandatory
    public UaProperty getUnshelveTimeNode() {
        // Looks the property up by browse name in this namespace; the result is null when the node
        // was built without it.
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "UnshelveTime"));
    }

    /**
     * @return the value of the <code>UnshelveTime</code> node
     *
     * @throws RuntimeException if the mandatory node does not exist
     */
    @Override
    @Mandatory
    public Double getUnshelveTime() {
        UaVariable node = getUnshelveTimeNode();
        if (node == null) throw new RuntimeException("Mandatory node UnshelveTime does not exist");
        // Unwraps the DataValue, then its Variant, then the raw object, and casts it to Double.
        // ShelvedStateMachineTypeNode overrides this getter and computes the value from its timer
        // instead.
        return (Double) node.getValue().getValue().getValue();
    }

    /**
     * @param value the new value of the <code>UnshelveTime</code> node
     *
     * @throws RuntimeException if the node does not exist or setting the value
     * fails
     */
    @Override
    @Mandatory
    public void setUnshelveTime(Double value) {
        UaVariable node = getUnshelveTimeNode();
        if (node == null) throw new RuntimeException("Setting UnshelveTime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        try {
              // Writes the property node directly; a StatusException from the node is rethrown
              // unchecked, because the interface method declares no checked exception.
              node.setValue(value);
        } catch (StatusException e) {
              throw new RuntimeException("Setting UnshelveTime failed unexpectedly", e);
        }
    }

    /**
     * Matches objectId against this node's own method components in turn; a hit runs the
     * transition and returns null, because none of the three has output arguments. Any other id,
     * including the TimedShelve2, Unshelve2 and OneShotShelve2 components, goes to the parent's
     * dispatch.
     */
    @Override
    public Variant[] callMethod(ServiceContext callContext, NodeId objectId,
            Variant[] inputArguments, StatusCode[] inputArgumentResults,
            DiagnosticInfo[] inputArgumentDiagnosticInfos)
            throws StatusException {
        // Check if the method is member of this type
        if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "OneShotShelve"), objectId)) {
            executeOneShotShelve(callContext);
            return null;
        }
        if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "Unshelve"), objectId)) {
            executeUnshelve(callContext);
            return null;
        }
        if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "TimedShelve"), objectId)) {
            // The first input argument is taken as the shelving time. A missing argument throws
            // ArrayIndexOutOfBoundsException, and a value that is not a Double throws
            // ClassCastException.
            executeTimedShelve(callContext, (Double) inputArguments[0].getValue());
            return null;
        }

        // ShelvedStateMachineType does not have other methods; pass the
        // call through to the parent
        return super.callMethod(callContext, objectId, inputArguments,
                inputArgumentResults, inputArgumentDiagnosticInfos);
    }

    @Override
    @Mandatory
    public UaMethod getOneShotShelveNode() {
        return (UaMethod) this.getComponent(getQualifiedName("http://seltevex.org/UA/", "OneShotShelve"));
    }

    protected abstract void onOneShotShelve(ServiceContext callContext) throws StatusException;

    @Override
    public void oneShotShelve() throws StatusException {
        // Direct Java calls carry the internal operation context rather than a client session;
        // UnshelveTask uses this path through unshelve().
        executeOneShotShelve(ServiceContext.INTERNAL_OPERATION_CONTEXT);
    }

    /**
     * A registered implementation replaces onOneShotShelve entirely, so the subclass's state and
     * LastTransition handling are skipped unless the implementation does that work itself.
     */
    private void executeOneShotShelve(ServiceContext callContext) throws StatusException {
        final ShelvedStateMachineTypeOneShotShelveMethod implementation = getOneShotShelveMethodImplementation();
        if (implementation != null)
            implementation.oneShotShelve(callContext, (ShelvedStateMachineTypeNode) this);
        else
        onOneShotShelve(callContext);
    }

    public static ShelvedStateMachineTypeOneShotShelveMethod getOneShotShelveMethodImplementation() {
        return oneShotShelveMethodImplementation;
    }

    public static void setOneShotShelveMethodImplementation(
            ShelvedStateMachineTypeOneShotShelveMethod oneShotShelveMethodImplementation) {
        // Static: replacing or clearing it changes the behaviour of every node of this type at
        // once, including calls already in progress on other threads that have not yet read it.
        ShelvedStateMachineTypeNodeBase.oneShotShelveMethodImplementation = oneShotShelveMethodImplementation;
    }

    @Override
    @Mandatory
    public UaMethod getUnshelveNode() {
        return (UaMethod) this.getComponent(getQualifiedName("http://seltevex.org/UA/", "Unshelve"));
    }

    protected abstract void onUnshelve(ServiceContext callContext) throws StatusException;

    @Override
    public void unshelve() throws StatusException {
        executeUnshelve(ServiceContext.INTERNAL_OPERATION_CONTEXT);
    }

    /**
     * Same selection as executeOneShotShelve: a registered implementation, if any, otherwise
     * onUnshelve.
     */
    private void executeUnshelve(ServiceContext callContext) throws StatusException {
        final ShelvedStateMachineTypeUnshelveMethod implementation = getUnshelveMethodImplementation();
        if (implementation != null)
            implementation.unshelve(callContext, (ShelvedStateMachineTypeNode) this);
        else
        onUnshelve(callContext);
    }

    public static ShelvedStateMachineTypeUnshelveMethod getUnshelveMethodImplementation() {
        return unshelveMethodImplementation;
    }

    public static void setUnshelveMethodImplementation(
            ShelvedStateMachineTypeUnshelveMethod unshelveMethodImplementation) {
        ShelvedStateMachineTypeNodeBase.unshelveMethodImplementation = unshelveMethodImplementation;
    }

    @Override
    @Mandatory
    public UaMethod getTimedShelveNode() {
        return (UaMethod) this.getComponent(getQualifiedName("http://seltevex.org/UA/", "TimedShelve"));
    }

    protected abstract void onTimedShelve(ServiceContext callContext, Double shelvingTime) throws StatusException;

    @Override
    public void timedShelve(Double shelvingTime) throws StatusException {
        executeTimedShelve(ServiceContext.INTERNAL_OPERATION_CONTEXT, shelvingTime);
    }

    /**
     * Same selection again; shelvingTime is passed on unchanged, with no range check at this
     * level.
     */
    private void executeTimedShelve(ServiceContext callContext, Double shelvingTime) throws StatusException {
        final ShelvedStateMachineTypeTimedShelveMethod implementation = getTimedShelveMethodImplementation();
        if (implementation != null)
            implementation.timedShelve(callContext, (ShelvedStateMachineTypeNode) this, shelvingTime);
        else
        onTimedShelve(callContext, shelvingTime);
    }

    public static ShelvedStateMachineTypeTimedShelveMethod getTimedShelveMethodImplementation() {
        return timedShelveMethodImplementation;
    }

    public static void setTimedShelveMethodImplementation(
            ShelvedStateMachineTypeTimedShelveMethod timedShelveMethodImplementation) {
        ShelvedStateMachineTypeNodeBase.timedShelveMethodImplementation = timedShelveMethodImplementation;
    }

    @Override
    @Optional
    public UaMethod getTimedShelve2Node() {
        return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "TimedShelve2"));
    }

    @Override
    public void timedShelve2(Double shelvingTime, LocalizedText comment) throws StatusException {
        // callMethod never dispatches to the three "2" methods, so this exception is reached only
        // through direct Java calls.
        throw new StatusException(StatusCodes.Bad_NotImplemented);
    }

    @Override
    @Optional
    public UaMethod getUnshelve2Node() {
        return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "Unshelve2"));
    }

    @Override
    public void unshelve2(LocalizedText comment) throws StatusException {
        throw new StatusException(StatusCodes.Bad_NotImplemented);
    }

    @Override
    @Optional
    public UaMethod getOneShotShelve2Node() {
        return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/", "OneShotShelve2"));
    }

    @Override
    public void oneShotShelve2(LocalizedText comment) throws StatusException {
        throw new StatusException(StatusCodes.Bad_NotImplemented);
    }
}
