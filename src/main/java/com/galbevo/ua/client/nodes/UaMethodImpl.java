/*
 * Represents a Method node on the client, keeping the Executable and UserExecutable flags locally
 * and reading the argument lists from the InputArguments and OutputArguments properties. Both
 * flags take part in the attribute hooks: they are added to the supported list, read into a
 * Variant, and written by plain assignment, while any other id is passed to UaNodeImpl.
 * getArguments turns a property value into Argument objects. It accepts an array that is already
 * decoded, or decodes an ExtensionObject array with the address space's encoder context.
 */
package com.galbevo.ua.client.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.client.AddressSpace;
import com.galbevo.ua.nodes.MethodArgumentException;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.Argument;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.MethodAttributes;
import com.galbevo.ua.stack.core.NodeAttributes;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.encoding.DecodingException;

import java.util.List;

/**
 * A Method node of the client address space. The arguments are the values of its InputArguments
 * and OutputArguments properties.
 */
public class UaMethodImpl extends UaNodeImpl implements UaMethod {

	/**
	 * Browse names used to find the argument properties through getProperty, which compares them
	 * with the browse name of each HasProperty target.
	 */
	private static final QualifiedName INPUT_ARGUMENTS = new QualifiedName("InputArguments");
	private static final QualifiedName OUTPUT_ARGUMENTS = new QualifiedName("OutputArguments");

	/**
	 * Both flags start true, so a method counts as executable until a write sets them otherwise.
	 */
	private volatile Boolean executable = true;
	private volatile Boolean userExecutable = true;

	public UaMethodImpl(AddressSpace addressSpace, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(addressSpace, nodeId, browseName, displayName);
	}

	protected UaMethodImpl(UaNode.Parameters parameters) {
		super(parameters);
	}

	@Override
	public NodeAttributes getAttributes() {
		MethodAttributes attributes = new MethodAttributes();
		getAttributes(attributes);
		attributes.setExecutable(executable);
		attributes.setUserExecutable(userExecutable);
		return attributes;
	}

	@Override
	public Boolean getExecutable() {
		return executable;
	}

	@Override
	public Argument[] getInputArguments() throws MethodArgumentException {
		return getArguments(INPUT_ARGUMENTS);
	}

	@Override
	public NodeClass getNodeClass() {
		return NodeClass.Method;
	}

	@Override
	public Argument[] getOutputArguments() throws MethodArgumentException {
		return getArguments(OUTPUT_ARGUMENTS);
	}

	@Override
	public Boolean getUserExecutable() {
		return userExecutable;
	}

	@Override
	public void setExecutable(Boolean executable) {
		this.executable = executable;
	}

	@Override
	public void setUserExecutable(Boolean userExecutable) {
		this.userExecutable = userExecutable;
	}

	@Override
	protected void initSupportedAttributes(List<UnsignedInteger> list) {
		super.initSupportedAttributes(list);
		list.add(Attributes.Executable);
		list.add(Attributes.UserExecutable);
	}

	@Override
	protected void readAttributeValue(UnsignedInteger attributeId, DataValue value) throws StatusException {
		if (attributeId.equals(Attributes.Executable)) {
			// The Boolean is wrapped as it stands, so a flag set to null reads as a Variant
			// holding null.
			value.setValue(new Variant(executable));
		} else if (attributeId.equals(Attributes.UserExecutable)) {
			value.setValue(new Variant(userExecutable));
		} else {
			super.readAttributeValue(attributeId, value);
		}
	}

	@Override
	protected void writeAttributeValue(UnsignedInteger attributeId, Object value, StatusCode statusCode,
			DateTime sourceTimestamp, UnsignedShort sourcePicoseconds) throws StatusException {
		if (attributeId.equals(Attributes.Executable)) {
			executable = (Boolean) value;
		} else if (attributeId.equals(Attributes.UserExecutable)) {
			userExecutable = (Boolean) value;
		} else {
			super.writeAttributeValue(attributeId, value, statusCode, sourceTimestamp, sourcePicoseconds);
		}
	}

	/**
	 * @return the arguments in the property, or an empty array if the method has no such property
	 */
	private Argument[] getArguments(QualifiedName propertyName) throws MethodArgumentException {
		UaProperty property = getProperty(propertyName);
		// Reads the property's DataValue, then its Variant, then the object inside; a missing
		// property or a null Variant gives null.
		Object value = property == null || property.getValue().getValue() == null ? null
				: property.getValue().getValue().getValue();
		if (value == null) {
			// A method without the property, or with no value in it, has no arguments of that kind
			// and gets an empty array instead of null.
			return new Argument[0];
		}
		if (value instanceof Argument[]) {
			// A value that is already decoded is returned as the same array, without a copy.
			return (Argument[]) value;
		}
		if (!(value instanceof ExtensionObject[])) {
			// Any other value type, for example a single ExtensionObject rather than an array, is
			// refused with the type's simple name in the message.
			throw new MethodArgumentException("The " + propertyName.getName() + " of " + getNodeId()
					+ " are not Arguments: " + value.getClass().getSimpleName());
		}
		ExtensionObject[] objects = (ExtensionObject[]) value;
		Argument[] arguments = new Argument[objects.length];
		try {
			for (int i = 0; i < objects.length; i++) {
				// Each element is decoded with the address space's encoder context; an element
				// that decodes to something other than an Argument raises ClassCastException,
				// which is caught below.
				arguments[i] = objects[i].decode(addressSpace.getEncoderContext());
			}
		} catch (DecodingException | ClassCastException e) {
			// Either failure is rethrown as MethodArgumentException carrying only the cause's
			// message, so no partly decoded array is returned.
			throw new MethodArgumentException("Cannot decode the " + propertyName.getName() + " of " + getNodeId()
					+ ": " + e.getMessage());
		}
		return arguments;
	}
}
