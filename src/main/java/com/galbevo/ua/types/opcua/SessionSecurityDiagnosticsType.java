/*
 * Declares a variable type that exposes nine mandatory security-related fields of a session. Each
 * field has a node typed as BaseDataVariableType, a value getter, and a setter that can throw
 * StatusException. SessionDiagnosticsObjectType.getSessionSecurityDiagnosticsNode returns this
 * type. Its SessionId field uses the same name string and NodeId type as in
 * SessionDiagnosticsVariableType.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.MessageSecurityMode;

/**
 * SessionSecurityDiagnosticsType (i=2244) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2244")
public interface SessionSecurityDiagnosticsType extends BaseDataVariableType {
	String SESSION_ID = "SessionId";
	String CLIENT_USER_ID_OF_SESSION = "ClientUserIdOfSession";
	String CLIENT_USER_ID_HISTORY = "ClientUserIdHistory";
	String AUTHENTICATION_MECHANISM = "AuthenticationMechanism";
	String ENCODING = "Encoding";
	String TRANSPORT_PROTOCOL = "TransportProtocol";
	String SECURITY_MODE = "SecurityMode";
	String SECURITY_POLICY_URI = "SecurityPolicyUri";
	String CLIENT_CERTIFICATE = "ClientCertificate";

	@Mandatory
	BaseDataVariableType getSessionIdNode();

	@Mandatory
	NodeId getSessionId();

	@Mandatory
	void setSessionId(NodeId value) throws StatusException;

	@Mandatory
	BaseDataVariableType getClientUserIdOfSessionNode();

	@Mandatory
	String getClientUserIdOfSession();

	@Mandatory
	void setClientUserIdOfSession(String value) throws StatusException;

	@Mandatory
	BaseDataVariableType getClientUserIdHistoryNode();

	/**
	 * ClientUserIdHistory holds a String[] while ClientUserIdOfSession holds a single String; the
	 * array is read and replaced whole, with no per-entry accessor.
	 */
	@Mandatory
	String[] getClientUserIdHistory();

	@Mandatory
	void setClientUserIdHistory(String[] value) throws StatusException;

	@Mandatory
	BaseDataVariableType getAuthenticationMechanismNode();

	@Mandatory
	String getAuthenticationMechanism();

	@Mandatory
	void setAuthenticationMechanism(String value) throws StatusException;

	@Mandatory
	BaseDataVariableType getEncodingNode();

	@Mandatory
	String getEncoding();

	@Mandatory
	void setEncoding(String value) throws StatusException;

	@Mandatory
	BaseDataVariableType getTransportProtocolNode();

	@Mandatory
	String getTransportProtocol();

	@Mandatory
	void setTransportProtocol(String value) throws StatusException;

	@Mandatory
	BaseDataVariableType getSecurityModeNode();

	/**
	 * SecurityMode is typed as the library's MessageSecurityMode, unlike the neighbouring
	 * Encoding, TransportProtocol and SecurityPolicyUri fields, which are plain strings.
	 */
	@Mandatory
	MessageSecurityMode getSecurityMode();

	@Mandatory
	void setSecurityMode(MessageSecurityMode value) throws StatusException;

	@Mandatory
	BaseDataVariableType getSecurityPolicyUriNode();

	@Mandatory
	String getSecurityPolicyUri();

	@Mandatory
	void setSecurityPolicyUri(String value) throws StatusException;

	@Mandatory
	BaseDataVariableType getClientCertificateNode();

	/**
	 * The client certificate is carried as a raw ByteString, and no decoded certificate type is
	 * offered here.
	 */
	@Mandatory
	ByteString getClientCertificate();

	@Mandatory
	void setClientCertificate(ByteString value) throws StatusException;
}
