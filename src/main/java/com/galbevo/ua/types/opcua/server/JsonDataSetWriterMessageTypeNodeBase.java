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
import com.galbevo.ua.types.opcua.JsonDataSetWriterMessageType;

/**
 * A node for the JsonDataSetWriterMessageType ObjectType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21128")
public abstract class JsonDataSetWriterMessageTypeNodeBase extends
    DataSetWriterMessageTypeNode implements JsonDataSetWriterMessageType {
  /**
   * An object that may be used to initialize all new nodes for this type.
   */
  private static GeneratedNodeInitializer<JsonDataSetWriterMessageTypeNode> initializer;

  /**
   * Abstract base; afterCreate's cast requires the concrete JsonDataSetWriterMessageTypeNode.
   */
  protected JsonDataSetWriterMessageTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * The writer message parent is set up first, so the initializer can rely on the properties
   * already existing.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
    // Read once into a local so the null check and the call agree.
    final GeneratedNodeInitializer<JsonDataSetWriterMessageTypeNode> initializer = JsonDataSetWriterMessageTypeNodeBase
        .getJsonDataSetWriterMessageTypeNodeInitializer();
    // Null means no custom setup.
    if (initializer != null) {
      // Throws ClassCastException for any other subclass of this base.
      initializer.init((JsonDataSetWriterMessageTypeNode) this);
    }
  }

  /**
   * An object that may be used to initialize all new
   * JsonDataSetWriterMessageTypeNode objects
   *
   * @return the Node initializer
   */
  public static GeneratedNodeInitializer<JsonDataSetWriterMessageTypeNode> getJsonDataSetWriterMessageTypeNodeInitializer() {
    // Shared by all nodes of this type; may be null.
    return JsonDataSetWriterMessageTypeNodeBase.initializer;
  }

  /**
   * An object that may be used to initialize all new
   * JsonDataSetWriterMessageTypeNode objects
   *
   * @param initializer
   *          the Node initializer
   */
  public static void setJsonDataSetWriterMessageTypeNodeInitializer(
      GeneratedNodeInitializer<JsonDataSetWriterMessageTypeNode> initializer) {
    // Static and unsynchronized; affects only nodes created after the call.
    JsonDataSetWriterMessageTypeNodeBase.initializer = initializer;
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
    // property is missing.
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
    // The property is mandatory, so a missing node signals a malformed node and the getter throws.
    final UaVariable node = getDataSetMessageContentMaskNode();
    if (node == null) {
      throw new RuntimeException(
          "Mandatory node DataSetMessageContentMask does not exist");
    }
    // Unwraps data value, then variant, then raw object; a null value or a different stored type
    // fails at runtime.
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
    // Fails fast on a missing property instead of dropping the write.
    final UaVariable node = getDataSetMessageContentMaskNode();
    if (node == null) {
      throw new RuntimeException(
          "Setting DataSetMessageContentMask failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    // The checked StatusException is wrapped so callers need not declare it.
    try {
      node.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException(
          "Setting DataSetMessageContentMask failed unexpectedly", e);
    }
  }

  /**
   * Pure pass-through to the writer message parent.
   */
  @Override
  public Variant[] callMethod(ServiceContext callContext, NodeId methodId,
      Variant[] inputArguments, StatusCode[] inputArgumentResults,
      DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    return super.callMethod(callContext, methodId, inputArguments,
        inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
