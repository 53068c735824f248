package com.galbevo.ua.server;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.ServiceRequest;
import com.galbevo.ua.stack.builtintypes.ServiceResponse;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.ReadValueId;
import com.galbevo.ua.stack.core.RequestHeader;
import com.galbevo.ua.stack.core.ResponseHeader;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.encoding.EncoderContext;
import com.galbevo.ua.stack.encoding.EncodingException;
import com.galbevo.ua.stack.transport.ServerSecureChannel;
import com.galbevo.ua.types.opcua.server.OperationLimitsTypeNode;

import org.slf4j.Logger;

/**
 * The base of the service handlers of the server. A service handler serves the requests of a
 * service set, registered to the stack with {@link UaServer#addServiceHandler(Object)}: it checks
 * the session of each request and completes the header of each response.
 */
public abstract class ServiceHandler {

    private final NodeManagerTable nodeManagerTable;
    private final SessionManager sessionManager;

    /**
     * @param sessionManager
     *            the session manager, which finds the sessions of the requests
     * @param nodeManagerTable
     *            the address space
     */
    public ServiceHandler(SessionManager sessionManager, NodeManagerTable nodeManagerTable) {
        this.sessionManager = sessionManager;
        this.nodeManagerTable = nodeManagerTable;
    }

    /**
     * @return the encoder context of the server
     */
    public EncoderContext getEncoderContext() {
        return getServer().getEncoderContext();
    }

    /**
     * @return the address space of the server
     */
    public NodeManagerTable getNodeManagerTable() {
        return nodeManagerTable;
    }

    /**
     * @return the server
     */
    public UaServer getServer() {
        return sessionManager.getServer();
    }

    /**
     * @return the session manager of the server
     */
    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /**
     * Checks the number of operations of a request.
     *
     * @param operations
     *            the operations of the request
     * @param maxOperations
     *            the maximum number of operations, 0 for no limit
     * @throws ServiceException
     *             with Bad_NothingToDo if there are no operations, or Bad_TooManyOperations
     */
    protected void checkRequestLength(Object[] operations, int maxOperations) throws ServiceException {
        // A null and an empty array are both Bad_NothingToDo. This check runs before the limit, so
        // an empty request is never reported as too many operations.
        if (operations == null || operations.length == 0) {
            throw new ServiceException(StatusCodes.Bad_NothingToDo);
        }
        // Zero or a negative limit turns the check off. With a limit of 1000, 1000 operations pass
        // and 1001 fail.
        if (maxOperations > 0 && operations.length > maxOperations) {
            throw new ServiceException(StatusCodes.Bad_TooManyOperations);
        }
    }

    protected abstract Logger getLogger();

    /**
     * @return the OperationLimits node of the server, whose values limit the requests
     */
    protected OperationLimitsTypeNode getOperationLimits() {
        return getServer().getNodeManagerRoot().getServerData().getServerCapabilitiesNode()
                .getOperationLimitsNode();
    }

    /**
     * Sets the result of a failed service to the response header.
     */
    protected void handleServiceResultException(ServiceResponse response, ServiceException e) {
        getLogger().debug("Service failed: {}", e.getServiceResult(), e);
        // The header is created and attached when the response has none, so the failure result is
        // never dropped.
        ResponseHeader header = responseHeader(response);
        header.setServiceResult(e.getServiceResult());
        header.setServiceDiagnostics(e.getDiagnosticInfo());
    }

    /**
     * Encodes a result structure, such as the data of a history read, in the encoding that the
     * client asked for.
     *
     * @return the encoded structure, or null for null
     * @throws ServiceException
     *             with Bad_DataEncodingUnsupported or the status of an encoding failure
     */
    protected ExtensionObject toExtensionObject(ServiceContext context, Object data, QualifiedName encoding,
            EncoderContext encoderContext) throws ServiceException {
        if (data == null) {
            return null;
        }
        // Only Structure values can be encoded. Any other data class fails even when the default
        // binary encoding is requested.
        if (!(data instanceof Structure) || !QualifiedName.DEFAULT_BINARY_ENCODING.equals(encoding)) {
            throw new ServiceException(StatusCodes.Bad_DataEncodingUnsupported);
        }
        try {
            return ExtensionObject.binaryEncode((Structure) data, encoderContext);
        } catch (EncodingException e) {
            throw new ServiceException(e.getMessage(), e);
        }
    }

    /**
     * Checks the DataEncoding of a ReadValueId: only the Value attribute may have one, and only the
     * binary encoding is supported.
     *
     * @throws StatusException
     *             with Bad_DataEncodingInvalid or Bad_DataEncodingUnsupported
     */
    protected void validateEncoding(ReadValueId readValueId) throws StatusException {
        QualifiedName encoding = readValueId.getDataEncoding();
        // A request without an encoding is accepted for every attribute. The checks below apply
        // only when an encoding is given.
        if (QualifiedName.isNull(encoding)) {
            return;
        }
        // This attribute check comes first, so a non-Value attribute with an unknown encoding gets
        // Bad_DataEncodingInvalid, not Bad_DataEncodingUnsupported.
        if (!Attributes.Value.equals(readValueId.getAttributeId())) {
            throw new StatusException(StatusCodes.Bad_DataEncodingInvalid);
        }
        if (!QualifiedName.DEFAULT_BINARY_ENCODING.equals(encoding)) {
            throw new StatusException(StatusCodes.Bad_DataEncodingUnsupported);
        }
    }

    /**
     * Counts a request that is rejected before its service in the diagnostics of the server.
     *
     * @param security
     *            true, if the request is rejected for security reasons
     * @return the exception that rejects the request
     */
    protected ServiceException rejectRequest(UnsignedInteger statusCode, boolean security) {
        getServer().getDiagnosticsManager().incrementRejectedRequestsCount(security);
        return new ServiceException(statusCode);
    }

    /**
     * Finds the session of the request and checks that it is activated and bound to the secure
     * channel of the request. A request without a secure channel, from the UaLoopbackClient, runs
     * in the internal context.
     *
     * @return the context of the request
     * @throws ServiceException
     *             with Bad_SessionIdInvalid, Bad_SecureChannelIdInvalid or Bad_SessionNotActivated
     */
    protected ServiceContext validateRequest(ServiceRequest<?> request, ServerSecureChannel channel)
            throws ServiceException {
        // Without a channel there is no session lookup, no rejection counting and no touch.
        if (channel == null) {
            return ServiceContext.INTERNAL_OPERATION_CONTEXT;
        }
        RequestHeader header = request.getRequestHeader();
        // A missing request header is rejected the same way as an unknown authentication token.
        Session session = header == null ? null : sessionManager.getSession(header.getAuthenticationToken());
        if (session == null) {
            throw rejectRequest(StatusCodes.Bad_SessionIdInvalid, false);
        }
        // The channel binding is checked before activation. A session used over another channel is
        // rejected as a security case even if it is not activated.
        if (session.getSecureChannelId() != channel.getSecureChannelId()) {
            throw rejectRequest(StatusCodes.Bad_SecureChannelIdInvalid, true);
        }
        if (!session.isActivated()) {
            // Only the not-activated case is also counted in the unauthorized requests of the
            // session.
            session.getSessionDiagnostics().countUnauthorizedRequest();
            throw rejectRequest(StatusCodes.Bad_SessionNotActivated, true);
        }
        // The session is touched only after every check passes, so rejected requests never keep a
        // session alive.
        session.touch();
        return new ServiceContext(session, header);
    }

    /**
     * Completes the response header of the request.
     */
    protected void validateResponse(ServiceRequest<?> request, ServiceResponse response, ServiceContext context) {
        validateResponse(request, response, context, null);
    }

    /**
     * Completes the response header of the request, counts the request in the diagnostics of the
     * session and notifies the RequestResponseListeners of the server.
     *
     * @return the diagnostic infos to return: null, unless the client asked for them
     */
    protected DiagnosticInfo[] validateResponse(ServiceRequest<?> request, ServiceResponse response,
            ServiceContext context, DiagnosticInfo[] diagnosticInfos) {
        ResponseHeader header = responseHeader(response);
        RequestHeader requestHeader = request.getRequestHeader();
        // Values that the service already set are kept. Only a missing timestamp or result is
        // filled in.
        if (header.getTimestamp() == null) {
            header.setTimestamp(DateTime.currentTime());
        }
        if (header.getServiceResult() == null) {
            header.setServiceResult(StatusCode.GOOD);
        }
        if (requestHeader != null) {
            // The client's request handle is echoed so that the client can match the response to
            // its request.
            header.setRequestHandle(requestHeader.getRequestHandle());
        }
        UnsignedInteger returnDiagnostics = requestHeader == null ? null : requestHeader.getReturnDiagnostics();
        // Any nonzero ReturnDiagnostics mask enables diagnostics. When it is zero or absent, the
        // service diagnostics are cleared, even those set by handleServiceResultException.
        boolean diagnostics = returnDiagnostics != null && returnDiagnostics.intValue() != 0;
        if (!diagnostics) {
            header.setServiceDiagnostics(null);
        }
        if (context != null && context.getSession() != null) {
            // The service name comes from the request class, e.g. "ReadRequest" becomes "Read",
            // which is the key that SessionDiagnostics.snapshot looks up. The "$" anchor strips
            // only a trailing suffix.
            String service = request.getClass().getSimpleName().replaceFirst("Request$", "");
            // Only a bad service result counts as an error. Bad results of single operations do
            // not.
            context.getSession().countRequest(service, header.getServiceResult().isBad());
        }
        // Listeners are notified after the header is complete, so they see the final timestamp,
        // result and handle.
        getServer().fireRequestResponse(request, response);
        return diagnostics ? diagnosticInfos : null;
    }

    /**
     * A missing header is created and attached, so that later setters act on the response itself.
     */
    private static ResponseHeader responseHeader(ServiceResponse response) {
        ResponseHeader header = response.getResponseHeader();
        if (header == null) {
            header = new ResponseHeader();
            response.setResponseHeader(header);
        }
        return header;
    }
}
