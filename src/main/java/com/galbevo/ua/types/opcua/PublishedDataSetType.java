/*
 * Declares the typed view of a published data set object, bound to one type definition id by its
 * annotation. Most properties come as a node getter, a value getter and a setter that throws the
 * checked StatusException. The string constants hold the browse name of each child.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.ConfigurationVersionDataType;
import com.galbevo.ua.stack.core.DataSetMetaDataType;

import java.util.UUID;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=14509")
public interface PublishedDataSetType extends BaseObjectType {

  String CONFIGURATION_VERSION = "ConfigurationVersion";

  String CYCLIC_DATA_SET = "CyclicDataSet";

  String DATA_SET_CLASS_ID = "DataSetClassId";

  String DATA_SET_META_DATA = "DataSetMetaData";

  String EXTENSION_FIELDS = "ExtensionFields";

  @Mandatory
  UaProperty getConfigurationVersionNode();

  @Mandatory
  ConfigurationVersionDataType getConfigurationVersion();

  @Mandatory
  void setConfigurationVersion(ConfigurationVersionDataType value) throws StatusException;

  @Optional
  UaProperty getCyclicDataSetNode();

  /**
   * The return type is the boxed Boolean, so null is a legal result, and unboxing it straight into
   * a boolean would throw NullPointerException.
   */
  @Optional
  Boolean isCyclicDataSet();

  @Optional
  void setCyclicDataSet(Boolean value) throws StatusException;

  @Optional
  UaProperty getDataSetClassIdNode();

  @Optional
  UUID getDataSetClassId();

  @Optional
  void setDataSetClassId(UUID value) throws StatusException;

  @Mandatory
  UaProperty getDataSetMetaDataNode();

  @Mandatory
  DataSetMetaDataType getDataSetMetaData();

  @Mandatory
  void setDataSetMetaData(DataSetMetaDataType value) throws StatusException;

  /**
   * Unlike the other children, ExtensionFields is returned as a typed object node,
   * ExtensionFieldsType, and has no value getter or setter.
   */
  @Optional
  ExtensionFieldsType getExtensionFieldsNode();
}
