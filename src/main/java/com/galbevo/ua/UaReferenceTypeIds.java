/*
 * Exposes a fixed catalogue of reference type node ids as interface constants, each filled once by
 * its matching ReferenceTypeNodeIds factory when the interface is first initialized. Callers read
 * the constants directly; for example, one can serve as the referenceTypeId of a
 * UaRelativePathElement. allReferenceTypeIdentifiers hands out a set kept in
 * ReferenceTypeIdentifiers rather than one built in this interface.
 */
package com.galbevo.ua;

import java.util.Set;

/**
 * Well-known reference type node ids.
 */
public interface UaReferenceTypeIds {

    /**
     * Interface fields are implicitly public, static and final, so each constant is assigned
     * exactly once and every read returns the same object; the factory calls run in textual order
     * during interface initialization.
     */
    UaNodeId HasAddIn = ReferenceTypeNodeIds.hasAddIn();

    UaNodeId HasKeyValueDescription = ReferenceTypeNodeIds.hasKeyValueDescription();

    UaNodeId HasInterface = ReferenceTypeNodeIds.hasInterface();

    UaNodeId AlarmSuppressionGroupMember = ReferenceTypeNodeIds.alarmSuppressionGroupMember();

    UaNodeId HasEffectUnsuppressed = ReferenceTypeNodeIds.hasEffectUnsuppressed();

    UaNodeId HasEffectSuppressed = ReferenceTypeNodeIds.hasEffectSuppressed();

    UaNodeId HasEffectEnable = ReferenceTypeNodeIds.hasEffectEnable();

    UaNodeId HasPubSubConnection = ReferenceTypeNodeIds.hasPubSubConnection();

    UaNodeId AlwaysGeneratesEvent = ReferenceTypeNodeIds.alwaysGeneratesEvent();

    UaNodeId HasArgumentDescription = ReferenceTypeNodeIds.hasArgumentDescription();

    UaNodeId IsExecutableOn = ReferenceTypeNodeIds.isExecutableOn();

    UaNodeId Utilizes = ReferenceTypeNodeIds.utilizes();

    UaNodeId DataSetToWriter = ReferenceTypeNodeIds.dataSetToWriter();

    UaNodeId Requires = ReferenceTypeNodeIds.requires();

    UaNodeId Controls = ReferenceTypeNodeIds.controls();

    UaNodeId HasSubStateMachine = ReferenceTypeNodeIds.hasSubStateMachine();

    UaNodeId HasPushedSecurityGroup = ReferenceTypeNodeIds.hasPushedSecurityGroup();

    UaNodeId RepresentsSameFunctionalityAs = ReferenceTypeNodeIds.representsSameFunctionalityAs();

    UaNodeId HasContainedComponent = ReferenceTypeNodeIds.hasContainedComponent();

    UaNodeId HasAttachedComponent = ReferenceTypeNodeIds.hasAttachedComponent();

    UaNodeId IsHostedBy = ReferenceTypeNodeIds.isHostedBy();

    UaNodeId HasPhysicalComponent = ReferenceTypeNodeIds.hasPhysicalComponent();

    UaNodeId RepresentsSameHardwareAs = ReferenceTypeNodeIds.representsSameHardwareAs();

    UaNodeId IsPhysicallyConnectedTo = ReferenceTypeNodeIds.isPhysicallyConnectedTo();

    UaNodeId RepresentsSameEntityAs = ReferenceTypeNodeIds.representsSameEntityAs();

    UaNodeId HasDataSetReader = ReferenceTypeNodeIds.hasDataSetReader();

    UaNodeId HasDataSetWriter = ReferenceTypeNodeIds.hasDataSetWriter();

    UaNodeId UsesPriorityMappingTable = ReferenceTypeNodeIds.usesPriorityMappingTable();

    UaNodeId HasLowerLayerInterface = ReferenceTypeNodeIds.hasLowerLayerInterface();

    UaNodeId HasEffectDisable = ReferenceTypeNodeIds.hasEffectDisable();

    UaNodeId HasOptionalInputArgumentDescription = ReferenceTypeNodeIds.hasOptionalInputArgumentDescription();

    UaNodeId HasStructuredComponent = ReferenceTypeNodeIds.hasStructuredComponent();

    UaNodeId AssociatedWith = ReferenceTypeNodeIds.associatedWith();

    UaNodeId HasDictionaryEntry = ReferenceTypeNodeIds.hasDictionaryEntry();

    /**
     * NonHierarchicalReferences, HierarchicalReferences and References are abstract base types in
     * the OPC UA reference hierarchy, with References at its root. A path element that names one
     * of them with includeSubtypes set also matches their subtypes.
     */
    UaNodeId NonHierarchicalReferences = ReferenceTypeNodeIds.nonHierarchicalReferences();

    UaNodeId HierarchicalReferences = ReferenceTypeNodeIds.hierarchicalReferences();

    UaNodeId References = ReferenceTypeNodeIds.references();

    /**
     * Organizes is a hierarchical reference used to arrange nodes in folders and views without
     * implying ownership.
     */
    UaNodeId Organizes = ReferenceTypeNodeIds.organizes();

    UaNodeId HasEventSource = ReferenceTypeNodeIds.hasEventSource();

    /**
     * HasChild is the hierarchical parent of Aggregates and HasSubtype in the OPC UA reference
     * hierarchy.
     */
    UaNodeId HasChild = ReferenceTypeNodeIds.hasChild();

    UaNodeId HasDescription = ReferenceTypeNodeIds.hasDescription();

    UaNodeId HasModellingRule = ReferenceTypeNodeIds.hasModellingRule();

    UaNodeId HasCurrentData = ReferenceTypeNodeIds.hasCurrentData();

    /**
     * HasEncoding links a data type to its encoding nodes.
     */
    UaNodeId HasEncoding = ReferenceTypeNodeIds.hasEncoding();

    UaNodeId HasCurrentEvent = ReferenceTypeNodeIds.hasCurrentEvent();

    UaNodeId IsExecutingOn = ReferenceTypeNodeIds.isExecutingOn();

    UaNodeId HasEngineeringUnitDetails = ReferenceTypeNodeIds.hasEngineeringUnitDetails();

    UaNodeId HasQuantity = ReferenceTypeNodeIds.hasQuantity();

    UaNodeId IsDeprecated = ReferenceTypeNodeIds.isDeprecated();

    UaNodeId FromState = ReferenceTypeNodeIds.fromState();

    UaNodeId HasEffect = ReferenceTypeNodeIds.hasEffect();

    UaNodeId ToState = ReferenceTypeNodeIds.toState();

    UaNodeId HasCause = ReferenceTypeNodeIds.hasCause();

    UaNodeId HasHistoricalConfiguration = ReferenceTypeNodeIds.hasHistoricalConfiguration();

    UaNodeId HasReaderGroup = ReferenceTypeNodeIds.hasReaderGroup();

    UaNodeId HasWriterGroup = ReferenceTypeNodeIds.hasWriterGroup();

    /**
     * HasTypeDefinition links an instance node to its type definition node.
     */
    UaNodeId HasTypeDefinition = ReferenceTypeNodeIds.hasTypeDefinition();

    /**
     * Aggregates is an abstract type whose subtypes include HasProperty and HasComponent, so
     * browsing by Aggregates with subtypes included finds both properties and components.
     */
    UaNodeId Aggregates = ReferenceTypeNodeIds.aggregates();

    UaNodeId GeneratesEvent = ReferenceTypeNodeIds.generatesEvent();

    UaNodeId HasProperty = ReferenceTypeNodeIds.hasProperty();

    UaNodeId HasComponent = ReferenceTypeNodeIds.hasComponent();

    /**
     * HasSubtype links a type to each of its direct subtypes; it is the reference followed when a
     * reference type match is widened by the includeSubtypes flag.
     */
    UaNodeId HasSubtype = ReferenceTypeNodeIds.hasSubtype();

    UaNodeId HasNotifier = ReferenceTypeNodeIds.hasNotifier();

    /**
     * HasOrderedComponent is a subtype of HasComponent whose targets keep an order.
     */
    UaNodeId HasOrderedComponent = ReferenceTypeNodeIds.hasOrderedComponent();

    UaNodeId HasCondition = ReferenceTypeNodeIds.hasCondition();

    UaNodeId HasTrueSubState = ReferenceTypeNodeIds.hasTrueSubState();

    UaNodeId HasFalseSubState = ReferenceTypeNodeIds.hasFalseSubState();

    UaNodeId HasReferenceDescription = ReferenceTypeNodeIds.hasReferenceDescription();

    UaNodeId HasGuard = ReferenceTypeNodeIds.hasGuard();

    UaNodeId HasAlarmSuppressionGroup = ReferenceTypeNodeIds.hasAlarmSuppressionGroup();

    UaNodeId AlarmGroupMember = ReferenceTypeNodeIds.alarmGroupMember();

    UaNodeId AliasFor = ReferenceTypeNodeIds.aliasFor();

    /**
     * Returns the shared set held in ReferenceTypeIdentifiers, not a copy, so every caller gets
     * the same instance.
     */
    public static Set<UaNodeId> allReferenceTypeIdentifiers() {
        // Whether this set can be modified is decided by ReferenceTypeIdentifiers, not by this
        // method.
        return ReferenceTypeIdentifiers.ALL_REFERENCETYPE_IDENTIFIERS;
    }
}
