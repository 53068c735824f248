/*
 * Declares two shared command-type constants, each typed with Void as its second type argument.
 */
package com.galbevo.ua.pubsub;

public interface PubSubConnectionCommands {
    PubSubSystemCommandType<PubSubSendKeyframeCommand, Void> PUB_SUB_SEND_KEY_FRAME = new PubSubSystemCommandTypeImpl<>();
    PubSubSystemCommandType<PubSubSendDataSetFieldsCommand, Void> PUB_SUB_SEND_DATA_SET_FIELDS = new PubSubSystemCommandTypeImpl<>();
}
