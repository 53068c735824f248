/*
 * Gives event nodes of this type typed access to their mandatory Changes property, an array of
 * ModelChangeStructureDataType. The getter and setter look the property up by name, then read or
 * write its value. A missing node, or a StatusException from the write, is turned into a
 * RuntimeException. After the superclass finishes afterCreate, an optional class-wide initializer
 * set through the static setter runs on the new node.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.ModelChangeStructureDataType;
import com.galbevo.ua.types.opcua.GeneralModelChangeEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2133")
public abstract class GeneralModelChangeEventTypeNodeBase extends BaseModelChangeEventTypeNode implements GeneralModelChangeEventType {

  /**
   * One hook for the whole class, shared by every instance; null means afterCreate does no extra
   * initialization. Setting it affects only nodes whose afterCreate runs afterwards.
   */
  private static GeneratedNodeInitializer<GeneralModelChangeEventTypeNode> generalModelChangeEventTypeNodeInitializer;

  protected GeneralModelChangeEventTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // The superclass runs first, so the initializer sees the node only after its inherited setup
    // is done.
    super.afterCreate();
    GeneratedNodeInitializer<GeneralModelChangeEventTypeNode> initializer = getGeneralModelChangeEventTypeNodeInitializer();
    if (initializer != null) {
      // The cast succeeds only when this object is a GeneralModelChangeEventTypeNode or a subclass
      // of it; any other subclass of this base would fail here with ClassCastException.
      initializer.init((GeneralModelChangeEventTypeNode) this);
    }
  }

  public static GeneratedNodeInitializer<GeneralModelChangeEventTypeNode> getGeneralModelChangeEventTypeNodeInitializer(
      ) {
    return generalModelChangeEventTypeNodeInitializer;
  }

  public static void setGeneralModelChangeEventTypeNodeInitializer(
      GeneratedNodeInitializer<GeneralModelChangeEventTypeNode> initializer) {
    generalModelChangeEventTypeNodeInitializer = initializer;
  }

  /**
   * Gets the Changes Node as UaProperty.
   * <br><br>Mandatory: The value of Changes property is ModelChangeStructureDataType ARRAY.
   */
  @Override
  @Mandatory
  public UaProperty getChangesNode() {
    // Looked up by browse name in the fixed namespace on every call; nothing is cached.
    return (UaProperty) this.getProperty(this.getQualifiedName("http://seltevex.org/UA/", "Changes"));
  }

  /**
   * Gets the value of the Changes component with cast to ModelChangeStructureDataType[].
   * @throws RuntimeException if the Changes node does not exist.
   */
  @Override
  @Mandatory
  public ModelChangeStructureDataType[] getChanges() {
    UaVariable c = this.getChangesNode();
    if (c == null) {
      throw new RuntimeException("Mandatory node Changes does not exist");
    } else {
      // Unwraps three levels of getValue to the raw object and casts it; a stored value of another
      // type throws ClassCastException.
      return (ModelChangeStructureDataType[]) c.getValue().getValue().getValue();
    }
  }

  /**
   * Sets the value of the Changes component.
   */
  @Override
  @Mandatory
  public void setChanges(ModelChangeStructureDataType[] value) {
    UaVariable c = this.getChangesNode();
    if (c == null) {
      throw new RuntimeException("Setting Changes failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      // The checked StatusException from the write is turned into an unchecked one below, so
      // callers of this setter need not handle it.
      c.setValue(value);
    } catch (StatusException e) {
      // put the cause within the RuntimeException
      throw new RuntimeException("Setting Changes failed unexpectedly", e);
    }
  }

  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId executableNodeId, Variant[] inputValues,
      StatusCode[] results, DiagnosticInfo[] diagnosticInfos) throws StatusException {
    // Adds no method handling of its own; every call, with its result and diagnostic arrays, goes
    // to the superclass unchanged.
    return super.callMethod(serviceContext, executableNodeId, inputValues,
        results, diagnosticInfos);
  }
}
