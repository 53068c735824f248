/*
 * Server-side node for an event type that carries two unsigned counters, Maximum and Actual, which
 * are held in child properties of the event node. Each read or write looks the property up by
 * browse name at the time of the call, so the values live in those properties and not in fields of
 * this class. After the node is built, afterCreate runs the inherited setup and then a class-wide
 * initializer, if one was registered through the static setter. Method calls pass to the
 * superclass unchanged.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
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
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.PubSubTransportLimitsExceedEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15548")
public abstract class PubSubTransportLimitsExceedEventTypeNodeBase extends
		PubSubStatusEventTypeNode implements PubSubTransportLimitsExceedEventType {
	/**
	 * This field is static, so it is shared by every instance in the class loader. One call to the
	 * setter affects every node whose afterCreate runs after that call. A null value means no
	 * extra initialization.
	 */
	private static GeneratedNodeInitializer<PubSubTransportLimitsExceedEventTypeNode> pubSubTransportLimitsExceedEventTypeNodeInitializer;

	protected PubSubTransportLimitsExceedEventTypeNodeBase(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
	// This runs first, so the initializer below sees the node only after the inherited setup has
	// finished.
	super.afterCreate();
		GeneratedNodeInitializer<PubSubTransportLimitsExceedEventTypeNode> initializer =
		PubSubTransportLimitsExceedEventTypeNodeBase.getPubSubTransportLimitsExceedEventTypeNodeInitializer();
		if (initializer != null) {
			// The cast relies on the concrete node being a
			// PubSubTransportLimitsExceedEventTypeNode; any other subclass would fail here with a
			// ClassCastException.
			initializer.init((PubSubTransportLimitsExceedEventTypeNode)this);
		}
	}

	/**
	 * <p>Getter for the field <code>pubSubTransportLimitsExceedEventTypeNodeInitializer</code>.</p>
	 *
	 * @return a {@link com.galbevo.ua.server.GeneratedNodeInitializer} object.
	 */
	public static GeneratedNodeInitializer<PubSubTransportLimitsExceedEventTypeNode> getPubSubTransportLimitsExceedEventTypeNodeInitializer() {
		return pubSubTransportLimitsExceedEventTypeNodeInitializer;
	}

	/**
	 * <p>Setter for the field <code>pubSubTransportLimitsExceedEventTypeNodeInitializer</code>.</p>
	 *
	 * @param initializer a {@link com.galbevo.ua.server.GeneratedNodeInitializer} object.
	 */
	public static void setPubSubTransportLimitsExceedEventTypeNodeInitializer(
			GeneratedNodeInitializer<PubSubTransportLimitsExceedEventTypeNode> initializer) {
		pubSubTransportLimitsExceedEventTypeNodeInitializer = initializer;
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public UaProperty getMaximumNode() {
		// The property is looked up again on every call by namespace and browse name. The result
		// is null when the node was built without it, and the accessors below turn that into an
		// exception.
		return (UaProperty) getProperty(getQualifiedName("http://seltevex.org/UA/", "Maximum"));
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public UnsignedInteger getMaximum() {
		UaVariable variable = getMaximumNode();
		if (variable == null) {
			// Maximum is marked mandatory, so a missing property is reported as an unchecked error
			// rather than returned as null.
			throw new RuntimeException("Mandatory node Maximum does not exist");
		}
		// The chained getValue calls reach the raw value held by the property. The cast fails with
		// a ClassCastException if that value is not an UnsignedInteger.
		return ((UnsignedInteger) variable.getValue().getValue().getValue());
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public void setMaximum(UnsignedInteger value) {
		UaVariable variable = getMaximumNode();
		if (variable == null) {
			throw new RuntimeException("Setting Maximum failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}

		try {
			// A StatusException from the write is rethrown unchecked with the original as its
			// cause, so callers of this setter never handle a checked exception.
			variable.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting Maximum failed unexpectedly", e);
		}
	}

	public void setMaximum(long value) {
		// This overload converts the long and then reuses the setter above, so the same
		// missing-node and write-failure handling applies.
		setMaximum(UnsignedInteger.valueOf(value));
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public UaProperty getActualNode() {
		return (UaProperty) getProperty(getQualifiedName("http://seltevex.org/UA/", "Actual"));
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public UnsignedInteger getActual() {
		UaVariable variable = getActualNode();
		if (variable == null) {
			throw new RuntimeException("Mandatory node Actual does not exist");
		}
		// This uses the same lookup and unwrapping as getMaximum, applied to the Actual property.
		return ((UnsignedInteger) variable.getValue().getValue().getValue());
	}

	/** {@inheritDoc} */
	@Override
	@Mandatory
	public void setActual(UnsignedInteger value) {
		UaVariable variable = getActualNode();
		if (variable == null) {
			throw new RuntimeException("Setting Actual failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}

		try {
			variable.setValue(value);
		} catch (StatusException e) {
			throw new RuntimeException("Setting Actual failed unexpectedly", e);
		}
	}

	public void setActual(long value) {
		setActual(UnsignedInteger.valueOf(value));
	}

	@Override
	public Variant[] callMethod(final ServiceContext serviceContext, final NodeId methodId,
			final Variant[] inputArguments, final StatusCode[] inputArgumentResults,
			final DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
		// This type adds no methods of its own, so every call is handled by the superclass
		// whatever its methodId.
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults,
				inputArgumentDiagnosticInfos);
	}

}
