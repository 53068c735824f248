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
import com.galbevo.ua.types.opcua.TestingConditionClassType;

/**
 * A normative definition of a user notification Condition indicating that a digital testing sequence state has changed such that the Condition
 * branch requires immediate attention.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17221")
public abstract class TestingConditionClassTypeNodeBase extends BaseConditionClassTypeNode implements TestingConditionClassType {

  /**
   * Static and shared by all TestingConditionClassTypeNode instances. An initializer assigned
   * later is applied only to nodes created after the assignment.
   */
  private static GeneratedNodeInitializer<TestingConditionClassTypeNode> nodeInitializer;

  protected TestingConditionClassTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
                                              QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    // The initializer runs after the base condition setup, so it can rely on the inherited
    // components that setup has already built.
    final GeneratedNodeInitializer<TestingConditionClassTypeNode> nodeInitializer = getTestingConditionClassTypeNodeInitializer();
    if (nodeInitializer != null) {
      // This cast assumes the instance is a TestingConditionClassTypeNode, which is the concrete
      // subclass.
      nodeInitializer.init((TestingConditionClassTypeNode) this);
    }
  }

  /**
   * Get the static node initializer assigned for TestingConditionClassTypeNode instances, if any. The node initializer is called at the end
   * of {@link #afterCreate()} for all instances of TestingConditionClassTypeNode.
   * @return the static node initializer object
   */
  public static GeneratedNodeInitializer<TestingConditionClassTypeNode> getTestingConditionClassTypeNodeInitializer() {
    return TestingConditionClassTypeNodeBase.nodeInitializer;
  }

  /**
   * Assign a static node initializer for TestingConditionClassTypeNode instances. The node initializer will be called at the end of
   * {@link #afterCreate()} for all instances of TestingConditionClassTypeNode.
   * @param nodeInitializer the static node initializer object to assign.
   */
  public static void setTestingConditionClassTypeNodeInitializer(
      final GeneratedNodeInitializer<TestingConditionClassTypeNode> nodeInitializer) {
    TestingConditionClassTypeNodeBase.nodeInitializer = nodeInitializer;
  }

  @Override
  public Variant[] callMethod(final ServiceContext serviceContext, final NodeId methodId, final Variant[] args,
                              final StatusCode[] inputArgumentResults, final DiagnosticInfo[] inputArgumentDiagnosticInfos)
      throws StatusException {
    // This type declares no methods of its own, so every call is passed unchanged to the base
    // condition type.
    return super.callMethod(serviceContext, methodId, args, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
