package com.galbevo.ua.client;

import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.core.ServerState;
import com.galbevo.ua.stack.core.ServerStatusDataType;

/** 
 * Status change interface for ServerStatus object monitoring
 */
public interface ServerStatusListener
{
	/**
	 * Called on a server shutdown.
	 * 
	 * @param client Client for which the event was received
	 * @param secondsTillShutdown seconds until the server shuts down
	 * @param reason reason for the shutdown
	 */
	void onShutdown(UaClient client, long secondsTillShutdown,
			LocalizedText reason);

	/**
	 * Called when the server state changes
	 * 
	 * @param client Client for which the event was received
	 * @param oldStatus The previous server state
	 * @param newStatus The new server state
	 */
	void onStateChange(final UaClient client, ServerState oldStatus,
			ServerState newStatus);

	/**
	 * Called when the server status changes
	 * 
	 * @param client Client for which the event was received
	 * @param serverStatus The server status
	 * @param serviceResult The status code for the serverStatusRead
	 */
	void onStatusChange(final UaClient client, ServerStatusDataType serverStatus,
	    StatusCode serviceResult);
}
