package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.StatusCodes;

/**
 * ProgramStateMachineType (i=2391) ObjectType
 * <p>
 * This class is the concrete implementation of {@link ProgramStateMachineTypeNodeBase}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2391")
public class ProgramStateMachineTypeNode extends ProgramStateMachineTypeNodeBase {
	/**
	 * Initializes a new instance.
	 *
	 * @param context		the context
	 * @param nodeId		the node id
	 * @param browseName	the browse name
	 * @param displayName	the display name
	 */
	protected ProgramStateMachineTypeNode(NodeManagerUaNode context, final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(context, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
	}

	/**
	 * Each handler in this class refuses the call with Bad_NotImplemented. These handlers run only
	 * when no static implementation is set for that method in ProgramStateMachineTypeNodeBase.
	 * Setting one, or overriding a handler here, makes that method usable.
	 */
	@Override
	protected void onStart(ServiceContext serviceContext) throws StatusException {
		// The exception propagates unchanged out of callMethod for client calls and out of start()
		// for internal calls.
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected void onSuspend(ServiceContext serviceContext) throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected void onResume(ServiceContext serviceContext) throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected void onHalt(ServiceContext serviceContext) throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}

	@Override
	protected void onReset(ServiceContext serviceContext) throws StatusException {
		throw new StatusException(StatusCodes.Bad_NotImplemented);
	}
}
