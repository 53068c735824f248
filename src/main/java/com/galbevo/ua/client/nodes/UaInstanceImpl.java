/*
 * Base for client-side instance nodes. It holds only the ExpandedNodeId of the type definition and
 * resolves it to a type node through the address space on each getTypeDefinition call. The setters
 * accept a type node, an ExpandedNodeId or a NodeId, and each stores the id form, with null
 * clearing it. The constructors pass their arguments straight to UaNodeImpl.
 */
package com.galbevo.ua.client.nodes;

import com.galbevo.ua.client.AddressSpace;
import com.galbevo.ua.nodes.UaInstance;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaType;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.AttributeWriteMask;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The base of the Object and Variable nodes of the client address space. The type definition is
 * kept as its NodeId; the type node is fetched from the address space when it is asked for.
 */
public abstract class UaInstanceImpl extends UaNodeImpl implements UaInstance {

	private static final Logger logger = LoggerFactory.getLogger(UaInstanceImpl.class);

	/**
	 * Volatile so that setters and the lookup see the latest id without locking; it may be null.
	 */
	private volatile ExpandedNodeId typeDefinitionId;

	protected UaInstanceImpl(AddressSpace addressSpace, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(addressSpace, nodeId, browseName, displayName);
	}

	@SuppressWarnings("rawtypes")
	protected UaInstanceImpl(AddressSpace addressSpace, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName, LocalizedText description, AttributeWriteMask writeMask,
			AttributeWriteMask userWriteMask, UaClientReference[] references, UaProperty[] properties) {
		super(addressSpace, nodeId, browseName, displayName, description, writeMask, userWriteMask, references,
				properties);
	}

	protected UaInstanceImpl(AddressSpace addressSpace, NodeId nodeId, String displayName, Locale locale) {
		super(addressSpace, nodeId, displayName, locale);
	}

	protected UaInstanceImpl(UaNode.Parameters parameters) {
		super(parameters);
	}

	/**
	 * @return the type definition node, or null if the node has none or it cannot be read
	 */
	@Override
	public UaType getTypeDefinition() {
		// Read once into a local so the null check and the lookup use the same id even if a setter
		// runs in between.
		ExpandedNodeId id = typeDefinitionId;
		if (ExpandedNodeId.isNull(id)) {
			return null;
		}
		try {
			UaNode type = addressSpace.getNode(id);
			// A node that resolves but is not a UaType yields null rather than a cast failure.
			return type instanceof UaType ? (UaType) type : null;
		} catch (Exception e) {
			logger.debug("Cannot get the type definition {} of {}", id, getNodeId(), e);
			return null;
		}
	}

	@Override
	public ExpandedNodeId getTypeDefinitionId() {
		return typeDefinitionId;
	}

	@Override
	public void setTypeDefinition(UaType type) {
		// Only the type's NodeId is kept, not the node object, so a later getTypeDefinition goes
		// back through the address space to fetch it.
		typeDefinitionId = type == null ? null : new ExpandedNodeId(type.getNodeId());
	}

	@Override
	public void setTypeDefinitionId(ExpandedNodeId typeDefinitionId) {
		this.typeDefinitionId = typeDefinitionId;
	}

	@Override
	public void setTypeDefinitionId(NodeId typeDefinitionId) {
		// Wraps a plain NodeId as an ExpandedNodeId so that all three setters leave the field in
		// the same form.
		this.typeDefinitionId = typeDefinitionId == null ? null : new ExpandedNodeId(typeDefinitionId);
	}

	@Override
	public String toString() {
		return super.toString() + ", TypeDefinition=" + typeDefinitionId;
	}
}
