/*
 * Gives XYArrayItemType nodes, built on ArrayItemTypeNode, access to a mandatory XAxisDefinition
 * property holding an AxisInformation value, plus a class-wide initializer hook. The property is
 * found by qualified name on each get or set, and afterCreate runs the hook once the superclass
 * setup is done.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.AxisInformation;
import com.galbevo.ua.types.opcua.XYArrayItemType;

/**
 * <p>
 * A generated base class for type XYArrayItemType.
 * </p>
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12038")
public abstract class XYArrayItemTypeNodeBase extends ArrayItemTypeNode implements
    XYArrayItemType {

    /**
     * <p>
     * Constructor for XYArrayItemTypeNodeBase.
     * </p>
     * 
     * @param nodeManager
     *          a {@link com.galbevo.ua.server.NodeManagerUaNode} object.
     * @param nodeId
     *          a {@link com.galbevo.ua.stack.builtintypes.NodeId} object.
     * @param browseName
     *          a {@link com.galbevo.ua.stack.builtintypes.QualifiedName}
     *          object.
     * @param displayName
     *          a {@link com.galbevo.ua.stack.builtintypes.LocalizedText}
     *          object.
     */
    protected XYArrayItemTypeNodeBase(final NodeManagerUaNode nodeManager,
        final NodeId nodeId, final QualifiedName browseName,
        final LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

  /** {@inheritDoc} */
  @Override
  public void afterCreate() {
    // Parent setup must finish first so the initializer sees the inherited children in place.
    super.afterCreate();
    // The cast throws ClassCastException unless this object is an XYArrayItemTypeNode.
    final GeneratedNodeInitializer<XYArrayItemTypeNode> methodInitializer = getXYArrayItemTypeNodeInitializer();
    if (methodInitializer != null) {
    	methodInitializer.init((XYArrayItemTypeNode) this);
    }
  }

  /**
   * Static, so every instance shares it; null means afterCreate does nothing beyond the
   * superclass.
   */
  private static GeneratedNodeInitializer<XYArrayItemTypeNode> xYArrayItemTypeNodeInitializer;
  /**
   * <p>
   * getXYArrayItemTypeNodeInitializer.
   * </p>
   * @return a {@link com.galbevo.ua.server.GeneratedNodeInitializer} object.
   */
  public static GeneratedNodeInitializer<XYArrayItemTypeNode> getXYArrayItemTypeNodeInitializer() {
    return xYArrayItemTypeNodeInitializer;
  }
  /**
   * <p>
   * setXYArrayItemTypeNodeInitializer.
   * </p>
   * @param initializer a {@link com.galbevo.ua.server.GeneratedNodeInitializer} object.
   */
  public static void setXYArrayItemTypeNodeInitializer(GeneratedNodeInitializer<XYArrayItemTypeNode> initializer) {
    // Only nodes created after this call see the new initializer.
    xYArrayItemTypeNodeInitializer = initializer;
  }

    /**
     * <p>
     * Getter for the <code>XAxisDefinition</code> node.
     * </p>
     *
     * @return a {@link com.galbevo.ua.nodes.UaProperty} object.
     */
    @Override
    @Mandatory
    public UaProperty getXAxisDefinitionNode() {
        // Looked up by name on each call; no reference is cached.
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "XAxisDefinition"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Mandatory
    public AxisInformation getXAxisDefinition() {
        final UaVariable value = getXAxisDefinitionNode();
        if (value == null) {
            // A missing mandatory property is an error here, never a null result.
            throw new RuntimeException("Mandatory node XAxisDefinition does not exist");
        }
        // The raw object must be an AxisInformation; another stored type fails the cast, and a
        // null raw value comes back as null.
        return (AxisInformation) value.getValue().getValue().getValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Mandatory
    public void setXAxisDefinition(AxisInformation value) {
        final UaVariable n = getXAxisDefinitionNode();
        if (n == null) {
            throw new RuntimeException(
                "Setting XAxisDefinition failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            // The checked StatusException from setValue is wrapped below so that this setter
            // declares no checked exception.
            n.setValue(value);
        } catch (StatusException e) {
            throw new RuntimeException("Setting XAxisDefinition failed unexpectedly", e);
        }
    }
}
