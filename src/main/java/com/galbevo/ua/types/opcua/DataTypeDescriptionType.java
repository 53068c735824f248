/*
 * Extends the data-variable type with two optional properties: a data-type version string and a
 * dictionary fragment held as a ByteString. Both have a constant, node accessor, getter and
 * throwing setter.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.ByteString;

/**
 * DataTypeDescriptionType (i=69) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=69")
public interface DataTypeDescriptionType extends BaseDataVariableType {
	String DATA_TYPE_VERSION = "DataTypeVersion";
	String DICTIONARY_FRAGMENT = "DictionaryFragment";

	@Optional
	UaProperty getDataTypeVersionNode();

	@Optional
	String getDataTypeVersion();

	@Optional
	void setDataTypeVersion(String value) throws StatusException;

	@Optional
	UaProperty getDictionaryFragmentNode();

	/**
	 * The fragment is raw bytes, so any decoding is left to the caller.
	 */
	@Optional
	ByteString getDictionaryFragment();

	@Optional
	void setDictionaryFragment(ByteString value) throws StatusException;
}
