package com.galbevo.ua.stack.utils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A one-to-one map between left and right values. Mapping a value that is already present on
 * either side removes its old pair first, so each left value has exactly one right value and
 * vice versa.
 *
 * @param <L> type of the left values
 * @param <R> type of the right values
 */
public class BijectionMap<L, R> {

	private final Map<L, R> leftToRight = new HashMap<L, R>();
	private final Map<R, L> rightToLeft = new HashMap<R, L>();

	/**
	 * Map a left value to a right value.
	 *
	 * @param left the left value
	 * @param right the right value
	 */
	public synchronized void map(L left, R right) {
		// Both old pairs are removed first. With a→1 and b→2, map(a, 2) leaves only a→2, so no
		// value keeps a stale partner.
		removeWithLeft(left);
		removeWithRight(right);
		leftToRight.put(left, right);
		rightToLeft.put(right, left);
	}

	/**
	 * @param right the right value
	 * @return the left value mapped to right, or null
	 */
	public synchronized L getLeft(R right) {
		return rightToLeft.get(right);
	}

	/**
	 * @param left the left value
	 * @return the right value mapped to left, or null
	 */
	public synchronized R getRight(L left) {
		return leftToRight.get(left);
	}

	/**
	 * @param left the left value
	 * @return the right value that was mapped to left, or null
	 */
	public synchronized R removeWithLeft(L left) {
		final R right = leftToRight.remove(left);
		// A null result means left was absent, so the other map is left alone.
		if (right != null)
			rightToLeft.remove(right);
		return right;
	}

	/**
	 * @param right the right value
	 * @return the left value that was mapped to right, or null
	 */
	public synchronized L removeWithRight(R right) {
		final L left = rightToLeft.remove(right);
		if (left != null)
			leftToRight.remove(left);
		return left;
	}

	/**
	 * @return a snapshot of the left values
	 */
	public synchronized Set<L> getLeftSet() {
		// Copied, so later changes do not show in it and callers cannot change the map through it.
		return Collections.unmodifiableSet(new java.util.HashSet<L>(leftToRight.keySet()));
	}

	public synchronized int size() {
		return leftToRight.size();
	}

	@Override
	public synchronized String toString() {
		return leftToRight.toString();
	}
}
