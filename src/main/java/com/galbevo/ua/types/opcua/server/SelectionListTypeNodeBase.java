/*
 * Wraps a variable node that offers a set of allowed values: one mandatory Selections property,
 * plus two optional properties that describe the values and restrict input to the list. Getters
 * look properties up by browse name on every call. The mandatory getter throws RuntimeException
 * when its property is missing, while the optional getters return null. Every setter throws when
 * its property is missing, because an optional property exists only if it was configured when the
 * node was built.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.types.opcua.SelectionListType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=16309")
public abstract class SelectionListTypeNodeBase extends BaseDataVariableTypeNode implements SelectionListType {

  protected SelectionListTypeNodeBase(final NodeManagerUaNode nodeManager,
      final NodeId nodeId, final QualifiedName browseName,
      final LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    // The base afterCreate finishes first; then the static initializer, when one is set, receives
    // the node as a SelectionListTypeNode.
    final GeneratedNodeInitializer<SelectionListTypeNode> initializer = getSelectionListTypeNodeInitializer();
    if (initializer != null) {
      initializer.init((SelectionListTypeNode) this);
    }
  }

  /**
   * One initializer shared by all SelectionListTypeNode instances.
   */
  private static GeneratedNodeInitializer<SelectionListTypeNode> selectionListTypeNodeInitializer;

  public static GeneratedNodeInitializer<SelectionListTypeNode> getSelectionListTypeNodeInitializer() {
    return selectionListTypeNodeInitializer;
  }

  public static void setSelectionListTypeNodeInitializer(
      		final GeneratedNodeInitializer<SelectionListTypeNode> initializer) {
    selectionListTypeNodeInitializer = initializer;
  }

  @Override
  @Optional
  public UaProperty getSelectionDescriptionsNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "SelectionDescriptions"));
  }

  @Override
  @Optional
  public LocalizedText[] getSelectionDescriptions() {
    final UaVariable node = getSelectionDescriptionsNode();
    if (node == null) {
      // Null here means the optional property was not created.
      return null;
    }
    return (LocalizedText[]) node.getValue().getValue().getValue();
  }

  @Override
  @Optional
  public void setSelectionDescriptions(final LocalizedText[] value) {
    final UaVariable node = getSelectionDescriptionsNode();
    if (node == null) {
      // Unlike the getter, writing to an absent optional property fails instead of being ignored.
      throw new RuntimeException("Setting SelectionDescriptions failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    }
    catch (final StatusException e) {
      throw new RuntimeException("Setting SelectionDescriptions failed unexpectedly", e);
    }
  }

  @Override
  @Optional
  public UaProperty getRestrictToListNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "RestrictToList"));
  }

  @Override
  @Optional
  public Boolean isRestrictToList() {
    final UaVariable node = getRestrictToListNode();
    if (node == null) {
      // A boxed Boolean is returned so that the absent case can be reported as null.
      return null;
    }
    return (Boolean) node.getValue().getValue().getValue();
  }

  @Override
  @Optional
  public void setRestrictToList(final Boolean value) {
    final UaVariable node = getRestrictToListNode();
    if (node == null) {
      throw new RuntimeException("Setting RestrictToList failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    }
    catch (final StatusException e) {
      throw new RuntimeException("Setting RestrictToList failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public UaProperty getSelectionsNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "Selections"));
  }

  @Override
  @Mandatory
  public Object[] getSelections() {
    final UaVariable node = getSelectionsNode();
    if (node == null) {
      // Selections is mandatory, so its absence is an error rather than a null result.
      throw new RuntimeException("Mandatory node Selections does not exist");
    }
    // This cast checks only the array type; the element types of the selections are not checked
    // here.
    return (Object[]) node.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setSelections(final Object[] value) {
    final UaVariable node = getSelectionsNode();
    if (node == null) {
      throw new RuntimeException("Setting Selections failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      node.setValue(value);
    }
    catch (final StatusException e) {
      throw new RuntimeException("Setting Selections failed unexpectedly", e);
    }
  }
}
