package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.DataTypeSystemType;

/**
 * A base type for objects that describe a data type system.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=75")
public abstract class DataTypeSystemTypeNodeBase extends BaseObjectTypeNode implements DataTypeSystemType {
  /**
   * Optional initializer of {@link DataTypeSystemTypeNode} node instances. The initializer is called after such node is created by the generated code, allowing manual customization of each of them.
   */
  private static GeneratedNodeInitializer<DataTypeSystemTypeNode> dataTypeSystemTypeNodeInitializer = null;

  /**
   * Create a new DataTypeSystemTypeNode instance.
   */
  protected DataTypeSystemTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    // Identity is handled wholly by the parent constructor.
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Completes node initialization that is not otherwise done by the OPC UA
   * protocol defined node creation service.
   */
  @Override
  public void afterCreate() {
    // Parent setup must come first so the initializer sees fully built children.
    super.afterCreate();
    final GeneratedNodeInitializer<DataTypeSystemTypeNode> initializer = getDataTypeSystemTypeNodeInitializer();
    if (initializer != null) {
      // The cast assumes DataTypeSystemTypeNode is the concrete subclass.
      initializer.init((DataTypeSystemTypeNode)this);
    }
  }

  /**
   * Get the optional initializer of {@link DataTypeSystemTypeNode} node
   * instances.
   * @return initializer if set, otherwise <code>null</code>
   */
  public static GeneratedNodeInitializer<DataTypeSystemTypeNode> getDataTypeSystemTypeNodeInitializer() {
    return dataTypeSystemTypeNodeInitializer;
  }

  /**
   * Register the optional initializer of {@link DataTypeSystemTypeNode} node instances. The initializer is called after such node is created by the generated code, allowing manual customization of each of them.
   */
  public static void setDataTypeSystemTypeNodeInitializer(GeneratedNodeInitializer<DataTypeSystemTypeNode> dataTypeSystemTypeNodeInitializer) {
    // Overwrites the shared static hook for all later instances; null disables it.
    DataTypeSystemTypeNodeBase.dataTypeSystemTypeNodeInitializer = dataTypeSystemTypeNodeInitializer;
  }

  /**
   * No type-specific methods exist, so every call falls through to the parent handling.
   */
  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId,
      Variant[] arguments, StatusCode[] argumentErrors,
      DiagnosticInfo[] argumentDiagnosticInfos) throws StatusException {
    return super.callMethod(serviceContext, methodId, arguments, argumentErrors, argumentDiagnosticInfos);
  }
}
