/*
 * Adds writer-group behaviour on top of PubSubGroupTypeNode: typed getters and setters for six
 * mandatory properties, lookups of three optional child components, and dispatch of two methods,
 * RemoveDataSetWriter and AddDataSetWriter. Each accessor finds its child node by qualified name
 * at call time, so instances keep no node references of their own. Method calls arrive either from
 * clients through callMethod or from server code through removeDataSetWriter and addDataSetWriter.
 * Both paths meet in a private invoke helper, which prefers a class-wide handler set through the
 * static setters and otherwise falls back to the abstract on-method a subclass must implement. The
 * initializer and the two handlers are static, so every instance shares them, and they take effect
 * only for nodes created or calls made after they are set.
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
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.DataSetWriterDataType;
import com.galbevo.ua.types.opcua.WriterGroupType;

/**
 * <p>
 * A generated base class for type WriterGroupType.
 * </p>
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17725")
public abstract class WriterGroupTypeNodeBase extends PubSubGroupTypeNode implements WriterGroupType {

  /**
   * <p>
   * Constructor for WriterGroupTypeNodeBase.
   * </p>
   *
   * @param nodeManager a {@link com.galbevo.ua.server.NodeManagerUaNode} object.
   * @param nodeId a {@link com.galbevo.ua.stack.builtintypes.NodeId} object.
   * @param browseName a {@link com.galbevo.ua.stack.builtintypes.QualifiedName} object.
   * @param displayName a {@link com.galbevo.ua.stack.builtintypes.LocalizedText} object.
   */
  protected WriterGroupTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /** {@inheritDoc} */
  @Override
  public void afterCreate() {
    // The superclass finishes its own setup first, so inherited children are ready before this
    // type's components and its initializer are touched.
    super.afterCreate();
    // The three components are optional and are passed on without a null check here;
    // callAfterCreateIfExists is the helper used for children that may not have been instantiated.
    callAfterCreateIfExists(getMessageSettingsNode());
    callAfterCreateIfExists(getTransportSettingsNode());
    callAfterCreateIfExists(getDiagnosticsNode());
    // The initializer runs last, after every child's afterCreate, so it sees a fully built node.
    // The cast throws ClassCastException unless this object is a WriterGroupTypeNode.
    final GeneratedNodeInitializer<WriterGroupTypeNode> methodInitializer = getWriterGroupTypeNodeInitializer();
    if (methodInitializer != null) {
      methodInitializer.init((WriterGroupTypeNode) this);
    }
  }

  /**
   * Static, so one initializer is shared by all WriterGroupTypeNode instances in the JVM. Null,
   * the default, means afterCreate does no extra work.
   */
  private static GeneratedNodeInitializer<WriterGroupTypeNode> writerGroupTypeNodeInitializer;

  /**
   * <p>
   * getWriterGroupTypeNodeInitializer.
   * </p>
   *
   * @return a {@link com.galbevo.ua.server.GeneratedNodeInitializer} object.
   */
  public static GeneratedNodeInitializer<WriterGroupTypeNode> getWriterGroupTypeNodeInitializer() {
    return writerGroupTypeNodeInitializer;
  }

  /**
   * <p>
   * setWriterGroupTypeNodeInitializer.
   * </p>
   *
   * @param initializer a
   *        {@link com.galbevo.ua.server.GeneratedNodeInitializer} object.
   */
  public static void setWriterGroupTypeNodeInitializer(
      GeneratedNodeInitializer<WriterGroupTypeNode> initializer) {
    // Replaces any earlier initializer for nodes created from now on; nodes that already ran
    // afterCreate are not revisited. Passing null turns the hook off.
    writerGroupTypeNodeInitializer = initializer;
  }

  /**
   * <p>
   * Getter for the <code>WriterGroupId</code> node.
   * </p>
   *
   * @return a {@link com.galbevo.ua.nodes.UaProperty} object.
   */
  @Override
  @Mandatory
  public UaProperty getWriterGroupIdNode() {
    // The property is found by qualified name on every call rather than kept in a field, so the
    // result follows the node's current children.
    return getProperty(
        getQualifiedName("http://seltevex.org/UA/", "WriterGroupId"));
  }

  /** {@inheritDoc} */
  @Override
  @Mandatory
  public UnsignedShort getWriterGroupId() {
    final UaVariable value = getWriterGroupIdNode();
    // A missing mandatory property counts as a broken node and surfaces as an unchecked exception,
    // never as a null return.
    if (value == null) {
      throw new RuntimeException("Mandatory node WriterGroupId does not exist");
    }
    // Three getValue steps go from the variable to its stored data and then to the raw object. A
    // value stored with another Java type fails the cast with ClassCastException; a null raw value
    // comes back as null.
    return (UnsignedShort) value.getValue().getValue().getValue();
  }

  /** {@inheritDoc} */
  @Override
  @Mandatory
  public void setWriterGroupId(final UnsignedShort value) {
    final UaVariable n = getWriterGroupIdNode();
    // Without the property node there is nothing to write to, so the setter fails at once rather
    // than ignoring the value.
    if (n == null) {
      throw new RuntimeException(
          "Setting WriterGroupId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      // StatusException is checked, so it is wrapped below in a RuntimeException with the cause
      // kept; this lets the setter declare no checked exception.
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting WriterGroupId failed unexpectedly", e);
    }
  }

  /**
   * <p>
   * setWriterGroupId.
   * </p>
   *
   * @param value a int.
   */
  public void setWriterGroupId(final int value) {
    // Converts through UnsignedShort.valueOf into the unsigned 16-bit range 0 to 65535, so 7 is
    // stored as UnsignedShort 7; the range check is left to valueOf.
    setWriterGroupId(UnsignedShort.valueOf(value));
  }

  /**
   * <p>
   * Getter for the <code>PublishingInterval</code> node.
   * </p>
   *
   * @return a {@link com.galbevo.ua.nodes.UaProperty} object.
   */
  @Override
  @Mandatory
  public UaProperty getPublishingIntervalNode() {
    return getProperty(
        getQualifiedName("http://seltevex.org/UA/", "PublishingInterval"));
  }

  /** {@inheritDoc} */
  @Override
  @Mandatory
  public Double getPublishingInterval() {
    final UaVariable value = getPublishingIntervalNode();
    if (value == null) {
      throw new RuntimeException("Mandatory node PublishingInterval does not exist");
    }
    // The raw value must be a Double; a value stored as another numeric type would fail this cast.
    return (Double) value.getValue().getValue().getValue();
  }

  /** {@inheritDoc} */
  @Override
  @Mandatory
  public void setPublishingInterval(final Double value) {
    final UaVariable n = getPublishingIntervalNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting PublishingInterval failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting PublishingInterval failed unexpectedly", e);
    }
  }

  /**
   * <p>
   * Getter for the <code>HeaderLayoutUri</code> node.
   * </p>
   *
   * @return a {@link com.galbevo.ua.nodes.UaProperty} object.
   */
  @Override
  @Mandatory
  public UaProperty getHeaderLayoutUriNode() {
    return getProperty(
        getQualifiedName("http://seltevex.org/UA/", "HeaderLayoutUri"));
  }

  /** {@inheritDoc} */
  @Override
  @Mandatory
  public String getHeaderLayoutUri() {
    final UaVariable value = getHeaderLayoutUriNode();
    if (value == null) {
      throw new RuntimeException("Mandatory node HeaderLayoutUri does not exist");
    }
    // Same lookup, unwrap and cast pattern as the other getters, here expecting a String.
    return (String) value.getValue().getValue().getValue();
  }

  /** {@inheritDoc} */
  @Override
  @Mandatory
  public void setHeaderLayoutUri(final String value) {
    final UaVariable n = getHeaderLayoutUriNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting HeaderLayoutUri failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting HeaderLayoutUri failed unexpectedly", e);
    }
  }

  /**
   * <p>
   * Getter for the <code>Priority</code> node.
   * </p>
   *
   * @return a {@link com.galbevo.ua.nodes.UaProperty} object.
   */
  @Override
  @Mandatory
  public UaProperty getPriorityNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "Priority"));
  }

  /** {@inheritDoc} */
  @Override
  @Mandatory
  public UnsignedByte getPriority() {
    final UaVariable value = getPriorityNode();
    if (value == null) {
      throw new RuntimeException("Mandatory node Priority does not exist");
    }
    // The raw value must already be an UnsignedByte; plain Java integers stored in the node would
    // fail this cast.
    return (UnsignedByte) value.getValue().getValue().getValue();
  }

  /** {@inheritDoc} */
  @Override
  @Mandatory
  public void setPriority(final UnsignedByte value) {
    final UaVariable n = getPriorityNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting Priority failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting Priority failed unexpectedly", e);
    }
  }

  /**
   * <p>
   * setPriority.
   * </p>
   *
   * @param value a int.
   */
  public void setPriority(final int value) {
    // Converts through UnsignedByte.valueOf into the unsigned 8-bit range 0 to 255, so a priority
    // of 200 is stored as UnsignedByte 200 even though it would not fit in a signed Java byte.
    setPriority(UnsignedByte.valueOf(value));
  }

  /**
   * <p>
   * Getter for the <code>KeepAliveTime</code> node.
   * </p>
   *
   * @return a {@link com.galbevo.ua.nodes.UaProperty} object.
   */
  @Override
  @Mandatory
  public UaProperty getKeepAliveTimeNode() {
    return getProperty(
        getQualifiedName("http://seltevex.org/UA/", "KeepAliveTime"));
  }

  /** {@inheritDoc} */
  @Override
  @Mandatory
  public Double getKeepAliveTime() {
    final UaVariable value = getKeepAliveTimeNode();
    if (value == null) {
      throw new RuntimeException("Mandatory node KeepAliveTime does not exist");
    }
    // The raw value must be a Double, as for PublishingInterval.
    return (Double) value.getValue().getValue().getValue();
  }

  /** {@inheritDoc} */
  @Override
  @Mandatory
  public void setKeepAliveTime(final Double value) {
    final UaVariable n = getKeepAliveTimeNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting KeepAliveTime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting KeepAliveTime failed unexpectedly", e);
    }
  }

  /**
   * <p>
   * Getter for the <code>LocaleIds</code> node.
   * </p>
   *
   * @return a {@link com.galbevo.ua.nodes.UaProperty} object.
   */
  @Override
  @Mandatory
  public UaProperty getLocaleIdsNode() {
    return getProperty(
        getQualifiedName("http://seltevex.org/UA/", "LocaleIds"));
  }

  /** {@inheritDoc} */
  @Override
  @Mandatory
  public String[] getLocaleIds() {
    final UaVariable value = getLocaleIdsNode();
    if (value == null) {
      throw new RuntimeException("Mandatory node LocaleIds does not exist");
    }
    // The whole array is cast and returned as String[]; an array of another element type fails the
    // cast.
    return (String[]) value.getValue().getValue().getValue();
  }

  /** {@inheritDoc} */
  @Override
  @Mandatory
  public void setLocaleIds(final String[] value) {
    final UaVariable n = getLocaleIdsNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting LocaleIds failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      // The array reference is handed to setValue as a single value.
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting LocaleIds failed unexpectedly", e);
    }
  }

  /**
   * <p>
   * getMessageSettingsNode.
   * </p>
   *
   * @return a {@link com.galbevo.ua.types.opcua.server.WriterGroupMessageTypeNode} object.
   */
  @Override
  @Optional
  public WriterGroupMessageTypeNode getMessageSettingsNode() {
    // The component is found by browse name and cast to the concrete node class. A component of
    // another class under that name fails the cast with ClassCastException.
    return (WriterGroupMessageTypeNode) getComponent(
        getQualifiedName("http://seltevex.org/UA/", "MessageSettings"));
  }

  /**
   * <p>
   * getTransportSettingsNode.
   * </p>
   *
   * @return a {@link com.galbevo.ua.types.opcua.server.WriterGroupTransportTypeNode} object.
   */
  @Override
  @Optional
  public WriterGroupTransportTypeNode getTransportSettingsNode() {
    return (WriterGroupTransportTypeNode) getComponent(
        getQualifiedName("http://seltevex.org/UA/", "TransportSettings"));
  }

  /**
   * <p>
   * getDiagnosticsNode.
   * </p>
   *
   * @return a {@link com.galbevo.ua.types.opcua.server.PubSubDiagnosticsWriterGroupTypeNode} object.
   */
  @Override
  @Optional
  public PubSubDiagnosticsWriterGroupTypeNode getDiagnosticsNode() {
    return (PubSubDiagnosticsWriterGroupTypeNode) getComponent(
        getQualifiedName("http://seltevex.org/UA/", "Diagnostics"));
  }

  /** {@inheritDoc} */
  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId methodNodeId,
      Variant[] args, StatusCode[] argsValidationStatuses,
      DiagnosticInfo[] argsValidationDiagnosticInfos)
      throws StatusException {

    // The called method node is matched by browse name against this object's own components, so
    // each call resolves on this particular instance. RemoveDataSetWriter is checked before
    // AddDataSetWriter.
    if (this.isComponentMatch(
        getQualifiedName("http://seltevex.org/UA/", "RemoveDataSetWriter"),
        methodNodeId)) {
      // The first input argument is taken as the NodeId of the writer to remove. The method has no
      // output arguments, so null is returned after the call.
      invokeRemoveDataSetWriter(serviceContext,
          (NodeId) args[0].getValue());
      return null;
    } else if (this.isComponentMatch(
        getQualifiedName("http://seltevex.org/UA/", "AddDataSetWriter"),
        methodNodeId)) {
      // The one output argument, the NodeId returned for the new writer, is wrapped in a
      // one-element Variant array.
      return new Variant[] {
          new Variant(invokeAddDataSetWriter(serviceContext,
              (DataSetWriterDataType) args[0].getValue()))
      };
    } else {
      // Any other method id goes to the superclass unchanged, together with the validation status
      // and diagnostic arrays.
      return super.callMethod(serviceContext, methodNodeId, args, argsValidationStatuses,
          argsValidationDiagnosticInfos);
    }
  }

  /**
   * <p>
   * Getter for the <code>RemoveDataSetWriter</code> method node.
   * </p>
   *
   * @return a {@link com.galbevo.ua.nodes.UaMethod} object.
   */
  @Override
  @Optional
  public UaMethod getRemoveDataSetWriterNode() {
    return (UaMethod) getComponent(
        getQualifiedName("http://seltevex.org/UA/", "RemoveDataSetWriter"));
  }

  /**
   * <p>
   * onRemoveDataSetWriter.
   * </p>
   *
   * @param context a {@link com.galbevo.ua.server.ServiceContext} object.
   * @param dataSetWriterId a {@link com.galbevo.ua.stack.builtintypes.NodeId} object.
   * @throws com.galbevo.ua.StatusException if any.
   */
  protected abstract void onRemoveDataSetWriter(final ServiceContext context,
      final NodeId dataSetWriterId) throws StatusException;

  /** {@inheritDoc} */
  @Override
  public void removeDataSetWriter(final NodeId dataSetWriterId) throws StatusException {
    // Server-side callers use the internal operation context instead of a client's context; from
    // here on both paths run the same dispatch in invokeRemoveDataSetWriter.
    invokeRemoveDataSetWriter(ServiceContext.INTERNAL_OPERATION_CONTEXT,
        dataSetWriterId);
  }

  private void invokeRemoveDataSetWriter(final ServiceContext context,
      final NodeId dataSetWriterId) throws StatusException {
    // A registered static handler takes precedence over the subclass's onRemoveDataSetWriter.
    // Because one handler serves every instance, it is passed this node so it knows which writer
    // group is meant.
    final WriterGroupTypeRemoveDataSetWriterMethod m = getRemoveDataSetWriterMethodImplementation();
    if (m != null) {
      m.removeDataSetWriter(context, ((WriterGroupTypeNode) this), dataSetWriterId);
    } else {
      onRemoveDataSetWriter(context, dataSetWriterId);
    }
  }

  /**
   * Null by default, which routes every call to the abstract onRemoveDataSetWriter.
   */
  private static WriterGroupTypeRemoveDataSetWriterMethod removeDataSetWriterMethodImplementation;

  /**
   * <p>
   * getRemoveDataSetWriterMethodImplementation.
   * </p>
   *
   * @return a {@link com.galbevo.ua.types.opcua.server.WriterGroupTypeRemoveDataSetWriterMethod} object.
   */
  public static WriterGroupTypeRemoveDataSetWriterMethod getRemoveDataSetWriterMethodImplementation() {
    return removeDataSetWriterMethodImplementation;
  }

  /**
   * <p>
   * setRemoveDataSetWriterMethodImplementation.
   * </p>
   *
   * @param implementation a {@link com.galbevo.ua.types.opcua.server.WriterGroupTypeRemoveDataSetWriterMethod} object.
   */
  public static void setRemoveDataSetWriterMethodImplementation(
      final WriterGroupTypeRemoveDataSetWriterMethod implementation) {
    // Affects every instance from the next call on; passing null goes back to
    // onRemoveDataSetWriter.
    removeDataSetWriterMethodImplementation = implementation;
  }

  /**
   * <p>
   * Getter for the <code>AddDataSetWriter</code> method node.
   * </p>
   *
   * @return a {@link com.galbevo.ua.nodes.UaMethod} object.
   */
  @Override
  @Optional
  public UaMethod getAddDataSetWriterNode() {
    return (UaMethod) getComponent(
        getQualifiedName("http://seltevex.org/UA/", "AddDataSetWriter"));
  }

  /**
   * <p>
   * onAddDataSetWriter.
   * </p>
   *
   * @param context a {@link com.galbevo.ua.server.ServiceContext} object.
   * @param dataSetWriterSettings a {@link com.galbevo.ua.stack.core.DataSetWriterDataType} object.
   * @return a {@link com.galbevo.ua.stack.builtintypes.NodeId} object.
   * @throws com.galbevo.ua.StatusException if any.
   */
  protected abstract NodeId onAddDataSetWriter(final ServiceContext context,
      final DataSetWriterDataType dataSetWriterSettings) throws StatusException;

  /** {@inheritDoc} */
  @Override
  public NodeId addDataSetWriter(final DataSetWriterDataType dataSetWriterSettings)
      throws StatusException {
    // Uses the internal operation context, so server code and client calls both go through
    // invokeAddDataSetWriter.
    return invokeAddDataSetWriter(ServiceContext.INTERNAL_OPERATION_CONTEXT,
        dataSetWriterSettings);
  }

  private NodeId invokeAddDataSetWriter(final ServiceContext context,
      final DataSetWriterDataType dataSetWriterSettings) throws StatusException {
    // The handler is read on every call, so replacing it takes effect right away for all
    // instances.
    final WriterGroupTypeAddDataSetWriterMethod m = getAddDataSetWriterMethodImplementation();
    if (m != null) {
      // A registered handler fully replaces onAddDataSetWriter for this call; its NodeId becomes
      // the method's output.
      return m.addDataSetWriter(context, (WriterGroupTypeNode) this,
          dataSetWriterSettings);
    }
    // With no handler registered, the subclass decides how the writer is created and which NodeId
    // is returned.
    return onAddDataSetWriter(context, dataSetWriterSettings);
  }

  /**
   * Static and null by default; shared by all instances like the remove handler.
   */
  private static WriterGroupTypeAddDataSetWriterMethod addDataSetWriterMethodImplementation;

  /**
   * <p>
   * getAddDataSetWriterMethodImplementation.
   * </p>
   *
   * @return a {@link com.galbevo.ua.types.opcua.server.WriterGroupTypeAddDataSetWriterMethod} object.
   */
  public static WriterGroupTypeAddDataSetWriterMethod getAddDataSetWriterMethodImplementation() {
    return addDataSetWriterMethodImplementation;
  }

  /**
   * <p>
   * setAddDataSetWriterMethodImplementation.
   * </p>
   *
   * @param implementation a {@link com.galbevo.ua.types.opcua.server.WriterGroupTypeAddDataSetWriterMethod} object.
   */
  public static void setAddDataSetWriterMethodImplementation(
      final WriterGroupTypeAddDataSetWriterMethod implementation) {
    // Setting null makes every later call fall back to onAddDataSetWriter.
    addDataSetWriterMethodImplementation = implementation;
  }
}
