/*
 * Declares a counter variable with four properties, Active, TimeFirstChange, DiagnosticsLevel and
 * Classification, each readable as a node or as a typed value and writable through a setter. Only
 * TimeFirstChange is optional. The diagnostics types use this counter type for their total error
 * and total information children.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.core.DiagnosticsLevel;
import com.galbevo.ua.stack.core.PubSubDiagnosticsCounterClassification;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19725")
public interface PubSubDiagnosticsCounterType extends BaseDataVariableType {
  String ACTIVE = "Active";

  String TIME_FIRST_CHANGE = "TimeFirstChange";

  String DIAGNOSTICS_LEVEL = "DiagnosticsLevel";

  String CLASSIFICATION = "Classification";

  @Mandatory
  UaProperty getActiveNode();

  /**
   * The flag is returned as a boxed Boolean through an is-prefixed getter.
   */
  @Mandatory
  Boolean isActive();

  @Mandatory
  void setActive(Boolean value) throws StatusException;

  @Optional
  UaProperty getTimeFirstChangeNode();

  /**
   * Optional, so it is the only property here that an instance may lack.
   */
  @Optional
  DateTime getTimeFirstChange();

  @Optional
  void setTimeFirstChange(DateTime value) throws StatusException;

  @Mandatory
  UaProperty getDiagnosticsLevelNode();

  /**
   * Uses the same DiagnosticsLevel enum as the level on the diagnostics object type.
   */
  @Mandatory
  DiagnosticsLevel getDiagnosticsLevel();

  @Mandatory
  void setDiagnosticsLevel(DiagnosticsLevel value) throws StatusException;

  @Mandatory
  UaProperty getClassificationNode();

  /**
   * Classification is a separate enum type from the level above.
   */
  @Mandatory
  PubSubDiagnosticsCounterClassification getClassification();

  @Mandatory
  void setClassification(PubSubDiagnosticsCounterClassification value) throws StatusException;
}
