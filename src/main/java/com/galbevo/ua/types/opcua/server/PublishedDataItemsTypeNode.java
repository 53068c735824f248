/*
 * Concrete node for a published data items set. Its two method hooks, for adding and for removing
 * variables, forward to the PubSub configurator of the node manager's server, passing this node,
 * the caller's context and the unchanged arguments. Results and StatusExceptions come back from
 * the configurator as they are.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.ConfigurationVersionDataType;
import com.galbevo.ua.stack.core.PublishedVariableDataType;
import com.galbevo.ua.types.opcua.PublishedDataItemsType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14534")
public class PublishedDataItemsTypeNode extends PublishedDataItemsTypeNodeBase {

	protected PublishedDataItemsTypeNode(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}


	@Override
	public void afterCreate() {
		// This adds no steps of its own, so setup is exactly what the base class does.
		super.afterCreate();
	}


	@Override
	protected PublishedDataItemsType.AddVariablesMethodOutputs onAddVariables(ServiceContext context,
			ConfigurationVersionDataType configurationVersion, String[] variableNames,
			Boolean[] promotedFields, PublishedVariableDataType[] variablesToAdd)
			throws StatusException {
		// The four arguments are forwarded as received. This hook checks neither that
		// variableNames, promotedFields and variablesToAdd have matching lengths nor the
		// configurationVersion.
		return getNodeManager().getServer().getPubSubConfigurator().onAddVariables((PublishedDataItemsTypeNode)this, context, configurationVersion, variableNames, promotedFields, variablesToAdd);
	}


	@Override
	protected PublishedDataItemsType.RemoveVariablesMethodOutputs onRemoveVariables(ServiceContext context,
			ConfigurationVersionDataType configurationVersion, UnsignedInteger[] variablesToRemove)
			throws StatusException {
		// The configuration version and the variablesToRemove array are forwarded unchanged, and
		// the configurator's outputs object is returned without being inspected.
		return getNodeManager().getServer().getPubSubConfigurator().onRemoveVariables((PublishedDataItemsTypeNode)this, context, configurationVersion, variablesToRemove);
	}
}
