package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.EUInformation;
import com.galbevo.ua.types.opcua.CartesianCoordinatesType;

/**
* Base implementation of the CartesianCoordinatesType variable type.
*/
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18772")
public abstract class CartesianCoordinatesTypeNodeBase extends BaseDataVariableTypeNode implements CartesianCoordinatesType {

	/**
	 * Shared by every CartesianCoordinatesTypeNode; read on each afterCreate, so only nodes
	 * created after it is set are affected.
	 */
	private static GeneratedNodeInitializer<CartesianCoordinatesTypeNode> cartesianCoordinatesTypeNodeInitializer;

	protected CartesianCoordinatesTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// This type has no mandatory children, so after the superclass step only the optional
		// initializer remains.
		GeneratedNodeInitializer<CartesianCoordinatesTypeNode> nodeInitializer = getCartesianCoordinatesTypeNodeInitializer();
		if (nodeInitializer != null) {
			nodeInitializer.init((CartesianCoordinatesTypeNode) this);
		}

	}

	public static GeneratedNodeInitializer<CartesianCoordinatesTypeNode> getCartesianCoordinatesTypeNodeInitializer(
			) {
		return cartesianCoordinatesTypeNodeInitializer;
	}

	public static void setCartesianCoordinatesTypeNodeInitializer(
			GeneratedNodeInitializer<CartesianCoordinatesTypeNode> nodeInitializer) {
		cartesianCoordinatesTypeNodeInitializer = nodeInitializer;
	}

	@Override
	@Optional
	public UaProperty getLengthUnitNode() {
		// LengthUnit is optional, so this returns null unless the node was built with the
		// property.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "LengthUnit"));
	}

	/**
	 * Direct value access, for usage when node is not read. Returns null
	 * in case the Node is null.
	 */
	@Override
	@Optional
	public EUInformation getLengthUnit() {
		UaVariable lengthUnitNode = getLengthUnitNode();
		if (lengthUnitNode == null) {
			// A missing optional property reads as null rather than an error, so null here can
			// mean either absent or unset.
			return null;
		}
		return (EUInformation) lengthUnitNode.getValue().getValue().getValue();
	}

	/**
	 * Direct value access, for usage when node is not read. Throws a
	 * RuntimeException in case the Node is null or setting the value fails.
	 */
	@Override
	@Optional
	public void setLengthUnit(EUInformation lengthUnit) {
		UaVariable lengthUnitNode = getLengthUnitNode();
		if (lengthUnitNode == null) {
			// Writing still needs the property to exist; it must be added when the node is built,
			// it is not created on demand.
			throw new RuntimeException("Setting LengthUnit failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			lengthUnitNode.setValue(lengthUnit);
		} catch (StatusException e) {
			// Do not expect this to happen. Wrap in a runtime exception.
			throw new RuntimeException("Setting LengthUnit failed unexpectedly", e);
		}
	}
}
