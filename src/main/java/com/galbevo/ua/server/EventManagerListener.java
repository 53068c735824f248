package com.galbevo.ua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.EventFilter;
import com.galbevo.ua.stack.core.EventFilterResult;
import com.galbevo.ua.types.opcua.server.AcknowledgeableConditionTypeNode;
import com.galbevo.ua.types.opcua.server.AlarmConditionTypeNode;
import com.galbevo.ua.types.opcua.server.ConditionTypeNode;
import com.galbevo.ua.types.opcua.server.ShelvedStateMachineTypeNode;

/**
 * Event manager listener
 */
public interface EventManagerListener {
    /**
     * Called on Acknowledge
     *
     * @param context
     *            service context
     * @param node
     *            node
     * @param eventId
     *            event id
     * @param comment
     *            comment
     * @return true if method state should be changed, false otherwise
     * @throws StatusException
     *             if defined action could not be done
     */
    boolean onAcknowledge(ServiceContext context, AcknowledgeableConditionTypeNode node, ByteString eventId, LocalizedText comment)
            throws StatusException;

    /**
     * Called on AddComment
     *
     * @param context
     *            service context
     * @param node
     *            node
     * @param eventId
     *            event id
     * @param comment
     *            comment
     * @return true if method state should be changed, false otherwise
     * @throws StatusException
     *             if defined action could not be done
     */
    boolean onAddComment(ServiceContext context, ConditionTypeNode node, ByteString eventId, LocalizedText comment) throws StatusException;

    /**
     * Called after monitored event item has been created
     *
     * @param context
     *            service context
     * @param subscription
     *            subscription
     * @param item
     *            event item
     */
    void onAfterCreateMonitoredEventItem(ServiceContext context, Subscription subscription, MonitoredEventItem item);

    /**
     * Called after monitored event item has been deleted
     *
     * @param context
     *            service context
     * @param subscription
     *            subscription
     * @param item
     *            event item
     */
    void onAfterDeleteMonitoredEventItem(ServiceContext context, Subscription subscription, MonitoredEventItem item);

    /**
     * Called after monitored event item has been modified
     *
     * @param context
     *            service context
     * @param subscription
     *            subscription
     * @param item
     *            event item
     */
    void onAfterModifyMonitoredEventItem(ServiceContext context, Subscription subscription, MonitoredEventItem item);

    /**
     * Called on conditionRefresh
     *
     * @param context
     *            service context
     * @param subscription
     *            subscription
     * @throws StatusException
     *             on error
     */
    void onConditionRefresh(ServiceContext context, Subscription subscription) throws StatusException;

    /**
     * Called on conditionRefresh2
     *
     * @param context
     *            service context
     * @param item
     *            event item
     * @throws StatusException
     *             on error
     */
    void onConditionRefresh2(ServiceContext context, MonitoredEventItem item) throws StatusException;

    /**
     * Called on Confirm
     *
     * @param context
     *            service context
     * @param node
     *            node
     * @param eventId
     *            event id
     * @param comment
     *            comment
     * @return true if method state should be changed, false otherwise
     * @throws StatusException
     *             if defined action could not be done
     */
    boolean onConfirm(ServiceContext context, AcknowledgeableConditionTypeNode node, ByteString eventId, LocalizedText comment)
            throws StatusException;

    /**
     * Called on createMonitoredEventItem
     *
     * @param context
     *            service context
     * @param nodeId
     *            node id
     * @param filter
     *            event filter
     * @param result
     *            event filter result
     * @throws StatusException
     *             on error
     */
    void onCreateMonitoredEventItem(ServiceContext context, NodeId nodeId, EventFilter filter, EventFilterResult result) throws StatusException;

    /**
     * Called on deleteMonitoredEventItem
     *
     * @param context
     *            service context
     * @param subscription
     *            subscription
     * @param item
     *            event item
     */
    void onDeleteMonitoredEventItem(ServiceContext context, Subscription subscription, MonitoredEventItem item);

    /**
     * Called on Disable
     *
     * @param context
     *            service context
     * @param host
     *            node
     * @return true if method state should be changed, false otherwise
     * @throws StatusException
     *             if defined action could not be done
     */
    boolean onDisable(ServiceContext context, ConditionTypeNode host) throws StatusException;

    /**
     * Called on Enable
     *
     * @param context
     *            service context
     * @param host
     *            node
     * @return true if method state should be changed, false otherwise
     * @throws StatusException
     *             if defined action could not be done
     */
    boolean onEnable(ServiceContext context, ConditionTypeNode host) throws StatusException;

    /**
     * Called on modifyMonitoredEventItem
     *
     * @param context
     *            service context
     * @param subscription
     *            subscription
     * @param item
     *            event item
     * @param filter
     *            event filter
     * @param result
     *            event filter result
     * @throws StatusException
     *             on error
     */
    void onModifyMonitoredEventItem(ServiceContext context, Subscription subscription, MonitoredEventItem item, EventFilter filter,
            EventFilterResult result) throws StatusException;

    /**
     * Called on OneShotShelve
     *
     * @param context
     *            service context
     * @param node
     *            node
     * @param shelvedState
     *            shelved state
     * @return true if method state should be changed, false otherwise
     * @throws StatusException
     *             if defined action could not be done
     */
    boolean onOneshotShelve(ServiceContext context, AlarmConditionTypeNode node, ShelvedStateMachineTypeNode shelvedState)
            throws StatusException;

    /**
     * Called on TimedShelve
     *
     * @param context
     *            service context
     * @param node
     *            node
     * @param shelvedState
     *            shelved state
     * @param shelveTime
     *            shelve time
     * @return true if method state should be changed, false otherwise
     * @throws StatusException
     *             if defined action could not be done
     */
    boolean onTimedShelve(ServiceContext context, AlarmConditionTypeNode node, ShelvedStateMachineTypeNode shelvedState, double shelveTime)
            throws StatusException;

    /**
     * Called on Unshelve
     *
     * @param context
     *            service context
     * @param node
     *            node
     * @param shelvedState
     *            shelved state
     * @return true if method state should be changed, false otherwise
     * @throws StatusException
     *             if defined action could not be done
     */
    boolean onUnshelve(ServiceContext context, AlarmConditionTypeNode node, ShelvedStateMachineTypeNode shelvedState) throws StatusException;

}
