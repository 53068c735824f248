package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.ElseGuardVariableType;

/**
 * <p>
 * A guard variable that provides a boolean TRUE only if the guard is in Else.
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15317")
public abstract class ElseGuardVariableTypeNodeBase extends GuardVariableTypeNode implements ElseGuardVariableType {
    /**
     * <p>Constructor for ElseGuardVariableTypeNodeBase.</p>
     *
     * @param context a {@link com.galbevo.ua.server.NodeManagerUaNode} object.
     * @param nodeId a {@link com.galbevo.ua.stack.builtintypes.NodeId} object.
     * @param browseName a {@link com.galbevo.ua.stack.builtintypes.QualifiedName} object.
     * @param typeDefinition a {@link com.galbevo.ua.stack.builtintypes.LocalizedText} object.
     */
    protected ElseGuardVariableTypeNodeBase(final NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName, final LocalizedText typeDefinition) {
        super(context, nodeId, browseName, typeDefinition);
    }

    /** {@inheritDoc} */
    @Override
    public void afterCreate() {
        super.afterCreate();
        // Runs after the GuardVariableTypeNode setup, so the initializer can rely on inherited
        // state being in place and may override it.
        final GeneratedNodeInitializer<ElseGuardVariableTypeNode> initializer = getElseGuardVariableTypeNodeInitializer();
        if (initializer != null) {
            // The cast is valid only while ElseGuardVariableTypeNode is the one subclass of this
            // base; any other subclass would throw ClassCastException when an initializer is set.
            initializer.init((ElseGuardVariableTypeNode) this);
        }
    }

    /**
     * A single static hook shared by all else-guard variable nodes in the JVM; null leaves nodes
     * with only the inherited setup.
     */
    private static GeneratedNodeInitializer<ElseGuardVariableTypeNode> elseGuardVariableTypeNodeInitializer;

    /**
     * <p>Getter for the field <code>elseGuardVariableTypeNodeInitializer</code>.</p>
     *
     * @return the initializer
     */
    public static GeneratedNodeInitializer<ElseGuardVariableTypeNode> getElseGuardVariableTypeNodeInitializer() {
        return elseGuardVariableTypeNodeInitializer;
    }

    /**
    * <p>Setter for the field <code>elseGuardVariableTypeNodeInitializer</code>.</p>
    *
    * @param initializer the initializer to use for {@link ElseGuardVariableTypeNode}s
    */
    public static void setElseGuardVariableTypeNodeInitializer(GeneratedNodeInitializer<ElseGuardVariableTypeNode> initializer) {
        // Affects nodes created after the call only; null disables the hook.
        elseGuardVariableTypeNodeInitializer = initializer;
    }

}
