/*
 * Generated base that routes the CloseAndUpdate and ReserveIds calls for the configuration file
 * node. A client call enters callMethod, which matches the method id by qualified name, unpacks
 * the Variant inputs and passes them to a private invoke method. The public closeAndUpdate and
 * reserveIds take the same path with the internal operation context. Each invoke method first
 * tries a static implementation shared by every instance and falls back to the abstract on* hook
 * only when none is set.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.PubSubConfigurationRefDataType;
import com.galbevo.ua.types.opcua.PubSubConfigurationType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=25482")
public abstract class PubSubConfigurationTypeNodeBase extends FileTypeNode implements
		PubSubConfigurationType {
	protected PubSubConfigurationTypeNodeBase(UaNode.Parameters params) {
		super(params);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// Runs after the parent's afterCreate, so the initializer sees a node whose inherited
		// setup has finished; with no initializer set, creation ends after the parent step.
		final GeneratedNodeInitializer<PubSubConfigurationTypeNode> initializer = this.getPubSubConfigurationTypeNodeInitializer();
		if (initializer != null) {
			// The cast requires every instance to be a PubSubConfigurationTypeNode, because the
			// initializer is typed on that concrete class.
			initializer.init((PubSubConfigurationTypeNode)this);
		}
	}

	/**
	 * Static, so one initializer is shared by every node of this class, and a later set applies
	 * only to nodes created afterwards.
	 */
	private static GeneratedNodeInitializer<PubSubConfigurationTypeNode> pubSubConfigurationTypeNodeInitializer;

	public static GeneratedNodeInitializer<PubSubConfigurationTypeNode> getPubSubConfigurationTypeNodeInitializer() {
		return pubSubConfigurationTypeNodeInitializer;
	}

	public static void setPubSubConfigurationTypeNodeInitializer(
			GeneratedNodeInitializer<PubSubConfigurationTypeNode> initializer) {
		pubSubConfigurationTypeNodeInitializer = initializer;
	}

	@Override
	public Variant[] callMethod(ServiceContext context, NodeId methodId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// Each branch compares methodId with the component of that browse name in the given
		// namespace; the first match returns, so later branches are not tried.
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "CloseAndUpdate"),
				methodId)) {
			// Inputs are taken by position with no length or type check at this point, in the
			// order fileHandle, lockSecurityKeys, callerNotifications; a short array or a value of
			// another type fails with a runtime exception at the index or cast.
			final CloseAndUpdateMethodOutputs result = invokeCloseAndUpdate(context,
					(UnsignedInteger)inputArguments[0].getValue(),
					(Boolean)inputArguments[1].getValue(),
					(PubSubConfigurationRefDataType[])(PubSubConfigurationRefDataType[]) inputArguments[2].getValue());
			// The outputs object builds the Variant array that is handed back as the call's
			// results.
			return result.asVariantArray();
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "ReserveIds"),
				methodId)) {
			final ReserveIdsMethodOutputs result = invokeReserveIds(context,
					(String)inputArguments[0].getValue(),
					(UnsignedShort)inputArguments[1].getValue(),
					(UnsignedShort)inputArguments[2].getValue());
			return result.asVariantArray();
		}
		// Method ids matching neither name go to the parent file type's dispatch.
		return super.callMethod(context, methodId, inputArguments, inputArgumentResults,
				inputArgumentDiagnosticInfos);
	}

	@Override
	@Mandatory
	public UaMethod getCloseAndUpdateNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "CloseAndUpdate"));
	}

	protected abstract CloseAndUpdateMethodOutputs onCloseAndUpdate(ServiceContext context,
			UnsignedInteger fileHandle, Boolean lockSecurityKeys,
			PubSubConfigurationRefDataType[] callerNotifications) throws StatusException;

	@Override
	public CloseAndUpdateMethodOutputs closeAndUpdate(UnsignedInteger fileHandle,
			Boolean lockSecurityKeys, PubSubConfigurationRefDataType[] callerNotifications)
			throws StatusException {
		// Server-side callers reach the same invoke path as clients, only with the internal
		// operation context, so a registered implementation handles these calls too.
		return invokeCloseAndUpdate(ServiceContext.INTERNAL_OPERATION_CONTEXT, fileHandle,
				lockSecurityKeys, callerNotifications);
	}

	private CloseAndUpdateMethodOutputs invokeCloseAndUpdate(ServiceContext context,
			UnsignedInteger fileHandle, Boolean lockSecurityKeys,
			PubSubConfigurationRefDataType[] callerNotifications) throws StatusException {
		// Read once into a local, so the null check and the call use the same handler even if the
		// static field is replaced in between.
		final PubSubConfigurationTypeCloseAndUpdateMethod impl = getCloseAndUpdateMethodImplementation();
		if (impl != null) {
			return impl.closeAndUpdate(context, (PubSubConfigurationTypeNode)this, fileHandle,
					lockSecurityKeys, callerNotifications);
		}
		// With no registered implementation the subclass hook decides; the shipped subclass throws
		// Bad_NotImplemented.
		return onCloseAndUpdate(context, fileHandle, lockSecurityKeys, callerNotifications);
	}

	private static PubSubConfigurationTypeCloseAndUpdateMethod closeAndUpdateMethodImplementation;

	public static PubSubConfigurationTypeCloseAndUpdateMethod getCloseAndUpdateMethodImplementation(
			) {
		return closeAndUpdateMethodImplementation;
	}

	/**
	 * Setting this changes behaviour for all nodes of the class at once, and passing null restores
	 * the fallback to onCloseAndUpdate.
	 */
	public static void setCloseAndUpdateMethodImplementation(
			PubSubConfigurationTypeCloseAndUpdateMethod closeAndUpdateMethodImplementation) {
		PubSubConfigurationTypeNodeBase.closeAndUpdateMethodImplementation = closeAndUpdateMethodImplementation;
	}

	@Override
	@Mandatory
	public UaMethod getReserveIdsNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "ReserveIds"));
	}

	protected abstract ReserveIdsMethodOutputs onReserveIds(ServiceContext context,
			String transportProfileUri, UnsignedShort numRequestedWriterGroupIds,
			UnsignedShort numRequestedDataSetWriterIds) throws StatusException;

	@Override
	public ReserveIdsMethodOutputs reserveIds(String transportProfileUri,
			UnsignedShort numRequestedWriterGroupIds, UnsignedShort numRequestedDataSetWriterIds)
			throws StatusException {
		return invokeReserveIds(ServiceContext.INTERNAL_OPERATION_CONTEXT, transportProfileUri,
				numRequestedWriterGroupIds, numRequestedDataSetWriterIds);
	}

	private ReserveIdsMethodOutputs invokeReserveIds(ServiceContext context,
			String transportProfileUri, UnsignedShort numRequestedWriterGroupIds,
			UnsignedShort numRequestedDataSetWriterIds) throws StatusException {
		// Same precedence as CloseAndUpdate: a registered handler shared by all instances
		// overrides onReserveIds.
		final PubSubConfigurationTypeReserveIdsMethod impl = getReserveIdsMethodImplementation();
		if (impl != null) {
			return impl.reserveIds(context, (PubSubConfigurationTypeNode)this,
					transportProfileUri, numRequestedWriterGroupIds, numRequestedDataSetWriterIds);
		}
		return onReserveIds(context, transportProfileUri, numRequestedWriterGroupIds,
				numRequestedDataSetWriterIds);
	}

	private static PubSubConfigurationTypeReserveIdsMethod reserveIdsMethodImplementation;

	public static PubSubConfigurationTypeReserveIdsMethod getReserveIdsMethodImplementation() {
		return reserveIdsMethodImplementation;
	}

	/**
	 * Affects every instance immediately; null reverts each node to its onReserveIds hook.
	 */
	public static void setReserveIdsMethodImplementation(
			PubSubConfigurationTypeReserveIdsMethod reserveIdsMethodImplementation) {
		PubSubConfigurationTypeNodeBase.reserveIdsMethodImplementation = reserveIdsMethodImplementation;
	}
}
