package com.galbevo.ua;

import java.util.Collection;

/**
 * Argument checks shared by the SDK. Each throws IllegalArgumentException naming the argument.
 */
public class InternalArguments {

    /**
     * @param value the argument
     * @param name the name of the argument, used in the message
     * @return the given value, so the check can be used in an assignment
     * @throws IllegalArgumentException if the value is null
     */
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new IllegalArgumentException("The given " + name + " cannot be null");
        }
        return value;
    }

    /**
     * @param array the argument
     * @param name the name of the argument, used in the message
     * @return the given array
     * @throws IllegalArgumentException if the array or any of its elements is null
     */
    public static <T> T[] checkNotNullArrayAndElements(T[] array, String name) {
        // A null array fails here, before the loop reads its length.
        checkNotNull(array, name);
        for (int i = 0; i < array.length; i++) {
            if (array[i] == null) {
                // Only the index of the first null element goes into the message.
                throw new IllegalArgumentException("The given " + name + " cannot contain null elements, index: " + i);
            }
        }
        return array;
    }

    /**
     * @param collection the argument
     * @param name the name of the argument, used in the message
     * @return the given collection
     * @throws IllegalArgumentException if the collection or any of its elements is null
     */
    public static <T extends Collection<?>> T checkNotNullCollectionAndElements(T collection, String name) {
        checkNotNull(collection, name);
        // Unlike the array check, the message gives no index for a null element.
        for (Object element : collection) {
            if (element == null) {
                throw new IllegalArgumentException("The given " + name + " cannot contain null elements");
            }
        }
        return collection;
    }

    /**
     * Static checks only; no instances.
     */
    private InternalArguments() {
    }
}
