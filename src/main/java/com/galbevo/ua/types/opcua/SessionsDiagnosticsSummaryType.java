/*
 * Declares an object type holding two mandatory arrays, one of SessionDiagnosticsDataType and one
 * of SessionSecurityDiagnosticsDataType, the same record types that SessionDiagnosticsObjectType
 * holds singly. Each array has a node getter, a whole-array getter, and a setter that can throw
 * StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.stack.core.SessionDiagnosticsDataType;
import com.galbevo.ua.stack.core.SessionSecurityDiagnosticsDataType;

/**
 * SessionsDiagnosticsSummaryType (i=2026) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2026")
public interface SessionsDiagnosticsSummaryType extends BaseObjectType {
	String SESSION_DIAGNOSTICS_ARRAY = "SessionDiagnosticsArray";
	String SESSION_SECURITY_DIAGNOSTICS_ARRAY = "SessionSecurityDiagnosticsArray";

	@Mandatory
	SessionDiagnosticsArrayType getSessionDiagnosticsArrayNode();

	@Mandatory
	SessionDiagnosticsDataType[] getSessionDiagnosticsArray();

	@Mandatory
	void setSessionDiagnosticsArray(SessionDiagnosticsDataType[] value) throws StatusException;

	/**
	 * SessionSecurityDiagnosticsArrayType declares no members, so entries are reached only through
	 * the array methods below.
	 */
	@Mandatory
	SessionSecurityDiagnosticsArrayType getSessionSecurityDiagnosticsArrayNode();

	@Mandatory
	SessionSecurityDiagnosticsDataType[] getSessionSecurityDiagnosticsArray();

	@Mandatory
	void setSessionSecurityDiagnosticsArray(SessionSecurityDiagnosticsDataType[] value) throws StatusException;
}
