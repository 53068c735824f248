package com.galbevo.ua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaInstance;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.Identifiers;
import org.seltevex.ua.core.NodeAttributes;
import org.seltevex.ua.core.VariableAttributes;
import org.seltevex.ua.core.VariableTypeAttributes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * Builder for creating instances of an object or variable type on the server
 * side. The node structure is generated from the instance declaration hierarchy
 * of the type using the instantiation strategies given by the configuration.
 */
public final class NodeBuilder<T extends UaInstance> {

    /**
     * Used whenever the configuration returns no strategy for the root, and for a mandatory child
     * that has no configured strategy.
     */
    private final static InstantiationStrategy DEFAULT_INSTANTIATION_STRATEGY = UaNodeBuilderConfiguration.DEFAULT_INSTANTIATION_STRATEGY;

    /*
     * Define instantiation logger
     */
    private final static Logger logger = LoggerFactory.getLogger(NodeBuilder.class);

    /*
     * Define set for reference types to omit from references
     */
    private static Set<NodeId> typeOnlyReferenceTypes;

    /*
     * Check whether a reference type is declared as type only reference
     */
    protected static boolean isTypeOnlyReference(final ExternalReferenceDeclaration referenceDeclaration) {
        // Reads the static set filled by the constructor; before any NodeBuilder has been
        // constructed the set is null and this call throws a NullPointerException.
        return typeOnlyReferenceTypes.contains(referenceDeclaration.getReferenceType().getNodeId());
    }

    /**
     * The builder state below is reset by clear() after a successful build, so one builder can be
     * reused for the next node of the same type.
     */
    private QualifiedName browseName;
    private final UaNodeBuilderConfiguration configuration;
    /**
     * A value of -1 means unset; the name-based defaults in build() are derived only when this
     * index is zero or more.
     */
    private int defaultNameSpaceIndex = -1;
    private LocalizedText displayName;
    private String name;
    private NodeId nodeId;
    private final NodeManagerUaNode nodeManager;
    private final UaType type;

    /*
     * Creates a new NodeBuilder for the specified node manager and type.
     */
    public NodeBuilder(final NodeManagerUaNode nodeManager, final UaNodeBuilderConfiguration configuration, final UaType type) throws InvalidTypeNodeException {

        /*
         * Set Identifiers that should be ignored
         */
        typeOnlyReferenceTypes = new HashSet<NodeId>();
        typeOnlyReferenceTypes.add(Identifiers.HasModellingRule);
        typeOnlyReferenceTypes.add(Identifiers.GeneratesEvent);

        // The null checks run after the shared static set has already been replaced, so a rejected
        // call still resets that set.
        if (nodeManager == null) {
            throw new NullPointerException("NodeBuilder: nodeManager");
        }

        if (configuration == null) {
            throw new NullPointerException("NodeBuilder: configuration");
        }

        if (type == null) {
            throw new NullPointerException("NodeBuilder: type");
        }

        // Only ObjectType and VariableType nodes have an instance declaration hierarchy that can
        // be instantiated.
        switch (type.getNodeClass()) {
        case ObjectType:
        case VariableType:
            break;
        default:
            throw new InvalidTypeNodeException("NodeBuilder: Invalid NodeClass of type node.");
        }

        this.nodeManager = nodeManager;
        this.type = type;
        this.configuration = configuration;
    }

    /*
     * Builds node from previously applied setters.
     */
    public final synchronized T build() throws NodeBuilderException {

        // The defaults are derived before the checks below. With name "Pump" and index 2, an unset
        // browse name becomes 2:Pump and an unset node id becomes the string id "Pump" in
        // namespace 2.
        if ((browseName == null) && (name != null) && (defaultNameSpaceIndex >= 0)) {
            setBrowseName(new QualifiedName(defaultNameSpaceIndex, name));
        }

        // The display name needs only the name, not the namespace index, and it gets an empty
        // locale.
        if ((displayName == null) && (name != null)) {
            displayName = new LocalizedText(name, "");
            setDisplayName(displayName);
        }

        if ((nodeId == null) && (name != null) && (defaultNameSpaceIndex >= 0)) {
            setNodeId(new NodeId(defaultNameSpaceIndex, name));
        }

        // The explicit setters win over name-based defaults, because each default is applied only
        // while its field is still null.
        if (browseName == null) {
            throw new NodeBuilderException("Browse name is not set.");
        }

        if (displayName == null) {
            throw new NodeBuilderException("Display name is not set.");
        }

        if (nodeId == null) {
            throw new NodeBuilderException("Node id is not set.");
        }

        logger.debug("build: browseName={} type={}", browseName, type);

        /*
         * Get the instance declaration hierarchy for the specified type.
         */
        final InstanceDeclarationHierarchy instanceDeclarationHierarchy = nodeManager.getNodeManagerTable()
                .getInstanceDeclarationHierarchyCache().getForType(type);
        // The root declaration stands for the type itself, so it is searched with an empty
        // component hierarchy.
        final InstanceDeclaration rootInstanceDeclaration = instanceDeclarationHierarchy.getRoot();

        /*
         * Get the instantiation strategy for the root instance
         */
        InstantiationStrategy rootStrategy = configuration.getInstantiationStrategy(new UaNodeBuilderConfiguration.InstantiationStrategySearchParameters(
                rootInstanceDeclaration, nodeManager.getNamespaceTable(), new InstanceDeclaration[0]));

        if (rootStrategy == null) {
            rootStrategy = DEFAULT_INSTANTIATION_STRATEGY;
        }

        logger.debug("build: rootStrategy={}", rootStrategy);

        /*
         * Define map from a "declaration" to its generated "instance"
         */
        final Map<InstanceDeclaration, UaNode> instancesByDeclaration = new HashMap<InstanceDeclaration, UaNode>();

        /*
         * Create instantiation parameters for the root instance
         */
        final InstantiationParameters rootInstantiationParameters = new InstantiationParameters(
                rootInstanceDeclaration, nodeManager, nodeId, null, browseName, displayName);

        /*
         * Create the root instance from the root instance declaration
         */
        final T root = (T) rootStrategy.createInstance(rootInstantiationParameters);

        /*
         * Map root instance to root declaration, so that it can be used
         * while creating the children
         */
        instancesByDeclaration.put(rootInstanceDeclaration, root);

        /*
         * Map of instantiation parameters of the created children
         */
        final Map<InstanceDeclaration, InstantiationParameters> instantiationParametersByDeclaration = new HashMap<InstanceDeclaration, InstantiationParameters>();

        /*
         * Set type-specific node attributes
         */
        setTypeAttributes(root, type);

        /*
         * Set types
         */
        root.setTypeDefinition(type);

        /*
         * If the root strategy creates full hierarchy, there is no need
         * for generating children.
         */
        if (logger.isDebugEnabled()) {
            // The guard keeps the strategy call out of the work done when debug logging is off.
            logger.debug("build: rootStrategy.createsCompleteHierarchy()={}",
                    rootStrategy.createsCompleteHierarchy());
        }

        // The early return here also calls clear(), so the setters applied for this build are not
        // held by the builder afterwards.
        if (rootStrategy.createsCompleteHierarchy()) {
            clear();
            return root;
        }

        /*
         * The root strategy did not create a full hierarchy so for each of the "children"
         * generate them based on the "instance declaration hierarchy"
         */
        this.instantiateChildren(rootInstanceDeclaration, new InstanceDeclaration[] {rootInstanceDeclaration}, instancesByDeclaration, root, instantiationParametersByDeclaration);

        /*
         * Link references
         */
        for (final InstanceDeclaration instanceDeclaration : instancesByDeclaration.keySet()) {
            /*
             * We don't create references for the type nodes.
             */
            final UaNode node = instancesByDeclaration.get(instanceDeclaration);
            // A strategy may hand back the declaration node itself instead of a copy. Such shared
            // nodes belong to the type and must not get references from the instance.
            if (node == instanceDeclaration.getNode()) {
                continue;
            }

            /*
             * Links the external references first
             */
            logger.trace("build: references for node={}", node);
            final Iterable<ExternalReferenceDeclaration> externalReferenceDeclarations = instanceDeclaration
                    .getExternalReferences();
            // External references point to fixed nodes outside the hierarchy, so they are added as
            // declared, except for HasModellingRule and GeneratesEvent, which describe only the
            // type.
            for (final ExternalReferenceDeclaration externalReference : externalReferenceDeclarations) {
                if (NodeBuilder.isTypeOnlyReference(externalReference)) {
                    continue;
                }

                logger.trace("build: externalReference={}", externalReference);
                node.addReference(externalReference.getTarget(), externalReference.getReferenceType().getNodeId(), false);
            }

            /*
             * Then links the instance references
             */
            final Iterable<InstanceReferenceDeclaration> instanceReferenceDeclarations = instanceDeclaration
                    .getInstanceReferences();
            // Instance references are redirected from the declaration to the node created for it,
            // which is why this map must already hold every generated node.
            for (final InstanceReferenceDeclaration instanceReference : instanceReferenceDeclarations) {

                /*
                 * Skip references to declarations that were not instantiated
                 */
                if (!instancesByDeclaration.containsKey(instanceReference.getInstance())) {
                    // A declaration is missing from the map when it was optional and had no
                    // strategy, so the reference is dropped instead of pointing at the type's
                    // node.
                    continue;
                }

                logger.trace("build: instanceReference={}", instanceReference);
                node.addReference(instancesByDeclaration.get(instanceReference.getInstance()),
                        instanceReference.getReferenceType().getNodeId(), false);
            }
        }

        /*
         * Sets the applied node attributes if they're different from the attributes defined by the instance declaration
         */
        for (final Map.Entry<InstanceDeclaration, UaNode> pair : instancesByDeclaration.entrySet()) {

            final UaNode node = pair.getValue();
            // The root has no instantiation parameters entry, and a shared declaration node must
            // keep its own attributes; for both, the lookup below would return null.
            if ((node == root) || (node == pair.getKey().getNode())) {
                continue;
            }

            logger.trace("build: attributes for node={}", node);
            node.setAttributes(instantiationParametersByDeclaration.get(pair.getKey()).getNodeAttributes());
        }

        // This hook runs only after all references and attributes are in place, so the node it
        // sees is complete.
        if(root instanceof GeneratedNode)
            ((GeneratedNode) root).afterCreate();
        
        /*
         * All done
         */
        clear();
        return root;
    }

    /*
     * Clears all applied setters.
     */
    public final void clear() {
        // The type, the node manager and the configuration are kept, so the same builder can build
        // further instances.
        browseName = null;
        defaultNameSpaceIndex = -1;
        displayName = null;
        name = null;
        nodeId = null;
    }

    /*
     * Sets the qualified browse name for a node.
     * If this is not set, the name is used instead with the defaultNameSpaceIndex.
     * If those are not set, a NodeBuilderException is thrown at build.
     */
    public final NodeBuilder<T> setBrowseName(final QualifiedName browseName) {
        // A null argument leaves the browse name unset, so the name-based default can still apply
        // in build().
        this.browseName = browseName;
        return this;
    }

    /*
     * Sets default name space index.
     * If this is not set, browseName and nodeId are used by default.
     * If those are not set, a NodeBuilderException is thrown at build.
     */
    public final NodeBuilder<T> setDefaultNameSpaceIndex(final int defaultNameSpaceIndex) {
        // Any negative value turns off the name-based defaults, in the same way as the initial -1.
        this.defaultNameSpaceIndex = defaultNameSpaceIndex;
        return this;
    }

    /*
     * Sets the display name for a node.
     * If this is not set, the name is used by default.
     * If nothing is set, a NodeBuilderException is thrown at build.
     */
    public final NodeBuilder<T> setDisplayName(final LocalizedText displayName) {
        this.displayName = displayName;
        return this;
    }

    /*
     * Sets the text for creating browseName, displayName
     * or node id with the defaultNameSpaceIndex.
     */
    public final NodeBuilder<T> setName(final String name) {
        // The name is used as given for the browse name, the display name text and the string node
        // id.
        this.name = name;
        return this;
    }

    /*
     * Sets the node id for a node.
     * If this is not set, the name is used instead with the defaultNameSpaceIndex.
     * If those are not set, a NodeBuilderException is thrown at build.
     */
    public final NodeBuilder<T> setNodeId(final NodeId nodeId) {
        // When the node id is set explicitly, it need not share the namespace that is used for the
        // browse name.
        this.nodeId = nodeId;
        return this;
    }

    /*
     * Copies the description, write masks and, for variables, the value related
     * attributes of the type to the node.
     */
    private void setTypeAttributes(final UaNode node, final UaType type) {
        // The type's attributes are cloned, so the values copied below are not read from the
        // type's live attribute object.
        final NodeAttributes nodeAttributes = node.getAttributes();
        final NodeAttributes typeAttributes = type.getAttributes().clone();
        nodeAttributes.setDescription(typeAttributes.getDescription());
        nodeAttributes.setUserWriteMask(typeAttributes.getUserWriteMask());
        nodeAttributes.setWriteMask(typeAttributes.getWriteMask());
        // Value, data type, value rank and array dimensions are copied only when a variable is
        // built from a variable type; object nodes get just the description and the write masks.
        if ((nodeAttributes instanceof VariableAttributes) && (typeAttributes instanceof VariableTypeAttributes)) {
            final VariableAttributes variableAttributes = (VariableAttributes) nodeAttributes;
            final VariableTypeAttributes variableTypeAttributes = (VariableTypeAttributes) typeAttributes;
            variableAttributes.setArrayDimensions(variableTypeAttributes.getArrayDimensions());
            variableAttributes.setValueRank(variableTypeAttributes.getValueRank());
            variableAttributes.setDataType(variableTypeAttributes.getDataType());
            variableAttributes.setValue(variableTypeAttributes.getValue());
        }
        node.setAttributes(nodeAttributes);
    }

    /*
     * Adds the node to the node manager.
     */
    private void addNode(final UaNode node) throws NodeBuilderException {
        // A strategy that returns null is reported here as a builder error instead of a failure
        // inside the node manager.
        if (node == null) {
            throw new NodeBuilderException("Nodebuilder.addNode, node cannot be null");
        }
        try {
            nodeManager.addNode(node);
        } catch (StatusException e) {
            // The StatusException is wrapped so that build() has a single checked exception type.
            throw new NodeBuilderException("Could not add node " + node + " to NodeManager", e);
        }
    }

    /*
     * Creates the children for a node. This method is called recursively
     * for each of the children created and therefore it needs its own lists
     * for created nodes and used instanced declarations.
     */
    private void instantiateChildren(final InstanceDeclaration instance,
            final InstanceDeclaration[] componentHierarchy,
            final Map<InstanceDeclaration, UaNode> instancesByDeclaration,
            final UaNode parent, final Map<InstanceDeclaration, InstantiationParameters> instantiationParametersByDeclaration)
            throws NodeBuilderException {

        /*
         * For all the next child declarations
         */
        for (final InstanceDeclaration instanceDeclaration : instance.getNextDeclarations()) {

            /*
             * Skip if instance is found
             */
            if (instancesByDeclaration.get(instanceDeclaration) != null) {
                // A declaration can be reached through more than one path. Once it has a node, it
                // is not created again, so each declaration yields exactly one node.
                continue;
            }

            /*
             * Select instantiation strategy according to the component hierarchy
             */
            final UaNodeBuilderConfiguration.InstantiationStrategySearchParameters parameters = new UaNodeBuilderConfiguration.InstantiationStrategySearchParameters(
                    instanceDeclaration, nodeManager.getNamespaceTable(), componentHierarchy);

            /*
             * Select the instantiation strategy according to configuration
             */
            InstantiationStrategy instantiationStrategy = configuration
                    .getInstantiationStrategy(parameters);

            if (logger.isDebugEnabled()) {
                logger.debug("createNodes: instanceDeclaration={} instantiationStrategy={}",
                        instanceDeclaration, instantiationStrategy);
            }

            /*
             * If the strategy is not defined, skip all non-mandatory child instances
             */
            if ((instantiationStrategy == null)
                    && (instanceDeclaration.getModellingRule() != ModellingRule.Mandatory)) {

                if (logger.isDebugEnabled()) {
                    logger.debug("createNodes: skipped");
                }

                continue;
            }

            // A mandatory child is always created, falling back to the default strategy.
            if (instantiationStrategy == null) {
                instantiationStrategy = DEFAULT_INSTANTIATION_STRATEGY;
            }

            /*
             * Create the node id from the parent node and the browse name of the declaration
             */
            final NodeId generatedNodeId = nodeManager.createNodeId(parent, instanceDeclaration
                    .getNode().getBrowseName());

            /*
             * Create instantiation parameters for the instance
             */
            final InstantiationParameters instantiationParameters =
                    new InstantiationParameters(instanceDeclaration, generatedNodeId, nodeManager, parent);

            /*
             * Finally create the instance once all preconditions have met
             */
            final UaNode instance2 = instantiationStrategy.createInstance(instantiationParameters);

            /*
             * Map the generated instance to the instance declaration with which it was generated
             */
            instancesByDeclaration.put(instanceDeclaration, instance2);

            /*
             * Map the instantiation parameters to the instance declaration
             */
            instantiationParametersByDeclaration.put(instanceDeclaration, instantiationParameters);

            /*
             * Add to node manager if the generated instance is not the declaration node
             */
            if (instance2 != instanceDeclaration.getNode()) {
                // A shared declaration node is already part of the address space, so it is neither
                // added again nor descended into.
                addNode(instance2);

                /*
                 * Recursively generate children for the generated child if the instantiation strategy allows it
                 */
                if (!instantiationStrategy.createsCompleteHierarchy()) {

                    /*
                     * Create a new component hierarchy and add the instance as the last element
                     */
                    final List<InstanceDeclaration> componentHierarchy2 = new ArrayList<InstanceDeclaration>();
                    // The hierarchy is copied instead of extended in place, so sibling branches
                    // each see only their own ancestor path.
                    for (InstanceDeclaration instanceDeclaration2 : componentHierarchy) {
                        componentHierarchy2.add(instanceDeclaration2);
                    }
                    componentHierarchy2.add(instanceDeclaration);

                    /*
                     * Add children recursively
                     */
                    instantiateChildren(instanceDeclaration, componentHierarchy2
                            .toArray(new InstanceDeclaration[0]), instancesByDeclaration, instance2, instantiationParametersByDeclaration);
                }
            }
        }
    }
}
