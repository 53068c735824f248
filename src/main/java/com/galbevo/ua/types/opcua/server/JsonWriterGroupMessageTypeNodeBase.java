/*
 * Backs server nodes of the JSON writer-group message type. After creation it runs a type-wide
 * initializer hook if one is registered. It exposes the mandatory NetworkMessageContentMask
 * property through a typed getter and setter, which look the property node up by qualified name on
 * every call. Method calls pass to the superclass unchanged, and an initializer must be set before
 * nodes are created for it to apply to them.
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
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.JsonNetworkMessageContentMask;
import com.galbevo.ua.types.opcua.JsonWriterGroupMessageType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21126")
public abstract class JsonWriterGroupMessageTypeNodeBase extends WriterGroupMessageTypeNode implements JsonWriterGroupMessageType {
	/**
	 * Static, so one initializer is shared by every node of this type rather than held per node;
	 * null means no extra initialization.
	 */
	private static GeneratedNodeInitializer<JsonWriterGroupMessageTypeNode> jsonWriterGroupMessageTypeNodeInitializer;

	protected JsonWriterGroupMessageTypeNodeBase(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager,nodeId,browseName,displayName);
	}

	@Override
	public void afterCreate() {
		// The superclass setup runs first, so the initializer sees a node whose inherited parts
		// are already built.
		super.afterCreate();
		GeneratedNodeInitializer<JsonWriterGroupMessageTypeNode> initializer = getJsonWriterGroupMessageTypeNodeInitializer();
		if (initializer != null) {
			// The cast succeeds only when the runtime object is the concrete
			// JsonWriterGroupMessageTypeNode subclass; any other subclass gets a
			// ClassCastException here.
			initializer.init((JsonWriterGroupMessageTypeNode) this);
		}
	}
	
	/**
	 * Get the static initializer
	 */
	public static GeneratedNodeInitializer<JsonWriterGroupMessageTypeNode> getJsonWriterGroupMessageTypeNodeInitializer() {
		return jsonWriterGroupMessageTypeNodeInitializer;
	}

	/**
	 * Set a static initializer for the type
	 */
	public static void setJsonWriterGroupMessageTypeNodeInitializer(
			GeneratedNodeInitializer<JsonWriterGroupMessageTypeNode> initializer) {
		// Replaces any earlier initializer. Nodes already created are not re-run, because
		// afterCreate reads this field only once, at creation.
		jsonWriterGroupMessageTypeNodeInitializer = initializer;
	}

	/**
	 * <html><b>NetworkMessageContentMask</b></html><br/>
	 */
	@Override
	@Mandatory
	public UaProperty getNetworkMessageContentMaskNode() {
		// Looks the child up on each call rather than caching it, so the result is null whenever
		// this node has no such property; both accessors below test for that.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "NetworkMessageContentMask"));
	}

	/**
	 * <html><b>NetworkMessageContentMask</b></html><br/>
	 * 
	 * @return Value of NetworkMessageContentMask
	 */
	@Override
	@Mandatory
	public JsonNetworkMessageContentMask getNetworkMessageContentMask() {
		UaVariable variableNode = getNetworkMessageContentMaskNode();
		if (variableNode == null) {
			// Although the property is mandatory, a missing node is reported as an unchecked
			// exception rather than as a status code.
			throw new RuntimeException("Mandatory node NetworkMessageContentMask does not exist");
		}
		// Unwraps the stored value layer by layer and casts it, so a stored value of any other
		// type raises ClassCastException.
		return (JsonNetworkMessageContentMask) variableNode.getValue().getValue().getValue();
	}

	/**
	 * <html><b>NetworkMessageContentMask</b></html><br/>
	 * 
	 * @param networkMessageContentMask New value for the property
	 */
	@Override
	@Mandatory
	public void setNetworkMessageContentMask(JsonNetworkMessageContentMask networkMessageContentMask) {
		UaVariable variableNode = getNetworkMessageContentMaskNode();
		if (variableNode == null) {
			throw new RuntimeException("Setting NetworkMessageContentMask failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
		try {
			variableNode.setValue(networkMessageContentMask);
		} catch (StatusException e) {
			// The checked StatusException from the write is rewrapped as unchecked, with the
			// original kept as the cause.
			throw new RuntimeException("Setting NetworkMessageContentMask failed unexpectedly", e);
		}
	}

	@Override
	public Variant[] callMethod(ServiceContext serviceContext,
			final NodeId methodId, Variant[] inputArguments,
			StatusCode[] inputArgumentResults,
			DiagnosticInfo[] inputArgumentDiagnosticInfos)
			throws StatusException {
		// This type declares no methods of its own, so every call is handled by the superclass.
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}
