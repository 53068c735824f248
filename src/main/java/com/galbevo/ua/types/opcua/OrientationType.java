package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.EUInformation;

/**
* TVT:This VariableType describes the orientation for a 3D simulation in pitch, yaw and roll.
*
*/
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18779")
public interface OrientationType extends BaseDataVariableType {
	/**
	* MN:Engineering unit of the angle. This parameter is optional.
	*
	*/
	public static final String ANGLE_UNIT = "AngleUnit";


	/**
	 * Gets the AngleUnit node of this type instance.
	 * 
	 * @return The node if it exists in this instance, or null if not.
	 */
	@Optional
	UaProperty getAngleUnitNode();

	/**
	* Returns the optional AngleUnit child property.
	*
	* @return the property value, or null if not defined
	*/
	@Optional
	EUInformation getAngleUnit();

	/**
	* Sets the value of the optional AngleUnit child property.
	*
	* @param value the property value to set
	* @throws StatusException if the node is Bad
	*/
	@Optional
	void setAngleUnit(EUInformation value) throws StatusException;

}
