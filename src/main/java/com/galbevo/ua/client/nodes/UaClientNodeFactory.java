/*
 * Builds the client's node factory by registering, in the constructor, a constructor reference for
 * each of the eight NodeClasses and one for the PropertyType type definition, so the base factory
 * has a class to instantiate for each node it creates. The overridden hooks feed the base factory
 * from the address space: its namespace table, the client's registered classes, and type nodes
 * looked up by id. A registration failure is rethrown unchecked, so construction fails outright
 * rather than returning a factory with only some classes registered.
 */
package com.galbevo.ua.client.nodes;

import com.galbevo.ua.RegisteredClasses;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.client.AddressSpace;
import com.galbevo.ua.nodes.AbstractUaNodeFactory;
import com.galbevo.ua.nodes.UaNodeFactoryException;
import com.galbevo.ua.nodes.UaType;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.NodeClass;

/**
 * Creates the nodes of the client address space: the classes registered in the client (see
 * {@link com.galbevo.ua.client.UaClient#getRegisteredClasses()}) for the type definitions, and the
 * default classes of this package for the NodeClasses.
 */
public class UaClientNodeFactory extends AbstractUaNodeFactory {

	private final AddressSpace addressSpace;

	public UaClientNodeFactory(AddressSpace addressSpace) {
		super(addressSpace);
		this.addressSpace = addressSpace;
		try {
			registerNodeClass(NodeClass.Object, UaObjectImpl::new);
			registerNodeClass(NodeClass.Variable, UaVariableImpl::new);
			registerNodeClass(NodeClass.Method, UaMethodImpl::new);
			registerNodeClass(NodeClass.ObjectType, UaObjectTypeImpl::new);
			registerNodeClass(NodeClass.VariableType, UaVariableTypeImpl::new);
			registerNodeClass(NodeClass.ReferenceType, UaReferenceTypeImpl::new);
			registerNodeClass(NodeClass.DataType, UaDataTypeImpl::new);
			registerNodeClass(NodeClass.View, UaViewImpl::new);
			// Registered by type definition rather than by NodeClass, so that nodes whose type
			// definition is the standard PropertyType can be given UaPropertyImpl.
			registerTypeDefinition(UaNodeId.fromStandard(Identifiers.PropertyType), UaPropertyImpl::new);
		} catch (UaNodeFactoryException e) {
			throw new RuntimeException("Error creating default client node factory", e);
		}
	}

	@Override
	protected NamespaceTable getNamespaceTable() {
		return addressSpace.getNamespaceTable();
	}

	@Override
	protected RegisteredClasses getRegisteredClasses() {
		return addressSpace.getClient().getRegisteredClasses();
	}

	@Override
	protected UaType getType(UaNodeId typeDefinitionId) throws Exception {
		// The library UaNodeId is resolved to a stack NodeId through the namespace table before
		// the lookup; a node that is not a UaType makes the cast throw.
		return (UaType) addressSpace.getNode(typeDefinitionId.asNodeId(getNamespaceTable()));
	}
}
