/*
 * Server-side base for a non-exclusive rate-of-change alarm node that adds one optional
 * EngineeringUnits property to the limit-alarm behaviour it inherits. After construction,
 * afterCreate runs the inherited setup first. It then runs a class-wide initializer hook, if one
 * was registered through the static setter, so the hook sees a fully built node. The property is
 * looked up by qualified name on each access rather than cached. The getter returns null when the
 * property is absent, while the setter throws. Method calls are passed unchanged to the
 * superclass.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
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
import com.galbevo.ua.stack.core.EUInformation;
import com.galbevo.ua.types.opcua.NonExclusiveRateOfChangeAlarmType;

/**
 * All generated base class NonExclusiveRateOfChangeAlarmTypeNode types
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=10214")
public abstract class NonExclusiveRateOfChangeAlarmTypeNodeBase extends NonExclusiveLimitAlarmTypeNode implements NonExclusiveRateOfChangeAlarmType {

    /**
     * One hook is shared by every instance in the process. It must be set before nodes are created
     * to affect them, and null means no extra initialization.
     */
    private static GeneratedNodeInitializer<NonExclusiveRateOfChangeAlarmTypeNode> nonExclusiveRateOfChangeAlarmTypeNodeInitializer;

    protected NonExclusiveRateOfChangeAlarmTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
            QualifiedName symbolicName, LocalizedText displayName) {
        super(nodeManager, nodeId, symbolicName, displayName);
    }

    @Override
    public void afterCreate() {
        // Runs first so that ancestor initializers have already populated the node before this
        // type's hook runs.
        super.afterCreate();

        GeneratedNodeInitializer<NonExclusiveRateOfChangeAlarmTypeNode> initializer = getNonExclusiveRateOfChangeAlarmTypeNodeInitializer();
        if (initializer != null) {
            // The cast assumes each instance is a NonExclusiveRateOfChangeAlarmTypeNode or a
            // descendant of it.
            initializer.init((NonExclusiveRateOfChangeAlarmTypeNode) this);
        }
    }

    /**
     * Get NodeInitializer that is used to initialize NonExclusiveRateOfChangeAlarmTypeNode. If initializer is
     * available it gets called and it can initialize node.
     *
     * @return NodeInitializer that is used to initialize NonExclusiveRateOfChangeAlarmTypeNode
     */
    public static GeneratedNodeInitializer<NonExclusiveRateOfChangeAlarmTypeNode> getNonExclusiveRateOfChangeAlarmTypeNodeInitializer() {
        return NonExclusiveRateOfChangeAlarmTypeNodeBase.nonExclusiveRateOfChangeAlarmTypeNodeInitializer;
    }

    /**
     * Set NodeInitializer that is used to initialize NonExclusiveRateOfChangeAlarmTypeNode. NodeInitializer is called
     * after node is created
     *
     * @param initializer
     *            that is used to initialize NonExclusiveRateOfChangeAlarmTypeNode
     */
    public static void setNonExclusiveRateOfChangeAlarmTypeNodeInitializer(
            GeneratedNodeInitializer<NonExclusiveRateOfChangeAlarmTypeNode> initializer) {
        NonExclusiveRateOfChangeAlarmTypeNodeBase.nonExclusiveRateOfChangeAlarmTypeNodeInitializer = initializer;
    }

    @Optional
    @Override
    public UaProperty getEngineeringUnitsNode() {
        // Looks the child property up by name on each call; null means the optional property was
        // not created for this instance.
        return this.getProperty(getQualifiedName("http://seltevex.org/UA/", "EngineeringUnits"));
    }

    /**
     * {@inheritDoc }
     *
     * @return EngineeringUnits
     */
    @Optional
    @Override
    public EUInformation getEngineeringUnits() {
        UaVariable node = getEngineeringUnitsNode();
        // An absent optional property yields null instead of an error, unlike the setter below.
        if (node == null) {
            return null;
        }
        // Unwraps the stored value down to its raw object and casts it; a value of another type
        // throws ClassCastException.
        return ((EUInformation) node.getValue().getValue().getValue());
    }

    /**
     * {@inheritDoc }
     *
     * Set EngineeringUnits
     *
     * @param value
     */
    @Optional
    @Override
    public void setEngineeringUnits(EUInformation value) {
        UaVariable node = getEngineeringUnitsNode();
        if (node != null) {
            try {
                // The checked StatusException is rethrown unchecked, with the original kept as its
                // cause, so the interface signature stays free of it.
                node.setValue(value);
            } catch (StatusException e) {
                throw new RuntimeException("Setting EngineeringUnits failed unexpectedly", e);
            }
        } else {
            throw new RuntimeException(
                    "Setting EngineeringUnits failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
    }

    @Override
    public Variant[] callMethod(ServiceContext context, NodeId objectId, Variant[] parameters,
            StatusCode[] results, DiagnosticInfo[] diagnosticInfos) throws StatusException {
        // No method of this type is handled here; dispatch, results and diagnostics are left
        // entirely to the superclass.
        return super.callMethod(context, objectId, parameters, results, diagnosticInfos);
    }
}
