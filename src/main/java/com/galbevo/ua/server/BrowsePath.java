package com.galbevo.ua.server;

import com.galbevo.ua.stack.builtintypes.QualifiedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * An immutable object containing a sequence of {@link QualifiedName}s.
 */
public final class BrowsePath implements Comparable<BrowsePath> {

	/**
	 * Shared zero-length path; every static factory builds on it through append.
	 */
	public final static BrowsePath EMPTY = new BrowsePath();

	/**
	 * Create a {@link BrowsePath} object from browse name parts, each part
	 * becoming one {@link QualifiedName}
	 * 
	 * @param namespace
	 *            the namespace index for the browse names
	 * @param fullHierarchicalPath
	 *            the browse name parts
	 * @return a new {@link BrowsePath}
	 */
	public static BrowsePath from(int namespace, String... fullHierarchicalPath) {
		// Appending to EMPTY always yields a new instance, since an empty name array throws before
		// reaching the no-op case.
		return EMPTY.append(namespace, fullHierarchicalPath);
	}

	/**
	 * Create a {@link BrowsePath} object based on {@link QualifiedName}s
	 * 
	 * @param qualifiedNames
	 *            the components of the path
	 * @return a new {@link BrowsePath}
	 */
	public static BrowsePath from(QualifiedName... qualifiedNames) {
		return EMPTY.append(qualifiedNames);
	}

	private final LinkedList<QualifiedName> list = new LinkedList<>();

	/**
	 * Copies the given names into its own list, so later changes to the caller's list never reach
	 * this path.
	 */
	private BrowsePath(List<QualifiedName> qualifiedNames) {
		this.list.addAll(qualifiedNames);
	}

	private BrowsePath(QualifiedName... qualifiedNames) {
		this.list.addAll(Arrays.asList(qualifiedNames));
	}

	/**
	 * Append a {@link BrowsePath} to this browse path object
	 * 
	 * @param browsePath
	 *            the path to append
	 * @return A new {@link BrowsePath} with the additional {@link QualifiedName}
	 *         s from the parameter
	 */
	public BrowsePath append(BrowsePath browsePath) {
		return append(browsePath.toArray());
	}

	/**
	 * Append browse name parts to this browse path object, each part becoming
	 * one {@link QualifiedName}
	 * 
	 * @param namespace
	 *            the namespace index for the browse names
	 * @param fullHierarchicalPath
	 *            the browse name parts
	 * @return A new {@link BrowsePath} with the additional {@link QualifiedName}
	 *         s from the parameters
	 */
	public BrowsePath append(int namespace, String... fullHierarchicalPath) {

		if (fullHierarchicalPath == null) {
			throw new IllegalArgumentException("nameparts cannot be null");
		}

		// An empty array throws here, whereas append(QualifiedName...) returns this for an empty
		// array.
		if (fullHierarchicalPath.length == 0) {
			throw new IllegalArgumentException("nameparts cannot be empty");
		}

		List<QualifiedName> qnames = new ArrayList<>();
		List<String> browseNames = Arrays.asList(fullHierarchicalPath);
		for (String browseName : browseNames) {
			qnames.add(new QualifiedName(namespace, browseName));
		}
		final int size = qnames.size();
		return append(qnames.toArray(new QualifiedName[size]));
	}

	/**
	 * Append {@link QualifiedName}s to this browse path object
	 * 
	 * @param qualifiedNamesToAppend
	 *            the names to append
	 * @return A new {@link BrowsePath} with the additional {@link QualifiedName}
	 *         s from the parameter, or this object if there are none
	 */
	public BrowsePath append(QualifiedName... qualifiedNamesToAppend) {
		if (qualifiedNamesToAppend == null) {
			throw new IllegalArgumentException("the qualified names to append cannot be null");
		}

		// Returning this is allowed only because instances never change after construction.
		if (qualifiedNamesToAppend.length == 0) {
			return this;
		}

		// Works on a copy so this path stays unchanged; immutability depends on it.
		final LinkedList<QualifiedName> qualifiedNames = new LinkedList<>(this.list);
		qualifiedNames.addAll(Arrays.asList(qualifiedNamesToAppend));
		return new BrowsePath(qualifiedNames);
	}

	@Override
	public int compareTo(BrowsePath bp) {
		// Equal paths compare as 0, which keeps the result consistent with equals.
		if (this.equals(bp)) {
			return 0;
		}

		Iterator<QualifiedName> it = list.iterator();
		Iterator<QualifiedName> bpit = bp.list.iterator();

		while (it.hasNext()) {
			final QualifiedName next = it.next();

			// This path is longer and shares the other path as prefix, so it sorts after, e.g.
			// /1:A/1:B after /1:A.
			if (!bpit.hasNext()) {
				return 1;
			}

			final QualifiedName nextBP = bpit.next();
			if (!next.equals(nextBP)) {
				return compareQualifiedNames(next, nextBP);
			}
		}

		// Reached when this path is a strict prefix of bp, so the shorter path sorts first.
		return -1;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof BrowsePath) {
			BrowsePath browsePath = (BrowsePath) obj;
			return this.list.equals(browsePath.list);
		}
		// Any other type falls back to identity, which is always false here.
		return super.equals(obj);
	}

	/**
	 * Get the first {@link QualifiedName} of this {@link BrowsePath}
	 * 
	 * @return the first name, or {@link QualifiedName#NULL} if empty
	 */
	public QualifiedName getFirst() {
		if (list.isEmpty()) {
			return QualifiedName.NULL;
		}
		return list.peekFirst();
	}

	/**
	 * Get the last {@link QualifiedName} of this {@link BrowsePath}
	 * 
	 * @return the last name, or {@link QualifiedName#NULL} if empty
	 */
	public QualifiedName getLast() {
		if (list.isEmpty()) {
			return QualifiedName.NULL;
		}
		return list.peekLast();
	}

	/**
	 * Get the number of components in this {@link BrowsePath}, is zero for
	 * {@link #EMPTY}
	 * 
	 * @return the number of components
	 */
	public int getSize() {
		return list.size();
	}

	@Override
	public int hashCode() {
		// Built from toString, so equal lists give equal hashes as long as the names print the
		// same.
		return toString().hashCode();
	}

	/**
	 * @return true if this {@link BrowsePath} is empty
	 */
	public boolean isEmpty() {
		return list.isEmpty();
	}

	/**
	 * Remove the {@link QualifiedName} from the beginning of this
	 * {@link BrowsePath}
	 * 
	 * @return A new {@link BrowsePath} without the first component
	 */
	public BrowsePath removeFirst() {
		final LinkedList<QualifiedName> list2 = new LinkedList<>(this.list);
		// pollFirst does nothing on an empty list, so removing from EMPTY gives another empty path
		// instead of throwing.
		list2.pollFirst();
		return new BrowsePath(list2);
	}

	/**
	 * Remove the {@link QualifiedName} from the end of this {@link BrowsePath}
	 * 
	 * @return A new {@link BrowsePath} without the last component
	 */
	public BrowsePath removeLast() {
		final LinkedList<QualifiedName> list2 = new LinkedList<>(this.list);
		// pollLast likewise tolerates an empty list.
		list2.pollLast();
		return new BrowsePath(list2);
	}

	public QualifiedName[] toArray() {
		if (list == null) {
			return new QualifiedName[0];
		}
		return list.toArray(new QualifiedName[] {});
	}

	@Override
	public String toString() {
		// Format is a leading slash and namespace:name parts, e.g. namespace 2 with names A and B
		// prints "/2:A/2:B"; EMPTY prints "/".
		StringBuilder sb = new StringBuilder("/");
		for (Iterator<QualifiedName> it = list.iterator(); it.hasNext();) {
			QualifiedName qualifiedName = it.next();
			sb.append(qualifiedName.getNamespaceIndex()).append(':').append(qualifiedName.getName());
			if (it.hasNext()) {
				sb.append('/');
			}
		}
		return sb.toString();
	}

	/**
	 * Orders by namespace index first and then by name text.
	 */
	private int compareQualifiedNames(QualifiedName a, QualifiedName b) {
		Integer ii1 = a.getNamespaceIndex();
		ii1.compareTo(b.getNamespaceIndex());

		int i = ii1.compareTo(b.getNamespaceIndex());
		if (i != 0) {
			return i;
		}

		return a.getName().compareTo(b.getName());
	}
}
