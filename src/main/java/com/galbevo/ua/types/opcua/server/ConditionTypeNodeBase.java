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
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.ConditionType;

/**
 * ConditionType
 * <p>
 * Base condition type.
 * @see ConditionType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2782")
public abstract class ConditionTypeNodeBase extends BaseEventTypeNode implements ConditionType {
  /**
   * Static and shared by every ConditionTypeNode. It is read only during afterCreate, so set it
   * before the nodes are created.
   */
  private static GeneratedNodeInitializer<ConditionTypeNode> conditionTypeNodeInitializer;

  /**
   * One handler serves all conditions of this type. While it is null, each node's own onDisable
   * runs.
   */
  private static ConditionTypeDisableMethod disableMethodImplementation;

  /**
   * Shared across all instances. Null means onEnable runs.
   */
  private static ConditionTypeEnableMethod enableMethodImplementation;

  /**
   * Shared across all instances. Null means onAddComment runs.
   */
  private static ConditionTypeAddCommentMethod addCommentMethodImplementation;

  protected ConditionTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Component afterCreate hooks run before the initializer, so the initializer sees Comment,
   * LastSeverity, Quality and EnabledState already set up.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
    // Components:
    callAfterCreateIfExists(getCommentNode());
    callAfterCreateIfExists(getLastSeverityNode());
    callAfterCreateIfExists(getQualityNode());
    callAfterCreateIfExists(getEnabledStateNode());
    // Call the initializer, if any
    {
      final GeneratedNodeInitializer<ConditionTypeNode> initializer = getConditionTypeNodeInitializer();
      if (initializer != null) {
        // The cast requires every concrete subclass to extend ConditionTypeNode; otherwise
        // creation fails with ClassCastException.
        initializer.init((ConditionTypeNode) this);
      }
    }
  }

  public static GeneratedNodeInitializer<ConditionTypeNode> getConditionTypeNodeInitializer() {
    return conditionTypeNodeInitializer;
  }

  /**
   * Sets the Initializer for this node type. The initializer is called during
   * afterCreate, and can be used to automatically add properties and behavior
   * to all the nodes of this type, when they are created.
   * @param initializer The initializer, or null to disable initialization.
   * @see GeneratedNodeInitializer
   */
  public static void setConditionTypeNodeInitializer(GeneratedNodeInitializer<ConditionTypeNode> initializer) {
    // Only nodes created afterwards are affected; existing nodes are not re-initialized.
    conditionTypeNodeInitializer = initializer;
  }

  @Override
  @Optional
  public UaProperty getConditionSubClassNameNode() {
    // Optional property: returns null unless the node was built with it.
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "ConditionSubClassName"));
  }

  @Override
  @Optional
  public LocalizedText[] getConditionSubClassName() {
    final UaVariable n = getConditionSubClassNameNode();
    if (n == null) {
      // An absent optional property reads as null rather than throwing.
      return null;
    }
    // Unwraps the DataValue, then the Variant. A stored value of another type fails with
    // ClassCastException; the same holds for every getter below.
    return (LocalizedText[])n.getValue().getValue().getValue();
  }

  @Override
  @Optional
  public void setConditionSubClassName(LocalizedText[] value) {
    final UaVariable n = getConditionSubClassNameNode();
    if (n == null) {
      // Writing an absent optional property is a configuration error, so it fails unchecked
      // instead of returning a status.
      throw new RuntimeException(
        "Setting ConditionSubClassName failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      // This setter declares no checked exception, so a failed write is rethrown unchecked with
      // the StatusException as cause; the other setters do the same.
      throw new RuntimeException("Setting ConditionSubClassName failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public UaProperty getConditionClassIdNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "ConditionClassId"));
  }

  @Override
  @Mandatory
  public NodeId getConditionClassId() {
    final UaVariable n = getConditionClassIdNode();
    if (n == null) {
      // Mandatory properties throw when missing instead of returning null.
      throw new RuntimeException("Mandatory node ConditionClassId does not exist");
    }
    return (NodeId)n.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setConditionClassId(NodeId value) {
    final UaVariable n = getConditionClassIdNode();
    if (n == null) {
      throw new RuntimeException(
        "Setting ConditionClassId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting ConditionClassId failed unexpectedly", e);
    }
  }

  @Override
  @Optional
  public UaProperty getConditionSubClassIdNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "ConditionSubClassId"));
  }

  @Override
  @Optional
  public NodeId[] getConditionSubClassId() {
    final UaVariable n = getConditionSubClassIdNode();
    if (n == null) {
      return null;
    }
    return (NodeId[])n.getValue().getValue().getValue();
  }

  @Override
  @Optional
  public void setConditionSubClassId(NodeId[] value) {
    final UaVariable n = getConditionSubClassIdNode();
    if (n == null) {
      throw new RuntimeException(
        "Setting ConditionSubClassId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting ConditionSubClassId failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public UaProperty getConditionNameNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "ConditionName"));
  }

  @Override
  @Mandatory
  public String getConditionName() {
    final UaVariable n = getConditionNameNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node ConditionName does not exist");
    }
    return (String)n.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setConditionName(String value) {
    final UaVariable n = getConditionNameNode();
    if (n == null) {
      throw new RuntimeException(
        "Setting ConditionName failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting ConditionName failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public UaProperty getRetainNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "Retain"));
  }

  @Override
  @Mandatory
  public Boolean isRetain() {
    final UaVariable n = getRetainNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node Retain does not exist");
    }
    return (Boolean)n.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setRetain(Boolean value) {
    // ConditionTypeNode.setRetain(boolean) boxes its argument and arrives here.
    final UaVariable n = getRetainNode();
    if (n == null) {
      throw new RuntimeException(
        "Setting Retain failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting Retain failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public UaProperty getClientUserIdNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "ClientUserId"));
  }

  @Override
  @Mandatory
  public String getClientUserId() {
    final UaVariable n = getClientUserIdNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node ClientUserId does not exist");
    }
    return (String)n.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setClientUserId(String value) {
    final UaVariable n = getClientUserIdNode();
    if (n == null) {
      throw new RuntimeException(
        "Setting ClientUserId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting ClientUserId failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public UaProperty getBranchIdNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "BranchId"));
  }

  @Override
  @Mandatory
  public NodeId getBranchId() {
    final UaVariable n = getBranchIdNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node BranchId does not exist");
    }
    return (NodeId)n.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setBranchId(NodeId value) {
    final UaVariable n = getBranchIdNode();
    if (n == null) {
      throw new RuntimeException(
        "Setting BranchId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting BranchId failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public UaProperty getConditionClassNameNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "ConditionClassName"));
  }

  @Override
  @Mandatory
  public LocalizedText getConditionClassName() {
    final UaVariable n = getConditionClassNameNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node ConditionClassName does not exist");
    }
    return (LocalizedText)n.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setConditionClassName(LocalizedText value) {
    final UaVariable n = getConditionClassNameNode();
    if (n == null) {
      throw new RuntimeException(
        "Setting ConditionClassName failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting ConditionClassName failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public ConditionVariableTypeNode getCommentNode() {
    // The cast assumes the Comment component was created as a ConditionVariableTypeNode; the same
    // holds for LastSeverity and Quality.
    return (ConditionVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "Comment"));
  }

  @Override
  @Mandatory
  public LocalizedText getComment() {
    final UaVariable n = getCommentNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node Comment does not exist");
    }
    return (LocalizedText)n.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setComment(LocalizedText value) {
    final UaVariable n = getCommentNode();
    if (n == null) {
      throw new RuntimeException(
        "Setting Comment failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting Comment failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public ConditionVariableTypeNode getLastSeverityNode() {
    return (ConditionVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "LastSeverity"));
  }

  @Override
  @Mandatory
  public UnsignedShort getLastSeverity() {
    final UaVariable n = getLastSeverityNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node LastSeverity does not exist");
    }
    return (UnsignedShort)n.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setLastSeverity(UnsignedShort value) {
    final UaVariable n = getLastSeverityNode();
    if (n == null) {
      throw new RuntimeException(
        "Setting LastSeverity failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting LastSeverity failed unexpectedly", e);
    }
  }

  public void setLastSeverity(int value) {
    // The value must fit the unsigned 16-bit range 0..65535.
    setLastSeverity(UnsignedShort.valueOf(value));
  }

  @Override
  @Mandatory
  public ConditionVariableTypeNode getQualityNode() {
    return (ConditionVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "Quality"));
  }

  @Override
  @Mandatory
  public StatusCode getQuality() {
    final UaVariable n = getQualityNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node Quality does not exist");
    }
    return (StatusCode)n.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setQuality(StatusCode value) {
    final UaVariable n = getQualityNode();
    if (n == null) {
      throw new RuntimeException(
        "Setting Quality failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting Quality failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public TwoStateVariableTypeNode getEnabledStateNode() {
    // This getter returns the two-state node. getEnabledState returns its display text, while
    // ConditionTypeNode.isEnabled reads its id.
    return (TwoStateVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "EnabledState"));
  }

  @Override
  @Mandatory
  public LocalizedText getEnabledState() {
    final UaVariable n = getEnabledStateNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node EnabledState does not exist");
    }
    return (LocalizedText)n.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setEnabledState(LocalizedText value) {
    final UaVariable n = getEnabledStateNode();
    if (n == null) {
      throw new RuntimeException(
        "Setting EnabledState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting EnabledState failed unexpectedly", e);
    }
  }

  /**
   * Dispatches by matching methodId against this node's Disable, Enable and AddComment components;
   * any other method goes to the base type.
   */
  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments,
      StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    // First check if it is Disable method
    if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "Disable"), methodId)) {
      // Call the Disable method
      invokeDisable(serviceContext
      );
      // Disable, Enable and AddComment have no output arguments, so null is returned on success.
      return null;
    }
    // Then check if it is Enable method
    if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "Enable"), methodId)) {
      // Call the Enable method
      invokeEnable(serviceContext
      );
      return null;
    }
    // Then check if it is AddComment method
    if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "AddComment"), methodId)) {
      // Call the AddComment method
      invokeAddComment(serviceContext, (ByteString)inputArguments[0].getValue(), (LocalizedText)inputArguments[1].getValue()
      );
      return null;
    }
    return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults,
      inputArgumentDiagnosticInfos);
  }

  @Override
  @Mandatory
  public UaMethod getDisableNode() {
    return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "Disable"));
  }

  /**
   * Disable
   * <p>
   * &nbsp;
   * <p>
   * Invoked when the Disable method of the Condition is called and no
   * Disable method implementation is set.
   * <p>
   * The method ensures that the condition instance is in a disabled state.
   * @throws StatusException
   * @see #disable()
   */
  protected abstract void onDisable(ServiceContext serviceContext) throws StatusException;

  /**
   * Disable
   * <p>
   * &nbsp;
   * <p>
   * This method is used to call the Disable method, and is provided as a
   * convenience when code need to call this method on the server side. It has
   * the same behavior as if the Condition's DisableMethod is called
   * remotely (by a Client).
   * <p>
   * Invokes the Disable method of the Condition, which is used to change a
   * specific Condition instance to the disabled state.
   * @throws StatusException
   */
  @Override
  public void disable() throws StatusException {
    // Server-side calls also go through invokeDisable, so a static implementation, when set,
    // handles them exactly as it does client calls.
    invokeDisable(ServiceContext.INTERNAL_OPERATION_CONTEXT);
  }

  /**
   * Disable
   * <p>
   * &nbsp;
   * <p>
   * Invokes the Disable method.
   * @param serviceContext
   * @throws StatusException
   */
  private void invokeDisable(final ServiceContext serviceContext
      ) throws StatusException {
    // When set, the static handler fully replaces onDisable; onDisable is not called as well.
    final ConditionTypeDisableMethod m = getDisableMethodImplementation();
    if (m != null) {
      m.disable(serviceContext, (ConditionTypeNode) this
      );
    } else {
      onDisable(
        serviceContext
      );
    }
  }

  /**
   * Gets the Disable method implementation set for all nodes of this type.
   * <p>
   * If this property is set, the <code>onDisable()</code> method will not be called when
   * <code>ConditionType#disable()</code> is called or the <code>Disable</code>
   * method is called by clients.
   * <p>
   * Rather, the implementation of the method <code>disable(ServiceContext, ConditionTypeNode)</code>
   * of the set implementation will be called.
   * @return ConditionTypeDisableMethod that is set
   */
  public static ConditionTypeDisableMethod getDisableMethodImplementation() {
    return disableMethodImplementation;
  }

  /**
   * Sets implementation for the Disable-method.
   * <p>
   * If this property is set, the <code>onDisable()</code>
   * method will not be called when <code>ConditionType#disable()</code> is
   * called or the <code>Disable</code> method is called by clients.
   * <p>
   * Rather, the implementation of the method <code>disable(ServiceContext, ConditionTypeNode)</code>
   * of the set implementation will be called.
   * @param m ConditionTypeDisableMethod to be set
   */
  public static void setDisableMethodImplementation(ConditionTypeDisableMethod m){
    // Setting null restores onDisable for all nodes of this type.
    disableMethodImplementation = m;
  }

  @Override
  @Mandatory
  public UaMethod getEnableNode() {
    return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "Enable"));
  }

  /**
   * Enable
   * <p>
   * &nbsp;
   * <p>
   * Invoked when the Enable method of the Condition is called and no
   * Enable method implementation is set.
   * <p>
   * The method ensures that the condition instance is in an enabled state.
   * @throws StatusException
   * @see #enable()
   */
  protected abstract void onEnable(ServiceContext serviceContext) throws StatusException;

  /**
   * Enable
   * <p>
   * &nbsp;
   * <p>
   * This method is used to call the Enable method, and is provided as a
   * convenience when code need to call this method on the server side. It has
   * the same behavior as if the Condition's EnableMethod is called
   * remotely (by a Client).
   * <p>
   * Invokes the Enable method of the Condition, which is used to activate or
   * reactivate a specific Condition instance.
   * @throws StatusException
   */
  @Override
  public void enable() throws StatusException {
    // Takes the same route as a client call, including any static implementation.
    invokeEnable(ServiceContext.INTERNAL_OPERATION_CONTEXT);
  }

  /**
   * Enable
   * <p>
   * &nbsp;
   * <p>
   * Invokes the Enable method.
   * @param serviceContext
   * @throws StatusException
   */
  private void invokeEnable(final ServiceContext serviceContext
      ) throws StatusException {
    // When set, the static handler replaces onEnable entirely.
    final ConditionTypeEnableMethod m = getEnableMethodImplementation();
    if (m != null) {
      m.enable(serviceContext, (ConditionTypeNode) this
      );
    } else {
      onEnable(
        serviceContext
      );
    }
  }

  /**
   * Gets the Enable method implementation set for all nodes of this type.
   * <p>
   * If this property is set, the <code>onEnable()</code> method will not be called when
   * <code>ConditionType#enable()</code> is called or the <code>Enable</code>
   * method is called by clients.
   * <p>
   * Rather, the implementation of the method <code>enable(ServiceContext, ConditionTypeNode)</code>
   * of the set implementation will be called.
   * @return ConditionTypeEnableMethod that is set
   */
  public static ConditionTypeEnableMethod getEnableMethodImplementation() {
    return enableMethodImplementation;
  }

  /**
   * Sets implementation for the Enable-method.
   * <p>
   * If this property is set, the <code>onEnable()</code>
   * method will not be called when <code>ConditionType#enable()</code> is
   * called or the <code>Enable</code> method is called by clients.
   * <p>
   * Rather, the implementation of the method <code>enable(ServiceContext, ConditionTypeNode)</code>
   * of the set implementation will be called.
   * @param m ConditionTypeEnableMethod to be set
   */
  public static void setEnableMethodImplementation(ConditionTypeEnableMethod m){
    // Setting null restores onEnable for all nodes of this type.
    enableMethodImplementation = m;
  }

  @Override
  @Mandatory
  public UaMethod getAddCommentNode() {
    return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "AddComment"));
  }

  /**
   * AddComment.
   * <p>
   * &nbsp;
   * <p>
   * Invoked when the AddComment method of the Condition is called and no
   * AddComment method implementation is set.
   * <p>
   * The AddComment method is used to add/change a comment on a condition.
   * @param eventId The EventId of the event to which the comment applies.
   * @param comment Comment to apply to the Condition.
   * @throws StatusException
   * @see #addComment(ByteString, LocalizedText)
   */
  protected abstract void onAddComment(ServiceContext serviceContext, ByteString eventId, LocalizedText comment)
      throws StatusException;

  /**
   * AddComment.
   * <p>
   * &nbsp;
   * <p>
   * This method is used to call the AddComment method, and is provided as a
   * convenience when code need to call this method on the server side. It has
   * the same behavior as if the Condition's AddCommentMethod is called
   * remotely (by a Client).
   * <p>
   * Invokes the AddComment method of the Condition, which is used to add/change
   * a comment on a condition.
   * @param eventId The EventId of the event to which the comment applies.
   * @param comment Comment to apply to the Condition.
   * @throws StatusException
   */
  @Override
  public void addComment(ByteString eventId, LocalizedText comment) throws StatusException {
    // Takes the same route as a client call, including any static implementation.
    invokeAddComment(ServiceContext.INTERNAL_OPERATION_CONTEXT, eventId, comment);
  }

  /**
   * AddComment.
   * <p>
   * &nbsp;
   * <p>
   * Invokes the AddComment method.
   * @param serviceContext
   * @param eventId The EventId of the event to which the comment applies.
   * @param comment Comment to apply to the Condition.
   * @throws StatusException
   */
  private void invokeAddComment(final ServiceContext serviceContext
  , ByteString eventId, LocalizedText comment) throws StatusException {
    // When set, the static handler replaces onAddComment entirely.
    final ConditionTypeAddCommentMethod m = getAddCommentMethodImplementation();
    if (m != null) {
      m.addComment(serviceContext, (ConditionTypeNode) this
      , eventId, comment);
    } else {
      onAddComment(
        serviceContext
      , eventId, comment);
    }
  }

  /**
   * Gets the AddComment method implementation set for all nodes of this type.
   * <p>
   * If this property is set, the <code>onAddComment()</code> method will not be called when
   * <code>ConditionType#addComment()</code> is called or the <code>AddComment</code>
   * method is called by clients.
   * <p>
   * Rather, the implementation of the method
   * <code>addComment(ServiceContext, ConditionTypeNode, ByteString, LocalizedText)</code>
   * of the set implementation will be called.
   * @return ConditionTypeAddCommentMethod that is set
   */
  public static ConditionTypeAddCommentMethod getAddCommentMethodImplementation() {
    return addCommentMethodImplementation;
  }

  /**
   * Sets implementation for the AddComment-method.
   * <p>
   * If this property is set, the <code>onAddComment()</code>
   * method will not be called when <code>ConditionType#addComment()</code> is
   * called or the <code>AddComment</code> method is called by clients.
   * <p>
   * Rather, the implementation of the method
   * <code>addComment(ServiceContext, ConditionTypeNode, ByteString, LocalizedText)</code>
   * of the set implementation will be called.
   * @param m ConditionTypeAddCommentMethod to be set
   */
  public static void setAddCommentMethodImplementation(ConditionTypeAddCommentMethod m){
    // Setting null restores onAddComment for all nodes of this type.
    addCommentMethodImplementation = m;
  }
}
