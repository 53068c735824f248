package com.galbevo.ua.nodes;

import com.galbevo.ua.stack.builtintypes.DataValue;

/**
 * Interface for listening for data change events
 * 
 */
public interface DataChangeListener {
	/**
	 * Called when the Value attribute changes
	 * 
	 * @param node
	 * @param oldValue
	 * @param value
	 */
	void onDataChange(UaNode node, DataValue oldValue, DataValue value);

}
