/*
 * Holds ExpandedNodeId constants for reference types, each converted from the UaIds entry of the
 * same name, so callers can compare or pass reference types without building ids themselves.
 * ExpandedNodeId is the NodeId form that can also carry a namespace URI and a server index. The
 * fields are implicitly public, static and final, and they are set in textual order when the
 * interface is first initialized. A static method returns a set of ids held by
 * ReferenceTypeIdentifierSet.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.UaIds;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;

import java.util.Set;

/**
 * Constant pool of the reference type ExpandedNodeIds.
 */
public interface ReferenceTypeIds {
  /**
   * Each initializer depends only on UaIds, so reordering these lines changes no value. If any
   * conversion threw, initializing the interface would fail with ExceptionInInitializerError, and
   * later uses would get NoClassDefFoundError.
   */
  ExpandedNodeId HasAddIn = UaIds.HasAddIn.asExpandedNodeId();
  ExpandedNodeId HasKeyValueDescription = UaIds.HasKeyValueDescription.asExpandedNodeId();
  ExpandedNodeId HasInterface = UaIds.HasInterface.asExpandedNodeId();
  ExpandedNodeId AlarmSuppressionGroupMember = UaIds.AlarmSuppressionGroupMember.asExpandedNodeId();
  ExpandedNodeId HasEffectUnsuppressed = UaIds.HasEffectUnsuppressed.asExpandedNodeId();
  ExpandedNodeId HasEffectSuppressed = UaIds.HasEffectSuppressed.asExpandedNodeId();
  ExpandedNodeId HasEffectEnable = UaIds.HasEffectEnable.asExpandedNodeId();
  /**
   * The pub-sub reference types are spread through the list: HasPubSubConnection here,
   * HasDataSetReader and HasDataSetWriter further on, and HasReaderGroup and HasWriterGroup near
   * the end.
   */
  ExpandedNodeId HasPubSubConnection = UaIds.HasPubSubConnection.asExpandedNodeId();
  ExpandedNodeId AlwaysGeneratesEvent = UaIds.AlwaysGeneratesEvent.asExpandedNodeId();
  ExpandedNodeId HasArgumentDescription = UaIds.HasArgumentDescription.asExpandedNodeId();
  ExpandedNodeId IsExecutableOn = UaIds.IsExecutableOn.asExpandedNodeId();
  ExpandedNodeId Utilizes = UaIds.Utilizes.asExpandedNodeId();
  ExpandedNodeId DataSetToWriter = UaIds.DataSetToWriter.asExpandedNodeId();
  ExpandedNodeId Requires = UaIds.Requires.asExpandedNodeId();
  ExpandedNodeId Controls = UaIds.Controls.asExpandedNodeId();
  ExpandedNodeId HasSubStateMachine = UaIds.HasSubStateMachine.asExpandedNodeId();
  ExpandedNodeId HasPushedSecurityGroup = UaIds.HasPushedSecurityGroup.asExpandedNodeId();
  ExpandedNodeId RepresentsSameFunctionalityAs = UaIds.RepresentsSameFunctionalityAs.asExpandedNodeId();
  ExpandedNodeId HasContainedComponent = UaIds.HasContainedComponent.asExpandedNodeId();
  ExpandedNodeId HasAttachedComponent = UaIds.HasAttachedComponent.asExpandedNodeId();
  ExpandedNodeId IsHostedBy = UaIds.IsHostedBy.asExpandedNodeId();
  ExpandedNodeId HasPhysicalComponent = UaIds.HasPhysicalComponent.asExpandedNodeId();
  ExpandedNodeId RepresentsSameHardwareAs = UaIds.RepresentsSameHardwareAs.asExpandedNodeId();
  ExpandedNodeId IsPhysicallyConnectedTo = UaIds.IsPhysicallyConnectedTo.asExpandedNodeId();
  ExpandedNodeId RepresentsSameEntityAs = UaIds.RepresentsSameEntityAs.asExpandedNodeId();
  ExpandedNodeId HasDataSetReader = UaIds.HasDataSetReader.asExpandedNodeId();
  ExpandedNodeId HasDataSetWriter = UaIds.HasDataSetWriter.asExpandedNodeId();
  ExpandedNodeId UsesPriorityMappingTable = UaIds.UsesPriorityMappingTable.asExpandedNodeId();
  ExpandedNodeId HasLowerLayerInterface = UaIds.HasLowerLayerInterface.asExpandedNodeId();
  ExpandedNodeId HasEffectDisable = UaIds.HasEffectDisable.asExpandedNodeId();
  ExpandedNodeId HasOptionalInputArgumentDescription = UaIds.HasOptionalInputArgumentDescription.asExpandedNodeId();
  ExpandedNodeId HasStructuredComponent = UaIds.HasStructuredComponent.asExpandedNodeId();
  ExpandedNodeId AssociatedWith = UaIds.AssociatedWith.asExpandedNodeId();
  ExpandedNodeId HasDictionaryEntry = UaIds.HasDictionaryEntry.asExpandedNodeId();
  /**
   * In OPC UA, References is the abstract root of every reference type, and HierarchicalReferences
   * and NonHierarchicalReferences are its two direct abstract subtypes.
   */
  ExpandedNodeId NonHierarchicalReferences = UaIds.NonHierarchicalReferences.asExpandedNodeId();
  ExpandedNodeId HierarchicalReferences = UaIds.HierarchicalReferences.asExpandedNodeId();
  ExpandedNodeId References = UaIds.References.asExpandedNodeId();
  ExpandedNodeId Organizes = UaIds.Organizes.asExpandedNodeId();
  ExpandedNodeId HasEventSource = UaIds.HasEventSource.asExpandedNodeId();
  /**
   * In the standard hierarchy, HasChild is the parent of Aggregates and HasSubtype, and Aggregates
   * in turn covers HasProperty and HasComponent.
   */
  ExpandedNodeId HasChild = UaIds.HasChild.asExpandedNodeId();
  ExpandedNodeId HasDescription = UaIds.HasDescription.asExpandedNodeId();
  ExpandedNodeId HasModellingRule = UaIds.HasModellingRule.asExpandedNodeId();
  ExpandedNodeId HasCurrentData = UaIds.HasCurrentData.asExpandedNodeId();
  ExpandedNodeId HasEncoding = UaIds.HasEncoding.asExpandedNodeId();
  ExpandedNodeId HasCurrentEvent = UaIds.HasCurrentEvent.asExpandedNodeId();
  ExpandedNodeId IsExecutingOn = UaIds.IsExecutingOn.asExpandedNodeId();
  ExpandedNodeId HasEngineeringUnitDetails = UaIds.HasEngineeringUnitDetails.asExpandedNodeId();
  ExpandedNodeId HasQuantity = UaIds.HasQuantity.asExpandedNodeId();
  ExpandedNodeId IsDeprecated = UaIds.IsDeprecated.asExpandedNodeId();
  ExpandedNodeId FromState = UaIds.FromState.asExpandedNodeId();
  ExpandedNodeId HasEffect = UaIds.HasEffect.asExpandedNodeId();
  ExpandedNodeId ToState = UaIds.ToState.asExpandedNodeId();
  ExpandedNodeId HasCause = UaIds.HasCause.asExpandedNodeId();
  ExpandedNodeId HasHistoricalConfiguration = UaIds.HasHistoricalConfiguration.asExpandedNodeId();
  ExpandedNodeId HasReaderGroup = UaIds.HasReaderGroup.asExpandedNodeId();
  ExpandedNodeId HasWriterGroup = UaIds.HasWriterGroup.asExpandedNodeId();
  /**
   * HasTypeDefinition links an instance to its type, whereas HasSubtype links a type to its
   * subtypes.
   */
  ExpandedNodeId HasTypeDefinition = UaIds.HasTypeDefinition.asExpandedNodeId();
  ExpandedNodeId Aggregates = UaIds.Aggregates.asExpandedNodeId();
  ExpandedNodeId GeneratesEvent = UaIds.GeneratesEvent.asExpandedNodeId();
  ExpandedNodeId HasProperty = UaIds.HasProperty.asExpandedNodeId();
  ExpandedNodeId HasComponent = UaIds.HasComponent.asExpandedNodeId();
  ExpandedNodeId HasSubtype = UaIds.HasSubtype.asExpandedNodeId();
  ExpandedNodeId HasNotifier = UaIds.HasNotifier.asExpandedNodeId();
  ExpandedNodeId HasOrderedComponent = UaIds.HasOrderedComponent.asExpandedNodeId();
  ExpandedNodeId HasCondition = UaIds.HasCondition.asExpandedNodeId();
  ExpandedNodeId HasTrueSubState = UaIds.HasTrueSubState.asExpandedNodeId();
  ExpandedNodeId HasFalseSubState = UaIds.HasFalseSubState.asExpandedNodeId();
  ExpandedNodeId HasReferenceDescription = UaIds.HasReferenceDescription.asExpandedNodeId();
  ExpandedNodeId HasGuard = UaIds.HasGuard.asExpandedNodeId();
  ExpandedNodeId HasAlarmSuppressionGroup = UaIds.HasAlarmSuppressionGroup.asExpandedNodeId();
  ExpandedNodeId AlarmGroupMember = UaIds.AlarmGroupMember.asExpandedNodeId();
  /**
   * Field names match the UaIds member names exactly, in UpperCamelCase rather than the
   * UPPER_SNAKE style of the string constants in the type interfaces. This keeps each line easy to
   * check against its source entry.
   */
  ExpandedNodeId AliasFor = UaIds.AliasFor.asExpandedNodeId();

  /**
   * Builds nothing per call. The body reads none of the constants above and returns whatever set
   * that static field of ReferenceTypeIdentifierSet holds, so all callers share that one
   * reference.
   */
  static Set<ExpandedNodeId> allReferenceTypeIdentifiers() { return
      ReferenceTypeIdentifierSet.ALL_REFERENCETYPE_IDENTIFIERS;
  }

}
