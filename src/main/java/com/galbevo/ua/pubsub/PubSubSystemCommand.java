package com.galbevo.ua.pubsub;

import java.util.function.Supplier;

/**
 * The package-private abstract methods mean only this package can add commands.
 */
public abstract class PubSubSystemCommand<R> {

    protected PubSubSystemCommand() {
    }

    abstract Supplier<Exception> errorSupplier();

    abstract Supplier<R> resultSupplier();

    /**
     * @return the key under which the handler of this command is registered
     */
    abstract Object getExecutionKey();

    /**
     * @return the scope, such as a connection, in which the command is executed
     */
    abstract Object getExecutionScope();

    public interface Builder<T extends Builder<T>> {
    }
}
