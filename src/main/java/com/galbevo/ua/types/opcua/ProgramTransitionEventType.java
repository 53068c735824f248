package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;

/**
* OT:This EventType inherits all Properties of the TransitionEventType.
*
*/
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2378")
public interface ProgramTransitionEventType extends TransitionEventType {
	/**
	* MN:This Property represents the value of the intermediate result returned when the Program changed to the current state. A Client application determines the TypeDefinition from the DataType Attribute of the ProgramDiagnostic Variable. The server may not emit values if the transition did not produce a new result. The server sets the StatusCode, for example, to indicate cases where the value is set to “null“ to indicate that the result for the state is not available at this time.
	*
	*/
	public static final String INTERMEDIATE_RESULT = "IntermediateResult";


	/**
	 * Gets the IntermediateResult node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Mandatory
	BaseDataVariableType getIntermediateResultNode();

	/**
	* Returns the mandatory IntermediateResult child property.
	*
	* @return the property value, or null if not defined
	*/
	@Mandatory
	Object getIntermediateResult();

	/**
	* Sets the value of the mandatory IntermediateResult child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Mandatory
	void setIntermediateResult(Object value) throws StatusException;

}
