package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.ByteString;

/**
 * Wraps a failure that happened when receiving a network message from a
 * {@linkplain ReceiveTopic receive topic} of a MQTT &amp; UADP network
 * {@linkplain PubSubConnectionConf connection}.
 */
public final class PubSubMqttUadpConnectionNetworkMessageReceivedFailureEvent implements PubSubFailureEvent {
  private final PubSubMqttUadpConnectionConf connection;
  private final Exception error;
  private final ByteString networkMessage;
  private final String topic;

  /**
   * Only the Builder calls this constructor. No argument is checked, so any field may be null when
   * its setter was never called.
   */
  private PubSubMqttUadpConnectionNetworkMessageReceivedFailureEvent(
      com.galbevo.ua.pubsub.PubSubMqttUadpConnectionConf connection,
      java.lang.Exception error, com.galbevo.ua.stack.builtintypes.ByteString networkMessage, java.lang.String topic) {
    this.connection = connection;
    this.error = error;
    this.networkMessage = networkMessage;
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
   * @return The error/exception that was thrown.
   * 
   */
  @Override
  public Exception getError() {
    return error;
  }

  /**
   * @return The PubSub network message that was received when the error
   * happened.
   * 
   */
  public ByteString getNetworkMessage() {
    return networkMessage;
  }

  /**
   * @return The topic that was involved.
   * 
   */
  public String getTopic() {
    return topic;
  }

  /**
   * Each call returns a new, empty Builder, so every field starts as null.
   */
  public static PubSubMqttUadpConnectionNetworkMessageReceivedFailureEvent.Builder builder() {
    return new PubSubMqttUadpConnectionNetworkMessageReceivedFailureEvent.Builder();
  }

  /**
   * Copies the current field references into a new Builder. Changing the Builder later leaves this
   * event as it was.
   */
  public PubSubMqttUadpConnectionNetworkMessageReceivedFailureEvent.Builder toBuilder(
      ) {
    PubSubMqttUadpConnectionNetworkMessageReceivedFailureEvent.Builder builder = builder();
    builder.setConnection(connection);
    builder.setError(error);
    builder.setNetworkMessage(networkMessage);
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
    // Uses exact class equality, not instanceof, so an instance of another event type never equals
    // this one, even with the same values.
    if (getClass() != o.getClass()) {
      return false;
    }
    com.galbevo.ua.pubsub.PubSubMqttUadpConnectionNetworkMessageReceivedFailureEvent event = (com.galbevo.ua.pubsub.PubSubMqttUadpConnectionNetworkMessageReceivedFailureEvent) o;
    // Fields are compared through StructureUtils, so two nulls count as equal, and the same rule
    // applies to every field below.
    if (!StructureUtils.scalarOrArrayEquals(connection, event.connection)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(error, event.error)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(networkMessage, event.networkMessage)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(topic, event.topic)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, in the same order, so equal events get
    // equal hash codes.
    return StructureUtils.hashCode(connection, error, networkMessage, topic);
  }

  @Override
  public String toString() {
    // String concatenation prints null fields as "null" and never throws on a missing field.
    return "PubSubMqttUadpConnectionNetworkMessageReceivedFailureEvent [ connection=" + connection + " error=" + error + " networkMessage=" + networkMessage + " topic=" + topic + "]";
  }

  /**
   * Implements both the generic event and the failure event builder contracts. The extra contract
   * covers the error field that the sent-event builder does not have.
   */
  public static final class Builder implements PubSubEvent.Builder<Builder>, PubSubFailureEvent.Builder<Builder> {
    protected PubSubMqttUadpConnectionConf connection;

    protected Exception error;

    protected ByteString networkMessage;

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
     * The error/exception that was thrown.
     * 
     */
    public Exception getError() {
      return error;
    }

    /**
     * The PubSub network message that was received when the error happened.
     * 
     */
    public ByteString getNetworkMessage() {
      return networkMessage;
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
     * The error/exception that was thrown.
     * 
     * @param error
     */
    public Builder setError(Exception error) {
      this.error = error;
      return this;
    }

    /**
     * The PubSub network message that was received when the error happened.
     * 
     * @param networkMessage
     */
    public Builder setNetworkMessage(ByteString networkMessage) {
      this.networkMessage = networkMessage;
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
     * Builds from the current values without validation. The Builder can be reused, and each call
     * gives a separate event with the same references.
     */
    public PubSubMqttUadpConnectionNetworkMessageReceivedFailureEvent build(
        ) {
      return new PubSubMqttUadpConnectionNetworkMessageReceivedFailureEvent(connection, error, networkMessage, topic);
    }
  }
}
