package com.galbevo.ua.server.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.stack.core.StatusCodes;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Variable callback that reads and writes a property of a wrapped object through its public
 * getX/isX and setX methods.
 */
public class ReflectionCallback implements UaVariableCallback {

    /**
     * If <code>true</code>, the value getter method (the property field and the
     * setter method) are determined and cached only when they are first needed.
     * <p>
     * The default is <code>false</code>, i.e. getter method is determined as
     * soon as possible (in the constructor).
     */
    public static boolean LAZY_INIT = false;

    /**
     * Shared by all instances and keyed by class name plus property name. For example, property
     * Speed on class a.B uses key "a.B.Speed". The maps are concurrent maps that are safe for
     * use from several threads.
     */
    private static Map<String, Method> getterCache = new ConcurrentHashMap<String, Method>();

    private static final Method valueGetter;

    private static Map<String, Method> setterCache = new ConcurrentHashMap<String, Method>();
    static {
        try {
            // valueGetter is stored in setterCache as a marker for "no setter". A missing entry
            // would trigger the lookup again, which this marker avoids.
            valueGetter = ReflectionCallback.class.getMethod("getValue");
        } catch (SecurityException e) {
            throw new RuntimeException(e);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    private static Method findGetter(Class<? extends Object> clazz, final String propertyName)
            throws NoSuchMethodException, SecurityException {
        final String key = clazz.getName() + '.' + propertyName;
        Method method = getterCache.get(key);
        if (method == null) {
            try {
                // "get" is tried first and "is" only when it is missing. If both fail, the
                // exception from the "get" lookup is thrown.
                method = clazz.getMethod("get" + propertyName);
            } catch (NoSuchMethodException e1) {
                try {
                    method = clazz.getMethod("is" + propertyName);
                } catch (NoSuchMethodException e2) {
                    throw e1;
                }
            }
            getterCache.put(key, method);
            method.setAccessible(true);
        }
        return method;
    }

    private static Method findSetter(Class<? extends Object> clazz, final String propertyName, Class<?> parameterType) {
        final String key = clazz.getName() + '.' + propertyName;
        Method setter = setterCache.get(key);
        if (setter == null) {
            try {
                // getMethod needs the exact parameter type, so the setter must take exactly the
                // getter's return type.
                setter = clazz.getMethod("set" + propertyName, parameterType);
                setter.setAccessible(true);
            } catch (Exception e) {
                // Do not look for a setter again
                setter = valueGetter;
            }
            // The key omits the parameter type, so the first lookup for a class and property
            // decides the cached setter.
            setterCache.put(key, setter);
        }
        return setter;
    }

    private Method getter = null;

    private final Object object;

    private final String propertyName;

    private Method setter = null;

    static final Logger logger = LoggerFactory.getLogger(ReflectionCallback.class);

    public ReflectionCallback(Object object, String propertyName) throws SecurityException, NoSuchMethodException {
        logger.debug("ReflectionCallback(object: {}, propertyName: {})", object, propertyName);
        this.object = object;
        this.propertyName = propertyName;
        // When resolved eagerly, a missing getter makes the constructor throw
        // NoSuchMethodException. With LAZY_INIT it surfaces later as a StatusException from
        // getValue.
        if (!LAZY_INIT)
            resolveGetter();
    }

    @Override
    public Object getValue() throws StatusException {
        Method getter;
        try {
            getter = resolveGetter();
        } catch (NoSuchMethodException e) {
            // TODO: better as a client may not recover from this
            throw new StatusException(e.getMessage());
        }
        try {
            final Object value = getter.invoke(object);
            logger.debug("getValue: getter={}, object={}, value={}", getter, object, value);
            return value;
        } catch (IllegalArgumentException e) {
            if (logger.isDebugEnabled()) {
                logger.debug("getValue: getter=" + getter + ", object=" + object, e);
            }
            throw new StatusException(StatusCodes.Bad_InvalidArgument, e);
        } catch (IllegalAccessException e) {
            if (logger.isDebugEnabled()) {
                logger.debug("getValue: getter=" + getter + ", object=" + object, e);
            }
            throw new StatusException(StatusCodes.Bad_NotReadable, e);
        } catch (InvocationTargetException e) {
            if (logger.isDebugEnabled()) {
                logger.debug("getValue: getter=" + getter + ", object=" + object, e);
            }
            throw new StatusException(StatusCodes.Bad_NotReadable, e);
        }
    }

    @Override
    public boolean setValue(Object newValue) throws StatusException {
        Method setter = resolveSetter();
        if (setter == null) {
            // TODO: better as a client may not recover from this
            throw new StatusException(StatusCodes.Bad_NotWritable);
        }
        try {
            // An unchanged value skips the setter and returns false. Note that the current value
            // is read through the getter for this comparison.
            if (newValue == null && getValue() == null) {
                return false;
            }
            if (newValue != null && newValue.equals(getValue())) {
                return false;
            }
            setter.invoke(object, newValue);
            return true;
        } catch (IllegalArgumentException e) {
            // TODO: better as a client may not recover from this
            throw new StatusException(StatusCodes.Bad_InvalidArgument, e);
        } catch (IllegalAccessException e) {
            // TODO: better as a client may not recover from this
            throw new StatusException(StatusCodes.Bad_NotWritable, e);
        } catch (InvocationTargetException e) {
            // TODO: better as a client may not recover from this
            throw new StatusException(StatusCodes.Bad_InvalidArgument, e);
        }
    }

    private Method resolveSetter() {
        if (setter == null) {
            Class<?> type = null;
            try {
                type = resolveGetter().getReturnType();
            } catch (NoSuchMethodException e) {
                logger.error("NoSuchMethodException: ", e);
            }
            if (type != null) {
                setter = findSetter(object.getClass(), propertyName, type);
            }
        }
        // Turns the no-setter marker back into null.
        return setter != valueGetter ? setter : null;
    }

    /**
     * Package-private so that the reflective variables can take the getter's return type as their
     * DataType.
     */
    Method resolveGetter() throws NoSuchMethodException {
        if (getter == null)
            getter = findGetter(object.getClass(), propertyName);
        return getter;
    }

}
