package com.galbevo.ua.client;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.transport.security.SecurityMode;

import java.util.Locale;

/**
 * Exception for client connection failures
 */
public class ConnectException extends ServiceException {

    private static final long serialVersionUID = 8619094031452553710L;

    /**
     * Formats the exception message.
     *
     * @param message the localized description of the reason for the failure.
     * @param uri     the application URI used in establishing the connection
     * @param mode    the security mode used in establishing the connection
     */
    protected static String formatMessage(String message, String uri, SecurityMode mode) {
        // Locale.ROOT keeps the format independent of the default locale. A null mode gives an
        // empty suffix, so the message ends in a trailing space after the uri.
        return String.format(Locale.ROOT, "%s: %s %s", message, uri, mode == null ? "" : mode.toString());
    }

    /**
     * Kept separately because the message only carries the uri inside formatted text.
     */
    protected final String uri;

    /**
     * Creates a new instance of this class.
     *
     * @param message the localized description of the reason for the failure.
     * @param uri     the application URI used in connection
     * @param mode    the security mode used in establishing the connection
     */
    public ConnectException(String message, String uri, SecurityMode mode) {
        super(formatMessage(message, uri, mode));
        this.uri = uri;
    }

    /**
     * Creates a new instance of this class.
     *
     * @param message the localized description of the reason for the failure.
     * @param uri     the application URI used in connection
     * @param mode    the security mode used in establishing the connection
     * @param cause   the cause of the exception
     */
    public ConnectException(String message, String uri, SecurityMode mode, ServiceResultException cause) {
        // Only a ServiceResultException is accepted as the cause.
        super(formatMessage(message, uri, mode), cause);
        this.uri = uri;
    }

    /**
     * @return the uri
     */
    public ConnectException(String message, String uri, SecurityMode mode, StatusCode statusCode) {
        super(formatMessage(message, uri, mode), statusCode, null, null);
        this.uri = uri;
    }

    public ConnectException(String message, String uri, SecurityMode mode, UnsignedInteger statusCode) {
        this(message, uri, mode, new StatusCode(statusCode));
    }

    public String getUri() {
        return this.uri;
    }
}
