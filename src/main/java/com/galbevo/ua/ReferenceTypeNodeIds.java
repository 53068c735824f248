/*
 * Supplies the ids of reference types as package-private static methods, each building a UaNodeId
 * from StandardNamespace.NAMESPACE and one long literal through UaNodeId.numeric. The class keeps
 * no state and declares no constructor, so callers in the package call the methods directly and
 * every call goes back to UaNodeId.numeric. The methods follow no order by name or by literal, and
 * each literal appears in one method only, so a new method can go anywhere as long as its number
 * repeats none of the others.
 */
package com.galbevo.ua;

/**
 * <p>
 * Numeric node ids in the standard UA namespace.
 * </p>
 *
 */
class ReferenceTypeNodeIds {
    /**
     * Paired with hasInterface below: 17604 here and 17603 there differ by one, so a slip of one
     * digit swaps the two ids silently.
     */
    static UaNodeId hasAddIn() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17604L);
    }

    static UaNodeId hasKeyValueDescription() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32407L);
    }

    static UaNodeId hasInterface() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17603L);
    }

    /**
     * Not the same as alarmGroupMember near the end of the class, which uses 16362; the two names
     * differ only by the word Suppression.
     */
    static UaNodeId alarmSuppressionGroupMember() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32059L);
    }

    /**
     * The three hasEffect variants here use 17985, 17984 and 17983 in descending order, while
     * hasEffectDisable further down uses 17276, outside that run.
     */
    static UaNodeId hasEffectUnsuppressed() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17985L);
    }

    static UaNodeId hasEffectSuppressed() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17984L);
    }

    static UaNodeId hasEffectEnable() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17983L);
    }

    static UaNodeId hasPubSubConnection() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14476L);
    }

    /**
     * Distinct from generatesEvent, which returns 41; the two names differ only by the prefix
     * always.
     */
    static UaNodeId alwaysGeneratesEvent() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 3065L);
    }

    /**
     * When adding a method, keep the name and the literal of the same node. Nothing checks that
     * they match, so a typo gives a different id that still looks valid.
     */
    static UaNodeId hasArgumentDescription() {
        // Sits two apart from hasOptionalInputArgumentDescription, which returns 131; no method
        // here uses 130.
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 129L);
    }

    /**
     * isExecutableOn starts a set of methods with literals from 25253 to 25265 that are spread
     * through the file rather than grouped, so check the whole class before reusing a number in
     * that range.
     */
    static UaNodeId isExecutableOn() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25253L);
    }

    static UaNodeId utilizes() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25255L);
    }

    static UaNodeId dataSetToWriter() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14936L);
    }

    static UaNodeId requires() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25256L);
    }

    static UaNodeId controls() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25254L);
    }

    /**
     * A small literal such as 117 still takes the L suffix, keeping every argument a long literal
     * like the others.
     */
    static UaNodeId hasSubStateMachine() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 117L);
    }

    static UaNodeId hasPushedSecurityGroup() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25345L);
    }

    static UaNodeId representsSameFunctionalityAs() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25260L);
    }

    static UaNodeId hasContainedComponent() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25263L);
    }

    static UaNodeId hasAttachedComponent() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25264L);
    }

    static UaNodeId isHostedBy() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25261L);
    }

    static UaNodeId hasPhysicalComponent() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25262L);
    }

    static UaNodeId representsSameHardwareAs() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25259L);
    }

    static UaNodeId isPhysicallyConnectedTo() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25257L);
    }

    static UaNodeId representsSameEntityAs() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25258L);
    }

    /**
     * hasDataSetReader returns 15297 and hasDataSetWriter 15296, the reader one above the writer;
     * hasReaderGroup and hasWriterGroup below keep the same order with 18805 and 18804.
     */
    static UaNodeId hasDataSetReader() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15297L);
    }

    static UaNodeId hasDataSetWriter() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15296L);
    }

    static UaNodeId usesPriorityMappingTable() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25237L);
    }

    static UaNodeId hasLowerLayerInterface() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25238L);
    }

    static UaNodeId hasEffectDisable() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17276L);
    }

    static UaNodeId hasOptionalInputArgumentDescription() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 131L);
    }

    static UaNodeId hasStructuredComponent() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24136L);
    }

    static UaNodeId associatedWith() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24137L);
    }

    static UaNodeId hasDictionaryEntry() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17597L);
    }

    /**
     * nonHierarchicalReferences gives 32 and hierarchicalReferences 33; the names differ only by
     * the prefix non, so swapping the two bodies still compiles and runs.
     */
    static UaNodeId nonHierarchicalReferences() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32L);
    }

    static UaNodeId hierarchicalReferences() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 33L);
    }

    static UaNodeId references() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 31L);
    }

    static UaNodeId organizes() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 35L);
    }

    static UaNodeId hasEventSource() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 36L);
    }

    static UaNodeId hasChild() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 34L);
    }

    static UaNodeId hasDescription() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 39L);
    }

    static UaNodeId hasModellingRule() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 37L);
    }

    /**
     * hasCurrentData returns 32633 and hasCurrentEvent 32634, with hasEncoding at 38 placed
     * between them in the file.
     */
    static UaNodeId hasCurrentData() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32633L);
    }

    static UaNodeId hasEncoding() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 38L);
    }

    static UaNodeId hasCurrentEvent() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32634L);
    }

    static UaNodeId isExecutingOn() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25265L);
    }

    /**
     * hasEngineeringUnitDetails and hasQuantity are adjacent both in the file and in value, 32558
     * and 32559.
     */
    static UaNodeId hasEngineeringUnitDetails() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32558L);
    }

    static UaNodeId hasQuantity() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32559L);
    }

    static UaNodeId isDeprecated() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23562L);
    }

    /**
     * fromState is 51 and toState 52, but hasEffect (54) sits between them in the file and
     * hasCause (53) follows, so read each literal rather than counting down the lines.
     */
    static UaNodeId fromState() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 51L);
    }

    static UaNodeId hasEffect() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 54L);
    }

    static UaNodeId toState() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 52L);
    }

    static UaNodeId hasCause() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 53L);
    }

    static UaNodeId hasHistoricalConfiguration() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 56L);
    }

    static UaNodeId hasReaderGroup() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 18805L);
    }

    static UaNodeId hasWriterGroup() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 18804L);
    }

    static UaNodeId hasTypeDefinition() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 40L);
    }

    static UaNodeId aggregates() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 44L);
    }

    static UaNodeId generatesEvent() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 41L);
    }

    static UaNodeId hasProperty() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 46L);
    }

    static UaNodeId hasComponent() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 47L);
    }

    static UaNodeId hasSubtype() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 45L);
    }

    static UaNodeId hasNotifier() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 48L);
    }

    static UaNodeId hasOrderedComponent() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 49L);
    }

    static UaNodeId hasCondition() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 9006L);
    }

    /**
     * hasTrueSubState is 9004 and hasFalseSubState 9005, with hasCondition at 9006 placed before
     * both.
     */
    static UaNodeId hasTrueSubState() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 9004L);
    }

    static UaNodeId hasFalseSubState() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 9005L);
    }

    static UaNodeId hasReferenceDescription() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32679L);
    }

    static UaNodeId hasGuard() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15112L);
    }

    /**
     * hasAlarmSuppressionGroup and alarmGroupMember use the consecutive values 16361 and 16362.
     */
    static UaNodeId hasAlarmSuppressionGroup() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16361L);
    }

    static UaNodeId alarmGroupMember() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16362L);
    }

    /**
     * aliasFor is the last method; a new one may go after it, with its literal checked against
     * every return above.
     */
    static UaNodeId aliasFor() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23469L);
    }
}
