/*
 * Immutable holder of one relative path step: a reference type, the inverse and subtype flags, and
 * a target name. The namespace-dependent parts are held as UaNodeId and UaQualifiedName. A Builder
 * collects the values, and from fills a builder from a stack RelativePathElement through a
 * NamespaceTable. toRelativePathElement goes the other way through the stack's own builder, and
 * toBuilder copies the values into a fresh builder for edited copies.
 */
package com.galbevo.ua;

import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.RelativePathElement;

import java.util.Objects;

/**
 * Single RelativePathElement, inverse wrapper/converter to
 * {@link com.galbevo.ua.stack.core.RelativePathElement}
 *
 */
public final class UaRelativePathElement {

    /**
     * Builder for {@link UaRelativePathElement}
     */
    public static final class Builder {

        /**
         * Builder fields start as null and build applies no checks, so any of them, including the
         * Boolean flags, may reach the element unset.
         */
        private UaNodeId referenceTypeId;
        private Boolean isInverse;
        private Boolean includeSubtypes;
        private UaQualifiedName targetName;

        /**
         * Private, so builders come only from builder() or toBuilder().
         */
        private Builder() {
        }

        /**
         * @return new instance
         */
        public UaRelativePathElement build() {
            // Each call creates a new element from the current values, so the builder can be
            // changed and built again without affecting elements built before.
            return new UaRelativePathElement(referenceTypeId, isInverse,
                    includeSubtypes, targetName);
        }

        /**
         * @return the IncludeSubtypes
         */
        public Boolean getIncludeSubtypes() {
            return this.includeSubtypes;
        }

        /**
         * @return the IsInverse
         */
        public Boolean getIsInverse() {
            return this.isInverse;
        }

        /**
         * @return the ReferenceTypeId
         */
        public UaNodeId getReferenceTypeId() {
            return this.referenceTypeId;
        }

        /**
         * @return the TargetName
         */
        public UaQualifiedName getTargetName() {
            return this.targetName;
        }

        /**
         * @param includeSubtypes
         * @return the builder
         */
        public Builder setIncludeSubtypes(Boolean includeSubtypes) {
            this.includeSubtypes = includeSubtypes;
            return this;
        }

        /**
         * @param isInverse
         * @return the builder
         */
        public Builder setIsInverse(Boolean isInverse) {
            this.isInverse = isInverse;
            return this;
        }

        /**
         * @param referenceTypeId
         * @return the builder
         */
        public Builder setReferenceTypeId(UaNodeId referenceTypeId) {
            this.referenceTypeId = referenceTypeId;
            return this;
        }

        /**
         * @param targetName
         * @return the builder
         */
        public Builder setTargetName(UaQualifiedName targetName) {
            this.targetName = targetName;
            return this;
        }
    }

    /**
     * @return new instance
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * @param comingFrom
     * @param namespaceTable
     * @return the matching {@link UaRelativePathElement} object
     */
    public static UaRelativePathElement from(RelativePathElement comingFrom,
            NamespaceTable namespaceTable) {
        InternalArguments.checkNotNull(namespaceTable, "namespaceTable");
        // A null comingFrom gives null; otherwise a fresh builder collects the converted values.
        if (comingFrom == null) {
            return null;
        }

        Builder builder = builder();
        builder.setIncludeSubtypes(comingFrom.getIncludeSubtypes());
        builder.setIsInverse(comingFrom.getIsInverse());
        // The stack's index-based ids are turned into namespace-URI forms here; a null target name
        // comes through as null because UaQualifiedName.from returns null for it.
        builder.setReferenceTypeId(UaNodeId
                .fromLocal(comingFrom.getReferenceTypeId(), namespaceTable));
        builder.setTargetName(
                UaQualifiedName.from(comingFrom.getTargetName(), namespaceTable));
        return builder.build();
    }

    /**
     * Boolean wrappers keep an unset flag (null) distinct from false.
     */
    private final Boolean includeSubtypes;
    private final Boolean isInverse;
    private final UaNodeId referenceTypeId;
    private final UaQualifiedName targetName;

    /**
     * Stores the values as given, without checks.
     */
    private UaRelativePathElement(UaNodeId referenceTypeId, Boolean isInverse,
            Boolean includeSubtypes, UaQualifiedName targetName) {
        this.referenceTypeId = referenceTypeId;
        this.isInverse = isInverse;
        this.includeSubtypes = includeSubtypes;
        this.targetName = targetName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UaRelativePathElement)) {
            return false;
        }
        UaRelativePathElement other = (UaRelativePathElement) obj;
        // Objects.equals treats two nulls as equal, so elements with the same unset fields compare
        // equal.
        return Objects.equals(includeSubtypes, other.includeSubtypes)
                && Objects.equals(isInverse, other.isInverse)
                && Objects.equals(referenceTypeId, other.referenceTypeId)
                && Objects.equals(targetName, other.targetName);
    }

    public Boolean getIncludeSubtypes() {
        return includeSubtypes;
    }

    public Boolean getIsInverse() {
        return isInverse;
    }

    public UaNodeId getReferenceTypeId() {
        return referenceTypeId;
    }

    public UaQualifiedName getTargetName() {
        return targetName;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, so equal elements hash alike.
        return Objects.hash(includeSubtypes, isInverse, referenceTypeId, targetName);
    }

    /**
     * @return new {@link Builder} based on this content
     */
    public Builder toBuilder() {
        // The builder gets the same field references; since this element's fields are final,
        // changing the builder never affects this instance.
        Builder builder = builder();
        builder.setIncludeSubtypes(includeSubtypes);
        builder.setIsInverse(isInverse);
        builder.setReferenceTypeId(referenceTypeId);
        builder.setTargetName(targetName);
        return builder;
    }

    /**
     * @param namespaceTable
     * @return new UA-stack's specific {@link RelativePathElement}
     */
    public RelativePathElement toRelativePathElement(NamespaceTable namespaceTable) {
        // Mirror of from: each URI-based value is mapped to its index-based stack form with the
        // given table, and the flags are passed on unchanged.
        RelativePathElement.Builder builder = RelativePathElement.builder();
        builder.setIncludeSubtypes(includeSubtypes);
        builder.setIsInverse(isInverse);
        builder.setReferenceTypeId(NodeId.from(referenceTypeId, namespaceTable));
        builder.setTargetName(QualifiedName.from(targetName, namespaceTable));
        return builder.build();
    }

    @Override
    public String toString() {
        return "UaRelativePathElement [referenceTypeId=" + referenceTypeId
                + ", isInverse=" + isInverse + ", includeSubtypes="
                + includeSubtypes + ", targetName=" + targetName + "]";
    }

}
