package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;

/**
 * Contains a number between 1-4095 as per IEEE802.1Q
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=25218")
public interface IVlanIdType extends BaseInterfaceType {
  /**
   * Browse name of the single mandatory VlanId child; the type comment limits its value to 1-4095,
   * but nothing here enforces that range.
   */
  public static final String VLAN_ID = "VlanId";

  /**
   * Get the node for VlanId.
   */
  @Mandatory
  public BaseDataVariableType getVlanIdNode();

  /**
   * VlanId
   */
  @Mandatory
  public UnsignedShort getVlanId();

  /**
   * VlanId
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Mandatory
  public void setVlanId(UnsignedShort value) throws StatusException;
}
