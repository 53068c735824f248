/*
 * Base node class for a published data set that lists individual variables. It exposes the
 * mandatory PublishedData property as a typed array and routes the AddVariables and
 * RemoveVariables methods. Each call to those methods goes through a private invoke step, whether
 * it comes from a client through callMethod or from server code through addVariables or
 * removeVariables. That step prefers an implementation registered in a static field and otherwise
 * falls back to the abstract on-method a subclass supplies. The static initializer and method
 * implementations are shared by every instance, so setting one changes the behaviour of all nodes
 * of this type.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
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
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.ConfigurationVersionDataType;
import com.galbevo.ua.stack.core.PublishedVariableDataType;
import com.galbevo.ua.types.opcua.PublishedDataItemsType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14534")
public abstract class PublishedDataItemsTypeNodeBase
    extends PublishedDataSetTypeNode
    implements PublishedDataItemsType {
  /**
   * Shared by all instances of this type; when non-null it is applied in afterCreate only after
   * the parent's setup has finished.
   */
  private static GeneratedNodeInitializer<PublishedDataItemsTypeNode> publishedDataItemsTypeNodeInitializer;

  /**
   * When set, it takes precedence over onAddVariables for every node of this type; null leaves the
   * call to the subclass.
   */
  private static PublishedDataItemsTypeAddVariablesMethod addVariablesMethodImplementation;

  /**
   * When set, it takes precedence over onRemoveVariables for every node of this type; null leaves
   * the call to the subclass.
   */
  private static PublishedDataItemsTypeRemoveVariablesMethod removeVariablesMethodImplementation;

  protected PublishedDataItemsTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // Parent setup runs first, so the parent type's initializer and child nodes are already in
    // place when this type's initializer sees the node.
    super.afterCreate();
    final GeneratedNodeInitializer<PublishedDataItemsTypeNode> initializer =
        getPublishedDataItemsTypeNodeInitializer();
    if (initializer != null) {
      // The cast requires the concrete instance to be a PublishedDataItemsTypeNode; any other
      // subclass would fail here with a ClassCastException.
      initializer.init((PublishedDataItemsTypeNode)this);
    }
  }

  public static GeneratedNodeInitializer<PublishedDataItemsTypeNode> getPublishedDataItemsTypeNodeInitializer(
      ) {
    return publishedDataItemsTypeNodeInitializer;
  }

  public static void setPublishedDataItemsTypeNodeInitializer(
      GeneratedNodeInitializer<PublishedDataItemsTypeNode> initializer) {
    publishedDataItemsTypeNodeInitializer = initializer;
  }

  @Override
  @Mandatory
  public UaProperty getPublishedDataNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "PublishedData"));
  }

  @Override
  @Mandatory
  public PublishedVariableDataType[] getPublishedData() {
    final UaVariable _node = getPublishedDataNode();
    // The property is mandatory, so its absence is treated as an unchecked failure instead of
    // returning null.
    if (_node == null) {
      throw new RuntimeException("Mandatory node PublishedData does not exist");
    }
    // Unwraps the node's current value down to the raw object; the cast expects it to hold a
    // PublishedVariableDataType array.
    return (PublishedVariableDataType[]) _node.getValue().getValue().getValue();
  }

  @Override
  @Mandatory
  public void setPublishedData(PublishedVariableDataType[] publishedData) {
    final UaVariable _node = getPublishedDataNode();
    if (_node == null) {
      throw new RuntimeException("Setting PublishedData failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      _node.setValue(publishedData);
    } catch (StatusException e) {
      throw new RuntimeException("Setting PublishedData failed unexpectedly", e);
    }
  }

  @Override
  public Variant[] callMethod(ServiceContext context, NodeId methodId, Variant[] inputs,
      StatusCode[] inputDiagnosticInfoStatus, DiagnosticInfo[] inputDiagnosticInfo)
      throws StatusException {
    // A method id is matched against the browse name of this node's component; a match here takes
    // the call.
    if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "AddVariables"), methodId)) {
      // Inputs are read by position: configuration version, names of the variables to add, their
      // enabled flags and per-variable info. Fewer than four inputs or other types fail with an
      // unchecked exception before any handler runs. The outputs object is flattened back into a
      // Variant array for the caller.
      return invokeAddVariables(context, (ConfigurationVersionDataType) inputs[0].getValue(), (String[]) inputs[1].getValue(), (Boolean[]) inputs[2].getValue(), (PublishedVariableDataType[]) inputs[3].getValue()).asVariantArray();
    }
    if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "RemoveVariables"), methodId)) {
      // Expects two inputs by position, the configuration version and the UnsignedInteger array of
      // variables to remove, with the same failure on a short or mistyped array.
      return invokeRemoveVariables(context, (ConfigurationVersionDataType) inputs[0].getValue(), (UnsignedInteger[]) inputs[1].getValue()).asVariantArray();
    }
    // Unmatched method ids are passed up so methods of the parent type still work.
    return super.callMethod(context, methodId, inputs, inputDiagnosticInfoStatus, inputDiagnosticInfo);
  }

  @Override
  @Optional
  public UaMethod getAddVariablesNode() {
    // The cast assumes the AddVariables component, when present, is a method node.
    return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "AddVariables"));
  }

  /**
   * @see #addVariables
   * @throws StatusException
   */
  protected abstract PublishedDataItemsType.AddVariablesMethodOutputs onAddVariables(
      com.galbevo.ua.server.ServiceContext context,
      ConfigurationVersionDataType configurationVersion, java.lang.String[] variablesToAdd,
      java.lang.Boolean[] variablesEnabled, PublishedVariableDataType[] variablesToAddInfo) throws StatusException;

  @Override
  public PublishedDataItemsType.AddVariablesMethodOutputs addVariables(ConfigurationVersionDataType configurationVersion, java.lang.String[] variablesToAdd, java.lang.Boolean[] variablesEnabled, PublishedVariableDataType[] variablesToAddInfo) throws StatusException {
    // Server-side callers use the internal operation context but take the same dispatch path as a
    // client call, so a registered implementation is honoured here too.
    return invokeAddVariables(com.galbevo.ua.server.ServiceContext.INTERNAL_OPERATION_CONTEXT, configurationVersion, variablesToAdd, variablesEnabled, variablesToAddInfo);
  }

  private PublishedDataItemsType.AddVariablesMethodOutputs invokeAddVariables(
      com.galbevo.ua.server.ServiceContext context,
      ConfigurationVersionDataType configurationVersion, java.lang.String[] variablesToAdd,
      java.lang.Boolean[] variablesEnabled, PublishedVariableDataType[] variablesToAddInfo) throws StatusException {
    // The static field is read once into a local, so the null check and the call use the same
    // value.
    final PublishedDataItemsTypeAddVariablesMethod m = getAddVariablesMethodImplementation();
    if (m != null) {
      return m.addVariables(context, (PublishedDataItemsTypeNode) this, configurationVersion, variablesToAdd, variablesEnabled, variablesToAddInfo);
    }
    // Only reached when no implementation is registered.
    return onAddVariables(context, configurationVersion, variablesToAdd, variablesEnabled, variablesToAddInfo);
  }

  public static PublishedDataItemsTypeAddVariablesMethod getAddVariablesMethodImplementation(
      ) {
    return addVariablesMethodImplementation;
  }

  public static void setAddVariablesMethodImplementation(
      PublishedDataItemsTypeAddVariablesMethod implementation) {
    addVariablesMethodImplementation = implementation;
  }

  @Override
  @Optional
  public UaMethod getRemoveVariablesNode() {
    return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "RemoveVariables"));
  }

  /**
   * @see #removeVariables
   * @throws StatusException
   */
  protected abstract PublishedDataItemsType.RemoveVariablesMethodOutputs onRemoveVariables(
      com.galbevo.ua.server.ServiceContext context,
      ConfigurationVersionDataType configurationVersion,
      UnsignedInteger[] variablesToRemove) throws StatusException;

  @Override
  public PublishedDataItemsType.RemoveVariablesMethodOutputs removeVariables(
      ConfigurationVersionDataType configurationVersion,
      UnsignedInteger[] variablesToRemove) throws StatusException {
    // Same route as addVariables: internal context, then the shared dispatch in
    // invokeRemoveVariables.
    return invokeRemoveVariables(com.galbevo.ua.server.ServiceContext.INTERNAL_OPERATION_CONTEXT, configurationVersion, variablesToRemove);
  }

  private PublishedDataItemsType.RemoveVariablesMethodOutputs invokeRemoveVariables(
      com.galbevo.ua.server.ServiceContext context,
      ConfigurationVersionDataType configurationVersion,
      UnsignedInteger[] variablesToRemove) throws StatusException {
    final PublishedDataItemsTypeRemoveVariablesMethod m = getRemoveVariablesMethodImplementation();
    if (m != null) {
      return m.removeVariables(context, (PublishedDataItemsTypeNode) this, configurationVersion, variablesToRemove);
    }
    // Only reached when no implementation is registered.
    return onRemoveVariables(context, configurationVersion, variablesToRemove);
  }

  public static PublishedDataItemsTypeRemoveVariablesMethod getRemoveVariablesMethodImplementation(
      ) {
    return removeVariablesMethodImplementation;
  }

  public static void setRemoveVariablesMethodImplementation(
      PublishedDataItemsTypeRemoveVariablesMethod implementation) {
    removeVariablesMethodImplementation = implementation;
  }
}
