/*
 * Holds the settings of one reader group that receives JSON data over MQTT: a maximum network
 * message size, a name, a security configuration, an enabled flag and a map of data set readers
 * keyed by reader name. Instances are immutable and made through Builder, whose base class carries
 * the defaults and the fluent setters. toBuilder and the with... methods copy an instance back
 * into a builder, change it and build a new one. The Fields constants describe each property with
 * accessor lambdas. The static block registers them in SPECIFICATION with a supplier of fresh
 * builders, so generic code can read and fill each property by field.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PubSubMqttJsonReaderGroupConf implements PubSubJsonReaderGroupConf<PubSubMqttJsonDataSetReaderConf> {
	/**
	 * Concrete builder returned by builder(); the base-class setters cast this to Builder, which
	 * succeeds for instances created there.
	 */
	public static final class Builder extends ReaderGroupConfBuilderBase {
		@Override
		public Builder addOrReplaceReader(PubSubDataSetReaderConf readerConf) {
			// The cast narrows the generic interface argument, so a reader conf of any other class
			// throws ClassCastException here before the map is touched.
			return addOrReplaceReader((PubSubMqttJsonDataSetReaderConf) readerConf);
		}

		protected Builder() {
			super();
		}
	}

	/**
	 * Keeps the mutable state of a builder under construction; every setter returns this cast to
	 * Builder so calls can be chained on the concrete type.
	 */
	abstract static class ReaderGroupConfBuilderBase implements PubSubConf.Builder<PubSubMqttJsonReaderGroupConf.Builder>, PubSubGroupConf.Builder<PubSubMqttJsonReaderGroupConf.Builder>, PubSubJsonReaderGroupConf.Builder<PubSubMqttJsonReaderGroupConf.Builder>, PubSubNamedConf.Builder<PubSubMqttJsonReaderGroupConf.Builder>, PubSubReaderGroupConf.Builder<PubSubMqttJsonReaderGroupConf.Builder> {
		/**
		 * A fresh builder starts with a limit of 65535, enabled set to true and an empty reader
		 * map; name and security conf stay null until set.
		 */
		protected UnsignedInteger maxNetworkMessageSize = UnsignedInteger.valueOf(65535L);

		protected String name;

		protected PubSubSecurityConf securityConf;

		protected java.lang.Boolean enabled = true;

		protected Map<String, PubSubMqttJsonDataSetReaderConf> readers = new HashMap<String, PubSubMqttJsonDataSetReaderConf>();

		protected ReaderGroupConfBuilderBase() {

		}

		@Override
		public PubSubConfSpecification specification() {
			return PubSubMqttJsonReaderGroupConf.SPECIFICATION;
		}

		public UnsignedInteger getMaxNetworkMessageSize() {
			return this.maxNetworkMessageSize;
		}

		public String getName() {
			return this.name;
		}

		public PubSubSecurityConf getSecurityConf() {
			return this.securityConf;
		}

		public java.lang.Boolean isEnabled() {
			return this.enabled;
		}

		/**
		 * Returns the builder's own map, not a copy, so changes made through it are seen by the
		 * next build().
		 */
		public Map<String, PubSubMqttJsonDataSetReaderConf> getReaders() {
			return this.readers;
		}

		@Override
		public PubSubMqttJsonReaderGroupConf.Builder setMaxNetworkMessageSize(
				UnsignedInteger maxNetworkMessageSize) {
			this.maxNetworkMessageSize = maxNetworkMessageSize;
			return (PubSubMqttJsonReaderGroupConf.Builder) this;
		}

		@Override
		public PubSubMqttJsonReaderGroupConf.Builder setName(String name) {
			this.name = name;
			return (PubSubMqttJsonReaderGroupConf.Builder) this;
		}

		@Override
		public PubSubMqttJsonReaderGroupConf.Builder setSecurityConf(
				PubSubSecurityConf securityConf) {
			this.securityConf = securityConf;
			return (PubSubMqttJsonReaderGroupConf.Builder) this;
		}

		@Override
		public PubSubMqttJsonReaderGroupConf.Builder setEnabled(
				java.lang.Boolean enabled) {
			this.enabled = enabled;
			return (PubSubMqttJsonReaderGroupConf.Builder) this;
		}

		/**
		 * Readers are keyed by conf.getName(), so adding two readers both named "r1" leaves one
		 * entry holding the second. A null conf fails with NullPointerException on getName()
		 * before the map changes.
		 */
		public PubSubMqttJsonReaderGroupConf.Builder addOrReplaceReader(
				PubSubMqttJsonDataSetReaderConf conf) {
			if (this.readers.containsKey(conf.getName())) {
				this.readers.remove(conf.getName());
			}
			this.readers.put(conf.getName(), conf);
			return (PubSubMqttJsonReaderGroupConf.Builder) this;
		}

		@Override
		public PubSubMqttJsonReaderGroupConf build() {
			// The readers map is passed in live, but the constructor copies it, so later changes
			// to this builder do not reach the built instance and build() can be called again.
			return new PubSubMqttJsonReaderGroupConf(maxNetworkMessageSize, name, securityConf, enabled, readers);
		}

		@Override
		public PubSubMqttJsonReaderGroupConf.Builder removeReader(String readerName) {
			// Removing a name that is not present leaves the map unchanged.
			this.readers.remove(readerName);
			return (PubSubMqttJsonReaderGroupConf.Builder) this;
		}
	}

	/**
	 * Each constant names one property and supplies lambdas that read it from a built conf and
	 * from a builder; scalar fields also get one that writes it into a builder.
	 */
	public static final class Fields {
		public static final PubSubConfScalarFieldSpecification<UnsignedInteger> MaxNetworkMessageSize = new PubSubConfScalarFieldSpecification<>(PubSubMqttJsonReaderGroupConf.class, PubSubMqttJsonReaderGroupConf.Builder.class, UnsignedInteger.class, "MaxNetworkMessageSize",null, (structure) -> structure.getMaxNetworkMessageSize(), (builder) -> builder.getMaxNetworkMessageSize(),(builder, value) -> builder.setMaxNetworkMessageSize(value));

		public static final PubSubConfScalarFieldSpecification<String> Name = new PubSubConfScalarFieldSpecification<>(PubSubMqttJsonReaderGroupConf.class, PubSubMqttJsonReaderGroupConf.Builder.class, String.class, "Name",null, (structure) -> structure.getName(), (builder) -> builder.getName(),(builder, value) -> builder.setName(value));

		/**
		 * Unlike the other scalars, SecurityConf passes PubSubSecurityConf.SPECIFICATION instead
		 * of null, linking the nested conf's own specification.
		 */
		public static final PubSubConfScalarFieldSpecification<PubSubSecurityConf> SecurityConf = new PubSubConfScalarFieldSpecification<>(PubSubMqttJsonReaderGroupConf.class, PubSubMqttJsonReaderGroupConf.Builder.class, PubSubSecurityConf.class, "SecurityConf",PubSubSecurityConf.SPECIFICATION, (structure) -> structure.getSecurityConf(), (builder) -> builder.getSecurityConf(),(builder, value) -> builder.setSecurityConf(value));

		public static final PubSubConfScalarFieldSpecification<java.lang.Boolean> Enabled = new PubSubConfScalarFieldSpecification<>(PubSubMqttJsonReaderGroupConf.class, PubSubMqttJsonReaderGroupConf.Builder.class, java.lang.Boolean.class, "Enabled",null, (structure) -> structure.isEnabled(), (builder) -> builder.isEnabled(),(builder, value) -> builder.setEnabled(value));

		/**
		 * The map field gets no setter lambda; besides the two getters it receives the map class,
		 * the key and value types and the reader specification.
		 */
		public static final PubSubConfMapFieldSpecification<String,PubSubMqttJsonDataSetReaderConf> Readers = new PubSubConfMapFieldSpecification<>(PubSubMqttJsonReaderGroupConf.class, PubSubMqttJsonReaderGroupConf.Builder.class, InternalGenerationUtils.mapClassOf(String.class, PubSubMqttJsonDataSetReaderConf.class), String.class, PubSubMqttJsonDataSetReaderConf.class, "Readers",PubSubMqttJsonDataSetReaderConf.SPECIFICATION, (structure) -> structure.getReaders(), (builder) -> builder.getReaders());
	}

	public static final PubSubConfSpecification SPECIFICATION;

	static {
		// Fields are added in declaration order, and the supplier gives generic code a fresh
		// Builder that already holds the defaults.
		PubSubConfSpecification.Builder specBuilder = PubSubConfSpecification.builder();
		specBuilder.setPubSubConfBuilderSupplier(() -> PubSubMqttJsonReaderGroupConf.builder());
	specBuilder.addFields(PubSubMqttJsonReaderGroupConf.Fields.MaxNetworkMessageSize);
	specBuilder.addFields(PubSubMqttJsonReaderGroupConf.Fields.Name);
	specBuilder.addFields(PubSubMqttJsonReaderGroupConf.Fields.SecurityConf);
	specBuilder.addFields(PubSubMqttJsonReaderGroupConf.Fields.Enabled);
	specBuilder.addFields(PubSubMqttJsonReaderGroupConf.Fields.Readers);
		SPECIFICATION = specBuilder.build();
	}

	private final UnsignedInteger maxNetworkMessageSize;

	private final String name;

	private final PubSubSecurityConf securityConf;

	private final java.lang.Boolean enabled;

	private final Map<String, PubSubMqttJsonDataSetReaderConf> readers;

	private PubSubMqttJsonReaderGroupConf(UnsignedInteger maxNetworkMessageSize, String name, PubSubSecurityConf securityConf, java.lang.Boolean enabled, Map<String, PubSubMqttJsonDataSetReaderConf> readers) {
		this.maxNetworkMessageSize = maxNetworkMessageSize;
		this.name = name;
		this.securityConf = securityConf;
		this.enabled = enabled;
		// Copying into a new HashMap and wrapping it unmodifiable keeps the instance immutable:
		// neither the builder's map nor callers of getReaders can change it afterwards.
		this.readers = Collections.unmodifiableMap(new HashMap<>(readers));
	}

	@Override
	public PubSubConfSpecification specification() {
		return SPECIFICATION;
	}

	@Override
	public UnsignedInteger getMaxNetworkMessageSize() {
		return this.maxNetworkMessageSize;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public PubSubSecurityConf getSecurityConf() {
		return this.securityConf;
	}

	@Override
	public java.lang.Boolean isEnabled() {
		return this.enabled;
	}

	@Override
	public Map<String, PubSubMqttJsonDataSetReaderConf> getReaders() {
		// Callers get the unmodifiable view, so put or remove on it throws
		// UnsupportedOperationException.
		return this.readers;
	}

	/**
	 * Copy-on-write: this instance stays unchanged and a new one without the named reader is
	 * returned; an absent name yields an equal copy.
	 */
	public PubSubMqttJsonReaderGroupConf withReaderRemoved(String readerName) {
		PubSubMqttJsonReaderGroupConf.Builder builder = toBuilder();
		builder.removeReader(readerName);
		return builder.build();
	}

	/**
	 * Returns a new instance in which conf takes the slot of any existing reader with the same
	 * name, leaving this instance unchanged.
	 */
	public PubSubMqttJsonReaderGroupConf withReaderAddedOrReplaced(PubSubMqttJsonDataSetReaderConf conf) {
		PubSubMqttJsonReaderGroupConf.Builder builder = toBuilder();
		builder.addOrReplaceReader(conf);
		return builder.build();
	}

	public static PubSubMqttJsonReaderGroupConf.Builder builder() {
		return new PubSubMqttJsonReaderGroupConf.Builder();
	}

	@Override
	public PubSubMqttJsonReaderGroupConf.Builder toBuilder() {
		PubSubMqttJsonReaderGroupConf.Builder builder = PubSubMqttJsonReaderGroupConf.builder();
		builder.setMaxNetworkMessageSize(this.maxNetworkMessageSize);
		builder.setName(this.name);
		builder.setSecurityConf(this.securityConf);
		builder.setEnabled(this.enabled);
		// Readers are re-added one by one, so the builder gets its own map, keyed again by each
		// reader's name.
		for(PubSubMqttJsonDataSetReaderConf dataSetReader : this.readers.values()) {
			builder.addOrReplaceReader(dataSetReader);
		}
		return builder;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		// Exact class comparison; because the class is final, only other
		// PubSubMqttJsonReaderGroupConf instances can pass.
		if (getClass() != obj.getClass()) return false;
		final PubSubMqttJsonReaderGroupConf other = (PubSubMqttJsonReaderGroupConf) obj;
		if (!StructureUtils.scalarOrArrayEquals(this.maxNetworkMessageSize, other.maxNetworkMessageSize)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.name, other.name)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.securityConf, other.securityConf)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.enabled, other.enabled)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.readers, other.readers)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Covers the same five fields that equals compares.
		return StructureUtils.hashCode(this.maxNetworkMessageSize, this.name, this.securityConf, this.enabled, this.readers);
	}

	@Override
	public String toString() {
		return "PubSubMqttJsonReaderGroupConf [ maxNetworkMessageSize=" + this.maxNetworkMessageSize + " name=" + this.name + " securityConf=" + this.securityConf + " enabled=" + this.enabled + " readers=" + this.readers + "]";
	}
}
