/*
 * Holds an immutable set of eleven settings for a data set reader, together with a builder and a
 * field specification. Each setting has an entry in Fields that binds its name and type to the
 * getter on the value and the getter and setter on the builder. The static block gathers those
 * entries into SPECIFICATION along with a supplier of new builders. Values are created only
 * through Builder.build(), and toBuilder copies a value back into a fresh builder, so changes go
 * value to builder to new value; equals, hashCode and toString each cover all eleven settings.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.DataSetFieldContentMask;
import com.galbevo.ua.stack.core.UadpDataSetMessageContentMask;

import java.util.UUID;

public final class PubSubUdpUadpDataSetReaderConf implements PubSubUadpDataSetReaderConf {

	/**
	 * Each entry bundles the value class, the builder class, the Java type, the field name, an
	 * optional nested specification and three accessors, so code holding only the specification
	 * can read a field from a value or a builder and write it into a builder.
	 */
	public static final class Fields {
		public static final PubSubConfScalarFieldSpecification<String> Name = 
			new PubSubConfScalarFieldSpecification<>(PubSubUdpUadpDataSetReaderConf.class, Builder.class, String.class, 
				"Name", null, 
				PubSubUdpUadpDataSetReaderConf::getName, AbstractBuilder::getName, 
				AbstractBuilder::setName);
		public static final PubSubConfScalarFieldSpecification<UUID> DataSetClassId = 
			new PubSubConfScalarFieldSpecification<>(PubSubUdpUadpDataSetReaderConf.class, Builder.class, UUID.class, 
				"DataSetClassId", null, 
				PubSubUdpUadpDataSetReaderConf::getDataSetClassId, AbstractBuilder::getDataSetClassId, 
				AbstractBuilder::setDataSetClassId);
		public static final PubSubConfScalarFieldSpecification<UnsignedShort> DataSetWriterId = 
			new PubSubConfScalarFieldSpecification<>(PubSubUdpUadpDataSetReaderConf.class, Builder.class, UnsignedShort.class, 
				"DataSetWriterId", null, 
				PubSubUdpUadpDataSetReaderConf::getDataSetWriterId, AbstractBuilder::getDataSetWriterId, 
				AbstractBuilder::setDataSetWriterId);
		/**
		 * The constant and the type share the simple name PublisherId; in the type argument and
		 * the class literal Java resolves that name as a type, so both refer to the PublisherId
		 * type and not to this constant.
		 */
		public static final PubSubConfScalarFieldSpecification<PublisherId> PublisherId = 
			new PubSubConfScalarFieldSpecification<>(PubSubUdpUadpDataSetReaderConf.class, Builder.class, PublisherId.class, 
				"PublisherId", null, 
				PubSubUdpUadpDataSetReaderConf::getPublisherId, AbstractBuilder::getPublisherId, 
				AbstractBuilder::setPublisherId);
		/**
		 * Unlike the plain-typed entries, which pass null, this entry passes the nested
		 * configuration's own specification, so the field's content is itself described field by
		 * field; SubscribedDataSet below does the same.
		 */
		public static final PubSubConfScalarFieldSpecification<PubSubSecurityConf> SecurityConf = 
			new PubSubConfScalarFieldSpecification<>(PubSubUdpUadpDataSetReaderConf.class, Builder.class, PubSubSecurityConf.class, 
				"SecurityConf", PubSubSecurityConf.SPECIFICATION, 
				PubSubUdpUadpDataSetReaderConf::getSecurityConf, AbstractBuilder::getSecurityConf, 
				AbstractBuilder::setSecurityConf);
		public static final PubSubConfScalarFieldSpecification<PubSubTargetVariablesConf> SubscribedDataSet = 
			new PubSubConfScalarFieldSpecification<>(PubSubUdpUadpDataSetReaderConf.class, Builder.class, PubSubTargetVariablesConf.class, 
				"SubscribedDataSet", PubSubTargetVariablesConf.SPECIFICATION, 
				PubSubUdpUadpDataSetReaderConf::getSubscribedDataSet, AbstractBuilder::getSubscribedDataSet, 
				AbstractBuilder::setSubscribedDataSet);
		public static final PubSubConfScalarFieldSpecification<UnsignedShort> WriterGroupId = 
			new PubSubConfScalarFieldSpecification<>(PubSubUdpUadpDataSetReaderConf.class, Builder.class, UnsignedShort.class, 
				"WriterGroupId", null, 
				PubSubUdpUadpDataSetReaderConf::getWriterGroupId, AbstractBuilder::getWriterGroupId, 
				AbstractBuilder::setWriterGroupId);
		public static final PubSubConfScalarFieldSpecification<Boolean> Enabled = 
			new PubSubConfScalarFieldSpecification<>(PubSubUdpUadpDataSetReaderConf.class, Builder.class, Boolean.class, 
				"Enabled", null, 
				PubSubUdpUadpDataSetReaderConf::isEnabled, AbstractBuilder::isEnabled, 
				AbstractBuilder::setEnabled);
		public static final PubSubConfScalarFieldSpecification<DataSetFieldContentMask> FieldContentMask = 
			new PubSubConfScalarFieldSpecification<>(PubSubUdpUadpDataSetReaderConf.class, Builder.class, DataSetFieldContentMask.class, 
				"FieldContentMask", null, 
				PubSubUdpUadpDataSetReaderConf::getFieldContentMask, AbstractBuilder::getFieldContentMask, 
				AbstractBuilder::setFieldContentMask);
		public static final PubSubConfScalarFieldSpecification<UadpDataSetMessageContentMask> MessageContentMask = 
			new PubSubConfScalarFieldSpecification<>(PubSubUdpUadpDataSetReaderConf.class, Builder.class, UadpDataSetMessageContentMask.class, 
				"MessageContentMask", null, 
				PubSubUdpUadpDataSetReaderConf::getMessageContentMask, AbstractBuilder::getMessageContentMask, 
				AbstractBuilder::setMessageContentMask);
		public static final PubSubConfScalarFieldSpecification<Boolean> IgnoreMissingMetaData = 
			new PubSubConfScalarFieldSpecification<>(PubSubUdpUadpDataSetReaderConf.class, Builder.class, Boolean.class, 
				"IgnoreMissingMetaData", null, 
				PubSubUdpUadpDataSetReaderConf::isIgnoreMissingMetaData, AbstractBuilder::isIgnoreMissingMetaData, 
				AbstractBuilder::setIgnoreMissingMetaData);
	}
	
	/**
	 * Assigned exactly once, in the static block below, and shared by every instance and every
	 * builder through specification().
	 */
	public static final PubSubConfSpecification SPECIFICATION;
	
	static {
		// Fields are registered in the same order as the constructor parameters, equals, hashCode
		// and toString; a new setting needs a Fields entry, an addFields call here, a constructor
		// parameter, builder members and a place in each of those methods.
		PubSubConfSpecification.Builder specificationBuilder = PubSubConfSpecification.builder();
		// The lambda defers the call, so each use of the supplier yields a separate Builder with
		// its own defaults rather than one shared builder.
		specificationBuilder.setPubSubConfBuilderSupplier(() -> builder());
		specificationBuilder.addFields(Fields.Name);
		specificationBuilder.addFields(Fields.DataSetClassId);
		specificationBuilder.addFields(Fields.DataSetWriterId);
		specificationBuilder.addFields(Fields.PublisherId);
		specificationBuilder.addFields(Fields.SecurityConf);
		specificationBuilder.addFields(Fields.SubscribedDataSet);
		specificationBuilder.addFields(Fields.WriterGroupId);
		specificationBuilder.addFields(Fields.Enabled);
		specificationBuilder.addFields(Fields.FieldContentMask);
		specificationBuilder.addFields(Fields.MessageContentMask);
		specificationBuilder.addFields(Fields.IgnoreMissingMetaData);
		SPECIFICATION = specificationBuilder.build();
	}
	
	/**
	 * Stored exactly as the builder passed them, with no null checks or copies, so any of these
	 * may be null; builder().build() gives null for every field except enabled and
	 * ignoreMissingMetaData, which are true.
	 */
	private final String name;
	private final UUID dataSetClassId;
	private final UnsignedShort dataSetWriterId;
	private final PublisherId publisherId;
	private final PubSubSecurityConf securityConf;
	private final PubSubTargetVariablesConf subscribedDataSet;
	private final UnsignedShort writerGroupId;
	private final Boolean enabled;
	private final DataSetFieldContentMask fieldContentMask;
	private final UadpDataSetMessageContentMask messageContentMask;
	private final Boolean ignoreMissingMetaData;
	
	/**
	 * Private, and within this class only build() calls it, so every instance comes from a
	 * builder.
	 */
	private PubSubUdpUadpDataSetReaderConf(
		String name, 
		UUID dataSetClassId, 
		UnsignedShort dataSetWriterId, 
		PublisherId publisherId, 
		PubSubSecurityConf securityConf, 
		PubSubTargetVariablesConf subscribedDataSet, 
		UnsignedShort writerGroupId, 
		Boolean enabled, 
		DataSetFieldContentMask fieldContentMask, 
		UadpDataSetMessageContentMask messageContentMask, 
		Boolean ignoreMissingMetaData) {
		
		this.name = name;
		this.dataSetClassId = dataSetClassId;
		this.dataSetWriterId = dataSetWriterId;
		this.publisherId = publisherId;
		this.securityConf = securityConf;
		this.subscribedDataSet = subscribedDataSet;
		this.writerGroupId = writerGroupId;
		this.enabled = enabled;
		this.fieldContentMask = fieldContentMask;
		this.messageContentMask = messageContentMask;
		this.ignoreMissingMetaData = ignoreMissingMetaData;
	}
	
	/**
	 * Returns the same static specification the builder returns, so a value and its builder
	 * describe identical fields.
	 */
	@Override
	public PubSubConfSpecification specification() {
		return SPECIFICATION;
	}
	
	@Override
	public String getName() {
		return name;
	}
	
	@Override
	public UUID getDataSetClassId() {
		return dataSetClassId;
	}
	
	@Override
	public UnsignedShort getDataSetWriterId() {
		return dataSetWriterId;
	}
	
	@Override
	public PublisherId getPublisherId() {
		return publisherId;
	}
	
	@Override
	public PubSubSecurityConf getSecurityConf() {
		return securityConf;
	}
	
	@Override
	public PubSubTargetVariablesConf getSubscribedDataSet() {
		return subscribedDataSet;
	}
	
	@Override
	public UnsignedShort getWriterGroupId() {
		return writerGroupId;
	}
	
	/**
	 * Returns the boxed Boolean, which is null if the builder was given null; unboxing it directly
	 * would then throw NullPointerException.
	 */
	@Override
	public Boolean isEnabled() {
		return enabled;
	}
	
	@Override
	public DataSetFieldContentMask getFieldContentMask() {
		return fieldContentMask;
	}
	
	@Override
	public UadpDataSetMessageContentMask getMessageContentMask() {
		return messageContentMask;
	}
	
	@Override
	public Boolean isIgnoreMissingMetaData() {
		return ignoreMissingMetaData;
	}
	
	/**
	 * Each call returns a new builder with enabled and ignoreMissingMetaData already true and
	 * everything else null.
	 */
	public static Builder builder() {
		return new Builder();
	}
	
	/**
	 * Copies every field reference into a fresh builder, so toBuilder().build() equals this value;
	 * nested configurations are shared by reference because the setters assign them directly.
	 */
	@Override
	public Builder toBuilder() {
		Builder builder = builder();
		
		builder.setName(name);
	    builder.setDataSetClassId(dataSetClassId);
	    builder.setDataSetWriterId(dataSetWriterId);
	    builder.setPublisherId(publisherId);
	    builder.setSecurityConf(securityConf);
	    builder.setSubscribedDataSet(subscribedDataSet);
	    builder.setWriterGroupId(writerGroupId);
	    builder.setEnabled(enabled);
	    builder.setFieldContentMask(fieldContentMask);
	    builder.setMessageContentMask(messageContentMask);
	    builder.setIgnoreMissingMetaData(ignoreMissingMetaData);
	
	    return builder;
	}

	/**
	 * getClass() demands the exact same class; fields are then compared in declaration order
	 * through StructureUtils, and the first mismatch returns false.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
			
		PubSubUdpUadpDataSetReaderConf other = (PubSubUdpUadpDataSetReaderConf) obj;
		if (!StructureUtils.scalarOrArrayEquals(name, other.name))
			return false;
		if (!StructureUtils.scalarOrArrayEquals(dataSetClassId, other.dataSetClassId))
			return false;
		if (!StructureUtils.scalarOrArrayEquals(dataSetWriterId, other.dataSetWriterId))
			return false;
		if (!StructureUtils.scalarOrArrayEquals(publisherId, other.publisherId))
			return false;
		if (!StructureUtils.scalarOrArrayEquals(securityConf, other.securityConf))
			return false;
		if (!StructureUtils.scalarOrArrayEquals(subscribedDataSet, other.subscribedDataSet))
			return false;
		if (!StructureUtils.scalarOrArrayEquals(writerGroupId, other.writerGroupId))
			return false;
		if (!StructureUtils.scalarOrArrayEquals(enabled, other.enabled))
			return false;
		if (!StructureUtils.scalarOrArrayEquals(fieldContentMask, other.fieldContentMask))
			return false;
		if (!StructureUtils.scalarOrArrayEquals(messageContentMask, other.messageContentMask))
			return false;
		if (!StructureUtils.scalarOrArrayEquals(ignoreMissingMetaData, other.ignoreMissingMetaData))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Hashes the same eleven fields that equals compares, so a field added to or removed from
		// one method must change in the other to keep equal values hashing alike.
		return StructureUtils.hashCode(name, dataSetClassId, dataSetWriterId, publisherId, securityConf, subscribedDataSet, writerGroupId, enabled, fieldContentMask, messageContentMask, ignoreMissingMetaData);
	}
	
	@Override
	public String toString() {
		// Concatenation prints null fields as "null"; entries are separated by single spaces
		// without commas, and the last value is followed directly by the closing bracket.
		return "PubSubUdpUadpDataSetReaderConf [ " +
			"name=" + name + " " +
			"dataSetClassId=" + dataSetClassId + " " +
			"dataSetWriterId=" + dataSetWriterId + " " +
			"publisherId=" + publisherId + " " +
			"securityConf=" + securityConf + " " +
			"subscribedDataSet=" + subscribedDataSet + " " +
			"writerGroupId=" + writerGroupId + " " +
			"enabled=" + enabled + " " +
			"fieldContentMask=" + fieldContentMask + " " +
			"messageContentMask=" + messageContentMask + " " +
			"ignoreMissingMetaData=" + ignoreMissingMetaData + 
		 "]";
	}
	
	/**
	 * The only concrete builder; its constructor is protected and the class final, so code outside
	 * this package obtains one through builder() or toBuilder().
	 */
	public static final class Builder extends AbstractBuilder {
		protected Builder() {
		}
	}
	
	/**
	 * Every interface is parameterised with Builder so that each setter returns the concrete
	 * Builder and calls can chain; the setters cast this to Builder, which would throw
	 * ClassCastException for any other subclass of this class.
	 */
	static abstract class AbstractBuilder 
		implements 
			PubSubConf.Builder<Builder>,
			PubSubDataSetReaderConf.Builder<Builder>,
			PubSubNamedConf.Builder<Builder>,
			PubSubUadpDataSetReaderConf.Builder<Builder> {
		
		/**
		 * Fields left unset stay null and are passed to the value unchanged.
		 */
		protected String name;
		protected UUID dataSetClassId;
		protected UnsignedShort dataSetWriterId;
		protected PublisherId publisherId;
		protected PubSubSecurityConf securityConf;
		protected PubSubTargetVariablesConf subscribedDataSet;
		protected UnsignedShort writerGroupId;
		/**
		 * Defaults to true so that a reader is enabled unless set otherwise; toBuilder overwrites
		 * this with the copied value, even if that value is null.
		 */
		protected Boolean enabled = true;
		protected DataSetFieldContentMask fieldContentMask;
		protected UadpDataSetMessageContentMask messageContentMask;
		/**
		 * Also defaults to true, the only other field with a non-null default.
		 */
		protected Boolean ignoreMissingMetaData = true;
	
		protected AbstractBuilder() {
		}
		
		/**
		 * Lets code that holds only a builder reach the same specification as the finished value.
		 */
		@Override
		public PubSubConfSpecification specification() {
			return SPECIFICATION;
		}
		
		public String getName() {
			return name;
		}
		
		public UUID getDataSetClassId() {
			return dataSetClassId;
		}
		
		public UnsignedShort getDataSetWriterId() {
			return dataSetWriterId;
		}
		
		public PublisherId getPublisherId() {
			return publisherId;
		}
		
		public PubSubSecurityConf getSecurityConf() {
			return securityConf;
		}
		
		public PubSubTargetVariablesConf getSubscribedDataSet() {
			return subscribedDataSet;
		}
		
		public UnsignedShort getWriterGroupId() {
			return writerGroupId;
		}
		
		public Boolean isEnabled() {
			return enabled;
		}
		
		public DataSetFieldContentMask getFieldContentMask() {
			return fieldContentMask;
		}
		
		public UadpDataSetMessageContentMask getMessageContentMask() {
			return messageContentMask;
		}
		
		public Boolean isIgnoreMissingMetaData() {
			return ignoreMissingMetaData;
		}
		
		/**
		 * Each setter stores its argument without checks, accepts null, and returns this same
		 * builder, so a later call for the same field overwrites an earlier one.
		 */
		@Override
		public Builder setName(String name) {
			this.name = name;
			return (Builder)this;
		}
		
		@Override
		public Builder setDataSetClassId(UUID dataSetClassId) {
			this.dataSetClassId = dataSetClassId;
			return (Builder)this;
		}
		
		@Override
		public Builder setDataSetWriterId(UnsignedShort dataSetWriterId) {
			this.dataSetWriterId = dataSetWriterId;
			return (Builder)this;
		}
		
		@Override
		public Builder setPublisherId(PublisherId publisherId) {
			this.publisherId = publisherId;
			return (Builder)this;
		}
		
		@Override
		public Builder setSecurityConf(PubSubSecurityConf securityConf) {
			this.securityConf = securityConf;
			return (Builder)this;
		}
		
		@Override
		public Builder setSubscribedDataSet(PubSubTargetVariablesConf subscribedDataSet) {
			this.subscribedDataSet = subscribedDataSet;
			return (Builder)this;
		}
		
		@Override
		public Builder setWriterGroupId(UnsignedShort writerGroupId) {
			this.writerGroupId = writerGroupId;
			return (Builder)this;
		}
		
		/**
		 * Passing null here replaces the true default, and the built value then reports null from
		 * isEnabled.
		 */
		@Override
		public Builder setEnabled(Boolean enabled) {
			this.enabled = enabled;
			return (Builder)this;
		}
		
		@Override
		public Builder setFieldContentMask(DataSetFieldContentMask fieldContentMask) {
			this.fieldContentMask = fieldContentMask;
			return (Builder)this;
		}
		
		@Override
		public Builder setMessageContentMask(UadpDataSetMessageContentMask messageContentMask) {
			this.messageContentMask = messageContentMask;
			return (Builder)this;
		}
		
		@Override
		public Builder setIgnoreMissingMetaData(Boolean ignoreMissingMetaData) {
			this.ignoreMissingMetaData = ignoreMissingMetaData;
			return (Builder)this;
		}
		
		/**
		 * Takes a snapshot of the current fields; the builder stays usable, so building twice
		 * without changes gives two distinct but equal values, and later setter calls do not touch
		 * values already built.
		 */
		@Override
		public PubSubUdpUadpDataSetReaderConf build() {
			return new PubSubUdpUadpDataSetReaderConf(
				name, 
				dataSetClassId, 
				dataSetWriterId, 
				publisherId, 
				securityConf, 
				subscribedDataSet, 
				writerGroupId, 
				enabled, 
				fieldContentMask, 
				messageContentMask, 
				ignoreMissingMetaData);
		}
	}
}
