/*
 * Declares an object type with a mandatory SubscribedDataSet child, which is reachable only as a
 * node, and two mandatory UaProperty values: DataSetMetaData and a connected flag.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.DataSetMetaDataType;

/**
 * StandaloneSubscribedDataSetType (i=23828) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23828")
public interface StandaloneSubscribedDataSetType extends BaseObjectType {
	String SUBSCRIBED_DATA_SET = "SubscribedDataSet";
	String DATA_SET_META_DATA = "DataSetMetaData";
	String IS_CONNECTED = "IsConnected";

	@Mandatory
	SubscribedDataSetType getSubscribedDataSetNode();

	@Mandatory
	UaProperty getDataSetMetaDataNode();

	@Mandatory
	DataSetMetaDataType getDataSetMetaData();

	@Mandatory
	void setDataSetMetaData(DataSetMetaDataType value) throws StatusException;

	@Mandatory
	UaProperty getIsConnectedNode();

	/**
	 * The flag getter keeps the name isIsConnected and returns a boxed Boolean, so unboxing a null
	 * result would throw NullPointerException.
	 */
	@Mandatory
	Boolean isIsConnected();

	@Mandatory
	void setIsConnected(Boolean value) throws StatusException;
}
