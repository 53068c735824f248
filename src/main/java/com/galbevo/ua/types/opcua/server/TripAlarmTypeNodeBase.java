/*
 * Base node class for a trip alarm, built on the off-normal alarm node and adding no properties of
 * its own. Its one addition is a static initializer hook: setTripAlarmTypeNodeInitializer stores
 * it, and afterCreate applies it to each node after the superclass setup has finished. Method
 * calls go unchanged to the superclass.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.TripAlarmType;

/**
 * <p>
 * TripAlarmTypeNodeBase class.
 * </p>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=10751")
public abstract class TripAlarmTypeNodeBase extends  com.galbevo.ua.types.opcua.server.OffNormalAlarmTypeNode implements TripAlarmType {

	/**
	 * Static field shared by every trip alarm node; if it is null, afterCreate skips the
	 * initialization step.
	 */
	private static GeneratedNodeInitializer<TripAlarmTypeNode> tripAlarmTypeNodeInitializer;

	protected TripAlarmTypeNodeBase(NodeManagerUaNode nodeManager,
			NodeId nodeId,
			com.galbevo.ua.stack.builtintypes.QualifiedName browseName,
			com.galbevo.ua.stack.builtintypes.LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		// Superclass setup runs first, so the inherited alarm state exists before the initializer
		// touches the node.
		super.afterCreate();
		GeneratedNodeInitializer<TripAlarmTypeNode> init = getTripAlarmTypeNodeInitializer();
		if (init != null) {
			// The cast requires the instance to be a TripAlarmTypeNode; it throws
			// ClassCastException for any other subclass of this base.
			init.init((TripAlarmTypeNode)this);
		}
	}

	/**
	 * <p>
	 * Getter for the field <code>tripAlarmTypeNodeInitializer</code>.
	 * </p>
	 *
	 * @return a
	 *         {@link com.galbevo.ua.server.GeneratedNodeInitializer}
	 *         object.
	 */
	public static GeneratedNodeInitializer<TripAlarmTypeNode> getTripAlarmTypeNodeInitializer() {
		return tripAlarmTypeNodeInitializer;
	}

	/**
	 * <p>
	 * Setter for the field <code>tripAlarmTypeNodeInitializer</code>.
	 * </p>
	 *
	 * @param nodeInitializer
	 *            a
	 *            {@link com.galbevo.ua.server.GeneratedNodeInitializer}
	 *            object.
	 */
	public static void setTripAlarmTypeNodeInitializer(GeneratedNodeInitializer<TripAlarmTypeNode> nodeInitializer) {
		TripAlarmTypeNodeBase.tripAlarmTypeNodeInitializer = nodeInitializer;
	}

	/** {@inheritDoc} */
	//Method call
	@Override
	public Variant[] callMethod(
			ServiceContext serviceContext,
			NodeId objectId,
			Variant[] inputArguments,
			StatusCode[] inputArgumentResults,
			DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
		// Forwards every argument unchanged, leaving method dispatch and results to the off-normal
		// alarm superclass.
		return super.callMethod(serviceContext, objectId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}
