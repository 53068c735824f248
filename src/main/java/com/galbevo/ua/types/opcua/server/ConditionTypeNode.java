package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.EventData;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.core.StatusCodes;

/**
 * ConditionType
 * <p>
 * Base condition type.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2782")
public class ConditionTypeNode extends ConditionTypeNodeBase {

  protected ConditionTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * AddComment.
   * <p>
   * &nbsp;
   * <p>
   * Adds the comment to the last event of the Condition and triggers a new
   * event with the comment.
   * @param eventId The EventId of the event to which the comment applies, or
   *          null to use the last event.
   * @param comment Comment to apply to the Condition.
   * @param time Time of the triggered event, also used as its receive time.
   * @param messageId The EventId to use for the triggered event.
   * @throws StatusException If the eventId does not match the last event.
   */
  public void addComment(ByteString eventId, LocalizedText comment, DateTime time, ByteString messageId)
      throws StatusException {
    // Find the event and add the comment
    final EventData le = getMatchingLastEvent(eventId);
    // The comment goes to the stored last event first, then a new event carries it. From
    // onAddComment, time and messageId are null.
    le.addComment(comment);
    triggerEvent(time, time, messageId, comment);
  }

  @Override
  public void afterCreate() {
    // Base afterCreate, including any type initializer, runs first, so the defaults below
    // overwrite any Quality, Comment or Retain the initializer set.
    super.afterCreate();

    // Initialize some mandatory variables
    setQuality(StatusCode.GOOD);
    setComment(LocalizedText.EMPTY);
    setRetain(false);
    afterCreateInitIfExists(this.getEnabledStateNode(), new LocalizedText("Enabled"), new LocalizedText("Disabled"),
        true);
  }

  /**
   * Checks whether this condition instance is enabled or not.
   * @return true if enabled, false if disabled.
   */
  public boolean isEnabled() {
    return this.getEnabledStateNode().isId();
  }

  /**
   * Sets the enabled status of the condition.
   * @param enabled
   */
  public void setEnabled(boolean enabled) {
    // Unlike setEnabled(boolean, DateTime), this sets no timestamp and leaves Retain unchanged.
    this.getEnabledStateNode().setId(Boolean.valueOf(enabled));
  }

  /**
   * Sets the enabled status of the condition. Disabling also clears Retain.
   * @param enabled
   */
  public void setEnabled(boolean enabled, DateTime time) {
    this.getEnabledStateNode().setId(enabled, time);
    if (!enabled) {
      // A disabled condition is no longer retained, so it drops out of condition refresh.
      setRetain(false);
    }
  }

  @Override
  public void setQuality(StatusCode quality) {
    if (quality == null) {
      throw new NullPointerException("quality may not be null");
    }
    super.setQuality(quality);
  }

  public void setRetain(boolean newRetain) {
    // Boxes the value and delegates to the Boolean setter of the base type.
    super.setRetain(newRetain);
  }

  @Override
  public ByteString triggerEvent(DateTime time, DateTime receiveTime, ByteString messageId) {
    // Passes a null comment, so every plain trigger overwrites Comment with null.
    return triggerEvent(time, receiveTime, messageId, null);
  }

  /**
   * Triggers an Event for this Node.
   * @param time Time of the event
   * @param receiveTime
   * @param messageId The EventId to be used for the new message.
   * @param comment Optional comment associated with the event.
   * @return The actual EventId used.
   */
  public ByteString triggerEvent(DateTime time, DateTime receiveTime, ByteString messageId, LocalizedText comment) {
    // Comment is written before the event fires so the new event carries it.
    setComment(comment);
    return super.triggerEvent(time, receiveTime, messageId);
  }

  private EventData getMatchingLastEvent(ByteString eventId) throws StatusException {
    final EventData le = getLastEvent();
    // Use the last message (null), or check that the event id matches the
    // message given
    if ((eventId != null) && (!eventId.equals(le.getEventId()))) {
      throw new StatusException(StatusCodes.Bad_EventIdUnknown);
    }
    return le;
  }

  /**
   * Check that the node is enabled.
   * @throws StatusException If the node is disabled.
   */
  protected void checkEnabled() throws StatusException {
    if (!isEnabled()) {
      throw new StatusException(StatusCodes.Bad_ConditionDisabled);
    }
  }

  @Override
  protected void onAddComment(ServiceContext context, ByteString eventId, LocalizedText comment)
      throws StatusException {
    addComment(eventId, comment, null, null);
  }

  @Override
  protected void onDisable(ServiceContext context) throws StatusException {
    DateTime time = DateTime.currentTime();
    // One timestamp for both the state change and the reporting event, so they agree.
    setEnabled(false, time);
    // When disabling, we trigger an event to report it.
    triggerEvent(time, null, null);
  }

  @Override
  protected void onEnable(ServiceContext context) throws StatusException {
    // No event is triggered on enable, unlike onDisable.
    setEnabled(true, DateTime.currentTime());
  }
}
