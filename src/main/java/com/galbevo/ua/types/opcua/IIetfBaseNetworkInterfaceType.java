package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.stack.builtintypes.UnsignedLong;
import com.galbevo.ua.stack.core.InterfaceAdminStatus;
import com.galbevo.ua.stack.core.InterfaceOperStatus;

/**
 * An Object defined in IETF RFC 7223
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24148")
public interface IIetfBaseNetworkInterfaceType extends BaseInterfaceType {
  /**
   * Browse name of the optional PhysAddress child, a string in dash-separated form; the other
   * three members of this interface are mandatory.
   */
  public static final String PHYS_ADDRESS = "PhysAddress";

  /**
   * Browse name of the Speed child; its node is an AnalogUnitType, so it carries engineering units
   * besides the UnsignedLong value.
   */
  public static final String SPEED = "Speed";

  /**
   * Browse name of the mandatory AdminStatus child, typed by the InterfaceAdminStatus enumeration.
   */
  public static final String ADMIN_STATUS = "AdminStatus";

  /**
   * Browse name of the mandatory OperStatus child, typed by the InterfaceOperStatus enumeration,
   * which is distinct from the admin state.
   */
  public static final String OPER_STATUS = "OperStatus";

  /**
   * Get the node for PhysAddress. A 48-bit long physical (MAC) address in IEEE
   * 802 format (i.e. 01-23-45-67-89-AB).
   */
  @Optional
  public BaseDataVariableType getPhysAddressNode();

  /**
   * PhysAddress
   * <p>
   * A 48-bit long physical (MAC) address in IEEE 802 format (i.e.
   * 01-23-45-67-89-AB).
   */
  @Optional
  public String getPhysAddress();

  /**
   * PhysAddress
   * <p>
   * A 48-bit long physical (MAC) address in IEEE 802 format (i.e.
   * 01-23-45-67-89-AB).
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Optional
  public void setPhysAddress(String value) throws StatusException;

  /**
   * Get the node for Speed. The speed in bit/s.
   */
  @Mandatory
  public AnalogUnitType getSpeedNode();

  /**
   * Speed
   * <p>
   * The speed in bit/s.
   */
  @Mandatory
  public UnsignedLong getSpeed();

  /**
   * Speed
   * <p>
   * The speed in bit/s.
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Mandatory
  public void setSpeed(UnsignedLong value) throws StatusException;

  /**
   * Get the node for AdminStatus. The administration state of the interface.
   */
  @Mandatory
  public BaseDataVariableType getAdminStatusNode();

  /**
   * AdminStatus
   * <p>
   * The administration state of the interface.
   */
  @Mandatory
  public InterfaceAdminStatus getAdminStatus();

  /**
   * AdminStatus
   * <p>
   * The administration state of the interface.
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Mandatory
  public void setAdminStatus(InterfaceAdminStatus value) throws StatusException;

  /**
   * Get the node for OperStatus. The operation state of the interface.
   */
  @Mandatory
  public BaseDataVariableType getOperStatusNode();

  /**
   * OperStatus
   * <p>
   * The operation state of the interface.
   */
  @Mandatory
  public InterfaceOperStatus getOperStatus();

  /**
   * OperStatus
   * <p>
   * The operation state of the interface.
   *
   * @throws StatusException
   *           Bad if the value could not be written.
   */
  @Mandatory
  public void setOperStatus(InterfaceOperStatus value) throws StatusException;
}
