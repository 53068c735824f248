/*
 * Represents a VariableType node that keeps a local default value, data type, value rank and array
 * dimensions, next to the IsAbstract and supertype handling of its parent. These fields are served
 * through the attribute read and write dispatch and exported by getAttributes. setValue hands the
 * value to writeAttribute; the local value is replaced only in the Value branch of
 * writeAttributeValue, and no listeners are notified of the change.
 */
package com.galbevo.ua.client.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.client.AddressSpace;
import com.galbevo.ua.nodes.UaDataType;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaVariableType;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.NodeAttributes;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.VariableTypeAttributes;

import java.util.List;

/**
 * A VariableType node of the client address space. Its value is the default value of the
 * variables of the type, as read from the server.
 */
public class UaVariableTypeImpl extends UaTypeImpl implements UaVariableType {

	private volatile UnsignedInteger[] arrayDimensions;
	private volatile NodeId dataTypeId;
	/**
	 * Starts as an empty DataValue so getValue, getAttributes and readAttributeValue have an
	 * object to read before any write.
	 */
	private volatile DataValue value = new DataValue();
	/**
	 * In OPC UA a value rank of -1 means a scalar; it stays so until a ValueRank write or
	 * setValueRank changes it.
	 */
	private volatile Integer valueRank = -1;

	public UaVariableTypeImpl(AddressSpace addressSpace, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(addressSpace, nodeId, browseName, displayName);
	}

	protected UaVariableTypeImpl(UaNode.Parameters parameters) {
		super(parameters);
	}

	@Override
	public UnsignedInteger[] getArrayDimensions() {
		return arrayDimensions;
	}

	@Override
	public NodeAttributes getAttributes() {
		VariableTypeAttributes attributes = new VariableTypeAttributes();
		// Base node attributes come first, and IsAbstract is taken from the parent's field through
		// getIsAbstract.
		getAttributes(attributes);
		attributes.setValue(value.getValue());
		attributes.setDataType(dataTypeId);
		attributes.setValueRank(valueRank);
		attributes.setArrayDimensions(arrayDimensions);
		attributes.setIsAbstract(getIsAbstract());
		return attributes;
	}

	@Override
	public UaDataType getDataType() {
		try {
			// A failed lookup is swallowed without logging and gives null, as does a node that is
			// not a UaDataType.
			UaNode node = addressSpace.getNode(dataTypeId);
			return node instanceof UaDataType ? (UaDataType) node : null;
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public NodeId getDataTypeId() {
		return dataTypeId;
	}

	@Override
	public NodeClass getNodeClass() {
		return NodeClass.VariableType;
	}

	@Override
	public DataValue getValue() {
		return value;
	}

	@Override
	public Integer getValueRank() {
		return valueRank;
	}

	@Override
	public void setArrayDimensions(UnsignedInteger[] arrayDimensions) {
		this.arrayDimensions = arrayDimensions;
	}

	@Override
	public void setDataType(UaDataType dataType) {
		this.dataTypeId = dataType == null ? null : dataType.getNodeId();
	}

	@Override
	public void setDataTypeId(NodeId dataTypeId) {
		this.dataTypeId = dataTypeId;
	}

	/**
	 * Writes the value to the server and, when it is accepted, keeps it as the value of the node.
	 */
	@Override
	public void setValue(DataValue value) throws StatusException {
		writeAttribute(Attributes.Value, value);
	}

	@Override
	public void setValue(Object value) throws StatusException {
		// A Variant is passed through and anything else is wrapped. For example, setValue("x")
		// writes new DataValue(new Variant("x")).
		setValue(new DataValue(value instanceof Variant ? (Variant) value : new Variant(value)));
	}

	@Override
	public void setValueRank(int valueRank) {
		this.valueRank = valueRank;
	}

	@Override
	protected void initSupportedAttributes(List<UnsignedInteger> list) {
		super.initSupportedAttributes(list);
		// Appended after the parent's list, which already ends with IsAbstract.
		list.add(Attributes.Value);
		list.add(Attributes.DataType);
		list.add(Attributes.ValueRank);
		list.add(Attributes.ArrayDimensions);
	}

	@Override
	protected void readAttributeValue(UnsignedInteger attributeId, DataValue dataValue) throws StatusException {
		if (attributeId.equals(Attributes.Value)) {
			// Only the variant and the status code are copied; any timestamps already in dataValue
			// are left as they were.
			dataValue.setValue(value.getValue());
			dataValue.setStatusCode(value.getStatusCode());
		} else if (attributeId.equals(Attributes.DataType)) {
			dataValue.setValue(new Variant(dataTypeId));
		} else if (attributeId.equals(Attributes.ValueRank)) {
			dataValue.setValue(new Variant(valueRank));
		} else if (attributeId.equals(Attributes.ArrayDimensions)) {
			dataValue.setValue(new Variant(arrayDimensions));
		} else {
			super.readAttributeValue(attributeId, dataValue);
		}
	}

	@Override
	protected void writeAttributeValue(UnsignedInteger attributeId, Object newValue, StatusCode statusCode,
			DateTime sourceTimestamp, UnsignedShort sourcePicoseconds) throws StatusException {
		if (attributeId.equals(Attributes.Value)) {
			// A null status becomes GOOD and the server timestamp is null; the source picoseconds
			// are not kept.
			value = new DataValue(new Variant(newValue), statusCode == null ? StatusCode.GOOD : statusCode,
					sourceTimestamp, null);
		} else if (attributeId.equals(Attributes.DataType)) {
			// These casts store null as is and throw ClassCastException for a value of another
			// class.
			dataTypeId = (NodeId) newValue;
		} else if (attributeId.equals(Attributes.ValueRank)) {
			valueRank = (Integer) newValue;
		} else if (attributeId.equals(Attributes.ArrayDimensions)) {
			arrayDimensions = (UnsignedInteger[]) newValue;
		} else {
			super.writeAttributeValue(attributeId, newValue, statusCode, sourceTimestamp, sourcePicoseconds);
		}
	}
}
