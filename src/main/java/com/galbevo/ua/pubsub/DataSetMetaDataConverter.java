/*
 * Static helpers that convert DataSetMetaData between its configuration form and the
 * DataSetMetaDataType structure. toStructure copies each field configuration, in list order, into
 * a FieldMetaData, resolving the data type to a NodeId through the namespace table. fromStructure
 * does the reverse with UaNodeId.fromLocal. It also stamps the result with the publisher id and
 * DataSetWriter id given by the caller, since the structure itself does not carry them.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.ConfigurationVersionDataType;
import com.galbevo.ua.stack.core.DataSetMetaDataType;
import com.galbevo.ua.stack.core.FieldMetaData;

import java.util.List;

/**
 * Converts DataSetMetaData between its configuration form and the OPC UA structure sent in messages.
 */
final class DataSetMetaDataConverter {

    /**
     * Not instantiable; every member is static.
     */
    private DataSetMetaDataConverter() {
    }

    static DataSetMetaDataType toStructure(PubSubDataSetMetaDataConf conf, NamespaceTable namespaceTable) {
        final List<PubSubFieldMetaDataConf> fieldConfs = conf.getFields();
        // Sized to the field list, so an empty list yields an empty array rather than null.
        final FieldMetaData[] fields = new FieldMetaData[fieldConfs.size()];
        for (int i = 0; i < fields.length; i++) {
            final PubSubFieldMetaDataConf f = fieldConfs.get(i);
            final FieldMetaData field = new FieldMetaData();
            field.setName(f.getName());
            field.setDescription(f.getDescription());
            field.setBuiltInType(f.getBuiltInType());
            // A null data type stays null; otherwise asNodeId maps its namespace to an index with
            // the given table.
            field.setDataType(f.getDataType() == null ? null : f.getDataType().asNodeId(namespaceTable));
            field.setValueRank(f.getValueRank());
            // A null or empty dimension list leaves ArrayDimensions unset. Converting back then
            // adds no dimensions, so both cases come back the same.
            if (f.getArrayDimensions() != null && !f.getArrayDimensions().isEmpty()) {
                field.setArrayDimensions(f.getArrayDimensions().toArray(new UnsignedInteger[0]));
            }
            field.setDataSetFieldId(f.getDataSetFieldId());
            fields[i] = field;
        }
        // The configuration version is a fresh, default ConfigurationVersionDataType on each call,
        // not read from the configuration.
        return new DataSetMetaDataType(conf.getName(), conf.getDescription(), fields, conf.getDataSetClassId(),
                new ConfigurationVersionDataType());
    }

    static PubSubDataSetMetaDataConf fromStructure(DataSetMetaDataType structure, NamespaceTable namespaceTable,
            PublisherId publisherId, UnsignedShort dataSetWriterId) {
        final PubSubDataSetMetaDataConf.Builder builder = PubSubDataSetMetaDataConf.builder();
        builder.setName(structure.getName());
        builder.setDescription(structure.getDescription());
        builder.setDataSetClassId(structure.getDataSetClassId());
        // These two ids come from the caller, not from the structure.
        builder.setPublisherId(publisherId);
        builder.setDataSetWriterId(dataSetWriterId);
        // A null fields array gives a configuration with no fields.
        if (structure.getFields() != null) {
            for (FieldMetaData field : structure.getFields()) {
                final PubSubFieldMetaDataConf.Builder fb = PubSubFieldMetaDataConf.builder();
                fb.setName(field.getName());
                fb.setDescription(field.getDescription());
                fb.setBuiltInType(field.getBuiltInType());
                fb.setDataType(field.getDataType() == null ? null
                        : UaNodeId.fromLocal(field.getDataType(), namespaceTable));
                fb.setValueRank(field.getValueRank());
                // Dimensions are added one by one in array order.
                if (field.getArrayDimensions() != null) {
                    for (UnsignedInteger d : field.getArrayDimensions()) {
                        fb.addArrayDimensions(d);
                    }
                }
                fb.setDataSetFieldId(field.getDataSetFieldId());
                builder.addFields(fb.build());
            }
        }
        return builder.build();
    }
}
