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
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.DataSetOrderingType;
import com.galbevo.ua.stack.core.UadpNetworkMessageContentMask;
import com.galbevo.ua.types.opcua.UadpWriterGroupMessageType;

/**
 * Describes the structure and behaviour of UADP NetworkMessages.
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21105")
public abstract class UadpWriterGroupMessageTypeNodeBase extends
    WriterGroupMessageTypeNode implements UadpWriterGroupMessageType {

  /**
   * GeneratedNodeInitializer for UadpWriterGroupMessageTypeNode that can be
   * used to add listeners that are attached automatically to all node
   * instances.
   */
  private static GeneratedNodeInitializer<UadpWriterGroupMessageTypeNode> uadpWriterGroupMessageTypeNodeInitializer;

  /**
   * Abstract, so this constructor runs only from a subclass constructor such as the one in
   * UadpWriterGroupMessageTypeNode.
   */
  protected UadpWriterGroupMessageTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // The parent's afterCreate runs first, so parent-level setup is done before this type's
    // initializer runs.
    super.afterCreate();
    // The static initializer is read once, at creation time. A null means none is registered and
    // nothing more happens.
    final GeneratedNodeInitializer<UadpWriterGroupMessageTypeNode> uadpWriterGroupMessageTypeNodeInitializer = getUadpWriterGroupMessageTypeNodeInitializer();
    if (uadpWriterGroupMessageTypeNodeInitializer != null) {
      // The cast assumes every instance is a UadpWriterGroupMessageTypeNode. Any other subclass of
      // this base would throw ClassCastException.
      uadpWriterGroupMessageTypeNodeInitializer.init((UadpWriterGroupMessageTypeNode) this);
    }
  }

  /**
   * GeneratedNodeInitializer for UadpWriterGroupMessageTypeNode that can be
   * used to add listeners that are attached automatically to all node
   * instances.
   */
  public static GeneratedNodeInitializer<UadpWriterGroupMessageTypeNode> getUadpWriterGroupMessageTypeNodeInitializer() {
    return uadpWriterGroupMessageTypeNodeInitializer;
  }

  /**
   * Sets the GeneratedNodeInitializer for UadpWriterGroupMessageTypeNode that
   * can be used to add listeners that are attached automatically to all node
   * instances.
   */
  public static void setUadpWriterGroupMessageTypeNodeInitializer(
      GeneratedNodeInitializer<UadpWriterGroupMessageTypeNode> uadpWriterGroupMessageTypeNodeInitializer) {
    // One initializer is shared by all instances. Setting it affects only nodes created
    // afterwards.
    UadpWriterGroupMessageTypeNodeBase.uadpWriterGroupMessageTypeNodeInitializer = uadpWriterGroupMessageTypeNodeInitializer;
  }

  /**
   * Defines the content of the UADP NetworkMessage.
   * 
   * @return the NetworkMessageContentMaskNode
   */
  @Override
  @Mandatory
  public UaProperty getNetworkMessageContentMaskNode() {
    // The property is looked up by browse name in the standard namespace. It yields null when the
    // node lacks the property.
    return getProperty(getQualifiedName("http://seltevex.org/UA/",
        "NetworkMessageContentMask"));
  }

  /**
   * Defines the content of the UADP NetworkMessage.
   * 
   * @return the NetworkMessageContentMask
   */
  @Override
  @Mandatory
  public UadpNetworkMessageContentMask getNetworkMessageContentMask() {
    final UaVariable node = getNetworkMessageContentMaskNode();
    if (node == null) {
      throw new RuntimeException(
          "Mandatory node NetworkMessageContentMask does not exist");
    }
    // The stored value is cast directly to the mask type. A value of another type fails with
    // ClassCastException.
    return (UadpNetworkMessageContentMask) node.getValue().getValue().getValue();
  }

  /**
   * Defines the content of the UADP NetworkMessage.
   * 
   * @param value
   *          the NetworkMessageContentMask to set
   */
  @Override
  @Mandatory
  public void setNetworkMessageContentMask(UadpNetworkMessageContentMask value) {
    final UaVariable node = getNetworkMessageContentMaskNode();
    if (node == null) {
      throw new RuntimeException("Setting NetworkMessageContentMask failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException(
          "Setting NetworkMessageContentMask failed unexpectedly", e);
    }
  }

  /**
   * Interval in milliseconds for the first sampling. The difference between
   * SamplingOffset and PublishingOffset describes the time for data
   * preparation.
   * 
   * This is an Optional Node. It will be represented with a null value in
   * language where null values are supported; in other languages an
   * exception will be thrown.
   * 
   * @return the SamplingOffsetNode
   */
  @Override
  @Optional
  public UaProperty getSamplingOffsetNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/",
        "SamplingOffset"));
  }

  /**
   * Interval in milliseconds for the first sampling. The difference between
   * SamplingOffset and PublishingOffset describes the time for data
   * preparation.
   * 
   * This is an Optional Node. It will be represented with a null value in
   * language where null values are supported; in other languages an
   * exception will be thrown.
   * 
   * @return the SamplingOffset
   */
  @Override
  @Optional
  public Double getSamplingOffset() {
    final UaVariable node = getSamplingOffsetNode();
    if (node == null) {
      // SamplingOffset is optional, so a missing node reads as null instead of throwing like the
      // mandatory getters do.
      return null;
    }
    return (Double) node.getValue().getValue().getValue();
  }

  /**
   * Interval in milliseconds for the first sampling. The difference between
   * SamplingOffset and PublishingOffset describes the time for data
   * preparation.
   * 
   * @param value
   *          the SamplingOffset to set
   */
  @Override
  @Optional
  public void setSamplingOffset(Double value) {
    final UaVariable node = getSamplingOffsetNode();
    if (node == null) {
      // Even for this optional property, setting it requires the node to exist. The setter throws
      // rather than creating it.
      throw new RuntimeException("Setting SamplingOffset failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting SamplingOffset failed unexpectedly", e);
    }
  }

  /**
   * State of the configuration that is communicated in the NetworkMessages.
   * The value shall be incremented whenever the configuration of the group is
   * changed.
   * 
   * @return the GroupVersionNode
   */
  @Override
  @Mandatory
  public UaProperty getGroupVersionNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/",
        "GroupVersion"));
  }

  /**
   * State of the configuration that is communicated in the NetworkMessages.
   * The value shall be incremented whenever the configuration of the group is
   * changed.
   * 
   * @return the GroupVersion
   */
  @Override
  @Mandatory
  public UnsignedInteger getGroupVersion() {
    final UaVariable node = getGroupVersionNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node GroupVersion does not exist");
    }
    // The value is cast directly. A value of another type fails with ClassCastException.
    return (UnsignedInteger) node.getValue().getValue().getValue();
  }

  /**
   * State of the configuration that is communicated in the NetworkMessages.
   * The value shall be incremented whenever the configuration of the group is
   * changed.
   * 
   * @param value
   *          the GroupVersion to set
   */
  @Override
  @Mandatory
  public void setGroupVersion(UnsignedInteger value) {
    final UaVariable node = getGroupVersionNode();
    if (node == null) {
      throw new RuntimeException("Setting GroupVersion failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting GroupVersion failed unexpectedly", e);
    }
  }

  /**
   * State of the configuration that is communicated in the NetworkMessages.
   * The value shall be incremented whenever the configuration of the group is
   * changed.
   * 
   * @param value
   *          the GroupVersion to set
   */
  public void setGroupVersion(long value) {
    // The value must fit an unsigned 32-bit range, 0 to 4294967295. That is why this overload
    // takes a long and not an int.
    setGroupVersion(UnsignedInteger.valueOf(value));
  }

  /**
   * Interval in milliseconds for the first publishing. Additional values build
   * an array. The last value is used until the value is overwritten by the
   * next value. Entries shall be applied in the order of the array.
   * 
   * @return the PublishingOffsetNode
   */
  @Override
  @Mandatory
  public UaProperty getPublishingOffsetNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/",
        "PublishingOffset"));
  }

  /**
   * Interval in milliseconds for the first publishing. Additional values build
   * an array. The last value is used until the value is overwritten by the
   * next value. Entries shall be applied in the order of the array.
   * 
   * @return the PublishingOffset
   */
  @Override
  @Mandatory
  public Double[] getPublishingOffset() {
    final UaVariable node = getPublishingOffsetNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node PublishingOffset does not exist");
    }
    // The value is cast to a boxed Double array. A primitive double[] or a single Double stored in
    // the node would fail with ClassCastException.
    return (Double[]) node.getValue().getValue().getValue();
  }

  /**
   * Interval in milliseconds for the first publishing. Additional values build
   * an array. The last value is used until the value is overwritten by the
   * next value. Entries shall be applied in the order of the array.
   * 
   * @param value
   *          the PublishingOffset to set
   */
  @Override
  @Mandatory
  public void setPublishingOffset(Double[] value) {
    final UaVariable node = getPublishingOffsetNode();
    if (node == null) {
      throw new RuntimeException("Setting PublishingOffset failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting PublishingOffset failed unexpectedly", e);
    }
  }

  /**
   * Defines the order of DataSetMessages in the NetworkMessage.
   * 
   * @return the DataSetOrderingNode
   */
  @Override
  @Mandatory
  public UaProperty getDataSetOrderingNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/",
        "DataSetOrdering"));
  }

  /**
   * Defines the order of DataSetMessages in the NetworkMessage.
   * 
   * @return the DataSetOrdering
   */
  @Override
  @Mandatory
  public DataSetOrderingType getDataSetOrdering() {
    final UaVariable node = getDataSetOrderingNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node DataSetOrdering does not exist");
    }
    // This uses asEnum instead of a direct cast, so a value held in numeric form still maps to
    // DataSetOrderingType.
    return (DataSetOrderingType) node.getValue().getValue()
        .asEnum(DataSetOrderingType.class);
  }

  /**
   * Defines the order of DataSetMessages in the NetworkMessage.
   * 
   * @param value
   *          the DataSetOrdering to set
   */
  @Override
  @Mandatory
  public void setDataSetOrdering(DataSetOrderingType value) {
    final UaVariable node = getDataSetOrderingNode();
    if (node == null) {
      throw new RuntimeException("Setting DataSetOrdering failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      // setValue declares StatusException, which is rethrown unchecked with the cause kept.
      node.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting DataSetOrdering failed unexpectedly", e);
    }
  }

  @Override
  public Variant[] callMethod(
      ServiceContext serviceContext,
      NodeId methodId,
      Variant[] inputArguments,
      StatusCode[] inputArgumentResults,
      DiagnosticInfo[] inputArgumentDiagnosticInfos)
      throws StatusException {

    // This only delegates, because the type adds no methods of its own.
    return super.callMethod(serviceContext, methodId, inputArguments,
        inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
