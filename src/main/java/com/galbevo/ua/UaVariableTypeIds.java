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
  public static final UaNodeId AlarmStateVariableType = VariableTypeNodeIds.alarmStateVariableType();

  /**
   * The type for the MultiStateValueDiscreteType Variable.
   * <P>
   */
  public static final UaNodeId MultiStateValueDiscreteType = VariableTypeNodeIds.multiStateValueDiscreteType();

  /**
   * The type for the MultiStateDictionaryEntryDiscreteType Variable.
   * <P>
   */
  public static final UaNodeId MultiStateDictionaryEntryDiscreteType = VariableTypeNodeIds.multiStateDictionaryEntryDiscreteType();

  /**
   * The type for the BaseAnalogType Variable.
   * <P>
   */
  public static final UaNodeId BaseAnalogType = VariableTypeNodeIds.baseAnalogType();

  /**
   * The type for the ElseGuardVariableType Variable.
   * <P>
   */
  public static final UaNodeId ElseGuardVariableType = VariableTypeNodeIds.elseGuardVariableType();

  /**
   * The type for the AudioVariableType Variable.
   * <P>
   */
  public static final UaNodeId AudioVariableType = VariableTypeNodeIds.audioVariableType();

  /**
   * The type for the ProgramDiagnosticType Variable.
   * <P>
   */
  public static final UaNodeId ProgramDiagnosticType = VariableTypeNodeIds.programDiagnosticType();

  /**
   * The type for the PubSubDiagnosticsCounterType Variable.
   * <P>
   */
  public static final UaNodeId PubSubDiagnosticsCounterType = VariableTypeNodeIds.pubSubDiagnosticsCounterType();

  /**
   * The type for the ArrayItemType Variable.
   * <P>
   */
  public static final UaNodeId ArrayItemType = VariableTypeNodeIds.arrayItemType();

  /**
   * The type for the VectorType Type.
   * <P>
   */
  public static final UaNodeId VectorType = VariableTypeNodeIds.vectorType();

  /**
   * The type for the ThreeDFrameType Type.
   * <P>
   */
  public static final UaNodeId ThreeDFrameType = VariableTypeNodeIds.threeDFrameType();

  /**
   * The type for the ThreeDVectorType Type.
   * <P>
   */
  public static final UaNodeId ThreeDVectorType = VariableTypeNodeIds.threeDVectorType();

  /**
   * The type for the YArrayItemType Variable.
   * <P>
   */
  public static final UaNodeId YArrayItemType = VariableTypeNodeIds.yArrayItemType();

  /**
   * The type for the MultiStateDiscreteType Variable.
   * <P>
   */
  public static final UaNodeId MultiStateDiscreteType = VariableTypeNodeIds.multiStateDiscreteType();

  /**
   * The type for the TwoStateDiscreteType Variable.
   * <P>
   */
  public static final UaNodeId TwoStateDiscreteType = VariableTypeNodeIds.twoStateDiscreteType();

  /**
   * The type for the DiscreteItemType Variable.
   * <P>
   */
  public static final UaNodeId DiscreteItemType = VariableTypeNodeIds.discreteItemType();

  /**
   * The type for the SelectionListType Variable.
   * <P>
   */
  public static final UaNodeId SelectionListType = VariableTypeNodeIds.selectionListType();

  /**
   * The type for the BuildInfoType Variable.
   * <P>
   */
  public static final UaNodeId BuildInfoType = VariableTypeNodeIds.buildInfoType();

  /**
   * The type for the XYArrayItemType Variable.
   * <P>
   */
  public static final UaNodeId XYArrayItemType = VariableTypeNodeIds.xyArrayItemType();

  /**
   * The type for the AnalogItemType Variable.
   * <P>
   */
  public static final UaNodeId AnalogItemType = VariableTypeNodeIds.analogItemType();

  /**
   * The type for the SessionDiagnosticsVariableType Variable.
   * <P>
   */
  public static final UaNodeId SessionDiagnosticsVariableType = VariableTypeNodeIds.sessionDiagnosticsVariableType();

  /**
   * The type for the DataItemType Variable.
   * <P>
   */
  public static final UaNodeId DataItemType = VariableTypeNodeIds.dataItemType();

  /**
   * The type for the AlarmRateVariableType Variable.
   * <P>
   */
  public static final UaNodeId AlarmRateVariableType = VariableTypeNodeIds.alarmRateVariableType();

  /**
   * The type for the ThreeDCartesianCoordinatesType Type.
   * <P>
   */
  public static final UaNodeId ThreeDCartesianCoordinatesType = VariableTypeNodeIds.threeDCartesianCoordinatesType();

  /**
   * The type for the SessionDiagnosticsArrayType Variable.
   * <P>
   */
  public static final UaNodeId SessionDiagnosticsArrayType = VariableTypeNodeIds.sessionDiagnosticsArrayType();

  /**
   * The type for the CartesianCoordinatesType Type.
   * <P>
   */
  public static final UaNodeId CartesianCoordinatesType = VariableTypeNodeIds.cartesianCoordinatesType();

  /**
   * The type for the OrientationType Type.
   * <P>
   */
  public static final UaNodeId OrientationType = VariableTypeNodeIds.orientationType();

  /**
   * The type for the BitFieldType Variable.
   * <P>
   */
  public static final UaNodeId BitFieldType = VariableTypeNodeIds.bitFieldType();

  /**
   * The type for the ThreeDOrientationType Type.
   * <P>
   */
  public static final UaNodeId ThreeDOrientationType = VariableTypeNodeIds.threeDOrientationType();

  /**
   * The type for the RationalNumberType Type.
   * <P>
   */
  public static final UaNodeId RationalNumberType = VariableTypeNodeIds.rationalNumberType();

  /**
   * The type for the FrameType Type.
   * <P>
   */
  public static final UaNodeId FrameType = VariableTypeNodeIds.frameType();

  /**
   * The type for the AnalogUnitType Variable.
   * <P>
   */
  public static final UaNodeId AnalogUnitType = VariableTypeNodeIds.analogUnitType();

  /**
   * The type for the SubscriptionDiagnosticsArrayType Variable.
   * <P>
   */
  public static final UaNodeId SubscriptionDiagnosticsArrayType = VariableTypeNodeIds.subscriptionDiagnosticsArrayType();

  /**
   * The type for the ReferenceDescriptionVariableType Variable.
   * <P>
   */
  public static final UaNodeId ReferenceDescriptionVariableType = VariableTypeNodeIds.referenceDescriptionVariableType();

  /**
   * The type for the SubscriptionDiagnosticsType Variable.
   * <P>
   */
  public static final UaNodeId SubscriptionDiagnosticsType = VariableTypeNodeIds.subscriptionDiagnosticsType();

  /**
   * The type for the NDimensionArrayItemType Variable.
   * <P>
   */
  public static final UaNodeId NDimensionArrayItemType = VariableTypeNodeIds.nDimensionArrayItemType();

  /**
   * The type for the SamplingIntervalDiagnosticsArrayType Variable.
   * <P>
   */
  public static final UaNodeId SamplingIntervalDiagnosticsArrayType = VariableTypeNodeIds.samplingIntervalDiagnosticsArrayType();

  /**
   * The type for the SamplingIntervalDiagnosticsType Variable.
   * <P>
   */
  public static final UaNodeId SamplingIntervalDiagnosticsType = VariableTypeNodeIds.samplingIntervalDiagnosticsType();

  /**
   * The type for the SessionSecurityDiagnosticsArrayType Variable.
   * <P>
   */
  public static final UaNodeId SessionSecurityDiagnosticsArrayType = VariableTypeNodeIds.sessionSecurityDiagnosticsArrayType();

  /**
   * The type for the SessionSecurityDiagnosticsType Variable.
   * <P>
   */
  public static final UaNodeId SessionSecurityDiagnosticsType = VariableTypeNodeIds.sessionSecurityDiagnosticsType();

  /**
   * The type for the ProgramDiagnostic2Type Variable.
   * <P>
   */
  public static final UaNodeId ProgramDiagnostic2Type = VariableTypeNodeIds.programDiagnostic2Type();

  /**
   * The type for the ImageItemType Variable.
   * <P>
   */
  public static final UaNodeId ImageItemType = VariableTypeNodeIds.imageItemType();

  /**
   * The type for the ServerDiagnosticsSummaryType Variable.
   * <P>
   */
  public static final UaNodeId ServerDiagnosticsSummaryType = VariableTypeNodeIds.serverDiagnosticsSummaryType();

  /**
   * The type for the AnalogUnitRangeType Variable.
   * <P>
   */
  public static final UaNodeId AnalogUnitRangeType = VariableTypeNodeIds.analogUnitRangeType();

  /**
   * The type for the CubeItemType Variable.
   * <P>
   */
  public static final UaNodeId CubeItemType = VariableTypeNodeIds.cubeItemType();

  /**
   * The type for the TwoStateVariableType Variable.
   * <P>
   */
  public static final UaNodeId TwoStateVariableType = VariableTypeNodeIds.twoStateVariableType();

  /**
   * The type for the ExpressionGuardVariableType Variable.
   * <P>
   */
  public static final UaNodeId ExpressionGuardVariableType = VariableTypeNodeIds.expressionGuardVariableType();

  /**
   * The type for the ServerStatusType Variable.
   * <P>
   */
  public static final UaNodeId ServerStatusType = VariableTypeNodeIds.serverStatusType();

  /**
   * The type for the ServerVendorCapabilityType Variable.
   * <P>
   */
  public static final UaNodeId ServerVendorCapabilityType = VariableTypeNodeIds.serverVendorCapabilityType();

  /**
   * The type for the MultiStateDictionaryEntryDiscreteBaseType Variable.
   * <P>
   */
  public static final UaNodeId MultiStateDictionaryEntryDiscreteBaseType = VariableTypeNodeIds.multiStateDictionaryEntryDiscreteBaseType();

  /**
   * The type for the DataTypeDictionaryType Variable.
   * <P>
   */
  public static final UaNodeId DataTypeDictionaryType = VariableTypeNodeIds.dataTypeDictionaryType();

  /**
   * The type for the ConditionVariableType Variable.
   * <P>
   */
  public static final UaNodeId ConditionVariableType = VariableTypeNodeIds.conditionVariableType();

  /**
   * The type for the TransitionVariableType Variable.
   * <P>
   */
  public static final UaNodeId TransitionVariableType = VariableTypeNodeIds.transitionVariableType();

  /**
   * The type for the FiniteTransitionVariableType Variable.
   * <P>
   */
  public static final UaNodeId FiniteTransitionVariableType = VariableTypeNodeIds.finiteTransitionVariableType();

  /**
   * The type for the OptionSetType Variable.
   * <P>
   */
  public static final UaNodeId OptionSetType = VariableTypeNodeIds.optionSetType();

  /**
   * The type for the FiniteStateVariableType Variable.
   * <P>
   */
  public static final UaNodeId FiniteStateVariableType = VariableTypeNodeIds.finiteStateVariableType();

  /**
   * The type for the GuardVariableType Variable.
   * <P>
   */
  public static final UaNodeId GuardVariableType = VariableTypeNodeIds.guardVariableType();

  /**
   * The type for the BaseVariableType Variable.
   * <P>
   */
  public static final UaNodeId BaseVariableType = VariableTypeNodeIds.baseVariableType();

  /**
   * The type for the BaseDataVariableType Variable.
   * <P>
   */
  public static final UaNodeId BaseDataVariableType = VariableTypeNodeIds.baseDataVariableType();

  /**
   * The type for the PropertyType Variable.
   * <P>
   */
  public static final UaNodeId PropertyType = VariableTypeNodeIds.propertyType();

  /**
   * The type for the DataTypeDescriptionType Variable.
   * <P>
   */
  public static final UaNodeId DataTypeDescriptionType = VariableTypeNodeIds.dataTypeDescriptionType();

  /**
   * The type for the StateVariableType Variable.
   * <P>
   */
  public static final UaNodeId StateVariableType = VariableTypeNodeIds.stateVariableType();
}
