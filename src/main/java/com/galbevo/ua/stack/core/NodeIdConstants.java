/*
 * Supplies NodeId values for a fixed set of numbers, from 2426 up to 32416, to code in the same
 * package. A caller invokes a static accessor that takes no arguments. The accessor passes one
 * literal to NodeIdFactory.numericId and returns whatever that call produces. The class declares
 * no fields and keeps no state, so calls here can come in any order and any number of times; any
 * effect of repeated calls comes from NodeIdFactory alone. Nothing here catches exceptions, so
 * anything numericId throws reaches the caller directly.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.stack.builtintypes.NodeId;

/**
 * Package-private holder of accessors, each passing one fixed integer literal to
 * NodeIdFactory.numericId and returning the result unchanged, so only code in
 * com.galbevo.ua.stack.core can call them. The digits in every method name equal the literal it
 * passes. For example, nodeId2426 passes 2426, and nodeId32416 passes 32416. Callers pick an
 * accessor by that number, so a change to the literal without the name (or the reverse) makes a
 * caller silently get a different NodeId than the name promises. The accessors run in strictly
 * ascending order of their number and no number appears twice. A new accessor goes in its sorted
 * place. Adding a second method with an existing name and the same empty parameter list would not
 * compile. Nothing here caches, so each call goes to the factory again, and whether repeated calls
 * share one instance is left entirely to NodeIdFactory.
 */
class NodeIdConstants {

    /**
     * 2426 is the smallest number here, so an accessor for a smaller value such as 2000 would go
     * above this one. This accessor and the next four cover 2426 to 2430 with no gaps.
     */
    static NodeId nodeId2426() {
        return NodeIdFactory.numericId(2426);
    }

    /**
     * No check sits between the factory and the caller, so the value numericId returns for 2427 is
     * handed back exactly as received.
     */
    static NodeId nodeId2427() {
        return NodeIdFactory.numericId(2427);
    }

    /**
     * The argument is a compile-time constant, so no arithmetic or overflow can happen before the
     * factory call; numericId receives exactly 2428.
     */
    static NodeId nodeId2428() {
        return NodeIdFactory.numericId(2428);
    }

    static NodeId nodeId2429() {
        return NodeIdFactory.numericId(2429);
    }

    /**
     * 2430 ends the first consecutive run, and the next accessor jumps to 2947. An accessor for
     * 2500 would therefore go between this one and nodeId2947.
     */
    static NodeId nodeId2430() {
        return NodeIdFactory.numericId(2430);
    }

    /**
     * 2947, 2948 and 2949 are consecutive, so scanning this group shows each name's digits rising
     * by exactly one.
     */
    static NodeId nodeId2947() {
        return NodeIdFactory.numericId(2947);
    }

    /**
     * Two calls to nodeId2948 make two separate numericId(2948) calls. Comparing the results with
     * == is meaningful only if the factory returns a shared instance.
     */
    static NodeId nodeId2948() {
        return NodeIdFactory.numericId(2948);
    }

    static NodeId nodeId2949() {
        return NodeIdFactory.numericId(2949);
    }

    /**
     * 3875 stands alone between 2949 and 9027. The gap below it is 926 (3875 - 2949) and the gap
     * above it is 5152 (9027 - 3875).
     */
    static NodeId nodeId3875() {
        return NodeIdFactory.numericId(3875);
    }

    /**
     * 9027 to 9029 form another run of three consecutive numbers, and 9069 follows after a gap of
     * 40.
     */
    static NodeId nodeId9027() {
        return NodeIdFactory.numericId(9027);
    }

    static NodeId nodeId9028() {
        return NodeIdFactory.numericId(9028);
    }

    static NodeId nodeId9029() {
        return NodeIdFactory.numericId(9029);
    }

    static NodeId nodeId9069() {
        return NodeIdFactory.numericId(9069);
    }

    /**
     * 9111 and 9113 skip 9112. An accessor named nodeId9112 that passes 9112 would be inserted
     * between these two.
     */
    static NodeId nodeId9111() {
        return NodeIdFactory.numericId(9111);
    }

    static NodeId nodeId9113() {
        return NodeIdFactory.numericId(9113);
    }

    /**
     * 9211, 9212 and 9213 are consecutive. They are the last numbers with four digits.
     */
    static NodeId nodeId9211() {
        return NodeIdFactory.numericId(9211);
    }

    static NodeId nodeId9212() {
        return NodeIdFactory.numericId(9212);
    }

    static NodeId nodeId9213() {
        return NodeIdFactory.numericId(9213);
    }

    /**
     * Ordering here is numeric, not alphabetical. nodeId11489 follows nodeId9213 because 11489 >
     * 9213, even though its name would sort before it as text.
     */
    static NodeId nodeId11489() {
        return NodeIdFactory.numericId(11489);
    }

    static NodeId nodeId11492() {
        return NodeIdFactory.numericId(11492);
    }

    static NodeId nodeId11580() {
        return NodeIdFactory.numericId(11580);
    }

    static NodeId nodeId11583() {
        return NodeIdFactory.numericId(11583);
    }

    static NodeId nodeId11585() {
        return NodeIdFactory.numericId(11585);
    }

    static NodeId nodeId11588() {
        return NodeIdFactory.numericId(11588);
    }

    static NodeId nodeId11590() {
        return NodeIdFactory.numericId(11590);
    }

    static NodeId nodeId11593() {
        return NodeIdFactory.numericId(11593);
    }

    /**
     * 11615 breaks the steps of three and two seen from 11580 to 11593. Only ascending order is a
     * rule here; the step pattern is not.
     */
    static NodeId nodeId11615() {
        return NodeIdFactory.numericId(11615);
    }

    static NodeId nodeId11629() {
        return NodeIdFactory.numericId(11629);
    }

    static NodeId nodeId11632() {
        return NodeIdFactory.numericId(11632);
    }

    static NodeId nodeId11634() {
        return NodeIdFactory.numericId(11634);
    }

    static NodeId nodeId11637() {
        return NodeIdFactory.numericId(11637);
    }

    static NodeId nodeId11639() {
        return NodeIdFactory.numericId(11639);
    }

    static NodeId nodeId11642() {
        return NodeIdFactory.numericId(11642);
    }

    /**
     * 12543 begins a new group after 11642, a gap of 901. Placing it needs only the check 12543 >
     * 11642.
     */
    static NodeId nodeId12543() {
        return NodeIdFactory.numericId(12543);
    }

    static NodeId nodeId12546() {
        return NodeIdFactory.numericId(12546);
    }

    static NodeId nodeId12548() {
        return NodeIdFactory.numericId(12548);
    }

    static NodeId nodeId12550() {
        return NodeIdFactory.numericId(12550);
    }

    /**
     * 12616 is the only accessor between 12550 and 12647. Removing it would show up as compile
     * errors at every call site of nodeId12616, not as a wrong value at run time.
     */
    static NodeId nodeId12616() {
        return NodeIdFactory.numericId(12616);
    }

    static NodeId nodeId12647() {
        return NodeIdFactory.numericId(12647);
    }

    static NodeId nodeId12650() {
        return NodeIdFactory.numericId(12650);
    }

    static NodeId nodeId12652() {
        return NodeIdFactory.numericId(12652);
    }

    static NodeId nodeId12655() {
        return NodeIdFactory.numericId(12655);
    }

    static NodeId nodeId12657() {
        return NodeIdFactory.numericId(12657);
    }

    static NodeId nodeId12660() {
        return NodeIdFactory.numericId(12660);
    }

    static NodeId nodeId12663() {
        return NodeIdFactory.numericId(12663);
    }

    static NodeId nodeId12666() {
        return NodeIdFactory.numericId(12666);
    }

    static NodeId nodeId12668() {
        return NodeIdFactory.numericId(12668);
    }

    static NodeId nodeId12670() {
        return NodeIdFactory.numericId(12670);
    }

    /**
     * From 12731 to 12749 the numbers step by three, except 12740 to 12746, which is a step of
     * six. An accessor for 12743 would go between nodeId12740 and nodeId12746.
     */
    static NodeId nodeId12731() {
        return NodeIdFactory.numericId(12731);
    }

    static NodeId nodeId12734() {
        return NodeIdFactory.numericId(12734);
    }

    static NodeId nodeId12737() {
        return NodeIdFactory.numericId(12737);
    }

    static NodeId nodeId12740() {
        return NodeIdFactory.numericId(12740);
    }

    static NodeId nodeId12746() {
        return NodeIdFactory.numericId(12746);
    }

    static NodeId nodeId12749() {
        return NodeIdFactory.numericId(12749);
    }

    static NodeId nodeId12775() {
        return NodeIdFactory.numericId(12775);
    }

    static NodeId nodeId12777() {
        return NodeIdFactory.numericId(12777);
    }

    /**
     * 12871 and 12873 are two apart, and 12883 and 12886 follow after a gap of ten.
     */
    static NodeId nodeId12871() {
        return NodeIdFactory.numericId(12871);
    }

    static NodeId nodeId12873() {
        return NodeIdFactory.numericId(12873);
    }

    static NodeId nodeId12883() {
        return NodeIdFactory.numericId(12883);
    }

    static NodeId nodeId12886() {
        return NodeIdFactory.numericId(12886);
    }

    /**
     * 12912 is followed by 13355, a gap of 443.
     */
    static NodeId nodeId12912() {
        return NodeIdFactory.numericId(12912);
    }

    /**
     * From 13355 onward, many numbers differ by two or three. For example, 13372, 13375, 13377 and
     * 13380 alternate steps of three and two, so 13376 would go between nodeId13375 and
     * nodeId13377.
     */
    static NodeId nodeId13355() {
        return NodeIdFactory.numericId(13355);
    }

    static NodeId nodeId13358() {
        return NodeIdFactory.numericId(13358);
    }

    static NodeId nodeId13363() {
        return NodeIdFactory.numericId(13363);
    }

    static NodeId nodeId13372() {
        return NodeIdFactory.numericId(13372);
    }

    static NodeId nodeId13375() {
        return NodeIdFactory.numericId(13375);
    }

    static NodeId nodeId13377() {
        return NodeIdFactory.numericId(13377);
    }

    static NodeId nodeId13380() {
        return NodeIdFactory.numericId(13380);
    }

    static NodeId nodeId13382() {
        return NodeIdFactory.numericId(13382);
    }

    static NodeId nodeId13385() {
        return NodeIdFactory.numericId(13385);
    }

    static NodeId nodeId13387() {
        return NodeIdFactory.numericId(13387);
    }

    static NodeId nodeId13390() {
        return NodeIdFactory.numericId(13390);
    }

    static NodeId nodeId13393() {
        return NodeIdFactory.numericId(13393);
    }

    static NodeId nodeId13395() {
        return NodeIdFactory.numericId(13395);
    }

    /**
     * 13605 opens a run of ten accessors ending at 13629. No accessor calls another, so changing
     * one affects only callers of that name.
     */
    static NodeId nodeId13605() {
        return NodeIdFactory.numericId(13605);
    }

    static NodeId nodeId13608() {
        return NodeIdFactory.numericId(13608);
    }

    static NodeId nodeId13610() {
        return NodeIdFactory.numericId(13610);
    }

    static NodeId nodeId13613() {
        return NodeIdFactory.numericId(13613);
    }

    static NodeId nodeId13615() {
        return NodeIdFactory.numericId(13615);
    }

    static NodeId nodeId13618() {
        return NodeIdFactory.numericId(13618);
    }

    static NodeId nodeId13621() {
        return NodeIdFactory.numericId(13621);
    }

    static NodeId nodeId13624() {
        return NodeIdFactory.numericId(13624);
    }

    static NodeId nodeId13627() {
        return NodeIdFactory.numericId(13627);
    }

    static NodeId nodeId13629() {
        return NodeIdFactory.numericId(13629);
    }

    /**
     * 13737 stands alone, 108 above 13629 and 84 below 13821.
     */
    static NodeId nodeId13737() {
        return NodeIdFactory.numericId(13737);
    }

    /**
     * 13821 starts a stretch, running to 13982, in which runs of ten values alternate with gaps of
     * about ten. For example, 13845 is followed by 13855, so 13846 to 13854 have no accessors.
     */
    static NodeId nodeId13821() {
        return NodeIdFactory.numericId(13821);
    }

    static NodeId nodeId13824() {
        return NodeIdFactory.numericId(13824);
    }

    static NodeId nodeId13826() {
        return NodeIdFactory.numericId(13826);
    }

    static NodeId nodeId13829() {
        return NodeIdFactory.numericId(13829);
    }

    static NodeId nodeId13831() {
        return NodeIdFactory.numericId(13831);
    }

    static NodeId nodeId13834() {
        return NodeIdFactory.numericId(13834);
    }

    static NodeId nodeId13837() {
        return NodeIdFactory.numericId(13837);
    }

    static NodeId nodeId13840() {
        return NodeIdFactory.numericId(13840);
    }

    static NodeId nodeId13843() {
        return NodeIdFactory.numericId(13843);
    }

    static NodeId nodeId13845() {
        return NodeIdFactory.numericId(13845);
    }

    /**
     * The run from 13855 to 13879 repeats the shape of 13821 to 13845, shifted up by 34: 13821 +
     * 34 = 13855 and 13845 + 34 = 13879. No code here relies on that shape.
     */
    static NodeId nodeId13855() {
        return NodeIdFactory.numericId(13855);
    }

    static NodeId nodeId13858() {
        return NodeIdFactory.numericId(13858);
    }

    static NodeId nodeId13860() {
        return NodeIdFactory.numericId(13860);
    }

    static NodeId nodeId13863() {
        return NodeIdFactory.numericId(13863);
    }

    static NodeId nodeId13865() {
        return NodeIdFactory.numericId(13865);
    }

    static NodeId nodeId13868() {
        return NodeIdFactory.numericId(13868);
    }

    static NodeId nodeId13871() {
        return NodeIdFactory.numericId(13871);
    }

    static NodeId nodeId13874() {
        return NodeIdFactory.numericId(13874);
    }

    static NodeId nodeId13877() {
        return NodeIdFactory.numericId(13877);
    }

    static NodeId nodeId13879() {
        return NodeIdFactory.numericId(13879);
    }

    /**
     * 13889 to 13913 again sits 34 above the previous run: 13855 + 34 = 13889 and 13879 + 34 =
     * 13913.
     */
    static NodeId nodeId13889() {
        return NodeIdFactory.numericId(13889);
    }

    static NodeId nodeId13892() {
        return NodeIdFactory.numericId(13892);
    }

    static NodeId nodeId13894() {
        return NodeIdFactory.numericId(13894);
    }

    static NodeId nodeId13897() {
        return NodeIdFactory.numericId(13897);
    }

    static NodeId nodeId13899() {
        return NodeIdFactory.numericId(13899);
    }

    static NodeId nodeId13902() {
        return NodeIdFactory.numericId(13902);
    }

    static NodeId nodeId13905() {
        return NodeIdFactory.numericId(13905);
    }

    static NodeId nodeId13908() {
        return NodeIdFactory.numericId(13908);
    }

    static NodeId nodeId13911() {
        return NodeIdFactory.numericId(13911);
    }

    static NodeId nodeId13913() {
        return NodeIdFactory.numericId(13913);
    }

    /**
     * 13923 to 13947 continues the offset of 34 from the run before it, since 13889 + 34 = 13923.
     */
    static NodeId nodeId13923() {
        return NodeIdFactory.numericId(13923);
    }

    static NodeId nodeId13926() {
        return NodeIdFactory.numericId(13926);
    }

    static NodeId nodeId13928() {
        return NodeIdFactory.numericId(13928);
    }

    static NodeId nodeId13931() {
        return NodeIdFactory.numericId(13931);
    }

    static NodeId nodeId13933() {
        return NodeIdFactory.numericId(13933);
    }

    static NodeId nodeId13936() {
        return NodeIdFactory.numericId(13936);
    }

    static NodeId nodeId13939() {
        return NodeIdFactory.numericId(13939);
    }

    static NodeId nodeId13942() {
        return NodeIdFactory.numericId(13942);
    }

    static NodeId nodeId13945() {
        return NodeIdFactory.numericId(13945);
    }

    static NodeId nodeId13947() {
        return NodeIdFactory.numericId(13947);
    }

    /**
     * This run is 35 above the previous one, not 34: 13923 + 35 = 13958 and 13947 + 35 = 13982.
     * Each literal is written out in full, so the shift needs no special handling.
     */
    static NodeId nodeId13958() {
        return NodeIdFactory.numericId(13958);
    }

    static NodeId nodeId13961() {
        return NodeIdFactory.numericId(13961);
    }

    static NodeId nodeId13963() {
        return NodeIdFactory.numericId(13963);
    }

    static NodeId nodeId13966() {
        return NodeIdFactory.numericId(13966);
    }

    static NodeId nodeId13968() {
        return NodeIdFactory.numericId(13968);
    }

    static NodeId nodeId13971() {
        return NodeIdFactory.numericId(13971);
    }

    static NodeId nodeId13974() {
        return NodeIdFactory.numericId(13974);
    }

    static NodeId nodeId13977() {
        return NodeIdFactory.numericId(13977);
    }

    static NodeId nodeId13980() {
        return NodeIdFactory.numericId(13980);
    }

    static NodeId nodeId13982() {
        return NodeIdFactory.numericId(13982);
    }

    /**
     * 14095 starts another run of ten values, ending at 14119.
     */
    static NodeId nodeId14095() {
        return NodeIdFactory.numericId(14095);
    }

    static NodeId nodeId14098() {
        return NodeIdFactory.numericId(14098);
    }

    static NodeId nodeId14100() {
        return NodeIdFactory.numericId(14100);
    }

    static NodeId nodeId14103() {
        return NodeIdFactory.numericId(14103);
    }

    static NodeId nodeId14105() {
        return NodeIdFactory.numericId(14105);
    }

    static NodeId nodeId14108() {
        return NodeIdFactory.numericId(14108);
    }

    static NodeId nodeId14111() {
        return NodeIdFactory.numericId(14111);
    }

    static NodeId nodeId14114() {
        return NodeIdFactory.numericId(14114);
    }

    static NodeId nodeId14117() {
        return NodeIdFactory.numericId(14117);
    }

    static NodeId nodeId14119() {
        return NodeIdFactory.numericId(14119);
    }

    /**
     * 14129 to 14153 lie 34 above 14095 to 14119, the same offset seen between the earlier runs.
     */
    static NodeId nodeId14129() {
        return NodeIdFactory.numericId(14129);
    }

    static NodeId nodeId14132() {
        return NodeIdFactory.numericId(14132);
    }

    static NodeId nodeId14134() {
        return NodeIdFactory.numericId(14134);
    }

    static NodeId nodeId14137() {
        return NodeIdFactory.numericId(14137);
    }

    static NodeId nodeId14139() {
        return NodeIdFactory.numericId(14139);
    }

    static NodeId nodeId14142() {
        return NodeIdFactory.numericId(14142);
    }

    static NodeId nodeId14145() {
        return NodeIdFactory.numericId(14145);
    }

    static NodeId nodeId14148() {
        return NodeIdFactory.numericId(14148);
    }

    static NodeId nodeId14151() {
        return NodeIdFactory.numericId(14151);
    }

    static NodeId nodeId14153() {
        return NodeIdFactory.numericId(14153);
    }

    /**
     * 14225 and 14432 are isolated values. The next accessor, 14479, begins steps of three (14479,
     * 14482, 14485) before jumping to 14493.
     */
    static NodeId nodeId14225() {
        return NodeIdFactory.numericId(14225);
    }

    static NodeId nodeId14432() {
        return NodeIdFactory.numericId(14432);
    }

    static NodeId nodeId14479() {
        return NodeIdFactory.numericId(14479);
    }

    static NodeId nodeId14482() {
        return NodeIdFactory.numericId(14482);
    }

    static NodeId nodeId14485() {
        return NodeIdFactory.numericId(14485);
    }

    static NodeId nodeId14493() {
        return NodeIdFactory.numericId(14493);
    }

    static NodeId nodeId14496() {
        return NodeIdFactory.numericId(14496);
    }

    static NodeId nodeId14499() {
        return NodeIdFactory.numericId(14499);
    }

    static NodeId nodeId14555() {
        return NodeIdFactory.numericId(14555);
    }

    static NodeId nodeId14558() {
        return NodeIdFactory.numericId(14558);
    }

    /**
     * 14645 and 14646 are consecutive, and each has its own method; no shared helper derives one
     * number from the other.
     */
    static NodeId nodeId14645() {
        return NodeIdFactory.numericId(14645);
    }

    static NodeId nodeId14646() {
        return NodeIdFactory.numericId(14646);
    }

    /**
     * 15052, 15115, 15118 and 15215 come before the 15440 run. An accessor for 15100 would go
     * between nodeId15052 and nodeId15115.
     */
    static NodeId nodeId15052() {
        return NodeIdFactory.numericId(15052);
    }

    static NodeId nodeId15115() {
        return NodeIdFactory.numericId(15115);
    }

    static NodeId nodeId15118() {
        return NodeIdFactory.numericId(15118);
    }

    static NodeId nodeId15215() {
        return NodeIdFactory.numericId(15215);
    }

    /**
     * From 15440 to 15464 the steps are three or four, for example 15440 to 15444 is four and
     * 15444 to 15447 is three. Only the literal in each body decides the result, not the spacing.
     */
    static NodeId nodeId15440() {
        return NodeIdFactory.numericId(15440);
    }

    static NodeId nodeId15444() {
        return NodeIdFactory.numericId(15444);
    }

    static NodeId nodeId15447() {
        return NodeIdFactory.numericId(15447);
    }

    static NodeId nodeId15454() {
        return NodeIdFactory.numericId(15454);
    }

    static NodeId nodeId15457() {
        return NodeIdFactory.numericId(15457);
    }

    static NodeId nodeId15461() {
        return NodeIdFactory.numericId(15461);
    }

    static NodeId nodeId15464() {
        return NodeIdFactory.numericId(15464);
    }

    static NodeId nodeId15482() {
        return NodeIdFactory.numericId(15482);
    }

    static NodeId nodeId15485() {
        return NodeIdFactory.numericId(15485);
    }

    static NodeId nodeId15491() {
        return NodeIdFactory.numericId(15491);
    }

    static NodeId nodeId15494() {
        return NodeIdFactory.numericId(15494);
    }

    /**
     * 15624 to 15722 come in pairs two apart. From 15648 onward, each pair starts 12 above the one
     * before: 15648, 15660, 15672, 15684, 15696, 15708, 15720.
     */
    static NodeId nodeId15624() {
        return NodeIdFactory.numericId(15624);
    }

    static NodeId nodeId15626() {
        return NodeIdFactory.numericId(15626);
    }

    static NodeId nodeId15648() {
        return NodeIdFactory.numericId(15648);
    }

    static NodeId nodeId15650() {
        return NodeIdFactory.numericId(15650);
    }

    static NodeId nodeId15660() {
        return NodeIdFactory.numericId(15660);
    }

    static NodeId nodeId15662() {
        return NodeIdFactory.numericId(15662);
    }

    static NodeId nodeId15672() {
        return NodeIdFactory.numericId(15672);
    }

    static NodeId nodeId15674() {
        return NodeIdFactory.numericId(15674);
    }

    static NodeId nodeId15684() {
        return NodeIdFactory.numericId(15684);
    }

    static NodeId nodeId15686() {
        return NodeIdFactory.numericId(15686);
    }

    static NodeId nodeId15696() {
        return NodeIdFactory.numericId(15696);
    }

    static NodeId nodeId15698() {
        return NodeIdFactory.numericId(15698);
    }

    static NodeId nodeId15708() {
        return NodeIdFactory.numericId(15708);
    }

    static NodeId nodeId15710() {
        return NodeIdFactory.numericId(15710);
    }

    static NodeId nodeId15720() {
        return NodeIdFactory.numericId(15720);
    }

    static NodeId nodeId15722() {
        return NodeIdFactory.numericId(15722);
    }

    static NodeId nodeId15746() {
        return NodeIdFactory.numericId(15746);
    }

    static NodeId nodeId15749() {
        return NodeIdFactory.numericId(15749);
    }

    static NodeId nodeId15751() {
        return NodeIdFactory.numericId(15751);
    }

    /**
     * 15794 and 15843 sit alone between groups. An accessor for 15800 would go between nodeId15794
     * and nodeId15843.
     */
    static NodeId nodeId15794() {
        return NodeIdFactory.numericId(15794);
    }

    static NodeId nodeId15843() {
        return NodeIdFactory.numericId(15843);
    }

    static NodeId nodeId15907() {
        return NodeIdFactory.numericId(15907);
    }

    static NodeId nodeId15910() {
        return NodeIdFactory.numericId(15910);
    }

    static NodeId nodeId15914() {
        return NodeIdFactory.numericId(15914);
    }

    static NodeId nodeId15917() {
        return NodeIdFactory.numericId(15917);
    }

    /**
     * 15997 and 16000 differ by three; 16041 and 16043, just after, differ by two.
     */
    static NodeId nodeId15997() {
        return NodeIdFactory.numericId(15997);
    }

    static NodeId nodeId16000() {
        return NodeIdFactory.numericId(16000);
    }

    static NodeId nodeId16041() {
        return NodeIdFactory.numericId(16041);
    }

    static NodeId nodeId16043() {
        return NodeIdFactory.numericId(16043);
    }

    /**
     * 16176 to 16182 step by two. From 16195 on, groups of four values two apart each start 11
     * above the previous group's first value: 16195, 16206, 16217, and so on up to 16272.
     */
    static NodeId nodeId16176() {
        return NodeIdFactory.numericId(16176);
    }

    static NodeId nodeId16178() {
        return NodeIdFactory.numericId(16178);
    }

    static NodeId nodeId16180() {
        return NodeIdFactory.numericId(16180);
    }

    static NodeId nodeId16182() {
        return NodeIdFactory.numericId(16182);
    }

    static NodeId nodeId16195() {
        return NodeIdFactory.numericId(16195);
    }

    static NodeId nodeId16197() {
        return NodeIdFactory.numericId(16197);
    }

    static NodeId nodeId16199() {
        return NodeIdFactory.numericId(16199);
    }

    static NodeId nodeId16201() {
        return NodeIdFactory.numericId(16201);
    }

    static NodeId nodeId16206() {
        return NodeIdFactory.numericId(16206);
    }

    static NodeId nodeId16208() {
        return NodeIdFactory.numericId(16208);
    }

    static NodeId nodeId16210() {
        return NodeIdFactory.numericId(16210);
    }

    static NodeId nodeId16212() {
        return NodeIdFactory.numericId(16212);
    }

    static NodeId nodeId16217() {
        return NodeIdFactory.numericId(16217);
    }

    static NodeId nodeId16219() {
        return NodeIdFactory.numericId(16219);
    }

    static NodeId nodeId16221() {
        return NodeIdFactory.numericId(16221);
    }

    static NodeId nodeId16223() {
        return NodeIdFactory.numericId(16223);
    }

    static NodeId nodeId16228() {
        return NodeIdFactory.numericId(16228);
    }

    static NodeId nodeId16230() {
        return NodeIdFactory.numericId(16230);
    }

    static NodeId nodeId16232() {
        return NodeIdFactory.numericId(16232);
    }

    static NodeId nodeId16234() {
        return NodeIdFactory.numericId(16234);
    }

    static NodeId nodeId16239() {
        return NodeIdFactory.numericId(16239);
    }

    static NodeId nodeId16241() {
        return NodeIdFactory.numericId(16241);
    }

    static NodeId nodeId16243() {
        return NodeIdFactory.numericId(16243);
    }

    static NodeId nodeId16245() {
        return NodeIdFactory.numericId(16245);
    }

    static NodeId nodeId16250() {
        return NodeIdFactory.numericId(16250);
    }

    static NodeId nodeId16252() {
        return NodeIdFactory.numericId(16252);
    }

    static NodeId nodeId16254() {
        return NodeIdFactory.numericId(16254);
    }

    static NodeId nodeId16256() {
        return NodeIdFactory.numericId(16256);
    }

    static NodeId nodeId16261() {
        return NodeIdFactory.numericId(16261);
    }

    static NodeId nodeId16263() {
        return NodeIdFactory.numericId(16263);
    }

    static NodeId nodeId16265() {
        return NodeIdFactory.numericId(16265);
    }

    static NodeId nodeId16267() {
        return NodeIdFactory.numericId(16267);
    }

    static NodeId nodeId16272() {
        return NodeIdFactory.numericId(16272);
    }

    static NodeId nodeId16274() {
        return NodeIdFactory.numericId(16274);
    }

    static NodeId nodeId16276() {
        return NodeIdFactory.numericId(16276);
    }

    static NodeId nodeId16278() {
        return NodeIdFactory.numericId(16278);
    }

    /**
     * 16296 to 16304 and 16348 to 16356 each hold four values with steps of three and two, unlike
     * the groups of four above, which step by two.
     */
    static NodeId nodeId16296() {
        return NodeIdFactory.numericId(16296);
    }

    static NodeId nodeId16299() {
        return NodeIdFactory.numericId(16299);
    }

    static NodeId nodeId16301() {
        return NodeIdFactory.numericId(16301);
    }

    static NodeId nodeId16304() {
        return NodeIdFactory.numericId(16304);
    }

    static NodeId nodeId16348() {
        return NodeIdFactory.numericId(16348);
    }

    static NodeId nodeId16351() {
        return NodeIdFactory.numericId(16351);
    }

    static NodeId nodeId16354() {
        return NodeIdFactory.numericId(16354);
    }

    static NodeId nodeId16356() {
        return NodeIdFactory.numericId(16356);
    }

    /**
     * 16402 and 16403 are consecutive, and so are 16439, 16440 and 16441 just after.
     */
    static NodeId nodeId16402() {
        return NodeIdFactory.numericId(16402);
    }

    static NodeId nodeId16403() {
        return NodeIdFactory.numericId(16403);
    }

    static NodeId nodeId16439() {
        return NodeIdFactory.numericId(16439);
    }

    static NodeId nodeId16440() {
        return NodeIdFactory.numericId(16440);
    }

    static NodeId nodeId16441() {
        return NodeIdFactory.numericId(16441);
    }

    static NodeId nodeId16461() {
        return NodeIdFactory.numericId(16461);
    }

    /**
     * From 16598 to 17296 the values mostly stand alone with irregular gaps, such as 16842 to
     * 16881 (39) and 16997 to 17296 (299).
     */
    static NodeId nodeId16598() {
        return NodeIdFactory.numericId(16598);
    }

    static NodeId nodeId16842() {
        return NodeIdFactory.numericId(16842);
    }

    static NodeId nodeId16881() {
        return NodeIdFactory.numericId(16881);
    }

    static NodeId nodeId16884() {
        return NodeIdFactory.numericId(16884);
    }

    static NodeId nodeId16923() {
        return NodeIdFactory.numericId(16923);
    }

    static NodeId nodeId16935() {
        return NodeIdFactory.numericId(16935);
    }

    static NodeId nodeId16960() {
        return NodeIdFactory.numericId(16960);
    }

    static NodeId nodeId16994() {
        return NodeIdFactory.numericId(16994);
    }

    static NodeId nodeId16997() {
        return NodeIdFactory.numericId(16997);
    }

    static NodeId nodeId17296() {
        return NodeIdFactory.numericId(17296);
    }

    /**
     * 17364, 17366 and 17369 step by two and then three. 17386 and 17389 follow after a gap of 17.
     */
    static NodeId nodeId17364() {
        return NodeIdFactory.numericId(17364);
    }

    static NodeId nodeId17366() {
        return NodeIdFactory.numericId(17366);
    }

    static NodeId nodeId17369() {
        return NodeIdFactory.numericId(17369);
    }

    static NodeId nodeId17386() {
        return NodeIdFactory.numericId(17386);
    }

    static NodeId nodeId17389() {
        return NodeIdFactory.numericId(17389);
    }

    static NodeId nodeId17421() {
        return NodeIdFactory.numericId(17421);
    }

    static NodeId nodeId17427() {
        return NodeIdFactory.numericId(17427);
    }

    static NodeId nodeId17465() {
        return NodeIdFactory.numericId(17465);
    }

    static NodeId nodeId17522() {
        return NodeIdFactory.numericId(17522);
    }

    static NodeId nodeId17534() {
        return NodeIdFactory.numericId(17534);
    }

    /**
     * 17718 and 17824 are single values between 17534 and 17868.
     */
    static NodeId nodeId17718() {
        return NodeIdFactory.numericId(17718);
    }

    static NodeId nodeId17824() {
        return NodeIdFactory.numericId(17824);
    }

    /**
     * 17868, 17869 and 17870 are consecutive.
     */
    static NodeId nodeId17868() {
        return NodeIdFactory.numericId(17868);
    }

    static NodeId nodeId17869() {
        return NodeIdFactory.numericId(17869);
    }

    static NodeId nodeId17870() {
        return NodeIdFactory.numericId(17870);
    }

    static NodeId nodeId17969() {
        return NodeIdFactory.numericId(17969);
    }

    static NodeId nodeId17992() {
        return NodeIdFactory.numericId(17992);
    }

    static NodeId nodeId18006() {
        return NodeIdFactory.numericId(18006);
    }

    static NodeId nodeId18008() {
        return NodeIdFactory.numericId(18008);
    }

    static NodeId nodeId18199() {
        return NodeIdFactory.numericId(18199);
    }

    /**
     * 18666 and 18727 are single values, and 19253 follows after a gap of 526.
     */
    static NodeId nodeId18666() {
        return NodeIdFactory.numericId(18666);
    }

    static NodeId nodeId18727() {
        return NodeIdFactory.numericId(18727);
    }

    static NodeId nodeId19253() {
        return NodeIdFactory.numericId(19253);
    }

    /**
     * 19483, 19484 and 19485 are consecutive. 19505 is 20 past 19485.
     */
    static NodeId nodeId19483() {
        return NodeIdFactory.numericId(19483);
    }

    static NodeId nodeId19484() {
        return NodeIdFactory.numericId(19484);
    }

    static NodeId nodeId19485() {
        return NodeIdFactory.numericId(19485);
    }

    static NodeId nodeId19505() {
        return NodeIdFactory.numericId(19505);
    }

    static NodeId nodeId19562() {
        return NodeIdFactory.numericId(19562);
    }

    static NodeId nodeId19621() {
        return NodeIdFactory.numericId(19621);
    }

    static NodeId nodeId19689() {
        return NodeIdFactory.numericId(19689);
    }

    /**
     * 20176, 20177 and 20178 are consecutive. 20198 is 20 past 20178.
     */
    static NodeId nodeId20176() {
        return NodeIdFactory.numericId(20176);
    }

    static NodeId nodeId20177() {
        return NodeIdFactory.numericId(20177);
    }

    static NodeId nodeId20178() {
        return NodeIdFactory.numericId(20178);
    }

    static NodeId nodeId20198() {
        return NodeIdFactory.numericId(20198);
    }

    /**
     * 21027, 21082 and 21085 are the only accessors in the 21000s. The next one, 23459, is more
     * than two thousand higher.
     */
    static NodeId nodeId21027() {
        return NodeIdFactory.numericId(21027);
    }

    static NodeId nodeId21082() {
        return NodeIdFactory.numericId(21082);
    }

    static NodeId nodeId21085() {
        return NodeIdFactory.numericId(21085);
    }

    /**
     * 23459 to 23526 are spaced irregularly, by 3, 14, 9, 9 and 32. Nothing computes these
     * numbers, so the irregular spacing does not affect any value.
     */
    static NodeId nodeId23459() {
        return NodeIdFactory.numericId(23459);
    }

    static NodeId nodeId23462() {
        return NodeIdFactory.numericId(23462);
    }

    static NodeId nodeId23476() {
        return NodeIdFactory.numericId(23476);
    }

    static NodeId nodeId23485() {
        return NodeIdFactory.numericId(23485);
    }

    static NodeId nodeId23494() {
        return NodeIdFactory.numericId(23494);
    }

    static NodeId nodeId23526() {
        return NodeIdFactory.numericId(23526);
    }

    /**
     * 23797 to 23819 step by 3, 2, 3, 6, 3, 2, 3. An accessor for 23808 would go between
     * nodeId23805 and nodeId23811.
     */
    static NodeId nodeId23797() {
        return NodeIdFactory.numericId(23797);
    }

    static NodeId nodeId23800() {
        return NodeIdFactory.numericId(23800);
    }

    static NodeId nodeId23802() {
        return NodeIdFactory.numericId(23802);
    }

    static NodeId nodeId23805() {
        return NodeIdFactory.numericId(23805);
    }

    static NodeId nodeId23811() {
        return NodeIdFactory.numericId(23811);
    }

    static NodeId nodeId23814() {
        return NodeIdFactory.numericId(23814);
    }

    static NodeId nodeId23816() {
        return NodeIdFactory.numericId(23816);
    }

    static NodeId nodeId23819() {
        return NodeIdFactory.numericId(23819);
    }

    /**
     * 24269 to 24275 step by two, and so do 24304 to 24312 and 24316 to 24324. 24314 has no
     * accessor; its place would be between nodeId24312 and nodeId24316.
     */
    static NodeId nodeId24269() {
        return NodeIdFactory.numericId(24269);
    }

    static NodeId nodeId24271() {
        return NodeIdFactory.numericId(24271);
    }

    static NodeId nodeId24273() {
        return NodeIdFactory.numericId(24273);
    }

    static NodeId nodeId24275() {
        return NodeIdFactory.numericId(24275);
    }

    static NodeId nodeId24304() {
        return NodeIdFactory.numericId(24304);
    }

    static NodeId nodeId24306() {
        return NodeIdFactory.numericId(24306);
    }

    static NodeId nodeId24308() {
        return NodeIdFactory.numericId(24308);
    }

    static NodeId nodeId24310() {
        return NodeIdFactory.numericId(24310);
    }

    static NodeId nodeId24312() {
        return NodeIdFactory.numericId(24312);
    }

    static NodeId nodeId24316() {
        return NodeIdFactory.numericId(24316);
    }

    static NodeId nodeId24318() {
        return NodeIdFactory.numericId(24318);
    }

    static NodeId nodeId24320() {
        return NodeIdFactory.numericId(24320);
    }

    static NodeId nodeId24322() {
        return NodeIdFactory.numericId(24322);
    }

    static NodeId nodeId24324() {
        return NodeIdFactory.numericId(24324);
    }

    /**
     * 24744 is followed by 24756, 24758 and 24760, which step by two.
     */
    static NodeId nodeId24744() {
        return NodeIdFactory.numericId(24744);
    }

    static NodeId nodeId24756() {
        return NodeIdFactory.numericId(24756);
    }

    static NodeId nodeId24758() {
        return NodeIdFactory.numericId(24758);
    }

    static NodeId nodeId24760() {
        return NodeIdFactory.numericId(24760);
    }

    /**
     * 25229 and 25231 open the densest stretch, which runs to 25709; within it the pattern of
     * steps changes several times.
     */
    static NodeId nodeId25229() {
        return NodeIdFactory.numericId(25229);
    }

    static NodeId nodeId25231() {
        return NodeIdFactory.numericId(25231);
    }

    static NodeId nodeId25278() {
        return NodeIdFactory.numericId(25278);
    }

    static NodeId nodeId25281() {
        return NodeIdFactory.numericId(25281);
    }

    static NodeId nodeId25293() {
        return NodeIdFactory.numericId(25293);
    }

    static NodeId nodeId25296() {
        return NodeIdFactory.numericId(25296);
    }

    static NodeId nodeId25312() {
        return NodeIdFactory.numericId(25312);
    }

    static NodeId nodeId25315() {
        return NodeIdFactory.numericId(25315);
    }

    /**
     * 25348 to 25356 and 25366 to 25374 are two groups of four with steps of 3, 2 and 3. 25366 is
     * 18 above 25348.
     */
    static NodeId nodeId25348() {
        return NodeIdFactory.numericId(25348);
    }

    static NodeId nodeId25351() {
        return NodeIdFactory.numericId(25351);
    }

    static NodeId nodeId25353() {
        return NodeIdFactory.numericId(25353);
    }

    static NodeId nodeId25356() {
        return NodeIdFactory.numericId(25356);
    }

    static NodeId nodeId25366() {
        return NodeIdFactory.numericId(25366);
    }

    static NodeId nodeId25369() {
        return NodeIdFactory.numericId(25369);
    }

    static NodeId nodeId25371() {
        return NodeIdFactory.numericId(25371);
    }

    static NodeId nodeId25374() {
        return NodeIdFactory.numericId(25374);
    }

    /**
     * 25411 to 25429 hold eight values alternating steps of three and two.
     */
    static NodeId nodeId25411() {
        return NodeIdFactory.numericId(25411);
    }

    static NodeId nodeId25414() {
        return NodeIdFactory.numericId(25414);
    }

    static NodeId nodeId25416() {
        return NodeIdFactory.numericId(25416);
    }

    static NodeId nodeId25419() {
        return NodeIdFactory.numericId(25419);
    }

    static NodeId nodeId25421() {
        return NodeIdFactory.numericId(25421);
    }

    static NodeId nodeId25424() {
        return NodeIdFactory.numericId(25424);
    }

    static NodeId nodeId25426() {
        return NodeIdFactory.numericId(25426);
    }

    static NodeId nodeId25429() {
        return NodeIdFactory.numericId(25429);
    }

    static NodeId nodeId25441() {
        return NodeIdFactory.numericId(25441);
    }

    static NodeId nodeId25444() {
        return NodeIdFactory.numericId(25444);
    }

    static NodeId nodeId25459() {
        return NodeIdFactory.numericId(25459);
    }

    static NodeId nodeId25462() {
        return NodeIdFactory.numericId(25462);
    }

    static NodeId nodeId25464() {
        return NodeIdFactory.numericId(25464);
    }

    static NodeId nodeId25467() {
        return NodeIdFactory.numericId(25467);
    }

    static NodeId nodeId25469() {
        return NodeIdFactory.numericId(25469);
    }

    static NodeId nodeId25472() {
        return NodeIdFactory.numericId(25472);
    }

    static NodeId nodeId25474() {
        return NodeIdFactory.numericId(25474);
    }

    static NodeId nodeId25477() {
        return NodeIdFactory.numericId(25477);
    }

    static NodeId nodeId25505() {
        return NodeIdFactory.numericId(25505);
    }

    static NodeId nodeId25508() {
        return NodeIdFactory.numericId(25508);
    }

    /**
     * 25572 to 25582, 25591 to 25601 and 25610 to 25620 are three runs of six values stepping by
     * two. Each run starts 19 above the previous one: 25572 + 19 = 25591 and 25591 + 19 = 25610.
     */
    static NodeId nodeId25572() {
        return NodeIdFactory.numericId(25572);
    }

    static NodeId nodeId25574() {
        return NodeIdFactory.numericId(25574);
    }

    static NodeId nodeId25576() {
        return NodeIdFactory.numericId(25576);
    }

    static NodeId nodeId25578() {
        return NodeIdFactory.numericId(25578);
    }

    static NodeId nodeId25580() {
        return NodeIdFactory.numericId(25580);
    }

    static NodeId nodeId25582() {
        return NodeIdFactory.numericId(25582);
    }

    static NodeId nodeId25591() {
        return NodeIdFactory.numericId(25591);
    }

    static NodeId nodeId25593() {
        return NodeIdFactory.numericId(25593);
    }

    static NodeId nodeId25595() {
        return NodeIdFactory.numericId(25595);
    }

    static NodeId nodeId25597() {
        return NodeIdFactory.numericId(25597);
    }

    static NodeId nodeId25599() {
        return NodeIdFactory.numericId(25599);
    }

    static NodeId nodeId25601() {
        return NodeIdFactory.numericId(25601);
    }

    static NodeId nodeId25610() {
        return NodeIdFactory.numericId(25610);
    }

    static NodeId nodeId25612() {
        return NodeIdFactory.numericId(25612);
    }

    static NodeId nodeId25614() {
        return NodeIdFactory.numericId(25614);
    }

    static NodeId nodeId25616() {
        return NodeIdFactory.numericId(25616);
    }

    static NodeId nodeId25618() {
        return NodeIdFactory.numericId(25618);
    }

    static NodeId nodeId25620() {
        return NodeIdFactory.numericId(25620);
    }

    /**
     * 25624 and 25625 are consecutive and come four after 25620.
     */
    static NodeId nodeId25624() {
        return NodeIdFactory.numericId(25624);
    }

    static NodeId nodeId25625() {
        return NodeIdFactory.numericId(25625);
    }

    static NodeId nodeId25641() {
        return NodeIdFactory.numericId(25641);
    }

    static NodeId nodeId25644() {
        return NodeIdFactory.numericId(25644);
    }

    static NodeId nodeId25647() {
        return NodeIdFactory.numericId(25647);
    }

    static NodeId nodeId25655() {
        return NodeIdFactory.numericId(25655);
    }

    static NodeId nodeId25658() {
        return NodeIdFactory.numericId(25658);
    }

    static NodeId nodeId25661() {
        return NodeIdFactory.numericId(25661);
    }

    /**
     * 25698 and 25699 are consecutive, as are 25708 and 25709. The two pairs start ten apart.
     */
    static NodeId nodeId25698() {
        return NodeIdFactory.numericId(25698);
    }

    static NodeId nodeId25699() {
        return NodeIdFactory.numericId(25699);
    }

    static NodeId nodeId25708() {
        return NodeIdFactory.numericId(25708);
    }

    static NodeId nodeId25709() {
        return NodeIdFactory.numericId(25709);
    }

    /**
     * 26873 to 26915 is the last dense group before 28005. Within it, 26902 to 26907 is a step of
     * five in a run that otherwise steps by two or three.
     */
    static NodeId nodeId26873() {
        return NodeIdFactory.numericId(26873);
    }

    static NodeId nodeId26875() {
        return NodeIdFactory.numericId(26875);
    }

    static NodeId nodeId26889() {
        return NodeIdFactory.numericId(26889);
    }

    static NodeId nodeId26892() {
        return NodeIdFactory.numericId(26892);
    }

    static NodeId nodeId26894() {
        return NodeIdFactory.numericId(26894);
    }

    static NodeId nodeId26897() {
        return NodeIdFactory.numericId(26897);
    }

    static NodeId nodeId26899() {
        return NodeIdFactory.numericId(26899);
    }

    static NodeId nodeId26902() {
        return NodeIdFactory.numericId(26902);
    }

    static NodeId nodeId26907() {
        return NodeIdFactory.numericId(26907);
    }

    static NodeId nodeId26910() {
        return NodeIdFactory.numericId(26910);
    }

    static NodeId nodeId26913() {
        return NodeIdFactory.numericId(26913);
    }

    static NodeId nodeId26915() {
        return NodeIdFactory.numericId(26915);
    }

    /**
     * 28005 to 28013 step by 3, 2 and 3.
     */
    static NodeId nodeId28005() {
        return NodeIdFactory.numericId(28005);
    }

    static NodeId nodeId28008() {
        return NodeIdFactory.numericId(28008);
    }

    static NodeId nodeId28010() {
        return NodeIdFactory.numericId(28010);
    }

    static NodeId nodeId28013() {
        return NodeIdFactory.numericId(28013);
    }

    /**
     * 29880 is the only accessor between 28013 and 32296.
     */
    static NodeId nodeId29880() {
        return NodeIdFactory.numericId(29880);
    }

    /**
     * 32296 and 32416 are the two largest numbers here. An accessor for any number above 32416
     * would go after nodeId32416 at the end of the class.
     */
    static NodeId nodeId32296() {
        return NodeIdFactory.numericId(32296);
    }

    /**
     * 32416 is the last and largest literal. Like every accessor, this one performs no checks and
     * returns the factory's result, or lets numericId's exception pass, straight to the caller.
     */
    static NodeId nodeId32416() {
        return NodeIdFactory.numericId(32416);
    }
}
