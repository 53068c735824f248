/*
 * Abstract base that applies one optional, class-wide initializer to each node after creation. A
 * static field holds that initializer, and the setter replaces it. afterCreate first runs the
 * parent's afterCreate, then reads the field through the getter and applies it if present. Method
 * calls are passed to the parent class unchanged.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.SafetyConditionClassType;

/**
 * A specialized ConditionClass for Safety
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17218")
public abstract class SafetyConditionClassTypeNodeBase extends BaseConditionClassTypeNode implements SafetyConditionClassType {

    /**
     * Shared by every instance of the class. It stays null until the setter is called, and while
     * null afterCreate skips the initializer step.
     */
    private static GeneratedNodeInitializer<SafetyConditionClassTypeNode> safetyConditionClassTypeNodeInitializer;

    protected SafetyConditionClassTypeNodeBase(NodeManagerUaNode nodeManager,
            NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        // Runs before the initializer, so the initializer sees the node only after the parent's
        // afterCreate has returned.
        super.afterCreate();
        GeneratedNodeInitializer<SafetyConditionClassTypeNode> initializer = getSafetyConditionClassTypeNodeInitializer();
        if (initializer != null) {
            // The cast assumes the runtime object is a SafetyConditionClassTypeNode. Any other
            // subclass of this base would throw ClassCastException here.
            initializer.init((SafetyConditionClassTypeNode) this);
        }
    }

    /**
     * @return a initializer for nodes of type {@link SafetyConditionClassTypeNode}s. Will be applied in
     *         {@link #afterCreate()}
     */
    public static GeneratedNodeInitializer<SafetyConditionClassTypeNode> getSafetyConditionClassTypeNodeInitializer() {
        return safetyConditionClassTypeNodeInitializer;
    }

    /**
     * Set initializer {@link #afterCreate()} for all {@link SafetyConditionClassTypeNode}s.
     * 
     * @param initializer
     */
    public static void setSafetyConditionClassTypeNodeInitializer(
            GeneratedNodeInitializer<SafetyConditionClassTypeNode> initializer) {
        // Affects only nodes created after this call, since existing nodes are not re-initialized.
        // Passing null switches the step off.
        SafetyConditionClassTypeNodeBase.safetyConditionClassTypeNodeInitializer = initializer;
    }

    @Override
    public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId,
            Variant[] inputArguments, StatusCode[] inputArgumentResults,
            DiagnosticInfo[] inputArgumentDiagnosticInfos)
            throws StatusException {
        // No method ids are handled at this level, so every call goes to the parent with the same
        // arguments.
        return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
    }

}
