/*
 * Declares the typed view of a selection list variable: a mandatory Selections array plus two
 * properties marked Optional. Each property has a node getter, a value getter and a setter that
 * may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.LocalizedText;

/**
 * SelectionListType (i=16309) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=16309")
public interface SelectionListType extends BaseDataVariableType {
	String SELECTIONS = "Selections";
	String SELECTION_DESCRIPTIONS = "SelectionDescriptions";
	String RESTRICT_TO_LIST = "RestrictToList";

	@Mandatory
	UaProperty getSelectionsNode();

	/**
	 * Selections is typed Object[], so nothing here checks element types, and callers cast each
	 * entry themselves.
	 */
	@Mandatory
	Object[] getSelections();

	@Mandatory
	void setSelections(Object[] value) throws StatusException;

	@Optional
	UaProperty getSelectionDescriptionsNode();

	@Optional
	LocalizedText[] getSelectionDescriptions();

	@Optional
	void setSelectionDescriptions(LocalizedText[] value) throws StatusException;

	@Optional
	UaProperty getRestrictToListNode();

	/**
	 * The getter returns a boxed Boolean, so check it for null before unboxing.
	 */
	@Optional
	Boolean isRestrictToList();

	@Optional
	void setRestrictToList(Boolean value) throws StatusException;
}
