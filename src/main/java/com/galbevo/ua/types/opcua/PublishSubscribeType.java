/*
 * Declares the root object of the publish-subscribe model; it extends PubSubKeyServiceType and so
 * also inherits the security group and key lookup members. Of its own members, the supported
 * transport profiles, the status node and the published data sets folder are @Mandatory. The rest
 * are @Optional: configuration properties and version, default key service endpoints, default
 * datagram publisher id, diagnostics and the sub-folders. Connections are added from a
 * PubSubConnectionDataType, which returns a NodeId, and removed by NodeId. setSecurityKeys lets
 * keys be set for a named connection and group.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedLong;
import com.galbevo.ua.stack.core.EndpointDescription;
import com.galbevo.ua.stack.core.KeyValuePair;
import com.galbevo.ua.stack.core.PubSubConnectionDataType;

/**
 * The top level component in the PubSub model.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14416")
public interface PublishSubscribeType extends PubSubKeyServiceType {

	String ADD_CONNECTION = "AddConnection";
	String CONFIGURATION_PROPERTIES = "ConfigurationProperties";
	String CONFIGURATION_VERSION = "ConfigurationVersion";
	/**
	 * Like the push-target name constant in the folder type, this value is written in angle
	 * brackets and has no accessor of its own below.
	 */
	String CONNECTION_NAME__PLACEHOLDER = "<ConnectionName>";
	String DATA_SET_CLASSES = "DataSetClasses";
	String DEFAULT_DATAGRAM_PUBLISHER_ID = "DefaultDatagramPublisherId";
	String DEFAULT_SECURITY_KEY_SERVICES = "DefaultSecurityKeyServices";
	String DIAGNOSTICS = "Diagnostics";
	String PUBLISHED_DATA_SETS = "PublishedDataSets";
	String PUB_SUB_CAPABLITIES = "PubSubCapablities";
	String PUB_SUB_CONFIGURATION = "PubSubConfiguration";
	String REMOVE_CONNECTION = "RemoveConnection";
	String SET_SECURITY_KEYS = "SetSecurityKeys";
	String STATUS = "Status";
	String SUBSCRIBED_DATA_SETS = "SubscribedDataSets";
	String SUPPORTED_TRANSPORT_PROFILES = "SupportedTransportProfiles";

	@Mandatory
	UaProperty getSupportedTransportProfilesNode();

	@Mandatory
	String[] getSupportedTransportProfiles();

	@Mandatory
	void setSupportedTransportProfiles(String[] value) throws StatusException;

	@Optional
	UaProperty getConfigurationPropertiesNode();

	@Optional
	KeyValuePair[] getConfigurationProperties();

	@Optional
	void setConfigurationProperties(KeyValuePair[] value) throws StatusException;

	@Optional
	UaProperty getConfigurationVersionNode();

	@Optional
	UnsignedInteger getConfigurationVersion();

	@Optional
	void setConfigurationVersion(UnsignedInteger value) throws StatusException;

	@Optional
	UaProperty getDefaultSecurityKeyServicesNode();

	@Optional
	EndpointDescription[] getDefaultSecurityKeyServices();

	@Optional
	void setDefaultSecurityKeyServices(EndpointDescription[] value) throws StatusException;

	/**
	 * The default publisher id is an UnsignedLong, wider than the UnsignedInteger used for the
	 * configuration version.
	 */
	@Optional
	UaProperty getDefaultDatagramPublisherIdNode();

	@Optional
	UnsignedLong getDefaultDatagramPublisherId();

	@Optional
	void setDefaultDatagramPublisherId(UnsignedLong value) throws StatusException;

	@Mandatory
	PubSubStatusType getStatusNode();

	@Optional
	PubSubDiagnosticsRootType getDiagnosticsNode();

	@Optional
	FolderType getDataSetClassesNode();

	@Optional
	PubSubConfigurationType getPubSubConfigurationNode();

	@Optional
	SubscribedDataSetFolderType getSubscribedDataSetsNode();

	@Optional
	PubSubCapabilitiesType getPubSubCapablitiesNode();

	@Mandatory
	DataSetFolderType getPublishedDataSetsNode();

	/**
	 * setSecurityKeys names the group by connection name and group name strings rather than by
	 * NodeId. It also takes the current token id and key, an array of future keys, and the
	 * time-to-next-key and key-lifetime Doubles that GetSecurityKeysMethodOutputs also carries.
	 */
	@Optional
	UaMethod getSetSecurityKeysNode();

	/**
	 * Method that allows a PubSub Security Key Service to set the SecurityKeys for a SecurityGroup.
	 */
	void setSecurityKeys(String pubSubConnectionName, String pubSubGroupName, UnsignedInteger currentTokenId,
			ByteString currentKey, ByteString[] futureKeys, Double timeToNextKey, Double keyLifetime)
			throws StatusException, ServiceException;

	@Optional
	UaMethod getRemoveConnectionNode();

	void removeConnection(NodeId connection) throws StatusException, ServiceException;

	/**
	 * addConnection returns a NodeId, the same type removeConnection takes to identify the
	 * connection.
	 */
	@Optional
	UaMethod getAddConnectionNode();

	NodeId addConnection(PubSubConnectionDataType pubSubConnection) throws StatusException, ServiceException;

}
