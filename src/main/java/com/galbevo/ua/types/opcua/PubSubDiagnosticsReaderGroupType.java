/*
 * Keeps the base diagnostics shape for reader groups, with Counters and LiveValues redeclared as
 * mandatory.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19903")
public interface PubSubDiagnosticsReaderGroupType extends PubSubDiagnosticsType {
  /**
   * Same value as the inherited constant, so either name resolves to the same browse name.
   */
  String COUNTERS = "Counters";

  String LIVE_VALUES = "LiveValues";

  @Override
  @Mandatory
  BaseObjectType getCountersNode();

  @Override
  @Mandatory
  BaseObjectType getLiveValuesNode();
}
