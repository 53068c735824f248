/*
 * Server-side node for an option-set variable type: on creation it runs an optional initializer
 * shared by the whole class, and it gives typed read and write access to two child properties
 * looked up by qualified name. The initializer lives in a static field and is read only inside
 * afterCreate, so it affects only nodes created after it is set. OptionSetValues is handled as
 * mandatory, and reading it when absent throws. BitMask reads as null when absent. Both setters
 * throw unchecked exceptions when their property is missing and wrap any StatusException from the
 * write.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.OptionSetType;

/**
 * OptionSetType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11487")
public abstract class OptionSetTypeNodeBase extends BaseDataVariableTypeNode
implements OptionSetType {
  /**
   * Initializer for optional children and other optional nodes in OptionSetType
   * (when not instantiated from OPC UA companion specification).
   */
  private static GeneratedNodeInitializer<OptionSetTypeNode> optionSetTypeNodeInitializer;

  protected OptionSetTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // The base class finishes its own creation steps first, so the initializer always sees a fully
    // set-up node.
    super.afterCreate();

    // Initialize optional nodes, if an initiazer is defined.
    GeneratedNodeInitializer<OptionSetTypeNode> initializer = getOptionSetTypeNodeInitializer();
    if (initializer != null) {
      // The cast succeeds only when the runtime object is an OptionSetTypeNode or a subclass of
      // it; any other subclass of this base gets a ClassCastException here.
      initializer.init((OptionSetTypeNode)this);
    }
  }

  public static GeneratedNodeInitializer<OptionSetTypeNode> getOptionSetTypeNodeInitializer() {
    return optionSetTypeNodeInitializer;
  }

  public static void setOptionSetTypeNodeInitializer(
      GeneratedNodeInitializer<OptionSetTypeNode> optionSetTypeNodeInitializer) {
    // This replaces the one static value used by every instance; passing null turns initialization
    // off for nodes created afterwards.
    OptionSetTypeNodeBase.optionSetTypeNodeInitializer = optionSetTypeNodeInitializer;
  }

  @Override
  @Mandatory
  public UaProperty getOptionSetValuesNode() {
    // Returns null when the node has no property with this namespace and name, which is why each
    // caller checks for null.
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "OptionSetValues"));
  }

  /**
   * Gets the value of OptionSetValues.
   */
  @Override
  @Mandatory
  public LocalizedText[] getOptionSetValues() {
    UaVariable n = getOptionSetValuesNode();

    if (n == null) {
      throw new RuntimeException("Mandatory node OptionSetValues does not exist");
    }

    // Unwraps the nested value holders down to the raw stored object and casts it. A stored value
    // of any other type fails with ClassCastException.
    return (LocalizedText[]) n.getValue().getValue().getValue();
  }

  /**
   * Sets the value of OptionSetValues.
   */
  @Override
  @Mandatory
  public void setOptionSetValues(LocalizedText[] value) {
    UaVariable n = getOptionSetValuesNode();

    if (n == null) {
      throw new RuntimeException("Setting OptionSetValues failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }

    try {
      // The checked StatusException from the write is rethrown unchecked, so callers of this
      // setter never have to declare it.
      n.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting OptionSetValues failed unexpectedly", e);
    }
  }

  @Override
  @Optional
  public UaProperty getBitMaskNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "BitMask"));
  }

  /**
   * Gets the value of BitMask.
   */
  @Override
  @Optional
  public Boolean[] isBitMask() {
    UaVariable n = getBitMaskNode();

    if (n == null) {
      // An absent optional property reads as null here, whereas a missing OptionSetValues throws.
      return null;
    }

    return (Boolean[]) n.getValue().getValue().getValue();
  }

  /**
   * Sets the value of BitMask.
   */
  @Override
  @Optional
  public void setBitMask(Boolean[] value) {
    UaVariable n = getBitMaskNode();

    if (n == null) {
      throw new RuntimeException("Setting BitMask failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }

    try {
      n.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting BitMask failed unexpectedly", e);
    }
  }
}
