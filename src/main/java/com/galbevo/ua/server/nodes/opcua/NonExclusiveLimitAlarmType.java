/*
 * Adds four independent two-state flags, HighHigh, High, Low and LowLow, to the limit alarm, so
 * several can be active at once. initEventFields builds each flag as a TwoStateVariableType
 * component with its active and inactive texts. The boolean getters and setters read and write
 * that component's Id.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.NodeManagerUaNode;

import java.util.Locale;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.Identifiers;

public class NonExclusiveLimitAlarmType extends LimitAlarmType {

	/**
	 * Display texts for the true and false states of each flag; the *_STATE constants give the
	 * component names.
	 */
	private static final String LOW_LOW_INACTIVE = "LowLow inactive";

	private static final String LOW_LOW_ACTIVE = "LowLow active";

	private static final String LOW_LOW_STATE = "LowLowState";

	private static final String LOW_INACTIVE = "Low inactive";

	private static final String LOW_ACTIVE = "Low active";

	private static final String LOW_STATE = "LowState";

	private static final String HIGH_INACTIVE = "High inactive";

	private static final String HIGH_ACTIVE = "High active";

	private static final String HIGH_STATE = "HighState";

	private static final String HIGH_HIGH_INACTIVE = "HighHigh inactive";

	private static final String HIGH_HIGH_ACTIVE = "HighHigh active";

	private static final String HIGH_HIGH_STATE = "HighHighState";

	/**
	 * These stay null until initEventFields runs, so each getter and setter below throws
	 * NullPointerException if called before that initialization.
	 */
	TwoStateVariableType highHighState;

	TwoStateVariableType highState;

	TwoStateVariableType lowLowState;

	TwoStateVariableType lowState;

	public NonExclusiveLimitAlarmType(final NodeManagerUaNode nodeManager,
			final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	public NonExclusiveLimitAlarmType(final NodeManagerUaNode nodeManager,
			final NodeId nodeId, final String name, final Locale locale) {
		super(nodeManager, nodeId, name, locale);
	}

	public boolean getHighHighState() {
		// Reports the Id of the HighHigh component, which is the boolean held by the two-state
		// variable.
		return highHighState.isId();
	}

	public boolean getHighState() {
		return highState.isId();
	}

	public boolean getLowLowState() {
		return lowLowState.isId();
	}

	public boolean getLowState() {
		return lowState.isId();
	}

	public void setHighHighState(final boolean highhighState) {
		// Writes through to the component, so the change lands on the exposed HighHighState
		// variable rather than on a separate copy.
		highHighState.setId(highhighState);
	}

	public void setHighState(final boolean highState) {
		this.highState.setId(highState);
	}

	public void setLowLowState(final boolean lowlowState) {
		lowLowState.setId(lowlowState);
	}

	public void setLowState(final boolean lowState) {
		this.lowState.setId(lowState);
	}

	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.NonExclusiveLimitAlarmType;
	}

	@Override
	protected void initEventFields() throws SecurityException,
			NoSuchMethodException, StatusException {
		// Base fields come first. Each flag is then created and attached immediately, in the order
		// HighHigh, High, Low, LowLow, and all four get the same trailing false argument.
		super.initEventFields();

		highHighState = createTwoStateVariable(HIGH_HIGH_STATE,
				HIGH_HIGH_ACTIVE, HIGH_HIGH_INACTIVE, false);
		addComponent(highHighState);

		highState = createTwoStateVariable(HIGH_STATE, HIGH_ACTIVE,
				HIGH_INACTIVE, false);
		addComponent(highState);

		lowState = createTwoStateVariable(LOW_STATE, LOW_ACTIVE,
				LOW_INACTIVE, false);
		addComponent(lowState);

		lowLowState = createTwoStateVariable(LOW_LOW_STATE, LOW_LOW_ACTIVE,
				LOW_LOW_INACTIVE, false);
		addComponent(lowLowState);
	}
}
