/*
 * Supplies do-nothing versions of the listener callbacks, so a subclass overrides only the ones it
 * needs. The boolean condition callbacks for acknowledge, comment, confirm, enable, disable and
 * the shelving variants all return false. The void callbacks for monitored event items and
 * condition refresh have empty bodies. EventManager uses an empty anonymous subclass of it as the
 * listener it falls back to when none is set.
 */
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
 * An empty implementation of {@link EventManagerListener}, which can be
 * overridden to include only the needed functionality.
 */
public abstract class EventManagerAdapter implements EventManagerListener {

  @Override
  public boolean onAcknowledge(ServiceContext serviceContext,
      AcknowledgeableConditionTypeNode condition, ByteString eventId,
      LocalizedText comment) throws StatusException {
    // Returns false and leaves the condition and its comment untouched.
    return false;
  }

  @Override
  public boolean onAddComment(ServiceContext serviceContext,
      ConditionTypeNode condition, ByteString eventId, LocalizedText comment)
      throws StatusException {
    return false;
  }

  /**
   * The after-callbacks run once EventManager has finished with the item, and doing nothing here
   * has no effect on that item.
   */
  @Override
  public void onAfterCreateMonitoredEventItem(ServiceContext serviceContext,
      Subscription subscription, MonitoredEventItem mei) {
  }

  @Override
  public void onAfterDeleteMonitoredEventItem(ServiceContext serviceContext,
      Subscription subscription, MonitoredEventItem mei) {
  }

  @Override
  public void onAfterModifyMonitoredEventItem(ServiceContext serviceContext,
      Subscription subscription, MonitoredEventItem target) {
  }

  /**
   * Adds nothing to a refresh. EventManager.refreshItems still calls refreshItem for each
   * monitored event item after this returns.
   */
  @Override
	public void onConditionRefresh(ServiceContext serviceContext, Subscription subscription) throws StatusException {
  }


  @Override
	public void onConditionRefresh2(ServiceContext serviceContext, MonitoredEventItem target) throws StatusException {
  }

  @Override
  public boolean onConfirm(ServiceContext serviceContext,
      AcknowledgeableConditionTypeNode condition, ByteString eventId,
      LocalizedText comment) throws StatusException {
    return false;
  }

  /**
   * Leaves the filter result untouched. EventManager.createMonitoredEventItem hands its result
   * object straight to this method.
   */
  @Override
  public void onCreateMonitoredEventItem(ServiceContext serviceContext,
      NodeId nodeId, EventFilter eventFilter, EventFilterResult result) throws StatusException {
  }

  @Override
  public void onDeleteMonitoredEventItem(ServiceContext serviceContext,
      Subscription subscription, MonitoredEventItem mei) {
  }

  @Override
  public boolean onDisable(ServiceContext serviceContext,
      ConditionTypeNode condition) throws StatusException {
    return false;
  }

  @Override
  public boolean onEnable(ServiceContext serviceContext,
      ConditionTypeNode condition) throws StatusException {
    return false;
  }

  /**
   * Ignores the new filter and leaves the result as the caller passed it.
   */
  @Override
	public void onModifyMonitoredEventItem(ServiceContext serviceContext, Subscription subscription,
			MonitoredEventItem target, EventFilter eventFilter, EventFilterResult result)
			throws StatusException {
  }

  @Override
  public boolean onOneshotShelve(ServiceContext serviceContext,
      AlarmConditionTypeNode acknowledgeableCondition,
      ShelvedStateMachineTypeNode shelvedStateMachine) throws StatusException {
    return false;
  }

  /**
   * The shelving time is ignored, and the shelved state machine is not changed.
   */
  @Override
  public boolean onTimedShelve(ServiceContext serviceContext,
      AlarmConditionTypeNode acknowledgeableCondition,
      ShelvedStateMachineTypeNode shelvedStateMachine, double shelvingTime) throws StatusException {
    return false;
  }

  @Override
  public boolean onUnshelve(ServiceContext serviceContext,
      AlarmConditionTypeNode acknowledgeableCondition,
      ShelvedStateMachineTypeNode shelvedStateMachine) throws StatusException {
    return false;
  }
}
