/*
 * Creates an instance node from a source node: it derives the instance NodeClass from the source's
 * class, resolves a type definition, and asks the node manager's node factory to build the node.
 * Method nodes are reused or recreated depending on the MethodInstantiationLogic chosen at
 * construction, which can never be null.
 */
package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.nodes.UaInstance;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaType;
import com.galbevo.ua.server.UaInstantiationException;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.NodeClass;

public class DefaultInstantiationStrategy implements InstantiationStrategy {

    public enum MethodInstantiationLogic {
        /**
         * Use the original method node
         */
        SHARED,
        /**
         * Create new method nodes, do not reuse the original
         */
        UNIQUE,
    }

    private final MethodInstantiationLogic methodInstantiationLogic;

    /**
     * The no-argument form reuses method nodes (SHARED).
     */
    public DefaultInstantiationStrategy() {
        this(MethodInstantiationLogic.SHARED);
    }

    public DefaultInstantiationStrategy(MethodInstantiationLogic methodInstantiationLogic) {
        if (methodInstantiationLogic == null)
            throw new IllegalArgumentException("Given MethodInstantiationLogic cannot be null");
        this.methodInstantiationLogic = methodInstantiationLogic;
    }

    @Override
    public UaNode createInstance(InstantiationParameters params) {
        // Adopt the NodeClass from the type
        final NodeClass nc;

        final NodeClass typeNodeClass = params.getNode().getNodeClass();
        // Example: an ObjectType source yields an Object typed by that ObjectType, while a
        // Variable source yields a Variable with the same type definition; any other NodeClass
        // throws.
        switch (typeNodeClass) {
            case Method:
                // SHARED returns the source method node itself, so every instance refers to that
                // one node; UNIQUE creates a fresh Method node without a type definition.
                if (MethodInstantiationLogic.SHARED == methodInstantiationLogic)
                    return params.getNode();  // by default use the original method
                else
                    return params.getNodeManager().getNodeFactory().createNode(NodeClass.Method, params.getNodeId(), params.getBrowseName(), params.getDisplayName());

            case ObjectType:
                nc = NodeClass.Object;
                break;

            case VariableType:
                nc = NodeClass.Variable;
                break;

            case Object:
            case Variable:
                nc = typeNodeClass;
                break;
            default:
                throw new UaInstantiationException("DefaultInstantiationStrategy: the NodeClass of InstanceDeclaration is unsupported:" + typeNodeClass);
        }


        // Get the TypeDefinition from the original node
        final ExpandedNodeId typeDefinition;
        {
            ExpandedNodeId ted = null;
            if (params.getNode() instanceof UaInstance) {
                ted = ((UaInstance) params.getNode()).getTypeDefinitionId();
            }
            // A type node serves as its own type definition, converted to an ExpandedNodeId
            // through the node manager's namespace table; because this check runs second, it would
            // override the instance case.
            if (params.getNode() instanceof UaType) {
                final NodeId nodeId = ((UaType) params.getNode()).getNodeId();
                ted = params.getNodeManager().getNamespaceTable().toExpandedNodeId(nodeId);
            }
            typeDefinition = ted;
        }

        if (typeDefinition != null) {
            return params.getNodeManager().getNodeFactory().createNode(
                    nc, params.getNodeId(), params.getBrowseName(), params.getDisplayName(), typeDefinition);
        }

        // Reached when the source is neither an instance nor a type, or is an instance whose type
        // definition id is null.
        throw new UaInstantiationException("DefaultInstantiationStrategy: instancedeclaration does not have typedefinition, is not Method or Type");
    }

    /**
     * Returns false, unlike the cache and callback strategies, which return true.
     */
    @Override
    public boolean createsCompleteHierarchy() {
        return false;
    }

}
