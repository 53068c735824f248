/*
 * Extends the model change event with a mandatory Changes property holding an array of
 * ModelChangeStructureDataType entries. The setter replaces the whole array and may throw
 * StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.ModelChangeStructureDataType;

/**
 * GeneralModelChangeEventType (i=2133) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2133")
public interface GeneralModelChangeEventType extends BaseModelChangeEventType {
	String CHANGES = "Changes";

	@Mandatory
	UaProperty getChangesNode();

	@Mandatory
	ModelChangeStructureDataType[] getChanges();

	@Mandatory
	void setChanges(ModelChangeStructureDataType[] value) throws StatusException;
}
