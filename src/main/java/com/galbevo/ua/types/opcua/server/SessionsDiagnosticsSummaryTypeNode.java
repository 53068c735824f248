/*
 * Concrete node for the sessions diagnostics summary type; it adds nothing to its base class,
 * which supplies the child lookups, value accessors and afterCreate sequence.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * A detailed description of the status of all sessions currently active.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2026")
public class SessionsDiagnosticsSummaryTypeNode extends SessionsDiagnosticsSummaryTypeNodeBase {

	protected SessionsDiagnosticsSummaryTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName)  {
		super(nodeManager, nodeId, browseName, displayName);
		}

	@Override
	public void afterCreate() {
		// Only defers to the base class hook, which sets up both children and runs the shared
		// initializer.
		super.afterCreate();
	}

}
