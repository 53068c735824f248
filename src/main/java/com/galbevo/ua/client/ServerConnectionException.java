package com.galbevo.ua.client;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.transport.security.SecurityMode;

import java.util.Locale;

/**
 * Exception for failures in server connection related operations.
 * 
 */
@SuppressWarnings("serial")
public class ServerConnectionException extends ServiceException {
  /**
   * Format a message
   */
  protected static String formatMessage(final String message,
      final String uri,
      final SecurityMode mode) {
    // A null mode produces an empty trailing field, so the text ends with a space after the URI.
    return String.format(Locale.ROOT,
        "%s: %s %s",
        message,
        uri,
        mode == null ? "" : mode.toString());
  }

  protected final String uri;

  /**
   * Create a new ServerConnectionException
   */
  public ServerConnectionException(final String message,
      final String uri,
      final SecurityMode mode) {
    // The status code is always Bad_ServerNotConnected, whatever the actual cause.
    super(formatMessage(message, uri, mode),
        StatusCodes.Bad_ServerNotConnected);
    this.uri = uri;
  }

  /**
   * Get the URI associated with this connection failure
   * 
   * @return the URI
   */
  public String getUri() {
    return uri;
  }
}
