/*
 * Declares a connection object with mandatory connection properties, publisher id, transport
 * profile URI, status and address children, plus optional diagnostics, transport settings and
 * three optional group management methods. Writer and reader groups appear as children whose names
 * are placeholders, and each add method returns the NodeId of the group it creates.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.KeyValuePair;
import com.galbevo.ua.stack.core.ReaderGroupDataType;
import com.galbevo.ua.stack.core.WriterGroupDataType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14209")
public interface PubSubConnectionType extends BaseObjectType {
  String CONNECTION_PROPERTIES = "ConnectionProperties";

  String PUBLISHER_ID = "PublisherId";

  String STATUS = "Status";

  String DIAGNOSTICS = "Diagnostics";

  String TRANSPORT_SETTINGS = "TransportSettings";

  /**
   * The placeholder names, unlike the fixed names, have no accessor in this interface.
   */
  String WRITER_GROUP_NAME__PLACEHOLDER = "<WriterGroupName>";

  String ADDRESS = "Address";

  String READER_GROUP_NAME__PLACEHOLDER = "<ReaderGroupName>";

  String TRANSPORT_PROFILE_URI = "TransportProfileUri";

  String ADD_WRITER_GROUP = "AddWriterGroup";

  String ADD_READER_GROUP = "AddReaderGroup";

  String REMOVE_GROUP = "RemoveGroup";

  @Mandatory
  UaProperty getConnectionPropertiesNode();

  @Mandatory
  KeyValuePair[] getConnectionProperties();

  @Mandatory
  void setConnectionProperties(KeyValuePair[] value) throws StatusException;

  @Mandatory
  UaProperty getPublisherIdNode();

  /**
   * Object typed, matching the Object publisher id returned by the reserve method of the
   * configuration type.
   */
  @Mandatory
  Object getPublisherId();

  @Mandatory
  void setPublisherId(Object value) throws StatusException;

  /**
   * Returns a SelectionListType node rather than a plain UaProperty, while the value accessors
   * still deal in a String.
   */
  @Mandatory
  SelectionListType getTransportProfileUriNode();

  @Mandatory
  String getTransportProfileUri();

  @Mandatory
  void setTransportProfileUri(String value) throws StatusException;

  /**
   * Status and Address are exposed only as typed child objects, with no direct value getter or
   * setter.
   */
  @Mandatory
  PubSubStatusType getStatusNode();

  @Optional
  PubSubDiagnosticsConnectionType getDiagnosticsNode();

  @Optional
  ConnectionTransportType getTransportSettingsNode();

  @Mandatory
  NetworkAddressType getAddressNode();

  @Optional
  UaMethod getAddWriterGroupNode();

  /**
   * Returns the NodeId of the new group, which is the type removeGroup accepts.
   */
  NodeId addWriterGroup(WriterGroupDataType writerGroup) throws ServiceException, StatusException;

  @Optional
  UaMethod getAddReaderGroupNode();

  NodeId addReaderGroup(ReaderGroupDataType readerGroup) throws ServiceException, StatusException;

  @Optional
  UaMethod getRemoveGroupNode();

  /**
   * One removal call takes a NodeId and returns nothing, and its method node is optional like
   * those of both add methods.
   */
  void removeGroup(NodeId groupId) throws ServiceException, StatusException;
}
