package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.TsnStreamState;

/**
 * The IIeeeBaseTsnStreamType type definition.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24173")
public interface IIeeeBaseTsnStreamType extends BaseInterfaceType {
  /**
   * These strings are the browse names of the child variables and must match the type definition
   * exactly.
   */
  public final static String ACCUMULATED_LATENCY = "AccumulatedLatency";

  public final static String STREAM_ID = "StreamId";

  public final static String SR_CLASS_ID = "SrClassId";

  public final static String STREAM_NAME = "StreamName";

  public final static String STATE = "State";

  /**
   * AccumulatedLatency and SrClassId are Optional and may be missing on an instance. StreamId,
   * StreamName and State are Mandatory.
   */
  @Optional
  public BaseDataVariableType getAccumulatedLatencyNode();

  @Optional
  public UnsignedInteger getAccumulatedLatency();

  /**
   * See {@link #getAccumulatedLatency()}
   *
   * @exception StatusException
   *              Set operation failed - see StatusCode for more information
   */
  @Optional
  public void setAccumulatedLatency(UnsignedInteger value) throws StatusException;

  @Mandatory
  public BaseDataVariableType getStreamIdNode();

  /**
   * StreamId is an array of unsigned bytes, not a String. The readable name is carried separately
   * by StreamName.
   */
  @Mandatory
  public UnsignedByte[] getStreamId();

  /**
   * See {@link #getStreamId()}
   *
   * @exception StatusException
   *              Set operation failed - see StatusCode for more information
   */
  @Mandatory
  public void setStreamId(UnsignedByte[] value) throws StatusException;

  @Optional
  public BaseDataVariableType getSrClassIdNode();

  /**
   * A single unsigned byte, so values range from 0 to 255.
   */
  @Optional
  public UnsignedByte getSrClassId();

  /**
   * See {@link #getSrClassId()}
   *
   * @exception StatusException
   *              Set operation failed - see StatusCode for more information
   */
  @Optional
  public void setSrClassId(UnsignedByte value) throws StatusException;

  @Mandatory
  public BaseDataVariableType getStreamNameNode();

  @Mandatory
  public String getStreamName();

  /**
   * See {@link #getStreamName()}
   *
   * @exception StatusException
   *              Set operation failed - see StatusCode for more information
   */
  @Mandatory
  public void setStreamName(String value) throws StatusException;

  @Mandatory
  public BaseDataVariableType getStateNode();

  @Mandatory
  public TsnStreamState getState();

  /**
   * See {@link #getState()}
   *
   * @exception StatusException
   *              Set operation failed - see StatusCode for more information
   */
  @Mandatory
  public void setState(TsnStreamState value) throws StatusException;
}
