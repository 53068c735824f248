/*
 * Represents a Variable node that keeps a local copy of its value and of the other Variable
 * attributes, and reports each change of that copy to registered listeners. readValue,
 * setAttributes and the Value branch of writeAttributeValue all store a new value through
 * setLocalValue. setLocalValue swaps the volatile field and then calls each DataChangeListener
 * with the old and new value. setValue passes the value on to writeAttribute rather than touching
 * the field itself. The other attributes are plain volatile fields, read and written by the
 * attribute dispatch methods and exported whole by getAttributes and getAttributesMap.
 */
package com.galbevo.ua.client.nodes;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.client.AddressSpace;
import com.galbevo.ua.nodes.DataChangeListener;
import com.galbevo.ua.nodes.UaDataType;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.AccessLevelType;
import com.galbevo.ua.stack.core.AttributeWriteMask;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.NodeAttributes;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.VariableAttributes;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A Variable node of the client address space. {@link #getValue()} gives the value last read from
 * the server, {@link #readValue()} reads it again, and {@link #setValue(DataValue)} writes it to
 * the server.
 */
public class UaVariableImpl extends UaInstanceImpl implements UaVariable {

	private static final Logger logger = LoggerFactory.getLogger(UaVariableImpl.class);

	/**
	 * Starts as the empty access level from AccessLevelType.of(), the same value that a null
	 * AccessLevel write resets it to.
	 */
	private volatile AccessLevelType accessLevel = AccessLevelType.of();
	private volatile UnsignedInteger[] arrayDimensions;
	/**
	 * Copy-on-write list: setLocalValue iterates over a snapshot, so listeners added or removed
	 * while a notification runs do not change that round. Duplicates are kept, so a listener
	 * registered twice is called twice.
	 */
	private final List<DataChangeListener> dataChangeListeners = new CopyOnWriteArrayList<>();
	private volatile NodeId dataTypeId;
	private volatile Boolean historizing = false;
	private volatile Double minimumSamplingInterval;
	private volatile AccessLevelType userAccessLevel = AccessLevelType.of();
	/**
	 * Starts as an empty DataValue so getValue, getAttributes and readAttributeValue have an
	 * object to read before the first value arrives.
	 */
	private volatile DataValue value = new DataValue();
	/**
	 * In OPC UA a value rank of -1 means a scalar; it stays so until a constructor, setter or
	 * attribute write changes it.
	 */
	private volatile Integer valueRank = -1;

	public UaVariableImpl(AddressSpace addressSpace, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(addressSpace, nodeId, browseName, displayName);
	}

	@SuppressWarnings("rawtypes")
	public UaVariableImpl(AddressSpace addressSpace, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName, LocalizedText description, AttributeWriteMask writeMask,
			AttributeWriteMask userWriteMask, UaClientReference[] references, UaProperty[] properties,
			NodeId dataType, Integer valueRank, UnsignedInteger[] arrayDimensions, AccessLevelType accessLevel,
			AccessLevelType userAccessLevel, Double minimumSamplingInterval, Boolean historizing) {
		super(addressSpace, nodeId, browseName, displayName, description, writeMask, userWriteMask, references,
				properties);
		this.dataTypeId = dataType;
		this.valueRank = valueRank;
		this.arrayDimensions = arrayDimensions;
		this.accessLevel = accessLevel;
		this.userAccessLevel = userAccessLevel;
		this.minimumSamplingInterval = minimumSamplingInterval;
		this.historizing = historizing;
	}

	public UaVariableImpl(AddressSpace addressSpace, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName, NodeId dataType) {
		super(addressSpace, nodeId, browseName, displayName);
		this.dataTypeId = dataType;
	}

	public UaVariableImpl(AddressSpace addressSpace, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName, UaDataType dataType) {
		// A null UaDataType leaves the data type id null instead of throwing.
		this(addressSpace, nodeId, browseName, displayName, dataType == null ? null : dataType.getNodeId());
	}

	public UaVariableImpl(AddressSpace addressSpace, NodeId nodeId, String displayName, Locale locale,
			NodeId dataType) {
		super(addressSpace, nodeId, displayName, locale);
		this.dataTypeId = dataType;
	}

	public UaVariableImpl(AddressSpace addressSpace, NodeId nodeId, String displayName, Locale locale,
			UaDataType dataType) {
		this(addressSpace, nodeId, displayName, locale, dataType == null ? null : dataType.getNodeId());
	}

	protected UaVariableImpl(UaNode.Parameters parameters) {
		super(parameters);
	}

	@Override
	public void addDataChangeListener(DataChangeListener listener) {
		dataChangeListeners.add(listener);
	}

	@Override
	public AccessLevelType getAccessLevel() {
		return accessLevel;
	}

	@Override
	public UnsignedInteger[] getArrayDimensions() {
		return arrayDimensions;
	}

	@Override
	public NodeAttributes getAttributes() {
		// Base node attributes are filled first by the overload that takes the attributes object.
		// Only the variant of the local value is copied, so its status code and timestamps are not
		// part of the result.
		VariableAttributes attributes = new VariableAttributes();
		getAttributes(attributes);
		attributes.setValue(value.getValue());
		attributes.setDataType(dataTypeId);
		attributes.setValueRank(valueRank);
		attributes.setArrayDimensions(arrayDimensions);
		attributes.setAccessLevel(accessLevel.getAsBuiltInType());
		attributes.setUserAccessLevel(userAccessLevel.getAsBuiltInType());
		attributes.setMinimumSamplingInterval(minimumSamplingInterval);
		attributes.setHistorizing(historizing);
		return attributes;
	}

	/**
	 * @return the data type node, or null if it cannot be read
	 */
	@Override
	public UaDataType getDataType() {
		try {
			// A lookup failure and a node of another class both give null. The exception is only
			// logged at debug level, so callers cannot tell the two cases apart.
			UaNode node = addressSpace.getNode(dataTypeId);
			return node instanceof UaDataType ? (UaDataType) node : null;
		} catch (Exception e) {
			logger.debug("Cannot get the data type {}", dataTypeId, e);
			return null;
		}
	}

	@Override
	public NodeId getDataTypeId() {
		return dataTypeId;
	}

	@Override
	public Boolean getHistorizing() {
		return historizing;
	}

	@Override
	public Double getMinimumSamplingInterval() {
		return minimumSamplingInterval;
	}

	@Override
	public NodeClass getNodeClass() {
		return NodeClass.Variable;
	}

	@Override
	public AccessLevelType getUserAccessLevel() {
		return userAccessLevel;
	}

	/**
	 * @return the value last read from the server
	 */
	@Override
	public DataValue getValue() {
		return value;
	}

	@Override
	public Integer getValueRank() {
		return valueRank;
	}

	/**
	 * Reads the value from the server and keeps it as the value of the node.
	 *
	 * @return the value
	 * @throws ServiceException
	 *             if the read service fails
	 * @throws StatusException
	 *             if the server cannot give the value
	 */
	public DataValue readValue() throws ServiceException, StatusException {
		// A bad status throws before setLocalValue, so the cached value and the listeners stay
		// unchanged. Any status that is not bad is stored and notified.
		DataValue newValue = addressSpace.getClient().readAttribute(getNodeId(), Attributes.Value);
		if (newValue.getStatusCode().isBad()) {
			throw new StatusException(newValue.getStatusCode());
		}
		setLocalValue(newValue);
		return newValue;
	}

	@Override
	public void removeDataChangeListener(DataChangeListener listener) {
		// List.remove drops only the first registration of a listener that was added more than
		// once.
		dataChangeListeners.remove(listener);
	}

	@Override
	public void setAccessLevel(AccessLevelType accessLevel) {
		this.accessLevel = accessLevel;
	}

	@Override
	public void setArrayDimensions(UnsignedInteger[] arrayDimensions) {
		this.arrayDimensions = arrayDimensions;
	}

	public void setAttributes(VariableAttributes attributes) {
		super.setAttributes(attributes);
		// A null value, value rank or access level in the attributes keeps the current setting.
		// Data type, array dimensions, sampling interval and historizing are copied even when
		// null.
		if (attributes.getValue() != null) {
			// The variant is wrapped in a new DataValue, so its status and timestamps are whatever
			// that constructor gives, and listeners are notified as with a read from the server.
			setLocalValue(new DataValue(attributes.getValue()));
		}
		setDataTypeId(attributes.getDataType());
		if (attributes.getValueRank() != null) {
			setValueRank(attributes.getValueRank());
		}
		setArrayDimensions(attributes.getArrayDimensions());
		if (attributes.getAccessLevel() != null) {
			setAccessLevel(AccessLevelType.of(attributes.getAccessLevel()));
		}
		if (attributes.getUserAccessLevel() != null) {
			setUserAccessLevel(AccessLevelType.of(attributes.getUserAccessLevel()));
		}
		setMinimumSamplingInterval(attributes.getMinimumSamplingInterval());
		setHistorizing(attributes.getHistorizing());
	}

	@Override
	public void setDataType(UaDataType dataType) {
		this.dataTypeId = dataType == null ? null : dataType.getNodeId();
	}

	@Override
	public void setDataTypeId(NodeId dataTypeId) {
		this.dataTypeId = dataTypeId;
	}

	@Override
	public void setHistorizing(Boolean historizing) {
		this.historizing = historizing;
	}

	@Override
	public void setMinimumSamplingInterval(Double minimumSamplingInterval) {
		this.minimumSamplingInterval = minimumSamplingInterval;
	}

	@Override
	public void setUserAccessLevel(AccessLevelType userAccessLevel) {
		this.userAccessLevel = userAccessLevel;
	}

	/**
	 * Writes the value to the server and, when it is accepted, keeps it as the value of the node.
	 *
	 * @throws StatusException
	 *             if the server refuses the value or the write fails
	 */
	@Override
	public void setValue(DataValue value) throws StatusException {
		// Nothing here touches the local field; it changes only through setLocalValue, which
		// writeAttributeValue, readValue and setAttributes call.
		writeAttribute(Attributes.Value, value);
	}

	/**
	 * Writes the value to the server, like {@link #setValue(DataValue)}.
	 */
	@Override
	public void setValue(Object value) throws StatusException {
		// A Variant is used as is and anything else is wrapped. For example, setValue(42) writes
		// new DataValue(new Variant(42)).
		setValue(new DataValue(value instanceof Variant ? (Variant) value : new Variant(value)));
	}

	@Override
	public void setValueRank(int valueRank) {
		this.valueRank = valueRank;
	}

	@Override
	protected void getAttributesMap(Map<UnsignedInteger, Object> map) {
		super.getAttributesMap(map);
		// The map gets only the Variant of the value, not the whole DataValue with its status and
		// timestamps.
		map.put(Attributes.Value, value.getValue());
		map.put(Attributes.DataType, dataTypeId);
		map.put(Attributes.ValueRank, valueRank);
		map.put(Attributes.ArrayDimensions, arrayDimensions);
		// Access levels are stored as their getAsBuiltInType form, the same form that
		// getAttributes and readAttributeValue use.
		map.put(Attributes.AccessLevel, accessLevel.getAsBuiltInType());
		map.put(Attributes.UserAccessLevel, userAccessLevel.getAsBuiltInType());
		map.put(Attributes.MinimumSamplingInterval, minimumSamplingInterval);
		map.put(Attributes.Historizing, historizing);
	}

	@Override
	protected void initSupportedAttributes(List<UnsignedInteger> list) {
		super.initSupportedAttributes(list);
		// These eight Variable attributes follow those of the parent class, in the same order as
		// in getAttributesMap.
		list.add(Attributes.Value);
		list.add(Attributes.DataType);
		list.add(Attributes.ValueRank);
		list.add(Attributes.ArrayDimensions);
		list.add(Attributes.AccessLevel);
		list.add(Attributes.UserAccessLevel);
		list.add(Attributes.MinimumSamplingInterval);
		list.add(Attributes.Historizing);
	}

	@Override
	protected void readAttributeValue(UnsignedInteger attributeId, DataValue dataValue) throws StatusException {
		if (attributeId.equals(Attributes.Value)) {
			// The volatile field is read once, so all six parts copied below come from the same
			// DataValue even if setLocalValue replaces it meanwhile.
			DataValue v = value;
			dataValue.setValue(v.getValue());
			dataValue.setStatusCode(v.getStatusCode());
			dataValue.setSourceTimestamp(v.getSourceTimestamp());
			dataValue.setSourcePicoseconds(v.getSourcePicoseconds());
			dataValue.setServerTimestamp(v.getServerTimestamp());
			dataValue.setServerPicoseconds(v.getServerPicoseconds());
		} else if (attributeId.equals(Attributes.DataType)) {
			dataValue.setValue(new Variant(dataTypeId));
		} else if (attributeId.equals(Attributes.ValueRank)) {
			dataValue.setValue(new Variant(valueRank));
		} else if (attributeId.equals(Attributes.ArrayDimensions)) {
			dataValue.setValue(new Variant(arrayDimensions));
		} else if (attributeId.equals(Attributes.AccessLevel)) {
			dataValue.setValue(new Variant(accessLevel.getAsBuiltInType()));
		} else if (attributeId.equals(Attributes.UserAccessLevel)) {
			dataValue.setValue(new Variant(userAccessLevel.getAsBuiltInType()));
		} else if (attributeId.equals(Attributes.MinimumSamplingInterval)) {
			dataValue.setValue(new Variant(minimumSamplingInterval));
		} else if (attributeId.equals(Attributes.Historizing)) {
			dataValue.setValue(new Variant(historizing));
		} else {
			super.readAttributeValue(attributeId, dataValue);
		}
	}

	@Override
	protected void writeAttributeValue(UnsignedInteger attributeId, Object newValue, StatusCode statusCode,
			DateTime sourceTimestamp, UnsignedShort sourcePicoseconds) throws StatusException {
		if (attributeId.equals(Attributes.Value)) {
			// A null status becomes GOOD, the server timestamp is left null, and the source
			// picoseconds are set after construction. For example, a write of 3.5 with a null
			// status and no timestamps stores a GOOD value of 3.5 with no timestamps.
			DataValue dataValue = new DataValue(new Variant(newValue), statusCode == null ? StatusCode.GOOD
					: statusCode, sourceTimestamp, null);
			dataValue.setSourcePicoseconds(sourcePicoseconds);
			// Unlike the other branches, this one notifies the data change listeners, through
			// setLocalValue.
			setLocalValue(dataValue);
		} else if (attributeId.equals(Attributes.DataType)) {
			// Each cast in these branches stores null as is and throws ClassCastException for a
			// value of another class, for example an Integer written as MinimumSamplingInterval.
			dataTypeId = (NodeId) newValue;
		} else if (attributeId.equals(Attributes.ValueRank)) {
			valueRank = (Integer) newValue;
		} else if (attributeId.equals(Attributes.ArrayDimensions)) {
			arrayDimensions = (UnsignedInteger[]) newValue;
		} else if (attributeId.equals(Attributes.AccessLevel)) {
			// A null access level resets to the empty AccessLevelType.of() rather than storing
			// null; any other value must be an UnsignedByte or the cast throws.
			accessLevel = newValue == null ? AccessLevelType.of() : AccessLevelType.of((UnsignedByte) newValue);
		} else if (attributeId.equals(Attributes.UserAccessLevel)) {
			userAccessLevel = newValue == null ? AccessLevelType.of() : AccessLevelType.of((UnsignedByte) newValue);
		} else if (attributeId.equals(Attributes.MinimumSamplingInterval)) {
			minimumSamplingInterval = (Double) newValue;
		} else if (attributeId.equals(Attributes.Historizing)) {
			historizing = (Boolean) newValue;
		} else {
			super.writeAttributeValue(attributeId, newValue, statusCode, sourceTimestamp, sourcePicoseconds);
		}
	}

	/**
	 * Keeps the value as the value of the node and notifies the listeners.
	 */
	private void setLocalValue(DataValue newValue) {
		// The old value is taken before the swap so listeners receive both values. Listeners run
		// on the calling thread, after the new value is already visible to getValue.
		DataValue oldValue = value;
		value = newValue;
		for (DataChangeListener listener : dataChangeListeners) {
			try {
				listener.onDataChange(this, oldValue, newValue);
			} catch (RuntimeException e) {
				logger.error("DataChangeListener failed", e);
			}
		}
	}
}
