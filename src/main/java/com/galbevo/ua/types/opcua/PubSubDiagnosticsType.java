/*
 * Declares the shared diagnostics object: a sub-error flag, total error and total information
 * counters, a diagnostics level, LiveValues and Counters child objects, and a Reset method. The
 * subtypes in this package repeat LiveValues or Counters with the same return type and annotation.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.DiagnosticsLevel;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19677")
public interface PubSubDiagnosticsType extends BaseObjectType {
  String LIVE_VALUES = "LiveValues";

  String COUNTERS = "Counters";

  String SUB_ERROR = "SubError";

  String TOTAL_ERROR = "TotalError";

  String DIAGNOSTICS_LEVEL = "DiagnosticsLevel";

  String TOTAL_INFORMATION = "TotalInformation";

  String RESET = "Reset";

  /**
   * The sub-error node is a plain data variable, while the two totals use the counter type.
   */
  @Mandatory
  BaseDataVariableType getSubErrorNode();

  @Mandatory
  Boolean isSubError();

  @Mandatory
  void setSubError(Boolean value) throws StatusException;

  /**
   * Node is a PubSubDiagnosticsCounterType, so it also carries that type's Active, level and
   * classification properties.
   */
  @Mandatory
  PubSubDiagnosticsCounterType getTotalErrorNode();

  /**
   * Returns the counter value as UnsignedInteger, while the counter's own properties are reached
   * through the node.
   */
  @Mandatory
  UnsignedInteger getTotalError();

  @Mandatory
  void setTotalError(UnsignedInteger value) throws StatusException;

  @Mandatory
  BaseDataVariableType getDiagnosticsLevelNode();

  @Mandatory
  DiagnosticsLevel getDiagnosticsLevel();

  @Mandatory
  void setDiagnosticsLevel(DiagnosticsLevel value) throws StatusException;

  @Mandatory
  PubSubDiagnosticsCounterType getTotalInformationNode();

  @Mandatory
  UnsignedInteger getTotalInformation();

  @Mandatory
  void setTotalInformation(UnsignedInteger value) throws StatusException;

  /**
   * These two children are typed only as BaseObjectType, with no typed accessors for their
   * contents.
   */
  @Mandatory
  BaseObjectType getLiveValuesNode();

  @Mandatory
  BaseObjectType getCountersNode();

  @Mandatory
  UaMethod getResetNode();

  /**
   * Declares no arguments and no return value, only ServiceException and StatusException.
   */
  void reset() throws ServiceException, StatusException;
}
