/*
 * Abstract base for status change event nodes that carry a SystemState property holding a
 * ServerState value. It extends the system event node, so afterCreate runs that node's setup and
 * initializer before its own static initializer. The getter and setter both find the property node
 * by name. Each throws an unchecked exception when the property is absent, and the setter also
 * throws one when writing fails. Method calls go to the parent unchanged.
 */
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
import com.galbevo.ua.stack.core.ServerState;
import com.galbevo.ua.types.opcua.SystemStatusChangeEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11446")
public abstract class SystemStatusChangeEventTypeNodeBase extends SystemEventTypeNode implements SystemStatusChangeEventType {
  /**
   * Shared by all instances; null skips the extra setup.
   */
  private static GeneratedNodeInitializer<SystemStatusChangeEventTypeNode> systemStatusChangeEventTypeNodeInitializer;

  protected SystemStatusChangeEventTypeNodeBase(final NodeManagerUaNode nodeManager,
      final NodeId nodeId, final QualifiedName browseName,
      final LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    final GeneratedNodeInitializer<SystemStatusChangeEventTypeNode> initializer =
        getSystemStatusChangeEventTypeNodeInitializer();
    if (initializer != null) {
      // Runs after the system event initializer, so its changes come last.
      initializer.init((SystemStatusChangeEventTypeNode) this);
    }
  }

  public static GeneratedNodeInitializer<SystemStatusChangeEventTypeNode> getSystemStatusChangeEventTypeNodeInitializer(
      ) {
    return systemStatusChangeEventTypeNodeInitializer;
  }

  public static void setSystemStatusChangeEventTypeNodeInitializer(
      final GeneratedNodeInitializer<SystemStatusChangeEventTypeNode> initializer) {
    systemStatusChangeEventTypeNodeInitializer = initializer;
  }

  @Mandatory
  @Override
  public UaProperty getSystemStateNode() {
    // Looks up the child property by namespace URI and browse name. The callers below treat a null
    // result as a missing property.
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "SystemState"));
  }

  @Mandatory
  @Override
  public ServerState getSystemState() {
    final UaVariable node = getSystemStateNode();
    if (node == null) throw new RuntimeException("Mandatory node SystemState does not exist");
    // Unwraps the node's current data value to its variant and converts that to the ServerState
    // enum.
    return node.getValue().getValue().asEnum(ServerState.class);
  }

  @Mandatory
  @Override
  public void setSystemState(final ServerState value) {
    final UaVariable node = getSystemStateNode();
    if (node == null) throw new RuntimeException("Setting SystemState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    try {
      // Any StatusException from the write is rethrown as a RuntimeException with the original as
      // its cause, so callers need no checked handling.
      node.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting SystemState failed unexpectedly", e);
    }
  }

  @Override
  public Variant[] callMethod(final ServiceContext serviceContext,
      final NodeId methodId, final Variant[] arguments,
      final StatusCode[] inputArgumentResults,
      final DiagnosticInfo[] inputArgumentDiagnosticInfos)
          throws StatusException {
    // No extra methods here; calls reach the system event parent.
    return super.callMethod(serviceContext, methodId, arguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
