package com.galbevo.ua.client;

/**
 * Listener of a {@link FileSyncClient}.
 */
public interface FileSyncClientListener {

	/**
	 * Called after each synchronization of the folders.
	 */
	void onSync();
}
