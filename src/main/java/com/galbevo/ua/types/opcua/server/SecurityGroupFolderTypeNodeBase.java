/*
 * Represents a folder of security groups that offers two methods, AddSecurityGroup and
 * RemoveSecurityGroup. A client call arrives through callMethod and an in-process call arrives
 * through addSecurityGroup or removeSecurityGroup. Both reach a private dispatch method, which
 * first uses a handler registered through a static setter and otherwise falls back to the
 * subclass's abstract onAddSecurityGroup or onRemoveSecurityGroup hook. The initializer and both
 * handlers are static fields, so each registration applies to every instance in the JVM and
 * replaces the previous one. afterCreate runs the initializer once for each created node.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;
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
import com.galbevo.ua.types.opcua.SecurityGroupFolderType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15452")
public abstract class SecurityGroupFolderTypeNodeBase extends FolderTypeNode implements SecurityGroupFolderType {

  protected SecurityGroupFolderTypeNodeBase(final NodeManagerUaNode nodeManager,
      final NodeId nodeId, final QualifiedName browseName,
      final LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    // The base afterCreate runs first so inherited setup is finished before the initializer sees
    // the node. With no initializer registered nothing more happens. The cast requires the runtime
    // object to be a SecurityGroupFolderTypeNode.
    final GeneratedNodeInitializer<SecurityGroupFolderTypeNode> initializer = getSecurityGroupFolderTypeNodeInitializer();
    if (initializer != null) {
      initializer.init((SecurityGroupFolderTypeNode) this);
    }
  }

  /**
   * Shared by all instances; null, the default, means no extra initialization.
   */
  private static GeneratedNodeInitializer<SecurityGroupFolderTypeNode> securityGroupFolderTypeNodeInitializer;

  public static GeneratedNodeInitializer<SecurityGroupFolderTypeNode> getSecurityGroupFolderTypeNodeInitializer() {
    return securityGroupFolderTypeNodeInitializer;
  }

  public static void setSecurityGroupFolderTypeNodeInitializer(
      		final GeneratedNodeInitializer<SecurityGroupFolderTypeNode> initializer) {
    securityGroupFolderTypeNodeInitializer = initializer;
  }

  @Override
  public Variant[] callMethod(final ServiceContext context,
      final NodeId methodId, final Variant[] arguments,
      final StatusCode[] inputArgumentResults,
      final DiagnosticInfo[] inputArgumentDiagnosticInfos)
      throws StatusException {
    // The method id is matched against the AddSecurityGroup component by browse name. The input
    // arguments are read by position: 0 is the group name, 1 the key lifetime as Double, 2 the
    // security policy URI, and 3 and 4 the maximum past and future key counts as UnsignedInteger.
    // Each cast throws ClassCastException if the Variant at that position holds another type.
    if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "AddSecurityGroup"), methodId)) {
          final AddSecurityGroupMethodOutputs results = dispatchAddSecurityGroup(context, (java.lang.String)arguments[0].getValue(), (java.lang.Double)arguments[1].getValue(), (java.lang.String)arguments[2].getValue(), (UnsignedInteger)arguments[3].getValue(), (UnsignedInteger)arguments[4].getValue());
          // The outputs object is turned into the Variant array that is returned to the client.
          return results.asVariantArray();
        }
    // RemoveSecurityGroup takes a single NodeId argument and has no outputs, hence the null
    // result.
    if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "RemoveSecurityGroup"), methodId)) {
          dispatchRemoveSecurityGroup(context, (NodeId)arguments[0].getValue());
          return null;
        }
    // Method ids that match neither component are passed on to the folder base class.
    return super.callMethod(context, methodId, arguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }

  @Override
  @Mandatory
  public UaMethod getAddSecurityGroupNode() {
    return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "AddSecurityGroup"));
  }

  /**
   * Called only when no static AddSecurityGroup handler is registered.
   */
  protected abstract AddSecurityGroupMethodOutputs onAddSecurityGroup(
      	final ServiceContext context, final String securityGroupName,
      	final Double keyLifetime, final String securityPolicyUri,
      	final UnsignedInteger maxPastKeyCount,
      	final UnsignedInteger maxFutureKeyCount) throws StatusException;

  @Override
  public AddSecurityGroupMethodOutputs addSecurityGroup(
      final String securityGroupName, final Double keyLifetime,
      final String securityPolicyUri, final UnsignedInteger maxPastKeyCount,
      final UnsignedInteger maxFutureKeyCount) throws StatusException {
    // In-process calls use the internal operation context but otherwise follow the same dispatch
    // as a client call, so a registered handler intercepts them too.
    return dispatchAddSecurityGroup(ServiceContext.INTERNAL_OPERATION_CONTEXT, securityGroupName,keyLifetime,securityPolicyUri,maxPastKeyCount,maxFutureKeyCount);
  }

  private AddSecurityGroupMethodOutputs dispatchAddSecurityGroup(
      final ServiceContext context, final String securityGroupName,
      final Double keyLifetime, final String securityPolicyUri,
      final UnsignedInteger maxPastKeyCount,
      final UnsignedInteger maxFutureKeyCount) throws StatusException {
    // A registered handler takes precedence, and the onAddSecurityGroup hook is then not called at
    // all.
    final SecurityGroupFolderTypeAddSecurityGroupMethod impl = getAddSecurityGroupMethodImplementation();
    if (impl != null) {
      return impl.addSecurityGroup(context, (SecurityGroupFolderTypeNode)this, securityGroupName,keyLifetime,securityPolicyUri,maxPastKeyCount,maxFutureKeyCount);
    }
    return onAddSecurityGroup(context, securityGroupName,keyLifetime,securityPolicyUri,maxPastKeyCount,maxFutureKeyCount);
  }

  /**
   * Shared by every instance; setting it back to null restores the subclass hook.
   */
  private static SecurityGroupFolderTypeAddSecurityGroupMethod addSecurityGroupMethodImplementation;

  public static SecurityGroupFolderTypeAddSecurityGroupMethod getAddSecurityGroupMethodImplementation() {
    return addSecurityGroupMethodImplementation;
  }

  public static void setAddSecurityGroupMethodImplementation(
      final SecurityGroupFolderTypeAddSecurityGroupMethod impl) {
    addSecurityGroupMethodImplementation = impl;
  }

  @Override
  @Mandatory
  public UaMethod getRemoveSecurityGroupNode() {
    return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "RemoveSecurityGroup"));
  }

  /**
   * Called only when no static RemoveSecurityGroup handler is registered.
   */
  protected abstract void onRemoveSecurityGroup(final ServiceContext context,
      	final NodeId securityGroupNodeId) throws StatusException;

  @Override
  public void removeSecurityGroup(final NodeId securityGroupNodeId) throws StatusException {
    dispatchRemoveSecurityGroup(ServiceContext.INTERNAL_OPERATION_CONTEXT, securityGroupNodeId);
  }

  private void dispatchRemoveSecurityGroup(final ServiceContext context,
      final NodeId securityGroupNodeId) throws StatusException {
    final SecurityGroupFolderTypeRemoveSecurityGroupMethod impl = getRemoveSecurityGroupMethodImplementation();
    // Same precedence as for AddSecurityGroup; the early return keeps the subclass hook from also
    // running.
    if (impl != null) {
      impl.removeSecurityGroup(context, (SecurityGroupFolderTypeNode)this, securityGroupNodeId);
      return;
    }
    onRemoveSecurityGroup(context, securityGroupNodeId);
  }

  /**
   * Shared by all instances, like the AddSecurityGroup handler.
   */
  private static SecurityGroupFolderTypeRemoveSecurityGroupMethod removeSecurityGroupMethodImplementation;

  public static SecurityGroupFolderTypeRemoveSecurityGroupMethod getRemoveSecurityGroupMethodImplementation() {
    return removeSecurityGroupMethodImplementation;
  }

  public static void setRemoveSecurityGroupMethodImplementation(
      final SecurityGroupFolderTypeRemoveSecurityGroupMethod impl) {
    removeSecurityGroupMethodImplementation = impl;
  }
}
