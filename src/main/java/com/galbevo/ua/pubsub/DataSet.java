package com.galbevo.ua.pubsub;

import com.galbevo.ua.UaQualifiedName;
import com.galbevo.ua.stack.builtintypes.DataValue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A running published data set of a {@link PubSubSystem}, from which the DataSetWriters take the values they send.
 */
abstract class DataSet implements PubSubNamedObject, PubSubShutdownableObject, PubSubPublishedDataSet {

    private final String name;

    DataSet(String name) {
        // The same name is returned by getName and getDataSetName.
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDataSetName() {
        return name;
    }

    @Override
    public Map<UaQualifiedName, Object> getExtensionFields() {
        // Always empty here; a subclass overrides this to send extension fields.
        return Collections.emptyMap();
    }

    /**
     * Takes the values to send, in the order of the fields of {@link #getDataSetMetaData()}.
     *
     * @return the values, or null when there is nothing to send
     */
    abstract List<DataValue> collect() throws Exception;

    /**
     * @return the type of the DataSetMessages carrying the values of this data set
     */
    abstract PubSubDataSetMessageType getMessageType();
}
