package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.CacheProperty;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.StatusCodes;

import java.util.Locale;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=8995")
public class TwoStateVariableTypeNode extends com.galbevo.ua.types.opcua.server.TwoStateVariableTypeNodeBase {

    protected TwoStateVariableTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
        // Scalar value rank; Id starts false, so the value is first written before TrueState and
        // FalseState are created below.
        this.setValueRank(-1);
        // afterCreate runs again for a state that a subtype declares again: the Id that the parent
        // has set in between is kept
        if (this.isId() == null) {
            this.setId(false);
        }
        // Create the TrueState property if it does not exist yet
        {
            // The properties are added only when missing, so nodes built with them keep their
            // existing ones.
            if (this.getTrueStateNode() == null) {
                NodeId nodeId = this.getNodeManager().createNodeId(this, new QualifiedName("TrueState"));
                CacheProperty property = new CacheProperty(this.getNodeManager(), nodeId, new QualifiedName("TrueState"), new LocalizedText("TrueState"));
                property.setDataTypeId(Identifiers.LocalizedText);
                property.setValueRank(-1);
                this.addProperty(property);
            }
        }
        // Create the FalseState property if it does not exist yet
        {
            if (this.getFalseStateNode() == null) {
                NodeId nodeId = this.getNodeManager().createNodeId(this, new QualifiedName("FalseState"));
                CacheProperty property = new CacheProperty(this.getNodeManager(), nodeId, new QualifiedName("FalseState"), new LocalizedText("FalseState"));
                property.setDataTypeId(Identifiers.LocalizedText);
                property.setValueRank(-1);
                this.addProperty(property);
            }
        }
    }

    public void setFalseState(String text, Locale locale) {
        this.setFalseState(new LocalizedText(text, locale));
    }

    public void setId(boolean value, DateTime timestamp) {
        // Writes only on a change, or when the stored value has a Bad status; isId() must not be
        // null here or this throws NullPointerException.
        if (value != this.isId().booleanValue() || (this.getValue() != null && this.getValue().getStatusCode().isBad())) {
            // The value changed, or the stored value has an error --> set the value
            super.setId(value);
            // Set the id with an optional timestamp
            setIdWithTime(value, timestamp);
        }
    }

    /**
      * @see com.galbevo.ua.types.opcua.server.TwoStateVariableTypeNodeBase#setId(Boolean)
      */
    @Override
    public void setId(Boolean value) {
        super.setId(value);
        // This path always writes and stamps the current time.
        setIdWithTime(value, null);
    }

    public void setTrueState(String text, Locale locale) {
        this.setTrueState(new LocalizedText(text, locale));
    }

    /**
      * Similar to {@link #setId} but allows specifying the source timestamp.
      * 
      * @param value
      *        the new value
      * @param sourceTimestamp
      *        the sourceTimestamp for the new value
      */
    protected void setIdWithTime(Boolean value, DateTime sourceTimestamp) {
        // A null timestamp means now; the same instant is used for the value and both transition
        // times.
        if (sourceTimestamp == null) {
			sourceTimestamp = DateTime.currentTime();
		}
        try {
            final DataValue dv;
            if (value == null) {
        		// A null Id stores a Bad status value with no text.
        		dv = new DataValue(StatusCode.valueOf(StatusCodes.Bad_AttributeIdInvalid));
			}
			else {
				// The displayed value is the TrueState or FalseState text, so those properties
				// must exist before this runs.
				dv = new DataValue(new Variant(value == true ? this.getTrueState() : this.getFalseState()));
			}
            dv.setSourceTimestamp(sourceTimestamp);
            this.setValue(dv);
            // Set the transitionTime & effectiveTransitionTime for boolean values
            if (this.getTransitionTimeNode() != null) {
            	this.setTransitionTime(sourceTimestamp);
            }
            if (this.getEffectiveTransitionTimeNode() != null) {
            	this.setEffectiveTransitionTime(sourceTimestamp);
            }
        }
        catch (StatusException e) {
            throw new RuntimeException("setId: " + value, e);
        }
    }

}
