/*
 * Keeps the base diagnostics shape for writer groups, with both LiveValues and Counters redeclared
 * as mandatory.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19834")
public interface PubSubDiagnosticsWriterGroupType extends PubSubDiagnosticsType {
  /**
   * Same value as the inherited constant, so either name resolves to the same browse name.
   */
  String LIVE_VALUES = "LiveValues";

  String COUNTERS = "Counters";

  @Override
  @Mandatory
  BaseObjectType getLiveValuesNode();

  @Override
  @Mandatory
  BaseObjectType getCountersNode();
}
