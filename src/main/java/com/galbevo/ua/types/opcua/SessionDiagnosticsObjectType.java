/*
 * Declares an object type that holds a session's diagnostics in three mandatory components. Each
 * component has a node getter and a value get/set pair whose setter can throw StatusException. The
 * SessionDiagnostics node is itself a variable type that exposes the same record field by field.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.stack.core.SessionDiagnosticsDataType;
import com.galbevo.ua.stack.core.SessionSecurityDiagnosticsDataType;
import com.galbevo.ua.stack.core.SubscriptionDiagnosticsDataType;

/**
 * SessionDiagnosticsObjectType (i=2029) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2029")
public interface SessionDiagnosticsObjectType extends BaseObjectType {
	String SESSION_DIAGNOSTICS = "SessionDiagnostics";
	String SESSION_SECURITY_DIAGNOSTICS = "SessionSecurityDiagnostics";
	String SUBSCRIPTION_DIAGNOSTICS_ARRAY = "SubscriptionDiagnosticsArray";

	@Mandatory
	SessionDiagnosticsVariableType getSessionDiagnosticsNode();

	@Mandatory
	SessionDiagnosticsDataType getSessionDiagnostics();

	@Mandatory
	void setSessionDiagnostics(SessionDiagnosticsDataType value) throws StatusException;

	@Mandatory
	SessionSecurityDiagnosticsType getSessionSecurityDiagnosticsNode();

	@Mandatory
	SessionSecurityDiagnosticsDataType getSessionSecurityDiagnostics();

	@Mandatory
	void setSessionSecurityDiagnostics(SessionSecurityDiagnosticsDataType value) throws StatusException;

	/**
	 * SubscriptionDiagnosticsArrayType declares no members of its own, so subscription entries are
	 * read and replaced only as a whole array, through the two methods below.
	 */
	@Mandatory
	SubscriptionDiagnosticsArrayType getSubscriptionDiagnosticsArrayNode();

	@Mandatory
	SubscriptionDiagnosticsDataType[] getSubscriptionDiagnosticsArray();

	@Mandatory
	void setSubscriptionDiagnosticsArray(SubscriptionDiagnosticsDataType[] value) throws StatusException;
}
