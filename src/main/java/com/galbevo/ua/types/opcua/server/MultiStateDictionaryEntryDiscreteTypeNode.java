/*
 * Concrete node class for the type named in the annotation, delegating construction and
 * afterCreate to MultiStateDictionaryEntryDiscreteTypeNodeBase. Its constructor is protected, so
 * instances come only from code in this package or from subclasses.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19084")
public class MultiStateDictionaryEntryDiscreteTypeNode extends
		MultiStateDictionaryEntryDiscreteTypeNodeBase {

	protected MultiStateDictionaryEntryDiscreteTypeNode(
			final NodeManagerUaNode nodeManager, final NodeId nodeId,
			final QualifiedName browseName, final LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}
