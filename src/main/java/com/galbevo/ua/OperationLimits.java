/*
 * Holds twelve per-service request limits as UnsignedInteger values, where each limit caps how
 * many items one call of that service may carry. Instances come from builder() followed by setters
 * and build(), from allOf with one shared value, from defaults with 10000 everywhere, or from min,
 * which merges two instances field by field. toBuilder goes the other way, so an existing instance
 * can be copied and altered without touching the original. equals, hashCode, toString and
 * toBuilder all cover the same twelve fields, so adding a limit means updating each of them plus
 * the constructor and Builder.
 */
package com.galbevo.ua;

import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * Instances have no setters; the way to change a limit is toBuilder followed by build, which
 * yields a new object.
 */
public class OperationLimits {
	/**
	 * Mutable staging area for a new OperationLimits; any limit left unset stays null and reaches
	 * the built instance as null.
	 */
	public static class Builder {
		private UnsignedInteger maxMonitoredItemsPerCall;
		private UnsignedInteger maxNodesPerBrowse;
		private UnsignedInteger maxNodesPerHistoryReadData;
		private UnsignedInteger maxNodesPerHistoryReadEvents;
		private UnsignedInteger maxNodesPerHistoryUpdateData;
		private UnsignedInteger maxNodesPerHistoryUpdateEvents;
		private UnsignedInteger maxNodesPerMethodCall;
		private UnsignedInteger maxNodesPerNodeManagement;
		private UnsignedInteger maxNodesPerRead;
		private UnsignedInteger maxNodesPerRegisterNodes;
		private UnsignedInteger maxNodesPerTranslateBrowsePathsToNodeIds;
		private UnsignedInteger maxNodesPerWrite;

		/**
		 * Private so a Builder is obtained only through builder() or toBuilder().
		 */
		private Builder() {
		}

		/**
		 * Creates a fresh instance on each call from the current field values, so one builder can
		 * produce several instances and later setter calls do not alter ones already built.
		 */
		public OperationLimits build() {
			return new OperationLimits(maxMonitoredItemsPerCall,
					maxNodesPerBrowse, maxNodesPerHistoryReadData,
					maxNodesPerHistoryReadEvents, maxNodesPerHistoryUpdateData,
					maxNodesPerHistoryUpdateEvents, maxNodesPerMethodCall,
					maxNodesPerNodeManagement, maxNodesPerRead,
					maxNodesPerRegisterNodes,
					maxNodesPerTranslateBrowsePathsToNodeIds, maxNodesPerWrite);
		}

		/**
		 * Each setter stores its argument as is, null included, and returns this so calls can be
		 * chained as toBuilder does.
		 */
		public Builder setMaxMonitoredItemsPerCall(
				UnsignedInteger maxMonitoredItemsPerCall) {
			this.maxMonitoredItemsPerCall = maxMonitoredItemsPerCall;
			return this;
		}

		public Builder setMaxNodesPerBrowse(UnsignedInteger maxNodesPerBrowse) {
			this.maxNodesPerBrowse = maxNodesPerBrowse;
			return this;
		}

		public Builder setMaxNodesPerHistoryReadData(
				UnsignedInteger maxNodesPerHistoryReadData) {
			this.maxNodesPerHistoryReadData = maxNodesPerHistoryReadData;
			return this;
		}

		public Builder setMaxNodesPerHistoryReadEvents(
				UnsignedInteger maxNodesPerHistoryReadEvents) {
			this.maxNodesPerHistoryReadEvents = maxNodesPerHistoryReadEvents;
			return this;
		}

		public Builder setMaxNodesPerHistoryUpdateData(
				UnsignedInteger maxNodesPerHistoryUpdateData) {
			this.maxNodesPerHistoryUpdateData = maxNodesPerHistoryUpdateData;
			return this;
		}

		public Builder setMaxNodesPerHistoryUpdateEvents(
				UnsignedInteger maxNodesPerHistoryUpdateEvents) {
			this.maxNodesPerHistoryUpdateEvents = maxNodesPerHistoryUpdateEvents;
			return this;
		}

		public Builder setMaxNodesPerMethodCall(
				UnsignedInteger maxNodesPerMethodCall) {
			this.maxNodesPerMethodCall = maxNodesPerMethodCall;
			return this;
		}

		public Builder setMaxNodesPerNodeManagement(
				UnsignedInteger maxNodesPerNodeManagement) {
			this.maxNodesPerNodeManagement = maxNodesPerNodeManagement;
			return this;
		}

		public Builder setMaxNodesPerRead(UnsignedInteger maxNodesPerRead) {
			this.maxNodesPerRead = maxNodesPerRead;
			return this;
		}

		public Builder setMaxNodesPerRegisterNodes(
				UnsignedInteger maxNodesPerRegisterNodes) {
			this.maxNodesPerRegisterNodes = maxNodesPerRegisterNodes;
			return this;
		}

		public Builder setMaxNodesPerTranslateBrowsePathsToNodeIds(
				UnsignedInteger maxNodesPerTranslateBrowsePathsToNodeIds) {
			this.maxNodesPerTranslateBrowsePathsToNodeIds = maxNodesPerTranslateBrowsePathsToNodeIds;
			return this;
		}

		public Builder setMaxNodesPerWrite(UnsignedInteger maxNodesPerWrite) {
			this.maxNodesPerWrite = maxNodesPerWrite;
			return this;
		}
	}

	/**
	 * Puts the one given reference in all twelve slots; allOf(UnsignedInteger.valueOf(500)) limits
	 * every service to 500 items per call, and a null argument yields an instance whose every
	 * field is null.
	 */
	public static OperationLimits allOf(UnsignedInteger value) {
		return new OperationLimits(value, value, value, value, value, value,
				value, value, value, value, value, value);
	}

	/**
	 * Starts with every limit null, so each limit that matters must be set before build.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Caps every one of the twelve services at 10000 items per call.
	 */
	public static OperationLimits defaults() {
		return new OperationLimits(UnsignedInteger.valueOf(10000),
				UnsignedInteger.valueOf(10000), UnsignedInteger.valueOf(10000),
				UnsignedInteger.valueOf(10000), UnsignedInteger.valueOf(10000),
				UnsignedInteger.valueOf(10000), UnsignedInteger.valueOf(10000),
				UnsignedInteger.valueOf(10000), UnsignedInteger.valueOf(10000),
				UnsignedInteger.valueOf(10000), UnsignedInteger.valueOf(10000),
				UnsignedInteger.valueOf(10000));
	}

	/**
	 * Constructs new operation limits object from the smaller of two limits.
	 * 
	 * @param opl1 operation limit
	 * @param opl2 operation limit
	 * @return new {@link OperationLimits} object containing the values by
	 *         limits with smaller limit
	 */
	public static OperationLimits min(OperationLimits opl1,
			OperationLimits opl2) {
		// Builds the result fresh, so neither argument is changed. Both arguments must be
		// non-null, and every field of opl1 must be non-null because each is read through
		// longValue; a field of opl2 is read through longValue only when the matching opl1 value
		// is non-zero, so a null in opl2 passes straight into the result when opl1 holds 0 there.
		Builder builder = OperationLimits.builder();

		// maxMonitoredItemsPerCall
		UnsignedInteger value1 = opl1.maxMonitoredItemsPerCall;
		UnsignedInteger value2 = opl2.maxMonitoredItemsPerCall;
		// Picks value1 only when it is non-zero and not above value2, otherwise value2; the same
		// rule repeats for the other eleven fields below. Traced: 5 and 7 give 5, 9 and 7 give 7,
		// 0 and 7 give 7, and 5 and 0 give 0 because 5 <= 0 is false.
		if (value1.longValue() != 0l
				&& value1.longValue() <= value2.longValue()) {
			builder.setMaxMonitoredItemsPerCall(value1);
		} else {
			builder.setMaxMonitoredItemsPerCall(value2);
		}
		// maxNodesPerBrowse
		value1 = opl1.maxNodesPerBrowse;
		// Same selection as above: a zero in opl1 always defers to opl2, while a zero in opl2 is
		// chosen over any non-zero value in opl1.
		value2 = opl2.maxNodesPerBrowse;
		if (value1.longValue() != 0l
				&& value1.longValue() <= value2.longValue()) {
			builder.setMaxNodesPerBrowse(value1);
		} else {
			builder.setMaxNodesPerBrowse(value2);
		}
		// maxNodesPerHistoryReadData
		value1 = opl1.maxNodesPerHistoryReadData;
		value2 = opl2.maxNodesPerHistoryReadData;
		if (value1.longValue() != 0l
				&& value1.longValue() <= value2.longValue()) {
			builder.setMaxNodesPerHistoryReadData(value1);
		} else {
			builder.setMaxNodesPerHistoryReadData(value2);
		}
		// maxNodesPerHistoryReadEvents
		value1 = opl1.maxNodesPerHistoryReadEvents;
		value2 = opl2.maxNodesPerHistoryReadEvents;
		if (value1.longValue() != 0l
				&& value1.longValue() <= value2.longValue()) {
			builder.setMaxNodesPerHistoryReadEvents(value1);
		} else {
			builder.setMaxNodesPerHistoryReadEvents(value2);
		}
		// maxNodesPerHistoryUpdateData
		value1 = opl1.maxNodesPerHistoryUpdateData;
		value2 = opl2.maxNodesPerHistoryUpdateData;
		if (value1.longValue() != 0l
				&& value1.longValue() <= value2.longValue()) {
			builder.setMaxNodesPerHistoryUpdateData(value1);
		} else {
			builder.setMaxNodesPerHistoryUpdateData(value2);
		}
		// maxNodesPerHistoryUpdateEvents
		value1 = opl1.maxNodesPerHistoryUpdateEvents;
		value2 = opl2.maxNodesPerHistoryUpdateEvents;
		if (value1.longValue() != 0l
				&& value1.longValue() <= value2.longValue()) {
			builder.setMaxNodesPerHistoryUpdateEvents(value1);
		} else {
			builder.setMaxNodesPerHistoryUpdateEvents(value2);
		}
		// maxNodesPerMethodCall
		value1 = opl1.maxNodesPerMethodCall;
		value2 = opl2.maxNodesPerMethodCall;
		if (value1.longValue() != 0l
				&& value1.longValue() <= value2.longValue()) {
			builder.setMaxNodesPerMethodCall(value1);
		} else {
			builder.setMaxNodesPerMethodCall(value2);
		}
		// maxNodesPerNodeManagement
		value1 = opl1.maxNodesPerNodeManagement;
		value2 = opl2.maxNodesPerNodeManagement;
		if (value1.longValue() != 0l
				&& value1.longValue() <= value2.longValue()) {
			builder.setMaxNodesPerNodeManagement(value1);
		} else {
			builder.setMaxNodesPerNodeManagement(value2);
		}
		// maxNodesPerRead
		value1 = opl1.maxNodesPerRead;
		value2 = opl2.maxNodesPerRead;
		if (value1.longValue() != 0l
				&& value1.longValue() <= value2.longValue()) {
			builder.setMaxNodesPerRead(value1);
		} else {
			builder.setMaxNodesPerRead(value2);
		}
		// maxNodesPerRegisterNodes
		value1 = opl1.maxNodesPerRegisterNodes;
		value2 = opl2.maxNodesPerRegisterNodes;
		if (value1.longValue() != 0l
				&& value1.longValue() <= value2.longValue()) {
			builder.setMaxNodesPerRegisterNodes(value1);
		} else {
			builder.setMaxNodesPerRegisterNodes(value2);
		}
		// maxNodesPerTranslateBrowsePathsToNodeIds
		value1 = opl1.maxNodesPerTranslateBrowsePathsToNodeIds;
		value2 = opl2.maxNodesPerTranslateBrowsePathsToNodeIds;
		if (value1.longValue() != 0l
				&& value1.longValue() <= value2.longValue()) {
			builder.setMaxNodesPerTranslateBrowsePathsToNodeIds(value1);
		} else {
			builder.setMaxNodesPerTranslateBrowsePathsToNodeIds(value2);
		}
		// maxNodesPerWrite
		value1 = opl1.maxNodesPerWrite;
		value2 = opl2.maxNodesPerWrite;
		if (value1.longValue() != 0l
				&& value1.longValue() <= value2.longValue()) {
			builder.setMaxNodesPerWrite(value1);
		} else {
			builder.setMaxNodesPerWrite(value2);
		}

		// All twelve builder fields were assigned above, so each limit in the result comes from
		// either opl1 or opl2.
		return builder.build();
	}

	/**
	 * Final fields assigned once in the constructor; no method replaces them, so the references
	 * never change after construction.
	 */
	private final UnsignedInteger maxMonitoredItemsPerCall;
	private final UnsignedInteger maxNodesPerBrowse;
	private final UnsignedInteger maxNodesPerHistoryReadData;
	private final UnsignedInteger maxNodesPerHistoryReadEvents;
	private final UnsignedInteger maxNodesPerHistoryUpdateData;
	private final UnsignedInteger maxNodesPerHistoryUpdateEvents;
	private final UnsignedInteger maxNodesPerMethodCall;
	private final UnsignedInteger maxNodesPerNodeManagement;
	private final UnsignedInteger maxNodesPerRead;
	private final UnsignedInteger maxNodesPerRegisterNodes;
	private final UnsignedInteger maxNodesPerTranslateBrowsePathsToNodeIds;
	private final UnsignedInteger maxNodesPerWrite;

	/**
	 * Takes the twelve limits positionally in the same order as the fields; build, allOf and
	 * defaults all call it this way, so reordering parameters here requires matching every call,
	 * and two swapped arguments would compile without error since all share one type.
	 */
	private OperationLimits(UnsignedInteger maxMonitoredItemsPerCall,
			UnsignedInteger maxNodesPerBrowse,
			UnsignedInteger maxNodesPerHistoryReadData,
			UnsignedInteger maxNodesPerHistoryReadEvents,
			UnsignedInteger maxNodesPerHistoryUpdateData,
			UnsignedInteger maxNodesPerHistoryUpdateEvents,
			UnsignedInteger maxNodesPerMethodCall,
			UnsignedInteger maxNodesPerNodeManagement,
			UnsignedInteger maxNodesPerRead,
			UnsignedInteger maxNodesPerRegisterNodes,
			UnsignedInteger maxNodesPerTranslateBrowsePathsToNodeIds,
			UnsignedInteger maxNodesPerWrite) {
		this.maxMonitoredItemsPerCall = maxMonitoredItemsPerCall;
		this.maxNodesPerBrowse = maxNodesPerBrowse;
		this.maxNodesPerHistoryReadData = maxNodesPerHistoryReadData;
		this.maxNodesPerHistoryReadEvents = maxNodesPerHistoryReadEvents;
		this.maxNodesPerHistoryUpdateData = maxNodesPerHistoryUpdateData;
		this.maxNodesPerHistoryUpdateEvents = maxNodesPerHistoryUpdateEvents;
		this.maxNodesPerMethodCall = maxNodesPerMethodCall;
		this.maxNodesPerNodeManagement = maxNodesPerNodeManagement;
		this.maxNodesPerRead = maxNodesPerRead;
		this.maxNodesPerRegisterNodes = maxNodesPerRegisterNodes;
		this.maxNodesPerTranslateBrowsePathsToNodeIds = maxNodesPerTranslateBrowsePathsToNodeIds;
		this.maxNodesPerWrite = maxNodesPerWrite;
	}

	/**
	 * Requires the exact same runtime class, then compares the twelve fields pairwise, treating
	 * two nulls as equal and returning false at the first mismatch.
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
		OperationLimits other = (OperationLimits) obj;
		if (maxMonitoredItemsPerCall == null) {
			if (other.maxMonitoredItemsPerCall != null) {
				return false;
			}
		} else if (!maxMonitoredItemsPerCall
				.equals(other.maxMonitoredItemsPerCall)) {
			return false;
		}
		if (maxNodesPerBrowse == null) {
			if (other.maxNodesPerBrowse != null) {
				return false;
			}
		} else if (!maxNodesPerBrowse.equals(other.maxNodesPerBrowse)) {
			return false;
		}
		if (maxNodesPerHistoryReadData == null) {
			if (other.maxNodesPerHistoryReadData != null) {
				return false;
			}
		} else if (!maxNodesPerHistoryReadData
				.equals(other.maxNodesPerHistoryReadData)) {
			return false;
		}
		if (maxNodesPerHistoryReadEvents == null) {
			if (other.maxNodesPerHistoryReadEvents != null) {
				return false;
			}
		} else if (!maxNodesPerHistoryReadEvents
				.equals(other.maxNodesPerHistoryReadEvents)) {
			return false;
		}
		if (maxNodesPerHistoryUpdateData == null) {
			if (other.maxNodesPerHistoryUpdateData != null) {
				return false;
			}
		} else if (!maxNodesPerHistoryUpdateData
				.equals(other.maxNodesPerHistoryUpdateData)) {
			return false;
		}
		if (maxNodesPerHistoryUpdateEvents == null) {
			if (other.maxNodesPerHistoryUpdateEvents != null) {
				return false;
			}
		} else if (!maxNodesPerHistoryUpdateEvents
				.equals(other.maxNodesPerHistoryUpdateEvents)) {
			return false;
		}
		if (maxNodesPerMethodCall == null) {
			if (other.maxNodesPerMethodCall != null) {
				return false;
			}
		} else if (!maxNodesPerMethodCall.equals(other.maxNodesPerMethodCall)) {
			return false;
		}
		if (maxNodesPerNodeManagement == null) {
			if (other.maxNodesPerNodeManagement != null) {
				return false;
			}
		} else if (!maxNodesPerNodeManagement
				.equals(other.maxNodesPerNodeManagement)) {
			return false;
		}
		if (maxNodesPerRead == null) {
			if (other.maxNodesPerRead != null) {
				return false;
			}
		} else if (!maxNodesPerRead.equals(other.maxNodesPerRead)) {
			return false;
		}
		if (maxNodesPerRegisterNodes == null) {
			if (other.maxNodesPerRegisterNodes != null) {
				return false;
			}
		} else if (!maxNodesPerRegisterNodes
				.equals(other.maxNodesPerRegisterNodes)) {
			return false;
		}
		if (maxNodesPerTranslateBrowsePathsToNodeIds == null) {
			if (other.maxNodesPerTranslateBrowsePathsToNodeIds != null) {
				return false;
			}
		} else if (!maxNodesPerTranslateBrowsePathsToNodeIds
				.equals(other.maxNodesPerTranslateBrowsePathsToNodeIds)) {
			return false;
		}
		if (maxNodesPerWrite == null) {
			if (other.maxNodesPerWrite != null) {
				return false;
			}
		} else if (!maxNodesPerWrite.equals(other.maxNodesPerWrite)) {
			return false;
		}
		return true;
	}

	public UnsignedInteger getMaxMonitoredItemsPerCall() {
		return maxMonitoredItemsPerCall;
	}

	public UnsignedInteger getMaxNodesHistoryReadData() {
		return maxNodesPerHistoryReadData;
	}

	public UnsignedInteger getMaxNodesHistoryReadEvents() {
		return maxNodesPerHistoryReadEvents;
	}

	public UnsignedInteger getMaxNodesPerBrowse() {
		return maxNodesPerBrowse;
	}

	public UnsignedInteger getMaxNodesPerHistoryUpdateData() {
		return maxNodesPerHistoryUpdateData;
	}

	public UnsignedInteger getMaxNodesPerHistoryUpdateEvents() {
		return maxNodesPerHistoryUpdateEvents;
	}

	public UnsignedInteger getMaxNodesPerMethodCall() {
		return maxNodesPerMethodCall;
	}

	public UnsignedInteger getMaxNodesPerNodeManagement() {
		return maxNodesPerNodeManagement;
	}

	public UnsignedInteger getMaxNodesPerRead() {
		return maxNodesPerRead;
	}

	public UnsignedInteger getMaxNodesPerRegisterNodes() {
		return maxNodesPerRegisterNodes;
	}

	public UnsignedInteger getMaxNodesPerTranslateBrowsePathsToNodeIds() {
		return maxNodesPerTranslateBrowsePathsToNodeIds;
	}

	public UnsignedInteger getMaxNodesPerWrite() {
		return maxNodesPerWrite;
	}

	/**
	 * Folds in the same twelve fields that equals compares, each step being 31 times the running
	 * result plus the field's hash, with 0 for a null field, so instances that are equal hash
	 * equally.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ (maxMonitoredItemsPerCall == null ? 0
						: maxMonitoredItemsPerCall.hashCode());
		result = prime
				* result
				+ (maxNodesPerBrowse == null ? 0 : maxNodesPerBrowse.hashCode());
		result = prime
				* result
				+ (maxNodesPerHistoryReadData == null ? 0
						: maxNodesPerHistoryReadData.hashCode());
		result = prime
				* result
				+ (maxNodesPerHistoryReadEvents == null ? 0
						: maxNodesPerHistoryReadEvents.hashCode());
		result = prime
				* result
				+ (maxNodesPerHistoryUpdateData == null ? 0
						: maxNodesPerHistoryUpdateData.hashCode());
		result = prime
				* result
				+ (maxNodesPerHistoryUpdateEvents == null ? 0
						: maxNodesPerHistoryUpdateEvents.hashCode());
		result = prime
				* result
				+ (maxNodesPerMethodCall == null ? 0 : maxNodesPerMethodCall
						.hashCode());
		result = prime
				* result
				+ (maxNodesPerNodeManagement == null ? 0
						: maxNodesPerNodeManagement.hashCode());
		result = prime
				* result
				+ (maxNodesPerRead == null ? 0 : maxNodesPerRead.hashCode());
		result = prime
				* result
				+ (maxNodesPerRegisterNodes == null ? 0
						: maxNodesPerRegisterNodes.hashCode());
		result = prime
				* result
				+ (maxNodesPerTranslateBrowsePathsToNodeIds == null ? 0
						: maxNodesPerTranslateBrowsePathsToNodeIds.hashCode());
		result = prime
				* result
				+ (maxNodesPerWrite == null ? 0 : maxNodesPerWrite.hashCode());
		return result;
	}

	/**
	 * Returns a new Builder holding the same twelve references, so changing it and calling build
	 * gives a modified copy while this instance stays as it is; for example
	 * defaults().toBuilder().setMaxNodesPerRead(UnsignedInteger.valueOf(100)).build() keeps 10000
	 * for the other eleven limits.
	 */
	public Builder toBuilder() {
		Builder builder = builder();
		builder.setMaxMonitoredItemsPerCall(maxMonitoredItemsPerCall)
				.setMaxNodesPerBrowse(maxNodesPerBrowse)
				.setMaxNodesPerHistoryReadData(maxNodesPerHistoryReadData)
				.setMaxNodesPerHistoryReadEvents(maxNodesPerHistoryReadEvents)
				.setMaxNodesPerHistoryUpdateData(maxNodesPerHistoryUpdateData)
				.setMaxNodesPerHistoryUpdateEvents(
						maxNodesPerHistoryUpdateEvents)
				.setMaxNodesPerMethodCall(maxNodesPerMethodCall)
				.setMaxNodesPerNodeManagement(maxNodesPerNodeManagement)
				.setMaxNodesPerRead(maxNodesPerRead)
				.setMaxNodesPerRegisterNodes(maxNodesPerRegisterNodes)
				.setMaxNodesPerTranslateBrowsePathsToNodeIds(
						maxNodesPerTranslateBrowsePathsToNodeIds)
				.setMaxNodesPerWrite(maxNodesPerWrite);
		return builder;
	}

	/**
	 * Lists all twelve fields by name in declaration order; null fields print as null through
	 * string concatenation.
	 */
	@Override
	public String toString() {
		return "OperationLimits [maxMonitoredItemsPerCall="
				+ maxMonitoredItemsPerCall + ", maxNodesPerBrowse="
				+ maxNodesPerBrowse + ", maxNodesPerHistoryReadData="
				+ maxNodesPerHistoryReadData
				+ ", maxNodesPerHistoryReadEvents="
				+ maxNodesPerHistoryReadEvents
				+ ", maxNodesPerHistoryUpdateData="
				+ maxNodesPerHistoryUpdateData
				+ ", maxNodesPerHistoryUpdateEvents="
				+ maxNodesPerHistoryUpdateEvents + ", maxNodesPerMethodCall="
				+ maxNodesPerMethodCall + ", maxNodesPerNodeManagement="
				+ maxNodesPerNodeManagement + ", maxNodesPerRead="
				+ maxNodesPerRead + ", maxNodesPerRegisterNodes="
				+ maxNodesPerRegisterNodes
				+ ", maxNodesPerTranslateBrowsePathsToNodeIds="
				+ maxNodesPerTranslateBrowsePathsToNodeIds
				+ ", maxNodesPerWrite=" + maxNodesPerWrite + "]";
	}
}
