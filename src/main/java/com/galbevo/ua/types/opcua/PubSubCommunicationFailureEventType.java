/*
 * Extends the status event type with one mandatory Error property holding a StatusCode, readable
 * as a node or as a typed value and writable through a setter.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.StatusCode;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15563")
public interface PubSubCommunicationFailureEventType extends PubSubStatusEventType {
  String ERROR = "Error";

  @Mandatory
  UaProperty getErrorNode();

  /**
   * Returns the StatusCode itself rather than a boxed number.
   */
  @Mandatory
  StatusCode getError();

  @Mandatory
  void setError(StatusCode value) throws StatusException;
}
