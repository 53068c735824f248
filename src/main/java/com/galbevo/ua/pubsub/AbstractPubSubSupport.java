/*
 * Base type whose subclasses each expose a fixed set of PubSub binders.
 */
package com.galbevo.ua.pubsub;

import java.util.Set;

abstract class AbstractPubSubSupport {

    abstract Set<PubSubBindings.Binder> getBinders();

}
