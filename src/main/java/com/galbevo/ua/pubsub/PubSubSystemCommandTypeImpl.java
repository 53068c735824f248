package com.galbevo.ua.pubsub;

/**
 * The command types of this package; each constant is a distinct instance, so types are told apart
 * by identity.
 */
final class PubSubSystemCommandTypeImpl<A extends PubSubSystemCommand<R>, R> extends PubSubSystemCommandType<A, R> {

    /**
     * Package-private, so command types can only be created within this package.
     */
    PubSubSystemCommandTypeImpl() {
    }
}
