/*
 * Root level diagnostics, redeclaring only LiveValues as a mandatory child object of
 * BaseObjectType.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19732")
public interface PubSubDiagnosticsRootType extends PubSubDiagnosticsType {
  String LIVE_VALUES = "LiveValues";

  @Override
  @Mandatory
  BaseObjectType getLiveValuesNode();
}
