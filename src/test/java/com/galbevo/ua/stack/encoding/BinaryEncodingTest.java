/*
 * Writes values with BinaryEncoder and reads them back with BinaryDecoder in the same order,
 * checking that each value comes back equal. For node ids, the array bit of a variant and the
 * optional-field mask it also checks the exact bytes. Every encoder and decoder gets a fresh
 * context from `context`, so no state carries over between runs. Truncated or malformed input must
 * fail with DecodingException.
 */
package com.galbevo.ua.stack.encoding;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedLong;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.builtintypes.XmlElement;
import com.galbevo.ua.stack.core.BrowseResult;
import com.galbevo.ua.stack.core.BuildInfo;
import com.galbevo.ua.stack.core.DataSetFieldContentMask;
import com.galbevo.ua.stack.core.LogRecord;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.ReferenceDescription;
import com.galbevo.ua.stack.core.ServerState;
import com.galbevo.ua.stack.core.ServerStatusDataType;
import com.galbevo.ua.stack.encoding.binary.BinaryDecoder;
import com.galbevo.ua.stack.encoding.binary.BinaryEncoder;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * Binary encoding of Part 6 5.2, through BinaryEncoder and BinaryDecoder.
 */
class BinaryEncodingTest {

	/**
	 * A tick count that is not a whole number of milliseconds, so a round trip that lost
	 * sub-millisecond precision would fail.
	 */
	static final DateTime TIME = new DateTime(132000000001234567L);

	/**
	 * One value of every built-in type, an enumeration, an option set, an array and a matrix, with
	 * the class each is written as.
	 */
	static final List<Object[]> BUILTINS = Arrays.asList(new Object[] { true, Boolean.class },
			new Object[] { (byte) -5, Byte.class }, new Object[] { UnsignedByte.valueOf(200), UnsignedByte.class },
			new Object[] { (short) -300, Short.class }, new Object[] { UnsignedShort.valueOf(65000), UnsignedShort.class },
			new Object[] { -70000, Integer.class }, new Object[] { UnsignedInteger.valueOf(4000000000L), UnsignedInteger.class },
			new Object[] { Long.MIN_VALUE, Long.class }, new Object[] { UnsignedLong.MAX_VALUE, UnsignedLong.class },
			new Object[] { 1.5f, Float.class }, new Object[] { -2.25e100, Double.class },
			new Object[] { "gr\u00fc\u00dfe \u2603", String.class }, new Object[] { TIME, DateTime.class },
			new Object[] { UUID.fromString("72962b91-fa75-4ae6-8d28-b404dc7daf63"), UUID.class },
			new Object[] { ByteString.valueOf(new byte[] { 1, 2, 3 }), ByteString.class },
			new Object[] { new XmlElement("<a>b</a>"), XmlElement.class },
			new Object[] { new NodeId(3, "name"), NodeId.class },
			new Object[] { new ExpandedNodeId(UnsignedInteger.valueOf(2), "urn:test", UnsignedInteger.valueOf(70000)),
					ExpandedNodeId.class },
			new Object[] { StatusCode.getFromBits(0x80340000), StatusCode.class },
			new Object[] { new QualifiedName(2, "Q"), QualifiedName.class },
			new Object[] { new LocalizedText("text", "en"), LocalizedText.class },
			new Object[] { ServerState.Shutdown, ServerState.class },
			new Object[] { DataSetFieldContentMask.of(DataSetFieldContentMask.Options.RawData), DataSetFieldContentMask.class },
			new Object[] { new String[] { "a", null, "c" }, String[].class },
			new Object[] { new Integer[][] { { 1, 2, 3 }, { 4, 5, 6 } }, Integer[][].class });

	/**
	 * Registers ServerStatusDataType and its nested BuildInfo, which getStructure needs to map a
	 * type id read from the bytes back to a class.
	 */
	static EncoderContext context() {
		final EncoderContext ctx = new EncoderContext();
		ctx.addStructureSpecification(ServerStatusDataType.SPECIFICATION);
		ctx.addStructureSpecification(BuildInfo.SPECIFICATION);
		return ctx;
	}

	/**
	 * Builds a new but equal instance on each call, so the value compared after decoding is not
	 * the object that was encoded.
	 */
	static ServerStatusDataType serverStatus() {
		// The second time is one tick after the first, so the two DateTime fields cannot be
		// swapped unnoticed.
		return new ServerStatusDataType(TIME, new DateTime(TIME.getValue() + 1), ServerState.Running,
				new BuildInfo("urn:product", "maker", "product", "1.0", "42", TIME), UnsignedInteger.valueOf(10),
				new LocalizedText("bye", "en"));
	}

	/**
	 * The same reference appears twice, so the array has two equal elements, and the cast to
	 * String picks the LocalizedText constructor with a null locale.
	 */
	static BrowseResult browseResult() {
		final ReferenceDescription reference = new ReferenceDescription(new NodeId(0, 35), true,
				new ExpandedNodeId(new NodeId(2, new UUID(1, 2))), new QualifiedName(2, "Child"),
				new LocalizedText("Child", (String) null), NodeClass.Variable, new ExpandedNodeId(new NodeId(0, 63)));
		return new BrowseResult(StatusCode.GOOD, ByteString.valueOf(new byte[] { 9 }),
				new ReferenceDescription[] { reference, reference });
	}

	/**
	 * Collects everything the callback writes into one byte array.
	 */
	private static byte[] encode(EncoderContext ctx, Encoding e) throws EncodingException {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		e.write(new BinaryEncoder(ctx, out));
		return out.toByteArray();
	}

	/**
	 * A functional interface whose method may throw EncodingException, which a standard Consumer
	 * would not allow.
	 */
	interface Encoding {
		void write(BinaryEncoder encoder) throws EncodingException;
	}

	@Test
	void builtinTypesRoundTrip() throws Exception {
		// All values are written back to back with null field names; decoding relies on reading
		// them in the same order with the same classes.
		final byte[] bytes = encode(context(), encoder -> {
			for (Object[] value : BUILTINS) {
				encoder.put(null, value[0], (Class<?>) value[1]);
			}
		});
		final BinaryDecoder decoder = new BinaryDecoder(context(), bytes);
		for (Object[] value : BUILTINS) {
			final Object decoded = decoder.get(null, (Class<?>) value[1]);
			// deepEquals is needed for the array and matrix entries, which plain equals would
			// compare by identity.
			assertTrue(Objects.deepEquals(value[0], decoded), () -> value[1] + ": " + decoded);
		}
	}

	@Test
	void nodeIdsUseTheCompactForms() throws Exception {
		// Namespace 0 with id 85 fits the two-byte form: encoding byte 0x00, then the id 0x55.
		assertArrayEquals(new byte[] { 0x00, 0x55 }, encode(context(), e -> e.putNodeId(null, new NodeId(0, 85))));
		// Namespace 5 fits a byte and id 1025 fits 16 bits, so the four-byte form 0x01 is used,
		// with 1025 = 0x0401 written little-endian as 01 04.
		assertArrayEquals(new byte[] { 0x01, 0x05, 0x01, 0x04 },
				encode(context(), e -> e.putNodeId(null, new NodeId(5, 1025))));
		// Namespace 256 does not fit a byte, so the full numeric form 0x02 follows. It writes 256
		// as UInt16 (00 01) and 1000000 = 0x000F4240 as 40 42 0F 00.
		assertArrayEquals(new byte[] { 0x02, 0x00, 0x01, 0x40, 0x42, 0x0F, 0x00 },
				encode(context(), e -> e.putNodeId(null, new NodeId(256, 1000000))));
		// 0xC0 adds the namespace URI flag 0x80 and the server index flag 0x40 to the two-byte
		// form of id 10. Then come the URI as a length-prefixed string and the server index 3 as
		// UInt32, which is what the first constructor argument becomes.
		assertArrayEquals(new byte[] { (byte) 0xC0, 0x0A, 0x03, 0x00, 0x00, 0x00, 'u', 'r', 'n', 0x03, 0x00, 0x00,
				0x00 }, encode(context(), e -> e.putExpandedNodeId(null,
						new ExpandedNodeId(UnsignedInteger.valueOf(3), "urn", UnsignedInteger.valueOf(10)))));
	}

	@Test
	void variantWithArrayAndDataValueRoundTrip() throws Exception {
		final Variant array = new Variant(new Integer[] { 1, -2, 3 });
		// A 3 by 2 matrix, which needs dimensions as well as a flat array to decode back.
		final Variant matrix = new Variant(new Double[][] { { 1.0, 2.0 }, { 3.0, 4.0 }, { 5.0, 6.0 } });
		// Every DataValue field is set, including both UnsignedShort values, so each one's mask
		// bit and field is exercised.
		final DataValue dataValue = new DataValue(new Variant("v"), StatusCode.getFromBits(0x40000000), TIME,
				UnsignedShort.valueOf(7), TIME, UnsignedShort.valueOf(8));
		// A nested DiagnosticInfo, so decoding has to follow the inner-info flag recursively.
		final DiagnosticInfo inner = new DiagnosticInfo();
		inner.setAdditionalInfo("inner");
		final DiagnosticInfo diagnosticInfo = new DiagnosticInfo();
		diagnosticInfo.setSymbolicId(1);
		diagnosticInfo.setLocalizedText(2);
		diagnosticInfo.setInnerStatusCode(StatusCode.BAD);
		diagnosticInfo.setInnerDiagnosticInfo(inner);
		final byte[] bytes = encode(context(), e -> {
			e.putVariant(null, array);
			e.putVariant(null, matrix);
			e.putDataValue(null, dataValue);
			e.putDiagnosticInfo(null, diagnosticInfo);
		});
		// Int32 (6) with the array bit, length 3
		assertArrayEquals(new byte[] { (byte) 0x86, 3, 0, 0, 0 }, Arrays.copyOf(bytes, 5));
		// Decoding reads the four values in the order they were written.
		final BinaryDecoder decoder = new BinaryDecoder(context(), bytes);
		assertEquals(array, decoder.getVariant(null));
		assertEquals(matrix, decoder.getVariant(null));
		assertEquals(dataValue, decoder.getDataValue(null));
		assertEquals(diagnosticInfo, decoder.getDiagnosticInfo(null));
	}

	@Test
	void structuresRoundTrip() throws Exception {
		// Only the source name is set among the optional members, so most of the mask bits stay
		// clear.
		final LogRecord logRecord = new LogRecord(TIME, UnsignedShort.valueOf(100), null, null, "source",
				new LocalizedText("message", (String) null), null, null);
		final byte[] bytes = encode(context(), e -> {
			// putStructure writes a type id that getStructure(null) resolves through the context,
			// while putEncodeable writes only the body and needs the class when reading.
			e.putStructure(null, serverStatus());
			e.putEncodeable(null, browseResult());
			e.putEncodeable(null, logRecord);
		});
		final BinaryDecoder decoder = new BinaryDecoder(context(), bytes);
		assertEquals(serverStatus(), decoder.getStructure(null));
		assertEquals(browseResult(), decoder.getEncodeable(null, BrowseResult.class));
		assertEquals(logRecord, decoder.getEncodeable(null, LogRecord.class));
	}

	@Test
	void optionalFieldsFollowTheEncodingMask() throws Exception {
		final LogRecord logRecord = new LogRecord(TIME, UnsignedShort.valueOf(100), null, null, "source",
				new LocalizedText("message", (String) null), null, null);
		// With no type id in front, the encoding mask is the first four bytes of the output.
		final byte[] bytes = encode(context(), e -> e.putEncodeable(null, logRecord));
		// EventType, SourceNode, TraceContext and AdditionalData are absent: only SourceName (bit 2)
		assertArrayEquals(new byte[] { 0x04, 0, 0, 0 }, Arrays.copyOf(bytes, 4));
	}

	@Test
	void malformedInputGivesDecodingException() throws Exception {
		// Encodes a full structure so it can be cut short below.
		final byte[] bytes = encode(context(), e -> e.putStructure(null, serverStatus()));
		// Dropping the last three bytes must give DecodingException, not a Java array or stream
		// exception.
		assertThrows(DecodingException.class,
				() -> new BinaryDecoder(context(), Arrays.copyOf(bytes, bytes.length - 3)).getStructure(null));
		// NodeId encoding byte 0x07 does not exist
		assertThrows(DecodingException.class, () -> new BinaryDecoder(new byte[] { 0x07, 0 }).getNodeId(null));
		// A string length far beyond the input
		assertThrows(DecodingException.class,
				() -> new BinaryDecoder(new byte[] { 0, 0, 0, 0x7F, 'a' }).getString(null));
		// Variant type 31 does not exist
		assertThrows(DecodingException.class, () -> new BinaryDecoder(new byte[] { 31 }).getVariant(null));
		// An ExtensionObject of an unknown encoding id
		assertThrows(DecodingException.class,
				() -> new BinaryDecoder(new byte[] { 0x01, 0x07, 0x01, 0x00, 0x01, 0, 0, 0, 0 }).getStructure(null));
	}
}
