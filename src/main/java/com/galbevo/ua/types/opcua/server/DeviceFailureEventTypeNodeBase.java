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
import com.galbevo.ua.types.opcua.DeviceFailureEventType;

/**
 * Defines events for a device failure.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2131")
public abstract class DeviceFailureEventTypeNodeBase extends SystemEventTypeNode implements DeviceFailureEventType {
  /**
   * Optional initializer of {@link DeviceFailureEventTypeNode} node instances. The initializer is called after such node is created by the generated code, allowing manual customization of each of them.
   */
  private static GeneratedNodeInitializer<DeviceFailureEventTypeNode> deviceFailureEventTypeNodeInitializer = null;

  /**
   * Create a new DeviceFailureEventTypeNode instance.
   */
  protected DeviceFailureEventTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    // Parent constructor sets the whole node identity.
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Completes node initialization that is not otherwise done by the OPC UA
   * protocol defined node creation service.
   */
  @Override
  public void afterCreate() {
    // System event setup finishes before the optional initializer runs.
    super.afterCreate();
    final GeneratedNodeInitializer<DeviceFailureEventTypeNode> initializer = getDeviceFailureEventTypeNodeInitializer();
    if (initializer != null) {
      // The cast assumes DeviceFailureEventTypeNode is the concrete class.
      initializer.init((DeviceFailureEventTypeNode)this);
    }
  }

  /**
   * Get the optional initializer of {@link DeviceFailureEventTypeNode} node
   * instances.
   * @return initializer if set, otherwise <code>null</code>
   */
  public static GeneratedNodeInitializer<DeviceFailureEventTypeNode> getDeviceFailureEventTypeNodeInitializer() {
    return deviceFailureEventTypeNodeInitializer;
  }

  /**
   * Register the optional initializer of {@link DeviceFailureEventTypeNode} node instances. The initializer is called after such node is created by the generated code, allowing manual customization of each of them.
   */
  public static void setDeviceFailureEventTypeNodeInitializer(GeneratedNodeInitializer<DeviceFailureEventTypeNode> deviceFailureEventTypeNodeInitializer) {
    // Static and shared by all instances; the last value set applies to later nodes.
    DeviceFailureEventTypeNodeBase.deviceFailureEventTypeNodeInitializer = deviceFailureEventTypeNodeInitializer;
  }

  /**
   * No event-specific methods, so handling is left to the parent.
   */
  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId,
      Variant[] arguments, StatusCode[] argumentErrors,
      DiagnosticInfo[] argumentDiagnosticInfos) throws StatusException {
    return super.callMethod(serviceContext, methodId, arguments, argumentErrors, argumentDiagnosticInfos);
  }
}
