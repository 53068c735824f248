/*
 * Represents a DataType node on the client side, adding two things to the base type node: the
 * DataTypeDefinition attribute and a table of encoding node ids. The definition goes through the
 * generic attribute hooks. Its id is added to the supported list, reads wrap it in a Variant, and
 * writes decode an ExtensionObject with the address space's encoder context before storing it. The
 * encoding table is filled only through the package-private initEncodingId, which
 * InternalClientNodesAccessHelper exposes, and is read with getEncodingId. Both of these
 * synchronize on the node because EnumMap is not thread-safe.
 */
package com.galbevo.ua.client.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.client.AddressSpace;
import com.galbevo.ua.nodes.UaDataType;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.DataTypeAttributes;
import com.galbevo.ua.stack.core.DataTypeDefinition;
import com.galbevo.ua.stack.core.NodeAttributes;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.encoding.DecodingException;
import com.galbevo.ua.stack.encoding.EncodeType;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A DataType node of the client address space. It keeps the ids of the encodings of the type
 * (the targets of its HasEncoding references), which the {@link com.galbevo.ua.client.NodeCache}
 * finds when it creates the node.
 */
public class UaDataTypeImpl extends UaTypeImpl implements UaDataType {

	/**
	 * Volatile so that a definition stored by a write on one thread is seen by readers without
	 * locking; it is null until one is written.
	 */
	private volatile DataTypeDefinition dataTypeDefinition;
	/**
	 * Keyed by encoding kind, so each EncodeType holds at most one id and a later initEncodingId
	 * call replaces an earlier one.
	 */
	private final Map<EncodeType, UaNodeId> encodingIds = new EnumMap<>(EncodeType.class);

	public UaDataTypeImpl(AddressSpace addressSpace, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(addressSpace, nodeId, browseName, displayName);
	}

	protected UaDataTypeImpl(UaNode.Parameters parameters) {
		super(parameters);
	}

	@Override
	public NodeAttributes getAttributes() {
		DataTypeAttributes attributes = new DataTypeAttributes();
		getAttributes(attributes);
		// The base fills the common node attributes; IsAbstract comes from the inherited getter,
		// and the DataTypeDefinition is not added to this structure.
		attributes.setIsAbstract(getIsAbstract());
		return attributes;
	}

	@Override
	public DataTypeDefinition getDataTypeDefinition() {
		return dataTypeDefinition;
	}

	/**
	 * @param encodeType
	 *            the encoding
	 * @return the id of the encoding node of the type, or null if it is not known
	 */
	public synchronized UaNodeId getEncodingId(EncodeType encodeType) {
		return encodingIds.get(encodeType);
	}

	/**
	 * The Java class set for the type, or else the class that the type maps to (see
	 * {@link UaDataType#getJavaClass()}).
	 */
	@Override
	public Class<?> getJavaClass() {
		Class<?> javaClass = super.getJavaClass();
		// The interface's default mapping is used only when no class was set on the type node
		// itself, so an explicitly set class takes precedence.
		return javaClass != null ? javaClass : UaDataType.super.getJavaClass();
	}

	@Override
	public NodeClass getNodeClass() {
		return NodeClass.DataType;
	}

	@Override
	protected void initSupportedAttributes(List<UnsignedInteger> list) {
		super.initSupportedAttributes(list);
		list.add(Attributes.DataTypeDefinition);
	}

	@Override
	protected void readAttributeValue(UnsignedInteger attributeId, DataValue value) throws StatusException {
		if (attributeId.equals(Attributes.DataTypeDefinition)) {
			value.setValue(new Variant(dataTypeDefinition));
		} else {
			super.readAttributeValue(attributeId, value);
		}
	}

	@Override
	protected void writeAttributeValue(UnsignedInteger attributeId, Object value, StatusCode statusCode,
			DateTime sourceTimestamp, UnsignedShort sourcePicoseconds) throws StatusException {
		if (attributeId.equals(Attributes.DataTypeDefinition)) {
			if (value instanceof ExtensionObject) {
				try {
					// A definition received as an ExtensionObject is decoded here into its
					// concrete structure; a value that is already decoded skips this step.
					value = ((ExtensionObject) value).decode(addressSpace.getEncoderContext());
				} catch (DecodingException e) {
					// A decoding failure becomes Bad_DecodingError and leaves the previously
					// stored definition in place.
					throw new StatusException(StatusCodes.Bad_DecodingError, e);
				}
			}
			// A null value passes the cast and clears the stored definition.
			dataTypeDefinition = (DataTypeDefinition) value;
		} else {
			super.writeAttributeValue(attributeId, value, statusCode, sourceTimestamp, sourcePicoseconds);
		}
	}

	synchronized void initEncodingId(EncodeType encodeType, UaNodeId encodingId) {
		encodingIds.put(encodeType, encodingId);
	}
}
