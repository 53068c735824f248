package com.galbevo.ua.typedictionary;

import com.galbevo.ua.StructureSerializer;
import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.DataTypeDefinition;
import com.galbevo.ua.stack.core.StructureDefinition;
import com.galbevo.ua.stack.core.StructureField;
import com.galbevo.ua.stack.encoding.EncoderContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * A DataTypeSpecification for structures.
 */
public interface StructureSpecification extends UaDataTypeSpecification {
    /**
     * isUnion covers both union kinds. OPTIONAL and SUBTYPES are not unions.
     */
    enum StructureType {

        NORMAL, OPTIONAL, UNION, SUBTYPES, UNION_SUBTYPES;

        public boolean isUnion() {
            return this == UNION || this == UNION_SUBTYPES;
        }

    }

    /**
     * Gives new builders of the structure's Java class.
     */
    interface StructureBuilderSupplier extends Supplier<Structure.Builder> {
    }

    /**
     * Gives a builder of instances for the specification it gets. Being a subtype of Function, it
     * is the one chosen for a lambda given to setBuilderSupplier, also on a raw Builder.
     */
    interface StructureBuilderFunction extends Function<UaDataTypeSpecification, Structure.Builder> {
    }

    /**
     * Gives the serializer that encodes the structure.
     */
    interface StructureSerializerSupplier {
        StructureSerializer get(StructureSpecification structureSpecification, EncoderContext context);
    }

    interface Builder<T extends Structure.Builder> {
        Builder<T> addField(FieldSpecification field);

        Builder<T> addSuperTypeId(UaNodeId id);

        StructureSpecification build();

        /**
         * Abstract types have no instances; the flag belongs to the DataType node, so the
         * specification does not keep it.
         */
        default Builder<T> setAbstract(boolean isAbstract) {
            return this;
        }

        Builder<T> setBinaryEncodeId(UaNodeId id);

        /**
         * The function gets the built specification and gives a builder of instances of it.
         */
        Builder<T> setBuilderSupplier(Function<UaDataTypeSpecification, Structure.Builder> builderFunction);

        /**
         * The function gets the built specification and gives a builder of instances of it.
         */
        default Builder<T> setBuilderSupplier(StructureBuilderFunction builderFunction) {
            return setBuilderSupplier((Function<UaDataTypeSpecification, Structure.Builder>) builderFunction);
        }

        Builder<T> setBuilderSupplier(Supplier<T> supplier);

        Builder<T> setFields(List<FieldSpecification> fields);

        Builder<T> setJavaClass(Class<?> javaClass);

        Builder<T> setJsonEncodeId(UaNodeId id);

        Builder<T> setName(String name);

        Builder<T> setSerializerSupplier(StructureSerializerSupplier serializerSupplier);

        Builder<T> setStructureType(StructureType structureType);

        Builder<T> setTypeId(UaNodeId id);

        Builder<T> setXmlEncodeId(UaNodeId id);

        /**
         * The XML encoding names the structure by its name, so the specification does not keep a
         * separate XML name.
         */
        default Builder<T> setXmlName(String xmlName) {
            return this;
        }

    }

    /**
     * Obtain a new builder for instances of this class.
     *
     * @return a new instance
     */
    static Builder<Structure.Builder> builder() {
        // The default builder is the dynamic implementation, typed for plain Structure.Builder
        // instances.
        return new DynamicStructureSpecification.DynamicStructureSpecificationBuilder<>();
    }

    UaNodeId getBinaryEncodeId();

    FieldSpecification getField(String name);

    List<FieldSpecification> getFields();

    /**
     * Narrowed so callers get a Structure subclass without casting.
     */
    @Override
    Class<? extends Structure> getJavaClass();

    UaNodeId getJsonEncodeId();

    StructureType getStructureType();

    /**
     * @return the supplier of the serializer that encodes the structure, or null to use the
     *         serializers of the encoder context
     */
    StructureSerializerSupplier getSerializerSupplier();

    Set<UaNodeId> getSuperTypeIds();

    UaNodeId getXmlEncodeId();

    /**
     * @param id an ExpandedNodeId
     * @return true if the id is the type id or one of the encoding ids of this structure
     */
    default boolean isType(ExpandedNodeId id) {
        if (id == null) {
            return false;
        }
        for (UaNodeId typeId : new UaNodeId[] { getTypeId(), getBinaryEncodeId(), getXmlEncodeId(), getJsonEncodeId() }) {
            if (typeId != null && id.equals(typeId.asExpandedNodeId())) {
                return true;
            }
        }
        return false;
    }

    Builder toBuilder();

    /**
     * The StructureDefinition of the type (OPC UA Part 3, 8.48). The base data type is the super
     * type other than Structure, if there is one; a field that allows subtypes is given as
     * optional.
     */
    @Override
    default DataTypeDefinition toDataTypeDefinition(NamespaceTable namespaceTable) {
        final StructureDefinition.Builder builder = StructureDefinition.builder();
        UaNodeId baseDataType = UaIds.Structure;
        for (UaNodeId superTypeId : getSuperTypeIds()) {
            if (!UaIds.Structure.equals(superTypeId)) {
                baseDataType = superTypeId;
            }
        }
        builder.setBaseDataType(baseDataType.asNodeId(namespaceTable));
        if (getBinaryEncodeId() != null) {
            builder.setDefaultEncodingId(getBinaryEncodeId().asNodeId(namespaceTable));
        }
        switch (getStructureType()) {
        case OPTIONAL:
            builder.setStructureType(com.galbevo.ua.stack.core.StructureType.StructureWithOptionalFields);
            break;
        case UNION:
            builder.setStructureType(com.galbevo.ua.stack.core.StructureType.Union);
            break;
        case SUBTYPES:
            builder.setStructureType(com.galbevo.ua.stack.core.StructureType.StructureWithSubtypedValues);
            break;
        case UNION_SUBTYPES:
            builder.setStructureType(com.galbevo.ua.stack.core.StructureType.UnionWithSubtypedValues);
            break;
        default:
            builder.setStructureType(com.galbevo.ua.stack.core.StructureType.Structure);
        }
        final List<StructureField> fields = new ArrayList<>();
        for (FieldSpecification field : getFields()) {
            final StructureField.Builder structureField = StructureField.builder();
            structureField.setName(field.getName());
            structureField.setDescription(field.getDescription() == null ? null : new LocalizedText(field.getDescription()));
            structureField.setDataType(field.getDataTypeId().asNodeId(namespaceTable));
            structureField.setValueRank(field.getValueRank());
            if (field.getArrayDimensions() != null) {
                structureField.setArrayDimensions(field.getArrayDimensions().getValue().toArray(new UnsignedInteger[0]));
            }
            structureField.setMaxStringLength(UnsignedInteger.valueOf(field.getMaxStringLength()));
            structureField.setIsOptional(field.isOptional() || field.isAllowSubTypes());
            fields.add(structureField.build());
        }
        builder.setFields(fields.toArray(new StructureField[0]));
        return builder.build();
    }

    Structure.Builder toInstanceBuilder();

    /**
     * Kept only as an alias that delegates to toInstanceBuilder.
     */
    @Deprecated
    default Structure.Builder toStructureBuilder() {
        return toInstanceBuilder();
    }
}
