package com.galbevo.ua.stack.transport.endpoint;

import com.galbevo.ua.stack.application.Server;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.ServiceRequest;
import com.galbevo.ua.stack.builtintypes.ServiceResponse;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.ResponseHeader;
import com.galbevo.ua.stack.core.ServiceFault;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.transport.AsyncWrite;
import com.galbevo.ua.stack.transport.ServerSecureChannel;
import com.galbevo.ua.stack.transport.security.SecurityMode;

import java.util.List;
import java.util.Locale;

/**
 * A request received by a server, handed to the service handler for its type, which answers it
 * with one of the sendResponse methods, then or later.
 *
 * @param <ReqT>
 *            the type of the request
 * @param <ResT>
 *            the type of the response
 */
public class EndpointServiceRequest<ReqT extends ServiceRequest<?>, ResT extends ServiceResponse> {

	/**
	 * @return a ServiceFault that answers the request with the status of the error, or
	 *         Bad_InternalError for an error other than ServiceResultException
	 */
	public static ServiceFault toServiceFault(ServiceRequest<?> request, Throwable error) {
		// Any other error, including runtime exceptions, is reported only as Bad_InternalError.
		final StatusCode status = error instanceof ServiceResultException
				? ((ServiceResultException) error).getStatusCode()
				: new StatusCode(StatusCodes.Bad_InternalError);
		final ResponseHeader header = new ResponseHeader();
		header.setServiceResult(status);
		header.setTimestamp(DateTime.currentTime());
		// With a null request or no request header, the fault goes out without a request handle.
		if (request != null && request.getRequestHeader() != null) {
			header.setRequestHandle(request.getRequestHeader().getRequestHandle());
		}
		return new ServiceFault(header);
	}

	protected final ReqT request;
	protected final Server server;
	protected final ServerSecureChannel channel;
	protected final int requestId;

	public EndpointServiceRequest(ReqT request, Server server, ServerSecureChannel channel) {
		// Without an id the request counts as request 0 of its channel.
		this(request, server, channel, 0);
	}

	/**
	 * @param requestId
	 *            the id of the request in its secure channel
	 */
	public EndpointServiceRequest(ReqT request, Server server, ServerSecureChannel channel, int requestId) {
		this.request = request;
		this.server = server;
		this.channel = channel;
		this.requestId = requestId;
	}

	/**
	 * @return the secure channel from which the request came
	 */
	public ServerSecureChannel getChannel() {
		return channel;
	}

	public ReqT getRequest() {
		return request;
	}

	/**
	 * @return the id of the request in its secure channel
	 */
	public int getRequestId() {
		return requestId;
	}

	/**
	 * @return the security mode of the secure channel
	 */
	public SecurityMode getSecurityMode() {
		// A request without a channel has no security mode and gives null.
		return channel == null ? null : channel.getSecurityMode();
	}

	/**
	 * @return the server that received the request
	 */
	public Server getServer() {
		return server;
	}

	/**
	 * Answers the request with a ServiceFault for the error.
	 */
	public void sendFault(Throwable error) {
		// A ServiceFault is sent as it is by sendResponse(ServiceResponse); it is never wrapped
		// again.
		sendResponse(toServiceFault(request, error));
	}

	/**
	 * Writes the response of the write to the secure channel. The response header is completed
	 * with a timestamp and the request handle, where they are missing.
	 */
	public void sendResponse(AsyncWrite write) {
		final ServiceResponse response = write.getMessage();
		// The header is filled in place on the caller's response object, so the caller sees the
		// added fields.
		ResponseHeader header = response.getResponseHeader();
		if (header == null) {
			header = new ResponseHeader();
			response.setResponseHeader(header);
		}
		if (header.getTimestamp() == null) {
			header.setTimestamp(DateTime.currentTime());
		}
		// Unlike toServiceFault, this needs a non-null request; only a missing request header is
		// tolerated.
		if (header.getRequestHandle() == null && request.getRequestHeader() != null) {
			header.setRequestHandle(request.getRequestHeader().getRequestHandle());
		}
		if (header.getServiceResult() == null) {
			// A response whose handler set no result is reported as Good.
			header.setServiceResult(StatusCode.GOOD);
		}
		// The channel must be non-null here; a request built without one cannot answer.
		channel.sendResponse(requestId, response);
	}

	/**
	 * Answers the request. A response whose service result is bad is sent as a ServiceFault.
	 *
	 * @return the write of the response
	 */
	public AsyncWrite sendResponse(ServiceResponse response) {
		final ResponseHeader header = response.getResponseHeader();
		// A bad result on an ordinary response replaces the whole body with a ServiceFault that
		// shares the header, so the body's fields are dropped.
		if (!(response instanceof ServiceFault) && header != null && header.getServiceResult() != null
				&& header.getServiceResult().isBad()) {
			return sendResponse(new ServiceFault(header), null);
		}
		// Both paths send without preferred locales.
		return sendResponse(response, null);
	}

	/**
	 * Answers the request.
	 *
	 * @param preferredLocales
	 *            the locales preferred by the client, or null
	 * @return the write of the response
	 */
	public AsyncWrite sendResponse(ServiceResponse response, List<Locale> preferredLocales) {
		final AsyncWrite write = new AsyncWrite(response, preferredLocales);
		sendResponse(write);
		return write;
	}

	@Override
	public String toString() {
		// Needs a non-null request.
		return "EndpointServiceRequest " + requestId + ": " + request.getClass().getSimpleName();
	}
}
