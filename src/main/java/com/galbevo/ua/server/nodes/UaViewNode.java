/*
 * Represents a View node. It stores ContainsNoLoops and EventNotifier and reaches its ViewVersion
 * through a property looked up by browse name. Attributes are copied in bulk from ViewAttributes,
 * or read and written one at a time by attribute id, and ids it does not handle go to BaseNode.
 * Property nodes are refused in two places: addProperty always throws, and beforeAddReference
 * throws for HasProperty references.
 */
package com.galbevo.ua.server.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaReference;
import com.galbevo.ua.nodes.UaView;
import com.galbevo.ua.server.NodeManagerUaNode;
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
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.NodeAttributes;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.ViewAttributes;

import java.util.List;
import java.util.Locale;

public class UaViewNode extends BaseNode implements UaView {
	/**
	 * Browse name under which getViewVersion and setViewVersion find the version property.
	 */
	final static QualifiedName viewVersionName = new QualifiedName(
			"ViewVersion");

	/**
	 * Optional
	 *
	 * The default is false.
	 */
	boolean containsNoLoops = false;

	/**
	 * Optional
	 *
	 * The default value is zero.
	 */
	EventNotifierType eventNotifier = EventNotifierType.of();

	public UaViewNode(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	public UaViewNode(NodeManagerUaNode nodeManager, NodeId nodeId,
			String browseName, Locale locale) {
		super(nodeManager, nodeId, browseName, locale);
	}

	@Override
	public UaReference addProperty(UaProperty property) {
		// Always throws, whatever property is given. beforeAddReference applies the same rule to
		// HasProperty references added by other routes.
		throw new IllegalArgumentException(
				"Cannot add property nodes to a View node");
	}

	@Override
	public NodeAttributes getAttributes() {
		return getAttributes(new ViewAttributes());
	}

	@Override
	public Boolean getContainsNoLoops() {
		return this.containsNoLoops;
	}

	@Override
	public EventNotifierType getEventNotifier() {
		return this.eventNotifier;
	}

	@Override
	public final NodeClass getNodeClass() {
		return NodeClass.View;
	}

	@Override
	public UaProperty getViewVersion() {
		return getProperty(viewVersionName);
	}

	@Override
	public void setAttributes(NodeAttributes attributes) {
		// The cast throws ClassCastException for any other attributes class.
		final ViewAttributes a = (ViewAttributes) attributes;
		setContainsNoLoops(a.getContainsNoLoops());
		// The built-in event notifier from the record is converted into an EventNotifierType
		// before it is stored.
		setEventNotifier(EventNotifierType.of(a.getEventNotifier()));
		super.setAttributes(a);
	}

	@Override
	public void setContainsNoLoops(Boolean containsNoLoops) {
		// A null argument throws NullPointerException when it is unboxed into the primitive field.
		this.containsNoLoops = containsNoLoops;
	}

	@Override
	public void setEventNotifier(EventNotifierType eventNotifier) {
		this.eventNotifier = eventNotifier;
	}

	@Override
	public String toString() {
		return super.toString();
	}

	@Override
	protected boolean beforeAddReference(UaReference reference) {
		// Only the reference type is checked here. References of any other type go on to the base
		// class check.
		if (reference.getReferenceTypeId().equals(
				Identifiers.HasProperty)) {
			throw new IllegalArgumentException(
					"Cannot add property nodes to a View node");
		}
		return super.beforeAddReference(reference);
	}

	protected NodeAttributes getAttributes(ViewAttributes attributes) {
		super.getAttributes(attributes);
		attributes.setContainsNoLoops(getContainsNoLoops());
		// Stored in the attributes record in its built-in form rather than as EventNotifierType.
		attributes.setEventNotifier(getEventNotifier().getAsBuiltInType());
		return attributes;
	}

	@Override
	protected void initSupportedAttributes(List<UnsignedInteger> supported) {
		super.initSupportedAttributes(supported);
		supported.add(Attributes.ContainsNoLoops);
		supported.add(Attributes.EventNotifier);
	}

	@Override
	protected void readAttributeValue(UnsignedInteger attributeId,
			DataValue dv) throws StatusException {
		if (Attributes.EventNotifier.equals(attributeId)) {
			dv.setValue(new Variant(eventNotifier.getAsBuiltInType()));
		} else if (Attributes.ContainsNoLoops.equals(attributeId)) {
			dv.setValue(new Variant(containsNoLoops));
		} else {
			super.readAttributeValue(attributeId, dv);
		}
	}

	protected void setViewVersion(Integer oldVersion) throws StatusException {
		// The given number is stored as the ViewVersion property value exactly as passed.
		setPropertyValue(viewVersionName, oldVersion);
	}

	@Override
	protected void writeAttributeValue(UnsignedInteger attributeId,
			Object value, StatusCode statusCode, DateTime timestamp,
			UnsignedShort picoseconds) throws StatusException {
		if (Attributes.EventNotifier.equals(attributeId)) {
			if (value instanceof EventNotifierType) {
				this.eventNotifier = (EventNotifierType) value;
			} else {
				// Any value that is not an EventNotifierType is reduced to one byte of bits.
				// UnsignedByte and UnsignedInteger supply their low byte, so UnsignedInteger 257
				// gives bits 1. Null and any other type leave the bits at zero.
				byte bits = 0;
				if (value instanceof UnsignedByte) {
					bits = ((UnsignedByte) value).byteValue();
				} else if (value instanceof UnsignedInteger) {
					bits = ((UnsignedInteger) value).byteValue();
				}
				this.eventNotifier = EventNotifierType
						.of(UnsignedByte.getFromBits(bits));
			}
		} else if (Attributes.ContainsNoLoops.equals(attributeId)) {
			// A non-Boolean value throws ClassCastException and null throws NullPointerException.
			// Both propagate unchanged, since nothing here converts them to a StatusException.
			this.containsNoLoops = (Boolean) value;
		} else {
			super.writeAttributeValue(attributeId, value, statusCode,
					timestamp, picoseconds);
		}
	}
}
