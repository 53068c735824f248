/*
 * Mirrors server session and subscription statistics into the diagnostics nodes of the address
 * space while the server's diagnostics Enabled flag is true. start binds the ServerDiagnostics
 * nodes and registers a listener on the Enabled flag. That listener switches between
 * onDiagnosticsEnabled, which builds a diagnostics node for every existing session and
 * subscription, and onDiagnosticsDisabled, which removes those nodes and marks the diagnostic
 * variables Bad_NotReadable. While enabled, the add, update and remove calls keep the two node
 * maps, the array nodes and the shared counters in step, and counter changes republish the server
 * diagnostics summary. Errors during node updates are logged rather than thrown.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.DataChangeListener;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.SessionDiagnosticsDataType;
import com.galbevo.ua.stack.core.SessionSecurityDiagnosticsDataType;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.SubscriptionDiagnosticsDataType;
import com.galbevo.ua.types.opcua.server.ServerDiagnosticsTypeNode;
import com.galbevo.ua.types.opcua.server.SessionDiagnosticsArrayTypeNode;
import com.galbevo.ua.types.opcua.server.SessionDiagnosticsObjectTypeNode;
import com.galbevo.ua.types.opcua.server.SessionSecurityDiagnosticsArrayTypeNode;
import com.galbevo.ua.types.opcua.server.SessionsDiagnosticsSummaryTypeNode;
import com.galbevo.ua.types.opcua.server.SubscriptionDiagnosticsArrayTypeNode;
import com.galbevo.ua.types.opcua.server.SubscriptionDiagnosticsTypeNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DiagnosticsManager {
	private static final Logger logger = LoggerFactory.getLogger(DiagnosticsManager.class);

	/**
	 * Mirrors the value of the Enabled flag node. The listener sets it before running the enable
	 * or disable handler, and isEnabled gates every add and update.
	 */
	private final AtomicBoolean enabled = new AtomicBoolean(false);

	private SubscriptionDiagnosticsArrayTypeNode subscriptionDiagnosticsArray;
	/**
	 * Only read by start, so changing it after start has no effect.
	 */
	private boolean removeSamplingIntervalDiagnosticsArrayOnStart = true;
	private final UaServer server;
	private ServerDiagnosticsTypeNode serverDiagnostics;
	private final DiagnosticsCounters counters = new DiagnosticsCounters();
	/**
	 * Holds an entry only for sessions added while enabled. Its key set is also the session list
	 * used to rebuild both summary arrays.
	 */
	private final Map<Session, SessionDiagnosticsObjectTypeNode> sessionNodes = new ConcurrentHashMap<>();
	private SessionsDiagnosticsSummaryTypeNode sessionsDiagnosticsSummary;
	/**
	 * Holds an entry only for subscriptions added while enabled. Array rebuilds skip subscriptions
	 * that have no entry here.
	 */
	private final Map<Subscription, SubscriptionDiagnosticsTypeNode> subscriptionNodes = new ConcurrentHashMap<>();
	/**
	 * Tracks whether the diagnostics nodes are currently built, separately from enabled, so a
	 * repeated enable or disable notification does nothing. It starts false because enabled starts
	 * false.
	 */
	private volatile boolean diagnosticsActive = enabled.get();

	protected DiagnosticsManager(UaServer server) {
		this.server = server;
	}

	public boolean isEnabled() {
		return this.enabled.get();
	}

	public boolean isRemoveSamplingIntervalDiagnosticsArrayOnStart() {
		return this.removeSamplingIntervalDiagnosticsArrayOnStart;
	}

	public void setRemoveSamplingIntervalDiagnosticsArrayOnStart(
			boolean removeSamplingIntervalDiagnosticsArrayOnStart) {
		this.removeSamplingIntervalDiagnosticsArrayOnStart = removeSamplingIntervalDiagnosticsArrayOnStart;
	}

	/**
	 * Set diagnostics to ArrayNodes based on current nodes and SessionInfo
	 * stats
	 */
	private void setSessionDiagnosticsArray(Collection<Session> sessions, SessionDiagnosticsArrayTypeNode arrayNode) {
		try {
			List<SessionDiagnosticsDataType> results = new ArrayList<>();
			for (Session ses : sessions) {
				// A session without an entry here makes get return null, and the call on it
				// throws. The catch logs this, and the array node keeps its previous value.
				results.add(this.sessionNodes.get(ses).getSessionDiagnostics());
			}
			// The whole array value is replaced on each call, and its order follows the iteration
			// order of the given collection.
			arrayNode.setValue(results.toArray(new SessionDiagnosticsDataType[results.size()]));
		}
		catch (Exception e) {
			DiagnosticsManager.logger.error("Could not set diagnostics", e);
		}
	}

	/**
	 * Set diagnostics to ArrayNodes based on current nodes and SessionInfo
	 * stats
	 */
	private void setSessionSecurityDiagnosticsArray(Collection<Session> sessions,
			SessionSecurityDiagnosticsArrayTypeNode arrayNode) {
		try {
			List<SessionSecurityDiagnosticsDataType> results = new ArrayList<>();
			for (Session ses : sessions) {
				results.add(sessionNodes.get(ses).getSessionSecurityDiagnostics());
			}
			arrayNode.setValue(results.toArray(new SessionSecurityDiagnosticsDataType[results.size()]));
		}
		catch (Exception e) {
			DiagnosticsManager.logger.error("Could not set diagnostics", e);
		}
	}

	/**
	 * Set diagnostics to ArrayNodes based on current nodes and SessionInfo
	 * stats
	 */
	private void setSubscriptionDiagnosticsArray(Collection<Subscription> subs,
			SubscriptionDiagnosticsArrayTypeNode arrayNode) {
		try {
			List<SubscriptionDiagnosticsDataType> results = new ArrayList<>();
			for (Subscription sub : subs) {
				SubscriptionDiagnosticsTypeNode node = this.subscriptionNodes.get(sub);
				// Unlike the two session variants, a subscription without a node is skipped, so it
				// does not prevent the rest of the array from being written.
				if (node == null) {
					continue;
				}
				// The node's DataValue wraps a Variant holding the snapshot written by
				// addSubscription or updateSubscription, and the cast depends on that.
				results.add((SubscriptionDiagnosticsDataType) node.getValue().getValue().getValue());
			}
			arrayNode.setValue(results.toArray(new SubscriptionDiagnosticsDataType[results.size()]));
		}
		catch (Exception e) {
			DiagnosticsManager.logger.error("Could not set diagnostics", e);
		}
	}

	private SubscriptionManager getSubscriptionManager() {
		return this.server.getSubscriptionManager();
	}

	/**
	 * Caches the ServerDiagnostics node and its summary and subscription array children. The other
	 * methods use these without null checks, so start must run before any add, update or remove.
	 */
	private void bindDiagnosticsNodes() throws StatusException {
		this.serverDiagnostics = this.server.getNodeManagerRoot().getServerData().getServerDiagnosticsNode();

		this.sessionsDiagnosticsSummary = this.serverDiagnostics.getSessionsDiagnosticsSummaryNode();
		this.subscriptionDiagnosticsArray = this.serverDiagnostics.getSubscriptionDiagnosticsArrayNode();

		// Set initial state and add listener to detect changes (only
		// onDiagnosticsEnabled / onDiagnosticsDisabled should be called by the
		// listener)
		DataChangeListener diagnosticsEnabledListener = new DataChangeListener() {

			@Override
			public void onDataChange(UaNode node, DataValue oldValue, DataValue newValue) {
				// A null new value leaves both the enabled field and the nodes unchanged.
				if (newValue.isNull()) {
					return;
				}
				final boolean enabled = newValue.getValue().booleanValue();
				// Set before the handler runs, so that the isEnabled checks inside
				// addSessionNoIncrement and addSubscription already see the new state.
				DiagnosticsManager.this.enabled.set(enabled);
				if (enabled) {
					onDiagnosticsEnabled();
				}
				else {
					onDiagnosticsDisabled();
				}
			}
		};
		this.serverDiagnostics.addEnabledChangeListener(diagnosticsEnabledListener);

		// After setting the data change listener, call it once for the current
		// state
		final DataValue dv = this.serverDiagnostics.getEnabledFlagNode().getValue();
		// Only a true flag triggers the initial call. With false or no value, the defaults already
		// match the disabled state, because enabled and diagnosticsActive both start false.
		if ((dv != null) && !dv.isNull() && ((Boolean) dv.getValue().getValue())) {
			// Passing null as oldValue is accepted because the listener reads only newValue.
			diagnosticsEnabledListener.onDataChange(this.serverDiagnostics, null, dv);
		}
	}

	private void updateViewsFolderCount() {
		try {
			UaNode viewsF = this.server.getNodeManagerRoot().getNode(Identifiers.ViewsFolder);
			// The count is the number of components under the Views folder; for example, two views
			// give 2.
			this.counters.viewsFolderCount().set(viewsF.getComponents().length);
			updateServerDiagnosticsSummary();
		}
		catch (StatusException e) {
			DiagnosticsManager.logger.warn("ViewsFolder not available", e);
		}
	}

	private void markDiagnosticsNotReadable() {
		// One shared DataValue that carries only the Bad_NotReadable status and no value. It is
		// written to every diagnostic variable.
		DataValue notReadableDv = new DataValue(StatusCode.valueOf(StatusCodes.Bad_NotReadable));

		try {
			for (final NodeId nodeId : server.getNodeManagerRoot().getDiagnosticNodeIds()) {
				// The cast assumes each diagnostic node id refers to a variable. Any exception
				// ends the loop at that node, leaving the nodes after it with their old values.
				UaVariable node = (UaVariable) server.getAddressSpace().getNode(nodeId);
				node.setValue(notReadableDv);
			}
		}
		catch (Exception e) {
			logger.error("Could not update diagnostics", e);
		}
	}

	/**
	 * Does nothing while disabled, so counters may change without the summary node being rewritten
	 * until the next call while enabled.
	 */
	void updateServerDiagnosticsSummary() {
		if (isEnabled()) {
			try {
				// Counts the distinct publishing intervals across all subscriptions. For example,
				// intervals of 500, 500 and 1000 ms give 2.
				counters.publishingIntervalCount().set((int) getSubscriptionManager().getAllSubscriptions().stream()
						.mapToDouble(Subscription::getPublishingInterval).distinct().count());
				serverDiagnostics.setServerDiagnosticsSummary(counters.serverDiagnosticsSummary());
			}
			catch (Exception e) {
				logger.error("Could not update diagnostics", e);
			}
		}
	}

	/**
	 * Creates a diagnostics object node for a new session, named after the session, with the
	 * session id as its node id. It attaches the node's two variables to the summary arrays and
	 * the object itself to the summary, then refreshes the arrays. When disabled, the only effect
	 * is incrementRejectedSessions.
	 */
	protected void addSession(final Session session) {
		logger.trace("addSession: session:{}", session);
		if (isEnabled()) {
			try {
				logger.trace("addSession, creating diagnostics node");
				SessionDiagnosticsObjectTypeNode diag = this.server.getNodeManagerUaServer().createInstance(SessionDiagnosticsObjectTypeNode.class, session.getSessionName(), session.getSessionId());
				logger.trace("addSession, created diagnostics node");
				// Update the new node with known values
				diag.setSessionDiagnostics(session.getSessionDiagnostics().snapshot());
				diag.setSessionSecurityDiagnostics(session.getSessionSecurityDiagnostics().snapshot());
				// Stored before updateSession runs, because updateSession looks the node up in
				// this map and does nothing without it.
				this.sessionNodes.put(session, diag);

				this.sessionsDiagnosticsSummary.getSessionDiagnosticsArrayNode().addComponent(diag.getSessionDiagnosticsNode());
				this.sessionsDiagnosticsSummary.getSessionSecurityDiagnosticsArrayNode().addComponent(diag.getSessionSecurityDiagnosticsNode());
				this.sessionsDiagnosticsSummary.addComponent(diag);

				// Refresh by getting actual Session info
				updateSession(session);
				this.counters.sessionCount().incrementAndGet();
				incrementRejectedSessions();
				updateServerDiagnosticsSummary();
			}
			catch (Exception e) {
				DiagnosticsManager.logger.error("Could not set diagnostics", e);
			}
		}
		else {
			incrementRejectedSessions();
		}
	}

	/**
	 * Same as addSession but leaves the rejected-sessions counter alone. onDiagnosticsEnabled uses
	 * it for sessions that already exist, and then overwrites the session count with the manager's
	 * real count.
	 */
	protected void addSessionNoIncrement(final Session session) {
		logger.trace("addSession: session:{}", session);
		if (isEnabled()) {
			try {
				logger.trace("addSession, creating diagnostics node");
				SessionDiagnosticsObjectTypeNode diag = this.server.getNodeManagerUaServer().createInstance(SessionDiagnosticsObjectTypeNode.class, session.getSessionName(), session.getSessionId());
				logger.trace("addSession, created diagnostics node");
				// Update the new node with known values
				diag.setSessionDiagnostics(session.getSessionDiagnostics().snapshot());
				diag.setSessionSecurityDiagnostics(session.getSessionSecurityDiagnostics().snapshot());
				this.sessionNodes.put(session, diag);

				this.sessionsDiagnosticsSummary.getSessionDiagnosticsArrayNode().addComponent(diag.getSessionDiagnosticsNode());
				this.sessionsDiagnosticsSummary.getSessionSecurityDiagnosticsArrayNode().addComponent(diag.getSessionSecurityDiagnosticsNode());
				this.sessionsDiagnosticsSummary.addComponent(diag);

				// Refresh by getting actual Session info
				updateSession(session);
				this.counters.sessionCount().incrementAndGet();
				updateServerDiagnosticsSummary();
			}
			catch (Exception e) {
				DiagnosticsManager.logger.error("Could not set diagnostics", e);
			}
		}
	}

	/**
	 * Creates a subscription diagnostics node with a random GUID node id in the server namespace
	 * and the subscription id as its name. It is linked under both the session's array and the
	 * server-wide array. The owning session must already have a node in sessionNodes, so
	 * addSession has to come first for that session.
	 */
	protected void addSubscription(final Session session, final Subscription subscription) {
		if (isEnabled()) {
			try {
				SubscriptionDiagnosticsTypeNode subDiag = this.server.getNodeManagerUaServer().createInstance(SubscriptionDiagnosticsTypeNode.class, subscription.getSubscriptionId().toString(), NodeId.randomGUID(server.getNodeManagerUaServer().getNamespaceIndex()));
				subDiag.setValue(subscription.getDiagnostics().snapshot());
				// Stored before updateSubscription runs, because updateSubscription finds the node
				// through this map.
				this.subscriptionNodes.put(subscription, subDiag);

				SessionDiagnosticsObjectTypeNode diag2 = this.sessionNodes.get(session);
				logger.trace("addSubscription: session:{}, diag:{}", session, diag2);
				diag2.getSubscriptionDiagnosticsArrayNode().addComponent(subDiag);
				serverDiagnostics.getSubscriptionDiagnosticsArrayNode().addComponent(subDiag);

				updateSubscription(subscription);
				this.incrementRejectedSubscriptions();
				this.counters.subscriptionCount().incrementAndGet();
				updateServerDiagnosticsSummary();
				// Incremented last. onDiagnosticsEnabled zeroes this counter beforehand, so
				// re-adding rebuilds it from scratch.
				session.getSessionDiagnostics().currentSubscriptionsCount().incrementAndGet();
			}
			catch (Exception e) {
				DiagnosticsManager.logger.error("Could not add diagnostics node", e);
			}
		}
		else {
			this.incrementRejectedSubscriptions();
		}
	}

	/**
	 * Writes false to the Enabled flag, which the listener registered in bindDiagnosticsNodes
	 * observes. After the reference is cleared, the methods that dereference serverDiagnostics
	 * need start to run again.
	 */
	protected void close() {
		logger.debug("close");
		if (this.serverDiagnostics != null) {
			this.serverDiagnostics.setEnabled(false);
		}
		this.serverDiagnostics = null;
	}

	/**
	 * Subscriptions are removed before sessions, because removeSubscription looks up the session's
	 * node in sessionNodes to detach the subscription from that session's array.
	 */
	protected void onDiagnosticsDisabled() {
		if (this.diagnosticsActive) {
			// Remove subscription diagnostics first
			for (final Subscription subscription : server.getSubscriptionManager().getAllSubscriptions()) {
				removeSubscription(subscription.getSession(), subscription);
			}
			// Remove session diagnostics by removing the nodes
			for (Session ses : this.server.getSessionManager().getSessions()) {
				removeSession(ses);
			}
			// After the nodes are removed, the diagnostic variables report Bad_NotReadable instead
			// of their last values.
			markDiagnosticsNotReadable();
		}
		else {
			logger.trace("Diagnostics is disabled, onDiagnosticsDisabled aborted");
		}
		// Set in both branches, so a second disable notification takes the no-op branch.
		this.diagnosticsActive = false;
	}

	protected void onDiagnosticsEnabled() {
		// Sessions are added first, because addSubscription needs each session's node to already
		// be in sessionNodes.
		if (!this.diagnosticsActive) {
			for (Session ses : this.server.getSessionManager().getSessions()) {
				// Reset the cumulative session statistics
				ses.resetDiagnostics();

				// Uses the no-increment variant, because these sessions were already counted when
				// they were created.
				server.getDiagnosticsManager().addSessionNoIncrement(ses);
			}
			// Replaces whatever the adds accumulated with the manager's real count; for example,
			// three open sessions give 3.
			counters.sessionCount().set(this.server.getSessionManager().getSessionCount());
			SubscriptionManager sscMgr = getSubscriptionManager();
			// Kept across the add loop, because addSubscription counts each subscription again.
			final int cumulatedSubscriptionCount = this.counters.rejectedSubscriptions().get();

			for (final Subscription subscription : sscMgr.getAllSubscriptions()) {
				// Zeroed before the add loop, because addSubscription adds one per subscription
				// and the loop below adds each subscription's items. For example, a session with
				// three subscriptions ends at 3.
				subscription.getSession().getSessionDiagnostics().currentSubscriptionsCount().set(0);
				subscription.getSession().getSessionDiagnostics().currentMonitoredItemsCount().set(0);
			}

			// Add subscription diagnostics
			for (final Subscription subscription : sscMgr.getAllSubscriptions()) {
				// Reset the cumulative subscription statistics
				subscription.getDiagnostics().reset();
				addSubscription(subscription.getSession(), subscription);
				// Adds each subscription's item count to its session. For example, subscriptions
				// with 4 and 2 items on one session give 6.
				subscription.getSession().getSessionDiagnostics().currentMonitoredItemsCount().addAndGet(subscription.getItemCount());
			}
			// Set after the add loop, like the session count, to the manager's real count.
			this.counters.subscriptionCount().set(sscMgr.getSubscriptionCount());
			// With 5 recorded before the loop and three subscriptions re-added, the counter
			// reaches 8 in the loop and goes back to 5 here.
			this.counters.rejectedSubscriptions().set(cumulatedSubscriptionCount);
			updateServerDiagnosticsSummary();
			// Also republishes the summary, after the Views folder component count is refreshed.
			updateViewsFolderCount();
		}
		else {
			logger.trace("Diagnostics is enabled, onDiagnosticsEnabled aborted");
		}
		this.diagnosticsActive = true;
	}

	/**
	 * The map entry is removed first, so the arrays rebuilt below leave this session out. The
	 * counter update after the try runs even when the session had no node, as long as the Enabled
	 * flag node reads true.
	 */
	protected void removeSession(Session session) {
		SessionDiagnosticsObjectTypeNode diag = this.sessionNodes.remove(session);
		logger.trace("removeSession, session: {}, diag: {}", session, diag);
		if (diag != null) {
			try {
				logger.trace("removeSession, deleting diagnostics nodes");
				this.sessionsDiagnosticsSummary.getSessionDiagnosticsArrayNode().removeComponent(diag.getSessionDiagnosticsNode());
				this.sessionsDiagnosticsSummary.getSessionSecurityDiagnosticsArrayNode().removeComponent(diag.getSessionSecurityDiagnosticsNode());
				this.sessionsDiagnosticsSummary.removeComponent(diag);
				// Deletes the object node only after it has been detached from the summary and
				// from both arrays.
				diag.getNodeManager().deleteNode(diag, true, true);
				logger.trace("removeSession, deleted diagnostics nodes");
				setSessionDiagnosticsArray(this.sessionNodes.keySet(), this.sessionsDiagnosticsSummary.getSessionDiagnosticsArrayNode());
				setSessionSecurityDiagnosticsArray(this.sessionNodes.keySet(), this.sessionsDiagnosticsSummary.getSessionSecurityDiagnosticsArrayNode());
			}
			catch (Exception e) {
				logger.error("Could not remove diagnostics", e);
			}
		}
		// Reads the flag on the node rather than the enabled field.
		if (this.serverDiagnostics.isEnabled()) {
			counters.sessionCount().set(this.server.getSessionManager().getSessionCount());
			updateServerDiagnosticsSummary();
		}
	}

	/**
	 * With a null session, only the server-wide array is updated. A subscription that has no node
	 * still gets the counter update while enabled.
	 */
	protected void removeSubscription(Session session, Subscription subscription) {
		logger.trace("removeSubscription, session: {}, subscription {}", session, subscription);
		// Removed first, so both rebuilt arrays leave this subscription out even if the session
		// still lists it.
		SubscriptionDiagnosticsTypeNode diag = this.subscriptionNodes.remove(subscription);
		if (diag != null) {
			try {
				if (session != null) {
					SessionDiagnosticsObjectTypeNode diag2 = this.sessionNodes.get(session);
					logger.trace("removeSubscription: session:{}, diag:{}", session, diag2);
					if (diag2 != null) {
						diag2.getSubscriptionDiagnosticsArrayNode().removeComponent(diag);
						setSubscriptionDiagnosticsArray(session.getSessionSubscriptions(), diag2.getSubscriptionDiagnosticsArrayNode());
					}
				}
				serverDiagnostics.getSubscriptionDiagnosticsArrayNode().removeComponent(diag);
				diag.getNodeManager().deleteNode(diag, true, true);
				setSubscriptionDiagnosticsArray(this.subscriptionNodes.keySet(), this.subscriptionDiagnosticsArray);
			}
			catch (Exception e) {
				logger.error("Could not remove diagnostics", e);
			}
		}
		if (this.isEnabled()) {
			try {
				// Set to the manager's real count rather than decremented, so it cannot drift from
				// the actual number of subscriptions.
				this.counters.subscriptionCount().set(this.getSubscriptionManager().getSubscriptionCount());
				updateServerDiagnosticsSummary();
				if (session.getSessionDiagnostics() != null) {
					// Balances the increment made in addSubscription, then lets the session
					// refresh its own diagnostics.
					session.getSessionDiagnostics().currentSubscriptionsCount().decrementAndGet();
					session.updateDiagnostics();
				}
			}
			catch (Exception e) {
				DiagnosticsManager.logger.error("Could not set diagnostics", e);
			}
		}
	}

	protected void start() throws StatusException {
		logger.debug("start");
		// The deletion is attempted once per start. Any failure, such as the node being absent, is
		// ignored so that binding still happens.
		if (this.removeSamplingIntervalDiagnosticsArrayOnStart) {
			try {
				this.server.getNodeManagerRoot().deleteNode(Identifiers.Server_ServerDiagnostics_SamplingIntervalDiagnosticsArray, true, true);
			}
			catch (Exception e) {
				// Ignore
			}
		}
		bindDiagnosticsNodes();
	}

	/**
	 * Refreshes both snapshots of one session, then rebuilds both summary arrays from all sessions
	 * in the map. Does nothing while disabled or for a session that has no node.
	 */
	protected void updateSession(Session session) {
		logger.trace("updateSession, session: {}", session);
		SessionDiagnosticsObjectTypeNode diag = this.sessionNodes.get(session);
		if (isEnabled() && (diag != null)) {
			try {
				// Update the new node with known values
				diag.setSessionDiagnostics(session.getSessionDiagnostics().snapshot());
				diag.setSessionSecurityDiagnostics(session.getSessionSecurityDiagnostics().snapshot());
				// Update both arrays
				this.setSessionDiagnosticsArray(this.sessionNodes.keySet(), this.sessionsDiagnosticsSummary.getSessionDiagnosticsArrayNode());
				this.setSessionSecurityDiagnosticsArray(this.sessionNodes.keySet(), this.sessionsDiagnosticsSummary.getSessionSecurityDiagnosticsArrayNode());
			}
			catch (Exception e) {
				DiagnosticsManager.logger.error("Could not update diagnostics", e);
			}
		}
	}

	/**
	 * Update server.SubscriptionDiagnosisArray the subscriptions node in
	 * diagnostics data type and add diagnostics to
	 * server.Sessions(session).SubscriptionDiagnosisArray
	 * 
	 * @param subscription
	 */
	protected void updateSubscription(Subscription subscription) {
		// Refreshes the subscription's snapshot, rebuilds the server-wide array, and then rebuilds
		// the owning session's array. Does nothing while disabled or for a subscription that has
		// no node.
		SubscriptionDiagnosticsTypeNode subDiag = this.subscriptionNodes.get(subscription);
		if (isEnabled() && (subDiag != null)) {
			try {
				subDiag.setValue(subscription.getDiagnostics().snapshot());
				// Rebuilt before the session lookup, so a subscription without a session still
				// shows up in the server-wide array.
				this.setSubscriptionDiagnosticsArray(this.subscriptionNodes.keySet(), this.subscriptionDiagnosticsArray);
				Session ses = subscription.getSession();
				if (ses == null) {
					return;
				}
				// Get the session node
				SessionDiagnosticsObjectTypeNode diag = this.sessionNodes.get(ses);
				logger.debug("diag object debug: {}, session: {}, subscription", diag, ses, subscription);
				if (diag != null) {
					// Update the sessions subscriptions
					SubscriptionDiagnosticsArrayTypeNode arr = diag.getSubscriptionDiagnosticsArrayNode();
					if (arr != null) {
						this.setSubscriptionDiagnosticsArray(ses.getSessionSubscriptions(), arr);
					}
				}
			}
			catch (Exception e) {
				DiagnosticsManager.logger.error("Could not update diagnostics", e);
			}
		}
	}

	/**
	 * The counter increments even while disabled, because only the summary write is gated. Counts
	 * gathered while disabled therefore appear once diagnostics are enabled again.
	 */
	void incrementRejectedSessions() {
		this.counters.rejectedSessions().incrementAndGet();
		updateServerDiagnosticsSummary();
	}

	void incrementRejectedSubscriptions() {
		this.counters.rejectedSubscriptions().incrementAndGet();
		updateServerDiagnosticsSummary();
	}

	void incrementRejectedSessionCount() {
		this.counters.rejectedSessionCount().incrementAndGet();
		updateServerDiagnosticsSummary();
	}

	void incrementSecurityRejectedSessionCount() {
		this.counters.securityRejectedSessionCount().incrementAndGet();
		// The rejected sessions include those rejected for security reasons (Part 5).
		this.counters.rejectedSessionCount().incrementAndGet();
		updateServerDiagnosticsSummary();
	}

	void incrementSessionTimeoutCount() {
		this.counters.sessionTimeoutCount().incrementAndGet();
		updateServerDiagnosticsSummary();
	}

	void incrementSessionAbortCount() {
		this.counters.sessionAbortCount().incrementAndGet();
		updateServerDiagnosticsSummary();
	}

	/**
	 * Counts a request that was rejected before its service, for security reasons or others.
	 */
	void incrementRejectedRequestsCount(boolean security) {
		// Every rejected request counts toward the total, and security rejections also count
		// toward their own counter. For example, two security rejections and one other give a
		// total of 3 and a security count of 2.
		this.counters.rejectedRequestsCount().incrementAndGet();
		if (security) {
			this.counters.securityRejectedRequestsCount().incrementAndGet();
		}
		updateServerDiagnosticsSummary();
	}
}
