package com.galbevo.ua.server;

import com.galbevo.ua.stack.builtintypes.ByteString;

/**
 * The state of a request that a later request of the same session continues. The session keeps
 * the continuation point by its identifier, which the client gets in the response.
 */
public abstract class AbstractContinuationPoint {

    /**
     * Set by the session after construction, possibly on another thread; volatile so later
     * requests see it.
     */
    private volatile ByteString identifier;
    private final ServiceContext serviceContext;

    /**
     * @param serviceContext
     *            the context of the request that created the continuation point
     */
    protected AbstractContinuationPoint(ServiceContext serviceContext) {
        this.serviceContext = serviceContext;
    }

    /**
     * @return the identifier given to the client, or null before the session stores it
     */
    public ByteString getIdentifier() {
        return identifier;
    }

    /**
     * @return the context of the request that created the continuation point
     */
    public ServiceContext getServiceContext() {
        return serviceContext;
    }

    /**
     * Package-private, so only the server package assigns the identifier.
     */
    void setIdentifier(ByteString identifier) {
        this.identifier = identifier;
    }
}
