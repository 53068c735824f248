/*
 * Represents a Property node, a variable that cannot own properties of its own. Every constructor
 * first delegates to UaVariableImpl and then calls init(), so each instance ends up with
 * PropertyType as its type definition, whichever path built it. The property-related members are
 * overridden to refuse children: getProperties returns null and addProperty adds nothing. The
 * class is final, so these rules cannot be changed by subclassing.
 */
package com.galbevo.ua.client.nodes;

import com.galbevo.ua.client.AddressSpace;
import com.galbevo.ua.nodes.UaDataType;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaReference;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.AccessLevelType;
import com.galbevo.ua.stack.core.AttributeWriteMask;
import com.galbevo.ua.stack.core.Identifiers;

import java.util.Locale;

/**
 * Complete implementation for Property using UaVariable capabilities.
 */
public final class UaPropertyImpl extends UaVariableImpl implements
        UaProperty {
    public UaPropertyImpl(AddressSpace addressSpace, NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName) {
        super(addressSpace, nodeId, browseName, displayName);
        // init() runs after the superclass constructor, so the PropertyType definition is in place
        // by the time construction finishes.
        init();
    }

    /**
     * The given properties are not used, since a property cannot have
     * properties of its own.
     */
    @SuppressWarnings("rawtypes")
	public UaPropertyImpl(AddressSpace addressSpace, NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName, LocalizedText description,
            AttributeWriteMask writeMask, AttributeWriteMask userWriteMask,
            UaClientReference[] references, UaProperty[] properties, NodeId dataType,
            Integer valueRank, UnsignedInteger[] arrayDimensions,
            AccessLevelType accessLevel, AccessLevelType userAccessLevel,
            Double minimumSamplingInterval, Boolean historizing) {
        // null is passed where the superclass expects properties, so the properties argument is
        // ignored and nothing from it is attached to this node.
        super(addressSpace, nodeId, browseName, displayName, description, writeMask,
                userWriteMask, references, null, dataType, valueRank, arrayDimensions,
                accessLevel, userAccessLevel, minimumSamplingInterval, historizing);
        // Same step as in the other constructors: the type definition is fixed to PropertyType
        // once the variable fields have been set.
        init();
    }

    public UaPropertyImpl(AddressSpace addressSpace, NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName, NodeId dataType) {
        super(addressSpace, nodeId, browseName, displayName, dataType);
        init();
    }

    public UaPropertyImpl(AddressSpace addressSpace, NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName, UaDataType dataType) {
        super(addressSpace, nodeId, browseName, displayName, dataType);
        init();
    }

    public UaPropertyImpl(AddressSpace addressSpace, NodeId nodeId, String displayName, Locale locale,
            NodeId dataType) {
        super(addressSpace, nodeId, displayName, locale, dataType);
        init();
    }

    public UaPropertyImpl(AddressSpace addressSpace, NodeId nodeId, String displayName, Locale locale,
            UaDataType dataType) {
        super(addressSpace, nodeId, displayName, locale, dataType);
        init();
    }

    /**
     * Parameter-based construction also ends in init(), so nodes built from UaNode.Parameters get
     * the same PropertyType definition.
     */
    protected UaPropertyImpl(UaNode.Parameters parameters) {
        super(parameters);
        init();
    }

    /**
     * {@inheritDoc}
     * <p>
     * In the case of a {@link UaPropertyImpl}, this is not allowed and will
     * always return null.
     * @return null
     */
    @Override
    public UaProperty[] getProperties() {
        // Callers receive null, not an empty array, so code that iterates the result must check
        // for null first.
        return null;
    }

    /**
     * {@inheritDoc}
     * <p>
     * In the case of a {@link UaPropertyImpl}, properties cannot be added, so
     * this does nothing and returns null.
     * @return null
     */
    @Override
    public UaReference addProperty(UaProperty property) {
        // No reference is created and the property argument is not examined, so even a null
        // argument just yields null.
        return null;
    }

    /**
     * Shared by all constructors to keep the type definition the same, however the node was
     * created.
     */
    private void init() {
        setTypeDefinitionId(Identifiers.PropertyType);
    }
}
