/*
 * Gives a server-diagnostics object node typed access to its child nodes: EnabledFlag, the
 * diagnostics summary, the subscription and sampling-interval diagnostics arrays, and the sessions
 * summary. Each child is found by browse name on every call, and its current value is read or
 * written through that child. Mandatory children must exist: their getters and setters throw
 * RuntimeException when the lookup returns null. The optional sampling-interval array reads as
 * null when it is absent. afterCreate runs the children's post-creation step first and then one
 * class-wide initializer, so that initializer sees fully created children.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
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
import com.galbevo.ua.stack.core.SamplingIntervalDiagnosticsDataType;
import com.galbevo.ua.stack.core.ServerDiagnosticsSummaryDataType;
import com.galbevo.ua.stack.core.SubscriptionDiagnosticsDataType;
import com.galbevo.ua.types.opcua.ServerDiagnosticsType;

/**
 * ServerDiagnosticsType (ns=0;i=2020)
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2020")
public abstract class ServerDiagnosticsTypeNodeBase extends BaseObjectTypeNode implements ServerDiagnosticsType {

  /**
   * One initializer shared by every instance of this class, held in a static field; null means no
   * extra setup runs.
   */
  private static GeneratedNodeInitializer<ServerDiagnosticsTypeNode> serverDiagnosticsTypeNodeInitializer;

  protected ServerDiagnosticsTypeNodeBase(final NodeManagerUaNode nodeManager,
      final NodeId nodeId, final QualifiedName browseName,
      final LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * The order matters: the parent's post-creation work comes first, then each child, then the
   * initializer, so the initializer can read and overwrite child values.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
    // Each child getter may return null, so each result goes through callAfterCreateIfExists and
    // is not called directly.
    callAfterCreateIfExists(getServerDiagnosticsSummaryNode());
    callAfterCreateIfExists(getSubscriptionDiagnosticsArrayNode());
    callAfterCreateIfExists(getSamplingIntervalDiagnosticsArrayNode());
    callAfterCreateIfExists(getSessionsDiagnosticsSummaryNode());

    // The static field is read at the moment each node is created, so only nodes created after
    // setServerDiagnosticsTypeNodeInitializer are affected by that initializer.
    final GeneratedNodeInitializer<ServerDiagnosticsTypeNode> initializer = getServerDiagnosticsTypeNodeInitializer();
    if (initializer != null) {
      // This cast requires the runtime object to be a ServerDiagnosticsTypeNode; an instance of
      // any other subclass of this base fails here with ClassCastException.
      initializer.init((ServerDiagnosticsTypeNode) this);
    }
  }

  /**
   * Returns the optional GeneratedNodeInitializer for ServerDiagnosticsTypeNode.
   *
   * @return the optional GeneratedNodeInitializer for ServerDiagnosticsTypeNode, or null if not set.
   */
  public static GeneratedNodeInitializer<ServerDiagnosticsTypeNode> getServerDiagnosticsTypeNodeInitializer() {
    return serverDiagnosticsTypeNodeInitializer;
  }

  /**
   * Assigns a GeneratedNodeInitializer for ServerDiagnosticsTypeNode.
   *
   * @param initializer
   *        the new GeneratedNodeInitializer for ServerDiagnosticsTypeNode.
   */
  public static void setServerDiagnosticsTypeNodeInitializer(
      final GeneratedNodeInitializer<ServerDiagnosticsTypeNode> initializer) {
    // Replaces the initializer for all later creations and does not rerun it on nodes that already
    // exist; null turns it off.
    ServerDiagnosticsTypeNodeBase.serverDiagnosticsTypeNodeInitializer = initializer;
  }

  @Mandatory
  @Override
  public UaProperty getEnabledFlagNode() {
    // The property is looked up by browse name in the namespace URI on every call, so a missing
    // node gives null here and is reported by the accessors below.
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "EnabledFlag"));
  }

  @Mandatory
  @Override
  public Boolean isEnabledFlag() {
    // A missing mandatory child is an error, not a null result.
    final UaVariable n = getEnabledFlagNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node EnabledFlag does not exist");
    }
    // The node's current value is unwrapped down to the raw object and cast to Boolean; a stored
    // value of another type throws ClassCastException.
    return (Boolean) n.getValue().getValue().getValue();
  }

  @Mandatory
  @Override
  public void setEnabledFlag(final Boolean value) {
    final UaVariable n = getEnabledFlagNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting EnabledFlag failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    // setValue may throw the checked StatusException; it is rethrown unchecked with the cause
    // kept, so the interface setter needs no throws clause.
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting EnabledFlag failed unexpectedly", e);
    }
  }

  @Mandatory
  @Override
  public ServerDiagnosticsSummaryTypeNode getServerDiagnosticsSummaryNode() {
    // The component is cast to the subtype, which is also a UaVariable, so the getter and setter
    // below can read and write its value.
    return (ServerDiagnosticsSummaryTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "ServerDiagnosticsSummary"));
  }

  @Mandatory
  @Override
  public ServerDiagnosticsSummaryDataType getServerDiagnosticsSummary() {
    final UaVariable n = getServerDiagnosticsSummaryNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node ServerDiagnosticsSummary does not exist");
    }
    return (ServerDiagnosticsSummaryDataType) n.getValue().getValue().getValue();
  }

  @Mandatory
  @Override
  public void setServerDiagnosticsSummary(final ServerDiagnosticsSummaryDataType value) {
    final UaVariable n = getServerDiagnosticsSummaryNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting ServerDiagnosticsSummary failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting ServerDiagnosticsSummary failed unexpectedly", e);
    }
  }

  @Mandatory
  @Override
  public SubscriptionDiagnosticsArrayTypeNode getSubscriptionDiagnosticsArrayNode() {
    return (SubscriptionDiagnosticsArrayTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "SubscriptionDiagnosticsArray"));
  }

  @Mandatory
  @Override
  public SubscriptionDiagnosticsDataType[] getSubscriptionDiagnosticsArray() {
    final UaVariable n = getSubscriptionDiagnosticsArrayNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node SubscriptionDiagnosticsArray does not exist");
    }
    // The whole array is returned as stored and cast to SubscriptionDiagnosticsDataType[].
    return (SubscriptionDiagnosticsDataType[]) n.getValue().getValue().getValue();
  }

  @Mandatory
  @Override
  public void setSubscriptionDiagnosticsArray(final SubscriptionDiagnosticsDataType[] value) {
    final UaVariable n = getSubscriptionDiagnosticsArrayNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting SubscriptionDiagnosticsArray failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting SubscriptionDiagnosticsArray failed unexpectedly", e);
    }
  }

  @Optional
  @Override
  public SamplingIntervalDiagnosticsArrayTypeNode getSamplingIntervalDiagnosticsArrayNode() {
    return (SamplingIntervalDiagnosticsArrayTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "SamplingIntervalDiagnosticsArray"));
  }

  @Optional
  @Override
  public SamplingIntervalDiagnosticsDataType[] getSamplingIntervalDiagnosticsArray() {
    final UaVariable n = getSamplingIntervalDiagnosticsArrayNode();
    // Unlike the mandatory getters, an absent optional child reads as null instead of throwing.
    if (n == null) {
      return null;
    }
    return (SamplingIntervalDiagnosticsDataType[]) n.getValue().getValue().getValue();
  }

  @Optional
  @Override
  public void setSamplingIntervalDiagnosticsArray(final SamplingIntervalDiagnosticsDataType[] value) {
    final UaVariable n = getSamplingIntervalDiagnosticsArrayNode();
    // The setter still throws when the optional child is absent, because there is no node to hold
    // the value.
    if (n == null) {
      throw new RuntimeException(
          "Setting SamplingIntervalDiagnosticsArray failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting SamplingIntervalDiagnosticsArray failed unexpectedly", e);
    }
  }

  @Mandatory
  @Override
  public SessionsDiagnosticsSummaryTypeNode getSessionsDiagnosticsSummaryNode() {
    return (SessionsDiagnosticsSummaryTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "SessionsDiagnosticsSummary"));
  }

  @Override
  public Variant[] callMethod(final ServiceContext serviceContext, final NodeId objectId, final Variant[] arguments,
      final StatusCode[] inputArgumentResults, final DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    // Passes the call through unchanged, so method calls on this object behave exactly as in the
    // base type.
    return super.callMethod(serviceContext, objectId, arguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
