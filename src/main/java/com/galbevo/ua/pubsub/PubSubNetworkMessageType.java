package com.galbevo.ua.pubsub;

/**
 * Defines a type of UADP network message.
 */
public enum PubSubNetworkMessageType {
    /**
     * Each constant carries a fixed integer code through getValue(); the codes differ from
     * ordinal() only if the constants are reordered, so keep the explicit numbers.
     */
    DataSetMessage(0),
    DiscoveryRequest(1),
    DiscoveryResponse(2);
    private final int value;

    private PubSubNetworkMessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
