/*
 * Declares a frame variable type with three-dimensional coordinates and orientation, each with a
 * node getter, a value getter, and a setter that can throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.stack.core.ThreeDCartesianCoordinates;
import com.galbevo.ua.stack.core.ThreeDOrientation;

/**
 * ThreeDFrameType (i=18791) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18791")
public interface ThreeDFrameType extends FrameType {
	String CARTESIAN_COORDINATES = "CartesianCoordinates";
	String ORIENTATION = "Orientation";

	/**
	 * This overrides a FrameType node getter, so by Java's covariant-return rule
	 * ThreeDCartesianCoordinatesType is that getter's return type or a subtype of it;
	 * getOrientationNode works the same way.
	 */
	@Override
	@Mandatory
	ThreeDCartesianCoordinatesType getCartesianCoordinatesNode();

	@Mandatory
	ThreeDCartesianCoordinates getCartesianCoordinates();

	@Mandatory
	void setCartesianCoordinates(ThreeDCartesianCoordinates value) throws StatusException;

	@Override
	@Mandatory
	ThreeDOrientationType getOrientationNode();

	@Mandatory
	ThreeDOrientation getOrientation();

	@Mandatory
	void setOrientation(ThreeDOrientation value) throws StatusException;
}
