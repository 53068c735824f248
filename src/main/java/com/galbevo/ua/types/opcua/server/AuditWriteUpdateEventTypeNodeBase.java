package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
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
import com.galbevo.ua.types.opcua.AuditWriteUpdateEventType;

/**
 * A base for {@link com.galbevo.ua.types.opcua.AuditWriteUpdateEventType}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2100")
public abstract class AuditWriteUpdateEventTypeNodeBase
  extends AuditUpdateEventTypeNode
  implements AuditWriteUpdateEventType
{
  /**
   * Static, so it is shared by all AuditWriteUpdateEventTypeNode instances, and only nodes created
   * after it is set are affected.
   */
  private static GeneratedNodeInitializer<AuditWriteUpdateEventTypeNode> auditWriteUpdateEventTypeNodeInitializer;

  protected AuditWriteUpdateEventTypeNodeBase(NodeManagerUaNode nodeManager,
                                              NodeId nodeId,
                                              QualifiedName browseName,
                                              LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();

    // The parent AuditUpdateEventType setup has already run, so the initializer can override
    // values that setup assigned.
    final GeneratedNodeInitializer<AuditWriteUpdateEventTypeNode> initializer = getAuditWriteUpdateEventTypeNodeInitializer();
    if (initializer != null) {
      initializer.init((AuditWriteUpdateEventTypeNode) this);
    }
  }

  public static GeneratedNodeInitializer<AuditWriteUpdateEventTypeNode> getAuditWriteUpdateEventTypeNodeInitializer() {
    return auditWriteUpdateEventTypeNodeInitializer;
  }

  public static void setAuditWriteUpdateEventTypeNodeInitializer(GeneratedNodeInitializer<AuditWriteUpdateEventTypeNode> value) {
    auditWriteUpdateEventTypeNodeInitializer = value;
  }

  /**
   * The old value of the Variable value attribute.
   */
  @Override
  @Mandatory
  public UaProperty getOldValueNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "OldValue"));
  }

  /**
   * The old value of the Variable value attribute.
   * @see #getOldValueNode()
   * @see #setOldValue(Object)
   */
  @Override
  @Mandatory
  public Object getOldValue() {
    UaVariable node = getOldValueNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node OldValue does not exist");
    }
    // OldValue and NewValue hold any data type, so the raw object is returned without a cast.
    return node.getValue().getValue().getValue();
  }

  /**
   * The old value of the Variable value attribute.
   * @see #getOldValueNode()
   * @see #getOldValue()
   */
  @Override
  @Mandatory
  public void setOldValue(Object value) {
    final UaVariable node = getOldValueNode();
    if (node == null) {
      throw new RuntimeException("Setting OldValue failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting OldValue failed unexpectedly", e);
    }
  }

  /**
   * The 'IndexRange' parameter passed to Write service when used with a Variable.
   */
  @Override
  @Mandatory
  public UaProperty getIndexRangeNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "IndexRange"));
  }

  /**
   * The 'IndexRange' parameter passed to Write service when used with a Variable.
   * @see #getIndexRangeNode()
   * @see #setIndexRange(String)
   */
  @Override
  @Mandatory
  public String getIndexRange() {
    UaVariable node = getIndexRangeNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node IndexRange does not exist");
    }
    // Holds the Write service's IndexRange text exactly as passed, with no parsing; null means no
    // range was given.
    return (String) node.getValue().getValue().getValue();
  }

  /**
   * The 'IndexRange' parameter passed to Write service when used with a Variable.
   * @see #getIndexRangeNode()
   * @see #getIndexRange()
   */
  @Override
  @Mandatory
  public void setIndexRange(String value) {
    final UaVariable node = getIndexRangeNode();
    if (node == null) {
      throw new RuntimeException("Setting IndexRange failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting IndexRange failed unexpectedly", e);
    }
  }

  /**
   * The new value of the Variable value attribute.
   */
  @Override
  @Mandatory
  public UaProperty getNewValueNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "NewValue"));
  }

  /**
   * The new value of the Variable value attribute.
   * @see #getNewValueNode()
   * @see #setNewValue(Object)
   */
  @Override
  @Mandatory
  public Object getNewValue() {
    UaVariable node = getNewValueNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node NewValue does not exist");
    }
    return node.getValue().getValue().getValue();
  }

  /**
   * The new value of the Variable value attribute.
   * @see #getNewValueNode()
   * @see #getNewValue()
   */
  @Override
  @Mandatory
  public void setNewValue(Object value) {
    final UaVariable node = getNewValueNode();
    if (node == null) {
      throw new RuntimeException("Setting NewValue failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting NewValue failed unexpectedly", e);
    }
  }

  /**
   * The Attribute changed on the Node.
   */
  @Override
  @Mandatory
  public UaProperty getAttributeIdNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "AttributeId"));
  }

  /**
   * The Attribute changed on the Node.
   * @see #getAttributeIdNode()
   * @see #setAttributeId(UnsignedInteger)
   */
  @Override
  @Mandatory
  public UnsignedInteger getAttributeId() {
    UaVariable node = getAttributeIdNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node AttributeId does not exist");
    }
    // Throws ClassCastException if the stored value is not an UnsignedInteger.
    return (UnsignedInteger) node.getValue().getValue().getValue();
  }

  /**
   * The Attribute changed on the Node.
   * @see #getAttributeIdNode()
   * @see #getAttributeId()
   */
  @Override
  @Mandatory
  public void setAttributeId(UnsignedInteger value) {
    final UaVariable node = getAttributeIdNode();
    if (node == null) {
      throw new RuntimeException("Setting AttributeId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting AttributeId failed unexpectedly", e);
    }
  }

  /**
   * The Attribute changed on the Node.
   * @see #getAttributeIdNode()
   * @see #getAttributeId()
   */
  public void setAttributeId(long value) {
    // Convenience for numeric literals; UnsignedInteger.valueOf rejects values outside
    // 0..4294967295, so negative ids fail here rather than being stored.
    setAttributeId(UnsignedInteger.valueOf(value));
  }

  @Override
  public Variant[] callMethod(ServiceContext serviceContext,
                              NodeId methodId,
                              Variant[] inputArguments,
                              StatusCode[] inputArgumentResults,
                              DiagnosticInfo[] inputArgumentDiagnosticInfos) throws
      StatusException {
    return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);

  }
}
