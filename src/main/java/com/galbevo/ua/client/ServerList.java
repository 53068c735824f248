package com.galbevo.ua.client;

import com.galbevo.ua.UaAddress;
import com.galbevo.ua.UaApplication;
import com.galbevo.ua.stack.application.Client;
import com.galbevo.ua.stack.common.ServiceFaultException;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.ApplicationDescription;
import com.galbevo.ua.stack.core.ServerOnNetwork;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServerList extends ServerListBase {
	private static Logger logger = LoggerFactory.getLogger(ServerList.class);

	/**
	 * Construct an empty ServerList object.
	 */
	public ServerList() {
	}

	/**
	 * Construct ServerList object. Discovers the Servers available from the given {@code discoveryUrl}
	 *
	 * @param discoveryUrl
	 *            The url to discover Servers from
	 * @throws ServerListException
	 */
	public ServerList(final String discoveryUrl) throws ServerListException {
		super(discoveryUrl);
	}

	/**
	 * Discovers the Servers available from the given host, using port 4840.
	 *
	 * @param protocol
	 *            the OPC UA protocol
	 * @param host
	 *            Host to discover Servers from
	 * @throws ServerListException
	 */
	public void discover(final UaApplication.Protocol protocol, final String host)
			throws ServerListException {
		// 4840 is the standard OPC UA discovery port.
		final String discoveryUrl =
				UaAddress.formatUri(protocol, host, 4840, null);
		discover(discoveryUrl);
	}

	/**
	 * Results are appended to the existing lists, not replacing them, so repeated discovery can
	 * produce duplicates. Call clear() first if a fresh list is needed.
	 */
	@Override
	public void discover(String discoveryUrl) throws ServerListException {
		// Client application used for the discovery calls
		final Client client = Client.createClientApplication(null);
		// Timeout in milliseconds (10 s) for each discovery call.
		client.setTimeout(10000);
		ApplicationDescription[] discoveredServers = null;
		try {
			discoveredServers = client.discoverApplications(discoveryUrl);
		} catch (final ServiceFaultException e) {
			logger.debug("ServiceFaultException: ", e);
			throw new ServerListException("Cannot discover applications from " + discoveryUrl.toString(),
					e);
		} catch (final ServiceResultException e) {
			logger.debug("ServiceFaultException: ", e);
			throw new ServerListException("Cannot discover applications from " + discoveryUrl.toString(),
					e);
		}
		// A null result is treated as a failure, while an empty array is accepted.
		if (discoveredServers == null)
			throw new ServerListException(
					"Cannot discover applications from " + discoveryUrl.toString());
		this.servers.addAll(Arrays.asList(discoveredServers));
		// Discovering servers on the network is optional: a fault is only logged, and the
		// applications found above are kept.
		try {
			final ServerOnNetwork[] discoveredOnNetworkServers =
					client.discoverServersOnNetwork(discoveryUrl);
			this.serversOnNetwork.addAll(Arrays.asList(discoveredOnNetworkServers));
		} catch (final ServiceFaultException e) {
			logger.debug("ServiceFaultException: ", e);
		} catch (final ServiceResultException e) {
			logger.debug("ServiceFaultException: ", e);
		}
	}
}
