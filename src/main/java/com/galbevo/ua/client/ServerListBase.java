package com.galbevo.ua.client;

import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.core.ApplicationDescription;
import com.galbevo.ua.stack.core.ServerOnNetwork;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
 * List of available application servers.
 */
public abstract class ServerListBase
{

	private static Logger logger = LoggerFactory.getLogger(ServerListBase.class);

	protected DateTime lastCounterResetTime = new DateTime();
	/**
	 * Copy-on-write lists let the getters take snapshots while discovery appends to them.
	 */
	protected final List<ApplicationDescription> servers = new CopyOnWriteArrayList<ApplicationDescription>();
	protected final List<ServerOnNetwork> serversOnNetwork = new CopyOnWriteArrayList<ServerOnNetwork>();

	/**
	 * Construct an empty ServerListBase object.
	 */
	public ServerListBase()
	{
	}

	/**
	 * Construct ServerListBase object. Discovers the Servers available from the
	 * given {@code discoveryUrl}
	 * 
	 * @param discoveryUrl DiscoveryServer url to use for server discoveries.
	 * @throws ServerListException
	 */
	public ServerListBase(final String discoveryUrl) throws ServerListException
	{
		// This calls the overridable discover() from the constructor, so subclass fields are not
		// yet initialised when it runs.
		this.discover(discoveryUrl);
	}

	/**
	 * Discover the servers from the given URL, e.g.
	 * opc.tcp://OpcUaDiscoveryTestServer:62541/Quickstarts/DiscoveryServer
	 * 
	 * @throws ServerListException
	 */
	public abstract void discover(String url) throws ServerListException;
	
	/**
	 * Clear the internal list of servers
	 */
	public void clear()
	{
		// Only servers is cleared; serversOnNetwork keeps its entries.
		this.servers.clear();
	}

	/**
	 * Get a reference to a server description in a given index
	 * 
	 * @return server description
	 */
	public ApplicationDescription get(final int i)
	{
		return this.servers.get(i);
	}

	/**
	 * Return LastCounterResetTime
	 * 
	 * @return the lastCounterResetTime
	 */
	public DateTime getLastCounterResetTime()
	{
		return this.lastCounterResetTime;
	}

	/**
	 * Get an array of known servers
	 * 
	 * @return the array
	 */
	public ApplicationDescription[] getServers()
	{
		return this.servers
				.toArray(new ApplicationDescription[this.servers.size()]);
	}

	/**
	 * Get an array of known servers on network
	 * 
	 * @return the array
	 */
	public ServerOnNetwork[] getServersOnNetwork()
	{
		return this.serversOnNetwork
				.toArray(new ServerOnNetwork[this.serversOnNetwork.size()]);
	}
	
	/**
	 * Return true if the list is empty
	 */
	public boolean isEmpty()
	{
		return servers.isEmpty();
	}
	
	/**
	 * @return the number of servers in the list
	 */
	public int size()
	{
		return this.servers.size();
	}
}
