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
import com.galbevo.ua.types.opcua.InitialStateType;

/**
 * A node for the InitialStateType ObjectType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2309")
public abstract class InitialStateTypeNodeBase extends StateTypeNode implements
    InitialStateType {
  /**
   * An object that may be used to initialize all new nodes for this type.
   */
  private static GeneratedNodeInitializer<InitialStateTypeNode> initializer;

  /**
   * Abstract base; the concrete InitialStateTypeNode is the only type the cast in afterCreate
   * accepts.
   */
  protected InitialStateTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Runs after the parent type's own afterCreate, so any registered initializer sees a node whose
   * inherited parts are already set up.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
    // Read once into a local so a concurrent setter call cannot swap it between the null check and
    // the call.
    final GeneratedNodeInitializer<InitialStateTypeNode> initializer = InitialStateTypeNodeBase
        .getInitialStateTypeNodeInitializer();
    // No initializer registered is the normal case and leaves the node unchanged.
    if (initializer != null) {
      // The cast succeeds only when this is an InitialStateTypeNode; a different subclass of this
      // base would throw ClassCastException here.
      initializer.init((InitialStateTypeNode) this);
    }
  }

  /**
   * An object that may be used to initialize all new InitialStateTypeNode
   * objects
   *
   * @return the Node initializer
   */
  public static GeneratedNodeInitializer<InitialStateTypeNode> getInitialStateTypeNodeInitializer() {
    // Shared by every node of this type; may be null.
    return InitialStateTypeNodeBase.initializer;
  }

  /**
   * An object that may be used to initialize all new InitialStateTypeNode
   * objects
   *
   * @param initializer
   *          the Node initializer
   */
  public static void setInitialStateTypeNodeInitializer(
      GeneratedNodeInitializer<InitialStateTypeNode> initializer) {
    // Static and unsynchronized, so it applies to all nodes created afterwards, not to ones
    // already built; set it before creating nodes.
    InitialStateTypeNodeBase.initializer = initializer;
  }

  /**
   * Adds no methods of its own; all calls go to the parent type's handling.
   */
  @Override
  public Variant[] callMethod(ServiceContext callContext, NodeId methodId,
      Variant[] inputArguments, StatusCode[] inputArgumentResults,
      DiagnosticInfo[] inputArgumentDiagnosticInfos)
      throws StatusException {
    return super.callMethod(callContext, methodId, inputArguments,
        inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
