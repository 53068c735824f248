/*
 * Declares a dictionary entry type with one mandatory CommonName property, read and written as a
 * plain String, whose setter can fail with StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=32439")
public interface SyntaxReferenceEntryType extends DictionaryEntryType {
	public static final String COMMON_NAME = "CommonName";

	@Mandatory
	public UaProperty getCommonNameNode();

	@Mandatory
	public String getCommonName();

	@Mandatory
	public void setCommonName(String commonName) throws StatusException;

}
