/*
 * Describes the local system as six properties, each with a UaProperty node getter, a value getter
 * and a setter that can throw StatusException. Description, name, chassis id and its subtype are
 * Mandatory, while both capability maps are Optional.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.core.ChassisIdSubtype;
import com.galbevo.ua.stack.core.LldpSystemCapabilitiesMap;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19002")
public interface LldpLocalSystemType extends BaseObjectType {
  /**
   * Supported and enabled capabilities use the same LldpSystemCapabilitiesMap type.
   */
  public static final String SYSTEM_CAPABILITIES_SUPPORTED = "SystemCapabilitiesSupported";
  public static final String SYSTEM_DESCRIPTION = "SystemDescription";
  public static final String SYSTEM_NAME = "SystemName";
  public static final String CHASSIS_ID = "ChassisId";
  public static final String CHASSIS_ID_SUBTYPE = "ChassisIdSubtype";
  public static final String SYSTEM_CAPABILITIES_ENABLED = "SystemCapabilitiesEnabled";

  @Optional
  UaProperty getSystemCapabilitiesSupportedNode();

  @Optional
  LldpSystemCapabilitiesMap getSystemCapabilitiesSupported();

  @Optional
  void setSystemCapabilitiesSupported(LldpSystemCapabilitiesMap value) throws StatusException;

  /**
   * SystemName and SystemDescription are Mandatory here but Optional in LldpRemoteSystemType, so
   * code shared between the two types must cope with their absence on remote systems.
   */
  @Mandatory
  UaProperty getSystemDescriptionNode();

  @Mandatory
  String getSystemDescription();

  @Mandatory
  void setSystemDescription(String value) throws StatusException;

  @Mandatory
  UaProperty getSystemNameNode();

  @Mandatory
  String getSystemName();

  @Mandatory
  void setSystemName(String value) throws StatusException;

  /**
   * ChassisId is a plain String, and its subtype is kept in a separate ChassisIdSubtype property
   * with its own setter, so the two are set by separate calls.
   */
  @Mandatory
  UaProperty getChassisIdNode();

  @Mandatory
  String getChassisId();

  @Mandatory
  void setChassisId(String value) throws StatusException;

  @Mandatory
  UaProperty getChassisIdSubtypeNode();

  @Mandatory
  ChassisIdSubtype getChassisIdSubtype();

  @Mandatory
  void setChassisIdSubtype(ChassisIdSubtype value) throws StatusException;

  @Optional
  UaProperty getSystemCapabilitiesEnabledNode();

  @Optional
  LldpSystemCapabilitiesMap getSystemCapabilitiesEnabled();

  @Optional
  void setSystemCapabilitiesEnabled(LldpSystemCapabilitiesMap value) throws StatusException;
}
