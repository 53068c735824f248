package com.galbevo.ua.pubsub;

/**
 * Resolves the credentials for the authentication configuration of a broker connection.
 */
interface AuthCredentialsResolver {
    /**
     * Failures to obtain the credentials are reported as PubSubException.
     */
    PubSubBrokerCredentials resolve(PubSubBrokerAuthConf authConf) throws PubSubException;
}
