package com.galbevo.ua.types.opcua;

import com.galbevo.ua.TypeDefinitionId;

/**
 * SubscriptionDiagnosticsArrayType (i=2171) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2171")
public interface SubscriptionDiagnosticsArrayType extends BaseDataVariableType {
}
