package com.galbevo.ua.client;

import com.galbevo.ua.stack.builtintypes.Variant;

/**
 * Listener of the events of a {@link MonitoredEventItem}.
 */
public interface MonitoredEventItemListener {

	/**
	 * An event was received.
	 *
	 * @param item
	 *            the item
	 * @param eventFields
	 *            the values of the select clauses of the event filter of the item, in their order
	 */
	void onEvent(MonitoredEventItem item, Variant[] eventFields);
}
