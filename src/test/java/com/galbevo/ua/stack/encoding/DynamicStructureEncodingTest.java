/*
 * Encodes structures described only by StructureSpecification, as DynamicStructure values, in
 * binary and JSON and reads them back. The case covered is a union whose selected field is itself
 * a dynamic structure. The specifications use a test namespace URI that `context` adds to the
 * namespace table and registers together with both specifications. The last test feeds a union
 * body whose switch field selects a field that does not exist.
 */
package com.galbevo.ua.stack.encoding;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.encoding.binary.BinaryDecoder;
import com.galbevo.ua.stack.encoding.binary.BinaryEncoder;
import com.galbevo.ua.stack.encoding.json.JsonDecoder;
import com.galbevo.ua.stack.encoding.json.JsonEncoder;
import com.galbevo.ua.stack.encoding.utils.SerializerComposition;
import com.galbevo.ua.typedictionary.DynamicStructure;
import com.galbevo.ua.typedictionary.DynamicStructureSerializer;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification.StructureType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * Structures known only by their specification, as a type dictionary gives them: a union whose
 * selected field is another such structure.
 */
class DynamicStructureEncodingTest {

	/**
	 * Added first to a fresh namespace table, it gets index 1, which the binary type id and the
	 * JSON Namespace 1 both show.
	 */
	private static final String URI = "urn:galbevo:test";

	/**
	 * A value rank of -1 makes each field a scalar.
	 */
	private static FieldSpecification field(String name, Class<?> javaClass, UaNodeId dataTypeId) {
		return FieldSpecification.builder().setName(name).setJavaClass(javaClass).setDataTypeId(dataTypeId)
				.setValueRank(-1).build();
	}

	/**
	 * The type id is `id` and the binary encoding id is `id + 1`, both in URI. For Choice that
	 * gives type 20 and encoding 21.
	 */
	private static StructureSpecification specification(String name, int id, StructureType type,
			FieldSpecification... fields) {
		final StructureSpecification.Builder<?> builder = StructureSpecification.builder();
		for (FieldSpecification f : fields) {
			builder.addField(f);
		}
		return builder.setName(name).setTypeId(UaNodeId.from(URI, id)).setBinaryEncodeId(UaNodeId.from(URI, id + 1))
				.setStructureType(type).build();
	}

	/**
	 * A plain structure with a single string field.
	 */
	private static final StructureSpecification INNER = specification("Inner", 10, StructureType.NORMAL,
			field("Text", String.class, UaIds.String));
	/**
	 * In the union, Number is field 1 and Inner is field 2, so selecting Inner writes switch value
	 * 2.
	 */
	private static final StructureSpecification CHOICE = specification("Choice", 20, StructureType.UNION,
			field("Number", Integer.class, UaIds.Int32),
			field("Inner", DynamicStructure.class, INNER.getTypeId()));

	/**
	 * Each call builds a new context, so encoders and decoders do not share a namespace table or
	 * registrations.
	 */
	private static EncoderContext context() {
		final EncoderContext ctx = new EncoderContext();
		ctx.getNamespaceTable().add(URI);
		ctx.addStructureSpecification(INNER);
		ctx.addStructureSpecification(CHOICE);
		return ctx;
	}

	/**
	 * Builds a new, equal value on each call, with Inner selected and holding "hello".
	 */
	private static Structure choice() {
		final Structure inner = INNER.toInstanceBuilder().set(INNER.getField("Text"), "hello").build();
		return CHOICE.toInstanceBuilder().set(CHOICE.getField("Inner"), inner).build();
	}

	@Test
	void unionOfDynamicStructuresRoundTrip() throws Exception {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		new BinaryEncoder(context(), out).putStructure(null, choice());
		// The type id takes 4 bytes because encoding id 21 in namespace 1 uses the four-byte node
		// id form 01 01 15 00.
		final byte[] bytes = out.toByteArray();
		// Body after the type id (4 bytes), encoding byte and length: SwitchField 2, then "hello"
		assertArrayEquals(new byte[] { 2, 0, 0, 0, 5, 0, 0, 0, 'h' }, Arrays.copyOfRange(bytes, 9, 18));
		// Decoding needs the encoding id 21 to be registered in the context, or the body could not
		// be matched to Choice.
		assertEquals(choice(), new BinaryDecoder(context(), bytes).getStructure(null));

		final StringWriter json = new StringWriter();
		final JsonEncoder encoder = new JsonEncoder(json);
		encoder.setEncoderContext(context());
		// JSON wraps the value in an ExtensionObject, which shows the type id 20 rather than the
		// binary encoding id.
		encoder.putExtensionObject("Choice", new ExtensionObject(choice()));
		// close is needed before reading the writer, so the whole JSON text is written.
		encoder.close();
		assertEquals("{\"Choice\":{\"TypeId\":{\"Id\":20,\"Namespace\":1},"
				+ "\"Body\":{\"SwitchField\":2,\"Value\":{\"Text\":\"hello\"}}}}", json.toString());
		final JsonDecoder decoder = new JsonDecoder();
		decoder.setEncoderContext(context());
		decoder.setReadable(new ByteArrayInputStream(json.toString().getBytes(StandardCharsets.UTF_8)));
		// The decoder reads back the field that the encoder named, "Choice".
		assertEquals(choice(), decoder.getStructure("Choice"));
	}

	@Test
	void unsetOptionalStructureFieldIsNotWritten() throws Exception {
		// An optional Inner field comes before a required Number, so the encoding mask decides
		// whether Inner is read.
		final StructureSpecification optional = specification("WithOptional", 30, StructureType.OPTIONAL,
				FieldSpecification.builder().setName("Inner").setJavaClass(DynamicStructure.class)
						.setDataTypeId(INNER.getTypeId()).setValueRank(-1).setIsOptional(true).build(),
				field("Number", Integer.class, UaIds.Int32));
		// The serializer is used directly, so only the body is written and read, with no type id
		// around it.
		final DynamicStructureSerializer serializer = new DynamicStructureSerializer(new SerializerComposition(), optional);
		// Only Number is set to 7, leaving the optional Inner unset.
		final DynamicStructure value = (DynamicStructure) optional.toInstanceBuilder().set(optional.getField("Number"), 7).build();
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		serializer.putEncodeable(value, new BinaryEncoder(context(), out));
		// The decoded value must also leave Inner unset, so the mask in the body has to say the
		// field is absent.
		assertEquals(value, serializer.getEncodeable(new BinaryDecoder(context(), out.toByteArray())));
	}

	@Test
	void switchFieldBeyondTheFieldsGivesDecodingException() {
		// ExtensionObject of the Choice encoding (ns=1;i=21) whose body selects a third field
		final byte[] bytes = { 0x01, 0x01, 21, 0, 0x01, 4, 0, 0, 0, 3, 0, 0, 0 };
		// Switch value 3 points past the union's two fields, so decoding must fail with
		// DecodingException instead of picking a field.
		assertThrows(DecodingException.class, () -> new BinaryDecoder(context(), bytes).getStructure(null));
	}
}
