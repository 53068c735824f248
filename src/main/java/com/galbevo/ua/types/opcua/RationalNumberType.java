/*
 * Variable type with two child variables, Numerator and Denominator. Each is exposed as a
 * BaseDataVariableType node, plus a value getter and a setter.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17709")
public interface RationalNumberType extends BaseDataVariableType {

  String NUMERATOR = "Numerator";

  String DENOMINATOR = "Denominator";

  @Mandatory
  BaseDataVariableType getNumeratorNode();

  @Mandatory
  Integer getNumerator();

  @Mandatory
  void setNumerator(Integer value) throws StatusException;

  @Mandatory
  BaseDataVariableType getDenominatorNode();

  /**
   * The numerator is a signed Integer while the denominator is an UnsignedInteger, so any negative
   * sign can only be carried by the numerator.
   */
  @Mandatory
  UnsignedInteger getDenominator();

  @Mandatory
  void setDenominator(UnsignedInteger value) throws StatusException;
}
