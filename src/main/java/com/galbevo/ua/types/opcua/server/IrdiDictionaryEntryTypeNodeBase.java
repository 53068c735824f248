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
import com.galbevo.ua.types.opcua.IrdiDictionaryEntryType;

/**
 * A node for the IrdiDictionaryEntryType ObjectType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17598")
public abstract class IrdiDictionaryEntryTypeNodeBase extends DictionaryEntryTypeNode
    implements IrdiDictionaryEntryType {
  /**
   * An object that may be used to initialize all new nodes for this type.
   */
  private static GeneratedNodeInitializer<IrdiDictionaryEntryTypeNode> initializer;

  /**
   * Abstract base; the cast in afterCreate requires the concrete IrdiDictionaryEntryTypeNode.
   */
  protected IrdiDictionaryEntryTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * The dictionary entry parent is set up before the type-specific initializer runs.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
    // Held in a local so the null check and the call see the same instance.
    final GeneratedNodeInitializer<IrdiDictionaryEntryTypeNode> initializer = IrdiDictionaryEntryTypeNodeBase
        .getIrdiDictionaryEntryTypeNodeInitializer();
    // With no initializer registered the node keeps its default content.
    if (initializer != null) {
      // Any other subclass of this base would fail this cast.
      initializer.init((IrdiDictionaryEntryTypeNode) this);
    }
  }

  /**
   * An object that may be used to initialize all new IrdiDictionaryEntryTypeNode objects
   *
   * @return the Node initializer
   */
  public static GeneratedNodeInitializer<IrdiDictionaryEntryTypeNode> getIrdiDictionaryEntryTypeNodeInitializer() {
    // Shared by all nodes of this type; may be null.
    return IrdiDictionaryEntryTypeNodeBase.initializer;
  }

  /**
   * An object that may be used to initialize all new IrdiDictionaryEntryTypeNode objects
   *
   * @param initializer
   *          the Node initializer
   */
  public static void setIrdiDictionaryEntryTypeNodeInitializer(
      GeneratedNodeInitializer<IrdiDictionaryEntryTypeNode> initializer) {
    // Static and unsynchronized; takes effect only for nodes created afterwards.
    IrdiDictionaryEntryTypeNodeBase.initializer = initializer;
  }

  /**
   * Pure pass-through; no methods are added at this level.
   */
  @Override
  public Variant[] callMethod(ServiceContext callContext, NodeId methodId,
      Variant[] inputArguments, StatusCode[] inputArgumentResults,
      DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    return super.callMethod(callContext, methodId, inputArguments,
        inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
