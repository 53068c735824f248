/*
 * Exposes twelve counter variables of a server diagnostics summary node as typed properties, all
 * stored as UnsignedInteger. Each counter has four members: a lookup that finds the child variable
 * by browse name, a getter that unwraps its current value, a setter that writes an
 * UnsignedInteger, and an overload that takes a long and converts it first. afterCreate finishes
 * the parent setup, then runs afterCreate on each of the twelve children, then calls the
 * initializer held in a static field. That static field is shared by every instance, so setting it
 * before nodes are created changes the setup of all of them.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.types.opcua.ServerDiagnosticsSummaryType;

/**
 * Base implementation of the ServerDiagnosticsSummary Variable Type.
 * <p>
 * This class can be used as a basis for custom implementations. A custom
 * implementation would simply implement the interface and use or extend this
 * implementation.
 * </p>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2150")
public abstract class ServerDiagnosticsSummaryTypeNodeBase extends
                                                           BaseDataVariableTypeNode
                                                           implements
                                                           ServerDiagnosticsSummaryType {
	/**
	 * Held once for the class rather than per node, so one initializer applies to every summary
	 * node created afterwards. It stays null until setServerDiagnosticsSummaryTypeNodeInitializer
	 * is called, and afterCreate skips the extra setup while it is null.
	 */
	private static GeneratedNodeInitializer<ServerDiagnosticsSummaryTypeNode> serverDiagnosticsSummaryTypeNodeInitializer = null;

	/**
	 * Constructor for ServerDiagnosticsSummaryTypeNodeBase.
	 *
	 * @param nodeManager
	 *            the nodemanager where this Node belongs to.
	 * @param nodeId
	 *            the nodeId for this UaNode. Type of NodeId should match the
	 *            NodeIdType that is used in the server.
	 * @param browseName
	 *            the QualifiedName of the new Node
	 * @param displayName
	 *            the LocalizedText that should be used as the DisplayName of
	 *            this Node.
	 */
	protected ServerDiagnosticsSummaryTypeNodeBase(
			NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		// All four arguments are passed unchanged to BaseDataVariableTypeNode; no child variables
		// are looked up or created here.
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Order matters here: the parent's afterCreate runs first, then the children's, and the custom
	 * initializer runs last. This lets the initializer rely on all twelve counter variables having
	 * finished their own setup.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
		// Each lookup below can return null when the component is missing, and that result is
		// handed to callAfterCreateIfExists as it is.
		callAfterCreateIfExists(getSessionAbortCountNode());
		callAfterCreateIfExists(getRejectedSessionCountNode());
		callAfterCreateIfExists(getCurrentSessionCountNode());
		callAfterCreateIfExists(getRejectedRequestsCountNode());
		callAfterCreateIfExists(getCumulatedSubscriptionCountNode());
		callAfterCreateIfExists(getPublishingIntervalCountNode());
		callAfterCreateIfExists(getSessionTimeoutCountNode());
		callAfterCreateIfExists(getCurrentSubscriptionCountNode());
		callAfterCreateIfExists(getSecurityRejectedSessionCountNode());
		callAfterCreateIfExists(getCumulatedSessionCountNode());
		callAfterCreateIfExists(getSecurityRejectedRequestsCountNode());
		callAfterCreateIfExists(getServerViewCountNode());
		// The static field is read once into a local variable, so the null test and the call below
		// use the same object even if the setter replaces it in between.
		final GeneratedNodeInitializer<ServerDiagnosticsSummaryTypeNode> serverDiagnosticsSummaryTypeNodeInitializer = getServerDiagnosticsSummaryTypeNodeInitializer();
		if (serverDiagnosticsSummaryTypeNodeInitializer != null) {
			// The cast needs the runtime object to be a ServerDiagnosticsSummaryTypeNode. An
			// instance of some other subclass of this base would throw ClassCastException here,
			// but only when an initializer has been set.
			serverDiagnosticsSummaryTypeNodeInitializer.init((ServerDiagnosticsSummaryTypeNode) this);
		}
	}

	/**
	 * @return the serverDiagnosticsSummaryTypeNodeInitializer
	 */
	public static GeneratedNodeInitializer<ServerDiagnosticsSummaryTypeNode> getServerDiagnosticsSummaryTypeNodeInitializer() {
		// Returns the one initializer shared by all instances, or null when none has been set.
		return serverDiagnosticsSummaryTypeNodeInitializer;
	}

	/**
	 * Sets generated node initializer which is used when the nodes are created
	 * or deserialized.
	 * 
	 * @param initializer
	 *            the serverDiagnosticsSummaryTypeNodeInitializer to set
	 */
	public static void setServerDiagnosticsSummaryTypeNodeInitializer(
			GeneratedNodeInitializer<ServerDiagnosticsSummaryTypeNode> initializer) {
		// Replacing the initializer affects only nodes whose afterCreate runs after this call,
		// because afterCreate is the only place in this class that reads it; passing null turns
		// the extra setup off.
		ServerDiagnosticsSummaryTypeNodeBase.serverDiagnosticsSummaryTypeNodeInitializer = initializer;
	}


	@Override
	@Mandatory
	public BaseDataVariableTypeNode getSessionAbortCountNode() {
		// The component is found by a qualified name built from the namespace URI and the fixed
		// browse name, so a child with any other browse name is not found. The cast throws
		// ClassCastException if the component exists but is not a BaseDataVariableTypeNode.
		final BaseDataVariableTypeNode node = (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "SessionAbortCount"));
		return node;
	}

	@Override
	@Mandatory
	public UnsignedInteger getSessionAbortCount() {
		// Goes through the node lookup on every call; nothing is cached, so a child replaced at
		// runtime is picked up on the next read.
		final UaVariable node = getSessionAbortCountNode();
		if (node==null) {
			// An unchecked exception is used because the overridden getter declares no checked
			// exceptions, so a missing mandatory child fails at the first read.
			throw new RuntimeException("Mandatory node SessionAbortCount does not exist");
		}
		// The value is unwrapped in three steps, down to the raw Java object. The cast throws
		// ClassCastException if the variable holds anything other than an UnsignedInteger.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setSessionAbortCount(UnsignedInteger value) {
		final UaVariable node = getSessionAbortCountNode();
		if (node==null) {
			// A missing node is reported as an unchecked exception before any write is tried, so
			// nothing is changed on failure.
			throw new RuntimeException("Setting SessionAbortCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// setValue can fail with the checked StatusException, which this setter's signature
			// cannot declare. The catch below wraps it.
			node.setValue(value);
		}
		catch (final StatusException e) {
			// The original StatusException is kept as the cause, so its status code can still be
			// read from the RuntimeException.
			throw new RuntimeException("Setting SessionAbortCount failed unexpectedly", e);
		}
	}

	/**
	 * Convenience overload for callers holding a plain number. Conversion and any range checking
	 * are left to UnsignedInteger.valueOf, and the result then takes the same path as the
	 * UnsignedInteger setter.
	 */
	public void setSessionAbortCount(long value) {
		setSessionAbortCount(UnsignedInteger.valueOf(value));
	}
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getRejectedSessionCountNode() {
		// Same lookup pattern as SessionAbortCount, with the browse name RejectedSessionCount in
		// the same namespace.
		final BaseDataVariableTypeNode node = (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "RejectedSessionCount"));
		return node;
	}

	@Override
	@Mandatory
	public UnsignedInteger getRejectedSessionCount() {
		final UaVariable node = getRejectedSessionCountNode();
		if (node==null) {
			throw new RuntimeException("Mandatory node RejectedSessionCount does not exist");
		}
		// Reads fail with ClassCastException if the stored value is not an UnsignedInteger, as for
		// every counter here.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setRejectedSessionCount(UnsignedInteger value) {
		final UaVariable node = getRejectedSessionCountNode();
		if (node==null) {
			throw new RuntimeException("Setting RejectedSessionCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// The write goes straight to the child variable, so listeners on that variable see the
			// change, not listeners on this summary node.
			node.setValue(value);
		}
		catch (final StatusException e) {
			throw new RuntimeException("Setting RejectedSessionCount failed unexpectedly", e);
		}
	}

	public void setRejectedSessionCount(long value) {
		// For example, setRejectedSessionCount(3) becomes UnsignedInteger.valueOf(3) and is then
		// written through the UnsignedInteger overload above.
		setRejectedSessionCount(UnsignedInteger.valueOf(value));
	}
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getCurrentSessionCountNode() {
		// The browse name string has to match the child's browse name exactly; if it differs, the
		// lookup returns null and the getter and setter below throw.
		final BaseDataVariableTypeNode node = (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "CurrentSessionCount"));
		return node;
	}

	@Override
	@Mandatory
	public UnsignedInteger getCurrentSessionCount() {
		final UaVariable node = getCurrentSessionCountNode();
		if (node==null) {
			throw new RuntimeException("Mandatory node CurrentSessionCount does not exist");
		}
		// Returns whatever the variable currently holds; this class keeps no copy of its own and
		// does no counting.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setCurrentSessionCount(UnsignedInteger value) {
		final UaVariable node = getCurrentSessionCountNode();
		if (node==null) {
			throw new RuntimeException("Setting CurrentSessionCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		}
		catch (final StatusException e) {
			throw new RuntimeException("Setting CurrentSessionCount failed unexpectedly", e);
		}
	}

	public void setCurrentSessionCount(long value) {
		// Delegates so that the null check and the wrapping of StatusException are written only
		// once, in the UnsignedInteger overload.
		setCurrentSessionCount(UnsignedInteger.valueOf(value));
	}
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getRejectedRequestsCountNode() {
		// Component lookup for RejectedRequestsCount; a child of another node class makes the cast
		// fail.
		final BaseDataVariableTypeNode node = (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "RejectedRequestsCount"));
		return node;
	}

	@Override
	@Mandatory
	public UnsignedInteger getRejectedRequestsCount() {
		final UaVariable node = getRejectedRequestsCountNode();
		if (node==null) {
			throw new RuntimeException("Mandatory node RejectedRequestsCount does not exist");
		}
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setRejectedRequestsCount(UnsignedInteger value) {
		final UaVariable node = getRejectedRequestsCountNode();
		if (node==null) {
			throw new RuntimeException("Setting RejectedRequestsCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// A failing write leaves the variable's previous value in place as far as this method
			// is concerned; it only reports the failure.
			node.setValue(value);
		}
		catch (final StatusException e) {
			throw new RuntimeException("Setting RejectedRequestsCount failed unexpectedly", e);
		}
	}

	public void setRejectedRequestsCount(long value) {
		setRejectedRequestsCount(UnsignedInteger.valueOf(value));
	}
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getCumulatedSubscriptionCountNode() {
		// Lookup for CumulatedSubscriptionCount follows the pattern of the other counters.
		final BaseDataVariableTypeNode node = (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "CumulatedSubscriptionCount"));
		return node;
	}

	@Override
	@Mandatory
	public UnsignedInteger getCumulatedSubscriptionCount() {
		final UaVariable node = getCumulatedSubscriptionCountNode();
		if (node==null) {
			throw new RuntimeException("Mandatory node CumulatedSubscriptionCount does not exist");
		}
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setCumulatedSubscriptionCount(UnsignedInteger value) {
		final UaVariable node = getCumulatedSubscriptionCountNode();
		if (node==null) {
			throw new RuntimeException("Setting CumulatedSubscriptionCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// The value object is handed to the node without a null check, so a null argument
			// reaches setValue unchanged.
			node.setValue(value);
		}
		catch (final StatusException e) {
			throw new RuntimeException("Setting CumulatedSubscriptionCount failed unexpectedly", e);
		}
	}

	public void setCumulatedSubscriptionCount(long value) {
		setCumulatedSubscriptionCount(UnsignedInteger.valueOf(value));
	}
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getPublishingIntervalCountNode() {
		// The returned node is the same object that afterCreate passes to callAfterCreateIfExists
		// for PublishingIntervalCount.
		final BaseDataVariableTypeNode node = (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "PublishingIntervalCount"));
		return node;
	}

	@Override
	@Mandatory
	public UnsignedInteger getPublishingIntervalCount() {
		final UaVariable node = getPublishingIntervalCountNode();
		if (node==null) {
			throw new RuntimeException("Mandatory node PublishingIntervalCount does not exist");
		}
		// Throws before reading if the child is missing; otherwise returns the unwrapped value.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setPublishingIntervalCount(UnsignedInteger value) {
		final UaVariable node = getPublishingIntervalCountNode();
		if (node==null) {
			throw new RuntimeException("Setting PublishingIntervalCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			node.setValue(value);
		}
		catch (final StatusException e) {
			throw new RuntimeException("Setting PublishingIntervalCount failed unexpectedly", e);
		}
	}

	public void setPublishingIntervalCount(long value) {
		setPublishingIntervalCount(UnsignedInteger.valueOf(value));
	}
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getSessionTimeoutCountNode() {
		// SessionTimeoutCount is found by the same namespace URI as the other eleven counters.
		final BaseDataVariableTypeNode node = (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "SessionTimeoutCount"));
		return node;
	}

	@Override
	@Mandatory
	public UnsignedInteger getSessionTimeoutCount() {
		final UaVariable node = getSessionTimeoutCountNode();
		if (node==null) {
			throw new RuntimeException("Mandatory node SessionTimeoutCount does not exist");
		}
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setSessionTimeoutCount(UnsignedInteger value) {
		final UaVariable node = getSessionTimeoutCountNode();
		if (node==null) {
			throw new RuntimeException("Setting SessionTimeoutCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// Same write-and-wrap sequence as every other counter setter in this class.
			node.setValue(value);
		}
		catch (final StatusException e) {
			throw new RuntimeException("Setting SessionTimeoutCount failed unexpectedly", e);
		}
	}

	public void setSessionTimeoutCount(long value) {
		setSessionTimeoutCount(UnsignedInteger.valueOf(value));
	}
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getCurrentSubscriptionCountNode() {
		// Looked up anew on each call, like every lookup method in this class.
		final BaseDataVariableTypeNode node = (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "CurrentSubscriptionCount"));
		return node;
	}

	@Override
	@Mandatory
	public UnsignedInteger getCurrentSubscriptionCount() {
		final UaVariable node = getCurrentSubscriptionCountNode();
		if (node==null) {
			throw new RuntimeException("Mandatory node CurrentSubscriptionCount does not exist");
		}
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setCurrentSubscriptionCount(UnsignedInteger value) {
		final UaVariable node = getCurrentSubscriptionCountNode();
		if (node==null) {
			throw new RuntimeException("Setting CurrentSubscriptionCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// Writes the CurrentSubscriptionCount child directly; this class keeps no count of its
			// own.
			node.setValue(value);
		}
		catch (final StatusException e) {
			throw new RuntimeException("Setting CurrentSubscriptionCount failed unexpectedly", e);
		}
	}

	public void setCurrentSubscriptionCount(long value) {
		setCurrentSubscriptionCount(UnsignedInteger.valueOf(value));
	}
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getSecurityRejectedSessionCountNode() {
		// Lookup for SecurityRejectedSessionCount; the getter and setter below depend on it
		// returning non-null.
		final BaseDataVariableTypeNode node = (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "SecurityRejectedSessionCount"));
		return node;
	}

	@Override
	@Mandatory
	public UnsignedInteger getSecurityRejectedSessionCount() {
		final UaVariable node = getSecurityRejectedSessionCountNode();
		if (node==null) {
			throw new RuntimeException("Mandatory node SecurityRejectedSessionCount does not exist");
		}
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setSecurityRejectedSessionCount(UnsignedInteger value) {
		final UaVariable node = getSecurityRejectedSessionCountNode();
		if (node==null) {
			throw new RuntimeException("Setting SecurityRejectedSessionCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// Write path for SecurityRejectedSessionCount; a StatusException is rethrown
			// unchecked.
			node.setValue(value);
		}
		catch (final StatusException e) {
			throw new RuntimeException("Setting SecurityRejectedSessionCount failed unexpectedly", e);
		}
	}

	public void setSecurityRejectedSessionCount(long value) {
		setSecurityRejectedSessionCount(UnsignedInteger.valueOf(value));
	}
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getCumulatedSessionCountNode() {
		// CumulatedSessionCount is matched by browse name alone within the fixed namespace URI.
		final BaseDataVariableTypeNode node = (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "CumulatedSessionCount"));
		return node;
	}

	@Override
	@Mandatory
	public UnsignedInteger getCumulatedSessionCount() {
		final UaVariable node = getCumulatedSessionCountNode();
		if (node==null) {
			throw new RuntimeException("Mandatory node CumulatedSessionCount does not exist");
		}
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setCumulatedSessionCount(UnsignedInteger value) {
		final UaVariable node = getCumulatedSessionCountNode();
		if (node==null) {
			throw new RuntimeException("Setting CumulatedSessionCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// Same write path; a missing child is caught by the null check above before this line
			// runs.
			node.setValue(value);
		}
		catch (final StatusException e) {
			throw new RuntimeException("Setting CumulatedSessionCount failed unexpectedly", e);
		}
	}

	public void setCumulatedSessionCount(long value) {
		setCumulatedSessionCount(UnsignedInteger.valueOf(value));
	}
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getSecurityRejectedRequestsCountNode() {
		// Lookup for SecurityRejectedRequestsCount, cast to BaseDataVariableTypeNode like the
		// rest.
		final BaseDataVariableTypeNode node = (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "SecurityRejectedRequestsCount"));
		return node;
	}

	@Override
	@Mandatory
	public UnsignedInteger getSecurityRejectedRequestsCount() {
		final UaVariable node = getSecurityRejectedRequestsCountNode();
		if (node==null) {
			throw new RuntimeException("Mandatory node SecurityRejectedRequestsCount does not exist");
		}
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setSecurityRejectedRequestsCount(UnsignedInteger value) {
		final UaVariable node = getSecurityRejectedRequestsCountNode();
		if (node==null) {
			throw new RuntimeException("Setting SecurityRejectedRequestsCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// Same write-and-wrap sequence as the other counter setters.
			node.setValue(value);
		}
		catch (final StatusException e) {
			throw new RuntimeException("Setting SecurityRejectedRequestsCount failed unexpectedly", e);
		}
	}

	public void setSecurityRejectedRequestsCount(long value) {
		setSecurityRejectedRequestsCount(UnsignedInteger.valueOf(value));
	}
	@Override
	@Mandatory
	public BaseDataVariableTypeNode getServerViewCountNode() {
		// ServerViewCount is the last child that afterCreate passes to callAfterCreateIfExists,
		// just before the static initializer runs.
		final BaseDataVariableTypeNode node = (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "ServerViewCount"));
		return node;
	}

	@Override
	@Mandatory
	public UnsignedInteger getServerViewCount() {
		final UaVariable node = getServerViewCountNode();
		if (node==null) {
			throw new RuntimeException("Mandatory node ServerViewCount does not exist");
		}
		// The final unwrap, cast the same way as every other counter getter.
		return (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setServerViewCount(UnsignedInteger value) {
		final UaVariable node = getServerViewCountNode();
		if (node==null) {
			throw new RuntimeException("Setting ServerViewCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// Write path for ServerViewCount; a StatusException is wrapped with its cause kept.
			node.setValue(value);
		}
		catch (final StatusException e) {
			throw new RuntimeException("Setting ServerViewCount failed unexpectedly", e);
		}
	}

	public void setServerViewCount(long value) {
		// The long overload for ServerViewCount converts with UnsignedInteger.valueOf and
		// delegates, like the other eleven counters.
		setServerViewCount(UnsignedInteger.valueOf(value));
	}
}
