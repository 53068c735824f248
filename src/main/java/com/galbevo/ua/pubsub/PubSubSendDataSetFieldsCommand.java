/*
 * Carries an immutable request aimed at one DataSetWriter, named by connection, writer group and
 * writer, plus an ordered list of field names. The nested Builder collects the values, and build()
 * snapshots them into a new instance. toBuilder() reverses that, so a copy can be changed and
 * rebuilt without touching the original. It has no specification object. Equality, hashing and the
 * string form cover all four values.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;

public final class PubSubSendDataSetFieldsCommand
        extends PubSubWriterCommandBase {

    public static final class Builder implements
            PubSubDataSetWriterCommand.Builder<Builder> {

        protected String connectionName;

        /**
         * Mutable, and returned as-is by the builder's getFieldNames, so names can also be added
         * through that list before build. Order and duplicates are kept.
         */
        protected java.util.List<String> fieldNames = new java.util.ArrayList<>();

        protected String writerGroupName;

        protected String writerName;

        /**
         * Not public; outside this package builders come from builder() or toBuilder().
         */
        protected Builder() {
        }

        public String getConnectionName() {
            return connectionName;
        }

        public java.util.List<String> getFieldNames() {
            return fieldNames;
        }

        public String getWriterGroupName() {
            return writerGroupName;
        }

        public String getWriterName() {
            return writerName;
        }

        public Builder setConnectionName(String connectionName) {
            this.connectionName = connectionName;
            return this;
        }

        /**
         * Appends one name per call; repeated calls build up the list in call order.
         */
        public Builder addFieldNames(String fieldNames) {
            this.fieldNames.add(fieldNames);
            return this;
        }

        public Builder setWriterGroupName(String writerGroupName) {
            this.writerGroupName = writerGroupName;
            return this;
        }

        public Builder setWriterName(String writerName) {
            this.writerName = writerName;
            return this;
        }

        public PubSubSendDataSetFieldsCommand build() {
            // Passes the builder's live list; the constructor makes the copy, so the builder stays
            // reusable afterwards.
            return new PubSubSendDataSetFieldsCommand(connectionName, fieldNames,
                    writerGroupName, writerName);
        }
    }

    /**
     * Creates and returns a new builder for building an immutable instance of
     * the PubSubSendDataSetFieldsCommand type.
     *
     * @return new builder
     */
    public static Builder builder() {
        return new Builder();
    }

    public Builder toBuilder() {
        final Builder builder = builder();
        builder.setConnectionName(connectionName);
        // Re-adds each name so the new builder owns a separate mutable list in the same order.
        for(final String e : fieldNames) {
            builder.addFieldNames(e);
        }
        builder.setWriterGroupName(writerGroupName);
        builder.setWriterName(writerName);
        return builder;
    }

    /**
     * Name of a connection as defined in the PubSub configuration.
     */
    private final String connectionName;

    /**
     * An internal, immutable list of fieldNames.
     */
    private final java.util.List<String> fieldNames;

    /**
     * Name of a WriterGroup that is part of the connection identified by
     * connectionName.
     */
    private final String writerGroupName;

    /**
     * Name of a DataSetWriter that belongs to the WriterGroup (identified by
     * writerGroupName).
     */
    private final String writerName;

    private PubSubSendDataSetFieldsCommand(final String connectionName,
            final java.util.List<String> fieldNames,
            final String writerGroupName, final String writerName) {

        this.connectionName = connectionName;
        // Copy, then wrap. Later builder edits do not leak into this command, and modifying the
        // list returned by getFieldNames throws UnsupportedOperationException.
        this.fieldNames = java.util.Collections.unmodifiableList(
                new java.util.ArrayList<String>(fieldNames));
        this.writerGroupName = writerGroupName;
        this.writerName = writerName;
    }

    @Override
    public String getConnectionName() {
        return connectionName;
    }

    public java.util.List<String> getFieldNames() {
        return fieldNames;
    }

    @Override
    public String getWriterGroupName() {
        return writerGroupName;
    }

    @Override
    public String getWriterName() {
        return writerName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Requires the exact same class; because the class is final, this matches an instanceof
        // test.
        if (getClass() != other.getClass()) {
            return false;
        }
        final PubSubSendDataSetFieldsCommand o = (PubSubSendDataSetFieldsCommand) other;

        // Each of the four values is checked with StructureUtils.scalarOrArrayEquals, returning
        // false at the first that differs.
        if (!StructureUtils.scalarOrArrayEquals(this.connectionName,
                o.connectionName)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.fieldNames,
                o.fieldNames)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.writerGroupName,
                o.writerGroupName)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.writerName,
                o.writerName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same four values that equals compares.
        return StructureUtils.hashCode(connectionName, fieldNames,
                writerGroupName, writerName);
    }

    @Override
    public String toString() {
        return "PubSubSendDataSetFieldsCommand [ " + "connectionName="
                + connectionName + " " + "fieldNames=" + fieldNames + " "
                + "writerGroupName=" + writerGroupName + " " + "writerName="
                + writerName + "]";
    }
}
