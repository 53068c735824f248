package com.galbevo.ua.stack.application;

import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.ServiceRequest;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.ApplicationDescription;
import com.galbevo.ua.stack.core.ApplicationType;
import com.galbevo.ua.stack.core.EndpointDescription;
import com.galbevo.ua.stack.core.FindServersRequest;
import com.galbevo.ua.stack.core.FindServersResponse;
import com.galbevo.ua.stack.core.GetEndpointsRequest;
import com.galbevo.ua.stack.core.GetEndpointsResponse;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.UserTokenPolicy;
import com.galbevo.ua.stack.encoding.EncoderContext;
import com.galbevo.ua.stack.transport.endpoint.EndpointServiceRequest;
import com.galbevo.ua.stack.transport.security.KeyPair;
import com.galbevo.ua.stack.transport.security.SecurityMode;
import com.galbevo.ua.stack.transport.tcp.impl.InternalBinaryEncodingsHelper;
import com.galbevo.ua.stack.transport.tcp.impl.TcpListener;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The stack level of an OPC UA server: it listens to the endpoints bound with
 * {@link #bind(String, SecurityMode...)}, opens secure channels and hands each request to the
 * service handler of its type. A service handler is any object with public methods of the form
 * {@code void onRead(EndpointServiceRequest<ReadRequest, ReadResponse> request)}, added with
 * {@link #addServiceHandler(Object)}. The server itself serves FindServers and GetEndpoints.
 */
public class Server {

	/**
	 * The transport profile of OPC UA TCP with the binary encoding.
	 */
	public static final String TRANSPORT_PROFILE_UATCP = "http://seltevex.org/UA-Profile/Transport/uatcp-uasc-uabinary";

	private static final Logger logger = LoggerFactory.getLogger(Server.class);

	/**
	 * Pairs the object with the method to call reflectively. The method may be inherited, so the
	 * target is kept as well.
	 */
	private static final class Handler {
		private final Object target;
		private final Method method;

		private Handler(Object target, Method method) {
			this.target = target;
			this.method = method;
		}
	}

	private final EncoderContext encoderContext;
	/**
	 * Concurrent because serveRequest reads without the lock while addServiceHandler may still
	 * add. The key is the exact request class, so a subclass of a request type finds no handler.
	 */
	private final Map<Class<?>, Handler> serviceHandlers = new ConcurrentHashMap<>();
	/**
	 * Copy-on-write, so getUserTokenPolicies can take its snapshot without locking.
	 */
	private final List<UserTokenPolicy> userTokenPolicies = new CopyOnWriteArrayList<>();
	/**
	 * The bound endpoint URLs and their security modes.
	 */
	private final Map<String, SecurityMode[]> endpointUrls = new LinkedHashMap<>();
	/**
	 * Keyed by the actual port, never by 0. Both this map and endpointUrls are plain maps, used
	 * only inside the synchronized methods.
	 */
	private final Map<Integer, TcpListener> listeners = new LinkedHashMap<>();
	/**
	 * Volatile, because the getters and setters run without the lock.
	 */
	private volatile ApplicationDescription applicationDescription;
	private volatile KeyPair applicationInstanceCertificate;

	/**
	 * Creates a server with a context of its own.
	 */
	public Server() {
		this(new EncoderContext());
	}

	/**
	 * @param encoderContext
	 *            the context for decoding the requests and encoding the responses; the messages of
	 *            the stack are registered in it
	 */
	public Server(EncoderContext encoderContext) {
		this.encoderContext = encoderContext;
		// The stack messages must be registered before any request can be decoded.
		InternalBinaryEncodingsHelper.addStackSpecifications(encoderContext);
		final ApplicationDescription description = new ApplicationDescription();
		description.setApplicationType(ApplicationType.Server);
		this.applicationDescription = description;
		// Registered first, so a later handler for FindServers or GetEndpoints replaces these.
		// getClass() is the runtime class, so the public handler methods of a subclass are found
		// too.
		addServiceHandler(this);
	}

	/**
	 * Adds the service handler methods of the object: its public methods with one parameter of
	 * type {@code EndpointServiceRequest<XRequest, XResponse>} serve the requests of type XRequest.
	 * A handler added later for a request type replaces the earlier one.
	 */
	public void addServiceHandler(Object serviceHandler) {
		// getMethods gives public methods only, inherited ones included. Its order is unspecified,
		// so when two methods of one object take the same request type, it is unspecified which
		// one is kept.
		for (Method method : serviceHandler.getClass().getMethods()) {
			final Type[] parameters = method.getGenericParameterTypes();
			// A raw EndpointServiceRequest parameter is not a ParameterizedType and is skipped.
			if (parameters.length != 1 || !(parameters[0] instanceof ParameterizedType)
					|| ((ParameterizedType) parameters[0]).getRawType() != EndpointServiceRequest.class) {
				continue;
			}
			final Type requestType = ((ParameterizedType) parameters[0]).getActualTypeArguments()[0];
			// A wildcard or type variable as the request type is skipped; only a concrete
			// ServiceRequest class is served.
			if (requestType instanceof Class && ServiceRequest.class.isAssignableFrom((Class<?>) requestType)) {
				InternalBinaryEncodingsHelper.addSpecification(encoderContext, (Class<?>) requestType);
				serviceHandlers.put((Class<?>) requestType, new Handler(serviceHandler, method));
			}
		}
	}

	public void addUserTokenPolicy(UserTokenPolicy policy) {
		userTokenPolicies.add(policy);
	}

	/**
	 * Opens an endpoint: listens to the port of the URL on all network interfaces, and offers the
	 * URL with each of the security modes in {@link #getEndpoints()}. Only the security mode NONE
	 * is supported; others are left out.
	 *
	 * @param endpointUrl
	 *            opc.tcp://host:port[/path]; port 0 takes any free port
	 * @return the URL of the endpoint, with the actual port
	 * @throws ServiceResultException
	 *             with Bad_TcpEndpointUrlInvalid, if the URL is not opc.tcp, or
	 *             Bad_ConnectionRejected if the port cannot be bound
	 */
	public synchronized String bind(String endpointUrl, SecurityMode... securityModes) throws ServiceResultException {
		final URI uri;
		try {
			uri = new URI(endpointUrl);
		} catch (URISyntaxException e) {
			throw new ServiceResultException(StatusCodes.Bad_TcpEndpointUrlInvalid, e);
		}
		if (!"opc.tcp".equalsIgnoreCase(uri.getScheme()) || uri.getHost() == null || uri.getPort() < 0) {
			throw new ServiceResultException(StatusCodes.Bad_TcpEndpointUrlInvalid, endpointUrl);
		}
		// A listener is looked up by the requested port, so port 0 never matches and each bind
		// with port 0 opens another listener. Binding a second URL on a bound port reuses its
		// listener.
		TcpListener listener = listeners.get(uri.getPort());
		if (listener == null) {
			try {
				listener = new TcpListener(this, uri.getPort());
			} catch (IOException e) {
				throw new ServiceResultException(StatusCodes.Bad_ConnectionRejected, e,
						"Cannot listen to " + endpointUrl + ": " + e.getMessage());
			}
			listeners.put(listener.getPort(), listener);
		}
		final String url = "opc.tcp://" + uri.getHost() + ":" + listener.getPort()
				+ (uri.getRawPath() == null ? "" : uri.getRawPath());
		final List<SecurityMode> modes = new ArrayList<>();
		for (SecurityMode mode : securityModes) {
			// When no mode is left, the URL is still stored with an empty array: getEndpoints
			// offers nothing for it, yet it stays a discovery URL.
			if (SecurityMode.NONE.equals(mode)) {
				modes.add(mode);
			} else {
				logger.warn("The security mode {} is not supported by the transport, endpoint {}", mode, url);
			}
		}
		// Binding the same URL again replaces its modes.
		endpointUrls.put(url, modes.toArray(new SecurityMode[0]));
		logger.info("Endpoint {} {}", url, modes);
		return url;
	}

	/**
	 * Closes the endpoints and their secure channels.
	 */
	public synchronized void close() {
		for (TcpListener listener : listeners.values()) {
			listener.close();
		}
		// Cleared, so a later bind opens its listeners anew.
		listeners.clear();
		endpointUrls.clear();
	}

	public ApplicationDescription getApplicationDescription() {
		return applicationDescription;
	}

	/**
	 * @return the certificate and private key of the server, or null
	 */
	public KeyPair getApplicationInstanceCertificate() {
		return applicationInstanceCertificate;
	}

	public EncoderContext getEncoderContext() {
		return encoderContext;
	}

	/**
	 * @return the endpoints offered: each bound URL with each of its security modes, with the user
	 *         token policies of the server
	 */
	public synchronized EndpointDescription[] getEndpoints() {
		final List<EndpointDescription> endpoints = new ArrayList<>();
		// Encoded once and shared by every endpoint; null when no certificate is set.
		final ByteString certificate = applicationInstanceCertificate == null ? null
				: ByteString.valueOf(applicationInstanceCertificate.getCertificate().getEncoded());
		for (Map.Entry<String, SecurityMode[]> entry : endpointUrls.entrySet()) {
			for (SecurityMode mode : entry.getValue()) {
				// getServerDescription takes the same lock again, which is allowed because the
				// lock is reentrant. Each endpoint gets its own copy.
				endpoints.add(new EndpointDescription(entry.getKey(), getServerDescription(), certificate,
						mode.getMessageSecurityMode(), mode.getSecurityPolicy().getPolicyUri(),
						getUserTokenPolicies(), TRANSPORT_PROFILE_UATCP,
						UnsignedByte.valueOf(SecurityMode.NONE.equals(mode) ? 0 : 1)));
			}
		}
		return endpoints.toArray(new EndpointDescription[0]);
	}

	public UserTokenPolicy[] getUserTokenPolicies() {
		return userTokenPolicies.toArray(new UserTokenPolicy[0]);
	}

	/**
	 * Serves FindServers with the description of this server.
	 */
	public void onFindServers(EndpointServiceRequest<FindServersRequest, FindServersResponse> request) {
		final String[] serverUris = request.getRequest().getServerUris();
		final ApplicationDescription server = getServerDescription();
		// A null or empty filter matches this server; otherwise the application URI must be
		// listed.
		final boolean match = serverUris == null || serverUris.length == 0
				|| Arrays.asList(serverUris).contains(server.getApplicationUri());
		request.sendResponse(new FindServersResponse(null,
				match ? new ApplicationDescription[] { server } : new ApplicationDescription[0]));
	}

	/**
	 * Serves GetEndpoints with the endpoints of the transport profiles asked for.
	 */
	public void onGetEndpoints(EndpointServiceRequest<GetEndpointsRequest, GetEndpointsResponse> request) {
		final String[] profileUris = request.getRequest().getProfileUris();
		final List<EndpointDescription> endpoints = new ArrayList<>();
		for (EndpointDescription endpoint : getEndpoints()) {
			// Every endpoint has TRANSPORT_PROFILE_UATCP, so a filter without it gives an empty
			// array.
			if (profileUris == null || profileUris.length == 0
					|| Arrays.asList(profileUris).contains(endpoint.getTransportProfileUri())) {
				endpoints.add(endpoint);
			}
		}
		request.sendResponse(new GetEndpointsResponse(null, endpoints.toArray(new EndpointDescription[0])));
	}

	/**
	 * Hands the request to the service handler of its type; a request without a handler is
	 * answered with Bad_ServiceUnsupported, and an exception of the handler with a ServiceFault.
	 */
	public void serveRequest(EndpointServiceRequest<?, ?> request) {
		final Handler handler = serviceHandlers.get(request.getRequest().getClass());
		if (handler == null) {
			request.sendFault(new ServiceResultException(StatusCodes.Bad_ServiceUnsupported,
					request.getRequest().getClass().getSimpleName()));
			return;
		}
		try {
			// The handler must send its own response. Nothing is sent here when it returns
			// normally.
			handler.method.invoke(handler.target, request);
		} catch (InvocationTargetException e) {
			logger.debug("Service handler failed: {}", request, e.getCause());
			request.sendFault(e.getCause());
		} catch (IllegalAccessException | RuntimeException e) {
			logger.error("Cannot call the service handler of {}", request, e);
			request.sendFault(e);
		}
	}

	public void setApplicationDescription(ApplicationDescription applicationDescription) {
		this.applicationDescription = applicationDescription;
	}

	/**
	 * Sets the certificate and private key of the server, offered in the endpoints.
	 */
	public void setApplicationInstanceCertificate(KeyPair applicationInstanceCertificate) {
		this.applicationInstanceCertificate = applicationInstanceCertificate;
	}

	/**
	 * @return the application description with the bound endpoint URLs as discovery URLs
	 */
	private synchronized ApplicationDescription getServerDescription() {
		// The discovery URLs are set on a clone, so the stored description is not changed. Each
		// call gets its own object.
		final ApplicationDescription server = applicationDescription.clone();
		server.setDiscoveryUrls(endpointUrls.keySet().toArray(new String[0]));
		return server;
	}
}
