package com.galbevo.ua.pubsub;

import java.util.Arrays;
import java.util.function.Supplier;

/**
 * Base of the commands addressed to one DataSetWriter by its connection, writer group and writer
 * names. The commands have no result; a command that reaches no writer fails with a
 * {@link PubSubException}.
 */
abstract class PubSubWriterCommandBase extends PubSubSystemCommand<Void> implements PubSubDataSetWriterCommand {

    /**
     * The key under which a running DataSetWriter registers its command handlers.
     */
    static Object writerKey(String connectionName, String writerGroupName, String writerName) {
        // List equality compares the three names in order, so equal names give equal keys, while
        // swapping the group and writer names gives a different key.
        return Arrays.asList(connectionName, writerGroupName, writerName);
    }

    @Override
    Supplier<Exception> errorSupplier() {
        return () -> new PubSubException("No running DataSetWriter '" + getWriterName() + "' in WriterGroup '"
                + getWriterGroupName() + "' of connection '" + getConnectionName() + "'");
    }

    @Override
    Supplier<Void> resultSupplier() {
        // Void commands have no value to return, so success yields null.
        return () -> null;
    }

    @Override
    Object getExecutionKey() {
        return writerKey(getConnectionName(), getWriterGroupName(), getWriterName());
    }

    @Override
    Object getExecutionScope() {
        return getConnectionName();
    }
}
