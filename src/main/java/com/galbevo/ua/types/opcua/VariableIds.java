package com.galbevo.ua.types.opcua;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;

import java.util.Set;

/**
 * Constant pool of the variable ExpandedNodeIds.
 */
public interface VariableIds {
  /**
   * Returns the shared unmodifiable set, so callers cannot add to it.
   */
  static Set<ExpandedNodeId> allVariableIdentifiers() { return
      VariableIdentifierSet.ALL;
  }

}
