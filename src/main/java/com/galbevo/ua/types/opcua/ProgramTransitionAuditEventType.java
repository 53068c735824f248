package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.stack.builtintypes.LocalizedText;

/**
* OT:This EventType inherits all Properties of the AuditUpdateStateEventType.
*
*/
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=3806")
public interface ProgramTransitionAuditEventType extends AuditUpdateStateEventType {
	/**
	* MN:Contains the new state and transition number.
	*
	*/
	public static final String TRANSITION = "Transition";


	/**
	 * Gets the Transition node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Mandatory
	FiniteTransitionVariableType getTransitionNode();

	/**
	* Returns the mandatory Transition child property.
	*
	* @return the property value, or null if not defined
	*/
	@Mandatory
	LocalizedText getTransition();

	/**
	* Sets the value of the mandatory Transition child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Mandatory
	void setTransition(LocalizedText value) throws StatusException;

}
