/*
 * Routes the Reset method of file-transfer state machine nodes, whether called by clients through
 * callMethod or directly through reset(), into one private helper. That helper prefers a handler
 * held in a static field shared by every instance, and otherwise calls the abstract onReset hook
 * that a subclass supplies. After the inherited creation steps, afterCreate also runs an optional
 * static initializer on each new node. Method ids other than Reset are handed to the finite state
 * machine base class.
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
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.FileTransferStateMachineType;

/**
 * Base class for type FileTransferStateMachineType (i=15803).
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15803")
public abstract class FileTransferStateMachineTypeNodeBase extends FiniteStateMachineTypeNode implements FileTransferStateMachineType {
  /**
   * Shared by all instances and read only in afterCreate; while it is null, creation does nothing
   * beyond the inherited steps.
   */
  private static GeneratedNodeInitializer<FileTransferStateMachineTypeNode> fileTransferStateMachineTypeNodeInitializer;

  private static FileTransferStateMachineTypeResetMethod resetMethodImplementation;

  protected FileTransferStateMachineTypeNodeBase(final NodeManagerUaNode nodeManager, final NodeId nodeId,
      final QualifiedName browseName, final LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // Parent setup runs first so the initializer works on a fully built state machine. The cast
    // requires the concrete object to be a FileTransferStateMachineTypeNode.
    super.afterCreate();
    final GeneratedNodeInitializer<FileTransferStateMachineTypeNode> nodeInitializer = getFileTransferStateMachineTypeNodeInitializer();
    if (nodeInitializer != null) {
      nodeInitializer.init((FileTransferStateMachineTypeNode) this);
    }
  }

  public static GeneratedNodeInitializer<FileTransferStateMachineTypeNode> getFileTransferStateMachineTypeNodeInitializer() {
    return fileTransferStateMachineTypeNodeInitializer;
  }

  public static void setFileTransferStateMachineTypeNodeInitializer(
      final GeneratedNodeInitializer<FileTransferStateMachineTypeNode> nodeInitializer) {
    FileTransferStateMachineTypeNodeBase.fileTransferStateMachineTypeNodeInitializer = nodeInitializer;
  }

  @Override
  public Variant[] callMethod(final ServiceContext serviceContext, final NodeId methodId,
      final Variant[] inputArguments, final StatusCode[] inputArgumentResults,
      final DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    // Reset takes no input arguments, so inputArguments is never read, and it has no outputs,
    // hence the null result.
    if (isComponentMatch(this.getQualifiedName("http://seltevex.org/UA/", "Reset"), methodId)) {
      this.invokeReset(serviceContext);
      return null;
    } else {
      // Unmatched method ids go to the state machine base class, so inherited methods keep
      // working.
      return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
    }
  }

  @Override
  @Mandatory
  public UaMethod getResetNode() {
    return (UaMethod) this.getComponent(this.getQualifiedName("http://seltevex.org/UA/", "Reset"));
  }

  protected abstract void onReset(final ServiceContext serviceContext) throws StatusException;

  @Override
  public void reset() throws StatusException {
    // Server-side callers use the internal operation context and get the same handler-or-hook
    // choice as remote calls.
    this.invokeReset(ServiceContext.INTERNAL_OPERATION_CONTEXT);
  }

  private void invokeReset(final ServiceContext serviceContext) throws StatusException {
    // The static field is read once into a local, so the null check and the call see the same
    // handler.
    final FileTransferStateMachineTypeResetMethod methodImplementation = getResetMethodImplementation();
    if(methodImplementation != null) {
      methodImplementation.reset(serviceContext, (FileTransferStateMachineTypeNode)this);
    } else {
      this.onReset(serviceContext);
    }
  }

  public static FileTransferStateMachineTypeResetMethod getResetMethodImplementation() {
    return resetMethodImplementation;
  }

  public static void setResetMethodImplementation(final FileTransferStateMachineTypeResetMethod methodImplementation) {
    // Passing null makes every instance fall back to its own onReset.
    FileTransferStateMachineTypeNodeBase.resetMethodImplementation = methodImplementation;
  }
}
