/*
 * Publishes a data set whose values are read from published variables on each collect, with
 * per-field substitute values. updateConfiguration stores the configuration and derives the
 * DataSetMetaData from it once, resolving data types with the namespace table current at that
 * call. getDataSetMetaData and collect then use the stored state, so updateConfiguration must run
 * first. Both fields are volatile, so an update made on one thread is seen by readers on others.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.TimestampsToReturn;

import java.util.ArrayList;
import java.util.List;

/**
 * A published data set whose fields are variables of the address space or constant values.
 */
class VariableDataSet extends DataSet implements PubSubConfigurationUpdateableObject<PubSubVariableDataSetConf> {

    /**
     * Creates the {@link VariableDataSet}s of a {@link PubSubSystem}.
     */
    static class Factory {
        private final VariableValueReader reader;
        private final NamespaceTableProvider namespaceTableProvider;

        Factory(VariableValueReader reader, NamespaceTableProvider namespaceTableProvider) {
            this.reader = reader;
            this.namespaceTableProvider = namespaceTableProvider;
        }

        /**
         * Every data set made here shares the factory's reader and namespace table provider, and
         * it has no configuration until updateConfiguration is called.
         */
        VariableDataSet create(PubSubVariableDataSetConf conf) {
            return new VariableDataSet(conf.getName(), reader, namespaceTableProvider);
        }
    }

    private final VariableValueReader reader;
    private final NamespaceTableProvider namespaceTableProvider;
    private volatile PubSubVariableDataSetConf conf;
    private volatile PubSubDataSetMetaDataConf metaData;

    VariableDataSet(String name, VariableValueReader reader, NamespaceTableProvider namespaceTableProvider) {
        super(name);
        this.reader = reader;
        this.namespaceTableProvider = namespaceTableProvider;
    }

    @Override
    public void updateConfiguration(PubSubVariableDataSetConf config) {
        this.conf = config;
        // The metadata is rebuilt from the new configuration at every update, with its fields in
        // the same order as the values collect produces.
        this.metaData = toMetaData(config, namespaceTableProvider.getNamespaceTable());
    }

    @Override
    public void shutdown() {
        // the values are read on demand, nothing runs
    }

    @Override
    public PubSubDataSetMetaDataConf getDataSetMetaData() {
        return metaData;
    }

    @Override
    PubSubDataSetMessageType getMessageType() {
        return PubSubDataSetMessageType.DataKeyFrame;
    }

    /**
     * Reads the published variables; a field without a variable, or whose read fails, gets its substitute value.
     */
    @Override
    List<DataValue> collect() throws Exception {
        // Fields are read in two passes: first the fields that name a variable are gathered, with
        // a missing attribute id defaulting to Value, and read in one call; then every field is
        // walked again, taking the next read value for each field with a variable.
        final List<PubSubPublishedVariableConf> fields = conf.getPublishedVariables();
        final List<PubSubPublishedVariableConf> variables = new ArrayList<>();
        for (PubSubPublishedVariableConf f : fields) {
            if (f.getPublishedVariable() != null) {
                variables.add(f.getAttributeId() == null ? f.toBuilder().setAttributeId(Attributes.Value).build() : f);
            }
        }
        // The reader is skipped when no field names a variable; otherwise it must return one value
        // per requested variable, in request order, because next indexes into the result by
        // position.
        final List<DataValue> read = variables.isEmpty() ? new ArrayList<>()
                : reader.read(variables, TimestampsToReturn.Both);
        final List<DataValue> values = new ArrayList<>(fields.size());
        int next = 0;
        for (PubSubPublishedVariableConf f : fields) {
            DataValue value = null;
            if (f.getPublishedVariable() != null) {
                value = read.get(next++);
            }
            // Example: fields A (variable), B (no variable, substitute 7) and C (variable, read
            // with a Bad status, no substitute) give A's read value, a DataValue of 7, and C's bad
            // value unchanged.
            if ((value == null || (value.getStatusCode() != null && value.getStatusCode().isBad()))
                    && f.getSubstituteValue() != null) {
                value = new DataValue(new Variant(f.getSubstituteValue()));
            }
            // A field with neither a value nor a substitute gets an empty DataValue, so the list
            // has exactly one entry per field.
            values.add(value == null ? new DataValue() : value);
        }
        return values;
    }

    static PubSubDataSetMetaDataConf toMetaData(PubSubVariableDataSetConf conf, NamespaceTable namespaceTable) {
        final PubSubDataSetMetaDataConf.Builder builder = PubSubDataSetMetaDataConf.builder();
        builder.setName(conf.getName());
        builder.setDescription(conf.getDescription());
        builder.setDataSetClassId(conf.getDataSetClassId());
        for (PubSubPublishedVariableConf f : conf.getPublishedVariables()) {
            final PubSubFieldMetaDataConf.Builder fb = PubSubFieldMetaDataConf.builder();
            fb.setName(f.getName());
            fb.setDescription(f.getDescription());
            fb.setDataType(f.getDataType());
            fb.setBuiltInType(builtInTypeOf(f.getDataType(), namespaceTable));
            fb.setValueRank(f.getValueRank());
            // Each array dimension of the field is copied; a field without dimensions gets none.
            if (f.getArrayDimensions() != null) {
                for (UnsignedInteger d : f.getArrayDimensions().getValue()) {
                    fb.addArrayDimensions(d);
                }
            }
            builder.addFields(fb.build());
        }
        return builder.build();
    }

    /**
     * The built-in type of a standard data type with the numeric id of a built-in type, else 0 (unknown).
     */
    private static UnsignedByte builtInTypeOf(UaNodeId dataType, NamespaceTable namespaceTable) {
        // Example: a data type resolving to namespace 0 numeric id 6 gives 6, while id 30, a
        // non-numeric id or any other namespace gives 0.
        if (dataType != null) {
            try {
                final NodeId id = dataType.asNodeId(namespaceTable);
                if (id.getNamespaceIndex() == 0 && id.getValue() instanceof UnsignedInteger) {
                    final long v = ((UnsignedInteger) id.getValue()).longValue();
                    if (v >= 1 && v <= 25) {
                        return UnsignedByte.valueOf((int) v);
                    }
                }
            } catch (RuntimeException e) {
                // a namespace missing from the table leaves the type unknown
            }
        }
        return UnsignedByte.ZERO;
    }
}
