/*
 * Server-side node for the program transition event type, adding the mandatory IntermediateResult
 * data variable to the transition event node it extends. Each accessor finds the
 * IntermediateResult component by qualified name in the type's namespace on every call instead of
 * caching it. After creation, the parent's setup runs first, then the IntermediateResult child's
 * after-create step, then an optional initializer held in a static field that every instance
 * shares.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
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
import com.galbevo.ua.types.opcua.ProgramTransitionEventType;

/**
 * Defines the type for a transition between two ProgramStateMachine States
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2378")
public abstract class ProgramTransitionEventTypeNodeBase
    extends TransitionEventTypeNode implements ProgramTransitionEventType {
  /**
   * Shared by all instances; null means no extra initialization. Replacing it only affects nodes
   * whose afterCreate runs later.
   */
  private static GeneratedNodeInitializer<ProgramTransitionEventTypeNode> programTransitionEventTypeNodeInitializer;

  protected ProgramTransitionEventTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    // Runs before the initializer so that an initializer touching IntermediateResult finds the
    // child already past its own after-create step.
    callAfterCreateIfExists(getIntermediateResultNode());
    GeneratedNodeInitializer<ProgramTransitionEventTypeNode> _initializer = getProgramTransitionEventTypeNodeInitializer();
    if (_initializer != null) {
      // The cast assumes the concrete instance is a ProgramTransitionEventTypeNode; any other
      // subclass would fail here with a ClassCastException.
      _initializer.init((ProgramTransitionEventTypeNode) this);
    }
  }

  /**
   * Get the node initializer for {@link ProgramTransitionEventTypeNode} type.
   * 
   * @return the initializer.
   * @see #setProgramTransitionEventTypeNodeInitializer(GeneratedNodeInitializer)
   */
  public static GeneratedNodeInitializer<ProgramTransitionEventTypeNode> getProgramTransitionEventTypeNodeInitializer() {
    return programTransitionEventTypeNodeInitializer;
  }

  /**
   * Set a node initializer for {@link ProgramTransitionEventTypeNode} type.
   * 
   * @param programTransitionEventTypeNodeInitializer the initializer.
   * @see #getProgramTransitionEventTypeNodeInitializer() 
   */
  public static void setProgramTransitionEventTypeNodeInitializer(
      GeneratedNodeInitializer<ProgramTransitionEventTypeNode> programTransitionEventTypeNodeInitializer) {
    ProgramTransitionEventTypeNodeBase.programTransitionEventTypeNodeInitializer = programTransitionEventTypeNodeInitializer;
  }

  @Override
  @Mandatory
  public BaseDataVariableTypeNode getIntermediateResultNode() {
    // Returns null when no such component exists, which the accessors below turn into a
    // RuntimeException; a component of another node class fails the cast.
    return ((BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "IntermediateResult")));
  }

  @Override
  @Mandatory
  public Object getIntermediateResult() {
    UaVariable _node = getIntermediateResultNode();
    if (_node == null) throw new RuntimeException("Mandatory node IntermediateResult does not exist");
    // Unwraps the variable's nested value holders down to the raw Java object, with no type
    // conversion.
    return _node.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setIntermediateResult(Object value) {
    UaVariable _node = getIntermediateResultNode();
    if (_node == null) throw new RuntimeException("Setting IntermediateResult failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    try {
      _node.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting IntermediateResult failed unexpectedly", e);
    }
  }

  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId method,
      Variant[] inputArguments, StatusCode[] inputArgumentResults,
      DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    return super.callMethod(serviceContext, method, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
