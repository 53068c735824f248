/*
 * Declares the typed view of a semantic change event. Its one mandatory Changes property carries
 * an array of SemanticChangeStructureDataType entries through a node getter, a value getter and a
 * setter.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.SemanticChangeStructureDataType;

/**
 * SemanticChangeEventType (i=2738) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2738")
public interface SemanticChangeEventType extends BaseEventType {
	String CHANGES = "Changes";

	@Mandatory
	UaProperty getChangesNode();

	@Mandatory
	SemanticChangeStructureDataType[] getChanges();

	@Mandatory
	void setChanges(SemanticChangeStructureDataType[] value) throws StatusException;
}
