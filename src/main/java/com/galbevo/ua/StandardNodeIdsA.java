package com.galbevo.ua;

/**
 * <p>
 * Numeric node ids in the standard UA namespace.
 * </p>
 *
 */
class StandardNodeIdsA {
    /**
     * Returns an id built fresh from the namespace field and a fixed long at call time. Nothing is
     * cached in this class, so each call goes through UaNodeId.numeric again.
     */
    static UaNodeId numericNodeId17604() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17604L);
    }

    static UaNodeId numericNodeId32407() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32407L);
    }

    static UaNodeId numericNodeId17603() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17603L);
    }

    static UaNodeId numericNodeId32059() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32059L);
    }

    static UaNodeId numericNodeId17985() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17985L);
    }

    static UaNodeId numericNodeId17984() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17984L);
    }

    static UaNodeId numericNodeId17983() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17983L);
    }

    static UaNodeId numericNodeId14476() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14476L);
    }

    /**
     * Four-digit, two-digit and five-digit values share one class. The length of the number has no
     * special handling here; every method passes its literal the same way.
     */
    static UaNodeId numericNodeId3065() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 3065L);
    }

    /**
     * When adding a method, keep the name suffix and the literal identical. Nothing checks that
     * they match, so a typo gives a different id that still looks valid.
     */
    static UaNodeId numericNodeId129() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 129L);
    }

    static UaNodeId numericNodeId25253() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25253L);
    }

    static UaNodeId numericNodeId25255() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25255L);
    }

    static UaNodeId numericNodeId14936() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14936L);
    }

    static UaNodeId numericNodeId25256() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25256L);
    }

    static UaNodeId numericNodeId25254() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25254L);
    }

    static UaNodeId numericNodeId117() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 117L);
    }

    static UaNodeId numericNodeId25345() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25345L);
    }

    static UaNodeId numericNodeId25260() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25260L);
    }

    static UaNodeId numericNodeId25263() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25263L);
    }

    static UaNodeId numericNodeId25264() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25264L);
    }

    static UaNodeId numericNodeId25261() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25261L);
    }

    static UaNodeId numericNodeId25262() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25262L);
    }

    static UaNodeId numericNodeId25259() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25259L);
    }

    static UaNodeId numericNodeId25257() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25257L);
    }

    static UaNodeId numericNodeId25258() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25258L);
    }

    static UaNodeId numericNodeId15297() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15297L);
    }

    static UaNodeId numericNodeId15296() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15296L);
    }

    static UaNodeId numericNodeId25237() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25237L);
    }

    static UaNodeId numericNodeId25238() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25238L);
    }

    static UaNodeId numericNodeId17276() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17276L);
    }

    static UaNodeId numericNodeId131() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 131L);
    }

    static UaNodeId numericNodeId24136() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24136L);
    }

    static UaNodeId numericNodeId24137() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24137L);
    }

    static UaNodeId numericNodeId17597() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17597L);
    }

    /**
     * Small values such as this one use the same factory and namespace as the large ones; no
     * separate path exists for them.
     */
    static UaNodeId numericNodeId32() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32L);
    }

    static UaNodeId numericNodeId33() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 33L);
    }

    static UaNodeId numericNodeId31() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 31L);
    }

    static UaNodeId numericNodeId35() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 35L);
    }

    static UaNodeId numericNodeId36() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 36L);
    }

    static UaNodeId numericNodeId34() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 34L);
    }

    static UaNodeId numericNodeId39() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 39L);
    }

    static UaNodeId numericNodeId37() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 37L);
    }

    static UaNodeId numericNodeId32633() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32633L);
    }

    static UaNodeId numericNodeId38() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 38L);
    }

    static UaNodeId numericNodeId32634() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32634L);
    }

    static UaNodeId numericNodeId25265() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25265L);
    }

    static UaNodeId numericNodeId32558() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32558L);
    }

    static UaNodeId numericNodeId32559() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32559L);
    }

    static UaNodeId numericNodeId23562() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23562L);
    }

    static UaNodeId numericNodeId51() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 51L);
    }

    static UaNodeId numericNodeId54() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 54L);
    }

    static UaNodeId numericNodeId52() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 52L);
    }

    static UaNodeId numericNodeId53() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 53L);
    }

    static UaNodeId numericNodeId56() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 56L);
    }

    static UaNodeId numericNodeId18805() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 18805L);
    }

    static UaNodeId numericNodeId18804() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 18804L);
    }

    static UaNodeId numericNodeId40() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 40L);
    }

    static UaNodeId numericNodeId44() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 44L);
    }

    static UaNodeId numericNodeId41() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 41L);
    }

    static UaNodeId numericNodeId46() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 46L);
    }

    static UaNodeId numericNodeId47() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 47L);
    }

    static UaNodeId numericNodeId45() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 45L);
    }

    static UaNodeId numericNodeId48() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 48L);
    }

    static UaNodeId numericNodeId49() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 49L);
    }

    /**
     * Methods are package-private and static, reachable only from this package.
     */
    static UaNodeId numericNodeId9006() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 9006L);
    }

    static UaNodeId numericNodeId9004() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 9004L);
    }

    static UaNodeId numericNodeId9005() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 9005L);
    }

    static UaNodeId numericNodeId32679() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32679L);
    }

    static UaNodeId numericNodeId15112() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15112L);
    }

    static UaNodeId numericNodeId16361() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16361L);
    }

    static UaNodeId numericNodeId16362() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16362L);
    }

    static UaNodeId numericNodeId23469() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23469L);
    }
}
