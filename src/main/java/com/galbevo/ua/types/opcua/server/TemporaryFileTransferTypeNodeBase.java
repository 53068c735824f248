/*
 * Serves a TemporaryFileTransferType object node: it exposes the mandatory ClientProcessingTimeout
 * property and runs GenerateFileForWrite, CloseAndCommit and GenerateFileForRead. callMethod
 * matches the method id by browse name and passes control to private invoke helpers, which the
 * public Java methods also call with the internal context. Each helper prefers a static
 * implementation slot and otherwise calls an abstract on-hook. All slots and the node initializer
 * are static, so one assignment applies to every instance of this type.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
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
import com.galbevo.ua.types.opcua.TemporaryFileTransferType;

/**
 * The type for transferring files.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15744")
public abstract class TemporaryFileTransferTypeNodeBase extends BaseObjectTypeNode implements TemporaryFileTransferType {

  /**
   * Class-wide slots: each is read at the moment of use, so assigning one affects every existing
   * and future node's next method call, while the initializer only affects nodes created after it
   * is set.
   */
  private static GeneratedNodeInitializer<TemporaryFileTransferTypeNode> nodeInitializer;
  private static TemporaryFileTransferTypeGenerateFileForWriteMethod generateFileForWriteMethod;
  private static TemporaryFileTransferTypeCloseAndCommitMethod closeAndCommitMethod;
  private static TemporaryFileTransferTypeGenerateFileForReadMethod generateFileForReadMethod;

  protected TemporaryFileTransferTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
                                              QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    // Runs after the superclass setup, so the initializer can rely on inherited components already
    // being present; the cast requires the instance to be a TemporaryFileTransferTypeNode.
    final GeneratedNodeInitializer<TemporaryFileTransferTypeNode> nodeInitializer = getTemporaryFileTransferTypeNodeInitializer();
    if (nodeInitializer != null) {
      nodeInitializer.init((TemporaryFileTransferTypeNode) this);
    }
  }

  /**
   * Get the static node initializer assigned for TemporaryFileTransferTypeNode instances, if any. The node initializer is called at the end
   * of {@link #afterCreate()} for all instances of TemporaryFileTransferTypeNode.
   * @return the static node initializer object
   */
  public static GeneratedNodeInitializer<TemporaryFileTransferTypeNode> getTemporaryFileTransferTypeNodeInitializer() {
    return TemporaryFileTransferTypeNodeBase.nodeInitializer;
  }

  /**
   * Assign a static node initializer for TemporaryFileTransferTypeNode instances. The node initializer will be called at the end of
   * {@link #afterCreate()} for all instances of TemporaryFileTransferTypeNode.
   * @param nodeInitializer the static node initializer object to assign.
   */
  public static void setTemporaryFileTransferTypeNodeInitializer(
      final GeneratedNodeInitializer<TemporaryFileTransferTypeNode> nodeInitializer) {
    TemporaryFileTransferTypeNodeBase.nodeInitializer = nodeInitializer;
  }

  @Override
  @Mandatory
  public UaProperty getClientProcessingTimeoutNode() {
    // Looks up the property by the type's namespace URI and the browse name
    // ClientProcessingTimeout; null means the property is absent, which the accessors below turn
    // into a RuntimeException.
    return (UaProperty) getProperty(getQualifiedName("http://seltevex.org/UA/", "ClientProcessingTimeout"));
  }

  @Override
  @Mandatory
  public Double getClientProcessingTimeout() {
    final UaVariable node = getClientProcessingTimeoutNode();
    if (node == null) {
        throw new RuntimeException("Mandatory node ClientProcessingTimeout does not exist");
    }
    // Unwraps the stored value to the raw object and casts it to Double, so a value of another
    // type stored in the node throws ClassCastException.
    return (Double) node.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setClientProcessingTimeout(final Double value) {
    final UaVariable node = getClientProcessingTimeoutNode();
    if (node == null) {
      throw new RuntimeException("Setting ClientProcessingTimeout failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    // A StatusException from the node is wrapped in a RuntimeException, so this setter throws only
    // unchecked exceptions.
    try {
      node.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting ClientProcessingTimeout failed unexpectedly", e);
    }
  }

  @Override
  public Variant[] callMethod(final ServiceContext serviceContext, final NodeId methodId, final Variant[] args,
                              final StatusCode[] inputArgumentResults, final DiagnosticInfo[] inputArgumentDiagnosticInfos)
      throws StatusException {
    // Checks the three methods in a fixed order; ids that match none go to the superclass, so
    // methods defined higher in the hierarchy still resolve.
    if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "GenerateFileForWrite"), methodId)) {
      // The data argument goes on as a plain Object with no cast, and the outputs object expands
      // into however many output Variants it defines; an empty args array throws
      // ArrayIndexOutOfBoundsException.
      return invokeGenerateFileForWrite(serviceContext, args[0].getValue()).asVariantArray();
    }
    if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "CloseAndCommit"), methodId)) {
      // args[0] must hold an UnsignedInteger file handle or this throws ClassCastException; the
      // resulting NodeId becomes the single output Variant.
      final NodeId _result = invokeCloseAndCommit(serviceContext, (UnsignedInteger) args[0].getValue());
      return new Variant[] { new Variant(_result) };
    }
    if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "GenerateFileForRead"), methodId)) {
      // Handled like GenerateFileForWrite: an uncast data argument in, a multi-value outputs
      // object out as a Variant array.
      return invokeGenerateFileForRead(serviceContext, args[0].getValue()).asVariantArray();
    }
    return super.callMethod(serviceContext, methodId, args, inputArgumentResults, inputArgumentDiagnosticInfos);
  }

  @Override
  @Mandatory
  public UaMethod getGenerateFileForWriteNode() {
    return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "GenerateFileForWrite"));
  }

  protected abstract GenerateFileForWriteMethodOutputs onGenerateFileForWrite(final ServiceContext serviceContext, final java.lang.Object data) throws StatusException;

  @Override
  public GenerateFileForWriteMethodOutputs generateFileForWrite(final java.lang.Object data) throws StatusException {
    // Java-side calls use the internal operation context but otherwise reach the same
    // implementation that client calls do.
    return invokeGenerateFileForWrite(ServiceContext.INTERNAL_OPERATION_CONTEXT, data);
  }

  private GenerateFileForWriteMethodOutputs invokeGenerateFileForWrite(final ServiceContext serviceContext,
                                                                       final java.lang.Object data) throws StatusException {
    // For example, with setGenerateFileForWriteMethodImplementation(impl) assigned, both client
    // and Java-side calls run impl with this node as object and onGenerateFileForWrite is skipped;
    // assigning null makes the hook run again.
    final TemporaryFileTransferTypeGenerateFileForWriteMethod _method = getGenerateFileForWriteMethodImplementation();
    if (_method != null) {
      return _method.generateFileForWrite(serviceContext, (TemporaryFileTransferTypeNode) this, data);
    }
    return onGenerateFileForWrite(serviceContext, data);
  }

  /**
   * Get the assigned method implementation to GenerateFileForWrite method. This method can return null.
   * @return the assigned implementation, or null.
   */
  public static TemporaryFileTransferTypeGenerateFileForWriteMethod getGenerateFileForWriteMethodImplementation() {
    return TemporaryFileTransferTypeNodeBase.generateFileForWriteMethod;
  }

  /**
   * Assign an implementation for GenerateFileForWrite method.
   * @param implementation the implementation to assign. Set to null to remove the implementation.
   */
  public static void setGenerateFileForWriteMethodImplementation(
      final TemporaryFileTransferTypeGenerateFileForWriteMethod implementation) {
    TemporaryFileTransferTypeNodeBase.generateFileForWriteMethod = implementation;
  }

  @Override
  @Mandatory
  public UaMethod getCloseAndCommitNode() {
    return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "CloseAndCommit"));
  }

  /**
   * Subclass hook used only while the static CloseAndCommit slot is null.
   */
  protected abstract NodeId onCloseAndCommit(final ServiceContext serviceContext, final UnsignedInteger fileHandle) throws StatusException;

  @Override
  public NodeId closeAndCommit(final UnsignedInteger fileHandle) throws StatusException {
    return invokeCloseAndCommit(ServiceContext.INTERNAL_OPERATION_CONTEXT, fileHandle);
  }

  private NodeId invokeCloseAndCommit(final ServiceContext serviceContext, final UnsignedInteger fileHandle)
      throws StatusException {
    // Same precedence as the other methods: a non-null static implementation always wins over
    // onCloseAndCommit.
    final TemporaryFileTransferTypeCloseAndCommitMethod _method = getCloseAndCommitMethodImplementation();
    if (_method != null) {
      return _method.closeAndCommit(serviceContext, (TemporaryFileTransferTypeNode) this, fileHandle);
    }
    return onCloseAndCommit(serviceContext, fileHandle);
  }

  /**
   * Get the assigned method implementation to CloseAndCommit method. This method can return null.
   * @return the assigned implementation, or null.
   */
  public static TemporaryFileTransferTypeCloseAndCommitMethod getCloseAndCommitMethodImplementation() {
    return TemporaryFileTransferTypeNodeBase.closeAndCommitMethod;
  }

  /**
   * Assign an implementation for CloseAndCommit method.
   * @param implementation the implementation to assign. Set to null to remove the implementation.
   */
  public static void setCloseAndCommitMethodImplementation(
      final TemporaryFileTransferTypeCloseAndCommitMethod implementation) {
    TemporaryFileTransferTypeNodeBase.closeAndCommitMethod = implementation;
  }

  @Override
  @Mandatory
  public UaMethod getGenerateFileForReadNode() {
    return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "GenerateFileForRead"));
  }

  protected abstract GenerateFileForReadMethodOutputs onGenerateFileForRead(final ServiceContext serviceContext, final java.lang.Object data) throws StatusException;

  @Override
  public GenerateFileForReadMethodOutputs generateFileForRead(final java.lang.Object data) throws StatusException {
    return invokeGenerateFileForRead(ServiceContext.INTERNAL_OPERATION_CONTEXT, data);
  }

  private GenerateFileForReadMethodOutputs invokeGenerateFileForRead(final ServiceContext serviceContext,
                                                                     final java.lang.Object data) throws StatusException {
    // The static slot is read on each call, so changing the implementation takes effect for the
    // next call without recreating nodes.
    final TemporaryFileTransferTypeGenerateFileForReadMethod _method = getGenerateFileForReadMethodImplementation();
    if (_method != null) {
      return _method.generateFileForRead(serviceContext, (TemporaryFileTransferTypeNode) this, data);
    }
    return onGenerateFileForRead(serviceContext, data);
  }

  /**
   * Get the assigned method implementation to GenerateFileForRead method. This method can return null.
   * @return the assigned implementation, or null.
   */
  public static TemporaryFileTransferTypeGenerateFileForReadMethod getGenerateFileForReadMethodImplementation() {
    return TemporaryFileTransferTypeNodeBase.generateFileForReadMethod;
  }

  /**
   * Assign an implementation for GenerateFileForRead method.
   * @param implementation the implementation to assign. Set to null to remove the implementation.
   */
  public static void setGenerateFileForReadMethodImplementation(
      final TemporaryFileTransferTypeGenerateFileForReadMethod implementation) {
    TemporaryFileTransferTypeNodeBase.generateFileForReadMethod = implementation;
  }
}
