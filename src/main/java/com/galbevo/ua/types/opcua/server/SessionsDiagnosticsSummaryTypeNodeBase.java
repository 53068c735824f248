/*
 * Exposes a sessions diagnostics summary object node with two array children, one for session
 * security diagnostics and one for session diagnostics. Each child is looked up by browse name and
 * cast to its array node class. A value getter unwraps the child's stored array, and a setter
 * writes a new array and turns StatusException into an unchecked exception. afterCreate runs the
 * superclass hook, then each child's hook, then an optional initializer from a static field that
 * every instance shares. callMethod adds no method handling of its own.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.SessionDiagnosticsDataType;
import com.galbevo.ua.stack.core.SessionSecurityDiagnosticsDataType;
import com.galbevo.ua.types.opcua.SessionsDiagnosticsSummaryType;

/**
 * A detailed description of the status of all sessions currently active.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2026")
public abstract class SessionsDiagnosticsSummaryTypeNodeBase extends BaseObjectTypeNode
		implements SessionsDiagnosticsSummaryType {



	/**
	 * Shared by all instances; null until set, and in that case afterCreate does no extra
	 * initialization.
	 */
	private static GeneratedNodeInitializer<SessionsDiagnosticsSummaryTypeNode> sessionsDiagnosticsSummaryTypeNodeInitializer;



	protected SessionsDiagnosticsSummaryTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName)  {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// The superclass setup runs before the children are passed on, so the children are set up
		// after their parent.
		super.afterCreate();
		// Both children are set up before the initializer, so it sees them ready.
		callAfterCreateIfExists(getSessionSecurityDiagnosticsArrayNode());
		callAfterCreateIfExists(getSessionDiagnosticsArrayNode());

		final GeneratedNodeInitializer<SessionsDiagnosticsSummaryTypeNode> initializer =
				getSessionsDiagnosticsSummaryTypeNodeInitializer();
		if (initializer != null) {
			// The cast needs the runtime object to be a SessionsDiagnosticsSummaryTypeNode, and it
			// runs only when an initializer is set.
			initializer.init((SessionsDiagnosticsSummaryTypeNode) this);
		}
	}

	public static GeneratedNodeInitializer<SessionsDiagnosticsSummaryTypeNode>
			getSessionsDiagnosticsSummaryTypeNodeInitializer() {
		return sessionsDiagnosticsSummaryTypeNodeInitializer;
	}

	public static void setSessionsDiagnosticsSummaryTypeNodeInitializer(
			GeneratedNodeInitializer<SessionsDiagnosticsSummaryTypeNode> initializer) {
		// Changes the hook for every node whose afterCreate runs later; nodes already created keep
		// their state.
		sessionsDiagnosticsSummaryTypeNodeInitializer = initializer;
	}

	/**
	 * @see SessionsDiagnosticsSummaryType#getSessionSecurityDiagnosticsArrayNode()
	 */
	@Override
	@Mandatory
	public SessionSecurityDiagnosticsArrayTypeNode getSessionSecurityDiagnosticsArrayNode() {
		// The child must be a SessionSecurityDiagnosticsArrayTypeNode, otherwise the cast throws
		// ClassCastException; a null lookup result is returned as null.
		return (SessionSecurityDiagnosticsArrayTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "SessionSecurityDiagnosticsArray"));
	}

	/**
	 * @see SessionsDiagnosticsSummaryType#getSessionSecurityDiagnosticsArray()
	 */
	@Override
	@Mandatory
	public SessionSecurityDiagnosticsDataType[] getSessionSecurityDiagnosticsArray() {
		final UaVariable node = getSessionSecurityDiagnosticsArrayNode();
		if (node == null) {
			throw new RuntimeException("Mandatory node SessionSecurityDiagnosticsArray does not exist");
		}
		// The stored value must be an array of SessionSecurityDiagnosticsDataType; a null value
		// gives a null result.
		final Object value = node.getValue().getValue().getValue();
		return (SessionSecurityDiagnosticsDataType[]) value;
	}

	/**
	 * @see SessionsDiagnosticsSummaryType#setSessionSecurityDiagnosticsArray(SessionSecurityDiagnosticsDataType[] value)
	 */
	@Override
	@Mandatory
	public void setSessionSecurityDiagnosticsArray(SessionSecurityDiagnosticsDataType[] value) {
		final UaVariable node = getSessionSecurityDiagnosticsArrayNode();
		if (node == null) {
			throw new RuntimeException("Setting SessionSecurityDiagnosticsArray failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// The whole array is replaced in one write; a StatusException is rethrown below with
			// its cause kept.
			node.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting SessionSecurityDiagnosticsArray failed unexpectedly", e);
		}
	}

	/**
	 * @see SessionsDiagnosticsSummaryType#getSessionDiagnosticsArrayNode()
	 */
	@Override
	@Mandatory
	public SessionDiagnosticsArrayTypeNode getSessionDiagnosticsArrayNode() {
		// Same lookup as the security array, but the child must be a
		// SessionDiagnosticsArrayTypeNode.
		return (SessionDiagnosticsArrayTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "SessionDiagnosticsArray"));
	}

	/**
	 * @see SessionsDiagnosticsSummaryType#getSessionDiagnosticsArray()
	 */
	@Override
	@Mandatory
	public SessionDiagnosticsDataType[] getSessionDiagnosticsArray() {
		final UaVariable node = getSessionDiagnosticsArrayNode();
		if (node == null) {
			throw new RuntimeException("Mandatory node SessionDiagnosticsArray does not exist");
		}
		final Object value = node.getValue().getValue().getValue();
		// The cast needs an array of SessionDiagnosticsDataType, so a different element type
		// throws ClassCastException.
		return (SessionDiagnosticsDataType[]) value;
	}

	/**
	 * @see SessionsDiagnosticsSummaryType#setSessionDiagnosticsArray(SessionDiagnosticsDataType[] value)
	 */
	@Override
	@Mandatory
	public void setSessionDiagnosticsArray(SessionDiagnosticsDataType[] value) {
		final UaVariable node = getSessionDiagnosticsArrayNode();
		if (node == null) {
			throw new RuntimeException("Setting SessionDiagnosticsArray failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// Writes the given array as the child's new value, with nothing checked here
			// beforehand.
			node.setValue(value);
		} catch (final StatusException e) {
			throw new RuntimeException("Setting SessionDiagnosticsArray failed unexpectedly", e);
		}
	}

	@Override
	public Variant[] callMethod(ServiceContext context, NodeId methodId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {

		// Handles no method id itself, so every call goes to the superclass and its result, or its
		// StatusException, passes through unchanged.
		final Variant[] _result = super.callMethod(context, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
		return _result;
	}

}
