package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.DataTypeDescriptionType;

/**
 * Abstract variable-type base with two optional properties; unlike the object types above, it
 * extends BaseDataVariableTypeNode.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=69")
public abstract class DataTypeDescriptionTypeNodeBase extends BaseDataVariableTypeNode implements DataTypeDescriptionType {
  /**
   * Constructs a new DataTypeDescriptionTypeNodeBase object with default values.
   * @param context the node manager to use
   * @param nodeId the node id for the new DataTypeDescriptionTypeNodeBase object
   * @param qname the browse name for the new node
   * @param displayName the display name for the new node
   */
  protected DataTypeDescriptionTypeNodeBase(NodeManagerUaNode context, NodeId nodeId, com.galbevo.ua.stack.builtintypes.QualifiedName qname, LocalizedText displayName) {
    super(context, nodeId, qname, displayName);
  }

  @Override
  public void afterCreate() {
    // The superclass setup must finish before the initializer receives the node.
    super.afterCreate();
    GeneratedNodeInitializer<DataTypeDescriptionTypeNode> initializer = getDataTypeDescriptionTypeNodeInitializer();
    // Without a registered initializer, only the superclass setup applies.
    if (initializer != null) {
      initializer.init((DataTypeDescriptionTypeNode)this);
    }
  }

  /**
   * The global generated node initializer for DataTypeDescriptionTypeNode.
   */
  private static GeneratedNodeInitializer<DataTypeDescriptionTypeNode> dataTypeDescriptionTypeNodeInitializer;

  /**
   * Returns the global generated node initializer for DataTypeDescriptionTypeNode.
   */
  public static GeneratedNodeInitializer<DataTypeDescriptionTypeNode> getDataTypeDescriptionTypeNodeInitializer() {
    return dataTypeDescriptionTypeNodeInitializer;
  }

  /**
   * Sets the global generated node initializer for DataTypeDescriptionTypeNode.
   */
  public static void setDataTypeDescriptionTypeNodeInitializer(GeneratedNodeInitializer<DataTypeDescriptionTypeNode> dataTypeDescriptionTypeNodeInitializer) {
    // Static and shared across all DataTypeDescriptionTypeNode instances; null turns the hook off.
    DataTypeDescriptionTypeNodeBase.dataTypeDescriptionTypeNodeInitializer = dataTypeDescriptionTypeNodeInitializer;
  }

  /**
   * Returns the DictionaryFragment Node. Optional Nodes must be created using a NodeBuilder call before they can be accessed from Java.
   */
  @Override
  @Optional
  public UaProperty getDictionaryFragmentNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "DictionaryFragment"));
  }

  /**
   * See {@link #getDictionaryFragmentNode} for more info.
   */
  @Override
  @Optional
  public ByteString getDictionaryFragment() {
    final UaVariable node = getDictionaryFragmentNode();
    // A missing optional node and an existing node holding null both return null, so callers
    // cannot tell the two cases apart.
    return node==null ? null : ((ByteString)node.getValue().getValue().getValue());
  }

  /**
   * See {@link #getDictionaryFragmentNode} for more info.
   */
  @Override
  @Optional
  public void setDictionaryFragment(ByteString _value) {
    UaVariable node = getDictionaryFragmentNode();
    if (node == null) {
      // The setter never creates the optional property; it must be set up in NodeBuilder first.
      throw new RuntimeException("Setting DictionaryFragment failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(_value);
    }
    catch (StatusException e) {
      // The StatusException from setValue is rethrown unchecked, with the original exception kept
      // as the cause.
      throw new RuntimeException("Setting DictionaryFragment failed unexpectedly", e);
    }
  }

  /**
   * Returns the DataTypeVersion Node. Optional Nodes must be created using a NodeBuilder call before they can be accessed from Java.
   */
  @Override
  @Optional
  public UaProperty getDataTypeVersionNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "DataTypeVersion"));
  }

  /**
   * See {@link #getDataTypeVersionNode} for more info.
   */
  @Override
  @Optional
  public String getDataTypeVersion() {
    final UaVariable node = getDataTypeVersionNode();
    // This returns null both when the node is missing and when it holds no string.
    return node==null ? null : ((String)node.getValue().getValue().getValue());
  }

  /**
   * See {@link #getDataTypeVersionNode} for more info.
   */
  @Override
  @Optional
  public void setDataTypeVersion(String _value) {
    UaVariable node = getDataTypeVersionNode();
    if (node == null) {
      // The setter fails when the node is missing, even though the getter tolerates it.
      throw new RuntimeException("Setting DataTypeVersion failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(_value);
    }
    catch (StatusException e) {
      throw new RuntimeException("Setting DataTypeVersion failed unexpectedly", e);
    }
  }

}
