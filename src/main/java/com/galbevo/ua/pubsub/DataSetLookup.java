package com.galbevo.ua.pubsub;

import java.util.Optional;

/**
 * Finds a running published data set by its name.
 */
interface DataSetLookup {
    /**
     * Empty when no running data set has that name.
     */
    Optional<DataSet> lookup(String dataSetName);
}
