/*
 * Extends the published data set view with event-specific children: a content filter, the event
 * notifier node id and the selected field operands. Each comes as a node getter, a value getter
 * and a setter. One optional method node pairs by name with modifyFieldSelection, which takes
 * three arrays plus the current configuration version and returns a ConfigurationVersionDataType.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.ConfigurationVersionDataType;
import com.galbevo.ua.stack.core.ContentFilter;
import com.galbevo.ua.stack.core.SimpleAttributeOperand;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14572")
public interface PublishedEventsType extends PublishedDataSetType {

  String FILTER = "Filter";

  /**
   * The constant's name and its value differ: the browse name string is "EventNotifier", not
   * "PubSubEventNotifier".
   */
  String PUB_SUB_EVENT_NOTIFIER = "EventNotifier";

  String SELECTED_FIELDS = "SelectedFields";

  String MODIFY_FIELD_SELECTION = "ModifyFieldSelection";

  @Mandatory
  UaProperty getFilterNode();

  @Mandatory
  ContentFilter getFilter();

  @Mandatory
  void setFilter(ContentFilter value) throws StatusException;

  @Mandatory
  UaProperty getPubSubEventNotifierNode();

  @Mandatory
  NodeId getPubSubEventNotifier();

  @Mandatory
  void setPubSubEventNotifier(NodeId value) throws StatusException;

  @Mandatory
  UaProperty getSelectedFieldsNode();

  @Mandatory
  SimpleAttributeOperand[] getSelectedFields();

  @Mandatory
  void setSelectedFields(SimpleAttributeOperand[] value) throws StatusException;

  @Optional
  UaMethod getModifyFieldSelectionNode();

  /**
   * Declares both checked StatusException and ServiceException, so callers must handle both. It
   * carries no Mandatory or Optional annotation, although its method node getter is marked
   * Optional.
   */
  ConfigurationVersionDataType modifyFieldSelection(
      ConfigurationVersionDataType configurationVersion, String[] fieldNameAliases, Boolean[] dataSetFieldFlags,
      SimpleAttributeOperand[] fields) throws StatusException, ServiceException;
}
