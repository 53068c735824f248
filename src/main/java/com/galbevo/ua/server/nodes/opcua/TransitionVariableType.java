/*
 * Variable that shows which transition a state machine last took. It holds a LocalizedText value,
 * or a Bad_StateNotActive status when no transition is set. setId stores the id, turns it into a
 * DataValue and hands it to updateValue. doSetValue keeps whatever value arrives in the value
 * field that getValue returns. A NodeId id is shown as the display name of the TransitionType node
 * it names, and any other id uses its toString text. Id and TransitionTime are published as
 * reflective properties during init.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.UaVariableNode;

import java.util.Locale;

import org.seltevex.ua.builtintypes.DataValue;
import org.seltevex.ua.builtintypes.DateTime;
import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.builtintypes.StatusCode;
import org.seltevex.ua.builtintypes.Variant;
import org.seltevex.ua.core.Identifiers;
import org.seltevex.ua.core.StatusCodes;

public class TransitionVariableType extends UaVariableNode {
	
    private Object id;
	private DataValue value = new DataValue(new StatusCode(StatusCodes.Bad_StateNotActive));
	private static final String ID_PROP = "Id";
	private static final String NAME_PROP = "Name";
	private static final String NUMBER_PROP = "Number";
	private static final String TRANSITION_TIME_PROP = "TransitionTime";

	public TransitionVariableType(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
		init();
	}

	public TransitionVariableType(NodeManagerUaNode nodeManager,
			NodeId nodeId, String name, Locale locale) {
		super(nodeManager, nodeId, name, locale);
		init();
	}

	public Object getId() {
		return id;
	}

	public DateTime getTransitionTime() {
		return getValue().getSourceTimestamp();
	}

	@Override
	public DataValue getValue() {
		return value;
	}

	public void inactivate() {
		setId(null);
	}

	public void setId(Object id) {
	    // Clearing an id that is already clear does nothing, so repeated inactivate calls cause no
	    // value updates.
	    if (isNullId(id) && this.id==null)
	        return;
		// Equal ids are skipped: setId("T1") twice gives one update with the text T1, and a later
		// setId(null) switches the value back to Bad_StateNotActive.
		if (this.id==null || !this.id.equals(id)) {
			this.id = id;
			try {
			    DataValue newValue;
			    if (isNullId(id))
			        newValue = new DataValue(new StatusCode(StatusCodes.Bad_StateNotActive));
			    else
			        newValue = new DataValue(new Variant(idToLocalizedText(id)));
				updateValue(newValue);
			} catch (StatusException e) {
				throw new IllegalArgumentException(e);
			}
		}
	}

	private void init() {
        registerReflectiveInstanceProperty(ID_PROP, Identifiers.TransitionVariableType_Id, getIdDataType());
        registerReflectiveInstanceProperty(TRANSITION_TIME_PROP, Identifiers.TransitionVariableType_TransitionTime, Identifiers.DateTime);
        // Leaves the node inactive; because id is still null here, this call returns without an
        // update and the initial bad value stays.
        inactivate();
	}

	@Override
	protected void doSetValue(DataValue value) throws StatusException {
		this.value = value;
	}
	
	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.TransitionVariableType;
	}
	
    protected NodeId getIdDataType() {
        return Identifiers.BaseDataType;
    }
	
	/**
	 * A non-null NodeId must name a TransitionType node in this node manager, or the cast fails;
	 * lookup errors become IllegalArgumentException.
	 */
	protected TransitionType getTransitionType(NodeId nodeId) {
		if (NodeId.isNull(nodeId))
			return null;
		try {
			return (TransitionType)nodeManager.getNode(nodeId);
		} catch (StatusException e) {
			throw new IllegalArgumentException(e);
		}
	}

	protected LocalizedText idToLocalizedText(Object id) {
		if (id instanceof NodeId)
			return getTransitionType((NodeId)id).getDisplayName();
		else
			return (isNullId(id) ? null : new LocalizedText(id.toString(), LocalizedText.NO_LOCALE));
	}
	
	protected boolean isNullId(Object id) {
		return id == null;
	}


}
