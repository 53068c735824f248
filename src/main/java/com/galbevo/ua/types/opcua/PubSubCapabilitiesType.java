/*
 * Declares a capability object made of sixteen child properties, each exposed as a triple: a node
 * accessor, a typed getter and a setter that can throw StatusException. Thirteen are
 * UnsignedInteger limits and three are Boolean support flags. The presence annotation is the same
 * on all three members of a triple, so any property is either wholly mandatory or wholly optional.
 * Six limits are mandatory and the other ten properties are optional.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23832")
public interface PubSubCapabilitiesType extends BaseObjectType {
  /**
   * Browse names of the sixteen properties, listed in the same order as the accessor triples
   * below.
   */
  String MAX_NETWORK_MESSAGE_SIZE_BROKER = "MaxNetworkMessageSizeBroker";

  String MAX_WRITER_GROUPS = "MaxWriterGroups";

  String MAX_DATA_SET_WRITERS_PER_GROUP = "MaxDataSetWritersPerGroup";

  String MAX_DATA_SET_WRITERS = "MaxDataSetWriters";

  String MAX_PUSH_TARGETS = "MaxPushTargets";

  String MAX_STANDALONE_SUBSCRIBED_DATA_SETS = "MaxStandaloneSubscribedDataSets";

  String MAX_FIELDS_PER_DATA_SET = "MaxFieldsPerDataSet";

  String MAX_PUB_SUB_CONNECTIONS = "MaxPubSubConnections";

  String SUPPORT_SECURITY_KEY_PULL = "SupportSecurityKeyPull";

  String MAX_NETWORK_MESSAGE_SIZE_DATAGRAM = "MaxNetworkMessageSizeDatagram";

  String MAX_READER_GROUPS = "MaxReaderGroups";

  String MAX_SECURITY_GROUPS = "MaxSecurityGroups";

  String MAX_PUBLISHED_DATA_SETS = "MaxPublishedDataSets";

  String MAX_DATA_SET_READERS = "MaxDataSetReaders";

  String SUPPORT_SECURITY_KEY_PUSH = "SupportSecurityKeyPush";

  String SUPPORT_SECURITY_KEY_SERVER = "SupportSecurityKeyServer";

  @Optional
  UaProperty getMaxNetworkMessageSizeBrokerNode();

  /**
   * Limits are typed as UnsignedInteger rather than int, so they pass through unchanged as the
   * unsigned property values.
   */
  @Optional
  UnsignedInteger getMaxNetworkMessageSizeBroker();

  /**
   * Setters declare the checked StatusException, so every caller that writes a capability must
   * handle or rethrow it.
   */
  @Optional
  void setMaxNetworkMessageSizeBroker(UnsignedInteger value) throws StatusException;

  /**
   * First of the six mandatory limits; the writer and reader group limits are both mandatory.
   */
  @Mandatory
  UaProperty getMaxWriterGroupsNode();

  @Mandatory
  UnsignedInteger getMaxWriterGroups();

  @Mandatory
  void setMaxWriterGroups(UnsignedInteger value) throws StatusException;

  @Optional
  UaProperty getMaxDataSetWritersPerGroupNode();

  @Optional
  UnsignedInteger getMaxDataSetWritersPerGroup();

  @Optional
  void setMaxDataSetWritersPerGroup(UnsignedInteger value) throws StatusException;

  /**
   * The total data set writer limit is mandatory, while the per-group limit above is optional.
   */
  @Mandatory
  UaProperty getMaxDataSetWritersNode();

  @Mandatory
  UnsignedInteger getMaxDataSetWriters();

  @Mandatory
  void setMaxDataSetWriters(UnsignedInteger value) throws StatusException;

  @Optional
  UaProperty getMaxPushTargetsNode();

  @Optional
  UnsignedInteger getMaxPushTargets();

  @Optional
  void setMaxPushTargets(UnsignedInteger value) throws StatusException;

  @Optional
  UaProperty getMaxStandaloneSubscribedDataSetsNode();

  @Optional
  UnsignedInteger getMaxStandaloneSubscribedDataSets();

  @Optional
  void setMaxStandaloneSubscribedDataSets(UnsignedInteger value) throws StatusException;

  /**
   * Mandatory, like the connection, reader group and data set reader limits further down.
   */
  @Mandatory
  UaProperty getMaxFieldsPerDataSetNode();

  @Mandatory
  UnsignedInteger getMaxFieldsPerDataSet();

  @Mandatory
  void setMaxFieldsPerDataSet(UnsignedInteger value) throws StatusException;

  @Mandatory
  UaProperty getMaxPubSubConnectionsNode();

  @Mandatory
  UnsignedInteger getMaxPubSubConnections();

  @Mandatory
  void setMaxPubSubConnections(UnsignedInteger value) throws StatusException;

  @Optional
  UaProperty getSupportSecurityKeyPullNode();

  /**
   * The three Boolean flags use is-prefixed getters that return boxed Boolean, and all three are
   * optional.
   */
  @Optional
  Boolean isSupportSecurityKeyPull();

  @Optional
  void setSupportSecurityKeyPull(Boolean value) throws StatusException;

  @Optional
  UaProperty getMaxNetworkMessageSizeDatagramNode();

  /**
   * Datagram message size is optional, like the broker size at the top; neither size has a
   * mandatory counterpart.
   */
  @Optional
  UnsignedInteger getMaxNetworkMessageSizeDatagram();

  @Optional
  void setMaxNetworkMessageSizeDatagram(UnsignedInteger value) throws StatusException;

  @Mandatory
  UaProperty getMaxReaderGroupsNode();

  @Mandatory
  UnsignedInteger getMaxReaderGroups();

  @Mandatory
  void setMaxReaderGroups(UnsignedInteger value) throws StatusException;

  @Optional
  UaProperty getMaxSecurityGroupsNode();

  @Optional
  UnsignedInteger getMaxSecurityGroups();

  @Optional
  void setMaxSecurityGroups(UnsignedInteger value) throws StatusException;

  @Optional
  UaProperty getMaxPublishedDataSetsNode();

  @Optional
  UnsignedInteger getMaxPublishedDataSets();

  @Optional
  void setMaxPublishedDataSets(UnsignedInteger value) throws StatusException;

  /**
   * Last mandatory limit; every triple after it is optional.
   */
  @Mandatory
  UaProperty getMaxDataSetReadersNode();

  @Mandatory
  UnsignedInteger getMaxDataSetReaders();

  @Mandatory
  void setMaxDataSetReaders(UnsignedInteger value) throws StatusException;

  @Optional
  UaProperty getSupportSecurityKeyPushNode();

  @Optional
  Boolean isSupportSecurityKeyPush();

  @Optional
  void setSupportSecurityKeyPush(Boolean value) throws StatusException;

  /**
   * Closing optional triple, the third Boolean support flag.
   */
  @Optional
  UaProperty getSupportSecurityKeyServerNode();

  @Optional
  Boolean isSupportSecurityKeyServer();

  @Optional
  void setSupportSecurityKeyServer(Boolean value) throws StatusException;
}
