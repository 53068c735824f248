/*
 * Describes one port as six properties plus an optional RemoteSystemsData folder. PortId, its
 * subtype, IetfBaseNetworkInterfaceName and DestMacAddress are Mandatory, while PortDescription
 * and ManagementAddressTxPort are Optional. Each property has a UaProperty node getter, a value
 * getter and a setter that can throw StatusException.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.core.LldpManagementAddressTxPortType;
import com.galbevo.ua.stack.core.PortIdSubtype;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19009")
public interface LldpPortInformationType extends BaseObjectType {
  public static final String PORT_DESCRIPTION = "PortDescription";
  public static final String PORT_ID = "PortId";
  public static final String MANAGEMENT_ADDRESS_TX_PORT = "ManagementAddressTxPort";
  public static final String IETF_BASE_NETWORK_INTERFACE_NAME = "IetfBaseNetworkInterfaceName";
  public static final String DEST_MAC_ADDRESS = "DestMacAddress";
  public static final String PORT_ID_SUBTYPE = "PortIdSubtype";
  public static final String REMOTE_SYSTEMS_DATA = "RemoteSystemsData";

  @Optional
  UaProperty getPortDescriptionNode();

  @Optional
  String getPortDescription();

  @Optional
  void setPortDescription(String value) throws StatusException;

  @Mandatory
  UaProperty getPortIdNode();

  @Mandatory
  String getPortId();

  @Mandatory
  void setPortId(String value) throws StatusException;

  /**
   * ManagementAddressTxPort is an array of LldpManagementAddressTxPortType entries, so one port
   * can list several.
   */
  @Optional
  UaProperty getManagementAddressTxPortNode();

  @Optional
  LldpManagementAddressTxPortType[] getManagementAddressTxPort();

  @Optional
  void setManagementAddressTxPort(LldpManagementAddressTxPortType[] value) throws StatusException;

  @Mandatory
  UaProperty getIetfBaseNetworkInterfaceNameNode();

  @Mandatory
  String getIetfBaseNetworkInterfaceName();

  @Mandatory
  void setIetfBaseNetworkInterfaceName(String value) throws StatusException;

  @Mandatory
  UaProperty getDestMacAddressNode();

  /**
   * DestMacAddress is an array of UnsignedByte rather than a String, and the type does not fix its
   * length.
   */
  @Mandatory
  UnsignedByte[] getDestMacAddress();

  @Mandatory
  void setDestMacAddress(UnsignedByte[] value) throws StatusException;

  @Mandatory
  UaProperty getPortIdSubtypeNode();

  @Mandatory
  PortIdSubtype getPortIdSubtype();

  @Mandatory
  void setPortIdSubtype(PortIdSubtype value) throws StatusException;

  /**
   * The folder getter returns a FolderType with no value accessors, like the Ports folder in
   * LldpInformationType.
   */
  @Optional
  FolderType getRemoteSystemsDataNode();
}
