/*
 * Typed view of a reader group that exposes optional diagnostics, message settings and transport
 * settings objects, plus two optional method nodes. addDataSetReader takes a DataSetReaderDataType
 * and returns a NodeId, which is the same type that removeDataSetReader takes to name the reader.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.DataSetReaderDataType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17999")
public interface ReaderGroupType extends PubSubGroupType {

  String DIAGNOSTICS = "Diagnostics";

  /**
   * Unlike the other constants, this value is wrapped in angle brackets, and no getter in this
   * interface pairs with it.
   */
  String DATA_SET_READER_NAME__PLACEHOLDER = "<DataSetReaderName>";

  String MESSAGE_SETTINGS = "MessageSettings";

  String TRANSPORT_SETTINGS = "TransportSettings";

  String REMOVE_DATA_SET_READER = "RemoveDataSetReader";

  String ADD_DATA_SET_READER = "AddDataSetReader";

  @Optional
  PubSubDiagnosticsReaderGroupType getDiagnosticsNode();

  @Optional
  ReaderGroupMessageType getMessageSettingsNode();

  @Optional
  ReaderGroupTransportType getTransportSettingsNode();

  @Optional
  UaMethod getRemoveDataSetReaderNode();

  void removeDataSetReader(NodeId dataSetReaderId) throws StatusException, ServiceException;

  @Optional
  UaMethod getAddDataSetReaderNode();

  NodeId addDataSetReader(DataSetReaderDataType dataSetReaderDataType) throws StatusException,
      ServiceException;
}
