package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.EventFilter;

import java.util.List;

/**
 * Validates an event filter against the address space and returns the browse paths of its parsed operands.
 */
interface EventFilterParser {
    /**
     * Each inner list is the browse path of one operand, in qualified names.
     */
    List<List<QualifiedName>> parse(EventFilter eventFilter) throws PubSubException;
}
