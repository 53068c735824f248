/*
 * Declares an event type that repeats the condition-class id and name accessors inherited from
 * BaseEventType with the Mandatory marker. It also adds an optional ErrorCode property carried as
 * a StatusCode.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19362")
public interface BaseLogEventType extends BaseEventType {
  public static final String CONDITION_CLASS_ID = "ConditionClassId";
  public static final String CONDITION_CLASS_NAME = "ConditionClassName";
  public static final String ERROR_CODE = "ErrorCode";

  /**
   * The Override markers show that BaseEventType already declares these six accessors; this
   * interface repeats them to mark them Mandatory.
   */
  @Override
  @Mandatory
  UaProperty getConditionClassIdNode();

  @Override
  @Mandatory
  NodeId getConditionClassId();

  @Override
  @Mandatory
  void setConditionClassId(NodeId value) throws StatusException;

  @Override
  @Mandatory
  UaProperty getConditionClassNameNode();

  @Override
  @Mandatory
  LocalizedText getConditionClassName();

  @Override
  @Mandatory
  void setConditionClassName(LocalizedText value) throws StatusException;

  /**
   * The ErrorCode accessors are marked Optional, unlike the inherited pair above.
   */
  @Optional
  UaProperty getErrorCodeNode();

  @Optional
  StatusCode getErrorCode();

  @Optional
  void setErrorCode(StatusCode value) throws StatusException;
}
