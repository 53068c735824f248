package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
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
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.EndpointDescription;
import com.galbevo.ua.stack.core.KeyValuePair;
import com.galbevo.ua.stack.core.MessageSecurityMode;
import com.galbevo.ua.types.opcua.PubSubGroupType;

/**
 * This is an abstract base class of PubSubGroupTypeNode.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14232")
public abstract class PubSubGroupTypeNodeBase extends BaseObjectTypeNode implements PubSubGroupType {
  /**
   * Static, so one initializer is shared by every instance. It is only read in afterCreate, so
   * setting it later does not affect existing nodes.
   */
  private static GeneratedNodeInitializer<PubSubGroupTypeNode> pubSubGroupTypeNodeInitializer;

  /**
   * Construct a node with the mandatory attributes.
   *
   * @param context the NodeManager for the node.
   * @param nodeId the NodeId of the Node.
   * @param browseName the QualifiedName of the Node.
   * @param displayName the LocalizedText to use as the displayname of the
   *          node.
   */
  protected PubSubGroupTypeNodeBase(NodeManagerUaNode context, NodeId nodeId, QualifiedName browseName,
      LocalizedText displayName) {
    super(context, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    // The Status child is set up before the type initializer runs, so the initializer sees it
    // ready.
    callAfterCreateIfExists(getStatusNode());
    final GeneratedNodeInitializer<PubSubGroupTypeNode> initializer = getPubSubGroupTypeNodeInitializer();
    if (initializer != null) {
      // The cast throws ClassCastException if this object is not a PubSubGroupTypeNode.
      initializer.init((PubSubGroupTypeNode) this);
    }
  }

  /**
   * Get the node initializer in use.
   *
   * @return the node initializer for this node type.
   */
  public static GeneratedNodeInitializer<PubSubGroupTypeNode> getPubSubGroupTypeNodeInitializer() {
    return pubSubGroupTypeNodeInitializer;
  }

  /**
   * Set the node initializer.
   *
   * @param initializer the initializer to set
   */
  public static void setPubSubGroupTypeNodeInitializer(GeneratedNodeInitializer<PubSubGroupTypeNode> initializer) {
    pubSubGroupTypeNodeInitializer = initializer;
  }

  /**
   * Get the SecurityGroupIdNode node. The SecurityGroupIdNode is optional.
   *
   * @return SecurityGroupIdNode, or null if it is not set.
   */
  @Override
  @Optional
  public UaProperty getSecurityGroupIdNode() {
    // This is looked up as a property, not a component, unlike Status.
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "SecurityGroupId"));
  }

  /**
   * Get the SecurityGroupId value.
   *
   * @return SecurityGroupId, or null if it is not set.
   */
  @Override
  @Optional
  public String getSecurityGroupId() {
    final UaVariable n = getSecurityGroupIdNode();
    if (n == null) {
      // An absent optional node reads as null, but setting it throws. Create it in NodeBuilder
      // before writing.
      return null;
    }
    // This is a plain cast, so a node holding another Java type throws ClassCastException.
    return (String) n.getValue().getValue().getValue();
  }

  /**
   * Set the SecurityGroupId value.
   *
   * @param value the SecurityGroupId to set.
   */
  @Override
  @Optional
  public void setSecurityGroupId(String value) {
    final UaVariable n = getSecurityGroupIdNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting SecurityGroupId failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting SecurityGroupId failed unexpectedly", e);
    }
  }

  /**
   * Get the SecurityModeNode node.
   *
   * @return SecurityModeNode
   */
  @Override
  @Mandatory
  public UaProperty getSecurityModeNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "SecurityMode"));
  }

  /**
   * Get the SecurityMode value.
   *
   * @return SecurityMode
   */
  @Override
  @Mandatory
  public MessageSecurityMode getSecurityMode() {
    final UaVariable n = getSecurityModeNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node SecurityMode does not exist");
    }
    // A missing mandatory node throws rather than returning null.
    return n.getValue().getValue().asEnum(MessageSecurityMode.class);
  }

  /**
   * Set the SecurityMode value.
   *
   * @param value the SecurityMode to set
   */
  @Override
  @Mandatory
  public void setSecurityMode(MessageSecurityMode value) {
    final UaVariable n = getSecurityModeNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting SecurityMode failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      // StatusException from setValue is rethrown unchecked with the cause kept.
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting SecurityMode failed unexpectedly", e);
    }
  }

  /**
   * Get the SecurityKeyServicesNode node. The SecurityKeyServicesNode is
   * optional.
   *
   * @return SecurityKeyServicesNode, or null if it is not set.
   */
  @Override
  @Optional
  public UaProperty getSecurityKeyServicesNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "SecurityKeyServices"));
  }

  /**
   * Get the SecurityKeyServices value.
   *
   * @return SecurityKeyServices, or null if it is not set.
   */
  @Override
  @Optional
  public EndpointDescription[] getSecurityKeyServices() {
    final UaVariable n = getSecurityKeyServicesNode();
    if (n == null) {
      return null;
    }
    // The array is cast directly. A value of any other type throws ClassCastException.
    return (EndpointDescription[]) n.getValue().getValue().getValue();
  }

  /**
   * Set the SecurityKeyServices value.
   *
   * @param value the SecurityKeyServices to set.
   */
  @Override
  @Optional
  public void setSecurityKeyServices(EndpointDescription[] value) {
    final UaVariable n = getSecurityKeyServicesNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting SecurityKeyServices failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      // Writing requires the optional node to exist. Otherwise the check above throws.
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting SecurityKeyServices failed unexpectedly", e);
    }
  }

  /**
   * Get the MaxNetworkMessageSizeNode node.
   *
   * @return MaxNetworkMessageSizeNode
   */
  @Override
  @Mandatory
  public UaProperty getMaxNetworkMessageSizeNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxNetworkMessageSize"));
  }

  /**
   * Get the MaxNetworkMessageSize value.
   *
   * @return MaxNetworkMessageSize
   */
  @Override
  @Mandatory
  public UnsignedInteger getMaxNetworkMessageSize() {
    final UaVariable n = getMaxNetworkMessageSizeNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node MaxNetworkMessageSize does not exist");
    }
    // This is a plain cast, so a node holding another Java type throws ClassCastException.
    return (UnsignedInteger) n.getValue().getValue().getValue();
  }

  /**
   * Set the MaxNetworkMessageSize value.
   *
   * @param value the MaxNetworkMessageSize to set
   */
  @Override
  @Mandatory
  public void setMaxNetworkMessageSize(UnsignedInteger value) {
    final UaVariable n = getMaxNetworkMessageSizeNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting MaxNetworkMessageSize failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting MaxNetworkMessageSize failed unexpectedly", e);
    }
  }

  /**
   * Setter that converts long to UnsignedInteger when setting
   * MaxNetworkMessageSize value.
   *
   * @param value the MaxNetworkMessageSize to set
   */
  public void setMaxNetworkMessageSize(long value) {
    // The value must fit the UInt32 range of 0 to 4294967295. For example, 1500L stores
    // UnsignedInteger 1500.
    setMaxNetworkMessageSize(UnsignedInteger.valueOf(value));
  }

  /**
   * Get the GroupPropertiesNode node.
   *
   * @return GroupPropertiesNode
   */
  @Override
  @Mandatory
  public UaProperty getGroupPropertiesNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "GroupProperties"));
  }

  /**
   * Get the GroupProperties value.
   *
   * @return GroupProperties
   */
  @Override
  @Mandatory
  public KeyValuePair[] getGroupProperties() {
    final UaVariable n = getGroupPropertiesNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node GroupProperties does not exist");
    }
    // The array is cast directly. A value of any other type throws ClassCastException.
    return (KeyValuePair[]) n.getValue().getValue().getValue();
  }

  /**
   * Set the GroupProperties value.
   *
   * @param value the GroupProperties to set
   */
  @Override
  @Mandatory
  public void setGroupProperties(KeyValuePair[] value) {
    final UaVariable n = getGroupPropertiesNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting GroupProperties failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting GroupProperties failed unexpectedly", e);
    }
  }

  /**
   * Get the StatusNode node.
   *
   * @return StatusNode
   */
  @Override
  @Mandatory
  public PubSubStatusTypeNode getStatusNode() {
    return (PubSubStatusTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "Status"));
  }

  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId objectId, Variant[] inputArguments,
      StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    // This type adds no methods of its own, so every call goes to super.
    return super.callMethod(serviceContext, objectId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
