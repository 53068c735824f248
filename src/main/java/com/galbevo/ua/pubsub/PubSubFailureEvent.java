/*
 * Pub/sub event that also exposes the exception behind the failure.
 */
package com.galbevo.ua.pubsub;

public interface PubSubFailureEvent extends PubSubEvent {
  Exception getError();

  interface Builder<T extends PubSubFailureEvent.Builder<T>>
      extends
      PubSubEvent.Builder<T> {
  }
}
