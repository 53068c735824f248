/*
 * Client-side proxy for a standalone subscribed data set node. Two properties, the connection flag
 * and the data set metadata, are read and written through paired accessors, and the subscribed
 * data set child is returned as a typed component. Each getter returns null when its lookup gives
 * null, while each setter throws an unchecked exception in that case.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.core.DataSetMetaDataType;
import com.galbevo.ua.types.opcua.StandaloneSubscribedDataSetType;
import com.galbevo.ua.types.opcua.SubscribedDataSetType;

/**
 * StandaloneSubscribedDataSetType ObjectType
 * 
 * The base implementation for the type definition i=23828.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=23828")
public abstract class StandaloneSubscribedDataSetTypeImplBase extends BaseObjectTypeImpl implements StandaloneSubscribedDataSetType {
	protected StandaloneSubscribedDataSetTypeImplBase(UaNode.Parameters parameters) {
		super(parameters);
	}

	@Mandatory
	public UaProperty getIsConnectedNode() {
		return (UaProperty)getProperty(getQualifiedName("http://seltevex.org/UA/", "IsConnected"));
	}

	@Mandatory
	public Boolean isIsConnected() {
		UaVariable uaVariable = getIsConnectedNode();
		if (uaVariable == null) {
			return null;
		} else {
			/* Node exists, try to read the value */
			Object value = uaVariable.getValue().getValue().getValue();
			// A null held value casts to null, so null means either no node or no value. A
			// non-Boolean value throws ClassCastException.
			return (Boolean)value;
		}
	}

	@Mandatory
	public void setIsConnected(Boolean isConnected) throws StatusException {
		UaVariable uaVariable = getIsConnectedNode();
		// Throws before any write when the property lookup gives null.
		if (uaVariable == null) {
			/* Node does not exist, cannot set the value */
			throw new RuntimeException("Setting IsConnected failed, the Optional node does not exist)");
		}
		Object value = isConnected;
		uaVariable.setValue(value);
	}

	@Mandatory
	public UaProperty getDataSetMetaDataNode() {
		return (UaProperty)getProperty(getQualifiedName("http://seltevex.org/UA/", "DataSetMetaData"));
	}

	@Mandatory
	public DataSetMetaDataType getDataSetMetaData() {
		UaVariable uaVariable = getDataSetMetaDataNode();
		if (uaVariable == null) {
			return null;
		} else {
			/* Node exists, try to read the value */
			Object value = uaVariable.getValue().getValue().getValue();
			// Casts the held structure; any other type stored in the property throws
			// ClassCastException.
			return (DataSetMetaDataType)value;
		}
	}

	@Mandatory
	public void setDataSetMetaData(DataSetMetaDataType dataSetMetaData) throws StatusException {
		UaVariable uaVariable = getDataSetMetaDataNode();
		if (uaVariable == null) {
			/* Node does not exist, cannot set the value */
			throw new RuntimeException("Setting DataSetMetaData failed, the Optional node does not exist)");
		}
		Object value = dataSetMetaData;
		uaVariable.setValue(value);
	}

	@Mandatory
	public SubscribedDataSetType getSubscribedDataSetNode() {
		// Looks this child up as a component rather than a property and casts it to the subscribed
		// data set interface, so the node found must be an instance of a class that implements it.
		return (SubscribedDataSetType)getComponent(getQualifiedName("http://seltevex.org/UA/", "SubscribedDataSet"));
	}
}
