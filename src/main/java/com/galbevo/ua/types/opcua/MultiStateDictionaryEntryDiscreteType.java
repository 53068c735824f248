/*
 * Narrows MultiStateDictionaryEntryDiscreteBaseType by re-declaring its ValueAsDictionaryEntries
 * accessors with @Mandatory instead of @Optional, and adds no new members.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * MultiStateDictionaryEntryDiscreteType (i=19084) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19084")
public interface MultiStateDictionaryEntryDiscreteType extends MultiStateDictionaryEntryDiscreteBaseType {
	/**
	 * This hides the inherited constant of the same name. Both hold the same string, so code
	 * reaching either one gets the same browse name.
	 */
	String VALUE_AS_DICTIONARY_ENTRIES = "ValueAsDictionaryEntries";

	@Override
	@Mandatory
	UaProperty getValueAsDictionaryEntriesNode();

	@Mandatory
	NodeId[] getValueAsDictionaryEntries();

	@Mandatory
	void setValueAsDictionaryEntries(NodeId[] value) throws StatusException;
}
