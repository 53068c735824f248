/*
 * Holds data-type ids as interface constants, each built either from a numeric id in the standard
 * namespace or from a UaIds entry, and exposes them together as one set through
 * DataTypeIdentifierSet.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNamespace;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;

import java.util.Set;

/**
 * Constant pool of the data type ExpandedNodeIds.
 */
public interface DataTypeIds {
  /**
   * Interface fields are implicitly public static final, so each id is created once, when the
   * interface is initialized.
   */
  ExpandedNodeId AddReferencesRequest = UaNodeId.numeric(UaNamespace.STANDARD, 492L).asExpandedNodeId();
  ExpandedNodeId DeleteSubscriptionsResponse = UaNodeId.numeric(UaNamespace.STANDARD, 848L).asExpandedNodeId();
  ExpandedNodeId DiscoveryConfiguration = UaIds.DiscoveryConfiguration.asExpandedNodeId();
  ExpandedNodeId EnumDefinition = UaIds.EnumDefinition.asExpandedNodeId();
  ExpandedNodeId PubSubGroupDataType = UaIds.PubSubGroupDataType.asExpandedNodeId();
  ExpandedNodeId RegisterServer2Request = UaNodeId.numeric(UaNamespace.STANDARD, 12193L).asExpandedNodeId();
  ExpandedNodeId ServerOnNetwork = UaIds.ServerOnNetwork.asExpandedNodeId();
  ExpandedNodeId ViewAttributes = UaNodeId.numeric(UaNamespace.STANDARD, 373L).asExpandedNodeId();

  /**
   * Returns the shared unmodifiable ALL set; both overloads return that same instance.
   */
  static Set<ExpandedNodeId> allDataTypeIdentifiers() { return
      DataTypeIdentifierSet.ALL;
  }

  static Set<ExpandedNodeId> allDataTypeIdentifiers(boolean includeDeprecated) { return
      DataTypeIdentifierSet.ALL;
  }

}
