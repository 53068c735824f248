package com.galbevo.ua.client;

import com.galbevo.ua.ServiceException;

/**
 * Status of a reconnection.
 */
public final class ReconnectStatus {

    /**
     * Builder for constructing ReconnectStatus.
     *
     */
    public static final class Builder {

        /**
         * Both builder fields start as null. A status built without setters therefore has no state
         * and no error, and getState() can return null.
         */
        private ReconnectState state = null;

        private ServiceException error = null;

        /**
         * The constructor is private, so builders are obtained only through
         * ReconnectStatus.builder().
         */
        private Builder() {
        }

        /**
         * Build {@link ReconnectStatus} with the given parameters.
         *
         * @return Constructed {@link ReconnectStatus}
         */
        public ReconnectStatus build() {
            // Each call creates a new status from the current field values. Later setter calls do
            // not affect statuses already built.
            return new ReconnectStatus(this.state, this.error);
        }

        /**
         * Set the error if any error occurred.
         *
         * @param error
         *            Reconnection error
         * @return Self
         */
        public Builder setError(ServiceException error) {
            this.error = error;
            return this;
        }

        /**
         * Set the current state of reconnection.
         *
         * @param state
         *            Current state
         * @return Self
         */
        public Builder setState(ReconnectState state) {
            this.state = state;
            return this;
        }

    }

    /**
     * Creates a new reconnect status builder.
     *
     * @return New builder
     */
    public static Builder builder() {
        return new Builder();
    }

    private final ReconnectState state;

    private final ServiceException error;

    /**
     * The constructor is private and the fields are final, so instances can only come from the
     * builder and cannot change after build().
     */
    private ReconnectStatus(ReconnectState state, ServiceException error) {
        super();
        this.state = state;
        this.error = error;
    }

    /**
     * Get the error that happened during reconnection or null if none.
     *
     * @return Reconnection error
     */
    public ServiceException getError() {
        return error;
    }

    /**
     * Get the current state of reconnection.
     *
     * @return Current reconnection state
     */
    public ReconnectState getState() {
        return state;
    }

    @Override
    public String toString() {
        return "ReconnectStatus [state=" + state + ", error=" + error + "]";
    }

}
