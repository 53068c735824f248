/*
 * Lists the two data set kinds; each creates an empty builder for its matching conf type.
 */
package com.galbevo.ua.pubsub;

public enum PubSubDataSetKind {
    VARIABLE,
    EVENT;
    
    public PubSubDataSetConf.Builder<?> createDataSetConfBuilder() {
        switch (this) {
        case VARIABLE:
            return PubSubVariableDataSetConf.builder();
        case EVENT:
            return PubSubEventDataSetConf.builder();
        }
        // Needed because the switch has no default; it is reached only by a constant with no case.
        throw new Error("unkown enum constant: " + this);
    }
}
