package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.client.nodes.UaVariableImpl;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.BaseVariableType;

/**
 * BaseVariableType (i=62) VariableType
 * <p>
 * Root client class of the generated variable types.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=62")
public class BaseVariableTypeImpl extends UaVariableImpl implements BaseVariableType {

	protected BaseVariableTypeImpl(UaNode.Parameters parameters) {
		super(parameters);
	}

	/**
	 * Get the node id of the component with the given browse name.
	 *
	 * @param browseName the browse name of the component
	 * @return the node id, or null if there is no such component
	 */
	public NodeId getComponentId(QualifiedName browseName) {
		// Null means no component has this browse name; no exception is raised.
		UaNode component = getComponent(browseName);
		return component == null ? null : component.getNodeId();
	}

	/**
	 * Get a qualified name whose namespace index is resolved from the namespace URI.
	 *
	 * @param namespaceUri the namespace URI
	 * @param name the name
	 * @return the qualified name
	 */
	public QualifiedName getQualifiedName(String namespaceUri, String name) {
		// The index comes from the address space's namespace table at call time, so results can
		// differ if that table changes between calls.
		return new QualifiedName(getAddressSpace().getNamespaceTable().getIndex(namespaceUri), name);
	}
}
