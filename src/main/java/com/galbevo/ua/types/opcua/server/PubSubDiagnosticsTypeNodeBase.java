package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;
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
import com.galbevo.ua.stack.core.DiagnosticsLevel;
import com.galbevo.ua.types.opcua.PubSubDiagnosticsType;

/**
 * This is an abstract base class of PubSubDiagnosticsTypeNode.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19677")
public abstract class PubSubDiagnosticsTypeNodeBase extends BaseObjectTypeNode implements PubSubDiagnosticsType {
  /**
   * Static, so one initializer is shared by every instance of this type. It is only read in
   * afterCreate, so setting it later does not affect nodes that already exist.
   */
  private static GeneratedNodeInitializer<PubSubDiagnosticsTypeNode> pubSubDiagnosticsTypeNodeInitializer;

  /**
   * Static and shared by all instances. When non-null, it replaces onReset for every node, for
   * client calls and for reset() alike.
   */
  private static PubSubDiagnosticsTypeResetMethod resetMethodImplementation;

  /**
   * Construct a node with the mandatory attributes.
   *
   * @param context the NodeManager for the node.
   * @param nodeId the NodeId of the Node.
   * @param browseName the QualifiedName of the Node.
   * @param displayName the LocalizedText to use as the displayname of the
   *          node.
   */
  protected PubSubDiagnosticsTypeNodeBase(NodeManagerUaNode context, NodeId nodeId, QualifiedName browseName,
      LocalizedText displayName) {
    super(context, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    // Children get their afterCreate before the type initializer runs, so the initializer sees
    // them already set up.
    callAfterCreateIfExists(getDiagnosticsLevelNode());
    callAfterCreateIfExists(getTotalErrorNode());
    callAfterCreateIfExists(getTotalInformationNode());
    callAfterCreateIfExists(getSubErrorNode());
    callAfterCreateIfExists(getCountersNode());
    callAfterCreateIfExists(getLiveValuesNode());
    // The initializer is read now, not at construction. The cast below throws ClassCastException
    // if this object is not a PubSubDiagnosticsTypeNode.
    final GeneratedNodeInitializer<PubSubDiagnosticsTypeNode> initializer = getPubSubDiagnosticsTypeNodeInitializer();
    if (initializer != null) {
      initializer.init((PubSubDiagnosticsTypeNode) this);
    }
  }

  /**
   * Get the node initializer in use.
   *
   * @return the node initializer for this node type.
   */
  public static GeneratedNodeInitializer<PubSubDiagnosticsTypeNode> getPubSubDiagnosticsTypeNodeInitializer() {
    return pubSubDiagnosticsTypeNodeInitializer;
  }

  /**
   * Set the node initializer.
   *
   * @param initializer the initializer to set
   */
  public static void setPubSubDiagnosticsTypeNodeInitializer(
      GeneratedNodeInitializer<PubSubDiagnosticsTypeNode> initializer) {
    pubSubDiagnosticsTypeNodeInitializer = initializer;
  }

  /**
   * Get the DiagnosticsLevelNode node.
   *
   * @return DiagnosticsLevelNode
   */
  @Override
  @Mandatory
  public BaseDataVariableTypeNode getDiagnosticsLevelNode() {
    return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "DiagnosticsLevel"));
  }

  /**
   * Get the DiagnosticsLevel value.
   *
   * @return DiagnosticsLevel
   */
  @Override
  @Mandatory
  public DiagnosticsLevel getDiagnosticsLevel() {
    final UaVariable n = getDiagnosticsLevelNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node DiagnosticsLevel does not exist");
    }
    // A missing mandatory node throws here, where optional getters return null instead.
    return n.getValue().getValue().asEnum(DiagnosticsLevel.class);
  }

  /**
   * Set the DiagnosticsLevel value.
   *
   * @param value the DiagnosticsLevel to set
   */
  @Override
  @Mandatory
  public void setDiagnosticsLevel(DiagnosticsLevel value) {
    final UaVariable n = getDiagnosticsLevelNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting DiagnosticsLevel failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    // StatusException from setValue is rethrown unchecked with the cause kept, so callers of the
    // setter handle no checked exception.
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting DiagnosticsLevel failed unexpectedly", e);
    }
  }

  /**
   * Get the TotalErrorNode node.
   *
   * @return TotalErrorNode
   */
  @Override
  @Mandatory
  public PubSubDiagnosticsCounterTypeNode getTotalErrorNode() {
    return (PubSubDiagnosticsCounterTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "TotalError"));
  }

  /**
   * Get the TotalError value.
   *
   * @return TotalError
   */
  @Override
  @Mandatory
  public UnsignedInteger getTotalError() {
    final UaVariable n = getTotalErrorNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node TotalError does not exist");
    }
    // This is a plain cast, so a node holding another Java type throws ClassCastException.
    return (UnsignedInteger) n.getValue().getValue().getValue();
  }

  /**
   * Set the TotalError value.
   *
   * @param value the TotalError to set
   */
  @Override
  @Mandatory
  public void setTotalError(UnsignedInteger value) {
    final UaVariable n = getTotalErrorNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting TotalError failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting TotalError failed unexpectedly", e);
    }
  }

  /**
   * Setter that converts long to UnsignedInteger when setting TotalError value.
   *
   * @param value the TotalError to set
   */
  public void setTotalError(long value) {
    // The value must fit the UInt32 range of 0 to 4294967295. For example, 5L stores
    // UnsignedInteger 5.
    setTotalError(UnsignedInteger.valueOf(value));
  }

  /**
   * Get the TotalInformationNode node.
   *
   * @return TotalInformationNode
   */
  @Override
  @Mandatory
  public PubSubDiagnosticsCounterTypeNode getTotalInformationNode() {
    return (PubSubDiagnosticsCounterTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "TotalInformation"));
  }

  /**
   * Get the TotalInformation value.
   *
   * @return TotalInformation
   */
  @Override
  @Mandatory
  public UnsignedInteger getTotalInformation() {
    final UaVariable n = getTotalInformationNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node TotalInformation does not exist");
    }
    return (UnsignedInteger) n.getValue().getValue().getValue();
  }

  /**
   * Set the TotalInformation value.
   *
   * @param value the TotalInformation to set
   */
  @Override
  @Mandatory
  public void setTotalInformation(UnsignedInteger value) {
    final UaVariable n = getTotalInformationNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting TotalInformation failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting TotalInformation failed unexpectedly", e);
    }
  }

  /**
   * Setter that converts long to UnsignedInteger when setting TotalInformation
   * value.
   *
   * @param value the TotalInformation to set
   */
  public void setTotalInformation(long value) {
    // The value must fit the UInt32 range of 0 to 4294967295, as in setTotalError(long).
    setTotalInformation(UnsignedInteger.valueOf(value));
  }

  /**
   * Get the SubErrorNode node.
   *
   * @return SubErrorNode
   */
  @Override
  @Mandatory
  public BaseDataVariableTypeNode getSubErrorNode() {
    return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "SubError"));
  }

  /**
   * Get the SubError value.
   *
   * @return SubError
   */
  @Override
  @Mandatory
  public Boolean isSubError() {
    final UaVariable n = getSubErrorNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node SubError does not exist");
    }
    // Boolean rather than boolean, so an empty value can reach the caller as null instead of
    // failing on unboxing.
    return (Boolean) n.getValue().getValue().getValue();
  }

  /**
   * Set the SubError value.
   *
   * @param value the SubError to set
   */
  @Override
  @Mandatory
  public void setSubError(Boolean value) {
    final UaVariable n = getSubErrorNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting SubError failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting SubError failed unexpectedly", e);
    }
  }

  /**
   * Get the CountersNode node.
   *
   * @return CountersNode
   */
  @Override
  @Mandatory
  public BaseObjectTypeNode getCountersNode() {
    return (BaseObjectTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "Counters"));
  }

  /**
   * Get the LiveValuesNode node.
   *
   * @return LiveValuesNode
   */
  @Override
  @Mandatory
  public BaseObjectTypeNode getLiveValuesNode() {
    return (BaseObjectTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "LiveValues"));
  }

  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId objectId, Variant[] inputArguments,
      StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    // Reset is matched by its browse name under this object and takes no input arguments. It
    // returns null because there are no outputs. Other method ids go to super.
    if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "Reset"), objectId)) {
      invokeReset(serviceContext);
      return null;
    }
    return super.callMethod(serviceContext, objectId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }

  /**
   * Get the ResetNode node.
   *
   * @return ResetNode
   */
  @Override
  @Mandatory
  public UaMethod getResetNode() {
    return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "Reset"));
  }

  /**
   * Called to perform the Reset method when no reset method implementation
   * has been set.
   *
   * @param serviceContext the context for the service call.
   * @throws StatusException if the method fails and the StatusCode of the
   *           exception should be reported to the client.
   */
  protected abstract void onReset(ServiceContext serviceContext) throws StatusException;

  @Override
  public void reset() throws StatusException {
    // Internal callers use the internal operation context but go through the same dispatch as
    // client calls. A static implementation, if set, wins here too.
    invokeReset(ServiceContext.INTERNAL_OPERATION_CONTEXT);
  }

  // Uses the static reset implementation if one is set, otherwise onReset.
  private void invokeReset(ServiceContext serviceContext) throws StatusException {
    // The static field is read once into a local that shadows it, so the null check and the call
    // see the same value even if it is replaced concurrently.
    final PubSubDiagnosticsTypeResetMethod resetMethodImplementation = getResetMethodImplementation();
    if (resetMethodImplementation != null) {
      // The cast throws ClassCastException if this object is not a PubSubDiagnosticsTypeNode.
      resetMethodImplementation.reset(serviceContext, (PubSubDiagnosticsTypeNode) this);
    } else {
      onReset(serviceContext);
    }
  }

  /**
   * Get the optional reset method implementation for the
   * PubSubDiagnosticsType. If set, it is used instead of onReset.
   *
   * @return the reset method implementation or null if not specified.
   */
  public static PubSubDiagnosticsTypeResetMethod getResetMethodImplementation() {
    return resetMethodImplementation;
  }

  /**
   * Set the optional reset method implementation for all the instances of
   * PubSubDiagnosticsType. If set, it is used instead of onReset.
   *
   * @param implementation the reset method implementation to set
   */
  public static void setResetMethodImplementation(PubSubDiagnosticsTypeResetMethod implementation) {
    PubSubDiagnosticsTypeNodeBase.resetMethodImplementation = implementation;
  }
}
