/*
 * Converts the value of one configuration field to and from a flat map of string keys and values,
 * where every key begins with the field's name. serialize goes through encodeValue, which checks
 * the value's kind in a fixed order. A nested PubSubConf is flattened under a "name." prefix, and
 * several UA types get their own sub-keys. Object fields are stored as Variant JSON and Structures
 * as JSON, enums by constant name, and any other class goes to a static registry of
 * Encoder/Decoder lambdas filled in the static initializer. deserialize checks the same kinds in
 * nearly the same order, and applyMapKind rebuilds nested configurations for recursive map kinds.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.AbstractOptionSetDataType;
import com.galbevo.ua.UaArrayDimensions;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.UaQualifiedName;
import com.galbevo.ua.UaSimpleAttributeOperand;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.Enumeration;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedLong;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.DataSetFieldContentMask;
import com.galbevo.ua.stack.encoding.DecodingException;
import com.galbevo.ua.stack.encoding.EncoderContext;
import com.galbevo.ua.stack.encoding.EncodingException;
import com.galbevo.ua.stack.encoding.json.JsonDecoder;
import com.galbevo.ua.stack.encoding.json.JsonEncoder;
import com.galbevo.ua.typedictionary.EnumerationSpecification;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.StringJoiner;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Field specification for a single-valued field; the optional nested specification decides whether
 * the value is itself a configuration rebuilt from prefixed sub-keys.
 */
public final class PubSubConfScalarFieldSpecification<T>
        extends PubSubConfFieldSpecification<T> {

    private static final Logger logger = LoggerFactory.getLogger(PubSubConfScalarFieldSpecification.class);

    /**
     * Writes the entries for one value into the shared output map; every registered encoder writes
     * exactly one entry under spec.getName().
     */
    private interface Encoder<T> {

        void serialize(Map<String, String> encoded,
                PubSubConfScalarFieldSpecification<T> spec, T value);
    }

    /**
     * Rebuilds a value from the flat map; every registered decoder reads the single entry under
     * spec.getName().
     */
    private interface Decoder<T> {

        T unserialize(Map<String, String> data,
                PubSubConfScalarFieldSpecification<T> spec);
    }

    /**
     * Registry keyed by exact Class, so lookup through getJavaClass never matches a subclass; that
     * is why register only accepts final classes. It is written only from the static initializer.
     */
    @SuppressWarnings("rawtypes")
    private static final Map<Class<?>, Encoder<?>> encoders = new HashMap<>();
    @SuppressWarnings("rawtypes")
    private static final Map<Class<?>, Decoder<?>> decoders = new HashMap<>();

    /**
     * Adds a matching encoder/decoder pair for one final class. A non-final class or a second
     * registration for the same class throws Error, which fails class initialisation.
     */
    private static final <T> void register(Class<T> javaClass,
            Encoder<T> encoder, Decoder<T> decoder) {
        if (!Modifier.isFinal(javaClass.getModifiers())) {
            throw new Error(
                    "Class " + javaClass + " is not final, and cannot be put to known final classes serialization helper");
        }
        if (encoders.put(javaClass, encoder) != null) {
            throw new Error(
                    "Class " + javaClass + " already has a encoder defined");
        }
        if (decoders.put(javaClass, decoder) != null) {
            throw new Error(
                    "Class " + javaClass + " already has a decoder defined");
        }
    }

    /**
     * Looks up the decoder by the spec's exact Java class and throws IllegalArgumentException when
     * there is none, so it never returns null.
     */
    @SuppressWarnings("unchecked")
    private static final <T> Decoder<T> getDecoder(
            PubSubConfFieldSpecification<T> spec) {
        Decoder<?> d = decoders.get(spec.getJavaClass());
        if (d != null) {
            return (Decoder<T>) d;
        }
        throw new IllegalArgumentException("Cannot decode: " + spec);
    }

    @SuppressWarnings("unchecked")
    private static final <T> Encoder<T> getEncoder(
            PubSubConfFieldSpecification<T> spec) {
        // Exact-class lookup; an unregistered class throws IllegalArgumentException naming the
        // class.
        Encoder<?> e = encoders.get(spec.getJavaClass());
        if (e != null) {
            return (Encoder<T>) e;
        }
        throw new IllegalArgumentException("Cannot encode: " + spec
                + ", no encoder was found for the javaClass: "
                + spec.getJavaClass());
    }

    static {

        // Numeric wrappers round-trip through toString and valueOf, e.g. an UnsignedByte of 200
        // becomes "200" and is parsed back. The decoders only run after deserialize has checked
        // that the bare key is present.
        register(UnsignedByte.class, (encoded, spec, data) -> encoded
                .put(spec.getName(), data.toString()), (data, spec) -> {
                    return UnsignedByte.valueOf(data.get(spec.getName()));
                });
        register(UnsignedShort.class, (encoded, spec, data) -> encoded
                .put(spec.getName(), data.toString()), (data, spec) -> {
                    return UnsignedShort.valueOf(data.get(spec.getName()));
                });
        register(UnsignedInteger.class, (encoded, spec, data) -> encoded
                .put(spec.getName(), data.toString()), (data, spec) -> {
                    return UnsignedInteger.valueOf(data.get(spec.getName()));
                });
        register(UnsignedLong.class, (encoded, spec, data) -> encoded
                .put(spec.getName(), data.toString()), (data, spec) -> {
                    return UnsignedLong.valueOf(data.get(spec.getName()));
                });
        register(Byte.class, (encoded, spec, data) -> encoded
                .put(spec.getName(), data.toString()), (data, spec) -> {
                    return Byte.valueOf(data.get(spec.getName()));
                });
        register(Short.class, (encoded, spec, data) -> encoded
                .put(spec.getName(), data.toString()), (data, spec) -> {
                    return Short.valueOf(data.get(spec.getName()));
                });
        register(Integer.class, (encoded, spec, data) -> encoded
                .put(spec.getName(), data.toString()), (data, spec) -> {
                    return Integer.valueOf(data.get(spec.getName()));
                });
        register(Long.class, (encoded, spec, data) -> encoded
                .put(spec.getName(), data.toString()), (data, spec) -> {
                    return Long.valueOf(data.get(spec.getName()));
                });
        // parseBoolean gives true only for "true" in any letter case; any other stored text
        // decodes to false.
        register(Boolean.class, (encoded, spec, data) -> encoded
                .put(spec.getName(), data.toString()), (encoded, spec) -> {
                    return Boolean.parseBoolean(encoded.get(spec.getName()));
                });
        // The cast to Object picks String.valueOf(Object) rather than the char[] overload.
        register(String.class,
                (encoded, spec, data) -> encoded.put(spec.getName(),
                        data.toString()),
                (encoded, spec) -> String.valueOf((Object) encoded.get(spec.getName())));
        // Duration.toString writes ISO-8601 text such as "PT7.8S", which is the form
        // Duration.parse accepts.
        register(Duration.class, (encoded, spec, data) -> encoded
                .put(spec.getName(), data.toString()), (data, spec) -> {
                    return Duration.parse(data.get(spec.getName()));
                });
        // UUIDs use the canonical hyphenated text that UUID.fromString reads back.
        register(UUID.class, (encoded, spec, data) -> encoded
                .put(spec.getName(), data.toString()), (data, spec) -> {
                    return UUID.fromString(data.get(spec.getName()));
                });
        // The stored text is PublisherId.toString, so that form must stay readable by
        // PublisherId.parse.
        register(PublisherId.class,
                (encoded, spec, data) -> encoded.put(spec.getName(),
                        data.toString()),
                (encoded, spec) -> PublisherId.parse(encoded.get(spec.getName())));

        // List.toString gives "[PT0S, PT5S, PT7.8S]"; the surrounding brackets are cut off, and
        // the decoder splits on commas and trims each part. An empty list becomes "", which the
        // decoder reads back as an empty list.
        register(PubSubPublishingOffsets.class, (encoded, spec, data) -> {
            // format as "PT0S, PT5S, PT7.8S"
            String listStr = data.getOffsets().toString();
            listStr = listStr.substring(1, listStr.length() - 1);
            encoded.put(spec.getName(), listStr);
        }, (encoded, spec) -> {
            List<Duration> parts = new ArrayList<>();
            String listStr = encoded.get(spec.getName());
            // Whitespace-only text gives an empty list; otherwise each comma-separated part is
            // trimmed before parsing, e.g. "PT0S, PT5S" gives 0 s and 5 s.
            for (String part : listStr.trim().isEmpty() ? new String[0] : listStr.split(",")) {
                parts.add(Duration.parse(part.trim()));
            }
            return PubSubPublishingOffsets.copyOf(parts);
        });

        // Network interfaces are stored only by name and looked up again by name on decode, so the
        // result depends on the interfaces present on the decoding host.
        // NetworkInterface.getByName returns null for an unknown name.
        register(NetworkInterface.class, (Map<String, String> encoded,
                PubSubConfScalarFieldSpecification<NetworkInterface> spec,
                NetworkInterface data) -> {
            encoded.put(spec.getName(), data.getName());
        }, (Map<String, String> encoded,
                PubSubConfScalarFieldSpecification<NetworkInterface> spec) -> {
            // A lookup failure such as SocketException is rethrown as IllegalArgumentException
            // carrying the name.
            try {
                return NetworkInterface.getByName(encoded.get(spec.getName()));
            } catch (Exception e) {
                throw new IllegalArgumentException(
                        "Cannot get NetworkInterface with name:"
                                + encoded.get(spec.getName()),
                        e);
            }
        });

    }
    /**
     * Specification of the nested configuration this field holds, or null for a plain value. When
     * it is set, deserialize and applyMapKind build the value through its builder.
     */
    private final PubSubConfSpecification specification;

    <P extends PubSubConf, B extends PubSubConf.Builder<?>> PubSubConfScalarFieldSpecification(
            final Class<P> parentClass, final Class<B> parentBuilderClass,
            final Class<T> javaClass,
            final String name, PubSubConfSpecification specification, final Function<P, T> getter,
            final Function<B, T> builderGetter,
            final BiConsumer<B, T> builderSetter) {
        // The accessors and class information are kept by the superclass, and specification may be
        // null.
        super(parentClass, parentBuilderClass, javaClass, name, getter,
                builderGetter, builderSetter);
        this.specification = specification;
    }

    /**
     * Builds a field of type S over the same parent accessors. Reads pass through toDerived and
     * writes are converted with toParent before reaching the original setter. The unchecked casts
     * assume the stored accessors really have the parent and builder types given here.
     */
    @SuppressWarnings("unchecked")
    private <P extends PubSubConf, B extends PubSubConf.Builder<?>, S> PubSubConfScalarFieldSpecification<S> deriveField(
            final Class<S> javaClass, final String name,
            final Function<T, S> toDerived,
            final Function<S, T> toParent) {
        final Class<P> parentClass = (Class<P>) this.parentClass;
        final Class<B> parentBuilderClass = (Class<B>) this.parentBuilderClass;
        final Function<P, T> getter = (Function<P, T>) this.getter;
        final Function<B, T> builderGetter = (Function<B, T>) this.builderGetter;
        final BiConsumer<B, T> builderSetter = (BiConsumer<B, T>) this.builderSetter;
        // Composing with andThen means the derived getter calls the original getter first and then
        // converts its result.
        final Function<P, S> derivedGetter = getter.andThen(toDerived);
        final Function<B, S> derivedBuilderGetter = builderGetter
                .andThen(toDerived);
        final BiConsumer<B, S> derivedBuilderSetter = (builder,
                value) -> builderSetter.accept(builder, toParent.apply(value));
        return new PubSubConfScalarFieldSpecification<>(parentClass,
                parentBuilderClass, javaClass, name, specification, derivedGetter, derivedBuilderGetter,
                derivedBuilderSetter);
    }

    /**
     * The order of checks decides the format. The PubSubConf test looks at the runtime value, most
     * other tests look at the declared javaClass, and the Structure test looks at the value's
     * class. Because Object is tested before Structure, a field declared as Object that holds a
     * Structure is written as Variant JSON.
     */
    @SuppressWarnings("unchecked")
    private Map<String, String> encodeValue(T value, EncoderContext ctx,
            Class<T> javaClass) {
        final Map<String, String> encoded = new HashMap<>();
        if (value instanceof PubSubConf) {
            PubSubConf pubSubConf = PubSubConf.class.cast(value);
            putConfEntries(pubSubConf, ctx, encoded);
        } else if (InetSocketAddress.class.isAssignableFrom(javaClass)) {
            InetSocketAddress ep = InetSocketAddress.class.cast(value);
            // getHostString returns the host as given without a reverse lookup. The port is
            // written as decimal text, e.g. "Address.Port"="4840".
            encoded.put(getName() + ".Host", ep.getHostString());
            encoded.put(getName() + ".Port", ep.getPort() + "");
        } else if (UaArrayDimensions.class.isAssignableFrom(javaClass)) {
            UaArrayDimensions ad = UaArrayDimensions.class.cast(value);
            // The element count goes under the bare name and each element under an indexed key.
            // For example, [3, 4] in field "Dims" gives "Dims"="2", "Dims[0]"="3" and
            // "Dims[1]"="4", which deserialize reads back count first.
            encoded.put(getName(), "" + ad.getValue().size());
            List<UnsignedInteger> l = ad.getValue();
            for (int i = 0; i < l.size(); i++) {
                UnsignedInteger u = l.get(i);
                encoded.put(getName() + "[" + i + "]", u.toString());
            }
        } else if (UaNodeId.class.isAssignableFrom(javaClass)) {
            UaNodeId id = UaNodeId.class.cast(value);
            // The namespace is stored as a URI rather than an index, and the value in parse form,
            // the same pair that UaNodeId.parse takes in deserialize.
            encoded.put(getName() + ".Namespace", id.getNamespaceUri());
            encoded.put(getName() + ".Value", id.getValueAsParseForm());
        } else if (UaQualifiedName.class.isAssignableFrom(javaClass)) {
            UaQualifiedName id = UaQualifiedName.class.cast(value);
            encoded.put(getName() + ".Namespace", id.getNamespaceUri());
            encoded.put(getName() + ".Name", id.getName());
        } else if (LocalizedText.class.isAssignableFrom(javaClass)) {
            LocalizedText txt = LocalizedText.class.cast(value);
            // Only non-empty locale and text are stored
            if (txt.getLocaleId() != null && !txt.getLocaleId().isEmpty()) {
                encoded.put(getName() + ".Locale", txt.getLocaleId());
            }
            if (txt.getText() != null && !txt.getText().isEmpty()) {
                encoded.put(getName() + ".Text", txt.getText());
            }
        } else if (AbstractOptionSetDataType.class.isAssignableFrom(javaClass)) {
            // encode the fields as a sorted comma separated string
            AbstractOptionSetDataType options = AbstractOptionSetDataType.class
                    .cast(value);
            List<String> minis = new ArrayList<>();
            options.toSet().forEach(f -> {
                minis.add(f.toString());
            });
            // Sorting makes the output independent of set iteration order, e.g. {B, A} is written
            // as "A, B". The decoder splits on commas and trims each name.
            Collections.sort(minis);
            StringJoiner list = new StringJoiner(", ");
            minis.forEach(list::add);

            encoded.put(getName(), list.toString());
        } else if (Enumeration.class.isAssignableFrom(javaClass)) {
            // encode enumerations as using their constant names in the
            // specification
            Enumeration e = Enumeration.class.cast(value);
            // The integer value is mapped to its constant name; deserialize maps it back through
            // the class's SPECIFICATION field with getByName.
            String en = e.specification().getIntToStringMappings()
                    .get(e.getValue());
            encoded.put(getName(), en);
        } else if (UaSimpleAttributeOperand.class.isAssignableFrom(javaClass)) {
            // The operand is converted to the configuration form and flattened recursively, with
            // each resulting key put under "name.".
            PubSubSimpleAttributeOperand.fromUaSimpleAttributeOperand(
                    UaSimpleAttributeOperand.class.cast(value))
                    .toMap(PubSubConf.MapKind.flatRecursive(ctx))
                    .forEach((s, s2) -> {
                        encoded.put(getName() + "." + s, s2);
                    });
        } else if (Object.class.equals(javaClass)) {
            // The value is wrapped in a Variant and written as a JSON DataValue with an empty
            // content mask, under the field name "value" that deserialize later reads with
            // getVariant.
            final Variant var = new Variant(value);
            final ByteArrayOutputStream output = new ByteArrayOutputStream();
            final OutputStreamWriter write = new OutputStreamWriter(output,
                    StandardCharsets.UTF_8);

            final JsonEncoder e = new JsonEncoder(write);
            e.setEncoderContext(ctx);
            try {
                e.putDataValue("value", new DataValue(var),
                        DataSetFieldContentMask.of());
                e.close();
            } catch (EncodingException e1) {
                throw new IllegalArgumentException(
                        "Cannot encode: " + var, e1);
            }

            // The whole JSON document, decoded as UTF-8, is stored as one entry.
            String encoding = new String(output.toByteArray(),
                    StandardCharsets.UTF_8);
            encoded.put(getName(), encoding);
        } else if (Structure.class.isAssignableFrom(value.getClass())) {
            StringWriter swr = new StringWriter();
            try {
                JsonEncoder e = new JsonEncoder(swr);
                e.setEncoderContext(ctx);
                // The structure is written as one JSON object with no field name; after endObject
                // the first and last characters of the text are cut, so the stored value is the
                // object body without its outer characters.
                e.putStructure(null, (Structure) value);
                e.endObject();
                final String t = swr.toString();
                String str = t.substring(1, t.length() - 1);
                encoded.put(getName(), str);
            } catch (EncodingException e) {
                throw new IllegalArgumentException(
                        "Could not JSON encode Structure: " + value);
            }
        } else if (javaClass.isEnum()) {
            // Enum constants are encoded by their names
            Enum e = (Enum) value;
            // Enum constants are stored by name(), and the decoder matches them exactly with no
            // change of case.
            encoded.put(getName(), e.name());
        } else {
            // The registry is the last option; getEncoder throws IllegalArgumentException for any
            // class it does not know.
            Encoder<T> encoder = (Encoder<T>) getEncoder(this);
            if (encoder == null) {
                throw new IllegalStateException(
                        "Cannot serialize instances of: " + javaClass
                                + " from value: " + value);
            }
            encoder.serialize(encoded, this, value);
        }
        // The caller gets a read-only view of the collected entries.
        return Collections.unmodifiableMap(encoded);
    }

    @Override
    @SuppressWarnings("unchecked")
    Object deserialize(Map<String, String> encoded, EncoderContext ctx) {
        boolean isConnection = PubSubConnectionConf.class
                .equals(getJavaClass());
        boolean isDataset = PubSubDataSetConf.class.equals(getJavaClass());
        // Fields declared exactly as PubSubConnectionConf or PubSubDataSetConf take this path even
        // without a specification, because the concrete builder is picked from a key that
        // putConfEntries writes.
        if (specification != null || isConnection || isDataset) {
            // All decoders for concrete PubSubConf should use this shared
            // behavior
            String myPrefix = getName();
            // Keeps only keys under this field's prefix and strips "Name." from them, e.g.
            // "Conn.Address.Host" becomes "Address.Host" for field "Conn". The bare key is dropped
            // because it would have no character after the prefix to cut. Keys that merely start
            // with the same letters, such as "ConnX.A", are dropped as well.
            Map<String, String> filtered = new HashMap<>(encoded);
            filtered.keySet().removeIf(k -> !k.startsWith(myPrefix + "."));
            filtered.keySet().removeIf(k -> k.equals(myPrefix));
            Map<String, String> found = new HashMap<>();
            filtered.forEach((key, value) -> {
                found.put(key.substring(myPrefix.length() + 1), value);
            });
            logger.trace(
                    "unserialize, nested data submap: {}, field: {}",
                    found, getName());
            if (found.isEmpty()) {
                // a null configuration writes no entries
                return null;
            }
            PubSubConf.Builder<?> builder;
            if (specification != null) {
                builder = specification.toPubSubConfBuilder();
            } else if (isConnection) {
                // The TransportProfile key comes from putConfEntries and chooses the concrete
                // connection builder.
                String name = found.get("TransportProfile");
                PubSubTransportProfile pf = PubSubTransportProfile
                        .valueOf(name);
                logger.trace("Found TransportProfile: {}", pf);
                builder = pf.createConnectionConfBuilder();
            } else {
                // This should be a PubSubDataSetConf of different type
                String name = found.get("Type");
                // The Type key, also written by putConfEntries, chooses the dataset builder.
                PubSubDataSetKind pk = PubSubDataSetKind.valueOf(name);
                logger.trace("Found PubSubDataSetKind: {}", pk);
                builder = pk.createDataSetConfBuilder();
            }
            // The whole stripped submap, discriminator keys included, is applied to the builder,
            // and the result is returned through an unchecked cast.
            builder.setAll(PubSubConf.MapKind.flatRecursive(ctx), found);
            return (T) builder.build();
        }

        T result;
        // NodeId type
        if (UaNodeId.class.isAssignableFrom(getJavaClass())) {
            String ns = encoded.get(getName() + ".Namespace");
            String val = encoded.get(getName() + ".Value");
            // A NodeId needs both sub-keys; if either is missing the result is null.
            if (ns == null || val == null) {
                result = null;
            } else {
                result = (T) UaNodeId.parse(ns, val);
            }
        }
        // LocalizedText
        else if (LocalizedText.class.isAssignableFrom(getJavaClass())) {
            String loc = encoded.get(getName() + ".Locale");
            String text = encoded.get(getName() + ".Text");
            // No key at all gives null. A text without a locale gives LocalizedText(text), so
            // {"Name.Text"="Hi"} decodes to "Hi" with no locale. A locale with no text also gives
            // null, which matches encodeValue leaving out empty parts.
            if (loc == null && text == null) {
                return null;
            }
            if (loc == null || loc.isEmpty()) {
                result = (T) new LocalizedText(text);
            } else if (text == null || text.isEmpty()) {
                result = null;
            } else {
                result = (T) new LocalizedText(text, loc);
            }
        }
        // InetSocketAddress: host and port
        else if (InetSocketAddress.class.isAssignableFrom(getJavaClass())) {
            String host = encoded.get(getName() + ".Host");
            String port = encoded.get(getName() + ".Port");
            // Both host and port must be present. A non-numeric port throws NumberFormatException,
            // and the InetSocketAddress(String, int) constructor tries to resolve the host name.
            if (host == null || port == null) {
                result = null;
            } else {
                result = (T) new InetSocketAddress(host,
                        Integer.parseInt(port));
            }
        }
        // QualifiedName
        else if (UaQualifiedName.class.isAssignableFrom(getJavaClass())) {
            String loc = encoded.get(getName() + ".Namespace");
            String text = encoded.get(getName() + ".Name");
            // Both namespace URI and name are needed; otherwise the result is null.
            if (loc == null || text == null) {
                result = null;
            } else {
                result = (T) UaQualifiedName.from(loc, text);
            }
        } else if (UaArrayDimensions.class.isAssignableFrom(getJavaClass())) {
            // The bare key holds the element count; when it is missing the field is treated as
            // unset. Each element is then read from its indexed key, from 0 to count minus one.
            String lengthStr = encoded.get(getName());
            if (lengthStr == null) {
                return null;
            }
            int length = Integer.parseInt(lengthStr);
            List<UnsignedInteger> l = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                l.add(UnsignedInteger.parseUnsignedInteger(
                        encoded.get(getName() + "[" + i + "]")));
            }
            result = (T) UaArrayDimensions
                    .valueOf(l.toArray(new UnsignedInteger[] {}));
        } else if (UaSimpleAttributeOperand.class
                .isAssignableFrom(getJavaClass())) {
            // Uses the same prefix stripping as the nested configuration path, but with no empty
            // check: an empty submap still goes through the builder and conversion.
            String myPrefix = getName();
            Map<String, String> filtered = new HashMap<>(encoded);
            filtered.keySet().removeIf(k -> !k.startsWith(myPrefix + "."));
            filtered.keySet().removeIf(k -> k.equals(myPrefix));
            Map<String, String> found = new HashMap<>();
            filtered.forEach((key, value) -> {
                found.put(key.substring(myPrefix.length() + 1), value);
            });
            logger.trace(
                    "unserialize, nested data for UaSimpleAttributeOperand submap: {}, field: {}",
                    found, getName());
            PubSubSimpleAttributeOperand.Builder b = PubSubSimpleAttributeOperand.builder();
            b.setAll(PubSubConf.MapKind.flatRecursive(ctx), found);
            PubSubSimpleAttributeOperand pos = b.build();
            result = (T) PubSubSimpleAttributeOperand.toUaSimpleAttributeOperand(pos);
        } else if (Object.class.equals(getJavaClass())) {

            // Reads the JSON written by the Object branch of encodeValue, where the variant sits
            // under the field name "value".
            final String data = encoded.get(getName());
            if (data == null) {
                return null;
            }
            final JsonDecoder d = new JsonDecoder();
            d.setReadable(
                    new ByteArrayInputStream(data.getBytes(StandardCharsets.UTF_8)));
            d.setEncoderContext(ctx);
            final Variant read;
            try {
                read = d.getVariant("value");
                if (read == null) {
                    return null;
                } else if (read.getValue() instanceof ExtensionObject) {
                    ExtensionObject exo = (ExtensionObject) read.getValue();
                    if (exo.getObject() instanceof Structure) {
                        return (T) exo.getObject();
                    }
                }
                return (T) read.getValue();
            } catch (DecodingException e1) {
                // Decoding failures are rethrown as IllegalArgumentException with the cause kept.
                throw new IllegalArgumentException("Cannot read Variant data",
                        e1);
            }
        } else if (Structure.class.isAssignableFrom(getJavaClass())) {

            final String enc = encoded.get(getName());
            if (enc == null) {
                return null;
            }
            final ByteArrayInputStream bis = new ByteArrayInputStream(
                    enc.getBytes(StandardCharsets.UTF_8));
            JsonDecoder d = new JsonDecoder();
            d.setReadable(bis);
            d.setEncoderContext(ctx);
            try {
                // The stored text is passed to the JSON decoder as is, with the field's declared
                // class as the target type.
                result = (T) d.get(null, getJavaClass());
            } catch (DecodingException e) {
                throw new IllegalArgumentException(
                        "Cannot parse Structure from data: " + enc, e);
            }
        } else if (encoded.get(getName()) == null) {
            return null;
        } else if (AbstractOptionSetDataType.class
                .isAssignableFrom(getJavaClass())) {
            // parse the fields from a comma separated strings
            try {
                // Empty:
                String dataStr = encoded.get(getName());
                // Whitespace-only text means no options, built by reflection through a public
                // static of() with no parameters.
                if (dataStr.trim().isEmpty()) {
                    return (T) getJavaClass().getMethod("of")
                            .invoke(null);
                }

                String[] minis = dataStr.split(",");
                // The option constants are the nested enum of the class (Fields or Options)
                Class<?> fieldClass = Arrays.stream(getJavaClass().getClasses())
                        .filter(Class::isEnum).findFirst().orElseThrow();
                Set<Object> fields = new HashSet<>();
                // They all have valueOf String method + static of(Fields...)
                Method valueOf = fieldClass.getMethod("valueOf", String.class);
                // Each comma-separated name is trimmed and resolved with the enum's valueOf, so
                // "A, B" gives the constants A and B.
                for (String mini : minis) {
                    fields.add(valueOf.invoke(null, mini.trim()));
                }
                // The set is copied into an array of the enum type and passed to of(Enum[]).
                // Because the cast's static type is Object, invoke receives the array as its
                // single argument instead of spreading it into several arguments.
                return (T) getJavaClass()
                        .getMethod("of",
                                Array.newInstance(fieldClass, 0)
                                        .getClass())
                        .invoke(null,
                                Array.newInstance(fieldClass, 0)
                                        .getClass()
                                        .cast(fields.toArray(
                                                (Object[]) Array.newInstance(
                                                        fieldClass, 0))));
            } catch (Exception e) {
                // Any reflection or lookup failure, including an unknown option name, becomes
                // IllegalStateException quoting the stored text.
                throw new IllegalStateException(
                        "Cannot deserialize instances of: " + getJavaClass()
                                + " from value: '" + encoded.get(getName())
                                + "'",
                        e);
            }
        } else if (Enumeration.class.isAssignableFrom(getJavaClass())) {
            String dataStr = encoded.get(getName());
            try {
                // The enumeration's static SPECIFICATION field is read by reflection, and the
                // stored constant name is resolved through it.
                EnumerationSpecification spec = (EnumerationSpecification) getJavaClass()
                        .getField("SPECIFICATION").get(null);
                return (T) spec.getByName(dataStr);
            } catch (Exception e) {
                throw new IllegalStateException(
                        "Cannot deserialize instances of: " + getJavaClass()
                                + " from value: '" + encoded.get(getName())
                                + "'",
                        e);
            }
        } else if (getJavaClass().isEnum()) {
            // A linear scan by exact name. An unknown name does not throw: it is logged and gives
            // null.
            String e2 = encoded.get(getName());
            Object[] enums = getJavaClass().getEnumConstants();
            for (Object o : enums) {
                Enum eo = (Enum) o;
                if (eo.name().equals(e2)) {
                    return (T) o;
                }
            }
            // Could not find a matching enumeration constant
            logger.error(
                    "Cannot properly deserialize {} as it was not one of the constants: {}",
                    e2, Arrays.toString(enums));
            return null;
        } else {
            // The registry is the last option; getDecoder throws IllegalArgumentException for an
            // unregistered class.
            Decoder<T> decoder = getDecoder(this);
            if (decoder == null) {
                throw new IllegalStateException(
                        "Cannot deserialize instances of: " + getJavaClass()
                                + " from value: '" + encoded.get(getName())
                                + "'");
            }
            return decoder.unserialize(encoded, this);
        }
        return result;

    }

    /**
     * Empty for plain-value fields; applyMapKind needs it to be present for PubSubConf fields.
     */
    Optional<PubSubConfSpecification> getSpecification() {
        return Optional.ofNullable(specification);
    }

    @Override
    Map<String, String> serialize(final T value, final EncoderContext ctx) {
        // A null value gives a null map rather than an empty one, so an unset field writes no
        // entries.
        if (value == null) {
            return null;
        } else {
            return encodeValue(value, ctx, getJavaClass());
        }
    }

    /**
     * Flattens the nested configuration recursively and prefixes each key with "name.", e.g.
     * nested "Address.Host" under field "Conn" becomes "Conn.Address.Host". Connections also get a
     * TransportProfile key and datasets a Type key, which deserialize needs to pick a builder.
     * These are put last, so they replace any same-named entry from toMap.
     */
    void putConfEntries(PubSubConf pubSubConf, EncoderContext ctx,
            Map<String, String> encoded) {
        pubSubConf.toMap(PubSubConf.MapKind.flatRecursive(ctx)).forEach((s, ss) -> {
            encoded.put(getName() + "." + s, ss);
        });
        if (pubSubConf instanceof PubSubConnectionConf) {
            PubSubConnectionConf cc = (PubSubConnectionConf) pubSubConf;
            encoded.put(getName() + ".TransportProfile",
                    cc.getTransportProfile().name());
        }
        if (pubSubConf instanceof PubSubDataSetConf) {
            PubSubDataSetConf dc = (PubSubDataSetConf) pubSubConf;
            encoded.put(getName() + ".Type", dc.getType().name());
        }
    }

    @Override
    Object applyMapKind(Object encoded, PubSubConf.MapKind<?> mk, Object oldData) {
        if (encoded == null) {
            return null;
        } else if (!mk.options
                .contains(PubSubConf.MapKind.RecursionOption.RECURSIVE)) {
            return encoded;
        } else if (!PubSubConf.class.isAssignableFrom(getJavaClass())) {
            return encoded;
        } else {
            // We have a PubSubConf and a recursive MapKind
            PubSubConfSpecification specToUse = getSpecification()
                    .orElseThrow(() -> new IllegalStateException(
                            "Should have had a nested PubSubConfScalarFieldSpecification"));
            @SuppressWarnings("rawtypes")
            PubSubConf.Builder builder;
            if (oldData == null) {
                builder = specToUse.toPubSubConfBuilder();
            } else if (oldData instanceof PubSubConf) {
                PubSubConf old = (PubSubConf) oldData;
                builder = old.toBuilder();
            } else {
                // Old data that is not a PubSubConf is rejected, because only a configuration can
                // give a builder.
                throw new IllegalArgumentException(
                        "The given old data should implement PubSubConf");
            }
            builder.setAll(mk, (Map) encoded);
            return builder.build();
        }
    }
}
