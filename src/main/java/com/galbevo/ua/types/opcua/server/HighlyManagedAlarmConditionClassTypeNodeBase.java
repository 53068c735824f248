/*
 * Base for condition class nodes of type 17219 that adds no properties or methods of its own.
 * afterCreate first lets BaseConditionClassTypeNode finish, then runs the initializer stored
 * through the static setter, if one is set. callMethod is overridden only to hand each call to the
 * superclass.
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
import com.galbevo.ua.types.opcua.HighlyManagedAlarmConditionClassType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=17219")
public abstract class HighlyManagedAlarmConditionClassTypeNodeBase extends BaseConditionClassTypeNode implements HighlyManagedAlarmConditionClassType {

  /**
   * One hook per class, not per node; replacing it affects only nodes whose afterCreate runs
   * afterwards, and null disables it.
   */
  private static GeneratedNodeInitializer<HighlyManagedAlarmConditionClassTypeNode> highlyManagedAlarmConditionClassTypeNodeInitializer;

  protected HighlyManagedAlarmConditionClassTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    GeneratedNodeInitializer<HighlyManagedAlarmConditionClassTypeNode> initializer = getHighlyManagedAlarmConditionClassTypeNodeInitializer();
    if (initializer != null) {
      // Requires this object to be a HighlyManagedAlarmConditionClassTypeNode; otherwise the cast
      // throws ClassCastException.
      initializer.init((HighlyManagedAlarmConditionClassTypeNode) this);
    }
  }

  public static GeneratedNodeInitializer<HighlyManagedAlarmConditionClassTypeNode> getHighlyManagedAlarmConditionClassTypeNodeInitializer(
      ) {
    return highlyManagedAlarmConditionClassTypeNodeInitializer;
  }

  public static void setHighlyManagedAlarmConditionClassTypeNodeInitializer(
      GeneratedNodeInitializer<HighlyManagedAlarmConditionClassTypeNode> initializer) {
    highlyManagedAlarmConditionClassTypeNodeInitializer = initializer;
  }

  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId executableNodeId, Variant[] inputValues,
      StatusCode[] results, DiagnosticInfo[] diagnosticInfos) throws StatusException {
    // Passes all arguments through untouched, so results and diagnostics are filled in, if at all,
    // by the superclass.
    return super.callMethod(serviceContext, executableNodeId, inputValues,
        results, diagnosticInfos);
  }
}
