package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.UnsignedRationalNumber;

/**
 * The IIeeeBaseTsnTrafficSpecificationType type definition.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24179")
public interface IIeeeBaseTsnTrafficSpecificationType extends BaseInterfaceType {
  /**
   * These strings are the browse names of the child variables. All three components are Mandatory.
   */
  public final static String INTERVAL = "Interval";

  public final static String MAX_FRAME_SIZE = "MaxFrameSize";

  public final static String MAX_INTERVAL_FRAMES = "MaxIntervalFrames";

  @Mandatory
  public BaseDataVariableType getIntervalNode();

  /**
   * Interval is an unsigned rational number rather than an integer count.
   */
  @Mandatory
  public UnsignedRationalNumber getInterval();

  /**
   * See {@link #getInterval()}
   *
   * @exception StatusException
   *              Set operation failed - see StatusCode for more information
   */
  @Mandatory
  public void setInterval(UnsignedRationalNumber value) throws StatusException;

  @Mandatory
  public BaseDataVariableType getMaxFrameSizeNode();

  @Mandatory
  public UnsignedInteger getMaxFrameSize();

  /**
   * See {@link #getMaxFrameSize()}
   *
   * @exception StatusException
   *              Set operation failed - see StatusCode for more information
   */
  @Mandatory
  public void setMaxFrameSize(UnsignedInteger value) throws StatusException;

  @Mandatory
  public BaseDataVariableType getMaxIntervalFramesNode();

  /**
   * UnsignedShort limits values to 0 through 65535, while MaxFrameSize uses a 32-bit
   * UnsignedInteger.
   */
  @Mandatory
  public UnsignedShort getMaxIntervalFrames();

  /**
   * See {@link #getMaxIntervalFrames()}
   *
   * @exception StatusException
   *              Set operation failed - see StatusCode for more information
   */
  @Mandatory
  public void setMaxIntervalFrames(UnsignedShort value) throws StatusException;
}
