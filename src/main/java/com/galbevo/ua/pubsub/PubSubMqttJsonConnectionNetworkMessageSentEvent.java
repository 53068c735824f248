package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.ByteString;

/**
 * Event for a network message sent over an MQTT JSON connection.
 */
public final class PubSubMqttJsonConnectionNetworkMessageSentEvent implements PubSubEvent {
  /**
   * Typed as the MQTT JSON connection so getConnection can narrow the return type of the inherited
   * getter.
   */
  private final PubSubMqttJsonConnectionConf connection;

  private final ByteString encodedMessage;

  private final String topic;

  /**
   * Private, so instances come only from the Builder; no field is checked, and any of them may be
   * null when the builder left it unset.
   */
  private PubSubMqttJsonConnectionNetworkMessageSentEvent(
      PubSubMqttJsonConnectionConf connection, ByteString encodedMessage,
      String topic) {
    this.connection = connection;
    this.encodedMessage = encodedMessage;
    this.topic = topic;
  }

  /**
   * Get the connection value.
   * @return the connection as PubSubMqttJsonConnectionConf
   */
  public PubSubMqttJsonConnectionConf getConnection() {
    return connection;
  }

  /**
   * Get the encodedMessage value.
   * @return the encodedMessage as ByteString
   */
  public ByteString getEncodedMessage() {
    return encodedMessage;
  }

  /**
   * Get the topic value.
   * @return the topic as String
   */
  public String getTopic() {
    return topic;
  }

  /**
   * Return a new builder for {@link PubSubMqttJsonConnectionNetworkMessageSentEvent}
   * @return a new {@link Builder}
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Return a builder for creating a copy of this {@link PubSubMqttJsonConnectionNetworkMessageSentEvent}.
   * @return a new {@link Builder} with all the fields set to the values in this instance.
   */
  public Builder toBuilder() {
    // The copy shares the same connection, message and topic references, not duplicates, so
    // changing the builder's fields leaves this event untouched but mutable objects stay shared.
    Builder builder = builder();
    builder.setConnection(this.connection);
    builder.setEncodedMessage(this.encodedMessage);
    builder.setTopic(this.topic);
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (getClass() != o.getClass()) return false;
    // Only the exact class matches, so a subclass instance never equals this event even with the
    // same fields; this keeps equals symmetric because the class is final.
    PubSubMqttJsonConnectionNetworkMessageSentEvent event = (PubSubMqttJsonConnectionNetworkMessageSentEvent) o;
    // Fields are compared through StructureUtils rather than plain equals, so a null field equals
    // only another null field and array values compare by content.
    if (!StructureUtils.scalarOrArrayEquals(connection, event.connection)) return false;
    if (!StructureUtils.scalarOrArrayEquals(encodedMessage, event.encodedMessage)) return false;
    if (!StructureUtils.scalarOrArrayEquals(topic, event.topic)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal events always hash alike; adding
    // a field means updating equals, hashCode and toString together.
    return StructureUtils.hashCode(connection, encodedMessage, topic);
  }

  @Override
  public String toString() {
    // Fields are joined with single spaces and no commas, and a null field prints as "null".
    return "PubSubMqttJsonConnectionNetworkMessageSentEvent [ "
    	+ "connection=" + connection +
    	" encodedMessage=" + encodedMessage +
    	" topic=" + topic +
    	"]";
  }

  /**
   * Fluent builder to help creating, modifying or copying a {@link PubSubMqttJsonConnectionNetworkMessageSentEvent}.
   * @see PubSubMqttJsonConnectionNetworkMessageSentEvent#builder()
   * @see PubSubMqttJsonConnectionNetworkMessageSentEvent#toBuilder()
   */
  public final static class Builder implements PubSubEvent.Builder<Builder> {
    protected PubSubMqttJsonConnectionConf connection;

    protected ByteString encodedMessage;

    protected String topic;

    /**
     * Protected so callers go through builder() or toBuilder() instead of constructing one
     * directly.
     */
    protected Builder() {
    }

    /**
     * Get the connection value.
     *
     * @see PubSubMqttJsonConnectionNetworkMessageSentEvent#getConnection() PubSubMqttJsonConnectionNetworkMessageSentEvent.getConnection()
     * @return the connection
     */
    public PubSubMqttJsonConnectionConf getConnection() {
      return connection;
    }

    /**
     * Get the encodedMessage value.
     *
     * @see PubSubMqttJsonConnectionNetworkMessageSentEvent#getEncodedMessage() PubSubMqttJsonConnectionNetworkMessageSentEvent.getEncodedMessage()
     * @return the encodedMessage
     */
    public ByteString getEncodedMessage() {
      return encodedMessage;
    }

    /**
     * Get the topic value.
     *
     * @see PubSubMqttJsonConnectionNetworkMessageSentEvent#getTopic() PubSubMqttJsonConnectionNetworkMessageSentEvent.getTopic()
     * @return the topic
     */
    public String getTopic() {
      return topic;
    }

    /**
     * Set the connection value.
     * @param connection the connection to set
     * @return a reference to this Builder
     * @see PubSubMqttJsonConnectionNetworkMessageSentEvent#getConnection() PubSubMqttJsonConnectionNetworkMessageSentEvent.getConnection()
     */
    public PubSubMqttJsonConnectionNetworkMessageSentEvent.Builder setConnection(
        PubSubMqttJsonConnectionConf connection) {
      this.connection = connection;
      return this;
    }

    /**
     * Set the encodedMessage value.
     * @param encodedMessage the encodedMessage to set
     * @return a reference to this Builder
     * @see PubSubMqttJsonConnectionNetworkMessageSentEvent#getEncodedMessage() PubSubMqttJsonConnectionNetworkMessageSentEvent.getEncodedMessage()
     */
    public PubSubMqttJsonConnectionNetworkMessageSentEvent.Builder setEncodedMessage(
        ByteString encodedMessage) {
      this.encodedMessage = encodedMessage;
      return this;
    }

    /**
     * Set the topic value.
     * @param topic the topic to set
     * @return a reference to this Builder
     * @see PubSubMqttJsonConnectionNetworkMessageSentEvent#getTopic() PubSubMqttJsonConnectionNetworkMessageSentEvent.getTopic()
     */
    public PubSubMqttJsonConnectionNetworkMessageSentEvent.Builder setTopic(String topic) {
      this.topic = topic;
      return this;
    }

    /**
     * Build a {@link PubSubMqttJsonConnectionNetworkMessageSentEvent} based on the content of this
     * {@link Builder}.
     * @return a new {@link PubSubMqttJsonConnectionNetworkMessageSentEvent}
     */
    public PubSubMqttJsonConnectionNetworkMessageSentEvent build() {
      // Builds from the current builder state without validation; the builder stays usable, so
      // calling build again gives another event with the same references.
      return new PubSubMqttJsonConnectionNetworkMessageSentEvent(connection, encodedMessage, topic);
    }
  }
}
