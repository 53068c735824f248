/*
 * Declares broker transport settings on top of the general configuration: a queue name, a metadata
 * queue name, a metadata update interval and a delivery guarantee, each with a chained builder
 * setter.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.core.BrokerTransportQualityOfService;

import java.time.Duration;

public interface PubSubBrokerTransportSettingsConf extends PubSubConf {

	interface Builder<T extends Builder<T>> extends PubSubConf.Builder<T> {
		T setMetaDataQueueName(String metaDataQueueName);

		T setMetaDataUpdateTime(Duration metaDataUpdateTime);

		T setQueueName(String queueName);

		T setRequestedDeliveryGuarantee(BrokerTransportQualityOfService requestedDeliveryGuarantee);
	}

	String getMetaDataQueueName();

	Duration getMetaDataUpdateTime();

	String getQueueName();

	BrokerTransportQualityOfService getRequestedDeliveryGuarantee();

}
