/*
 * Maps three event notifier flags to fixed bits of a one-byte mask: getMask ORs each constant's
 * value into a byte, and getSet tests each constant's bit back out of a mask.
 */
package com.galbevo.ua;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

import org.seltevex.ua.builtintypes.UnsignedByte;

public enum EventNotifierClass {
	HistoryRead(2), HistoryWrite(3), SubscribeToEvents(0);

	public static EnumSet<EventNotifierClass> ALL = EnumSet
			.allOf(EventNotifierClass.class);

	public static EnumSet<EventNotifierClass> NONE = EnumSet
			.noneOf(EventNotifierClass.class);

	/**
	 * An empty collection yields 0; {HistoryRead, SubscribeToEvents} gives 4 | 1 = 5.
	 */
	public static UnsignedByte getMask(Collection<EventNotifierClass> set) {
		byte mask = 0;
		for (final EventNotifierClass t : set) {
			mask |= t.getValue();
		}
		return UnsignedByte.getFromBits(mask);
	}

	public static UnsignedByte getMask(EventNotifierClass... data) {
		byte mask = 0;
		for (final EventNotifierClass t : data) {
			mask |= t.getValue();
		}
		return UnsignedByte.getFromBits(mask);
	}

	/**
	 * Bits that match no constant are ignored, so 0xFF yields ALL and 0 yields a new empty
	 * set.
	 */
	public static EnumSet<EventNotifierClass> getSet(byte mask) {
		final List<EventNotifierClass> set = new ArrayList<EventNotifierClass>();
		for (final EventNotifierClass t : EventNotifierClass.values()) {
			// Each constant's bit is tested on its own, so mask 5 yields HistoryRead and
			// SubscribeToEvents.
			if ((mask & t.getValue()) == t.getValue()) {
				set.add(t);
			}
		}
		// Needed because EnumSet.copyOf throws IllegalArgumentException for an empty collection
		// that is not itself an EnumSet.
		if (set.isEmpty()) {
			return EnumSet.noneOf(EventNotifierClass.class);
		}
		return EnumSet.copyOf(set);
	}

	public static EnumSet<EventNotifierClass> getSet(UnsignedByte mask) {
		return getSet(mask.byteValue());
	}

	private int bitNr;

	private EventNotifierClass(int bitNr) {
		// The range check keeps getValue within one byte; an out-of-range number would make the
		// enum fail during class initialization.
		if ((bitNr < 0) || (bitNr > 7)) {
			throw new IllegalArgumentException("bitNr must be between 0 and 7");
		}
		this.bitNr = bitNr;
	}

	public final int getBitNr() {
		return this.bitNr;
	}

	public final int getValue() {
		return 1 << this.bitNr;
	}

}
