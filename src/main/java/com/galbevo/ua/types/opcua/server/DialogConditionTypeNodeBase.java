/*
 * Abstract node for dialog conditions that maps each mandatory child of the type to typed Java
 * accessors and routes the Respond method. Each getter looks up a child node by qualified name,
 * unwraps its current value and casts it. Each setter writes through the same node, so a missing
 * mandatory child fails loudly rather than yielding null. Respond calls come either from a client
 * through callMethod or from server code through respond, and both meet in invokeRespond. It hands
 * them to a static handler if one is installed, or else to the subclass's onRespond. The node
 * initializer and the Respond handler are static, so setting them affects every dialog condition
 * created or called afterwards.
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
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.DialogConditionType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2830")
public abstract class DialogConditionTypeNodeBase extends ConditionTypeNode
    implements DialogConditionType {
  protected DialogConditionTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Order matters here. The parent's setup runs first, then the EnabledState and DialogState
   * components are passed to callAfterCreateIfExists, and the static initializer runs last. The
   * subclass's afterCreate runs after all of this and sets the true and false texts of
   * DialogState.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
    callAfterCreateIfExists(getEnabledStateNode());
    callAfterCreateIfExists(getDialogStateNode());
    final GeneratedNodeInitializer initializer = getDialogConditionTypeNodeInitializer();
    if (initializer != null) {
      // The cast succeeds only when this object is a DialogConditionTypeNode or a subclass of it,
      // since the initializer is typed for that class.
      initializer.init((DialogConditionTypeNode) this);
    }
  }

  /**
   * Process-wide hook, null until set; while it is null, afterCreate skips the extra
   * initialization step.
   */
  private static GeneratedNodeInitializer<DialogConditionTypeNode> DialogConditionTypeNodeInitializer;

  public static GeneratedNodeInitializer<DialogConditionTypeNode> getDialogConditionTypeNodeInitializer() {
    return DialogConditionTypeNodeInitializer;
  }

  /**
   * A new initializer only affects nodes whose afterCreate runs afterwards, because existing nodes
   * already ran their initialization when they were created.
   */
  public static void setDialogConditionTypeNodeInitializer(
      GeneratedNodeInitializer<DialogConditionTypeNode> initializer) {
    DialogConditionTypeNodeInitializer = initializer;
  }

  /**
   * DefaultResponse
   *
   * @see com.galbevo.ua.types.opcua.DialogConditionType#getDefaultResponseNode()
   */
  @Override
  @Mandatory
  public UaProperty getDefaultResponseNode() {
    // getProperty looks the child up by browse name. When none exists, null passes through the
    // cast and the value accessors below turn it into an exception, while a child of another node
    // class fails the cast.
    return (UaProperty) this
        .getProperty(getQualifiedName("http://seltevex.org/UA/", "DefaultResponse"));
  }

  /**
   * DefaultResponse
   *
   * @see com.galbevo.ua.types.opcua.DialogConditionType#getDefaultResponse()
   */
  @Override
  @Mandatory
  public Integer getDefaultResponse() {
    // Every value getter in this class follows this pattern: resolve the child node, fail if it is
    // absent, then unwrap the node's value down to the raw Java object.
    final UaVariable node = getDefaultResponseNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node DefaultResponse does not exist");
    }
    // The raw object is cast to Integer, so a value stored with another Java type throws
    // ClassCastException here instead of returning a wrong number.
    return (java.lang.Integer) node.getValue().getValue().getValue();
  }

  /**
   * DefaultResponse
   *
   * @see com.galbevo.ua.types.opcua.DialogConditionType#setDefaultResponse(Integer value)
   */
  @Override
  @Mandatory
  public void setDefaultResponse(Integer value) {
    // Setters share one pattern: the child must already exist, because they never create it, and
    // the exception message points to NodeBuilder configuration for nodes that were left out.
    final UaVariable node = getDefaultResponseNode();
    if (node == null) {
      throw new RuntimeException(
          "Setting DefaultResponse failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    // setValue declares StatusException but this setter does not, so any failure is rethrown
    // unchecked with the original as its cause.
    try {
      node.setValue(value);
    } catch (final StatusException e) {
      // Do not expect this to happen
      throw new RuntimeException("Setting DefaultResponse failed unexpectedly", e);
    }
  }

  /**
   * OkResponse
   *
   * @see com.galbevo.ua.types.opcua.DialogConditionType#getOkResponseNode()
   */
  @Override
  @Mandatory
  public UaProperty getOkResponseNode() {
    return (UaProperty) this
        .getProperty(getQualifiedName("http://seltevex.org/UA/", "OkResponse"));
  }

  /**
   * OkResponse
   *
   * @see com.galbevo.ua.types.opcua.DialogConditionType#getOkResponse()
   */
  @Override
  @Mandatory
  public Integer getOkResponse() {
    final UaVariable node = getOkResponseNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node OkResponse does not exist");
    }
    return (java.lang.Integer) node.getValue().getValue().getValue();
  }

  /**
   * OkResponse
   *
   * @see com.galbevo.ua.types.opcua.DialogConditionType#setOkResponse(Integer value)
   */
  @Override
  @Mandatory
  public void setOkResponse(Integer value) {
    final UaVariable node = getOkResponseNode();
    if (node == null) {
      throw new RuntimeException(
          "Setting OkResponse failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    } catch (final StatusException e) {
      // Do not expect this to happen
      throw new RuntimeException("Setting OkResponse failed unexpectedly", e);
    }
  }

  /**
   * CancelResponse
   *
   * @see com.galbevo.ua.types.opcua.DialogConditionType#getCancelResponseNode()
   */
  @Override
  @Mandatory
  public UaProperty getCancelResponseNode() {
    return (UaProperty) this
        .getProperty(getQualifiedName("http://seltevex.org/UA/", "CancelResponse"));
  }

  /**
   * CancelResponse
   *
   * @see com.galbevo.ua.types.opcua.DialogConditionType#getCancelResponse()
   */
  @Override
  @Mandatory
  public Integer getCancelResponse() {
    final UaVariable node = getCancelResponseNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node CancelResponse does not exist");
    }
    return (java.lang.Integer) node.getValue().getValue().getValue();
  }

  /**
   * CancelResponse
   *
   * @see com.galbevo.ua.types.opcua.DialogConditionType#setCancelResponse(Integer value)
   */
  @Override
  @Mandatory
  public void setCancelResponse(Integer value) {
    final UaVariable node = getCancelResponseNode();
    if (node == null) {
      throw new RuntimeException(
          "Setting CancelResponse failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    } catch (final StatusException e) {
      // Do not expect this to happen
      throw new RuntimeException("Setting CancelResponse failed unexpectedly", e);
    }
  }

  /**
   * LastResponse
   *
   * @see com.galbevo.ua.types.opcua.DialogConditionType#getLastResponseNode()
   */
  @Override
  @Mandatory
  public UaProperty getLastResponseNode() {
    return (UaProperty) this
        .getProperty(getQualifiedName("http://seltevex.org/UA/", "LastResponse"));
  }

  /**
   * LastResponse
   *
   * @see com.galbevo.ua.types.opcua.DialogConditionType#getLastResponse()
   */
  @Override
  @Mandatory
  public Integer getLastResponse() {
    // The subclass's onRespond writes the accepted option index into LastResponse, so this getter
    // reports the most recent valid reply, or the node's earlier value if none has been accepted
    // yet.
    final UaVariable node = getLastResponseNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node LastResponse does not exist");
    }
    return (java.lang.Integer) node.getValue().getValue().getValue();
  }

  /**
   * LastResponse
   *
   * @see com.galbevo.ua.types.opcua.DialogConditionType#setLastResponse(Integer value)
   */
  @Override
  @Mandatory
  public void setLastResponse(Integer value) {
    final UaVariable node = getLastResponseNode();
    if (node == null) {
      throw new RuntimeException(
          "Setting LastResponse failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    } catch (final StatusException e) {
      // Do not expect this to happen
      throw new RuntimeException("Setting LastResponse failed unexpectedly", e);
    }
  }

  /**
   * Prompt
   *
   * @see com.galbevo.ua.types.opcua.DialogConditionType#getPromptNode()
   */
  @Override
  @Mandatory
  public UaProperty getPromptNode() {
    return (UaProperty) this.getProperty(getQualifiedName("http://seltevex.org/UA/", "Prompt"));
  }

  /**
   * Prompt
   *
   * @see com.galbevo.ua.types.opcua.DialogConditionType#getPrompt()
   */
  @Override
  @Mandatory
  public LocalizedText getPrompt() {
    final UaVariable node = getPromptNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node Prompt does not exist");
    }
    return (com.galbevo.ua.stack.builtintypes.LocalizedText) node.getValue().getValue().getValue();
  }

  /**
   * Prompt
   *
   * @see com.galbevo.ua.types.opcua.DialogConditionType#setPrompt(LocalizedText value)
   */
  @Override
  @Mandatory
  public void setPrompt(LocalizedText value) {
    final UaVariable node = getPromptNode();
    if (node == null) {
      throw new RuntimeException(
          "Setting Prompt failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    } catch (final StatusException e) {
      // Do not expect this to happen
      throw new RuntimeException("Setting Prompt failed unexpectedly", e);
    }
  }

  /**
   * ResponseOptionSet
   *
   * @see com.galbevo.ua.types.opcua.DialogConditionType#getResponseOptionSetNode()
   */
  @Override
  @Mandatory
  public UaProperty getResponseOptionSetNode() {
    // ResponseOptionSet holds the answer choices, and its array length bounds the index that the
    // subclass's onRespond accepts.
    return (UaProperty) this
        .getProperty(getQualifiedName("http://seltevex.org/UA/", "ResponseOptionSet"));
  }

  /**
   * ResponseOptionSet
   *
   * @see com.galbevo.ua.types.opcua.DialogConditionType#getResponseOptionSet()
   */
  @Override
  @Mandatory
  public LocalizedText[] getResponseOptionSet() {
    final UaVariable node = getResponseOptionSetNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node ResponseOptionSet does not exist");
    }
    // The value is cast to a LocalizedText array, and callers that take its length, as onRespond
    // does, need the stored value to be a non-null array.
    return (com.galbevo.ua.stack.builtintypes.LocalizedText[]) node.getValue().getValue()
        .getValue();
  }

  /**
   * ResponseOptionSet
   *
   * @see com.galbevo.ua.types.opcua.DialogConditionType#setResponseOptionSet(LocalizedText[] value)
   */
  @Override
  @Mandatory
  public void setResponseOptionSet(LocalizedText[] value) {
    final UaVariable node = getResponseOptionSetNode();
    if (node == null) {
      throw new RuntimeException(
          "Setting ResponseOptionSet failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    } catch (final StatusException e) {
      // Do not expect this to happen
      throw new RuntimeException("Setting ResponseOptionSet failed unexpectedly", e);
    }
  }

  /**
   * EnabledState
   *
   * @see com.galbevo.ua.types.opcua.DialogConditionType#getEnabledStateNode()
   */
  @Override
  @Mandatory
  public TwoStateVariableTypeNode getEnabledStateNode() {
    // EnabledState and DialogState are components rather than properties, so they are found with
    // getComponent and cast to TwoStateVariableTypeNode, which exposes their Id and their true and
    // false texts.
    return (TwoStateVariableTypeNode) this
        .getComponent(getQualifiedName("http://seltevex.org/UA/", "EnabledState"));
  }

  /**
   * EnabledState
   *
   * @see com.galbevo.ua.types.opcua.DialogConditionType#getEnabledState()
   */
  @Override
  @Mandatory
  public LocalizedText getEnabledState() {
    final UaVariable node = getEnabledStateNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node EnabledState does not exist");
    }
    return (com.galbevo.ua.stack.builtintypes.LocalizedText) node.getValue().getValue().getValue();
  }

  /**
   * EnabledState
   *
   * @see com.galbevo.ua.types.opcua.DialogConditionType#setEnabledState(LocalizedText value)
   */
  @Override
  @Mandatory
  public void setEnabledState(LocalizedText value) {
    final UaVariable node = getEnabledStateNode();
    if (node == null) {
      throw new RuntimeException(
          "Setting EnabledState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    } catch (final StatusException e) {
      // Do not expect this to happen
      throw new RuntimeException("Setting EnabledState failed unexpectedly", e);
    }
  }

  /**
   * DialogState
   *
   * @see com.galbevo.ua.types.opcua.DialogConditionType#getDialogStateNode()
   */
  @Override
  @Mandatory
  public TwoStateVariableTypeNode getDialogStateNode() {
    return (TwoStateVariableTypeNode) this
        .getComponent(getQualifiedName("http://seltevex.org/UA/", "DialogState"));
  }

  /**
   * DialogState
   *
   * @see com.galbevo.ua.types.opcua.DialogConditionType#getDialogState()
   */
  @Override
  @Mandatory
  public LocalizedText getDialogState() {
    // This returns the state's display text; code that needs the active flag itself reads
    // getDialogStateNode().isId(), as onRespond does.
    final UaVariable node = getDialogStateNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node DialogState does not exist");
    }
    return (com.galbevo.ua.stack.builtintypes.LocalizedText) node.getValue().getValue().getValue();
  }

  /**
   * DialogState
   *
   * @see com.galbevo.ua.types.opcua.DialogConditionType#setDialogState(LocalizedText value)
   */
  @Override
  @Mandatory
  public void setDialogState(LocalizedText value) {
    final UaVariable node = getDialogStateNode();
    if (node == null) {
      throw new RuntimeException(
          "Setting DialogState failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    } catch (final StatusException e) {
      // Do not expect this to happen
      throw new RuntimeException("Setting DialogState failed unexpectedly", e);
    }
  }

  /**
   * Each method call on this node is checked against the Respond component. On a match, the first
   * input goes through invokeRespond and null is returned as the output array; any other method is
   * passed up to the parent class.
   */
  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputs,
      StatusCode[] inputErrors, DiagnosticInfo[] inputDiagnostics) throws StatusException {
    final QualifiedName browseName = this.getQualifiedName("http://seltevex.org/UA/",
        "Respond");
    if (isComponentMatch(browseName, methodId)) {
      // inputs must hold at least one element whose value is an Integer, and a StatusException
      // from the handler or onRespond propagates to the caller.
      invokeRespond(serviceContext, (java.lang.Integer) inputs[0].getValue());
      return null;
    } else {
      return super.callMethod(serviceContext, methodId, inputs, inputErrors, inputDiagnostics);
    }
  }

  /**
   * Respond
   *
   * @see com.galbevo.ua.types.opcua.DialogConditionType#getRespondNode()
   */
  @Override
  @Mandatory
  public UaMethod getRespondNode() {
    return (UaMethod) this
        .getComponent(getQualifiedName("http://seltevex.org/UA/", "Respond"));
  }

  /**
   * Respond
   *
   */
  protected abstract void onRespond(ServiceContext context, Integer selectedResponse)
      throws StatusException;

  /**
   * Respond
   *
   * @see com.galbevo.ua.types.opcua.DialogConditionType#respond(Integer selectedResponse)
   */

  @Override
  public void respond(Integer selectedResponse) throws StatusException {
    // Server-side code reaches the same dispatch as a client call, using the internal operation
    // context instead of one supplied by a service call.
    invokeRespond(ServiceContext.INTERNAL_OPERATION_CONTEXT, selectedResponse);
  }

  /**
   * A non-null static handler takes precedence, and onRespond is then not called at all.
   * DialogConditionTypeNode's active-state check, index range check, LastResponse update and event
   * then happen only if the handler does them itself.
   */
  private void invokeRespond(final ServiceContext context, Integer selectedResponse)
      throws StatusException {
    DialogConditionTypeRespondMethod m = getRespondMethodImplementation();
    if (m != null) {
      m.respond(context, (DialogConditionTypeNode) this, selectedResponse);
    } else {
      onRespond(context, selectedResponse);
    }
  }

  /**
   * Process-wide Respond handler shared by all instances; while it is null, each node's own
   * onRespond runs.
   */
  private static DialogConditionTypeRespondMethod RespondMethodImplementation;

  public static DialogConditionTypeRespondMethod getRespondMethodImplementation() {
    return RespondMethodImplementation;
  }

  /**
   * Setting this switches every dialog condition in the process to the given handler from the next
   * Respond call on; passing null restores the onRespond path.
   */
  public static void setRespondMethodImplementation(
      DialogConditionTypeRespondMethod implementation) {
    RespondMethodImplementation = implementation;
  }
}
