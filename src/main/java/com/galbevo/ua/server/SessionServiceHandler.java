package com.galbevo.ua.server;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.common.ServiceFaultException;
import com.galbevo.ua.stack.core.ActivateSessionRequest;
import com.galbevo.ua.stack.core.ActivateSessionResponse;
import com.galbevo.ua.stack.core.CancelRequest;
import com.galbevo.ua.stack.core.CancelResponse;
import com.galbevo.ua.stack.core.CloseSessionRequest;
import com.galbevo.ua.stack.core.CloseSessionResponse;
import com.galbevo.ua.stack.core.CreateSessionRequest;
import com.galbevo.ua.stack.core.CreateSessionResponse;
import com.galbevo.ua.stack.core.RequestHeader;
import com.galbevo.ua.stack.core.SignatureData;
import com.galbevo.ua.stack.core.SignedSoftwareCertificate;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.transport.ServerSecureChannel;
import com.galbevo.ua.stack.transport.endpoint.EndpointServiceRequest;
import com.galbevo.ua.stack.transport.security.KeyPair;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements the Session Services (CreateSession, ActivateSession, CloseSession and Cancel).
 */
public class SessionServiceHandler extends ServiceHandler {

    private static final Logger logger = LoggerFactory.getLogger(SessionServiceHandler.class);

    public SessionServiceHandler(SessionManager sessionManager) {
        super(sessionManager, sessionManager.getServer().getNodeManagerTable());
    }

    /**
     * Implements the "ActivateSession" service: sets the user of the session, which the UserValidator
     * of the server accepts, and binds the session to the secure channel of the request.
     */
    public void onActivateSession(EndpointServiceRequest<ActivateSessionRequest, ActivateSessionResponse> request)
            throws ServiceFaultException {
        ActivateSessionRequest req = request.getRequest();
        ActivateSessionResponse response = new ActivateSessionResponse();
        try {
            // Once the session has been activated, ActivateSession may come from another channel,
            // which moves the session to that channel.
            Session session = findSession(req.getRequestHeader(), request.getChannel(), true);
            response.setServerNonce(getSessionManager().activateSession(session, req, request.getChannel()));
            SignedSoftwareCertificate[] certificates = req.getClientSoftwareCertificates();
            // One result per client software certificate, so the arrays match in length; the
            // entries are left null.
            response.setResults(new StatusCode[certificates == null ? 0 : certificates.length]);
        } catch (ServiceException e) {
            // A failure becomes the service result of the response; a response is sent in every
            // case.
            handleServiceResultException(response, e);
        }
        validateResponse(req, response, null);
        request.sendResponse(response);
    }

    /**
     * Implements the "Cancel" service. The server answers every request without delay, so there is
     * nothing to cancel; the SessionManagerListeners are notified.
     */
    public void onCancel(EndpointServiceRequest<CancelRequest, CancelResponse> request) throws ServiceFaultException {
        CancelRequest req = request.getRequest();
        // Nothing is cancelled, so the count stays zero.
        CancelResponse response = new CancelResponse(null, UnsignedInteger.ZERO);
        ServiceContext context = null;
        try {
            // The listeners are notified only if the request passes validateRequest.
            context = validateRequest(req, request.getChannel());
            getSessionManager().fireCancel(context.getSession());
        } catch (ServiceException e) {
            handleServiceResultException(response, e);
        }
        validateResponse(req, response, context);
        request.sendResponse(response);
    }

    /**
     * Implements the "CloseSession" service.
     */
    public void onCloseSession(EndpointServiceRequest<CloseSessionRequest, CloseSessionResponse> request)
            throws ServiceFaultException {
        CloseSessionRequest req = request.getRequest();
        CloseSessionResponse response = new CloseSessionResponse();
        try {
            // Closing is allowed only from the channel that the session is bound to.
            Session session = findSession(req.getRequestHeader(), request.getChannel(), false);
            // A missing DeleteSubscriptions flag counts as true.
            getSessionManager().closeSession(session, !Boolean.FALSE.equals(req.getDeleteSubscriptions()));
        } catch (ServiceException e) {
            handleServiceResultException(response, e);
        }
        validateResponse(req, response, null);
        request.sendResponse(response);
    }

    /**
     * Implements the "CreateSession" service: creates a session bound to the secure channel of the
     * request, and returns the endpoints of the server.
     */
    public void onCreateSession(EndpointServiceRequest<CreateSessionRequest, CreateSessionResponse> request)
            throws ServiceFaultException {
        CreateSessionRequest req = request.getRequest();
        CreateSessionResponse response = new CreateSessionResponse();
        try {
            Session session = getSessionManager().createSession(req, request.getChannel());
            response.setSessionId(session.getSessionId());
            response.setAuthenticationToken(session.getAuthenticationToken());
            // The timeout as clamped by the manager, not the requested one.
            response.setRevisedSessionTimeout(session.getSessionTimeout());
            response.setServerNonce(session.getServerNonce());
            KeyPair keys = getServer().getApplicationIdentity().getKeyPair();
            // Without a key pair, the server sends no certificate.
            response.setServerCertificate(keys == null ? null
                    : ByteString.valueOf(keys.getCertificate().getEncoded()));
            response.setServerEndpoints(getServer().getServer().getEndpoints());
            response.setServerSoftwareCertificates(new SignedSoftwareCertificate[0]);
            // Empty signature and software certificates; a MaxRequestMessageSize of zero means no
            // limit in OPC UA.
            response.setServerSignature(new SignatureData());
            response.setMaxRequestMessageSize(UnsignedInteger.ZERO);
        } catch (ServiceException e) {
            handleServiceResultException(response, e);
        }
        validateResponse(req, response, null);
        request.sendResponse(response);
    }

    @Override
    protected Logger getLogger() {
        return logger;
    }

    /**
     * Finds the session of the authentication token of the request. Before its first activation,
     * or to be closed, the session accepts requests only from the secure channel that it is bound
     * to; ActivateSession may bind an activated session to another channel.
     */
    private Session findSession(RequestHeader header, ServerSecureChannel channel, boolean activation)
            throws ServiceException {
        // A missing header is treated like an unknown token.
        Session session = header == null ? null : getSessionManager().getSession(header.getAuthenticationToken());
        if (session == null) {
            throw rejectRequest(StatusCodes.Bad_SessionIdInvalid, false);
        }
        // 0 stands for no channel, the same value that the manager stores for a session without
        // one.
        int channelId = channel == null ? 0 : channel.getSecureChannelId();
        // Before the first activation the channel must match even for ActivateSession, so a
        // session without a user cannot be taken over from another channel.
        if ((!activation || !session.isActivated()) && session.getSecureChannelId() != channelId) {
            throw rejectRequest(StatusCodes.Bad_SecureChannelIdInvalid, true);
        }
        return session;
    }
}
