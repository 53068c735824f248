package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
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
import com.galbevo.ua.stack.core.EUInformation;
import com.galbevo.ua.types.opcua.ExclusiveRateOfChangeAlarmType;

/**
 * ExclusiveRateOfChangeAlarmType Node Base
 * 
 * The exclusive rate of change alarm is used to monitor the rate of change of a value.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=9623")
public abstract class ExclusiveRateOfChangeAlarmTypeNodeBase extends ExclusiveLimitAlarmTypeNode implements ExclusiveRateOfChangeAlarmType {

  /**
   * Protected Constructor. This may have additional parameters depending on the type.
   * 
   * @param context the NodeManagerUaNode where the node belongs to
   * @param nodeId the NodeId for the node
   * @param browseName the BrowseName for the node
   * @param displayName the DisplayName for the node
   */
  protected ExclusiveRateOfChangeAlarmTypeNodeBase(NodeManagerUaNode context, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
    // The EngineeringUnits property cannot be read until after creation.
    super(context, nodeId, browseName, displayName);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void afterCreate() {
    // Parent limit-alarm setup, including LimitState, completes before this type's initializer.
    super.afterCreate();

    // Call into the generated node initializer
    GeneratedNodeInitializer<ExclusiveRateOfChangeAlarmTypeNode> exclusiveRateOfChangeAlarmTypeNodeInitializer = ExclusiveRateOfChangeAlarmTypeNodeBase.getExclusiveRateOfChangeAlarmTypeNodeInitializer();
    // The initializer is optional; null skips it.
    if (exclusiveRateOfChangeAlarmTypeNodeInitializer != null) {
      // The cast assumes that instances are ExclusiveRateOfChangeAlarmTypeNode.
      exclusiveRateOfChangeAlarmTypeNodeInitializer.init((ExclusiveRateOfChangeAlarmTypeNode)this);
    }
  }

  /**
   * Get the Initializer for the node.
   * 
   * @return the initializer
   */
  public static GeneratedNodeInitializer<ExclusiveRateOfChangeAlarmTypeNode> getExclusiveRateOfChangeAlarmTypeNodeInitializer() {
    return exclusiveRateOfChangeAlarmTypeNodeInitializer;
  }

  /**
   * Set the Initializer for the node.
   * @param initializer the initializer
   */
  public static void setExclusiveRateOfChangeAlarmTypeNodeInitializer(GeneratedNodeInitializer<ExclusiveRateOfChangeAlarmTypeNode> initializer) {
    // This is static, so it is shared by all rate-of-change alarm nodes created later.
    exclusiveRateOfChangeAlarmTypeNodeInitializer = initializer;
  }

  /**
   * The engineering units used for the value being monitored.
   */
  @Optional
  @Override
  public UaProperty getEngineeringUnitsNode() {
    // Returns null unless EngineeringUnits was configured when the node was built.
    return (UaProperty) getProperty(getQualifiedName("http://seltevex.org/UA/", "EngineeringUnits"));
  }

  /**
   * The engineering units used for the value being monitored.
   */
  @Optional
  @Override
  public EUInformation getEngineeringUnits() {
    UaVariable variable = getEngineeringUnitsNode();
    // An absent optional property reads as null, not as an error.
    if (variable == null) return null;
    // The cast assumes the value holds an EUInformation structure.
    return (EUInformation) variable.getValue().getValue().getValue();
  }

  /**
   * The engineering units used for the value being monitored.
   */
  @Optional
  @Override
  public void setEngineeringUnits(EUInformation value) {
    UaVariable variable = getEngineeringUnitsNode();
    // The setter cannot create the optional property, so writing to a missing one throws.
    if (variable == null)
      throw new RuntimeException("Setting EngineeringUnits failed: does not exist (Optional Nodes must be configured in NodeBuilder)");    
    try {
      variable.setValue(value);
    } catch (StatusException e) {
      // The checked StatusException is wrapped to fit the interface signature.
      throw new RuntimeException("Setting EngineeringUnits failed unexpectedly", e);
    }
  }

  /**
   * Invoke a Method on the server.
   * 
   * This implementation delegates to the local implementation of the object.
   * Override this to control the call directly on the Node Implementation.
   */
  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments, StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    // No rate-of-change methods are added, so the result from the superclass is returned as is.
    Variant[] outputArguments = super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);

    return outputArguments;
  }

  // The initializer for the Node
  private static GeneratedNodeInitializer<ExclusiveRateOfChangeAlarmTypeNode> exclusiveRateOfChangeAlarmTypeNodeInitializer;
}
