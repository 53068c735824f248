/*
 * Abstract object node for the reader group transport type that has no components of its own and
 * adds only a per-type initializer hook and a pass-through for method calls. After creation it
 * runs the parent's steps and then the static initializer, if one is registered. Because the field
 * is static, one initializer applies to every instance, and nodes created before registration are
 * not revisited.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.ReaderGroupTransportType;

/**
 * ReaderGroupTransportType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21090")
public abstract class ReaderGroupTransportTypeNodeBase extends BaseObjectTypeNode implements ReaderGroupTransportType {
  /**
   * Initializer used when instantiating a ReaderGroupTransportTypeNode.
   */
  private static GeneratedNodeInitializer<ReaderGroupTransportTypeNode> readerGroupTransportTypeNodeInitializer;

  protected ReaderGroupTransportTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
      LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    // The initializer is read once, so the null check and the call use the same object.
    final GeneratedNodeInitializer<com.galbevo.ua.types.opcua.server.ReaderGroupTransportTypeNode> initializer = getReaderGroupTransportTypeNodeInitializer();
    if (initializer != null) {
      // The cast assumes the instance is a ReaderGroupTransportTypeNode, the only subclass shown.
      initializer.init((com.galbevo.ua.types.opcua.server.ReaderGroupTransportTypeNode) this);
    }
  }

  public static GeneratedNodeInitializer<ReaderGroupTransportTypeNode> getReaderGroupTransportTypeNodeInitializer() {
    return readerGroupTransportTypeNodeInitializer;
  }

  /**
   * Passing null turns the hook off for nodes created afterwards.
   */
  public static void setReaderGroupTransportTypeNodeInitializer(
      GeneratedNodeInitializer<ReaderGroupTransportTypeNode> readerGroupTransportTypeNodeInitializer) {
    ReaderGroupTransportTypeNodeBase.readerGroupTransportTypeNodeInitializer = readerGroupTransportTypeNodeInitializer;
  }

  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments,
      StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    // The type declares no methods, so every call goes unchanged to the superclass, which decides
    // how the method id is handled.
    return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
