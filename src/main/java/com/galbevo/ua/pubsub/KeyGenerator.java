package com.galbevo.ua.pubsub;

/**
 * Resolves the security keys of a security configuration.
 */
interface KeyGenerator {
    /**
     * Returns the resolved keys of the given security configuration; failures surface as
     * PubSubException.
     */
    PubSubSecurityKeys generate(PubSubSecurityConf securityConf) throws PubSubException;
}
