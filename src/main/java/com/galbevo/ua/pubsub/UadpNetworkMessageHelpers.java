/*
 * Converts OPC UA PubSub UADP NetworkMessages between Java objects and their binary wire form, in
 * both directions. The Encoder writes the headers in a fixed order: version byte, ExtendedFlags1,
 * optional ExtendedFlags2, PublisherId, DataSetClassId, group header, payload header, timestamp
 * and security header. It then appends the payloads, encrypting them and adding a signature when
 * the keys require it. The Decoder reverses this in two stages: decodeMessage parses the headers,
 * checks the signature, decrypts and splits the payload into raw per-message byte strings, and
 * decodeAllPayloads then turns each raw payload into message content. Discovery sequence numbers
 * come from one per-PublisherId counter map shared by all threads.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedLong;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.DataSetMetaDataType;
import com.galbevo.ua.stack.core.MessageSecurityMode;
import com.galbevo.ua.stack.core.UadpNetworkMessageContentMask;
import com.galbevo.ua.stack.encoding.DecodingException;
import com.galbevo.ua.stack.encoding.EncoderContext;
import com.galbevo.ua.stack.encoding.binary.BinaryDecoder;
import com.galbevo.ua.stack.encoding.binary.BinaryEncoder;
import com.galbevo.ua.stack.transport.security.SecurityMode;
import com.galbevo.ua.stack.utils.CryptoUtil;
import com.galbevo.ua.stack.utils.bytebuffer.ByteBufferReadable;
import com.galbevo.ua.stack.utils.bytebuffer.ByteBufferWriteable;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SortedSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper class for decoding / encoding UADP NetworkMessages.
 */
abstract class UadpNetworkMessageHelpers {
	/**
	 * Bit masks for the DataSetFlags1 byte that decodeDataSetMessage reads first. Each mask is a
	 * single bit, tested with a bitwise AND.
	 */
	@SuppressWarnings("unused")
	private static final class DataSetMessageFlags {
		/*
		 * DataSetFlags1 bits
		 */
		private static final byte VALID = (byte) 0x01;
		/**
		 * Field encoding is chosen from this bit and DATA_VALUE. RAW_DATA is checked first, so if
		 * both bits are set the encoding is RawData. With neither bit set it is Variant.
		 */
		private static final byte RAW_DATA = (byte) 0x02;
		private static final byte DATA_VALUE = (byte) 0x04;
		private static final byte SEQUENCE_NUMBER_PRESENT = (byte) 0x08;
		private static final byte STATUS_PRESENT = (byte) 0x10;
		private static final byte MAJOR_VERSION_PRESENT = (byte) 0x20;
		private static final byte MINOR_VERSION_PRESENT = (byte) 0x40;
		private static final byte EXTENDED_FLAGS_PRESENT = (byte) 0x80;
	}

	/**
	 * decodeDataSetMessage applies STATUS_PRESENT and TIMESTAMP_PRESENT to the DataSetFlags2 byte.
	 * They decide whether a DateTime timestamp and a UInt16 picoseconds value follow the sequence
	 * number.
	 */
	@SuppressWarnings("unused")
	private static final class PublisherIdFlags {
		/**
		 * Bits 0-3
		 */
		private static final byte VERSION_MASK = (byte) 0x0F;

		/**
		 * Bit 4
		 */
		private static final byte STATUS_PRESENT = (byte) 0x10;

		/**
		 * Bit 5
		 */
		private static final byte TIMESTAMP_PRESENT = (byte) 0x20;
	}

	/**
	 * Masks for the ExtendedFlags1 byte. EXTENDED_FLAGS_FLAG is also OR-ed into the version byte
	 * to announce that ExtendedFlags1 follows, and tested in ExtendedFlags1 to announce
	 * ExtendedFlags2.
	 */
	@SuppressWarnings("unused")
	private static final class NetworkMessageFlags {
		private static final byte UADP_VERSION_FLAG = 1;

		private static final byte PUBLISHER_ID_FLAG = 2;

		private static final byte PUBLISHER_ID_TYPE_MASK = 3;

		private static final byte DATA_SET_CLASS_ID_FLAG = 4;

		/**
		 * PublisherId type bits
		 */
		private static final byte PUBLISHER_ID_TYPE_FULL_MASK = 7;

		private static final byte GROUP_HEADER_FLAG = 8;

		/**
		 * The value 0x10 is OR-ed into ExtendedFlags1 by the encoder whenever a security header is
		 * written. decodeMessage tests the same bit to decide whether a security flags byte is
		 * present.
		 */
		private static final byte PAYLOAD_HEADER_FLAG = 16;

		/**
		 * Timestamp Enabled
		 * <p>
		 * 0: disabled
		 * <p>
		 * 1: enabled
		 */
		private static final byte TIMESTAMP_FLAG = 32;

		/**
		 * PicoSecond Enabled
		 * <p>
		 * 0: disabled
		 * <p>
		 * 1: enabled
		 */
		private static final byte PICOSECONDS_FLAG = 64;

		/**
		 * Extended flags Enabled
		 * <p>
		 * 0: disabled
		 * <p>
		 * 1: enabled
		 */
		private static final byte EXTENDED_FLAGS_FLAG = (byte) 0x80;
	}

	/**
	 * Discovery request / response type bits
	 */
	@SuppressWarnings("unused")
	private static final class DiscoveryFlags {

		/**
		 * toByte and fromByte map the request types to bits 0x02, 0x04 and 0x08.
		 * decodeDiscoveryResponse checks these bits in that same order, so a byte with several of
		 * them set is classified by the lowest one.
		 */
		private static final byte DISCOVERY_FLAG_1 = (byte) 0x01;

		private static final byte DISCOVERY_FLAG_2 = (byte) 0x02;

		private static final byte DISCOVERY_FLAG_4 = (byte) 0x04;

		private static final byte DISCOVERY_FLAG_8 = (byte) 0x08;
	}

	/**
	 * After the group flags byte, the fields these bits announce are written and read in bit
	 * order: WriterGroupId (UInt16), GroupVersion (UInt32), NetworkMessageNumber (UInt16),
	 * SequenceNumber (UInt16).
	 */
	@SuppressWarnings("unused")
	private static final class GroupHeaderFlags {
		/**
		 * WriterGroupId Enabled
		 * <p>
		 * 0: disabled
		 * <p>
		 * 1: enabled
		 */
		private static final byte WRITER_GROUP_ID_FLAG = (byte) 0x01;

		/**
		 * GroupVersion Enabled
		 * <p>
		 * 0: disabled
		 * <p>
		 * 1: enabled
		 */
		private static final byte GROUP_VERSION_FLAG = (byte) 0x02;

		/**
		 * NetworkMessageNumber Enabled
		 * <p>
		 * 0: disabled
		 * <p>
		 * 1: enabled
		 */
		private static final byte NETWORK_MESSAGE_NUMBER_FLAG = (byte) 0x04;

		/**
		 * SequenceNumber Enabled
		 * <p>
		 * 0: disabled
		 * <p>
		 * 1: enabled
		 */
		private static final byte SEQUENCE_NUMBER_FLAG = (byte) 0x08;
	}

	@SuppressWarnings("unused")
	private static final class PayloadHeaderFlags {

		private static final byte PAYLOAD_SIZE_FLAG = (byte) 0x02;

		private static final byte PAYLOAD_WRITER_ID_FLAG = (byte) 0x04;

		private static final byte PAYLOAD_COUNT_FLAG = (byte) 0x08;
	}

	@SuppressWarnings("unused")
	private static final class MessageFlags {
		private static final byte ENCRYPTED_FLAG = (byte) 0x02;
	}

	/**
	 * The encoder sets SIGNED_FLAG for Sign and SIGNED_FLAG | ENCRYPTED_FLAG (0x03) for
	 * SignAndEncrypt. The decoder reads a token id and nonce only when SIGNED_FLAG is set.
	 * FORCE_KEY_RESET_FLAG is only read back into the decoded message.
	 */
	@SuppressWarnings("unused")
	private static final class SecurityFlags {

		/**
		 * Signed
		 * <p>
		 * 0 - message not signed
		 * <p>
		 * 1 - message signed
		 */
		private static final byte SIGNED_FLAG = (byte) 0x01;
		/**
		 * Enabled
		 * <p>
		 * 0 - no encryption
		 * <p>
		 * 1 - encryption on
		 */
		private static final byte ENCRYPTED_FLAG = (byte) 0x02;
		/**
		 * Force Key Reset
		 * <p>
		 * 0 - keep security token
		 * <p>
		 * 1 - new security token
		 */
		private static final byte FORCE_KEY_RESET_FLAG = (byte) 0x04;
	}

	/**
	 * Masks for the first byte of a NetworkMessage. The low nibble is the UADP version, and
	 * decodeMessage rejects any value other than uadpVersion. The upper bits announce the
	 * PublisherId, the group header, the payload header and ExtendedFlags1.
	 */
	@SuppressWarnings("unused")
	private static final class ExtendedNetworkFlags {
		/**
		 * Bits 0-3: UADP version
		 */
		private static final byte VERSION_MASK = (byte) 0x0F;

		/**
		 * Bit 4: PublisherId Enabled
		 * <p>
		 * 0: disabled
		 * <p>
		 * 1: enabled
		 */
		private static final byte PUBLISHER_ID_FLAG = (byte) 0x10;

		/**
		 * Bit 5: GroupHeader Enabled
		 * <p>
		 * 0: disabled
		 * <p>
		 * 1: enabled
		 */
		private static final byte GROUP_HEADER_FLAG = (byte) 0x20;

		/**
		 * Bit 6: PayloadHeader Enabled
		 * <p>
		 * 0: disabled
		 * <p>
		 * 1: enabled
		 */
		private static final byte PAYLOAD_HEADER_FLAG = (byte) 0x40;

		/**
		 * Bit 7: ExtendedFlags Enabled
		 * <p>
		 * 0: ExtendedFlags1 field shall not be present
		 * <p>
		 * 1: ExtendedFlags1 field shall be present
		 */
		private static final byte EXTENDED_FLAG = (byte) 0x80;
	}

	/**
	 * Used by the static log helpers below. Encoder and Decoder declare their own loggers, which
	 * shadow this one inside their bodies.
	 */
	private static final Logger logger = LoggerFactory.getLogger(UadpNetworkMessageHelpers.class);

	/**
	 * Supported UADP version
	 */
	private static final int uadpVersion = 1;

	/**
	 * Discovery request kinds carried in the discovery request flags byte. The constructor value
	 * is separate from the bit each kind maps to in toByte and fromByte.
	 */
	enum DiscoveryRequestType {
		@SuppressWarnings("unused")
		Reserved(0), PublisherServerEndpoints(1), DataSetMetaData(2), DataSetWriter_Configuration(3);

		/**
		 * Builds the flags byte by OR-ing one bit per requested type; Reserved contributes
		 * nothing. For example, {DataSetMetaData, DataSetWriter_Configuration} gives 0x04 | 0x08 =
		 * 0x0C, and an empty set gives 0.
		 */
		public static byte toByte(EnumSet<DiscoveryRequestType> requestTypes) {
			byte b = 0;
			if (requestTypes.contains(PublisherServerEndpoints)) {
				b = (byte) (b | (DiscoveryFlags.DISCOVERY_FLAG_2));
			}
			if (requestTypes.contains(DataSetMetaData)) {
				b = (byte) (b | (DiscoveryFlags.DISCOVERY_FLAG_4));
			}
			if (requestTypes.contains(DataSetWriter_Configuration)) {
				b = (byte) (b | (DiscoveryFlags.DISCOVERY_FLAG_8));
			}
			return b;
		}

		/**
		 * Inverse of toByte: 0x0C yields {DataSetMetaData, DataSetWriter_Configuration}. Bit 0x01
		 * and bits above 0x08 are ignored, so Reserved never appears in the result.
		 */
		public static EnumSet<DiscoveryRequestType> fromByte(byte b) {
			final EnumSet<DiscoveryRequestType> requestType = EnumSet.noneOf(DiscoveryRequestType.class);
			if ((b & (DiscoveryFlags.DISCOVERY_FLAG_2)) != 0) {
				requestType.add(PublisherServerEndpoints);
			}
			if ((b & (DiscoveryFlags.DISCOVERY_FLAG_4)) != 0) {
				requestType.add(DataSetMetaData);
			}
			if ((b & (DiscoveryFlags.DISCOVERY_FLAG_8)) != 0) {
				requestType.add(DataSetWriter_Configuration);
			}
			return requestType;
		}

		private final int value;

		DiscoveryRequestType(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	/**
	 * Logs the value as signed decimal and as hex. Formatter prints a negative byte as its
	 * unsigned value, so (byte) 0x81 logs as "-127 / 0x81".
	 */
	private static void logByte(String msg, byte n) {
		logger.debug("{} {} / {}", msg, n, String.format(Locale.ROOT, "0x%02x", n));
	}

	/**
	 * For a negative int, the %x conversion prints all eight hex digits, so -1 logs as 0xffffffff.
	 */
	private static void logInt(String msg, int n) {
		logger.debug("{} {} / {}", msg, n, String.format(Locale.ROOT, "0x%02x", n));
	}

	private static void logLong(String msg, long n) {
		logger.debug("{} {} / {}", msg, n, String.format(Locale.ROOT, "0x%02x", n));
	}

	private static void logShort(String msg, short n) {
		logger.debug("{} {} / {}", msg, n, String.format(Locale.ROOT, "0x%02x", n));
	}

	/**
	 * Encoders translate from Java Object structures to the underlying OPC UA Binary representation.
	 */
	protected static class Encoder {
		private static final Logger logger = LoggerFactory.getLogger(Encoder.class);

		/**
		 * Builds the body of a DataSetMetaData discovery response in the order
		 * decodeDiscoveryResponse reads it: type byte, sequence number, DataSetWriterId, metadata
		 * structure, status. It returns the encoded bytes together with the source values. No
		 * NetworkMessage header is added here. Any exception is logged and null is returned, so
		 * callers must check for null.
		 */
		public static PubSubUadpDataSetMetaDataMessage encodeDataSetMetaDataMessage(PublisherId publisherId,
				UnsignedShort dataSetWriterId, PubSubDataSetMetaDataConf conf, StatusCode status,
				NamespaceTable namespaceTable, EncoderContext context) {
			try {
				final ByteArrayOutputStream os = new ByteArrayOutputStream();
				final BinaryEncoder encoder = new BinaryEncoder(os);
				encoder.setEncoderContext(context);

				// DataSetMetaData response type
				encoder.putSByte(null, (byte) (1 << 2));
				// Sequence Number
				final UnsignedShort sequenceNumber = nextSequenceNumber(publisherId);
				// The sequence number is taken from the per-publisher counter before the rest is
				// encoded. A later failure therefore still advances the counter.
				encoder.putUInt16(null, sequenceNumber);
				// DataSetWriterId
				encoder.putUInt16(null, dataSetWriterId);
				// DataSetMetaData
				final DataSetMetaDataType msg = DataSetMetaDataConverter.toStructure(conf, namespaceTable);
				encoder.putStructure(null, msg);
				// StatusCode
				encoder.putStatusCode(null, status);

				// Encoded UADP version
				final PubSubUadpDataSetMetaDataMessage.Builder builder = PubSubUadpDataSetMetaDataMessage.builder();
				// The encoded bytes begin with 1 << 2 = 0x04, the bit decodeDiscoveryResponse
				// recognises as a DataSetMetaData response.
				builder.setEncoded(ByteString.valueOf(os.toByteArray()));
				builder.setSequenceNumber(sequenceNumber);
				builder.setDataSetWriterId(dataSetWriterId);
				builder.setDataSetMetaData(conf);
				builder.setStatusCode(status);
				builder.setPublisherId(publisherId);
				return builder.build();

			} catch (final Exception e) {
				logger.error("Failed writing a UadpDataSetMetaDataMessage", e);
			}

			return null;
		}

		/**
		 * Encodes the request body (request type 1, flags byte, length-prefixed array of
		 * DataSetWriterIds) and wraps it in a full NetworkMessage through encodeMessage. Any
		 * exception is logged and null is returned.
		 */
		public static ByteString encodeDiscoveryRequestMessage(List<UnsignedShort> dataSetWriterIds,
				PublisherId publisherId, UnsignedShort writerGroupId, EnumSet<DiscoveryRequestType> discoveryRequestTypes,
				EncoderContext context) {

			try {
				final ByteArrayOutputStream os = new ByteArrayOutputStream();
				final BinaryEncoder encoder = new BinaryEncoder(os);
				encoder.setEncoderContext(context);

				// RequestType
				encoder.put(null, UnsignedByte.ONE);

				// Discovery request flags
				encoder.putSByte(null, DiscoveryRequestType.toByte(discoveryRequestTypes));

				// ArrayOfDataSetWriterId
				encoder.putUInt16Array(null, dataSetWriterIds);

				// For the info object's encoded UADP version
				final UadpPublisherInformationRequestMessage.Builder builder = UadpPublisherInformationRequestMessage
						.newBuilder();
				builder.setEncoded(ByteString.valueOf(os.toByteArray()));
				// The builder receives the same writer ids and request types that were just
				// encoded, so the message object and its encoded bytes describe the same request.
				for (final UnsignedShort value : dataSetWriterIds) {
					builder.addDataSetWriterIds(value);
				}
				discoveryRequestTypes.forEach(builder::addRequestType);

				final UadpPublisherInformationRequestMessage msg = builder.build();
				final List<PubSubUadpMessageContent> payloads = new ArrayList<>();
				payloads.add(msg);

				// Only PublisherId is enabled in the content mask and the keys use
				// SecurityMode.NONE. As a result, no group header or nonce is written and the null
				// sequence number and group version are never read. The header carries discovery
				// bit 0x04 in ExtendedFlags2 and a single zero security flags byte.
				return encodeMessage(PubSubNetworkMessageType.DiscoveryRequest, publisherId, writerGroupId, null,
						UadpNetworkMessageContentMask.of(UadpNetworkMessageContentMask.PublisherId), null, 0, false, context,
						payloads, PubSubSecurityKeys.generateKey(SecurityMode.NONE));
			} catch (final Exception e) {
				logger.warn("Failed writing a UadpNetworkMessage", e);
			}
			return null;
		}

		/**
		 * Holds one counter per PublisherId, so each publisher wraps its metadata sequence numbers
		 * independently. ConcurrentHashMap lets concurrent encoders share it.
		 */
		private static Map<PublisherId, AtomicInteger> sequenceCounters = new ConcurrentHashMap<>();

		/**
		 * @param payloads the messages to encode, in the order to be transmitted
		 * @param keys the security keys that sign and encrypt the message
		 */
		public static ByteString encodeMessage(PubSubNetworkMessageType networkMessageType, PublisherId publisherId,
				UnsignedShort writerGroupId, UnsignedInteger groupVersion,
				UadpNetworkMessageContentMask networkMessageContentMask, UnsignedShort sequenceNumber,
				int networkMessageNumber, boolean isChunk, EncoderContext encoderContext,
				List<? extends PubSubUadpMessageContent> payloads, PubSubSecurityKeys keys) throws Exception {
			// Writes every header described by the type and content mask, then the payload section
			// and an optional signature. The result is built in one stream, and the signature is
			// computed over everything written before it. The payload list fixes both the order
			// and the count of DataSetMessages. For DataSetMessage type, each element is cast to
			// PubSubUadpDataSetMessage, so any other content type throws ClassCastException.
			final PubSubUadpMessageContent[] payloadArray = payloads.toArray(new PubSubUadpMessageContent[0]);
			// An empty payload list is rejected before any bytes are written.
			if (payloadArray.length == 0) {
				throw new PubSubException("No PubSubMessages in arguments, cannot encode a NetworkMessage");
			}
			final UnsignedShort[] dataSetWriterIds = new UnsignedShort[payloadArray.length];
			final PubSubUadpDataSetMessage[] dataSetMessages;
			if (networkMessageType == PubSubNetworkMessageType.DataSetMessage) {
				dataSetMessages = new PubSubUadpDataSetMessage[payloadArray.length];
				for (int i = 0; i < payloadArray.length; i++) {
					final PubSubUadpMessageContent pubSubMessage = payloadArray[i];
					dataSetMessages[i] = (PubSubUadpDataSetMessage) pubSubMessage;
					dataSetWriterIds[i] = dataSetMessages[i].getDataSetWriterId();
				}
			} else {
				// Discovery messages get an empty array. The DataSetClassId step and the
				// promoted-fields check, which look at this array, then see zero DataSetMessages.
				dataSetMessages = new PubSubUadpDataSetMessage[0];
			}

			/*
			 * Encode the message
			 */
			final ByteArrayOutputStream os = new ByteArrayOutputStream();
			final BinaryEncoder encoder = new BinaryEncoder(os);
			encoder.setEncoderContext(encoderContext);

			/* VersionFlags */
			byte versionFlags = uadpVersion;
			// The low nibble is version 1. For a DataSetMessage with PublisherId, GroupHeader and
			// PayloadHeader and a non-null id, the byte is 0x01 | 0x10 | 0x20 | 0x40 | 0x80 =
			// 0xF1. A discovery message with a PublisherId gives 0x91.
			if (networkMessageType == PubSubNetworkMessageType.DataSetMessage) {
				if (networkMessageContentMask.contains(UadpNetworkMessageContentMask.PublisherId)) {
					// When the mask asks for a PublisherId but the id is null, this bit stays
					// clear. The PublisherId step further down then throws NullPointerException
					// after the flag bytes are already written.
					if (publisherId != null) {
						versionFlags = (byte) (versionFlags | (ExtendedNetworkFlags.PUBLISHER_ID_FLAG));
					}
				}
				if (networkMessageContentMask.contains(UadpNetworkMessageContentMask.GroupHeader)) {
					versionFlags = (byte) (versionFlags | (ExtendedNetworkFlags.GROUP_HEADER_FLAG));
				}
				if (networkMessageContentMask.contains(UadpNetworkMessageContentMask.PayloadHeader)) {
					versionFlags = (byte) (versionFlags | (ExtendedNetworkFlags.PAYLOAD_HEADER_FLAG));
				}
			} else {
				if (networkMessageContentMask.contains(UadpNetworkMessageContentMask.PublisherId)) {
					if (publisherId != null) {
						versionFlags = (byte) (versionFlags | (ExtendedNetworkFlags.PUBLISHER_ID_FLAG));
					}
				}
			}
			// extended flags 1 are always present
			versionFlags = (byte) (versionFlags | (NetworkMessageFlags.EXTENDED_FLAGS_FLAG));

			encoder.putSByte(null, versionFlags);
			logByte("vf", versionFlags);

			// ExtendedFlags2 is needed for discovery messages, whose type bits live there, and for
			// promoted fields and chunks.
			boolean extendedFlags2 = networkMessageType != PubSubNetworkMessageType.DataSetMessage
					|| networkMessageContentMask.contains(UadpNetworkMessageContentMask.PromotedFields) || isChunk;

			/* Extended Flags 1 */
			byte flags1 = (byte) (0);
			// The low three bits carry the PublisherId type code that the decoder reads. For
			// example, UINT32 sets 2. UINT8 falls to the default case and leaves 0, which the
			// decoder reads back as a single byte. The code is set whenever an id exists, but the
			// decoder only looks at it when the version byte's PublisherId bit is set.
			if (publisherId != null) {
				switch (publisherId.getType()) {
					case STRING:
						flags1 = (byte) (flags1 | 4);
						break;
					case UINT16:
						flags1 = (byte) (flags1 | 1);
						break;
					case UINT32:
						flags1 = (byte) (flags1 | 2);
						break;
					case UINT64:
						flags1 = (byte) (flags1 | 3);
						break;
					default:
						// value = 0
				}
			}

			// Bit 0x08 marks a DataSetClassId. It is set only when at least one DataSetMessage
			// exists, matching the step that writes the Guid.
			if (networkMessageType == PubSubNetworkMessageType.DataSetMessage) {
				if (networkMessageContentMask.contains(UadpNetworkMessageContentMask.DataSetClassId)
						&& dataSetMessages.length > 0) {
					flags1 = (byte) (flags1 | 0x08);
				}
				// The security header bit is set for any secured DataSetMessage. Discovery
				// messages set it unconditionally in the else branch, because a security flags
				// byte is written for them even without security.
				if (keys.getSecurityMode() != SecurityMode.NONE) {
					flags1 = (byte) (flags1 | (NetworkMessageFlags.PAYLOAD_HEADER_FLAG));
				}
				if (networkMessageContentMask.contains(UadpNetworkMessageContentMask.Timestamp)) {
					flags1 = (byte) (flags1 | (NetworkMessageFlags.TIMESTAMP_FLAG));
				}
			} else {
				flags1 = (byte) (flags1 | (NetworkMessageFlags.PAYLOAD_HEADER_FLAG));
			}

			// Bit 0x80 tells decodeMessage that an ExtendedFlags2 byte follows.
			if (extendedFlags2) {
				flags1 = (byte) (flags1 | (NetworkMessageFlags.EXTENDED_FLAGS_FLAG));
			}
			encoder.putSByte(null, flags1);
			logByte("ef1", flags1);

			/* Extended Flags 2 */
			if (extendedFlags2) {
				byte flags2 = 0;
				if (isChunk) {
					// Bit 0 marks a chunk. Bits 2 and 3 mark DiscoveryRequest and
					// DiscoveryResponse, which decodeMessage uses to choose the message type.
					flags2 = (byte) (flags2 | (1 << 0));
				}
				switch (networkMessageType) {
					case DiscoveryRequest -> flags2 = (byte) (flags2 | (1 << 2));
					case DiscoveryResponse -> flags2 = (byte) (flags2 | (1 << 3));
					default -> {
					}
				}
				if (networkMessageType == PubSubNetworkMessageType.DataSetMessage) {
					// The promoted-fields bit is set only for exactly one DataSetMessage. With
					// several messages and PromotedFields in the mask, ExtendedFlags2 is still
					// written, just without this bit.
					if (networkMessageContentMask.contains(UadpNetworkMessageContentMask.PromotedFields)
							&& dataSetMessages.length == 1) {
						flags2 = (byte) (flags2 | (1 << 1));
					}
				}

				encoder.putSByte(null, flags2);
				logByte("ef2", flags2);
			}

			/* PublisherId */
			if (networkMessageContentMask.contains(UadpNetworkMessageContentMask.PublisherId)) {
				if (publisherId == null) {
					throw new NullPointerException("PublisherId is not set");
				}
				// The id is written in the width matching the type code placed in ExtendedFlags1:
				// a length-prefixed string, 2, 4, 8 or 1 bytes.
				switch (publisherId.getType()) {
					case STRING:
						encoder.putString(null, (String) publisherId.getValue());
						break;
					case UINT16:
						encoder.putUInt16(null, (UnsignedShort) publisherId.getValue());
						break;
					case UINT32:
						encoder.putUInt32(null, (UnsignedInteger) publisherId.getValue());
						break;
					case UINT64:
						encoder.putUInt64(null, (UnsignedLong) publisherId.getValue());
						break;
					case UINT8:
						encoder.putByte(null, (UnsignedByte) publisherId.getValue());
						break;
					default:
						throw new IllegalStateException("Unknown PublisherId type: " + publisherId.getType());
				}
			}

			/* DataSetClassId */
			if (networkMessageContentMask.contains(UadpNetworkMessageContentMask.DataSetClassId)) {
				// Only the first DataSetMessage's DataSetClassId is written. Discovery messages
				// have none, so nothing is written for them.
				if (dataSetMessages.length > 0) {
					encoder.putGuid(null, dataSetMessages[0].getDataSetClassId());
				}
			}

			/* GroupHeader */
			if (networkMessageType == PubSubNetworkMessageType.DataSetMessage) {
				// The group header exists only for DataSetMessages. Its flags byte records which
				// of the four optional fields follow, and they are then written in the same bit
				// order.
				if (networkMessageContentMask.contains(UadpNetworkMessageContentMask.GroupHeader)) {
					byte groupFlags = 0;
					if (networkMessageContentMask.contains(UadpNetworkMessageContentMask.WriterGroupId)) {
						groupFlags = (byte) (groupFlags | (GroupHeaderFlags.WRITER_GROUP_ID_FLAG));
					}
					if (networkMessageContentMask.contains(UadpNetworkMessageContentMask.GroupVersion)) {
						groupFlags = (byte) (groupFlags | (GroupHeaderFlags.GROUP_VERSION_FLAG));
					}
					if (networkMessageContentMask.contains(UadpNetworkMessageContentMask.NetworkMessageNumber)) {
						groupFlags = (byte) (groupFlags | (GroupHeaderFlags.NETWORK_MESSAGE_NUMBER_FLAG));
					}
					if (networkMessageContentMask.contains(UadpNetworkMessageContentMask.SequenceNumber)) {
						groupFlags = (byte) (groupFlags | (GroupHeaderFlags.SEQUENCE_NUMBER_FLAG));
					}

					encoder.putSByte(null, groupFlags);
					logByte("gf", groupFlags);

					if (networkMessageContentMask.contains(UadpNetworkMessageContentMask.WriterGroupId)) {
						encoder.put(null, writerGroupId);
					}
					if (networkMessageContentMask.contains(UadpNetworkMessageContentMask.GroupVersion)) {
						// A missing group version is written as 0, so the field keeps its fixed
						// 4-byte size.
						encoder.putUInt32(null, groupVersion == null ? UnsignedInteger.ZERO : groupVersion);
					}
					if (networkMessageContentMask.contains(UadpNetworkMessageContentMask.NetworkMessageNumber)) {
						// The caller's network message number is used only for a single Chunk-type
						// DataSetMessage. Any other case writes 1; with three DataSetMessages the
						// field is 1.
						if (dataSetMessages.length == 1
								&& dataSetMessages[0].getDataSetMessageType() == PubSubDataSetMessageType.Chunk) {
							encoder.put(null, UnsignedShort.valueOf(networkMessageNumber));
						} else {
							encoder.put(null, UnsignedShort.valueOf(1));
						}
					}
					if (networkMessageContentMask.contains(UadpNetworkMessageContentMask.SequenceNumber)) {
						// This is the caller's sequence number. Unlike metadata responses, it is
						// not drawn from sequenceCounters.
						encoder.put(null, sequenceNumber);
					}
				}

				/* PayloadHeader */
				if (networkMessageContentMask.contains(UadpNetworkMessageContentMask.PayloadHeader)) {
					// A chunk writes only the single DataSetWriterId, with no count. decodeMessage
					// mirrors this by keeping a count of 1 for chunks and reading one id.
					if (isChunk) {
						encoder.putUInt16(null, dataSetMessages[0].getDataSetWriterId());
					} else if (networkMessageType == PubSubNetworkMessageType.DataSetMessage) {
						// The count is cast to a byte and read back unsigned. For example, 200
						// messages are written as (byte) -56 and decoded as 200.
						encoder.putSByte(null, (byte) dataSetMessages.length);
						for (final PubSubUadpDataSetMessage pubSubUadpMessage : dataSetMessages) {
							encoder.putUInt16(null, pubSubUadpMessage.getDataSetWriterId());
						}
					}
				}
				// The timestamp is the encoding time and follows the payload header, the order
				// decodeMessage expects.
				if (networkMessageContentMask.contains(UadpNetworkMessageContentMask.Timestamp)) {
					final DateTime time = DateTime.currentTime();
					encoder.putDateTime(null, time);
					logLong("time", time.getValue());
				}
			}

			// The nonce stays null for unsecured messages. Encryption only runs under
			// SignAndEncrypt, where the block below has set it.
			byte[] nonce = null;

			// A security flags byte is written for every discovery message and for any secured
			// DataSetMessage. For an unsecured discovery message it is a single zero byte.
			if (networkMessageType != PubSubNetworkMessageType.DataSetMessage
					|| keys.getSecurityMode() != SecurityMode.NONE) {
				/* Security flags */
				byte securityFlags = 0;
				if (keys.getSecurityMode().getMessageSecurityMode() == MessageSecurityMode.Sign) {
					securityFlags = (byte) (securityFlags | SecurityFlags.SIGNED_FLAG);
				}
				if (keys.getSecurityMode().getMessageSecurityMode() == MessageSecurityMode.SignAndEncrypt) {
					securityFlags = (byte) (securityFlags | SecurityFlags.SIGNED_FLAG | SecurityFlags.ENCRYPTED_FLAG);
				}
				encoder.putSByte(null, securityFlags);
				logByte("sf", securityFlags);
				// The secured header holds a UInt32 token id (fixed at 1), a nonce length byte of
				// 8 and the 8 nonce bytes. sequenceNumber must be non-null here, or toShortBits
				// throws.
				if (keys.getSecurityMode() != SecurityMode.NONE) {
					// ID of the active security token or key
					encoder.putUInt32(null, new UnsignedInteger(1));
					// constant for all cases
					final int nonceLength = 8;
					encoder.putSByte(null, (byte) nonceLength);

					final byte[] nonceBytes = new byte[nonceLength];
					final ByteBuffer nonceBuffer = ByteBuffer.wrap(nonceBytes);
					nonceBuffer.order(ByteOrder.LITTLE_ENDIAN);
					final ByteBufferWriteable nonceSrc = new ByteBufferWriteable(nonceBuffer);
					final byte[] digest = CryptoUtil.createNonce(keys.getSecurityMode().getSecurityPolicy()
							.getSymmetricEncryptionAlgorithm()).getValue();
					// The message nonce is the first 4 bytes of a fresh random nonce followed by
					// the sequence number as a 4-byte little-endian int. It is written straight to
					// the stream, bypassing the encoder.
					nonceSrc.put(Arrays.copyOf(digest, 4));

					nonceSrc.putInt(sequenceNumber.toShortBits());
					os.write(nonceBytes);

					// The 16-byte IV is built from 4 key-nonce bytes and the 8 message-nonce
					// bytes; the last 4 bytes stay zero. decryptPayload builds the same layout on
					// the reading side.
					nonce = new byte[16];
					System.arraycopy(keys.getKeyNonce(), 0, nonce, 0, 4);
					System.arraycopy(nonceBytes, 0, nonce, 4, 8);
				}
			}

			// For a chunk, only the first payload's bytes are sent. Under SignAndEncrypt they are
			// encrypted into a buffer of equal length before being written.
			if (isChunk) {
				if (keys.getSecurityMode().getMessageSecurityMode() == MessageSecurityMode.SignAndEncrypt) {
					byte[] bytes = payloadArray[0].getEncoded().getValue();
					byte[] out = new byte[bytes.length];
					CryptoUtil.getCryptoProvider().encryptSymm(keys.getSecurityMode().getSecurityPolicy(),
							keys.getEncryptionKey(), nonce, bytes, 0, bytes.length, out, 0);
					os.write(out);
				} else {
					payloadArray[0].getEncoded().copyTo(os);
				}
				// The signature covers every byte written so far, from the version byte through
				// the payload, and is appended last. decodeMessage treats the trailing bytes as
				// the signature.
				if (keys.getSecurityMode().getMessageSecurityMode() == MessageSecurityMode.Sign
						|| keys.getSecurityMode().getMessageSecurityMode() == MessageSecurityMode.SignAndEncrypt) {
					byte[] bytes = os.toByteArray();
					byte[] out = new byte[keys.getSecurityMode().getSecurityPolicy().getSymmetricSignatureSize()];
					CryptoUtil.getCryptoProvider().signSymm(keys.getSecurityMode().getSecurityPolicy(),
							keys.getSignatureKey(), bytes, 0, bytes.length, out, 0);
					os.write(out);
				}
			} else {
				// Collects each payload's encoded bytes and sums their sizes so the whole payload
				// section can be built in one array.
				final List<byte[]> dataSetMessageBuffers = new ArrayList<>();

				// first add sizeof all payloads
				int size = 0;
				for (final PubSubUadpMessageContent pubSubMessage : payloadArray) {
					final byte[] bytes = pubSubMessage.getEncoded().getValue();
					size += bytes.length;
					dataSetMessageBuffers.add(bytes);
				}
				if (dataSetMessageBuffers.size() > 1) {
					size += dataSetMessageBuffers.size() * 4;
				}
				byte[] payload = new byte[size];

				final ByteBuffer buf = ByteBuffer.wrap(payload);
				final ByteBufferWriteable bufferWriteable = new ByteBufferWriteable(buf);
				bufferWriteable.order(ByteOrder.LITTLE_ENDIAN);

				// With more than one payload, a payload header (or a discovery type) causes each
				// payload length to be written first as a little-endian UInt16. decodeMessage
				// reads these lengths when its count is above one.
				if (dataSetMessageBuffers.size() > 1 && (networkMessageType != PubSubNetworkMessageType.DataSetMessage
						|| networkMessageContentMask.contains(UadpNetworkMessageContentMask.PayloadHeader))) {
					for (final byte[] dataSetMessageBuffer : dataSetMessageBuffers) {
						bufferWriteable.putShort((short) (dataSetMessageBuffer.length));
					}
				}
				for (final byte[] dataSetMessageBuffer : dataSetMessageBuffers) {
					bufferWriteable.put(dataSetMessageBuffer);
				}
				logger.debug("Payload {}", CryptoUtil.toHex(payload));
				// Under SignAndEncrypt the entire payload section, including the size prefixes, is
				// encrypted as one block into an output of the same length.
				if (keys.getSecurityMode().getMessageSecurityMode() == MessageSecurityMode.SignAndEncrypt) {
					byte[] out = new byte[payload.length];
					CryptoUtil.getCryptoProvider().encryptSymm(keys.getSecurityMode().getSecurityPolicy(),
							keys.getEncryptionKey(), nonce, payload, 0, payload.length, out, 0);
					os.write(out);
				} else {
					os.write(payload);
				}
				// As in the chunk path, the signature covers the header plus the encrypted or
				// plain payload and is appended after it.
				if (keys.getSecurityMode().getMessageSecurityMode() == MessageSecurityMode.Sign
						|| keys.getSecurityMode().getMessageSecurityMode() == MessageSecurityMode.SignAndEncrypt) {
					byte[] bytes = os.toByteArray();
					byte[] out = new byte[keys.getSecurityMode().getSecurityPolicy().getSymmetricSignatureSize()];
					CryptoUtil.getCryptoProvider().signSymm(keys.getSecurityMode().getSecurityPolicy(),
							keys.getSignatureKey(), bytes, 0, bytes.length, out, 0);
					os.write(out);
				}
			}

			final ByteString result = ByteString.from(os);
			logger.debug("encodeMessage({}): {}", networkMessageType, result);
			return result;
		}

		/**
		 * Returns the next per-publisher sequence number: 1 for a new publisher, counting up to
		 * 65535, then 0. When incrementAndGet reaches 65536, the counter is reset to 0 with
		 * compareAndSet and 0 is returned, so the next call gives 1. ConcurrentHashMap rejects
		 * null keys, so a null publisherId throws NullPointerException.
		 */
		private static UnsignedShort nextSequenceNumber(PublisherId publisherId) {
			AtomicInteger seq = sequenceCounters.get(publisherId);
			if (seq == null) {
				seq = new AtomicInteger(0);
				// putIfAbsent settles the race between two threads creating a counter for the same
				// publisher; the loser adopts the stored counter.
				final AtomicInteger prev = sequenceCounters.putIfAbsent(publisherId, seq);
				if (prev != null) {
					seq = prev;
				}
			}
			int i = seq.incrementAndGet();
			if (i > 0xFFFF) {
				// If another thread changed the counter after this increment, compareAndSet fails
				// and the method retries with a fresh value.
				if (seq.compareAndSet(i, 0)) {
					i = 0;
				} else {
					// The counter has been incremented concurrently and not set by us, try again.
					return nextSequenceNumber(publisherId);
				}
			}
			return UnsignedShort.valueOf(i);
		}
	}

	/**
	 * Decoders translate from OPC UA Binary representation to Java Object structures.
	 */
	protected static class Decoder {
		private static final Logger logger = LoggerFactory.getLogger(Decoder.class);

		/**
		 * Reads fieldCount fields. In a DataDeltaFrame each field is preceded by its UInt16 index
		 * into the metadata; otherwise the loop position is the index. For example, a delta frame
		 * with indices 5 and 9 fills the entries for metadata fields 5 and 9.
		 */
		private static void decodeDataSetFields(PubSubDataSetMetaDataConf conf,
				PubSubUadpDataSetMessage.Builder dataSetMessageBuilder,
				BinaryDecoder decoder, PubSubDataSetMessageType dataSetMessageType,
				PubSubFieldEncodingType fieldEncodingType, UnsignedShort fieldCount) throws DecodingException {
			for (int i = 0; i < fieldCount.getValue(); i++) {
				final int fieldIndex;

				if (dataSetMessageType == PubSubDataSetMessageType.DataDeltaFrame) {
					final UnsignedShort rawIndex = decoder.getUInt16(null);
					fieldIndex = rawIndex.intValue();
				} else {
					fieldIndex = i;
				}

				decodeField(conf, dataSetMessageBuilder, decoder, fieldEncodingType, fieldIndex);
			}
		}

		/**
		 * Decodes one DataSetMessage body. The order is DataSetFlags1, optional DataSetFlags2,
		 * sequence number, timestamp, picoseconds, status, major and minor version, then the field
		 * count and fields. It never throws: any failure is stored as an error on a message marked
		 * invalid.
		 */
		private static PubSubUadpDataSetMessage decodeDataSetMessage(ByteString pubSubMessage,
				PubSubDataSetMetaDataConf conf, UUID dataSetClassId, UnsignedShort dataSetWriterId,
				EncoderContext context) {
			final PubSubUadpDataSetMessage.Builder builder = new PubSubUadpDataSetMessage.Builder();
			builder.setDataSetMetaData(conf);

			try {
				builder.setDataSetWriterId(dataSetWriterId);
				builder.setDataSetClassId(dataSetClassId);

				final BinaryDecoder decoder = new BinaryDecoder(pubSubMessage.getValue());
				decoder.setEncoderContext(context);

				// DataSetFlags1
				final byte flags1 = decoder.getSByte(null);

				// check validity
				boolean valid = (flags1 & DataSetMessageFlags.VALID) != 0;
				// A message without the valid bit is returned at once, with no fields and no
				// encoded bytes attached.
				if (!valid) {
					final String errorMsg = "Received a DataSetMessage that has been marked invalid. Skipping contents.";
					logger.trace(errorMsg);
					builder.setIsValid(false);
					builder.setError(new PubSubException(
							"Received a DataSetMessage that has been marked invalid. Skipping contents."));

					return builder.build();
				}
				builder.setIsValid(true);

				// FieldEncoding
				final boolean fieldEncodingRawData = (flags1 & DataSetMessageFlags.RAW_DATA) != 0;
				final boolean fieldEncodingDataValue = (flags1 & DataSetMessageFlags.DATA_VALUE) != 0;
				final PubSubFieldEncodingType fieldEncodingType;
				if (fieldEncodingRawData) {
					fieldEncodingType = PubSubFieldEncodingType.RawData;
				} else if (fieldEncodingDataValue) {
					fieldEncodingType = PubSubFieldEncodingType.DataValue;
				} else {
					fieldEncodingType = PubSubFieldEncodingType.Variant;
				}
				builder.setFieldEncodingType(fieldEncodingType);

				final boolean dataSetMessageSequenceNumberFlag = (flags1 & DataSetMessageFlags.SEQUENCE_NUMBER_PRESENT) != 0;
				final boolean dataSetMessageStatusFlag = (flags1 & DataSetMessageFlags.STATUS_PRESENT) != 0;
				final boolean dataSetMessageMajorVersionFlag = (flags1 & DataSetMessageFlags.MAJOR_VERSION_PRESENT) != 0;
				final boolean dataSetMessageMinorVersionFlag = (flags1 & DataSetMessageFlags.MINOR_VERSION_PRESENT) != 0;

				final byte flags2;
				final boolean extendedFlags = (flags1 & DataSetMessageFlags.EXTENDED_FLAGS_PRESENT) != 0;
				if (extendedFlags) {
					flags2 = decoder.getSByte(null);
				} else {
					flags2 = 0;
				}
				// The low nibble of DataSetFlags2 gives the message type. Without DataSetFlags2
				// the type is valueOf(0).
				PubSubDataSetMessageType dataSetMessageType = PubSubDataSetMessageType.valueOf(flags2 & 0x0F);
				logger.debug("DatasetMessageType=" + dataSetMessageType);
				builder.setDataSetMessageType(dataSetMessageType);

				final boolean timestampPresent = (flags2 & PublisherIdFlags.STATUS_PRESENT) != 0;
				final boolean picoSecondsPresent = (flags2 & PublisherIdFlags.TIMESTAMP_PRESENT) != 0;

				if (dataSetMessageSequenceNumberFlag) {
					final UnsignedShort messageSequenceNumber = decoder.getUInt16(null);
					builder.setMessageSequenceNumber(messageSequenceNumber);
					logger.debug("DataSet Message Sequence Number: {}", messageSequenceNumber);
				}
				if (timestampPresent) {
					final DateTime timeStamp = decoder.getDateTime(null);
					builder.setTimestamp(timeStamp);
					logger.debug("DataSet Timestamp: {}", timeStamp);
				}
				if (picoSecondsPresent) {
					final UnsignedShort picoSeconds = decoder.getUInt16(null);
					builder.setPicoSeconds(picoSeconds);
					logger.debug("DataSet PicoSeconds: {}", picoSeconds);
				}
				if (dataSetMessageStatusFlag) {
					// The status is a UInt16 holding the high 16 bits of a StatusCode. For
					// example, 0x8000 becomes code bits 0x80000000.
					final StatusCode statusCode = StatusCode.getFromBits(decoder.getUInt16(null).getValue() << 16);
					builder.setStatus(statusCode);
					logger.debug("DataSet StatusCode: {}", statusCode);
				}

				if (dataSetMessageMajorVersionFlag) {
					final UnsignedInteger major = decoder.getUInt32(null);
					builder.setMajorVersion(major);
					logger.debug("DataSet Major Version: {}", major);
				}
				if (dataSetMessageMinorVersionFlag) {
					final UnsignedInteger minor = decoder.getUInt32(null);
					builder.setMinorVersion(minor);
					logger.debug("DataSet Minor Version: {}", minor);
				}

				// The field count is read for every encoding. decodeField only handles DataValue
				// and Variant, so RawData fields end in the exception path and an invalid message.
				final UnsignedShort fieldCount = decoder.getUInt16(null);

				decodeDataSetFields(conf, builder, decoder, dataSetMessageType, fieldEncodingType, fieldCount);

				// The original bytes are attached only on success.
				builder.setEncoded(pubSubMessage);
				return builder.build();
			} catch (final Exception e) {
				logger.trace("Error while decoding", e);
				builder.setIsValid(false);
				builder.setError(e);
			}

			return builder.build();
		}

		/**
		 * The field is named after its metadata entry at fieldIndex. When no metadata exists or
		 * the index is past its end, a placeholder is used instead, for example "<Field#007>" for
		 * index 7.
		 */
		private static void decodeField(PubSubDataSetMetaDataConf metaData,
				PubSubUadpDataSetMessage.Builder dataSetMessageBuilder,
				BinaryDecoder decoder, PubSubFieldEncodingType fieldEncodingType, int fieldIndex)
				throws DecodingException {
			final DataValue dataValue;
			final String metaDataFieldName;

			if (metaData == null) {
				metaDataFieldName = String.format(Locale.US, "<Field#%03d>", fieldIndex);
			} else {
				if (fieldIndex >= metaData.getFields().size()) {
					metaDataFieldName = String.format(Locale.US, "<Field#%03d>", fieldIndex);
				} else {
					final PubSubFieldMetaDataConf fieldMetadata = metaData.getFields().get(fieldIndex);

					metaDataFieldName = fieldMetadata.getName();
				}
			}

			// A DataValue-encoded field is read whole. A Variant-encoded field is wrapped in a
			// DataValue so both cases share the same conversion.
			switch (fieldEncodingType) {
				case DataValue:
					dataValue = decoder.getDataValue(null);
					break;
				case Variant:
					final Variant variant = decoder.getVariant(null);
					dataValue = new DataValue(variant);
					break;
				default:
					throw new IllegalArgumentException("Invalid encodingType: " + fieldEncodingType);
			}

			dataSetMessageBuilder.putDataSetFields(metaDataFieldName, toPubSubDataValue(dataValue, fieldEncodingType));
			logger.debug("DataValue (#{}: {}) = {}", fieldIndex, metaDataFieldName, dataValue);

		}

		/**
		 * Parses a discovery request body written by encodeDiscoveryRequestMessage. A request type
		 * other than 1 only logs a warning. Exceptions other than DecodingException are wrapped in
		 * DecodingException.
		 */
		private static PubSubUadpMessageContent decodeDiscoveryRequest(ByteString buf, EncoderContext encoderContext)
				throws DecodingException {
			try {
				final ByteBuffer inBuffer = ByteBuffer.wrap(buf.getValue());
				inBuffer.order(ByteOrder.LITTLE_ENDIAN);
				final ByteBufferReadable input = new ByteBufferReadable(inBuffer);

				final BinaryDecoder decoder = new BinaryDecoder(input);
				decoder.setEncoderContext(encoderContext);

				final UadpPublisherInformationRequestMessage.Builder builder = new UadpPublisherInformationRequestMessage.Builder();

				final UnsignedByte requestType = decoder.getByte(null);
				if (!UnsignedByte.ONE.equals(requestType)) {
					// anyway we only support 1 as request type
					logger.warn("Received RequestType was not 1, was: {}", requestType);
				}
				final byte requestFlags = decoder.getSByte(null);
				final EnumSet<DiscoveryRequestType> set = DiscoveryRequestType.fromByte(requestFlags);
				set.forEach(builder::addRequestType);

				// it is a sequence of elements
				if (set.contains(DiscoveryRequestType.DataSetWriter_Configuration)
						|| set.contains(DiscoveryRequestType.DataSetMetaData)) {
					final UnsignedShort[] dataSetWriterIds = decoder.getUInt16Array(null);
					for (final UnsignedShort dataSetWriterId : dataSetWriterIds) {
						builder.addDataSetWriterIds(dataSetWriterId);
					}
				}

				return builder.build();
			} catch (DecodingException e) {
				throw e;
			} catch (Exception e) {
				throw new DecodingException("Failed to decode UadpDiscoveryMessage", e);
			}
		}

		/**
		 * Parses a discovery response body. A flags byte and a UInt16 sequence number come first,
		 * then the body chosen by the lowest set bit among 0x02, 0x04 and 0x08. Only the 0x04
		 * DataSetMetaData form, as written by encodeDataSetMetaDataMessage, is decoded; the other
		 * forms throw DecodingException.
		 */
		private static PubSubUadpMessageContent decodeDiscoveryResponse(ByteString buf, NamespaceTable namespaceTable,
				EncoderContext encoderContext, PublisherId publisherId) throws DecodingException {
			try {
				final ByteBuffer inBuffer = ByteBuffer.wrap(buf.getValue());
				inBuffer.order(ByteOrder.LITTLE_ENDIAN);
				final ByteBufferReadable input = new ByteBufferReadable(inBuffer);

				final BinaryDecoder decoder = new BinaryDecoder(input);
				decoder.setEncoderContext(encoderContext);

				final byte flags1 = decoder.getSByte(null);
				final UnsignedShort sequenceNumber = decoder.getUInt16(null);
				if ((flags1 & DiscoveryFlags.DISCOVERY_FLAG_2) != 0) {
					// server Endpoints
					throw new DecodingException("Server Endpoints discovery response message not yet supported");
				} else if ((flags1 & DiscoveryFlags.DISCOVERY_FLAG_4) != 0) {
					// dataSetMetaData
					final PubSubUadpDataSetMetaDataMessage.Builder builder = new PubSubUadpDataSetMetaDataMessage.Builder();
					builder.setSequenceNumber(sequenceNumber);
					final UnsignedShort dataSetWriterId = decoder.getUInt16(null);
					builder.setDataSetWriterId(dataSetWriterId);
					// A structure of any other type fails this cast. The resulting
					// ClassCastException is wrapped into a DecodingException by the outer catch.
					final DataSetMetaDataType metaData = (DataSetMetaDataType) decoder.getStructure(null);
					builder.setDataSetMetaData(
							DataSetMetaDataConverter.fromStructure(metaData, namespaceTable, publisherId, dataSetWriterId));
					final StatusCode statusCode = decoder.getStatusCode(null);
					builder.setStatusCode(statusCode);
					builder.setPublisherId(publisherId);
					return builder.build();
				} else if ((flags1 & DiscoveryFlags.DISCOVERY_FLAG_8) != 0) {
					// configuration
					throw new DecodingException("DataSetWriter Configuration discovery response message not yet supported");
				} else {
					throw new DecodingException("Unknown discovery response message: " + flags1);
				}

			} catch (DecodingException e) {
				throw e;
			} catch (Exception e) {
				throw new DecodingException(e, "Failed to decode UadpDiscoveryMessage");
			}
		}

		/**
		 * Decodes one raw payload into a one-element list, dispatching on the message type. For
		 * DataSetMessage type it produces a chunk when isChunks is set and a full DataSetMessage
		 * otherwise.
		 */
		private static List<PubSubUadpMessageContent> decodeContent(ByteString mutableBuffer,
				Iterable<? extends PubSubUadpReaderGroupConf<?>> readerGroups, NamespaceTable table,
				EncoderContext encoderContext, boolean isChunks, PubSubNetworkMessageType messageType,
				PublisherId publisherId, UUID dataSetClassId, UnsignedShort writerGroupId,
				UnsignedShort dataSetWriterId, PubSubDataSetMetaDataConf dataSetMetaData) throws DecodingException {
			final List<PubSubUadpMessageContent> dstPayload = new ArrayList<>();
			switch (messageType) {
				case DataSetMessage:
					if (isChunks) {
						dstPayload.add(decodeChunk(mutableBuffer, encoderContext));
					} else {
						dstPayload.add(decodeDataSetMessage(
								mutableBuffer, dataSetMetaData, dataSetClassId, dataSetWriterId, encoderContext));
					}

					break;
				case DiscoveryRequest:
					dstPayload.add(decodeDiscoveryRequest(mutableBuffer, encoderContext));
					break;
				case DiscoveryResponse:
					dstPayload.add(decodeDiscoveryResponse(mutableBuffer, table, encoderContext, publisherId));
					break;
				default:
					throw new RuntimeException("Unknown message type: " + messageType);
			}
			return dstPayload;
		}

		/**
		 * Decrypts the message payload with the given security keys. The result is not checked.
		 *
		 * @param readerGroupKeys the security keys that are used to decrypt the payload
		 * @return the decrypted payload
		 * @throws ServiceResultException
		 */
		@Deprecated
		private static ByteString decryptPayload(ByteString body, byte[] nonce, int nonceLength,
				PubSubSecurityKeys readerGroupKeys) throws ServiceResultException {
			// Builds the same 16-byte IV as the encoder: 4 key-nonce bytes followed by nonceLength
			// message-nonce bytes, with the rest left zero. A nonceLength above 12 overruns the
			// array and throws.
			final ByteString result = null;

			// get the key nonce
			final byte[] key = new byte[16];
			System.arraycopy(readerGroupKeys.getKeyNonce(), 0, key, 0, 4);
			//append message nonce
			System.arraycopy(nonce, 0, key, 4, nonceLength);
			byte[] out = null;
			// The plaintext buffer has the ciphertext's length, so the returned payload keeps the
			// same size.
			out = new byte[body.getLength()];
			CryptoUtil.getCryptoProvider().decryptSymm(
					readerGroupKeys.getSecurityMode().getSecurityPolicy(), readerGroupKeys.getEncryptionKey(),
					key, body.getValue(), 0, body.getLength(), out, 0);
			return ByteString.valueOf(out);
		}

		/**
		 * Recomputes the signature over the first signedLength bytes and compares it with
		 * MessageDigest.isEqual. A mismatch in value or length throws DecodingException.
		 */
		private static void verifySignature(byte[] buffer, int signedLength, ByteString signature,
				PubSubSecurityKeys readerGroupKeys) throws ServiceResultException, DecodingException {
			final byte[] expected = new byte[readerGroupKeys.getSecurityMode().getSecurityPolicy()
					.getSymmetricSignatureSize()];
			CryptoUtil.getCryptoProvider().signSymm(readerGroupKeys.getSecurityMode().getSecurityPolicy(),
					readerGroupKeys.getSignatureKey(), buffer, 0, signedLength, expected, 0);
			if (!MessageDigest.isEqual(expected, signature.getValue())) {
				throw new DecodingException("Signature of the UadpNetworkMessage does not match");
			}
		}

		/**
		 * Reads the next payload from the shared cursor, so successive calls consume the payloads
		 * in order.
		 */
		private static ByteString readRawPayload(ByteBufferReadable from, UnsignedShort[] payloadLengths,
				int payloadIndex) {
			final byte[] rawPayload = new byte[payloadLengths[payloadIndex].intValue()];
			from.get(rawPayload, 0, payloadLengths[payloadIndex].intValue());
			return ByteString.valueOf(rawPayload);
		}

		/**
		 * Converts a decoded DataValue into the PubSub value object. A Variant-encoded field that
		 * carries a StatusCode is stored only as that status, with no value.
		 */
		private static PubSubDataValue toPubSubDataValue(DataValue dataValue, PubSubFieldEncodingType fieldEncodingType) {
			final PubSubDataValue.Builder pubSubBuilder = PubSubDataValue.builder();
			pubSubBuilder.setEncodingType(fieldEncodingType);
			Variant variant = dataValue.getValue();
			if (fieldEncodingType == PubSubFieldEncodingType.Variant
					&& StatusCode.class.equals(variant.getCompositeClass())) {
				pubSubBuilder.setStatusCode((StatusCode) variant.getValue());
			} else {
				pubSubBuilder.setValue(variant);
				pubSubBuilder.setStatusCode(dataValue.getStatusCode());
			}

			if (dataValue.getServerTimestamp() != null) {
				// Timestamps go through getTimeInMillis, so any precision finer than a millisecond
				// is dropped.
				pubSubBuilder.setServerTimestamp(Instant.ofEpochMilli(dataValue.getServerTimestamp().getTimeInMillis()));
			}
			if (dataValue.getSourceTimestamp() != null) {
				pubSubBuilder.setSourceTimestamp(Instant.ofEpochMilli(dataValue.getSourceTimestamp().getTimeInMillis()))
						.build();
			}
			return pubSubBuilder.build();
		}

		/**
		 * A chunk header is 10 bytes: UInt16 sequence number, UInt32 offset and UInt32 total size.
		 * Everything after it is chunk data; a 30-byte buffer yields 20 data bytes.
		 */
		static UadpChunkMessage decodeChunk(ByteString buffer, EncoderContext context) throws DecodingException {
			try {
				final byte[] bytes = buffer.getValue();
				final ByteBuffer inBuffer = ByteBuffer.wrap(bytes);
				inBuffer.order(ByteOrder.LITTLE_ENDIAN);
				final ByteBufferReadable input = new ByteBufferReadable(inBuffer);

				final BinaryDecoder decoder = new BinaryDecoder(input);
				decoder.setEncoderContext(context);

				final UadpChunkMessage.Builder builder = new UadpChunkMessage.Builder();

				// 1) DataSetMessageSequenceNumber (16bit)
				final UnsignedShort messageSequenceNumber = decoder.getUInt16(null);
				builder.setMessageSequenceNumber(messageSequenceNumber);

				// 2) ChunkOffset (32bit)
				final UnsignedInteger chunkOffset = decoder.getUInt32(null);
				builder.setChunkOffset(chunkOffset);

				// 3) TotalSize (32bit)
				final UnsignedInteger totalSize = decoder.getUInt32(null);
				builder.setTotalSize(totalSize);

				logger.debug("Chunk sequence number: {}. Offset: {}. Total size: {}", messageSequenceNumber.intValue(),
						chunkOffset.intValue(), totalSize.intValue());

				// chunk data
				builder.setChunkData(ByteString.valueOf(Arrays.copyOfRange(bytes, inBuffer.position(), bytes.length)));

				return builder.build();
			} catch (DecodingException e) {
				throw e;
			} catch (Exception e) {
				throw new DecodingException("Failed to decode UadpChunkMessage", e);
			}
		}

		/**
		 * Concatenates the chunk data in the sorted set's iteration order and decodes the result
		 * as one DataSetMessage. Offsets and total size are not checked here.
		 */
		static PubSubUadpDataSetMessage reassembleChunks(SortedSet<UadpChunkMessage> collection, PubSubDataSetMetaDataConf conf,
				UUID dataSetClassId, UnsignedShort dataSetWriterId, EncoderContext encoderContext) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			for (UadpChunkMessage chunkMessage : collection) {
				chunkMessage.getChunkData().copyTo(baos);
			}
			return decodeDataSetMessage(ByteString.from(baos), conf, dataSetClassId, dataSetWriterId,
					encoderContext);
		}

		/**
		 * Decodes the headers of a UADP NetworkMessage and splits its payload into the raw DataSetMessage payloads.
		 * <p>
		 * The headers are read in this order: version flags, extended flags, PublisherId, DataSetClassId, group
		 * header, payload header, timestamp, picoseconds, promoted fields and security header.
		 * </p>
		 * For DataSetMessages the raw payloads are only extracted if a DataSetReader of the given reader groups
		 * matches the PublisherId, WriterGroupId, DataSetWriterIds and DataSetClassId of the message.
		 *
		 * @param mutableBuffer is the buffer that contains the (maybe) encoded data.
		 * @param readerGroups  the configuration of the reader group
		 * @return the decoded NetworkMessage with its raw payloads
		 */
		static PubSubUadpNetworkMessage decodeMessage(ByteString mutableBuffer,
				Iterable<? extends PubSubUadpReaderGroupConf<?>> readerGroups,
				PubSubSecurityKeys readerGroupKeys,
				NamespaceTable namespaceTable, EncoderContext context) throws Exception {
			logger.debug("decodeMessage: {}", mutableBuffer);

			// Positions used below for slicing the nonce, payload and signature refer to this
			// array, which also backs inBuffer.
			final byte[] buffer = mutableBuffer.getValue();

			final PubSubUadpNetworkMessage.Builder builder = PubSubUadpNetworkMessage.builder();

			try {
				final ByteBuffer inBuffer = ByteBuffer.wrap(buffer);
				inBuffer.order(ByteOrder.LITTLE_ENDIAN);
				final ByteBufferReadable input = new ByteBufferReadable(inBuffer);

				final BinaryDecoder decoder = new BinaryDecoder(input);
				decoder.setEncoderContext(context);

				logger.debug("Reading UADP NetworkMessage from bytes...");

				// The low nibble must equal uadpVersion, otherwise decoding stops with a
				// DecodingException.
				final byte versionFlags = decoder.getSByte(null);
				final int version = versionFlags & 0x0F;
				if (version != uadpVersion) {
					throw new DecodingException(new StringBuilder()
							.append("Received NetworkMessage with UADP Version: ").append(version)
							.append(", but the supported version is: ").append(uadpVersion).toString());
				} else {
					builder.setUadpVersion(version);
				}
				final boolean publisherIdFlag = (versionFlags & ExtendedNetworkFlags.PUBLISHER_ID_FLAG) != 0;
				final boolean groupHeaderFlag = (versionFlags & ExtendedNetworkFlags.GROUP_HEADER_FLAG) != 0;
				final boolean payloadHeaderFlag = (versionFlags & ExtendedNetworkFlags.PAYLOAD_HEADER_FLAG) != 0;
				// Without bit 0x80, ExtendedFlags1 and ExtendedFlags2 count as 0. The message is
				// then an unsecured, non-chunked DataSetMessage with no class id or timestamp.
				final boolean extendedFlags1 = (versionFlags & NetworkMessageFlags.EXTENDED_FLAGS_FLAG) != 0;

				final byte ef1;
				if (extendedFlags1) {
					ef1 = decoder.getSByte(null);
				} else {
					ef1 = 0;
				}
				logByte("ef1", ef1);

				// Bit 0x08 marks a DataSetClassId and bit 0x10 a security header, matching the
				// bits the encoder sets in ExtendedFlags1.
				final boolean dataSetClassIdFlag = (ef1 & 0x08) != 0;
				final boolean securityHeaderFlag = (ef1 & 0x10) != 0;
				final boolean timestampFlag = (ef1 & NetworkMessageFlags.TIMESTAMP_FLAG) != 0;
				final boolean picoSecondFlag = (ef1 & NetworkMessageFlags.PICOSECONDS_FLAG) != 0;
				final boolean extendedFlags2 = (ef1 & NetworkMessageFlags.EXTENDED_FLAGS_FLAG) != 0;

				final byte ef2;
				if (extendedFlags2) {
					ef2 = decoder.getSByte(null);
				} else {
					ef2 = 0;
				}
				logByte("ef2", ef2);
				boolean isChunk = (ef2 & 1) != 0;
				builder.setIsChunk(isChunk);

				PubSubNetworkMessageType messageType = PubSubNetworkMessageType.DataSetMessage;
				boolean discoveryRequest = (ef2 & (1 << 2)) != 0;
				boolean discoveryResponse = (ef2 & (1 << 3)) != 0;

				// If both discovery bits are set, the message is treated as a request.
				if (discoveryRequest) {
					messageType = PubSubNetworkMessageType.DiscoveryRequest;
				} else if (discoveryResponse) {
					messageType = PubSubNetworkMessageType.DiscoveryResponse;
				}
				logger.debug("Received NetworkMessage of type {}", messageType);
				builder.setNetworkMessageType(messageType);
				boolean promotedFieldsFlag = (ef2 & 2) != 0;

				final PublisherId publisherId;
				if (publisherIdFlag) {
					// The type code comes from the low three bits of ExtendedFlags1. For example,
					// 0x12 gives code 2, a UInt32 id, and also carries the security header bit.
					switch ((byte) (ef1 & NetworkMessageFlags.PUBLISHER_ID_TYPE_FULL_MASK)) {
						case 1:
							// UInt16 e.g. 716D
							final UnsignedShort uint16 = decoder.getUInt16(null);
							publisherId = PublisherId.of(uint16);
							break;
						case 2:
							// UInt32 e.g. 42317E00
							final UnsignedInteger uint32 = decoder.getUInt32(null);
							publisherId = PublisherId.of(uint32);
							break;
						case 3:
							final UnsignedLong uint64 = decoder.getUInt64(null);
							publisherId = PublisherId.of(uint64);
							break;
						case 4:
							// String e.g. 0E4F7274557347617465776179
							final String str = decoder.getString(null);
							publisherId = PublisherId.of(str);
							break;
						default:
							// 0
							final UnsignedByte uint8 = decoder.getByte(null);
							publisherId = PublisherId.of(uint8);
							break;
					}
					builder.setPublisherId(publisherId);
					logger.debug("PublisherId: {}", publisherId);
				} else {
					publisherId = null;
				}

				final UUID dataSetClassId;
				if (dataSetClassIdFlag) {
					dataSetClassId = decoder.getGuid(null);
					builder.setDataSetClassId(dataSetClassId);
					logger.debug("DataSetClassId: {}", dataSetClassId);
				} else {
					dataSetClassId = null;
				}

				final UnsignedShort writerGroupId;
				int networkMessageNumber = 0;
				if (groupHeaderFlag) {
					// part 2 - Group header
					// WriterGroupID - UInt16

					final byte groupFlags = decoder.getSByte(null);
					logByte("gh", groupFlags);
					if ((groupFlags & GroupHeaderFlags.WRITER_GROUP_ID_FLAG) != 0) {
						writerGroupId = decoder.getUInt16(null);
						builder.setWriterGroupId(writerGroupId);
						logger.debug("WriterGroupId: {}", writerGroupId);
					} else {
						writerGroupId = null;
					}

					// The group version is read to advance past it but is only logged, not stored.
					if ((groupFlags & GroupHeaderFlags.GROUP_VERSION_FLAG) != 0) {
						final UnsignedInteger versionTime = decoder.getUInt32(null);
						logger.debug("VersionTime: {}", versionTime);
					}
					if ((groupFlags & GroupHeaderFlags.NETWORK_MESSAGE_NUMBER_FLAG) != 0) {
						final UnsignedShort networkMsgNumber = decoder.getUInt16(null);
						builder.setNetworkMessageNumber(networkMsgNumber);
						logger.debug("NetworkMessageNumber: {}", networkMsgNumber);
					}
					if ((groupFlags & GroupHeaderFlags.SEQUENCE_NUMBER_FLAG) != 0) {
						final UnsignedShort seqNumber = decoder.getUInt16(null);
						builder.setSequenceNumber(seqNumber);
						logger.debug("SequenceNumber: {}", seqNumber);
					}
				} else {
					writerGroupId = null;
				}

				// Without a payload header, one DataSetMessage and no writer ids are assumed.
				int dataSetMessageCount = 1;
				UnsignedShort[] dataSetWriterIds = null;

				if (payloadHeaderFlag) {
					// For non-chunks the count is an unsigned byte (0 to 255) followed by that
					// many UInt16 writer ids. A count of 0 reads no ids and yields no raw
					// payloads. A chunk reads exactly one id.
					if (!isChunk) {
						// Count / size of DataSets
						dataSetMessageCount = decoder.getByte(null).getValue();
					}

					// Array of DataSet Writer IDs
					dataSetWriterIds = new UnsignedShort[dataSetMessageCount];
					logger.debug("{} DataSetMessages in the UadpNetworkMessage", dataSetMessageCount);
					for (int i = 0; i < dataSetMessageCount; i++) {
						final UnsignedShort id = decoder.getUInt16(null);
						dataSetWriterIds[i] = id;
						builder.addDataSetWriterIds(id);
						logger.debug("DataSet Writer ID + {}/{}: {}", i + 1, dataSetMessageCount, id.getValue());
					}
				}
				builder.setDataSetMessageCount(dataSetMessageCount);

				if (timestampFlag) {
					final DateTime rawTimestamp = decoder.getDateTime(null);
					builder.setMessageTimestamp(rawTimestamp);
					logger.debug("NetworkMessage Timestamp: {}", rawTimestamp);
				}

				if (picoSecondFlag) {
					final UnsignedShort rawPicoSeconds = decoder.getUInt16(null);
					builder.setMessagePicoSeconds(rawPicoSeconds);
				}

				// Promoted fields are consumed and discarded, one byte per counted field.
				if (promotedFieldsFlag) {
					final UnsignedShort fieldCount = decoder.getUInt16(null);
					logger.debug("fieldCount {}", fieldCount);
					for (int i = 0; i < fieldCount.intValue(); i++) {
						// promoted fields are skipped
						decoder.getSByte(null);
					}
				}

				int nonceLength = 0;
				byte[] nonce = null;

				// 1 byte for security flags
				int securityFlags = 0;
				// Without a security header the flags stay 0, so the message is treated as neither
				// signed nor encrypted.
				if (securityHeaderFlag) {
					securityFlags = decoder.getByte(null).getValue();
				}
				logInt("sf", securityFlags);

				boolean isSigned = (securityFlags & SecurityFlags.SIGNED_FLAG) != 0;
				builder.setSigning(isSigned);
				if (isSigned) {
					UnsignedInteger securityTokenId = decoder.getUInt32(null);
					builder.setSecurityTokenId(securityTokenId);
					nonceLength = decoder.getByte(null).getValue();
					builder.setNonceLength(nonceLength);
					// The nonce is copied directly from the backing array and the cursor is moved
					// past it by hand, because the binary decoder does not read it.
					nonce = Arrays.copyOfRange(buffer, inBuffer.position(), inBuffer.position() + nonceLength);
					inBuffer.position(inBuffer.position() + nonceLength);
					final ByteBuffer nonceBuffer = ByteBuffer.wrap(nonce);
					nonceBuffer.order(ByteOrder.LITTLE_ENDIAN);
					UnsignedInteger.getFromBits(nonceBuffer.getInt(4));
				}
				boolean isEncrypted = (securityFlags & SecurityFlags.ENCRYPTED_FLAG) != 0;
				builder.setEncryption(isEncrypted);
				boolean isKeyResetting = (securityFlags & SecurityFlags.FORCE_KEY_RESET_FLAG) != 0;
				builder.setForceKeyReset(isKeyResetting);
				ByteString payloadSignature = null;
				final int payloadEndIndex;
				// For a signed message, the last 32 bytes are taken as the signature and the
				// payload ends where they begin. For example, in a 100-byte buffer with a 40-byte
				// header, the payload is bytes 40 to 67 and the signature bytes 68 to 99.
				if (isSigned) {
					payloadEndIndex = buffer.length - 32;
				} else {
					payloadEndIndex = buffer.length;
				}
				final ByteString payload = ByteString
						.valueOf(Arrays.copyOfRange(buffer, inBuffer.position(), payloadEndIndex));
				if (isSigned) {
					// the signature is verified before the payload is read
					payloadSignature = ByteString.valueOf(Arrays.copyOfRange(buffer, payloadEndIndex, buffer.length));
				}
				boolean readersFound = false;

				// only DataSetMessages need a matching DataSetReader
				if (messageType == PubSubNetworkMessageType.DataSetMessage) {
					// The search stops at the first DataSetReader whose lookup ReaderUtils.isValid
					// accepts. The lookup combines class id, PublisherId, WriterGroupId and any
					// writer ids from the header.
					readerGroupLoop:
					for (PubSubUadpReaderGroupConf readerGroup : readerGroups) {
						for (Object reader : readerGroup.getReaders().values()) {
							final PubSubUadpDataSetReaderConf dataSetReader = (PubSubUadpDataSetReaderConf) reader;
							final ReaderLookup.Builder lookupBuilder = ReaderLookup.builder();
							lookupBuilder.setDataSetClassId(dataSetClassId);
							lookupBuilder.setPublisherId(publisherId);
							lookupBuilder.setNetworkMessageNumber(null);
							lookupBuilder.setSequenceNumber(null);
							lookupBuilder.setWriterGroupId(writerGroupId);
							if (dataSetWriterIds != null) {
								Arrays.asList(dataSetWriterIds)
										.forEach(lookupBuilder::addDataSetWriterId);
							}
							lookupBuilder.setReader(dataSetReader);

							if (ReaderUtils.isValid(lookupBuilder.build())) {
								// since we found some readers, we can decode the message
								readersFound = true;
								break readerGroupLoop;
							}
						}
					}
				} else {
					// DiscoveryResponse and DiscoveryRequest does not depend on a reader
					readersFound = true;
				}
				// With no matching reader, the returned message carries only header fields. The
				// signature is not checked, nothing is decrypted, and no raw payloads are added.
				if (!readersFound) {
					logger.debug("Couldn't find DataSetReaders to decode UadpNetworkMessage.");
				} else {
					if (isSigned) {
						// The signature is checked over all bytes before it, and before
						// decryption, so a tampered payload is rejected first.
						verifySignature(buffer, payloadEndIndex, payloadSignature, readerGroupKeys);
					}
					// decipher
					final ByteString clearPayload;
					if (isEncrypted) {
						clearPayload = decryptPayload(payload, nonce, nonceLength, readerGroupKeys);
					} else {
						clearPayload = payload;
					}
					final ByteBuffer payloadBuffer = ByteBuffer.wrap(clearPayload.getValue());

					final ByteBufferReadable msgInput = new ByteBufferReadable(payloadBuffer);
					msgInput.order(ByteOrder.LITTLE_ENDIAN);

					// read the payload sizes
					final UnsignedShort[] dataSetPayloadLengths = new UnsignedShort[dataSetMessageCount];
					// With several messages, the UInt16 length prefixes come first. With one
					// message, the whole payload length is used. With zero messages, nothing is
					// read.
					if (dataSetMessageCount > 1) {
						for (int i = 0; i < dataSetMessageCount; ++i) {
							dataSetPayloadLengths[i] = UnsignedShort.getFromBits(msgInput.getShort());
						}
					} else if (dataSetMessageCount == 1) {
						dataSetPayloadLengths[0] = UnsignedShort.valueOf(payload.getLength());
					}

					final ByteString[] rawPayloads = new ByteString[dataSetMessageCount];

					// The raw payloads are stored still encoded; decodeAllPayloads turns them into
					// message content later.
					for (int i = 0; i < dataSetMessageCount; ++i) {
						final ByteString rawPayload = readRawPayload(msgInput, dataSetPayloadLengths, i);
						rawPayloads[i] = rawPayload;
						builder.addRawPayloads(rawPayload);
					}

				}
			} catch (Exception e) {
				throw e;
			}

			return builder.build();
		}

		/**
		 * Second decoding stage. Each raw payload at index i is decoded with the metadata at index
		 * i and the DataSetWriterId at index i, or null where either list is shorter. The results
		 * are added to a copy of the message.
		 */
		static PubSubUadpNetworkMessage decodeAllPayloads(PubSubUadpNetworkMessage message,
				Iterable<? extends PubSubUadpReaderGroupConf<?>> readerGroups,
				PubSubSecurityKeys readerGroupKeys, NamespaceTable namespaceTable,
				EncoderContext context, List<PubSubDataSetMetaDataConf> dataSetMetaDatas) throws DecodingException {
			PubSubUadpNetworkMessage.Builder builder = message.toBuilder();
			for (int dataSetMessageIndex = 0; dataSetMessageIndex < message.getRawPayloads()
					.size(); dataSetMessageIndex++) {
				final ByteString rawPayload = message.getRawPayloads().get(dataSetMessageIndex);
				final PubSubDataSetMetaDataConf dataSetMetaData = ReaderUtils.elementOrDefault(dataSetMetaDatas,
						dataSetMessageIndex, null);
				final UnsignedShort dataSetWriterId;
				if (dataSetMessageIndex >= message.getDataSetWriterIds().size()) {
					dataSetWriterId = null;
				} else {
					dataSetWriterId = message.getDataSetWriterIds().get(dataSetMessageIndex);
				}
				final List<PubSubUadpMessageContent> results = decodeContent(rawPayload, readerGroups, namespaceTable,
						context, message.getIsChunk(), message.getNetworkMessageType(), message.getPublisherId(),
						message.getDataSetClassId(), message.getWriterGroupId(), dataSetWriterId, dataSetMetaData);

				results.forEach(builder::addMessages);
			}
			return builder.build();
		}

	}
}
