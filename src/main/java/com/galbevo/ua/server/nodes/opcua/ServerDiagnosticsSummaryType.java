/*
 * Variable node whose value is a ServerDiagnosticsSummaryDataType holding twelve counters. At
 * construction, init sets the data type and, for each counter, deletes any node under the standard
 * id and adds a reflective child variable tied to the summary by field name, typed UInt32. Every
 * getter, inc and set method goes through getSummary, which creates the summary value and sets all
 * twelve counters to zero when the current value is null. inc methods read a counter, call inc()
 * on it and store the result back through the summary's setter.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.PlainVariable;
import com.galbevo.ua.server.nodes.ReflectiveVariable;

import java.util.Locale;

import org.apache.log4j.Category;
import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.builtintypes.UnsignedInteger;
import org.seltevex.ua.core.Identifiers;
import org.seltevex.ua.core.ServerDiagnosticsSummaryDataType;

public class ServerDiagnosticsSummaryType extends PlainVariable<ServerDiagnosticsSummaryDataType> {

	/**
	 * Used only to warn when a summary field cannot be bound to a child variable.
	 */
	private static Category logger = Category.getInstance(ServerDiagnosticsSummaryType.class.getName());

	/**
	 * init runs right after the superclass constructor, so the child variables exist once the
	 * object has been built.
	 */
	public ServerDiagnosticsSummaryType(NodeManagerUaNode nodeManager,
			NodeId nodeId,
			QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
		init();
	}

	public ServerDiagnosticsSummaryType(NodeManagerUaNode nodeManager,
			NodeId nodeId,
			String name,
			Locale locale) {
		super(nodeManager, nodeId, name, locale);
		init();
	}

	/**
	 * @return the cumulatedSessionCount
	 */
	public UnsignedInteger getCumulatedSessionCount() {
		return this.getSummary().getCumulatedSessionCount();
	}

	/**
	 * @return the cumulatedSubscriptionCount
	 */
	public UnsignedInteger getCumulatedSubscriptionCount() {
		return this.getSummary().getCumulatedSubscriptionCount();
	}

	/**
	 * @return the currentSessionCount
	 */
	public UnsignedInteger getCurrentSessionCount() {
		return this.getSummary().getCurrentSessionCount();
	}

	/**
	 * @return the currentSubscriptionCount
	 */
	public UnsignedInteger getCurrentSubscriptionCount() {
		return this.getSummary().getCurrentSubscriptionCount();
	}

	/**
	 * @return the publishingIntervalCount
	 */
	public UnsignedInteger getPublishingIntervalCount() {
		return this.getSummary().getPublishingIntervalCount();
	}

	/**
	 * @return the rejectedRequestsCount
	 */
	public UnsignedInteger getRejectedRequestsCount() {
		return this.getSummary().getRejectedRequestsCount();
	}

	/**
	 * @return the rejectedSessionCount
	 */
	public UnsignedInteger getRejectedSessionCount() {
		return this.getSummary().getRejectedSessionCount();
	}

	/**
	 * @return the securityRejectedRequestsCount
	 */
	public UnsignedInteger getSecurityRejectedRequestsCount() {
		return this.getSummary().getSecurityRejectedRequestsCount();
	}

	/**
	 * @return the securityRejectedSessionCount
	 */
	public UnsignedInteger getSecurityRejectedSessionCount() {
		return this.getSummary().getSecurityRejectedSessionCount();
	}

	/**
	 * @return the serverViewCount
	 */
	public UnsignedInteger getServerViewCount() {
		return this.getSummary().getServerViewCount();
	}

	/**
	 * @return the sessionAbortCount
	 */
	public UnsignedInteger getSessionAbortCount() {
		return this.getSummary().getSessionAbortCount();
	}

	/**
	 * @return the sessionTimeoutCount
	 */
	public UnsignedInteger getSessionTimeoutCount() {
		return this.getSummary().getSessionTimeoutCount();
	}

	public void incCumulatedSessionCount() {
		// Relies on the counter being non-null; a summary created by getSummary has every counter
		// set to zero by initFields.
		this.getSummary().setCumulatedSessionCount(this.getCumulatedSessionCount().inc());
	}

	public void incCumulatedSubscriptionCount() {
		this.getSummary().setCumulatedSubscriptionCount(this.getCumulatedSubscriptionCount().inc());
	}

	public void incCurrentSessionCount() {
		this.getSummary().setCurrentSessionCount(this.getCurrentSessionCount().inc());
	}

	public void incCurrentSubscriptionCount() {
		this.getSummary().setCurrentSubscriptionCount(this.getCurrentSubscriptionCount().inc());
	}

	public void incPublishingIntervalCount() {
		this.getSummary().setPublishingIntervalCount(this.getPublishingIntervalCount().inc());
	}

	public void incRejectedRequestsCount() {
		this.getSummary().setRejectedRequestsCount(this.getRejectedRequestsCount().inc());
	}

	public void incRejectedSessionCount() {
		this.getSummary().setRejectedSessionCount(this.getRejectedSessionCount().inc());
	}

	public void incSecurityRejectedRequestsCount() {
		this.getSummary().setSecurityRejectedRequestsCount(this.getSecurityRejectedRequestsCount().inc());
	}

	public void incSecurityRejectedSessionCount() {
		this.getSummary().setSecurityRejectedSessionCount(this.getSecurityRejectedSessionCount().inc());
	}

	public void incSessionAbortCount() {
		this.getSummary().setSessionAbortCount(this.getSessionAbortCount().inc());
	}

	public void incSessionTimeoutCount() {
		this.getSummary().setSessionTimeoutCount(this.getSessionTimeoutCount().inc());
	}

	/**
	 * @param value the cumulatedSessionCount to set
	 */
	public void setCumulatedSessionCount(int value) {
		// The int is converted with UnsignedInteger.valueOf; only these four counters and
		// ServerViewCount have direct setters, and the others change only through inc methods or
		// initFields.
		this.getSummary().setCumulatedSessionCount(UnsignedInteger.valueOf(value));
	}

	/**
	 * @param value the cumulatedSubscriptionCount to set
	 */
	public void setCumulatedSubscriptionCount(int value) {
		this.getSummary().setCumulatedSubscriptionCount(UnsignedInteger.valueOf(value));
	}

	/**
	 * @param value the currentSessionCount to set
	 */
	public void setCurrentSessionCount(int value) {
		this.getSummary().setCurrentSessionCount(UnsignedInteger.valueOf(value));
	}

	/**
	 * @param value the currentSubscriptionCount to set
	 */
	public void setCurrentSubscriptionCount(int value) {
		this.getSummary().setCurrentSubscriptionCount(UnsignedInteger.valueOf(value));
	}

	/**
	 * Takes a long, unlike the other setters, which take an int.
	 */
	public void setServerViewCount(long value) {
		this.getSummary().setServerViewCount(UnsignedInteger.valueOf(value));
	}

	/**
	 * Adds one child variable bound to the named field of the summary. A StatusException from the
	 * delete is ignored, because a node that is not there yet is acceptable. A
	 * NoSuchMethodException logs a warning and skips that field, leaving the other fields in
	 * place. A SecurityException stops construction with a RuntimeException.
	 */
	private void createServerDiagnosticsSummaryField(String fieldName, NodeId nodeId) {
		try {
			try {
				this.nodeManager.deleteNode(nodeId, true, true);
			}
			catch (final StatusException e) {
				// It may not exist at this point, and that's OK
			}
			// Calling getSummary here creates and zero-fills the summary on the first field, so
			// every variable is bound to an initialized value.
			final ReflectiveVariable variable =
					this.addReflectiveVariable(this.getSummary(), nodeId, fieldName, 0, Identifiers.BaseDataVariableType);
			// assume UI32 for all
			variable.setDataTypeId(Identifiers.UInt32);
		}
		catch (final SecurityException e) {
			throw new RuntimeException("Failed to create variable for " + this.getSummary().getClass() + " component " +
					fieldName, e);
		}
		catch (final NoSuchMethodException e) {
			logger.warn("Failed to create variable for " + this.getSummary().getClass() + " component " +
					fieldName + ": " + e.getMessage());
		}
	}

	private void init() {
		// The data type is set before the child variables are created, so it is in place when the
		// first getSummary call stores a new value.
		this.setDataTypeId(Identifiers.ServerDiagnosticsSummaryDataType);
		this.createServerDiagnosticsSummaryField(
				"CumulatedSessionCount",
				Identifiers.Server_ServerDiagnostics_ServerDiagnosticsSummary_CumulatedSessionCount);
		this.createServerDiagnosticsSummaryField(
				"CumulatedSubscriptionCount",
				Identifiers.Server_ServerDiagnostics_ServerDiagnosticsSummary_CumulatedSubscriptionCount);
		this.createServerDiagnosticsSummaryField(
				"CurrentSessionCount",
				Identifiers.Server_ServerDiagnostics_ServerDiagnosticsSummary_CurrentSessionCount);
		this.createServerDiagnosticsSummaryField(
				"CurrentSubscriptionCount",
				Identifiers.Server_ServerDiagnostics_ServerDiagnosticsSummary_CurrentSubscriptionCount);
		this.createServerDiagnosticsSummaryField(
				"PublishingIntervalCount",
				Identifiers.Server_ServerDiagnostics_ServerDiagnosticsSummary_PublishingIntervalCount);
		this.createServerDiagnosticsSummaryField(
				"RejectedRequestsCount",
				Identifiers.Server_ServerDiagnostics_ServerDiagnosticsSummary_RejectedRequestsCount);
		this.createServerDiagnosticsSummaryField(
				"RejectedSessionCount",
				Identifiers.Server_ServerDiagnostics_ServerDiagnosticsSummary_RejectedSessionCount);
		this.createServerDiagnosticsSummaryField(
				"SecurityRejectedRequestsCount",
				Identifiers.Server_ServerDiagnostics_ServerDiagnosticsSummary_SecurityRejectedRequestsCount);
		this.createServerDiagnosticsSummaryField(
				"SecurityRejectedSessionCount",
				Identifiers.Server_ServerDiagnostics_ServerDiagnosticsSummary_SecurityRejectedSessionCount);
		this.createServerDiagnosticsSummaryField(
				"ServerViewCount",
				Identifiers.Server_ServerDiagnostics_ServerDiagnosticsSummary_ServerViewCount);
		this.createServerDiagnosticsSummaryField(
				"SessionAbortCount",
				Identifiers.Server_ServerDiagnostics_ServerDiagnosticsSummary_SessionAbortCount);
		this.createServerDiagnosticsSummaryField(
				"SessionTimeoutCount",
				Identifiers.Server_ServerDiagnostics_ServerDiagnosticsSummary_SessionTimeoutCount);
	}

	/**
	 * Sets all twelve counters to zero. It is called only from getSummary, after the new summary
	 * has been stored as the current value.
	 */
	private void initFields() {
		this.setCurrentSessionCount(0);
		this.setCumulatedSessionCount(0);
		this.setServerViewCount(0);
		this.getSummary().setSecurityRejectedSessionCount(UnsignedInteger.ZERO);
		this.getSummary().setRejectedSessionCount(UnsignedInteger.ZERO);
		this.getSummary().setSessionTimeoutCount(UnsignedInteger.ZERO);
		this.getSummary().setSessionAbortCount(UnsignedInteger.ZERO);
		this.getSummary().setPublishingIntervalCount(UnsignedInteger.ZERO);
		this.getSummary().setSecurityRejectedRequestsCount(UnsignedInteger.ZERO);
		this.setCurrentSubscriptionCount(0);
		this.setCumulatedSubscriptionCount(0);
		this.getSummary().setRejectedRequestsCount(UnsignedInteger.ZERO);
	}

	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.ServerDiagnosticsSummaryType;
	}

	/**
	 * @return the ServerDiagnosticsSummaryDataType value
	 */
	ServerDiagnosticsSummaryDataType getSummary() {
		// Creating the value on first access makes the node's current value the backing store for
		// every accessor.
		ServerDiagnosticsSummaryDataType summary = this.getCurrentValue();
		if (summary == null) {
			summary = new ServerDiagnosticsSummaryDataType();
			// The value is stored before initFields runs, because initFields itself calls
			// getSummary; with a null current value, that call would re-enter this branch.
			this.setCurrentValue(summary);
			this.initFields();
		}
		return summary;
	}
}
