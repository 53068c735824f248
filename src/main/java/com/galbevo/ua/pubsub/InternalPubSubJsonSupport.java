/*
 * Supplies a single binder whose bind step only logs a trace message, so JSON support registers
 * nothing beyond that.
 */
package com.galbevo.ua.pubsub;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class InternalPubSubJsonSupport extends AbstractPubSubSupport {

    private static final Logger logger = LoggerFactory.getLogger(InternalPubSubJsonSupport.class);

    private final Set<PubSubBindings.Binder> binders;

    public InternalPubSubJsonSupport() {
        PubSubBindings.Binder binder = new PubSubBindings.Binder() {
            @Override
            void bind() throws Exception {
                logger.trace("Binding PubSub JSON support");
            }
        };
        // Wrapped unmodifiable so callers of getBinders cannot add or remove binders from this
        // instance.
        binders = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(binder)));
    }

    @Override
    Set<PubSubBindings.Binder> getBinders() {
        return binders;
    }

}
