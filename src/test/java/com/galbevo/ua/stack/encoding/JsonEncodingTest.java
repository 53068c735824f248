/*
 * Round-trips values through JsonEncoder and JsonDecoder, using the encoder context and fixtures
 * of BinaryEncodingTest. encode runs a lambda against an encoder writing to a StringWriter and
 * returns the text once the encoder is closed. decoder feeds that text back as UTF-8 bytes to a
 * JsonDecoder set up with the same context. Each test writes named fields and reads them back
 * under the same names and types. The last test checks that malformed input raises
 * DecodingException.
 */
package com.galbevo.ua.stack.encoding;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.BrowseResult;
import com.galbevo.ua.stack.core.ServerStatusDataType;
import com.galbevo.ua.stack.encoding.json.JsonDecoder;
import com.galbevo.ua.stack.encoding.json.JsonEncoder;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import org.junit.jupiter.api.Test;

/**
 * JSON encoding of Part 6 5.4, through JsonEncoder and JsonDecoder.
 */
class JsonEncodingTest {

	/**
	 * Lets a lambda that throws EncodingException be passed to encode, which a plain Consumer
	 * would not allow.
	 */
	interface Encoding {
		void write(JsonEncoder encoder) throws EncodingException;
	}

	private static String encode(Encoding e) throws EncodingException {
		final StringWriter out = new StringWriter();
		final JsonEncoder encoder = new JsonEncoder(out);
		encoder.setEncoderContext(BinaryEncodingTest.context());
		e.write(encoder);
		// The text is read only after close, so it is the encoder's finished output.
		encoder.close();
		return out.toString();
	}

	private static JsonDecoder decoder(String json) {
		final JsonDecoder decoder = new JsonDecoder();
		decoder.setEncoderContext(BinaryEncodingTest.context());
		decoder.setReadable(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)));
		return decoder;
	}

	@Test
	void builtinTypesRoundTrip() throws Exception {
		final String json = encode(encoder -> {
			for (int i = 0; i < BinaryEncodingTest.BUILTINS.size(); i++) {
				final Object[] value = BinaryEncodingTest.BUILTINS.get(i);
				// Each value gets a field name from its index, F0, F1 and so on, so the read loop
				// can find it again; the Class in value[1] picks the type it is encoded as.
				encoder.put("F" + i, value[0], (Class<?>) value[1]);
			}
		});
		final JsonDecoder decoder = decoder(json);
		for (int i = 0; i < BinaryEncodingTest.BUILTINS.size(); i++) {
			final Object[] value = BinaryEncodingTest.BUILTINS.get(i);
			final Object decoded = decoder.get("F" + i, (Class<?>) value[1]);
			// deepEquals compares array values by content rather than by identity.
			assertTrue(Objects.deepEquals(value[0], decoded), () -> value[1] + ": " + decoded);
		}
	}

	@Test
	void variantWithArrayAndDataValueRoundTrip() throws Exception {
		final Variant array = new Variant(new Integer[] { 1, -2, 3 });
		final Variant matrix = new Variant(new Double[][] { { 1.0, 2.0 }, { 3.0, 4.0 }, { 5.0, 6.0 } });
		// A DataValue with every constructor argument set, so each part has to survive the round
		// trip.
		final DataValue dataValue = new DataValue(new Variant("v"), StatusCode.getFromBits(0x40000000),
				BinaryEncodingTest.TIME, UnsignedShort.valueOf(7), BinaryEncodingTest.TIME, UnsignedShort.valueOf(8));
		final String json = encode(e -> {
			e.putVariant("Array", array);
			e.putVariant("Matrix", matrix);
			e.putDataValue("DataValue", dataValue);
		});
		// Pins the exact start of the output: the Integer array as Type 6 with a plain JSON array
		// as Body, followed by a comma before the next member.
		assertTrue(json.startsWith("{\"Array\":{\"Type\":6,\"Body\":[1,-2,3]},"), json);
		final JsonDecoder decoder = decoder(json);
		assertEquals(array, decoder.getVariant("Array"));
		// The 3 by 2 Double matrix must come back with the same dimensions and values.
		assertEquals(matrix, decoder.getVariant("Matrix"));
		assertEquals(dataValue, decoder.getDataValue("DataValue"));
	}

	@Test
	void structuresRoundTrip() throws Exception {
		final String json = encode(e -> {
			e.putStructure("Status", BinaryEncodingTest.serverStatus());
			e.putEncodeable("Browse", BinaryEncodingTest.browseResult());
			e.putExtensionObject("Extension", new ExtensionObject(BinaryEncodingTest.serverStatus()));
		});
		final JsonDecoder decoder = decoder(json);
		// Written with putStructure but read with getEncodeable, so the two forms must decode
		// alike for this type.
		assertEquals(BinaryEncodingTest.serverStatus(), decoder.getEncodeable("Status", ServerStatusDataType.class));
		assertEquals(BinaryEncodingTest.browseResult(), decoder.getEncodeable("Browse", BrowseResult.class));
		// Read back through getStructure, the extension object has to yield the wrapped
		// ServerStatusDataType.
		assertEquals(BinaryEncodingTest.serverStatus(), decoder.getStructure("Extension"));
	}

	@Test
	void structureFieldsWithoutBracesAsPubSubConfigurationStoresThem() throws Exception {
		final StringWriter out = new StringWriter();
		final JsonEncoder encoder = new JsonEncoder(out);
		encoder.setEncoderContext(BinaryEncodingTest.context());
		// A null field name writes the structure's fields straight into the current object, and
		// endObject then closes it.
		encoder.putStructure(null, BinaryEncodingTest.serverStatus());
		encoder.endObject();
		// Strips the first and last characters, the braces, so that for example {"A":1} becomes
		// "A":1. The decoder then reads fields with no enclosing object.
		final String members = out.toString().substring(1, out.toString().length() - 1);
		assertEquals(BinaryEncodingTest.serverStatus(), decoder(members).get(null, ServerStatusDataType.class));
	}

	@Test
	void malformedInputGivesDecodingException() {
		// The cases are a value cut off after the colon, 300 beyond the SByte range of -128 to
		// 127, a Variant Type id the decoder rejects, and a StartTime that is not a date.
		assertThrows(DecodingException.class, () -> decoder("{\"a\":").getString("a"));
		assertThrows(DecodingException.class, () -> decoder("{\"a\":300}").getSByte("a"));
		assertThrows(DecodingException.class, () -> decoder("{\"v\":{\"Type\":99,\"Body\":1}}").getVariant("v"));
		assertThrows(DecodingException.class, () -> decoder("{\"s\":{\"StartTime\":\"yesterday\"}}")
				.getEncodeable("s", ServerStatusDataType.class));
	}
}
