/*
 * Exposes the child variables of an LLDP remote system node as typed Java getters and setters.
 * Each of the fifteen values has three members: a node accessor, a getter and a setter. The node
 * accessor looks up the child by qualified name in a fixed namespace and casts it to
 * BaseDataVariableType. The getter unwraps and casts that node's value, and the setter writes
 * through it. Getters return null when the lookup yields no node, while setters throw an unchecked
 * RuntimeException. Members marked Mandatory and Optional have identical bodies, so the
 * annotations change nothing in this code.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.ChassisIdSubtype;
import com.galbevo.ua.stack.core.LldpManagementAddressType;
import com.galbevo.ua.stack.core.LldpSystemCapabilitiesMap;
import com.galbevo.ua.stack.core.LldpTlvType;
import com.galbevo.ua.stack.core.PortIdSubtype;
import com.galbevo.ua.types.opcua.BaseDataVariableType;
import com.galbevo.ua.types.opcua.LldpRemoteSystemType;

/**
 * <b>LldpRemoteSystemType</b> - class for implementing the
 * <i>LldpRemoteSystemType</i> ObjectType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19033")
public abstract class LldpRemoteSystemTypeImplBase extends BaseObjectTypeImpl implements LldpRemoteSystemType {

  /**
   * Passes the node parameters straight to BaseObjectTypeImpl; the class is abstract, so only
   * subclasses reach this constructor.
   */
  protected LldpRemoteSystemTypeImplBase(UaNode.Parameters params) {
    super(params);
  }

  @Optional
  @Override
  public BaseDataVariableType getSystemDescriptionNode() {
    // Repeats the lookup on every call, with no caching, then casts the result; a child of any
    // other class throws ClassCastException here rather than returning null.
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "SystemDescription"));
  }

  @Optional
  @Override
  public String getSystemDescription() {
    // Goes through the node accessor so that lookup and absence handling stay in one place; a
    // missing child yields null, not an exception.
    final UaVariable _node = getSystemDescriptionNode();
    if (_node == null) {
      return null;
    }
    // Unwraps the stored value through three nested getValue calls and casts the innermost object
    // to String; a value of any other type throws ClassCastException.
    return (String) _node.getValue().getValue().getValue();
  }

  /**
   * @see #getSystemDescription()
   */
  @Optional
  @Override
  public void setSystemDescription(String value) throws StatusException {
    final UaVariable _node = getSystemDescriptionNode();
    if (_node == null) {
      // Throws an unchecked RuntimeException outside the declared StatusException, so a caller
      // that only catches StatusException will not handle a missing child.
      throw new RuntimeException("Setting SystemDescription failed, the Optional node does not exist)");
    }
    // Only this write can raise the declared StatusException, because the lines before it throw no
    // checked exception.
    _node.setValue(value);
  }

  @Optional
  @Override
  public BaseDataVariableType getSystemCapabilitiesEnabledNode() {
    // The qualified name string is the only link between this accessor and its child, so it must
    // match the child's name exactly.
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "SystemCapabilitiesEnabled"));
  }

  @Optional
  @Override
  public LldpSystemCapabilitiesMap getSystemCapabilitiesEnabled() {
    final UaVariable _node = getSystemCapabilitiesEnabledNode();
    if (_node == null) {
      return null;
    }
    // A plain cast, not a conversion, so the stored object must already be an
    // LldpSystemCapabilitiesMap instance.
    return (LldpSystemCapabilitiesMap) _node.getValue().getValue().getValue();
  }

  /**
   * @see #getSystemCapabilitiesEnabled()
   */
  @Optional
  @Override
  public void setSystemCapabilitiesEnabled(LldpSystemCapabilitiesMap value) throws StatusException {
    final UaVariable _node = getSystemCapabilitiesEnabledNode();
    if (_node == null) {
      throw new RuntimeException("Setting SystemCapabilitiesEnabled failed, the Optional node does not exist)");
    }
    _node.setValue(value);
  }

  @Mandatory
  @Override
  public BaseDataVariableType getRemoteIndexNode() {
    // Although marked Mandatory, this is the same lookup as the Optional accessors and is handled
    // as possibly null by the getter and setter below.
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "RemoteIndex"));
  }

  @Mandatory
  @Override
  public UnsignedInteger getRemoteIndex() {
    final UaVariable _node = getRemoteIndexNode();
    if (_node == null) {
      return null;
    }
    // Returns the UnsignedInteger wrapper class rather than a Java int, so callers convert it
    // explicitly before comparing or doing arithmetic.
    return (UnsignedInteger) _node.getValue().getValue().getValue();
  }

  /**
   * @see #getRemoteIndex()
   */
  @Mandatory
  @Override
  public void setRemoteIndex(UnsignedInteger value) throws StatusException {
    final UaVariable _node = getRemoteIndexNode();
    if (_node == null) {
      // Mandatory setters keep the same absent-node check, so a node built without this child
      // fails at write time.
      throw new RuntimeException("Setting RemoteIndex failed, the Optional node does not exist)");
    }
    _node.setValue(value);
  }

  @Optional
  @Override
  public BaseDataVariableType getRemoteTooManyNeighborsNode() {
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "RemoteTooManyNeighbors"));
  }

  @Optional
  @Override
  public Boolean isRemoteTooManyNeighbors() {
    final UaVariable _node = getRemoteTooManyNeighborsNode();
    if (_node == null) {
      return null;
    }
    // The Boolean wrapper lets null mean that the child is absent, as distinct from false;
    // unboxing the result straight into a boolean would throw NullPointerException in that case.
    return (Boolean) _node.getValue().getValue().getValue();
  }

  /**
   * @see #isRemoteTooManyNeighbors()
   */
  @Optional
  @Override
  public void setRemoteTooManyNeighbors(Boolean value) throws StatusException {
    final UaVariable _node = getRemoteTooManyNeighborsNode();
    if (_node == null) {
      throw new RuntimeException("Setting RemoteTooManyNeighbors failed, the Optional node does not exist)");
    }
    _node.setValue(value);
  }

  @Mandatory
  @Override
  public BaseDataVariableType getChassisIdNode() {
    // ChassisId and ChassisIdSubtype are separate children that are read and written
    // independently; nothing here keeps them consistent with each other.
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "ChassisId"));
  }

  @Mandatory
  @Override
  public String getChassisId() {
    final UaVariable _node = getChassisIdNode();
    if (_node == null) {
      return null;
    }
    return (String) _node.getValue().getValue().getValue();
  }

  /**
   * @see #getChassisId()
   */
  @Mandatory
  @Override
  public void setChassisId(String value) throws StatusException {
    final UaVariable _node = getChassisIdNode();
    if (_node == null) {
      throw new RuntimeException("Setting ChassisId failed, the Optional node does not exist)");
    }
    _node.setValue(value);
  }

  @Optional
  @Override
  public BaseDataVariableType getSystemNameNode() {
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "SystemName"));
  }

  @Optional
  @Override
  public String getSystemName() {
    final UaVariable _node = getSystemNameNode();
    if (_node == null) {
      return null;
    }
    return (String) _node.getValue().getValue().getValue();
  }

  /**
   * @see #getSystemName()
   */
  @Optional
  @Override
  public void setSystemName(String value) throws StatusException {
    final UaVariable _node = getSystemNameNode();
    if (_node == null) {
      throw new RuntimeException("Setting SystemName failed, the Optional node does not exist)");
    }
    _node.setValue(value);
  }

  @Mandatory
  @Override
  public BaseDataVariableType getPortIdNode() {
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "PortId"));
  }

  @Mandatory
  @Override
  public String getPortId() {
    final UaVariable _node = getPortIdNode();
    if (_node == null) {
      return null;
    }
    return (String) _node.getValue().getValue().getValue();
  }

  /**
   * @see #getPortId()
   */
  @Mandatory
  @Override
  public void setPortId(String value) throws StatusException {
    final UaVariable _node = getPortIdNode();
    if (_node == null) {
      throw new RuntimeException("Setting PortId failed, the Optional node does not exist)");
    }
    _node.setValue(value);
  }

  @Optional
  @Override
  public BaseDataVariableType getSystemCapabilitiesSupportedNode() {
    // The supported and enabled capability sets are distinct children that share a value class,
    // and no method here compares them.
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "SystemCapabilitiesSupported"));
  }

  @Optional
  @Override
  public LldpSystemCapabilitiesMap getSystemCapabilitiesSupported() {
    final UaVariable _node = getSystemCapabilitiesSupportedNode();
    if (_node == null) {
      return null;
    }
    return (LldpSystemCapabilitiesMap) _node.getValue().getValue().getValue();
  }

  /**
   * @see #getSystemCapabilitiesSupported()
   */
  @Optional
  @Override
  public void setSystemCapabilitiesSupported(LldpSystemCapabilitiesMap value) throws StatusException {
    final UaVariable _node = getSystemCapabilitiesSupportedNode();
    if (_node == null) {
      throw new RuntimeException("Setting SystemCapabilitiesSupported failed, the Optional node does not exist)");
    }
    _node.setValue(value);
  }

  @Optional
  @Override
  public BaseDataVariableType getRemoteChangesNode() {
    // This child also returns a nullable Boolean; the absent case and the false case only differ
    // if the caller checks for null.
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "RemoteChanges"));
  }

  @Optional
  @Override
  public Boolean isRemoteChanges() {
    final UaVariable _node = getRemoteChangesNode();
    if (_node == null) {
      return null;
    }
    return (Boolean) _node.getValue().getValue().getValue();
  }

  /**
   * @see #isRemoteChanges()
   */
  @Optional
  @Override
  public void setRemoteChanges(Boolean value) throws StatusException {
    final UaVariable _node = getRemoteChangesNode();
    if (_node == null) {
      throw new RuntimeException("Setting RemoteChanges failed, the Optional node does not exist)");
    }
    _node.setValue(value);
  }

  @Mandatory
  @Override
  public BaseDataVariableType getTimeMarkNode() {
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "TimeMark"));
  }

  @Mandatory
  @Override
  public UnsignedInteger getTimeMark() {
    final UaVariable _node = getTimeMarkNode();
    if (_node == null) {
      return null;
    }
    // TimeMark comes back as a raw UnsignedInteger; no conversion to a date or duration is done
    // here.
    return (UnsignedInteger) _node.getValue().getValue().getValue();
  }

  /**
   * @see #getTimeMark()
   */
  @Mandatory
  @Override
  public void setTimeMark(UnsignedInteger value) throws StatusException {
    final UaVariable _node = getTimeMarkNode();
    if (_node == null) {
      throw new RuntimeException("Setting TimeMark failed, the Optional node does not exist)");
    }
    _node.setValue(value);
  }

  @Optional
  @Override
  public BaseDataVariableType getManagementAddressNode() {
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "ManagementAddress"));
  }

  @Optional
  @Override
  public LldpManagementAddressType[] getManagementAddress() {
    final UaVariable _node = getManagementAddressNode();
    if (_node == null) {
      return null;
    }
    // The whole array is cast, so the stored object must have the runtime type
    // LldpManagementAddressType[]; an Object[] holding those elements would still fail the cast.
    return (LldpManagementAddressType[]) _node.getValue().getValue().getValue();
  }

  /**
   * @see #getManagementAddress()
   */
  @Optional
  @Override
  public void setManagementAddress(LldpManagementAddressType[] value) throws StatusException {
    final UaVariable _node = getManagementAddressNode();
    if (_node == null) {
      throw new RuntimeException("Setting ManagementAddress failed, the Optional node does not exist)");
    }
    _node.setValue(value);
  }

  @Mandatory
  @Override
  public BaseDataVariableType getChassisIdSubtypeNode() {
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "ChassisIdSubtype"));
  }

  @Mandatory
  @Override
  public ChassisIdSubtype getChassisIdSubtype() {
    final UaVariable _node = getChassisIdSubtypeNode();
    if (_node == null) {
      return null;
    }
    // Enum children are converted with asEnum against the target enum class instead of a direct
    // cast of the stored object; the outer cast only narrows the return type.
    return (ChassisIdSubtype) _node.getValue().getValue().asEnum(ChassisIdSubtype.class);
  }

  /**
   * @see #getChassisIdSubtype()
   */
  @Mandatory
  @Override
  public void setChassisIdSubtype(ChassisIdSubtype value) throws StatusException {
    final UaVariable _node = getChassisIdSubtypeNode();
    if (_node == null) {
      throw new RuntimeException("Setting ChassisIdSubtype failed, the Optional node does not exist)");
    }
    // The enum is passed to setValue unchanged; reading it back goes through asEnum in the getter.
    _node.setValue(value);
  }

  @Optional
  @Override
  public BaseDataVariableType getRemoteUnknownTlvNode() {
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "RemoteUnknownTlv"));
  }

  @Optional
  @Override
  public LldpTlvType[] getRemoteUnknownTlv() {
    final UaVariable _node = getRemoteUnknownTlvNode();
    if (_node == null) {
      return null;
    }
    // Same whole-array cast rule as ManagementAddress; the runtime array type must be
    // LldpTlvType[].
    return (LldpTlvType[]) _node.getValue().getValue().getValue();
  }

  /**
   * @see #getRemoteUnknownTlv()
   */
  @Optional
  @Override
  public void setRemoteUnknownTlv(LldpTlvType[] value) throws StatusException {
    final UaVariable _node = getRemoteUnknownTlvNode();
    if (_node == null) {
      throw new RuntimeException("Setting RemoteUnknownTlv failed, the Optional node does not exist)");
    }
    _node.setValue(value);
  }

  @Mandatory
  @Override
  public BaseDataVariableType getPortIdSubtypeNode() {
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "PortIdSubtype"));
  }

  @Mandatory
  @Override
  public PortIdSubtype getPortIdSubtype() {
    final UaVariable _node = getPortIdSubtypeNode();
    if (_node == null) {
      return null;
    }
    // Same asEnum conversion as the chassis subtype getter, this time targeting PortIdSubtype.
    return (PortIdSubtype) _node.getValue().getValue().asEnum(PortIdSubtype.class);
  }

  /**
   * @see #getPortIdSubtype()
   */
  @Mandatory
  @Override
  public void setPortIdSubtype(PortIdSubtype value) throws StatusException {
    final UaVariable _node = getPortIdSubtypeNode();
    if (_node == null) {
      throw new RuntimeException("Setting PortIdSubtype failed, the Optional node does not exist)");
    }
    _node.setValue(value);
  }

  @Optional
  @Override
  public BaseDataVariableType getPortDescriptionNode() {
    return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "PortDescription"));
  }

  @Optional
  @Override
  public String getPortDescription() {
    final UaVariable _node = getPortDescriptionNode();
    if (_node == null) {
      return null;
    }
    // String children use a plain cast, so any non-String value stored in the node throws
    // ClassCastException.
    return (String) _node.getValue().getValue().getValue();
  }

  /**
   * @see #getPortDescription()
   */
  @Optional
  @Override
  public void setPortDescription(String value) throws StatusException {
    final UaVariable _node = getPortDescriptionNode();
    if (_node == null) {
      throw new RuntimeException("Setting PortDescription failed, the Optional node does not exist)");
    }
    // As in every setter here, the write only happens after the null check, so nothing is written
    // when the child is missing.
    _node.setValue(value);
  }

}
