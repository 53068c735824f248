/*
 * A dataset reader is a pubsub object identified only by its name.
 */
package com.galbevo.ua.pubsub;

public interface PubSubDataSetReader extends PubSubNamedObject {

}
