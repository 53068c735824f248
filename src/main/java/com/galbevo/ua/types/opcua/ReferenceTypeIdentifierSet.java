/*
 * Builds, once at class initialization, a read-only set of the ExpandedNodeId constants listed
 * from ReferenceTypeIds, for membership tests by code in the same package. It follows the same
 * pattern as the object type set: the static block fills a local HashSet with 72 add calls, then
 * exposes it only through an unmodifiable view in one final field.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

class ReferenceTypeIdentifierSet {
	/**
	 * Assigned once, after every add, so readers always see the full set; the package-private
	 * class limits access to this package despite the public modifier.
	 */
	public static final Set<ExpandedNodeId> ALL_REFERENCETYPE_IDENTIFIERS;
	static {
		// Never leaves the block except wrapped, so nothing can change it later; duplicates or
		// constants that are equal collapse through ExpandedNodeId.equals, leaving at most 72
		// elements.
		final Set<ExpandedNodeId> result = new HashSet<ExpandedNodeId>();
		// Reading this field first initializes ReferenceTypeIds if needed, since its fields are
		// objects, not compile-time constants.
		result.add(ReferenceTypeIds.HasAddIn);
		result.add(ReferenceTypeIds.HasKeyValueDescription);
		result.add(ReferenceTypeIds.HasInterface);
		result.add(ReferenceTypeIds.AlarmSuppressionGroupMember);
		result.add(ReferenceTypeIds.HasEffectUnsuppressed);
		result.add(ReferenceTypeIds.HasEffectSuppressed);
		result.add(ReferenceTypeIds.HasEffectEnable);
		result.add(ReferenceTypeIds.HasPubSubConnection);
		result.add(ReferenceTypeIds.AlwaysGeneratesEvent);
		result.add(ReferenceTypeIds.HasArgumentDescription);
		result.add(ReferenceTypeIds.IsExecutableOn);
		result.add(ReferenceTypeIds.Utilizes);
		result.add(ReferenceTypeIds.DataSetToWriter);
		result.add(ReferenceTypeIds.Requires);
		result.add(ReferenceTypeIds.Controls);
		result.add(ReferenceTypeIds.HasSubStateMachine);
		result.add(ReferenceTypeIds.HasPushedSecurityGroup);
		result.add(ReferenceTypeIds.RepresentsSameFunctionalityAs);
		result.add(ReferenceTypeIds.HasContainedComponent);
		result.add(ReferenceTypeIds.HasAttachedComponent);
		result.add(ReferenceTypeIds.IsHostedBy);
		result.add(ReferenceTypeIds.HasPhysicalComponent);
		result.add(ReferenceTypeIds.RepresentsSameHardwareAs);
		result.add(ReferenceTypeIds.IsPhysicallyConnectedTo);
		result.add(ReferenceTypeIds.RepresentsSameEntityAs);
		result.add(ReferenceTypeIds.HasDataSetReader);
		result.add(ReferenceTypeIds.HasDataSetWriter);
		result.add(ReferenceTypeIds.UsesPriorityMappingTable);
		result.add(ReferenceTypeIds.HasLowerLayerInterface);
		result.add(ReferenceTypeIds.HasEffectDisable);
		result.add(ReferenceTypeIds.HasOptionalInputArgumentDescription);
		result.add(ReferenceTypeIds.HasStructuredComponent);
		result.add(ReferenceTypeIds.AssociatedWith);
		result.add(ReferenceTypeIds.HasDictionaryEntry);
		result.add(ReferenceTypeIds.NonHierarchicalReferences);
		result.add(ReferenceTypeIds.HierarchicalReferences);
		result.add(ReferenceTypeIds.References);
		result.add(ReferenceTypeIds.Organizes);
		result.add(ReferenceTypeIds.HasEventSource);
		result.add(ReferenceTypeIds.HasChild);
		result.add(ReferenceTypeIds.HasDescription);
		result.add(ReferenceTypeIds.HasModellingRule);
		result.add(ReferenceTypeIds.HasCurrentData);
		result.add(ReferenceTypeIds.HasEncoding);
		result.add(ReferenceTypeIds.HasCurrentEvent);
		result.add(ReferenceTypeIds.IsExecutingOn);
		result.add(ReferenceTypeIds.HasEngineeringUnitDetails);
		result.add(ReferenceTypeIds.HasQuantity);
		// 49th add: with distinct entries the size passes 48 (64 × 0.75), so the default 16-bucket
		// table has grown to 128 buckets, where all 72 entries stay below the threshold 96.
		result.add(ReferenceTypeIds.IsDeprecated);
		result.add(ReferenceTypeIds.FromState);
		result.add(ReferenceTypeIds.HasEffect);
		result.add(ReferenceTypeIds.ToState);
		result.add(ReferenceTypeIds.HasCause);
		result.add(ReferenceTypeIds.HasHistoricalConfiguration);
		result.add(ReferenceTypeIds.HasReaderGroup);
		result.add(ReferenceTypeIds.HasWriterGroup);
		result.add(ReferenceTypeIds.HasTypeDefinition);
		result.add(ReferenceTypeIds.Aggregates);
		result.add(ReferenceTypeIds.GeneratesEvent);
		result.add(ReferenceTypeIds.HasProperty);
		result.add(ReferenceTypeIds.HasComponent);
		result.add(ReferenceTypeIds.HasSubtype);
		result.add(ReferenceTypeIds.HasNotifier);
		result.add(ReferenceTypeIds.HasOrderedComponent);
		result.add(ReferenceTypeIds.HasCondition);
		result.add(ReferenceTypeIds.HasTrueSubState);
		result.add(ReferenceTypeIds.HasFalseSubState);
		result.add(ReferenceTypeIds.HasReferenceDescription);
		result.add(ReferenceTypeIds.HasGuard);
		result.add(ReferenceTypeIds.HasAlarmSuppressionGroup);
		result.add(ReferenceTypeIds.AlarmGroupMember);
		result.add(ReferenceTypeIds.AliasFor);
		// Further entries belong above this line; after it the mutable set is unreachable, and add
		// or remove on the view throws UnsupportedOperationException.
		ALL_REFERENCETYPE_IDENTIFIERS = Collections.unmodifiableSet(result);
	}
}
