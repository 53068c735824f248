/*
 * Holds a package-private, immutable configuration form of a simple attribute operand: an
 * attribute id, a starting node id and an ordered list of qualified-name path elements. It
 * converts to and from UaSimpleAttributeOperand by mapping the starting node and path elements
 * onto a UaBrowseNamePath that holds a UaRelativeNamePath. The two forms therefore round-trip with
 * element order kept. The Fields descriptors and the static SPECIFICATION expose the three values
 * to generic configuration code, whose supplier yields fresh Builders. Instances come only from
 * Builder.build(), which copies the path list.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.UaBrowseNamePath;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.UaQualifiedName;
import com.galbevo.ua.UaRelativeNamePath;
import com.galbevo.ua.UaSimpleAttributeOperand;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

final class PubSubSimpleAttributeOperand implements PubSubConf {

    public static final class Fields {
        /**
         * Each scalar descriptor passes a getter, a builder getter and a builder setter. The path
         * list descriptor passes no setter and relies on the builder's live list.
         */
        public static final PubSubConfScalarFieldSpecification<UnsignedInteger> AttributeId
                = new PubSubConfScalarFieldSpecification<>(
                        PubSubSimpleAttributeOperand.class,
                        PubSubSimpleAttributeOperand.Builder.class,
                        UnsignedInteger.class,
                        "AttributeId",
                        null,
                        PubSubSimpleAttributeOperand::getAttributeId,
                        PubSubSimpleAttributeOperand.Builder::getAttributeId,
                        PubSubSimpleAttributeOperand.Builder::setAttributeId
                );

        /**
         * The unchecked warning comes from the generic List class token produced by listClassOf.
         */
        @SuppressWarnings("unchecked")
        public static final PubSubConfListFieldSpecification<UaQualifiedName> PathElements
                = new PubSubConfListFieldSpecification<>(
                        PubSubSimpleAttributeOperand.class,
                        PubSubSimpleAttributeOperand.Builder.class,
                        InternalGenerationUtils.listClassOf(UaQualifiedName.class),
                        UaQualifiedName.class,
                        "PathElements",
                        null,
                        PubSubSimpleAttributeOperand::getPathElements,
                        PubSubSimpleAttributeOperand.Builder::getPathElements
                );

        public static final PubSubConfScalarFieldSpecification<UaNodeId> StartingNode
                = new PubSubConfScalarFieldSpecification<>(
                        PubSubSimpleAttributeOperand.class,
                        PubSubSimpleAttributeOperand.Builder.class,
                        UaNodeId.class,
                        "StartingNode",
                        null,
                        PubSubSimpleAttributeOperand::getStartingNode,
                        PubSubSimpleAttributeOperand.Builder::getStartingNode,
                        PubSubSimpleAttributeOperand.Builder::setStartingNode
                );

    }

    public static final class Builder implements PubSubConf.Builder<Builder> {

        protected UnsignedInteger attributeId;

        /**
         * Starts empty. The builder's getPathElements returns this same list, so elements can be
         * added through it as well as through addPathElements.
         */
        protected java.util.List<UaQualifiedName> pathElements
                = new java.util.ArrayList<>();

        protected UaNodeId startingNode;

        protected Builder() {
        }

        @Override
        public PubSubConfSpecification specification() {
            return SPECIFICATION;
        }

        public UnsignedInteger getAttributeId() {
            return attributeId;
        }

        public java.util.List<UaQualifiedName> getPathElements() {
            return pathElements;
        }

        public UaNodeId getStartingNode() {
            return startingNode;
        }

        public Builder setAttributeId(UnsignedInteger attributeId) {
            this.attributeId = attributeId;
            return this;
        }

        public Builder addPathElements(UaQualifiedName pathElements) {
            this.pathElements.add(pathElements);
            return this;
        }

        public Builder setStartingNode(UaNodeId startingNode) {
            this.startingNode = startingNode;
            return this;
        }

        /**
         * Converts the node to its id through NodeIdResolver and delegates to the UaNodeId
         * overload, so both routes store the same field type.
         */
        public Builder setStartingNode(UaNode startingNode) {
            final UaNodeId nodeId = NodeIdResolver.toUaNodeId(startingNode);
            return setStartingNode(nodeId);
        }

        @Override
        public PubSubSimpleAttributeOperand build() {
            // The constructor copies pathElements, so the builder can keep being changed after
            // build without affecting the result.
            return new PubSubSimpleAttributeOperand(attributeId, pathElements,
                    startingNode);
        }
    }

    public static final PubSubConfSpecification SPECIFICATION;
    static {
        final PubSubConfSpecification.Builder builder = PubSubConfSpecification.builder();
        // Here builder() is the static factory method, not the local variable, so each supplier
        // call gives a new empty Builder.
        builder.setPubSubConfBuilderSupplier(() -> builder());
        builder.addFields(Fields.AttributeId);
        builder.addFields(Fields.PathElements);
        builder.addFields(Fields.StartingNode);
        SPECIFICATION = builder.build();
    }

    /**
     * Creates and returns a new builder for building an immutable instance of
     * the PubSubSimpleAttributeOperand type.
     *
     * @return new builder
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public PubSubConf.Builder toBuilder() {
        // Satisfies the interface with the general builder type, while toOperandBuilder gives
        // callers the concrete Builder with its typed setters.
        return toOperandBuilder();
    }

    public Builder toOperandBuilder() {
        final Builder builder = builder();
        builder.setAttributeId(attributeId);
        for(final UaQualifiedName e : pathElements) {
            builder.addPathElements(e);
        }
        // The field is statically a UaNodeId, so this call picks the UaNodeId overload and skips
        // node resolution.
        builder.setStartingNode(startingNode);
        return builder;
    }

    /**
     * The id of the Attribute from which the value will be returned.
     */
    private final UnsignedInteger attributeId;

    /**
     * An internal, immutable list of pathElements.
     */
    private final java.util.List<UaQualifiedName> pathElements;

    /**
     * The NodeId of the starting node.
     */
    private final UaNodeId startingNode;

    private PubSubSimpleAttributeOperand(
            final UnsignedInteger attributeId,
            final java.util.List<UaQualifiedName> pathElements,
            final UaNodeId startingNode) {

        super();
        this.attributeId = attributeId;
        // Snapshot copy, then a read-only wrapper. Builder changes after build do not show here,
        // and modifying the list returned by getPathElements throws UnsupportedOperationException.
        this.pathElements = java.util.Collections
                .unmodifiableList(new java.util.ArrayList<
                        UaQualifiedName>(pathElements));
        this.startingNode = startingNode;
    }

    /**
     * @return the configuration form of the given operand
     */
    static PubSubSimpleAttributeOperand fromUaSimpleAttributeOperand(UaSimpleAttributeOperand operand) {
        final Builder builder = builder();
        builder.setAttributeId(operand.getAttributeId());
        builder.setStartingNode(operand.getBrowsePath().getStartingNode());
        // Elements are added in the order the relative path returns them; for example, a path A
        // then B gives pathElements [A, B].
        operand.getBrowsePath().getRelativePath().getElements().forEach(builder::addPathElements);
        return builder.build();
    }

    /**
     * @return the operand of the given configuration form
     */
    static UaSimpleAttributeOperand toUaSimpleAttributeOperand(PubSubSimpleAttributeOperand operand) {
        // toArray(new UaQualifiedName[0]) sizes the array itself. For pathElements [A, B], the
        // relative path receives {A, B}, which undoes fromUaSimpleAttributeOperand.
        return UaSimpleAttributeOperand.from(UaBrowseNamePath.from(operand.getStartingNode(),
                UaRelativeNamePath.from(operand.getPathElements().toArray(new UaQualifiedName[0]))),
                operand.getAttributeId());
    }

    @Override
    public PubSubConfSpecification specification() {
        return SPECIFICATION;
    }

    public UnsignedInteger getAttributeId() {
        return attributeId;
    }

    public java.util.List<UaQualifiedName> getPathElements() {
        return pathElements;
    }

    public UaNodeId getStartingNode() {
        return startingNode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Requires the exact class; because the class is final, this matches an instanceof check.
        if (getClass() != other.getClass()) {
            return false;
        }
        final PubSubSimpleAttributeOperand o = (PubSubSimpleAttributeOperand) other;

        if (!StructureUtils.scalarOrArrayEquals(this.attributeId,
                o.attributeId)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.pathElements,
                o.pathElements)) {
            return false;
        }
        if (!StructureUtils.scalarOrArrayEquals(this.startingNode,
                o.startingNode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares.
        return StructureUtils.hashCode(attributeId, pathElements, startingNode);
    }

    @Override
    public String toString() {
        return "PubSubSimpleAttributeOperand [ " + "attributeId="
                + attributeId + " " + "pathElements=" + pathElements + " "
                + "startingNode=" + startingNode + "]";
    }
}
