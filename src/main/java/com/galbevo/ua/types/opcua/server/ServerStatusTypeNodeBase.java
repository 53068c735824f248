/*
 * Gives a server-status variable node typed access to six mandatory child variables: shutdown
 * reason, state, seconds till shutdown, build info, start time and current time. Each child is
 * found by browse name on every call, and its value is read or written. A missing child makes the
 * getter or setter throw RuntimeException. afterCreate runs the parent's post-creation work, then
 * each child's, then a static, class-wide initializer, so that initializer sees finished children
 * and can overwrite their values.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.BuildInfo;
import com.galbevo.ua.stack.core.ServerState;
import com.galbevo.ua.types.opcua.ServerStatusType;

/**
 * ServerStatusType (ns=0;i=2138)
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=2138")
public abstract class ServerStatusTypeNodeBase extends BaseDataVariableTypeNode implements ServerStatusType {

  /**
   * Shared by all instances through a static field; null means no per-class initialization runs.
   */
  private static GeneratedNodeInitializer<ServerStatusTypeNode> serverStatusTypeNodeInitializer;

  protected ServerStatusTypeNodeBase(final NodeManagerUaNode nodeManager,
      final NodeId nodeId, final QualifiedName browseName,
      final LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // The parent's work comes first, then the six children in a fixed order, and the initializer
    // comes last.
    super.afterCreate();
    // Each child lookup may return null, so the result goes through callAfterCreateIfExists
    // instead of calling afterCreate directly.
    callAfterCreateIfExists(getShutdownReasonNode());
    callAfterCreateIfExists(getStateNode());
    callAfterCreateIfExists(getSecondsTillShutdownNode());
    callAfterCreateIfExists(getBuildInfoNode());
    callAfterCreateIfExists(getStartTimeNode());
    callAfterCreateIfExists(getCurrentTimeNode());

    // Read when each node is created, so a setter call affects only nodes created afterwards.
    final GeneratedNodeInitializer<ServerStatusTypeNode> initializer = getServerStatusTypeNodeInitializer();
    if (initializer != null) {
      // Requires the runtime instance to be a ServerStatusTypeNode; another subclass of this base
      // throws ClassCastException here.
      initializer.init((ServerStatusTypeNode) this);
    }
  }

  /**
   * Returns the optional GeneratedNodeInitializer for ServerStatusTypeNode.
   *
   * @return the optional GeneratedNodeInitializer for ServerStatusTypeNode, or null if not set.
   */
  public static GeneratedNodeInitializer<ServerStatusTypeNode> getServerStatusTypeNodeInitializer() {
    return serverStatusTypeNodeInitializer;
  }

  /**
   * Assigns a GeneratedNodeInitializer for ServerStatusTypeNode.
   *
   * @param initializer
   *        the new GeneratedNodeInitializer for ServerStatusTypeNode.
   */
  public static void setServerStatusTypeNodeInitializer(
      final GeneratedNodeInitializer<ServerStatusTypeNode> initializer) {
    ServerStatusTypeNodeBase.serverStatusTypeNodeInitializer = initializer;
  }

  @Mandatory
  @Override
  public BaseDataVariableTypeNode getShutdownReasonNode() {
    // Resolved by browse name on each call and cast to BaseDataVariableTypeNode, which is a
    // UaVariable, so its value can be read and written below.
    return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "ShutdownReason"));
  }

  @Mandatory
  @Override
  public LocalizedText getShutdownReason() {
    final UaVariable n = getShutdownReasonNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node ShutdownReason does not exist");
    }
    // The current value is unwrapped to the raw object and cast; a value of a different type
    // throws ClassCastException.
    return (LocalizedText) n.getValue().getValue().getValue();
  }

  @Mandatory
  @Override
  public void setShutdownReason(final LocalizedText value) {
    final UaVariable n = getShutdownReasonNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting ShutdownReason failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting ShutdownReason failed unexpectedly", e);
    }
  }

  @Mandatory
  @Override
  public BaseDataVariableTypeNode getStateNode() {
    return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "State"));
  }

  @Mandatory
  @Override
  public ServerState getState() {
    final UaVariable n = getStateNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node State does not exist");
    }
    // State is converted through asEnum into ServerState and not by a plain cast, so a stored
    // numeric form still reads as the enum.
    return (ServerState) n.getValue().getValue().asEnum(ServerState.class);
  }

  @Mandatory
  @Override
  public void setState(final ServerState value) {
    final UaVariable n = getStateNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting State failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      // The checked StatusException is rethrown unchecked with its cause, the same as in every
      // setter here.
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting State failed unexpectedly", e);
    }
  }

  @Mandatory
  @Override
  public BaseDataVariableTypeNode getSecondsTillShutdownNode() {
    return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "SecondsTillShutdown"));
  }

  @Mandatory
  @Override
  public UnsignedInteger getSecondsTillShutdown() {
    final UaVariable n = getSecondsTillShutdownNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node SecondsTillShutdown does not exist");
    }
    return (UnsignedInteger) n.getValue().getValue().getValue();
  }

  @Mandatory
  @Override
  public void setSecondsTillShutdown(final UnsignedInteger value) {
    final UaVariable n = getSecondsTillShutdownNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting SecondsTillShutdown failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting SecondsTillShutdown failed unexpectedly", e);
    }
  }

  /**
   * Convenience method for setting the number of seconds till shutdown
   *
   * @param secondsTillShutdown the number of seconds till shutdown.
   * @see #setSecondsTillShutdown(UnsignedInteger)
   */
  public void setSecondsTillShutdown(long secondsTillShutdown) {
    // Converts the long to UnsignedInteger and delegates; for example, setSecondsTillShutdown(30)
    // with an int argument resolves to this overload through widening and writes UnsignedInteger
    // 30.
    setSecondsTillShutdown(UnsignedInteger.valueOf(secondsTillShutdown));
  }

  @Mandatory
  @Override
  public BuildInfoTypeNode getBuildInfoNode() {
    // Cast to BuildInfoTypeNode, which is also a UaVariable, so getBuildInfo and setBuildInfo
    // treat it as one value.
    return (BuildInfoTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "BuildInfo"));
  }

  @Mandatory
  @Override
  public BuildInfo getBuildInfo() {
    final UaVariable n = getBuildInfoNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node BuildInfo does not exist");
    }
    // The whole BuildInfo structure is returned as stored; individual fields are not read
    // separately.
    return (BuildInfo) n.getValue().getValue().getValue();
  }

  @Mandatory
  @Override
  public void setBuildInfo(final BuildInfo value) {
    final UaVariable n = getBuildInfoNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting BuildInfo failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting BuildInfo failed unexpectedly", e);
    }
  }

  @Mandatory
  @Override
  public BaseDataVariableTypeNode getStartTimeNode() {
    return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "StartTime"));
  }

  @Mandatory
  @Override
  public DateTime getStartTime() {
    final UaVariable n = getStartTimeNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node StartTime does not exist");
    }
    // Returns whatever DateTime was last written; the concrete subclass writes the creation time
    // here after afterCreate.
    return (DateTime) n.getValue().getValue().getValue();
  }

  @Mandatory
  @Override
  public void setStartTime(final DateTime value) {
    final UaVariable n = getStartTimeNode();
    if (n == null) {
      throw new RuntimeException(
          "Setting StartTime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting StartTime failed unexpectedly", e);
    }
  }

  @Mandatory
  @Override
  public BaseDataVariableTypeNode getCurrentTimeNode() {
    return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "CurrentTime"));
  }

  @Mandatory
  @Override
  public DateTime getCurrentTime() {
    final UaVariable n = getCurrentTimeNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node CurrentTime does not exist");
    }
    // Returns the last written value; nothing in this class refreshes CurrentTime, so it changes
    // only through setCurrentTime or another writer.
    return (DateTime) n.getValue().getValue().getValue();
  }

  @Mandatory
  @Override
  public void setCurrentTime(final DateTime value) {
    final UaVariable n = getCurrentTimeNode();
    if (n == null) {
      // As with every mandatory setter here, a missing node throws instead of being created.
      throw new RuntimeException(
          "Setting CurrentTime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting CurrentTime failed unexpectedly", e);
    }
  }
}
