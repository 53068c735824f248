/*
 * Supplies numeric node ids through static, package-private factory methods; each one builds its
 * result with a single call to UaNodeId.numeric, pairing the shared namespace constant with a
 * fixed number. The class keeps no fields or state, so callers may invoke any method in any order
 * and as often as they like, and every call goes back to UaNodeId.numeric. Methods whose names end
 * in Alt, Alt2 or Alt3 pass the same number as the method without that suffix, so those names lead
 * to ids built from identical arguments. Declaration order does not follow numeric order, and it
 * has no effect on any result.
 */
package com.galbevo.ua;

/**
 * Factory methods for numeric node ids.
 */
class StandardNodeIds {

    /**
     * Every method here takes its namespace index from StandardNamespace.NAMESPACE, so
     * changing that constant moves every id in this class at once. The literal after it is passed
     * as a long and picks the node within that namespace.
     */
    static UaNodeId nodeIdNumeric14646() {
        // Nothing is stored between calls. Every invocation runs UaNodeId.numeric again with the
        // namespace constant and 14646, so this method needs no setup step and has no required
        // order relative to the other factories.
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14646L);
    }

    /**
     * This method passes 14645, one below its neighbour's 14646. With the namespace shared, that
     * last digit is all that separates the two ids, so a transposed literal would quietly hand
     * callers the other node.
     */
    static UaNodeId nodeIdNumeric14645() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14645L);
    }

    /**
     * The digits in the method name match the number it passes, here 32416. Keeping name and
     * literal in step is only a convention, because the compiler checks neither against the other.
     */
    static UaNodeId nodeIdNumeric32416() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32416L);
    }

    /**
     * The value 9213 recurs in nodeIdNumeric9213Alt with the same namespace, so the two methods
     * build their ids from identical arguments. Editing the literal in one without the other
     * splits them apart.
     */
    static UaNodeId nodeIdNumeric9213() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 9213L);
    }

    /**
     * The same twin arrangement holds here: nodeIdNumeric9211Alt also passes 9211, so both names
     * lead to an id built from equal inputs.
     */
    static UaNodeId nodeIdNumeric9211() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 9211L);
    }

    /**
     * The value 24320 belongs to a set of numbers two apart spread through this stretch: 24312,
     * 24316, 24318, 24320, 24322 and 24324, declared out of order. Callers reach each one by name,
     * so their position here changes nothing.
     */
    static UaNodeId nodeIdNumeric24320() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24320L);
    }

    /**
     * The value 9212 completes the trio with 9211 and 9213. Its Alt twin, nodeIdNumeric9212Alt, is
     * declared later and passes the same 9212.
     */
    static UaNodeId nodeIdNumeric9212() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 9212L);
    }

    /**
     * The value 24322 is two above nodeIdNumeric24320's number, but no arithmetic links them. Each
     * method carries its own literal, so one can change without touching the rest.
     */
    static UaNodeId nodeIdNumeric24322() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24322L);
    }

    static UaNodeId nodeIdNumeric24316() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24316L);
    }

    /**
     * The Alt suffix marks a second entry point for 9213. Namespace and number match
     * nodeIdNumeric9213 exactly, so the result differs only in which name the caller used.
     */
    static UaNodeId nodeIdNumeric9213Alt() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 9213L);
    }

    /**
     * This is the same pairing as above for 9211, mirroring nodeIdNumeric9211 argument for
     * argument; the two literals must change together to stay matched.
     */
    static UaNodeId nodeIdNumeric9211Alt() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 9211L);
    }

    /**
     * In this class only this method passes 18199. Unlike the 9211 to 9213 group, it has no Alt
     * counterpart to keep aligned.
     */
    static UaNodeId nodeIdNumeric18199() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 18199L);
    }

    /**
     * The values 16403 here and 16402 in nodeIdNumeric16402 further down differ by one. Reading
     * either literal carelessly is the easiest way to swap the two ids.
     */
    static UaNodeId nodeIdNumeric16403() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16403L);
    }

    static UaNodeId nodeIdNumeric24744() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24744L);
    }

    /**
     * The value 17869 lies between 17868 and 17870, each of which has its own method further down.
     * The three are separate calls sharing only the namespace.
     */
    static UaNodeId nodeIdNumeric17869() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17869L);
    }

    /**
     * This is the twin of nodeIdNumeric9212 and passes the same 9212 with the same namespace. A
     * change to either literal must be copied to the other.
     */
    static UaNodeId nodeIdNumeric9212Alt() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 9212L);
    }

    static UaNodeId nodeIdNumeric24324() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24324L);
    }

    static UaNodeId nodeIdNumeric17870() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17870L);
    }

    static UaNodeId nodeIdNumeric16402() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16402L);
    }

    static UaNodeId nodeIdNumeric17868() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17868L);
    }

    static UaNodeId nodeIdNumeric24318() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24318L);
    }

    /**
     * Each literal carries the L suffix, so it is a long. The value 9069 has one digit fewer than
     * its neighbours but is passed in exactly the same way.
     */
    static UaNodeId nodeIdNumeric9069() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 9069L);
    }

    static UaNodeId nodeIdNumeric24312() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24312L);
    }

    /**
     * The value 13615 opens a cluster between 13605 and 13629, listed as 13615, 13624, 13627,
     * 13629, 13613, 13610, 13621, 13605, 13608 and 13618. Sorting the methods would not change any
     * id they build.
     */
    static UaNodeId nodeIdNumeric13615() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13615L);
    }

    static UaNodeId nodeIdNumeric23526() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23526L);
    }

    /**
     * The value 19484 sits with 19483 and 19485, declared elsewhere in this stretch, and with
     * 19505 a little later. Each is its own literal, so the closeness of the numbers is not
     * enforced anywhere.
     */
    static UaNodeId nodeIdNumeric19484() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 19484L);
    }

    /**
     * The value 20177 is flanked by 20176 and 20178 in their own methods. The value 20198 also
     * appears nearby, twenty-one above 20177.
     */
    static UaNodeId nodeIdNumeric20177() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 20177L);
    }

    static UaNodeId nodeIdNumeric13624() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13624L);
    }

    static UaNodeId nodeIdNumeric13627() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13627L);
    }

    static UaNodeId nodeIdNumeric13629() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13629L);
    }

    static UaNodeId nodeIdNumeric13613() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13613L);
    }

    static UaNodeId nodeIdNumeric13610() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13610L);
    }

    static UaNodeId nodeIdNumeric20198() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 20198L);
    }

    static UaNodeId nodeIdNumeric20176() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 20176L);
    }

    static UaNodeId nodeIdNumeric19485() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 19485L);
    }

    static UaNodeId nodeIdNumeric13621() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13621L);
    }

    static UaNodeId nodeIdNumeric13605() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13605L);
    }

    static UaNodeId nodeIdNumeric13608() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13608L);
    }

    static UaNodeId nodeIdNumeric13618() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13618L);
    }

    static UaNodeId nodeIdNumeric19483() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 19483L);
    }

    /**
     * The value 19505 is twenty above 19485 and is not part of the consecutive trio 19483 to
     * 19485.
     */
    static UaNodeId nodeIdNumeric19505() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 19505L);
    }

    static UaNodeId nodeIdNumeric20178() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 20178L);
    }

    static UaNodeId nodeIdNumeric16299() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16299L);
    }

    static UaNodeId nodeIdNumeric16296() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16296L);
    }

    /**
     * The values 21082 and 21085 are three apart, while 21027 below is fifty-five lower than
     * 21082. None of the three has an Alt twin.
     */
    static UaNodeId nodeIdNumeric21082() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 21082L);
    }

    static UaNodeId nodeIdNumeric21085() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 21085L);
    }

    static UaNodeId nodeIdNumeric21027() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 21027L);
    }

    /**
     * The values 25229 and 25231 step by two, a spacing that recurs in many pairs in this class.
     * Nothing here derives one value from the other.
     */
    static UaNodeId nodeIdNumeric25229() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25229L);
    }

    static UaNodeId nodeIdNumeric25231() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25231L);
    }

    static UaNodeId nodeIdNumeric15052() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15052L);
    }

    static UaNodeId nodeIdNumeric11489() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11489L);
    }

    static UaNodeId nodeIdNumeric12883() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12883L);
    }

    static UaNodeId nodeIdNumeric12871() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12871L);
    }

    static UaNodeId nodeIdNumeric12746() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12746L);
    }

    /**
     * The values 24273, 24275, 24271 and 24269 form a run with a step of two, written in this
     * mixed order. Any of them can be edited on its own.
     */
    static UaNodeId nodeIdNumeric24273() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24273L);
    }

    static UaNodeId nodeIdNumeric24275() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24275L);
    }

    static UaNodeId nodeIdNumeric24271() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24271L);
    }

    static UaNodeId nodeIdNumeric24269() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24269L);
    }

    /**
     * The values 18006 and 18008 bracket 17534 in declaration order; only the first two are close
     * by number.
     */
    static UaNodeId nodeIdNumeric18006() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 18006L);
    }

    static UaNodeId nodeIdNumeric17534() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17534L);
    }

    static UaNodeId nodeIdNumeric18008() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 18008L);
    }

    /**
     * From here through nodeIdNumeric2430Alt3, fourteen methods cover only five numbers. The
     * values 2426, 2427 and 2428 appear twice each, and 2429 and 2430 four times each. Every copy
     * pairs its number with the same namespace constant, so a caller gets an id from the same
     * arguments whichever name it uses.
     */
    static UaNodeId nodeIdNumeric2428() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2428L);
    }

    /**
     * This is a copy of nodeIdNumeric2428: the value 2428 again, with the shared namespace.
     */
    static UaNodeId nodeIdNumeric2428Alt() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2428L);
    }

    static UaNodeId nodeIdNumeric2427() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2427L);
    }

    /**
     * The value 2426 is the low end of this group. nodeIdNumeric2426Alt, right after, passes the
     * same value.
     */
    static UaNodeId nodeIdNumeric2426() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2426L);
    }

    static UaNodeId nodeIdNumeric2426Alt() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2426L);
    }

    /**
     * This is the first of four methods passing 2429; the others are nodeIdNumeric2429Alt, Alt2
     * and Alt3. All four must hold the same literal for their ids to stay built from equal
     * arguments.
     */
    static UaNodeId nodeIdNumeric2429() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2429L);
    }

    static UaNodeId nodeIdNumeric2427Alt() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2427L);
    }

    /**
     * This is the first of four methods for 2430, matched by nodeIdNumeric2430Alt, Alt2 and Alt3,
     * which are interleaved with the 2429 copies rather than grouped together.
     */
    static UaNodeId nodeIdNumeric2430() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2430L);
    }

    static UaNodeId nodeIdNumeric2429Alt() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2429L);
    }

    static UaNodeId nodeIdNumeric2430Alt() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2430L);
    }

    /**
     * This is the third entry point for 2429. The number in the suffix only separates the names;
     * it plays no part in the id.
     */
    static UaNodeId nodeIdNumeric2429Alt2() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2429L);
    }

    static UaNodeId nodeIdNumeric2429Alt3() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2429L);
    }

    static UaNodeId nodeIdNumeric2430Alt2() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2430L);
    }

    /**
     * This is the last copy of 2430 in the group. After it the literals return to five-digit
     * values, none of which repeats until the 2947 group.
     */
    static UaNodeId nodeIdNumeric2430Alt3() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2430L);
    }

    /**
     * The value 14493 starts a set that mixes 144xx and 16xxx values: 14493, 14485, 16842, 16960,
     * 16994, 16881, 14499, 14479, 16935, 16997, 16884, 14496, 16923 and 14482. None of them
     * repeats, so there are no twins to keep in step here.
     */
    static UaNodeId nodeIdNumeric14493() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14493L);
    }

    static UaNodeId nodeIdNumeric14485() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14485L);
    }

    static UaNodeId nodeIdNumeric16842() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16842L);
    }

    static UaNodeId nodeIdNumeric16960() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16960L);
    }

    static UaNodeId nodeIdNumeric16994() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16994L);
    }

    static UaNodeId nodeIdNumeric16881() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16881L);
    }

    /**
     * The 144xx values here, sorted as 14479, 14482, 14485, 14493, 14496 and 14499, step by three
     * except for the gap of eight from 14485 to 14493.
     */
    static UaNodeId nodeIdNumeric14499() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14499L);
    }

    static UaNodeId nodeIdNumeric14479() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14479L);
    }

    static UaNodeId nodeIdNumeric16935() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16935L);
    }

    static UaNodeId nodeIdNumeric16997() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16997L);
    }

    static UaNodeId nodeIdNumeric16884() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16884L);
    }

    static UaNodeId nodeIdNumeric14496() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14496L);
    }

    static UaNodeId nodeIdNumeric16923() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16923L);
    }

    static UaNodeId nodeIdNumeric14482() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14482L);
    }

    /**
     * Once sorted, the values 25641, 25644 and 25647 are three apart, but they are declared as
     * 25641, 25647, 25644.
     */
    static UaNodeId nodeIdNumeric25641() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25641L);
    }

    static UaNodeId nodeIdNumeric25647() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25647L);
    }

    static UaNodeId nodeIdNumeric25644() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25644L);
    }

    /**
     * The value 13375 opens a cluster from 13355 to 13395. The value 17718 is declared among them
     * though its number is far away, so a method's position says nothing about its number.
     */
    static UaNodeId nodeIdNumeric13375() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13375L);
    }

    static UaNodeId nodeIdNumeric13390() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13390L);
    }

    static UaNodeId nodeIdNumeric13377() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13377L);
    }

    static UaNodeId nodeIdNumeric17718() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17718L);
    }

    static UaNodeId nodeIdNumeric13395() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13395L);
    }

    static UaNodeId nodeIdNumeric13363() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13363L);
    }

    static UaNodeId nodeIdNumeric13393() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13393L);
    }

    static UaNodeId nodeIdNumeric13382() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13382L);
    }

    static UaNodeId nodeIdNumeric13385() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13385L);
    }

    static UaNodeId nodeIdNumeric13387() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13387L);
    }

    static UaNodeId nodeIdNumeric13372() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13372L);
    }

    static UaNodeId nodeIdNumeric13358() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13358L);
    }

    static UaNodeId nodeIdNumeric13355() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13355L);
    }

    static UaNodeId nodeIdNumeric13380() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13380L);
    }

    /**
     * The values 25315, 25312, 25293 and 25296 alternate with 15464, 15454, 15461 and 15457.
     * Because the two ranges are interleaved, only each method's own literal shows which range it
     * draws from.
     */
    static UaNodeId nodeIdNumeric25315() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25315L);
    }

    static UaNodeId nodeIdNumeric15464() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15464L);
    }

    static UaNodeId nodeIdNumeric25312() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25312L);
    }

    static UaNodeId nodeIdNumeric15454() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15454L);
    }

    static UaNodeId nodeIdNumeric25293() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25293L);
    }

    static UaNodeId nodeIdNumeric15461() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15461L);
    }

    static UaNodeId nodeIdNumeric25296() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25296L);
    }

    static UaNodeId nodeIdNumeric15457() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15457L);
    }

    /**
     * The values 17427, 14225, 19253 and 17465 are unrelated single numbers, and each has exactly
     * one method here.
     */
    static UaNodeId nodeIdNumeric17427() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17427L);
    }

    static UaNodeId nodeIdNumeric14225() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14225L);
    }

    static UaNodeId nodeIdNumeric19253() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 19253L);
    }

    static UaNodeId nodeIdNumeric17465() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17465L);
    }

    /**
     * The values 15624 and 15626 step by two. So do 16176 to 16182 in their own methods, declared
     * as 16176, 16182, 16180, 16178.
     */
    static UaNodeId nodeIdNumeric15624() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15624L);
    }

    static UaNodeId nodeIdNumeric16176() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16176L);
    }

    static UaNodeId nodeIdNumeric16182() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16182L);
    }

    static UaNodeId nodeIdNumeric16180() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16180L);
    }

    static UaNodeId nodeIdNumeric15626() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15626L);
    }

    static UaNodeId nodeIdNumeric16178() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16178L);
    }

    /**
     * The values 25661, 25658 and 25655 descend by three. They are interleaved with 25366, 25353,
     * 25374, 25369, 25371, 25356, 25351 and 25348.
     */
    static UaNodeId nodeIdNumeric25661() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25661L);
    }

    static UaNodeId nodeIdNumeric25366() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25366L);
    }

    static UaNodeId nodeIdNumeric25353() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25353L);
    }

    static UaNodeId nodeIdNumeric25658() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25658L);
    }

    static UaNodeId nodeIdNumeric25374() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25374L);
    }

    static UaNodeId nodeIdNumeric25369() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25369L);
    }

    static UaNodeId nodeIdNumeric25371() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25371L);
    }

    static UaNodeId nodeIdNumeric25655() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25655L);
    }

    static UaNodeId nodeIdNumeric25356() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25356L);
    }

    static UaNodeId nodeIdNumeric25351() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25351L);
    }

    static UaNodeId nodeIdNumeric25348() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25348L);
    }

    /**
     * The values 17969, 17992, 17824, 19562 and 18666 each appear once and follow no shared step.
     */
    static UaNodeId nodeIdNumeric17969() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17969L);
    }

    static UaNodeId nodeIdNumeric17992() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17992L);
    }

    static UaNodeId nodeIdNumeric17824() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17824L);
    }

    static UaNodeId nodeIdNumeric19562() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 19562L);
    }

    static UaNodeId nodeIdNumeric18666() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 18666L);
    }

    /**
     * The value 23814 begins eight values declared as 23814, 23805, 23797, 23819, 23811, 23816,
     * 23802 and 23800. Sorted, they read 23797, 23800, 23802, 23805, 23811, 23814, 23816, 23819.
     */
    static UaNodeId nodeIdNumeric23814() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23814L);
    }

    static UaNodeId nodeIdNumeric23805() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23805L);
    }

    static UaNodeId nodeIdNumeric23797() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23797L);
    }

    static UaNodeId nodeIdNumeric23819() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23819L);
    }

    static UaNodeId nodeIdNumeric23811() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23811L);
    }

    static UaNodeId nodeIdNumeric23816() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23816L);
    }

    static UaNodeId nodeIdNumeric23802() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23802L);
    }

    static UaNodeId nodeIdNumeric23800() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23800L);
    }

    /**
     * The values 16000 and 15997 are three apart, declared with the higher one first.
     */
    static UaNodeId nodeIdNumeric16000() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16000L);
    }

    static UaNodeId nodeIdNumeric15997() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15997L);
    }

    /**
     * The value 12731 pairs with 12734 further down, three higher. The values 12616 and 12775 in
     * this stretch stand alone.
     */
    static UaNodeId nodeIdNumeric12731() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12731L);
    }

    /**
     * The value 13977 is one of ten values between 13958 and 13982 here. Sorted, they read 13958,
     * 13961, 13963, 13966, 13968, 13971, 13974, 13977, 13980 and 13982.
     */
    static UaNodeId nodeIdNumeric13977() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13977L);
    }

    static UaNodeId nodeIdNumeric32296() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 32296L);
    }

    /**
     * The values 25699 and 25698 differ by one and are declared in descending order, with other
     * methods between them.
     */
    static UaNodeId nodeIdNumeric25699() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25699L);
    }

    static UaNodeId nodeIdNumeric13963() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13963L);
    }

    static UaNodeId nodeIdNumeric13966() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13966L);
    }

    static UaNodeId nodeIdNumeric12616() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12616L);
    }

    static UaNodeId nodeIdNumeric25698() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25698L);
    }

    static UaNodeId nodeIdNumeric13961() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13961L);
    }

    static UaNodeId nodeIdNumeric12775() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12775L);
    }

    static UaNodeId nodeIdNumeric13968() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13968L);
    }

    static UaNodeId nodeIdNumeric13958() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13958L);
    }

    static UaNodeId nodeIdNumeric13982() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13982L);
    }

    static UaNodeId nodeIdNumeric13974() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13974L);
    }

    static UaNodeId nodeIdNumeric13980() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13980L);
    }

    static UaNodeId nodeIdNumeric12734() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12734L);
    }

    static UaNodeId nodeIdNumeric13971() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13971L);
    }

    /**
     * The values 19689 and 17522 are single entries. From 15907 to 15917, four methods sit among
     * 25278 and 25281.
     */
    static UaNodeId nodeIdNumeric19689() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 19689L);
    }

    static UaNodeId nodeIdNumeric17522() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17522L);
    }

    static UaNodeId nodeIdNumeric15910() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15910L);
    }

    static UaNodeId nodeIdNumeric25278() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25278L);
    }

    static UaNodeId nodeIdNumeric15907() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15907L);
    }

    static UaNodeId nodeIdNumeric25281() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25281L);
    }

    static UaNodeId nodeIdNumeric15914() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15914L);
    }

    static UaNodeId nodeIdNumeric15917() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15917L);
    }

    /**
     * The values 15494 and 15491 are three apart, declared with the higher one first.
     */
    static UaNodeId nodeIdNumeric15494() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15494L);
    }

    static UaNodeId nodeIdNumeric15491() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15491L);
    }

    /**
     * The value 13879 opens a run of forty distinct values from 13821 to 13947. None of them
     * repeats, so changing one literal affects only that method.
     */
    static UaNodeId nodeIdNumeric13879() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13879L);
    }

    static UaNodeId nodeIdNumeric13834() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13834L);
    }

    static UaNodeId nodeIdNumeric13899() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13899L);
    }

    static UaNodeId nodeIdNumeric13863() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13863L);
    }

    static UaNodeId nodeIdNumeric13908() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13908L);
    }

    static UaNodeId nodeIdNumeric13892() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13892L);
    }

    static UaNodeId nodeIdNumeric13829() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13829L);
    }

    /**
     * Sorted, that run steps by two or three, apart from three jumps of ten: 13845 to 13855, 13879
     * to 13889 and 13913 to 13923. Here 13826 is two above 13824 and three below 13829.
     */
    static UaNodeId nodeIdNumeric13826() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13826L);
    }

    static UaNodeId nodeIdNumeric13931() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13931L);
    }

    static UaNodeId nodeIdNumeric13821() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13821L);
    }

    static UaNodeId nodeIdNumeric13831() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13831L);
    }

    static UaNodeId nodeIdNumeric13913() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13913L);
    }

    static UaNodeId nodeIdNumeric13860() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13860L);
    }

    static UaNodeId nodeIdNumeric13945() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13945L);
    }

    static UaNodeId nodeIdNumeric13936() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13936L);
    }

    static UaNodeId nodeIdNumeric13897() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13897L);
    }

    static UaNodeId nodeIdNumeric13877() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13877L);
    }

    static UaNodeId nodeIdNumeric13858() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13858L);
    }

    static UaNodeId nodeIdNumeric13868() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13868L);
    }

    static UaNodeId nodeIdNumeric13939() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13939L);
    }

    static UaNodeId nodeIdNumeric13942() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13942L);
    }

    static UaNodeId nodeIdNumeric13894() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13894L);
    }

    static UaNodeId nodeIdNumeric13874() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13874L);
    }

    static UaNodeId nodeIdNumeric13837() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13837L);
    }

    static UaNodeId nodeIdNumeric13926() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13926L);
    }

    static UaNodeId nodeIdNumeric13889() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13889L);
    }

    static UaNodeId nodeIdNumeric13845() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13845L);
    }

    static UaNodeId nodeIdNumeric13871() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13871L);
    }

    static UaNodeId nodeIdNumeric13928() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13928L);
    }

    static UaNodeId nodeIdNumeric13865() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13865L);
    }

    static UaNodeId nodeIdNumeric13840() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13840L);
    }

    static UaNodeId nodeIdNumeric13902() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13902L);
    }

    static UaNodeId nodeIdNumeric13824() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13824L);
    }

    static UaNodeId nodeIdNumeric13923() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13923L);
    }

    static UaNodeId nodeIdNumeric13911() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13911L);
    }

    static UaNodeId nodeIdNumeric13905() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13905L);
    }

    static UaNodeId nodeIdNumeric13933() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13933L);
    }

    static UaNodeId nodeIdNumeric13855() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13855L);
    }

    static UaNodeId nodeIdNumeric13843() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13843L);
    }

    /**
     * The value 13947 is the largest in that run; the next method moves to the 157xx range.
     */
    static UaNodeId nodeIdNumeric13947() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13947L);
    }

    /**
     * The values 15751, 15794, 15749 and 15746 follow. The value 15794 stands out, forty-three
     * above 15751.
     */
    static UaNodeId nodeIdNumeric15751() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15751L);
    }

    static UaNodeId nodeIdNumeric15794() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15794L);
    }

    static UaNodeId nodeIdNumeric15749() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15749L);
    }

    static UaNodeId nodeIdNumeric15746() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15746L);
    }

    /**
     * The values 23459 and 23462 are three apart.
     */
    static UaNodeId nodeIdNumeric23459() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23459L);
    }

    static UaNodeId nodeIdNumeric23462() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23462L);
    }

    /**
     * The value 25411 begins the set 25411, 25424, 25414, 25429, 25416, 25419, 25421 and 25426.
     * The values 18727, 14432, 17296 and 16598 are declared in between.
     */
    static UaNodeId nodeIdNumeric25411() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25411L);
    }

    static UaNodeId nodeIdNumeric25424() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25424L);
    }

    static UaNodeId nodeIdNumeric25414() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25414L);
    }

    static UaNodeId nodeIdNumeric25429() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25429L);
    }

    static UaNodeId nodeIdNumeric25416() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25416L);
    }

    static UaNodeId nodeIdNumeric18727() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 18727L);
    }

    static UaNodeId nodeIdNumeric25419() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25419L);
    }

    static UaNodeId nodeIdNumeric25421() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25421L);
    }

    static UaNodeId nodeIdNumeric14432() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14432L);
    }

    static UaNodeId nodeIdNumeric17296() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17296L);
    }

    static UaNodeId nodeIdNumeric16598() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16598L);
    }

    static UaNodeId nodeIdNumeric25426() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25426L);
    }

    /**
     * The value 28010 starts a block mixing four 280xx values (28005, 28008, 28010, 28013) with
     * twelve values from 26873 to 26915, all interleaved.
     */
    static UaNodeId nodeIdNumeric28010() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 28010L);
    }

    static UaNodeId nodeIdNumeric26902() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 26902L);
    }

    static UaNodeId nodeIdNumeric26873() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 26873L);
    }

    static UaNodeId nodeIdNumeric26875() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 26875L);
    }

    static UaNodeId nodeIdNumeric28005() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 28005L);
    }

    static UaNodeId nodeIdNumeric26899() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 26899L);
    }

    static UaNodeId nodeIdNumeric26892() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 26892L);
    }

    static UaNodeId nodeIdNumeric28013() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 28013L);
    }

    static UaNodeId nodeIdNumeric26894() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 26894L);
    }

    static UaNodeId nodeIdNumeric26889() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 26889L);
    }

    static UaNodeId nodeIdNumeric26897() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 26897L);
    }

    static UaNodeId nodeIdNumeric26915() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 26915L);
    }

    static UaNodeId nodeIdNumeric26907() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 26907L);
    }

    static UaNodeId nodeIdNumeric26910() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 26910L);
    }

    static UaNodeId nodeIdNumeric28008() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 28008L);
    }

    static UaNodeId nodeIdNumeric26913() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 26913L);
    }

    /**
     * The value 15843 stands alone. The values 16440, 16461, 16439 and 16441 follow, three of them
     * consecutive.
     */
    static UaNodeId nodeIdNumeric15843() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15843L);
    }

    static UaNodeId nodeIdNumeric16440() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16440L);
    }

    static UaNodeId nodeIdNumeric16461() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16461L);
    }

    static UaNodeId nodeIdNumeric16439() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16439L);
    }

    static UaNodeId nodeIdNumeric16441() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16441L);
    }

    /**
     * The value 11639 opens six values which, sorted, read 11629, 11632, 11634, 11637, 11639 and
     * 11642, stepping by three and two in turn.
     */
    static UaNodeId nodeIdNumeric11639() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11639L);
    }

    static UaNodeId nodeIdNumeric11634() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11634L);
    }

    static UaNodeId nodeIdNumeric11637() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11637L);
    }

    static UaNodeId nodeIdNumeric11629() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11629L);
    }

    static UaNodeId nodeIdNumeric11642() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11642L);
    }

    static UaNodeId nodeIdNumeric11632() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11632L);
    }

    /**
     * The values 25625 and 25624 differ by one; the values 9113 and 9111 after them differ by two.
     */
    static UaNodeId nodeIdNumeric25625() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25625L);
    }

    static UaNodeId nodeIdNumeric25624() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25624L);
    }

    static UaNodeId nodeIdNumeric9113() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 9113L);
    }

    static UaNodeId nodeIdNumeric9111() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 9111L);
    }

    static UaNodeId nodeIdNumeric12912() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12912L);
    }

    /**
     * The values 9027, 9028 and 9029 are consecutive, with 3875 declared between 9027 and 9029.
     */
    static UaNodeId nodeIdNumeric9028() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 9028L);
    }

    static UaNodeId nodeIdNumeric9027() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 9027L);
    }

    static UaNodeId nodeIdNumeric3875() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 3875L);
    }

    static UaNodeId nodeIdNumeric9029() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 9029L);
    }

    /**
     * The values 14555 and 14558 are three apart. The values 12543, 12546, 12548 and 12550 follow,
     * with steps of three, two and two.
     */
    static UaNodeId nodeIdNumeric14555() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14555L);
    }

    static UaNodeId nodeIdNumeric14558() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14558L);
    }

    static UaNodeId nodeIdNumeric12543() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12543L);
    }

    static UaNodeId nodeIdNumeric12548() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12548L);
    }

    static UaNodeId nodeIdNumeric12550() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12550L);
    }

    static UaNodeId nodeIdNumeric12546() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12546L);
    }

    /**
     * The values 11615 and 19621 stand alone. The next eight come in pairs three apart: 17389 and
     * 17386, 15485 and 15482, 15115 and 15118, 25508 and 25505.
     */
    static UaNodeId nodeIdNumeric11615() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11615L);
    }

    static UaNodeId nodeIdNumeric19621() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 19621L);
    }

    static UaNodeId nodeIdNumeric17389() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17389L);
    }

    static UaNodeId nodeIdNumeric17386() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17386L);
    }

    static UaNodeId nodeIdNumeric15485() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15485L);
    }

    static UaNodeId nodeIdNumeric15482() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15482L);
    }

    static UaNodeId nodeIdNumeric15115() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15115L);
    }

    static UaNodeId nodeIdNumeric15118() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15118L);
    }

    static UaNodeId nodeIdNumeric25508() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25508L);
    }

    static UaNodeId nodeIdNumeric25505() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25505L);
    }

    /**
     * The next six methods pass 11583, 11593, 11580, 11588, 11590 and 11585. Sorted, they read
     * 11580, 11583, 11585, 11588, 11590 and 11593, alternating steps of three and two.
     */
    static UaNodeId nodeIdNumeric11583() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11583L);
    }

    static UaNodeId nodeIdNumeric11593() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11593L);
    }

    static UaNodeId nodeIdNumeric11580() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11580L);
    }

    static UaNodeId nodeIdNumeric11588() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11588L);
    }

    static UaNodeId nodeIdNumeric11590() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11590L);
    }

    static UaNodeId nodeIdNumeric11585() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11585L);
    }

    /**
     * Eighteen methods from here to nodeIdNumeric24756Alt2 pass only six numbers: 2947, 2948,
     * 2949, 24756, 24758 and 24760. Each appears exactly three times, under a plain, Alt and Alt2
     * name. The copies are interleaved rather than grouped, so when one literal changes, all three
     * names carrying that number have to be found.
     */
    static UaNodeId nodeIdNumeric2947() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2947L);
    }

    /**
     * This is the second of three methods passing 2947; nodeIdNumeric2947Alt2 below is the third.
     */
    static UaNodeId nodeIdNumeric2947Alt() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2947L);
    }

    static UaNodeId nodeIdNumeric24756() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24756L);
    }

    /**
     * The value 24760 is the first of its three. nodeIdNumeric24760Alt follows right after, and
     * nodeIdNumeric24760Alt2 appears later.
     */
    static UaNodeId nodeIdNumeric24760() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24760L);
    }

    static UaNodeId nodeIdNumeric24760Alt() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24760L);
    }

    static UaNodeId nodeIdNumeric2947Alt2() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2947L);
    }

    /**
     * This passes 2949, with copies in nodeIdNumeric2949Alt and nodeIdNumeric2949Alt2.
     */
    static UaNodeId nodeIdNumeric2949() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2949L);
    }

    static UaNodeId nodeIdNumeric24756Alt() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24756L);
    }

    static UaNodeId nodeIdNumeric2949Alt() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2949L);
    }

    /**
     * The value 24758 is the only number in this group whose three methods sit next to one
     * another.
     */
    static UaNodeId nodeIdNumeric24758() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24758L);
    }

    static UaNodeId nodeIdNumeric24758Alt() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24758L);
    }

    static UaNodeId nodeIdNumeric24758Alt2() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24758L);
    }

    /**
     * The value 2948 and nodeIdNumeric2948Alt are adjacent. The third copy, nodeIdNumeric2948Alt2,
     * comes three methods after the Alt.
     */
    static UaNodeId nodeIdNumeric2948() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2948L);
    }

    static UaNodeId nodeIdNumeric2948Alt() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2948L);
    }

    static UaNodeId nodeIdNumeric24760Alt2() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24760L);
    }

    static UaNodeId nodeIdNumeric2949Alt2() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2949L);
    }

    static UaNodeId nodeIdNumeric2948Alt2() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 2948L);
    }

    /**
     * This is the third copy of 24756 and ends the group. The next method passes a number with no
     * twin.
     */
    static UaNodeId nodeIdNumeric24756Alt2() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24756L);
    }

    /**
     * The value 11492 is a single entry. After it, declaration order follows numeric order through
     * a series of ascending runs.
     */
    static UaNodeId nodeIdNumeric11492() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 11492L);
    }

    /**
     * The values from 12647 to 12670 rise in steps of two or three: 12647, 12650, 12652, 12655,
     * 12657, 12660, 12663, 12666, 12668, 12670. A value inserted between two of them would clash
     * with neither.
     */
    static UaNodeId nodeIdNumeric12647() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12647L);
    }

    static UaNodeId nodeIdNumeric12650() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12650L);
    }

    static UaNodeId nodeIdNumeric12652() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12652L);
    }

    static UaNodeId nodeIdNumeric12655() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12655L);
    }

    static UaNodeId nodeIdNumeric12657() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12657L);
    }

    static UaNodeId nodeIdNumeric12660() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12660L);
    }

    static UaNodeId nodeIdNumeric12663() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12663L);
    }

    static UaNodeId nodeIdNumeric12666() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12666L);
    }

    static UaNodeId nodeIdNumeric12668() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12668L);
    }

    static UaNodeId nodeIdNumeric12670() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12670L);
    }

    /**
     * The values 12737, 12740, 12749, 12777, 12873 and 12886 keep rising, but with wider gaps.
     */
    static UaNodeId nodeIdNumeric12737() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12737L);
    }

    static UaNodeId nodeIdNumeric12740() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12740L);
    }

    static UaNodeId nodeIdNumeric12749() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12749L);
    }

    static UaNodeId nodeIdNumeric12777() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12777L);
    }

    static UaNodeId nodeIdNumeric12873() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12873L);
    }

    static UaNodeId nodeIdNumeric12886() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 12886L);
    }

    static UaNodeId nodeIdNumeric13737() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 13737L);
    }

    /**
     * The values 14095 to 14153 rise in declaration order. The step from 14119 to 14129 is ten;
     * every other step is two or three, and the ten values after the jump repeat the first ten's
     * pattern of steps.
     */
    static UaNodeId nodeIdNumeric14095() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14095L);
    }

    static UaNodeId nodeIdNumeric14098() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14098L);
    }

    static UaNodeId nodeIdNumeric14100() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14100L);
    }

    static UaNodeId nodeIdNumeric14103() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14103L);
    }

    static UaNodeId nodeIdNumeric14105() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14105L);
    }

    static UaNodeId nodeIdNumeric14108() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14108L);
    }

    static UaNodeId nodeIdNumeric14111() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14111L);
    }

    static UaNodeId nodeIdNumeric14114() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14114L);
    }

    static UaNodeId nodeIdNumeric14117() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14117L);
    }

    static UaNodeId nodeIdNumeric14119() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14119L);
    }

    static UaNodeId nodeIdNumeric14129() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14129L);
    }

    static UaNodeId nodeIdNumeric14132() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14132L);
    }

    static UaNodeId nodeIdNumeric14134() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14134L);
    }

    static UaNodeId nodeIdNumeric14137() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14137L);
    }

    static UaNodeId nodeIdNumeric14139() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14139L);
    }

    static UaNodeId nodeIdNumeric14142() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14142L);
    }

    static UaNodeId nodeIdNumeric14145() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14145L);
    }

    static UaNodeId nodeIdNumeric14148() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14148L);
    }

    static UaNodeId nodeIdNumeric14151() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14151L);
    }

    static UaNodeId nodeIdNumeric14153() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 14153L);
    }

    /**
     * The values 15215 and 15440, 15444, 15447 come before the paired values from 15648 to 15722.
     */
    static UaNodeId nodeIdNumeric15215() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15215L);
    }

    static UaNodeId nodeIdNumeric15440() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15440L);
    }

    static UaNodeId nodeIdNumeric15444() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15444L);
    }

    static UaNodeId nodeIdNumeric15447() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15447L);
    }

    /**
     * The values from 15648 to 15722 come in pairs two apart, and each pair starts twelve above
     * the previous one: 15648 and 15650, 15660 and 15662, and so on up to 15720 and 15722.
     */
    static UaNodeId nodeIdNumeric15648() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15648L);
    }

    static UaNodeId nodeIdNumeric15650() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15650L);
    }

    static UaNodeId nodeIdNumeric15660() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15660L);
    }

    static UaNodeId nodeIdNumeric15662() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15662L);
    }

    static UaNodeId nodeIdNumeric15672() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15672L);
    }

    static UaNodeId nodeIdNumeric15674() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15674L);
    }

    static UaNodeId nodeIdNumeric15684() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15684L);
    }

    static UaNodeId nodeIdNumeric15686() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15686L);
    }

    static UaNodeId nodeIdNumeric15696() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15696L);
    }

    static UaNodeId nodeIdNumeric15698() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15698L);
    }

    static UaNodeId nodeIdNumeric15708() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15708L);
    }

    static UaNodeId nodeIdNumeric15710() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15710L);
    }

    static UaNodeId nodeIdNumeric15720() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15720L);
    }

    static UaNodeId nodeIdNumeric15722() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 15722L);
    }

    /**
     * The values 16041 and 16043 are two apart.
     */
    static UaNodeId nodeIdNumeric16041() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16041L);
    }

    static UaNodeId nodeIdNumeric16043() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16043L);
    }

    /**
     * The values from 16195 to 16278 run as eight groups of four values two apart. Each group
     * starts eleven above the previous one: 16195, 16206, 16217, 16228, 16239, 16250, 16261,
     * 16272. For example, the second group is 16206, 16208, 16210 and 16212.
     */
    static UaNodeId nodeIdNumeric16195() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16195L);
    }

    static UaNodeId nodeIdNumeric16197() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16197L);
    }

    static UaNodeId nodeIdNumeric16199() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16199L);
    }

    static UaNodeId nodeIdNumeric16201() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16201L);
    }

    static UaNodeId nodeIdNumeric16206() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16206L);
    }

    static UaNodeId nodeIdNumeric16208() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16208L);
    }

    static UaNodeId nodeIdNumeric16210() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16210L);
    }

    static UaNodeId nodeIdNumeric16212() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16212L);
    }

    static UaNodeId nodeIdNumeric16217() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16217L);
    }

    static UaNodeId nodeIdNumeric16219() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16219L);
    }

    static UaNodeId nodeIdNumeric16221() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16221L);
    }

    static UaNodeId nodeIdNumeric16223() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16223L);
    }

    static UaNodeId nodeIdNumeric16228() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16228L);
    }

    static UaNodeId nodeIdNumeric16230() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16230L);
    }

    static UaNodeId nodeIdNumeric16232() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16232L);
    }

    static UaNodeId nodeIdNumeric16234() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16234L);
    }

    static UaNodeId nodeIdNumeric16239() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16239L);
    }

    static UaNodeId nodeIdNumeric16241() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16241L);
    }

    static UaNodeId nodeIdNumeric16243() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16243L);
    }

    static UaNodeId nodeIdNumeric16245() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16245L);
    }

    static UaNodeId nodeIdNumeric16250() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16250L);
    }

    static UaNodeId nodeIdNumeric16252() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16252L);
    }

    static UaNodeId nodeIdNumeric16254() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16254L);
    }

    static UaNodeId nodeIdNumeric16256() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16256L);
    }

    static UaNodeId nodeIdNumeric16261() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16261L);
    }

    static UaNodeId nodeIdNumeric16263() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16263L);
    }

    static UaNodeId nodeIdNumeric16265() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16265L);
    }

    static UaNodeId nodeIdNumeric16267() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16267L);
    }

    static UaNodeId nodeIdNumeric16272() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16272L);
    }

    static UaNodeId nodeIdNumeric16274() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16274L);
    }

    static UaNodeId nodeIdNumeric16276() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16276L);
    }

    static UaNodeId nodeIdNumeric16278() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16278L);
    }

    /**
     * The values 16301, 16304, 16348, 16351, 16354 and 16356 follow once the grouped run ends.
     */
    static UaNodeId nodeIdNumeric16301() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16301L);
    }

    static UaNodeId nodeIdNumeric16304() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16304L);
    }

    static UaNodeId nodeIdNumeric16348() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16348L);
    }

    static UaNodeId nodeIdNumeric16351() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16351L);
    }

    static UaNodeId nodeIdNumeric16354() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16354L);
    }

    static UaNodeId nodeIdNumeric16356() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 16356L);
    }

    /**
     * The values 17364, 17366, 17369 and 17421 rise unevenly.
     */
    static UaNodeId nodeIdNumeric17364() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17364L);
    }

    static UaNodeId nodeIdNumeric17366() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17366L);
    }

    static UaNodeId nodeIdNumeric17369() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17369L);
    }

    static UaNodeId nodeIdNumeric17421() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 17421L);
    }

    /**
     * The values 23476, 23485 and 23494 step by nine.
     */
    static UaNodeId nodeIdNumeric23476() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23476L);
    }

    static UaNodeId nodeIdNumeric23485() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23485L);
    }

    static UaNodeId nodeIdNumeric23494() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 23494L);
    }

    /**
     * The values 24304, 24306, 24308 and 24310 step by two.
     */
    static UaNodeId nodeIdNumeric24304() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24304L);
    }

    static UaNodeId nodeIdNumeric24306() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24306L);
    }

    static UaNodeId nodeIdNumeric24308() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24308L);
    }

    static UaNodeId nodeIdNumeric24310() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 24310L);
    }

    /**
     * From 25441 to 25477, the step from 25444 to 25459 is fifteen. Before that the step is three,
     * and after it the steps alternate three and two until 25477.
     */
    static UaNodeId nodeIdNumeric25441() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25441L);
    }

    static UaNodeId nodeIdNumeric25444() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25444L);
    }

    static UaNodeId nodeIdNumeric25459() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25459L);
    }

    static UaNodeId nodeIdNumeric25462() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25462L);
    }

    static UaNodeId nodeIdNumeric25464() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25464L);
    }

    static UaNodeId nodeIdNumeric25467() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25467L);
    }

    static UaNodeId nodeIdNumeric25469() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25469L);
    }

    static UaNodeId nodeIdNumeric25472() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25472L);
    }

    static UaNodeId nodeIdNumeric25474() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25474L);
    }

    static UaNodeId nodeIdNumeric25477() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25477L);
    }

    /**
     * The values from 25572 to 25620 form three groups of six values two apart. The groups start
     * at 25572, 25591 and 25610, nineteen apart, and the last group ends at 25620.
     */
    static UaNodeId nodeIdNumeric25572() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25572L);
    }

    static UaNodeId nodeIdNumeric25574() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25574L);
    }

    static UaNodeId nodeIdNumeric25576() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25576L);
    }

    static UaNodeId nodeIdNumeric25578() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25578L);
    }

    static UaNodeId nodeIdNumeric25580() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25580L);
    }

    static UaNodeId nodeIdNumeric25582() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25582L);
    }

    static UaNodeId nodeIdNumeric25591() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25591L);
    }

    static UaNodeId nodeIdNumeric25593() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25593L);
    }

    static UaNodeId nodeIdNumeric25595() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25595L);
    }

    static UaNodeId nodeIdNumeric25597() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25597L);
    }

    static UaNodeId nodeIdNumeric25599() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25599L);
    }

    static UaNodeId nodeIdNumeric25601() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25601L);
    }

    static UaNodeId nodeIdNumeric25610() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25610L);
    }

    static UaNodeId nodeIdNumeric25612() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25612L);
    }

    static UaNodeId nodeIdNumeric25614() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25614L);
    }

    static UaNodeId nodeIdNumeric25616() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25616L);
    }

    static UaNodeId nodeIdNumeric25618() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25618L);
    }

    static UaNodeId nodeIdNumeric25620() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25620L);
    }

    /**
     * The values 25708 and 25709 are consecutive and are declared in ascending order.
     */
    static UaNodeId nodeIdNumeric25708() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25708L);
    }

    static UaNodeId nodeIdNumeric25709() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 25709L);
    }

    /**
     * The value 29880 is the final literal and is not close to any other value here. Like every
     * method in this class, it returns the result of UaNodeId.numeric directly, with no check of
     * its own on the namespace or the number.
     */
    static UaNodeId nodeIdNumeric29880() {
        return UaNodeId.numeric(StandardNamespace.NAMESPACE, 29880L);
    }
}
