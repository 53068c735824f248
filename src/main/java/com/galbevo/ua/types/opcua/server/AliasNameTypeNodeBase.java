package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.AliasNameType;

/**
 * AliasNameType (i=23455) ObjectType
 * <p>
 * This abstract class extends {@link BaseObjectTypeNode} and implements the following interfaces defined in the OPC UA standard:
 * <ul>
 * 	<li>{@link com.galbevo.ua.types.opcua.AliasNameType}</li>
 * </ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23455")
public abstract class AliasNameTypeNodeBase extends BaseObjectTypeNode implements AliasNameType {
	/**
	 * Initializer for this abstract type.
	 *
	 * @see GeneratedNodeInitializer
	 */
	private static GeneratedNodeInitializer<AliasNameTypeNode> aliasNameTypeNodeInitializer;

	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected AliasNameTypeNodeBase(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Parent setup runs first, so the initializer sees a fully created node and its settings
		// are applied last.
		super.afterCreate();
		// The field is read once into a local, so the null check and the call always see the same
		// value even if the shared static field is reset meanwhile.
		GeneratedNodeInitializer<AliasNameTypeNode> initializer = getAliasNameTypeNodeInitializer();
		// Null means no hook is set. The cast requires every instance of this base to be an
		// AliasNameTypeNode; any other subclass fails here with ClassCastException.
		if (initializer != null) initializer.init((AliasNameTypeNode)this);
	}

	/**
	 * Get the static initializer for this abstract type.
	 * <p>
	 * If this is not <code>null</code>, it is called for each instance at the end of {@link #afterCreate()}.
	 * @return the initializer
	 * @see GeneratedNodeInitializer
	 */
	public static GeneratedNodeInitializer<AliasNameTypeNode> getAliasNameTypeNodeInitializer() { return aliasNameTypeNodeInitializer; }

	/**
	 * Set the static initializer for this abstract type.
	 * @see #getAliasNameTypeNodeInitializer()
	 * @see GeneratedNodeInitializer
	 */
	public static void setAliasNameTypeNodeInitializer(final GeneratedNodeInitializer<AliasNameTypeNode> value) { aliasNameTypeNodeInitializer = value; }
}
