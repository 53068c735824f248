/*
 * Holds the settings of one dataset writer in eight final fields and builds them through a fluent
 * builder. A static specification describes every field by name, type and accessors, so generic
 * code can read a value, create a builder and fill it without knowing this class. The static
 * initializer registers the field descriptors and a supplier of fresh builders. The builder starts
 * with defaults, collects values through chained setters and copies them into a new instance on
 * build. toBuilder reverses that copy, and equals, hashCode and toString cover the same eight
 * fields.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.DataSetFieldContentMask;
import com.galbevo.ua.stack.core.UadpDataSetMessageContentMask;

public final class PubSubUdpUadpDataSetWriterConf implements PubSubUadpDataSetWriterConf {
    /**
     * Shared by every instance and every builder; assigned exactly once, in the static initializer
     * below.
     */
    public final static PubSubConfSpecification SPECIFICATION;

    static {
        final PubSubConfSpecification.Builder builder = PubSubConfSpecification.builder();
        // The lambda calls builder() each time it runs, so every caller of the supplier gets its
        // own builder with default values rather than a shared one.
        builder.setPubSubConfBuilderSupplier(() -> PubSubUdpUadpDataSetWriterConf.builder());

        // A field added to the class must be registered here as well as copied in toBuilder,
        // compared in equals and included in hashCode; otherwise the specification and the value
        // disagree.
        builder.addFields(Fields.Name);
        builder.addFields(Fields.DataSetName);
        builder.addFields(Fields.DataSetWriterId);
        builder.addFields(Fields.FieldContentMask);
        builder.addFields(Fields.KeyFrameCount);
        builder.addFields(Fields.WriterGroupId);
        builder.addFields(Fields.Enabled);
        builder.addFields(Fields.MessageContentMask);

        SPECIFICATION = builder.build();
    }

    /**
     * One descriptor per property, each tying the value's getter to the builder's getter and
     * setter by method reference, so a property can be read from a value or read and written on a
     * builder generically.
     */
    public final static class Fields {

        /**
         * The builder accessors are referenced through AbstractBuilder because they are declared
         * there; Builder inherits them, which is why the descriptor's builder type can be Builder.
         */
        public final static PubSubConfScalarFieldSpecification<String> Name = new PubSubConfScalarFieldSpecification<>(
            PubSubUdpUadpDataSetWriterConf.class,
            PubSubUdpUadpDataSetWriterConf.Builder.class,
            String.class,
            "Name",
            null,
            PubSubUdpUadpDataSetWriterConf::getName,
            PubSubUdpUadpDataSetWriterConf.AbstractBuilder::getName,
            PubSubUdpUadpDataSetWriterConf.AbstractBuilder::setName
            );

        public final static PubSubConfScalarFieldSpecification<String> DataSetName = new PubSubConfScalarFieldSpecification<>(
            PubSubUdpUadpDataSetWriterConf.class,
            PubSubUdpUadpDataSetWriterConf.Builder.class,
            String.class,
            "DataSetName",
            null,
            PubSubUdpUadpDataSetWriterConf::getDataSetName,
            PubSubUdpUadpDataSetWriterConf.AbstractBuilder::getDataSetName,
            PubSubUdpUadpDataSetWriterConf.AbstractBuilder::setDataSetName
            );

        /**
         * Identifiers use UnsignedShort here and for WriterGroupId, matching the types of the
         * fields and accessors below.
         */
        public final static PubSubConfScalarFieldSpecification<UnsignedShort> DataSetWriterId = new PubSubConfScalarFieldSpecification<>(
            PubSubUdpUadpDataSetWriterConf.class,
            PubSubUdpUadpDataSetWriterConf.Builder.class,
            UnsignedShort.class,
            "DataSetWriterId",
            null,
            PubSubUdpUadpDataSetWriterConf::getDataSetWriterId,
            PubSubUdpUadpDataSetWriterConf.AbstractBuilder::getDataSetWriterId,
            PubSubUdpUadpDataSetWriterConf.AbstractBuilder::setDataSetWriterId
            );

        public final static PubSubConfScalarFieldSpecification<DataSetFieldContentMask> FieldContentMask = new PubSubConfScalarFieldSpecification<>(
            PubSubUdpUadpDataSetWriterConf.class,
            PubSubUdpUadpDataSetWriterConf.Builder.class,
            DataSetFieldContentMask.class,
            "FieldContentMask",
            null,
            PubSubUdpUadpDataSetWriterConf::getFieldContentMask,
            PubSubUdpUadpDataSetWriterConf.AbstractBuilder::getFieldContentMask,
            PubSubUdpUadpDataSetWriterConf.AbstractBuilder::setFieldContentMask
            );

        /**
         * A builder starts with 10 for this field, so a value built without calling
         * setKeyFrameCount reports 10.
         */
        public final static PubSubConfScalarFieldSpecification<UnsignedInteger> KeyFrameCount = new PubSubConfScalarFieldSpecification<>(
            PubSubUdpUadpDataSetWriterConf.class,
            PubSubUdpUadpDataSetWriterConf.Builder.class,
            UnsignedInteger.class,
            "KeyFrameCount",
            null,
            PubSubUdpUadpDataSetWriterConf::getKeyFrameCount,
            PubSubUdpUadpDataSetWriterConf.AbstractBuilder::getKeyFrameCount,
            PubSubUdpUadpDataSetWriterConf.AbstractBuilder::setKeyFrameCount
            );

        public final static PubSubConfScalarFieldSpecification<UnsignedShort> WriterGroupId = new PubSubConfScalarFieldSpecification<>(
            PubSubUdpUadpDataSetWriterConf.class,
            PubSubUdpUadpDataSetWriterConf.Builder.class,
            UnsignedShort.class,
            "WriterGroupId",
            null,
            PubSubUdpUadpDataSetWriterConf::getWriterGroupId,
            PubSubUdpUadpDataSetWriterConf.AbstractBuilder::getWriterGroupId,
            PubSubUdpUadpDataSetWriterConf.AbstractBuilder::setWriterGroupId
            );

        /**
         * This field's accessors are named isEnabled rather than following the get prefix of the
         * other fields; the builder starts it at true.
         */
        public final static PubSubConfScalarFieldSpecification<Boolean> Enabled = new PubSubConfScalarFieldSpecification<>(
            PubSubUdpUadpDataSetWriterConf.class,
            PubSubUdpUadpDataSetWriterConf.Builder.class,
            Boolean.class,
            "Enabled",
            null,
            PubSubUdpUadpDataSetWriterConf::isEnabled,
            PubSubUdpUadpDataSetWriterConf.AbstractBuilder::isEnabled,
            PubSubUdpUadpDataSetWriterConf.AbstractBuilder::setEnabled
            );

        public final static PubSubConfScalarFieldSpecification<UadpDataSetMessageContentMask> MessageContentMask = new PubSubConfScalarFieldSpecification<>(
            PubSubUdpUadpDataSetWriterConf.class,
            PubSubUdpUadpDataSetWriterConf.Builder.class,
            UadpDataSetMessageContentMask.class,
            "MessageContentMask",
            null,
            PubSubUdpUadpDataSetWriterConf::getMessageContentMask,
            PubSubUdpUadpDataSetWriterConf.AbstractBuilder::getMessageContentMask,
            PubSubUdpUadpDataSetWriterConf.AbstractBuilder::setMessageContentMask
            );

    }

    /**
     * These hold exactly what the builder passed, with no checks, so any of them may be null.
     */
    private final String name;
    private final String dataSetName;
    private final UnsignedShort dataSetWriterId;
    private final DataSetFieldContentMask fieldContentMask;
    private final UnsignedInteger keyFrameCount;
    private final UnsignedShort writerGroupId;
    private final Boolean enabled;
    private final UadpDataSetMessageContentMask messageContentMask;


    /**
     * Private, so instances come only from build() in the builder; no argument is validated.
     */
    private PubSubUdpUadpDataSetWriterConf(String name, String dataSetName, UnsignedShort dataSetWriterId, DataSetFieldContentMask fieldContentMask, UnsignedInteger keyFrameCount, UnsignedShort writerGroupId, Boolean enabled, UadpDataSetMessageContentMask messageContentMask) {
        this.name = name;
        this.dataSetName = dataSetName;
        this.dataSetWriterId = dataSetWriterId;
        this.fieldContentMask = fieldContentMask;
        this.keyFrameCount = keyFrameCount;
        this.writerGroupId = writerGroupId;
        this.enabled = enabled;
        this.messageContentMask = messageContentMask;
    }

    @Override
    public PubSubConfSpecification specification() {
        // Returns the same specification object as the builder's specification().
        return SPECIFICATION;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDataSetName() {
        return dataSetName;
    }

    @Override
    public UnsignedShort getDataSetWriterId() {
        return dataSetWriterId;
    }

    @Override
    public DataSetFieldContentMask getFieldContentMask() {
        return fieldContentMask;
    }

    @Override
    public UnsignedInteger getKeyFrameCount() {
        return keyFrameCount;
    }

    @Override
    public UnsignedShort getWriterGroupId() {
        return writerGroupId;
    }

    @Override
    public Boolean isEnabled() {
        // Returns the boxed Boolean, which is null if the builder was given null; unboxing it into
        // a boolean then throws NullPointerException.
        return enabled;
    }

    @Override
    public UadpDataSetMessageContentMask getMessageContentMask() {
        return messageContentMask;
    }

    /**
     * Each call returns a new builder with keyFrameCount 10 and enabled true and every other field
     * null.
     */
    public static PubSubUdpUadpDataSetWriterConf.Builder builder() {
        return new PubSubUdpUadpDataSetWriterConf.Builder();
    }

    @Override
    public Builder toBuilder() {
        // Every field is copied, including nulls, so the builder's defaults are overwritten: a
        // value whose keyFrameCount is null yields a builder whose keyFrameCount is null, not 10.
        final PubSubUdpUadpDataSetWriterConf.Builder builder = PubSubUdpUadpDataSetWriterConf.builder();

        // The setters store the references directly, so the builder and this value share the same
        // field objects; later setter calls on the builder do not change this value.
        builder.setName(this.name);
        builder.setDataSetName(this.dataSetName);
        builder.setDataSetWriterId(this.dataSetWriterId);
        builder.setFieldContentMask(this.fieldContentMask);
        builder.setKeyFrameCount(this.keyFrameCount);
        builder.setWriterGroupId(this.writerGroupId);
        builder.setEnabled(this.enabled);
        builder.setMessageContentMask(this.messageContentMask);

        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing exact classes rejects any other type; since this class is final, no subclass
        // instance can reach the field checks.
        if (getClass() != obj.getClass()) {
            return false;
        }

        // The cast cannot fail because the class check above already matched.
        final PubSubUdpUadpDataSetWriterConf other = (PubSubUdpUadpDataSetWriterConf) obj;

        // Fields are compared in declaration order and the first mismatch returns false; all eight
        // must match for true.
        if (!StructureUtils.scalarOrArrayEquals(this.name, other.name)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.dataSetName, other.dataSetName)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.dataSetWriterId, other.dataSetWriterId)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.fieldContentMask, other.fieldContentMask)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.keyFrameCount, other.keyFrameCount)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.writerGroupId, other.writerGroupId)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.enabled, other.enabled)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.messageContentMask, other.messageContentMask)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so the two methods must be changed
        // together when a field is added or removed.
        return StructureUtils.hashCode(this.name, this.dataSetName, this.dataSetWriterId, this.fieldContentMask, this.keyFrameCount, this.writerGroupId, this.enabled, this.messageContentMask);
    }

    @Override
    public String toString() {
        // Null fields are appended as the text null by StringBuilder, so toString never fails on
        // an unset field.
        final StringBuilder builder = new StringBuilder();

        builder.append("PubSubUdpUadpDataSetWriterConf [");
        // Each entry starts with a space, giving output like "PubSubUdpUadpDataSetWriterConf [
        // name=... enabled=true ...]" for a freshly built value.
        builder.append(" name=").append(this.name);
        builder.append(" dataSetName=").append(this.dataSetName);
        builder.append(" dataSetWriterId=").append(this.dataSetWriterId);
        builder.append(" fieldContentMask=").append(this.fieldContentMask);
        builder.append(" keyFrameCount=").append(this.keyFrameCount);
        builder.append(" writerGroupId=").append(this.writerGroupId);
        builder.append(" enabled=").append(this.enabled);
        builder.append(" messageContentMask=").append(this.messageContentMask);
        builder.append("]");

        return builder.toString();
    }

    /**
     * The public concrete builder; its constructor is protected, so code outside the package
     * obtains one through builder() or toBuilder().
     */
    public static final class Builder extends AbstractBuilder {
        protected Builder() {}
    }

    /**
     * The four builder interfaces are all parameterized with Builder as their self type, so every
     * inherited setter returns the concrete Builder and calls can be chained.
     */
    static abstract class AbstractBuilder implements PubSubConf.Builder<PubSubUdpUadpDataSetWriterConf.Builder>, PubSubDataSetWriterConf.Builder<PubSubUdpUadpDataSetWriterConf.Builder>, PubSubNamedConf.Builder<PubSubUdpUadpDataSetWriterConf.Builder>, PubSubUadpDataSetWriterConf.Builder<PubSubUdpUadpDataSetWriterConf.Builder> {
        protected String name;
        protected String dataSetName;
        protected UnsignedShort dataSetWriterId;
        protected DataSetFieldContentMask fieldContentMask;
        /**
         * Defaults apply only to builders made by the constructor; toBuilder replaces them with
         * the source value's fields.
         */
        protected UnsignedInteger keyFrameCount = UnsignedInteger.valueOf(10L);
        protected UnsignedShort writerGroupId;
        /**
         * Autoboxed to Boolean.TRUE; the field stays nullable because setEnabled accepts a
         * Boolean.
         */
        protected Boolean enabled = true;
        protected UadpDataSetMessageContentMask messageContentMask;

        /**
         * Protected and package-level, so only subclasses in this package such as Builder can be
         * created.
         */
        protected AbstractBuilder() {}

        @Override
        public PubSubConfSpecification specification() {
            return SPECIFICATION;
        }

        /**
         * These getters let the field descriptors read a pending value from a builder before
         * build() is called.
         */
        public String getName() {
            return this.name;
        }

        public String getDataSetName() {
            return this.dataSetName;
        }

        public UnsignedShort getDataSetWriterId() {
            return this.dataSetWriterId;
        }

        public DataSetFieldContentMask getFieldContentMask() {
            return this.fieldContentMask;
        }

        public UnsignedInteger getKeyFrameCount() {
            return this.keyFrameCount;
        }

        public UnsignedShort getWriterGroupId() {
            return this.writerGroupId;
        }

        public Boolean isEnabled() {
            return this.enabled;
        }

        public UadpDataSetMessageContentMask getMessageContentMask() {
            return this.messageContentMask;
        }

        @Override
        public PubSubUdpUadpDataSetWriterConf.Builder setName(String name) {
            this.name = name;
            // The cast succeeds for Builder instances; another subclass of AbstractBuilder would
            // fail here with ClassCastException.
            return (PubSubUdpUadpDataSetWriterConf.Builder) this;
        }

        @Override
        public PubSubUdpUadpDataSetWriterConf.Builder setDataSetName(String dataSetName) {
            this.dataSetName = dataSetName;
            return (PubSubUdpUadpDataSetWriterConf.Builder) this;
        }

        @Override
        public PubSubUdpUadpDataSetWriterConf.Builder setDataSetWriterId(UnsignedShort dataSetWriterId) {
            this.dataSetWriterId = dataSetWriterId;
            return (PubSubUdpUadpDataSetWriterConf.Builder) this;
        }

        @Override
        public PubSubUdpUadpDataSetWriterConf.Builder setFieldContentMask(DataSetFieldContentMask fieldContentMask) {
            this.fieldContentMask = fieldContentMask;
            return (PubSubUdpUadpDataSetWriterConf.Builder) this;
        }

        @Override
        public PubSubUdpUadpDataSetWriterConf.Builder setKeyFrameCount(UnsignedInteger keyFrameCount) {
            // Passing null replaces the default of 10 with null, since no check is made.
            this.keyFrameCount = keyFrameCount;
            return (PubSubUdpUadpDataSetWriterConf.Builder) this;
        }

        @Override
        public PubSubUdpUadpDataSetWriterConf.Builder setWriterGroupId(UnsignedShort writerGroupId) {
            this.writerGroupId = writerGroupId;
            return (PubSubUdpUadpDataSetWriterConf.Builder) this;
        }

        @Override
        public PubSubUdpUadpDataSetWriterConf.Builder setEnabled(Boolean enabled) {
            // Null is accepted and stored as is.
            this.enabled = enabled;
            return (PubSubUdpUadpDataSetWriterConf.Builder) this;
        }

        @Override
        public PubSubUdpUadpDataSetWriterConf.Builder setMessageContentMask(UadpDataSetMessageContentMask messageContentMask) {
            this.messageContentMask = messageContentMask;
            return (PubSubUdpUadpDataSetWriterConf.Builder) this;
        }


        @Override
        public PubSubUdpUadpDataSetWriterConf build() {
            // Each call creates a new value from the builder's current state, so one builder can
            // produce several values, and later setter calls do not affect values already built.
            return new PubSubUdpUadpDataSetWriterConf(name, dataSetName, dataSetWriterId, fieldContentMask, keyFrameCount, writerGroupId, enabled, messageContentMask);
        }
    }

}
