/*
 * Routes condition-related method calls and event refreshes for one NodeManager, working from
 * resolved UaNode objects rather than bare NodeIds. onCall matches Enable, Disable, AddComment,
 * Acknowledge, Confirm and the three shelving methods, checks their arguments and hands each
 * request to an overridable protected method, which by default forwards it to the listener. A
 * recursive search walks HasNotifier, HasEventSource and HasCondition references to gather
 * ConditionTypeNodes. refreshItem uses that search to resend the last event of each retained
 * condition to a monitored event item.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaReference;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.types.opcua.ConditionType;
import com.galbevo.ua.types.opcua.StateMachineType;
import com.galbevo.ua.types.opcua.server.AcknowledgeableConditionTypeNode;
import com.galbevo.ua.types.opcua.server.AlarmConditionTypeNode;
import com.galbevo.ua.types.opcua.server.ConditionTypeNode;
import com.galbevo.ua.types.opcua.server.ShelvedStateMachineTypeNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An extension of the EventManager class that maps the EventManager calls to
 * more specific methods, using the UaNode instead of just the NodeId.
 */
public class EventManagerUaNode extends com.galbevo.ua.server.EventManager {
  static final Logger logger = LoggerFactory
      .getLogger(EventManagerUaNode.class);

  /**
   * Depth-first walk that appends every ConditionTypeNode it reaches; handledNodes is shared
   * across the whole walk and must start empty for each new search.
   */
  private static void collectConditionsRecursive(UaNode node,
      Collection<ConditionTypeNode> conditions, Set<NodeId> handledNodes) {
    if (node == null) {
      return;
    }
    // Avoid circular recursion loops
    if (handledNodes.contains(node.getNodeId())) {
      return;
    }
    handledNodes.add(node.getNodeId());

    if (node instanceof ConditionTypeNode) {
      ConditionTypeNode c = (ConditionTypeNode) node;
      conditions.add(c);
    }
    // The three reference lists are merged into one collection, and every target in it is searched
    // in turn.
    Collection<UaReference> targets = new HashSet<>();
    targets.addAll(Arrays.asList(node.getReferences(Identifiers.HasNotifier, false)));
    targets.addAll(Arrays.asList(node.getReferences(Identifiers.HasEventSource, false)));
    targets.addAll(Arrays.asList(node.getReferences(Identifiers.HasCondition, false)));

    for (UaReference r : targets) {
      UaNode n = r.getTargetNode();
      collectConditionsRecursive(n, conditions, handledNodes);
    }
  }

  static void collectConditionsFrom(UaNode node,
      Collection<ConditionTypeNode> conditions) {
    // A fresh visited set per call keeps separate searches from skipping nodes that an earlier
    // search had already seen.
    Set<NodeId> handledNodes = new HashSet<>();
    collectConditionsRecursive(node, conditions, handledNodes);
  }

  public EventManagerUaNode(NodeManager nodeManager) {
    super(nodeManager);
  }

  /**
   * Gets an up-to-date list of the conditions under the Server node. The
   * conditions are not buffered, but a new list is created for each call.
   */
  public Collection<ConditionTypeNode> getConditions() {
    try {
      // A failed lookup is turned into an unchecked exception, so callers of this no-argument form
      // do not have to handle StatusException.
      return getConditions(Identifiers.Server);
    } catch (StatusException e) {
      throw new RuntimeException("ObjectsFolder not available", e);
    }
  }

  public Collection<ConditionTypeNode> getConditions(NodeId node)
      throws StatusException {
    // If the table returns null for the id, the result is an empty list, because the recursive
    // search stops at a null node.
    UaNode n = getNodeManagerTable().getNode(node);
    return getConditions(n);
  }

  /**
   *
   * @param object
   *          UaNode to start the search from.
   * @return the conditions under the given UaNode.
   */
  public Collection<ConditionTypeNode> getConditions(UaNode object) {
    Collection<ConditionTypeNode> conditions = new java.util.ArrayList<>();
    // Goes through the overridable collectConditions, so a subclass that changes the search also
    // changes what getConditions returns.
    collectConditions(object, conditions);
    return conditions;
  }

  @Override
  public boolean onCall(ServiceContext serviceContext, NodeId objectId,
      UaNode object, NodeId methodId, UaMethod method, Variant[] args,
      StatusCode[] inputArgumentResults,
      DiagnosticInfo[] inputArgumentDiagnosticInfos, Variant[] outputArguments)
      throws StatusException {
    logger.debug(
        "onCall: {}",
        "object=" + (object == null ? objectId : object.getBrowseName())
            + "; method=" + (method == null ? methodId : method.getBrowseName()));
    // The base manager gets the first chance at the call; only when it declines does the condition
    // handling below run.
    if (super.onCall(serviceContext, objectId, object, methodId, method, args,
        inputArgumentResults, inputArgumentDiagnosticInfos, outputArguments)) {
      return true;
    }
    // Returning false for any other kind of object leaves the call to be handled elsewhere instead
    // of failing it here.
    if (!(object instanceof ConditionType)
        && !(object instanceof StateMachineType)) {
      return false;
    }
    // Stays null when the object is a state machine rather than a condition; the shelving branches
    // then take the condition from the ShelvedStateMachineTypeNode instead.
    ConditionTypeNode condition = null;
    if (object instanceof ConditionTypeNode) {
      condition = (ConditionTypeNode) object;
    }

    if (methodEqualsIdOrName(method, Identifiers.ConditionType_Enable, "Enable")) {
      return enable(serviceContext, condition);
    }
    if (methodEqualsIdOrName(method, Identifiers.ConditionType_Disable, "Disable")) {
      return disable(serviceContext, condition);
    }
    if (methodEqualsIdOrName(method, Identifiers.ConditionType_AddComment, "AddComment")) {
      // Check arguments
      MethodManager.checkInputArguments(new Class[] { ByteString.class,
          LocalizedText.class }, args, inputArgumentResults,
          inputArgumentDiagnosticInfos, true);
      ByteString EventId = (ByteString) args[0].getValue();
      LocalizedText comment = (LocalizedText) args[1].getValue();

      return addComment(serviceContext, condition, EventId, comment);
    }
    if (methodEqualsIdOrName(method, Identifiers.AcknowledgeableConditionType_Acknowledge,
        "Acknowledge")) {
      // Check arguments
      MethodManager.checkInputArguments(new Class[] { ByteString.class,
          LocalizedText.class }, args, inputArgumentResults,
          inputArgumentDiagnosticInfos, true);
      ByteString EventId = (ByteString) args[0].getValue();
      LocalizedText comment = (LocalizedText) args[1].getValue();

      return acknowledge(serviceContext,
          (AcknowledgeableConditionTypeNode) condition, EventId, comment);
    }
    if (methodEqualsIdOrName(method, Identifiers.AcknowledgeableConditionType_Confirm,
        "Confirm")) {
      // Check arguments
      MethodManager.checkInputArguments(new Class[] { ByteString.class,
          LocalizedText.class }, args, inputArgumentResults,
          inputArgumentDiagnosticInfos, true);
      ByteString EventId = (ByteString) args[0].getValue();
      LocalizedText comment = (LocalizedText) args[1].getValue();
      return confirm(serviceContext,
          (AcknowledgeableConditionTypeNode) condition, EventId, comment);
    }
    // Handle alarm shelving
    if (methodEqualsIdOrName(method, Identifiers.ShelvedStateMachineType_Unshelve,
        "Unshelve")) {
      ShelvedStateMachineTypeNode shelve = ((ShelvedStateMachineTypeNode) object);
      return unshelve(serviceContext, shelve.getCondition(), shelve);
    }
    if (methodEqualsIdOrName(method, Identifiers.ShelvedStateMachineType_OneShotShelve,
        "OneShotShelve")) {
      ShelvedStateMachineTypeNode shelve = ((ShelvedStateMachineTypeNode) object);
      return oneshotshelve(serviceContext, shelve.getCondition(), shelve);
    }
    if (methodEqualsIdOrName(method, Identifiers.ShelvedStateMachineType_TimedShelve,
        "TimedShelve")) {
      // Check arguments
      MethodManager.checkInputArguments(new Class[] { Double.class }, args,
          inputArgumentResults, inputArgumentDiagnosticInfos, false);
      // The value is converted through its string form, so any numeric value that passed the
      // argument check becomes a double, for example 5000 becomes 5000.0.
      double shelvingtime = Double.parseDouble(args[0].getValue().toString());
      ShelvedStateMachineTypeNode shelve = ((ShelvedStateMachineTypeNode) object);
      return timedshelve(serviceContext, shelve.getCondition(), shelve,
          shelvingtime);
    }
    // No method name or id matched, so the call is reported as not handled.
    return false;
  }

  /**
   * Default implementations of the handlers below forward to the listener, and their boolean
   * result becomes the result of onCall.
   */
  protected boolean acknowledge(ServiceContext serviceContext,
      AcknowledgeableConditionTypeNode condition, ByteString EventId,
      LocalizedText comment) throws StatusException {
    return getListener().onAcknowledge(serviceContext, condition, EventId,
        comment);
  }

  protected boolean addComment(ServiceContext serviceContext,
      ConditionTypeNode condition, ByteString EventId, LocalizedText comment)
      throws StatusException {
    return getListener().onAddComment(serviceContext, condition, EventId,
        comment);
  }

  protected void collectConditions(UaNode object,
      Collection<ConditionTypeNode> conditions) {
    collectConditionsFrom(object, conditions);
  }

  protected boolean confirm(ServiceContext serviceContext,
      AcknowledgeableConditionTypeNode condition, ByteString EventId,
      LocalizedText comment) throws StatusException {
    return getListener().onConfirm(serviceContext, condition, EventId, comment);
  }

  protected boolean disable(ServiceContext serviceContext,
      ConditionTypeNode condition) throws StatusException {
    // Disabling an already disabled condition fails with Bad_ConditionAlreadyDisabled before the
    // listener is reached.
    if (!condition.isEnabled()) {
      throw new StatusException(StatusCodes.Bad_ConditionAlreadyDisabled);
    }

    return getListener().onDisable(serviceContext, condition);
  }

  protected boolean enable(ServiceContext serviceContext,
      ConditionTypeNode condition) throws StatusException {
    // Mirror of disable: enabling a condition that is already enabled fails with
    // Bad_ConditionAlreadyEnabled, and the listener is never called.
    if (condition.isEnabled()) {
      throw new StatusException(StatusCodes.Bad_ConditionAlreadyEnabled);
    }
    return getListener().onEnable(serviceContext, condition);
  }

  protected boolean oneshotshelve(ServiceContext serviceContext,
      AlarmConditionTypeNode condition, ShelvedStateMachineTypeNode shelve)
      throws StatusException {
    return getListener().onOneshotShelve(serviceContext, condition, shelve);
  }

  /**
   * Collects the conditions from the node of the MonitoredItem and sends the
   * last event of all retained Conditions to the item.
   *
   */
  @Override
  protected void refreshItem(MonitoredEventItem item) {
    // Only handle nodes in this NodeManager's Namespace
    if (item.getNodeId().getNamespaceIndex() != getNodeManager()
        .getNamespaceIndex()) {
      // Items on nodes in another namespace are left to that namespace's own manager, so the same
      // condition events are not sent twice when every manager is refreshed.
      return;
    }
    UaNode node = item.getNode();
    logger.debug("refreshItem: node={}", node);
    // An item placed directly on a condition receives only that condition's last event; any other
    // node is searched for the conditions reachable from it.
    if (node instanceof ConditionTypeNode) {
      ConditionTypeNode c = (ConditionTypeNode) node;
      // Only conditions whose Retain flag is set are resent; the rest are treated as not active
      // and are skipped.
      if (c.isRetain()) {
          item.notifyEvent(c.getLastEvent());
      }
    }
    else {
      // find the conditions
      ArrayList<ConditionTypeNode> conditions = new ArrayList<>();
      collectConditions(node, conditions);
      for (ConditionTypeNode c : conditions) {
        if (c.isRetain()) {
            item.notifyEvent(c.getLastEvent());
        }
      }
    }
  }

  @Override
  protected boolean requireUaNode() {
    // Returning true tells the base EventManager that this manager works with UaNode objects,
    // which the instanceof tests in onCall depend on.
    return true;
  }

  protected boolean timedshelve(ServiceContext serviceContext,
      AlarmConditionTypeNode condition, ShelvedStateMachineTypeNode shelve,
      double shelvingtime) throws StatusException {
    return getListener().onTimedShelve(serviceContext, condition, shelve,
        shelvingtime);
  }

  protected boolean unshelve(ServiceContext serviceContext,
      AlarmConditionTypeNode condition, ShelvedStateMachineTypeNode shelve)
      throws StatusException {
    return getListener().onUnshelve(serviceContext, condition, shelve);
  }

}
