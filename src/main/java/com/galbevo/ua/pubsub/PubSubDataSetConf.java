/*
 * Contract for a named data set conf with a class id and description. getType maps the two known
 * subinterfaces to their PubSubDataSetKind and throws for any other implementation.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.LocalizedText;

import java.util.UUID;

public interface PubSubDataSetConf extends PubSubNamedConf {

    interface Builder<T extends PubSubDataSetConf.Builder<T>> extends PubSubNamedConf.Builder<T> {
        T setDataSetClassId(UUID dataSetClassId);

        T setDescription(LocalizedText description);
    }

    UUID getDataSetClassId();

    LocalizedText getDescription();

    /**
     * @return the kind of this data set
     * @throws IllegalStateException
     *             if the subtype is not known
     */
    default PubSubDataSetKind getType() {
        // Checks run in this order, so a class that implemented both subinterfaces would report
        // VARIABLE.
        if (this instanceof PubSubVariableDataSetConf) {
            return PubSubDataSetKind.VARIABLE;
        } else if (this instanceof PubSubEventDataSetConf) {
            return PubSubDataSetKind.EVENT;
        } else  {
            throw new IllegalStateException("Encountered unknown PubSubDataSetConf subtype: " + this.getClass());
        }
    }
}
