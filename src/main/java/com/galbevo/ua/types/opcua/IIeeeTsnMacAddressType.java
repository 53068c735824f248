package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;

/**
 * Defines the source and destination MAC address
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24199")
public interface IIeeeTsnMacAddressType extends BaseInterfaceType {
  /**
   * Browse name of the optional SourceAddress child; an instance may lack this node, unlike
   * DestinationAddress.
   */
  public static final String SOURCE_ADDRESS = "SourceAddress";

  /**
   * Browse name of the mandatory DestinationAddress child; both addresses are carried as
   * UnsignedByte arrays, not strings.
   */
  public static final String DESTINATION_ADDRESS = "DestinationAddress";

  /**
   * Get the node for SourceAddress. The source address.
   */
  @Optional
  public BaseDataVariableType getSourceAddressNode();

  /**
   * SourceAddress
   * <p>
   * The source address.
   */
  @Optional
  public UnsignedByte[] getSourceAddress();

  /**
   * SourceAddress
   * <p>
   * The source address.
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Optional
  public void setSourceAddress(UnsignedByte[] value) throws StatusException;

  /**
   * Get the node for DestinationAddress. The destination address.
   */
  @Mandatory
  public BaseDataVariableType getDestinationAddressNode();

  /**
   * DestinationAddress
   * <p>
   * The destination address.
   */
  @Mandatory
  public UnsignedByte[] getDestinationAddress();

  /**
   * DestinationAddress
   * <p>
   * The destination address.
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Mandatory
  public void setDestinationAddress(UnsignedByte[] value)
      throws StatusException;
}
