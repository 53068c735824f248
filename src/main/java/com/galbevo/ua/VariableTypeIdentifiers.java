/*
 * Collects the variable type ids defined as constants in UaVariableTypeIds into a single set that
 * cannot be modified, built once during class initialization. A static block adds 62 constants to
 * a local HashSet and then stores an unmodifiable view in the public field, which is the only
 * thing the class exposes. Lookups against the set depend on UaNodeId's equals and hashCode.
 */
package com.galbevo.ua;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * UA Standard Namespace variable type identifier list.
 */
class VariableTypeIdentifiers {

    /**
     * Final, so the static block must assign it exactly once; readers receive the view, never the
     * backing HashSet.
     */
    public final static Set<UaNodeId> ALL_VARIABLETYPE_IDENTIFIERS;
    static {
        // Kept local so that no reference to the mutable set outlives the block. The published set
        // iterates in hash order, not in the order of the adds below, so callers should not expect
        // this listing order.
        final Set<UaNodeId> variabletypeIds = new HashSet<UaNodeId>();
        // A duplicate add leaves the set unchanged, so the 62 calls yield at most 62 elements. The
        // adds follow the same name order as the methods of VariableTypeNodeIds, which makes it
        // easier to update both files together when a type is added or removed.
        variabletypeIds.add(UaVariableTypeIds.AlarmStateVariableType);
        variabletypeIds.add(UaVariableTypeIds.MultiStateValueDiscreteType);
        variabletypeIds.add(UaVariableTypeIds.MultiStateDictionaryEntryDiscreteType);
        variabletypeIds.add(UaVariableTypeIds.BaseAnalogType);
        variabletypeIds.add(UaVariableTypeIds.ElseGuardVariableType);
        variabletypeIds.add(UaVariableTypeIds.AudioVariableType);
        variabletypeIds.add(UaVariableTypeIds.ProgramDiagnosticType);
        variabletypeIds.add(UaVariableTypeIds.PubSubDiagnosticsCounterType);
        variabletypeIds.add(UaVariableTypeIds.ArrayItemType);
        variabletypeIds.add(UaVariableTypeIds.VectorType);
        variabletypeIds.add(UaVariableTypeIds.ThreeDFrameType);
        variabletypeIds.add(UaVariableTypeIds.ThreeDVectorType);
        variabletypeIds.add(UaVariableTypeIds.YArrayItemType);
        variabletypeIds.add(UaVariableTypeIds.MultiStateDiscreteType);
        variabletypeIds.add(UaVariableTypeIds.TwoStateDiscreteType);
        variabletypeIds.add(UaVariableTypeIds.DiscreteItemType);
        variabletypeIds.add(UaVariableTypeIds.SelectionListType);
        variabletypeIds.add(UaVariableTypeIds.BuildInfoType);
        variabletypeIds.add(UaVariableTypeIds.XYArrayItemType);
        variabletypeIds.add(UaVariableTypeIds.AnalogItemType);
        variabletypeIds.add(UaVariableTypeIds.SessionDiagnosticsVariableType);
        variabletypeIds.add(UaVariableTypeIds.DataItemType);
        variabletypeIds.add(UaVariableTypeIds.AlarmRateVariableType);
        variabletypeIds.add(UaVariableTypeIds.ThreeDCartesianCoordinatesType);
        variabletypeIds.add(UaVariableTypeIds.SessionDiagnosticsArrayType);
        variabletypeIds.add(UaVariableTypeIds.CartesianCoordinatesType);
        variabletypeIds.add(UaVariableTypeIds.OrientationType);
        variabletypeIds.add(UaVariableTypeIds.BitFieldType);
        variabletypeIds.add(UaVariableTypeIds.ThreeDOrientationType);
        variabletypeIds.add(UaVariableTypeIds.RationalNumberType);
        variabletypeIds.add(UaVariableTypeIds.FrameType);
        variabletypeIds.add(UaVariableTypeIds.AnalogUnitType);
        variabletypeIds.add(UaVariableTypeIds.SubscriptionDiagnosticsArrayType);
        variabletypeIds.add(UaVariableTypeIds.ReferenceDescriptionVariableType);
        variabletypeIds.add(UaVariableTypeIds.SubscriptionDiagnosticsType);
        variabletypeIds.add(UaVariableTypeIds.NDimensionArrayItemType);
        variabletypeIds.add(UaVariableTypeIds.SamplingIntervalDiagnosticsArrayType);
        variabletypeIds.add(UaVariableTypeIds.SamplingIntervalDiagnosticsType);
        variabletypeIds.add(UaVariableTypeIds.SessionSecurityDiagnosticsArrayType);
        variabletypeIds.add(UaVariableTypeIds.SessionSecurityDiagnosticsType);
        variabletypeIds.add(UaVariableTypeIds.ProgramDiagnostic2Type);
        variabletypeIds.add(UaVariableTypeIds.ImageItemType);
        variabletypeIds.add(UaVariableTypeIds.ServerDiagnosticsSummaryType);
        variabletypeIds.add(UaVariableTypeIds.AnalogUnitRangeType);
        variabletypeIds.add(UaVariableTypeIds.CubeItemType);
        variabletypeIds.add(UaVariableTypeIds.TwoStateVariableType);
        variabletypeIds.add(UaVariableTypeIds.ExpressionGuardVariableType);
        variabletypeIds.add(UaVariableTypeIds.ServerStatusType);
        variabletypeIds.add(UaVariableTypeIds.ServerVendorCapabilityType);
        variabletypeIds.add(UaVariableTypeIds.MultiStateDictionaryEntryDiscreteBaseType);
        variabletypeIds.add(UaVariableTypeIds.DataTypeDictionaryType);
        variabletypeIds.add(UaVariableTypeIds.ConditionVariableType);
        variabletypeIds.add(UaVariableTypeIds.TransitionVariableType);
        variabletypeIds.add(UaVariableTypeIds.FiniteTransitionVariableType);
        variabletypeIds.add(UaVariableTypeIds.OptionSetType);
        variabletypeIds.add(UaVariableTypeIds.FiniteStateVariableType);
        variabletypeIds.add(UaVariableTypeIds.GuardVariableType);
        variabletypeIds.add(UaVariableTypeIds.BaseVariableType);
        variabletypeIds.add(UaVariableTypeIds.BaseDataVariableType);
        variabletypeIds.add(UaVariableTypeIds.PropertyType);
        variabletypeIds.add(UaVariableTypeIds.DataTypeDescriptionType);
        variabletypeIds.add(UaVariableTypeIds.StateVariableType);
        // Wrapping without copying is enough here because the local set is never touched again;
        // any add, remove or clear on the published view throws UnsupportedOperationException.
        ALL_VARIABLETYPE_IDENTIFIERS = Collections.unmodifiableSet(variabletypeIds);
    }
}
