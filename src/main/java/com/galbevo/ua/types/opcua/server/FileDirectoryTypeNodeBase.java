/*
 * Dispatches the four FileDirectoryType methods (Delete, CreateFile, CreateDirectory and
 * MoveOrCopy) for folder nodes, whether a client calls them through callMethod or Java code calls
 * them directly. Both paths meet in one private invoke helper per method. Each helper uses a
 * handler stored in a static field when one is set, and otherwise falls back to an abstract onX
 * hook that a subclass must implement. The static handlers and the node initializer are shared by
 * every instance of the class, so setting one changes behaviour for all directory nodes at once,
 * including those already created.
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
import com.galbevo.ua.types.opcua.FileDirectoryType;

/**
 * Base class for type FileDirectoryType (i=13353).
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=13353")
public abstract class FileDirectoryTypeNodeBase extends FolderTypeNode implements FileDirectoryType {
  /**
   * Optional callback run at the end of afterCreate for each new instance; while it is null, no
   * extra initialization happens.
   */
  private static GeneratedNodeInitializer<FileDirectoryTypeNode> fileDirectoryTypeNodeInitializer;

  /**
   * Static handler slots, one per method: when one is non-null, it replaces the matching abstract
   * onX hook for every instance of the class.
   */
  private static FileDirectoryTypeDeleteMethod deleteMethodImplementation;

  private static FileDirectoryTypeCreateFileMethod createFileMethodImplementation;

  private static FileDirectoryTypeCreateDirectoryMethod createDirectoryMethodImplementation;

  private static FileDirectoryTypeMoveOrCopyMethod moveOrCopyMethodImplementation;

  protected FileDirectoryTypeNodeBase(final NodeManagerUaNode nodeManager, final NodeId nodeId,
      final QualifiedName browseName, final LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // The inherited setup runs first, so the initializer sees a node whose parent-level creation
    // is complete. The cast below requires the concrete object to be a FileDirectoryTypeNode.
    super.afterCreate();
    final GeneratedNodeInitializer<FileDirectoryTypeNode> nodeInitializer = getFileDirectoryTypeNodeInitializer();
    if (nodeInitializer != null) {
      nodeInitializer.init((FileDirectoryTypeNode) this);
    }
  }

  public static GeneratedNodeInitializer<FileDirectoryTypeNode> getFileDirectoryTypeNodeInitializer() {
    return fileDirectoryTypeNodeInitializer;
  }

  public static void setFileDirectoryTypeNodeInitializer(
      final GeneratedNodeInitializer<FileDirectoryTypeNode> nodeInitializer) {
    // The field is read only in afterCreate, so a new initializer affects only nodes whose
    // afterCreate runs after this call.
    FileDirectoryTypeNodeBase.fileDirectoryTypeNodeInitializer = nodeInitializer;
  }

  @Override
  public Variant[] callMethod(final ServiceContext serviceContext, final NodeId methodId,
      final Variant[] inputArguments, final StatusCode[] inputArgumentResults,
      final DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    // The method id is compared against each known method's browse name in turn. Arguments are
    // read by position and cast to the declared input types, so a call must supply them in order:
    // for example, CreateFile expects a String name at index 0 and a Boolean open flag at index 1.
    if (isComponentMatch(this.getQualifiedName("http://seltevex.org/UA/", "Delete"), methodId)) {
      this.invokeDelete(serviceContext,
          (NodeId)(inputArguments[0].getValue())
      );
      // Delete has no output arguments, so null is returned rather than an array.
      return null;
    } else if (isComponentMatch(this.getQualifiedName("http://seltevex.org/UA/", "CreateFile"), methodId)) {
      // CreateFile has several outputs, so its output holder converts them into the Variant array
      // itself.
      return this.invokeCreateFile(serviceContext,
          (String)(inputArguments[0].getValue()),
          (Boolean)(inputArguments[1].getValue())
      ).asVariantArray();
    } else if (isComponentMatch(this.getQualifiedName("http://seltevex.org/UA/", "CreateDirectory"), methodId)) {
      // CreateDirectory yields a single NodeId, which is wrapped as a one-element result array.
      return new Variant[] {
          new Variant(this.invokeCreateDirectory(serviceContext,
              (String)(inputArguments[0].getValue())
          ))
      };
    } else if (isComponentMatch(this.getQualifiedName("http://seltevex.org/UA/", "MoveOrCopy"), methodId)) {
      // MoveOrCopy takes four positional inputs (object, target directory, copy flag, new name)
      // and returns one NodeId, which is also wrapped as a one-element array.
      return new Variant[] {
          new Variant(this.invokeMoveOrCopy(serviceContext,
              (NodeId)(inputArguments[0].getValue()),
              (NodeId)(inputArguments[1].getValue()),
              (Boolean)(inputArguments[2].getValue()),
              (String)(inputArguments[3].getValue())
          ))
      };
    } else {
      // Any method id not matched above goes to the folder base class, so inherited methods keep
      // working.
      return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
    }
  }

  @Override
  @Mandatory
  public UaMethod getDeleteNode() {
    // Finds the method node by browse name among this node's components; the cast assumes that
    // component is a method.
    return (UaMethod) this.getComponent(this.getQualifiedName("http://seltevex.org/UA/", "Delete"));
  }

  protected abstract void onDelete(final ServiceContext serviceContext, final NodeId objectToDelete) throws
      StatusException;

  @Override
  public void delete(final NodeId objectToDelete) throws StatusException {
    // Server-side callers go through the same handler-or-hook choice as remote calls, with the
    // internal operation context in place of a client's context.
    this.invokeDelete(ServiceContext.INTERNAL_OPERATION_CONTEXT, objectToDelete);
  }

  private void invokeDelete(final ServiceContext serviceContext, final NodeId objectToDelete) throws
      StatusException {
    // The static field is read once into a local, so the null check and the call use the same
    // handler even if another thread changes the field in between.
    final FileDirectoryTypeDeleteMethod methodImplementation = getDeleteMethodImplementation();
    if(methodImplementation != null) {
      // A registered handler receives this node as an argument, which lets one shared handler
      // serve every directory; onDelete is not called in that case.
      methodImplementation.delete(serviceContext, (FileDirectoryTypeNode)this, objectToDelete);
    } else {
      this.onDelete(serviceContext, objectToDelete);
    }
  }

  public static FileDirectoryTypeDeleteMethod getDeleteMethodImplementation() {
    return deleteMethodImplementation;
  }

  public static void setDeleteMethodImplementation(final FileDirectoryTypeDeleteMethod methodImplementation) {
    // Passing null restores the fallback to each subclass's onDelete.
    FileDirectoryTypeNodeBase.deleteMethodImplementation = methodImplementation;
  }

  @Override
  @Mandatory
  public UaMethod getCreateFileNode() {
    return (UaMethod) this.getComponent(getQualifiedName("http://seltevex.org/UA/", "CreateFile"));
  }

  protected abstract CreateFileMethodOutputs onCreateFile(final ServiceContext serviceContext,
      final String fileName, final Boolean requestFileOpen) throws StatusException;

  @Override
  public CreateFileMethodOutputs createFile(final String fileName, final Boolean requestFileOpen) throws
      StatusException {
    return this.invokeCreateFile(ServiceContext.INTERNAL_OPERATION_CONTEXT, fileName, requestFileOpen);
  }

  private CreateFileMethodOutputs invokeCreateFile(final ServiceContext serviceContext,
      final String fileName, final Boolean requestFileOpen) throws StatusException {
    final FileDirectoryTypeCreateFileMethod methodImplementation = getCreateFileMethodImplementation();
    if(methodImplementation != null) {
      // When a handler is set, its outputs are returned unchanged and onCreateFile is skipped.
      return methodImplementation.createFile(serviceContext, (FileDirectoryTypeNode)this, fileName, requestFileOpen);
    } else {
      return this.onCreateFile(serviceContext, fileName, requestFileOpen);
    }
  }

  public static FileDirectoryTypeCreateFileMethod getCreateFileMethodImplementation() {
    return createFileMethodImplementation;
  }

  public static void setCreateFileMethodImplementation(final FileDirectoryTypeCreateFileMethod methodImplementation) {
    // Passing null makes CreateFile fall back to onCreateFile again.
    FileDirectoryTypeNodeBase.createFileMethodImplementation = methodImplementation;
  }

  @Override
  @Mandatory
  public UaMethod getCreateDirectoryNode() {
    return (UaMethod) this.getComponent(getQualifiedName("http://seltevex.org/UA/", "CreateDirectory"));
  }

  protected abstract NodeId onCreateDirectory(final ServiceContext serviceContext,
      final String directoryName) throws StatusException;

  @Override
  public NodeId createDirectory(final String directoryName) throws StatusException {
    return this.invokeCreateDirectory(ServiceContext.INTERNAL_OPERATION_CONTEXT, directoryName);
  }

  private NodeId invokeCreateDirectory(final ServiceContext serviceContext,
      final String directoryName) throws StatusException {
    final FileDirectoryTypeCreateDirectoryMethod methodImplementation = getCreateDirectoryMethodImplementation();
    if(methodImplementation != null) {
      // When a handler is set, the NodeId it returns becomes the method's output and
      // onCreateDirectory is skipped.
      return methodImplementation.createDirectory(serviceContext, (FileDirectoryTypeNode)this, directoryName);
    } else {
      return this.onCreateDirectory(serviceContext, directoryName);
    }
  }

  public static FileDirectoryTypeCreateDirectoryMethod getCreateDirectoryMethodImplementation() {
    return createDirectoryMethodImplementation;
  }

  public static void setCreateDirectoryMethodImplementation(
      final FileDirectoryTypeCreateDirectoryMethod methodImplementation) {
    FileDirectoryTypeNodeBase.createDirectoryMethodImplementation = methodImplementation;
  }

  @Override
  @Mandatory
  public UaMethod getMoveOrCopyNode() {
    return (UaMethod) this.getComponent(getQualifiedName("http://seltevex.org/UA/", "MoveOrCopy"));
  }

  protected abstract NodeId onMoveOrCopy(final ServiceContext serviceContext, final NodeId objectToMove,
      final NodeId targetDirectory, final Boolean createCopy, final String newName) throws StatusException;

  @Override
  public NodeId moveOrCopy(final NodeId objectToMove, final NodeId targetDirectory, final Boolean createCopy,
      final String newName) throws StatusException {
    // Direct calls use the internal operation context and follow the same handler-or-hook rule as
    // client calls.
    return this.invokeMoveOrCopy(ServiceContext.INTERNAL_OPERATION_CONTEXT, objectToMove, targetDirectory, createCopy, newName);
  }

  private NodeId invokeMoveOrCopy(final ServiceContext serviceContext, final NodeId objectToMove,
      final NodeId targetDirectory, final Boolean createCopy, final String newName) throws StatusException {
    final FileDirectoryTypeMoveOrCopyMethod methodImplementation = getMoveOrCopyMethodImplementation();
    if(methodImplementation != null) {
      // When a handler is set, onMoveOrCopy is not called; the createCopy flag and the new name
      // are passed through untouched.
      return methodImplementation.moveOrCopy(serviceContext, (FileDirectoryTypeNode)this, objectToMove, targetDirectory, createCopy, newName);
    } else {
      return this.onMoveOrCopy(serviceContext, objectToMove, targetDirectory, createCopy, newName);
    }
  }

  public static FileDirectoryTypeMoveOrCopyMethod getMoveOrCopyMethodImplementation() {
    return moveOrCopyMethodImplementation;
  }

  public static void setMoveOrCopyMethodImplementation(
      final FileDirectoryTypeMoveOrCopyMethod methodImplementation) {
    // Passing null makes MoveOrCopy fall back to onMoveOrCopy again.
    FileDirectoryTypeNodeBase.moveOrCopyMethodImplementation = methodImplementation;
  }
}
