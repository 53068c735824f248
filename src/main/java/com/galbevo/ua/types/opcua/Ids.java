/*
 * Gathers the identifiers listed by each id group this interface extends into one read-only set.
 * Each method fills a new HashSet, so an identifier listed by two groups appears once, and the
 * overload differs only in passing its flag to the data-type listing.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.UaObjectTypeIds;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Interface combining all the type ids. Note that the full Ids include also the
 * Variable ids.
 */
public interface Ids extends DataTypeIds, MethodIds, ObjectIds,
    ReferenceTypeIds, VariableIds, VariableTypeIds {
  /**
   * Get all identifiers, including also the variables
   */
  public static Set<ExpandedNodeId> allIdentifiers() {
    final Set<ExpandedNodeId> set = new HashSet<>();
    set.addAll(ObjectIds.allObjectIdentifiers());
    set.addAll(DataTypeIds.allDataTypeIdentifiers());
    // Object type ids come back as UaNodeId, so each one is converted to an ExpandedNodeId before
    // it joins the set.
    for (UaNodeId id : UaObjectTypeIds.allObjectTypeIdentifiers()) {
      set.add(id.asExpandedNodeId());
    }
    set.addAll(MethodIds.allMethodIdentifiers());
    set.addAll(VariableIds.allVariableIdentifiers());
    set.addAll(VariableTypeIds.allVariableTypeIdentifiers());
    set.addAll(ReferenceTypeIds.allReferenceTypeIdentifiers());
    // Callers get an unmodifiable view, so add or remove calls throw
    // UnsupportedOperationException.
    return Collections.unmodifiableSet(set);
  }

  /**
   * Get all identifiers, including also the variables and deprecated ones
   */
  public static Set<ExpandedNodeId> allIdentifiers(boolean includeDeprecated) {
    final Set<ExpandedNodeId> set = new HashSet<>();
    set.addAll(ObjectIds.allObjectIdentifiers());
    // Only the data-type listing takes the deprecation flag; every other group is added exactly as
    // above.
    set.addAll(DataTypeIds.allDataTypeIdentifiers(includeDeprecated));
    for (UaNodeId id : UaObjectTypeIds.allObjectTypeIdentifiers()) {
      set.add(id.asExpandedNodeId());
    }
    set.addAll(MethodIds.allMethodIdentifiers());
    set.addAll(VariableIds.allVariableIdentifiers());
    set.addAll(VariableTypeIds.allVariableTypeIdentifiers());
    set.addAll(ReferenceTypeIds.allReferenceTypeIdentifiers());
    return Collections.unmodifiableSet(set);
  }
}
