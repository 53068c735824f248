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
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.DataSetFieldContentMask;
import com.galbevo.ua.stack.core.KeyValuePair;
import com.galbevo.ua.types.opcua.DataSetWriterType;

/**
 * Abstract base for DataSetWriterType nodes, with typed access to the writer's properties and
 * child objects.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15298")
public abstract class DataSetWriterTypeNodeBase extends BaseObjectTypeNode implements DataSetWriterType {
  /**
   * Constructs a new DataSetWriterTypeNodeBase object with default values.
   * @param context the node manager to use
   * @param nodeId the node id for the new DataSetWriterTypeNodeBase object
   * @param qname the browse name for the new node
   * @param displayName the display name for the new node
   */
  protected DataSetWriterTypeNodeBase(NodeManagerUaNode context, NodeId nodeId, com.galbevo.ua.stack.builtintypes.QualifiedName qname, LocalizedText displayName) {
    super(context, nodeId, qname, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    // Call afterCreate for each Optional/Mandatory node
    callAfterCreateIfExists(getMessageSettingsNode());
    // The child afterCreate calls come before this node's initializer, so the initializer sees
    // fully set up children.
    callAfterCreateIfExists(getStatusNode());
    callAfterCreateIfExists(getTransportSettingsNode());
    callAfterCreateIfExists(getDiagnosticsNode());
    // Optional children that were never built are passed as null; the call name implies they are
    // skipped.
    GeneratedNodeInitializer<DataSetWriterTypeNode> initializer = getDataSetWriterTypeNodeInitializer();
    if (initializer != null) {
      initializer.init((DataSetWriterTypeNode)this);
    }
  }

  /**
   * The global generated node initializer for DataSetWriterTypeNode.
   */
  private static GeneratedNodeInitializer<DataSetWriterTypeNode> dataSetWriterTypeNodeInitializer;

  /**
   * Returns the global generated node initializer for DataSetWriterTypeNode.
   */
  public static GeneratedNodeInitializer<DataSetWriterTypeNode> getDataSetWriterTypeNodeInitializer() {
    return dataSetWriterTypeNodeInitializer;
  }

  /**
   * Sets the global generated node initializer for DataSetWriterTypeNode.
   */
  public static void setDataSetWriterTypeNodeInitializer(GeneratedNodeInitializer<DataSetWriterTypeNode> dataSetWriterTypeNodeInitializer) {
    // Shared static hook for all DataSetWriterTypeNode instances; it takes effect for nodes
    // created after it is set.
    DataSetWriterTypeNodeBase.dataSetWriterTypeNodeInitializer = dataSetWriterTypeNodeInitializer;
  }

  /**
   * Returns the KeyFrameCount Node. Optional Nodes must be created using a NodeBuilder call before they can be accessed from Java.
   */
  @Override
  @Optional
  public UaProperty getKeyFrameCountNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "KeyFrameCount"));
  }

  /**
   * See {@link #getKeyFrameCountNode} for more info.
   */
  @Override
  @Optional
  public UnsignedInteger getKeyFrameCount() {
    final UaVariable node = getKeyFrameCountNode();
    // The getter returns null when the optional node is missing, but the setter throws in that
    // case.
    return node==null ? null : ((UnsignedInteger)node.getValue().getValue().getValue());
  }

  /**
   * See {@link #getKeyFrameCountNode} for more info.
   */
  @Override
  @Optional
  public void setKeyFrameCount(UnsignedInteger _value) {
    UaVariable node = getKeyFrameCountNode();
    if (node == null) {
      // The setter never creates the node, so it must already exist.
      throw new RuntimeException("Setting KeyFrameCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(_value);
    }
    catch (StatusException e) {
      // The checked StatusException is wrapped as unchecked to fit the interface signature.
      throw new RuntimeException("Setting KeyFrameCount failed unexpectedly", e);
    }
  }

  /**
   * See {@link #getKeyFrameCountNode} for more info.
   */
  public void setKeyFrameCount(long _value) {
    // UnsignedInteger.valueOf checks the range, so the long must fit an unsigned 32-bit value, for
    // example 0 to 4294967295.
    setKeyFrameCount(UnsignedInteger.valueOf(_value));
  }

  /**
   * Returns the DataSetFieldContentMask Node.
   */
  @Override
  @Mandatory
  public UaProperty getDataSetFieldContentMaskNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "DataSetFieldContentMask"));
  }

  /**
   * See {@link #getDataSetFieldContentMaskNode} for more info.
   */
  @Override
  @Mandatory
  public DataSetFieldContentMask getDataSetFieldContentMask() {
    final UaVariable node = getDataSetFieldContentMaskNode();
    if (node == null) {
      // Unlike the optional getters, a missing mandatory node is reported as an error instead of
      // returning null.
      throw new RuntimeException("Mandatory node DataSetFieldContentMask does not exist");
    }
    // The cast relies on the stored value being a DataSetFieldContentMask; any other type throws
    // ClassCastException.
    return ((DataSetFieldContentMask)node.getValue().getValue().getValue());
  }

  /**
   * See {@link #getDataSetFieldContentMaskNode} for more info.
   */
  @Override
  @Mandatory
  public void setDataSetFieldContentMask(DataSetFieldContentMask _value) {
    UaVariable node = getDataSetFieldContentMaskNode();
    if (node == null) {
      throw new RuntimeException("Setting DataSetFieldContentMask failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(_value);
    }
    catch (StatusException e) {
      throw new RuntimeException("Setting DataSetFieldContentMask failed unexpectedly", e);
    }
  }

  /**
   * Returns the DataSetWriterId Node.
   */
  @Override
  @Mandatory
  public UaProperty getDataSetWriterIdNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "DataSetWriterId"));
  }

  /**
   * See {@link #getDataSetWriterIdNode} for more info.
   */
  @Override
  @Mandatory
  public UnsignedShort getDataSetWriterId() {
    final UaVariable node = getDataSetWriterIdNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node DataSetWriterId does not exist");
    }
    return ((UnsignedShort)node.getValue().getValue().getValue());
  }

  /**
   * See {@link #getDataSetWriterIdNode} for more info.
   */
  @Override
  @Mandatory
  public void setDataSetWriterId(UnsignedShort _value) {
    UaVariable node = getDataSetWriterIdNode();
    if (node == null) {
      throw new RuntimeException("Setting DataSetWriterId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(_value);
    }
    catch (StatusException e) {
      throw new RuntimeException("Setting DataSetWriterId failed unexpectedly", e);
    }
  }

  /**
   * See {@link #getDataSetWriterIdNode} for more info.
   */
  public void setDataSetWriterId(int _value) {
    // The int must fit an unsigned 16-bit value, 0 to 65535; for example 70000 is out of range.
    setDataSetWriterId(UnsignedShort.valueOf(_value));
  }

  /**
   * Returns the DataSetWriterProperties Node.
   */
  @Override
  @Mandatory
  public UaProperty getDataSetWriterPropertiesNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "DataSetWriterProperties"));
  }

  /**
   * See {@link #getDataSetWriterPropertiesNode} for more info.
   */
  @Override
  @Mandatory
  public KeyValuePair[] getDataSetWriterProperties() {
    final UaVariable node = getDataSetWriterPropertiesNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node DataSetWriterProperties does not exist");
    }
    // The stored array is returned as is, and a value holding null makes this return null.
    return ((KeyValuePair[])node.getValue().getValue().getValue());
  }

  /**
   * See {@link #getDataSetWriterPropertiesNode} for more info.
   */
  @Override
  @Mandatory
  public void setDataSetWriterProperties(KeyValuePair[] _value) {
    UaVariable node = getDataSetWriterPropertiesNode();
    if (node == null) {
      throw new RuntimeException("Setting DataSetWriterProperties failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(_value);
    }
    catch (StatusException e) {
      throw new RuntimeException("Setting DataSetWriterProperties failed unexpectedly", e);
    }
  }

  /**
   * Returns the MessageSettings Node. MessageSettings is of type DataSetWriterMessageType.
   * Optional Nodes must be created using a NodeBuilder call before they can be accessed from Java.
   */
  @Override
  @Optional
  public DataSetWriterMessageTypeNode getMessageSettingsNode() {
    // Returns null when the optional component was not built; a component of another type makes
    // the cast throw.
    return (DataSetWriterMessageTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "MessageSettings"));
  }

  /**
   * Returns the Status Node. Status is of type PubSubStatusType.
   */
  @Override
  @Mandatory
  public PubSubStatusTypeNode getStatusNode() {
    // Status is mandatory, but this getter does not check for null the way the property getters
    // do.
    return (PubSubStatusTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "Status"));
  }

  /**
   * Returns the TransportSettings Node. TransportSettings is of type DataSetWriterTransportType.
   * Optional Nodes must be created using a NodeBuilder call before they can be accessed from Java.
   */
  @Override
  @Optional
  public DataSetWriterTransportTypeNode getTransportSettingsNode() {
    return (DataSetWriterTransportTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "TransportSettings"));
  }

  /**
   * Returns the Diagnostics Node. Diagnostics is of type PubSubDiagnosticsDataSetWriterType.
   * Optional Nodes must be created using a NodeBuilder call before they can be accessed from Java.
   */
  @Override
  @Optional
  public PubSubDiagnosticsDataSetWriterTypeNode getDiagnosticsNode() {
    return (PubSubDiagnosticsDataSetWriterTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "Diagnostics"));
  }

  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId objectId, Variant[] inputValues, StatusCode[] qualities, DiagnosticInfo[] diagnosticInfos)
      throws StatusException {
      // No writer methods are dispatched here, so every call goes to the superclass.
      return super.callMethod(serviceContext, objectId, inputValues, qualities, diagnosticInfos);
  }

}
