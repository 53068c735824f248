/*
 * Supplies one static factory per standard variable type, each returning a numeric UaNodeId that
 * pairs the shared StandardNamespace.NAMESPACE with a fixed long literal. Nothing is cached or
 * stored in the class: every call reads the namespace field at that moment and passes it with the
 * literal to UaNodeId.numeric. Because NAMESPACE is a non-final static field, a reassignment
 * anywhere in the package changes the namespace used by later calls. The 62 methods use 62
 * distinct literals, ranging from 62 to 32657.
 */
package com.galbevo.ua;

/**
 * <p>
 * Numeric node ids in the standard UA namespace.
 * </p>
 *
 */
class VariableTypeNodeIds {
    /**
     * Builds a new id on each call from the shared namespace and the fixed literal. Because the
     * namespace is read at call time, ids from this class and from ReferenceTypeNodeIds always agree
     * on the namespace.
     */
    static UaNodeId alarmStateVariableType() {
        // The L suffix makes each literal a long. Even the largest here, 32657, would fit in an
        // int, so the suffix only sets the type of the argument passed to numeric.
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32244L);
    }

    /**
     * Like every factory in the class, it takes no arguments and cannot be given a different
     * namespace; a caller that needs another namespace must build the id directly with
     * UaNodeId.numeric.
     */
    static UaNodeId multiStateValueDiscreteType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11238L);
    }

    static UaNodeId multiStateDictionaryEntryDiscreteType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 19084L);
    }

    static UaNodeId baseAnalogType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15318L);
    }

    static UaNodeId elseGuardVariableType() {
        // Adjacent literals, as with 15317 here and 15318 just above, are independent; changing
        // one method's number never shifts another's.
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15317L);
    }

    static UaNodeId audioVariableType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17986L);
    }

    static UaNodeId programDiagnosticType() {
        // Each call makes its own call to numeric, because nothing here hands back a stored
        // instance. Callers comparing ids from repeated calls should rely on UaNodeId equality,
        // not on reference identity.
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2380L);
    }

    static UaNodeId pubSubDiagnosticsCounterType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 19725L);
    }

    static UaNodeId arrayItemType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12021L);
    }

    static UaNodeId vectorType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17714L);
    }

    static UaNodeId threeDFrameType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 18791L);
    }

    static UaNodeId threeDVectorType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17716L);
    }

    static UaNodeId yArrayItemType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12029L);
    }

    /**
     * The name and the literal must stay those of one node. A mismatch compiles and returns a different
     * id without any error.
     */
    static UaNodeId multiStateDiscreteType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2376L);
    }

    static UaNodeId twoStateDiscreteType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2373L);
    }

    static UaNodeId discreteItemType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2372L);
    }

    static UaNodeId selectionListType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16309L);
    }

    static UaNodeId buildInfoType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 3051L);
    }

    static UaNodeId xyArrayItemType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12038L);
    }

    static UaNodeId analogItemType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2368L);
    }

    static UaNodeId sessionDiagnosticsVariableType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2197L);
    }

    static UaNodeId dataItemType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2365L);
    }

    static UaNodeId alarmRateVariableType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17277L);
    }

    static UaNodeId threeDCartesianCoordinatesType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 18774L);
    }

    static UaNodeId sessionDiagnosticsArrayType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2196L);
    }

    static UaNodeId cartesianCoordinatesType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 18772L);
    }

    static UaNodeId orientationType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 18779L);
    }

    static UaNodeId bitFieldType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32431L);
    }

    static UaNodeId threeDOrientationType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 18781L);
    }

    static UaNodeId rationalNumberType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17709L);
    }

    static UaNodeId frameType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 18786L);
    }

    static UaNodeId analogUnitType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17497L);
    }

    static UaNodeId subscriptionDiagnosticsArrayType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2171L);
    }

    static UaNodeId referenceDescriptionVariableType() {
        // At 32657 this is the largest literal in the class; any value passed this way still goes
        // through the same numeric call as the small ones.
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32657L);
    }

    static UaNodeId subscriptionDiagnosticsType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2172L);
    }

    static UaNodeId nDimensionArrayItemType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12068L);
    }

    static UaNodeId samplingIntervalDiagnosticsArrayType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2164L);
    }

    static UaNodeId samplingIntervalDiagnosticsType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2165L);
    }

    static UaNodeId sessionSecurityDiagnosticsArrayType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2243L);
    }

    static UaNodeId sessionSecurityDiagnosticsType() {
        // The array variant at 2243 and this one at 2244 are separate methods with separate
        // literals; renaming or renumbering one leaves the other untouched.
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2244L);
    }

    static UaNodeId programDiagnostic2Type() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15383L);
    }

    static UaNodeId imageItemType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12047L);
    }

    static UaNodeId serverDiagnosticsSummaryType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2150L);
    }

    static UaNodeId analogUnitRangeType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17570L);
    }

    static UaNodeId cubeItemType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12057L);
    }

    static UaNodeId twoStateVariableType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 8995L);
    }

    static UaNodeId expressionGuardVariableType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15128L);
    }

    static UaNodeId serverStatusType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2138L);
    }

    static UaNodeId serverVendorCapabilityType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2137L);
    }

    static UaNodeId multiStateDictionaryEntryDiscreteBaseType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 19077L);
    }

    static UaNodeId dataTypeDictionaryType() {
        // At 72 this is one of the few literals below 100 here, alongside 62, 63, 68 and 69; small
        // values are passed exactly like the larger ones, with no offset applied.
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 72L);
    }

    static UaNodeId conditionVariableType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 9002L);
    }

    static UaNodeId transitionVariableType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2762L);
    }

    static UaNodeId finiteTransitionVariableType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2767L);
    }

    static UaNodeId optionSetType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11487L);
    }

    static UaNodeId finiteStateVariableType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2760L);
    }

    static UaNodeId guardVariableType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15113L);
    }

    static UaNodeId baseVariableType() {
        // baseVariableType passes 62 and baseDataVariableType just below passes 63, so a call to
        // baseVariableType() yields numeric(NAMESPACE, 62).
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 62L);
    }

    static UaNodeId baseDataVariableType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 63L);
    }

    static UaNodeId propertyType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 68L);
    }

    static UaNodeId dataTypeDescriptionType() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 69L);
    }

    static UaNodeId stateVariableType() {
        // Last of the 62 factories, in the same order as the adds in VariableTypeIdentifiers. A
        // new factory should get a literal not already used by any method in this class, since two
        // methods sharing one literal would pass identical arguments to numeric.
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2755L);
    }
}
