package com.galbevo.ua.pubsub;

/**
 * The bindings of the PubSub support modules (message mappings and transports).
 */
final class PubSubBindings {

    private PubSubBindings() {
    }

    /**
     * A {@link DiContext.Binder} with the binding kinds of the support modules.
     */
    abstract static class Binder extends DiContext.Binder {

        /**
         * Binds a codec: one instance, created on first use.
         */
        void bindCodec(Class<?> codecClass) {
            bindSingleton(codecClass);
        }

        /**
         * Binds a transport: one instance, created on first use.
         */
        void bindTransport(Class<?> transportClass) {
            bindSingleton(transportClass);
        }

        /**
         * Runs the bindings of the given binder class into the same context.
         */
        void bindBinder(Class<? extends DiContext.Binder> binderClass) throws Exception {
            // The binder class needs an accessible no-argument constructor; reflection failures
            // propagate.
            install(binderClass.getDeclaredConstructor().newInstance());
        }

        /**
         * Binds a socket factory instance.
         */
        <T> void bindSocketFactory(Class<T> factoryType, T factory) {
            bindInstance(factoryType, factory);
        }

        /**
         * Registers the codec that creates the connections of the given configuration class in the given connection
         * binder.
         */
        void bindConnectionCodec(Class<ConnectionBinder> binderClass,
                Class<? extends PubSubConnectionConf<?, ?>> confClass,
                Class<? extends PubSubConnection.Factory<?>> codecClass) {
            // The ConnectionBinder provider is bound with the first codec registered for that
            // binder class. Later calls only add to its list.
            if (!isBound(binderClass)) {
                bindProvider(binderClass, ConnectionBinder::new);
            }
            // Each entry pairs a configuration class with its codec class, in that order.
            addToList(binderClass, new Class<?>[] { confClass, codecClass });
        }
    }
}
