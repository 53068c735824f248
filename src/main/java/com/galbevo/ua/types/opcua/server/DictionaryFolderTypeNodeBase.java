/*
 * Abstract folder node for dictionaries that adds one creation hook on top of FolderTypeNode.
 * afterCreate first runs the folder's own setup and then, if one has been installed, the static
 * initializer, passing this node cast to DictionaryFolderTypeNode. The initializer is a static
 * field, so setting it changes the setup of every dictionary folder node created afterwards.
 */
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
import com.galbevo.ua.types.opcua.DictionaryFolderType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17591")
public abstract class DictionaryFolderTypeNodeBase extends FolderTypeNode
    implements DictionaryFolderType {
  protected DictionaryFolderTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
      QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    final GeneratedNodeInitializer initializer = getDictionaryFolderTypeNodeInitializer();
    if (initializer != null) {
      // The cast holds only for DictionaryFolderTypeNode instances, which is the type the
      // initializer expects.
      initializer.init((DictionaryFolderTypeNode) this);
    }
  }

  /**
   * Null until set, in which case afterCreate skips the extra step.
   */
  private static GeneratedNodeInitializer<DictionaryFolderTypeNode> DictionaryFolderTypeNodeInitializer;

  public static GeneratedNodeInitializer<DictionaryFolderTypeNode> getDictionaryFolderTypeNodeInitializer() {
    return DictionaryFolderTypeNodeInitializer;
  }

  public static void setDictionaryFolderTypeNodeInitializer(
      GeneratedNodeInitializer<DictionaryFolderTypeNode> initializer) {
    DictionaryFolderTypeNodeInitializer = initializer;
  }

  /**
   * This level defines no methods of its own, so every method call is passed unchanged to
   * FolderTypeNode.
   */
  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputs,
      StatusCode[] inputErrors, DiagnosticInfo[] inputDiagnostics) throws StatusException {
    return super.callMethod(serviceContext, methodId, inputs, inputErrors, inputDiagnostics);
  }
}
