/*
 * Declares interface type 24167, which carries one mandatory Boolean variable reached as a node,
 * as a value getter and as a setter that may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;

/**
 * IBaseEthernetCapabilitiesType (i=24167) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24167")
public interface IBaseEthernetCapabilitiesType extends BaseInterfaceType {
	String VLAN_TAG_CAPABLE = "VlanTagCapable";

	@Mandatory
	BaseDataVariableType getVlanTagCapableNode();

	@Mandatory
	Boolean isVlanTagCapable();

	@Mandatory
	void setVlanTagCapable(Boolean value) throws StatusException;
}
