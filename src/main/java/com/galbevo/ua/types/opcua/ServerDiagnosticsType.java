/*
 * Declares the typed view of a server diagnostics object. The summary and the two diagnostics
 * arrays are variables with their own node types and typed value getters and setters.
 * SessionsDiagnosticsSummary has only a node getter, and EnabledFlag is a Boolean property. Only
 * the sampling interval array is Optional.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.SamplingIntervalDiagnosticsDataType;
import com.galbevo.ua.stack.core.ServerDiagnosticsSummaryDataType;
import com.galbevo.ua.stack.core.SubscriptionDiagnosticsDataType;

/**
 * ServerDiagnosticsType (i=2020) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2020")
public interface ServerDiagnosticsType extends BaseObjectType {
	String SERVER_DIAGNOSTICS_SUMMARY = "ServerDiagnosticsSummary";
	String SAMPLING_INTERVAL_DIAGNOSTICS_ARRAY = "SamplingIntervalDiagnosticsArray";
	String SUBSCRIPTION_DIAGNOSTICS_ARRAY = "SubscriptionDiagnosticsArray";
	String SESSIONS_DIAGNOSTICS_SUMMARY = "SessionsDiagnosticsSummary";
	String ENABLED_FLAG = "EnabledFlag";

	/**
	 * The node getter returns this package's ServerDiagnosticsSummaryType with its twelve counter
	 * children. The value getter below returns a single ServerDiagnosticsSummaryDataType structure
	 * instead.
	 */
	@Mandatory
	ServerDiagnosticsSummaryType getServerDiagnosticsSummaryNode();

	@Mandatory
	ServerDiagnosticsSummaryDataType getServerDiagnosticsSummary();

	@Mandatory
	void setServerDiagnosticsSummary(ServerDiagnosticsSummaryDataType value) throws StatusException;

	@Optional
	SamplingIntervalDiagnosticsArrayType getSamplingIntervalDiagnosticsArrayNode();

	@Optional
	SamplingIntervalDiagnosticsDataType[] getSamplingIntervalDiagnosticsArray();

	@Optional
	void setSamplingIntervalDiagnosticsArray(SamplingIntervalDiagnosticsDataType[] value) throws StatusException;

	@Mandatory
	SubscriptionDiagnosticsArrayType getSubscriptionDiagnosticsArrayNode();

	@Mandatory
	SubscriptionDiagnosticsDataType[] getSubscriptionDiagnosticsArray();

	@Mandatory
	void setSubscriptionDiagnosticsArray(SubscriptionDiagnosticsDataType[] value) throws StatusException;

	/**
	 * Session diagnostics are reached only through this node; no value accessors exist for them
	 * here.
	 */
	@Mandatory
	SessionsDiagnosticsSummaryType getSessionsDiagnosticsSummaryNode();

	@Mandatory
	UaProperty getEnabledFlagNode();

	/**
	 * Returns a boxed Boolean, so check it for null before unboxing.
	 */
	@Mandatory
	Boolean isEnabledFlag();

	@Mandatory
	void setEnabledFlag(Boolean value) throws StatusException;
}
