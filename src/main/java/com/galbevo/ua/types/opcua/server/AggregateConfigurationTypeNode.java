/*
 * Concrete aggregate configuration node that, once the base creation is done, writes fixed
 * defaults to its four settings.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;

/**
 * Extended AggregateConfigurationTypeNode implementation
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11187")
public class AggregateConfigurationTypeNode extends
		AggregateConfigurationTypeNodeBase {

	protected AggregateConfigurationTypeNode(NodeManagerUaNode context,
			NodeId nodeId, QualifiedName qname, LocalizedText name) {
		super(context, nodeId, qname, name);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// Runs after super.afterCreate(), so these values replace any set earlier in creation:
		// uncertain values count as bad, both percentage thresholds are 100 and sloped
		// extrapolation is off.
		setTreatUncertainAsBad(true);
		setPercentDataBad(UnsignedByte.valueOf(100));
		setPercentDataGood(UnsignedByte.valueOf(100));
		setUseSlopedExtrapolation(false);
	}
}
