/*
 * Provides one binder that, when its bind step runs, logs a trace message, registers the base UADP
 * codec and then registers the UadpBinder class, exposing it through an unmodifiable
 * single-element set.
 */
package com.galbevo.ua.pubsub;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class InternalPubSubUadpSupport extends AbstractPubSubSupport {

    private static final Logger logger = LoggerFactory.getLogger(InternalPubSubUadpSupport.class);

    private final Set<PubSubBindings.Binder> binders;

    public InternalPubSubUadpSupport() {
        PubSubBindings.Binder binder = new PubSubBindings.Binder() {
            @Override
            void bind() throws Exception {
                logger.trace("Binding PubSub UADP support");
                bindCodec(UadpComponents.UadpCodec.class);
                bindBinder(UadpBinder.class);
            }
        };
        // Wrapped unmodifiable so the set returned by getBinders cannot be changed by callers.
        binders = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(binder)));
    }

    @Override
    Set<PubSubBindings.Binder> getBinders() {
        return binders;
    }

}
