package com.galbevo.ua.stack.builtintypes;

import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.encoding.DecodingException;
import com.galbevo.ua.stack.encoding.EncodeType;
import com.galbevo.ua.stack.encoding.EncoderContext;
import com.galbevo.ua.stack.encoding.EncodingException;
import com.galbevo.ua.stack.encoding.binary.BinaryDecoder;
import com.galbevo.ua.stack.encoding.binary.BinaryEncoder;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

/**
 * The OPC UA built-in type ExtensionObject: a structure value with the id of its encoding. The
 * body is held encoded (a ByteString for binary, an XmlElement for XML), or as the decoded
 * {@link Structure}, or is missing.
 */
public class ExtensionObject {

	/**
	 * Encodes the structure in binary.
	 *
	 * @param structure the structure
	 * @param context the context of the encoder
	 * @return an ExtensionObject with the binary encoding id of the structure and its body
	 * @throws EncodingException if the structure cannot be encoded
	 */
	public static ExtensionObject binaryEncode(Structure structure, EncoderContext context) throws EncodingException {
		final ByteArrayOutputStream os = new ByteArrayOutputStream();
		final BinaryEncoder encoder = new BinaryEncoder(context, os);
		// The id comes from the structure itself. Only the encoded bytes become the body.
		encoder.putEncodeable(null, structure);
		return new ExtensionObject(structure.getBinaryEncodeId(), ByteString.from(os));
	}

	private final ExpandedNodeId typeId;
	private final EncodeType encodeType;
	private final Object object;

	/**
	 * An ExtensionObject without a body.
	 *
	 * @param typeId the id of the encoding
	 */
	public ExtensionObject(ExpandedNodeId typeId) {
		this(typeId, null, null);
	}

	/**
	 * @param typeId the id of the binary encoding
	 * @param body the binary body, or null
	 */
	public ExtensionObject(ExpandedNodeId typeId, ByteString body) {
		// A null body leaves encodeType null, so body-less objects from any constructor compare
		// equal by typeId alone.
		this(typeId, body == null ? null : EncodeType.Binary, body);
	}

	/**
	 * @param typeId the id of the XML encoding
	 * @param body the XML body, or null
	 */
	public ExtensionObject(ExpandedNodeId typeId, XmlElement body) {
		this(typeId, body == null ? null : EncodeType.Xml, body);
	}

	/**
	 * An ExtensionObject holding the decoded structure, with the id of its binary encoding.
	 *
	 * @param structure the structure
	 */
	public ExtensionObject(Structure structure) {
		// A held Structure has encodeType null, even though the typeId is the binary one.
		this(structure.getBinaryEncodeId(), null, structure);
	}

	private ExtensionObject(ExpandedNodeId typeId, EncodeType encodeType, Object object) {
		this.typeId = typeId;
		this.encodeType = encodeType;
		this.object = object;
	}

	/**
	 * @return the id of the encoding of the body
	 */
	public ExpandedNodeId getTypeId() {
		return typeId;
	}

	/**
	 * @return the encoding of the body, or null when there is no encoded body
	 */
	public EncodeType getEncodeType() {
		return encodeType;
	}

	/**
	 * @return the body: a ByteString, XmlElement or Structure, or null
	 */
	public Object getObject() {
		return object;
	}

	/**
	 * Decodes a binary body with the structure specification that the context has for the
	 * encoding id.
	 *
	 * @param context the context of the decoder
	 * @return the structure, the held one if already decoded, or null when there is no body
	 * @throws DecodingException if the body is not binary, the encoding id is unknown or the body
	 *             is invalid
	 */
	@SuppressWarnings("unchecked")
	public <T extends Structure> T decode(EncoderContext context) throws DecodingException {
		// A held Structure is returned without using the context. The unchecked cast means a wrong
		// T fails only at the caller, with a ClassCastException.
		if (object == null || object instanceof Structure)
			return (T) object;
		// An XML body is never decoded here, only a binary one.
		if (encodeType != EncodeType.Binary)
			throw new DecodingException(new StatusCode(StatusCodes.Bad_DataEncodingUnsupported),
					"Only binary bodies can be decoded, not " + encodeType + " of " + typeId);
		final ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			// Decoding goes through a round trip: the id and body are written out as a binary
			// ExtensionObject, then read back as a structure. An EncodingException at this step is
			// reported as an unresolved encoding id.
			new BinaryEncoder(context, os).putExtensionObject(null, this);
		} catch (EncodingException e) {
			throw new DecodingException(e, "Cannot resolve the encoding id " + typeId);
		}
		// getStructure reads the id and body that were just written and picks the structure
		// specification by the id.
		return (T) new BinaryDecoder(context, os.toByteArray()).getStructure(null);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof ExtensionObject))
			return false;
		final ExtensionObject other = (ExtensionObject) obj;
		// The body forms are compared as they are. A decoded Structure and its own binary
		// ByteString are not equal.
		return Objects.equals(typeId, other.typeId) && encodeType == other.encodeType
				&& Objects.equals(object, other.object);
	}

	@Override
	public int hashCode() {
		return Objects.hash(typeId, encodeType, object);
	}

	@Override
	public String toString() {
		return "ExtensionObject(typeId=" + typeId + ", encodeType=" + encodeType + ", object=" + object + ")";
	}
}
