/*
 * Declares a three-axis coordinate type on top of CartesianCoordinatesType. For each of Z, Y and X
 * it exposes the child variable node plus a Double getter and a setter that may throw
 * StatusException, and every member is marked mandatory.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18774")
public interface ThreeDCartesianCoordinatesType extends CartesianCoordinatesType {

    String Z = "Z";
    String Y = "Y";
    String X = "X";

    @Mandatory
    BaseDataVariableType getZNode();

    @Mandatory
    Double getZ();

    @Mandatory
    void setZ(Double value) throws StatusException;

    @Mandatory
    BaseDataVariableType getYNode();

    @Mandatory
    Double getY();

    @Mandatory
    void setY(Double value) throws StatusException;

    @Mandatory
    BaseDataVariableType getXNode();

    @Mandatory
    Double getX();

    @Mandatory
    void setX(Double value) throws StatusException;

}
