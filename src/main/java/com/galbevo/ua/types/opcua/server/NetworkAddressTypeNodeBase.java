/*
 * Exposes the mandatory NetworkInterface component of a network-address object node as a String
 * getter and setter. It also runs a shared, replaceable initializer on each new instance. The
 * component is looked up by browse name in a fixed namespace URI on every access, so reads and
 * writes always reach the current child. afterCreate processes that component before the static
 * initializer runs, and a missing component makes both the getter and the setter throw a
 * RuntimeException.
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
import com.galbevo.ua.types.opcua.NetworkAddressType;

/**
 * Base class for the NetworkAddressType node.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21145")
public abstract class NetworkAddressTypeNodeBase extends
    BaseObjectTypeNode implements
    NetworkAddressType {
  /**
   * Initializer applied to new instances in afterCreate.
   */
  private static GeneratedNodeInitializer<NetworkAddressTypeNode> networkAddressTypeNodeInitializer;

  protected NetworkAddressTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId id, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, id, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    // Runs before the initializer below, so an initializer that writes NetworkInterface finds the
    // component already processed. A null lookup result is passed on unchecked.
    callAfterCreateIfExists(this.getNetworkInterfaceNode());
    final GeneratedNodeInitializer<NetworkAddressTypeNode> init = getNetworkAddressTypeNodeInitializer();
    if (init != null) {
      // The cast succeeds only for NetworkAddressTypeNode instances; any other subclass of this
      // base would throw ClassCastException once an initializer is set.
      init.init((NetworkAddressTypeNode)this);
    }
  }

  /**
   * Get the current default initializer for the NetworkAddressTypeNode.
   *
   * @return the default initializer
   */
  public static GeneratedNodeInitializer<NetworkAddressTypeNode> getNetworkAddressTypeNodeInitializer() {
    return NetworkAddressTypeNodeBase.networkAddressTypeNodeInitializer;
  }

  /**
   * Set the initializer to use for NetworkAddressTypeNode. All instances
   * created afterwards use it. The calling convention is as follows:
   *
   * <pre>
   * NetworkAddressTypeNodeBase.setNetworkAddressTypeNodeInitializer((t) -&gt; {
   *   // set values
   * });
   * </pre>
   *
   * @param initializer
   *          the new default initializer
   */
  public static void setNetworkAddressTypeNodeInitializer(
      final GeneratedNodeInitializer<NetworkAddressTypeNode> initializer) {
    // Affects only instances created afterwards; passing null disables the step.
    NetworkAddressTypeNodeBase.networkAddressTypeNodeInitializer = initializer;
  }

  @Override
  @Mandatory
  public SelectionListTypeNode getNetworkInterfaceNode() {
    // Fetches a component rather than a property and casts it to SelectionListTypeNode. The
    // accessors below treat it as a UaVariable, so the value lives on the component itself.
    SelectionListTypeNode node = (SelectionListTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "NetworkInterface"));
    return node;
  }

  @Override
  @Mandatory
  public String getNetworkInterface() {
    com.galbevo.ua.nodes.UaVariable node = this.getNetworkInterfaceNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node NetworkInterface does not exist");
    }
    // Unwraps through three getValue calls; a stored object that is not a String makes the cast
    // throw ClassCastException.
    String value = (String) node.getValue().getValue().getValue();
    return value;
  }

  @Override
  @Mandatory
  public void setNetworkInterface(String value) {
    com.galbevo.ua.nodes.UaVariable node = this.getNetworkInterfaceNode();
    if (node == null) {
      throw new RuntimeException("Setting NetworkInterface failed: does not exist (Optional Nodes must be configured in NodeBuilder)");}
    try {
      // A StatusException from setValue is rethrown below as an unchecked RuntimeException that
      // keeps the original as its cause.
      node.setValue(value);
    }
    catch (StatusException e) {
      throw new RuntimeException("Setting NetworkInterface failed unexpectedly", e);
    }
  }

  @Override
  public Variant[] callMethod(ServiceContext serviceContext,
      NodeId objectId, Variant[] arguments, StatusCode[] inputArgumentResults,
      DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    // Pure delegation: no method call is handled at this level.
    return super.callMethod(serviceContext, objectId, arguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
