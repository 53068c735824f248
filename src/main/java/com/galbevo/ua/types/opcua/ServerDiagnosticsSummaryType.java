/*
 * Declares the typed view of a server diagnostics summary variable made of twelve counter
 * children. Each counter has a node getter returning BaseDataVariableType, an UnsignedInteger
 * value getter and a setter that may throw StatusException. All thirty-six methods are Mandatory.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

/**
 * ServerDiagnosticsSummaryType (i=2150) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2150")
public interface ServerDiagnosticsSummaryType extends BaseDataVariableType {
	/**
	 * Each constant is the browse name of one counter child, listed in the same order as the
	 * accessor groups below.
	 */
	String SERVER_VIEW_COUNT = "ServerViewCount";
	String CURRENT_SESSION_COUNT = "CurrentSessionCount";
	String CUMULATED_SESSION_COUNT = "CumulatedSessionCount";
	String SECURITY_REJECTED_SESSION_COUNT = "SecurityRejectedSessionCount";
	String REJECTED_SESSION_COUNT = "RejectedSessionCount";
	String SESSION_TIMEOUT_COUNT = "SessionTimeoutCount";
	String SESSION_ABORT_COUNT = "SessionAbortCount";
	String PUBLISHING_INTERVAL_COUNT = "PublishingIntervalCount";
	String CURRENT_SUBSCRIPTION_COUNT = "CurrentSubscriptionCount";
	String CUMULATED_SUBSCRIPTION_COUNT = "CumulatedSubscriptionCount";
	String SECURITY_REJECTED_REQUESTS_COUNT = "SecurityRejectedRequestsCount";
	String REJECTED_REQUESTS_COUNT = "RejectedRequestsCount";

	/**
	 * Counter nodes here are variables, not properties as in most other types of this package, so
	 * their node getters return BaseDataVariableType.
	 */
	@Mandatory
	BaseDataVariableType getServerViewCountNode();

	/**
	 * UnsignedInteger covers 0 to 4294967295. A count held in a Java int would turn negative past
	 * 2147483647, so keep it as UnsignedInteger or long.
	 */
	@Mandatory
	UnsignedInteger getServerViewCount();

	@Mandatory
	void setServerViewCount(UnsignedInteger value) throws StatusException;

	@Mandatory
	BaseDataVariableType getCurrentSessionCountNode();

	/**
	 * Current and cumulated session counts are separate members, each with its own getter and
	 * setter.
	 */
	@Mandatory
	UnsignedInteger getCurrentSessionCount();

	@Mandatory
	void setCurrentSessionCount(UnsignedInteger value) throws StatusException;

	@Mandatory
	BaseDataVariableType getCumulatedSessionCountNode();

	@Mandatory
	UnsignedInteger getCumulatedSessionCount();

	@Mandatory
	void setCumulatedSessionCount(UnsignedInteger value) throws StatusException;

	@Mandatory
	BaseDataVariableType getSecurityRejectedSessionCountNode();

	@Mandatory
	UnsignedInteger getSecurityRejectedSessionCount();

	@Mandatory
	void setSecurityRejectedSessionCount(UnsignedInteger value) throws StatusException;

	@Mandatory
	BaseDataVariableType getRejectedSessionCountNode();

	@Mandatory
	UnsignedInteger getRejectedSessionCount();

	@Mandatory
	void setRejectedSessionCount(UnsignedInteger value) throws StatusException;

	@Mandatory
	BaseDataVariableType getSessionTimeoutCountNode();

	@Mandatory
	UnsignedInteger getSessionTimeoutCount();

	@Mandatory
	void setSessionTimeoutCount(UnsignedInteger value) throws StatusException;

	@Mandatory
	BaseDataVariableType getSessionAbortCountNode();

	@Mandatory
	UnsignedInteger getSessionAbortCount();

	@Mandatory
	void setSessionAbortCount(UnsignedInteger value) throws StatusException;

	@Mandatory
	BaseDataVariableType getPublishingIntervalCountNode();

	@Mandatory
	UnsignedInteger getPublishingIntervalCount();

	@Mandatory
	void setPublishingIntervalCount(UnsignedInteger value) throws StatusException;

	@Mandatory
	BaseDataVariableType getCurrentSubscriptionCountNode();

	@Mandatory
	UnsignedInteger getCurrentSubscriptionCount();

	@Mandatory
	void setCurrentSubscriptionCount(UnsignedInteger value) throws StatusException;

	@Mandatory
	BaseDataVariableType getCumulatedSubscriptionCountNode();

	@Mandatory
	UnsignedInteger getCumulatedSubscriptionCount();

	@Mandatory
	void setCumulatedSubscriptionCount(UnsignedInteger value) throws StatusException;

	/**
	 * The request counters come as a pair, like the rejected session counters: one with the
	 * Security prefix and one without.
	 */
	@Mandatory
	BaseDataVariableType getSecurityRejectedRequestsCountNode();

	@Mandatory
	UnsignedInteger getSecurityRejectedRequestsCount();

	@Mandatory
	void setSecurityRejectedRequestsCount(UnsignedInteger value) throws StatusException;

	@Mandatory
	BaseDataVariableType getRejectedRequestsCountNode();

	@Mandatory
	UnsignedInteger getRejectedRequestsCount();

	@Mandatory
	void setRejectedRequestsCount(UnsignedInteger value) throws StatusException;
}
