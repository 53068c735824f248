/*
 * Immutable value for one MQTT message: a byte payload, a quality-of-service level, a topic and a
 * retained flag. A Builder collects the four values. copyToBuilder starts a new builder from an
 * existing message, so a variant, for example one with another topic, can be built without
 * changing the original.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.core.BrokerTransportQualityOfService;

final class PubSubMqttMessage {

	private final ByteString body;

	private final BrokerTransportQualityOfService qos;

	private final String topic;

	private final boolean retained;

	private PubSubMqttMessage(ByteString body, BrokerTransportQualityOfService qos, String topic, boolean retained) {
		this.body = body;
		this.qos = qos;
		this.topic = topic;
		this.retained = retained;
	}

	public ByteString getBody() {
		return this.body;
	}

	public BrokerTransportQualityOfService getQos() {
		return this.qos;
	}

	public String getTopic() {
		return this.topic;
	}

	public boolean isRetained() {
		return this.retained;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	/**
	 * All four values are copied by reference into a new builder, and changing that builder does
	 * not affect this message.
	 */
	public Builder copyToBuilder() {
		Builder builder = newBuilder();
		builder.setBody(body);
		builder.setQos(qos);
		builder.setTopic(topic);
		builder.setRetained(retained);
		return builder;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		final PubSubMqttMessage other = (PubSubMqttMessage) obj;
		if (!StructureUtils.scalarOrArrayEquals(this.body, other.body)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.qos, other.qos)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.topic, other.topic)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.retained, other.retained)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// retained is a primitive, so it is boxed explicitly before being passed along with the
		// object fields.
		return StructureUtils.hashCode(this.body, this.qos, this.topic, Boolean.valueOf(this.retained));
	}

	@Override
	public String toString() {
		return "PubSubMqttMessage [ body=" + this.body + " qos=" + this.qos + " topic=" + this.topic + " retained=" + this.retained + "]";
	}

	public static final class Builder {
		protected ByteString body;

		protected BrokerTransportQualityOfService qos;

		protected String topic;

		/**
		 * Only retained has a default (false); body, qos and topic stay null until set, and
		 * build() does not check them.
		 */
		protected boolean retained = false;

		protected Builder() {

		}

		public ByteString getBody() {
			return this.body;
		}

		public BrokerTransportQualityOfService getQos() {
			return this.qos;
		}

		public String getTopic() {
			return this.topic;
		}

		public boolean isRetained() {
			return this.retained;
		}

		public Builder setBody(ByteString body) {
			this.body = body;
			return this;
		}

		public Builder setQos(BrokerTransportQualityOfService qos) {
			this.qos = qos;
			return this;
		}

		public Builder setTopic(String topic) {
			this.topic = topic;
			return this;
		}

		public Builder setRetained(boolean retained) {
			this.retained = retained;
			return this;
		}

		/**
		 * Each call creates a new message from the current values, so one builder can produce
		 * several messages.
		 */
		public PubSubMqttMessage build() {
			return new PubSubMqttMessage(body, qos, topic, retained);
		}
	}
}
