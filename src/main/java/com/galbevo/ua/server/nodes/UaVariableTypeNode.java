/*
 * Represents a VariableType node in the server address space. It holds a data type, value rank,
 * array dimensions and a default value, alongside the attributes inherited from the type node
 * base. Attributes come in two ways: in bulk as a VariableTypeAttributes record through
 * setAttributes and getAttributes, or one at a time through readAttributeValue and
 * writeAttributeValue. The single-attribute methods dispatch on the attribute id and pass unknown
 * ids to the superclass. Both paths share the same fields, so a change made through one is seen by
 * the other. getArrayDimensions falls back to a zero-filled array derived from the value rank when
 * none has been set.
 */
package com.galbevo.ua.server.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaDataType;
import com.galbevo.ua.nodes.UaVariableType;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.NodeAttributes;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.VariableTypeAttributes;
import com.galbevo.ua.stack.utils.AttributesUtil;

import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UaVariableTypeNode extends UaTypeNode implements UaVariableType {
	private static final Logger logger = LoggerFactory
			.getLogger(UaVariableTypeNode.class);

	/**
	 * Builds one zero entry per dimension for a positive rank, so rank 2 gives [0, 0]. Zero and
	 * negative ranks, including the default -2, yield null. A null rank throws
	 * NullPointerException when it is unboxed for the comparison.
	 */
	static UnsignedInteger[] createArrayDimensions(Integer rank) {
		if (rank > 0) {
			final UnsignedInteger[] arrayDimensions = new UnsignedInteger[rank];
			for (int i = 0; i < arrayDimensions.length; i++) {
				arrayDimensions[i] = UnsignedInteger.ZERO;
			}
			return arrayDimensions;
		} else {
			return null;
		}
	}

	/**
	 * Set only through setDataType, which also updates dataTypeId. Calling setDataTypeId alone
	 * leaves this reference as it was, so it may then point to a different type than dataTypeId.
	 */
	private UaDataType dataType;

	/**
	 * Optional
	 */
	UnsignedInteger[] arrayDimensions = null;

	/**
	 * <p>
	 * Mandatory.
	 * </p>
	 *
	 * <p>
	 * Note, by default this has the value for Identifiers.BaseDataType, but the
	 * UA specification requires this to be a required Attribute, therefore
	 * derived UaVariableTypeNode implementations must set this field to a
	 * non-null value.
	 * </p>
	 */
	NodeId dataTypeId = Identifiers.BaseDataType;

	/**
	 * Optional
	 */
	Variant value = Variant.NULL;

	/**
	 * Mandatory
	 */
	Integer valueRank = -2;

	public UaVariableTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	public UaVariableTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
			String browseName, Locale locale) {
		super(nodeManager, nodeId, browseName, locale);
	}

	@Override
	public UnsignedInteger[] getArrayDimensions() {
		// An explicitly set array is returned as is. Otherwise a fresh array is derived from the
		// current value rank on every call, so a value rank of 1 gives [0].
		if (arrayDimensions != null) {
			return arrayDimensions;
		}
		return createArrayDimensions(getValueRank());
	}

	@Override
	public NodeAttributes getAttributes() {
		return getAttributes(new VariableTypeAttributes());
	}

	@Override
	public UaDataType getDataType() {
		return dataType;
	}

	@Override
	public NodeId getDataTypeId() {
		return dataTypeId;
	}

	@Override
	public final NodeClass getNodeClass() {
		return NodeClass.VariableType;
	}

	@Override
	public DataValue getValue() {
		// Return the stored value, with the initialization time as the source
		// timestamp
		if (value == null) {
			// A null field yields a DataValue that carries only the Bad_AttributeIdInvalid status
			// and no value.
			return new DataValue(StatusCode.valueOf(StatusCodes.Bad_AttributeIdInvalid));
		} else {
			// The server timestamp is taken fresh on each call, while the source timestamp stays
			// fixed.
			return new DataValue(value, StatusCode.GOOD,
					BaseNode.INITIALIZATION_TIME, DateTime.currentTime());
		}
	}

	@Override
	public Integer getValueRank() {
		return this.valueRank;
	}

	@Override
	public void setArrayDimensions(UnsignedInteger[] arrayDimensions) {
		this.arrayDimensions = arrayDimensions;
	}

	@Override
	public void setAttributes(NodeAttributes attributes) {
		// The cast throws ClassCastException for any other attributes class.
		final VariableTypeAttributes a = (VariableTypeAttributes) attributes;
		setArrayDimensions(a.getArrayDimensions());
		setDataTypeId(a.getDataType());
		// Note: We convert the value directly to Variant, because if the value
		// is null, we interpret it as a Variant.Null
		setValue(new DataValue(new Variant(a.getValue())));
		setValueRank(a.getValueRank());
		setIsAbstract(a.getIsAbstract());
		// The superclass applies the common node attributes after the variable-type fields have
		// been set.
		super.setAttributes(a);
	}

	@Override
	public void setDataType(UaDataType dataType) {
		setDataTypeId(dataType.getNodeId());
		this.dataType = dataType;
	}

	@Override
	public void setDataTypeId(NodeId dataTypeId) {
		this.dataTypeId = dataTypeId;
	}

	@Override
	public void setValue(DataValue value) {
		// A null DataValue and one holding a null value both collapse to Variant.NULL, so the
		// field stays non-null. The status and timestamps of the DataValue are dropped.
		this.value = value == null ? Variant.NULL
				: value.getValue() == null ? Variant.NULL : value.getValue();
	}

	@Override
	public void setValue(Object value) throws StatusException {
		final DataValue v;
		// A DataValue passes through unchanged, and a Variant is wrapped once. Any other object,
		// null included, is wrapped in a new Variant, so every route ends in setValue(DataValue).
		if (value instanceof DataValue) {
			v = (DataValue) value;
		} else {
			// Note: We wrap null to Variant without adding extra Variant
			// wrapping
			final Variant var;
			if (value instanceof Variant) {
				var = (Variant) value;
			} else {
				var = new Variant(value);
			}
			v = new DataValue(var);
		}
		setValue(v);
	}

	@Override
	public void setValueRank(int rank) {
		this.valueRank = rank;
	}

	@Override
	public String toString() {
		return super.toString()
				+ String.format(", DataType=%s, ValueRank=%s, ArrayDimensions=%s, Value=%s",
						dataTypeId, valueRank, arrayDimensions, value);
	}

	protected VariableTypeAttributes getAttributes(
			VariableTypeAttributes attributes) {

		// The common attributes are filled by the superclass first. ArrayDimensions then goes
		// through getArrayDimensions, so the rank-derived fallback is reported here.
		super.getAttributes(attributes);

		attributes.setArrayDimensions(getArrayDimensions());
		attributes.setDataType(getDataTypeId());
		attributes.setIsAbstract(getIsAbstract());
		attributes.setValue(getValue().getValue());
		attributes.setValueRank(getValueRank());

		return attributes;
	}

	@Override
	protected void initSupportedAttributes(List<UnsignedInteger> supported) {
		super.initSupportedAttributes(supported);
		supported.add(Attributes.Value);
		supported.add(Attributes.DataType);
		supported.add(Attributes.ValueRank);
		supported.add(Attributes.ArrayDimensions);
	}

	@Override
	protected void readAttributeValue(UnsignedInteger attributeId,
			DataValue dv) throws StatusException {
		if (attributeId.equals(Attributes.DataType)) {
			// The single-attribute reads use the raw fields. ArrayDimensions therefore reports
			// null when no array was set, unlike getArrayDimensions.
			dv.setValue(new Variant(dataTypeId));
		} else if (attributeId.equals(Attributes.ValueRank)) {
			dv.setValue(new Variant(valueRank));
		} else if (attributeId.equals(Attributes.Value)) {
			dv.setValue(value);
			// Value reads carry the initialization time as the source timestamp, with zero
			// picoseconds.
			dv.setSourceTimestamp(BaseNode.INITIALIZATION_TIME);
			dv.setSourcePicoseconds(UnsignedShort.ZERO);
		} else if (attributeId.equals(Attributes.ArrayDimensions)) {
			dv.setValue(new Variant(arrayDimensions));
		} else {
			super.readAttributeValue(attributeId, dv);
		}
	}

	@Override
	protected void writeAttributeValue(UnsignedInteger attributeId,
			Object value, StatusCode statusCode, DateTime timestamp,
			UnsignedShort picoseconds) throws StatusException {
		// Any RuntimeException from the branches below is logged at debug level and rethrown as a
		// StatusException with Bad_InvalidArgument. One example is a ClassCastException when
		// ValueRank receives something other than an Integer, or ArrayDimensions something other
		// than an UnsignedInteger[].
		try {

			// Value writes ignore the status code, timestamp and picoseconds passed in.
			if (attributeId.equals(Attributes.Value)) {
				// Note: A null value is stored as Variant.NULL
				this.value = value == null ? Variant.NULL : new Variant(value);
			} else if (attributeId.equals(Attributes.DataType)) {
				if (value instanceof NodeId) {
					this.setDataTypeId((NodeId) value);
				} else if (value instanceof ExpandedNodeId) {
					// An ExpandedNodeId is resolved to a NodeId through the node manager's
					// namespace table. A failed conversion becomes Bad_InvalidArgument.
					try {
						this.setDataTypeId(this.getNodeManager()
								.getNamespaceTable()
								.toNodeId((ExpandedNodeId) value));
					} catch (final ServiceResultException e) {
						throw new StatusException(
								StatusCodes.Bad_InvalidArgument, e);
					}
				} else {
					throw new StatusException(
							"Cannot set NodeId to the specified value",
							StatusCodes.Bad_InvalidArgument);
				}
			} else if (attributeId.equals(Attributes.ValueRank)) {
				this.valueRank = (Integer) value;
			} else if (attributeId.equals(Attributes.ArrayDimensions)) {
				this.arrayDimensions = (UnsignedInteger[]) value;
			} else {
				super.writeAttributeValue(attributeId, value, statusCode,
						timestamp, picoseconds);
			}
		} catch (final RuntimeException e) {
			if (logger.isDebugEnabled()) {
				logger.debug(
						"Cannot write attribute "
								+ AttributesUtil.toString(attributeId)
								+ " Variable=" + getBrowseName() + " Value="
								+ value, e);
			}
			throw new StatusException("Cannot write value",
					StatusCodes.Bad_InvalidArgument, null, e);
		}
	}

}
