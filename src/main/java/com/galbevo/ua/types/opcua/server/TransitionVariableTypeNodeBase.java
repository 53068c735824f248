/*
 * Server-side base node for a transition variable that carries five properties, each found by its
 * qualified name in the same namespace. Four of them, TransitionTime, Number,
 * EffectiveTransitionTime and Name, are optional: their getters return null when the property is
 * absent, but their setters throw, because a property cannot be added after the node is built. Id
 * is mandatory, and both its getter and its setter throw when it is missing. afterCreate runs the
 * superclass setup and then the class-wide static initializer, if one is set. Every setter wraps a
 * StatusException from setValue in a RuntimeException.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.types.opcua.TransitionVariableType;

/**
 * <b>TransitionVariableType Class</b>
 * <p>
 * <li> <b>ns</b>=0; <b>i</b>=2762
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2762")
public abstract class TransitionVariableTypeNodeBase extends BaseDataVariableTypeNode implements TransitionVariableType {

  /**
   * Shared by all instances; replacing it changes what later-created nodes run, not nodes that
   * already exist.
   */
  private static GeneratedNodeInitializer<TransitionVariableTypeNode> transitionVariableTypeNodeInitializer;

  protected TransitionVariableTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Called after the node has been created. If you override this, remember to
   * call super.afterCreate() somewhere in your overriding method.
   */
  @Override
  public void afterCreate() {
    // Superclass setup comes first so its initializers run before this class's initializer,
    // keeping the order from superclass downward.
    super.afterCreate();
    GeneratedNodeInitializer<TransitionVariableTypeNode> initializer = getTransitionVariableTypeNodeInitializer();
    if (initializer != null) {
      // The cast requires the concrete instance to be a TransitionVariableTypeNode or a subclass
      // of it; any other subclass of this base would fail here with ClassCastException.
      initializer.init((TransitionVariableTypeNode) this);
    }
  }

  /**
   * Get the initializer ({@link GeneratedNodeInitializer}) for this node. When
   * a node is created, the initializers for the each node class in the type
   * hierarchy are executed (starting from the superclass).
   *
   * @return initializer
   */
  public static GeneratedNodeInitializer<TransitionVariableTypeNode> getTransitionVariableTypeNodeInitializer() {
    return TransitionVariableTypeNodeBase.transitionVariableTypeNodeInitializer;
  }

  /**
   * Set the initializer for this node class. It is run whenever a node of this
   * class is initialized.
   *
   * @param initializer
   *          the initializer to set
   * <b>ns</b>=0; <b>i</b>=2762
   */
  public static void setTransitionVariableTypeNodeInitializer(
      final GeneratedNodeInitializer<TransitionVariableTypeNode> initializer) {
    TransitionVariableTypeNodeBase.transitionVariableTypeNodeInitializer = initializer;
  }

  @Override
  @Optional
  public UaProperty getTransitionTimeNode() {
    // getProperty is looked up by name on each call; the callers treat a null result as the
    // property not having been created.
    final QualifiedName property_qn = getQualifiedName("http://seltevex.org/UA/", "TransitionTime");
    return getProperty(property_qn);
  }

  @Override
  @Optional
  public DateTime getTransitionTime() {
    final UaProperty n = getTransitionTimeNode();
    // An absent optional property reads as null, so callers cannot tell a missing property apart
    // from one whose value is null.
    if (n == null) return null;
    return (DateTime)n.getValue().getValue().getValue();
  }

  @Override
  @Optional
  public void setTransitionTime(DateTime value) {
    final UaProperty n = getTransitionTimeNode();
    // Unlike the getter, writing to an absent optional property is an error; it has to be
    // configured when the node is built.
    if (n == null) {
      throw new RuntimeException("Setting TransitionTime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting TransitionTime failed unexpectedly", e);
    }
  }

  @Override
  @Optional
  public UaProperty getNumberNode() {
    final QualifiedName property_qn = getQualifiedName("http://seltevex.org/UA/", "Number");
    return getProperty(property_qn);
  }

  @Override
  @Optional
  public UnsignedInteger getNumber() {
    final UaProperty n = getNumberNode();
    if (n == null) return null;
    return (UnsignedInteger)n.getValue().getValue().getValue();
  }

  @Override
  @Optional
  public void setNumber(UnsignedInteger value) {
    final UaProperty n = getNumberNode();
    if (n == null) {
      throw new RuntimeException("Setting Number failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      // setValue's checked StatusException is rethrown unchecked, with the original kept as the
      // cause for diagnosis.
      n.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting Number failed unexpectedly", e);
    }
  }

  /**
   * @param value
   * @see TransitionVariableTypeNodeBase#setNumber(UnsignedInteger)
   */
  public void setNumber(long value) {
    // Convenience overload that converts the value with UnsignedInteger.valueOf, so setNumber(7)
    // stores UnsignedInteger 7; any range check is left to valueOf.
    setNumber(UnsignedInteger.valueOf(value));
  }

  @Override
  @Optional
  public UaProperty getEffectiveTransitionTimeNode() {
    final QualifiedName property_qn = getQualifiedName("http://seltevex.org/UA/", "EffectiveTransitionTime");
    return getProperty(property_qn);
  }

  @Override
  @Optional
  public DateTime getEffectiveTransitionTime() {
    final UaProperty n = getEffectiveTransitionTimeNode();
    if (n == null) return null;
    // The value is unwrapped to its plain Java object and cast; a stored value of another type
    // throws ClassCastException here.
    return (DateTime)n.getValue().getValue().getValue();
  }

  @Override
  @Optional
  public void setEffectiveTransitionTime(DateTime value) {
    final UaProperty n = getEffectiveTransitionTimeNode();
    if (n == null) {
      throw new RuntimeException("Setting EffectiveTransitionTime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting EffectiveTransitionTime failed unexpectedly", e);
    }
  }

  @Override
  @Optional
  public UaProperty getNameNode() {
    final QualifiedName property_qn = getQualifiedName("http://seltevex.org/UA/", "Name");
    return getProperty(property_qn);
  }

  @Override
  @Optional
  public QualifiedName getName() {
    final UaProperty n = getNameNode();
    if (n == null) return null;
    // Same lookup-then-null pattern as the other optional getters; the stored value must be a
    // QualifiedName or the cast fails.
    return (QualifiedName)n.getValue().getValue().getValue();
  }

  @Override
  @Optional
  public void setName(QualifiedName value) {
    final UaProperty n = getNameNode();
    if (n == null) {
      throw new RuntimeException("Setting Name failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting Name failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public UaProperty getIdNode() {
    final QualifiedName property_qn = getQualifiedName("http://seltevex.org/UA/", "Id");
    return getProperty(property_qn);
  }

  @Override
  @Mandatory
  public Object getId() {
    final UaProperty p = getIdNode();
    // Id is mandatory, so a missing property is treated as an error here, not as null as with the
    // optional getters.
    if (p == null) {
      throw new RuntimeException("Mandatory node Id does not exist");
    }
    // No cast is applied, so whatever type the Id value holds is returned as a plain Object.
    return p.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setId(Object value) {
    final UaProperty p = getIdNode();
    if (p == null) {
      throw new RuntimeException("Setting Id failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      // Any object is passed straight to setValue; the data type is checked only by whatever
      // setValue itself enforces.
      p.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting Id failed unexpectedly", e);
    }
  }

}
