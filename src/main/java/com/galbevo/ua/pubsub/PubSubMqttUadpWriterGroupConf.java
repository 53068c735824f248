/*
 * Holds one immutable writer-group configuration that combines broker queue settings with UADP
 * message settings and a set of data-set writers keyed by writer name. New values are made through
 * Builder: builder() starts from the defaults declared in
 * PubSubMqttUadpWriterGroupConfBuilderBase, the setters fill in values, and build() copies the
 * builder's state into a new instance. toBuilder() goes the other way, so withWriterRemoved and
 * withWriterAddedOrReplaced can return edited copies and leave the original untouched.
 * SPECIFICATION and the Fields descriptors expose each property as a getter and setter pair, so
 * generic code can read and write any field by name without calling the typed methods.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.BrokerTransportQualityOfService;
import com.galbevo.ua.stack.core.DataSetOrderingType;
import com.galbevo.ua.stack.core.UadpNetworkMessageContentMask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PubSubMqttUadpWriterGroupConf implements
		PubSubBrokerTransportSettingsConf, PubSubUadpWriterGroupConf<PubSubMqttUadpDataSetWriterConf> {

	/**
	 * Lists all 19 properties of this class in one fixed order, each with the accessors that
	 * generic code uses to read a built conf and to read or write a builder. It is assigned once,
	 * in the static block below.
	 */
	public static final PubSubConfSpecification SPECIFICATION;
	static {
		PubSubConfSpecification.Builder builder = PubSubConfSpecification.builder();
		// Lets generic code get a fresh Builder, already holding the defaults, from the
		// specification alone. The lambda calls the static builder() method, not the local
		// variable that shares its name.
		builder.setPubSubConfBuilderSupplier(() -> {
			return builder();
		});
		// Fields are registered in the same order as the constructor parameters and the equals and
		// hashCode checks. A property added to the class must also be added here, or spec-driven
		// code will not see it.
		builder.addFields(Fields.MetaDataQueueName);
		builder.addFields(Fields.MetaDataUpdateTime);
		builder.addFields(Fields.QueueName);
		builder.addFields(Fields.RequestedDeliveryGuarantee);
		builder.addFields(Fields.MaxNetworkMessageSize);
		builder.addFields(Fields.Name);
		builder.addFields(Fields.SecurityConf);
		builder.addFields(Fields.Enabled);
		builder.addFields(Fields.KeepAliveTime);
		builder.addFields(Fields.LocaleIds);
		builder.addFields(Fields.Priority);
		builder.addFields(Fields.PublishingInterval);
		builder.addFields(Fields.WriterGroupId);
		builder.addFields(Fields.DataSetOrdering);
		builder.addFields(Fields.GroupVersion);
		builder.addFields(Fields.MessageContentMask);
		builder.addFields(Fields.PublishingOffset);
		builder.addFields(Fields.SamplingOffset);
		builder.addFields(Fields.Writers);
		SPECIFICATION = builder.build();
	}

	/**
	 * Returns the same shared specification instance every time.
	 */
	@Override
	public PubSubConfSpecification specification() {
		return SPECIFICATION;
	}

	private final String metaDataQueueName;
	private final Duration metaDataUpdateTime;
	private final String queueName;
	private final BrokerTransportQualityOfService requestedDeliveryGuarantee;
	private final UnsignedInteger maxNetworkMessageSize;
	private final String name;
	private final PubSubSecurityConf securityConf;
	private final Boolean enabled;
	private final Duration keepAliveTime;
	/**
	 * Unmodifiable copy made in the constructor. It keeps the order and any duplicates that were
	 * added to the builder.
	 */
	private final List<String> localeIds;
	private final Byte priority;
	private final Duration publishingInterval;
	private final UnsignedShort writerGroupId;
	private final DataSetOrderingType dataSetOrdering;
	private final UnsignedInteger groupVersion;
	private final UadpNetworkMessageContentMask messageContentMask;
	private final PubSubPublishingOffsets publishingOffset;
	private final Duration samplingOffset;
	/**
	 * Unmodifiable copy keyed by each writer's getName(). Because addOrReplaceWriter is the only
	 * method that inserts entries, no key can differ from the name of its value.
	 */
	private final Map<String, PubSubMqttUadpDataSetWriterConf> writers;

	/**
	 * Private, so every instance comes from Builder.build(). The two collection arguments are the
	 * builder's live, mutable collections, which is why they are copied below rather than stored
	 * as they are.
	 */
	private PubSubMqttUadpWriterGroupConf(
		String metaDataQueueName,
		Duration metaDataUpdateTime,
		String queueName,
		BrokerTransportQualityOfService requestedDeliveryGuarantee,
		UnsignedInteger maxNetworkMessageSize,
		String name,
		PubSubSecurityConf securityConf,
		Boolean enabled,
		Duration keepAliveTime,
		List<String> localeIdList,
		Byte priority,
		Duration publishingInterval,
		UnsignedShort writerGroupId,
		DataSetOrderingType dataSetOrdering,
		UnsignedInteger groupVersion,
		UadpNetworkMessageContentMask messageContentMask,
		PubSubPublishingOffsets publishingOffset,
		Duration samplingOffset,
		Map<String, PubSubMqttUadpDataSetWriterConf> writerMap) {
		this.metaDataQueueName = metaDataQueueName;
		this.metaDataUpdateTime = metaDataUpdateTime;
		this.queueName = queueName;
		this.requestedDeliveryGuarantee = requestedDeliveryGuarantee;
		this.maxNetworkMessageSize = maxNetworkMessageSize;
		this.name = name;
		this.securityConf = securityConf;
		this.enabled = enabled;
		this.keepAliveTime = keepAliveTime;
		// Copying first means that later calls to addLocaleIds on the same builder cannot change
		// this instance. A null list would make the ArrayList copy constructor throw a
		// NullPointerException, but the builder always starts with an empty list.
		this.localeIds = Collections
			.unmodifiableList(new ArrayList<>(localeIdList));
		this.priority = priority;
		this.publishingInterval = publishingInterval;
		this.writerGroupId = writerGroupId;
		this.dataSetOrdering = dataSetOrdering;
		this.groupVersion = groupVersion;
		this.messageContentMask = messageContentMask;
		this.publishingOffset = publishingOffset;
		this.samplingOffset = samplingOffset;
		// Same copy-then-wrap step as for the locale ids. A builder can keep being edited, or can
		// call build() again, without affecting instances it already returned.
		this.writers = Collections.unmodifiableMap(new HashMap<>(writerMap));
	}

	@Override
	public String getMetaDataQueueName() {
		return metaDataQueueName;
	}

	@Override
	public Duration getMetaDataUpdateTime() {
		return metaDataUpdateTime;
	}

	@Override
	public String getQueueName() {
		return queueName;
	}

	@Override
	public BrokerTransportQualityOfService getRequestedDeliveryGuarantee() {
		return requestedDeliveryGuarantee;
	}

	@Override
	public UnsignedInteger getMaxNetworkMessageSize() {
		return maxNetworkMessageSize;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public PubSubSecurityConf getSecurityConf() {
		return securityConf;
	}

	/**
	 * Returns a boxed Boolean. The builder default is TRUE, but setEnabled(null) is accepted, so
	 * callers that unbox the result must allow for null.
	 */
	@Override
	public Boolean isEnabled() {
		return enabled;
	}

	@Override
	public Duration getKeepAliveTime() {
		return keepAliveTime;
	}

	/**
	 * Calling add or remove on the returned list throws UnsupportedOperationException, because the
	 * list is unmodifiable.
	 */
	@Override
	public List<String> getLocaleIds() {
		return localeIds;
	}

	@Override
	public Byte getPriority() {
		return priority;
	}

	@Override
	public Duration getPublishingInterval() {
		return publishingInterval;
	}

	@Override
	public UnsignedShort getWriterGroupId() {
		return writerGroupId;
	}

	@Override
	public DataSetOrderingType getDataSetOrdering() {
		return dataSetOrdering;
	}

	@Override
	public UnsignedInteger getGroupVersion() {
		return groupVersion;
	}

	@Override
	public UadpNetworkMessageContentMask getMessageContentMask() {
		return messageContentMask;
	}

	@Override
	public PubSubPublishingOffsets getPublishingOffset() {
		return publishingOffset;
	}

	@Override
	public Duration getSamplingOffset() {
		return samplingOffset;
	}

	/**
	 * The returned map is read-only. To change the writers, use withWriterAddedOrReplaced or
	 * withWriterRemoved, which return a new conf.
	 */
	@Override
	public Map<String, PubSubMqttUadpDataSetWriterConf> getWriters() {
		return writers;
	}

	/**
	 * Copies every field into a new builder, drops the entry under writerName, and builds a new
	 * instance. If no writer has that name, the result is equal to this conf but is a separate
	 * object.
	 */
	public PubSubMqttUadpWriterGroupConf withWriterRemoved(
			String writerName) {
		PubSubMqttUadpWriterGroupConf.Builder builder = toBuilder();
		builder.removeWriter(writerName);
		return builder.build();
	}

	/**
	 * Copies this conf and stores conf under its getName(). For example, if the current writers
	 * are {"w1": A} and conf B is also named "w1", the result is {"w1": B}, while this instance
	 * still holds A. A null conf fails with a NullPointerException inside addOrReplaceWriter.
	 */
	public PubSubMqttUadpWriterGroupConf withWriterAddedOrReplaced(
			PubSubMqttUadpDataSetWriterConf conf) {
		PubSubMqttUadpWriterGroupConf.Builder builder = toBuilder();
		builder.addOrReplaceWriter(conf);
		return builder.build();
	}

	/**
	 * Each call returns an independent builder that holds the defaults set on the base class
	 * fields.
	 */
	public static PubSubMqttUadpWriterGroupConf.Builder builder() {
		return new PubSubMqttUadpWriterGroupConf.Builder();
	}

	/**
	 * Starts from builder(), so any default not overwritten here would leak into the copy. For
	 * that reason every one of the 19 properties is set, including the ones that are null.
	 */
	@Override
	public PubSubMqttUadpWriterGroupConf.Builder toBuilder() {
		PubSubMqttUadpWriterGroupConf.Builder builder = builder();
		builder.setMetaDataQueueName(metaDataQueueName);
		builder.setMetaDataUpdateTime(metaDataUpdateTime);
		builder.setQueueName(queueName);
		builder.setRequestedDeliveryGuarantee(requestedDeliveryGuarantee);
		builder.setMaxNetworkMessageSize(maxNetworkMessageSize);
		builder.setName(name);
		builder.setSecurityConf(securityConf);
		builder.setEnabled(enabled);
		builder.setKeepAliveTime(keepAliveTime);
		// The list is rebuilt one item at a time through addLocaleIds, because the builder exposes
		// no list setter. The new builder's list starts empty, so the copy keeps the original
		// order and contents without doubling anything.
		for (String localeId : localeIds) {
			builder.addLocaleIds(localeId);
		}
		builder.setPriority(priority);
		builder.setPublishingInterval(publishingInterval);
		builder.setWriterGroupId(writerGroupId);
		builder.setDataSetOrdering(dataSetOrdering);
		builder.setGroupVersion(groupVersion);
		builder.setMessageContentMask(messageContentMask);
		builder.setPublishingOffset(publishingOffset);
		builder.setSamplingOffset(samplingOffset);
		// Each writer is re-added under its own name. This gives the same map as the original,
		// since its keys already match the names.
		for (PubSubMqttUadpDataSetWriterConf conf : writers.values()) {
			builder.addOrReplaceWriter(conf);
		}
		return builder;
	}

	/**
	 * Compares all 19 properties with StructureUtils.scalarOrArrayEquals. The field list here, in
	 * hashCode and in SPECIFICATION must stay in step.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		// Requires the exact same runtime class. The class is final, so this can only match
		// another PubSubMqttUadpWriterGroupConf.
		if (getClass() != o.getClass()) {
			return false;
		}
		PubSubMqttUadpWriterGroupConf conf = (PubSubMqttUadpWriterGroupConf)o;
		if (!StructureUtils.scalarOrArrayEquals(this.metaDataQueueName, conf.metaDataQueueName)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.metaDataUpdateTime, conf.metaDataUpdateTime)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.queueName, conf.queueName)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.requestedDeliveryGuarantee, conf.requestedDeliveryGuarantee)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.maxNetworkMessageSize, conf.maxNetworkMessageSize)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.name, conf.name)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.securityConf, conf.securityConf)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.enabled, conf.enabled)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.keepAliveTime, conf.keepAliveTime)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.localeIds, conf.localeIds)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.priority, conf.priority)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.publishingInterval, conf.publishingInterval)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.writerGroupId, conf.writerGroupId)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.dataSetOrdering, conf.dataSetOrdering)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.groupVersion, conf.groupVersion)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.messageContentMask, conf.messageContentMask)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.publishingOffset, conf.publishingOffset)) {
			return false;
		}
		if (!StructureUtils.scalarOrArrayEquals(this.samplingOffset, conf.samplingOffset)) {
			return false;
		}
		// The writers are compared as maps, so the order in which they were added makes no
		// difference. Only the name-to-conf pairs matter.
		if (!StructureUtils.scalarOrArrayEquals(this.writers, conf.writers)) {
			return false;
		}
		return true;
	}

	/**
	 * Hashes the same 19 fields that equals compares, so equal confs give equal hash codes. Keep
	 * both lists matched whenever a field changes.
	 */
	@Override
	public int hashCode() {
		return StructureUtils.hashCode(this.metaDataQueueName, this.metaDataUpdateTime, this.queueName, this.requestedDeliveryGuarantee, this.maxNetworkMessageSize, this.name, this.securityConf, this.enabled, this.keepAliveTime, this.localeIds, this.priority, this.publishingInterval, this.writerGroupId, this.dataSetOrdering, this.groupVersion, this.messageContentMask, this.publishingOffset, this.samplingOffset, this.writers);
	}

	/**
	 * The writers part is printed using the map's own toString. Its entry order comes from the
	 * HashMap and does not follow the order in which writers were added.
	 */
	@Override
	public String toString() {
		return "PubSubMqttUadpWriterGroupConf ["
			+ " metaDataQueueName=" + metaDataQueueName
			+ " metaDataUpdateTime=" + metaDataUpdateTime
			+ " queueName=" + queueName
			+ " requestedDeliveryGuarantee=" + requestedDeliveryGuarantee
			+ " maxNetworkMessageSize=" + maxNetworkMessageSize
			+ " name=" + name
			+ " securityConf=" + securityConf
			+ " enabled=" + enabled
			+ " keepAliveTime=" + keepAliveTime
			+ " localeIds=" + localeIds
			+ " priority=" + priority
			+ " publishingInterval=" + publishingInterval
			+ " writerGroupId=" + writerGroupId
			+ " dataSetOrdering=" + dataSetOrdering
			+ " groupVersion=" + groupVersion
			+ " messageContentMask=" + messageContentMask
			+ " publishingOffset=" + publishingOffset
			+ " samplingOffset=" + samplingOffset
			+ " writers=" + writers
			+ "]";
	}

	/**
	 * Holds one descriptor per property. Each scalar descriptor records the owner class, the
	 * builder class, the value type, the field name, an optional nested specification, the conf
	 * getter, the builder getter and the builder setter.
	 */
	public static final class Fields {
		/**
		 * The null nested specification marks this as a plain value with no sub-structure that
		 * generic code could walk into.
		 */
		public static final PubSubConfScalarFieldSpecification<String> MetaDataQueueName =
			new PubSubConfScalarFieldSpecification<>(
					PubSubMqttUadpWriterGroupConf.class, 
					Builder.class, 
					String.class, 
					"MetaDataQueueName", 
					null, 
					PubSubMqttUadpWriterGroupConf::getMetaDataQueueName, 
					PubSubMqttUadpWriterGroupConfBuilderBase::getMetaDataQueueName, 
					PubSubMqttUadpWriterGroupConfBuilderBase::setMetaDataQueueName);

		public static final PubSubConfScalarFieldSpecification<Duration> MetaDataUpdateTime =
			new PubSubConfScalarFieldSpecification<>(
					PubSubMqttUadpWriterGroupConf.class, 
					Builder.class, 
					Duration.class, 
					"MetaDataUpdateTime", 
					null, 
					PubSubMqttUadpWriterGroupConf::getMetaDataUpdateTime, 
					PubSubMqttUadpWriterGroupConfBuilderBase::getMetaDataUpdateTime, 
					PubSubMqttUadpWriterGroupConfBuilderBase::setMetaDataUpdateTime);

		public static final PubSubConfScalarFieldSpecification<String> QueueName =
			new PubSubConfScalarFieldSpecification<>(
					PubSubMqttUadpWriterGroupConf.class, 
					Builder.class, 
					String.class, 
					"QueueName", 
					null, 
					PubSubMqttUadpWriterGroupConf::getQueueName, 
					PubSubMqttUadpWriterGroupConfBuilderBase::getQueueName, 
					PubSubMqttUadpWriterGroupConfBuilderBase::setQueueName);

		public static final PubSubConfScalarFieldSpecification<BrokerTransportQualityOfService> RequestedDeliveryGuarantee =
			new PubSubConfScalarFieldSpecification<>(
					PubSubMqttUadpWriterGroupConf.class, 
					Builder.class, 
					BrokerTransportQualityOfService.class, 
					"RequestedDeliveryGuarantee", 
					null, 
					PubSubMqttUadpWriterGroupConf::getRequestedDeliveryGuarantee, 
					PubSubMqttUadpWriterGroupConfBuilderBase::getRequestedDeliveryGuarantee, 
					PubSubMqttUadpWriterGroupConfBuilderBase::setRequestedDeliveryGuarantee);

		public static final PubSubConfScalarFieldSpecification<UnsignedInteger> MaxNetworkMessageSize =
			new PubSubConfScalarFieldSpecification<>(
					PubSubMqttUadpWriterGroupConf.class, 
					Builder.class, 
					UnsignedInteger.class, 
					"MaxNetworkMessageSize", 
					null, 
					PubSubMqttUadpWriterGroupConf::getMaxNetworkMessageSize, 
					PubSubMqttUadpWriterGroupConfBuilderBase::getMaxNetworkMessageSize, 
					PubSubMqttUadpWriterGroupConfBuilderBase::setMaxNetworkMessageSize);

		public static final PubSubConfScalarFieldSpecification<String> Name =
			new PubSubConfScalarFieldSpecification<>(
					PubSubMqttUadpWriterGroupConf.class, 
					Builder.class, 
					String.class, 
					"Name", 
					null, 
					PubSubMqttUadpWriterGroupConf::getName, 
					PubSubMqttUadpWriterGroupConfBuilderBase::getName, 
					PubSubMqttUadpWriterGroupConfBuilderBase::setName);

		/**
		 * Unlike the other scalar fields, this one passes PubSubSecurityConf.SPECIFICATION. That
		 * lets generic code descend into the security settings as a structure of their own.
		 */
		public static final PubSubConfScalarFieldSpecification<PubSubSecurityConf> SecurityConf =
			new PubSubConfScalarFieldSpecification<>(
					PubSubMqttUadpWriterGroupConf.class, 
					Builder.class, 
					PubSubSecurityConf.class, 
					"SecurityConf", 
					PubSubSecurityConf.SPECIFICATION, 
					PubSubMqttUadpWriterGroupConf::getSecurityConf, 
					PubSubMqttUadpWriterGroupConfBuilderBase::getSecurityConf, 
					PubSubMqttUadpWriterGroupConfBuilderBase::setSecurityConf);

		public static final PubSubConfScalarFieldSpecification<Boolean> Enabled =
			new PubSubConfScalarFieldSpecification<>(
					PubSubMqttUadpWriterGroupConf.class, 
					Builder.class, 
					Boolean.class, 
					"Enabled", 
					null, 
					PubSubMqttUadpWriterGroupConf::isEnabled, 
					PubSubMqttUadpWriterGroupConfBuilderBase::isEnabled, 
					PubSubMqttUadpWriterGroupConfBuilderBase::setEnabled);

		public static final PubSubConfScalarFieldSpecification<Duration> KeepAliveTime =
			new PubSubConfScalarFieldSpecification<>(
					PubSubMqttUadpWriterGroupConf.class, 
					Builder.class, 
					Duration.class, 
					"KeepAliveTime", 
					null, 
					PubSubMqttUadpWriterGroupConf::getKeepAliveTime, 
					PubSubMqttUadpWriterGroupConfBuilderBase::getKeepAliveTime, 
					PubSubMqttUadpWriterGroupConfBuilderBase::setKeepAliveTime);

		/**
		 * Passes the getters of both the conf and the builder, but no setter. Builder-side access
		 * goes through the live list that getLocaleIds returns on the builder.
		 */
		public static final PubSubConfListFieldSpecification<String> LocaleIds =
			new PubSubConfListFieldSpecification<>(
					PubSubMqttUadpWriterGroupConf.class, 
					Builder.class, 
					InternalGenerationUtils.listClassOf(String.class),
					String.class, 
					"LocaleIds", 
					null, 
					PubSubMqttUadpWriterGroupConf::getLocaleIds, 
					PubSubMqttUadpWriterGroupConfBuilderBase::getLocaleIds);

		public static final PubSubConfScalarFieldSpecification<Byte> Priority =
			new PubSubConfScalarFieldSpecification<>(
					PubSubMqttUadpWriterGroupConf.class, 
					Builder.class, 
					Byte.class, 
					"Priority", 
					null, 
					PubSubMqttUadpWriterGroupConf::getPriority, 
					PubSubMqttUadpWriterGroupConfBuilderBase::getPriority, 
					PubSubMqttUadpWriterGroupConfBuilderBase::setPriority);

		public static final PubSubConfScalarFieldSpecification<Duration> PublishingInterval =
			new PubSubConfScalarFieldSpecification<>(
					PubSubMqttUadpWriterGroupConf.class, 
					Builder.class, 
					Duration.class, 
					"PublishingInterval", 
					null, 
					PubSubMqttUadpWriterGroupConf::getPublishingInterval, 
					PubSubMqttUadpWriterGroupConfBuilderBase::getPublishingInterval, 
					PubSubMqttUadpWriterGroupConfBuilderBase::setPublishingInterval);

		public static final PubSubConfScalarFieldSpecification<UnsignedShort> WriterGroupId =
			new PubSubConfScalarFieldSpecification<>(
					PubSubMqttUadpWriterGroupConf.class, 
					Builder.class, 
					UnsignedShort.class, 
					"WriterGroupId", 
					null, 
					PubSubMqttUadpWriterGroupConf::getWriterGroupId, 
					PubSubMqttUadpWriterGroupConfBuilderBase::getWriterGroupId, 
					PubSubMqttUadpWriterGroupConfBuilderBase::setWriterGroupId);

		public static final PubSubConfScalarFieldSpecification<DataSetOrderingType> DataSetOrdering =
			new PubSubConfScalarFieldSpecification<>(
					PubSubMqttUadpWriterGroupConf.class, 
					Builder.class, 
					DataSetOrderingType.class, 
					"DataSetOrdering", 
					null, 
					PubSubMqttUadpWriterGroupConf::getDataSetOrdering, 
					PubSubMqttUadpWriterGroupConfBuilderBase::getDataSetOrdering, 
					PubSubMqttUadpWriterGroupConfBuilderBase::setDataSetOrdering);

		public static final PubSubConfScalarFieldSpecification<UnsignedInteger> GroupVersion =
			new PubSubConfScalarFieldSpecification<>(
					PubSubMqttUadpWriterGroupConf.class, 
					Builder.class, 
					UnsignedInteger.class, 
					"GroupVersion", 
					null, 
					PubSubMqttUadpWriterGroupConf::getGroupVersion, 
					PubSubMqttUadpWriterGroupConfBuilderBase::getGroupVersion, 
					PubSubMqttUadpWriterGroupConfBuilderBase::setGroupVersion);

		public static final PubSubConfScalarFieldSpecification<UadpNetworkMessageContentMask> MessageContentMask =
			new PubSubConfScalarFieldSpecification<>(
					PubSubMqttUadpWriterGroupConf.class, 
					Builder.class, 
					UadpNetworkMessageContentMask.class, 
					"MessageContentMask", 
					null, 
					PubSubMqttUadpWriterGroupConf::getMessageContentMask, 
					PubSubMqttUadpWriterGroupConfBuilderBase::getMessageContentMask, 
					PubSubMqttUadpWriterGroupConfBuilderBase::setMessageContentMask);

		public static final PubSubConfScalarFieldSpecification<PubSubPublishingOffsets> PublishingOffset =
			new PubSubConfScalarFieldSpecification<>(
					PubSubMqttUadpWriterGroupConf.class, 
					Builder.class, 
					PubSubPublishingOffsets.class, 
					"PublishingOffset", 
					null, 
					PubSubMqttUadpWriterGroupConf::getPublishingOffset, 
					PubSubMqttUadpWriterGroupConfBuilderBase::getPublishingOffset, 
					PubSubMqttUadpWriterGroupConfBuilderBase::setPublishingOffset);

		public static final PubSubConfScalarFieldSpecification<Duration> SamplingOffset =
			new PubSubConfScalarFieldSpecification<>(
					PubSubMqttUadpWriterGroupConf.class, 
					Builder.class, 
					Duration.class, 
					"SamplingOffset", 
					null, 
					PubSubMqttUadpWriterGroupConf::getSamplingOffset, 
					PubSubMqttUadpWriterGroupConfBuilderBase::getSamplingOffset, 
					PubSubMqttUadpWriterGroupConfBuilderBase::setSamplingOffset);

		/**
		 * Passes the writer specification as the nested specification for the map values. As with
		 * LocaleIds, no setter is given: the builder side exposes only the live map from
		 * getWriters.
		 */
		public static final PubSubConfMapFieldSpecification<String, PubSubMqttUadpDataSetWriterConf> Writers =
			new PubSubConfMapFieldSpecification<>(
					PubSubMqttUadpWriterGroupConf.class, 
					Builder.class, 
					InternalGenerationUtils.mapClassOf(String.class, PubSubMqttUadpDataSetWriterConf.class),
					String.class, 
					PubSubMqttUadpDataSetWriterConf.class, 
					"Writers", 
					PubSubMqttUadpDataSetWriterConf.SPECIFICATION, 
					PubSubMqttUadpWriterGroupConf::getWriters, 
					PubSubMqttUadpWriterGroupConfBuilderBase::getWriters);

	}

	/**
	 * The only concrete builder type. The base-class setters cast this to Builder, which succeeds
	 * for the instances that builder() creates.
	 */
	public static final class Builder extends
		PubSubMqttUadpWriterGroupConfBuilderBase {
		/**
		 * Narrows the general writer interface to the MQTT UADP writer type. Passing any other
		 * PubSubDataSetWriterConf implementation throws a ClassCastException here.
		 */
		@Override
		public Builder addOrReplaceWriter(PubSubDataSetWriterConf writerConf) {
			return addOrReplaceWriter((PubSubMqttUadpDataSetWriterConf) writerConf);
		}

		/**
		 * Protected, so outside code gets instances through
		 * PubSubMqttUadpWriterGroupConf.builder() or toBuilder().
		 */
		protected Builder() {
		}
	}

	/**
	 * Holds the mutable builder state and the fluent setters. Each setter returns the same object
	 * cast to Builder, so calls can be chained and the chain ends with build().
	 */
	abstract static class PubSubMqttUadpWriterGroupConfBuilderBase
		implements
		PubSubBrokerTransportSettingsConf.Builder<PubSubMqttUadpWriterGroupConf.Builder>,
		PubSubConf.Builder<PubSubMqttUadpWriterGroupConf.Builder>,
		PubSubGroupConf.Builder<PubSubMqttUadpWriterGroupConf.Builder>,
		PubSubNamedConf.Builder<PubSubMqttUadpWriterGroupConf.Builder>,
		PubSubUadpWriterGroupConf.Builder<PubSubMqttUadpWriterGroupConf.Builder>,
		PubSubWriterGroupConf.Builder<PubSubMqttUadpWriterGroupConf.Builder> {

		protected String metaDataQueueName;
		protected Duration metaDataUpdateTime;
		protected String queueName;
		protected BrokerTransportQualityOfService requestedDeliveryGuarantee;
		/**
		 * Default size limit of 65535 used when no setter call overrides it.
		 * setMaxNetworkMessageSize accepts any value, including null, without checking it.
		 */
		protected UnsignedInteger maxNetworkMessageSize = UnsignedInteger.valueOf(65535L);
		protected String name;
		protected PubSubSecurityConf securityConf;
		/**
		 * New groups are enabled unless setEnabled is called.
		 */
		protected Boolean enabled = Boolean.TRUE;
		/**
		 * Default keep-alive of 120 seconds, paired with the 1000 ms publishing interval below.
		 */
		protected Duration keepAliveTime = Duration.ofSeconds(120L);
		protected List<String> localeIds = new ArrayList<>();
		protected Byte priority;
		protected Duration publishingInterval = Duration.ofMillis(1000L);
		protected UnsignedShort writerGroupId;
		/**
		 * Starts as Undefined instead of null, so a built conf always has an ordering value unless
		 * one is explicitly set to null.
		 */
		protected DataSetOrderingType dataSetOrdering = DataSetOrderingType.Undefined;
		protected UnsignedInteger groupVersion;
		/**
		 * The default mask turns on seven header flags: payload header, sequence number, data set
		 * class id, publisher id, timestamp, group header and network message number.
		 * setMessageContentMask replaces the whole mask rather than adding flags to it.
		 */
		protected UadpNetworkMessageContentMask messageContentMask = UadpNetworkMessageContentMask.of(UadpNetworkMessageContentMask.Fields.PayloadHeader, UadpNetworkMessageContentMask.Fields.SequenceNumber, UadpNetworkMessageContentMask.Fields.DataSetClassId, UadpNetworkMessageContentMask.Fields.PublisherId, UadpNetworkMessageContentMask.Fields.Timestamp, UadpNetworkMessageContentMask.Fields.GroupHeader, UadpNetworkMessageContentMask.Fields.NetworkMessageNumber);
		/**
		 * Both offsets default to zero instead of null, so a built conf has concrete offsets
		 * unless a caller sets them to null.
		 */
		protected PubSubPublishingOffsets publishingOffset = PubSubPublishingOffsets.ZERO;
		protected Duration samplingOffset = Duration.ZERO;
		/**
		 * Live map that build() copies from. Only addOrReplaceWriter and removeWriter change it
		 * through this class's own methods.
		 */
		protected Map<String, PubSubMqttUadpDataSetWriterConf> writers = new HashMap<>();

		protected PubSubMqttUadpWriterGroupConfBuilderBase() {
		}

		/**
		 * Returns the same shared specification as the built class, so generic code sees the same
		 * fields on a builder and on a conf.
		 */
		@Override
		public PubSubConfSpecification specification() {
			return SPECIFICATION;
		}

		public String getMetaDataQueueName() {
			return metaDataQueueName;
		}

		public Duration getMetaDataUpdateTime() {
			return metaDataUpdateTime;
		}

		public String getQueueName() {
			return queueName;
		}

		public BrokerTransportQualityOfService getRequestedDeliveryGuarantee() {
			return requestedDeliveryGuarantee;
		}

		public UnsignedInteger getMaxNetworkMessageSize() {
			return maxNetworkMessageSize;
		}

		public String getName() {
			return name;
		}

		public PubSubSecurityConf getSecurityConf() {
			return securityConf;
		}

		public Boolean isEnabled() {
			return enabled;
		}

		public Duration getKeepAliveTime() {
			return keepAliveTime;
		}

		/**
		 * Returns the builder's live list, not a copy. Changes made through it show up in the next
		 * build(), which is the builder-side access path that the LocaleIds descriptor relies on.
		 */
		public List<String> getLocaleIds() {
			return localeIds;
		}

		public Byte getPriority() {
			return priority;
		}

		public Duration getPublishingInterval() {
			return publishingInterval;
		}

		public UnsignedShort getWriterGroupId() {
			return writerGroupId;
		}

		public DataSetOrderingType getDataSetOrdering() {
			return dataSetOrdering;
		}

		public UnsignedInteger getGroupVersion() {
			return groupVersion;
		}

		public UadpNetworkMessageContentMask getMessageContentMask() {
			return messageContentMask;
		}

		public PubSubPublishingOffsets getPublishingOffset() {
			return publishingOffset;
		}

		public Duration getSamplingOffset() {
			return samplingOffset;
		}

		/**
		 * Also returns the live map. Entries put through it directly skip the key-equals-name rule
		 * that addOrReplaceWriter enforces.
		 */
		public Map<String, PubSubMqttUadpDataSetWriterConf> getWriters() {
			return writers;
		}

		/**
		 * Each setter simply stores its argument, with no checks for null or for range, and
		 * returns this builder for chaining.
		 */
		@Override
		public PubSubMqttUadpWriterGroupConf.Builder setMetaDataQueueName(
				String value) {
			this.metaDataQueueName = value;
			return (PubSubMqttUadpWriterGroupConf.Builder)this;
		}

		@Override
		public PubSubMqttUadpWriterGroupConf.Builder setMetaDataUpdateTime(
				Duration value) {
			this.metaDataUpdateTime = value;
			return (PubSubMqttUadpWriterGroupConf.Builder)this;
		}

		@Override
		public PubSubMqttUadpWriterGroupConf.Builder setQueueName(String value) {
			this.queueName = value;
			return (PubSubMqttUadpWriterGroupConf.Builder)this;
		}

		@Override
		public PubSubMqttUadpWriterGroupConf.Builder setRequestedDeliveryGuarantee(
				BrokerTransportQualityOfService value) {
			this.requestedDeliveryGuarantee = value;
			return (PubSubMqttUadpWriterGroupConf.Builder)this;
		}

		@Override
		public PubSubMqttUadpWriterGroupConf.Builder setMaxNetworkMessageSize(
				UnsignedInteger value) {
			this.maxNetworkMessageSize = value;
			return (PubSubMqttUadpWriterGroupConf.Builder)this;
		}

		@Override
		public PubSubMqttUadpWriterGroupConf.Builder setName(String value) {
			this.name = value;
			return (PubSubMqttUadpWriterGroupConf.Builder)this;
		}

		@Override
		public PubSubMqttUadpWriterGroupConf.Builder setSecurityConf(
				PubSubSecurityConf value) {
			this.securityConf = value;
			return (PubSubMqttUadpWriterGroupConf.Builder)this;
		}

		@Override
		public PubSubMqttUadpWriterGroupConf.Builder setEnabled(Boolean value) {
			this.enabled = value;
			return (PubSubMqttUadpWriterGroupConf.Builder)this;
		}

		@Override
		public PubSubMqttUadpWriterGroupConf.Builder setKeepAliveTime(
				Duration value) {
			this.keepAliveTime = value;
			return (PubSubMqttUadpWriterGroupConf.Builder)this;
		}

		@Override
		public PubSubMqttUadpWriterGroupConf.Builder addLocaleIds(String item) {
			this.localeIds.add(item);
			return (PubSubMqttUadpWriterGroupConf.Builder)this;
		}

		@Override
		public PubSubMqttUadpWriterGroupConf.Builder setPriority(Byte value) {
			this.priority = value;
			return (PubSubMqttUadpWriterGroupConf.Builder)this;
		}

		@Override
		public PubSubMqttUadpWriterGroupConf.Builder setPublishingInterval(
				Duration value) {
			this.publishingInterval = value;
			return (PubSubMqttUadpWriterGroupConf.Builder)this;
		}

		@Override
		public PubSubMqttUadpWriterGroupConf.Builder setWriterGroupId(
				UnsignedShort value) {
			this.writerGroupId = value;
			return (PubSubMqttUadpWriterGroupConf.Builder)this;
		}

		@Override
		public PubSubMqttUadpWriterGroupConf.Builder setDataSetOrdering(
				DataSetOrderingType value) {
			this.dataSetOrdering = value;
			return (PubSubMqttUadpWriterGroupConf.Builder)this;
		}

		@Override
		public PubSubMqttUadpWriterGroupConf.Builder setGroupVersion(
				UnsignedInteger value) {
			this.groupVersion = value;
			return (PubSubMqttUadpWriterGroupConf.Builder)this;
		}

		@Override
		public PubSubMqttUadpWriterGroupConf.Builder setMessageContentMask(
				UadpNetworkMessageContentMask value) {
			this.messageContentMask = value;
			return (PubSubMqttUadpWriterGroupConf.Builder)this;
		}

		@Override
		public PubSubMqttUadpWriterGroupConf.Builder setPublishingOffset(
				PubSubPublishingOffsets value) {
			this.publishingOffset = value;
			return (PubSubMqttUadpWriterGroupConf.Builder)this;
		}

		@Override
		public PubSubMqttUadpWriterGroupConf.Builder setSamplingOffset(
				Duration value) {
			this.samplingOffset = value;
			return (PubSubMqttUadpWriterGroupConf.Builder)this;
		}

		/**
		 * Uses the writer's own name as the key. Adding a writer whose name is already present
		 * replaces the earlier writer instead of adding a second one.
		 */
		public PubSubMqttUadpWriterGroupConf.Builder addOrReplaceWriter(
				PubSubMqttUadpDataSetWriterConf conf) {
			// Removes any entry under the same name before the put, so the entry that remains is
			// the newly stored name-and-conf pair. A null conf throws a NullPointerException at
			// the first getName() call.
			this.writers.remove(conf.getName());
			this.writers.put(conf.getName(), conf);
			return (PubSubMqttUadpWriterGroupConf.Builder)this;
		}

		/**
		 * Can be called more than once. Each call gives a separate immutable instance, because the
		 * constructor copies the builder's collections.
		 */
		@Override
		public PubSubMqttUadpWriterGroupConf build() {
			return new PubSubMqttUadpWriterGroupConf(
					metaDataQueueName, 
					metaDataUpdateTime, 
					queueName, 
					requestedDeliveryGuarantee, 
					maxNetworkMessageSize, 
					name, 
					securityConf, 
					enabled, 
					keepAliveTime, 
					localeIds, 
					priority, 
					publishingInterval, 
					writerGroupId, 
					dataSetOrdering, 
					groupVersion, 
					messageContentMask, 
					publishingOffset, 
					samplingOffset, 
					writers);
		}

		/**
		 * Removing a name that is not present leaves the map unchanged and raises no error.
		 */
		@Override
		public PubSubMqttUadpWriterGroupConf.Builder removeWriter(
				String writerName) {
			this.writers.remove(writerName);
			return (PubSubMqttUadpWriterGroupConf.Builder)this;
		}

	}

}
