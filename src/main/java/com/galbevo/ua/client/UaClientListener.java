package com.galbevo.ua.client;

import com.galbevo.ua.stack.application.Session;
import com.galbevo.ua.stack.core.PublishRequest;
import com.galbevo.ua.stack.core.PublishResponse;
import com.galbevo.ua.stack.core.RepublishResponse;

/**
 * Interface to allow monitoring & modifying some basic functionalities in the UaClient
 */
public interface UaClientListener {
    /**
     * Called, when client has created a session channel.
     *
     * @param client
     * @param sessionChannel
     * @throws ConnectException
     */
    void onAfterCreateSessionChannel(UaClient client, Session sessionChannel) throws ConnectException;

    /**
     * Called before a publish request is sent to server.
     */
    void onBeforePublishRequest(UaClient client, PublishRequest publishRequest);

    /**
     * Called to validate a publish response from the server.
     *
     * @param client
     */
    boolean validatePublishResponse(UaClient client, PublishResponse publishResponse);

    /**
     * Called to validate a republish response from the server.
     *
     * @param client
     */
    boolean validateRepublishResponse(UaClient client, RepublishResponse republishResponse);
}
