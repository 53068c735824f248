package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.nodes.Mandatory;

/**
 * Base implementation for nodes of the BitFieldType.
 */
@com.galbevo.ua.TypeDefinitionId("nsu=http://seltevex.org/UA/;i=32431")
public abstract class BitFieldTypeNodeBase extends BaseDataVariableTypeNode implements com.galbevo.ua.types.opcua.BitFieldType {
	/**
	 * This is kept apart from the initializers of other types. It applies to every
	 * BitFieldTypeNode created after it is set.
	 */
	private static com.galbevo.ua.server.GeneratedNodeInitializer<BitFieldTypeNode> bitFieldTypeNodeInitializer = null;

	protected BitFieldTypeNodeBase(com.galbevo.ua.nodes.UaNode.Parameters parameters) {
		super(parameters);

	}

	/**
	 * Called after the node is created; runs the initializer set with
	 * setBitFieldTypeNodeInitializer, if any.
	 */
	@Override
	public void afterCreate() {
		// The supertype setup runs before the BitFieldTypeNode initializer, so that initializer
		// sees the supertype's state.
		super.afterCreate();
		
		if (getBitFieldTypeNodeInitializer() != null) {
			// This throws ClassCastException if the instance is a subclass of this base but not of
			// BitFieldTypeNode.
			getBitFieldTypeNodeInitializer().init((BitFieldTypeNode)this);
		}
	}

	/**
	 * @return the initializer called on BitFieldTypeNode instances after creation, or null if none is set.
	 */
	public static com.galbevo.ua.server.GeneratedNodeInitializer<BitFieldTypeNode> getBitFieldTypeNodeInitializer() {
		return bitFieldTypeNodeInitializer;
	}

	/**
	 * @see #getBitFieldTypeNodeInitializer()
	 */
	public static void setBitFieldTypeNodeInitializer(com.galbevo.ua.server.GeneratedNodeInitializer<BitFieldTypeNode> initializer) {
		bitFieldTypeNodeInitializer = initializer;
	}

	/**
	 * @return BitFieldsDefinitions node, or null if it has not been defined.
	 */
	@Override
	@Mandatory
	public com.galbevo.ua.nodes.UaProperty getBitFieldsDefinitionsNode() {
		return (com.galbevo.ua.nodes.UaProperty) this.getProperty(this.getQualifiedName("http://seltevex.org/UA/", "BitFieldsDefinitions"));
	}

	/**
	 * @return value for BitFieldsDefinitions.
	 * @throws RuntimeException if the BitFieldsDefinitions node does not exist.
	 */
	@Override
	@Mandatory
	public com.galbevo.ua.stack.core.BitFieldDefinition[] getBitFieldsDefinitions() {
		com.galbevo.ua.nodes.UaProperty node = this.getBitFieldsDefinitionsNode();
		if (node == null) {
			throw new RuntimeException("Mandatory node BitFieldsDefinitions does not exist");
		}

		// A stored value that is not a BitFieldDefinition array raises ClassCastException.
		return (com.galbevo.ua.stack.core.BitFieldDefinition[])(com.galbevo.ua.stack.core.BitFieldDefinition[])node.getValue().getValue().getValue();
	}

	/**
	 * Sets the value of the BitFieldsDefinitions node.
	 *
	 * @throws RuntimeException if the node does not exist or setting the value fails.
	 */
	@Override
	@Mandatory
	public void setBitFieldsDefinitions(com.galbevo.ua.stack.core.BitFieldDefinition[] bitFieldsDefinitions) {
		com.galbevo.ua.nodes.UaProperty node = this.getBitFieldsDefinitionsNode();
		if (node == null) {
			// The node must exist on the instance for the definitions to be set. Otherwise this
			// throws instead of creating the node.
			throw new RuntimeException("Setting BitFieldsDefinitions failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(bitFieldsDefinitions);
		} catch (com.galbevo.ua.StatusException e) {
			// The checked failure from setValue is rethrown unchecked, keeping the original as its
			// cause.
			throw new RuntimeException("Setting BitFieldsDefinitions failed unexpectedly", e);
		}
	}

	/**
	 * Retrieve a list of OptionalFieldNamee placeholder nodes.
	 */
	@Override
	public java.util.List<? extends com.galbevo.ua.types.opcua.BaseVariableType> getOptionalFieldNamee_PlaceholderNodes() {
		// Placeholders are matched by this declaration id together with the reference type below.
		// An instance without matching children yields no nodes.
		com.galbevo.ua.stack.builtintypes.ExpandedNodeId placeholderId = com.galbevo.ua.stack.builtintypes.ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=15014");
		com.galbevo.ua.stack.builtintypes.ExpandedNodeId referenceTypeId1 = com.galbevo.ua.stack.builtintypes.ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=47");
		return this.findPlaceholders(com.galbevo.ua.types.opcua.BaseVariableType.class, placeholderId, referenceTypeId1);
	}

	/**
	 * Retrieve a list of FieldName placeholder nodes.
	 */
	@Override
	public java.util.List<? extends com.galbevo.ua.types.opcua.BaseVariableType> getFieldName_PlaceholderNodes() {
		com.galbevo.ua.stack.builtintypes.ExpandedNodeId placeholderId = com.galbevo.ua.stack.builtintypes.ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=32433");
		com.galbevo.ua.stack.builtintypes.ExpandedNodeId referenceTypeId1 = com.galbevo.ua.stack.builtintypes.ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=47");
		// This differs from the OptionalFieldNamee lookup only in the placeholder id. The
		// reference type is the same.
		return this.findPlaceholders(com.galbevo.ua.types.opcua.BaseVariableType.class, placeholderId, referenceTypeId1);
	}
}
