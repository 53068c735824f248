/*
 * Exposes a UADP message's encoded bytes. Its self-typed builder setter keeps the concrete builder
 * type through chained calls.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.ByteString;

public interface PubSubUadpMessageContent {

    /** The encoded UADP message */
    ByteString getEncoded();

    interface Builder<T extends Builder<T>> {
        T setEncoded(ByteString encoded);
    }

}
