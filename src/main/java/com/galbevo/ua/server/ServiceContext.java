package com.galbevo.ua.server;

import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.RequestHeader;

/**
 * Contains information about the UA service request.
 * 
 */
public class ServiceContext {
    /**
     * Use this context for internal operations, which are not triggered by a service request
     */
    public static final ServiceContext INTERNAL_OPERATION_CONTEXT = new ServiceContext(Session.INTERNAL_SESSION, null);
	/**
	 * Null for INTERNAL_OPERATION_CONTEXT, so the getters that read the header throw
	 * NullPointerException on that context.
	 */
	final RequestHeader requestHeader;
	final Session session;

	public ServiceContext(Session session, RequestHeader requestHeader) {
		super();
		this.session = session;
		this.requestHeader = requestHeader;
	}

	/**
	 * Contexts are equal when their request handles match, or, without a
	 * non-zero request handle, when their request timestamps match.
	 *
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof ServiceContext)) {
			return false;
		}
		final ServiceContext other = (ServiceContext) obj;
		// Two contexts without headers are equal, which is how isInternal recognises the internal
		// context.
		if (this.requestHeader == null) {
			return other.requestHeader == null;
		} else if (other.requestHeader == null) {
			return false;
		} else if ((this.requestHeader.getRequestHandle() != null)
				&& (this.requestHeader.getRequestHandle().getValue() != 0)) {
			return this.requestHeader.getRequestHandle().equals(
					other.requestHeader.getRequestHandle());
		} else if ((this.requestHeader.getRequestHandle() != null)
				&& (this.requestHeader.getTimestamp() != null)) {
			return this.requestHeader.getTimestamp().equals(
					other.requestHeader.getTimestamp());
		}
		return false;
	}

	/**
	 * @return the AuditEntryId
	 * @see RequestHeader#getAuditEntryId()
	 */
	public String getAuditEntryId() {
		return this.requestHeader.getAuditEntryId();
	}

	/**
	 * @return the diagnostics mask to be returned with requests
	 * @see com.galbevo.ua.stack.core.RequestHeader#getReturnDiagnostics()
	 */
	public UnsignedInteger getReturnDiagnostics() {
		return this.requestHeader.getReturnDiagnostics();
	}

	/**
	 * @return the Session in which this request takes place
	 */
	public Session getSession() {
		return this.session;
	}

	/**
	 * Returns the time in milliseconds, after which this request is
	 * considered to have timed out.
	 *
	 * @return the timeout for this request, as set in the request header
	 */
	public UnsignedInteger getTimeoutHint() {
		return this.requestHeader.getTimeoutHint();
	}

	/**
	 * @return the time when the client sent the request, as set in the
	 *         request header
	 */
	public DateTime getTimestamp() {
		return this.requestHeader.getTimestamp();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// The header and session are hashed, while equals compares handles or timestamps. Contexts
		// that are equal may therefore hash differently.
		final int prime = 31;
		int result = 1;
		result = (prime * result)
				+ ((this.requestHeader == null) ? 0 : this.requestHeader
						.hashCode());
		result = (prime * result)
				+ ((this.session == null) ? 0 : this.session.hashCode());
		return result;
	}

	/**
	 * Returns true if this context is for internal operation (not triggered by
	 * a service request)
	 * 
	 * @return true if this context is for internal operation
	 */
	public boolean isInternal() {
	    // Any context with a null request header counts as internal, whatever its session.
	    return equals(INTERNAL_OPERATION_CONTEXT);
	}

	/**
	 * Checks whether this service request has timed out. This is the case
	 * when the current system time has passed the time included in the
	 * request timestamp + timeout hint.
	 *
	 * @return true, if there has been a timeout
	 */
	public boolean isTimeout() {
		// Example: a timestamp of 1000 ms with a hint of 500 times out once the clock passes 1500.
		// A hint of zero means no timeout, and a null header or timestamp throws.
		if (getTimeoutHint().getValue() == 0) {
			return false;
		}
		return System.currentTimeMillis() > (getTimestamp().getTimeInMillis() + getTimeoutHint()
				.getValue());
	}

}
