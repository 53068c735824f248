package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.RedundantServerDataType;
import com.galbevo.ua.stack.core.RedundantServerMode;
import com.galbevo.ua.types.opcua.NonTransparentBackupRedundancyType;

/**
 * As with the other generated bases, the initializer and the Failover callback are static and
 * apply to every instance.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=32411")
public abstract class NonTransparentBackupRedundancyTypeNodeBase
    extends NonTransparentRedundancyTypeNode
    implements NonTransparentBackupRedundancyType {
  private static GeneratedNodeInitializer<NonTransparentBackupRedundancyTypeNode> nonTransparentBackupRedundancyTypeNodeInitializer;
  /**
   * When non-null, it is used instead of onFailover on every call.
   */
  private static NonTransparentBackupRedundancyTypeFailoverMethod failoverMethod;

  /**
   * @param parameters
   */
  protected NonTransparentBackupRedundancyTypeNodeBase(
      UaNode.Parameters parameters) {
    super(parameters);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    // Runs after the NonTransparentRedundancyTypeNode setup. The cast throws ClassCastException
    // for any other subclass of this base.
    final GeneratedNodeInitializer<NonTransparentBackupRedundancyTypeNode> i =
        getNonTransparentBackupRedundancyTypeNodeInitializer();
    if (i != null) {
      i.init((NonTransparentBackupRedundancyTypeNode) this);
    }
  }

  public static GeneratedNodeInitializer<NonTransparentBackupRedundancyTypeNode> getNonTransparentBackupRedundancyTypeNodeInitializer() {
    return nonTransparentBackupRedundancyTypeNodeInitializer;
  }

  public static void setNonTransparentBackupRedundancyTypeNodeInitializer(
      GeneratedNodeInitializer<NonTransparentBackupRedundancyTypeNode> nonTransparentBackupRedundancyTypeNodeInitializer) {
    NonTransparentBackupRedundancyTypeNodeBase.nonTransparentBackupRedundancyTypeNodeInitializer =
        nonTransparentBackupRedundancyTypeNodeInitializer;
  }

  /**
   * Default implementation of Variable RedundantServerArray.
   *
   * @return the UaProperty node
   */
  @Override
  @Mandatory
  public UaProperty getRedundantServerArrayNode() {
    return getProperty(getQualifiedName(
        "http://seltevex.org/UA/", "RedundantServerArray"));
  }

  /**
   * Default getter for Variable RedundantServerArray.
   *
   * @return the value
   */
  @Override
  @Mandatory
  public RedundantServerDataType[] getRedundantServerArray() {
    final UaVariable node = getRedundantServerArrayNode();
    // The node is mandatory, so a missing node is an error here rather than a null result.
    if (node == null) {
      throw new RuntimeException("Mandatory node RedundantServerArray does not exist");
    }
    // The cast throws ClassCastException if the stored value is not a RedundantServerDataType
    // array.
    return (RedundantServerDataType[])(RedundantServerDataType[]) node.getValue().getValue().getValue();
  }

  /**
   * Default setter for Variable RedundantServerArray.
   *
   * @param value
   *          the new value
   * @throws RuntimeException
   *           if the operation fails
   */
  @Override
  @Mandatory
  public void setRedundantServerArray(final RedundantServerDataType[] value) {
    final UaVariable node = getRedundantServerArrayNode();
    // The setter also throws RuntimeException when the node is missing, the same as the getter.
    if (node == null) {
      // Could not find the Node
      throw new RuntimeException(
          "Setting RedundantServerArray failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    } else {
      try {
        node.setValue(value);
      } catch (final StatusException e) {
        throw new RuntimeException(
            "Setting RedundantServerArray failed unexpectedly", e);
      }
    }
  }

  /**
   * Default implementation of Variable Mode.
   *
   * @return the UaProperty node
   */
  @Override
  @Mandatory
  public UaProperty getModeNode() {
    return getProperty(getQualifiedName(
        "http://seltevex.org/UA/", "Mode"));
  }

  /**
   * Default getter for Variable Mode.
   *
   * @return the value
   */
  @Override
  @Mandatory
  public RedundantServerMode getMode() {
    final UaVariable node = getModeNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node Mode does not exist");
    }
    // asEnum turns the stored value into a RedundantServerMode constant instead of using a plain
    // cast.
    return (RedundantServerMode) node.getValue().getValue().asEnum(RedundantServerMode.class);
  }

  /**
   * Default setter for Variable Mode.
   *
   * @param value
   *          the new value
   * @throws RuntimeException
   *           if the operation fails
   */
  @Override
  @Mandatory
  public void setMode(final RedundantServerMode value) {
    final UaVariable node = getModeNode();
    if (node == null) {
      // Could not find the Node
      throw new RuntimeException(
          "Setting Mode failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    } else {
      try {
        node.setValue(value);
      } catch (final StatusException e) {
        throw new RuntimeException("Setting Mode failed unexpectedly", e);
      }
    }
  }

  @Override
  public Variant[] callMethod(final ServiceContext _context,
      final NodeId _methodId, final Variant[] arguments,
      final StatusCode[] inputArgumentResults,
      final DiagnosticInfo[] inputArgumentDiagnosticInfos)
      throws StatusException {
    // Failover takes no input arguments, so the arguments array is not read.
    if (isComponentMatch(
        getQualifiedName("http://seltevex.org/UA/", "Failover"),
        _methodId)) {
      invokeFailover(_context);
      // A null result means the method produces no output values.
      return null;
    }
    // Any method other than Failover is passed to the inherited redundancy dispatch.
    return super.callMethod(_context, _methodId, arguments,
        inputArgumentResults, inputArgumentDiagnosticInfos);
  }

  /**
   * Default implementation of Method Failover.
   *
   * @return the Failover method node
   */
  @Override
  @Mandatory
  public UaMethod getFailoverNode() {
    return (UaMethod) getComponent(
        getQualifiedName("http://seltevex.org/UA/", "Failover"));
  }

  /**
   * Override this to handle the method call normally.
   *
   * @param _context
   *          the service handler
   * @throws StatusException
   * @see #callMethod(ServiceContext, NodeId, Variant[], StatusCode[],
   *      DiagnosticInfo[])
   */
  protected abstract void onFailover(final ServiceContext _context)
      throws StatusException;

  /**
   * Calls Method Failover with the internal operation context.
   *
   * @throws StatusException
   */
  @Override
  public void failover() throws StatusException {
    // A server-side call with the internal context still goes through a registered callback first.
    invokeFailover(ServiceContext.INTERNAL_OPERATION_CONTEXT);
  }

  /**
   * Invoke the custom callback (if available), or onFailover(...)
   * override-method provided by subclasses
   *
   * @see #onFailover(ServiceContext)
   */
  private void invokeFailover(final ServiceContext _context)
      throws StatusException {
    final NonTransparentBackupRedundancyTypeFailoverMethod m =
        getFailoverMethodImplementation();
    // The static field is read on each call, so registration changes take effect at once for all
    // instances.
    if (m != null) {
      m.failover(_context, (NonTransparentBackupRedundancyTypeNode) this);
    } else {
      onFailover(_context);
    }
  }

  public static NonTransparentBackupRedundancyTypeFailoverMethod getFailoverMethodImplementation() {
    return failoverMethod;
  }

  /**
   * Users may provide a method implementation, which overrides the callback
   * method (@see
   * {@link #onFailover(ServiceContext)}
   * ) for any instance of this Class.
   *
   * @param failover
   */
  public static void setFailoverMethodImplementation(
      NonTransparentBackupRedundancyTypeFailoverMethod failover) {
    // Passing null restores onFailover for all instances.
    NonTransparentBackupRedundancyTypeNodeBase.failoverMethod = failover;
  }
}
