package com.galbevo.ua.pubsub;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Values for advanced publishing interval offset is to decide on the exact time when a publish message needs to be sent out a
 * publisher within each publishing interval.
 */
public final class PubSubPublishingOffsets {

	/**
	 * Zero offset
	 */
	public static final PubSubPublishingOffsets ZERO = of(Duration.ZERO);

	/**
	 * Copies the contents of the given offset collection into a new list
	 *
	 * @param offsets the duration collection
	 * @return new instance is returned that is filled with the give offsets
	 * @throws IllegalArgumentException if the given offset collection if null or empty
	 * @deprecated use {@link #of(Duration)} instead
	 */
	@Deprecated
	public static PubSubPublishingOffsets copyOf(Iterable<Duration> offsets) {
		// A null collection fails with the same message as an empty one, so callers see one error
		// for both.
		if (offsets == null) {
			throw new IllegalArgumentException("At least one offset must be given");
		}
		// Copies into a fresh list so that later changes to the caller's collection do not affect
		// this instance. Null elements are kept.
		List<Duration> localOffsets = new ArrayList<>();
		for (Duration d : offsets) {
			localOffsets.add(d);
		}
		if (localOffsets.isEmpty()) {
			throw new IllegalArgumentException("At least one offset must be given");
		}
		return new PubSubPublishingOffsets(localOffsets);
	}

	/**
	 * Generates new PubSubPublishingOffsets instance with the given duration recommended way of setting the publishing
	 * offsets
	 *
	 * @param duration the duration to add into PubSubPublishingOffsets list
	 * @return PubSubPublishingOffsets
	 */
	public static PubSubPublishingOffsets of(Duration duration) {
		// Always produces a list of exactly one element. A null duration is stored as given.
		List<Duration> localOffsets = new ArrayList<>();
		localOffsets.add(duration);
		return new PubSubPublishingOffsets(localOffsets);
	}

	/**
	 * List of offsets
	 */
	private final List<Duration> offsets;

	/**
	 * Constructor
	 *
	 * @param durationList the offsets
	 */
	private PubSubPublishingOffsets(List<Duration> durationList) {
		// Wraps the given list without copying it. This is only safe because both factories pass a
		// list that they built themselves and then no longer use.
		this.offsets = Collections.unmodifiableList(durationList);
	}

	/**
	 * Two instances are equal when their offset lists have the same elements in the same order.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PubSubPublishingOffsets other = (PubSubPublishingOffsets) obj;
		return Objects.equals(offsets, other.offsets);
	}

	/**
	 * @return the offsets
	 */
	public List<Duration> getOffsets() {
		return offsets;
	}

	@Override
	public int hashCode() {
		return Objects.hash(offsets);
	}

	@Override
	public String toString() {
		return "PubSubPublishingOffsets [offsets=" + offsets + "]";
	}
}
