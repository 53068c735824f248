/*
 * Exposes the four child variables of a priority mapping entry object node (MappingUri,
 * PriorityLabel, PriorityValue_PCP and PriorityValue_DSCP) as typed getters and setters. Each
 * accessor finds its child with getComponent, using a qualified name in the type's namespace, and
 * then reads or writes that variable's value. afterCreate passes creation on to the children, then
 * hands the instance to one static initializer shared by every instance, if one was set. The
 * mandatory getters throw when their child is missing and the optional getters return null. Every
 * setter throws a RuntimeException when its child is missing or when the write raises
 * StatusException.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.types.opcua.IPriorityMappingEntryType;

/**
 * IPriorityMappingEntryType (i=24205) ObjectType
 * <p>
 * This abstract class extends {@link BaseInterfaceTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.IPriorityMappingEntryType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24205")
public abstract class IPriorityMappingEntryTypeNodeBase extends BaseInterfaceTypeNode implements IPriorityMappingEntryType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<IPriorityMappingEntryTypeNode> iPriorityMappingEntryTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected IPriorityMappingEntryTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// The children are finished before the static initializer runs below, so the initializer
		// can already read or set their values. The optional PCP and DSCP getters may return null
		// here.
		callAfterCreateIfExists(getMappingUriNode());
		callAfterCreateIfExists(getPriorityLabelNode());
		callAfterCreateIfExists(getPriorityValue_PCPNode());
		callAfterCreateIfExists(getPriorityValue_DSCPNode());
		GeneratedNodeInitializer<IPriorityMappingEntryTypeNode> initializer = getIPriorityMappingEntryTypeNodeInitializer();
		// The cast succeeds only for instances of the concrete IPriorityMappingEntryTypeNode
		// subclass. Any other subclass of this base would fail here with ClassCastException.
		if (initializer != null) initializer.init((IPriorityMappingEntryTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<IPriorityMappingEntryTypeNode> getIPriorityMappingEntryTypeNodeInitializer() { return iPriorityMappingEntryTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getIPriorityMappingEntryTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setIPriorityMappingEntryTypeNodeInitializer(final GeneratedNodeInitializer<IPriorityMappingEntryTypeNode> value) { iPriorityMappingEntryTypeNodeInitializer = value; }

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getMappingUriNode() {
		// If a component with this name exists but is not a BaseDataVariableTypeNode, the cast
		// throws ClassCastException.
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "MappingUri"));
	}

	@Override
	@Mandatory
	public String getMappingUri() {
		UaVariable node = getMappingUriNode();
		if (node == null)
			throw new RuntimeException("Mandatory node MappingUri does not exist");
		// The chained getValue calls unwrap the variable's stored value down to the raw object. A
		// value that is not a String makes the cast throw ClassCastException.
		return (String) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setMappingUri(String value) {
		UaVariable node = getMappingUriNode();
		// The mandatory setters reuse the optional-node message, so this text alone does not show
		// which kind of child is missing.
		if (node == null)
			throw new RuntimeException("Setting MappingUri failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			// The checked StatusException is wrapped, with its cause kept, because the interface
			// method declares no checked exception.
			throw new RuntimeException("Setting MappingUri failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public BaseDataVariableTypeNode getPriorityLabelNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "PriorityLabel"));
	}

	@Override
	@Mandatory
	public String getPriorityLabel() {
		UaVariable node = getPriorityLabelNode();
		if (node == null)
			throw new RuntimeException("Mandatory node PriorityLabel does not exist");
		// If the stored value is not a String, this cast throws ClassCastException.
		return (String) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setPriorityLabel(String value) {
		UaVariable node = getPriorityLabelNode();
		if (node == null)
			throw new RuntimeException("Setting PriorityLabel failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting PriorityLabel failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public BaseDataVariableTypeNode getPriorityValue_PCPNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "PriorityValue_PCP"));
	}

	@Override
	@Optional
	public UnsignedByte getPriorityValue_PCP() {
		UaVariable node = getPriorityValue_PCPNode();
		// A missing optional child returns null, the same as a child whose stored value is null,
		// so callers cannot tell the two cases apart from the result.
		if (node == null)
			return null;
		// PCP is read as an UnsignedByte; a stored value of another type makes the cast throw
		// ClassCastException.
		return (UnsignedByte) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setPriorityValue_PCP(UnsignedByte value) {
		UaVariable node = getPriorityValue_PCPNode();
		// Unlike the optional getter, which returns null, an optional setter fails hard when its
		// child was not created.
		if (node == null)
			throw new RuntimeException("Setting PriorityValue_PCP failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting PriorityValue_PCP failed unexpectedly", e);
		}
	}

	@Override
	@Optional
	public BaseDataVariableTypeNode getPriorityValue_DSCPNode() {
		return (BaseDataVariableTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "PriorityValue_DSCP"));
	}

	@Override
	@Optional
	public UnsignedInteger getPriorityValue_DSCP() {
		UaVariable node = getPriorityValue_DSCPNode();
		if (node == null)
			return null;
		// DSCP is read as an UnsignedInteger, which is a wider type than the UnsignedByte used for
		// PCP.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setPriorityValue_DSCP(UnsignedInteger value) {
		UaVariable node = getPriorityValue_DSCPNode();
		if (node == null)
			throw new RuntimeException("Setting PriorityValue_DSCP failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting PriorityValue_DSCP failed unexpectedly", e);
		}
	}

	/**
	 * Auxiliary setter for the field {@link #getPriorityValue_DSCPNode()}.
	 * <p>
	 * @param value the new value
	 * @see #setPriorityValue_DSCP(UnsignedInteger)
	 */
	public void setPriorityValue_DSCP(long value) {
		// For example, setPriorityValue_DSCP(46L) becomes UnsignedInteger 46 and then takes the
		// same lookup, write and exception path as the UnsignedInteger overload.
		setPriorityValue_DSCP(UnsignedInteger.valueOf(value));
	}
}
