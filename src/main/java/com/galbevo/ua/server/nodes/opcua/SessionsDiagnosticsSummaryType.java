/*
 * Collects the diagnostics of all sessions under one object node. addSession attaches a session's
 * diagnostics object as a component and registers its session and security diagnostics with the
 * two array components; removeSession undoes both. The two arrays are not created here: they are
 * looked up by browse name among this node's components on first use and then cached. Those
 * components must therefore be attached before addSession or removeSession is called.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.Session;
import com.galbevo.ua.server.nodes.UaObjectNode;

import java.util.Locale;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;

/**
 * A Sessions diagnostics summary for UA.
 */
public class SessionsDiagnosticsSummaryType extends UaObjectNode {

  SessionDiagnosticsArrayType sessionDiagnosticsArray;

  SessionDiagnosticsObjectType[] sessionDiagnosticsObjects;

  SessionSecurityDiagnosticsArrayType sessionSecurityDiagnosticsArray;

  public SessionsDiagnosticsSummaryType(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  public SessionsDiagnosticsSummaryType(NodeManagerUaNode nodeManager,
      NodeId nodeId, String name, Locale locale) {
    super(nodeManager, nodeId, name, locale);
  }

  /**
   * The session's diagnostics object is attached first; its two children are then listed in the
   * matching arrays.
   */
  public void addSession(Session session) {
    addComponent(session.getDiagnostics());
    getSessionDiagnosticsArray().add(
        session.getDiagnostics().getSessionDiagnostics());
    getSessionSecurityDiagnosticsArray().add(
        session.getDiagnostics().getSessionSecurityDiagnostics());
  }

  public SessionDiagnosticsArrayType getSessionDiagnosticsArray() {
    // The lookup is repeated on each call until a component named SessionDiagnosticsArray is
    // found. If none exists, this returns null and addSession and removeSession fail on it.
    if (sessionDiagnosticsArray == null)
      sessionDiagnosticsArray = (SessionDiagnosticsArrayType) getComponent(new QualifiedName(
          "SessionDiagnosticsArray"));
    return sessionDiagnosticsArray;
  }

  public SessionDiagnosticsObjectType[] getSessionDiagnosticsObjects() {
    return sessionDiagnosticsObjects;
  }

  public SessionSecurityDiagnosticsArrayType getSessionSecurityDiagnosticsArray() {
    // Same lazy lookup as for the session diagnostics array, keyed by the browse name
    // SessionSecurityDiagnosticsArray and cached only once it succeeds.
    if (sessionSecurityDiagnosticsArray == null)
      sessionSecurityDiagnosticsArray = (SessionSecurityDiagnosticsArrayType) getComponent(new QualifiedName(
          "SessionSecurityDiagnosticsArray"));
    return sessionSecurityDiagnosticsArray;
  }

  /**
   * Reverses addSession: both array entries are dropped before the session's diagnostics object is
   * detached.
   */
  public void removeSession(Session session) {
    SessionDiagnosticsArrayType sessionDiagsArray = getSessionDiagnosticsArray();
    sessionDiagsArray.remove(session.getDiagnostics().getSessionDiagnostics());
    getSessionSecurityDiagnosticsArray().remove(
        session.getDiagnostics().getSessionSecurityDiagnostics());
    removeComponent(session.getDiagnostics());
  }

}
