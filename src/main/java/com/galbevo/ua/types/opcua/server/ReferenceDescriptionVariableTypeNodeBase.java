/*
 * Gives a data variable node typed access to its optional ReferenceRefinement property, an array
 * of reference list entries looked up by qualified name on each call. afterCreate finishes the
 * parent's setup and then passes the node to a static initializer shared by every instance, if one
 * has been set. Reading a missing property yields null, while writing to one throws.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.stack.core.ReferenceListEntryDataType;
import com.galbevo.ua.types.opcua.ReferenceDescriptionVariableType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=32657")
public abstract class ReferenceDescriptionVariableTypeNodeBase extends BaseDataVariableTypeNode implements ReferenceDescriptionVariableType {
  /**
   * One initializer serves all instances, and it must be set before node creation to take effect.
   */
  private static GeneratedNodeInitializer<ReferenceDescriptionVariableTypeNode> referenceDescriptionVariableTypeNodeInitializer;

  protected ReferenceDescriptionVariableTypeNodeBase(final UaNode.Parameters params) {
    super(params);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    if (getReferenceDescriptionVariableTypeNodeInitializer() != null) {
      // The cast requires the instance to be a ReferenceDescriptionVariableTypeNode, which holds
      // for that concrete subclass.
      getReferenceDescriptionVariableTypeNodeInitializer().init((ReferenceDescriptionVariableTypeNode) this);
    }
  }
    
  public static GeneratedNodeInitializer<ReferenceDescriptionVariableTypeNode> getReferenceDescriptionVariableTypeNodeInitializer() {
    return referenceDescriptionVariableTypeNodeInitializer;
  }

  /**
   * @param initializer New Initializer
   */
  public static void setReferenceDescriptionVariableTypeNodeInitializer(GeneratedNodeInitializer<ReferenceDescriptionVariableTypeNode> initializer) {
    referenceDescriptionVariableTypeNodeInitializer = initializer;
  }

  @Override
  @Optional
  public UaProperty getReferenceRefinementNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "ReferenceRefinement"));
  }

  @Override
  @Optional
  public ReferenceListEntryDataType[] getReferenceRefinement() {
    final UaVariable n = getReferenceRefinementNode();
    if (n == null) {
      return null;
    }
    // Unwraps the stored value and casts it. A value that is not a ReferenceListEntryDataType
    // array fails here with a ClassCastException.
    return (ReferenceListEntryDataType[])n.getValue().getValue().getValue();
  }

  @Override
  @Optional
  public void setReferenceRefinement(ReferenceListEntryDataType[] value) {
    final UaVariable n = getReferenceRefinementNode();
    if (n == null) {
      throw new RuntimeException("Setting ReferenceRefinement failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    // A StatusException from setValue is rethrown unchecked, with the original as its cause, so
    // callers of this setter see a RuntimeException.
    try {
      n.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting ReferenceRefinement failed unexpectedly", e);
    }
    }
}
