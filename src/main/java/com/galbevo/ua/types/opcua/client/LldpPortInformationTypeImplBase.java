/*
 * Client-side typed access to the properties of an LLDP port-information object on a server. Each
 * property is found by its qualified name in one fixed namespace. Each getter reads the child
 * node's value and casts it to the declared Java type. Each setter writes through the node's
 * setValue. The getters return null when the child node is missing, while the setters throw an
 * unchecked exception in that case. Besides the property accessors, the class exposes one folder
 * component.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.core.LldpManagementAddressTxPortType;
import com.galbevo.ua.stack.core.PortIdSubtype;
import com.galbevo.ua.types.opcua.FolderType;
import com.galbevo.ua.types.opcua.LldpPortInformationType;

/**
 * Base class for LldpPortInformationType (i=19009) OPC UA ObjectType, use {@link LldpPortInformationType} in client code
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19009")
public abstract class LldpPortInformationTypeImplBase extends BaseObjectTypeImpl implements LldpPortInformationType {
	/**
	 * Constructor
	 * @param params the parameters needed to build the node
	 */
	protected LldpPortInformationTypeImplBase(UaNode.Parameters params) {
		// The class declares no fields, so every accessor below looks up its child node again on
		// each call.
		super(params);
	}

	@Override
	@Mandatory
	public UaProperty getIetfBaseNetworkInterfaceNameNode() {
		// The getters and setters below treat a null result from this lookup as meaning the
		// property is absent on the server object.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "IetfBaseNetworkInterfaceName"));
	}

	@Override
	@Mandatory
	public String getIetfBaseNetworkInterfaceName() {
		UaVariable node = getIetfBaseNetworkInterfaceNameNode();
		// The three getValue steps go from the node's value down to the raw Java object. The cast
		// requires the stored value to be a String; any other type throws ClassCastException.
		return node == null ? null : (String) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setIetfBaseNetworkInterfaceName(String value) throws StatusException {
		UaVariable node = getIetfBaseNetworkInterfaceNameNode();
		if (node == null) {
			// A missing node fails fast with an unchecked exception. A StatusException from
			// setValue itself propagates to the caller, as declared.
			throw new RuntimeException("Setting IetfBaseNetworkInterfaceName failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	@Override
	@Mandatory
	public UaProperty getDestMacAddressNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "DestMacAddress"));
	}

	@Override
	@Mandatory
	public UnsignedByte[] getDestMacAddress() {
		UaVariable node = getDestMacAddressNode();
		// The raw value must already be an UnsignedByte array for this cast to succeed.
		return node == null ? null : (UnsignedByte[]) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setDestMacAddress(UnsignedByte[] value) throws StatusException {
		UaVariable node = getDestMacAddressNode();
		if (node == null) {
			throw new RuntimeException("Setting DestMacAddress failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	@Override
	@Mandatory
	public UaProperty getPortIdSubtypeNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "PortIdSubtype"));
	}

	@Override
	@Mandatory
	public PortIdSubtype getPortIdSubtype() {
		UaVariable node = getPortIdSubtypeNode();
		// Unlike the plain casts elsewhere, asEnum converts the stored value into a PortIdSubtype
		// constant.
		return node == null ? null : (PortIdSubtype) node.getValue().getValue().asEnum(PortIdSubtype.class);
	}

	@Override
	@Mandatory
	public void setPortIdSubtype(PortIdSubtype value) throws StatusException {
		UaVariable node = getPortIdSubtypeNode();
		if (node == null) {
			throw new RuntimeException("Setting PortIdSubtype failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	@Override
	@Mandatory
	public UaProperty getPortIdNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "PortId"));
	}

	@Override
	@Mandatory
	public String getPortId() {
		UaVariable node = getPortIdNode();
		return node == null ? null : (String) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setPortId(String value) throws StatusException {
		UaVariable node = getPortIdNode();
		if (node == null) {
			throw new RuntimeException("Setting PortId failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	@Override
	@Optional
	public UaProperty getPortDescriptionNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "PortDescription"));
	}

	@Override
	@Optional
	public String getPortDescription() {
		UaVariable node = getPortDescriptionNode();
		// A null result here cannot tell a missing optional property apart from a property whose
		// stored value is null.
		return node == null ? null : (String) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setPortDescription(String value) throws StatusException {
		UaVariable node = getPortDescriptionNode();
		if (node == null) {
			throw new RuntimeException("Setting PortDescription failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	@Override
	@Optional
	public UaProperty getManagementAddressTxPortNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "ManagementAddressTxPort"));
	}

	@Override
	@Optional
	public LldpManagementAddressTxPortType[] getManagementAddressTxPort() {
		UaVariable node = getManagementAddressTxPortNode();
		// This property holds an array of structures, so the whole array comes back in one cast.
		return node == null ? null : (LldpManagementAddressTxPortType[]) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setManagementAddressTxPort(LldpManagementAddressTxPortType[] value) throws StatusException {
		UaVariable node = getManagementAddressTxPortNode();
		if (node == null) {
			throw new RuntimeException("Setting ManagementAddressTxPort failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	@Override
	@Optional
	public FolderType getRemoteSystemsDataNode() {
		// RemoteSystemsData is a component rather than a property, so it is fetched with
		// getComponent and cast to FolderType; no value getter or setter exists for it.
		return (FolderType) getComponent(getQualifiedName("http://seltevex.org/UA/", "RemoteSystemsData"));
	}
}
