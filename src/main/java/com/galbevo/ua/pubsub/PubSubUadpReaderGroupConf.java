package com.galbevo.ua.pubsub;

/**
 * Configuration of a group of UADP DataSetReaders.
 */
public interface PubSubUadpReaderGroupConf<T extends PubSubUadpDataSetReaderConf> extends PubSubReaderGroupConf<T> {

	/**
	 * Adds nothing to the generic reader group builder. T is the concrete builder type, so setters
	 * chain without casts.
	 */
	public static interface Builder<T extends PubSubUadpReaderGroupConf.Builder<T>> extends PubSubReaderGroupConf.Builder<T> {

	}

}
