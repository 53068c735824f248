/*
 * Declares a three-angle orientation type on top of OrientationType with mandatory children A, B
 * and C. Each has a node accessor returning BaseDataVariableType and a Double getter and setter,
 * and the setter may throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18781")
public interface ThreeDOrientationType extends OrientationType {

    String A = "A";
    String B = "B";
    String C = "C";

    @Mandatory
    BaseDataVariableType getANode();

    @Mandatory
    Double getA();

    @Mandatory
    void setA(Double value) throws StatusException;

    @Mandatory
    BaseDataVariableType getBNode();

    @Mandatory
    Double getB();

    @Mandatory
    void setB(Double value) throws StatusException;

    @Mandatory
    BaseDataVariableType getCNode();

    @Mandatory
    Double getC();

    @Mandatory
    void setC(Double value) throws StatusException;

}
