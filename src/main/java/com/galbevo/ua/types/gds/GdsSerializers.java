/*
 * Encodes and decodes ApplicationRecordDataType structures and publishes the serializer for them
 * in a static array. The nested serializer builds on StructureSerializer, calling the base method
 * first and then handling seven fields in a fixed order: ApplicationId, ApplicationUri,
 * ApplicationType, ApplicationNames, ProductUri, DiscoveryUrls and ServerCapabilities.
 * calcEncodeable hands the values to the encoder without field names, putEncodeable writes them
 * under names, and getEncodeable reads them back under those same names. SERIALIZERS is built
 * once, when the class loads.
 */
package com.galbevo.ua.types.gds;

import com.galbevo.ua.StructureSerializer;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.ApplicationType;
import com.galbevo.ua.stack.encoding.DecodingException;
import com.galbevo.ua.stack.encoding.EncodingException;
import com.galbevo.ua.stack.encoding.IDecoder;
import com.galbevo.ua.stack.encoding.IEncodeable;
import com.galbevo.ua.stack.encoding.IEncoder;
import com.galbevo.ua.stack.encoding.binary.IEncodeableSerializer;

import java.util.ArrayList;
import java.util.List;

public class GdsSerializers {
    public static class ApplicationRecordDataTypeSerializer extends StructureSerializer {
        public ApplicationRecordDataTypeSerializer() {
            // The structure class and its two encoding ids, BINARY and XML, go to the base
            // constructor.
            super(ApplicationRecordDataType.class, ApplicationRecordDataType.BINARY, ApplicationRecordDataType.XML);
        }

        /*
         * (non-Javadoc)
         *
         * @see com.galbevo.ua.stack.encoding.binary.IEncodeableSerializer#
         * calcEncodeable
         * (com.galbevo.ua.stack.encoding.IEncodeable,
         * com.galbevo.ua.stack.encoding.IEncoder)
         */
        @Override
        public void calcEncodeable(IEncodeable obj, IEncoder encoder) throws EncodingException {
            // The base call runs first, so its contribution comes before the seven fields.
            super.calcEncodeable(obj, encoder);
            final ApplicationRecordDataType o = (ApplicationRecordDataType) obj;
            // A null obj is accepted here. Each of the seven fields is then passed as null with
            // its declared type, so the encoder still sees every field. The order of these calls
            // must match putEncodeable and getEncodeable.
            encoder.put(null, o == null ? null : o.getApplicationId(), NodeId.class);
            encoder.put(null, o == null ? null : o.getApplicationUri(), String.class);
            encoder.put(null, o == null ? null : o.getApplicationType(), ApplicationType.class);
            encoder.put(null, o == null ? null : o.getApplicationNames(), LocalizedText[].class);
            encoder.put(null, o == null ? null : o.getProductUri(), String.class);
            encoder.put(null, o == null ? null : o.getDiscoveryUrls(), String[].class);
            encoder.put(null, o == null ? null : o.getServerCapabilities(), String[].class);
        }

        /*
         * (non-Javadoc)
         *
         * @see com.galbevo.ua.stack.encoding.binary.IEncodeableSerializer#
         * getEncodeable
         * (com.galbevo.ua.stack.encoding.IDecoder,
         * com.galbevo.ua.stack.encoding.IEncodeable)
         */
        @Override
        public void getEncodeable(IDecoder decoder, IEncodeable obj) throws DecodingException {
            // The cast comes before any read. An object of another type throws ClassCastException
            // before the decoder is touched.
            final ApplicationRecordDataType o = (ApplicationRecordDataType) obj;
            super.getEncodeable(decoder, o);
            // The names and order here must match what putEncodeable writes. Reordering a field on
            // only one side would pair values with the wrong setters.
            o.setApplicationId(decoder.get("ApplicationId", NodeId.class));
            o.setApplicationUri(decoder.get("ApplicationUri", String.class));
            o.setApplicationType(decoder.get("ApplicationType", ApplicationType.class));
            o.setApplicationNames(decoder.get("ApplicationNames", LocalizedText[].class));
            o.setProductUri(decoder.get("ProductUri", String.class));
            o.setDiscoveryUrls(decoder.get("DiscoveryUrls", String[].class));
            o.setServerCapabilities(decoder.get("ServerCapabilities", String[].class));
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * com.galbevo.ua.stack.encoding.binary.IEncodeableSerializer#newEncodeable
         * ()
         */
        @Override
        public IEncodeable newEncodeable() {
            // Returns an empty instance, which getEncodeable can then fill through its setters.
            return new ApplicationRecordDataType();
        }

        /*
         * (non-Javadoc)
         *
         * @see com.galbevo.ua.stack.encoding.binary.IEncodeableSerializer#
         * putEncodeable
         * (com.galbevo.ua.stack.encoding.IEncodeable,
         * com.galbevo.ua.stack.encoding.IEncoder)
         */
        @Override
        public void putEncodeable(IEncodeable obj, IEncoder encoder) throws EncodingException {
            super.putEncodeable(obj, encoder);
            final ApplicationRecordDataType o = (ApplicationRecordDataType) obj;
            // These field names are the ones getEncodeable looks up. Renaming one here also
            // requires renaming it there.
            encoder.put("ApplicationId", o == null ? null : o.getApplicationId(), NodeId.class);
            encoder.put("ApplicationUri", o == null ? null : o.getApplicationUri(), String.class);
            encoder.put("ApplicationType", o == null ? null : o.getApplicationType(), ApplicationType.class);
            encoder.put("ApplicationNames", o == null ? null : o.getApplicationNames(), LocalizedText[].class);
            encoder.put("ProductUri", o == null ? null : o.getProductUri(), String.class);
            encoder.put("DiscoveryUrls", o == null ? null : o.getDiscoveryUrls(), String[].class);
            encoder.put("ServerCapabilities", o == null ? null : o.getServerCapabilities(), String[].class);
        }
    }

    /**
     * Holds one entry per serializer added in the static block below. At present that is only the
     * ApplicationRecordDataType serializer.
     */
    public final static IEncodeableSerializer[] SERIALIZERS;

    static {
        // A new serializer must be added to this list before the toArray call, or it will not
        // appear in SERIALIZERS.
        final List<IEncodeableSerializer> serializers = new ArrayList<IEncodeableSerializer>();
        serializers.add(new ApplicationRecordDataTypeSerializer());
        // Passing an empty array to toArray makes it allocate a correctly sized
        // IEncodeableSerializer array, here of length one.
        SERIALIZERS = serializers.toArray(new IEncodeableSerializer[] {});
    }
}
