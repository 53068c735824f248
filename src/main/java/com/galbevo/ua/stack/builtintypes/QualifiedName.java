package com.galbevo.ua.stack.builtintypes;

import com.galbevo.ua.UaQualifiedName;
import com.galbevo.ua.stack.common.NamespaceTable;

import java.util.Objects;

/**
 * The OPC UA built-in type QualifiedName: a name qualified by a namespace index. The string form
 * is "index:name", e.g. "1:Temperature", with "0:" left out.
 */
public final class QualifiedName implements Comparable<QualifiedName> {

	/** The null QualifiedName: namespace 0 and a null name. */
	public static final QualifiedName NULL = new QualifiedName(0, null);

	/** The browse name of the default binary encoding objects. */
	public static final QualifiedName DEFAULT_BINARY_ENCODING = new QualifiedName("Default Binary");

	/**
	 * @param name a QualifiedName or null
	 * @return true if it is null, or has namespace 0 and a null or empty name
	 */
	public static boolean isNull(QualifiedName name) {
		// A null reference counts as a null name, so callers need no separate null check.
		return name == null || name.isNull();
	}

	/**
	 * Parses "index:name"; a string without a numeric prefix and ':' is a name in namespace 0.
	 *
	 * @param s the string, or null
	 * @return the QualifiedName, or null for null
	 */
	public static QualifiedName parseQualifiedName(String s) {
		if (s == null)
			return null;
		final int colon = s.indexOf(':');
		// The colon must come after at least one character, so ":x" stays the whole name ":x" in
		// namespace 0.
		if (colon > 0) {
			final String prefix = s.substring(0, colon);
			// Only an all-digit prefix is an index, so "a:b" and "-1:b" are kept whole as names in
			// namespace 0.
			if (prefix.chars().allMatch(Character::isDigit)) {
				try {
					// Only the first colon splits, so "2:a:b" gives index 2 and name "a:b". An
					// index above 65535 parses here, but the constructor then throws
					// IllegalArgumentException, which this catch does not handle.
					return new QualifiedName(Integer.parseInt(prefix), s.substring(colon + 1));
				} catch (NumberFormatException e) {
					// too long to be an index: keep it as part of the name
				}
			}
		}
		return new QualifiedName(0, s);
	}

	/**
	 * Converts a namespace-URI based name into one with the index of the URI in the table.
	 *
	 * @param name the name, or null
	 * @param namespaceTable the table
	 * @return the QualifiedName, or null for null
	 */
	public static QualifiedName from(UaQualifiedName name, NamespaceTable namespaceTable) {
		return name == null ? null : name.toQualifiedName(namespaceTable);
	}

	private final int namespaceIndex;
	private final String name;

	/**
	 * @param namespaceIndex the namespace index, 0 to 65535
	 * @param name the name
	 */
	public QualifiedName(int namespaceIndex, String name) {
		if (namespaceIndex < 0 || namespaceIndex > UnsignedShort.L_MAX_VALUE)
			throw new IllegalArgumentException("Namespace index out of range [0, 65535]: " + namespaceIndex);
		this.namespaceIndex = namespaceIndex;
		this.name = name;
	}

	public QualifiedName(UnsignedShort namespaceIndex, String name) {
		// A null UnsignedShort is taken as namespace 0.
		this(namespaceIndex == null ? 0 : namespaceIndex.intValue(), name);
	}

	/**
	 * A name in namespace 0.
	 */
	public QualifiedName(String name) {
		this(0, name);
	}

	public int getNamespaceIndex() {
		return namespaceIndex;
	}

	public String getName() {
		return name;
	}

	/**
	 * @return true for namespace 0 and a null or empty name
	 */
	public boolean isNull() {
		// An empty name counts as null here, but equals still tells "" and null apart.
		return namespaceIndex == 0 && (name == null || name.isEmpty());
	}

	@Override
	public int compareTo(QualifiedName o) {
		final int c = Integer.compare(namespaceIndex, o.namespaceIndex);
		if (c != 0)
			return c;
		// In the same namespace, a null name sorts before any non-null name.
		if (name == null)
			return o.name == null ? 0 : -1;
		return o.name == null ? 1 : name.compareTo(o.name);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof QualifiedName))
			return false;
		final QualifiedName other = (QualifiedName) obj;
		return namespaceIndex == other.namespaceIndex && Objects.equals(name, other.name);
	}

	@Override
	public int hashCode() {
		return 31 * namespaceIndex + Objects.hashCode(name);
	}

	@Override
	public String toString() {
		// Namespace 0 is written without a prefix. A null name prints as "null", e.g. "3:null".
		return namespaceIndex > 0 ? namespaceIndex + ":" + name : String.valueOf(name);
	}
}
