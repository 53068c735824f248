package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.core.TimestampsToReturn;

import java.util.List;

/**
 * Reads the current values of published variables from the application's address space.
 */
interface VariableValueReader {
    /**
     * @return the values, in the order of the given variables
     */
    List<DataValue> read(List<PubSubPublishedVariableConf> variables, TimestampsToReturn timestamps) throws Exception;
}
