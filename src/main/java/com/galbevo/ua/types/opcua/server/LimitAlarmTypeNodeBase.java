package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.LimitAlarmType;

/**
 * A specific alarm for monitoring of values crossing limits.
 *
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2955")
public abstract class LimitAlarmTypeNodeBase extends
AlarmConditionTypeNode implements LimitAlarmType {
	/**
	 * Shared by every instance of the subclass, so one initializer set here runs for all
	 * LimitAlarmTypeNode objects created afterwards; null means no extra initialization.
	 */
	private static GeneratedNodeInitializer<LimitAlarmTypeNode> limitAlarmTypeNodeInitializer;

	protected LimitAlarmTypeNodeBase(final NodeManagerUaNode nodeManager,
			final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// The initializer runs only after the superclass has finished its own afterCreate, so it
		// can rely on inherited children already being set up.
		final GeneratedNodeInitializer<LimitAlarmTypeNode> i = getLimitAlarmTypeNodeInitializer();
		// The cast holds only when the runtime object is a LimitAlarmTypeNode; any other subclass
		// of this base would fail here with a ClassCastException if an initializer is set.
		if (i!=null)
			i.init((LimitAlarmTypeNode)this);
	}

	public static GeneratedNodeInitializer<LimitAlarmTypeNode> getLimitAlarmTypeNodeInitializer() {
		return limitAlarmTypeNodeInitializer;
	}

	/**
	 * Replaces the initializer for all nodes created later; nodes already created are not
	 * re-initialized.
	 */
	public static void setLimitAlarmTypeNodeInitializer(
			final GeneratedNodeInitializer<LimitAlarmTypeNode> initializer) {
		limitAlarmTypeNodeInitializer = initializer;
	}

	/**
	 * The BaseLowLimit property.
	 *
	 * @return the node, null if it does not exist
	 */
	@Override
	@Optional
	public UaProperty getBaseLowLimitNode() {
		// The property is looked up by browse name in the standard namespace each call, so it
		// returns null when the optional node was not added to this instance.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "BaseLowLimit"));
	}

	/**
	 * The BaseLowLimit property.
	 *
	 * @return the Double, null if it does not exist
	 */
	@Override
	@Optional
	public Double getBaseLowLimit() {
		final UaVariable n = getBaseLowLimitNode();
		// Unwraps the node's data value, then its Variant, to the raw object; the cast fails if
		// the stored value is not a Double, and a null variant value yields null.
		return n == null ? null : (Double)n.getValue().getValue().getValue();
	}

	/**
	 * The BaseLowLimit property.
	 *
	 * @param value
	 *		the Double
	 */
	@Override
	@Optional
	public void setBaseLowLimit(final Double value) {
		final UaVariable n = getBaseLowLimitNode();
		// Optional nodes cannot be created on demand here, so a missing node is an unchecked error
		// rather than a silent no-op.
		if (n == null)
			throw new RuntimeException("Setting BaseLowLimit failed: "
						+ "does not exist (Optional Nodes must be configured in NodeBuilder)");
		// StatusException is checked, so it is rewrapped to keep the setter signature free of
		// throws clauses.
		try {
			n.setValue(value);
		} catch (final StatusException ex) {
			throw new RuntimeException("Setting BaseLowLimit failed unexpectedly", ex);
		}
	}

	/**
	 * Limit for LowLow severity band.
	 *
	 * @return the node, null if it does not exist
	 */
	@Override
	@Optional
	public UaProperty getLowLowLimitNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "LowLowLimit"));
	}

	/**
	 * Limit for LowLow severity band.
	 *
	 * @return the Double, null if it does not exist
	 */
	@Override
	@Optional
	public Double getLowLowLimit() {
		final UaVariable n = getLowLowLimitNode();
		// Same unwrapping as getBaseLowLimit; a missing node gives null, a non-Double value gives
		// ClassCastException.
		return n == null ? null : (Double)n.getValue().getValue().getValue();
	}

	/**
	 * Limit for LowLow severity band.
	 *
	 * @param value
	 *		the Double
	 */
	@Override
	@Optional
	public void setLowLowLimit(final Double value) {
		final UaVariable n = getLowLowLimitNode();
		// Throws rather than ignoring the value when the LowLowLimit node was not configured.
		if (n == null)
			throw new RuntimeException("Setting LowLowLimit failed: "
						+ "does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			n.setValue(value);
		} catch (final StatusException ex) {
			throw new RuntimeException("Setting LowLowLimit failed unexpectedly", ex);
		}
	}

	/**
	 * The BaseHighLimit property.
	 *
	 * @return the node, null if it does not exist
	 */
	@Override
	@Optional
	public UaProperty getBaseHighLimitNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "BaseHighLimit"));
	}

	/**
	 * The BaseHighLimit property.
	 *
	 * @return the Double, null if it does not exist
	 */
	@Override
	@Optional
	public Double getBaseHighLimit() {
		final UaVariable n = getBaseHighLimitNode();
		// Same unwrapping as getBaseLowLimit; null only when the node is absent or holds no value.
		return n == null ? null : (Double)n.getValue().getValue().getValue();
	}

	/**
	 * The BaseHighLimit property.
	 *
	 * @param value
	 *		the Double
	 */
	@Override
	@Optional
	public void setBaseHighLimit(final Double value) {
		final UaVariable n = getBaseHighLimitNode();
		if (n == null)
			throw new RuntimeException("Setting BaseHighLimit failed: "
						+ "does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			n.setValue(value);
		} catch (final StatusException ex) {
			throw new RuntimeException("Setting BaseHighLimit failed unexpectedly", ex);
		}
	}

	/**
	 * The BaseHighHighLimit property.
	 *
	 * @return the node, null if it does not exist
	 */
	@Override
	@Optional
	public UaProperty getBaseHighHighLimitNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "BaseHighHighLimit"));
	}

	/**
	 * The BaseHighHighLimit property.
	 *
	 * @return the Double, null if it does not exist
	 */
	@Override
	@Optional
	public Double getBaseHighHighLimit() {
		final UaVariable n = getBaseHighHighLimitNode();
		// Same unwrapping as getBaseLowLimit.
		return n == null ? null : (Double)n.getValue().getValue().getValue();
	}

	/**
	 * The BaseHighHighLimit property.
	 *
	 * @param value
	 *		the Double
	 */
	@Override
	@Optional
	public void setBaseHighHighLimit(final Double value) {
		final UaVariable n = getBaseHighHighLimitNode();
		if (n == null)
			throw new RuntimeException("Setting BaseHighHighLimit failed: "
						+ "does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			n.setValue(value);
		} catch (final StatusException ex) {
			throw new RuntimeException("Setting BaseHighHighLimit failed unexpectedly", ex);
		}
	}

	/**
	 * Limit for HighHigh severity band.
	 *
	 * @return the node, null if it does not exist
	 */
	@Override
	@Optional
	public UaProperty getHighHighLimitNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "HighHighLimit"));
	}

	/**
	 * Limit for HighHigh severity band.
	 *
	 * @return the Double, null if it does not exist
	 */
	@Override
	@Optional
	public Double getHighHighLimit() {
		final UaVariable n = getHighHighLimitNode();
		// Same unwrapping as getBaseLowLimit.
		return n == null ? null : (Double)n.getValue().getValue().getValue();
	}

	/**
	 * Limit for HighHigh severity band.
	 *
	 * @param value
	 *		the Double
	 */
	@Override
	@Optional
	public void setHighHighLimit(final Double value) {
		final UaVariable n = getHighHighLimitNode();
		if (n == null)
			throw new RuntimeException("Setting HighHighLimit failed: "
						+ "does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			n.setValue(value);
		} catch (final StatusException ex) {
			throw new RuntimeException("Setting HighHighLimit failed unexpectedly", ex);
		}
	}

	/**
	 * Limit for High severity band.
	 *
	 * @return the node, null if it does not exist
	 */
	@Override
	@Optional
	public UaProperty getHighLimitNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "HighLimit"));
	}

	/**
	 * Limit for High severity band.
	 *
	 * @return the Double, null if it does not exist
	 */
	@Override
	@Optional
	public Double getHighLimit() {
		final UaVariable n = getHighLimitNode();
		// Same unwrapping as getBaseLowLimit.
		return n == null ? null : (Double)n.getValue().getValue().getValue();
	}

	/**
	 * Limit for High severity band.
	 *
	 * @param value
	 *		the Double
	 */
	@Override
	@Optional
	public void setHighLimit(final Double value) {
		final UaVariable n = getHighLimitNode();
		if (n == null)
			throw new RuntimeException("Setting HighLimit failed: "
						+ "does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			n.setValue(value);
		} catch (final StatusException ex) {
			throw new RuntimeException("Setting HighLimit failed unexpectedly", ex);
		}
	}

	/**
	 * The BaseLowLowLimit property.
	 *
	 * @return the node, null if it does not exist
	 */
	@Override
	@Optional
	public UaProperty getBaseLowLowLimitNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "BaseLowLowLimit"));
	}

	/**
	 * The BaseLowLowLimit property.
	 *
	 * @return the Double, null if it does not exist
	 */
	@Override
	@Optional
	public Double getBaseLowLowLimit() {
		final UaVariable n = getBaseLowLowLimitNode();
		// Same unwrapping as getBaseLowLimit.
		return n == null ? null : (Double)n.getValue().getValue().getValue();
	}

	/**
	 * The BaseLowLowLimit property.
	 *
	 * @param value
	 *		the Double
	 */
	@Override
	@Optional
	public void setBaseLowLowLimit(final Double value) {
		final UaVariable n = getBaseLowLowLimitNode();
		if (n == null)
			throw new RuntimeException("Setting BaseLowLowLimit failed: "
						+ "does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			n.setValue(value);
		} catch (final StatusException ex) {
			throw new RuntimeException("Setting BaseLowLowLimit failed unexpectedly", ex);
		}
	}

	/**
	 * Limit for Low severity band.
	 *
	 * @return the node, null if it does not exist
	 */
	@Override
	@Optional
	public UaProperty getLowLimitNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "LowLimit"));
	}

	/**
	 * Limit for Low severity band.
	 *
	 * @return the Double, null if it does not exist
	 */
	@Override
	@Optional
	public Double getLowLimit() {
		final UaVariable n = getLowLimitNode();
		// Same unwrapping as getBaseLowLimit.
		return n == null ? null : (Double)n.getValue().getValue().getValue();
	}

	/**
	 * Limit for Low severity band.
	 *
	 * @param value
	 *		the Double
	 */
	@Override
	@Optional
	public void setLowLimit(final Double value) {
		final UaVariable n = getLowLimitNode();
		if (n == null)
			throw new RuntimeException("Setting LowLimit failed: "
						+ "does not exist (Optional Nodes must be configured in NodeBuilder)");
		try {
			n.setValue(value);
		} catch (final StatusException ex) {
			throw new RuntimeException("Setting LowLimit failed unexpectedly", ex);
		}
	}

	/**
	 * No methods are added at this level; every call is passed straight to the superclass.
	 */
	@Override
	public Variant[] callMethod(final ServiceContext serviceContext,
			final NodeId objectId, final Variant[] arguments,
			final StatusCode[] inputArgumentResults,
			final DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		return super.callMethod(serviceContext, objectId, arguments,
			inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}
