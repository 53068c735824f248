/*
 * Abstract server-side node for a published data set whose data comes from events. It exposes
 * three mandatory properties, Filter, EventNotifier and SelectedFields, through typed getters and
 * setters that look up the child property by browse name in the type's namespace. After creation,
 * a class-wide initializer runs on the new instance if one is registered. Calls to
 * ModifyFieldSelection, whether from a client through callMethod or from server code through
 * modifyFieldSelection, go through one private dispatcher. That dispatcher uses a static
 * registered handler when one is set and otherwise the subclass's onModifyFieldSelection. Both the
 * initializer and the handler are static fields, so setting either affects every instance.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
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
import com.galbevo.ua.stack.core.ConfigurationVersionDataType;
import com.galbevo.ua.stack.core.ContentFilter;
import com.galbevo.ua.stack.core.SimpleAttributeOperand;
import com.galbevo.ua.types.opcua.PublishedEventsType;

/**
 * PublishedEventsType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14572")
public abstract class PublishedEventsTypeNodeBase extends PublishedDataSetTypeNode implements PublishedEventsType {
  /**
   * Initializer used when instantiating a PublishedEventsTypeNode.
   */
  private static GeneratedNodeInitializer<PublishedEventsTypeNode> publishedEventsTypeNodeInitializer;

  /**
   * Static handler for ModifyFieldSelection, shared by all instances; when it is null,
   * invokeModifyFieldSelection falls back to the abstract onModifyFieldSelection.
   */
  private static PublishedEventsTypeModifyFieldSelectionMethod modifyFieldSelectionMethodImplementation;

  protected PublishedEventsTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
      LocalizedText displayName) {
    super(nodeManager, nodeId, browseName, displayName);
  }

  @Override
  public void afterCreate() {
    // The superclass's afterCreate runs before the registered initializer, so the initializer sees
    // the node after the parent type's creation steps.
    super.afterCreate();
    final GeneratedNodeInitializer<com.galbevo.ua.types.opcua.server.PublishedEventsTypeNode> initializer = getPublishedEventsTypeNodeInitializer();
    if (initializer != null) {
      // The cast assumes the instance is a PublishedEventsTypeNode; an instance of any other
      // subclass of this base would throw ClassCastException here while an initializer is
      // registered.
      initializer.init((com.galbevo.ua.types.opcua.server.PublishedEventsTypeNode) this);
    }
  }

  public static GeneratedNodeInitializer<PublishedEventsTypeNode> getPublishedEventsTypeNodeInitializer() {
    return publishedEventsTypeNodeInitializer;
  }

  /**
   * Replaces the initializer for every instance created afterwards, and null disables it;
   * afterCreate reads the field only at creation time, so nodes that already exist are not
   * initialized again.
   */
  public static void setPublishedEventsTypeNodeInitializer(
      GeneratedNodeInitializer<PublishedEventsTypeNode> publishedEventsTypeNodeInitializer) {
    PublishedEventsTypeNodeBase.publishedEventsTypeNodeInitializer = publishedEventsTypeNodeInitializer;
  }

  @Override
  @Mandatory
  public UaProperty getFilterNode() {
    return (UaProperty) getProperty(getQualifiedName("http://seltevex.org/UA/", "Filter"));
  }

  @Override
  @Mandatory
  public ContentFilter getFilter() {
    UaVariable n = getFilterNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node Filter does not exist");
    }
    // Unwraps the data value, then its variant, then the raw Java object; a stored value of
    // another type makes the cast throw ClassCastException, and a null raw value is returned as
    // null.
    Object value = n.getValue().getValue().getValue();
    return (ContentFilter) value;
  }

  @Override
  @Mandatory
  public void setFilter(ContentFilter value) {
    UaVariable n = getFilterNode();
    if (n == null) {
      // A missing node means the property was not built for this instance, so the message points
      // to node configuration rather than to a failed write.
      throw new RuntimeException("Setting Filter failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting Filter failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public UaProperty getPubSubEventNotifierNode() {
    // The property's browse name is EventNotifier while the Java accessors use
    // PubSubEventNotifier, so lookups must use the shorter name.
    return (UaProperty) getProperty(getQualifiedName("http://seltevex.org/UA/", "EventNotifier"));
  }

  @Override
  @Mandatory
  public NodeId getPubSubEventNotifier() {
    UaVariable n = getPubSubEventNotifierNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node PubSubEventNotifier does not exist");
    }
    Object value = n.getValue().getValue().getValue();
    return (NodeId) value;
  }

  @Override
  @Mandatory
  public void setPubSubEventNotifier(NodeId value) {
    UaVariable n = getPubSubEventNotifierNode();
    if (n == null) {
      throw new RuntimeException("Setting PubSubEventNotifier failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting PubSubEventNotifier failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public UaProperty getSelectedFieldsNode() {
    return (UaProperty) getProperty(getQualifiedName("http://seltevex.org/UA/", "SelectedFields"));
  }

  @Override
  @Mandatory
  public SimpleAttributeOperand[] getSelectedFields() {
    UaVariable n = getSelectedFieldsNode();
    if (n == null) {
      throw new RuntimeException("Mandatory node SelectedFields does not exist");
    }
    Object value = n.getValue().getValue().getValue();
    return (SimpleAttributeOperand[]) value;
  }

  @Override
  @Mandatory
  public void setSelectedFields(SimpleAttributeOperand[] value) {
    UaVariable n = getSelectedFieldsNode();
    if (n == null) {
      throw new RuntimeException("Setting SelectedFields failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      n.setValue(value);
    } catch (StatusException e) {
      throw new RuntimeException("Setting SelectedFields failed unexpectedly", e);
    }
  }

  /**
   * To invoke method ModifyFieldSelection.
   */
  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId methodId, Variant[] inputArguments,
      StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    // The method is matched by the browse name of its component, not by comparing NodeIds; any
    // other method id goes to the superclass.
    if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/", "ModifyFieldSelection"), methodId)) {
      // Inputs are read by position: 0 is the current configuration version, 1 the field name
      // aliases, 2 the enabled flags and 3 the selected fields. Fewer than four arguments throw
      // ArrayIndexOutOfBoundsException, and a value of the wrong type throws ClassCastException.
      // For example, arguments [version, ["Temp"], [true], [operand]] reach the handler as those
      // four values.
      ConfigurationVersionDataType _modifyFieldSelection = invokeModifyFieldSelection(serviceContext,
          (ConfigurationVersionDataType) inputArguments[0].getValue(),
          (java.lang.String[]) inputArguments[1].getValue(), (java.lang.Boolean[]) inputArguments[2].getValue(),
          (com.galbevo.ua.stack.core.SimpleAttributeOperand[]) inputArguments[3].getValue());
      // The single output argument is the configuration version the handler returns, wrapped in a
      // one-element Variant array.
      return new Variant[] { new Variant(_modifyFieldSelection) };
    }
    return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }

  @Override
  @Optional
  public UaMethod getModifyFieldSelectionNode() {
    // This component is optional, so the result is null when the method node was not created for
    // this instance.
    return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "ModifyFieldSelection"));
  }

  /**
   * Fallback that subclasses implement; it is called only when no static handler is registered.
   */
  protected abstract ConfigurationVersionDataType onModifyFieldSelection(ServiceContext context,
      ConfigurationVersionDataType currentConfigurationVersion, String[] fieldNameAliases, Boolean[] enabled,
      SimpleAttributeOperand[] selectedFields) throws StatusException;

  @Override
  public ConfigurationVersionDataType modifyFieldSelection(ConfigurationVersionDataType currentConfigurationVersion,
      String[] fieldNameAliases, Boolean[] enabled, SimpleAttributeOperand[] selectedFields) throws StatusException {
    // Server-side calls pass the internal operation context in place of a client's context and
    // otherwise follow the same dispatch as client calls.
    return invokeModifyFieldSelection(ServiceContext.INTERNAL_OPERATION_CONTEXT, currentConfigurationVersion, fieldNameAliases, enabled,
        selectedFields);
  }

  private ConfigurationVersionDataType invokeModifyFieldSelection(ServiceContext context,
      ConfigurationVersionDataType currentConfigurationVersion, String[] fieldNameAliases, Boolean[] enabled,
      SimpleAttributeOperand[] selectedFields) throws StatusException {
    // The static field is read once into a local, so the null check and the call use the same
    // handler even if another thread replaces it in between.
    final PublishedEventsTypeModifyFieldSelectionMethod f = getModifyFieldSelectionMethodImplementation();
    if (f != null) {
      return f.modifyFieldSelection(context, (com.galbevo.ua.types.opcua.server.PublishedEventsTypeNode) this,
          currentConfigurationVersion, fieldNameAliases, enabled, selectedFields);
    } else {
      return onModifyFieldSelection(context, currentConfigurationVersion, fieldNameAliases, enabled, selectedFields);
    }
  }

  public static PublishedEventsTypeModifyFieldSelectionMethod getModifyFieldSelectionMethodImplementation() {
    return modifyFieldSelectionMethodImplementation;
  }

  /**
   * A registered handler takes precedence over onModifyFieldSelection for all instances, and null
   * restores the subclass fallback.
   */
  public static void setModifyFieldSelectionMethodImplementation(
      PublishedEventsTypeModifyFieldSelectionMethod modifyFieldSelectionMethodImplementation) {
    PublishedEventsTypeNodeBase.modifyFieldSelectionMethodImplementation = modifyFieldSelectionMethodImplementation;
  }
}
