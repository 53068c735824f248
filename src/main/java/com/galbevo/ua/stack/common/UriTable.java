package com.galbevo.ua.stack.common;

import com.galbevo.ua.stack.utils.BijectionMap;

import java.util.Arrays;

/**
 * Table of URIs, each of which represents a namespace, and a numeric index.
 * 
 * The index is used for compact representation in binary encoding. Each namespace can then be identified by its index (within the
 * table), and therefore there needs to be a table in order to interpret that binary value.
 */
public class UriTable {
	BijectionMap<Integer, String> map = new BijectionMap<>();

	/**
	 * Add a string with a known index to the table. Will not overwrite existing indices, or replace existing strings.
	 * 
	 * @param namespaceIndex
	 * @param uri
	 * @return The index, which in case of an existing index, may be different from the one given.
	 */
	public synchronized int add(int namespaceIndex, String uri) {
		// A URI that is already present keeps its current index and that index is returned, even
		// if a different namespaceIndex was given.
		final int existing = getIndex(uri);
		if (existing >= 0)
			return existing;
		// A negative index asks for the next free index. An explicit index already held by another
		// URI throws instead of being overwritten.
		if (namespaceIndex < 0)
			namespaceIndex = nextIndex();
		else if (getUri(namespaceIndex) != null)
			throw new IllegalArgumentException("namespaceTable already has namespaceIndex " + namespaceIndex);
		map.map(namespaceIndex, uri);
		return namespaceIndex;
	}

	/**
	 * Add a string without knowing the namespace index. The next available index will be used.
	 * 
	 * @param uri
	 * @return the index of the URI.
	 */
	public int add(String uri) {
		return add(-1, uri);
	}

	/**
	 * Add all namespaces.
	 * 
	 * @param uris
	 */
	public void addAll(String[] uris) {
		// Array positions become indices. A URI already present keeps its old index, leaving that
		// position unused. A position already held by a different URI throws.
		int i = 0;
		for (String namespace : uris) {
			add(i++, namespace);
		}
	}

	/**
	 * Get the index for a string. If no index exists for the string, returns -1.
	 * 
	 * @param uri
	 * @return the index, or -1.
	 */
	public int getIndex(String uri) {
		final Integer left = map.getLeft(uri);
		if (left == null)
			return -1;
		return left;
	}

	/**
	 * Return the string for the given index. If no URI exists for an index, returns null.
	 * 
	 * @param namespaceIndex
	 * @return the string.
	 */
	public String getUri(int namespaceIndex) {
		return map.getRight(namespaceIndex);
	}

	/**
	 * Remove a URI from the table with an associated index.
	 * 
	 * @param namespaceIndex
	 */
	public void remove(int namespaceIndex) {
		map.removeWithLeft(namespaceIndex);
	}

	/**
	 * Remove a URI from the table.
	 * 
	 * @param uri
	 */
	public void remove(String uri) {
		map.removeWithRight(uri);
	}

	/**
	 * The number of URIs in the table.
	 * 
	 * @return the number of URIs.
	 */
	public int size() {
		return map.size();
	}

	/**
	 * Convert the table to an array, with indices as the array indices, and missing indices left as null.
	 * 
	 * @return Array of URIs by index.
	 */
	public synchronized String[] toArray() {
		// Starts at 0, so an empty table yields a one-element array holding null. Indices {0, 3}
		// give length 4 with nulls at 1 and 2.
		int maxIdx = 0;
		for (Integer left : map.getLeftSet())
			if (left > maxIdx)
				maxIdx = left;
		// Large enough for the last index
		maxIdx++;
		final String[] namespaceArray = new String[maxIdx];
		for (int i = 0; i < maxIdx; i++)
			namespaceArray[i] = map.getRight(i);
		return namespaceArray;
	}

	@Override
	public String toString() {
		return Arrays.toString(toArray());
	}

	/**
	 * Return the next array index.
	 * 
	 * @return one above the highest index in use.
	 */
	private int nextIndex() {
		// Starts at -1 so an empty table hands out 0. Gaps are never reused: with indices {0, 2}
		// the next one is 3.
		int idx = -1;
		for (int i : map.getLeftSet()) {
			if (i > idx)
				idx = i;
		}
		return idx + 1;
	}
}
