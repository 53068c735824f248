/*
 * Base for the vendor server info object type node. It holds one static initializer shared by the
 * whole class and runs it from afterCreate, after the superclass setup. To customise new nodes,
 * register an initializer through the static setter before those nodes are created. Method calls
 * pass to BaseObjectTypeNode unchanged.
 */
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
import com.galbevo.ua.types.opcua.VendorServerInfoType;

/**
 * <i>Generated class represents ObjectType &apos;0:VendorServerInfoType&apos;</i>
 * <p>
 * Used to specify server vendor provide information.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2033")
public abstract class VendorServerInfoTypeNodeBase extends BaseObjectTypeNode implements VendorServerInfoType {

  /**
   * Null until set. There is one value for the whole class, so setting it changes the hook for
   * every node created afterwards, not for a single node.
   */
  private static GeneratedNodeInitializer<VendorServerInfoTypeNode> vendorServerInfoTypeNodeInitializer;

  protected VendorServerInfoTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    // Read through the getter at each creation, so a node gets whichever initializer is set when
    // its afterCreate runs.
    GeneratedNodeInitializer<VendorServerInfoTypeNode> initializer = this.getVendorServerInfoTypeNodeInitializer();
    // With no initializer set, creation ends after the superclass setup alone.
    if (initializer != null) {
      initializer.init((VendorServerInfoTypeNode) this);
    }
  }

  public static GeneratedNodeInitializer<VendorServerInfoTypeNode> getVendorServerInfoTypeNodeInitializer(
      ) {
    return VendorServerInfoTypeNodeBase.vendorServerInfoTypeNodeInitializer;
  }

  public static void setVendorServerInfoTypeNodeInitializer(
      GeneratedNodeInitializer<VendorServerInfoTypeNode> initializer) {
    VendorServerInfoTypeNodeBase.vendorServerInfoTypeNodeInitializer = initializer;
  }

  /**
   * Adds no dispatch of its own; every call, whatever the method id, is handled by the superclass.
   */
  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] arguments,
      StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos)
      throws StatusException {
    return super.callMethod(serviceContext, methodId, arguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
