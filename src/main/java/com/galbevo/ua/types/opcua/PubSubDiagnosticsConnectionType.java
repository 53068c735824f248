/*
 * Narrows the diagnostics type to connections by redeclaring LiveValues as a mandatory
 * BaseObjectType child.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19786")
public interface PubSubDiagnosticsConnectionType extends PubSubDiagnosticsType {
  String LIVE_VALUES = "LiveValues";

  @Override
  @Mandatory
  BaseObjectType getLiveValuesNode();
}
