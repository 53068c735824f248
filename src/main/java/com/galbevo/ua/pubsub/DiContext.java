package com.galbevo.ua.pubsub;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

/**
 * A small dependency injection context of the PubSub runtime. {@link Binder}s bind classes to instances or to
 * classes whose constructor arguments are resolved from the context. A child context resolves what it does not bind
 * itself from its parent.
 */
final class DiContext {

    /**
     * Identifies a value in a context by a typed key.
     */
    interface Key<T> {
    }

    /**
     * Binds classes into a context; {@link #bind()} is called once when the context is created.
     */
    abstract static class Binder {
        /**
         * Set only while install runs bind(); the binding methods write through it, so they work
         * only from inside bind().
         */
        private DiContext context;

        abstract void bind() throws Exception;

        /**
         * Binds the given instance to the type.
         */
        <T> void bindInstance(Class<T> type, T instance) {
            context.put(type, c -> instance, false);
        }

        /**
         * Binds the type to one instance, created on first use.
         */
        void bindSingleton(Class<?> type) {
            // The instance is not built here but on the first getInstance, under the context's
            // lock, with constructor arguments resolved from that context.
            context.put(type, c -> c.construct(type), true);
        }

        /**
         * Binds a factory class; a single factory instance is created on first use.
         */
        void bindFactory(Class<?> factoryType) {
            bindSingleton(factoryType);
        }

        /**
         * Binds the type so that each request creates a new instance.
         */
        void bindType(Class<?> type) {
            context.put(type, c -> c.construct(type), false);
        }

        /**
         * Binds the type to one instance supplied by the given provider on first use.
         */
        <T> void bindProvider(Class<T> type, Function<DiContext, T> provider) {
            context.put(type, provider, true);
        }

        /**
         * Replaces an earlier binding of the type with the given instance.
         */
        <T> void bindOverride(Class<T> type, T instance) {
            // Removing both the binding and any cached singleton lets put accept the type again.
            // It also keeps an instance created earlier from outliving the override. Bindings in a
            // parent context stay as they are.
            context.bindings.remove(type);
            context.singletons.remove(type);
            bindInstance(type, instance);
        }

        /**
         * Adds an element to the list of values collected under the given key.
         */
        void addToList(Class<?> key, Object element) {
            // Elements keep their order of addition, and duplicates are kept.
            context.lists.computeIfAbsent(key, k -> new ArrayList<>()).add(element);
        }

        /**
         * Looks only at this context, not at its parents.
         */
        boolean isBound(Class<?> type) {
            return context.bindings.containsKey(type);
        }

        /**
         * Runs another binder into the same context.
         */
        void install(Binder binder) throws Exception {
            context.install(binder);
        }
    }

    private static final class Binding {
        final Function<DiContext, ?> provider;
        final boolean singleton;

        Binding(Function<DiContext, ?> provider, boolean singleton) {
            this.provider = provider;
            this.singleton = singleton;
        }
    }

    /**
     * Creates a context from the given binders.
     */
    static DiContext create(Binder... binders) {
        return createChild(null, binders);
    }

    /**
     * Creates a context that resolves what its binders do not bind from the given parent.
     */
    static DiContext createChild(DiContext parent, Binder... binders) {
        DiContext context = new DiContext(parent);
        // Binders run in the given order, so a binder can test isBound for types bound by an
        // earlier one.
        for (Binder binder : binders) {
            try {
                context.install(binder);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException("Binding failed in " + binder, e);
            }
        }
        return context;
    }

    private final DiContext parent;
    private final Map<Class<?>, Binding> bindings = new HashMap<>();
    private final Map<Class<?>, Object> singletons = new HashMap<>();
    private final Map<Class<?>, List<Object>> lists = new HashMap<>();

    private DiContext(DiContext parent) {
        this.parent = parent;
    }

    private void install(Binder binder) throws Exception {
        // Restoring the previous context lets the same binder be installed again, even while it is
        // being installed.
        DiContext previous = binder.context;
        binder.context = this;
        try {
            binder.bind();
        } finally {
            binder.context = previous;
        }
    }

    private void put(Class<?> type, Function<DiContext, ?> provider, boolean singleton) {
        // A type can be bound once per context; bindOverride is the only way to replace it.
        if (bindings.containsKey(type)) {
            throw new IllegalStateException("Already bound: " + type.getName());
        }
        bindings.put(type, new Binding(provider, singleton));
    }

    /**
     * Resolves an instance of the given type.
     *
     * @throws IllegalStateException if the type is not bound in this context or its parents
     */
    <T> T getInstance(Class<T> type) {
        // The context resolves to itself, so constructors can take a DiContext parameter.
        if (type == DiContext.class) {
            return type.cast(this);
        }
        Binding binding;
        // Under the lock a singleton is created at most once per context. The monitor is
        // reentrant, so the provider may resolve other types from this context. A provider that
        // returns null is not cached and runs again on the next request.
        synchronized (this) {
            binding = bindings.get(type);
            if (binding != null && binding.singleton) {
                Object instance = singletons.get(type);
                if (instance == null) {
                    instance = binding.provider.apply(this);
                    singletons.put(type, instance);
                }
                return type.cast(instance);
            }
        }
        // Providers of non-singleton bindings run outside the lock.
        if (binding != null) {
            return type.cast(binding.provider.apply(this));
        }
        // The parent resolves with its own bindings, so a type bound there gets its dependencies
        // from the parent, never from this child.
        if (parent != null) {
            return parent.getInstance(type);
        }
        throw new IllegalStateException("No binding for " + type.getName());
    }

    /**
     * Resolves an instance of the given type, or empty if the type is not bound.
     */
    <T> Optional<T> findInstance(Class<T> type) {
        // Each context's lock is held while checking and resolving in it. Empty is returned only
        // when no context in the chain binds the type.
        for (DiContext c = this; c != null; c = c.parent) {
            synchronized (c) {
                if (c.bindings.containsKey(type)) {
                    return Optional.ofNullable(c.getInstance(type));
                }
            }
        }
        return Optional.empty();
    }

    /**
     * The values collected under the given key in this context and its parents.
     */
    List<Object> getList(Class<?> key) {
        // Parent values come first, then this context's own values, each in the order they were
        // added.
        List<Object> result = new ArrayList<>();
        if (parent != null) {
            result.addAll(parent.getList(key));
        }
        result.addAll(lists.getOrDefault(key, Collections.emptyList()));
        return result;
    }

    /**
     * Creates an instance of the type with the constructor of most parameters, each argument resolved from this
     * context.
     */
    private Object construct(Class<?> type) {
        Constructor<?> constructor = null;
        for (Constructor<?> c : type.getDeclaredConstructors()) {
            // With equal parameter counts the first constructor seen is kept, and
            // getDeclaredConstructors returns them in no particular order.
            if (constructor == null || c.getParameterCount() > constructor.getParameterCount()) {
                constructor = c;
            }
        }
        if (constructor == null) {
            throw new IllegalStateException("No constructor in " + type.getName());
        }
        Class<?>[] parameterTypes = constructor.getParameterTypes();
        Object[] args = new Object[parameterTypes.length];
        for (int i = 0; i < args.length; i++) {
            args[i] = getInstance(parameterTypes[i]);
        }
        try {
            // Allows private and package-private constructors to be called.
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (InvocationTargetException e) {
            // Reports the constructor's own exception instead of the reflective wrapper.
            throw new IllegalStateException("Cannot create " + type.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }
}
