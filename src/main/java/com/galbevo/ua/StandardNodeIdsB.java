package com.galbevo.ua;

/**
 * <p>
 * Numeric node ids in the standard UA namespace.
 * </p>
 *
 */
class StandardNodeIdsB {
    /**
     * Builds a new id on each call from the shared namespace and the fixed literal. Because the
     * namespace is read at call time, ids from this class and from StandardNodeIdsA always agree
     * on the namespace.
     */
    static UaNodeId numericNodeId32244() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32244L);
    }

    static UaNodeId numericNodeId11238() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11238L);
    }

    static UaNodeId numericNodeId19084() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 19084L);
    }

    static UaNodeId numericNodeId15318() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15318L);
    }

    static UaNodeId numericNodeId15317() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15317L);
    }

    static UaNodeId numericNodeId17986() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17986L);
    }

    /**
     * The order of methods is not numeric. Adding or moving a method does not affect the others,
     * since none of them depend on each other.
     */
    static UaNodeId numericNodeId2380() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2380L);
    }

    static UaNodeId numericNodeId19725() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 19725L);
    }

    static UaNodeId numericNodeId12021() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12021L);
    }

    static UaNodeId numericNodeId17714() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17714L);
    }

    static UaNodeId numericNodeId18791() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 18791L);
    }

    static UaNodeId numericNodeId17716() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17716L);
    }

    static UaNodeId numericNodeId12029() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12029L);
    }

    /**
     * The name suffix and the literal must stay equal. A mismatch compiles and returns a different
     * id without any error.
     */
    static UaNodeId numericNodeId2376() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2376L);
    }

    static UaNodeId numericNodeId2373() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2373L);
    }

    static UaNodeId numericNodeId2372() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2372L);
    }

    static UaNodeId numericNodeId16309() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16309L);
    }

    static UaNodeId numericNodeId3051() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 3051L);
    }

    static UaNodeId numericNodeId12038() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12038L);
    }

    static UaNodeId numericNodeId2368() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2368L);
    }

    static UaNodeId numericNodeId2197() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2197L);
    }

    static UaNodeId numericNodeId2365() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2365L);
    }

    static UaNodeId numericNodeId17277() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17277L);
    }

    static UaNodeId numericNodeId18774() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 18774L);
    }

    static UaNodeId numericNodeId2196() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2196L);
    }

    static UaNodeId numericNodeId18772() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 18772L);
    }

    static UaNodeId numericNodeId18779() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 18779L);
    }

    static UaNodeId numericNodeId32431() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32431L);
    }

    static UaNodeId numericNodeId18781() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 18781L);
    }

    static UaNodeId numericNodeId17709() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17709L);
    }

    static UaNodeId numericNodeId18786() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 18786L);
    }

    static UaNodeId numericNodeId17497() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17497L);
    }

    static UaNodeId numericNodeId2171() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2171L);
    }

    static UaNodeId numericNodeId32657() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32657L);
    }

    static UaNodeId numericNodeId2172() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2172L);
    }

    static UaNodeId numericNodeId12068() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12068L);
    }

    static UaNodeId numericNodeId2164() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2164L);
    }

    static UaNodeId numericNodeId2165() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2165L);
    }

    static UaNodeId numericNodeId2243() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2243L);
    }

    static UaNodeId numericNodeId2244() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2244L);
    }

    static UaNodeId numericNodeId15383() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15383L);
    }

    static UaNodeId numericNodeId12047() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12047L);
    }

    static UaNodeId numericNodeId2150() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2150L);
    }

    static UaNodeId numericNodeId17570() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17570L);
    }

    static UaNodeId numericNodeId12057() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12057L);
    }

    static UaNodeId numericNodeId8995() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 8995L);
    }

    static UaNodeId numericNodeId15128() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15128L);
    }

    static UaNodeId numericNodeId2138() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2138L);
    }

    static UaNodeId numericNodeId2137() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2137L);
    }

    static UaNodeId numericNodeId19077() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 19077L);
    }

    /**
     * Two-digit values appear here as well. Which class holds a number is not decided by its size.
     */
    static UaNodeId numericNodeId72() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 72L);
    }

    static UaNodeId numericNodeId9002() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 9002L);
    }

    static UaNodeId numericNodeId2762() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2762L);
    }

    static UaNodeId numericNodeId2767() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2767L);
    }

    static UaNodeId numericNodeId11487() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11487L);
    }

    static UaNodeId numericNodeId2760() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2760L);
    }

    static UaNodeId numericNodeId15113() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15113L);
    }

    static UaNodeId numericNodeId62() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 62L);
    }

    static UaNodeId numericNodeId63() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 63L);
    }

    static UaNodeId numericNodeId68() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 68L);
    }

    static UaNodeId numericNodeId69() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 69L);
    }

    static UaNodeId numericNodeId2755() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2755L);
    }
}
