/*
 * Declares the typed view of a vector variable with one optional VectorUnit property holding
 * EUInformation, reached through a node accessor, a getter and a setter that may throw
 * StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.EUInformation;

/**
 * VectorType (i=17714) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17714")
public interface VectorType extends BaseDataVariableType {
	String VECTOR_UNIT = "VectorUnit";

	@Optional
	UaProperty getVectorUnitNode();

	@Optional
	EUInformation getVectorUnit();

	@Optional
	void setVectorUnit(EUInformation value) throws StatusException;
}
