package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.core.TsnFailureCode;
import com.galbevo.ua.stack.core.TsnListenerStatus;
import com.galbevo.ua.stack.core.TsnTalkerStatus;

/**
 * The IIeeeBaseTsnStatusStreamType type definition.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24183")
public interface IIeeeBaseTsnStatusStreamType extends BaseInterfaceType {
  /**
   * These strings are the browse names of the child variables and must match the type definition
   * exactly.
   */
  public final static String FAILURE_CODE = "FailureCode";

  public final static String LISTENER_STATUS = "ListenerStatus";

  public final static String TALKER_STATUS = "TalkerStatus";

  public final static String FAILURE_SYSTEM_IDENTIFIER = "FailureSystemIdentifier";

  /**
   * Mandatory components exist on every instance of this type. The Optional ones, ListenerStatus
   * and TalkerStatus, may be missing.
   */
  @Mandatory
  public BaseDataVariableType getFailureCodeNode();

  @Mandatory
  public TsnFailureCode getFailureCode();

  /**
   * See {@link #getFailureCode()}
   *
   * @exception StatusException
   *              Set operation failed - see StatusCode for more information
   */
  @Mandatory
  public void setFailureCode(TsnFailureCode value) throws StatusException;

  @Optional
  public BaseDataVariableType getListenerStatusNode();

  @Optional
  public TsnListenerStatus getListenerStatus();

  /**
   * See {@link #getListenerStatus()}
   *
   * @exception StatusException
   *              Set operation failed - see StatusCode for more information
   */
  @Optional
  public void setListenerStatus(TsnListenerStatus value) throws StatusException;

  @Optional
  public BaseDataVariableType getTalkerStatusNode();

  @Optional
  public TsnTalkerStatus getTalkerStatus();

  /**
   * See {@link #getTalkerStatus()}
   *
   * @exception StatusException
   *              Set operation failed - see StatusCode for more information
   */
  @Optional
  public void setTalkerStatus(TsnTalkerStatus value) throws StatusException;

  @Mandatory
  public BaseDataVariableType getFailureSystemIdentifierNode();

  /**
   * This is two-dimensional: each element is itself an array of unsigned bytes, so several
   * multi-byte identifiers fit in one value.
   */
  @Mandatory
  public UnsignedByte[][] getFailureSystemIdentifier();

  /**
   * See {@link #getFailureSystemIdentifier()}
   *
   * @exception StatusException
   *              Set operation failed - see StatusCode for more information
   */
  @Mandatory
  public void setFailureSystemIdentifier(UnsignedByte[][] value) throws StatusException;
}
