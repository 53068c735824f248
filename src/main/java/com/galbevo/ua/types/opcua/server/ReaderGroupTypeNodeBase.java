package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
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
import com.galbevo.ua.stack.core.DataSetReaderDataType;
import com.galbevo.ua.types.opcua.ReaderGroupType;

/**
 * <p>
 * Base class for type definition "ReaderGroupType" node instances.
 * </p>
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17999")
public abstract class ReaderGroupTypeNodeBase
    extends PubSubGroupTypeNode
    implements ReaderGroupType {

  /**
   * The initializer that is called for the instance nodes after they have
   * been created.
   */
  static private GeneratedNodeInitializer<ReaderGroupTypeNode> 
        readerGroupTypeNodeInitializer;
  
  /**
   * One implementation shared by every ReaderGroupType node. When it is non-null, it replaces
   * onAddDataSetReader for client calls and for local addDataSetReader calls alike.
   */
  static private ReaderGroupTypeAddDataSetReaderMethod addDataSetReaderMethod;
  
  /**
   * Shared the same way as the AddDataSetReader implementation. When it is non-null,
   * onRemoveDataSetReader is never reached.
   */
  static private ReaderGroupTypeRemoveDataSetReaderMethod 
      removeDataSetReaderMethod;
  
  /**
   * Base constructor for node instances.
   * @param parent the node manager for the node
   * @param nodeId the NodeId for the node
   * @param qname the BrowseName for the node
   * @param displayName the DisplayName for the node
   */
  protected ReaderGroupTypeNodeBase(NodeManagerUaNode parent, 
      NodeId nodeId, QualifiedName qname, LocalizedText displayName) {
    super(parent, nodeId, qname, displayName);
  }
  
  /**
   * Called after the node has been created and its components have also been
   * created.
   * 
   * If a custom node initializer has been registered for this type, then this
   * will load it and call it.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
    // The optional children (transport, message, diagnostics) are finished before the type
    // initializer below runs, so the initializer sees them ready. Each getter returns null when
    // that child was not created.
    callAfterCreateIfExists(getTransportSettingsNode());
    callAfterCreateIfExists(getMessageSettingsNode());
    callAfterCreateIfExists(getDiagnosticsNode());
    // The static initializer runs last, after the superclass and the child nodes. A null
    // initializer means no extra setup.
    final GeneratedNodeInitializer<ReaderGroupTypeNode> nodeInitializer = 
        getReaderGroupTypeNodeInitializer();
    if (nodeInitializer != null) {
      // This cast holds only when the runtime object is a ReaderGroupTypeNode. Any other subclass
      // of this base would fail here with ClassCastException.
      nodeInitializer.init((ReaderGroupTypeNode)this);
    }
  }

   /**
   * Get the node initializer that is called for ReaderGroupTypeNode nodes
   * after they have been created.
   */
  public static GeneratedNodeInitializer<ReaderGroupTypeNode> getReaderGroupTypeNodeInitializer() {
    return readerGroupTypeNodeInitializer;
  }
  
  /**
   * Set the node initializer that is called for ReaderGroupTypeNode nodes
   * after they have been created.
   */
  public static void setReaderGroupTypeNodeInitializer(
      GeneratedNodeInitializer<ReaderGroupTypeNode> initializer) {
    // This affects nodes whose afterCreate runs after the call. Nodes already created are not
    // initialized again. Passing null turns the hook off.
    readerGroupTypeNodeInitializer = initializer;
  }

  /**
   * The corresponding ReaderGroupTransportType.
   * 
   * @return the node, or null if it has not been created
   */
  @Override
   @Optional
  public ReaderGroupTransportTypeNode getTransportSettingsNode() {
    // The component is found by BrowseName in the OPC UA namespace. A component with that name but
    // of another class makes the cast throw ClassCastException.
    return (ReaderGroupTransportTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "TransportSettings"));
  }
  
  /**
   * The corresponding ReaderGroupMessageType.
   * 
   * @return the node, or null if it has not been created
   */
  @Override
   @Optional
  public ReaderGroupMessageTypeNode getMessageSettingsNode() {
    return (ReaderGroupMessageTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "MessageSettings"));
  }
  
  /**
   * The corresponding ReaderGroup diagnostics.
   * 
   * @return the node, or null if it has not been created
   */
  @Override
   @Optional
  public PubSubDiagnosticsReaderGroupTypeNode getDiagnosticsNode() {
    return (PubSubDiagnosticsReaderGroupTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "Diagnostics"));
  }
  
  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId,
      Variant[] inputs, StatusCode[] inputErrors, DiagnosticInfo[] diagnosticInfos)
      throws StatusException {
    // Dispatch works by matching methodId against the component with this BrowseName. Any id
    // matching neither method goes to the superclass.
    if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/","AddDataSetReader"), methodId)) {
      return new Variant[] {
        new Variant(invokeAddDataSetReader(serviceContext, ((DataSetReaderDataType) inputs[0].getValue()))) };
    }
    if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/","RemoveDataSetReader"), methodId)) {
      invokeRemoveDataSetReader(serviceContext, ((NodeId) inputs[0].getValue()));
      // RemoveDataSetReader has no output arguments, so null is returned instead of an array.
      return null;
    }
    // Calls to methods inherited from PubSubGroupType are resolved here.
    return super.callMethod(serviceContext, methodId, inputs, inputErrors, diagnosticInfos);
  }
  
  /**
   * The UaMethod object for AddDataSetReader.
   * 
   * @return the node, or null if it has not been created
   */
  @Override
   @Optional
  public UaMethod getAddDataSetReaderNode() {
    return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "AddDataSetReader"));
  }

  /**
   * Define the onAddDataSetReader method that will be called when a remote client calls 
   * the <i>AddDataSetReader</i> method on this object.
   * 
   * @param _context context for the method call; checking the user permissions is
   * the responsibility of the method implementation.
   * @param inputDataSetReaders the DataSetReader to add
   * @return the NodeId returned to the caller
   * @exception StatusException to report service level errors to the client, e.g. if the user is
   * not authorized to call the method
   * @see #getAddDataSetReaderNode()
   */
  
  protected abstract NodeId onAddDataSetReader(
      ServiceContext _context,
      DataSetReaderDataType inputDataSetReaders) 
      throws StatusException;

  /**
   * Invoke the <i>AddDataSetReader</i> method on this object. This will call
   * {@link #onAddDataSetReader onAddDataSetReader}, unless a method implementation has been
   * registered using {@link #setAddDataSetReaderMethodImplementation}.
   * 
   * @return the NodeId returned by the method
   * @exception StatusException
   * @see #getAddDataSetReaderNode()
   */
  @Override
  public NodeId addDataSetReader(final DataSetReaderDataType inputDataSetReaders)
      throws StatusException {
    // Local calls carry INTERNAL_OPERATION_CONTEXT, so a permission check in the implementation
    // sees an internal operation, not a client session.
    return invokeAddDataSetReader(ServiceContext.INTERNAL_OPERATION_CONTEXT,
        inputDataSetReaders);
  }

  private NodeId invokeAddDataSetReader(
      ServiceContext _context,
      DataSetReaderDataType inputDataSetReaders) 
      throws StatusException {
    ReaderGroupTypeAddDataSetReaderMethod method = 
      getAddDataSetReaderMethodImplementation();
    // A registered static implementation takes precedence, and onAddDataSetReader is then skipped.
    // Exactly one of the two runs.
    if (method != null) {
      return method.addDataSetReader(_context, (ReaderGroupTypeNode)this, 
          inputDataSetReaders);
    }
    return onAddDataSetReader(_context, inputDataSetReaders);
  }
    
  /**
   * Get the ReaderGroupTypeAddDataSetReaderMethod instance that
   * is called when the <i>AddDataSetReader</i> method is called on a ReaderGroupTypeNode object.
   *
   * @return the implementation
   */
  public static ReaderGroupTypeAddDataSetReaderMethod getAddDataSetReaderMethodImplementation() {
    return addDataSetReaderMethod;
  }
    
  /**
   * Override the default AddDataSetReader method implementation for all ReaderGroupType objects.
   * 
   * @param implementation the new implementation, or null
   * @see ReaderGroupTypeAddDataSetReaderMethod
   */
  public static void setAddDataSetReaderMethodImplementation(
      ReaderGroupTypeAddDataSetReaderMethod implementation) {
    // Passing null restores the subclass's onAddDataSetReader for all instances.
    addDataSetReaderMethod = implementation;
  }
  /**
   * The UaMethod object for RemoveDataSetReader.
   * 
   * @return the node, or null if it has not been created
   */
  @Override
   @Optional
  public UaMethod getRemoveDataSetReaderNode() {
    return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "RemoveDataSetReader"));
  }

  /**
   * Define the onRemoveDataSetReader method that will be called when a remote client calls 
   * the <i>RemoveDataSetReader</i> method on this object.
   * 
   * @param _context context for the method call; checking the user permissions is
   * the responsibility of the method implementation.
   * @param inputDataSetReaders the NodeId of the DataSetReader to remove
   * @exception StatusException to report service level errors to the client, e.g. if the user is
   * not authorized to call the method
   * @see #getRemoveDataSetReaderNode()
   */
  
  protected abstract void onRemoveDataSetReader(
      ServiceContext _context,
      NodeId inputDataSetReaders) 
      throws StatusException;

  /**
   * Invoke the <i>RemoveDataSetReader</i> method on this object. This will call
   * {@link #onRemoveDataSetReader onRemoveDataSetReader}, unless a method implementation has been
   * registered using {@link #setRemoveDataSetReaderMethodImplementation}.
   * 
   * @exception StatusException
   * @see #getRemoveDataSetReaderNode()
   */
  
  @Override
  public void removeDataSetReader(final NodeId inputDataSetReaders)
      throws StatusException {
    // Local calls carry INTERNAL_OPERATION_CONTEXT rather than a client session.
    invokeRemoveDataSetReader(ServiceContext.INTERNAL_OPERATION_CONTEXT,
        inputDataSetReaders);
  }

  private void invokeRemoveDataSetReader(
      ServiceContext _context,
      NodeId inputDataSetReaders) 
      throws StatusException {
    ReaderGroupTypeRemoveDataSetReaderMethod method = 
      getRemoveDataSetReaderMethodImplementation();
    if (method != null) {
      // A registered implementation takes precedence over onRemoveDataSetReader.
      method.removeDataSetReader(_context, (ReaderGroupTypeNode)this, 
          inputDataSetReaders);
      // Without this return, onRemoveDataSetReader would also run and the removal would happen
      // twice.
      return;
    }
    onRemoveDataSetReader(_context, inputDataSetReaders);
  }
    
  /**
   * Get the ReaderGroupTypeRemoveDataSetReaderMethod instance that
   * is called when the <i>RemoveDataSetReader</i> method is called on a ReaderGroupTypeNode object.
   *
   * @return the implementation
   */
  public static ReaderGroupTypeRemoveDataSetReaderMethod getRemoveDataSetReaderMethodImplementation() {
    return removeDataSetReaderMethod;
  }
    
  /**
   * Override the default RemoveDataSetReader method implementation for all ReaderGroupType objects.
   * 
   * @param implementation the new implementation, or null
   * @see ReaderGroupTypeRemoveDataSetReaderMethod
   */
  public static void setRemoveDataSetReaderMethodImplementation(
      ReaderGroupTypeRemoveDataSetReaderMethod implementation) {
    // Passing null restores the subclass's onRemoveDataSetReader for all instances.
    removeDataSetReaderMethod = implementation;
  }
}
