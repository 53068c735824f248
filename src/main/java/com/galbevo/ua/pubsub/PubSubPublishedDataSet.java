/*
 * Exposes a published dataset's name, its metadata configuration and extension fields keyed by
 * qualified name.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.UaQualifiedName;

import java.util.Map;

public interface PubSubPublishedDataSet {
	PubSubDataSetMetaDataConf getDataSetMetaData();

	String getDataSetName();

	Map<UaQualifiedName, Object> getExtensionFields();
}
