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
import com.galbevo.ua.types.opcua.DataTypeEncodingType;

/**
 * A base type for objects that describe an encoding for a structured data type.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=76")
public abstract class DataTypeEncodingTypeNodeBase extends BaseObjectTypeNode implements DataTypeEncodingType {
  /**
   * Optional initializer of {@link DataTypeEncodingTypeNode} node instances. The initializer is called after such node is created by the generated code, allowing manual customization of each of them.
   */
  private static GeneratedNodeInitializer<DataTypeEncodingTypeNode> dataTypeEncodingTypeNodeInitializer = null;

  /**
   * Create a new DataTypeEncodingTypeNode instance.
   */
  protected DataTypeEncodingTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    // No extra state is created; identity comes from the parent constructor.
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Completes node initialization that is not otherwise done by the OPC UA
   * protocol defined node creation service.
   */
  @Override
  public void afterCreate() {
    // Parent initialization runs before the optional initializer so the node is complete when it
    // is customized.
    super.afterCreate();
    final GeneratedNodeInitializer<DataTypeEncodingTypeNode> initializer = getDataTypeEncodingTypeNodeInitializer();
    if (initializer != null) {
      // The cast relies on DataTypeEncodingTypeNode being the concrete subclass.
      initializer.init((DataTypeEncodingTypeNode)this);
    }
  }

  /**
   * Get the optional initializer of {@link DataTypeEncodingTypeNode} node
   * instances.
   * @return initializer if set, otherwise <code>null</code>
   */
  public static GeneratedNodeInitializer<DataTypeEncodingTypeNode> getDataTypeEncodingTypeNodeInitializer() {
    return dataTypeEncodingTypeNodeInitializer;
  }

  /**
   * Register the optional initializer of {@link DataTypeEncodingTypeNode} node instances. The initializer is called after such node is created by the generated code, allowing manual customization of each of them.
   */
  public static void setDataTypeEncodingTypeNodeInitializer(GeneratedNodeInitializer<DataTypeEncodingTypeNode> dataTypeEncodingTypeNodeInitializer) {
    // Static and shared by all instances; setting null disables the hook for nodes created later.
    DataTypeEncodingTypeNodeBase.dataTypeEncodingTypeNodeInitializer = dataTypeEncodingTypeNodeInitializer;
  }

  /**
   * This type declares no methods of its own, so every call is forwarded to the parent
   * implementation.
   */
  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId,
      Variant[] arguments, StatusCode[] argumentErrors,
      DiagnosticInfo[] argumentDiagnosticInfos) throws StatusException {
    return super.callMethod(serviceContext, methodId, arguments, argumentErrors, argumentDiagnosticInfos);
  }
}
