package com.galbevo.ua.stubs;

import com.galbevo.ua.server.UaServer;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.ApplicationDescription;
import com.galbevo.ua.stack.core.ServerOnNetwork;
import com.galbevo.ua.stack.transport.security.SecurityMode;
import com.galbevo.ua.types.gds.DirectoryType;
import com.galbevo.ua.types.gds.server.DirectoryTypeNode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A stand-in for a Global Discovery Server (OPC UA Part 12), for tests. It is a {@link UaServer}
 * with the standard GDS address space (Opc.Ua.Gds.NodeSet2.xml, put next to this class by the
 * build), whose Directory object answers QueryServers from the applications registered with
 * {@link #register(ApplicationDescription)}: one record for each discovery URL of an application.
 * Only QueryServers is served.
 */
public class GlobalDiscoveryServer {

	private final List<ApplicationDescription> applications = new CopyOnWriteArrayList<>();
	private final DateTime lastCounterResetTime = DateTime.currentTime();
	private final UaServer server = new UaServer();

	/**
	 * Creates the server and loads the GDS address space.
	 */
	public GlobalDiscoveryServer() throws Exception {
		server.getRegisteredClasses().registerClass(DirectoryTypeNode.class);
		server.init();
		server.getNodeManagerTable().loadModel(
				GlobalDiscoveryServer.class.getResource("Opc.Ua.Gds.NodeSet2.xml").toURI(), null, true);
		DirectoryTypeNode.setQueryServersMethodImplementation((context, node, startingRecordId, maxRecordsToReturn,
				applicationName, applicationUri, productUri, serverCapabilities) -> queryServers(startingRecordId,
						maxRecordsToReturn, applicationName, applicationUri, productUri, serverCapabilities));
	}

	/**
	 * Registers an application, such as one that FindServers returned.
	 */
	public void register(ApplicationDescription application) {
		applications.add(application);
	}

	/**
	 * Starts the server.
	 *
	 * @param endpointUrl
	 *            opc.tcp://host:port; port 0 takes a free port
	 * @return the URL of the endpoint, with the actual port
	 */
	public String start(String endpointUrl) throws Exception {
		server.start();
		return server.getServer().bind(endpointUrl, SecurityMode.NONE);
	}

	/**
	 * Stops the server.
	 */
	public void stop() {
		server.shutdown();
	}

	/**
	 * The records after startingRecordId (at most maxRecordsToReturn, 0 for all) whose application
	 * has the given name, URI and product URI, where these are not empty. The registered
	 * applications declare no capabilities, so a capability filter selects none.
	 */
	private DirectoryType.QueryServersMethodOutputs queryServers(UnsignedInteger startingRecordId,
			UnsignedInteger maxRecordsToReturn, String applicationName, String applicationUri, String productUri,
			String[] serverCapabilities) {
		List<ServerOnNetwork> servers = new ArrayList<>();
		long recordId = 0;
		for (ApplicationDescription application : applications) {
			String name = application.getApplicationName().getText();
			for (String discoveryUrl : application.getDiscoveryUrls()) {
				recordId++;
				if (recordId > startingRecordId.longValue() && matches(applicationName, name)
						&& matches(applicationUri, application.getApplicationUri())
						&& matches(productUri, application.getProductUri())
						&& (serverCapabilities == null || serverCapabilities.length == 0)
						&& (maxRecordsToReturn.longValue() == 0 || servers.size() < maxRecordsToReturn.longValue())) {
					servers.add(new ServerOnNetwork(UnsignedInteger.valueOf(recordId), name, discoveryUrl,
							new String[0]));
				}
			}
		}
		return new DirectoryType.QueryServersMethodOutputs(lastCounterResetTime,
				servers.toArray(new ServerOnNetwork[0]));
	}

	private static boolean matches(String filter, String value) {
		return filter == null || filter.isEmpty() || filter.equals(value);
	}
}
