package com.galbevo.ua.server;

import com.galbevo.ua.EventData;
import com.galbevo.ua.MonitoredItemBase;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.types.opcua.server.BaseEventTypeNode;
import com.galbevo.ua.types.opcua.server.RefreshEndEventTypeNode;
import com.galbevo.ua.types.opcua.server.RefreshStartEventTypeNode;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

/**
 *
 * This class can be used as the NodeManagerRoots event manager, unless other
 * functionality than the Condition Refresh functionality has to be implemented.
 *
 * This class handles Condition refresh by calling the event managers of each
 * NodeManager.
 *
 */
public class EventManagerRoot extends EventManagerUaNode {

  /**
   * Shared by every EventManagerRoot instance; each refresh start or end event takes the next
   * value, so event ids never repeat within this JVM as long as the counter does not wrap past
   * Long.MAX_VALUE.
   */
  static AtomicLong eventIdCounter = new AtomicLong();

  /**
   * Removes a refresh event node from the address space once its EventData has been captured. It
   * runs only when one-shot deletion is enabled, and a failed delete is only logged so that the
   * refresh notification is still sent.
   */
  static void deleteOneShotEvent(BaseEventTypeNode node) {
    if (BaseEventTypeNode.isDeleteOneShotEvents()) {
      try {
        node.getNodeManager().deleteNode(node, true, true);
      } catch (StatusException e) {
        logger.warn("Could not delete one-shot event " + node.getClass(), e);
      }
    }

  }

  public EventManagerRoot(NodeManager nodeManager) {
    super(nodeManager);
  }

  @Override
  public boolean onCall(ServiceContext serviceContext, NodeId objectId,
      UaNode object, NodeId methodId, UaMethod method, Variant[] inputArguments,
      StatusCode[] inputArgumentResults,
      DiagnosticInfo[] inputArgumentDiagnosticInfos, Variant[] outputArguments)
      throws StatusException {
    // A method handled by the parent manager ends here, so ConditionRefresh is only examined for
    // calls the parent left unhandled.
    if (super.onCall(serviceContext, objectId, object, methodId, method,
        inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos,
        outputArguments)) {
      return true;
    }

    // The guard avoids building the concatenated message when debug logging is off; the string is
    // built before the logger's own level check.
    if (logger.isDebugEnabled()) {
      logger.debug(
          "onCall: {}",
          "object=" + (object == null ? objectId : object.getBrowseName())
              + "; method=" + (method == null ? methodId : method
                  .getBrowseName()));
    }

    // Matches either the standard method NodeId or, for methods reached through another id, the
    // browse name "ConditionRefresh".
    if (methodId.equals(Identifiers.ConditionType_ConditionRefresh)
        || (method != null && (method.getBrowseName()
            .equals(new QualifiedName("ConditionRefresh"))))) {
      // Handle ConditionRefresh
      try {
        MethodManager.checkInputArguments(
            new Class[] { UnsignedInteger.class }, inputArguments,
            inputArgumentResults, inputArgumentDiagnosticInfos, false);
        // The cast is safe only after checkInputArguments has accepted the types; a
        // ClassCastException is still caught below and reported as an invalid subscription id.
        UnsignedInteger subscriptionId = (UnsignedInteger) inputArguments[0]
            .getValue();
        logger.debug("subscriptionId: {}", subscriptionId);
        Subscription subscription = getSubscriptionManager().getSubscription(
            subscriptionId);
        logger.debug("subscription: {}", subscription);
        // A subscription that belongs to another session is refused. A null subscription passes
        // this check, and refresh() then does nothing and returns true.
        if (subscription != null
            && !subscription.getSession().equals(serviceContext.getSession())) {
          throw new StatusException(StatusCodes.Bad_UserAccessDenied);
        }

        return refresh(serviceContext, subscription);
      } catch (ClassCastException | ServiceException e) {
        // The specific reason goes into the per-argument result, while the call itself fails with
        // Bad_InvalidArgument.
        inputArgumentResults[0] = StatusCode
            .valueOf(StatusCodes.Bad_SubscriptionIdInvalid);
        // Wrap the error to InvalidArgument, and set the specific code in the
        // results list
        throw new StatusException(StatusCodes.Bad_InvalidArgument);
      }
    }
    else if (methodId.equals(Identifiers.ConditionType_ConditionRefresh2)
        || (method != null && (method.getBrowseName()
            .equals(new QualifiedName("ConditionRefresh2"))))) {
      // Handle ConditionRefresh2
      try {
        // A failed argument check stops this branch: the argument results are marked invalid and
        // the call fails with Bad_InvalidArgument.
        MethodManager.checkInputArguments(new Class[] { UnsignedInteger.class,
            UnsignedInteger.class }, inputArguments, inputArgumentResults,
            inputArgumentDiagnosticInfos, false);
      } catch (StatusException e) {
        Arrays.fill(inputArgumentResults, StatusCode
            .valueOf(StatusCodes.Bad_InvalidArgument));
        throw new StatusException(StatusCodes.Bad_InvalidArgument);
      }

      UnsignedInteger subscriptionId = (UnsignedInteger) inputArguments[0]
          .getValue();
      logger.debug("subscriptionId: {}", subscriptionId);
      try {
        Subscription subscription = getSubscriptionManager().getSubscription(
            subscriptionId);
        // A subscription id that is not found is rejected with Bad_SubscriptionIdInvalid, unlike
        // the ConditionRefresh branch, which tolerates null.
        if (subscription == null) {
          throw new StatusException(StatusCodes.Bad_SubscriptionIdInvalid);
        }
        if (!subscription.getSession().equals(serviceContext.getSession())) {
          throw new StatusException(StatusCodes.Bad_UserAccessDenied);
        }
        UnsignedInteger monitoredItemId = (UnsignedInteger) inputArguments[1]
            .getValue();
        logger.debug("monitoredItemId: {}", monitoredItemId);
        MonitoredItemBase item = subscription.getItem(monitoredItemId);
        // A monitored item that is not a MonitoredEventItem makes this cast throw
        // ClassCastException, which the ServiceException handler does not catch.
        return refresh(serviceContext, subscription,
            (MonitoredEventItem) item);
      } catch (ServiceException e) {
        throw new StatusException(StatusCodes.Bad_SubscriptionIdInvalid);
      }
    }
    else {
      return false;
    }
  }

  /**
   * Fills in only the fields still null, so values the event node already has are kept. Both times
   * share a single timestamp, which makes ReceiveTime equal Time on a fresh event.
   */
  private void setDefaultEventFields(BaseEventTypeNode event) {
    DateTime now = DateTime.currentTime();

    if (event.getReceiveTime() == null) {
      event.setReceiveTime(now);

    }

    if (event.getTime() == null) {
      event.setTime(now);
    }

    if (event.getSeverity() == null) {
      event.setSeverity(UnsignedShort.ONE);
    }

    // We need at least some message, and even if we don't know what would be
    // really appropriate, a string should be better than nothing

    if (event.getMessage() == null) {
      // Only refresh start and end events get a default message; any other event type keeps a null
      // message.
      if (event instanceof RefreshStartEventTypeNode) {
        event.setMessage(new LocalizedText("Refresh Start"));
      }
      if (event instanceof RefreshEndEventTypeNode) {
        event.setMessage(new LocalizedText("Refresh End"));
      }
    }
  }

  /**
   * Refreshes the subscription: sends a refresh start event, calls
   * refreshItems() of the EventManager of each NodeManager and finally sends a
   * refresh end event.
   *
   * @param serviceContext
   * @param subscription
   * @return always true
   * @throws StatusException
   */
  protected boolean refresh(ServiceContext serviceContext,
      Subscription subscription) throws StatusException {
    logger.debug("refresh: subscription={}", subscription);

    if (subscription != null) {
      // The start event goes out before any node manager refreshes, and the finally block makes
      // sure the end event follows even when one of them throws, so clients always see a closed
      // refresh bracket.
      refreshStartEvent(subscription);
      try {

        // Every registered node manager is asked in turn; a manager without an event manager is
        // skipped.
        for (NodeManager m : getNodeManagerTable().getNodeManagerMap()
            .values()) {
          EventManager v = m.getEventManager();
          if (v != null) {
            v.refreshItems(serviceContext, subscription);
          }
        }
      } finally {
        refreshEndEvent(subscription);
      }
    }
    return true;
  }

  /**
   * Refreshes the given MonitoredItem: sends a refresh start event, calls
   * fireConditionRefresh2() and refreshItem() of the EventManager of each
   * NodeManager and finally sends a refresh end event.
   *
   * @param serviceContext
   *          - the ServiceContext appearing in the onCall() method.
   * @param subscription
   *          - the parent Subscription of the MonitoredItem.
   * @param mi
   *          - the MonitoredItem to refresh.
   *
   * @return always true
   * @throws StatusException
   */
  protected boolean refresh(ServiceContext serviceContext,
      Subscription subscription, MonitoredEventItem mi) throws StatusException {
    logger.debug("refresh: MonitoredItem={}", mi);

    if (mi != null) {
      // Same bracketing as the subscription refresh, but limited to the single monitored item. A
      // null item gets neither start nor end event.
      refreshStartEvent(mi);
      try {
        for (NodeManager m : getNodeManagerTable().getNodeManagerMap()
            .values()) {
          EventManager v = m.getEventManager();
          if (v != null) {
            // fireConditionRefresh2 is called before refreshItem for each manager, so its
            // notifications come ahead of the retained condition events for that manager.
            v.fireConditionRefresh2(serviceContext, mi);
            v.refreshItem(mi);
          }
        }
      } finally {
        refreshEndEvent(mi);
      }
    }
    return true;
  }

  protected void refreshEndEvent(MonitoredEventItem mi) {
    RefreshEndEventTypeNode event = getNodeManagerTable().getNodeManagerRoot()
        .createEvent(RefreshEndEventTypeNode.class);
    setDefaultEventFields(event);

    // EventData is built before the node is deleted, so the notification keeps the event contents
    // after the one-shot node has gone.
    EventData eventData = new EventData(event,
        createEventId(eventIdCounter.incrementAndGet()));

    deleteOneShotEvent(event);

    // This check only rules out a null mi, because the parameter type is already
    // MonitoredEventItem.
    if (mi instanceof MonitoredEventItem) {
      MonitoredEventItem eventItem = mi;
      logger.debug("refreshEndEvent: eventItem={}", mi.getMonitoredItemId());
      eventItem.notifyEvent(eventData, false);
    }
  }

  protected void refreshEndEvent(Subscription subscription) {
    // Create the refresh end event
    RefreshEndEventTypeNode event = getNodeManagerTable().getNodeManagerRoot()
        .createEvent(RefreshEndEventTypeNode.class);
    setDefaultEventFields(event);

    EventData eventData = new EventData(event,
        createEventId(eventIdCounter.incrementAndGet()));

    deleteOneShotEvent(event);

    // Only event items receive the end event; data-change items in the same subscription are
    // skipped.
    for (MonitoredItemBase item : subscription.getItems()) {
      if (item instanceof MonitoredEventItem) {
        MonitoredEventItem eventItem = (MonitoredEventItem) item;
        logger
            .debug("refreshEndEvent: eventItem={}", eventItem.getMonitoredItemId());
        eventItem.notifyEvent(eventData, false);
      }
    }
  }

  protected void refreshStartEvent(MonitoredEventItem mi) {
    RefreshStartEventTypeNode event = getNodeManagerTable()
        .getNodeManagerRoot().createEvent(RefreshStartEventTypeNode.class);
    setDefaultEventFields(event);
    EventData eventData = new EventData(event,
        createEventId(eventIdCounter.incrementAndGet()));

    deleteOneShotEvent(event);

    if (mi instanceof MonitoredEventItem) {
      MonitoredEventItem eventItem = mi;
      logger.debug("refreshStartEvent: eventItem={}", mi.getMonitoredItemId());
      eventItem.notifyEvent(eventData, false);
    }
  }

  protected void refreshStartEvent(Subscription subscription) {
    // Create the refresh start event
    RefreshStartEventTypeNode event = getNodeManagerTable().getNodeManagerRoot()
        .createEvent(RefreshStartEventTypeNode.class);
    setDefaultEventFields(event);
    EventData eventData = new EventData(event,
        createEventId(eventIdCounter.incrementAndGet()));

    deleteOneShotEvent(event);

    for (MonitoredItemBase item : subscription.getItems()) {
      if (item instanceof MonitoredEventItem) {
        MonitoredEventItem eventItem = (MonitoredEventItem) item;
        logger
            .debug("refreshStartEvent: eventItem={}", eventItem.getMonitoredItemId());
        eventItem.notifyEvent(eventData, false);
      }
    }
  }
}
