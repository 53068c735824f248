/*
 * Gives YArrayItemType nodes, built on ArrayItemTypeNode, access to a mandatory XAxisDefinition
 * property holding an AxisInformation value, plus a class-wide initializer hook. The property is
 * found by qualified name on each get or set, and afterCreate runs the hook after the superclass
 * setup.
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
import com.galbevo.ua.types.opcua.YArrayItemType;

/**
 * <p>
 * A generated base class for type YArrayItemType.
 * </p>
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12029")
public abstract class YArrayItemTypeNodeBase extends ArrayItemTypeNode implements
    YArrayItemType {

    /**
     * <p>
     * Constructor for YArrayItemTypeNodeBase.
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
    protected YArrayItemTypeNodeBase(final NodeManagerUaNode nodeManager,
        final NodeId nodeId, final QualifiedName browseName,
        final LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

  /** {@inheritDoc} */
  @Override
  public void afterCreate() {
    // Parent setup runs first, so inherited children exist before the initializer is called.
    super.afterCreate();
    // The cast throws ClassCastException unless this object is a YArrayItemTypeNode.
    final GeneratedNodeInitializer<YArrayItemTypeNode> methodInitializer = getYArrayItemTypeNodeInitializer();
    if (methodInitializer != null) {
    	methodInitializer.init((YArrayItemTypeNode) this);
    }
  }

  /**
   * Static, so one initializer serves all instances; null, the default, skips the hook.
   */
  private static GeneratedNodeInitializer<YArrayItemTypeNode> yArrayItemTypeNodeInitializer;
  /**
   * <p>
   * getYArrayItemTypeNodeInitializer.
   * </p>
   * @return a {@link com.galbevo.ua.server.GeneratedNodeInitializer} object.
   */
  public static GeneratedNodeInitializer<YArrayItemTypeNode> getYArrayItemTypeNodeInitializer() {
    return yArrayItemTypeNodeInitializer;
  }
  /**
   * <p>
   * setYArrayItemTypeNodeInitializer.
   * </p>
   * @param initializer a {@link com.galbevo.ua.server.GeneratedNodeInitializer} object.
   */
  public static void setYArrayItemTypeNodeInitializer(GeneratedNodeInitializer<YArrayItemTypeNode> initializer) {
    // Takes effect only for nodes created after this call.
    yArrayItemTypeNodeInitializer = initializer;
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
        // Found by name on every call rather than cached in a field.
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
            // An absent mandatory property is reported as an unchecked exception rather than a
            // null result.
            throw new RuntimeException("Mandatory node XAxisDefinition does not exist");
        }
        // The raw object must be an AxisInformation or the cast fails; a null raw value is
        // returned as null.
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
            // setValue throws the checked StatusException, which is wrapped below with its cause
            // kept.
            n.setValue(value);
        } catch (StatusException e) {
            throw new RuntimeException("Setting XAxisDefinition failed unexpectedly", e);
        }
    }
}
