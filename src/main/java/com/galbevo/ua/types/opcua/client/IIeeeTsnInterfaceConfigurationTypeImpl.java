package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;

/**
 * IIeeeTsnInterfaceConfigurationType (i=24188) ObjectType
 * <p>
 * The concrete client class of {@link IIeeeTsnInterfaceConfigurationTypeImplBase}.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24188")
public class IIeeeTsnInterfaceConfigurationTypeImpl extends IIeeeTsnInterfaceConfigurationTypeImplBase {
	/**
	 * The constructor is protected. The talker type extends this concrete class, not its base.
	 */
	protected IIeeeTsnInterfaceConfigurationTypeImpl(UaNode.Parameters params) {
		super(params);
	}
}
