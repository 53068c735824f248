package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.ByteString;

/**
 * Implemented by JSON messages that keep their encoded form.
 */
public interface PubSubJsonMessageContent {

    /** The encoded JSON message */
    ByteString getEncoded();

    /**
     * Self-typed so chained setters return the implementing builder's own type.
     */
    interface Builder<T extends Builder<T>> {
        T setEncoded(ByteString encoded);
    }

}
