package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.StatusCodes;

/**
 * DialogCondition is used to prompt a human for a response.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2830")
public class DialogConditionTypeNode extends DialogConditionTypeNodeBase {

  /**
   * Only the base and node manager path should construct this; the four arguments pass straight to
   * the generated base.
   */
  protected DialogConditionTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    // Labels for the DialogState two-state variable: true reads "Active", false reads "Inactive",
    // so clients see text instead of a bare boolean.
    getDialogStateNode().setTrueState(new LocalizedText("Active"));
    getDialogStateNode().setFalseState(new LocalizedText("Inactive"));
  }

  @Override
  protected void onRespond(ServiceContext context, Integer selectedResponse)
      throws StatusException {
    // A response is accepted only while the dialog is active; once answered, a second call fails
    // here.
    if (!getDialogStateNode().isId()) {
      throw new StatusException(StatusCodes.Bad_DialogNotActive);
    }
    // Indices run from zero to length minus one, so with three options 3 is rejected. A negative
    // index is rejected as well.
    if (selectedResponse < 0 || selectedResponse >= getResponseOptionSet().length) {
      throw new StatusException(StatusCodes.Bad_DialogResponseInvalid);
    }
    // The dialog is deactivated before the response is recorded and the event is triggered
    getDialogStateNode().setId(false);

    // Recorded after deactivation, so the triggered event carries both the inactive state and the
    // chosen response.
    setLastResponse(selectedResponse);
    triggerEvent(DateTime.currentTime(), null, null);
  }
}
