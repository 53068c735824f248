package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.AlarmGroupType;

/**
 * AlarmGroupType
 * <p>
 * nsu=http://seltevex.org/UA/;i=16405
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=16405")
public abstract class AlarmGroupTypeNodeBase extends
		FolderTypeNode implements AlarmGroupType {
	/**
	 * Static, so one initializer is shared by every AlarmGroupTypeNode; changes affect only nodes
	 * created afterwards.
	 */
	private static GeneratedNodeInitializer<AlarmGroupTypeNode> alarmGroupTypeNodeInitializer;

	/**
	 * The constructor used during initializing the node from the
	 * NodeBuilderFactory
	 */
	protected AlarmGroupTypeNodeBase(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// Runs after FolderTypeNode setup so the initializer sees a finished node; null skips it.
		final GeneratedNodeInitializer<AlarmGroupTypeNode> initializer = getAlarmGroupTypeNodeInitializer();
		if (initializer != null) {
			// The cast assumes the instance is an AlarmGroupTypeNode.
			initializer.init((AlarmGroupTypeNode) this);
		}
	}

	/**
	 * Get the static alarmGroupTypeNodeInitializer, used to perform additional
	 * initialization of nodes.
	 *
	 * @return the alarmGroupTypeNodeInitializer
	 */
	public static GeneratedNodeInitializer<AlarmGroupTypeNode> getAlarmGroupTypeNodeInitializer() {
		return alarmGroupTypeNodeInitializer;
	}

	/**
	 * Set the static alarmGroupTypeNodeInitializer, used to perform additional
	 * initialization of nodes.
	 */
	public static void setAlarmGroupTypeNodeInitializer(
			GeneratedNodeInitializer<AlarmGroupTypeNode> initializer) {
		// Setting null disables extra initialization for later nodes.
		alarmGroupTypeNodeInitializer = initializer;
	}

	// TODO Override callMethod and identify the object the method is called on
	// to implement Object specific methods
	@Override
	public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId,
			Variant[] inputArguments, StatusCode[] inputArgumentResults,
			DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// Pure delegation to the folder behaviour for method calls.
		return super.callMethod(serviceContext, methodId, inputArguments,
				inputArgumentResults, inputArgumentDiagnosticInfos);
	}

}
