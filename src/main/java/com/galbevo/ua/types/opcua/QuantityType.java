/*
 * Typed view of a quantity object with optional symbol, annotation and conversion service
 * properties, a mandatory dimension property, and a mandatory ServerUnits child. Each property has
 * a node getter, a value getter and a setter that throws StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.core.AnnotationDataType;
import com.galbevo.ua.stack.core.QuantityDimension;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=32475")
public interface QuantityType extends BaseObjectType {

  String SYMBOL = "Symbol";

  String DIMENSION = "Dimension";

  String ANNOTATION = "Annotation";

  String CONVERSION_SERVICE = "ConversionService";

  String SERVER_UNITS = "ServerUnits";

  @Optional
  UaProperty getSymbolNode();

  @Optional
  LocalizedText getSymbol();

  @Optional
  void setSymbol(LocalizedText value) throws StatusException;

  @Mandatory
  UaProperty getDimensionNode();

  @Mandatory
  QuantityDimension getDimension();

  @Mandatory
  void setDimension(QuantityDimension value) throws StatusException;

  @Optional
  UaProperty getAnnotationNode();

  /**
   * Annotation is an array of AnnotationDataType, so the getter and the setter exchange whole
   * arrays rather than single entries.
   */
  @Optional
  AnnotationDataType[] getAnnotation();

  @Optional
  void setAnnotation(AnnotationDataType[] value) throws StatusException;

  @Optional
  UaProperty getConversionServiceNode();

  @Optional
  String getConversionService();

  @Optional
  void setConversionService(String value) throws StatusException;

  /**
   * ServerUnits is exposed only as a plain BaseObjectType node, with no value getter or setter.
   */
  @Mandatory
  BaseObjectType getServerUnitsNode();
}
