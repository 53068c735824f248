/*
 * Adds the optional TimeAwareOffset variable to the interface configuration it extends. The value
 * is read and set as an UnsignedInteger through the component with that browse name.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.types.opcua.BaseDataVariableType;
import com.galbevo.ua.types.opcua.IIeeeTsnInterfaceConfigurationTalkerType;

/**
 * Base class for IIeeeTsnInterfaceConfigurationTalkerType (i=24191) OPC UA ObjectType, use {@link IIeeeTsnInterfaceConfigurationTalkerType} in client code
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=24191")
public abstract class IIeeeTsnInterfaceConfigurationTalkerTypeImplBase extends IIeeeTsnInterfaceConfigurationTypeImpl implements IIeeeTsnInterfaceConfigurationTalkerType {
	/**
	 * Constructor
	 * @param params the parameters needed to build the node
	 */
	protected IIeeeTsnInterfaceConfigurationTalkerTypeImplBase(UaNode.Parameters params) {
		super(params);
	}

	@Override
	@Optional
	public BaseDataVariableType getTimeAwareOffsetNode() {
		// Resolves the namespace index on each call and returns null when the component is absent.
		return (BaseDataVariableType) getComponent(getQualifiedName("http://seltevex.org/UA/", "TimeAwareOffset"));
	}

	@Override
	@Optional
	public UnsignedInteger getTimeAwareOffset() {
		UaVariable node = getTimeAwareOffsetNode();
		// A null component gives null. Otherwise the value is unwrapped and cast to
		// UnsignedInteger, and a value of another type fails the cast.
		return node == null ? null : (UnsignedInteger) node.getValue().getValue().getValue();
	}

	@Override
	@Optional
	public void setTimeAwareOffset(UnsignedInteger value) throws StatusException {
		UaVariable node = getTimeAwareOffsetNode();
		if (node == null) {
			// The component is optional, so writing fails with an unchecked exception when it is
			// missing.
			throw new RuntimeException("Setting TimeAwareOffset failed, the Optional node does not exist)");
		}
		node.setValue(value);
	}
}
