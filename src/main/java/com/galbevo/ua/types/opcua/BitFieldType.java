/*
 * Extends the data-variable type with a mandatory array of bit-field definitions and two
 * unannotated lists of placeholder child variables.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.BitFieldDefinition;

import java.util.List;

/**
 * BitFieldType (i=32431) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=32431")
public interface BitFieldType extends BaseDataVariableType {
	String BIT_FIELDS_DEFINITIONS = "BitFieldsDefinitions";

	@Mandatory
	UaProperty getBitFieldsDefinitionsNode();

	@Mandatory
	BitFieldDefinition[] getBitFieldsDefinitions();

	@Mandatory
	void setBitFieldsDefinitions(BitFieldDefinition[] value) throws StatusException;

	/**
	 * The wildcard list type lets implementations return any BaseVariableType subtype, and callers
	 * cannot add elements other than null through it.
	 */
	List<? extends BaseVariableType> getOptionalFieldNamee_PlaceholderNodes();

	List<? extends BaseVariableType> getFieldName_PlaceholderNodes();
}
