/*
 * Concrete node class for DataSetReader diagnostics. It carries the same type definition id as its
 * generated base and adds no behaviour, so setup and method calls come from the base chain.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * A specific diagnostics of the DataSetReader.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=20027")
public class PubSubDiagnosticsDataSetReaderTypeNode extends
		PubSubDiagnosticsDataSetReaderTypeNodeBase {
	protected PubSubDiagnosticsDataSetReaderTypeNode(
			final NodeManagerUaNode nodeManager, final NodeId nodeId,
			final QualifiedName browseName, final LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Code added after this call runs once the base has set up the LiveValues and Counters
		// children and run any registered initializer.
		super.afterCreate();
	}

}
