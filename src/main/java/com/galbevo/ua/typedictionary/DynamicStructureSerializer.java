/*
 * Encodes and decodes structures described by a StructureSpecification as DynamicStructure
 * instances, and passes every other class or node id to a wrapped delegate serializer. Encoding
 * walks the spec's fields in order. A union writes a one-based SwitchField followed by the single
 * selected field. A structure with optional fields writes an EncodingMask with one bit per
 * optional field before the fields, and a plain structure writes each field in turn. Decoding
 * reads the same layout in the same order, and nested dynamic-structure fields go through the
 * field's own serializer or one built on demand from the encoder context.
 */
package com.galbevo.ua.typedictionary;

import com.galbevo.ua.StructureSerializer;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.encoding.DecodingException;
import com.galbevo.ua.stack.encoding.EncodeType;
import com.galbevo.ua.stack.encoding.EncodingException;
import com.galbevo.ua.stack.encoding.IDecoder;
import com.galbevo.ua.stack.encoding.IEncodeable;
import com.galbevo.ua.stack.encoding.IEncoder;
import com.galbevo.ua.stack.encoding.binary.IEncodeableSerializer;
import com.galbevo.ua.stack.utils.MultiDimensionArrayUtils;
import com.galbevo.ua.typedictionary.StructureSpecification.StructureType;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A serializer for the DynamicStructure class.
 *
 */
public class DynamicStructureSerializer extends StructureSerializer implements IEncodeableSerializer {
	private static final Logger logger = LoggerFactory.getLogger(DynamicStructureSerializer.class);
	/**
	 * Receives every request that is not about DynamicStructure, and is also passed to the
	 * serializers created for nested fields.
	 */
	private final IEncodeableSerializer delegate;
	private final StructureSpecification structureSpec;

	public DynamicStructureSerializer(IEncodeableSerializer delegate, StructureSpecification structureSpec) {
		// The XML encode id is optional and becomes a null id when absent; the binary encode id is
		// dereferenced directly, so the spec must have one.
		super(DynamicStructure.class, structureSpec.getBinaryEncodeId().asExpandedNodeId(),
				structureSpec.getXmlEncodeId() == null ? null : structureSpec.getXmlEncodeId().asExpandedNodeId());
		this.delegate = delegate;
		this.structureSpec = structureSpec;
	}

	@Override
	@Deprecated
	public void calcEncodeable(Class<? extends IEncodeable> c, IEncodeable encodeable, IEncoder encoder)
			throws EncodingException {
		putEncodeable(c, encodeable, encoder);
	}

	@Override
	@Deprecated
	public void calcEncodeable(IEncodeable encodeable, IEncoder encoder) throws EncodingException {
		if (encodeable == null) {
			throw new EncodingException("DynamicStructureSerializer cannot encode null encodeable");
		}
		putEncodeable(encodeable, encoder);
	}

	@Override
	public Class<? extends IEncodeable> getClass(ExpandedNodeId id) {
		// Any id that the spec accepts through isType resolves to DynamicStructure; all other ids
		// are looked up in the delegate.
		if (structureSpec.isType(id)) {
			return DynamicStructure.class;
		}

		return delegate.getClass(id);
	}

	@Override
	public IEncodeable getEncodeable(Class<? extends IEncodeable> c, IDecoder decoder) throws DecodingException {
		if (DynamicStructure.class.equals(c)) {
			return decodeStructure(decoder, new DynamicStructure(structureSpec));
		}

		return delegate.getEncodeable(c, decoder);
	}

	@Override
	public IEncodeable getEncodeable(IDecoder decoder) throws DecodingException {
		return getEncodeable(DynamicStructure.class, decoder);
	}

	@Override
	public void getEncodeable(IDecoder decoder, IEncodeable encodeable) throws DecodingException {
		// The superclass handles the object first; the cast then requires a DynamicStructure for
		// this spec, and decodeStructure fills its fields from the stream.
		super.getEncodeable(decoder, encodeable);

		decodeStructure(decoder, (DynamicStructure) encodeable);
	}

	@Override
	public ExpandedNodeId getNodeId(Class<? extends IEncodeable> c, EncodeType type) {
		if (DynamicStructure.class.equals(c)) {
			// A binary id is always returned, but XML and JSON ids only when the spec defines
			// them, so callers get null for an encoding the spec lacks.
			if (EncodeType.Binary == type) {
				return structureSpec.getBinaryEncodeId().asExpandedNodeId();
			} else if (EncodeType.Xml == type && structureSpec.getXmlEncodeId() != null) {
				return structureSpec.getXmlEncodeId().asExpandedNodeId();
			} else if (EncodeType.Json == type && structureSpec.getJsonEncodeId() != null) {
				return structureSpec.getJsonEncodeId().asExpandedNodeId();
			}
			return null;
		}

		return delegate.getNodeId(c, type);
	}

	@Override
	public void getSupportedClasses(Collection<Class<? extends IEncodeable>> collection) {
		delegate.getSupportedClasses(collection);
		// The delegate's classes are added first, then DynamicStructure is appended.
		collection.add(DynamicStructure.class);
	}

	@Override
	public void getSupportedNodeIds(Collection<ExpandedNodeId> collection) {
		delegate.getSupportedNodeIds(collection);
		collection.add(structureSpec.getTypeId().asExpandedNodeId());
		collection.add(structureSpec.getBinaryEncodeId().asExpandedNodeId());
		if (structureSpec.getXmlEncodeId() != null) {
			collection.add(structureSpec.getXmlEncodeId().asExpandedNodeId());
		}
	}

	@Override
	public IEncodeable newEncodeable() {
		return new DynamicStructure(structureSpec);
	}

	@Override
	public void putEncodeable(Class<? extends IEncodeable> c, IEncodeable encodeable, IEncoder encoder)
			throws EncodingException {
		if (DynamicStructure.class.equals(c)) {
			DynamicStructure structure = (DynamicStructure) encodeable;

			if (StructureType.UNION == structureSpec.getStructureType()
					|| StructureType.UNION_SUBTYPES == structureSpec.getStructureType()) {

				// A null union is written as SwitchField 0, meaning no field is selected, and no
				// value follows it.
				if (structure == null) {
					encoder.putUInt32("SwitchField", UnsignedInteger.ZERO);
					return;
				}

				// Find the selected union field
				long switchFiledCounter = 0;
				FieldSpecification unionField = null;
				// The switch value is the one-based position of the first field with a non-null
				// value among all fields. For example, with fields A, B and C where only B is set,
				// the counter stops at 2, and any later set field is not written.
				for (FieldSpecification f : structureSpec.getFields()) {
					switchFiledCounter++;
					if (structure.get(f) != null) {
						unionField = f;
						break;
					}
				}

				if (unionField == null) {
					encoder.putUInt32("SwitchField", UnsignedInteger.ZERO);
				} else {
					encoder.putUInt32("SwitchField", UnsignedInteger.valueOf(switchFiledCounter));
					// Passing "Value" makes a plainly encoded union member use that name instead
					// of the field's own name.
					encodeField(structure.get(unionField), unionField, encoder, "Value");
				}

				return;
			}

			if (StructureType.OPTIONAL == structureSpec.getStructureType()) {
				// Encode the EncodingMask.
				int encodingMaskCounter = -1;
				UnsignedInteger encodingMask = UnsignedInteger.ZERO;

				// Only optional fields take bit indexes, counted from 0 in spec order. With fields
				// Req, OptA and OptB where only OptB is set, OptB gets index 1 and only that bit
				// is switched on.
				for (FieldSpecification f : structureSpec.getFields()) {
					if (f.isOptional()) {
						encodingMaskCounter++;
						if (structure != null && structure.get(f) != null) {
							encodingMask = putBitOn(encodingMask, encodingMaskCounter);
						}
					}
				}
				// The mask goes before every field so that decodeStructure can read it first and
				// know which optional fields follow.
				encoder.putUInt32("EncodingMask", encodingMask);
			}

			for (FieldSpecification f : structureSpec.getFields()) {
				Object fieldVal = structure.get(f);

				// A null non-optional nested structure that is not an array is written as an empty
				// instance of its type, so the stream still has bytes for it. This fails if the encoder
				// context has no spec for the field's DataTypeId.
				if (fieldVal == null && !f.isArray() && !f.isOptional() && DynamicStructure.class.equals(f.getJavaClass())) {
					// Create empty DynamicStructure if no value is set for the field.
					StructureSpecification spec = encoder.getEncoderContext().getStructureSpecification(f.getDataTypeId());
					if (spec == null) {
						throw new EncodingException(
								"Cannot find StructureSpecification for field DataTypeId: " + f.getDataTypeId());
					}

					fieldVal = new DynamicStructure(spec);
				}

				// Null field values of optional fields are dropped inside encodeField, which keeps
				// the stream in line with the mask bits.
				encodeField(fieldVal, f, encoder, null);
			}
		} else {
			delegate.putEncodeable(c, encodeable, encoder);
		}
	}

	@Override
	public void putEncodeable(IEncodeable encodeable, IEncoder encoder) throws EncodingException {
		if (encodeable == null) {
			throw new EncodingException("DynamicStructureSerializer cannot encode null encodeable");
		}

		putEncodeable(encodeable.getClass(), encodeable, encoder);
	}

	/**
	 * Reads the header (EncodingMask or SwitchField) and then the fields, in exactly the order
	 * putEncodeable writes them. Fields that are not present stay unset on the returned structure.
	 */
	private IEncodeable decodeStructure(IDecoder decoder, DynamicStructure structure) throws DecodingException {
		UnsignedInteger encodingMask = null;
		if (StructureType.OPTIONAL == structureSpec.getStructureType()) {
			// For Optional types, the first field is UA Integer "EncodingMask"
			encodingMask = decoder.getUInt32("EncodingMask");
			logger.trace("EncodingMask: {}", encodingMask);
		}

		if (StructureType.UNION == structureSpec.getStructureType()
				|| StructureType.UNION_SUBTYPES == structureSpec.getStructureType()) {
			// union/union-subtypes: the first field is UaInteger "SwitchField", starting from one
			long switchValue = decoder.getUInt32("SwitchField").longValue();
			logger.trace("SwitchField: {}", switchValue);

			if (switchValue < 0) {
				throw new DecodingException("Union SwitchField must be >= 0");
			}

			// SwitchField 0 means no member is selected, so the structure comes back with every
			// field unset.
			if (switchValue == 0) {
				return structure;
			}

			long switchValueCounter = 0;
			// Only the member at the one-based switch position is decoded; for example,
			// SwitchField 2 reads only the second field.
			for (FieldSpecification f : structureSpec.getFields()) {
				switchValueCounter++;

				if (switchValue == switchValueCounter) {
					logger.trace("Decoded Union Field: {}, SwitchValue: {}", f, switchValueCounter);
					structure.set(f, decodeField(f, decoder));
					return structure;
				}
			}

			// The switch value is larger than the number of fields; the message shows the field
			// count plus one.
			throw new DecodingException("Union SwitchField overflow: " + (switchValueCounter + 1));
		}

		// Counts optional fields from 0 so that each one reads the same bit index it was given
		// when encoded.
		int encodingMaskCounter = -1;

		for (FieldSpecification f : structureSpec.getFields()) {
			logger.trace("Field: {}", f);
			if (f.isOptional()) {
				encodingMaskCounter++;
				if (isBitOn(encodingMask, encodingMaskCounter)) {
					structure.set(f, decodeField(f, decoder));
				}
			} else {
				structure.set(f, decodeField(f, decoder));
			}
		}

		return structure;
	}

	/**
	 * Fields without a structure serializer are read with decoder.get using the field's Java
	 * class. Dynamic structure fields are read through a nested serializer, either as a single
	 * value, as a one-dimensional array or as a multi-dimensional array.
	 */
	private Object decodeField(FieldSpecification field, IDecoder decoder) throws DecodingException {
		DynamicStructureSerializer fieldSerializer = field.getSerializer();
		boolean isDynamicComplexField = DynamicStructure.class
				.equals(MultiDimensionArrayUtils.getComponentType(field.getJavaClass()));

		// A serializer is built only when the field has none, its component type is
		// DynamicStructure and the delegate maps no class to its DataTypeId. If the decoder
		// context also has no spec, the field falls back to decoder.get.
		if (fieldSerializer == null && isDynamicComplexField && delegate.getClass(field.getDataTypeId().asExpandedNodeId()) == null) {
			// The field type is most likely from an Encoder namespace. Resolve StructureSpecification from Encoder and
			// create a StructureSerializer for it
			StructureSpecification fieldSpec = decoder.getEncoderContext().getStructureSpecification(field.getDataTypeId());
			if (fieldSpec != null) {
				fieldSerializer = new DynamicStructureSerializer(delegate, fieldSpec);
			}
		}

		if (fieldSerializer == null) {
			return decoder.get(field.getName(), field.getJavaClass());
		}

		if (field.isArray()) {
			// A multi-dimensional array is stored as an Int32 array of dimension lengths followed
			// by all elements, flattened. For example, lengths [2, 3] mean that 6 elements are
			// read.
			if (field.getValueRank() > 1) {
				// Encoded as N-dimension array
				int[] arrayLengths = decoder.getInt32Array_(null);
				if (arrayLengths == null) {
					return null;
				}
				int arrayLength = 1;
				for (int l : arrayLengths) {
					if (l < 0) {
						throw new DecodingException("Invalid array dimension: " + l);
					}
					try {
						// multiplyExact turns an int overflow into a DecodingException instead of
						// letting the count wrap to a wrong size; a zero dimension gives no
						// elements.
						arrayLength = Math.multiplyExact(arrayLength, l);
					} catch (ArithmeticException e) {
						throw new DecodingException("Array dimensions exceed the maximum array length");
					}
				}
				// The length is checked before the array is allocated, so a large count from the
				// stream fails before any memory is reserved.
				checkArrayLength(arrayLength, decoder);

				DynamicStructure[] array = new DynamicStructure[arrayLength];

				for (int i = 0; i < array.length; i++) {
					array[i] = (DynamicStructure) fieldSerializer.getEncodeable(DynamicStructure.class, decoder);
				}

				// demuxArray reshapes the flat elements into nested arrays using the decoded
				// lengths.
				return MultiDimensionArrayUtils.demuxArray(array, arrayLengths);
			}

			// A one-dimensional array is stored as an Int32 length; a negative length decodes as a
			// null array, and 0 as an empty array.
			int l = decoder.getInt32(null);
			if (l < 0) {
				return null;
			}
			checkArrayLength(l, decoder);

			DynamicStructure[] array = new DynamicStructure[l];

			for (int i = 0; i < l; i++) {
				array[i] = (DynamicStructure) fieldSerializer.getEncodeable(DynamicStructure.class, decoder);
			}

			return array;
		}

		return fieldSerializer.getEncodeable(DynamicStructure.class, decoder);
	}

	/**
	 * A maximum of 0 or less disables the limit. With a maximum of 100, a length of 101 throws and
	 * a length of 100 passes.
	 */
	private static void checkArrayLength(int length, IDecoder decoder) throws DecodingException {
		int maxArrayLength = decoder.getEncoderContext().getMaxArrayLength();
		if (maxArrayLength > 0 && length > maxArrayLength) {
			throw new DecodingException("Array length " + length + " exceeds the maximum array length " + maxArrayLength);
		}
	}

	/**
	 * Mirrors decodeField so that each layout reads back the same way. unionFieldName, when not
	 * null, replaces the field name, but only for values written through encoder.put.
	 */
	private void encodeField(Object fieldValue, FieldSpecification field, IEncoder encoder, String unionFieldName)
			throws EncodingException {
		if (field.isOptional() && fieldValue == null) {
			return;
		}

		DynamicStructureSerializer fieldSerializer = field.getSerializer();
		boolean isDynamicComplexField = DynamicStructure.class
				.equals(MultiDimensionArrayUtils.getComponentType(field.getJavaClass()));

		// Resolves a missing serializer the same way decodeField does, using the encoder's
		// context.
		if (fieldSerializer == null && isDynamicComplexField && delegate.getClass(field.getDataTypeId().asExpandedNodeId()) == null) {
			// The field type is most likely from an Encoder namespace. Resolve StructureSpecification from Encoder and
			// create a StructureSerializer for it
			StructureSpecification fieldSpec = encoder.getEncoderContext().getStructureSpecification(field.getDataTypeId());
			if (fieldSpec != null) {
				fieldSerializer = new DynamicStructureSerializer(delegate, fieldSpec);
			}
		}

		if (fieldSerializer != null) {
			if (field.isArray()) {
				if (field.getValueRank() > 1) {
					// Encoded as N-dimension array
					if (fieldValue == null) {
						// A null multi-dimensional value is written as a null Int32 array, which
						// decodeField reads back as null.
						encoder.putInt32Array(null, (int[]) null);
						return;
					}

					int[] arrayLengths = MultiDimensionArrayUtils.getArrayLengths(fieldValue);
					DynamicStructure[] array = (DynamicStructure[]) MultiDimensionArrayUtils.muxArray(fieldValue);

					// Dimension lengths come before the flattened elements, matching the order in
					// which decodeField reads them.
					encoder.putInt32Array(null, arrayLengths);

					for (DynamicStructure ve : array) {
						fieldSerializer.putEncodeable(DynamicStructure.class, ve, encoder);
					}

					return;
				}

				DynamicStructure[] fieldArrayValue = (DynamicStructure[]) fieldValue;

				if (fieldArrayValue == null) {
					// A length of -1 marks a null array; decodeField reads any negative length as
					// null.
					encoder.putInt32(null, -1);
					return;
				}

				encoder.putInt32(null, fieldArrayValue.length);

				for (DynamicStructure complexField : fieldArrayValue) {
					fieldSerializer.putEncodeable(DynamicStructure.class, complexField, encoder);
				}
			} else {
				fieldSerializer.putEncodeable(DynamicStructure.class, (DynamicStructure) fieldValue, encoder);
			}
		} else {
			encoder.put(unionFieldName == null ? field.getName() : unionFieldName, fieldValue, field.getJavaClass());
		}
	}
}
