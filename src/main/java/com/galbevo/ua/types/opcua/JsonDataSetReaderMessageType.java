package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.JsonDataSetMessageContentMask;
import com.galbevo.ua.stack.core.JsonNetworkMessageContentMask;

/**
 * Reader-side JSON settings; both content masks are mandatory, and the reader and writer must
 * agree on them to decode messages.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21130")
public interface JsonDataSetReaderMessageType extends DataSetReaderMessageType {
  /**
   * Browse name of the DataSetMessageContentMask property, a JsonDataSetMessageContentMask bit
   * mask.
   */
  public static final String DATA_SET_MESSAGE_CONTENT_MASK = "DataSetMessageContentMask";

  /**
   * Browse name of the NetworkMessageContentMask property, a JsonNetworkMessageContentMask bit
   * mask for the header fields.
   */
  public static final String NETWORK_MESSAGE_CONTENT_MASK = "NetworkMessageContentMask";

  /**
   * Get the node for DataSetMessageContentMask. The DataSetMessageContentMask
   * defines the content of the DataSet Message.
   */
  @Mandatory
  public UaProperty getDataSetMessageContentMaskNode();

  /**
   * DataSetMessageContentMask
   * <p>
   * The DataSetMessageContentMask defines the content of the DataSet Message.
   */
  @Mandatory
  public JsonDataSetMessageContentMask getDataSetMessageContentMask();

  /**
   * DataSetMessageContentMask
   * <p>
   * The DataSetMessageContentMask defines the content of the DataSet Message.
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Mandatory
  public void setDataSetMessageContentMask(JsonDataSetMessageContentMask value)
      throws StatusException;

  /**
   * Get the node for NetworkMessageContentMask. The NetworkMessageContentMask
   * defines the content of the Network Message headers.
   */
  @Mandatory
  public UaProperty getNetworkMessageContentMaskNode();

  /**
   * NetworkMessageContentMask
   * <p>
   * The NetworkMessageContentMask defines the content of the Network Message
   * headers.
   */
  @Mandatory
  public JsonNetworkMessageContentMask getNetworkMessageContentMask();

  /**
   * NetworkMessageContentMask
   * <p>
   * The NetworkMessageContentMask defines the content of the Network Message
   * headers.
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Mandatory
  public void setNetworkMessageContentMask(JsonNetworkMessageContentMask value)
      throws StatusException;
}
