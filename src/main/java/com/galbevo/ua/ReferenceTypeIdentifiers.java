/*
 * Gathers a fixed group of reference type ids from UaReferenceTypeIds into one read-only set,
 * built once when the class is initialized. The static block fills a local HashSet with 72 add
 * calls and then publishes only an unmodifiable view of it. Callers can test membership or
 * iterate, but they cannot change the contents. Because it is a set, membership and deduplication
 * follow UaNodeId's equals and hashCode.
 */
package com.galbevo.ua;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * UA Standard Namespace reference type identifier list.
 */
class ReferenceTypeIdentifiers {

    /**
     * Assigned exactly once, at the end of the static block below; the final modifier makes the
     * compiler reject a second assignment or any path that leaves it unset. It is public, yet
     * reachable outside the package only as far as the package-private class allows.
     */
    public final static Set<UaNodeId> ALL_REFERENCETYPE_IDENTIFIERS;
    static {
        // A local builder that no other code can reach, so once it is wrapped below, the view is
        // the only handle and the contents stay fixed. A HashSet iterates in hash order, not in
        // the order of these adds, so reordering the lines changes nothing callers can rely on.
        final Set<UaNodeId> referencetypeIds = new HashSet<UaNodeId>();
        // Each add either inserts an id or, when an equal id is already present, leaves the set
        // unchanged. The set therefore holds at most 72 elements, and a duplicate line is absorbed
        // without any error.
        referencetypeIds.add(UaReferenceTypeIds.HasAddIn);
        referencetypeIds.add(UaReferenceTypeIds.HasKeyValueDescription);
        referencetypeIds.add(UaReferenceTypeIds.HasInterface);
        referencetypeIds.add(UaReferenceTypeIds.AlarmSuppressionGroupMember);
        referencetypeIds.add(UaReferenceTypeIds.HasEffectUnsuppressed);
        referencetypeIds.add(UaReferenceTypeIds.HasEffectSuppressed);
        referencetypeIds.add(UaReferenceTypeIds.HasEffectEnable);
        referencetypeIds.add(UaReferenceTypeIds.HasPubSubConnection);
        referencetypeIds.add(UaReferenceTypeIds.AlwaysGeneratesEvent);
        referencetypeIds.add(UaReferenceTypeIds.HasArgumentDescription);
        referencetypeIds.add(UaReferenceTypeIds.IsExecutableOn);
        referencetypeIds.add(UaReferenceTypeIds.Utilizes);
        referencetypeIds.add(UaReferenceTypeIds.DataSetToWriter);
        referencetypeIds.add(UaReferenceTypeIds.Requires);
        referencetypeIds.add(UaReferenceTypeIds.Controls);
        referencetypeIds.add(UaReferenceTypeIds.HasSubStateMachine);
        referencetypeIds.add(UaReferenceTypeIds.HasPushedSecurityGroup);
        referencetypeIds.add(UaReferenceTypeIds.RepresentsSameFunctionalityAs);
        referencetypeIds.add(UaReferenceTypeIds.HasContainedComponent);
        referencetypeIds.add(UaReferenceTypeIds.HasAttachedComponent);
        referencetypeIds.add(UaReferenceTypeIds.IsHostedBy);
        referencetypeIds.add(UaReferenceTypeIds.HasPhysicalComponent);
        referencetypeIds.add(UaReferenceTypeIds.RepresentsSameHardwareAs);
        referencetypeIds.add(UaReferenceTypeIds.IsPhysicallyConnectedTo);
        referencetypeIds.add(UaReferenceTypeIds.RepresentsSameEntityAs);
        referencetypeIds.add(UaReferenceTypeIds.HasDataSetReader);
        referencetypeIds.add(UaReferenceTypeIds.HasDataSetWriter);
        referencetypeIds.add(UaReferenceTypeIds.UsesPriorityMappingTable);
        referencetypeIds.add(UaReferenceTypeIds.HasLowerLayerInterface);
        referencetypeIds.add(UaReferenceTypeIds.HasEffectDisable);
        referencetypeIds.add(UaReferenceTypeIds.HasOptionalInputArgumentDescription);
        referencetypeIds.add(UaReferenceTypeIds.HasStructuredComponent);
        referencetypeIds.add(UaReferenceTypeIds.AssociatedWith);
        referencetypeIds.add(UaReferenceTypeIds.HasDictionaryEntry);
        referencetypeIds.add(UaReferenceTypeIds.NonHierarchicalReferences);
        referencetypeIds.add(UaReferenceTypeIds.HierarchicalReferences);
        referencetypeIds.add(UaReferenceTypeIds.References);
        referencetypeIds.add(UaReferenceTypeIds.Organizes);
        referencetypeIds.add(UaReferenceTypeIds.HasEventSource);
        referencetypeIds.add(UaReferenceTypeIds.HasChild);
        referencetypeIds.add(UaReferenceTypeIds.HasDescription);
        referencetypeIds.add(UaReferenceTypeIds.HasModellingRule);
        referencetypeIds.add(UaReferenceTypeIds.HasCurrentData);
        referencetypeIds.add(UaReferenceTypeIds.HasEncoding);
        referencetypeIds.add(UaReferenceTypeIds.HasCurrentEvent);
        referencetypeIds.add(UaReferenceTypeIds.IsExecutingOn);
        referencetypeIds.add(UaReferenceTypeIds.HasEngineeringUnitDetails);
        referencetypeIds.add(UaReferenceTypeIds.HasQuantity);
        referencetypeIds.add(UaReferenceTypeIds.IsDeprecated);
        referencetypeIds.add(UaReferenceTypeIds.FromState);
        referencetypeIds.add(UaReferenceTypeIds.HasEffect);
        referencetypeIds.add(UaReferenceTypeIds.ToState);
        referencetypeIds.add(UaReferenceTypeIds.HasCause);
        referencetypeIds.add(UaReferenceTypeIds.HasHistoricalConfiguration);
        referencetypeIds.add(UaReferenceTypeIds.HasReaderGroup);
        referencetypeIds.add(UaReferenceTypeIds.HasWriterGroup);
        referencetypeIds.add(UaReferenceTypeIds.HasTypeDefinition);
        referencetypeIds.add(UaReferenceTypeIds.Aggregates);
        referencetypeIds.add(UaReferenceTypeIds.GeneratesEvent);
        referencetypeIds.add(UaReferenceTypeIds.HasProperty);
        referencetypeIds.add(UaReferenceTypeIds.HasComponent);
        referencetypeIds.add(UaReferenceTypeIds.HasSubtype);
        referencetypeIds.add(UaReferenceTypeIds.HasNotifier);
        referencetypeIds.add(UaReferenceTypeIds.HasOrderedComponent);
        referencetypeIds.add(UaReferenceTypeIds.HasCondition);
        referencetypeIds.add(UaReferenceTypeIds.HasTrueSubState);
        referencetypeIds.add(UaReferenceTypeIds.HasFalseSubState);
        referencetypeIds.add(UaReferenceTypeIds.HasReferenceDescription);
        referencetypeIds.add(UaReferenceTypeIds.HasGuard);
        referencetypeIds.add(UaReferenceTypeIds.HasAlarmSuppressionGroup);
        referencetypeIds.add(UaReferenceTypeIds.AlarmGroupMember);
        referencetypeIds.add(UaReferenceTypeIds.AliasFor);
        // unmodifiableSet wraps rather than copies, so the view reflects the backing set; since
        // nothing else holds that set, the published contents do not change after initialization.
        // Calls such as add, remove or clear on the view throw UnsupportedOperationException.
        ALL_REFERENCETYPE_IDENTIFIERS = Collections.unmodifiableSet(referencetypeIds);
    }
}
