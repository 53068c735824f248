/*
 * Keeps an array-valued variable that lists the security diagnostics structures of the sessions,
 * and attaches the variable node behind each listed entry as a component. add and remove rebuild
 * the array through a HashSet, so duplicates, as judged by the structure's equals and hashCode,
 * are dropped and array order is not kept. The array value and the component list change only when
 * the set actually changed. Both methods are synchronized, so one call's read-modify-write of the
 * array cannot interleave with another's.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.PlainVariable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.builtintypes.UnsignedInteger;
import org.seltevex.ua.core.Identifiers;
import org.seltevex.ua.core.SessionSecurityDiagnosticsDataType;

/**
 * Base type for an array of securityDiagnosticsDataType values for the
 * sessions.
 */
public class SessionSecurityDiagnosticsArrayType extends
    PlainVariable<SessionSecurityDiagnosticsDataType[]> {

  @SuppressWarnings("unused")
  SessionSecurityDiagnosticsType[] sessionSecurityDiagnostics;

  public SessionSecurityDiagnosticsArrayType(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
    init();
  }

  public SessionSecurityDiagnosticsArrayType(NodeManagerUaNode nodeManager,
      NodeId nodeId, String name, Locale locale) {
    super(nodeManager, nodeId, name, locale);
    init();
  }

  /**
   * A null current value counts as empty. Example: with [A, B] stored, adding C stores a
   * three-element array in set order and attaches C's node. Adding A again leaves the value
   * untouched and adds no component.
   */
  public synchronized void add(
      SessionSecurityDiagnosticsType sessionSecurityDiagnostics) {
    SessionSecurityDiagnosticsDataType[] currentValue = getCurrentValue();
    Set<SessionSecurityDiagnosticsDataType> set = new HashSet<SessionSecurityDiagnosticsDataType>();
    if (null != currentValue)
      set.addAll(Arrays.asList(currentValue));
    if (set.add(sessionSecurityDiagnostics.getCurrentValue())) {
      setCurrentValue(set
          .toArray(new SessionSecurityDiagnosticsDataType[set.size()]));
      addComponent(sessionSecurityDiagnostics);
    }
  }

  /**
   * Declares a one-dimensional array (value rank 1) whose single dimension length is zero, which
   * OPC UA uses when the length is not fixed. init sets no value; add and remove treat a null
   * value as empty.
   */
  public void init() {
    setDataTypeId(Identifiers.SessionSecurityDiagnosticsDataType);
    setValueRank(1);
    setArrayDimensions(new UnsignedInteger[] { UnsignedInteger.ZERO });
  }

  /**
   * If the structure is not in the array, neither the value nor the components change, so removing
   * the same entry twice has no further effect.
   */
  public synchronized void remove(
      SessionSecurityDiagnosticsType sessionSecurityDiagnostics) {
    SessionSecurityDiagnosticsDataType[] currentValue = getCurrentValue();
    Set<SessionSecurityDiagnosticsDataType> set = new HashSet<SessionSecurityDiagnosticsDataType>();
    if (null != currentValue)
      set.addAll(Arrays.asList(currentValue));
    if (set.remove(sessionSecurityDiagnostics.getCurrentValue())) {
      setCurrentValue(set
          .toArray(new SessionSecurityDiagnosticsDataType[set.size()]));
      removeComponent(sessionSecurityDiagnostics);
    }
  }

  @Override
  protected NodeId getDefaultTypeDefinition() {
    return Identifiers.SessionSecurityDiagnosticsArrayType;
  }
}
