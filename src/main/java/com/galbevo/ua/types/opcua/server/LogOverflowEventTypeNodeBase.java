/*
 * Base node class for the log overflow event type. It keeps one static initializer, shared by
 * every instance, and afterCreate applies it to each new node once the parent's setup has
 * finished. It declares no methods of its own.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.LogOverflowEventType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19369")
public abstract class LogOverflowEventTypeNodeBase extends BaseEventTypeNode
    implements LogOverflowEventType {
  /**
   * Static, so a value set here applies to all nodes created afterwards; nodes that already exist
   * are not initialized again.
   */
  private static GeneratedNodeInitializer<LogOverflowEventTypeNode> logOverflowEventTypeNodeInitializer;

  /**
   * @param parameters
   */
  protected LogOverflowEventTypeNodeBase(
      UaNode.Parameters parameters) {
    super(parameters);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    // Read at creation time; a null initializer is skipped, so setting one is optional.
    final GeneratedNodeInitializer<LogOverflowEventTypeNode> i =
        getLogOverflowEventTypeNodeInitializer();
    if (i != null) {
      // The cast holds only when the instance is a LogOverflowEventTypeNode; any other subclass
      // fails here with ClassCastException.
      i.init((LogOverflowEventTypeNode) this);
    }
  }

  public static GeneratedNodeInitializer<LogOverflowEventTypeNode> getLogOverflowEventTypeNodeInitializer() {
    return logOverflowEventTypeNodeInitializer;
  }

  /**
   * Must be called before nodes are created to affect them; passing null turns initialization off.
   */
  public static void setLogOverflowEventTypeNodeInitializer(
      GeneratedNodeInitializer<LogOverflowEventTypeNode> logOverflowEventTypeNodeInitializer) {
    LogOverflowEventTypeNodeBase.logOverflowEventTypeNodeInitializer =
        logOverflowEventTypeNodeInitializer;
  }

  @Override
  public Variant[] callMethod(final ServiceContext _context,
      final NodeId _methodId, final Variant[] arguments,
      final StatusCode[] inputArgumentResults,
      final DiagnosticInfo[] inputArgumentDiagnosticInfos)
      throws StatusException {
    // No method is declared at this level, so every call is forwarded unchanged to
    // BaseEventTypeNode.
    return super.callMethod(_context, _methodId, arguments,
        inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
