package com.galbevo.ua.nodes;

import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.NodeClass;

import java.util.Locale;
import java.util.function.Function;

/**
 * An interface for creating new UaNode instances.
 * 
 */
public interface UaNodeFactory {

    /**
     * Create a new node
     * 
     * @param nodeClass
     * @param nodeId
     * @param browseName
     * @param displayName
     * @return the new node
     * @throws UaNodeFactoryException
     */
    UaNode createNode(NodeClass nodeClass, NodeId nodeId,
            QualifiedName browseName, LocalizedText displayName)
            throws UaNodeFactoryException;

    /**
     * Create a new node
     * 
     * @param nodeClass
     * @param nodeId
     * @param browseName
     * @param displayName
     * @param typeDefinition
     *            the new node's type definition
     * @return the new node
     * @throws UaNodeFactoryException
     */
    UaNode createNode(NodeClass nodeClass, NodeId nodeId,
            QualifiedName browseName, LocalizedText displayName,
            ExpandedNodeId typeDefinition) throws UaNodeFactoryException;

    /**
     * Create a new node
     * 
     * @param nodeClass
     * @param nodeId
     * @param browseName
     * @param displayName
     * @param typeDefinition
     *            the new node's type definition
     * @return the new node
     * @throws UaNodeFactoryException
     */
    UaNode createNode(NodeClass nodeClass, NodeId nodeId,
            QualifiedName browseName, LocalizedText displayName,
            NodeId typeDefinition) throws UaNodeFactoryException;

    /**
     * Create a new node
     * 
     * @param nodeClass
     * @param nodeId
     * @param browseName
     * @param locale
     * @return the new node
     * @throws UaNodeFactoryException
     */
    UaNode createNode(NodeClass nodeClass, NodeId nodeId,
            String browseName, Locale locale)
            throws UaNodeFactoryException;

    /**
     * Create a new node
     * 
     * @param nodeClass
     * @param nodeId
     * @param browseName
     * @param locale
     * @param typeDefinition
     *            the new node's type definition
     * @return the new node
     * @throws UaNodeFactoryException
     */
    UaNode createNode(NodeClass nodeClass, NodeId nodeId,
            String browseName, Locale locale,
            ExpandedNodeId typeDefinition) throws UaNodeFactoryException;

    /**
     * Create a new node
     * 
     * @param nodeClass
     * @param nodeId
     * @param browseName
     * @param locale
     * @param typeDefinition
     *            the new node's type definition
     * @return the new node
     * @throws UaNodeFactoryException
     */
    UaNode createNode(NodeClass nodeClass, NodeId nodeId,
            String browseName, Locale locale, NodeId typeDefinition)
            throws UaNodeFactoryException;

    /**
     * @param nodeClass
     *            the node class to register
     * @param constructor
     *            the node's constructor
     * @throws UaNodeFactoryException
     */
    <T extends UaNode> void registerNodeClass(NodeClass nodeClass,
            Function<UaNode.Parameters, T> constructor)
            throws UaNodeFactoryException;

    /**
     * @param typeDefinitionId
     *            the typedefinition to register
     * @param constructor
     *            the typedefinition's constructor, for the instantiation of
     *            objects of the type
     * @throws UaNodeFactoryException
     */
    <T extends UaNode> void registerTypeDefinition(UaNodeId typeDefinitionId,
            Function<UaNode.Parameters, T> constructor)
            throws UaNodeFactoryException;

}
