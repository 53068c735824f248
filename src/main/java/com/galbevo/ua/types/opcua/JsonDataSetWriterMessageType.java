package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.JsonDataSetMessageContentMask;

/**
 * This is a parameterization class for JSON messages.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21128")
public interface JsonDataSetWriterMessageType extends DataSetWriterMessageType {
  /**
   * Browse name of the writer's DataSetMessageContentMask property, the same mask type as on the
   * reader side.
   */
  public static final String DATA_SET_MESSAGE_CONTENT_MASK = "DataSetMessageContentMask";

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
}
