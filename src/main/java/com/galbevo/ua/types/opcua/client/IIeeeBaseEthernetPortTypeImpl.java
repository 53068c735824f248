package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * IIeeeBaseEthernetPortType (i=24158) ObjectType
 * <p>
 * The concrete client class of {@link IIeeeBaseEthernetPortTypeImplBase}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24158")
public class IIeeeBaseEthernetPortTypeImpl extends IIeeeBaseEthernetPortTypeImplBase {
	/**
	 * The constructor is protected and passes the node parameters straight to the base class.
	 */
	protected IIeeeBaseEthernetPortTypeImpl(UaNode.Parameters params) {
		super(params);
	}
}
