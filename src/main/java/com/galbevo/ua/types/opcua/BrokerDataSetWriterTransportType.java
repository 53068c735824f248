/*
 * Extends the data-set writer transport type with six mandatory properties; besides the queue
 * names, resource and authentication URIs and delivery guarantee found on the reader side, it adds
 * a metadata update time. Each property has a constant, node accessor, getter and throwing setter.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.BrokerTransportQualityOfService;

/**
 * BrokerDataSetWriterTransportType (i=21138) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21138")
public interface BrokerDataSetWriterTransportType extends DataSetWriterTransportType {
	/**
	 * MetaDataQueueName comes second here, unlike in the reader interface; the accessor groups
	 * below follow this order.
	 */
	String QUEUE_NAME = "QueueName";
	String META_DATA_QUEUE_NAME = "MetaDataQueueName";
	String RESOURCE_URI = "ResourceUri";
	String AUTHENTICATION_PROFILE_URI = "AuthenticationProfileUri";
	String REQUESTED_DELIVERY_GUARANTEE = "RequestedDeliveryGuarantee";
	String META_DATA_UPDATE_TIME = "MetaDataUpdateTime";

	@Mandatory
	UaProperty getQueueNameNode();

	@Mandatory
	String getQueueName();

	@Mandatory
	void setQueueName(String value) throws StatusException;

	@Mandatory
	UaProperty getMetaDataQueueNameNode();

	@Mandatory
	String getMetaDataQueueName();

	@Mandatory
	void setMetaDataQueueName(String value) throws StatusException;

	@Mandatory
	UaProperty getResourceUriNode();

	@Mandatory
	String getResourceUri();

	@Mandatory
	void setResourceUri(String value) throws StatusException;

	@Mandatory
	UaProperty getAuthenticationProfileUriNode();

	@Mandatory
	String getAuthenticationProfileUri();

	@Mandatory
	void setAuthenticationProfileUri(String value) throws StatusException;

	@Mandatory
	UaProperty getRequestedDeliveryGuaranteeNode();

	@Mandatory
	BrokerTransportQualityOfService getRequestedDeliveryGuarantee();

	@Mandatory
	void setRequestedDeliveryGuarantee(BrokerTransportQualityOfService value) throws StatusException;

	@Mandatory
	UaProperty getMetaDataUpdateTimeNode();

	/**
	 * The update time is a boxed Double, so the type admits null, which a primitive double would
	 * not.
	 */
	@Mandatory
	Double getMetaDataUpdateTime();

	@Mandatory
	void setMetaDataUpdateTime(Double value) throws StatusException;
}
