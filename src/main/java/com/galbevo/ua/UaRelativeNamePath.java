package com.galbevo.ua;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.RelativePath;
import com.galbevo.ua.stack.core.RelativePathElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Path made of {@link UaQualifiedName}s. Similar to {@link UaRelativePath}
 * except way less precise to transform into, refer to the documentation of
 * {@link #toRelativePath} to get more information.
 */
public class UaRelativeNamePath {

    /**
     * Used only as the toArray type hint; with a zero-length array, toArray allocates a correctly
     * sized one.
     */
    private static final UaQualifiedName[] EMPTY_ELEMENTS = new UaQualifiedName[0];

    /**
     * Public and non-final, so the field can be reassigned; the instance itself wraps an empty
     * unmodifiable list.
     */
    public static UaRelativeNamePath EMPTY = new UaRelativeNamePath();

    /**
     * Create with the given elements
     *
     * @param namespaceTable
     * @param elements
     * @return the matching {@link UaRelativeNamePath}
     */
    public static UaRelativeNamePath from(NamespaceTable namespaceTable,
            QualifiedName... elements) {
        if (namespaceTable == null) {
            throw new IllegalArgumentException("The given namespace table"
                    + " cannot be null");
        }
        if (elements == null) {
            throw new IllegalArgumentException("The given elements cannot be"
                    + " null");
        }
        final List<UaQualifiedName> retVal = new ArrayList<>();
        // A null QualifiedName in the array becomes a null element in the path.
        for (QualifiedName element : elements) {
            retVal.add(UaQualifiedName.from(element, namespaceTable));
        }
        return from(retVal.toArray(EMPTY_ELEMENTS));
    }

    /**
     * Create with the given elements
     *
     * @param namespace
     * @param elementNames
     * @return the matching {@link UaRelativeNamePath}
     */
    public static UaRelativeNamePath from(UaNamespace namespace,
            String... elementNames) {
        if (namespace == null) {
            throw new IllegalArgumentException("The given namespace"
                    + " cannot be null");
        }
        if (elementNames == null) {
            throw new IllegalArgumentException("The given elementNames cannot"
                    + " be null");
        }
        final List<UaQualifiedName> retVal = new ArrayList<>();
        for (String element : elementNames) {
            // Every name gets the same namespace; a null name fails in the UaQualifiedName
            // constructor.
            retVal.add(UaQualifiedName.from(namespace.getURI(), element));
        }
        return from(retVal.toArray(EMPTY_ELEMENTS));
    }

    /**
     * Create with the given elements
     *
     * @param elements
     * @return the matching {@link UaRelativeNamePath}
     */
    public static UaRelativeNamePath from(UaQualifiedName... elements) {
        return new UaRelativeNamePath(elements);
    }

    /**
     * Create with paths in standard namespace: {@link UaNamespace#STANDARD}
     *
     * @param names
     * @return the matching {@link UaRelativeNamePath}
     */
    public static UaRelativeNamePath standard(String... names) {
        return from(UaNamespace.STANDARD, names);
    }

    /**
     * List containing the included elements. It can be empty.
     */
    public final List<UaQualifiedName> elements;

    private UaRelativeNamePath(List<UaQualifiedName> elements) {
        if (elements == null) {
            throw new IllegalArgumentException("The given elements cannot be"
                    + " null");
        }
        // Only a view is wrapped, not a copy, so later changes to the caller's list show through.
        this.elements = Collections.unmodifiableList(elements);
    }

    private UaRelativeNamePath(UaQualifiedName... elements) {
        if (elements == null) {
            throw new IllegalArgumentException("The given elements cannot be"
                    + " null");
        }
        // list allows null elements
        this.elements = Collections.unmodifiableList(Arrays.asList(elements));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UaRelativeNamePath)) {
            return false;
        }
        UaRelativeNamePath other = (UaRelativeNamePath) obj;
        // Equality is element-wise and order-sensitive, through List.equals.
        return Objects.equals(elements, other.elements);
    }

    public List<UaQualifiedName> getElements() {
        return elements;
    }

    @Override
    public int hashCode() {
        return Objects.hash(elements);
    }

    /**
     * Note that this is way less accurate than
     * {@link UaRelativePath#toRelativePath(NamespaceTable)} since the same
     * ReferenceType and flags are used for every element.
     *
     * @param namespaceTable inverse of the {@link #from(NamespaceTable,
     *                      QualifiedName...)} method.
     * @param referenceType
     * @param isInverse
     * @param includeSubtypes
     * @return {@link RelativePath} form
     */
    public RelativePath toRelativePath(NamespaceTable namespaceTable,
            ExpandedNodeId referenceType, boolean isInverse,
            boolean includeSubtypes) {
        if (namespaceTable == null) {
            throw new IllegalArgumentException("The given namespace table"
                    + " cannot be null");
        }
        // ReferenceType ExpandedNodeId would have to be converted to normal
        // NodeId
        NodeId referenceTypeId;
        try {
            // RelativePathElement needs a local NodeId; a reference type whose namespace cannot be
            // resolved in the table is rejected as an argument error.
            referenceTypeId = namespaceTable.toNodeId(referenceType);
        } catch (ServiceResultException e) {
            throw new IllegalArgumentException("Cannot convert referenceType"
                    + " to nodeid ", e);
        }

        List<RelativePathElement> retVal = new ArrayList<>();
        // Every element shares the one reference type and the same two flags; a null element
        // throws NullPointerException here.
        for (UaQualifiedName qName : elements) {
            retVal.add(new RelativePathElement(referenceTypeId,
                    Boolean.valueOf(isInverse),
                    Boolean.valueOf(includeSubtypes),
                    qName.toQualifiedName(namespaceTable)));
        }
        // An empty path produces a RelativePath with a zero-length element array.
        return new RelativePath(
                retVal.toArray(new RelativePathElement[retVal.size()]));
    }

    @Override
    public String toString() {
        return "UaRelativeNamePath [elements=" + elements + "]";
    }
}
