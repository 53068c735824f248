package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;

/**
 * The description of a 3D vector.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17716")
public interface ThreeDVectorType extends VectorType {

	/**
	 * Name of the Z part of the vector. The getter returns a Double that may be null if the
	 * component is not available.
	 */
	public static final String Z = "Z";

	/**
	 * Name of the Y part of the vector. The constant order Z, Y, X does not reflect any order of
	 * the components.
	 */
	public static final String Y = "Y";

	/**
	 * Name of the X part of the vector. All three parts are mandatory.
	 */
	public static final String X = "X";

	/**
	 * Get the node for {@link #getZ()}
	 *
	 * @return the component, or null if not available.
	 */
	@Mandatory
	public BaseDataVariableType getZNode();

	/**
	 * The component of the vector in Z direction.
	 * 
	 * @return the component value, or null if not available.
	 */
	@Mandatory
	public Double getZ();

	/**
	 * Set the value of component {@link #getZ()}
	 * 
	 * @param value
	 *            the new value.
	 */
	@Mandatory
	public void setZ(Double value) throws StatusException;

	/**
	 * Get the node for {@link #getY()}
	 *
	 * @return the component, or null if not available.
	 */
	@Mandatory
	public BaseDataVariableType getYNode();

	/**
	 * The component of the vector in Y direction.
	 * 
	 * @return the component value, or null if not available.
	 */
	@Mandatory
	public Double getY();

	/**
	 * Set the value of component {@link #getY()}
	 * 
	 * @param value
	 *            the new value.
	 */
	@Mandatory
	public void setY(Double value) throws StatusException;

	/**
	 * Get the node for {@link #getX()}
	 *
	 * @return the component, or null if not available.
	 */
	@Mandatory
	public BaseDataVariableType getXNode();

	/**
	 * The component of the vector in X direction.
	 * 
	 * @return the component value, or null if not available.
	 */
	@Mandatory
	public Double getX();

	/**
	 * Set the value of component {@link #getX()}
	 * 
	 * @param value
	 *            the new value.
	 */
	@Mandatory
	public void setX(Double value) throws StatusException;

}
