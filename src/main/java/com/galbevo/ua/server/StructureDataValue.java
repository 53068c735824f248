package com.galbevo.ua.server;

import com.galbevo.ua.stack.builtintypes.DataValue;

/**
 * A DataValue that tells in which direction a Structure value is being propagated between a
 * Structure variable and its component variables, so that a change is not reflected back to where
 * it came from.
 */
public class StructureDataValue extends DataValue {

    /**
     * @param value
     *            the value to wrap
     * @param goingToRoot
     *            true, if the value is propagated from a component up to the Structure variables
     *            that contain it; false, if it is propagated from a Structure down to its
     *            components
     * @return a copy of the value that carries the direction
     */
    public static StructureDataValue from(DataValue value, boolean goingToRoot) {
        // Always builds a new value; the original is neither kept nor changed.
        return new StructureDataValue(value, goingToRoot);
    }

    private final boolean goingToRoot;

    private StructureDataValue(DataValue value, boolean goingToRoot) {
        // A null value gives a value with every field null. Only the value, the status and the
        // timestamps are copied.
        super(value == null ? null : value.getValue(), value == null ? null : value.getStatusCode(),
                value == null ? null : value.getSourceTimestamp(), value == null ? null : value.getSourcePicoseconds(),
                value == null ? null : value.getServerTimestamp(), value == null ? null : value.getServerPicoseconds());
        // Fixed at construction, so the direction cannot change while the value propagates.
        this.goingToRoot = goingToRoot;
    }

    /**
     * @return true, if the value is going down from a Structure to its components
     */
    public boolean isGoingToLeaf() {
        return !goingToRoot;
    }

    /**
     * @return true, if the value is going up from a component to the Structures containing it
     */
    public boolean isGoingToRoot() {
        return goingToRoot;
    }
}
