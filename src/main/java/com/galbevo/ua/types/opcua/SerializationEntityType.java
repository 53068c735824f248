/*
 * Declares a serialization entity object type with nine optional configuration properties, a
 * mandatory SerializedData variable holding a Structure, and an optional ConfigureSerialization
 * method. Each property has a node getter, a value getter and a setter that may throw
 * StatusException. Boolean properties use is-prefixed getters returning boxed Boolean, so they can
 * return null. Array-valued properties take and return whole arrays.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.KeyValuePair;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19824")
public interface SerializationEntityType extends BaseObjectType {
	/**
	 * Member name strings, one per property, variable or method declared below.
	 */
	public static final String SERIALIZATION_DEPTH = "SerializationDepth";

	public static final String EXCLUDE_REFERENCE_TYPES = "ExcludeReferenceTypes";

	public static final String CUSTOM_META_DATA_PROPERTIES = "CustomMetaDataProperties";

	public static final String INCLUDE_DICTIONARY_REFERENCE = "IncludeDictionaryReference";

	public static final String CONSIDER_SUB_ELEMENT_SERIALIZATION_PROPERTIES = "ConsiderSubElementSerializationProperties";

	public static final String INCLUDE_STATUS = "IncludeStatus";

	public static final String INCLUDE_SOURCE_TIMESTAMP = "IncludeSourceTimestamp";

	public static final String INCLUDE_REFERENCE_TYPES = "IncludeReferenceTypes";

	public static final String CUSTOM_META_DATA_REF = "CustomMetaDataRef";

	public static final String SERIALIZED_DATA = "SerializedData";

	public static final String CONFIGURE_SERIALIZATION = "ConfigureSerialization";

	@Optional
	UaProperty getSerializationDepthNode();

	@Optional
	UnsignedShort getSerializationDepth();

	@Optional
	void setSerializationDepth(UnsignedShort value) throws StatusException;

	@Optional
	UaProperty getExcludeReferenceTypesNode();

	@Optional
	NodeId[] getExcludeReferenceTypes();

	@Optional
	void setExcludeReferenceTypes(NodeId[] value) throws StatusException;

	@Optional
	UaProperty getCustomMetaDataPropertiesNode();

	@Optional
	KeyValuePair[] getCustomMetaDataProperties();

	@Optional
	void setCustomMetaDataProperties(KeyValuePair[] value)
			throws StatusException;

	@Optional
	UaProperty getIncludeDictionaryReferenceNode();

	@Optional
	Boolean isIncludeDictionaryReference();

	@Optional
	void setIncludeDictionaryReference(Boolean value) throws StatusException;

	@Optional
	UaProperty getConsiderSubElementSerializationPropertiesNode();

	@Optional
	Boolean isConsiderSubElementSerializationProperties();

	@Optional
	void setConsiderSubElementSerializationProperties(Boolean value)
			throws StatusException;

	@Optional
	UaProperty getIncludeStatusNode();

	@Optional
	Boolean isIncludeStatus();

	@Optional
	void setIncludeStatus(Boolean value) throws StatusException;

	@Optional
	UaProperty getIncludeSourceTimestampNode();

	@Optional
	Boolean isIncludeSourceTimestamp();

	@Optional
	void setIncludeSourceTimestamp(Boolean value) throws StatusException;

	@Optional
	UaProperty getIncludeReferenceTypesNode();

	@Optional
	NodeId[] getIncludeReferenceTypes();

	@Optional
	void setIncludeReferenceTypes(NodeId[] value) throws StatusException;

	@Optional
	UaProperty getCustomMetaDataRefNode();

	@Optional
	NodeId getCustomMetaDataRef();

	@Optional
	void setCustomMetaDataRef(NodeId value) throws StatusException;

	@Mandatory
	BaseDataVariableType getSerializedDataNode();

	/**
	 * Returns the serialized content as a generic Structure; the signature gives callers no
	 * concrete subtype.
	 */
	@Mandatory
	Structure getSerializedData();

	@Mandatory
	void setSerializedData(Structure value) throws StatusException;

	@Optional
	UaMethod getConfigureSerializationNode();

	/**
	 * Takes the settings as key-value pairs and returns an Integer array; failures surface as
	 * StatusException or ServiceException.
	 */
	Integer[] configureSerialization(KeyValuePair[] serializedProperties)
			throws StatusException, ServiceException;
}
