/*
 * Generated base for the audit add-references event node, built on the node-management audit event
 * node. afterCreate first runs the inherited setup and then hands the node to an optional
 * initializer held in a static field. ReferencesToAdd is read and written through its property
 * node, looked up by qualified name on every call. Both accessors throw an unchecked exception
 * when that property is absent.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.AddReferencesItem;
import com.galbevo.ua.types.opcua.AuditAddReferencesEventType;

/**
 * 
 * <pre>
 * AddReferencesEvent
 * </pre>
 * 
 * 
 * Java class for AuditAddReferencesEventType i=2095
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2095")
public abstract class AuditAddReferencesEventTypeNodeBase
		extends AuditNodeManagementEventTypeNode
		implements AuditAddReferencesEventType {

	protected AuditAddReferencesEventTypeNodeBase(
			NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// The parent's afterCreate completes before the initializer below is fetched and run.
		super.afterCreate();
		// The initializer is read at this moment, so one set later does not reach nodes already
		// created.
		final GeneratedNodeInitializer<AuditAddReferencesEventTypeNode> initializer = getAuditAddReferencesEventTypeNodeInitializer();
		if (initializer != null) {
			initializer.init((AuditAddReferencesEventTypeNode) this);
		}
	}

	/**
	 * Static, so one initializer is shared by every node of this class; null means no extra
	 * initialization.
	 */
	private static GeneratedNodeInitializer<AuditAddReferencesEventTypeNode> auditAddReferencesEventTypeNodeInitializer;

	public static GeneratedNodeInitializer<AuditAddReferencesEventTypeNode> getAuditAddReferencesEventTypeNodeInitializer() {
		return auditAddReferencesEventTypeNodeInitializer;
	}

	/**
	 * @param initializer
	 *            the initializer to set
	 */
	public static void setAuditAddReferencesEventTypeNodeInitializer(
			GeneratedNodeInitializer<AuditAddReferencesEventTypeNode> initializer) {
		auditAddReferencesEventTypeNodeInitializer = initializer;
	}

	/**
	 * Returns the Node for ReferencesToAdd
	 * 
	 */
	@Override
	@Mandatory
	public UaProperty getReferencesToAddNode() {
		// Looks up the property by browse name in the given namespace each time; the callers below
		// treat a null result as a missing node.
		return getProperty(
				getQualifiedName("http://seltevex.org/UA/", "ReferencesToAdd"));
	}

	/**
	 * Returns the value of ReferencesToAdd
	 * 
	 */
	@Override
	@Mandatory
	public AddReferencesItem[] getReferencesToAdd() {
		final UaVariable node = getReferencesToAddNode();
		if (node == null) {
			throw new RuntimeException(
					"Mandatory node ReferencesToAdd does not exist");
		}
		// Unwraps three levels from the variable down to the raw object and casts it; a stored
		// value of another type fails with ClassCastException.
		return (AddReferencesItem[]) node.getValue().getValue().getValue();
	}

	/**
	 * Sets the value of ReferencesToAdd
	 * 
	 * @see AuditAddReferencesEventType#getReferencesToAdd()
	 */
	@Override
	@Mandatory
	public void setReferencesToAdd(final AddReferencesItem[] value) {
		final UaVariable node = getReferencesToAddNode();
		if (node == null) {
			throw new RuntimeException("Setting ReferencesToAdd failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			// Hands the array to the property node as is; a checked StatusException is rethrown
			// below as an unchecked exception with the cause kept.
			node.setValue(value);
		} catch (final StatusException e) {
			// Note: StatusException should not be thrown for the server's own
			// local calls!
			throw new RuntimeException("Setting ReferencesToAdd failed unexpectedly", e);
		}
	}

	@Override
	public Variant[] callMethod(final ServiceContext serviceContext,
			final com.galbevo.ua.stack.builtintypes.NodeId methodId,
			final Variant[] args,
			final com.galbevo.ua.stack.builtintypes.StatusCode[] inputArgumentResults,
			final com.galbevo.ua.stack.builtintypes.DiagnosticInfo[] inputArgumentDiag)
			throws StatusException {
		// This level handles no methods of its own; every call goes straight to the parent with
		// all arguments unchanged.
		return super.callMethod(serviceContext, methodId, args, inputArgumentResults,
				inputArgumentDiag);
	}
}
