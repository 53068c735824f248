/*
 * Immutable conf holding a data set's metadata: name, class id, writer id, description, an ordered
 * list of field metadata and a publisher id. The nested Fields class exposes each property as a
 * field specification pairing getters on the conf and on its Builder, plus a setter for scalars.
 * The static block gathers them into SPECIFICATION together with builder() as the builder
 * supplier, and both the conf and its Builder return that one instance from specification(). The
 * Builder collects values mutably, build copies them into a new conf, and toBuilder copies a conf
 * back into a Builder.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class PubSubDataSetMetaDataConf implements PubSubNamedConf {

    /**
     * Each scalar constant passes null as its element specification, since its value is described
     * by its class alone.
     */
    public static final class Fields {
        public static final PubSubConfScalarFieldSpecification<String> Name = new PubSubConfScalarFieldSpecification<>(
                PubSubDataSetMetaDataConf.class, Builder.class,
                String.class, "Name", null,
                PubSubDataSetMetaDataConf::getName, Builder::getName,
                Builder::setName);

        public static final PubSubConfScalarFieldSpecification<UUID> DataSetClassId = new PubSubConfScalarFieldSpecification<>(
                PubSubDataSetMetaDataConf.class, Builder.class,
                UUID.class, "DataSetClassId", null,
                PubSubDataSetMetaDataConf::getDataSetClassId, Builder::getDataSetClassId,
                Builder::setDataSetClassId);

        public static final PubSubConfScalarFieldSpecification<UnsignedShort> DataSetWriterId = new PubSubConfScalarFieldSpecification<>(
                PubSubDataSetMetaDataConf.class, Builder.class,
                UnsignedShort.class, "DataSetWriterId", null,
                PubSubDataSetMetaDataConf::getDataSetWriterId, Builder::getDataSetWriterId,
                Builder::setDataSetWriterId);

        public static final PubSubConfScalarFieldSpecification<LocalizedText> Description = new PubSubConfScalarFieldSpecification<>(
                PubSubDataSetMetaDataConf.class, Builder.class,
                LocalizedText.class, "Description", null,
                PubSubDataSetMetaDataConf::getDescription, Builder::getDescription,
                Builder::setDescription);

        /**
         * The list field names the element class and PubSubFieldMetaDataConf.SPECIFICATION for its
         * elements; unlike the scalar fields it is given no setter, only the getters on the conf
         * and on the Builder.
         */
        public static final PubSubConfListFieldSpecification<PubSubFieldMetaDataConf> Fields = new PubSubConfListFieldSpecification<>(
                PubSubDataSetMetaDataConf.class, Builder.class,
                InternalGenerationUtils.listClassOf(PubSubFieldMetaDataConf.class), PubSubFieldMetaDataConf.class, "Fields", PubSubFieldMetaDataConf.SPECIFICATION,
                PubSubDataSetMetaDataConf::getFields, Builder::getFields);

        public static final PubSubConfScalarFieldSpecification<PublisherId> PublisherId = new PubSubConfScalarFieldSpecification<>(
                PubSubDataSetMetaDataConf.class, Builder.class,
                PublisherId.class, "PublisherId", null,
                PubSubDataSetMetaDataConf::getPublisherId, Builder::getPublisherId,
                Builder::setPublisherId);

    }

    /**
     * Final, so it must be assigned exactly once, which the static block below does.
     */
    public static final PubSubConfSpecification SPECIFICATION;

    static {
        // Reading the Fields constants here initializes the nested Fields class first. The order
        // of the addFields calls below becomes the order of SPECIFICATION.getFields(): Name,
        // DataSetClassId, DataSetWriterId, Description, Fields, PublisherId.
        PubSubConfSpecification.Builder specificationBuilder = PubSubConfSpecification.builder();
            specificationBuilder.setPubSubConfBuilderSupplier(PubSubDataSetMetaDataConf::builder);

        specificationBuilder.addFields(Fields.Name);
        specificationBuilder.addFields(Fields.DataSetClassId);
        specificationBuilder.addFields(Fields.DataSetWriterId);
        specificationBuilder.addFields(Fields.Description);
        specificationBuilder.addFields(Fields.Fields);
        specificationBuilder.addFields(Fields.PublisherId);
        SPECIFICATION = specificationBuilder.build();
    }

    private final String name;
    private final UUID dataSetClassId;
    private final UnsignedShort dataSetWriterId;
    private final LocalizedText description;
    private final List<PubSubFieldMetaDataConf> fields;
    private final PublisherId publisherId;

    private PubSubDataSetMetaDataConf(String name, UUID dataSetClassId, UnsignedShort dataSetWriterId,
            LocalizedText description, List<PubSubFieldMetaDataConf> fields,
            PublisherId publisherId) {
        this.name = name;
        this.dataSetClassId = dataSetClassId;
        this.dataSetWriterId = dataSetWriterId;
        this.description = description;
        // The copy detaches the conf from the Builder's list, so later addFields calls on that
        // Builder do not reach this conf. Copying a null list would throw NullPointerException;
        // the Builder's constructor supplies an empty list.
        this.fields = Collections.unmodifiableList(new ArrayList<>(fields));
        this.publisherId = publisherId;
    }

    @Override
    public PubSubConfSpecification specification() {
        return SPECIFICATION;
    }

    @Override
    public String getName() {
        return name;
    }

    public UUID getDataSetClassId() {
        return dataSetClassId;
    }

    public UnsignedShort getDataSetWriterId() {
        return dataSetWriterId;
    }

    public LocalizedText getDescription() {
        return description;
    }

    /**
     * The returned list is unmodifiable; changing it throws UnsupportedOperationException, so use
     * toBuilder to change fields.
     */
    public List<PubSubFieldMetaDataConf> getFields() {
        return fields;
    }

    public PublisherId getPublisherId() {
        return publisherId;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Builder toBuilder() {
        // Scalars are copied directly and list elements are re-added one by one into the new
        // Builder's own list. The element confs themselves are the same references, not copies.
        Builder builder = builder();
        builder.setName(name);
        builder.setDataSetClassId(dataSetClassId);
        builder.setDataSetWriterId(dataSetWriterId);
        builder.setDescription(description);
        for (PubSubFieldMetaDataConf field : fields) {
            builder.addFields(field);
        }
        builder.setPublisherId(publisherId);
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PubSubDataSetMetaDataConf other = (PubSubDataSetMetaDataConf) obj;
        // All six properties are compared; any one differing makes the confs unequal.
        if (!StructureUtils.scalarOrArrayEquals(name, other.name))
            return false;
        if (!StructureUtils.scalarOrArrayEquals(dataSetClassId, other.dataSetClassId))
            return false;
        if (!StructureUtils.scalarOrArrayEquals(dataSetWriterId, other.dataSetWriterId))
            return false;
        if (!StructureUtils.scalarOrArrayEquals(description, other.description))
            return false;
        if (!StructureUtils.scalarOrArrayEquals(fields, other.fields))
            return false;
        if (!StructureUtils.scalarOrArrayEquals(publisherId, other.publisherId))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Covers the same six properties that equals compares.
        return StructureUtils.hashCode(name, dataSetClassId, dataSetWriterId, description, fields, publisherId);
    }

    @Override
    public String toString() {
        StringBuilder BUILDER = new StringBuilder();
        BUILDER.append("PubSubDataSetMetaDataConf [");
        BUILDER.append(" name=").append(name);
        BUILDER.append(" dataSetClassId=").append(dataSetClassId);
        BUILDER.append(" dataSetWriterId=").append(dataSetWriterId);
        BUILDER.append(" description=").append(description);
        BUILDER.append(" fields=").append(fields);
        BUILDER.append(" publisherId=").append(publisherId);
        BUILDER.append("]");
        return BUILDER.toString();
    }

    public static final class Builder
        implements PubSubConf.Builder<Builder>,
        PubSubNamedConf.Builder<Builder> {

        /**
         * Each value stays null until its setter is called; build does not check them, so unset
         * properties come out as null from the conf's getters.
         */
        protected String name;
        protected UUID dataSetClassId;
        protected UnsignedShort dataSetWriterId;
        protected LocalizedText description;
        protected List<PubSubFieldMetaDataConf> fields;
        protected PublisherId publisherId;

        protected Builder() {
            // Starts empty so addFields can append at once and build never copies a null list.
            this.fields = new ArrayList<>();
        }

        @Override
        public PubSubConfSpecification specification() {
            return SPECIFICATION;
        }

        public String getName() {
            return name;
        }

        public UUID getDataSetClassId() {
            return dataSetClassId;
        }

        public UnsignedShort getDataSetWriterId() {
            return dataSetWriterId;
        }

        public LocalizedText getDescription() {
            return description;
        }

        /**
         * Returns the live mutable list, not a copy; Fields.Fields reaches the Builder's list
         * through this getter.
         */
        public List<PubSubFieldMetaDataConf> getFields() {
            return fields;
        }

        public PublisherId getPublisherId() {
            return publisherId;
        }

        @Override
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDataSetClassId(UUID dataSetClassId) {
            this.dataSetClassId = dataSetClassId;
            return this;
        }

        public Builder setDataSetWriterId(UnsignedShort dataSetWriterId) {
            this.dataSetWriterId = dataSetWriterId;
            return this;
        }

        public Builder setDescription(LocalizedText description) {
            this.description = description;
            return this;
        }

        /**
         * Appends in call order; duplicates and null elements are kept and appear in the built
         * conf in that order.
         */
        public Builder addFields(PubSubFieldMetaDataConf field) {
            fields.add(field);
            return this;
        }

        public Builder setPublisherId(PublisherId publisherId) {
            this.publisherId = publisherId;
            return this;
        }

            @Override
        public PubSubDataSetMetaDataConf build() {
            // Each call copies the current list, so the Builder can keep being changed and built
            // again without altering confs already built.
            return new PubSubDataSetMetaDataConf(
                    name,
                    dataSetClassId,
                    dataSetWriterId,
                    description,
                    fields,
                    publisherId);
        }
    }
}
