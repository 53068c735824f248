/*
 * Concrete diagnostics summary node that starts all its counters at zero once it is created.
 * afterCreate first runs the base class setup, then writes UnsignedInteger.ZERO through twelve
 * counter setters, so a new node reports zero sessions, subscriptions, rejections, timeouts and
 * aborts.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2150")
public class ServerDiagnosticsSummaryTypeNode extends ServerDiagnosticsSummaryTypeNodeBase {
	public ServerDiagnosticsSummaryTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();

		// Each setter receives the shared UnsignedInteger.ZERO constant; the order of these calls
		// does not matter, because each one writes a different counter.
		setCumulatedSessionCount(UnsignedInteger.ZERO);
		setCumulatedSubscriptionCount(UnsignedInteger.ZERO);
		setCurrentSessionCount(UnsignedInteger.ZERO);
		setCurrentSubscriptionCount(UnsignedInteger.ZERO);
		setPublishingIntervalCount(UnsignedInteger.ZERO);
		setRejectedRequestsCount(UnsignedInteger.ZERO);
		setRejectedSessionCount(UnsignedInteger.ZERO);
		setSecurityRejectedRequestsCount(UnsignedInteger.ZERO);
		setSecurityRejectedSessionCount(UnsignedInteger.ZERO);
		setServerViewCount(UnsignedInteger.ZERO);
		setSessionAbortCount(UnsignedInteger.ZERO);
		setSessionTimeoutCount(UnsignedInteger.ZERO);
	}
}
