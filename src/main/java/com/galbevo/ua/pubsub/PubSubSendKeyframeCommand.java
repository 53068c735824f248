/*
 * Carries an immutable request aimed at one DataSetWriter, located by connection name, writer
 * group name and writer name, with no other payload. A nested Builder gathers the three names, and
 * build() copies them into a new instance. toBuilder() seeds a builder from an existing instance,
 * so a variant can be made without changing the original. Equality, hashing and the string form
 * all rest on these three names only.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;

public final class PubSubSendKeyframeCommand
        extends PubSubWriterCommandBase {

    public static final class Builder implements
            PubSubDataSetWriterCommand.Builder<Builder> {

        protected String connectionName;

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

        public Builder setWriterGroupName(String writerGroupName) {
            this.writerGroupName = writerGroupName;
            return this;
        }

        public Builder setWriterName(String writerName) {
            this.writerName = writerName;
            return this;
        }

        /**
         * No checks are made here, so any name left unset reaches the command as null.
         */
        public PubSubSendKeyframeCommand build() {
            return new PubSubSendKeyframeCommand(connectionName, writerGroupName,
                    writerName);
        }
    }

    /**
     * Creates and returns a new builder for building an immutable instance of
     * the PubSubSendKeyframeCommand type.
     *
     * @return new builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Copies all three names. The returned builder is independent of this instance because Strings
     * are immutable.
     */
    public Builder toBuilder() {
        final Builder builder = builder();
        builder.setConnectionName(connectionName);
        builder.setWriterGroupName(writerGroupName);
        builder.setWriterName(writerName);
        return builder;
    }

    /**
     * Name of a connection as defined in the PubSub configuration.
     */
    private final String connectionName;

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

    private PubSubSendKeyframeCommand(final String connectionName,
            final String writerGroupName, final String writerName) {

        this.connectionName = connectionName;
        this.writerGroupName = writerGroupName;
        this.writerName = writerName;
    }

    @Override
    public String getConnectionName() {
        return connectionName;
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
        // Exact class check; because the class is final, it behaves like instanceof.
        if (getClass() != other.getClass()) {
            return false;
        }
        final PubSubSendKeyframeCommand o = (PubSubSendKeyframeCommand) other;

        // Names are compared in the order connection, group, writer, using
        // StructureUtils.scalarOrArrayEquals and stopping at the first mismatch.
        if (!StructureUtils.scalarOrArrayEquals(this.connectionName,
                o.connectionName)) {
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
        // Hashes the same three names that equals compares.
        return StructureUtils.hashCode(connectionName, writerGroupName, writerName);
    }

    @Override
    public String toString() {
        return "PubSubSendKeyframeCommand [ " + "connectionName="
                + connectionName + " " + "writerGroupName=" + writerGroupName
                + " " + "writerName=" + writerName + "]";
    }
}
