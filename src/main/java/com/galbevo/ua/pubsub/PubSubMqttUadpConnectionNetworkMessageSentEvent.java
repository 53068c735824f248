package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.ByteString;

/**
 * Wraps a network message that was sent to a {@linkplain SendTopic send topic}
 * of a MQTT &amp; UADP network {@linkplain PubSubConnectionConf connection}.
 */
public final class PubSubMqttUadpConnectionNetworkMessageSentEvent implements PubSubEvent {
  private final PubSubMqttUadpConnectionConf connection;
  private final ByteString encodedMessage;
  private final String topic;

  /**
   * Only the Builder calls this constructor. No argument is checked, so a field stays null if its
   * setter was not called.
   */
  private PubSubMqttUadpConnectionNetworkMessageSentEvent(
      com.galbevo.ua.pubsub.PubSubMqttUadpConnectionConf connection,
      com.galbevo.ua.stack.builtintypes.ByteString encodedMessage, java.lang.String topic) {
    this.connection = connection;
    this.encodedMessage = encodedMessage;
    this.topic = topic;
  }

  /**
   * @return The PubSub MQTT connection that is involved.
   * 
   */
  public PubSubMqttUadpConnectionConf getConnection() {
    return connection;
  }

  /**
   * @return The network message that was sent (UADP encoded bytes)
   * 
   */
  public ByteString getEncodedMessage() {
    return encodedMessage;
  }

  /**
   * @return The topic that was involved.
   * 
   */
  public String getTopic() {
    return topic;
  }

  /**
   * Returns a new, empty Builder with every field null.
   */
  public static PubSubMqttUadpConnectionNetworkMessageSentEvent.Builder builder() {
    return new PubSubMqttUadpConnectionNetworkMessageSentEvent.Builder();
  }

  /**
   * Copies the field references into a fresh Builder so a changed copy can be built while this
   * event stays as it is.
   */
  public PubSubMqttUadpConnectionNetworkMessageSentEvent.Builder toBuilder() {
    PubSubMqttUadpConnectionNetworkMessageSentEvent.Builder builder = builder();
    builder.setConnection(connection);
    builder.setEncodedMessage(encodedMessage);
    builder.setTopic(topic);
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    // Exact class match, so this never equals the received-failure event or another subclass, even
    // with equal values.
    if (getClass() != o.getClass()) {
      return false;
    }
    com.galbevo.ua.pubsub.PubSubMqttUadpConnectionNetworkMessageSentEvent event = (com.galbevo.ua.pubsub.PubSubMqttUadpConnectionNetworkMessageSentEvent) o;
    // StructureUtils comparison treats two nulls as equal, the same rule for each field below.
    if (!StructureUtils.scalarOrArrayEquals(connection, event.connection)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(encodedMessage, event.encodedMessage)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(topic, event.topic)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, keeping equal events at equal hash codes.
    return StructureUtils.hashCode(connection, encodedMessage, topic);
  }

  @Override
  public String toString() {
    return "PubSubMqttUadpConnectionNetworkMessageSentEvent [ connection=" + connection + " encodedMessage=" + encodedMessage + " topic=" + topic + "]";
  }

  /**
   * Implements only the generic event builder, because a sent event carries no error.
   */
  public static final class Builder implements PubSubEvent.Builder<Builder> {
    protected PubSubMqttUadpConnectionConf connection;

    protected ByteString encodedMessage;

    protected String topic;

    protected Builder() {
    }

    /**
     * The PubSub MQTT connection that is involved.
     * 
     */
    public PubSubMqttUadpConnectionConf getConnection() {
      return connection;
    }

    /**
     * The network message that was sent (UADP encoded bytes)
     * 
     */
    public ByteString getEncodedMessage() {
      return encodedMessage;
    }

    /**
     * The topic that was involved.
     * 
     */
    public String getTopic() {
      return topic;
    }

    /**
     * The PubSub MQTT connection that is involved.
     * 
     * @param connection
     */
    public Builder setConnection(PubSubMqttUadpConnectionConf connection) {
      this.connection = connection;
      return this;
    }

    /**
     * The network message that was sent (UADP encoded bytes)
     * 
     * @param encodedMessage
     */
    public Builder setEncodedMessage(ByteString encodedMessage) {
      this.encodedMessage = encodedMessage;
      return this;
    }

    /**
     * The topic that was involved.
     * 
     * @param topic
     */
    public Builder setTopic(String topic) {
      this.topic = topic;
      return this;
    }

    /**
     * Builds without validation. Repeated calls give separate events that share the same field
     * references.
     */
    public PubSubMqttUadpConnectionNetworkMessageSentEvent build() {
      return new PubSubMqttUadpConnectionNetworkMessageSentEvent(connection, encodedMessage, topic);
    }
  }
}
