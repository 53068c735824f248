package com.galbevo.ua.nodes;

import com.galbevo.ua.stack.core.AccessLevelType;

/**
 * Variable instance: a typed value node with access levels, a sampling interval, historizing and
 * data change listeners.
 */
public interface UaVariable extends UaInstance, UaValueNode {

  /**
   * Listeners receive both the old and the new DataValue through onDataChange.
   */
  public abstract void addDataChangeListener(DataChangeListener listener);

  /**
   * Access level of the variable itself, independent of the current user.
   */
  public abstract AccessLevelType getAccessLevel();

  /**
   * Returns the historizing value of the node.
   */
  public abstract Boolean getHistorizing();

  /**
   * Boxed, so the interval can be unset (null). It is given in milliseconds.
   */
  public abstract Double getMinimumSamplingInterval();

  /**
   * Access level that applies to the current user.
   */
  public abstract AccessLevelType getUserAccessLevel();

  /**
   * Counterpart of addDataChangeListener.
   */
  public abstract void removeDataChangeListener(DataChangeListener listener);

  /**
   * The AccessLevel attribute of a Variable is used to indicate how the
   * Variable value can be accessed (read/write) and if it contains current
   * and/or historic data.
   *
   * @param accessLevel
   */
  public abstract void setAccessLevel(AccessLevelType accessLevel);

  /**
   * Sets the historizing value of the node.
   */
  public abstract void setHistorizing(Boolean historizing);

  /**
   * This attribute indicates (in milliseconds) how fast OPC UA Server can
   * reasonably sample the value for changes.
   */
  public abstract void setMinimumSamplingInterval(
      Double minimumSamplingInterval);

  /**
   * Used to indicate if the current user is able to read/write the Variable
   * and/or its history.
   */
  public abstract void setUserAccessLevel(AccessLevelType userAccessLevel);

}
