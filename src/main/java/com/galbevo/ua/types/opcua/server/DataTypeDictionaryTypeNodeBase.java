package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.DataTypeDictionaryType;

/**
 * A variable that describes a single data type dictionary.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=72")
public abstract class DataTypeDictionaryTypeNodeBase extends BaseDataVariableTypeNode implements DataTypeDictionaryType {
  /**
   * Optional initializer of {@link DataTypeDictionaryTypeNode} node instances. The initializer is called after such node is created by the generated code, allowing manual customization of each of them.
   */
  private static GeneratedNodeInitializer<DataTypeDictionaryTypeNode> dataTypeDictionaryTypeNodeInitializer = null;

  /**
   * Create a new DataTypeDictionaryTypeNode instance.
   */
  protected DataTypeDictionaryTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    // Passes the identifiers straight to the superclass; this constructor adds no state of its
    // own, so all node identity is fixed by the parent chain.
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Completes node initialization that is not otherwise done by the OPC UA
   * protocol defined node creation service.
   */
  @Override
  public void afterCreate() {
    // The superclass must finish first so that inherited children exist before the registered
    // initializer sees the node.
    super.afterCreate();
    // The initializer is read once per call from a static field, so one registration applies to
    // every instance created afterwards, across all node managers.
    final GeneratedNodeInitializer<DataTypeDictionaryTypeNode> initializer = getDataTypeDictionaryTypeNodeInitializer();
    if (initializer != null) {
      // The cast holds only because this abstract base is meant to be extended by
      // DataTypeDictionaryTypeNode; any other subclass would fail here with a ClassCastException
      // when an initializer is set.
      initializer.init((DataTypeDictionaryTypeNode)this);
    }
  }

  /**
   * Get the optional initializer of {@link DataTypeDictionaryTypeNode} node
   * instances.
   * @return initializer if set, otherwise <code>null</code>
   */
  public static GeneratedNodeInitializer<DataTypeDictionaryTypeNode> getDataTypeDictionaryTypeNodeInitializer() {
    return dataTypeDictionaryTypeNodeInitializer;
  }

  /**
   * Register the optional initializer of {@link DataTypeDictionaryTypeNode} node instances. The initializer is called after such node is created by the generated code, allowing manual customization of each of them.
   */
  public static void setDataTypeDictionaryTypeNodeInitializer(GeneratedNodeInitializer<DataTypeDictionaryTypeNode> dataTypeDictionaryTypeNodeInitializer) {
    // Replaces any earlier initializer; passing null turns customization off for nodes created
    // later. Nodes already created are not affected.
    DataTypeDictionaryTypeNodeBase.dataTypeDictionaryTypeNodeInitializer = dataTypeDictionaryTypeNodeInitializer;
  }

  /**
   * The namespace URI of the data dictionary.
   * <p> Check if {@link #getNamespaceUriNode()} is not <code>null</code> before
   * getting or setting this value.
   */
  @Override
  @Optional
  public UaProperty getNamespaceUriNode() {
    // Returns null when the optional NamespaceUri property was not built for this instance, so
    // callers must check before use.
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "NamespaceUri"));
  }

  /**
   * The namespace URI of the data dictionary.
   * <p> The Node must exist (according to NodeBuilderConfiguration) when calling
   * this method.
   * @see #getNamespaceUriNode()
   */
  @Override
  @Optional
  public String getNamespaceUri() {
    final UaVariable node = getNamespaceUriNode();
    // Returns null both when the property is absent and when its value is empty; the cast fails if
    // the stored value is not a String.
    return node == null ? null : (String)node.getValue().getValue().getValue();
  }

  /**
   * The namespace URI of the data dictionary.
   * <p> The Node must exist (according to NodeBuilderConfiguration) when calling
   * this method.
   * @see #getNamespaceUriNode()
   */
  @Override
  @Optional
  public void setNamespaceUri(String value) {
    final UaVariable node = getNamespaceUriNode();
    if (node == null) {
      // An optional property that was not created cannot be added here, so writing to it is an
      // error rather than a silent no-op.
      throw new RuntimeException("Setting NamespaceUri failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    }
    catch (final StatusException e) {
      // The checked StatusException is wrapped so the setter matches the interface signature
      // without a throws clause; the cause is kept.
      throw new RuntimeException("Setting NamespaceUri failed unexpectedly", e);
    }
  }

  /**
   * The data type version.
   * <p> Check if {@link #getDataTypeVersionNode()} is not <code>null</code> before
   * getting or setting this value.
   */
  @Override
  @Optional
  public UaProperty getDataTypeVersionNode() {
    // Null means this optional DataTypeVersion property was not configured for the instance.
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "DataTypeVersion"));
  }

  /**
   * The data type version.
   * <p> The Node must exist (according to NodeBuilderConfiguration) when calling
   * this method.
   * @see #getDataTypeVersionNode()
   */
  @Override
  @Optional
  public String getDataTypeVersion() {
    final UaVariable node = getDataTypeVersionNode();
    // Returns null when the node is missing, so a null result does not tell whether the property
    // exists.
    return node == null ? null : (String)node.getValue().getValue().getValue();
  }

  /**
   * The data type version.
   * <p> The Node must exist (according to NodeBuilderConfiguration) when calling
   * this method.
   * @see #getDataTypeVersionNode()
   */
  @Override
  @Optional
  public void setDataTypeVersion(String value) {
    final UaVariable node = getDataTypeVersionNode();
    if (node == null) {
      // Fails fast because the optional node must be configured when the node is built.
      throw new RuntimeException("Setting DataTypeVersion failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    }
    catch (final StatusException e) {
      throw new RuntimeException("Setting DataTypeVersion failed unexpectedly", e);
    }
  }

  /**
   * Whether the data type dictionary has been deprecated.
   * <p> Check if {@link #getDeprecatedNode()} is not <code>null</code> before
   * getting or setting this value.
   */
  @Override
  @Optional
  public UaProperty getDeprecatedNode() {
    // Null means the optional Deprecated property was not created.
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "Deprecated"));
  }

  /**
   * Whether the data type dictionary has been deprecated.
   * <p> The Node must exist (according to NodeBuilderConfiguration) when calling
   * this method.
   * @see #getDeprecatedNode()
   */
  @Override
  @Optional
  public Boolean isDeprecated() {
    final UaVariable node = getDeprecatedNode();
    // Uses a boxed Boolean so that a missing property can be reported as null instead of false.
    return node == null ? null : (Boolean)node.getValue().getValue().getValue();
  }

  /**
   * Whether the data type dictionary has been deprecated.
   * <p> The Node must exist (according to NodeBuilderConfiguration) when calling
   * this method.
   * @see #getDeprecatedNode()
   */
  @Override
  @Optional
  public void setDeprecated(Boolean value) {
    final UaVariable node = getDeprecatedNode();
    if (node == null) {
      // A missing optional property makes this setter throw instead of storing the flag.
      throw new RuntimeException("Setting Deprecated failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    }
    catch (final StatusException e) {
      throw new RuntimeException("Setting Deprecated failed unexpectedly", e);
    }
  }
}
