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
import com.galbevo.ua.types.opcua.NamespacesType;

/**
 * The Namespaces Type.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11645")
public abstract class NamespacesTypeNodeBase extends
    BaseObjectTypeNode implements
    NamespacesType {
  /**
   * Initializer applied to new instances in afterCreate.
   */
  private static GeneratedNodeInitializer<NamespacesTypeNode> namespacesTypeNodeInitializer;

  protected NamespacesTypeNodeBase(NodeManagerUaNode nodeManager, NodeId id,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, id, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // The superclass runs first so inherited children are finished before the initializer sees
    // this node.
    super.afterCreate();
    // The static initializer is read per creation, so only later-created nodes see a changed
    // value.
    final GeneratedNodeInitializer<NamespacesTypeNode> init = getNamespacesTypeNodeInitializer();
    if (init != null) {
      // The cast assumes the instance is a NamespacesTypeNode; other subclasses of this base would
      // fail.
      init.init((NamespacesTypeNode)this);
    }
  }

  /**
   * Get the current default initializer for the NamespacesTypeNode.
   *
   * @return the default initializer
   */
  public static GeneratedNodeInitializer<NamespacesTypeNode> getNamespacesTypeNodeInitializer() {
    // Null when none has been set; afterCreate then skips initialization.
    return NamespacesTypeNodeBase.namespacesTypeNodeInitializer;
  }

  /**
   * Set the initializer to use for NamespacesTypeNode. All instances created
   * afterwards use it. The calling convention is as follows:
   *
   * <pre>
   * NamespacesTypeNodeBase.setNamespacesTypeNodeInitializer((t) -&gt; {
   *   // set values
   * });
   * </pre>
   *
   * @param initializer
   *          the new default initializer
   */
  public static void setNamespacesTypeNodeInitializer(
      final GeneratedNodeInitializer<NamespacesTypeNode> initializer) {
    // A static field shared by every node manager; null turns initialization off.
    NamespacesTypeNodeBase.namespacesTypeNodeInitializer = initializer;
  }

  @Override
  public Variant[] callMethod(ServiceContext serviceContext,
      NodeId objectId, Variant[] arguments, StatusCode[] inputArgumentResults,
      DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    // This type declares no methods of its own, so calls go straight to the superclass.
    return super.callMethod(serviceContext, objectId, arguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
