/*
 * Declares the typed view of the MultiStateDictionaryEntryDiscreteBaseType variable type on top of
 * MultiStateValueDiscreteType. It adds two properties. Each property is reached in three ways: its
 * node, a value getter, and a setter that may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * MultiStateDictionaryEntryDiscreteBaseType (i=19077) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19077")
public interface MultiStateDictionaryEntryDiscreteBaseType extends MultiStateValueDiscreteType {
	/**
	 * Browse-name strings of the two properties. Each string matches the accessor trio declared
	 * with the same name below.
	 */
	String ENUM_DICTIONARY_ENTRIES = "EnumDictionaryEntries";
	String VALUE_AS_DICTIONARY_ENTRIES = "ValueAsDictionaryEntries";

	@Mandatory
	UaProperty getEnumDictionaryEntriesNode();

	/**
	 * The entries are a two-dimensional NodeId array. ValueAsDictionaryEntries, by contrast, is
	 * one-dimensional.
	 */
	@Mandatory
	NodeId[][] getEnumDictionaryEntries();

	@Mandatory
	void setEnumDictionaryEntries(NodeId[][] value) throws StatusException;

	@Optional
	UaProperty getValueAsDictionaryEntriesNode();

	@Optional
	NodeId[] getValueAsDictionaryEntries();

	@Optional
	void setValueAsDictionaryEntries(NodeId[] value) throws StatusException;
}
