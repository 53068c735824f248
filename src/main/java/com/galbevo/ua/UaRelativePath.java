/*
 * Immutable, ordered path of UaRelativePathElements that converts to and from the stack's
 * RelativePath through a NamespaceTable. Every constructor copies its input into a fresh
 * unmodifiable list, and append builds a new instance instead of changing this one, so instances
 * can be shared. toRelativeNamePath reuses toRelativePath and keeps only each element's target
 * name.
 */
package com.galbevo.ua;

import com.galbevo.ua.server.BrowsePath;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.RelativePath;
import com.galbevo.ua.stack.core.RelativePathElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Path towards a certain node, path is made of {@link UaRelativePathElement}s.
 */
public class UaRelativePath {

    /**
     * Direct instance for an empty UaRelativePath
     */
    public static final UaRelativePath EMPTY = new UaRelativePath();

    /**
     * @param elements
     * @return new object based on given param
     */
    public static UaRelativePath from(List<UaRelativePathElement> elements) {
        return new UaRelativePath(elements);
    }

    /**
     * @param comingFrom
     * @param namespaceTable
     * @return {@link UaRelativePath} transformation from {@link RelativePath}
     */
    public static UaRelativePath from(RelativePath comingFrom,
            NamespaceTable namespaceTable) {
        InternalArguments.checkNotNull(namespaceTable, "namespaceTable");
        // A null comingFrom gives null, and one whose element array is null gives an empty
        // UaRelativePath.
        if (comingFrom == null) {
            return null;
        }
        List<UaRelativePathElement> elements = new ArrayList<>();
        if (comingFrom.getElements() != null) {
            // Elements are converted one by one in their original order, each through
            // UaRelativePathElement.from with the same table.
            for (int elementIndex = 0; elementIndex
                    < comingFrom.getElements().length; elementIndex++) {
                elements.add(UaRelativePathElement.from(
                        comingFrom.getElements()[elementIndex],
                        namespaceTable));
            }
        }
        return UaRelativePath.from(
                elements.toArray(new UaRelativePathElement[0]));
    }

    /**
     * @param elements
     * @return new object based on given param
     */
    public static UaRelativePath from(UaRelativePathElement... elements) {
        return new UaRelativePath(elements);
    }

    /**
     * Unmodifiable copy that getElements hands out directly; callers cannot change it.
     */
    private final List<UaRelativePathElement> elements;

    private UaRelativePath(List<UaRelativePathElement> elements) {
        InternalArguments.checkNotNullCollectionAndElements(elements,
                "elements");
        // Copying before wrapping means later changes to the caller's list do not show up in this
        // path.
        this.elements = Collections.unmodifiableList(
                new ArrayList<>(elements));
    }

    private UaRelativePath(UaRelativePathElement... elements) {
        InternalArguments.checkNotNullArrayAndElements(elements, "elements");
        // Arrays.asList is backed by the caller's array, so it is copied too; otherwise writes to
        // that array would change this path.
        this.elements = Collections.unmodifiableList(
                new ArrayList<>(Arrays.asList(elements)));
    }

    /**
     * @param toBeAdded
     * @return append the given {@link UaRelativePath} into new
     * {@link UaRelativePath}
     */
    public UaRelativePath append(UaRelativePath toBeAdded) {
        // Copies this path's elements and adds the given ones after them, leaving both paths
        // unchanged; a null argument fails with NullPointerException at getElements.
        List<UaRelativePathElement> list = new ArrayList<>(elements);
        list.addAll(toBeAdded.getElements());
        return UaRelativePath.from(list);
    }

    /**
     * @param elementToAdd
     * @return "append" the given {@link UaRelativePathElement} to existing
     * {@link UaRelativePath}, returning
     * a newly created instance.
     */
    public UaRelativePath append(UaRelativePathElement elementToAdd) {
        // Same copy-then-add approach for a single element, which is placed last.
        List<UaRelativePathElement> list = new ArrayList<>(elements);
        list.add(elementToAdd);
        return UaRelativePath.from(list);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UaRelativePath)) {
            return false;
        }
        UaRelativePath other = (UaRelativePath) obj;
        // List equality is order-sensitive, so paths [a, b] and [b, a] are not equal.
        return Objects.equals(elements, other.elements);
    }

    public List<UaRelativePathElement> getElements() {
        return elements;
    }

    @Override
    public int hashCode() {
        return Objects.hash(elements);
    }

    /**
     * @param namespaceTable
     * @return matching {@link BrowsePath}
     */
    public BrowsePath toRelativeNamePath(NamespaceTable namespaceTable) {
        // Goes through the full RelativePath first, so every element conversion happens there. The
        // reference types and flags are then dropped, and only the target names, in order, go into
        // the BrowsePath.
        final RelativePath relativePath = toRelativePath(namespaceTable);
        QualifiedName[] names = new QualifiedName[relativePath
                .getElements().length];
        for (int i = 0; i < relativePath.getElements().length; i++) {
            names[i] = relativePath.getElements()[i].getTargetName();
        }
        return BrowsePath.from(names);
    }

    /**
     * @param namespaceTable
     * @return matching {@link RelativePath}
     */
    public RelativePath toRelativePath(NamespaceTable namespaceTable) {
        InternalArguments.checkNotNull(namespaceTable, "namespaceTable");

        List<RelativePathElement> elements = new ArrayList<>();
        for (UaRelativePathElement uaElement : this.elements) {
            elements.add(uaElement.toRelativePathElement(namespaceTable));
        }

        return new RelativePath(elements
                .toArray(new RelativePathElement[elements.size()]));
    }

    @Override
    public String toString() {
        return "UaRelativePath [elements=" + elements + "]";
    }

}
