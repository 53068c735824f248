package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * AlarmRateVariableType (i=17277) VariableType
 * <p>
 * 	Type definition for Alarm Rate variable.
 * <p>
 * This class is the concrete implementation of {@link AlarmRateVariableTypeNodeBase}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17277")
public class AlarmRateVariableTypeNode extends AlarmRateVariableTypeNodeBase {
	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected AlarmRateVariableTypeNode(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		// Adds no behaviour; the base class does the initialization.
		super(context, nodeId, browseName, displayName);

	}

	@Override
	public void afterCreate() {
		// Kept so subclasses can extend creation; it only runs the base class steps.
		super.afterCreate();
	}

}
