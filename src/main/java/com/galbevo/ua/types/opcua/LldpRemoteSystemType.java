/*
 * Describes one remote system as fifteen components, each reached through a BaseDataVariableType
 * node getter, a value getter and a setter that can throw StatusException. Six are Mandatory:
 * RemoteIndex, ChassisId with its subtype, PortId with its subtype, and TimeMark; the other nine
 * are Optional.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.ChassisIdSubtype;
import com.galbevo.ua.stack.core.LldpManagementAddressType;
import com.galbevo.ua.stack.core.LldpSystemCapabilitiesMap;
import com.galbevo.ua.stack.core.LldpTlvType;
import com.galbevo.ua.stack.core.PortIdSubtype;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19033")
public interface LldpRemoteSystemType extends BaseObjectType {
  /**
   * Each constant equals the name inside its accessors, as in getSystemDescriptionNode, so string
   * lookups and typed calls reach the same component.
   */
  public static final String SYSTEM_DESCRIPTION = "SystemDescription";
  public static final String SYSTEM_CAPABILITIES_ENABLED = "SystemCapabilitiesEnabled";
  public static final String REMOTE_INDEX = "RemoteIndex";
  public static final String REMOTE_TOO_MANY_NEIGHBORS = "RemoteTooManyNeighbors";
  public static final String CHASSIS_ID = "ChassisId";
  public static final String SYSTEM_NAME = "SystemName";
  public static final String PORT_ID = "PortId";
  public static final String SYSTEM_CAPABILITIES_SUPPORTED = "SystemCapabilitiesSupported";
  public static final String REMOTE_CHANGES = "RemoteChanges";
  public static final String TIME_MARK = "TimeMark";
  public static final String MANAGEMENT_ADDRESS = "ManagementAddress";
  public static final String CHASSIS_ID_SUBTYPE = "ChassisIdSubtype";
  public static final String REMOTE_UNKNOWN_TLV = "RemoteUnknownTlv";
  public static final String PORT_ID_SUBTYPE = "PortIdSubtype";
  public static final String PORT_DESCRIPTION = "PortDescription";

  @Optional
  BaseDataVariableType getSystemDescriptionNode();

  @Optional
  String getSystemDescription();

  @Optional
  void setSystemDescription(String value) throws StatusException;

  @Optional
  BaseDataVariableType getSystemCapabilitiesEnabledNode();

  @Optional
  LldpSystemCapabilitiesMap getSystemCapabilitiesEnabled();

  @Optional
  void setSystemCapabilitiesEnabled(LldpSystemCapabilitiesMap value) throws StatusException;

  /**
   * RemoteIndex and TimeMark are the only Mandatory numeric components, and both are
   * UnsignedInteger.
   */
  @Mandatory
  BaseDataVariableType getRemoteIndexNode();

  @Mandatory
  UnsignedInteger getRemoteIndex();

  @Mandatory
  void setRemoteIndex(UnsignedInteger value) throws StatusException;

  /**
   * Boolean components use is-prefixed getters and the boxed Boolean type, so unlike a primitive
   * boolean the getter's type allows null.
   */
  @Optional
  BaseDataVariableType getRemoteTooManyNeighborsNode();

  @Optional
  Boolean isRemoteTooManyNeighbors();

  @Optional
  void setRemoteTooManyNeighbors(Boolean value) throws StatusException;

  /**
   * ChassisId and PortId are plain Strings, each paired with a separate subtype component that is
   * set through its own call.
   */
  @Mandatory
  BaseDataVariableType getChassisIdNode();

  @Mandatory
  String getChassisId();

  @Mandatory
  void setChassisId(String value) throws StatusException;

  /**
   * SystemName is Optional here, though LldpLocalSystemType marks its SystemName Mandatory, so
   * code shared between local and remote systems must cope with a missing name on remote ones.
   */
  @Optional
  BaseDataVariableType getSystemNameNode();

  @Optional
  String getSystemName();

  @Optional
  void setSystemName(String value) throws StatusException;

  @Mandatory
  BaseDataVariableType getPortIdNode();

  @Mandatory
  String getPortId();

  @Mandatory
  void setPortId(String value) throws StatusException;

  @Optional
  BaseDataVariableType getSystemCapabilitiesSupportedNode();

  @Optional
  LldpSystemCapabilitiesMap getSystemCapabilitiesSupported();

  @Optional
  void setSystemCapabilitiesSupported(LldpSystemCapabilitiesMap value) throws StatusException;

  @Optional
  BaseDataVariableType getRemoteChangesNode();

  @Optional
  Boolean isRemoteChanges();

  @Optional
  void setRemoteChanges(Boolean value) throws StatusException;

  @Mandatory
  BaseDataVariableType getTimeMarkNode();

  @Mandatory
  UnsignedInteger getTimeMark();

  @Mandatory
  void setTimeMark(UnsignedInteger value) throws StatusException;

  /**
   * ManagementAddress holds an array of LldpManagementAddressType entries, so a remote system can
   * report several addresses; the port side uses the different LldpManagementAddressTxPortType
   * array.
   */
  @Optional
  BaseDataVariableType getManagementAddressNode();

  @Optional
  LldpManagementAddressType[] getManagementAddress();

  @Optional
  void setManagementAddress(LldpManagementAddressType[] value) throws StatusException;

  @Mandatory
  BaseDataVariableType getChassisIdSubtypeNode();

  @Mandatory
  ChassisIdSubtype getChassisIdSubtype();

  @Mandatory
  void setChassisIdSubtype(ChassisIdSubtype value) throws StatusException;

  /**
   * RemoteUnknownTlv is an Optional array of LldpTlvType entries, and as an array it can also be
   * empty.
   */
  @Optional
  BaseDataVariableType getRemoteUnknownTlvNode();

  @Optional
  LldpTlvType[] getRemoteUnknownTlv();

  @Optional
  void setRemoteUnknownTlv(LldpTlvType[] value) throws StatusException;

  @Mandatory
  BaseDataVariableType getPortIdSubtypeNode();

  @Mandatory
  PortIdSubtype getPortIdSubtype();

  @Mandatory
  void setPortIdSubtype(PortIdSubtype value) throws StatusException;

  /**
   * PortDescription is Optional here, as it is in LldpPortInformationType.
   */
  @Optional
  BaseDataVariableType getPortDescriptionNode();

  @Optional
  String getPortDescription();

  @Optional
  void setPortDescription(String value) throws StatusException;
}
