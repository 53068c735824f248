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

    public interface Builder<T extends Builder<T>> {
    }
}
