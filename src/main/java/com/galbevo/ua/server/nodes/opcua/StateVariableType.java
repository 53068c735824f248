package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.UaVariableNode;

import java.util.Locale;

import org.seltevex.ua.builtintypes.DataValue;
import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.builtintypes.StatusCode;
import org.seltevex.ua.builtintypes.Variant;
import org.seltevex.ua.core.Identifiers;
import org.seltevex.ua.core.StatusCodes;

/**
 * Represents a state variable in a state machine.
 * 
 */
public class StateVariableType extends UaVariableNode {

	private static final String EFFECTIVE_DISPLAY_NAME_PROP = "EffectiveDisplayName";

	private static final String ID_PROP = "Id";
	private static final String NAME_PROP = "Name";
	private static final String NUMBER_PROP = "Number";

	private LocalizedText effectiveDisplayName;
	private Object id;
	/**
	 * The current State Value.
	 * <p>
	 * The value of a StateVariableType consists of the name of the current
	 * state.
	 */
	private DataValue value = new DataValue(new StatusCode(
			StatusCodes.Bad_StateNotActive));

	public StateVariableType(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName name, LocalizedText displayName) {
		super(nodeManager, nodeId, name, displayName);
		init();
	}

	public StateVariableType(NodeManagerUaNode nodeManager, NodeId nodeId,
			String name, Locale locale) {
		super(nodeManager, nodeId, name, locale);
		init();
	}
	
	/**
	 * Get the Id of the currently active state
	 * 
	 * @return the Id of the currently active state. If no state is active,
	 *         null is returned.
	 */
	public Object getId() {
		return this.id;
	}

	/**
	 * @return the value. If no state is active, the status is
	 *         Bad_StateNotActive.
	 */
	@Override
	public DataValue getValue() {
		return this.value;
	}

	/**
	 * Sets this state to inactive.
	 */
	public void inactivate() {
		setId(null);
	}

	/**
	 * Sets the current state by its ID. If id is null, this will set the state
	 * inactive.
	 * 
	 * @param id
	 *            the Id of the state to set current
	 */
	public void setId(Object id) {
		// Setting null when already inactive is a no-op, so no redundant value update is sent.
		if (isNullId(id) && this.id == null) {
			return;
		}
		// The value is updated only when the Id actually changes, so repeated setId with an equal
		// Id does not trigger a value change.
		if (this.id == null || !this.id.equals(id)) {
			// Id has changed
			this.id = id;

			try {
				// A null Id yields a Bad_StateNotActive value; otherwise the value is the state's
				// display name or the Id's text.
				DataValue newValue = isNullId(id) ? new DataValue(
						new StatusCode(StatusCodes.Bad_StateNotActive))
						: new DataValue(new Variant(idToLocalizedText(id)));
						updateValue(newValue);
			} catch (StatusException e) {
				// Should never happen!
				throw new IllegalArgumentException(e);
			}
		}

	}

	private void init() {
		// Exposes the Id field as the Id property; subclasses can redirect it by overriding
		// getIdId().
		registerReflectiveInstanceProperty(ID_PROP, getIdId(),
				Identifiers.BaseDataType);
	}
	
	/**
	 * Stores the value locally; getValue() returns this field rather than a value held by the base
	 * class.
	 */
	@Override
	protected void doSetValue(DataValue value) throws StatusException {
		this.value = value;
	}

	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.StateVariableType;
	}

	protected NodeId getEffectiveDisplayNameId() {
		return Identifiers.StateVariableType_EffectiveDisplayName;
	}

	protected NodeId getIdId() {
		return Identifiers.StateVariableType_Id;
	}
	
	protected NodeId getNameId() {
		return Identifiers.StateVariableType_Name;
	}

	protected NodeId getNumberId() {
		return Identifiers.StateVariableType_Number;
	}
	
	protected StateType getStateType(NodeId nodeId) throws RuntimeException {
		try {
			return (StateType) this.nodeManager.getNode(nodeId);
		} catch (StatusException e) {
			throw new RuntimeException("getStateType nodeId=" + nodeId, e);
		}
	}

	/**
	 * Convert the stateId to a localized text, used as the value of this
	 * variable.
	 * <p>
	 * For NodeId, the display name of the state node is used. Otherwise the
	 * string presentation of the id is used.
	 * </p>
	 * 
	 * @param stateId
	 *            the Id of the state
	 * @return the localized text, or null if the id is null
	 */
	protected LocalizedText idToLocalizedText(Object stateId) {
		// A NodeId must refer to an existing StateType node, otherwise a RuntimeException or
		// ClassCastException is thrown.
		if (stateId instanceof NodeId) {
			return getStateType((NodeId) stateId).getDisplayName();
		}

		return isNullId(stateId) ? null : new LocalizedText(
				stateId.toString(), LocalizedText.NO_LOCALE);
	}

	/**
	 * Subclasses may override this to treat further values as no state; setId and
	 * idToLocalizedText both rely on it.
	 */
	protected boolean isNullId(Object id) {
		return id == null;
	}
}
