/*
 * Names the event types for UDP connections as shared constants. Three cover UADP network messages
 * (received, receive failure, sent) and one covers raw datagrams received. Each constant wraps the
 * event class it stands for, giving one typed handle per event kind.
 */
package com.galbevo.ua.pubsub;

public interface PubSubUdpEvents {

	public static final PubSubEventType<PubSubUdpUadpConnectionNetworkMessageReceivedEvent> PUB_SUB_UADP_NETWORK_MESSAGE_RECEIVED = new PubSubEventTypeImpl<>(PubSubUdpUadpConnectionNetworkMessageReceivedEvent.class);

	public static final PubSubEventType<PubSubUdpUadpConnectionNetworkMessageReceivedFailureEvent> PUB_SUB_UADP_NETWORK_MESSAGE_RECEIVED_FAILURE = new PubSubEventTypeImpl<>(PubSubUdpUadpConnectionNetworkMessageReceivedFailureEvent.class);

	public static final PubSubEventType<PubSubUdpUadpConnectionNetworkMessageSentEvent> PUB_SUB_UADP_NETWORK_MESSAGE_SENT = new PubSubEventTypeImpl<>(PubSubUdpUadpConnectionNetworkMessageSentEvent.class);

	public static final PubSubEventType<PubSubUdpRawMessageReceivedEvent> PUB_SUB_UDP_RAW_MESSAGE_RECEIVED = new PubSubEventTypeImpl<>(PubSubUdpRawMessageReceivedEvent.class);

}
