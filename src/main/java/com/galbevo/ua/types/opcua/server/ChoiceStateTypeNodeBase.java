/*
 * Models a choice state node that adds no components beyond the state type it extends. afterCreate
 * completes the inherited state setup first and then applies the class-wide initializer if one is
 * registered. Method calls pass straight to the superclass.
 */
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
import com.galbevo.ua.types.opcua.ChoiceStateType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15109")
public abstract class ChoiceStateTypeNodeBase extends StateTypeNode implements ChoiceStateType {

	/**
	 * One initializer shared by all instances and read at each afterCreate. It must be set before
	 * the nodes it should affect are created, and null skips it.
	 */
	private static GeneratedNodeInitializer<ChoiceStateTypeNode> choiceStateTypeNodeInitializer;

	protected ChoiceStateTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		final GeneratedNodeInitializer<ChoiceStateTypeNode> choiceStateTypeNodeInitializer = getChoiceStateTypeNodeInitializer();
		if (choiceStateTypeNodeInitializer != null) {
			// Requires the object to be a ChoiceStateTypeNode or a subclass of it. Any other
			// concrete subclass of this base would fail with ClassCastException.
			choiceStateTypeNodeInitializer.init((ChoiceStateTypeNode) this);
		}
	}

	/**
	 * @return the choiceStateTypeNodeInitializer
	 * @see #setChoiceStateTypeNodeInitializer(GeneratedNodeInitializer)
	 */
	public static GeneratedNodeInitializer<ChoiceStateTypeNode> getChoiceStateTypeNodeInitializer() {
		return ChoiceStateTypeNodeBase.choiceStateTypeNodeInitializer;
	}

	/**
	 * <p>Setter for the field <code>choiceStateTypeNodeInitializer</code>.</p>
	 *
	 * @param choiceStateTypeNodeInitializer a
	 *            {@link com.galbevo.ua.server.GeneratedNodeInitializer} object.
	 */
	public static void setChoiceStateTypeNodeInitializer(
			GeneratedNodeInitializer<ChoiceStateTypeNode> choiceStateTypeNodeInitializer) {
		ChoiceStateTypeNodeBase.choiceStateTypeNodeInitializer = choiceStateTypeNodeInitializer;
	}

	@Override
	public Variant[] callMethod(final ServiceContext serviceContext,
		final NodeId methodId,
		final Variant[] inputArguments,
		final StatusCode[] inputArgumentResults,
		final DiagnosticInfo[] inputArgumentDiagnosticInfos)
		throws StatusException {
		// Declares no methods of its own, so every call goes unchanged to the state type dispatch.
		return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
	}
}
