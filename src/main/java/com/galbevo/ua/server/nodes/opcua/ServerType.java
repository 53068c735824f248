package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaNodeFactoryException;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaReference;
import com.galbevo.ua.server.NodeManagerRoot;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.CacheProperty;
import com.galbevo.ua.server.nodes.PlainProperty;
import com.galbevo.ua.server.nodes.UaObjectNode;

import org.apache.log4j.Category;
import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.builtintypes.UnsignedByte;
import org.seltevex.ua.core.AccessLevel;
import org.seltevex.ua.core.Identifiers;
import org.seltevex.ua.core.ServerState;

public class ServerType extends UaObjectNode {
	static Category logger = Category.getInstance(ServerType.class.getName());
	private PlainProperty<Boolean> auditing;
	private CacheProperty namespaceArray;
	private CacheProperty serverArray;

	private ServerCapabilitiesType serverCapabilities;

	private ServerDiagnosticsType serverDiagnostics;

	private ServerRedundancyType serverRedundancy;

	private ServerStatusType serverStatus;

	private PlainProperty<UnsignedByte> serviceLevel;

	private VendorServerInfoType vendorServerInfo;
	
	final NodeManagerRoot nodeManagerRoot;
	
	public ServerType(NodeManagerRoot nodeManagerRoot) throws StatusException, UaNodeFactoryException {
		super(nodeManagerRoot, Identifiers.Server, "Server", LocalizedText.NO_LOCALE);
		this.nodeManagerRoot = nodeManagerRoot;
		init();
	}
	
	public ServerType(NodeManagerUaNode nodeManagerNode,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) throws StatusException, UaNodeFactoryException {
		// The cast requires the node manager to be a NodeManagerRoot; the given id and names are
		// ignored and the standard Server id and name are always used.
		this((NodeManagerRoot) nodeManagerNode);
	}

	@Override
	public UaReference addProperty(UaProperty property) {
		// Properties added to the Server object are also registered in the node manager with a
		// HasProperty reference, so they are reachable by id; this happens only when the base call
		// returned a reference.
		UaReference result = super.addProperty(property);
		// Propagate the property to be a child of ServerType in the
	        // nodemanager as well, by adding it to ServerType in the nodeManager.
		if (result != null) {
			try {
				nodeManager.addNodeAndReference(this, property, Identifiers.HasProperty);
			} catch (StatusException e) {
				// This is not supposed to fail...
				throw new RuntimeException(e);
			}
		}
		return result;
	}

	/**
	 * The data type of this variable is Boolean. A value of TRUE indicates that
	 * the server is engaged in auditing operations.
	 *
	 * @return auditing
	 */
	public boolean getAuditing() {
		return auditing.getCurrentValue();
	}

	public CacheProperty getNamespaceArray() {
		// NamespaceArray and ServerArray are not created here; they are looked up by browse name
		// on first use and cached, so they must exist as CacheProperty children before use.
		if (namespaceArray == null)
			namespaceArray = (CacheProperty) this
					.getProperty(new QualifiedName("NamespaceArray"));
		return namespaceArray;
	}

	@Override
	public NodeManagerUaNode getNodeManager() {
		return nodeManager;
	}

	public CacheProperty getServerArray() {
		if (serverArray == null)
			serverArray = (CacheProperty) this
					.getProperty(new QualifiedName("ServerArray"));
		return serverArray;
	}

	/**
	 * This object defines the capabilities supported by the server.
	 *
	 * @return serverCapabilities
	 */
	public ServerCapabilitiesType getServerCapabilities() {
		if (serverCapabilities == null)
			serverCapabilities = (ServerCapabilitiesType) this
					.getComponent(new QualifiedName("ServerCapabilities"));
		return serverCapabilities;
	}

	/**
	 * This object defines the diagnostics information supported by the server
	 *
	 * @return serverDiagnostics
	 */
	public ServerDiagnosticsType getServerDiagnostics() {
		if (serverDiagnostics == null)
			serverDiagnostics = (ServerDiagnosticsType) this
					.getComponent(new QualifiedName("ServerDiagnostics"));
		return serverDiagnostics;
	}

	public ServerRedundancyType getServerRedundancy() {
		if (serverRedundancy == null)
			serverRedundancy = (ServerRedundancyType) this
					.getComponent(new QualifiedName("ServerRedundancy"));
		return serverRedundancy;
	}

	public ServerStatusType getServerStatus() {
		if (serverStatus == null)
			serverStatus = (ServerStatusType) this.getComponent(new QualifiedName(
					"ServerStatus"));
		return serverStatus;
	}

	/**
	 * @return the serviceLevel
	 */
	public UnsignedByte getServiceLevel() {
		return serviceLevel.getCurrentValue();
	}

	public void setAuditing(boolean auditing) {
		this.auditing.setCurrentValue(auditing);
	}

	/**
	 * Update the serviceLevel of this Server.
	 *
	 * @param serviceLevelValue
	 *            the value, between 0 and 255
	 */
	public void setServiceLevel(int serviceLevelValue) {
		// UnsignedByte.valueOf accepts values in 0 to 255; values outside that range are not valid
		// for a byte.
		serviceLevel.setCurrentValue(UnsignedByte.valueOf(serviceLevelValue));
	}

	/**
	 * Update the serviceLevel of this Server.
	 *
	 * @param value
	 *            the new service level
	 */
	public void setServiceLevel(UnsignedByte value) {
		serviceLevel.setCurrentValue(value);
	}

	/**
	 * Call this to register server shutdown.
	 *
	 * @param secondsTillShutdown
	 *            seconds until the server shuts down
	 * @param shutdownReason
	 *            the reason for the shutdown
	 */
	public void shutdown(long secondsTillShutdown, LocalizedText shutdownReason) {
		// serverStatus is set in init, so these calls are valid for any constructed instance; the
		// state is set before the countdown is recorded.
		serverStatus.setState(ServerState.Shutdown);
		serverStatus.setShutdown(secondsTillShutdown, shutdownReason);
	}

	/**
	 * To be called when server is started.
	 */
	public void start() {
		// The namespace table is published before the state turns Running, so clients seeing
		// Running also see the current namespaces.
		updateNamespaceArray();
		serverStatus.setState(ServerState.Running);
		// Clears any earlier shutdown countdown and reason when the server is started again.
		serverStatus.setShutdown(0, null);
	}

	public void updateNamespaceArray() {
		try {
			getNamespaceArray().updateValue(nodeManager.getNamespaceTable().toArray());
		} catch (StatusException e) {
			// This should never fail
			throw new RuntimeException(e);
		}
	}

	public void updateServerArray() {
		try {
			getServerArray().updateValue(nodeManager.getNodeManagerTable().getServerTable().toArray());
		} catch (StatusException e) {
			// This should never fail
			throw new RuntimeException(e);
		}
	}

	/**
	 * The given array is ignored; the ServerArray is updated from the server
	 * table.
	 *
	 * @param serverArray
	 *            not used
	 * @deprecated ServerArray is handled by the NodeManagerTable and
	 *             {@link #updateServerArray()} copies the table to the property.
	 */
	@Deprecated
	public void updateServerArray(String[] serverArray) {
		// The serverArray argument is ignored; the property is always refreshed from the server
		// table, the same as updateServerArray().
		try {
			getServerArray().updateValue(nodeManager.getNodeManagerTable().getServerTable().toArray());
		} catch (StatusException e) {
			// This should never fail
			throw new RuntimeException(e);
		}
	}

	private void init() throws StatusException, UaNodeFactoryException {
		logger.debug("init");
		deleteIfNodeExists(Identifiers.Server_Auditing);
		auditing = this.addPlainProperty(Identifiers.Server_Auditing, "Auditing");
		auditing.setDataTypeId(Identifiers.Boolean);
		auditing.setCurrentValue(false);
		auditing.setAccessLevel(AccessLevel.READONLY);

		// The ServerStatus node is deleted and rebuilt so it takes its standard id.
		deleteIfNodeExists(Identifiers.Server_ServerStatus);
		serverStatus = new ServerStatusType(this, nodeManager);

		// Applied before the node is attached, so all status children, including BuildInfo, are
		// read-only to clients.
		setAccessLevelRecursively(serverStatus, AccessLevel.READONLY);
		this.addComponent(serverStatus);
		deleteIfNodeExists(Identifiers.Server_ServiceLevel);
		serviceLevel = this.addPlainProperty(Identifiers.Server_ServiceLevel,
				"ServiceLevel");
		serviceLevel.setDataTypeId(Identifiers.Byte);
		serviceLevel.setAccessLevel(AccessLevel.READONLY);
		// The service level starts at 255, the highest value.
		setServiceLevel(255);
	}

	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.ServerType;
	}
}
