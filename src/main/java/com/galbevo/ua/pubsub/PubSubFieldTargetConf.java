/*
 * Holds an immutable pair, an attribute id and a target node id, made only through the nested
 * Builder. SPECIFICATION lists one descriptor per property, so generic pub/sub code can read and
 * set both values through getters and setters it did not write. toBuilder copies the pair back
 * into a new builder, and equals and hashCode both use the two properties.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

public final class PubSubFieldTargetConf
    implements PubSubConf {
  /**
   * Shared by the conf and its Builder; the supplier lets generic code start an empty Builder from
   * the specification alone.
   */
  public static final PubSubConfSpecification SPECIFICATION;
  static {
    final PubSubConfSpecification.Builder builder =
        PubSubConfSpecification.builder();
    builder.setPubSubConfBuilderSupplier(() -> builder());
    builder.addFields(Fields.AttributeId);
    builder.addFields(Fields.TargetNodeId);
    SPECIFICATION = builder.build();
  }

  // Fields
  private final UnsignedInteger attributeId;
  /**
   * Either property may be null when the builder never set it.
   */
  private final UaNodeId targetNodeId;

  private PubSubFieldTargetConf(final UnsignedInteger attributeId,
      final UaNodeId targetNodeId) {
    this.attributeId = attributeId;
    this.targetNodeId = targetNodeId;
  }

  @Override
  public PubSubConfSpecification specification() {
    return SPECIFICATION;
  }

  public UnsignedInteger getAttributeId() {
    return this.attributeId;
  }

  public UaNodeId getTargetNodeId() {
    return this.targetNodeId;
  }

  public static PubSubFieldTargetConf.Builder builder() {
    return new PubSubFieldTargetConf.Builder();
  }

  @Override
  public PubSubFieldTargetConf.Builder toBuilder() {
    // The new builder gets the same two values, so building it right away gives a conf equal to
    // this one.
    final PubSubFieldTargetConf.Builder builder = builder();
    builder.setAttributeId(attributeId);
    builder.setTargetNodeId(targetNodeId);
    return builder;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (this.getClass() != other.getClass()) {
      return false;
    }

    final PubSubFieldTargetConf otherObj =
        (PubSubFieldTargetConf) other;
    // Checks the attribute id first and returns false as soon as either property differs.
    if (!StructureUtils.scalarOrArrayEquals(this.attributeId,
        otherObj.attributeId)) {
      return false;
    }
    if (!StructureUtils.scalarOrArrayEquals(this.targetNodeId,
        otherObj.targetNodeId)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Built from the same two properties as equals, so equal confs hash alike.
    return StructureUtils.hashCode(this.attributeId, this.targetNodeId);
  }

  @Override
  public String toString() {
    return "PubSubFieldTargetConf" + " [ attributeId=" + attributeId +
        " targetNodeId=" + targetNodeId + "]";
  }

  /**
   * Descriptor constants that give generic code the property name, value type, and the getter and
   * setter references for each property.
   */
  public static final class Fields {
    public static final PubSubConfScalarFieldSpecification<UnsignedInteger> AttributeId =
        new PubSubConfScalarFieldSpecification<>(
            PubSubFieldTargetConf.class,
            PubSubFieldTargetConf.Builder.class,
            UnsignedInteger.class, "AttributeId", null,
            PubSubFieldTargetConf::getAttributeId,
            PubSubFieldTargetConf.Builder::getAttributeId,
            PubSubFieldTargetConf.Builder::setAttributeId);

    public static final PubSubConfScalarFieldSpecification<UaNodeId> TargetNodeId =
        new PubSubConfScalarFieldSpecification<>(
            PubSubFieldTargetConf.class,
            PubSubFieldTargetConf.Builder.class, UaNodeId.class,
            "TargetNodeId", null,
            PubSubFieldTargetConf::getTargetNodeId,
            PubSubFieldTargetConf.Builder::getTargetNodeId,
            PubSubFieldTargetConf.Builder::setTargetNodeId);
  }

  /**
   * Mutable collector; setters return the same builder for chaining, and build may be called again
   * after further changes.
   */
  public static final class Builder
      implements
      PubSubConf.Builder<Builder> {

    // Fields
    protected UnsignedInteger attributeId;
    protected UaNodeId targetNodeId;

    /**
     * Nothing to prepare: both properties start as null.
     */
    protected Builder() {
    }

    @Override
    public PubSubConfSpecification specification() {
      return SPECIFICATION;
    }

    public UnsignedInteger getAttributeId() {
      return this.attributeId;
    }

    public UaNodeId getTargetNodeId() {
      return this.targetNodeId;
    }

    public PubSubFieldTargetConf.Builder setAttributeId(
        final UnsignedInteger attributeId) {
      this.attributeId = attributeId;
      return this;
    }

    public PubSubFieldTargetConf.Builder setTargetNodeId(
        final UaNodeId targetNodeId) {
      this.targetNodeId = targetNodeId;
      return this;
    }

    public PubSubFieldTargetConf.Builder setTargetNodeId(
        final UaNode targetNodeId) {
      // Convenience overload: NodeIdResolver turns the node into a UaNodeId, which is then stored
      // through the overload above.
      return setTargetNodeId(NodeIdResolver.resolve(targetNodeId));
    }

    @Override
    public PubSubFieldTargetConf build() {
      // Values are passed as they are; nulls are not rejected.
      return new PubSubFieldTargetConf(attributeId, targetNodeId);
    }
  }
}
