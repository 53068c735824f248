/*
 * Node builder configuration with helpers that register an InstantiationStrategy for children
 * identified by the type of their parent or grandparent and by the trailing browse names of the
 * instance declaration. Each registration becomes its own anonymous UaNodeBuilderConfiguration
 * passed to addSubConfiguration. The matchers read the hierarchy array from its end and resolve a
 * node's type with getTypeOfNode.
 */
package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.nodes.UaInstance;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaObjectType;
import com.galbevo.ua.nodes.UaType;
import com.galbevo.ua.nodes.UaVariableType;
import com.galbevo.ua.server.BrowsePath;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

public final class DefaultNodeBuilderConfiguration extends NodeBuilderConfiguration implements UaNodeBuilderConfiguration {
    private static final String CONFIRMED        = "Confirmed";
    private static final String UNCONFIRMED      = "Unconfirmed";
    private static final String ACKNOWLEDGED     = "Acknowledged";
    private static final String UNACKNOWLEDGED   = "Unacknowledged";
    private static final String ACTIVE           = "Active";
    private static final String INACTIVE         = "Inactive";
    private static final String SUPPRESSED       = "Suppressed";
    private static final String UNSUPPRESSED     = "Unsuppressed";
    private static final String ENABLED          = "Enabled";
    private static final String DISABLED         = "Disabled";
    private static final String HIGH_ACTIVE      = "High active";
    private static final String LOW_ACTIVE       = "Low active";
    private static final String HIGH_HIGH_ACTIVE = "HighHigh active";
    private static final String LOW_LOW_ACTIVE   = "LowLow active";
    private static final String HIGH_INACTIVE    = "High inactive";
    private static final String LOW_INACTIVE     = "Low inactive";
    private static final String HIGH_HIGH_INACTIVE = "HighHigh inactive";
    private static final String LOW_LOW_INACTIVE = "LowLow inactive";


    private DefaultNodeBuilderConfiguration() {
        init();

    }

    /**
     * A null browseNames array registers nothing; each name gets a separate sub-configuration
     * sharing the same strategy and type id.
     */
    private void addStrategyForBrowseNames(InstantiationStrategy iStrategy, NodeId typeId, String... browseNames) {
        if (browseNames != null) {
            for (String browseName : browseNames) {
                addStrategyForBrowseName(typeId, browseName, iStrategy);
            }
        }
    }

    private void addStrategyForNestedBrowseNames(InstantiationStrategy iStrategy, NodeId typeId, String parentBrowseName, String browseName) {
        addStrategyForNestedBrowseName(typeId, parentBrowseName, browseName, iStrategy);
    }

    /**
     * Matches when the last hierarchy entry, the direct parent, has a type inheriting from typeId
     * and any browse path of the instance declaration ends with browseName. Example: with
     * browseName "B" under a parent of that type, a declaration reachable as A/B matches, while
     * one reachable only as A/B/C does not.
     */
    private void addStrategyForBrowseName(final NodeId typeId, final String browseName, final InstantiationStrategy iStrategy) {
        addSubConfiguration(new UaNodeBuilderConfiguration() {
            @Override
            public InstantiationStrategy getInstantiationStrategy(InstantiationStrategySearchParameters params) {
                // An empty hierarchy has no parent, so there is nothing to match.
                if (params.getHierarchy().length < 1)
                    return null;
                final UaNode parent = params.getHierarchy()[params.getHierarchy().length - 1].getNode();
                final UaType parentType = getTypeOfNode(parent);
                if (parentType != null && parentType.inheritsFrom(typeId)) {
                    final QualifiedName bn = new QualifiedName(browseName);
                    for (BrowsePath browsePath : params.getInstanceDeclaration().getBrowsePaths()) {
                        if ( browsePath.getLast().equals(bn)) {
                            return iStrategy;
                        }
                    }
                }
                return null;
            }
        });
    }

    /**
     * Like addStrategyForBrowseName, but the type test is made on the entry two from the end, the
     * grandparent, and a path must end with parentBrowseName followed by browseName. Example: with
     * parent "P" and browseName "C", a path X/P/C matches, while X/Q/C does not.
     */
    private void addStrategyForNestedBrowseName(final NodeId typeId, final String parentBrowseName, final String browseName,
            final InstantiationStrategy iStrategy) {
        addSubConfiguration(new UaNodeBuilderConfiguration() {
            @Override
            public InstantiationStrategy getInstantiationStrategy(InstantiationStrategySearchParameters params) {
                // At least a parent and a grandparent are needed.
                if (params.getHierarchy().length < 2)
                    return null;
                final UaNode parent = params.getHierarchy()[params.getHierarchy().length - 2].getNode();
                final UaType parentType = getTypeOfNode(parent);
                if (parentType != null && parentType.inheritsFrom(typeId)) {
                    final QualifiedName parentBn = new QualifiedName(parentBrowseName);
                    final QualifiedName bn = new QualifiedName(browseName);
                    for (BrowsePath browsePath : params.getInstanceDeclaration().getBrowsePaths()) {
                        // The && short-circuits, so removeLast is only called on paths that
                        // already end with browseName.
                        if ( browsePath.getLast().equals(bn) &&
                                browsePath.removeLast().getLast().equals(parentBn)) {
                            return iStrategy;
                        }
                    }
                }
                return null;
            }
        });
    }

    /**
     * Object and variable types count as their own type, and an instance contributes its type
     * definition; any other node yields null, which makes both matchers return null.
     */
    private UaType getTypeOfNode(UaNode node) {
        if (node instanceof UaObjectType || node instanceof UaVariableType) {
            return (UaType) node;
        } else if (node instanceof UaInstance) {
            return ((UaInstance) node).getTypeDefinition();
        }
        return null;
    }

    private void init() {
    }
}
