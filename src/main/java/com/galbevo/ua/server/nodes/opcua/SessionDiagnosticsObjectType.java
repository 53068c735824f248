/*
 * Builds the per-session diagnostics object node. On construction it creates three child nodes,
 * each with a random GUID node id in the node manager's namespace: a session diagnostics variable,
 * a session security diagnostics variable and a subscription diagnostics array. It attaches them
 * as components and then applies read-only access to the subtree. The session manager supplies the
 * server URI written into the session diagnostics, and the server diagnostics that the
 * subscription array receives and that isEnabled consults. Callers reach the children through the
 * getters, which return the instances init created.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.SessionManager;
import com.galbevo.ua.server.nodes.UaObjectNode;

import java.util.Locale;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.AccessLevel;
import org.seltevex.ua.core.Identifiers;

/**
 * A Session object for UA.
 */
public class SessionDiagnosticsObjectType extends UaObjectNode {

  /**
   * Must be assigned before init runs, because init reads the server identity and the server
   * diagnostics through it; both constructors assign it first for that reason.
   */
  private final SessionManager sessionManager;

  SessionDiagnosticsVariableType sessionDiagnostics;
  SessionSecurityDiagnosticsType sessionSecurityDiagnostics;
  SubscriptionDiagnosticsArrayType subscriptionDiagnosticsArray;

  public SessionDiagnosticsObjectType(NodeManagerUaNode nodeManager,
      NodeId nodeId,
      QualifiedName browseName,
      LocalizedText displayName,
      SessionManager sessionManager) {
    super(nodeManager, nodeId, browseName, displayName);

    this.sessionManager = sessionManager;
    init();
  }

  public SessionDiagnosticsObjectType(NodeManagerUaNode nodeManager,
      NodeId nodeId, String name, Locale locale,
      SessionManager sessionManager) {
    super(nodeManager, nodeId, name, locale);

    this.sessionManager = sessionManager;
    init();
  }

  public SessionDiagnosticsVariableType getSessionDiagnostics() {
    // The field is filled by init, so this branch runs only if it has since been set to null. It
    // then asks the node manager for the node under a newly generated GUID in its namespace and
    // rethrows a StatusException as an unchecked RuntimeException.
    if (sessionDiagnostics == null)
      try {
        sessionDiagnostics = (SessionDiagnosticsVariableType) this.nodeManager
            .getNode(NodeId.randomGUID(getNodeManager().getNamespaceIndex()));
      } catch (final StatusException e) {
        throw new RuntimeException(e);
      }
    return sessionDiagnostics;
  }

  public SessionSecurityDiagnosticsType getSessionSecurityDiagnostics() {
    return sessionSecurityDiagnostics;
  }

  public SubscriptionDiagnosticsArrayType getSubscriptionDiagnosticsArray() {
    return subscriptionDiagnosticsArray;
  }

  /**
   * @return whether the server diagnostics are enabled
   */
  public boolean isEnabled() {
    // Read through the session manager on every call rather than cached, so a change to the server
    // diagnostics setting shows up at once.
    return sessionManager.getServerDiagnostics().isEnabled();
  }

  private void init() {

    sessionDiagnostics = new SessionDiagnosticsVariableType(getNodeManager(),
        NodeId.randomGUID(getNodeManager().getNamespaceIndex()),
        "SessionDiagnostics", Locale.ENGLISH);
    // The server URI comes from the application description of the server that owns the session
    // manager. It is written into the diagnostics structure before the variable is attached as a
    // component.
    sessionDiagnostics.getCurrentValue().setServerUri(
        sessionManager.getServer().getApplicationIdentity()
            .getApplicationDescription().getApplicationUri());
    addComponent(sessionDiagnostics);

    sessionSecurityDiagnostics = new SessionSecurityDiagnosticsType(
        getNodeManager(), NodeId
            .randomGUID(getNodeManager().getNamespaceIndex()),
        "SessionSecurityDiagnostics", Locale.ENGLISH);
    addComponent(sessionSecurityDiagnostics);

    subscriptionDiagnosticsArray = new SubscriptionDiagnosticsArrayType(
        getNodeManager(), NodeId
            .randomGUID(getNodeManager().getNamespaceIndex()),
        "SubscriptionDiagnosticsArray", Locale.ENGLISH, sessionManager
            .getServerDiagnostics());
    addComponent(subscriptionDiagnosticsArray);

    // Runs after all three addComponent calls, so the children are already attached. The security
    // diagnostics variable sets READWRITE in its own init, which happened earlier, during its
    // construction.
    setAccessLevelRecursively(AccessLevel.READONLY);

  }

  @Override
  protected NodeId getDefaultTypeDefinition() {
    return Identifiers.SessionDiagnosticsObjectType;
  }

}
