/*
 * Exposes the PropertyType id, converted once when the interface initializes, and returns the
 * shared read-only set, the same instance on every call.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.UaIds;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;

import java.util.Set;

/**
 * Constant pool of the variable type ExpandedNodeIds.
 */
public interface VariableTypeIds {
  ExpandedNodeId PropertyType = UaIds.PropertyType.asExpandedNodeId();

  static Set<ExpandedNodeId> allVariableTypeIdentifiers() { return
      VariableTypeIdentifierSet.ALL;
  }

}
