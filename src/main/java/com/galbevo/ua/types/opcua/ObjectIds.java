/*
 * Defines named ExpandedNodeId constants for standard-namespace objects, built from numeric ids.
 * Each name appears in three variants, ending in DefaultBinary, DefaultJson and DefaultXml. A
 * static method returns all of them as the shared set from ObjectIdentifierSet.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.UaNamespace;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;

import java.util.Set;

/**
 * Constant pool of the object ExpandedNodeIds.
 */
public interface ObjectIds {
  /**
   * Each constant is made by creating a numeric NodeId in UaNamespace.STANDARD and converting it
   * with asExpandedNodeId. Interface fields are implicitly public static final, so the values are
   * fixed once the interface is initialised.
   */
  ExpandedNodeId AddReferencesRequest_DefaultBinary = UaNodeId.numeric(UaNamespace.STANDARD, 494L).asExpandedNodeId();
  ExpandedNodeId AddReferencesRequest_DefaultJson = UaNodeId.numeric(UaNamespace.STANDARD, 15170L).asExpandedNodeId();
  ExpandedNodeId AddReferencesRequest_DefaultXml = UaNodeId.numeric(UaNamespace.STANDARD, 493L).asExpandedNodeId();
  ExpandedNodeId DeleteSubscriptionsResponse_DefaultBinary = UaNodeId.numeric(UaNamespace.STANDARD, 850L).asExpandedNodeId();
  ExpandedNodeId DeleteSubscriptionsResponse_DefaultJson = UaNodeId.numeric(UaNamespace.STANDARD, 15360L).asExpandedNodeId();
  ExpandedNodeId DeleteSubscriptionsResponse_DefaultXml = UaNodeId.numeric(UaNamespace.STANDARD, 849L).asExpandedNodeId();
  /**
   * Only the trailing number differs between these declarations. Each new constant needs a unique
   * number and a matching add call in ObjectIdentifierSet.
   */
  ExpandedNodeId DiscoveryConfiguration_DefaultBinary = UaNodeId.numeric(UaNamespace.STANDARD, 12900L).asExpandedNodeId();
  ExpandedNodeId DiscoveryConfiguration_DefaultJson = UaNodeId.numeric(UaNamespace.STANDARD, 15105L).asExpandedNodeId();
  ExpandedNodeId DiscoveryConfiguration_DefaultXml = UaNodeId.numeric(UaNamespace.STANDARD, 12892L).asExpandedNodeId();
  ExpandedNodeId EnumDefinition_DefaultBinary = UaNodeId.numeric(UaNamespace.STANDARD, 123L).asExpandedNodeId();
  ExpandedNodeId EnumDefinition_DefaultJson = UaNodeId.numeric(UaNamespace.STANDARD, 15067L).asExpandedNodeId();
  ExpandedNodeId EnumDefinition_DefaultXml = UaNodeId.numeric(UaNamespace.STANDARD, 14799L).asExpandedNodeId();
  ExpandedNodeId RegisterServer2Request_DefaultBinary = UaNodeId.numeric(UaNamespace.STANDARD, 12211L).asExpandedNodeId();
  ExpandedNodeId RegisterServer2Request_DefaultJson = UaNodeId.numeric(UaNamespace.STANDARD, 15107L).asExpandedNodeId();
  ExpandedNodeId RegisterServer2Request_DefaultXml = UaNodeId.numeric(UaNamespace.STANDARD, 12199L).asExpandedNodeId();
  ExpandedNodeId ServerOnNetwork_DefaultBinary = UaNodeId.numeric(UaNamespace.STANDARD, 12207L).asExpandedNodeId();
  ExpandedNodeId ServerOnNetwork_DefaultJson = UaNodeId.numeric(UaNamespace.STANDARD, 15095L).asExpandedNodeId();
  ExpandedNodeId ServerOnNetwork_DefaultXml = UaNodeId.numeric(UaNamespace.STANDARD, 12195L).asExpandedNodeId();
  /**
   * The ViewAttributes trio follows the same Binary, Json, Xml pattern as the ones above.
   */
  ExpandedNodeId ViewAttributes_DefaultBinary = UaNodeId.numeric(UaNamespace.STANDARD, 375L).asExpandedNodeId();
  ExpandedNodeId ViewAttributes_DefaultJson = UaNodeId.numeric(UaNamespace.STANDARD, 15162L).asExpandedNodeId();
  ExpandedNodeId ViewAttributes_DefaultXml = UaNodeId.numeric(UaNamespace.STANDARD, 374L).asExpandedNodeId();

  /**
   * A static interface method must be called as ObjectIds.allObjectIdentifiers(); implementing
   * classes do not inherit it. Every call returns the same unmodifiable set, so callers wanting to
   * change it must copy it first.
   */
  static Set<ExpandedNodeId> allObjectIdentifiers() { return
      ObjectIdentifierSet.ALL;
  }

}
