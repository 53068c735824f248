package com.galbevo.ua.server.nodes;

import com.galbevo.ua.RegisteredClasses;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.nodes.AbstractUaNodeFactory;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaNodeFactoryException;
import com.galbevo.ua.nodes.UaType;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.NodeClass;

import java.util.function.Function;

/**
 * A server specific UaNodeFactory implementation. Supports only the most common
 * nodes.
 * 
 * @see AbstractUaNodeFactory
 */
public class UaServerNodeFactory extends AbstractUaNodeFactory {

	private final NodeManagerUaNode nodeManager;

	/**
	 * Creates a factory that creates node objects that are added to the given
	 * NodeManager.
	 * 
	 * @param nodeManager
	 *            the NodeManager that the created nodes will belong to
	 */
	public UaServerNodeFactory(NodeManagerUaNode nodeManager) {
		super(nodeManager);
		this.nodeManager = nodeManager;
		try {
			// Each NodeClass maps to one default Java class. Variables default to CacheVariable.
			registerNodeClass(NodeClass.Object, UaObjectNode.class);
			registerNodeClass(NodeClass.Variable, CacheVariable.class);
			registerNodeClass(NodeClass.Method, UaMethodNode.class);
			registerNodeClass(NodeClass.ObjectType, UaObjectTypeNode.class);
			registerNodeClass(NodeClass.VariableType,
					UaVariableTypeNode.class);
			registerNodeClass(NodeClass.ReferenceType,
					UaReferenceTypeNode.class);
			registerNodeClass(NodeClass.DataType, UaDataTypeNode.class);
			registerNodeClass(NodeClass.View, UaViewNode.class);

			// Nodes whose type definition is PropertyType become CacheProperty instead of the
			// default Variable class.
			registerTypeDefinition(Identifiers.PropertyType,
					CacheProperty.class);
		} catch (final UaNodeFactoryException e) {
			// Registration failures are wrapped unchecked, so the constructor declares no checked
			// exception.
			throw new RuntimeException(
					"Error creating default server node factory", e);
		}
	}

	@Override
	protected NamespaceTable getNamespaceTable() {
		return nodeManager.getNamespaceTable();
	}

	@Override
	protected RegisteredClasses getRegisteredClasses() {
		// Registered classes come from the server, not from this node manager.
		return nodeManager.getServer().getRegisteredClasses();
	}

	@Override
	protected UaType getType(UaNodeId typeId) throws Exception {
		// Type lookup goes through the node manager table, so types held by other node managers
		// are found too.
		return nodeManager.getNodeManagerTable().getType(typeId.asNodeId(getNamespaceTable()));
	}

	/**
	 * Registers the server node class, whose constructor takes the node manager, the NodeId, the
	 * browse name and the display name, for the node class.
	 */
	private <T extends UaNode> void registerNodeClass(NodeClass nodeClass, Class<T> c) {
		registerNodeClass(nodeClass, constructorOf(c));
	}

	/**
	 * Registers the server node class for the instances of the type.
	 */
	private <T extends UaNode> void registerTypeDefinition(NodeId typeDefinitionId, Class<T> c) {
		registerTypeDefinition(UaNodeId.fromLocal(typeDefinitionId, getNamespaceTable()), constructorOf(c));
	}

	private <T extends UaNode> Function<UaNode.Parameters, T> constructorOf(final Class<T> c) {
		return parameters -> {
			try {
				NamespaceTable namespaceTable = getNamespaceTable();
				return c.getConstructor(NodeManagerUaNode.class, NodeId.class, QualifiedName.class,
						LocalizedText.class).newInstance(nodeManager,
								parameters.getNodeId().asNodeId(namespaceTable),
								parameters.getBrowseName() == null ? null
										: parameters.getBrowseName().toQualifiedName(namespaceTable),
								parameters.getDisplayName());
			} catch (ReflectiveOperationException e) {
				throw new UaNodeFactoryException("Cannot create " + c.getSimpleName(), e);
			}
		};
	}
}
