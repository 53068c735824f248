/*
 * Server-side base node for an event type with three variable components, ToState, Transition and
 * FromState, each found by its qualified name in the same namespace. afterCreate first runs the
 * superclass setup, then hands each component to callAfterCreateIfExists, and last runs the
 * class-wide initializer if one has been set. The value getters unwrap each component's value to a
 * LocalizedText and throw an unchecked exception when the component is missing. The setters turn
 * both a missing component and a StatusException into RuntimeException. callMethod adds no methods
 * of its own and passes every call on to the superclass.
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
import com.galbevo.ua.types.opcua.TransitionEventType;

/**
 * <b>TransitionEventType Class</b>
 * <p>
 * <li> <b>ns</b>=0; <b>i</b>=2311
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2311")
public abstract class TransitionEventTypeNodeBase extends BaseEventTypeNode implements TransitionEventType {

  /**
   * Static, so one initializer is shared by every instance of this class; setting it affects only
   * nodes whose afterCreate runs afterwards.
   */
  private static GeneratedNodeInitializer<TransitionEventTypeNode> transitionEventTypeNodeInitializer;

  protected TransitionEventTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Called after the node has been created. If you override this, remember to
   * call super.afterCreate() somewhere in your overriding method.
   */
  @Override
  public void afterCreate() {
    // Superclass setup runs first, so initializers run from the top of the type hierarchy down, as
    // the getter's doc describes.
    super.afterCreate();
    // Components get their after-create handling before this class's initializer runs, so the
    // initializer sees children that are already set up.
    callAfterCreateIfExists(this.getToStateNode());
    callAfterCreateIfExists(this.getTransitionNode());
    callAfterCreateIfExists(this.getFromStateNode());
    // The static field is read at creation time, so a node created before an initializer was set
    // never receives it.
    GeneratedNodeInitializer<TransitionEventTypeNode> initializer = getTransitionEventTypeNodeInitializer();
    if (initializer != null) {
      // The cast succeeds only when the concrete instance is a TransitionEventTypeNode or a
      // subclass of it; any other subclass of this base would fail here with ClassCastException.
      initializer.init((TransitionEventTypeNode) this);
    }
  }

  /**
   * Get the initializer ({@link GeneratedNodeInitializer}) for this node. When
   * a node is created, the initializers for the each node class in the type
   * hierarchy are executed (starting from the superclass).
   *
   * @return initializer
   */
  public static GeneratedNodeInitializer<TransitionEventTypeNode> getTransitionEventTypeNodeInitializer() {
    return TransitionEventTypeNodeBase.transitionEventTypeNodeInitializer;
  }

  /**
   * Set the initializer for this node class. It is run whenever a node of this
   * class is initialized.
   *
   * @param initializer
   *          the initializer to set
   * <b>ns</b>=0; <b>i</b>=2311
   */
  public static void setTransitionEventTypeNodeInitializer(
      final GeneratedNodeInitializer<TransitionEventTypeNode> initializer) {
    TransitionEventTypeNodeBase.transitionEventTypeNodeInitializer = initializer;
  }

  @Override
  @Mandatory
  public StateVariableTypeNode getToStateNode() {
    // The callers below test the result for null, treating a missing component as absent rather
    // than as an error at lookup.
    final QualifiedName component_qn = getQualifiedName("http://seltevex.org/UA/", "ToState");
    return (StateVariableTypeNode) getComponent(component_qn);
  }

  @Override
  @Mandatory
  public LocalizedText getToState() {
    final UaVariable n = getToStateNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node ToState does not exist");
    }
    // The three getValue calls unwrap the node's value down to the plain Java object; a value of
    // any other type fails the cast with ClassCastException.
    return (LocalizedText)n.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setToState(LocalizedText value) {
    final UaVariable n = getToStateNode();
    if (n == null) {
      throw new RuntimeException("Setting ToState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    // setValue throws a checked StatusException, which is wrapped here so the setter's interface
    // signature needs no throws clause.
    try {
      n.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting ToState failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public TransitionVariableTypeNode getTransitionNode() {
    final QualifiedName component_qn = getQualifiedName("http://seltevex.org/UA/", "Transition");
    return (TransitionVariableTypeNode) getComponent(component_qn);
  }

  @Override
  @Mandatory
  public LocalizedText getTransition() {
    final UaVariable n = getTransitionNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node Transition does not exist");
    }
    return (LocalizedText)n.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setTransition(LocalizedText value) {
    final UaVariable n = getTransitionNode();
    if (n == null) {
      throw new RuntimeException("Setting Transition failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting Transition failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public StateVariableTypeNode getFromStateNode() {
    final QualifiedName component_qn = getQualifiedName("http://seltevex.org/UA/", "FromState");
    return (StateVariableTypeNode) getComponent(component_qn);
  }

  @Override
  @Mandatory
  public LocalizedText getFromState() {
    final UaVariable n = getFromStateNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node FromState does not exist");
    }
    return (LocalizedText)n.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setFromState(LocalizedText value) {
    final UaVariable n = getFromStateNode();
    if (n == null) {
      throw new RuntimeException("Setting FromState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting FromState failed unexpectedly", e);
    }
  }

  @Override
  public Variant[] callMethod(ServiceContext callTarget, NodeId methodId,
      Variant[] inputArguments, StatusCode[] inputArgumentResults,
      DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    // No methods are handled at this level, so the superclass result, including any
    // StatusException it throws, is returned unchanged.
    final Variant[] superR = super.callMethod(callTarget, methodId, inputArguments,
        inputArgumentResults, inputArgumentDiagnosticInfos);
    return superR;
  }

}
