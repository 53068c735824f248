/*
 * Base node class for a published data set. It gives typed access to the ConfigurationVersion,
 * DataSetMetaData, DataSetClassId and CyclicDataSet properties and to the ExtensionFields
 * component, looking each up by browse name on every call. Mandatory getters throw when their
 * property is missing and optional getters return null. Every setter throws when its property is
 * missing and rethrows a StatusException unchecked. afterCreate finishes the parent, then the
 * ExtensionFields child, then runs a static initializer shared by all instances.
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
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.ConfigurationVersionDataType;
import com.galbevo.ua.stack.core.DataSetMetaDataType;
import com.galbevo.ua.types.opcua.PublishedDataSetType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14509")
public abstract class PublishedDataSetTypeNodeBase
    extends BaseObjectTypeNode
    implements PublishedDataSetType {
  /**
   * Shared by every node of this type and of its subclasses, because afterCreate in those
   * subclasses calls up to here; applied last in afterCreate.
   */
  private static GeneratedNodeInitializer<PublishedDataSetTypeNode> publishedDataSetTypeNodeInitializer;

  protected PublishedDataSetTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    // The optional ExtensionFields child is finished before the initializer runs, so the
    // initializer can rely on it being set up when it exists.
    callAfterCreateIfExists(getExtensionFieldsNode());
    final GeneratedNodeInitializer<PublishedDataSetTypeNode> initializer =
        getPublishedDataSetTypeNodeInitializer();
    if (initializer != null) {
      // The cast requires the instance to be a PublishedDataSetTypeNode or a subclass of it, which
      // holds for the data items node above.
      initializer.init((PublishedDataSetTypeNode)this);
    }
  }

  public static GeneratedNodeInitializer<PublishedDataSetTypeNode> getPublishedDataSetTypeNodeInitializer(
      ) {
    return publishedDataSetTypeNodeInitializer;
  }

  public static void setPublishedDataSetTypeNodeInitializer(
      GeneratedNodeInitializer<PublishedDataSetTypeNode> initializer) {
    publishedDataSetTypeNodeInitializer = initializer;
  }

  @Override
  @Mandatory
  public UaProperty getConfigurationVersionNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "ConfigurationVersion"));
  }

  @Override
  @Mandatory
  public ConfigurationVersionDataType getConfigurationVersion() {
    final UaVariable _node = getConfigurationVersionNode();
    if (_node == null) {
      throw new RuntimeException("Mandatory node ConfigurationVersion does not exist");
    }
    // Unwraps the node's current value to the raw object; the cast expects a
    // ConfigurationVersionDataType.
    return (ConfigurationVersionDataType) _node.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setConfigurationVersion(ConfigurationVersionDataType configurationVersion) {
    final UaVariable _node = getConfigurationVersionNode();
    if (_node == null) {
      throw new RuntimeException("Setting ConfigurationVersion failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      _node.setValue(configurationVersion);
    } catch (StatusException e) {
      throw new RuntimeException("Setting ConfigurationVersion failed unexpectedly", e);
    }
  }

  @Override
  @Optional
  public UaProperty getDataSetClassIdNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "DataSetClassId"));
  }

  @Override
  @Optional
  public java.util.UUID getDataSetClassId() {
    final UaVariable _node = getDataSetClassIdNode();
    if (_node == null) {
      // Optional property, so its absence yields null instead of the exception thrown by the
      // mandatory getters.
      return null;
    }
    return (java.util.UUID) _node.getValue().getValue().getValue();
  }

  @Override
  @Optional
  public void setDataSetClassId(java.util.UUID dataSetClassId) {
    final UaVariable _node = getDataSetClassIdNode();
    if (_node == null) {
      // Unlike the getter, writing to an absent optional property is an error: the property must
      // exist on the node before it can be set.
      throw new RuntimeException("Setting DataSetClassId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      _node.setValue(dataSetClassId);
    } catch (StatusException e) {
      throw new RuntimeException("Setting DataSetClassId failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public UaProperty getDataSetMetaDataNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "DataSetMetaData"));
  }

  @Override
  @Mandatory
  public DataSetMetaDataType getDataSetMetaData() {
    final UaVariable _node = getDataSetMetaDataNode();
    if (_node == null) {
      throw new RuntimeException("Mandatory node DataSetMetaData does not exist");
    }
    // The cast expects the stored value to be a DataSetMetaDataType.
    return (DataSetMetaDataType) _node.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setDataSetMetaData(DataSetMetaDataType dataSetMetaData) {
    final UaVariable _node = getDataSetMetaDataNode();
    if (_node == null) {
      throw new RuntimeException("Setting DataSetMetaData failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      _node.setValue(dataSetMetaData);
    } catch (StatusException e) {
      throw new RuntimeException("Setting DataSetMetaData failed unexpectedly", e);
    }
  }

  @Override
  @Optional
  public ExtensionFieldsTypeNode getExtensionFieldsNode() {
    // The cast assumes the ExtensionFields component, when present, is an ExtensionFieldsTypeNode.
    return (ExtensionFieldsTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "ExtensionFields"));
  }

  @Override
  public Variant[] callMethod(ServiceContext context, NodeId methodId, Variant[] inputs,
      StatusCode[] inputDiagnosticInfoStatus, DiagnosticInfo[] inputDiagnosticInfo)
      throws StatusException {
    // No methods are dispatched at this level, so every call goes straight to the parent.
    return super.callMethod(context, methodId, inputs, inputDiagnosticInfoStatus, inputDiagnosticInfo);
  }

  @Override
  @Optional
  public UaProperty getCyclicDataSetNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "CyclicDataSet"));
  }

  @Override
  @Optional
  public Boolean isCyclicDataSet() {
    // A Boolean wrapper is returned, so null can signal that the optional property is absent.
    UaVariable node = getCyclicDataSetNode();
    if (node == null)
      return null;
    return (Boolean) node.getValue().getValue().getValue();
  }

  @Override
  @Optional
  public void setCyclicDataSet(Boolean value) {
    UaVariable node = getCyclicDataSetNode();
    // Same rule as the other optional setters: a missing property is an unchecked error, not a
    // silent no-op.
    if (node == null)
      throw new RuntimeException("Setting CyclicDataSet failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    try {
      node.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting CyclicDataSet failed unexpectedly", e);
    }
  }
}
