/*
 * Describes a coordinate frame variable. Mandatory Cartesian coordinates and orientation each sit
 * in their own typed variable node and are read or written as structures. Optional parts are the
 * Boolean flags Constant and FixedBase and a BaseFrame NodeId. The flags use is-prefixed getters
 * rather than get-prefixed ones.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.CartesianCoordinates;
import com.galbevo.ua.stack.core.Orientation;

/**
 * FrameType (i=18786) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18786")
public interface FrameType extends BaseDataVariableType {
	String CARTESIAN_COORDINATES = "CartesianCoordinates";
	String ORIENTATION = "Orientation";
	String CONSTANT = "Constant";
	String BASE_FRAME = "BaseFrame";
	String FIXED_BASE = "FixedBase";

	@Mandatory
	CartesianCoordinatesType getCartesianCoordinatesNode();

	@Mandatory
	CartesianCoordinates getCartesianCoordinates();

	@Mandatory
	void setCartesianCoordinates(CartesianCoordinates value) throws StatusException;

	@Mandatory
	OrientationType getOrientationNode();

	@Mandatory
	Orientation getOrientation();

	@Mandatory
	void setOrientation(Orientation value) throws StatusException;

	@Optional
	UaProperty getConstantNode();

	@Optional
	Boolean isConstant();

	@Optional
	void setConstant(Boolean value) throws StatusException;

	/**
	 * Unlike the two Boolean flags, BaseFrame is kept as a NodeId in a BaseDataVariableType node
	 * rather than in a UaProperty.
	 */
	@Optional
	BaseDataVariableType getBaseFrameNode();

	@Optional
	NodeId getBaseFrame();

	@Optional
	void setBaseFrame(NodeId value) throws StatusException;

	@Optional
	UaProperty getFixedBaseNode();

	@Optional
	Boolean isFixedBase();

	@Optional
	void setFixedBase(Boolean value) throws StatusException;
}
