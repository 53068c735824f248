/*
 * Serves a TargetVariablesType object node: it reads and writes the mandatory TargetVariables
 * property and runs the RemoveTargetVariables and AddTargetVariables methods. Client calls arrive
 * through callMethod, which matches the method id by browse name, unpacks the arguments and passes
 * them to the same private invoke helpers that the public Java methods use. Each invoke helper
 * first checks a static implementation slot and falls back to an abstract on-hook that a subclass
 * supplies. The initializer and method slots are static, so every instance of this type in the
 * process shares them.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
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
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.ConfigurationVersionDataType;
import com.galbevo.ua.stack.core.FieldTargetDataType;
import com.galbevo.ua.types.opcua.TargetVariablesType;

/**
 * A specific DataSet that specifies the target variables to be written.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15111")
public abstract class TargetVariablesTypeNodeBase extends SubscribedDataSetTypeNode implements TargetVariablesType {

  /**
   * Static and class-wide, so assigning an initializer affects every TargetVariablesTypeNode
   * created afterwards, not one node; nodes created before the assignment are not revisited.
   */
  private static GeneratedNodeInitializer<TargetVariablesTypeNode> nodeInitializer;
  /**
   * Both method slots are static and take precedence over the instance hooks once set, so one
   * assignment reroutes the method for every node of this type at once.
   */
  private static TargetVariablesTypeRemoveTargetVariablesMethod removeTargetVariablesMethod;
  private static TargetVariablesTypeAddTargetVariablesMethod addTargetVariablesMethod;

  protected TargetVariablesTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
                                        QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    // The superclass afterCreate runs first, so the initializer sees a node whose inherited setup
    // is complete; the cast requires the concrete instance to be a TargetVariablesTypeNode, or it
    // throws ClassCastException.
    final GeneratedNodeInitializer<TargetVariablesTypeNode> nodeInitializer = getTargetVariablesTypeNodeInitializer();
    if (nodeInitializer != null) {
      nodeInitializer.init((TargetVariablesTypeNode) this);
    }
  }

  /**
   * Get the static node initializer assigned for TargetVariablesTypeNode instances, if any. The node initializer is called at the end of
   * {@link #afterCreate()} for all instances of TargetVariablesTypeNode.
   * @return the static node initializer object
   */
  public static GeneratedNodeInitializer<TargetVariablesTypeNode> getTargetVariablesTypeNodeInitializer() {
    return TargetVariablesTypeNodeBase.nodeInitializer;
  }

  /**
   * Assign a static node initializer for TargetVariablesTypeNode instances. The node initializer will be called at the end of
   * {@link #afterCreate()} for all instances of TargetVariablesTypeNode.
   * @param nodeInitializer the static node initializer object to assign.
   */
  public static void setTargetVariablesTypeNodeInitializer(
      final GeneratedNodeInitializer<TargetVariablesTypeNode> nodeInitializer) {
    TargetVariablesTypeNodeBase.nodeInitializer = nodeInitializer;
  }

  @Override
  @Mandatory
  public UaProperty getTargetVariablesNode() {
    // Looks the property up by a qualified name built from the type's namespace URI and the browse
    // name TargetVariables; the accessors below treat a null result as the property being absent.
    return (UaProperty) getProperty(getQualifiedName("http://seltevex.org/UA/", "TargetVariables"));
  }

  @Override
  @Mandatory
  public FieldTargetDataType[] getTargetVariables() {
    final UaVariable node = getTargetVariablesNode();
    if (node == null) {
        throw new RuntimeException("Mandatory node TargetVariables does not exist");
    }
    // Unwraps the stored value down to the raw Java object and casts it to the array type, so a
    // value of any other type stored in the node throws ClassCastException here.
    return (FieldTargetDataType[]) node.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setTargetVariables(final FieldTargetDataType[] value) {
    final UaVariable node = getTargetVariablesNode();
    if (node == null) {
      throw new RuntimeException("Setting TargetVariables failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    // A StatusException from the node is rethrown as an unchecked RuntimeException, keeping the
    // setter's signature free of checked exceptions; callers must catch RuntimeException to see
    // the failure.
    try {
      node.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting TargetVariables failed unexpectedly", e);
    }
  }

  /**
   * Checks the method id against the two methods of this type in a fixed order and hands any other
   * id to the superclass, so methods inherited from SubscribedDataSetTypeNode still resolve; the
   * first match wins.
   */
  @Override
  public Variant[] callMethod(final ServiceContext serviceContext, final NodeId methodId, final Variant[] args,
                              final StatusCode[] inputArgumentResults, final DiagnosticInfo[] inputArgumentDiagnosticInfos)
      throws StatusException {
    if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "RemoveTargetVariables"), methodId)) {
      // Arguments are taken by position without checks: args[0] must be a
      // ConfigurationVersionDataType and args[1] an array, otherwise this throws
      // ClassCastException or ArrayIndexOutOfBoundsException; the StatusCode array result becomes
      // the single output Variant.
      final StatusCode[] _result = invokeRemoveTargetVariables(serviceContext, (ConfigurationVersionDataType) args[0].getValue(), (UnsignedInteger[]) args[1].getValue());
      return new Variant[] { new Variant(_result) };
    }
    if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "AddTargetVariables"), methodId)) {
      final StatusCode[] _result = invokeAddTargetVariables(serviceContext, (ConfigurationVersionDataType) args[0].getValue(), (FieldTargetDataType[]) args[1].getValue());
      return new Variant[] { new Variant(_result) };
    }
    return super.callMethod(serviceContext, methodId, args, inputArgumentResults, inputArgumentDiagnosticInfos);
  }

  @Override
  @Optional
  public UaMethod getRemoveTargetVariablesNode() {
    return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "RemoveTargetVariables"));
  }

  /**
   * Subclass hook used only when no static RemoveTargetVariables implementation is assigned; it
   * receives the caller's service context, which is the internal context for Java-side calls.
   */
  protected abstract StatusCode[] onRemoveTargetVariables(final ServiceContext serviceContext, final ConfigurationVersionDataType configurationVersion, final UnsignedInteger[] targetVariablesToRemove) throws StatusException;

  @Override
  public StatusCode[] removeTargetVariables(final ConfigurationVersionDataType configurationVersion,
                                            final UnsignedInteger[] targetVariablesToRemove) throws StatusException {
    // Java-side calls use the internal operation context, so they reach the same implementation as
    // client calls but without a client session context.
    return invokeRemoveTargetVariables(ServiceContext.INTERNAL_OPERATION_CONTEXT, configurationVersion, targetVariablesToRemove);
  }

  /**
   * For example, after setRemoveTargetVariablesMethodImplementation(impl), both client calls and
   * removeTargetVariables() run impl with this node as object, and onRemoveTargetVariables is
   * skipped; assigning null sends calls back to the hook.
   */
  private StatusCode[] invokeRemoveTargetVariables(final ServiceContext serviceContext, final ConfigurationVersionDataType configurationVersion,
                                                   final UnsignedInteger[] targetVariablesToRemove) throws StatusException {
    final TargetVariablesTypeRemoveTargetVariablesMethod _method = getRemoveTargetVariablesMethodImplementation();
    if (_method != null) {
      return _method.removeTargetVariables(serviceContext, (TargetVariablesTypeNode) this, configurationVersion, targetVariablesToRemove);
    }
    return onRemoveTargetVariables(serviceContext, configurationVersion, targetVariablesToRemove);
  }

  /**
   * Get the assigned method implementation to RemoveTargetVariables method. This method can return null.
   * @return the assigned implementation, or null.
   */
  public static TargetVariablesTypeRemoveTargetVariablesMethod getRemoveTargetVariablesMethodImplementation() {
    return TargetVariablesTypeNodeBase.removeTargetVariablesMethod;
  }

  /**
   * Assign an implementation for RemoveTargetVariables method.
   * @param implementation the implementation to assign. Set to null to remove the implementation.
   */
  public static void setRemoveTargetVariablesMethodImplementation(
      final TargetVariablesTypeRemoveTargetVariablesMethod implementation) {
    TargetVariablesTypeNodeBase.removeTargetVariablesMethod = implementation;
  }

  @Override
  @Optional
  public UaMethod getAddTargetVariablesNode() {
    return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "AddTargetVariables"));
  }

  /**
   * Subclass hook for AddTargetVariables, reached only while the static slot is null.
   */
  protected abstract StatusCode[] onAddTargetVariables(final ServiceContext serviceContext, final ConfigurationVersionDataType configurationVersion, final FieldTargetDataType[] targetVariablesToAdd) throws StatusException;

  @Override
  public StatusCode[] addTargetVariables(final ConfigurationVersionDataType configurationVersion,
                                         final FieldTargetDataType[] targetVariablesToAdd) throws StatusException {
    return invokeAddTargetVariables(ServiceContext.INTERNAL_OPERATION_CONTEXT, configurationVersion, targetVariablesToAdd);
  }

  private StatusCode[] invokeAddTargetVariables(final ServiceContext serviceContext, final ConfigurationVersionDataType configurationVersion,
                                                final FieldTargetDataType[] targetVariablesToAdd) throws StatusException {
    // Same precedence as the remove path: the static slot is read on every call, so changing it
    // takes effect for the next call without recreating nodes.
    final TargetVariablesTypeAddTargetVariablesMethod _method = getAddTargetVariablesMethodImplementation();
    if (_method != null) {
      return _method.addTargetVariables(serviceContext, (TargetVariablesTypeNode) this, configurationVersion, targetVariablesToAdd);
    }
    return onAddTargetVariables(serviceContext, configurationVersion, targetVariablesToAdd);
  }

  /**
   * Get the assigned method implementation to AddTargetVariables method. This method can return null.
   * @return the assigned implementation, or null.
   */
  public static TargetVariablesTypeAddTargetVariablesMethod getAddTargetVariablesMethodImplementation() {
    return TargetVariablesTypeNodeBase.addTargetVariablesMethod;
  }

  /**
   * Assign an implementation for AddTargetVariables method.
   * @param implementation the implementation to assign. Set to null to remove the implementation.
   */
  public static void setAddTargetVariablesMethodImplementation(
      final TargetVariablesTypeAddTargetVariablesMethod implementation) {
    TargetVariablesTypeNodeBase.addTargetVariablesMethod = implementation;
  }
}
