/*
 * Gives client code access to an interface configuration with a mandatory MacAddress and an
 * optional InterfaceName. Both are string variables found as components by browse name. Getters
 * return null for a missing component, and setters throw an unchecked exception.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.types.opcua.BaseDataVariableType;
import com.galbevo.ua.types.opcua.IIeeeTsnInterfaceConfigurationType;

/**
 * Base class for IIeeeTsnInterfaceConfigurationType (i=24188) OPC UA ObjectType, use {@link IIeeeTsnInterfaceConfigurationType} in client code
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24188")
public abstract class IIeeeTsnInterfaceConfigurationTypeImplBase extends BaseInterfaceTypeImpl implements IIeeeTsnInterfaceConfigurationType {
	/**
	 * Constructor
	 * @param params the parameters needed to build the node
	 */
	protected IIeeeTsnInterfaceConfigurationTypeImplBase(UaNode.Parameters params) {
		super(params);
	}

	@Override
	@Mandatory
	public BaseDataVariableType getMacAddressNode() {
		// The MacAddress lookup uses the same browse-name rule as every other member, so a missing
		// component yields null even though it is marked mandatory.
		return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "MacAddress"));
	}

	@Override
	@Mandatory
	public String getMacAddress() {
		UaVariable node = getMacAddressNode();
		// The value is unwrapped and cast to String.
		return node == null ? null : (String) node.getValue().getValue().getValue();
	}

	@Override
	@Mandatory
	public void setMacAddress(String value) throws StatusException {
		UaVariable node = getMacAddressNode();
		if (node == null) {
			// A missing component cannot be written, so the setter stops here before any value is
			// passed on.
			throw new RuntimeException("Setting MacAddress failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}

	@Override
	@Optional
	public BaseDataVariableType getInterfaceNameNode() {
		// InterfaceName is optional, so callers must be prepared for a null node.
		return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "InterfaceName"));
	}

	@Override
	@Optional
	public String getInterfaceName() {
		UaVariable node = getInterfaceNameNode();
		return node == null ? null : (String) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setInterfaceName(String value) throws StatusException {
		UaVariable node = getInterfaceNameNode();
		if (node == null) {
			throw new RuntimeException("Setting InterfaceName failed, the Optional node does not exist)");
		}
		// The string is handed to the node unchanged, and any StatusException passes to the
		// caller.
		node.setValue(value);
	}
}
