package com.galbevo.ua.pubsub;

/**
 * The results of matching a received DataSetMessage against a DataSetReader.
 */
enum FilterResult {
    /**
     * Besides a match and no match, a result can report missing DataSetMetaData.
     */
    Match, NoMatch, DataSetMetaData_Missing
}
