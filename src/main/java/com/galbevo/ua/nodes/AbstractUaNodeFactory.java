/*
 * Creates UaNode instances by picking a constructor function for a node class and an optional type
 * definition, then applying it to an InternalUaNodeParameters built from the address space.
 * Constructors come from two maps filled by registerNodeClass and registerTypeDefinition, plus the
 * RegisteredClasses a subclass supplies. The overloads that take names or other id forms convert
 * their arguments and pass them to the two typed overloads, which find the constructor with
 * getConstructor and build the node with createInstance. Lookup walks up the super type chain
 * through getType, so registrations must be in place before nodes of those types are created.
 */
package com.galbevo.ua.nodes;

import com.galbevo.ua.InternalUaNodeParameters;
import com.galbevo.ua.RegisteredClasses;
import com.galbevo.ua.UaAddressSpace;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.UaQualifiedName;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.NodeClass;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractUaNodeFactory implements UaNodeFactory {
    private static final Logger logger = LoggerFactory
            .getLogger(AbstractUaNodeFactory.class);

    /**
     * Supplies the namespace table createInstance uses to convert ids, and is handed to each new
     * node through its parameters.
     */
    private final UaAddressSpace addressSpace;
    /**
     * Fallback constructors used when nothing is found for the type chain; EnumMap.put throws
     * NullPointerException for a null node class.
     */
    private final Map<NodeClass, Function<UaNode.Parameters, ? extends UaNode>> constructorsByNodeClass;
    /**
     * Constructors keyed by local type definition id; these take precedence over RegisteredClasses
     * and over the node-class map.
     */
    private final Map<UaNodeId, Function<UaNode.Parameters, ? extends UaNode>> constructorsByTypeId;

    protected AbstractUaNodeFactory(UaAddressSpace addressSpace) {
        this.addressSpace = addressSpace;
        constructorsByNodeClass = new EnumMap<NodeClass, Function<UaNode.Parameters, ? extends UaNode>>(
                NodeClass.class);
        constructorsByTypeId = new HashMap<UaNodeId, Function<UaNode.Parameters, ? extends UaNode>>();
    }

    @Override
    public UaNode createNode(NodeClass nodeClass, NodeId nodeId,
            QualifiedName browseName, LocalizedText displayName)
            throws UaNodeFactoryException {
        // The cast is needed because a bare null would match both the ExpandedNodeId and NodeId
        // overloads.
        return createNode(nodeClass, nodeId, browseName, displayName,
                (NodeId) null);
    }

    @Override
    public UaNode createNode(NodeClass nodeClass, NodeId nodeId,
            QualifiedName browseName, LocalizedText displayName,
            ExpandedNodeId typeDefinition) throws UaNodeFactoryException {
        // The type definition is put in local UaNodeId form, using the subclass's namespace table,
        // so it can be matched against the registration map keys.
        UaNodeId  localTypeDefinition=UaNodeId.fromLocal(typeDefinition, getNamespaceTable());
        Function<UaNode.Parameters, ? extends UaNode> constructor = getConstructor(nodeClass, localTypeDefinition);
        // A null constructor means neither the type chain nor the node class has a registration.
        if (constructor == null)
            throw new UaNodeFactoryException(String.format(
                    Locale.ROOT,
                    "Cannot find constructor for nodeClass=%s typeDefinition=%s",
                    nodeClass, typeDefinition), null);
        // The original ExpandedNodeId, not its local form, is what an instance node receives as
        // its type definition id.
        return createInstance(constructor, nodeId,
                browseName, displayName, typeDefinition);
    }

    @Override
    public UaNode createNode(NodeClass nodeClass, NodeId nodeId,
            QualifiedName browseName, LocalizedText displayName,
            NodeId typeDefinition) throws UaNodeFactoryException {
        UaNodeId  localTypeDefinition=UaNodeId.fromLocal(typeDefinition, getNamespaceTable());
        Function<UaNode.Parameters, ? extends UaNode> constructor = getConstructor(nodeClass, localTypeDefinition);
        if (constructor == null)
            throw new UaNodeFactoryException(String.format(
                    Locale.ROOT,
                    "Cannot find constructor for nodeClass=%s typeDefinition=%s",
                    nodeClass, typeDefinition), null);
        // A NodeId type definition is wrapped in an ExpandedNodeId for createInstance; a null
        // stays null and is set as is on an instance node.
        return createInstance(
                constructor, nodeId,
                browseName,
                displayName, typeDefinition == null ? null
                        : new ExpandedNodeId(typeDefinition));
    }

    @Override
    public UaNode createNode(NodeClass nodeClass, NodeId nodeId,
            String browseName, Locale locale)
            throws UaNodeFactoryException {
        // One string supplies both the browse name and the display name text, the latter tagged
        // with the given locale.
        return createNode(nodeClass, nodeId, new QualifiedName(browseName),
                new LocalizedText(browseName, locale));
    }

    @Override
    public UaNode createNode(NodeClass nodeClass, NodeId nodeId,
            String browseName, Locale locale, ExpandedNodeId typeDefinition)
            throws UaNodeFactoryException {
        return createNode(nodeClass, nodeId, new QualifiedName(browseName),
                new LocalizedText(browseName, locale), typeDefinition);
    }

    @Override
    public UaNode createNode(NodeClass nodeClass, NodeId nodeId,
            String browseName, Locale locale, NodeId typeDefinition)
            throws UaNodeFactoryException {
        return createNode(nodeClass, nodeId, new QualifiedName(browseName),
                new LocalizedText(browseName, locale), typeDefinition);
    }

    @Override
    public <T extends UaNode> void registerNodeClass(NodeClass nodeClass,
            Function<UaNode.Parameters, T> constructor) throws UaNodeFactoryException {
        // A later registration for the same node class replaces the earlier one.
        constructorsByNodeClass.put(nodeClass, constructor);
    }

    @Override
    public <T extends UaNode> void registerTypeDefinition(UaNodeId typeDefinitionId,
            Function<UaNode.Parameters, T> constructor) throws UaNodeFactoryException {
        // Replaces any constructor already registered for this id; the id must be in the local
        // UaNodeId form that getConstructor looks up.
        constructorsByTypeId.put(typeDefinitionId, constructor);
    }

    /**
     * Creates a node with the given constructor and sets its type definition,
     * if the node is an instance.
     * 
     * @param constructor
     * @param nodeId
     * @param browseName
     * @param displayName
     * @param typeDefinitionId
     * @return the new node
     * @throws UaNodeFactoryException
     */
    @SuppressWarnings("unchecked")
    protected UaNode createInstance(
            Function<UaNode.Parameters, ? extends UaNode> constructor, NodeId nodeId,
            QualifiedName browseName,
            LocalizedText displayName, ExpandedNodeId typeDefinitionId)
            throws UaNodeFactoryException {
        logger.debug("createInstance: " + constructor);
        try {
            NamespaceTable nsTable = addressSpace.getNamespaceTable();
            final UaQualifiedName br;
            // A null browse name is passed on as null instead of being converted.
            if (QualifiedName.isNull(browseName))
                br = null;
            else
                br = UaQualifiedName.from(browseName, nsTable);
            // The node id is converted with the address space's namespace table so the node gets a
            // namespace-independent id.
            UaNode.Parameters params = new InternalUaNodeParameters(addressSpace,
                    UaNodeId.fromLocal(nodeId, nsTable), br, displayName);
            final UaNode n = constructor.apply(params);
            // Only instance nodes carry a type definition id; other nodes are returned as the
            // constructor built them.
            if (n instanceof UaInstance)
                ((UaInstance) n).setTypeDefinitionId(typeDefinitionId);
            return n;
        } catch (Exception e) {
            logger.debug("Error in UaServerNodeFactory.createInstance:", e);
            throw new UaNodeFactoryException(
                    "Cannot create a new UaNode instance using constructor " + constructor.getClass(),
                    e);
        }
    }

    /**
     * Finds the constructor for the type definition or its nearest super type,
     * falling back to the constructor registered for the node class.
     */
    protected Function<UaNode.Parameters, ? extends UaNode> getConstructor(NodeClass nodeClass,
            UaNodeId typeDefinitionId) {
        Function<UaNode.Parameters, ? extends UaNode> constructor;
        if (typeDefinitionId != null) {
            // First choice: a constructor registered for this exact type through
            // registerTypeDefinition.
            if (constructorsByTypeId.containsKey(typeDefinitionId))
                return constructorsByTypeId.get(typeDefinitionId);

            RegisteredClasses registeredClasses = getRegisteredClasses();
            // Second choice: the constructor the subclass's RegisteredClasses knows for this type.
            constructor = registeredClasses.getConstructor(typeDefinitionId);
            if (constructor != null)
                return constructor;
            UaType typeDef = null;
            try {
                // Third choice: climb one level; any exception here, including the
                // NullPointerException from a null getType result, is logged and treated as having
                // no super type.
                typeDef = getType(typeDefinitionId).getSuperType();
            } catch (Exception e) {
                logger.error("Could not resolve super type as UaType, typeId: " + typeDefinitionId);
            }
            if (typeDef != null) {
                // Recursion: if type B derives from A and only A is registered, B misses the first
                // two checks, A is found as its super type, and A's constructor is returned.
                return getConstructor(nodeClass, UaNodeId.fromLocal(typeDef.getNodeId(), addressSpace.getNamespaceTable()));
            }
        }
        // Reached when there is no type id or the chain runs out; may return null, which
        // createNode turns into a UaNodeFactoryException.
        return constructorsByNodeClass.get(nodeClass);
    }

    /**
     * @return the registered classes from the implementation
     */
    protected abstract RegisteredClasses getRegisteredClasses();
    
    /**
     * @return the namespace table to use with the factory.
     */
    protected abstract NamespaceTable getNamespaceTable();
    
    /**
     * Returns the  type definition node, which allows resolving the super type definition for the object type
     * @param typeDefinitionId
     * @return the type definition node
     * @throws Exception
     */
    protected abstract UaType getType(UaNodeId typeDefinitionId) throws Exception;

}
