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
import com.galbevo.ua.types.opcua.TrainingConditionClassType;

/**
 * <b>TrainingConditionClassType Class</b>
 * <p>
 * <li> <b>ns</b>=0; <b>i</b>=17220
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17220")
public abstract class TrainingConditionClassTypeNodeBase extends BaseConditionClassTypeNode implements TrainingConditionClassType {

  /**
   * Static, so one initializer is shared by every TrainingConditionClassTypeNode in the process,
   * and a later setter call replaces it for all nodes created afterwards. Null means no extra
   * initialization.
   */
  private static GeneratedNodeInitializer<TrainingConditionClassTypeNode> trainingConditionClassTypeNodeInitializer;

  protected TrainingConditionClassTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Called after the node has been created. If you override this, remember to
   * call super.afterCreate() somewhere in your overriding method.
   */
  @Override
  public void afterCreate() {
    // The superclass chain runs first, so its initializers are done before this class's
    // initializer sees the node.
    super.afterCreate();
    GeneratedNodeInitializer<TrainingConditionClassTypeNode> initializer = getTrainingConditionClassTypeNodeInitializer();
    if (initializer != null) {
      // The cast assumes the instance is a TrainingConditionClassTypeNode. Any other subclass of
      // this base would throw ClassCastException here.
      initializer.init((TrainingConditionClassTypeNode) this);
    }
  }

  /**
   * Get the initializer ({@link GeneratedNodeInitializer}) for this node. When
   * a node is created, the initializers for the each node class in the type
   * hierarchy are executed (starting from the superclass).
   *
   * @return initializer
   */
  public static GeneratedNodeInitializer<TrainingConditionClassTypeNode> getTrainingConditionClassTypeNodeInitializer() {
    return TrainingConditionClassTypeNodeBase.trainingConditionClassTypeNodeInitializer;
  }

  /**
   * Set the initializer for this node class. It is run whenever a node of this
   * class is initialized.
   *
   * @param initializer
   *          the initializer to set
   * <b>ns</b>=0; <b>i</b>=17220
   */
  public static void setTrainingConditionClassTypeNodeInitializer(
      final GeneratedNodeInitializer<TrainingConditionClassTypeNode> initializer) {
    TrainingConditionClassTypeNodeBase.trainingConditionClassTypeNodeInitializer = initializer;
  }

  @Override
  public Variant[] callMethod(ServiceContext callTarget, NodeId methodId,
      Variant[] inputArguments, StatusCode[] inputArgumentResults,
      DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    // This type declares no methods of its own, so every call is passed to the superclass and its
    // result is returned unchanged.
    final Variant[] superR = super.callMethod(callTarget, methodId, inputArguments,
        inputArgumentResults, inputArgumentDiagnosticInfos);
    return superR;
  }

}
