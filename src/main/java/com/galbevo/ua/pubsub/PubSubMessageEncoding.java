package com.galbevo.ua.pubsub;

/**
 * The message mappings of PubSub NetworkMessages.
 */
public enum PubSubMessageEncoding {
	/**
	 * Reordering these constants changes their ordinal values and compareTo order.
	 */
	UADP, JSON;
}
