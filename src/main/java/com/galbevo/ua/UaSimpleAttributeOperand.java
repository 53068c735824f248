/*
 * Holds a browse path and an attribute id, and converts them into a stack SimpleAttributeOperand
 * through a NamespaceTable. The path's starting node becomes a NodeId, and each relative name
 * becomes a QualifiedName. from is the only way to create an instance, and it leaves the index
 * range null.
 */
package com.galbevo.ua;

import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.SimpleAttributeOperand;

import java.util.ArrayList;
import java.util.List;

/**
 * Attribute operand made of a browse path and an attribute id, convertible to
 * a {@link SimpleAttributeOperand}.
 *
 * @see SimpleAttributeOperand
 */
public class UaSimpleAttributeOperand {

    private final UaBrowseNamePath browsePath;
    private final UnsignedInteger attributeId;
    /**
     * Always null for instances made here, because from passes null and the constructor is
     * private.
     */
    private final String indexRangeStr;

    /**
     * Create a {@link UaSimpleAttributeOperand} instance
     *
     * @param browsePath  path to the node of the Attribute
     * @param attributeId the AttributeId to find the Attribute with
     * @return new instance
     */
    public static UaSimpleAttributeOperand from(UaBrowseNamePath browsePath,
            UnsignedInteger attributeId) {
        // No validation happens here: null values are stored as given, and a null browsePath only
        // fails later, in asSimpleAttributeOperand.
        return new UaSimpleAttributeOperand(browsePath, attributeId, null);
    }

    private UaSimpleAttributeOperand(UaBrowseNamePath browsePath,
            UnsignedInteger attributeId, String indexRangeStr) {
        this.browsePath = browsePath;
        this.attributeId = attributeId;
        this.indexRangeStr = indexRangeStr;
    }

    /**
     * @param namespaceTable
     * @return transformed content
     */
    public SimpleAttributeOperand asSimpleAttributeOperand(
            NamespaceTable namespaceTable) {
        // A null browse path fails here with NullPointerException; the starting node is converted
        // with the same table as the names.
        NodeId typeDefinitionId = browsePath.getStartingNode()
                .asNodeId(namespaceTable);

        List<QualifiedName> path = new ArrayList<>();
        // Names are converted in path order, so the operand lists them exactly as the relative
        // path does. A name whose namespace cannot be mapped in the table makes toQualifiedName
        // throw IllegalArgumentException.
        for (UaQualifiedName element : browsePath.getRelativePath()
                .getElements()) {
            path.add(element.toQualifiedName(namespaceTable));
        }

        // The index range is passed on as held, which for instances made by from is null.
        return new SimpleAttributeOperand(typeDefinitionId,
                path.toArray(new QualifiedName[0]), attributeId, indexRangeStr);
    }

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
        final UaSimpleAttributeOperand other = (UaSimpleAttributeOperand) obj;
        // Each field is compared null-safely, with two nulls counting as equal.
        if (attributeId == null) {
            if (other.attributeId != null) {
                return false;
            }
        } else if (!attributeId.equals(other.attributeId)) {
            return false;
        }
        if (browsePath == null) {
            if (other.browsePath != null) {
                return false;
            }
        } else if (!browsePath.equals(other.browsePath)) {
            return false;
        }
        if (indexRangeStr == null) {
            if (other.indexRangeStr != null) {
                return false;
            }
        } else if (!indexRangeStr.equals(other.indexRangeStr)) {
            return false;
        }
        return true;
    }

    public UnsignedInteger getAttributeId() {
        return attributeId;
    }

    public UaBrowseNamePath getBrowsePath() {
        return browsePath;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes the same three fields as equals, with a null field adding 0.
        result = prime * result
                + (attributeId == null ? 0 : attributeId.hashCode());
        result = prime * result
                + (browsePath == null ? 0 : browsePath.hashCode());
        result = prime * result
                + (indexRangeStr == null ? 0 : indexRangeStr.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UaSimpleAttributeOperand [browsePath=" + browsePath
                + ", attributeId=" + attributeId + ", indexRangeStrForm="
                + indexRangeStr + "]";
    }

}
