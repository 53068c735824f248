/*
 * Variable type adding one optional property, ReferenceRefinement. It is reached through a node
 * getter, and through a value getter and a setter that exchange whole ReferenceListEntryDataType
 * arrays. The setter can throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.ReferenceListEntryDataType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=32657")
public interface ReferenceDescriptionVariableType extends BaseDataVariableType {

  String REFERENCE_REFINEMENT = "ReferenceRefinement";

  @Optional
  UaProperty getReferenceRefinementNode();

  @Optional
  ReferenceListEntryDataType[] getReferenceRefinement();

  @Optional
  void setReferenceRefinement(ReferenceListEntryDataType[] value) throws StatusException;
}
