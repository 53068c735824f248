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
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.JsonDataSetMessageContentMask;
import com.galbevo.ua.stack.core.JsonNetworkMessageContentMask;
import com.galbevo.ua.types.opcua.JsonDataSetReaderMessageType;

/**
 * A node for the JsonDataSetReaderMessageType ObjectType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21130")
public abstract class JsonDataSetReaderMessageTypeNodeBase extends
    DataSetReaderMessageTypeNode implements JsonDataSetReaderMessageType {
  /**
   * An object that may be used to initialize all new nodes for this type.
   */
  private static GeneratedNodeInitializer<JsonDataSetReaderMessageTypeNode> initializer;

  /**
   * Abstract base; afterCreate's cast requires the concrete JsonDataSetReaderMessageTypeNode.
   */
  protected JsonDataSetReaderMessageTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * The reader message parent is set up first, so the initializer can rely on the mask properties
   * already existing.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
    // Read once into a local so a concurrent setter cannot change it between check and use.
    final GeneratedNodeInitializer<JsonDataSetReaderMessageTypeNode> initializer = JsonDataSetReaderMessageTypeNodeBase
        .getJsonDataSetReaderMessageTypeNodeInitializer();
    // Null means no custom setup.
    if (initializer != null) {
      // Throws ClassCastException for any other subclass of this base.
      initializer.init((JsonDataSetReaderMessageTypeNode) this);
    }
  }

  /**
   * An object that may be used to initialize all new
   * JsonDataSetReaderMessageTypeNode objects
   *
   * @return the Node initializer
   */
  public static GeneratedNodeInitializer<JsonDataSetReaderMessageTypeNode> getJsonDataSetReaderMessageTypeNodeInitializer() {
    // Shared by all nodes of this type; may be null.
    return JsonDataSetReaderMessageTypeNodeBase.initializer;
  }

  /**
   * An object that may be used to initialize all new
   * JsonDataSetReaderMessageTypeNode objects
   *
   * @param initializer
   *          the Node initializer
   */
  public static void setJsonDataSetReaderMessageTypeNodeInitializer(
      GeneratedNodeInitializer<JsonDataSetReaderMessageTypeNode> initializer) {
    // Static and unsynchronized; only nodes created afterwards pick up a change.
    JsonDataSetReaderMessageTypeNodeBase.initializer = initializer;
  }

  /**
   * Get the mandatory DataSetMessageContentMask node.
   *
   * @return the DataSetMessageContentMask node
   */
  @Override
  @Mandatory
  public UaProperty getDataSetMessageContentMaskNode() {
    // Looked up by browse name in the standard namespace on every call; returns null if the
    // property was never created.
    return getProperty(this.getQualifiedName(
        "http://seltevex.org/UA/", "DataSetMessageContentMask"));
  }

  /**
   * Get the mandatory DataSetMessageContentMask node value.
   *
   * @return the DataSetMessageContentMask node value
   */
  @Override
  @Mandatory
  public JsonDataSetMessageContentMask getDataSetMessageContentMask() {
    // The property is mandatory, so a missing node is treated as a broken node structure, not as
    // an absent value.
    final UaVariable node = getDataSetMessageContentMaskNode();
    if (node == null) {
      throw new RuntimeException(
          "Mandatory node DataSetMessageContentMask does not exist");
    }
    // Unwraps data value, then variant, then raw object. A null value here throws
    // NullPointerException, and a raw value stored under a different type throws
    // ClassCastException.
    return (JsonDataSetMessageContentMask) node.getValue().getValue().getValue();
  }

  /**
   * Set the mandatory DataSetMessageContentMask node value.
   *
   * @param value
   *          the DataSetMessageContentMask node value to set
   */
  @Override
  @Mandatory
  public void setDataSetMessageContentMask(JsonDataSetMessageContentMask value) {
    // Fails fast if the property is missing; the message points to NodeBuilder configuration as
    // the cause.
    final UaVariable node = getDataSetMessageContentMaskNode();
    if (node == null) {
      throw new RuntimeException(
          "Setting DataSetMessageContentMask failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    // StatusException from the write is wrapped unchecked so this setter keeps the interface
    // signature.
    try {
      node.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException(
          "Setting DataSetMessageContentMask failed unexpectedly", e);
    }
  }

  /**
   * Get the mandatory NetworkMessageContentMask node.
   *
   * @return the NetworkMessageContentMask node
   */
  @Override
  @Mandatory
  public UaProperty getNetworkMessageContentMaskNode() {
    // Looked up by browse name in the standard namespace on every call; returns null if absent.
    return getProperty(this.getQualifiedName(
        "http://seltevex.org/UA/", "NetworkMessageContentMask"));
  }

  /**
   * Get the mandatory NetworkMessageContentMask node value.
   *
   * @return the NetworkMessageContentMask node value
   */
  @Override
  @Mandatory
  public JsonNetworkMessageContentMask getNetworkMessageContentMask() {
    // A missing mandatory node means the node was built wrongly, so the getter throws.
    final UaVariable node = getNetworkMessageContentMaskNode();
    if (node == null) {
      throw new RuntimeException(
          "Mandatory node NetworkMessageContentMask does not exist");
    }
    // Same triple unwrap as the data set mask: a null value throws NullPointerException and a
    // different stored type throws ClassCastException.
    return (JsonNetworkMessageContentMask) node.getValue().getValue().getValue();
  }

  /**
   * Set the mandatory NetworkMessageContentMask node value.
   *
   * @param value
   *          the NetworkMessageContentMask node value to set
   */
  @Override
  @Mandatory
  public void setNetworkMessageContentMask(JsonNetworkMessageContentMask value) {
    // Guarded like the other setter, so a missing property never fails silently.
    final UaVariable node = getNetworkMessageContentMaskNode();
    if (node == null) {
      throw new RuntimeException(
          "Setting NetworkMessageContentMask failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    // The checked StatusException is rethrown as a RuntimeException, with the cause kept.
    try {
      node.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException(
          "Setting NetworkMessageContentMask failed unexpectedly", e);
    }
  }

  /**
   * Pure pass-through to the reader message parent.
   */
  @Override
  public Variant[] callMethod(ServiceContext callContext, NodeId methodId,
      Variant[] inputArguments, StatusCode[] inputArgumentResults,
      DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    return super.callMethod(callContext, methodId, inputArguments,
        inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
