package com.galbevo.ua.client;

/**
 * State of reconnection.
 */
public enum ReconnectState {

    /**
     * Current state is {@link #CONNECTING}.
     */
    CONNECTING,

    /**
     * Current state is {@link #CONNECTED}.
     */
    CONNECTED,

    /**
     * Error during reconnecting.
     */
    ERROR
}
