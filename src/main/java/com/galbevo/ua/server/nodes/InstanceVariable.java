package com.galbevo.ua.server.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.ModellingRule;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.StatusCodes;

/**
 * A variable created after an instance declaration (a Variable of a type). The names and the
 * attributes other than the value are copied from the declaration.
 */
public abstract class InstanceVariable extends UaVariableNode {

    /**
     * A missing node and a node of another class both fail with Bad_NodeClassInvalid, because
     * instanceof is false for null.
     */
    private static UaVariable findDeclaration(NodeManagerUaNode nodeManager, NodeId declarationId)
            throws StatusException {
        UaNode node = nodeManager.getNodeManagerTable().getNode(declarationId);
        if (!(node instanceof UaVariable)) {
            throw new StatusException(StatusCodes.Bad_NodeClassInvalid);
        }
        return (UaVariable) node;
    }

    private final UaVariable declaration;

    /**
     * @param nodeManager
     *            the node manager of the new node
     * @param nodeId
     *            the NodeId of the new node
     * @param declarationId
     *            the NodeId of the declaring Variable
     * @throws StatusException
     *             if the declaration is not found or is not a Variable
     */
    public InstanceVariable(NodeManagerUaNode nodeManager, NodeId nodeId, NodeId declarationId) throws StatusException {
        // The lookup is static so it can run before the superclass constructor.
        this(nodeManager, nodeId, findDeclaration(nodeManager, declarationId));
    }

    /**
     * @param nodeManager
     *            the node manager of the new node
     * @param nodeId
     *            the NodeId of the new node
     * @param declaration
     *            the declaring Variable
     */
    public InstanceVariable(NodeManagerUaNode nodeManager, NodeId nodeId, UaVariable declaration) {
        // Browse and display names come from the declaration, so instances of one type share them.
        super(nodeManager, nodeId, declaration.getBrowseName(), declaration.getDisplayName());
        this.declaration = declaration;
        setDescription(declaration.getDescription());
        ExpandedNodeId typeDefinitionId = declaration.getTypeDefinitionId();
        // A null type definition or value rank leaves the node's own default in place, while the
        // other attributes are copied as they are.
        if (typeDefinitionId != null) {
            setTypeDefinitionId(typeDefinitionId);
        }
        setDataType(declaration.getDataType());
        Integer valueRank = declaration.getValueRank();
        if (valueRank != null) {
            setValueRank(valueRank);
        }
        setArrayDimensions(declaration.getArrayDimensions());
        setAccessLevel(declaration.getAccessLevel());
        setUserAccessLevel(declaration.getUserAccessLevel());
        setMinimumSamplingInterval(declaration.getMinimumSamplingInterval());
        setHistorizing(declaration.getHistorizing());
    }

    /**
     * @return the declaring Variable
     */
    public UaVariable getDeclaration() {
        return declaration;
    }

    /**
     * @return true, if the modelling rule of the declaration is Mandatory
     */
    public boolean isMandatory() {
        // Instances of Optional or other declarations return false.
        return ModellingRule.Mandatory.equals(ModellingRule.byInstanceDeclaration(declaration));
    }
}
