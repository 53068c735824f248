/*
 * Gives typed access to the five mandatory properties that hold a security group's settings. Each
 * getter looks its property up by browse name on every call and unwraps the current value to the
 * Java type, throwing RuntimeException when the property is missing. Each setter writes through
 * the same property and rethrows a failed write as an unchecked exception. Method calls add
 * nothing here and go straight to the base class. A static initializer set through the setter runs
 * after each node is created.
 */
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
import com.galbevo.ua.types.opcua.SecurityGroupType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15471")
public abstract class SecurityGroupTypeNodeBase extends BaseObjectTypeNode implements SecurityGroupType {

  protected SecurityGroupTypeNodeBase(final NodeManagerUaNode nodeManager,
      final NodeId nodeId, final QualifiedName browseName,
      final LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    // The base afterCreate finishes first; then the registered initializer, if any, receives this
    // node cast to SecurityGroupTypeNode.
    final GeneratedNodeInitializer<SecurityGroupTypeNode> initializer = getSecurityGroupTypeNodeInitializer();
    if (initializer != null) {
      initializer.init((SecurityGroupTypeNode) this);
    }
  }

  /**
   * Static, so one initializer serves all SecurityGroupTypeNode instances; null means none.
   */
  private static GeneratedNodeInitializer<SecurityGroupTypeNode> securityGroupTypeNodeInitializer;

  public static GeneratedNodeInitializer<SecurityGroupTypeNode> getSecurityGroupTypeNodeInitializer() {
    return securityGroupTypeNodeInitializer;
  }

  public static void setSecurityGroupTypeNodeInitializer(
      		final GeneratedNodeInitializer<SecurityGroupTypeNode> initializer) {
    securityGroupTypeNodeInitializer = initializer;
  }

  @Override
  @Mandatory
  public UaProperty getMaxPastKeyCountNode() {
    // Nothing is cached: the property is found by its namespace and browse name on each call, so
    // later changes to the node's children are seen.
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxPastKeyCount"));
  }

  @Override
  @Mandatory
  public UnsignedInteger getMaxPastKeyCount() {
    // The getter goes through this node lookup rather than a field, so its null check covers a
    // property that was never created.
    final UaVariable node = getMaxPastKeyCountNode();
    if (node == null) {
      // A missing mandatory property is treated as an error instead of returning null, as the
      // optional getters do.
      throw new RuntimeException("Mandatory node MaxPastKeyCount does not exist");
    }
    // The chain goes from the variable's value down to the wrapped Java object. The cast throws
    // ClassCastException if the stored value is not an UnsignedInteger.
    return (UnsignedInteger) node.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setMaxPastKeyCount(final UnsignedInteger value) {
    final UaVariable node = getMaxPastKeyCountNode();
    if (node == null) {
      throw new RuntimeException("Setting MaxPastKeyCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    // A StatusException from the write is rethrown as a RuntimeException with the original as its
    // cause, so the setter declares no checked exception.
    try {
      node.setValue(value);
    }
    catch (final StatusException e) {
      throw new RuntimeException("Setting MaxPastKeyCount failed unexpectedly", e);
    }
  }

  /**
   * Convenience overload. The long, for example 10, becomes UnsignedInteger 10 through
   * UnsignedInteger.valueOf before the same null check and write.
   */
  public void setMaxPastKeyCount(final long value) {
    setMaxPastKeyCount(UnsignedInteger.valueOf(value));
  }

  @Override
  @Mandatory
  public UaProperty getKeyLifetimeNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "KeyLifetime"));
  }

  @Override
  @Mandatory
  public Double getKeyLifetime() {
    final UaVariable node = getKeyLifetimeNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node KeyLifetime does not exist");
    }
    // KeyLifetime is stored as a Double; a value of another type fails this cast.
    return (Double) node.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setKeyLifetime(final Double value) {
    final UaVariable node = getKeyLifetimeNode();
    if (node == null) {
      throw new RuntimeException("Setting KeyLifetime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    }
    catch (final StatusException e) {
      throw new RuntimeException("Setting KeyLifetime failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public UaProperty getSecurityGroupIdNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "SecurityGroupId"));
  }

  @Override
  @Mandatory
  public String getSecurityGroupId() {
    final UaVariable node = getSecurityGroupIdNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node SecurityGroupId does not exist");
    }
    // SecurityGroupId is read as a String in the same way.
    return (String) node.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setSecurityGroupId(final String value) {
    final UaVariable node = getSecurityGroupIdNode();
    if (node == null) {
      throw new RuntimeException("Setting SecurityGroupId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    }
    catch (final StatusException e) {
      throw new RuntimeException("Setting SecurityGroupId failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public UaProperty getSecurityPolicyUriNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "SecurityPolicyUri"));
  }

  @Override
  @Mandatory
  public String getSecurityPolicyUri() {
    final UaVariable node = getSecurityPolicyUriNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node SecurityPolicyUri does not exist");
    }
    return (String) node.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setSecurityPolicyUri(final String value) {
    final UaVariable node = getSecurityPolicyUriNode();
    if (node == null) {
      throw new RuntimeException("Setting SecurityPolicyUri failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    }
    catch (final StatusException e) {
      throw new RuntimeException("Setting SecurityPolicyUri failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public UaProperty getMaxFutureKeyCountNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxFutureKeyCount"));
  }

  @Override
  @Mandatory
  public UnsignedInteger getMaxFutureKeyCount() {
    final UaVariable node = getMaxFutureKeyCountNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node MaxFutureKeyCount does not exist");
    }
    return (UnsignedInteger) node.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setMaxFutureKeyCount(final UnsignedInteger value) {
    final UaVariable node = getMaxFutureKeyCountNode();
    if (node == null) {
      throw new RuntimeException("Setting MaxFutureKeyCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    }
    catch (final StatusException e) {
      throw new RuntimeException("Setting MaxFutureKeyCount failed unexpectedly", e);
    }
  }

  /**
   * Same long overload as for MaxPastKeyCount.
   */
  public void setMaxFutureKeyCount(final long value) {
    setMaxFutureKeyCount(UnsignedInteger.valueOf(value));
  }

  @Override
  public Variant[] callMethod(final ServiceContext context,
      final NodeId methodId, final Variant[] arguments,
      final StatusCode[] inputArgumentResults,
      final DiagnosticInfo[] inputArgumentDiagnosticInfos)
      throws StatusException {
    // The override adds no method of its own; every call is handed to the base class unchanged.
    return super.callMethod(context, methodId, arguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
