package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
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
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.UadpDataSetMessageContentMask;
import com.galbevo.ua.types.opcua.UadpDataSetWriterMessageType;

/**
 * Describes the structure and behaviour of UADP dataset messages.
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21111")
public abstract class UadpDataSetWriterMessageTypeNodeBase extends
    DataSetWriterMessageTypeNode implements UadpDataSetWriterMessageType {

  /**
   * GeneratedNodeInitializer for UadpDataSetWriterMessageTypeNode that can be
   * used to add listeners that are attached automatically to all node
   * instances.
   */
  private static GeneratedNodeInitializer<UadpDataSetWriterMessageTypeNode> uadpDataSetWriterMessageTypeNodeInitializer;

  /**
   * Abstract, so this constructor runs only from a subclass constructor such as the one in
   * UadpDataSetWriterMessageTypeNode. The arguments go unchanged to the parent type.
   */
  protected UadpDataSetWriterMessageTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // The parent's afterCreate runs first, so parent-level initializers finish before this type's
    // initializer sees the node.
    super.afterCreate();
    // The static initializer is read once here, at creation time. A null means none is registered,
    // and the node is left as the parent made it.
    final GeneratedNodeInitializer<UadpDataSetWriterMessageTypeNode> uadpDataSetWriterMessageTypeNodeInitializer = getUadpDataSetWriterMessageTypeNodeInitializer();
    if (uadpDataSetWriterMessageTypeNodeInitializer != null) {
      // The cast assumes every instance is a UadpDataSetWriterMessageTypeNode. Any other subclass
      // of this base would fail here with ClassCastException.
      uadpDataSetWriterMessageTypeNodeInitializer
          .init((UadpDataSetWriterMessageTypeNode) this);
    }
  }

  /**
   * GeneratedNodeInitializer for UadpDataSetWriterMessageTypeNode that can be
   * used to add listeners that are attached automatically to all node
   * instances.
   */
  public static GeneratedNodeInitializer<UadpDataSetWriterMessageTypeNode> getUadpDataSetWriterMessageTypeNodeInitializer() {
    return uadpDataSetWriterMessageTypeNodeInitializer;
  }

  /**
   * Sets the GeneratedNodeInitializer for UadpDataSetWriterMessageTypeNode
   * that can be used to add listeners that are attached automatically to all
   * node instances.
   */
  public static void setUadpDataSetWriterMessageTypeNodeInitializer(
      GeneratedNodeInitializer<UadpDataSetWriterMessageTypeNode> uadpDataSetWriterMessageTypeNodeInitializer) {
    // One initializer is shared by all instances. Replacing it affects only nodes whose
    // afterCreate runs later, because existing nodes are not revisited.
    UadpDataSetWriterMessageTypeNodeBase.uadpDataSetWriterMessageTypeNodeInitializer = uadpDataSetWriterMessageTypeNodeInitializer;
  }

  /**
   * The defined size of this DataSetMessage. This value is the maximum size
   * in bytes.
   * 
   * @return the ConfiguredSizeNode
   */
  @Override
  @Mandatory
  public UaProperty getConfiguredSizeNode() {
    // The property is looked up by browse name in the standard namespace. It returns null when the
    // node has no such property, and every getter and setter below checks for that.
    return getProperty(getQualifiedName("http://seltevex.org/UA/",
        "ConfiguredSize"));
  }

  /**
   * The defined size of this DataSetMessage. This value is the maximum size
   * in bytes.
   * 
   * @return the ConfiguredSize
   */
  @Override
  @Mandatory
  public UnsignedShort getConfiguredSize() {
    final UaVariable node = getConfiguredSizeNode();
    if (node == null) {
      // This is a mandatory property, so its absence throws here instead of returning null.
      throw new RuntimeException("Mandatory node ConfiguredSize does not exist");
    }
    // The stored value is cast directly. A value of any other type fails with ClassCastException.
    return (UnsignedShort) node.getValue().getValue().getValue();
  }

  /**
   * The defined size of this DataSetMessage. This value is the maximum size
   * in bytes.
   * 
   * @param value
   *          the ConfiguredSize to set
   */
  @Override
  @Mandatory
  public void setConfiguredSize(UnsignedShort value) {
    final UaVariable node = getConfiguredSizeNode();
    if (node == null) {
      throw new RuntimeException("Setting ConfiguredSize failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      // setValue declares StatusException, which is rethrown unchecked below with the cause kept.
      node.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting ConfiguredSize failed unexpectedly", e);
    }
  }

  /**
   * The defined size of this DataSetMessage. This value is the maximum size
   * in bytes.
   * 
   * @param value
   *          the ConfiguredSize to set
   */
  public void setConfiguredSize(int value) {
    // The value must fit an unsigned 16-bit range, 0 to 65535.
    setConfiguredSize(UnsignedShort.valueOf(value));
  }

  /**
   * Defines the content of the UADP DataSetMessage.
   * 
   * @return the DataSetMessageContentMaskNode
   */
  @Override
  @Mandatory
  public UaProperty getDataSetMessageContentMaskNode() {
    return getProperty(getQualifiedName(
        "http://seltevex.org/UA/", "DataSetMessageContentMask"));
  }

  /**
   * Defines the content of the UADP DataSetMessage.
   * 
   * @return the DataSetMessageContentMask
   */
  @Override
  @Mandatory
  public UadpDataSetMessageContentMask getDataSetMessageContentMask() {
    final UaVariable node = getDataSetMessageContentMaskNode();
    if (node == null) {
      throw new RuntimeException(
          "Mandatory node DataSetMessageContentMask does not exist");
    }
    return (UadpDataSetMessageContentMask) node.getValue().getValue().getValue();
  }

  /**
   * Defines the content of the UADP DataSetMessage.
   * 
   * @param value
   *          the DataSetMessageContentMask to set
   */
  @Override
  @Mandatory
  public void setDataSetMessageContentMask(UadpDataSetMessageContentMask value) {
    final UaVariable node = getDataSetMessageContentMaskNode();
    if (node == null) {
      throw new RuntimeException("Setting DataSetMessageContentMask failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException(
          "Setting DataSetMessageContentMask failed unexpectedly", e);
    }
  }

  /**
   * Offset into the DataSet payload which is defined in the NetworkMessage in
   * bytes.
   * 
   * @return the DataSetOffsetNode
   */
  @Override
  @Mandatory
  public UaProperty getDataSetOffsetNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/",
        "DataSetOffset"));
  }

  /**
   * Offset into the DataSet payload which is defined in the NetworkMessage in
   * bytes.
   * 
   * @return the DataSetOffset
   */
  @Override
  @Mandatory
  public UnsignedShort getDataSetOffset() {
    final UaVariable node = getDataSetOffsetNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node DataSetOffset does not exist");
    }
    return (UnsignedShort) node.getValue().getValue().getValue();
  }

  /**
   * Offset into the DataSet payload which is defined in the NetworkMessage in
   * bytes.
   * 
   * @param value
   *          the DataSetOffset to set
   */
  @Override
  @Mandatory
  public void setDataSetOffset(UnsignedShort value) {
    final UaVariable node = getDataSetOffsetNode();
    if (node == null) {
      throw new RuntimeException("Setting DataSetOffset failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting DataSetOffset failed unexpectedly", e);
    }
  }

  /**
   * Offset into the DataSet payload which is defined in the NetworkMessage in
   * bytes.
   * 
   * @param value
   *          the DataSetOffset to set
   */
  public void setDataSetOffset(int value) {
    // The offset must fit 0 to 65535 bytes.
    setDataSetOffset(UnsignedShort.valueOf(value));
  }

  /**
   * The messages are counted from 1 and repeat after 65535. 0 is used for the
   * keep alive message.
   * 
   * @return the NetworkMessageNumberNode
   */
  @Override
  @Mandatory
  public UaProperty getNetworkMessageNumberNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/",
        "NetworkMessageNumber"));
  }

  /**
   * The messages are counted from 1 and repeat after 65535. 0 is used for the
   * keep alive message.
   * 
   * @return the NetworkMessageNumber
   */
  @Override
  @Mandatory
  public UnsignedShort getNetworkMessageNumber() {
    final UaVariable node = getNetworkMessageNumberNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node NetworkMessageNumber does not exist");
    }
    return (UnsignedShort) node.getValue().getValue().getValue();
  }

  /**
   * The messages are counted from 1 and repeat after 65535. 0 is used for the
   * keep alive message.
   * 
   * @param value
   *          the NetworkMessageNumber to set
   */
  @Override
  @Mandatory
  public void setNetworkMessageNumber(UnsignedShort value) {
    final UaVariable node = getNetworkMessageNumberNode();
    if (node == null) {
      throw new RuntimeException("Setting NetworkMessageNumber failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting NetworkMessageNumber failed unexpectedly",
          e);
    }
  }

  /**
   * The messages are counted from 1 and repeat after 65535. 0 is used for the
   * keep alive message.
   * 
   * @param value
   *          the NetworkMessageNumber to set
   */
  public void setNetworkMessageNumber(int value) {
    // No wrapping is done here. The caller supplies the next number: after 65535 the next regular
    // message is 1, because 0 is reserved for keep alive.
    setNetworkMessageNumber(UnsignedShort.valueOf(value));
  }

  /**
   * This only delegates. The type adds no methods of its own, so every call is resolved by the
   * parent.
   */
  @Override
  public Variant[] callMethod(
      ServiceContext serviceContext,
      NodeId methodId,
      Variant[] inputArguments,
      StatusCode[] inputArgumentResults,
      DiagnosticInfo[] inputArgumentDiagnosticInfos)
      throws StatusException {

    return super.callMethod(serviceContext, methodId, inputArguments,
        inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
