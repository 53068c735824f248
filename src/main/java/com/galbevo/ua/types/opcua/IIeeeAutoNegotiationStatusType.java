/*
 * Declares interface type 24233 with one mandatory NegotiationStatus variable, offered as its
 * node, as a typed getter and as a setter that may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.stack.core.NegotiationStatus;

/**
 * IIeeeAutoNegotiationStatusType (i=24233) ObjectType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24233")
public interface IIeeeAutoNegotiationStatusType extends BaseInterfaceType {
	/**
	 * Matches the NegotiationStatus suffix of the three accessor names below.
	 */
	String NEGOTIATION_STATUS = "NegotiationStatus";

	@Mandatory
	BaseDataVariableType getNegotiationStatusNode();

	@Mandatory
	NegotiationStatus getNegotiationStatus();

	@Mandatory
	void setNegotiationStatus(NegotiationStatus value) throws StatusException;
}
