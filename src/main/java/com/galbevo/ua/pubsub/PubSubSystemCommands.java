/*
 * Turns PubSub requests into command objects and hands each one to the owning system's command
 * executor, returning a future for its result. createAndExecute builds the command from the
 * system's current configuration and cancels the future when no command comes out; execute routes
 * an already-built command through the same path. The send methods build one specific command,
 * block until its future settles, and report every failure as a PubSubException.
 */
package com.galbevo.ua.pubsub;

import static com.galbevo.ua.pubsub.PubSubConnectionCommands.PUB_SUB_SEND_DATA_SET_FIELDS;
import static com.galbevo.ua.pubsub.PubSubConnectionCommands.PUB_SUB_SEND_KEY_FRAME;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.function.Function;

/**
 * Internal commands implementation for {@link PubSubSystem}.
 */
public class PubSubSystemCommands implements PubSubConnectionCommands {
  /**
   * Owning system, read on every call for its current configuration and its command executor.
   */
  private final PubSubSystem pubSubSystem;

  PubSubSystemCommands(PubSubSystem pubSubSystem) {
    this.pubSubSystem = pubSubSystem;
  }

  /**
   * The producer runs synchronously on the calling thread before anything is handed to the
   * executor, so an exception it throws reaches the caller directly rather than through the
   * future.
   */
  public <C extends PubSubSystemCommand<R>, R> CompletableFuture<R> createAndExecute(
      final PubSubSystemCommandType<C, R> commandType,
      final Function<PubSubSystemConf, C> commandProducer) {
    CompletableFuture<R> resultFuture = new CompletableFuture<>();

    C command = commandProducer.apply(pubSubSystem.getConfiguration());
    if (command == null) {
      // No command produced for the current configuration.
      resultFuture.cancel(true);
      return resultFuture;
    }

    // The same future created above is passed to the executor and returned, so callers see
    // whatever result or failure is recorded on it there.
    pubSubSystem.commandExecutor.execute(
        commandType,
        command,
        resultFuture,
        command.getExecutionKey(),
        command.getExecutionScope());

    return resultFuture;
  }

  public <C extends PubSubSystemCommand<R>, R> CompletableFuture<R> execute(
      final PubSubSystemCommandType<C, R> commandType, final C command) {
    // The producer ignores the configuration; passing a null command therefore yields an
    // already-cancelled future.
    return createAndExecute(commandType, pubSubConf -> command);
  }

  public void sendDataSetFields(String connectionName, String writerGroupName, String writerName,
      Iterable<String> fieldNames) throws PubSubException {
    // Checked up front because a null iterable would otherwise fail inside the producer with a
    // NullPointerException.
    if (fieldNames == null) {
      throw new IllegalArgumentException("Given field names cannot be null");
    }
    final CompletableFuture<?> resultFuture =
        createAndExecute(PUB_SUB_SEND_DATA_SET_FIELDS, pubSubConf -> {
          final PubSubSendDataSetFieldsCommand.Builder builder = PubSubSendDataSetFieldsCommand.builder();
          builder.setConnectionName(connectionName);
          builder.setWriterGroupName(writerGroupName);
          builder.setWriterName(writerName);
          // Names are copied into the builder's list when the command is built, so later changes
          // to the caller's iterable do not alter it.
          fieldNames.forEach(builder.getFieldNames()::add);
          return builder.build();
        });

    try {
      // Blocks until the command completes, fails or the future is cancelled.
      resultFuture.get();
    } catch (ExecutionException e) {
      // A PubSubException raised by the command is rethrown unwrapped so callers see its original
      // type; any other cause is wrapped.
      if (e.getCause() instanceof PubSubException) {
        throw (PubSubException) e.getCause();
      }
      throw new PubSubException("Error while executing PubSubSendDataSetFieldsCommand", e);
    } catch (Exception e) {
      throw new PubSubException("Error while executing PubSubSendDataSetFieldsCommand", e);
    }
  }

  public void sendKeyFrame(String connectionName, String writerGroupName, String writerName)
      throws PubSubException {
    final CompletableFuture<?> resultFuture = createAndExecute(
        PUB_SUB_SEND_KEY_FRAME,
        pubSubConf -> {
          final PubSubSendKeyframeCommand.Builder builder = PubSubSendKeyframeCommand.builder();
          builder.setConnectionName(connectionName);
          builder.setWriterGroupName(writerGroupName);
          builder.setWriterName(writerName);
          return builder.build();
        });

    try {
      resultFuture.get();
    } catch (ExecutionException e) {
      if (e.getCause() instanceof PubSubException) {
        throw (PubSubException) e.getCause();
      }
      throw new PubSubException("Error while executing PubSubSendKeyframeCommand", e);
    } catch (Exception e) {
      throw new PubSubException("Error while executing PubSubSendKeyframeCommand", e);
    }
  }
}
