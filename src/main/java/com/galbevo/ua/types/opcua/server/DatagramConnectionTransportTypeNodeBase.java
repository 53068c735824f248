package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.DatagramConnectionTransportType;

/**
 * A connection transport for publish or subscribe datagram connections.
 * <p>BrowseName in ns=0: DatagramConnectionTransportType
 * <p>NodeId: i=15064
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15064")
public abstract class DatagramConnectionTransportTypeNodeBase extends ConnectionTransportTypeNode implements DatagramConnectionTransportType {
  /**
   * Optional initializer of {@link DatagramConnectionTransportTypeNode} node instances. The initializer is called after such node is created by the generated code, allowing manual customization of each of them.
   */
  private static GeneratedNodeInitializer<DatagramConnectionTransportTypeNode> datagramConnectionTransportTypeNodeInitializer = null;

  /**
   * Create a new DatagramConnectionTransportTypeNode instance.
   */
  protected DatagramConnectionTransportTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    // All identity is set up by the parent constructor.
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Completes node initialization that is not otherwise done by the OPC UA
   * protocol defined node creation service.
   */
  @Override
  public void afterCreate() {
    // The parent chain completes first, then the DiscoveryAddress child, then the user
    // initializer, so the initializer sees initialized children.
    super.afterCreate();
    // Calls afterCreate on the child only if it was found, so a missing child does not throw here.
    callAfterCreateIfExists(getDiscoveryAddressNode());
    final GeneratedNodeInitializer<DatagramConnectionTransportTypeNode> initializer = getDatagramConnectionTransportTypeNodeInitializer();
    if (initializer != null) {
      // Valid only when the runtime class is DatagramConnectionTransportTypeNode.
      initializer.init((DatagramConnectionTransportTypeNode)this);
    }
  }

  /**
   * Get the optional initializer of {@link DatagramConnectionTransportTypeNode}
   * node instances.
   * @return initializer if set, otherwise <code>null</code>
   */
  public static GeneratedNodeInitializer<DatagramConnectionTransportTypeNode> getDatagramConnectionTransportTypeNodeInitializer() {
    return datagramConnectionTransportTypeNodeInitializer;
  }

  /**
   * Register the optional initializer of {@link DatagramConnectionTransportTypeNode} node instances. The initializer is called after such node is created by the generated code, allowing manual customization of each of them.
   */
  public static void setDatagramConnectionTransportTypeNodeInitializer(GeneratedNodeInitializer<DatagramConnectionTransportTypeNode> datagramConnectionTransportTypeNodeInitializer) {
    // Shared static hook; the last value set applies to all nodes created later.
    DatagramConnectionTransportTypeNodeBase.datagramConnectionTransportTypeNodeInitializer = datagramConnectionTransportTypeNodeInitializer;
  }

  /**
   * The network address used for discovery.
   * <p>Required: The Node corresponding to this reference is never <code>null</code>.
   */
  @Override
  @Mandatory
  public NetworkAddressTypeNode getDiscoveryAddressNode() {
    // Marked mandatory, but the lookup result is cast directly, so a component of a different
    // class would throw ClassCastException.
    return (NetworkAddressTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "DiscoveryAddress"));
  }

  /**
   * Plain pass-through because this type adds no callable methods.
   */
  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId,
      Variant[] arguments, StatusCode[] argumentErrors,
      DiagnosticInfo[] argumentDiagnosticInfos) throws StatusException {
    return super.callMethod(serviceContext, methodId, arguments, argumentErrors, argumentDiagnosticInfos);
  }
}
