/*
 * A client-side View node that keeps its two View-specific attributes, ContainsNoLoops and
 * EventNotifier, in volatile fields. They are reachable in four ways: the typed getters and
 * setters, getAttributes (which builds a ViewAttributes structure), and the readAttributeValue and
 * writeAttributeValue hooks. Both hooks handle only these two attribute ids and pass every other
 * id to UaNodeImpl. ViewVersion is not a field but a property looked up by browse name.
 */
package com.galbevo.ua.client.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.client.AddressSpace;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaView;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.EventNotifierType;
import com.galbevo.ua.stack.core.NodeAttributes;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.ViewAttributes;

import java.util.List;

/**
 * A View node of the client address space.
 */
public class UaViewImpl extends UaNodeImpl implements UaView {

	/**
	 * Browse name that getViewVersion passes to getProperty to find the ViewVersion property among
	 * this node's properties.
	 */
	private static final QualifiedName VIEW_VERSION = new QualifiedName("ViewVersion");

	/**
	 * Volatile so that a value stored by a setter or by writeAttributeValue on one thread is seen
	 * by readers on other threads without locking.
	 */
	private volatile Boolean containsNoLoops = false;
	/**
	 * Starts as EventNotifierType.of() with no arguments, the same value a null write resets it
	 * to.
	 */
	private volatile EventNotifierType eventNotifier = EventNotifierType.of();

	public UaViewImpl(AddressSpace addressSpace, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(addressSpace, nodeId, browseName, displayName);
	}

	protected UaViewImpl(UaNode.Parameters parameters) {
		super(parameters);
	}

	@Override
	public NodeAttributes getAttributes() {
		ViewAttributes attributes = new ViewAttributes();
		// The superclass overload fills the attributes common to all nodes into the same object;
		// the two View attributes are then added on top.
		getAttributes(attributes);
		attributes.setContainsNoLoops(containsNoLoops);
		// Stored as EventNotifierType but converted with asBuiltInType, the form that
		// ViewAttributes and Variant take.
		attributes.setEventNotifier(eventNotifier.asBuiltInType());
		return attributes;
	}

	@Override
	public Boolean getContainsNoLoops() {
		return containsNoLoops;
	}

	@Override
	public EventNotifierType getEventNotifier() {
		return eventNotifier;
	}

	@Override
	public NodeClass getNodeClass() {
		return NodeClass.View;
	}

	@Override
	public UaProperty getViewVersion() {
		return getProperty(VIEW_VERSION);
	}

	@Override
	public void setContainsNoLoops(Boolean containsNoLoops) {
		this.containsNoLoops = containsNoLoops;
	}

	@Override
	public void setEventNotifier(EventNotifierType eventNotifier) {
		this.eventNotifier = eventNotifier;
	}

	@Override
	protected void initSupportedAttributes(List<UnsignedInteger> list) {
		super.initSupportedAttributes(list);
		// Appended after the base ids so that the node reports these two as supported, alongside
		// the common ones.
		list.add(Attributes.ContainsNoLoops);
		list.add(Attributes.EventNotifier);
	}

	@Override
	protected void readAttributeValue(UnsignedInteger attributeId, DataValue value) throws StatusException {
		// Served from the fields; any id other than these two goes to the superclass.
		if (attributeId.equals(Attributes.ContainsNoLoops)) {
			value.setValue(new Variant(containsNoLoops));
		} else if (attributeId.equals(Attributes.EventNotifier)) {
			value.setValue(new Variant(eventNotifier.asBuiltInType()));
		} else {
			super.readAttributeValue(attributeId, value);
		}
	}

	@Override
	protected void writeAttributeValue(UnsignedInteger attributeId, Object value, StatusCode statusCode,
			DateTime sourceTimestamp, UnsignedShort sourcePicoseconds) throws StatusException {
		if (attributeId.equals(Attributes.ContainsNoLoops)) {
			// The value is cast directly: null stores null, and a non-Boolean throws
			// ClassCastException. The status code and timestamps are not kept for either View
			// attribute.
			containsNoLoops = (Boolean) value;
		} else if (attributeId.equals(Attributes.EventNotifier)) {
			// Null resets the value to the no-argument default; otherwise the value must be an
			// UnsignedByte.
			eventNotifier = value == null ? EventNotifierType.of() : EventNotifierType.of((UnsignedByte) value);
		} else {
			super.writeAttributeValue(attributeId, value, statusCode, sourceTimestamp, sourcePicoseconds);
		}
	}
}
