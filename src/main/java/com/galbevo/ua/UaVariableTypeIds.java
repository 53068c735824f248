package com.galbevo.ua;

import java.util.Set;

/**
 * References to nodes defined in the OPC UA core VariableType identifiers.
 */
public interface UaVariableTypeIds {
  /**
   * Returns an unmodifiable Set with all defined UaVariableTypeIds as the
   * values.
   *
   * @return unmodifiable Set with all defined UaVariableTypeIds as the values
   */
  public static Set<UaNodeId> allVariableTypeIdentifiers() {
    // This returns the shared set held in NodeIdSets, the same instance on every call, so callers
    // must copy it before adding or removing identifiers.
    return NodeIdSets.ALL_VARIABLETYPE_IDENTIFIERS;
  }

  /**
   * The type for the AlarmStateVariableType Variable.
   * <P>
   */
  public static final UaNodeId AlarmStateVariableType = StandardNodeIds.alarmStateVariableType();

  /**
   * The type for the MultiStateValueDiscreteType Variable.
   * <P>
   */
  public static final UaNodeId MultiStateValueDiscreteType = StandardNodeIds.multiStateValueDiscreteType();

  /**
   * The type for the MultiStateDictionaryEntryDiscreteType Variable.
   * <P>
   */
  public static final UaNodeId MultiStateDictionaryEntryDiscreteType = StandardNodeIds.multiStateDictionaryEntryDiscreteType();

  /**
   * The type for the BaseAnalogType Variable.
   * <P>
   */
  public static final UaNodeId BaseAnalogType = StandardNodeIds.baseAnalogType();

  /**
   * The type for the ElseGuardVariableType Variable.
   * <P>
   */
  public static final UaNodeId ElseGuardVariableType = StandardNodeIds.elseGuardVariableType();

  /**
   * The type for the AudioVariableType Variable.
   * <P>
   */
  public static final UaNodeId AudioVariableType = StandardNodeIds.audioVariableType();

  /**
   * The type for the ProgramDiagnosticType Variable.
   * <P>
   */
  public static final UaNodeId ProgramDiagnosticType = StandardNodeIds.programDiagnosticType();

  /**
   * The type for the PubSubDiagnosticsCounterType Variable.
   * <P>
   */
  public static final UaNodeId PubSubDiagnosticsCounterType = StandardNodeIds.pubSubDiagnosticsCounterType();

  /**
   * The type for the ArrayItemType Variable.
   * <P>
   */
  public static final UaNodeId ArrayItemType = StandardNodeIds.arrayItemType();

  /**
   * The type for the VectorType Type.
   * <P>
   */
  public static final UaNodeId VectorType = StandardNodeIds.vectorType();

  /**
   * The type for the ThreeDFrameType Type.
   * <P>
   */
  public static final UaNodeId ThreeDFrameType = StandardNodeIds.threeDFrameType();

  /**
   * The type for the ThreeDVectorType Type.
   * <P>
   */
  public static final UaNodeId ThreeDVectorType = StandardNodeIds.threeDVectorType();

  /**
   * The type for the YArrayItemType Variable.
   * <P>
   */
  public static final UaNodeId YArrayItemType = StandardNodeIds.yArrayItemType();

  /**
   * The type for the MultiStateDiscreteType Variable.
   * <P>
   */
  public static final UaNodeId MultiStateDiscreteType = StandardNodeIds.multiStateDiscreteType();

  /**
   * The type for the TwoStateDiscreteType Variable.
   * <P>
   */
  public static final UaNodeId TwoStateDiscreteType = StandardNodeIds.twoStateDiscreteType();

  /**
   * The type for the DiscreteItemType Variable.
   * <P>
   */
  public static final UaNodeId DiscreteItemType = StandardNodeIds.discreteItemType();

  /**
   * The type for the SelectionListType Variable.
   * <P>
   */
  public static final UaNodeId SelectionListType = StandardNodeIds.selectionListType();

  /**
   * The type for the BuildInfoType Variable.
   * <P>
   */
  public static final UaNodeId BuildInfoType = StandardNodeIds.buildInfoType();

  /**
   * The type for the XYArrayItemType Variable.
   * <P>
   */
  public static final UaNodeId XYArrayItemType = StandardNodeIds.xyArrayItemType();

  /**
   * The type for the AnalogItemType Variable.
   * <P>
   */
  public static final UaNodeId AnalogItemType = StandardNodeIds.analogItemType();

  /**
   * The type for the SessionDiagnosticsVariableType Variable.
   * <P>
   */
  public static final UaNodeId SessionDiagnosticsVariableType = StandardNodeIds.sessionDiagnosticsVariableType();

  /**
   * The type for the DataItemType Variable.
   * <P>
   */
  public static final UaNodeId DataItemType = StandardNodeIds.dataItemType();

  /**
   * The type for the AlarmRateVariableType Variable.
   * <P>
   */
  public static final UaNodeId AlarmRateVariableType = StandardNodeIds.alarmRateVariableType();

  /**
   * The type for the ThreeDCartesianCoordinatesType Type.
   * <P>
   */
  public static final UaNodeId ThreeDCartesianCoordinatesType = StandardNodeIds.threeDCartesianCoordinatesType();

  /**
   * The type for the SessionDiagnosticsArrayType Variable.
   * <P>
   */
  public static final UaNodeId SessionDiagnosticsArrayType = StandardNodeIds.sessionDiagnosticsArrayType();

  /**
   * The type for the CartesianCoordinatesType Type.
   * <P>
   */
  public static final UaNodeId CartesianCoordinatesType = StandardNodeIds.cartesianCoordinatesType();

  /**
   * The type for the OrientationType Type.
   * <P>
   */
  public static final UaNodeId OrientationType = StandardNodeIds.orientationType();

  /**
   * The type for the BitFieldType Variable.
   * <P>
   */
  public static final UaNodeId BitFieldType = StandardNodeIds.bitFieldType();

  /**
   * The type for the ThreeDOrientationType Type.
   * <P>
   */
  public static final UaNodeId ThreeDOrientationType = StandardNodeIds.threeDOrientationType();

  /**
   * The type for the RationalNumberType Type.
   * <P>
   */
  public static final UaNodeId RationalNumberType = StandardNodeIds.rationalNumberType();

  /**
   * The type for the FrameType Type.
   * <P>
   */
  public static final UaNodeId FrameType = StandardNodeIds.frameType();

  /**
   * The type for the AnalogUnitType Variable.
   * <P>
   */
  public static final UaNodeId AnalogUnitType = StandardNodeIds.analogUnitType();

  /**
   * The type for the SubscriptionDiagnosticsArrayType Variable.
   * <P>
   */
  public static final UaNodeId SubscriptionDiagnosticsArrayType = StandardNodeIds.subscriptionDiagnosticsArrayType();

  /**
   * The type for the ReferenceDescriptionVariableType Variable.
   * <P>
   */
  public static final UaNodeId ReferenceDescriptionVariableType = StandardNodeIds.referenceDescriptionVariableType();

  /**
   * The type for the SubscriptionDiagnosticsType Variable.
   * <P>
   */
  public static final UaNodeId SubscriptionDiagnosticsType = StandardNodeIds.subscriptionDiagnosticsType();

  /**
   * The type for the NDimensionArrayItemType Variable.
   * <P>
   */
  public static final UaNodeId NDimensionArrayItemType = StandardNodeIds.nDimensionArrayItemType();

  /**
   * The type for the SamplingIntervalDiagnosticsArrayType Variable.
   * <P>
   */
  public static final UaNodeId SamplingIntervalDiagnosticsArrayType = StandardNodeIds.samplingIntervalDiagnosticsArrayType();

  /**
   * The type for the SamplingIntervalDiagnosticsType Variable.
   * <P>
   */
  public static final UaNodeId SamplingIntervalDiagnosticsType = StandardNodeIds.samplingIntervalDiagnosticsType();

  /**
   * The type for the SessionSecurityDiagnosticsArrayType Variable.
   * <P>
   */
  public static final UaNodeId SessionSecurityDiagnosticsArrayType = StandardNodeIds.sessionSecurityDiagnosticsArrayType();

  /**
   * The type for the SessionSecurityDiagnosticsType Variable.
   * <P>
   */
  public static final UaNodeId SessionSecurityDiagnosticsType = StandardNodeIds.sessionSecurityDiagnosticsType();

  /**
   * The type for the ProgramDiagnostic2Type Variable.
   * <P>
   */
  public static final UaNodeId ProgramDiagnostic2Type = StandardNodeIds.programDiagnostic2Type();

  /**
   * The type for the ImageItemType Variable.
   * <P>
   */
  public static final UaNodeId ImageItemType = StandardNodeIds.imageItemType();

  /**
   * The type for the ServerDiagnosticsSummaryType Variable.
   * <P>
   */
  public static final UaNodeId ServerDiagnosticsSummaryType = StandardNodeIds.serverDiagnosticsSummaryType();

  /**
   * The type for the AnalogUnitRangeType Variable.
   * <P>
   */
  public static final UaNodeId AnalogUnitRangeType = StandardNodeIds.analogUnitRangeType();

  /**
   * The type for the CubeItemType Variable.
   * <P>
   */
  public static final UaNodeId CubeItemType = StandardNodeIds.cubeItemType();

  /**
   * The type for the TwoStateVariableType Variable.
   * <P>
   */
  public static final UaNodeId TwoStateVariableType = StandardNodeIds.twoStateVariableType();

  /**
   * The type for the ExpressionGuardVariableType Variable.
   * <P>
   */
  public static final UaNodeId ExpressionGuardVariableType = StandardNodeIds.expressionGuardVariableType();

  /**
   * The type for the ServerStatusType Variable.
   * <P>
   */
  public static final UaNodeId ServerStatusType = StandardNodeIds.serverStatusType();

  /**
   * The type for the ServerVendorCapabilityType Variable.
   * <P>
   */
  public static final UaNodeId ServerVendorCapabilityType = StandardNodeIds.serverVendorCapabilityType();

  /**
   * The type for the MultiStateDictionaryEntryDiscreteBaseType Variable.
   * <P>
   */
  public static final UaNodeId MultiStateDictionaryEntryDiscreteBaseType = StandardNodeIds.multiStateDictionaryEntryDiscreteBaseType();

  /**
   * The type for the DataTypeDictionaryType Variable.
   * <P>
   */
  public static final UaNodeId DataTypeDictionaryType = StandardNodeIds.dataTypeDictionaryType();

  /**
   * The type for the ConditionVariableType Variable.
   * <P>
   */
  public static final UaNodeId ConditionVariableType = StandardNodeIds.conditionVariableType();

  /**
   * The type for the TransitionVariableType Variable.
   * <P>
   */
  public static final UaNodeId TransitionVariableType = StandardNodeIds.transitionVariableType();

  /**
   * The type for the FiniteTransitionVariableType Variable.
   * <P>
   */
  public static final UaNodeId FiniteTransitionVariableType = StandardNodeIds.finiteTransitionVariableType();

  /**
   * The type for the OptionSetType Variable.
   * <P>
   */
  public static final UaNodeId OptionSetType = StandardNodeIds.optionSetType();

  /**
   * The type for the FiniteStateVariableType Variable.
   * <P>
   */
  public static final UaNodeId FiniteStateVariableType = StandardNodeIds.finiteStateVariableType();

  /**
   * The type for the GuardVariableType Variable.
   * <P>
   */
  public static final UaNodeId GuardVariableType = StandardNodeIds.guardVariableType();

  /**
   * The type for the BaseVariableType Variable.
   * <P>
   */
  public static final UaNodeId BaseVariableType = StandardNodeIds.baseVariableType();

  /**
   * The type for the BaseDataVariableType Variable.
   * <P>
   */
  public static final UaNodeId BaseDataVariableType = StandardNodeIds.baseDataVariableType();

  /**
   * The type for the PropertyType Variable.
   * <P>
   */
  public static final UaNodeId PropertyType = StandardNodeIds.propertyType();

  /**
   * The type for the DataTypeDescriptionType Variable.
   * <P>
   */
  public static final UaNodeId DataTypeDescriptionType = StandardNodeIds.dataTypeDescriptionType();

  /**
   * The type for the StateVariableType Variable.
   * <P>
   */
  public static final UaNodeId StateVariableType = StandardNodeIds.stateVariableType();
}
