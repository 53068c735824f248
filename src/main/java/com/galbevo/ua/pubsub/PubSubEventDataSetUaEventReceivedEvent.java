/*
 * Package-private event carrying the event dataset configuration together with the received
 * event's values, keyed by field name in insertion order. It is built through its Builder. Neither
 * the builder nor the event copies the map, so the builder, the event and any toBuilder result
 * share one LinkedHashMap, and a change made through one shows in all.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.stack.builtintypes.Variant;

import java.util.LinkedHashMap;

final class PubSubEventDataSetUaEventReceivedEvent implements PubSubEvent {

	private final PubSubEventDataSetConf dataSet;
	private final LinkedHashMap<String, Variant> eventData;
	
	private PubSubEventDataSetUaEventReceivedEvent(PubSubEventDataSetConf dataSet, LinkedHashMap<String, Variant> eventData) {
		this.dataSet = dataSet;
		this.eventData = eventData;
	}

	public PubSubEventDataSetConf getDataSet() {
		return dataSet;
	}

	public LinkedHashMap<String, Variant> getEventData() {
		return eventData;
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Copies references only, so the returned builder holds the same conf and map instances.
	 */
	public Builder toBuilder() {
		final Builder builder = builder();

		builder.setDataSet(dataSet);
		builder.setEventData(eventData);

		return builder;
	}

	/**
	 * Equal when the runtime class matches and both the dataset conf and the event data match by
	 * StructureUtils.scalarOrArrayEquals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		if (getClass() != obj.getClass()) {
			return false;
		}

		final PubSubEventDataSetUaEventReceivedEvent other = (PubSubEventDataSetUaEventReceivedEvent) obj;

		if (!StructureUtils.scalarOrArrayEquals(dataSet, other.dataSet)) {
			return false;
		}

		if (!StructureUtils.scalarOrArrayEquals(eventData, other.eventData)) {
			return false;
		}

		return true;
	}

	/**
	 * Uses the same two fields as equals. Because the shared map is mutable, changing it after the
	 * event is placed in a hash-based collection changes its hash.
	 */
	@Override
	public int hashCode() {
		return StructureUtils.hashCode(dataSet, eventData);
	}

	@Override
	public String toString() {
		return "PubSubEventDataSetUaEventReceivedEvent " + "[" + " dataSet=" + dataSet + " eventData=" + eventData + "]";
	}

	public static final class Builder implements PubSubEvent.Builder<Builder> {

		protected PubSubEventDataSetConf dataSet;
		protected LinkedHashMap<String, Variant> eventData;

		protected Builder() {
		}

		public PubSubEventDataSetConf getDataSet() {
			return dataSet;
		}

		public LinkedHashMap<String, Variant> getEventData() {
			return eventData;
		}

		public Builder setDataSet(PubSubEventDataSetConf dataSet) {
			this.dataSet = dataSet;
			return this;
		}

		public Builder setEventData(LinkedHashMap<String, Variant> eventData) {
			this.eventData = eventData;
			return this;
		}

		/**
		 * Nothing is checked, so either field may be null in the built event.
		 */
		public PubSubEventDataSetUaEventReceivedEvent build() {
			return new PubSubEventDataSetUaEventReceivedEvent(dataSet, eventData);
		}
	}
}
