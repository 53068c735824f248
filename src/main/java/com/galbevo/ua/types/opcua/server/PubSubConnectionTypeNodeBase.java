/*
 * Backs an address-space object for one publish-subscribe connection: it reads and writes the
 * connection's property values, looks up its child components by browse name, and routes the three
 * group-management methods. Typed getters and setters find a child by qualified name, then unwrap
 * or store its value, and they rethrow StatusException as an unchecked RuntimeException. Method
 * calls come either from a client through callMethod or from server code through removeGroup,
 * addWriterGroup and addReaderGroup, and both paths meet in a private invoke method that prefers a
 * static implementation over the subclass hook. The four static fields are shared by every
 * instance in the process.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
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
import com.galbevo.ua.stack.core.KeyValuePair;
import com.galbevo.ua.stack.core.ReaderGroupDataType;
import com.galbevo.ua.stack.core.WriterGroupDataType;
import com.galbevo.ua.types.opcua.PubSubConnectionType;

/**
 * A representation for objects of PubSubConnectionTypeNode
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14209")
public abstract class PubSubConnectionTypeNodeBase extends BaseObjectTypeNode
		implements PubSubConnectionType {

	/**
	 * Read at the end of each afterCreate, so setting it affects only nodes whose afterCreate runs
	 * later; null means no extra initialization step.
	 */
	private static GeneratedNodeInitializer<PubSubConnectionTypeNode> connectionInitializer;

	/**
	 * Static override for RemoveGroup shared by all connection nodes; while it is non-null,
	 * onRemoveGroup is never reached.
	 */
	private static PubSubConnectionTypeRemoveGroupMethod removeGroupMethod;

	/**
	 * Same role as removeGroupMethod for AddWriterGroup; null falls back to onAddWriterGroup.
	 */
	private static PubSubConnectionTypeAddWriterGroupMethod addWriterGroupMethod;

	/**
	 * Same role as removeGroupMethod for AddReaderGroup; null falls back to onAddReaderGroup.
	 */
	private static PubSubConnectionTypeAddReaderGroupMethod addReaderGroupMethod;

	protected PubSubConnectionTypeNodeBase(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	/**
	 * Order matters: the superclass step runs first, then each listed child is handed to
	 * callAfterCreateIfExists, and the static initializer runs only after all those calls. The
	 * cast in the init call requires the runtime object to be a PubSubConnectionTypeNode, or it
	 * throws ClassCastException.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
		callAfterCreateIfExists(getTransportProfileUriNode());
		callAfterCreateIfExists(getAddressNode());
		callAfterCreateIfExists(getTransportSettingsNode());
		callAfterCreateIfExists(getDiagnosticsNode());
		callAfterCreateIfExists(getStatusNode());
		GeneratedNodeInitializer<PubSubConnectionTypeNode> nodeInitializer = getPubSubConnectionTypeNodeInitializer();
		if (nodeInitializer != null)
			nodeInitializer.init((PubSubConnectionTypeNode) this);
	}

	/**
	 * Get the GeneratedNodeInitializer used for initializing the
	 * PubSubConnectionTypeNode.
	 *
	 * @see #setPubSubConnectionTypeNodeInitializer(GeneratedNodeInitializer)
	 */
	public static GeneratedNodeInitializer<PubSubConnectionTypeNode> getPubSubConnectionTypeNodeInitializer() {
		return connectionInitializer;
	}

	/**
	 * Set the GeneratedNodeInitializer used for initializing the
	 * PubSubConnectionTypeNode.
	 *
	 * @param connectionInitializer
	 *            new value
	 * @see #getPubSubConnectionTypeNodeInitializer()
	 */
	public static void setPubSubConnectionTypeNodeInitializer(
			GeneratedNodeInitializer<PubSubConnectionTypeNode> connectionInitializer) {
		PubSubConnectionTypeNodeBase.connectionInitializer = connectionInitializer;
	}

	@Override
	@Mandatory
	public UaProperty getConnectionPropertiesNode() {
		return getProperty(this.getQualifiedName("http://seltevex.org/UA/",
				"ConnectionProperties"));
	}

	@Override
	@Mandatory
	public KeyValuePair[] getConnectionProperties() {
		// The property node is looked up on every call, and a missing node raises RuntimeException
		// rather than returning null, matching its @Mandatory marking.
		UaVariable value = this.getConnectionPropertiesNode();

		if (value == null)
			throw new RuntimeException(
					"Mandatory node ConnectionProperties does not exist");

		// Unwraps three levels of value containers down to the raw object; if the stored value is
		// not a KeyValuePair array, the cast throws ClassCastException.
		return (KeyValuePair[]) value.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setConnectionProperties(KeyValuePair[] value) {
		UaVariable node = this.getConnectionPropertiesNode();

		if (node == null)
			throw new RuntimeException(
					"Setting ConnectionProperties failed: does not exist (Optional Nodes must be configured in NodeBuilder)");

		// A StatusException from the node is rethrown unchecked with the original kept as the
		// cause, so this setter's signature declares no checked exception.
		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException(
					"Setting ConnectionProperties failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public UaProperty getPublisherIdNode() {
		return getProperty(this.getQualifiedName("http://seltevex.org/UA/",
				"PublisherId"));
	}

	@Override
	@Mandatory
	public Object getPublisherId() {
		UaVariable value = this.getPublisherIdNode();

		if (value == null)
			throw new RuntimeException("Mandatory node PublisherId does not exist");

		// Returned as a plain Object because this class fixes no type for the stored value, so
		// callers must cast it themselves.
		return value.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setPublisherId(Object value) {
		UaVariable node = this.getPublisherIdNode();

		if (node == null)
			throw new RuntimeException(
					"Setting PublisherId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");

		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting PublisherId failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public SelectionListTypeNode getTransportProfileUriNode() {
		// The cast succeeds only if the component found is a SelectionListTypeNode; a null lookup
		// result passes through the cast, and the getter and setter below turn it into a
		// RuntimeException.
		return (SelectionListTypeNode) getComponent(this
				.getQualifiedName("http://seltevex.org/UA/", "TransportProfileUri"));
	}

	@Override
	@Mandatory
	public String getTransportProfileUri() {
		UaVariable value = this.getTransportProfileUriNode();

		if (value == null)
			throw new RuntimeException(
					"Mandatory node TransportProfileUri does not exist");

		return (String) (value.getValue().getValue().getValue());
	}

	@Override
	@Mandatory
	public void setTransportProfileUri(String value) {
		UaVariable node = this.getTransportProfileUriNode();

		if (node == null)
			throw new RuntimeException(
					"Setting TransportProfileUri failed: does not exist (Optional Nodes must be configured in NodeBuilder)");

		try {
			node.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException(
					"Setting TransportProfileUri failed unexpectedly", e);
		}
	}

	@Override
	@Mandatory
	public NetworkAddressTypeNode getAddressNode() {
		return (NetworkAddressTypeNode) getComponent(
				this.getQualifiedName("http://seltevex.org/UA/", "Address"));
	}

	@Override
	@Optional
	public ConnectionTransportTypeNode getTransportSettingsNode() {
		// Optional component, so callers must expect null when the object was built without it.
		return (ConnectionTransportTypeNode) getComponent(
				this.getQualifiedName("http://seltevex.org/UA/", "TransportSettings"));
	}

	@Override
	@Optional
	public PubSubDiagnosticsConnectionTypeNode getDiagnosticsNode() {
		return (PubSubDiagnosticsConnectionTypeNode) getComponent(
				this.getQualifiedName("http://seltevex.org/UA/", "Diagnostics"));
	}

	@Override
	@Mandatory
	public PubSubStatusTypeNode getStatusNode() {
		return (PubSubStatusTypeNode) getComponent(
				this.getQualifiedName("http://seltevex.org/UA/", "Status"));
	}

	/**
	 * Matches methodId against the RemoveGroup, AddWriterGroup and AddReaderGroup components in
	 * that order and reads only arguments[0], so each call needs at least one argument of the
	 * expected type or an index or cast exception follows. RemoveGroup returns null and gives no
	 * output values; each add method returns a one-element array holding the NodeId that its
	 * invoke method produced. Any other id goes to the superclass unchanged. The result and
	 * diagnostic arrays are only passed on and are not filled here.
	 */
	@Override
	public Variant[] callMethod(ServiceContext context, NodeId methodId,
			Variant[] arguments, StatusCode[] inputArgumentResults,
			DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {

		if (isComponentMatch(this.getQualifiedName("http://seltevex.org/UA/",
				"RemoveGroup"), methodId)) {
			invokeRemoveGroup(context, ((NodeId) arguments[0].getValue()));

			return null;
		}

		if (isComponentMatch(this.getQualifiedName("http://seltevex.org/UA/",
				"AddWriterGroup"), methodId)) {
			return new Variant[] {
					new Variant(invokeAddWriterGroup(context,
							((WriterGroupDataType) arguments[0].getValue()))) };
		}

		if (isComponentMatch(this.getQualifiedName("http://seltevex.org/UA/",
				"AddReaderGroup"), methodId)) {
			return new Variant[] {
					new Variant(invokeAddReaderGroup(context,
							((ReaderGroupDataType) arguments[0].getValue()))) };
		}

		return super.callMethod(context, methodId, arguments, inputArgumentResults,
				inputArgumentDiagnosticInfos);
	}

	@Override
	@Optional
	public UaMethod getRemoveGroupNode() {
		return (UaMethod) getComponent(
				this.getQualifiedName("http://seltevex.org/UA/", "RemoveGroup"));
	}

	/**
	 * Fallback for RemoveGroup, used only while no static implementation is set.
	 */
	protected abstract void onRemoveGroup(ServiceContext context, NodeId groupId)
			throws StatusException;

	@Override
	public void removeGroup(NodeId groupId) throws StatusException {
		// Server-side calls go through the same dispatch as client calls, tagged with the internal
		// operation context.
		invokeRemoveGroup(ServiceContext.INTERNAL_OPERATION_CONTEXT, groupId);
	}

	private void invokeRemoveGroup(ServiceContext context, NodeId groupId)
			throws StatusException {
		// The static implementation wins over the subclass hook. For example, after
		// setRemoveGroupMethodImplementation(r), every connection node calls
		// r.removeGroup(context, node, groupId), and onRemoveGroup stays unused until the field is
		// set back to null.
		PubSubConnectionTypeRemoveGroupMethod impl = getRemoveGroupMethodImplementation();
		if (impl != null)
			impl.removeGroup(context, (PubSubConnectionTypeNode) this, groupId);
		else
			onRemoveGroup(context, groupId);
	}

	public static PubSubConnectionTypeRemoveGroupMethod getRemoveGroupMethodImplementation() {
		return removeGroupMethod;
	}

	/**
	 * Replaces the implementation for all instances at once, including ones already created,
	 * because invokeRemoveGroup reads the field on every call.
	 */
	public static void setRemoveGroupMethodImplementation(
			PubSubConnectionTypeRemoveGroupMethod removeGroupMethod) {
		PubSubConnectionTypeNodeBase.removeGroupMethod = removeGroupMethod;
	}

	@Override
	@Optional
	public UaMethod getAddWriterGroupNode() {
		return (UaMethod) getComponent(
				this.getQualifiedName("http://seltevex.org/UA/", "AddWriterGroup"));
	}

	protected abstract NodeId onAddWriterGroup(ServiceContext context,
			WriterGroupDataType groupConfiguration) throws StatusException;

	@Override
	public NodeId addWriterGroup(WriterGroupDataType groupConfiguration)
			throws StatusException {
		return invokeAddWriterGroup(ServiceContext.INTERNAL_OPERATION_CONTEXT,
				groupConfiguration);
	}

	private NodeId invokeAddWriterGroup(ServiceContext context,
			WriterGroupDataType groupConfiguration) throws StatusException {
		PubSubConnectionTypeAddWriterGroupMethod impl = getAddWriterGroupMethodImplementation();
		if (impl != null)
			return impl.addWriterGroup(context, (PubSubConnectionTypeNode) this,
					groupConfiguration);
		else
			return onAddWriterGroup(context, groupConfiguration);
	}

	public static PubSubConnectionTypeAddWriterGroupMethod getAddWriterGroupMethodImplementation() {
		return addWriterGroupMethod;
	}

	public static void setAddWriterGroupMethodImplementation(
			PubSubConnectionTypeAddWriterGroupMethod addWriterGroupMethod) {
		PubSubConnectionTypeNodeBase.addWriterGroupMethod = addWriterGroupMethod;
	}

	@Override
	@Optional
	public UaMethod getAddReaderGroupNode() {
		return (UaMethod) getComponent(
				this.getQualifiedName("http://seltevex.org/UA/", "AddReaderGroup"));
	}

	protected abstract NodeId onAddReaderGroup(ServiceContext context,
			ReaderGroupDataType groupConfiguration) throws StatusException;

	@Override
	public NodeId addReaderGroup(ReaderGroupDataType groupConfiguration)
			throws StatusException {
		return invokeAddReaderGroup(ServiceContext.INTERNAL_OPERATION_CONTEXT,
				groupConfiguration);
	}

	private NodeId invokeAddReaderGroup(ServiceContext context,
			ReaderGroupDataType groupConfiguration) throws StatusException {
		PubSubConnectionTypeAddReaderGroupMethod impl = getAddReaderGroupMethodImplementation();
		if (impl != null)
			return impl.addReaderGroup(context, (PubSubConnectionTypeNode) this,
					groupConfiguration);
		else
			return onAddReaderGroup(context, groupConfiguration);
	}

	public static PubSubConnectionTypeAddReaderGroupMethod getAddReaderGroupMethodImplementation() {
		return addReaderGroupMethod;
	}

	public static void setAddReaderGroupMethodImplementation(
			PubSubConnectionTypeAddReaderGroupMethod addReaderGroupMethod) {
		PubSubConnectionTypeNodeBase.addReaderGroupMethod = addReaderGroupMethod;
	}
}
