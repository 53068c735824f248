package com.galbevo.ua.pubsub;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs {@link PubSubSystemCommand}s on the handlers that the running parts of a {@link PubSubSystem}
 * register for a command type and an execution key.
 */
class PubSubCommandExecutor {

    /**
     * Handles one command.
     */
    interface Handler<C> {
        void handle(C command) throws Exception;
    }

    private static final Logger logger = LoggerFactory.getLogger(PubSubCommandExecutor.class);

    /**
     * Handlers are grouped by command type, then by execution key. Both levels are concurrent
     * maps, so register, unregister and execute may run on different threads.
     */
    private final Map<PubSubSystemCommandType<?, ?>, Map<Object, Handler<?>>> handlers = new ConcurrentHashMap<>();

    <C extends PubSubSystemCommand<R>, R> void register(PubSubSystemCommandType<C, R> type, Object key, Handler<C> handler) {
        // A second handler registered for the same type and key replaces the first.
        handlers.computeIfAbsent(type, t -> new ConcurrentHashMap<>()).put(key, handler);
    }

    void unregister(PubSubSystemCommandType<?, ?> type, Object key) {
        Map<Object, Handler<?>> m = handlers.get(type);
        if (m != null) {
            // The per-type map stays in place even when it becomes empty.
            m.remove(key);
        }
    }

    /**
     * Runs the command on the handler registered for its type and key, and completes the future with the command's
     * result, or exceptionally with the handler's error or, when no handler is registered, the command's error.
     */
    @SuppressWarnings("unchecked")
    <C extends PubSubSystemCommand<R>, R> void execute(PubSubSystemCommandType<C, R> type, C command,
            CompletableFuture<R> future, Object key, Object scope) {
        Map<Object, Handler<?>> m = handlers.get(type);
        // The unchecked cast holds because register stores only a Handler<C> under a type of C.
        Handler<C> handler = m == null ? null : (Handler<C>) m.get(key);
        if (handler == null) {
            logger.debug("No handler for command {} in scope {}", command, scope);
            // An unknown type or key fails the future with the command's own error; nothing is
            // thrown to the caller.
            future.completeExceptionally(command.errorSupplier().get());
            return;
        }
        try {
            handler.handle(command);
            // The result is taken only after handle returns normally.
            future.complete(command.resultSupplier().get());
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
    }
}
