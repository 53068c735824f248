package com.galbevo.ua.pubsub;

/**
 * Binds the parts of the UADP message mapping that the transports share.
 */
class UadpBinder extends PubSubBindings.Binder {

    @Override
    void bind() throws Exception {
        // Bound as a singleton, so one dispatcher holds all pending chunks.
        bindSingleton(UadpComponents.UadpDispatcher.class);
    }
}
