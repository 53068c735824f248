/*
 * Exposes one server subscription as an OPC UA variable node of SubscriptionDiagnosticsDataType,
 * with child variables that read the subscription's properties by reflection. Either constructor
 * stores the ServerDiagnosticsType and then runs init, which calls createReflectiveVariable once
 * per exposed property. Each of those calls builds a ReflectiveVariable, sets its data type and
 * adds it as a component of this node. The session id child reads from the subscription's session,
 * while every other child reads from the subscription itself. isEnabled defers to the shared
 * server diagnostics object, so enabling or disabling diagnostics there applies to this node as
 * well.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.Subscription;
import com.galbevo.ua.server.nodes.PlainVariable;
import com.galbevo.ua.server.nodes.ReflectiveVariable;

import java.util.Locale;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.Identifiers;
import org.seltevex.ua.core.SubscriptionDiagnosticsDataType;

public class SubscriptionDiagnosticsType extends
		PlainVariable<SubscriptionDiagnosticsDataType> {

    /**
     * Shared server-wide diagnostics node; isEnabled dereferences it, so it must be non-null for
     * that call to work.
     */
    private final ServerDiagnosticsType serverDiagnostics;

    /**
     * Package-visible handles to child variables; those filled in by init point to components that
     * have been added to this node.
     */
    ReflectiveVariable currentKeepAliveCount;
    ReflectiveVariable currentLifetimeCount;
    ReflectiveVariable dataChangeNotificationsCount;
    ReflectiveVariable disableCount;
    ReflectiveVariable disabledMonitoredItemCount;
    ReflectiveVariable discardedMessageCount;
    ReflectiveVariable enableCount;
    ReflectiveVariable eventNotificationsCount;
    ReflectiveVariable eventQueueOverflowCount;
    ReflectiveVariable latePublishRequestCount;
    ReflectiveVariable maxKeepAliveCount;
    ReflectiveVariable maxLifetimeCount;
    ReflectiveVariable maxNotificationsPerPublish;
    ReflectiveVariable modifyCount;
    ReflectiveVariable monitoredItemCount;
    ReflectiveVariable monitoringQueueOverflowCount;
    ReflectiveVariable nextSequenceNumber;
    ReflectiveVariable notificationsCount;
    ReflectiveVariable priority;
    ReflectiveVariable publishingEnabled;
    ReflectiveVariable publishingInterval;
    ReflectiveVariable publishRequestCount;
    ReflectiveVariable republishMessageCount;
    ReflectiveVariable republishMessageRequestCount;
    ReflectiveVariable republishRequestCount;
    ReflectiveVariable sessionId;
    ReflectiveVariable subscriptionId;
    ReflectiveVariable transferredToAltClientCount;
    ReflectiveVariable transferredToSameClientCount;
    ReflectiveVariable transferRequestCount;
    ReflectiveVariable unacknowledgedMessageCount;

	public SubscriptionDiagnosticsType(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName, Subscription subscription,
			ServerDiagnosticsType serverDiagnostics) {
		super(nodeManager, nodeId, browseName, displayName);
        this.serverDiagnostics = serverDiagnostics;
		// init adds components to this node, so it runs only after the base node is constructed;
		// any failure in it surfaces as a RuntimeException from the constructor.
		init(subscription);
	}

	public SubscriptionDiagnosticsType(NodeManagerUaNode nodeManager,
			NodeId nodeId, String name, Locale locale,
			Subscription subscription,
			ServerDiagnosticsType serverDiagnostics) {
		super(nodeManager, nodeId, name, locale);
        this.serverDiagnostics = serverDiagnostics;
		init(subscription);
	}
	
	public boolean isEnabled() {
        return getServerDiagnostics().isEnabled();
	}

    /**
     * Each child gets a fresh random GUID NodeId in the node manager's namespace and is built from
     * source, the field string and Locale.ENGLISH; a failed reflective lookup comes back as
     * NoSuchMethodException, which init wraps.
     */
    private ReflectiveVariable createReflectiveVariable(Object source, String field, NodeId dataTypeId, NodeId overriddenVariableId) throws SecurityException, NoSuchMethodException, StatusException {
        final ReflectiveVariable reflectiveVariable = new ReflectiveVariable(nodeManager, NodeId.randomGUID(getNodeManager().getNamespaceIndex()), source, field, Locale.ENGLISH);
        reflectiveVariable.setDataTypeId(dataTypeId);
        addComponent(reflectiveVariable);
        return reflectiveVariable;
    }

    /**
     * Builds the browse name from the plain name string alone, with no namespace index argument.
     */
    @Override
    protected QualifiedName getDefaultBrowseName(NodeId nodeId,
            String name) {
        return new QualifiedName(name);
    }

    private ServerDiagnosticsType getServerDiagnostics() {
        return serverDiagnostics;
    }

    private void init(final Subscription subscription) {

        try {
            // The session id is read from the session object fetched here, not from the
            // subscription, so this child follows that session instance.
            sessionId = createReflectiveVariable(subscription.getSession(), "SessionId", Identifiers.NodeId, Identifiers.SubscriptionDiagnosticsType_SessionId);
            subscriptionId = createReflectiveVariable(subscription, "SubscriptionId", Identifiers.UInt32, Identifiers.SubscriptionDiagnosticsType_SubscriptionId);
            priority = createReflectiveVariable(subscription, "Priority", Identifiers.Byte, Identifiers.SubscriptionDiagnosticsType_Priority);
            publishingInterval = createReflectiveVariable(subscription, "PublishingInterval", Identifiers.Duration, Identifiers.SubscriptionDiagnosticsType_PublishingInterval);
            maxKeepAliveCount = createReflectiveVariable(subscription, "MaxKeepAliveCount", Identifiers.UInt32, Identifiers.SubscriptionDiagnosticsType_MaxKeepAliveCount);
            // The reflected property is LifetimeCount while the handle is maxLifetimeCount; the
            // string passed here must match what the subscription exposes, not the handle name.
            maxLifetimeCount = createReflectiveVariable(subscription, "LifetimeCount", Identifiers.UInt32, Identifiers.SubscriptionDiagnosticsType_MaxLifetimeCount);
            maxNotificationsPerPublish = createReflectiveVariable(subscription, "MaxNotificationsPerPublish", Identifiers.UInt32, Identifiers.SubscriptionDiagnosticsType_MaxNotificationsPerPublish);
            publishingEnabled = createReflectiveVariable(subscription, "PublishingEnabled", Identifiers.Boolean, Identifiers.SubscriptionDiagnosticsType_PublishingEnabled);
        } catch (SecurityException e) {
            throw new RuntimeException(e);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        } 
         catch (StatusException e) {
            throw new RuntimeException(e);
        } 
    }

}
