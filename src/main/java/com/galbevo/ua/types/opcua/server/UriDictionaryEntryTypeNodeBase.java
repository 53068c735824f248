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
import com.galbevo.ua.types.opcua.UriDictionaryEntryType;

/**
 * A dictionary entry identified by a URI.
 * 
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17600")
public abstract class UriDictionaryEntryTypeNodeBase extends
    DictionaryEntryTypeNode implements UriDictionaryEntryType {

  /**
   * GeneratedNodeInitializer for UriDictionaryEntryTypeNode that can be used
   * to add listeners that are attached automatically to all node instances.
   */
  private static GeneratedNodeInitializer<UriDictionaryEntryTypeNode> uriDictionaryEntryTypeNodeInitializer;

  /**
   * Abstract, so this constructor runs only from a subclass constructor such as the one in
   * UriDictionaryEntryTypeNode.
   */
  protected UriDictionaryEntryTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // The parent's afterCreate runs first, so the dictionary entry setup is done before this
    // type's initializer sees the node.
    super.afterCreate();
    final GeneratedNodeInitializer<UriDictionaryEntryTypeNode> uriDictionaryEntryTypeNodeInitializer = getUriDictionaryEntryTypeNodeInitializer();
    if (uriDictionaryEntryTypeNodeInitializer != null) {
      // A null initializer means nothing is registered. The cast assumes every instance is a
      // UriDictionaryEntryTypeNode, or it throws ClassCastException.
      uriDictionaryEntryTypeNodeInitializer.init((UriDictionaryEntryTypeNode) this);
    }
  }

  /**
   * GeneratedNodeInitializer for UriDictionaryEntryTypeNode that can be used
   * to add listeners that are attached automatically to all node instances.
   */
  public static GeneratedNodeInitializer<UriDictionaryEntryTypeNode> getUriDictionaryEntryTypeNodeInitializer() {
    return uriDictionaryEntryTypeNodeInitializer;
  }

  /**
   * Sets the GeneratedNodeInitializer for UriDictionaryEntryTypeNode that can
   * be used to add listeners that are attached automatically to all node
   * instances.
   */
  public static void setUriDictionaryEntryTypeNodeInitializer(
      GeneratedNodeInitializer<UriDictionaryEntryTypeNode> uriDictionaryEntryTypeNodeInitializer) {
    // One initializer is shared by every instance. Replacing it affects only nodes created
    // afterwards.
    UriDictionaryEntryTypeNodeBase.uriDictionaryEntryTypeNodeInitializer = uriDictionaryEntryTypeNodeInitializer;
  }

  @Override
  public Variant[] callMethod(
      ServiceContext serviceContext,
      NodeId methodId,
      Variant[] inputArguments,
      StatusCode[] inputArgumentResults,
      DiagnosticInfo[] inputArgumentDiagnosticInfos)
      throws StatusException {

    // This only delegates, because the type defines no methods of its own.
    return super.callMethod(serviceContext, methodId, inputArguments,
        inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
