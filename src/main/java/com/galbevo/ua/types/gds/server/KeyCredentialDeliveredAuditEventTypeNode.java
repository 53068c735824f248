package com.galbevo.ua.types.gds.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * KeyCredentialDeliveredAuditEventType (i=1057) ObjectType
 * <p>
 * This class is the concrete implementation of {@link KeyCredentialDeliveredAuditEventTypeNodeBase}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=1057")
public class KeyCredentialDeliveredAuditEventTypeNode extends KeyCredentialDeliveredAuditEventTypeNodeBase {
	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected KeyCredentialDeliveredAuditEventTypeNode(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		// The constructor is protected, so instances come from the node manager or subclasses
		// rather than direct construction. It only forwards to the base class.
		super(context, nodeId, browseName, displayName);
	}

	/**
	 * Any type-specific setup goes after super.afterCreate(). Dropping that call skips the base
	 * class's post-creation work.
	 */
	@Override
	public void afterCreate() {
		super.afterCreate();
	}
}
