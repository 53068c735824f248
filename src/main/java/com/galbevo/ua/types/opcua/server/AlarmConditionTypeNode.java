package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.StatusCodes;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AlarmConditionType
 * <p>
 * nsu=http://seltevex.org/UA/;i=2915
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2915")
public class AlarmConditionTypeNode extends AlarmConditionTypeNodeBase {

	private static final Logger logger = LoggerFactory
			.getLogger(AlarmConditionTypeNode.class);

	private UaVariable inputVariable;

	/**
	 * The constructor used during initializing the node from the
	 * NodeBuilderFactory
	 */
	protected AlarmConditionTypeNode(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// Clears InputNode through super, skipping this class's override so no lookup runs while
		// the node is only just built.
		super.setInputNode(NodeId.NULL);
		// ShelvingState is optional; when present it needs a back reference to this alarm for its
		// transitions.
		final ShelvedStateMachineTypeNode shelving = getShelvingStateNode();
		if (shelving != null) {
			shelving.setCondition(this);
		}
		// Gives the two-state variables their true/false display texts, only if those optional
		// nodes exist.
		afterCreateInitIfExists(getActiveStateNode(), new LocalizedText(
				"Active"), new LocalizedText("Inactive"), false);
		afterCreateInitIfExists(getSuppressedStateNode(), new LocalizedText(
				"Suppressed"), new LocalizedText("Unsuppressed"), false);
	}

	public UaVariable getInput() {
		return inputVariable;
	}

	@Override
	public NodeId getInputNode() {
		// A variable attached with setInput or setInputNode takes precedence over the stored
		// InputNode value.
		if (inputVariable != null) {
			return inputVariable.getNodeId();
		}
		return super.getInputNode();
	}

	/**
	 * @return true if the alarm is active.
	 */
	public boolean isActive() {
		// Throws NullPointerException if ActiveState is missing; it is treated as always present.
		return getActiveStateNode().isId();
	}

	/**
	 * Set, if the alarm is active and handle the AutoUnshelving.
	 *
	 * @param value
	 *            the new active state
	 */
	public void setActive(boolean value) {
		setActive(value, null);
	}

	/**
	 * Set, if the alarm is active and handle the AutoUnshelving.
	 *
	 * @param value
	 *            the new active state
	 * @param sourceTime
	 *            the time of the state change, may be null
	 */
	public void setActive(boolean value, DateTime sourceTime) {
		// The previous state is read before writing, because unshelving depends on a true-to-false
		// transition.
		final boolean wasActive = isActive();
		getActiveStateNode().setId(value, sourceTime);

		if (wasActive && !value) {
			final ShelvedStateMachineTypeNode shelve = getShelvingStateNode();
			if (shelve != null) {
				// Only one-shot shelving ends when the alarm goes inactive; timed shelving is left
				// alone.
				if (shelve.isOneshotShelved()) {
					try {
						shelve.unshelve();
					} catch (final StatusException e) {
						// An unshelve failure is logged, not thrown, so the active state change
						// still stands.
						logger.error("Error with unshelving on setActive: " + e);
					}
				}
			}
		}
	}

	/**
	 * Set the input variable for the alarm-source.
	 *
	 * @param value
	 *            the input variable
	 */
	public void setInput(UaVariable value) {
		// Sets only the local reference; the InputNode property is not updated, unlike
		// setInputNode.
		inputVariable = value;
	}

	@Override
	public void setInputNode(NodeId value) {
		try {
			// An unknown id or a non-variable node leaves inputVariable null, but the NodeId is
			// still stored below.
			inputVariable = (UaVariable) getNodeManager().getNode(value);
		} catch (StatusException | ClassCastException e) {
			inputVariable = null;
		}
		super.setInputNode(value);
	}

	/**
	 * Set the value of the MaxTimeShelved node, if it exists.
	 *
	 * @param value
	 *            the maximum shelving time
	 */
	public void setMaxTimeShelved(double value) {
		final UaProperty maxTimeShelvedNode = getMaxTimeShelvedNode();
		// MaxTimeShelved is optional; when it is absent the call does nothing.
		if (maxTimeShelvedNode != null) {
			try {
				maxTimeShelvedNode.setValue(
						Double.valueOf(value));
			} catch (final StatusException e) {
				throw new RuntimeException(
						"Setting MaxTimeShelved failed unexpectedly", e);
			}
		}
	}

	/**
	 * Set the suppressed state, if the SuppressedState node exists.
	 *
	 * @param value
	 *            the new suppressed state
	 */
	public void setSuppressed(boolean value) {
		final TwoStateVariableTypeNode suppressedStateNode = getSuppressedStateNode();
		// SuppressedState is optional; when it is absent the call does nothing.
		if (suppressedStateNode != null) {
			suppressedStateNode.setId(Boolean.valueOf(value));
		}
	}

	public void setSuppressedOrShelved(boolean value) {
		super.setSuppressedOrShelved(value);
	}

	// These methods are not implemented for this type and reject every call.
	@Override
	protected void onPlaceInService(ServiceContext serviceContext)
			throws StatusException {
		// Each of these handlers fails with Bad_NotImplemented, so clients calling the method get
		// that status.
		throw new StatusException(
				StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected void onRemoveFromService(ServiceContext serviceContext)
			throws StatusException {
		throw new StatusException(
				StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected void onReset(ServiceContext serviceContext)
			throws StatusException {
		throw new StatusException(
				StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected void onSilence(ServiceContext serviceContext)
			throws StatusException {
		throw new StatusException(
				StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected void onSuppress(ServiceContext serviceContext)
			throws StatusException {
		throw new StatusException(
				StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected void onUnsuppress(ServiceContext serviceContext)
			throws StatusException {
		throw new StatusException(
				StatusCodes.Bad_NotImplemented);
	}
}
