/*
 * Holds one session's diagnostics structure as the value of a variable node and keeps three of its
 * counters up to date through inc, dec and set methods: monitored items, subscriptions and queued
 * publish requests. init gives every counter a value of zero before the structure becomes the
 * current value and its fields are exposed as child variables. Every counter method writes into
 * the same structure object held in the diagnostics field. Only the publish-request methods are
 * synchronized on this node; the other two counters are updated without locking.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.PlainVariable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Locale;

import org.apache.log4j.Category;
import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.builtintypes.UnsignedInteger;
import org.seltevex.ua.core.Identifiers;
import org.seltevex.ua.core.ServiceCounterDataType;
import org.seltevex.ua.core.SessionDiagnosticsDataType;

/**
 * Information about a connection session to a server.<br/>
 * Information about the current status of the session, the number of active
 * subscriptions, publish requests, etc.
 */
public class SessionDiagnosticsVariableType extends
    PlainVariable<SessionDiagnosticsDataType> {

  private static Category logger = Category
      .getInstance(SessionDiagnosticsVariableType.class.getName());

  private SessionDiagnosticsDataType diagnostics;

  public SessionDiagnosticsVariableType(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
    init();
  }

  public SessionDiagnosticsVariableType(NodeManagerUaNode nodeManager,
      NodeId nodeId, String name, Locale locale) {
    super(nodeManager, nodeId, name, locale);
    init();
  }

  /**
   * Reads the counter, decrements it and writes it back. If dec() rejects the value with
   * IllegalArgumentException, the counter keeps its old value and the exception is dropped without
   * logging, unlike in the other two dec methods.
   */
  public void decCurrentMonitoredItemsCount() {
    try {
      diagnostics.setCurrentMonitoredItemsCount(getCurrentMonitoredItemsCount()
          .dec());
    } catch (final IllegalArgumentException e) {
      // Ignore
    }
  }

  /**
   * Synchronized together with the matching get, inc and set methods, so concurrent callers cannot
   * lose an update between reading and writing this counter. A dec() rejected with
   * IllegalArgumentException is logged at debug level and the old value is kept.
   */
  public synchronized void decCurrentPublishRequestsInQueue() {
    try {
      diagnostics
          .setCurrentPublishRequestsInQueue(getCurrentPublishRequestsInQueue()
              .dec());
    } catch (final IllegalArgumentException e) {
      logger.debug(e);
    }
  }

  /**
   * Not synchronized, so two threads decrementing at once can both read the same value and one
   * update can be lost; a rejected dec() is logged at debug level.
   */
  public void decCurrentSubscriptionsCount() {
    try {
      diagnostics.setCurrentSubscriptionsCount(getCurrentSubscriptionsCount()
          .dec());
    } catch (final IllegalArgumentException e) {
      logger.debug(e);
    }
  }

  public UnsignedInteger getCurrentMonitoredItemsCount() {
    return diagnostics.getCurrentMonitoredItemsCount();
  }

  public synchronized UnsignedInteger getCurrentPublishRequestsInQueue() {
    return diagnostics.getCurrentPublishRequestsInQueue();
  }

  public UnsignedInteger getCurrentSubscriptionsCount() {
    return diagnostics.getCurrentSubscriptionsCount();
  }

  public void incCurrentMonitoredItemsCount() {
    diagnostics.setCurrentMonitoredItemsCount(getCurrentMonitoredItemsCount()
        .inc());
  }

  public synchronized void incCurrentPublishRequestsInQueue() {
    diagnostics
        .setCurrentPublishRequestsInQueue(getCurrentPublishRequestsInQueue()
            .inc());
  }

  public void incCurrentSubscriptionsCount() {
    diagnostics.setCurrentSubscriptionsCount(getCurrentSubscriptionsCount()
        .inc());
  }

  /**
   * The int is converted with UnsignedInteger.valueOf and replaces the counter outright instead of
   * adjusting it.
   */
  public void setCurrentMonitoredItemsCount(int value) {
    diagnostics.setCurrentMonitoredItemsCount(UnsignedInteger.valueOf(value));
  }

  public synchronized void setCurrentPublishRequestsInQueue(int value) {
    diagnostics.setCurrentPublishRequestsInQueue(UnsignedInteger.valueOf(value));
  }

  public void setCurrentSubscriptionsCount(int value) {
    diagnostics.setCurrentSubscriptionsCount(UnsignedInteger.valueOf(value));
  }

  @Override
  public String toString() {
    // Delegates to the structure, so the text reflects the counter values at the time of the call.
    return diagnostics.toString();
  }

  private void init() {
    setDataTypeId(Identifiers.SessionDiagnosticsDataType);
    diagnostics = new SessionDiagnosticsDataType();
    // Initialize all counters that we've used to zero
    diagnostics
        .setCurrentMonitoredItemsCount(UnsignedInteger.ZERO);
    diagnostics
        .setCurrentSubscriptionsCount(UnsignedInteger.ZERO);
    diagnostics
        .setCurrentPublishRequestsInQueue(UnsignedInteger.ZERO);
    // Set a zeroed ServiceCounterDataType through every setter taking one
    for (Method m : diagnostics.getClass().getMethods()) {
      Type[] paramTypes = m.getGenericParameterTypes();
      // Only the first parameter's type is compared, against the raw ServiceCounterDataType class.
      // Every matching public method is invoked with a single argument, and any reflection
      // failure, including an argument mismatch, is rethrown unchecked and aborts construction.
      if (paramTypes.length > 0
          && paramTypes[0].equals(ServiceCounterDataType.class))
        try {
          // A new counter object is built for each setter, so the service counters in the
          // structure never share one instance and raising one later cannot change another.
          ServiceCounterDataType counter = new ServiceCounterDataType();
          counter.setTotalCount(UnsignedInteger.ZERO);
          counter.setErrorCount(UnsignedInteger.ZERO);
          m.invoke(diagnostics, counter);
        } catch (IllegalArgumentException e) {
          throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
          throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
          throw new RuntimeException(e);
        }
    }
    // Set only after every counter field holds zero, so the first published value has no unset
    // counters.
    setCurrentValue(diagnostics);
    // Exposes the structure's fields as child variables of BaseDataVariableType using namespace
    // index 0, whereas the security diagnostics variable passes the node manager's namespace
    // index.
    exposeStructureWithReflectiveVariables(diagnostics, 0,
        Identifiers.BaseDataVariableType);
  }

  @Override
  protected QualifiedName getDefaultBrowseName(NodeId nodeId, String name) {
    // The browse name is built from the given name string alone; no namespace index is passed.
    return new QualifiedName(name);
  }

}
