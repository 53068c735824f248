/*
 * Marker type pairing a command class with its result type.
 */
package com.galbevo.ua.pubsub;

public abstract class PubSubSystemCommandType<A extends PubSubSystemCommand<R>, R> {

    /**
     * Package-private, so only this package can define subclasses.
     */
    PubSubSystemCommandType() {
    }

}
