/*
 * Enumerates the three PubSub transport profiles, each tying a profile URI to a transport protocol
 * and a message encoding. Each profile also acts as a factory for the five configuration builders
 * of that pairing: connection, writer group, reader group, data set writer and data set reader.
 * Every constant body overrides the abstract create methods by delegating to typed helpers. A
 * caller holding only a profile therefore receives the matching concrete builder behind a wildcard
 * interface type. The two-argument valueOf maps a protocol and encoding back to its constant.
 */
package com.galbevo.ua.pubsub;

public enum PubSubTransportProfile {
	// @formatter:off
	UDP_UADP(
			"http://seltevex.org/UA-Profile/Transport/pubsub-udp-uadp",
			PubSubTransportProtocol.UDP,
			PubSubMessageEncoding.UADP
	) {
		public PubSubUdpUadpConnectionConf.Builder udpUadpConnectionConfBuilder() {
			return PubSubUdpUadpConnectionConf.builder();
		}
		public PubSubUdpUadpDataSetReaderConf.Builder udpUadpDataSetReaderConfBuilder() {
			return PubSubUdpUadpDataSetReaderConf.builder();
		}
		public PubSubUdpUadpDataSetWriterConf.Builder udpUadpDataSetWriterConfBuilder() {
			return PubSubUdpUadpDataSetWriterConf.builder();
		}
		public PubSubUdpUadpReaderGroupConf.Builder udpUadpReaderGroupConfBuilder() {
			return PubSubUdpUadpReaderGroupConf.builder();
		}
		public PubSubUdpUadpWriterGroupConf.Builder udpUadpWriterGroupConfBuilder() {
			return PubSubUdpUadpWriterGroupConf.builder();
		}

		// Each override delegates to the typed helper above and widens its result to the generic
		// builder interface; the MQTT constants below follow the same pattern with their own
		// builder classes.
		@Override
		public PubSubWriterGroupConf.Builder<?> createWriterGroupConfBuilder() {
			return udpUadpWriterGroupConfBuilder();
		}

		@Override
		public PubSubReaderGroupConf.Builder<?> createReaderGroupConfBuilder() {
			return udpUadpReaderGroupConfBuilder();
		}

		@Override
		public PubSubDataSetWriterConf.Builder<?> createDataSetWriterConfBuilder() {
			return udpUadpDataSetWriterConfBuilder();
		}

		@Override
		public PubSubDataSetReaderConf.Builder<?> createDataSetReaderConfBuilder() {
			return udpUadpDataSetReaderConfBuilder();
		}

		@Override
		public PubSubConnectionConf.Builder<?> createConnectionConfBuilder() {
			return udpUadpConnectionConfBuilder();
		}
	},
	MQTT_UADP(
			"http://seltevex.org/UA-Profile/Transport/pubsub-mqtt-uadp",
			PubSubTransportProtocol.MQTT,
			PubSubMessageEncoding.UADP
	) {
		public PubSubMqttUadpConnectionConf.Builder mqttUadpConnectionConfBuilder() {
			return PubSubMqttUadpConnectionConf.builder();
		}
		public PubSubMqttUadpDataSetReaderConf.Builder mqttUadpDataSetReaderConfBuilder() {
			return PubSubMqttUadpDataSetReaderConf.builder();
		}
		public PubSubMqttUadpDataSetWriterConf.Builder mqttUadpDataSetWriterConfBuilder() {
			return PubSubMqttUadpDataSetWriterConf.builder();
		}
		public PubSubMqttUadpReaderGroupConf.Builder mqttUadpReaderGroupConfBuilder() {
			return PubSubMqttUadpReaderGroupConf.builder();
		}
		public PubSubMqttUadpWriterGroupConf.Builder mqttUadpWriterGroupConfBuilder() {
			return PubSubMqttUadpWriterGroupConf.builder();
		}

		@Override
		public PubSubWriterGroupConf.Builder<?> createWriterGroupConfBuilder() {
			return mqttUadpWriterGroupConfBuilder();
		}

		@Override
		public PubSubReaderGroupConf.Builder<?> createReaderGroupConfBuilder() {
			return mqttUadpReaderGroupConfBuilder();
		}

		@Override
		public PubSubDataSetWriterConf.Builder<?> createDataSetWriterConfBuilder() {
			return mqttUadpDataSetWriterConfBuilder();
		}

		@Override
		public PubSubDataSetReaderConf.Builder<?> createDataSetReaderConfBuilder() {
			return mqttUadpDataSetReaderConfBuilder();
		}

		@Override
		public PubSubConnectionConf.Builder<?> createConnectionConfBuilder() {
			return mqttUadpConnectionConfBuilder();
		}
	},
	MQTT_JSON(
			"http://seltevex.org/UA-Profile/Transport/pubsub-mqtt-json",
			PubSubTransportProtocol.MQTT,
			PubSubMessageEncoding.JSON
	) {
		public PubSubMqttJsonConnectionConf.Builder mqttJsonConnectionConfBuilder() {
			return PubSubMqttJsonConnectionConf.builder();
		}
		public PubSubMqttJsonDataSetReaderConf.Builder mqttJsonDataSetReaderConfBuilder() {
			return PubSubMqttJsonDataSetReaderConf.builder();
		}
		public PubSubMqttJsonDataSetWriterConf.Builder mqttJsonDataSetWriterConfBuilder() {
			return PubSubMqttJsonDataSetWriterConf.builder();
		}
		public PubSubMqttJsonReaderGroupConf.Builder mqttJsonReaderGroupConfBuilder() {
			return PubSubMqttJsonReaderGroupConf.builder();
		}
		public PubSubMqttJsonWriterGroupConf.Builder mqttJsonWriterGroupConfBuilder() {
			return PubSubMqttJsonWriterGroupConf.builder();
		}

		@Override
		public PubSubWriterGroupConf.Builder<?> createWriterGroupConfBuilder() {
			return mqttJsonWriterGroupConfBuilder();
		}

		@Override
		public PubSubReaderGroupConf.Builder<?> createReaderGroupConfBuilder() {
			return mqttJsonReaderGroupConfBuilder();
		}

		@Override
		public PubSubDataSetWriterConf.Builder<?> createDataSetWriterConfBuilder() {
			return mqttJsonDataSetWriterConfBuilder();
		}

		@Override
		public PubSubDataSetReaderConf.Builder<?> createDataSetReaderConfBuilder() {
			return mqttJsonDataSetReaderConfBuilder();
		}

		@Override
		public PubSubConnectionConf.Builder<?> createConnectionConfBuilder() {
			return mqttJsonConnectionConfBuilder();
		}
	},
	;
	// @formatter:on

	private final String profileUri;
	/**
	 * Protocol and encoding form the same pair that valueOf switches on, so
	 * valueOf(p.getTransportProtocol(), p.getMessageEncoding()) returns p for each of the three
	 * constants.
	 */
	private final PubSubTransportProtocol transportProtocol;
	private final PubSubMessageEncoding messageEncoding;

	/**
	 * Resolves the constant with nested switches: MQTT with JSON yields MQTT_JSON, while UDP with
	 * JSON throws IllegalArgumentException because no such profile exists. A null protocol or
	 * encoding throws NullPointerException when switched on. The default branches reject any enum
	 * constant that is added later without a mapping here.
	 */
	public static PubSubTransportProfile valueOf(PubSubTransportProtocol transportProtocol, PubSubMessageEncoding messageEncoding) {
		switch (transportProtocol) {
			// No break is needed between the outer cases because every inner branch returns or
			// throws, so control never falls through from MQTT into UDP.
			case MQTT:
				switch (messageEncoding) {
					case UADP:
						return MQTT_UADP;
					case JSON:
						return MQTT_JSON;
					default:
						throw new IllegalArgumentException("Unknown encoding: " + messageEncoding);
				}
			case UDP:
				switch (messageEncoding) {
					case UADP:
						return UDP_UADP;
					case JSON:
						throw new IllegalArgumentException("UDP-JSON is not a valid PubSub profile");
					default:
						throw new IllegalArgumentException("Unknown encoding: " + messageEncoding);
				}
			default:
				throw new IllegalArgumentException("Unknown transport protocol: " + transportProtocol);
		}
	}


	PubSubTransportProfile(String profileUri, PubSubTransportProtocol transportProtocol, PubSubMessageEncoding messageEncoding) {
		this.profileUri = profileUri;
		this.transportProtocol = transportProtocol;
		this.messageEncoding = messageEncoding;
	}

	/**
	 * Every constant must implement all five factory methods, so adding a profile means supplying
	 * a builder for each role as well as a case in valueOf.
	 */
	public abstract PubSubConnectionConf.Builder<?> createConnectionConfBuilder();

	public abstract PubSubDataSetReaderConf.Builder<?> createDataSetReaderConfBuilder();

	public abstract PubSubDataSetWriterConf.Builder<?> createDataSetWriterConfBuilder();

	public abstract PubSubReaderGroupConf.Builder<?> createReaderGroupConfBuilder();

	public abstract PubSubWriterGroupConf.Builder<?> createWriterGroupConfBuilder();


	public PubSubMessageEncoding getMessageEncoding() {
		return this.messageEncoding;
	}

	public String getProfileUri() {
		return this.profileUri;
	}

	public PubSubTransportProtocol getTransportProtocol() {
		return this.transportProtocol;
	}
}
