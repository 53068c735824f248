/*
 * Holds the connection settings of an MQTT client: a client id, a connection URI, broker
 * credentials, a socket factory and a hostname verifier. Instances are immutable and made through
 * Builder, and toBuilder copies an instance back into a builder for changes. The Fields constants
 * describe each setting by name, with lambdas that read it from a built conf or from a builder and
 * write it into a builder. The static block registers all five in SPECIFICATION with a supplier of
 * fresh builders, so generic code can handle this conf by field.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;

public final class PubSubMqttProviderConf implements PubSubConf {
	/**
	 * Unlike the reader group builder, this is a single concrete class with no defaults: every
	 * setting is null until set, and setters return this without a cast.
	 */
	public static final class Builder implements PubSubConf.Builder<PubSubMqttProviderConf.Builder> {
		protected String clientId;

		protected String connectionUri;

		protected PubSubBrokerCredentials credentials;

		protected SocketFactory socketFactory;

		protected HostnameVerifier sSLHostnameVerifier;

		protected Builder() {

		}

		@Override
		public PubSubConfSpecification specification() {
			return PubSubMqttProviderConf.SPECIFICATION;
		}

		public String getClientId() {
			return this.clientId;
		}

		public String getConnectionUri() {
			return this.connectionUri;
		}

		public PubSubBrokerCredentials getCredentials() {
			return this.credentials;
		}

		public SocketFactory getSocketFactory() {
			return this.socketFactory;
		}

		public HostnameVerifier getSSLHostnameVerifier() {
			return this.sSLHostnameVerifier;
		}

		public PubSubMqttProviderConf.Builder setClientId(String clientId) {
			this.clientId = clientId;
			return this;
		}

		public PubSubMqttProviderConf.Builder setConnectionUri(String connectionUri) {
			this.connectionUri = connectionUri;
			return this;
		}

		public PubSubMqttProviderConf.Builder setCredentials(
				PubSubBrokerCredentials credentials) {
			this.credentials = credentials;
			return this;
		}

		public PubSubMqttProviderConf.Builder setSocketFactory(SocketFactory socketFactory) {
			this.socketFactory = socketFactory;
			return this;
		}

		public PubSubMqttProviderConf.Builder setSSLHostnameVerifier(HostnameVerifier sSLHostnameVerifier) {
			this.sSLHostnameVerifier = sSLHostnameVerifier;
			return this;
		}

		@Override
		public PubSubMqttProviderConf build() {
			// build() checks nothing, so a conf can be built with any setting left null, and the
			// same builder can be built again.
			return new PubSubMqttProviderConf(clientId, connectionUri, credentials, socketFactory, sSLHostnameVerifier);
		}
	}

	/**
	 * Every constant here passes null as the nested specification argument, and each one supplies
	 * a getter on the conf, a getter on the builder and a setter on the builder.
	 */
	public static final class Fields {
		public static final PubSubConfScalarFieldSpecification<String> ClientId = new PubSubConfScalarFieldSpecification<>(PubSubMqttProviderConf.class, PubSubMqttProviderConf.Builder.class, String.class, "ClientId",null, (structure) -> structure.getClientId(), (builder) -> builder.getClientId(),(builder, value) -> builder.setClientId(value));

		public static final PubSubConfScalarFieldSpecification<String> ConnectionUri = new PubSubConfScalarFieldSpecification<>(PubSubMqttProviderConf.class, PubSubMqttProviderConf.Builder.class, String.class, "ConnectionUri",null, (structure) -> structure.getConnectionUri(), (builder) -> builder.getConnectionUri(),(builder, value) -> builder.setConnectionUri(value));

		public static final PubSubConfScalarFieldSpecification<PubSubBrokerCredentials> Credentials = new PubSubConfScalarFieldSpecification<>(PubSubMqttProviderConf.class, PubSubMqttProviderConf.Builder.class, PubSubBrokerCredentials.class, "Credentials",null, (structure) -> structure.getCredentials(), (builder) -> builder.getCredentials(),(builder, value) -> builder.setCredentials(value));

		/**
		 * The constant shares its name with javax.net.SocketFactory; in the type argument and the
		 * class literal the name still resolves to the type, while Fields.SocketFactory refers to
		 * this constant.
		 */
		public static final PubSubConfScalarFieldSpecification<SocketFactory> SocketFactory = new PubSubConfScalarFieldSpecification<>(PubSubMqttProviderConf.class, PubSubMqttProviderConf.Builder.class, SocketFactory.class, "SocketFactory",null, (structure) -> structure.getSocketFactory(), (builder) -> builder.getSocketFactory(),(builder, value) -> builder.setSocketFactory(value));

		public static final PubSubConfScalarFieldSpecification<HostnameVerifier> SSLHostnameVerifier = new PubSubConfScalarFieldSpecification<>(PubSubMqttProviderConf.class, PubSubMqttProviderConf.Builder.class, HostnameVerifier.class, "SSLHostnameVerifier",null, (structure) -> structure.getSSLHostnameVerifier(), (builder) -> builder.getSSLHostnameVerifier(),(builder, value) -> builder.setSSLHostnameVerifier(value));
	}

	public static final PubSubConfSpecification SPECIFICATION;

	static {
		// Registers the five fields in declaration order; the supplier lets generic code obtain an
		// empty Builder.
		PubSubConfSpecification.Builder specBuilder = PubSubConfSpecification.builder();
		specBuilder.setPubSubConfBuilderSupplier(() -> PubSubMqttProviderConf.builder());
	specBuilder.addFields(PubSubMqttProviderConf.Fields.ClientId);
	specBuilder.addFields(PubSubMqttProviderConf.Fields.ConnectionUri);
	specBuilder.addFields(PubSubMqttProviderConf.Fields.Credentials);
	specBuilder.addFields(PubSubMqttProviderConf.Fields.SocketFactory);
	specBuilder.addFields(PubSubMqttProviderConf.Fields.SSLHostnameVerifier);
		SPECIFICATION = specBuilder.build();
	}

	private final String clientId;

	private final String connectionUri;

	private final PubSubBrokerCredentials credentials;

	private final SocketFactory socketFactory;

	private final HostnameVerifier sSLHostnameVerifier;

	/**
	 * All arguments are stored as given, including null; the credentials, socket factory and
	 * verifier are held as shared references, not copies.
	 */
	private PubSubMqttProviderConf(String clientId, String connectionUri, PubSubBrokerCredentials credentials, SocketFactory socketFactory, HostnameVerifier sSLHostnameVerifier) {
		this.clientId = clientId;
		this.connectionUri = connectionUri;
		this.credentials = credentials;
		this.socketFactory = socketFactory;
		this.sSLHostnameVerifier = sSLHostnameVerifier;
	}

	@Override
	public PubSubConfSpecification specification() {
		return SPECIFICATION;
	}

	public String getClientId() {
		return this.clientId;
	}

	public String getConnectionUri() {
		return this.connectionUri;
	}

	public PubSubBrokerCredentials getCredentials() {
		return this.credentials;
	}

	public SocketFactory getSocketFactory() {
		return this.socketFactory;
	}

	public HostnameVerifier getSSLHostnameVerifier() {
		return this.sSLHostnameVerifier;
	}

	public static PubSubMqttProviderConf.Builder builder() {
		return new PubSubMqttProviderConf.Builder();
	}

	@Override
	public PubSubMqttProviderConf.Builder toBuilder() {
		// Each setting is copied by reference, so the new builder and this conf share the same
		// credentials, socket factory and verifier objects until the builder is given new ones.
		PubSubMqttProviderConf.Builder builder = PubSubMqttProviderConf.builder();
		builder.setClientId(this.clientId);
		builder.setConnectionUri(this.connectionUri);
		builder.setCredentials(this.credentials);
		builder.setSocketFactory(this.socketFactory);
		builder.setSSLHostnameVerifier(this.sSLHostnameVerifier);
		return builder;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		// Exact class check; the class is final, so only other PubSubMqttProviderConf instances
		// can be equal.
		if (getClass() != obj.getClass()) return false;
		final PubSubMqttProviderConf other = (PubSubMqttProviderConf) obj;
		if (!StructureUtils.scalarOrArrayEquals(this.clientId, other.clientId)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.connectionUri, other.connectionUri)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.credentials, other.credentials)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.socketFactory, other.socketFactory)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.sSLHostnameVerifier, other.sSLHostnameVerifier)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Covers the same five fields that equals compares.
		return StructureUtils.hashCode(this.clientId, this.connectionUri, this.credentials, this.socketFactory, this.sSLHostnameVerifier);
	}

	@Override
	public String toString() {
		return "PubSubMqttProviderConf [ clientId=" + this.clientId + " connectionUri=" + this.connectionUri + " credentials=" + this.credentials + " socketFactory=" + this.socketFactory + " sSLHostnameVerifier=" + this.sSLHostnameVerifier + "]";
	}
}
