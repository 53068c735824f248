package com.galbevo.ua;

/**
 * Holds the namespace shared by the standard node id factories (ReferenceTypeNodeIds,
 * VariableTypeNodeIds, ObjectTypeNodeIds, StandardNodeIds).
 */
class StandardNamespace {
    /**
     * Read on every id factory call rather than copied, so all ids built later use whatever this
     * field holds.
     */
    static UaNamespace NAMESPACE = UaNamespace
        .from("http://seltevex.org/UA/");
}
