package com.galbevo.ua.function;

/**
 * A replacement for java.lang.Runnable that allows for checked
 * exceptions. This is especially meant for streaming applications.
 *
 * @param <E>
 *            Type of the exception that this Runnable may throw.
 */
@FunctionalInterface
public interface CheckedRunnable<E extends Exception> {

    /**
     * Runs this operation.
     *
     * @throws E
     *             If this operation throws the exception E.
     */
    void run() throws E;

    /**
     * Converts this checked Runnable to Java's Runnable.
     *
     * @return A converted Runnable.
     */
    default Runnable toRunnable() {
        // Exceptions from run() are wrapped the same way as in the other checked adapters, so
        // unchecked ones arrive wrapped too.
        return () -> {
            try {
                this.run();
            } catch (final Exception e) {
                throw new CheckedFunctionRuntimeException(e);
            }
        };
    }

}
