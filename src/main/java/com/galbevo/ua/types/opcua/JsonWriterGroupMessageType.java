package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.JsonNetworkMessageContentMask;

/**
 * This is a parameterization class for JSON messages.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21126")
public interface JsonWriterGroupMessageType extends WriterGroupMessageType {
  /**
   * Browse name of the group-level NetworkMessageContentMask property; this interface holds only
   * the network mask, with the dataset mask on the writer type.
   */
  public static final String NETWORK_MESSAGE_CONTENT_MASK = "NetworkMessageContentMask";

  /**
   * Get the node for NetworkMessageContentMask. The NetworkMessageContentMask
   * defines the Content of the JSON Network Message headers.
   */
  @Mandatory
  public UaProperty getNetworkMessageContentMaskNode();

  /**
   * NetworkMessageContentMask
   * <p>
   * The NetworkMessageContentMask defines the Content of the JSON Network
   * Message headers.
   */
  @Mandatory
  public JsonNetworkMessageContentMask getNetworkMessageContentMask();

  /**
   * NetworkMessageContentMask
   * <p>
   * The NetworkMessageContentMask defines the Content of the JSON Network
   * Message headers.
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Mandatory
  public void setNetworkMessageContentMask(JsonNetworkMessageContentMask value)
      throws StatusException;
}
