/*
 * Concrete node for the common PubSub diagnostics type that the shown DataSetReader,
 * DataSetWriter, ReaderGroup and Root diagnostics bases extend. Creation stays as inherited, but
 * reset requests are handed off to a server component outside the node.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19677")
public class PubSubDiagnosticsTypeNode extends PubSubDiagnosticsTypeNodeBase {
	protected PubSubDiagnosticsTypeNode(final NodeManagerUaNode nodeManager,
			final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}

	/**
	 * Hands this node and the caller's context to the PubSub configurator obtained from the node
	 * manager's server, so what a reset does depends on that configurator; any StatusException it
	 * throws reaches the caller unchanged.
	 */
	@Override
	protected void onReset(final ServiceContext context) throws StatusException {
		// Forward it to the configurator
		getNodeManager().getServer().getPubSubConfigurator()
				.onReset(this, context);
	}

}
