/*
 * Immutable value pairing a UaNamespace with a non-null name, with the namespace held by URI
 * rather than by table index. Instances come from stack QualifiedNames, where the index is
 * resolved to a URI through a NamespaceTable. They can also be built from a namespace and a name,
 * or parsed from the text that toString writes. toQualifiedName turns the URI back into an index
 * of a given table. Ordering compares namespaces first and names second, and equals and hashCode
 * use both fields, so equal instances hash alike.
 */
package com.galbevo.ua;

import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.common.InternalNamespaceUtils;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.common.ServiceResultException;

import java.util.Comparator;

/**
 * Address to a certain NodeId built by combining Namespace and name (string).
 * QualifiedName form:
 * "nsu=http://www.example.com/test;name=nodeName".
 *
 */
public class UaQualifiedName implements Comparable<UaQualifiedName> {

    /**
     * Shared zero-length result of arrayFrom; sharing it is harmless because an empty array has no
     * slots to change.
     */
    private static final UaQualifiedName[] EMPTY_NAMES = new UaQualifiedName[0];

    /**
     * @param extValue
     * @param namespaceTable
     * @return the matching {@link UaQualifiedName}s
     */
    public static UaQualifiedName[] arrayFrom(QualifiedName[] extValue,
            NamespaceTable namespaceTable) {
        // A null array gives null and an empty one gives the shared constant, and in both cases
        // namespaceTable is not checked, so a null table only fails once there is at least one
        // element to convert.
        if (extValue == null) {
            return null;
        }
        if (extValue.length == 0) {
            return UaQualifiedName.EMPTY_NAMES;
        }
        final UaQualifiedName[] retVal = new UaQualifiedName[extValue.length];
        // Converts element by element, keeping order and length; a null element becomes a null
        // slot because from returns null for it.
        for (int i = 0; i < extValue.length; ++i) {
            retVal[i] = UaQualifiedName.from(extValue[i], namespaceTable);
        }
        return retVal;
    }

    /**
     * @param qName
     * @param namespaceTable
     * @return corresponding {@link UaQualifiedName}
     */
    public static UaQualifiedName from(QualifiedName qName,
            NamespaceTable namespaceTable) {
        InternalArguments.checkNotNull(namespaceTable,
                NamespaceTable.class.getSimpleName());
        if (namespaceTable == null) {
            throw new IllegalArgumentException("The given "
                    + NamespaceTable.class.getSimpleName() + " cannot be null");
        }

        // The table is checked first, so a null table throws IllegalArgumentException even when
        // qName is null.
        if (qName == null) {
            return null;
        }
        // an index not found from the table is turned into an "invalid
        // pattern" URI
        return from(
                UaNamespace.from(InternalNamespaceUtils
                        .getUriOrUseInvalidPattern(qName.getNamespaceIndex(),
                                namespaceTable)),
                qName.getName());
    }

    /**
     * @param namespace the namespace as a String
     * @param name
     * @return the matching {@link UaQualifiedName}
     */
    public static UaQualifiedName from(String namespace, String name) {
        // A null name fails in the constructor with IllegalArgumentException.
        return new UaQualifiedName(UaNamespace.from(namespace), name);
    }

    /**
     * @param namespace
     * @param name
     * @return the matching {@link UaQualifiedName}
     */
    public static UaQualifiedName from(UaNamespace namespace, String name) {
        if (namespace == null) {
            throw new IllegalArgumentException(
                    "The given namespace cannot be null");
        }
        return new UaQualifiedName(namespace, name);
    }

    /**
     * @param qualifiedName
     * @return the matching {@link UaQualifiedName}
     * @throws IllegalArgumentException if given String is not in format.
     */
    public static UaQualifiedName parse(String qualifiedName) {
        if (qualifiedName == null) {
            return null;
        }

        // Length of the "nsu=" prefix, so the namespace part starts right after it.
        final int nsuStartIndex = 4;
        if (!qualifiedName.startsWith("nsu=")) {
            throw new IllegalArgumentException("The given String doesn't start"
                    + " with nsu=, given String: "
                    + qualifiedName);
        }

        final String separator = ";name=";
        // include ; in split-part length to allow "name" be empty
        final int nameStartIndex = qualifiedName.indexOf(separator)
                + separator.length();
        // When the separator is absent, indexOf gives -1, so nameStartIndex is 5, below the
        // separator length of 6, and this check throws. The first occurrence wins, so any later
        // ";name=" text stays part of the name. Example: in "nsu=urn:a;name=x" the separator is at
        // 9 and the name starts at 15. The namespace is then the text from 4 to 9, "urn:a", and
        // the name is "x".
        if (nameStartIndex < separator.length()) {
            throw new IllegalArgumentException("The given String doesn't have"
                    + " '" + separator + "' that would separate namespaceuri"
                    + " and the name part, given String: " + qualifiedName);
        }

        return from(UaNamespace.decodeNamespaceUri(qualifiedName.substring(nsuStartIndex,
                nameStartIndex - separator.length())),
                qualifiedName.substring(nameStartIndex));
    }

    /**
     * @param name
     * @return the matching {@link UaQualifiedName}
     */
    public static UaQualifiedName standard(String name) {
        return new UaQualifiedName(UaNamespace.STANDARD, name);
    }

    /**
     * Neither field is ever null, because the only constructor rejects null for both.
     */
    private final UaNamespace namespace;
    private final String name;

    private UaQualifiedName(UaNamespace namespace, String name) {
        if (namespace == null) {
            throw new IllegalArgumentException(
                    "Given namespace cannot be null");
        }
        if (name == null) {
            throw new IllegalArgumentException("Given name cannot be null");
        }
        this.namespace = namespace;
        this.name = name;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    @Override
    public int compareTo(UaQualifiedName o) {
        // Compare namespaces first
        int namespaceCompare = this.namespace.compareTo(o.namespace);
        // Names are compared only when the namespaces compare as equal, so every name in a
        // namespace that sorts first comes before any name in a namespace that sorts later.
        if (namespaceCompare != 0) {
            return namespaceCompare;
        }
        // If namespaces are equal, compare names
        return Comparator.<String> nullsFirst(String::compareTo)
                .compare(this.name, o.name);
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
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
        final UaQualifiedName other = (UaQualifiedName) obj;
        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!name.equals(other.name)) {
            return false;
        }
        if (namespace == null) {
            if (other.namespace != null) {
                return false;
            }
        } else if (!namespace.equals(other.namespace)) {
            return false;
        }
        return true;
    }

    public String getName() {
        return name;
    }

    public UaNamespace getNamespace() {
        return namespace;
    }

    /**
     * @return namespace URI
     */
    public String getNamespaceUri() {
        return this.namespace.getURI();
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (name == null ? 0 : name.hashCode());
        result = prime * result
                + (namespace == null ? 0 : namespace.hashCode());
        return result;
    }

    /**
     * @param namespaceTable inverse of the {@link #from(QualifiedName, NamespaceTable)}
     *            method.
     * @return {@link QualifiedName} form
     */
    public QualifiedName toQualifiedName(NamespaceTable namespaceTable) {
        if (namespaceTable == null) {
            throw new IllegalArgumentException("The given namespace table"
                    + " cannot be null");
        }
        try {
            // The URI is mapped to an index of the given table, which need not be the table the
            // instance came from. A failed lookup's checked ServiceResultException is rethrown as
            // an unchecked IllegalArgumentException with the cause kept.
            final int namespaceIndexFromTable = InternalNamespaceUtils
                    .getIndexFromPotentialInvalidPattern(namespace.getURI(),
                            namespaceTable);
            return new QualifiedName(namespaceIndexFromTable, name);
        } catch (ServiceResultException e) {
            throw new IllegalArgumentException("Cannot find Namespace to URI"
                    + " mapping in given table, uri:" + namespace, e);
        }
    }

    @Override
    public String toString() {
        // Writes the same nsu=...;name=... layout that parse reads: the URI goes through
        // encodeNamespaceUri here, just as parse passes it through decodeNamespaceUri.
        return "nsu=" + UaNamespace.encodeNamespaceUri(
                getNamespaceUri()) + ";name=" + this.name;
    }

}
