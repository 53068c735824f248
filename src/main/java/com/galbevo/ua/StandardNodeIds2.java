package com.galbevo.ua;

/**
 * Holds package-private factories, each returning a numeric UaNodeId in the namespace given by
 * Namespaces.NAMESPACE_INDEX. The class keeps no state, so every call goes back to
 * UaNodeId.numeric rather than handing out a stored field. Any change to
 * Namespaces.NAMESPACE_INDEX moves every id built here at once, because no method takes its own
 * index.
 */
class StandardNodeIds2 {

    /**
     * The digits after numericNodeId must equal the long literal passed to UaNodeId.numeric.
     * Callers choose an id by method name, so a mismatch would quietly give a node other than the
     * one the name promises. For example, numericNodeId14643 must pass 14643L.
     */
    static UaNodeId numericNodeId14643() {
        // The L suffix makes the identifier a long literal. Keep it when adding entries so every
        // method passes the same type to UaNodeId.numeric.
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 14643L);
    }

    static UaNodeId numericNodeId2104() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2104L);
    }

    static UaNodeId numericNodeId17259() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 17259L);
    }

    static UaNodeId numericNodeId25218() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 25218L);
    }

    static UaNodeId numericNodeId10368() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 10368L);
    }

    static UaNodeId numericNodeId2100() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2100L);
    }

    static UaNodeId numericNodeId32411() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 32411L);
    }

    static UaNodeId numericNodeId24191() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 24191L);
    }

    static UaNodeId numericNodeId2915() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2915L);
    }

    static UaNodeId numericNodeId24195() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 24195L);
    }

    static UaNodeId numericNodeId18029() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 18029L);
    }

    static UaNodeId numericNodeId2830() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2830L);
    }

    /**
     * Ids 12555 to 12561 are spread over several methods with others between them. The methods
     * follow no numeric order, so a range cannot be found by reading down the file.
     */
    static UaNodeId numericNodeId12555() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 12555L);
    }

    static UaNodeId numericNodeId12556() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 12556L);
    }

    static UaNodeId numericNodeId2013() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2013L);
    }

    static UaNodeId numericNodeId21104() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 21104L);
    }

    static UaNodeId numericNodeId12557() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 12557L);
    }

    static UaNodeId numericNodeId21105() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 21105L);
    }

    static UaNodeId numericNodeId2748() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2748L);
    }

    static UaNodeId numericNodeId12558() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 12558L);
    }

    static UaNodeId numericNodeId24199() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 24199L);
    }

    static UaNodeId numericNodeId12559() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 12559L);
    }

    static UaNodeId numericNodeId17999() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 17999L);
    }

    /**
     * This method sits between numericNodeId17999 and numericNodeId17997, three ids one apart. An
     * edit to one of them must check that the name and the literal both changed, so the
     * neighbouring ids are not swapped.
     */
    static UaNodeId numericNodeId17998() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 17998L);
    }

    static UaNodeId numericNodeId25221() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 25221L);
    }

    static UaNodeId numericNodeId17997() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 17997L);
    }

    static UaNodeId numericNodeId25227() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 25227L);
    }

    static UaNodeId numericNodeId10523() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 10523L);
    }

    static UaNodeId numericNodeId2829() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2829L);
    }

    static UaNodeId numericNodeId8944() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 8944L);
    }

    static UaNodeId numericNodeId14572() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 14572L);
    }

    static UaNodeId numericNodeId17600() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 17600L);
    }

    static UaNodeId numericNodeId12560() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 12560L);
    }

    static UaNodeId numericNodeId12561() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 12561L);
    }

    static UaNodeId numericNodeId17602() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 17602L);
    }

    static UaNodeId numericNodeId9623() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 9623L);
    }

    static UaNodeId numericNodeId2004() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2004L);
    }

    static UaNodeId numericNodeId21111() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 21111L);
    }

    static UaNodeId numericNodeId21116() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 21116L);
    }

    static UaNodeId numericNodeId24264() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 24264L);
    }

    static UaNodeId numericNodeId2738() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2738L);
    }

    static UaNodeId numericNodeId23832() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 23832L);
    }

    static UaNodeId numericNodeId10637() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 10637L);
    }

    static UaNodeId numericNodeId18001() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 18001L);
    }

    static UaNodeId numericNodeId24179() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 24179L);
    }

    static UaNodeId numericNodeId11856() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 11856L);
    }

    static UaNodeId numericNodeId2391() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2391L);
    }

    static UaNodeId numericNodeId15319() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 15319L);
    }

    static UaNodeId numericNodeId32064() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 32064L);
    }

    static UaNodeId numericNodeId15064() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 15064L);
    }

    static UaNodeId numericNodeId17242() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 17242L);
    }

    static UaNodeId numericNodeId23926() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 23926L);
    }

    static UaNodeId numericNodeId12620() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 12620L);
    }

    static UaNodeId numericNodeId18011() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 18011L);
    }

    static UaNodeId numericNodeId11945() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 11945L);
    }

    static UaNodeId numericNodeId18496() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 18496L);
    }

    static UaNodeId numericNodeId13225() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 13225L);
    }

    static UaNodeId numericNodeId17080() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 17080L);
    }

    static UaNodeId numericNodeId24183() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 24183L);
    }

    static UaNodeId numericNodeId15155() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 15155L);
    }

    static UaNodeId numericNodeId2803() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2803L);
    }

    static UaNodeId numericNodeId8927() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 8927L);
    }

    static UaNodeId numericNodeId19095() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 19095L);
    }

    static UaNodeId numericNodeId18665() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 18665L);
    }

    static UaNodeId numericNodeId24188() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 24188L);
    }

    static UaNodeId numericNodeId32306() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 32306L);
    }

    static UaNodeId numericNodeId14477() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 14477L);
    }

    static UaNodeId numericNodeId32447() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 32447L);
    }

    static UaNodeId numericNodeId25337() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 25337L);
    }

    static UaNodeId numericNodeId21142() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 21142L);
    }

    static UaNodeId numericNodeId21145() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 21145L);
    }

    static UaNodeId numericNodeId21147() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 21147L);
    }

    static UaNodeId numericNodeId2299() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2299L);
    }

    static UaNodeId numericNodeId13353() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 13353L);
    }

    static UaNodeId numericNodeId15535() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 15535L);
    }

    static UaNodeId numericNodeId32286() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 32286L);
    }

    static UaNodeId numericNodeId11093() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 11093L);
    }

    static UaNodeId numericNodeId15452() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 15452L);
    }

    static UaNodeId numericNodeId14209() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 14209L);
    }

    static UaNodeId numericNodeId2378() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2378L);
    }

    static UaNodeId numericNodeId9341() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 9341L);
    }

    static UaNodeId numericNodeId15620() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 15620L);
    }

    static UaNodeId numericNodeId24016() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 24016L);
    }

    static UaNodeId numericNodeId25346() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 25346L);
    }

    static UaNodeId numericNodeId19732() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 19732L);
    }

    static UaNodeId numericNodeId11436() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 11436L);
    }

    static UaNodeId numericNodeId17721() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 17721L);
    }

    static UaNodeId numericNodeId11187() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 11187L);
    }

    static UaNodeId numericNodeId19903() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 19903L);
    }

    static UaNodeId numericNodeId17725() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 17725L);
    }

    static UaNodeId numericNodeId15298() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 15298L);
    }

    static UaNodeId numericNodeId15548() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 15548L);
    }

    static UaNodeId numericNodeId32442() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 32442L);
    }

    static UaNodeId numericNodeId17641() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 17641L);
    }

    static UaNodeId numericNodeId21126() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 21126L);
    }

    static UaNodeId numericNodeId21128() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 21128L);
    }

    static UaNodeId numericNodeId32260() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 32260L);
    }

    static UaNodeId numericNodeId17279() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 17279L);
    }

    static UaNodeId numericNodeId10751() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 10751L);
    }

    static UaNodeId numericNodeId18047() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 18047L);
    }

    static UaNodeId numericNodeId15181() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 15181L);
    }

    static UaNodeId numericNodeId32439() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 32439L);
    }

    static UaNodeId numericNodeId23795() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 23795L);
    }

    static UaNodeId numericNodeId21133() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 21133L);
    }

    static UaNodeId numericNodeId19297() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 19297L);
    }

    static UaNodeId numericNodeId21136() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 21136L);
    }

    static UaNodeId numericNodeId15607() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 15607L);
    }

    static UaNodeId numericNodeId21138() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 21138L);
    }

    static UaNodeId numericNodeId32502() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 32502L);
    }

    static UaNodeId numericNodeId11163() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 11163L);
    }

    static UaNodeId numericNodeId11164() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 11164L);
    }

    static UaNodeId numericNodeId11165() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 11165L);
    }

    static UaNodeId numericNodeId11166() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 11166L);
    }

    static UaNodeId numericNodeId3035() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 3035L);
    }

    static UaNodeId numericNodeId2999() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2999L);
    }

    static UaNodeId numericNodeId2099() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2099L);
    }

    static UaNodeId numericNodeId12581() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 12581L);
    }

    static UaNodeId numericNodeId21130() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 21130L);
    }

    static UaNodeId numericNodeId9318() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 9318L);
    }

    static UaNodeId numericNodeId2093() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2093L);
    }

    static UaNodeId numericNodeId19677() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 19677L);
    }

    static UaNodeId numericNodeId2091() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2091L);
    }

    static UaNodeId numericNodeId17496() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 17496L);
    }

    static UaNodeId numericNodeId2097() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2097L);
    }

    static UaNodeId numericNodeId18347() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 18347L);
    }

    static UaNodeId numericNodeId2095() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2095L);
    }

    static UaNodeId numericNodeId3022() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 3022L);
    }

    static UaNodeId numericNodeId2090() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2090L);
    }

    static UaNodeId numericNodeId15906() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 15906L);
    }

    static UaNodeId numericNodeId15489() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 15489L);
    }

    static UaNodeId numericNodeId2340() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2340L);
    }

    static UaNodeId numericNodeId24202() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 24202L);
    }

    static UaNodeId numericNodeId24205() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 24205L);
    }

    static UaNodeId numericNodeId21090() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 21090L);
    }

    static UaNodeId numericNodeId21091() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 21091L);
    }

    static UaNodeId numericNodeId17589() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 17589L);
    }

    static UaNodeId numericNodeId21096() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 21096L);
    }

    static UaNodeId numericNodeId20027() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 20027L);
    }

    static UaNodeId numericNodeId23538() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 23538L);
    }

    static UaNodeId numericNodeId2085() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2085L);
    }

    static UaNodeId numericNodeId13813() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 13813L);
    }

    static UaNodeId numericNodeId23537() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 23537L);
    }

    static UaNodeId numericNodeId2086() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2086L);
    }

    static UaNodeId numericNodeId23539() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 23539L);
    }

    static UaNodeId numericNodeId2089() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2089L);
    }

    static UaNodeId numericNodeId15744() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 15744L);
    }

    static UaNodeId numericNodeId32475() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 32475L);
    }

    static UaNodeId numericNodeId2087() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2087L);
    }

    static UaNodeId numericNodeId2088() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2088L);
    }

    static UaNodeId numericNodeId23456() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 23456L);
    }

    static UaNodeId numericNodeId2330() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2330L);
    }

    static UaNodeId numericNodeId23455() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 23455L);
    }

    static UaNodeId numericNodeId14416() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 14416L);
    }

    static UaNodeId numericNodeId2082() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2082L);
    }

    static UaNodeId numericNodeId2080() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2080L);
    }

    static UaNodeId numericNodeId3019() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 3019L);
    }

    static UaNodeId numericNodeId15013() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 15013L);
    }

    static UaNodeId numericNodeId26871() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 26871L);
    }

    static UaNodeId numericNodeId3014() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 3014L);
    }

    static UaNodeId numericNodeId17591() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 17591L);
    }

    static UaNodeId numericNodeId3012() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 3012L);
    }

    static UaNodeId numericNodeId17598() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 17598L);
    }

    static UaNodeId numericNodeId2078() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2078L);
    }

    static UaNodeId numericNodeId32467() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 32467L);
    }

    static UaNodeId numericNodeId2071() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2071L);
    }

    static UaNodeId numericNodeId2075() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2075L);
    }

    static UaNodeId numericNodeId15803() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 15803L);
    }

    static UaNodeId numericNodeId11446() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 11446L);
    }

    static UaNodeId numericNodeId3006() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 3006L);
    }

    static UaNodeId numericNodeId32803() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 32803L);
    }

    static UaNodeId numericNodeId16405() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 16405L);
    }

    static UaNodeId numericNodeId11616() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 11616L);
    }

    static UaNodeId numericNodeId2069() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2069L);
    }

    static UaNodeId numericNodeId15471() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 15471L);
    }

    static UaNodeId numericNodeId2881() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2881L);
    }

    static UaNodeId numericNodeId32621() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 32621L);
    }

    static UaNodeId numericNodeId32625() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 32625L);
    }

    static UaNodeId numericNodeId2315() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2315L);
    }

    static UaNodeId numericNodeId19834() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 19834L);
    }

    static UaNodeId numericNodeId2318() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2318L);
    }

    static UaNodeId numericNodeId23606() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 23606L);
    }

    static UaNodeId numericNodeId2310() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2310L);
    }

    static UaNodeId numericNodeId9764() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 9764L);
    }

    static UaNodeId numericNodeId2060() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2060L);
    }

    static UaNodeId numericNodeId10214() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 10214L);
    }

    static UaNodeId numericNodeId2311() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2311L);
    }

    static UaNodeId numericNodeId23513() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 23513L);
    }

    static UaNodeId numericNodeId14232() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 14232L);
    }

    static UaNodeId numericNodeId23518() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 23518L);
    }

    static UaNodeId numericNodeId15563() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 15563L);
    }

    static UaNodeId numericNodeId2790() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2790L);
    }

    static UaNodeId numericNodeId3806() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 3806L);
    }

    static UaNodeId numericNodeId2955() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2955L);
    }

    static UaNodeId numericNodeId2309() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2309L);
    }

    static UaNodeId numericNodeId2307() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2307L);
    }

    static UaNodeId numericNodeId19968() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 19968L);
    }

    static UaNodeId numericNodeId2059() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2059L);
    }

    /**
     * Small identifiers like 58 pass through UaNodeId.numeric the same way as five-digit ones. The
     * namespace index and the long type do not change with the size of the value.
     */
    static UaNodeId numericNodeId58() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 58L);
    }

    static UaNodeId numericNodeId2058() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2058L);
    }

    static UaNodeId numericNodeId24167() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 24167L);
    }

    static UaNodeId numericNodeId15127() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 15127L);
    }

    static UaNodeId numericNodeId2789() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2789L);
    }

    static UaNodeId numericNodeId2052() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2052L);
    }

    static UaNodeId numericNodeId17221() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 17221L);
    }

    static UaNodeId numericNodeId2787() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2787L);
    }

    static UaNodeId numericNodeId17220() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 17220L);
    }

    static UaNodeId numericNodeId2788() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2788L);
    }

    static UaNodeId numericNodeId2133() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2133L);
    }

    static UaNodeId numericNodeId17225() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 17225L);
    }

    static UaNodeId numericNodeId2131() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2131L);
    }

    static UaNodeId numericNodeId2132() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2132L);
    }

    static UaNodeId numericNodeId2782() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2782L);
    }

    static UaNodeId numericNodeId11753() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 11753L);
    }

    static UaNodeId numericNodeId2130() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2130L);
    }

    static UaNodeId numericNodeId14534() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 14534L);
    }

    static UaNodeId numericNodeId23828() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 23828L);
    }

    static UaNodeId numericNodeId12522() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 12522L);
    }

    static UaNodeId numericNodeId24173() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 24173L);
    }

    static UaNodeId numericNodeId24169() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 24169L);
    }

    static UaNodeId numericNodeId2041() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2041L);
    }

    static UaNodeId numericNodeId15305() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 15305L);
    }

    static UaNodeId numericNodeId2771() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2771L);
    }

    static UaNodeId numericNodeId11595() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 11595L);
    }

    static UaNodeId numericNodeId15306() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 15306L);
    }

    static UaNodeId numericNodeId10060() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 10060L);
    }

    static UaNodeId numericNodeId2127() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2127L);
    }

    static UaNodeId numericNodeId14509() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 14509L);
    }

    static UaNodeId numericNodeId11645() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 11645L);
    }

    static UaNodeId numericNodeId15109() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 15109L);
    }

    static UaNodeId numericNodeId2039() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2039L);
    }

    static UaNodeId numericNodeId15108() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 15108L);
    }

    static UaNodeId numericNodeId24148() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 24148L);
    }

    static UaNodeId numericNodeId9906() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 9906L);
    }

    static UaNodeId numericNodeId11564() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 11564L);
    }

    static UaNodeId numericNodeId32758() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 32758L);
    }

    static UaNodeId numericNodeId2034() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2034L);
    }

    /**
     * Ids 76, 77 and 75 sit next to each other but not in numeric order. Search by the full method
     * name rather than by position before adding one, so no id gets a second method.
     */
    static UaNodeId numericNodeId76() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 76L);
    }

    static UaNodeId numericNodeId77() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 77L);
    }

    static UaNodeId numericNodeId2033() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2033L);
    }

    static UaNodeId numericNodeId75() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 75L);
    }

    static UaNodeId numericNodeId17852() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 17852L);
    }

    static UaNodeId numericNodeId2036() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2036L);
    }

    static UaNodeId numericNodeId9482() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 9482L);
    }

    static UaNodeId numericNodeId23540() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 23540L);
    }

    static UaNodeId numericNodeId19786() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 19786L);
    }

    static UaNodeId numericNodeId23542() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 23542L);
    }

    static UaNodeId numericNodeId23541() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 23541L);
    }

    static UaNodeId numericNodeId23543() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 23543L);
    }

    static UaNodeId numericNodeId15111() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 15111L);
    }

    static UaNodeId numericNodeId25731() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 25731L);
    }

    static UaNodeId numericNodeId23556() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 23556L);
    }

    static UaNodeId numericNodeId25482() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 25482L);
    }

    static UaNodeId numericNodeId61() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 61L);
    }

    static UaNodeId numericNodeId24158() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 24158L);
    }

    static UaNodeId numericNodeId8961() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 8961L);
    }

    static UaNodeId numericNodeId2026() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2026L);
    }

    static UaNodeId numericNodeId11575() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 11575L);
    }

    static UaNodeId numericNodeId2929() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2929L);
    }

    static UaNodeId numericNodeId2029() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2029L);
    }

    static UaNodeId numericNodeId17219() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 17219L);
    }

    static UaNodeId numericNodeId2020() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 2020L);
    }

    static UaNodeId numericNodeId17218() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 17218L);
    }

    /**
     * The file ends on this entry. New ids can go anywhere, since no code here depends on method
     * order. A duplicate name does not compile, but the same literal under a different name does,
     * so check for both.
     */
    static UaNodeId numericNodeId24233() {
        return UaNodeId.numeric(Namespaces.NAMESPACE_INDEX, 24233L);
    }
}
