/*
 * Two-state variable whose value is the LocalizedText label of a Boolean state held in idProperty.
 * setId is where the state changes: it stores the Boolean and writes the matching label, stamped
 * with a transition time, through setValue. setValue in turn routes incoming Boolean values back
 * to setId, so a Boolean write and a setId call end in the same place. The label maps start as
 * English "true" and "false" and can be replaced per locale. Id, TransitionTime and
 * EffectiveTransitionTime are published as reflective properties during init.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.LocalizedTextMap;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.CacheVariable;

import java.util.Locale;

import org.apache.log4j.Category;
import org.seltevex.ua.builtintypes.DataValue;
import org.seltevex.ua.builtintypes.DateTime;
import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.builtintypes.Variant;
import org.seltevex.ua.core.Identifiers;
import org.seltevex.ua.core.StatusCodes;

public class TwoStateVariableType extends CacheVariable {

	private static Category logger = Category
			.getInstance(TwoStateVariableType.class.getName());
	/**
	 * When null, getEffectiveTransitionTime falls back to getTransitionTime, and that in turn
	 * falls back to the value's source timestamp when transitionTime is null.
	 */
	private DateTime effectiveTransitionTime;
	private final LocalizedTextMap falseState = new LocalizedTextMap("false",
			Locale.ENGLISH);
	private boolean idProperty = false;
	private DateTime transitionTime;
	private final LocalizedTextMap trueState = new LocalizedTextMap("true",
			Locale.ENGLISH);

	public TwoStateVariableType(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
		init();
	}

	public TwoStateVariableType(NodeManagerUaNode nodeManager, NodeId nodeId,
			String name, Locale locale) {
		super(nodeManager, nodeId, name, locale);
		init();
	}
	
	public DateTime getEffectiveTransitionTime() {
		return (effectiveTransitionTime != null ? effectiveTransitionTime
				: getTransitionTime());
	}

	public LocalizedText getFalseState(Locale locale) {
		return falseState.getLocalizedText(locale);
	}

	public LocalizedText getState(Locale locale) {
		return (isId() ? getTrueState(locale) : getFalseState(locale));
	}

	public DateTime getTransitionTime() {
		return (transitionTime != null ? transitionTime : getValue()
				.getSourceTimestamp());
	}
	

	public LocalizedText getTrueState(Locale locale) {
		return trueState.getLocalizedText(locale);
	}

	public boolean isId() {
		return idProperty;
	}

	public void setEffectiveTransitionTime(DateTime effectiveTransitionTime) {
		this.effectiveTransitionTime = effectiveTransitionTime;
	}

	public void setFalseState(LocalizedText falseState) {
		this.falseState.setLocalizedText(falseState);
	}

	public void setFalseState(String text, Locale locale) {
		falseState.setText(text, locale);
	}

	public void setId(boolean id) {
		setId(id, null);
	}

	public void setId(boolean id, DateTime transitionTime) {
		// Writes only on a real state change or while the current status is bad, so a bad value is
		// always replaced; for example, calling setId(true) twice with a good status stamps the
		// time once.
		if (id != isId() || getValue().getStatusCode().isBad()) {
			idProperty = id;

			if (transitionTime == null)
				transitionTime = DateTime.currentTime();
			try {
				DataValue newValue = new DataValue(
						new Variant(id ? trueState
								.getLocalizedText(null) : falseState
								.getLocalizedText(null)));
				newValue.setSourceTimestamp(transitionTime);
				// This LocalizedText value passes through the overridden setValue to
				// super.setValue, so it never loops back into setId.
				setValue(newValue);
			} catch (StatusException e) {
				throw new RuntimeException("setId: " + id, e);
			}
		}
	}

	public void setTransitionTime(DateTime transitionTime) {
		this.transitionTime = transitionTime;
	}

	public void setTrueState(LocalizedText text) {
		trueState.setLocalizedText(text);
	}

	public void setTrueState(String text, Locale locale) {
		trueState.setText(text, locale);
	}

	@Override
	public void setValue(DataValue value) throws StatusException {
		// Boolean values switch the state; others are stored as they are
		if (Boolean.class.equals(value.getValue().getCompositeClass()))
			setId(value.getValue().booleanValue(), value.getSourceTimestamp());
		else
			super.setValue(value);
	}

	public boolean toBoolean(LocalizedText state) throws StatusException {
		// Matching uses the label for the text's own locale; a text equal to neither label gives
		// Bad_InvalidState.
		if (state.equals(getTrueState(state.getLocale())))
			return true;
		else if (state.equals(getFalseState(state.getLocale())))
			return false;
		else
			throw new StatusException(StatusCodes.Bad_InvalidState);
	}

	public LocalizedTextMap toState(Variant v) {
		return (v.asClass(Boolean.class, false) ? trueState : falseState);
	}

	private void init() {
		setDataTypeId(Identifiers.LocalizedText);
		// Scalar value rank, matching the single LocalizedText label.
		setValueRank(-1);
       
        registerReflectiveInstanceProperty("Id", Identifiers.TwoStateVariableType_Id, Identifiers.Boolean);
        registerReflectiveInstanceProperty("TransitionTime", Identifiers.TwoStateVariableType_TransitionTime, Identifiers.UtcTime);
        registerReflectiveInstanceProperty("EffectiveTransitionTime", Identifiers.TwoStateVariableType_EffectiveTransitionTime, Identifiers.UtcTime);
	}
}
