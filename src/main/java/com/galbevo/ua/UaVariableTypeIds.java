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
    // This returns the shared set held in VariableTypeIdentifiers, the same instance on every call, so callers
    // must copy it before adding or removing identifiers.
    return VariableTypeIdentifiers.ALL_VARIABLETYPE_IDENTIFIERS;
  }

  /**
   * The type for the AlarmStateVariableType Variable.
   * <P>
   */
  public static final UaNodeId AlarmStateVariableType = StandardNodeIdsB.alarmStateVariableType();

  /**
   * The type for the MultiStateValueDiscreteType Variable.
   * <P>
   */
  public static final UaNodeId MultiStateValueDiscreteType = StandardNodeIdsB.multiStateValueDiscreteType();

  /**
   * The type for the MultiStateDictionaryEntryDiscreteType Variable.
   * <P>
   */
  public static final UaNodeId MultiStateDictionaryEntryDiscreteType = StandardNodeIdsB.multiStateDictionaryEntryDiscreteType();

  /**
   * The type for the BaseAnalogType Variable.
   * <P>
   */
  public static final UaNodeId BaseAnalogType = StandardNodeIdsB.baseAnalogType();

  /**
   * The type for the ElseGuardVariableType Variable.
   * <P>
   */
  public static final UaNodeId ElseGuardVariableType = StandardNodeIdsB.elseGuardVariableType();

  /**
   * The type for the AudioVariableType Variable.
   * <P>
   */
  public static final UaNodeId AudioVariableType = StandardNodeIdsB.audioVariableType();

  /**
   * The type for the ProgramDiagnosticType Variable.
   * <P>
   */
  public static final UaNodeId ProgramDiagnosticType = StandardNodeIdsB.programDiagnosticType();

  /**
   * The type for the PubSubDiagnosticsCounterType Variable.
   * <P>
   */
  public static final UaNodeId PubSubDiagnosticsCounterType = StandardNodeIdsB.pubSubDiagnosticsCounterType();

  /**
   * The type for the ArrayItemType Variable.
   * <P>
   */
  public static final UaNodeId ArrayItemType = StandardNodeIdsB.arrayItemType();

  /**
   * The type for the VectorType Type.
   * <P>
   */
  public static final UaNodeId VectorType = StandardNodeIdsB.vectorType();

  /**
   * The type for the ThreeDFrameType Type.
   * <P>
   */
  public static final UaNodeId ThreeDFrameType = StandardNodeIdsB.threeDFrameType();

  /**
   * The type for the ThreeDVectorType Type.
   * <P>
   */
  public static final UaNodeId ThreeDVectorType = StandardNodeIdsB.threeDVectorType();

  /**
   * The type for the YArrayItemType Variable.
   * <P>
   */
  public static final UaNodeId YArrayItemType = StandardNodeIdsB.yArrayItemType();

  /**
   * The type for the MultiStateDiscreteType Variable.
   * <P>
   */
  public static final UaNodeId MultiStateDiscreteType = StandardNodeIdsB.multiStateDiscreteType();

  /**
   * The type for the TwoStateDiscreteType Variable.
   * <P>
   */
  public static final UaNodeId TwoStateDiscreteType = StandardNodeIdsB.twoStateDiscreteType();

  /**
   * The type for the DiscreteItemType Variable.
   * <P>
   */
  public static final UaNodeId DiscreteItemType = StandardNodeIdsB.discreteItemType();

  /**
   * The type for the SelectionListType Variable.
   * <P>
   */
  public static final UaNodeId SelectionListType = StandardNodeIdsB.selectionListType();

  /**
   * The type for the BuildInfoType Variable.
   * <P>
   */
  public static final UaNodeId BuildInfoType = StandardNodeIdsB.buildInfoType();

  /**
   * The type for the XYArrayItemType Variable.
   * <P>
   */
  public static final UaNodeId XYArrayItemType = StandardNodeIdsB.xyArrayItemType();

  /**
   * The type for the AnalogItemType Variable.
   * <P>
   */
  public static final UaNodeId AnalogItemType = StandardNodeIdsB.analogItemType();

  /**
   * The type for the SessionDiagnosticsVariableType Variable.
   * <P>
   */
  public static final UaNodeId SessionDiagnosticsVariableType = StandardNodeIdsB.sessionDiagnosticsVariableType();

  /**
   * The type for the DataItemType Variable.
   * <P>
   */
  public static final UaNodeId DataItemType = StandardNodeIdsB.dataItemType();

  /**
   * The type for the AlarmRateVariableType Variable.
   * <P>
   */
  public static final UaNodeId AlarmRateVariableType = StandardNodeIdsB.alarmRateVariableType();

  /**
   * The type for the ThreeDCartesianCoordinatesType Type.
   * <P>
   */
  public static final UaNodeId ThreeDCartesianCoordinatesType = StandardNodeIdsB.threeDCartesianCoordinatesType();

  /**
   * The type for the SessionDiagnosticsArrayType Variable.
   * <P>
   */
  public static final UaNodeId SessionDiagnosticsArrayType = StandardNodeIdsB.sessionDiagnosticsArrayType();

  /**
   * The type for the CartesianCoordinatesType Type.
   * <P>
   */
  public static final UaNodeId CartesianCoordinatesType = StandardNodeIdsB.cartesianCoordinatesType();

  /**
   * The type for the OrientationType Type.
   * <P>
   */
  public static final UaNodeId OrientationType = StandardNodeIdsB.orientationType();

  /**
   * The type for the BitFieldType Variable.
   * <P>
   */
  public static final UaNodeId BitFieldType = StandardNodeIdsB.bitFieldType();

  /**
   * The type for the ThreeDOrientationType Type.
   * <P>
   */
  public static final UaNodeId ThreeDOrientationType = StandardNodeIdsB.threeDOrientationType();

  /**
   * The type for the RationalNumberType Type.
   * <P>
   */
  public static final UaNodeId RationalNumberType = StandardNodeIdsB.rationalNumberType();

  /**
   * The type for the FrameType Type.
   * <P>
   */
  public static final UaNodeId FrameType = StandardNodeIdsB.frameType();

  /**
   * The type for the AnalogUnitType Variable.
   * <P>
   */
  public static final UaNodeId AnalogUnitType = StandardNodeIdsB.analogUnitType();

  /**
   * The type for the SubscriptionDiagnosticsArrayType Variable.
   * <P>
   */
  public static final UaNodeId SubscriptionDiagnosticsArrayType = StandardNodeIdsB.subscriptionDiagnosticsArrayType();

  /**
   * The type for the ReferenceDescriptionVariableType Variable.
   * <P>
   */
  public static final UaNodeId ReferenceDescriptionVariableType = StandardNodeIdsB.referenceDescriptionVariableType();

  /**
   * The type for the SubscriptionDiagnosticsType Variable.
   * <P>
   */
  public static final UaNodeId SubscriptionDiagnosticsType = StandardNodeIdsB.subscriptionDiagnosticsType();

  /**
   * The type for the NDimensionArrayItemType Variable.
   * <P>
   */
  public static final UaNodeId NDimensionArrayItemType = StandardNodeIdsB.nDimensionArrayItemType();

  /**
   * The type for the SamplingIntervalDiagnosticsArrayType Variable.
   * <P>
   */
  public static final UaNodeId SamplingIntervalDiagnosticsArrayType = StandardNodeIdsB.samplingIntervalDiagnosticsArrayType();

  /**
   * The type for the SamplingIntervalDiagnosticsType Variable.
   * <P>
   */
  public static final UaNodeId SamplingIntervalDiagnosticsType = StandardNodeIdsB.samplingIntervalDiagnosticsType();

  /**
   * The type for the SessionSecurityDiagnosticsArrayType Variable.
   * <P>
   */
  public static final UaNodeId SessionSecurityDiagnosticsArrayType = StandardNodeIdsB.sessionSecurityDiagnosticsArrayType();

  /**
   * The type for the SessionSecurityDiagnosticsType Variable.
   * <P>
   */
  public static final UaNodeId SessionSecurityDiagnosticsType = StandardNodeIdsB.sessionSecurityDiagnosticsType();

  /**
   * The type for the ProgramDiagnostic2Type Variable.
   * <P>
   */
  public static final UaNodeId ProgramDiagnostic2Type = StandardNodeIdsB.programDiagnostic2Type();

  /**
   * The type for the ImageItemType Variable.
   * <P>
   */
  public static final UaNodeId ImageItemType = StandardNodeIdsB.imageItemType();

  /**
   * The type for the ServerDiagnosticsSummaryType Variable.
   * <P>
   */
  public static final UaNodeId ServerDiagnosticsSummaryType = StandardNodeIdsB.serverDiagnosticsSummaryType();

  /**
   * The type for the AnalogUnitRangeType Variable.
   * <P>
   */
  public static final UaNodeId AnalogUnitRangeType = StandardNodeIdsB.analogUnitRangeType();

  /**
   * The type for the CubeItemType Variable.
   * <P>
   */
  public static final UaNodeId CubeItemType = StandardNodeIdsB.cubeItemType();

  /**
   * The type for the TwoStateVariableType Variable.
   * <P>
   */
  public static final UaNodeId TwoStateVariableType = StandardNodeIdsB.twoStateVariableType();

  /**
   * The type for the ExpressionGuardVariableType Variable.
   * <P>
   */
  public static final UaNodeId ExpressionGuardVariableType = StandardNodeIdsB.expressionGuardVariableType();

  /**
   * The type for the ServerStatusType Variable.
   * <P>
   */
  public static final UaNodeId ServerStatusType = StandardNodeIdsB.serverStatusType();

  /**
   * The type for the ServerVendorCapabilityType Variable.
   * <P>
   */
  public static final UaNodeId ServerVendorCapabilityType = StandardNodeIdsB.serverVendorCapabilityType();

  /**
   * The type for the MultiStateDictionaryEntryDiscreteBaseType Variable.
   * <P>
   */
  public static final UaNodeId MultiStateDictionaryEntryDiscreteBaseType = StandardNodeIdsB.multiStateDictionaryEntryDiscreteBaseType();

  /**
   * The type for the DataTypeDictionaryType Variable.
   * <P>
   */
  public static final UaNodeId DataTypeDictionaryType = StandardNodeIdsB.dataTypeDictionaryType();

  /**
   * The type for the ConditionVariableType Variable.
   * <P>
   */
  public static final UaNodeId ConditionVariableType = StandardNodeIdsB.conditionVariableType();

  /**
   * The type for the TransitionVariableType Variable.
   * <P>
   */
  public static final UaNodeId TransitionVariableType = StandardNodeIdsB.transitionVariableType();

  /**
   * The type for the FiniteTransitionVariableType Variable.
   * <P>
   */
  public static final UaNodeId FiniteTransitionVariableType = StandardNodeIdsB.finiteTransitionVariableType();

  /**
   * The type for the OptionSetType Variable.
   * <P>
   */
  public static final UaNodeId OptionSetType = StandardNodeIdsB.optionSetType();

  /**
   * The type for the FiniteStateVariableType Variable.
   * <P>
   */
  public static final UaNodeId FiniteStateVariableType = StandardNodeIdsB.finiteStateVariableType();

  /**
   * The type for the GuardVariableType Variable.
   * <P>
   */
  public static final UaNodeId GuardVariableType = StandardNodeIdsB.guardVariableType();

  /**
   * The type for the BaseVariableType Variable.
   * <P>
   */
  public static final UaNodeId BaseVariableType = StandardNodeIdsB.baseVariableType();

  /**
   * The type for the BaseDataVariableType Variable.
   * <P>
   */
  public static final UaNodeId BaseDataVariableType = StandardNodeIdsB.baseDataVariableType();

  /**
   * The type for the PropertyType Variable.
   * <P>
   */
  public static final UaNodeId PropertyType = StandardNodeIdsB.propertyType();

  /**
   * The type for the DataTypeDescriptionType Variable.
   * <P>
   */
  public static final UaNodeId DataTypeDescriptionType = StandardNodeIdsB.dataTypeDescriptionType();

  /**
   * The type for the StateVariableType Variable.
   * <P>
   */
  public static final UaNodeId StateVariableType = StandardNodeIdsB.stateVariableType();
}
