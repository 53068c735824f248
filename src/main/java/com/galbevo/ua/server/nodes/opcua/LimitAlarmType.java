/*
 * Holds the four double thresholds of a limit alarm node and exposes them as Double properties of
 * the event. The constructors only pass their arguments to the alarm-condition base.
 * initEventFields runs the base setup first and then registers one property per threshold, so a
 * subclass that overrides initEventFields must call super to keep these properties.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.NodeManagerUaNode;

import java.util.Locale;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.Identifiers;

public abstract class LimitAlarmType extends AlarmConditionType {

	private static final String HIGH_HIGH_LIMIT = "HighHighLimit";

	private static final String HIGH_LIMIT = "HighLimit";

	private static final String LOW_LIMIT = "LowLimit";

	private static final String LOW_LOW_LIMIT = "LowLowLimit";

	/**
	 * All four limits start at 0.0, and the setters store any value as given; nothing here checks
	 * that lowLow, low, high and highHigh stay in ascending order.
	 */
	double highHighLimit;

	double highLimit;

	double lowLimit;

	double lowLowLimit;

	protected LimitAlarmType(final NodeManagerUaNode nodeManager,
			final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	protected LimitAlarmType(final NodeManagerUaNode nodeManager,
			final NodeId nodeId, final String name, final Locale locale) {
		super(nodeManager, nodeId, name, locale);
	}

	public double getHighHighLimit() {
		return highHighLimit;
	}

	public double getHighLimit() {
		return highLimit;
	}

	public double getLowLimit() {
		return lowLimit;
	}

	public double getLowLowLimit() {
		return lowLowLimit;
	}

	public void setHighHighLimit(final double highhighlimit) {
		highHighLimit = highhighlimit;
	}

	public void setHighLimit(final double highlimit) {
		highLimit = highlimit;
	}

	public void setLowLimit(final double lowlimit) {
		lowLimit = lowlimit;
	}

	public void setLowLowLimit(final double lowlowlimit) {
		lowLowLimit = lowlowlimit;
	}

	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.LimitAlarmType;
	}

	@Override
	protected void initEventFields() throws SecurityException,
			NoSuchMethodException, StatusException {
		super.initEventFields();
		// Each name string matches an accessor pair of this class, such as HighHighLimit with
		// getHighHighLimit and setHighHighLimit; keep them in step when renaming, since the
		// reflective registration declares NoSuchMethodException.
		registerReflectiveInstanceProperty(HIGH_HIGH_LIMIT,
				Identifiers.LimitAlarmType_HighHighLimit, Identifiers.Double);
		registerReflectiveInstanceProperty(HIGH_LIMIT,
				Identifiers.LimitAlarmType_HighLimit, Identifiers.Double);
		registerReflectiveInstanceProperty(LOW_LIMIT,
				Identifiers.LimitAlarmType_LowLimit, Identifiers.Double);
		registerReflectiveInstanceProperty(LOW_LOW_LIMIT,
				Identifiers.LimitAlarmType_LowLowLimit, Identifiers.Double);
	}
}
