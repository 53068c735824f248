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
import com.galbevo.ua.types.opcua.InstrumentDiagnosticAlarmType;

/**
 * A node for the InstrumentDiagnosticAlarmType ObjectType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=18347")
public abstract class InstrumentDiagnosticAlarmTypeNodeBase extends
    OffNormalAlarmTypeNode implements InstrumentDiagnosticAlarmType {
  /**
   * An object that may be used to initialize all new nodes for this type.
   */
  private static GeneratedNodeInitializer<InstrumentDiagnosticAlarmTypeNode> initializer;

  /**
   * Abstract base; afterCreate casts to InstrumentDiagnosticAlarmTypeNode, the only concrete
   * subclass it accepts.
   */
  protected InstrumentDiagnosticAlarmTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  /**
   * Parent setup for the off-normal alarm runs first, so the initializer sees a fully built node.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
    // Copied to a local so the null check and the call use the same object even if the setter runs
    // concurrently.
    final GeneratedNodeInitializer<InstrumentDiagnosticAlarmTypeNode> initializer = InstrumentDiagnosticAlarmTypeNodeBase
        .getInstrumentDiagnosticAlarmTypeNodeInitializer();
    // A null initializer is allowed and simply skips custom setup.
    if (initializer != null) {
      // Throws ClassCastException if another subclass of this base reaches here.
      initializer.init((InstrumentDiagnosticAlarmTypeNode) this);
    }
  }

  /**
   * An object that may be used to initialize all new
   * InstrumentDiagnosticAlarmTypeNode objects
   *
   * @return the Node initializer
   */
  public static GeneratedNodeInitializer<InstrumentDiagnosticAlarmTypeNode> getInstrumentDiagnosticAlarmTypeNodeInitializer() {
    // One value shared by all nodes of this type; may be null.
    return InstrumentDiagnosticAlarmTypeNodeBase.initializer;
  }

  /**
   * An object that may be used to initialize all new
   * InstrumentDiagnosticAlarmTypeNode objects
   *
   * @param initializer
   *          the Node initializer
   */
  public static void setInstrumentDiagnosticAlarmTypeNodeInitializer(
      GeneratedNodeInitializer<InstrumentDiagnosticAlarmTypeNode> initializer) {
    // Static and unsynchronized; only nodes created after this call are affected.
    InstrumentDiagnosticAlarmTypeNodeBase.initializer = initializer;
  }

  /**
   * Pure pass-through; this type defines no methods beyond those of the off-normal alarm.
   */
  @Override
  public Variant[] callMethod(ServiceContext callContext, NodeId methodId,
      Variant[] inputArguments, StatusCode[] inputArgumentResults,
      DiagnosticInfo[] inputArgumentDiagnosticInfos)
      throws StatusException {
    return super.callMethod(callContext, methodId, inputArguments,
        inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
