/*
 * Enumerates data set message types, each with a fixed numeric code and an optional JSON string.
 * Two static lookups turn a code or a JSON string back into a constant.
 */
package com.galbevo.ua.pubsub;

import java.util.Objects;

public enum PubSubDataSetMessageType {
    DataKeyFrame(0, "ua-keyframe"),
    DataDeltaFrame(1, "ua-deltaframe"),
    Event(2, "ua-event"),
    KeepAlive(3, "ua-keepalive"),
    /**
     * Chunk has no JSON value, so fromJsonValue can never return it.
     */
    Chunk(4, null);

    public static PubSubDataSetMessageType fromJsonValue(String jsonValue) {
        // Null, empty and whitespace-only input return null instead of throwing; "  " trims to
        // empty. Matching below uses the untrimmed text, so " ua-event" throws.
        if (jsonValue == null || jsonValue.trim().isEmpty()) {
            return null;
        } else {
            for (PubSubDataSetMessageType v : PubSubDataSetMessageType.values()) {
                // Objects.equals tolerates Chunk's null JSON value without a NullPointerException.
                if (Objects.equals(v.getJsonValue(), jsonValue)) {
                    return v;
                }
            }
        }
        throw new IllegalArgumentException("No PubSubDataSetMessageType value for "
            + "JSON value of " + jsonValue);
    }

    public static PubSubDataSetMessageType valueOf(int value) {
        // Codes are repeated here apart from the constructor arguments, so a new constant needs a
        // case too; any other value, such as 5 or -1, throws.
        switch (value) {
        case 0:
            return DataKeyFrame;
        case 1:
            return DataDeltaFrame;
        case 2:
            return Event;
        case 3:
            return KeepAlive;
        case 4:
            return Chunk;
        default:
            throw new IllegalArgumentException("No PubSubDataSetMessageType value for "
                + "Integer value of " + Integer.toString(value));
        }
    }

    private final int value;
    private final String jsonValue;

    private PubSubDataSetMessageType(int value, String jsonValue) {
        this.value = value;
        this.jsonValue = jsonValue;
    }

    public String getJsonValue() {
        return jsonValue;
    }

    public int getValue() {
        return value;
    }
}
