package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;

/**
 * Binds this interface to the standard OPC UA type node with numeric id 24188 in the base
 * namespace; implementations are matched to the address space by this id.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24188")
public interface IIeeeTsnInterfaceConfigurationType extends BaseInterfaceType {
  /**
   * Browse name of the mandatory MacAddress child variable; it must match the node's browse name
   * exactly, as lookups go by this string.
   */
  public static final String MAC_ADDRESS = "MacAddress";

  /**
   * Browse name of the optional InterfaceName child; the node may be absent, so the getter for it
   * can yield no node.
   */
  public static final String INTERFACE_NAME = "InterfaceName";

  /**
   * Get the node for MacAddress. A 8 bytes long physical (MAC) address in
   * IEEE802 format (i.e. 01-23-45-67-89-AB-CD-EF).
   */
  @Mandatory
  public BaseDataVariableType getMacAddressNode();

  /**
   * MacAddress
   * <p>
   * A 8 bytes long physical (MAC) address in IEEE802 format (i.e.
   * 01-23-45-67-89-AB-CD-EF).
   */
  @Mandatory
  public String getMacAddress();

  /**
   * MacAddress
   * <p>
   * A 8 bytes long physical (MAC) address in IEEE802 format (i.e.
   * 01-23-45-67-89-AB-CD-EF).
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Mandatory
  public void setMacAddress(String value) throws StatusException;

  /**
   * Get the node for InterfaceName. The name of the interface.
   */
  @Optional
  public BaseDataVariableType getInterfaceNameNode();

  /**
   * InterfaceName
   * <p>
   * The name of the interface.
   */
  @Optional
  public String getInterfaceName();

  /**
   * InterfaceName
   * <p>
   * The name of the interface.
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Optional
  public void setInterfaceName(String value) throws StatusException;
}
