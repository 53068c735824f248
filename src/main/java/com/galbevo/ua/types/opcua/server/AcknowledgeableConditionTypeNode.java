/*
 * Provides the default acknowledge and confirm behaviour behind the base class's dispatch.
 * onAcknowledge and onConfirm forward to the four-argument methods, which check the event id and
 * current state, flip the matching two-state child and add a comment. Acked and confirmed are
 * linked: confirming needs the condition acknowledged, and clearing acked also clears confirmed.
 * The confirmed child is optional, so the code that reads or writes it tolerates its absence.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.StatusCodes;

/**
 * Extended AcknowledgeableConditionTypeNode implementation
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2881")
public class AcknowledgeableConditionTypeNode extends
		AcknowledgeableConditionTypeNodeBase {

	protected AcknowledgeableConditionTypeNode(NodeManagerUaNode context,
			NodeId nodeId, QualifiedName qname, LocalizedText name) {
		super(context, nodeId, qname, name);
	}

	@SuppressWarnings("javadoc")
	public void acknowledge(ByteString eventId, LocalizedText comment,
			DateTime changeTime, ByteString userId) throws StatusException {
		// A null eventId skips this check, so callers may acknowledge without the current event
		// id; a non-null one must equal the condition's current EventId.
		if (eventId != null && !eventId.equals(getEventId()))
			throw new StatusException(StatusCodes.Bad_EventIdUnknown);
		if (isAcked()) {
			throw new StatusException(
					StatusCodes.Bad_ConditionBranchAlreadyAcked);
		}

		// State changes before addComment runs.
		setAcked(true, changeTime);
		addComment(eventId, comment, changeTime, userId);
	}

	@Override
	public void afterCreate() {
		// super.afterCreate() runs the base setup, including any registered initializer, before
		// the texts below are applied to the two children.
		super.afterCreate();
		// Initialize the 2-state children used for Acknowledgeable
		// Conditions.
		afterCreateInitIfExists(getAckedStateNode(),
				new LocalizedText("Acknowledged"),
				new LocalizedText("Unacknowledged"), false);
		afterCreateInitIfExists(getConfirmedStateNode(),
				new LocalizedText("Confirmed"),
				new LocalizedText("Unconfirmed"), false);
	}

	@SuppressWarnings("javadoc")
	public void confirm(ByteString eventId, LocalizedText comment,
			DateTime changeTime, ByteString userId) throws StatusException {
		if (eventId != null && !eventId.equals(getEventId()))
			throw new StatusException(StatusCodes.Bad_EventIdUnknown);

		// Checks run in this order, so a branch that is already confirmed reports
		// Bad_ConditionBranchAlreadyConfirmed even if it is not acknowledged.
		if (isConfirmed()) {
			throw new StatusException(
					StatusCodes.Bad_ConditionBranchAlreadyConfirmed);
		}
		if (!isAcked()) {
			throw new StatusException(
					"Condition can only be confirmed when it is acknowledged.",
					StatusCodes.Bad_InvalidState);
		}

		setConfirmed(true, changeTime);
		addComment(eventId, comment, changeTime, userId);
	}

	@SuppressWarnings("javadoc")
	public boolean isAcked() {
		return getAckedStateNode().isId();
	}

	@SuppressWarnings("javadoc")
	public boolean isConfirmed() {
		final TwoStateVariableTypeNode confirmedStateNode = getConfirmedStateNode();
		return confirmedStateNode != null && confirmedStateNode.isId();
	}

	@SuppressWarnings("javadoc")
	public void setAcked(boolean acked) {
		setAcked(acked, null);
	}

	@SuppressWarnings("javadoc")
	public void setAcked(boolean acked, DateTime changeTime) {
		this.getAckedStateNode().setId(acked, changeTime);
		// Unacknowledging also resets confirmed, so a condition never stays confirmed without
		// being acked; setting acked to true leaves confirmed as it was.
		if (!acked) {
			setConfirmed(false, changeTime);
		}
	}

	@SuppressWarnings("javadoc")
	public void setConfirmed(boolean confirmed) {
		setConfirmed(confirmed, null);
	}

	@SuppressWarnings("javadoc")
	public void setConfirmed(boolean confirmed, DateTime changeTime) {
		final TwoStateVariableTypeNode confirmedStateNode = getConfirmedStateNode();
		// ConfirmedState is optional; without it the call does nothing and isConfirmed stays
		// false.
		if (confirmedStateNode != null) {
			confirmedStateNode.setId(confirmed, changeTime);
		}
	}

	@Override
	protected void onAcknowledge(ServiceContext context, ByteString eventId,
			LocalizedText comment) throws StatusException {
		// Calls arriving through the base dispatch carry no change time or user id, so null is
		// passed for both.
		acknowledge(eventId, comment, null, null);
	}

	@Override
	protected void onConfirm(ServiceContext context, ByteString eventId,
			LocalizedText comment) throws StatusException {
		confirm(eventId, comment, null, null);
	}
}
