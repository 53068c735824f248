package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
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
import com.galbevo.ua.types.opcua.TransitionType;

/**
 * <b>TransitionType Class</b>
 * <p>
 * <li> <b>ns</b>=0; <b>i</b>=2310
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2310")
public abstract class TransitionTypeNodeBase extends BaseObjectTypeNode implements TransitionType {

  /**
   * Static, so one initializer serves every TransitionTypeNode. It is null until set, and then
   * nothing extra runs.
   */
  private static GeneratedNodeInitializer<TransitionTypeNode> transitionTypeNodeInitializer;

  protected TransitionTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Called after the node has been created. If you override this, remember to
   * call super.afterCreate() somewhere in your overriding method.
   */
  @Override
  public void afterCreate() {
    // The superclass initializers run before this class's initializer, which follows the
    // superclass-first order.
    super.afterCreate();
    GeneratedNodeInitializer<TransitionTypeNode> initializer = getTransitionTypeNodeInitializer();
    if (initializer != null) {
      initializer.init((TransitionTypeNode) this);
    }
  }

  /**
   * Get the initializer ({@link GeneratedNodeInitializer}) for this node. When
   * a node is created, the initializers for the each node class in the type
   * hierarchy are executed (starting from the superclass).
   *
   * @return initializer
   */
  public static GeneratedNodeInitializer<TransitionTypeNode> getTransitionTypeNodeInitializer() {
    return TransitionTypeNodeBase.transitionTypeNodeInitializer;
  }

  /**
   * Set the initializer for this node class. It is run whenever a node of this
   * class is initialized.
   *
   * @param initializer
   *          the initializer to set
   * <b>ns</b>=0; <b>i</b>=2310
   */
  public static void setTransitionTypeNodeInitializer(
      final GeneratedNodeInitializer<TransitionTypeNode> initializer) {
    TransitionTypeNodeBase.transitionTypeNodeInitializer = initializer;
  }

  @Override
  @Mandatory
  public UaProperty getTransitionNumberNode() {
    final QualifiedName property_qn = getQualifiedName("http://seltevex.org/UA/", "TransitionNumber");
    // This is null when no TransitionNumber property exists on this node. The getter and setter
    // below turn that into an exception.
    return getProperty(property_qn);
  }

  @Override
  @Mandatory
  public UnsignedInteger getTransitionNumber() {
    final UaProperty p = getTransitionNumberNode();
    if (p == null) {
      throw new RuntimeException("Mandatory node TransitionNumber does not exist");
    }
    // A value that is not an UnsignedInteger throws ClassCastException at this cast.
    return (UnsignedInteger)p.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setTransitionNumber(UnsignedInteger value) {
    final UaProperty p = getTransitionNumberNode();
    if (p == null) {
      // TransitionNumber is mandatory, but the setter still checks because the property may not
      // have been created.
      throw new RuntimeException("Setting TransitionNumber failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      p.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting TransitionNumber failed unexpectedly", e);
    }
  }

  /**
   * @param value
   * @see TransitionTypeNodeBase#setTransitionNumber(UnsignedInteger)
   */
  public void setTransitionNumber(long value) {
    // A convenience overload for plain numbers. The value has to fit the unsigned 32-bit range 0
    // to 4294967295, so for example 5 becomes UInt32 5.
    setTransitionNumber(UnsignedInteger.valueOf(value));
  }

  @Override
  public Variant[] callMethod(ServiceContext callTarget, NodeId methodId,
      Variant[] inputArguments, StatusCode[] inputArgumentResults,
      DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    // TransitionType adds no methods, so the result comes straight from the superclass.
    final Variant[] superR = super.callMethod(callTarget, methodId, inputArguments,
        inputArgumentResults, inputArgumentDiagnosticInfos);
    return superR;
  }

}
