/*
 * Level-alarm form of the non-exclusive limit alarm that adds no variables of its own. It inherits
 * the state children and only adds a per-class initializer hook, run at the end of afterCreate.
 * Method calls go straight to the parent class.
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
import com.galbevo.ua.types.opcua.NonExclusiveLevelAlarmType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=10060")
public abstract class NonExclusiveLevelAlarmTypeNodeBase extends NonExclusiveLimitAlarmTypeNode
        implements NonExclusiveLevelAlarmType {

    /**
     * Shared by all instances and separate from the parent class's initializer; null means
     * afterCreate does nothing extra.
     */
    private static GeneratedNodeInitializer<NonExclusiveLevelAlarmTypeNode> nonExclusiveLevelAlarmTypeNodeInitializer;

    protected NonExclusiveLevelAlarmTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
        // Checked after super.afterCreate(), so the parent's state children and initializer are
        // processed first and this initializer can rely on them.
        if (getNonExclusiveLevelAlarmTypeNodeInitializer() != null) {
            // The cast requires the runtime object to be a NonExclusiveLevelAlarmTypeNode, or
            // ClassCastException is thrown.
            getNonExclusiveLevelAlarmTypeNodeInitializer().init((NonExclusiveLevelAlarmTypeNode) this);
        }
    }

    /**
     * @return the NodeInititalizer associated with this node class.
     */
    public static GeneratedNodeInitializer<NonExclusiveLevelAlarmTypeNode> getNonExclusiveLevelAlarmTypeNodeInitializer() {
        return nonExclusiveLevelAlarmTypeNodeInitializer;
    }

    /**
     * Set the NodeInititalizer associated with this node class.
     */
    public static void setNonExclusiveLevelAlarmTypeNodeInitializer(
            GeneratedNodeInitializer<NonExclusiveLevelAlarmTypeNode> nonExclusiveLevelAlarmTypeNodeInitializer) {
        // Affects only nodes whose afterCreate runs after this call; nodes already created are not
        // revisited.
        NonExclusiveLevelAlarmTypeNodeBase.nonExclusiveLevelAlarmTypeNodeInitializer = nonExclusiveLevelAlarmTypeNodeInitializer;
    }

    @Override
    public Variant[] callMethod(ServiceContext serviceContext, NodeId objectId, Variant[] inputArguments,
                                StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
        return super.callMethod(serviceContext, objectId, inputArguments, inputArgumentResults,
                inputArgumentDiagnosticInfos);
    }

}
