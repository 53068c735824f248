/*
 * Makes a variable node whose value is a new, empty security diagnostics structure for one
 * session, with each field of that structure exposed as a child variable in the node manager's
 * namespace. The node starts out read-write and reports SessionSecurityDiagnosticsType as its type
 * definition. SessionDiagnosticsObjectType creates and attaches it, and the security diagnostics
 * array lists its value.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.PlainVariable;

import java.util.Locale;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.AccessLevel;
import org.seltevex.ua.core.Identifiers;
import org.seltevex.ua.core.SessionSecurityDiagnosticsDataType;

/**
 * Contains diagnostic information associated with SessionSecurity.<br/>
 * The fields of the underlying SessionSecurityDiagnosticsDataType are exposed
 * as reflective variables.
 */
public class SessionSecurityDiagnosticsType extends
    PlainVariable<SessionSecurityDiagnosticsDataType> {

  public SessionSecurityDiagnosticsType(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
    init();
  }

  public SessionSecurityDiagnosticsType(NodeManagerUaNode nodeManager,
      NodeId nodeId, String name, Locale locale) {
    super(nodeManager, nodeId, name, locale);
    init();
  }

  private void init() {
    setDataTypeId(Identifiers.SessionSecurityDiagnosticsDataType);

    // Read-write at this point; SessionDiagnosticsObjectType applies READONLY to its subtree after
    // attaching this node.
    setAccessLevel(AccessLevel.READWRITE);
    SessionSecurityDiagnosticsDataType d = new SessionSecurityDiagnosticsDataType();
    setCurrentValue(d);
    // The same object that was set as the current value is exposed, so the child variables are
    // built from the node's own value. The namespace index comes from the node manager, unlike the
    // session diagnostics variable, which passes 0.
    exposeStructureWithReflectiveVariables(d, getNodeManager()
        .getNamespaceIndex(), Identifiers.BaseDataVariableType);
  }

  @Override
  protected QualifiedName getDefaultBrowseName(NodeId nodeId, String name) {
    // The browse name is built from the plain name string; no namespace index is passed.
    return new QualifiedName(name);
  }

  @Override
  protected NodeId getDefaultTypeDefinition() {
    return Identifiers.SessionSecurityDiagnosticsType;
  }

}
