package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaInstance;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaType;
import com.galbevo.ua.server.GeneratedNode;
import com.galbevo.ua.server.InvalidTypeNodeException;
import com.galbevo.ua.server.ModellingRule;
import com.galbevo.ua.server.NodeBuilderException;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.NodeAttributes;
import com.galbevo.ua.stack.core.VariableAttributes;
import com.galbevo.ua.stack.core.VariableTypeAttributes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class provides a basic helper class for building an instance node
 * structure from the structure that a type-node defines.
 * <p>
 * Set the browse name, display name and node id (or a name and a default
 * namespace index) to the NodeBuilder and call build().
 * </p>
 *
 */
public final class NodeBuilder<T extends UaInstance> {

    /**
     * Used for the root and for mandatory children that no configuration matches.
     */
    private static final InstantiationStrategy DEFAULT_INSTANTIATION_STRATEGY = UaNodeBuilderConfiguration.DEFAULT_INSTANTIATION_STRATEGY;

    private static final Logger logger = LoggerFactory.getLogger(NodeBuilder.class);

    /**
     * Check if the reference indicated by the given referenceId is a "type-only"
     * reference, which should not be included to instances.
     *
     * @param reference
     * @return true if the reference is a "type-only" reference, false otherwise.
     */
    protected static boolean isTypeOnlyReference(ExternalReference reference) {
        // Reference types listed here describe the type only and are never copied onto instances.
        return typeOnlyReferenceIds.contains(reference.getReferenceType().getNodeId());
    }

    // Reference types that are not copied from the type to the instances
    private static Set<NodeId> typeOnlyReferenceIds;

    private QualifiedName browseName;
    private final UaNodeBuilderConfiguration configuration;
    private int defaultNameSpaceIndex = -1;
    private LocalizedText displayName;
    private String name;
    private NodeId nodeId;
    private final NodeManagerUaNode nodeManager;
    private final UaType type;

    /**
     * 
     * @param nodeManager    node manager.
     * @param configuration  configuration for UaNodeBuilder.
     * @param type           type node.
     * @throws InvalidTypeNodeException
     */
    public NodeBuilder(NodeManagerUaNode nodeManager, UaNodeBuilderConfiguration configuration, UaType type)
            throws InvalidTypeNodeException {
        // The set is static but rebuilt by every constructor, always with the same two entries.
        typeOnlyReferenceIds = new HashSet<NodeId>();
        typeOnlyReferenceIds.add(Identifiers.HasModellingRule);
        typeOnlyReferenceIds.add(Identifiers.GeneratesEvent);

        if (nodeManager == null)
            throw new NullPointerException("NodeBuilder: nodeManager");
        if (configuration == null)
            throw new NullPointerException("NodeBuilder: configuration");
        if (type == null)
            throw new NullPointerException("NodeBuilder: type");

        this.nodeManager = nodeManager;
        this.type = type;
        this.configuration = configuration;

        // Only ObjectType and VariableType nodes can be instantiated; any other node class is
        // rejected.
        switch (type.getNodeClass()) {
        case ObjectType:
        case VariableType:
            // Support these
            break;
        default:
            throw new InvalidTypeNodeException("NodeBuilder: Invalid NodeClass of type node.");
        }
    }

    /**
     * <p>
     * Build an instance of the type, with the child nodes and references
     * selected by the configuration.
     * </p>
     *
     * @return {@link com.galbevo.ua.nodes.UaInstance UaInstance} -- The
     *         created instance node.
     * @throws NodeBuilderException
     */
    public synchronized T build() throws NodeBuilderException {
        // Fills in the browse name, display name and node id from the name, and fails if any of
        // them is still missing.
        ensureDefaults();

        logger.debug("build: browseName={} type={}", browseName, type);

        InstanceDeclarationHierarchy instanceDeclarationHierarchy;
        try {
            instanceDeclarationHierarchy = nodeManager.getNodeManagerTable()
                    .getInstanceDeclarationHierarchyCache().getForType(type);
        } catch (InstanceDeclarationHierarchyException e) {
            throw new NodeBuilderException("Could not get InstanceDeclarationHierarchy", e);
        }

        // Create the root instance and apply the instantiation strategy
        InstanceDeclarationHierarchyNode root = instanceDeclarationHierarchy.getRootHierarchy();
        InstantiationStrategy rootStrategy = configuration
                .getInstantiationStrategy(
                        new UaNodeBuilderConfiguration.InstantiationStrategySearchParameters(root,
                                nodeManager.getNamespaceTable(), new InstanceDeclaration[0]));
        // If no configuration matches the root, the default strategy is used.
        if (rootStrategy == null) {
            rootStrategy = DEFAULT_INSTANTIATION_STRATEGY;
        }
        logger.debug("build: rootStrategy={}", rootStrategy);

        @SuppressWarnings("unchecked")
        T instance = (T) rootStrategy
                .createInstance(new InstantiationParameters(root, this.nodeManager, this.nodeId, null, this.browseName,
                        this.displayName));
        // Description, write masks and variable attributes are taken from the type before the type
        // definition is set.
        copyTypeAttributes(instance, this.type);

        // Set the type definition, these are never copied from the type node.
        instance.setTypeDefinition(this.type);

        if (logger.isDebugEnabled())
            logger.debug("build: rootStrategy.createsCompleteHierarchy()={}", rootStrategy.createsCompleteHierarchy());
        // If the strategy builds the whole subtree, references and attributes are not processed
        // here.
        if (rootStrategy.createsCompleteHierarchy()) {
            // Hierarchy already handled
            clear();
            return instance;
        }

        // Traverse through the other declarations and apply the instantiation strategies
        // First create all the instances, and their copied attributes
        Map<InstanceDeclarationHierarchyNode, InstantiationParameters> instantiationParameters = new HashMap<>();
        Map<InstanceDeclarationHierarchyNode, UaNode> nodes = new HashMap<>();
        nodes.put(root, instance);
        // The root is already in the map, so the recursion never creates it again.
        createChildNodes(root, new InstanceDeclarationHierarchyNode[] { root }, nodes, instance,
                instantiationParameters);

        // Then copy references from instance definitions and connect parent-child nodes
        for (InstanceDeclarationHierarchyNode declaration : nodes.keySet()) {
            UaNode node = nodes.get(declaration);
            // A strategy may return the declaration node itself, and adding references to it would
            // change the type.
            if (node == declaration.getNode()) {
                // This was not changed, each operation on it would have effects on the type itself!
                continue;
            }

            logger.trace("build: references for node={}", node);

            List<ExternalReference> externalRefs = new ArrayList<>(declaration.getExternalReferences());
            List<InstanceReference> instanceRefs = new ArrayList<>(declaration.getInstanceReferences());

            // The references are copied in the reverse order
            Collections.reverse(externalRefs);
            Collections.reverse(instanceRefs);

            // External/Remote reference
            for (ExternalReference reference : externalRefs) {
                if (isTypeOnlyReference(reference)) {
                    // Do not copy these to instances
                    continue;
                }
                logger.trace("build: externalReference={}", reference);
                node.addReference(reference.getTarget(), reference.getReferenceType().getNodeId(), false);
            }

            // Internal/Instance reference
            for (InstanceReference reference : instanceRefs) {
                // A reference to a skipped optional declaration has no instance and is dropped.
                if (nodes.containsKey(reference.getTargetDeclaration())) {
                    logger.trace("build: instanceReference={}", reference);
                    node.addReference(nodes.get(reference.getTargetDeclaration()), reference.getReferenceType().getNodeId(),
                            false);
                }
            }
        }

        // Finally apply the instantiation attributes
        for (Map.Entry<InstanceDeclarationHierarchyNode, UaNode> e : nodes.entrySet()) {
            UaNode node = e.getValue();
            // The root already got its attributes in copyTypeAttributes.
            if (node == instance || node == e.getKey().getNode()) {
                // This was not changed, setAttributes() would have effects (e.g. on) to the type!
                continue;
            }

            logger.trace("build: attributes for node={}", node);

            // Attributes go on last, once every node and reference exists.
            node.setAttributes(instantiationParameters.get(e.getKey()).getNodeAttributes());
        }

        if (instance instanceof GeneratedNode) {
            ((GeneratedNode) instance).afterCreate();
        }

        // The names and id are reset after a successful build, so the next build needs new values
        // and cannot reuse the same node id.
        clear();

        return instance;
    }

    /**
     * Erase all node details.
     */
    public void clear() {
        this.browseName = null;
        this.defaultNameSpaceIndex = -1;
        this.displayName = null;
        this.name = null;
        this.nodeId = null;
    }

    /**
     * <p>
     * Set the browse name.
     * </p>
     *
     * @param browseName the browse name to set.
     * @return this node builder.
     */
    public NodeBuilder<T> setBrowseName(QualifiedName browseName) {
        this.browseName = browseName;
        return this;
    }

    /**
     * <p>
     * Set the default namespace index to be used when using short names of nodes.
     * </p>
     *
     * @param defaultNameSpaceIndex the defaultNameSpaceIndex to set.
     * @return this node builder.
     */
    public NodeBuilder<T> setDefaultNameSpaceIndex(int defaultNameSpaceIndex) {
        this.defaultNameSpaceIndex = defaultNameSpaceIndex;
        return this;
    }

    /**
     * <p>
     * Set the name to be displayed in Address Space.
     * </p>
     *
     * @param displayName the displayName to set.
     * @return this node builder.
     */
    public NodeBuilder<T> setDisplayName(LocalizedText displayName) {
        this.displayName = displayName;
        return this;
    }

    /**
     * <p>
     * Set a name, which is also used in browse name, display name and node id if
     * their values are not set when building a UaNode.
     * </p>
     *
     * @param name the name to set.
     * @return this node builder.
     */
    public NodeBuilder<T> setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * <p>
     * Set the identifier of the node.
     * </p>
     *
     * @param nodeId the nodeId to set.
     * @return this node builder.
     */
    public NodeBuilder<T> setNodeId(NodeId nodeId) {
        this.nodeId = nodeId;
        return this;
    }

    /**
     *
     * @param node
     * @throws NodeBuilderException
     */
    private void addNode(UaNode node) throws NodeBuilderException {
        if (node == null) {
            throw new NodeBuilderException("Nodebuilder.addNode, node cannot be null");
        }
        try {
            nodeManager.addNode(node);
        } catch (StatusException e) {
            throw new NodeBuilderException("Could not add node " + node + " to NodeManager", e);
        }
    }

    /**
     *
     * @param declaration
     * @param ancestors
     * @param nodes
     * @param instance
     * @param instantiationParameters
     * @throws NodeBuilderException
     */
    private void createChildNodes(InstanceDeclarationHierarchyNode declaration, InstanceDeclarationHierarchyNode[] ancestors,
            Map<InstanceDeclarationHierarchyNode, UaNode> nodes, UaNode instance,
            Map<InstanceDeclarationHierarchyNode, InstantiationParameters> instantiationParameters)
            throws NodeBuilderException {
        for (InstanceDeclarationHierarchyNode n : declaration.getNextDeclarations()) {
            // A strategy that builds its own hierarchy may already have registered this
            // declaration.
            if (nodes.get(n) != null) {
                // Already handled (not all handlers handle hierarchy)
                continue;
            }

            InstantiationStrategy strategy = configuration
                    .getInstantiationStrategy(new UaNodeBuilderConfiguration.InstantiationStrategySearchParameters(n,
                            nodeManager.getNamespaceTable(), ancestors));

            logger.debug("createNodes: instanceDeclaration={} instantiationStrategy={}", n, strategy);
            // Optional declarations are created only when a configuration gives them a strategy.
            if (strategy == null && !ModellingRule.Mandatory.equals(n.getModellingRule())) {
                // Optional node without a strategy -> skip
                logger.debug("createNodes: skipped");
                continue;
            }

            if (strategy == null) {
                // Mandatory node without a strategy, use the default strategy
                strategy = DEFAULT_INSTANTIATION_STRATEGY;
            }

            // The child id is derived from the parent instance and the declaration's browse name.
            NodeId nodeId = nodeManager.createNodeId(instance, n.getNode().getBrowseName());
            InstantiationParameters parameters = new InstantiationParameters(n, nodeId, nodeManager, instance);

            UaNode node = strategy.createInstance(parameters);

            nodes.put(n, node);
            instantiationParameters.put(n, parameters);

            // The declaration node was returned unchanged; it must not be added again or have
            // children attached.
            if (node == n.getNode()) {
                // This was not changed, each operation on it would have effects on the type itself!
                continue;
            }

            addNode(node);

            // Recursion adds the current declaration to the ancestor path, which strategy lookups
            // use to tell children apart.
            if (!strategy.createsCompleteHierarchy()) {
                ArrayList<InstanceDeclarationHierarchyNode> list = new ArrayList<>();
                for (InstanceDeclarationHierarchyNode a : ancestors) {
                    list.add(a);
                }
                list.add(n);
                createChildNodes(n, list.toArray(new InstanceDeclarationHierarchyNode[0]), nodes, node, instantiationParameters);
            }
        }
    }

    /**
     * @param instance
     * @param type
     */
    private void copyTypeAttributes(UaNode instance, UaType type) {
        NodeAttributes instanceAttrs = instance.getAttributes();
        // The type's attributes are cloned so the copied values do not share state with the type.
        NodeAttributes typeAttrs = type.getAttributes().clone();

        instanceAttrs.setDescription(typeAttrs.getDescription());
        instanceAttrs.setUserWriteMask(typeAttrs.getUserWriteMask());
        instanceAttrs.setWriteMask(typeAttrs.getWriteMask());

        // Variable attributes are copied only when both sides are variable kinds.
        if (instanceAttrs instanceof VariableAttributes && typeAttrs instanceof VariableTypeAttributes) {
            copyVariableTypeAttributes((VariableAttributes) instanceAttrs, (VariableTypeAttributes) typeAttrs);
        }

        instance.setAttributes(instanceAttrs);
    }

	private void copyVariableTypeAttributes(VariableAttributes instanceAttrs, VariableTypeAttributes typetAttrs) {
		instanceAttrs.setArrayDimensions(typetAttrs.getArrayDimensions());
		instanceAttrs.setValueRank(typetAttrs.getValueRank());
		instanceAttrs.setDataType(typetAttrs.getDataType());
		instanceAttrs.setValue(typetAttrs.getValue());
	}

    /**
     * @throws NodeBuilderException
     */
    private void ensureDefaults() throws NodeBuilderException {
        // Use names if specified
        if (browseName == null && name != null && defaultNameSpaceIndex >= 0) {
            setBrowseName(new QualifiedName(defaultNameSpaceIndex, name));
        }
        if (displayName == null && name != null) {
            setDisplayName(displayName = new LocalizedText(name, ""));
        }
        if (nodeId == null && name != null && defaultNameSpaceIndex >= 0) {
            setNodeId(new NodeId(defaultNameSpaceIndex, name));
        }

        // Check we have the minimum information to proceed
        if (browseName == null) {
            throw new NodeBuilderException("Browse name is not set.");
        }

        if (displayName == null) {
            throw new NodeBuilderException("Display name is not set.");
        }

        if (nodeId == null) {
            throw new NodeBuilderException("Node id is not set.");
        }

    }

}
