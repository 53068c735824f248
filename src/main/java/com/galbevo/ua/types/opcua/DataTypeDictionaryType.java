package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=72")
public interface DataTypeDictionaryType extends BaseDataVariableType {
	@Optional
	UaProperty getNamespaceUriNode();

	/**
	 @return The value of the NamespaceUri-element
	 */
	@Optional
	String getNamespaceUri();

	/**
	 @param namespaceUri The value to set for the NamespaceUri-element
	 @throws StatusException , Bad
	 */
	@Optional
	void setNamespaceUri(String namespaceUri) throws StatusException;

	/**
	 * Deprecated is a boxed Boolean, so isDeprecated can return null. Handle null separately from
	 * false before unboxing.
	 */
	@Optional
	UaProperty getDeprecatedNode();

	/**
	 @return The value of the Deprecated-element
	 */
	@Optional
	Boolean isDeprecated();

	/**
	 @param deprecated The value to set for the Deprecated-element
	 @throws StatusException , Bad
	 */
	@Optional
	void setDeprecated(Boolean deprecated) throws StatusException;

	@Optional
	UaProperty getDataTypeVersionNode();

	/**
	 @return The value of the DataTypeVersion-element
	 */
	@Optional
	String getDataTypeVersion();

	/**
	 @param dataTypeVersion The value to set for the DataTypeVersion-element
	 @throws StatusException , Bad
	 */
	@Optional
	void setDataTypeVersion(String dataTypeVersion) throws StatusException;

	/**
	 NamespaceUri Property.
	 */
	public static final String NAMESPACE_URI = "NamespaceUri";
	/**
	 Deprecated Property.
	 */
	public static final String DEPRECATED = "Deprecated";
	/**
	 DataTypeVersion Property.
	 */
	public static final String DATA_TYPE_VERSION = "DataTypeVersion";
}
