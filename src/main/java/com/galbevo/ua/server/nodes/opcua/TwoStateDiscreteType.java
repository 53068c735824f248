/*
 * Boolean discrete item variable whose two states carry localized labels. initFields registers
 * TrueState and FalseState as callback properties, so reads and writes go through the getters and
 * setters below. Each label is kept in a LocalizedTextMap that is created on the first set. Every
 * effective change to a label calls semanticsChanged.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.LocalizedTextMap;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.UaVariableCallback;

import java.util.Locale;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.Identifiers;
import org.seltevex.ua.core.StatusCodes;
import org.seltevex.ua.utils.ObjectUtils;

public class TwoStateDiscreteType extends DiscreteItemType {

	/*
	 * The TwoStateDiscrete VariableType is a specialization of the DiscreteItem 
	 * VariableType. This VariableType represents any Data Item that has two states.
	 */
	private static final String TRUE_STATE_PROP = "TrueState";
	private static final String FALSE_STATE_PROP = "FalseState";
	
	/**
	 * Null until the matching setter is first called; until then the getters return null.
	 */
	LocalizedTextMap trueState;
	LocalizedTextMap falseState;
	
	public TwoStateDiscreteType(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	public TwoStateDiscreteType(NodeManagerUaNode nodeManager, NodeId nodeId,
			String name, Locale locale) {
		super(nodeManager, nodeId, name, locale);
	}
	
    public LocalizedText getFalseState() {
        // Returns the text that the map gives for a null locale.
        return falseState==null ? null : falseState.getLocalizedText(null);
    }

    public LocalizedText getTrueState() {
        return trueState==null ? null : trueState.getLocalizedText(null);
    }

    public void setFalseState(LocalizedText falseState) {
    	// The first call creates the map from the given text and always counts as a semantics
    	// change.
    	if (this.falseState==null) {
    		this.falseState = new LocalizedTextMap(falseState);
    		semanticsChanged();
    	}
    	else if (!ObjectUtils.objectEquals(this.falseState.getLocalizedText(falseState.getLocale()), falseState)) {
    		this.falseState.setLocalizedText(falseState);
    		semanticsChanged();
    	}
    }
    
    public void setTrueState(LocalizedText trueState) {
    	if (this.trueState==null) {
    		this.trueState = new LocalizedTextMap(trueState);
    		semanticsChanged();
    	}
    	else if (!ObjectUtils.objectEquals(this.trueState.getLocalizedText(trueState.getLocale()), trueState)) {
    		this.trueState.setLocalizedText(trueState);
    		semanticsChanged();
    	}
    }

    @Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.TwoStateDiscreteType;
	}

    @Override
	protected void initFields() throws StatusException {
		super.initFields();
		// The variable's own value is Boolean; the state labels only describe that value.
		setDataTypeId(Identifiers.Boolean);
		try {
			registerCallbackProperty(FALSE_STATE_PROP, Identifiers.LocalizedText, Identifiers.TwoStateDiscreteType_FalseState, new UaVariableCallback() {

				@Override
				public Object getValue() throws StatusException {
					return getFalseState();
				}

				@Override
				public boolean setValue(Object newValue) throws StatusException {
					// Client writes must carry a LocalizedText; any other type is refused with
					// Bad_InvalidArgument and nothing is stored.
					if (newValue instanceof LocalizedText) {
						setFalseState((LocalizedText)newValue);
						return true;
					}
					else
						throw new StatusException(StatusCodes.Bad_InvalidArgument);
				}});
			// Same pattern as FalseState, wired to the true-state accessors.
			registerCallbackProperty(TRUE_STATE_PROP, Identifiers.LocalizedText, Identifiers.TwoStateDiscreteType_TrueState, new UaVariableCallback() {

				@Override
				public Object getValue() throws StatusException {
					return getTrueState();
				}

				@Override
				public boolean setValue(Object newValue) throws StatusException {
					if (newValue instanceof LocalizedText) {
						setTrueState((LocalizedText)newValue);
						return true;
					}
					else
						throw new StatusException(StatusCodes.Bad_InvalidArgument);
				}});
		} catch (StatusException e) {
			throw new RuntimeException(e);
		}
	}
}
