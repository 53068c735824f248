/*
 * Generated base that routes the four push-target folder methods: RemovePushTarget,
 * AddPushTargetFolder, AddPushTarget and RemovePushTargetFolder. callMethod matches a client's
 * method id by qualified name, casts the positional Variant inputs and calls a private invoke
 * method; the public Java methods use the same invoke methods with the internal operation context.
 * Each invoke method prefers a static handler shared by all instances and otherwise calls the
 * abstract on* hook. The two void methods yield null from callMethod, and the two NodeId methods
 * return that id as one Variant.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.UserTokenPolicy;
import com.galbevo.ua.types.opcua.PubSubKeyPushTargetFolderType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=25346")
public abstract class PubSubKeyPushTargetFolderTypeNodeBase extends FolderTypeNode implements
		PubSubKeyPushTargetFolderType {
	protected PubSubKeyPushTargetFolderTypeNodeBase(UaNode.Parameters params) {
		super(params);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// Called after the parent's afterCreate so inherited setup has finished before the
		// optional initializer runs.
		final GeneratedNodeInitializer<PubSubKeyPushTargetFolderTypeNode> initializer = this.getPubSubKeyPushTargetFolderTypeNodeInitializer();
		if (initializer != null) {
			// The cast requires every instance to be a PubSubKeyPushTargetFolderTypeNode, the type
			// the initializer is declared for.
			initializer.init((PubSubKeyPushTargetFolderTypeNode)this);
		}
	}

	/**
	 * One static initializer for every folder node of this class; replacing it affects only nodes
	 * created afterwards.
	 */
	private static GeneratedNodeInitializer<PubSubKeyPushTargetFolderTypeNode> pubSubKeyPushTargetFolderTypeNodeInitializer;

	public static GeneratedNodeInitializer<PubSubKeyPushTargetFolderTypeNode> getPubSubKeyPushTargetFolderTypeNodeInitializer(
			) {
		return pubSubKeyPushTargetFolderTypeNodeInitializer;
	}

	public static void setPubSubKeyPushTargetFolderTypeNodeInitializer(
			GeneratedNodeInitializer<PubSubKeyPushTargetFolderTypeNode> initializer) {
		pubSubKeyPushTargetFolderTypeNodeInitializer = initializer;
	}

	@Override
	public Variant[] callMethod(ServiceContext context, NodeId methodId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// Branches are checked in order and each returns, so exactly one handler runs for a
		// matching id.
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "RemovePushTarget"),
				methodId)) {
			// The single input is cast to NodeId without a length or type check here; an empty
			// array or another type fails with a runtime exception.
			invokeRemovePushTarget(context, (NodeId)inputArguments[0].getValue());
			// A void call has no output values to wrap, so null is returned instead of a Variant
			// array.
			return null;
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "AddPushTargetFolder"),
				methodId)) {
			// Only the first input is read; any further arguments are ignored by this branch.
			final NodeId result = invokeAddPushTargetFolder(context,
					(String)inputArguments[0].getValue());
			// The returned id becomes a one-element output array; a null NodeId from the handler
			// is still wrapped.
			return new Variant[] { new Variant(result) };
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "AddPushTarget"),
				methodId)) {
			// Six positional inputs in the order url, certThumbprint, userName, policy,
			// currentKeyTokenId, currentKeyValidity; the UnsignedShort and Double casts fail if
			// the client sent other numeric types.
			final NodeId result = invokeAddPushTarget(context, (String)inputArguments[0].getValue(),
					(String)inputArguments[1].getValue(),
					(String)inputArguments[2].getValue(),
					(UserTokenPolicy)inputArguments[3].getValue(),
					(UnsignedShort)inputArguments[4].getValue(),
					(Double)inputArguments[5].getValue());
			return new Variant[] { new Variant(result) };
		}
		if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "RemovePushTargetFolder"),
				methodId)) {
			invokeRemovePushTargetFolder(context, (NodeId)inputArguments[0].getValue());
			// Like RemovePushTarget, there are no outputs, so null is returned.
			return null;
		}
		// Ids matching none of the four names go to the parent folder type's dispatch.
		return super.callMethod(context, methodId, inputArguments, inputArgumentResults,
				inputArgumentDiagnosticInfos);
	}

	@Override
	@Mandatory
	public UaMethod getRemovePushTargetNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "RemovePushTarget"));
	}

	protected abstract void onRemovePushTarget(ServiceContext context, NodeId pushTargetId)
			throws StatusException;

	@Override
	public void removePushTarget(NodeId pushTargetId) throws StatusException {
		// Internal callers run with the internal operation context but otherwise follow the client
		// path, including any registered handler.
		invokeRemovePushTarget(ServiceContext.INTERNAL_OPERATION_CONTEXT, pushTargetId);
	}

	private void invokeRemovePushTarget(ServiceContext context, NodeId pushTargetId)
			throws StatusException {
		// Captured in a local so the check and the call use the same handler even if the static
		// field is replaced concurrently.
		final PubSubKeyPushTargetFolderTypeRemovePushTargetMethod impl = getRemovePushTargetMethodImplementation();
		if (impl != null) {
			// A registered handler fully replaces the hook; onRemovePushTarget is not called as
			// well.
			impl.removePushTarget(context, (PubSubKeyPushTargetFolderTypeNode)this, pushTargetId);
		} else {
			onRemovePushTarget(context, pushTargetId);
		}
	}

	/**
	 * Static and therefore shared by every folder node; one registration changes removal for all
	 * of them.
	 */
	private static PubSubKeyPushTargetFolderTypeRemovePushTargetMethod removePushTargetMethodImplementation;

	public static PubSubKeyPushTargetFolderTypeRemovePushTargetMethod getRemovePushTargetMethodImplementation(
			) {
		return removePushTargetMethodImplementation;
	}

	public static void setRemovePushTargetMethodImplementation(
			PubSubKeyPushTargetFolderTypeRemovePushTargetMethod removePushTargetMethodImplementation) {
		// Passing null restores the fallback to onRemovePushTarget.
		PubSubKeyPushTargetFolderTypeNodeBase.removePushTargetMethodImplementation = removePushTargetMethodImplementation;
	}

	@Override
	@Optional
	public UaMethod getAddPushTargetFolderNode() {
		// Marked optional in the type model, unlike RemovePushTarget and AddPushTarget, which are
		// mandatory.
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "AddPushTargetFolder"));
	}

	protected abstract NodeId onAddPushTargetFolder(ServiceContext context, String folderName)
			throws StatusException;

	@Override
	public NodeId addPushTargetFolder(String folderName) throws StatusException {
		return invokeAddPushTargetFolder(ServiceContext.INTERNAL_OPERATION_CONTEXT, folderName);
	}

	private NodeId invokeAddPushTargetFolder(ServiceContext context, String folderName)
			throws StatusException {
		// Handler lookup happens on every call, so a registration made at runtime takes effect on
		// the next invocation.
		final PubSubKeyPushTargetFolderTypeAddPushTargetFolderMethod impl = getAddPushTargetFolderMethodImplementation();
		if (impl != null) {
			return impl.addPushTargetFolder(context, (PubSubKeyPushTargetFolderTypeNode)this,
					folderName);
		}
		// Result of the hook is returned as is; the shipped subclass throws Bad_NotImplemented
		// instead.
		return onAddPushTargetFolder(context, folderName);
	}

	private static PubSubKeyPushTargetFolderTypeAddPushTargetFolderMethod addPushTargetFolderMethodImplementation;

	public static PubSubKeyPushTargetFolderTypeAddPushTargetFolderMethod getAddPushTargetFolderMethodImplementation(
			) {
		return addPushTargetFolderMethodImplementation;
	}

	public static void setAddPushTargetFolderMethodImplementation(
			PubSubKeyPushTargetFolderTypeAddPushTargetFolderMethod addPushTargetFolderMethodImplementation) {
		// Shared by all instances; null reverts to onAddPushTargetFolder.
		PubSubKeyPushTargetFolderTypeNodeBase.addPushTargetFolderMethodImplementation = addPushTargetFolderMethodImplementation;
	}

	@Override
	@Mandatory
	public UaMethod getAddPushTargetNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "AddPushTarget"));
	}

	protected abstract NodeId onAddPushTarget(ServiceContext context, String url,
			String certThumbprint, String userName, UserTokenPolicy policy,
			UnsignedShort currentKeyTokenId, Double currentKeyValidity) throws StatusException;

	@Override
	public NodeId addPushTarget(String url, String certThumbprint, String userName,
			UserTokenPolicy policy, UnsignedShort currentKeyTokenId, Double currentKeyValidity)
			throws StatusException {
		return invokeAddPushTarget(ServiceContext.INTERNAL_OPERATION_CONTEXT, url, certThumbprint,
				userName, policy, currentKeyTokenId, currentKeyValidity);
	}

	private NodeId invokeAddPushTarget(ServiceContext context, String url, String certThumbprint,
			String userName, UserTokenPolicy policy, UnsignedShort currentKeyTokenId,
			Double currentKeyValidity) throws StatusException {
		// Same precedence as the other methods: the static handler, if present, wins over
		// onAddPushTarget.
		final PubSubKeyPushTargetFolderTypeAddPushTargetMethod impl = getAddPushTargetMethodImplementation();
		if (impl != null) {
			// The concrete-node cast gives the handler the node it acts on, because the handler
			// itself holds no per-node state.
			return impl.addPushTarget(context, (PubSubKeyPushTargetFolderTypeNode)this, url,
					certThumbprint, userName, policy, currentKeyTokenId, currentKeyValidity);
		}
		return onAddPushTarget(context, url, certThumbprint, userName, policy, currentKeyTokenId,
				currentKeyValidity);
	}

	/**
	 * One handler for every folder node of this class.
	 */
	private static PubSubKeyPushTargetFolderTypeAddPushTargetMethod addPushTargetMethodImplementation;

	public static PubSubKeyPushTargetFolderTypeAddPushTargetMethod getAddPushTargetMethodImplementation(
			) {
		return addPushTargetMethodImplementation;
	}

	public static void setAddPushTargetMethodImplementation(
			PubSubKeyPushTargetFolderTypeAddPushTargetMethod addPushTargetMethodImplementation) {
		// Null restores the onAddPushTarget fallback for all nodes.
		PubSubKeyPushTargetFolderTypeNodeBase.addPushTargetMethodImplementation = addPushTargetMethodImplementation;
	}

	@Override
	@Optional
	public UaMethod getRemovePushTargetFolderNode() {
		// Optional like AddPushTargetFolder, so an instance's type model may omit this method.
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "RemovePushTargetFolder"));
	}

	protected abstract void onRemovePushTargetFolder(ServiceContext context, NodeId folderId)
			throws StatusException;

	@Override
	public void removePushTargetFolder(NodeId folderId) throws StatusException {
		invokeRemovePushTargetFolder(ServiceContext.INTERNAL_OPERATION_CONTEXT, folderId);
	}

	private void invokeRemovePushTargetFolder(ServiceContext context, NodeId folderId)
			throws StatusException {
		// Read once so one call sees a single consistent handler.
		final PubSubKeyPushTargetFolderTypeRemovePushTargetFolderMethod impl = getRemovePushTargetFolderMethodImplementation();
		if (impl != null) {
			// As with RemovePushTarget, the handler replaces the hook rather than running
			// alongside it.
			impl.removePushTargetFolder(context, (PubSubKeyPushTargetFolderTypeNode)this, folderId);
		} else {
			onRemovePushTargetFolder(context, folderId);
		}
	}

	/**
	 * Static, shared across all instances of the class.
	 */
	private static PubSubKeyPushTargetFolderTypeRemovePushTargetFolderMethod removePushTargetFolderMethodImplementation;

	public static PubSubKeyPushTargetFolderTypeRemovePushTargetFolderMethod getRemovePushTargetFolderMethodImplementation(
			) {
		return removePushTargetFolderMethodImplementation;
	}

	public static void setRemovePushTargetFolderMethodImplementation(
			PubSubKeyPushTargetFolderTypeRemovePushTargetFolderMethod removePushTargetFolderMethodImplementation) {
		// Null reverts every node to onRemovePushTargetFolder.
		PubSubKeyPushTargetFolderTypeNodeBase.removePushTargetFolderMethodImplementation = removePushTargetFolderMethodImplementation;
	}
}
