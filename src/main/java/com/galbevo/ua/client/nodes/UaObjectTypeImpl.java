/*
 * Represents an ObjectType node in the client address space. It builds on the type behaviour of
 * UaTypeImpl and adds the IsAbstract attribute, an Icon property and a fixed node class.
 * Attributes leave the node through getAttributes(), which creates an ObjectTypeAttributes, lets
 * the superclass fill the common fields and then adds IsAbstract; getAttributesMap follows the
 * same superclass-first pattern. setAttributes runs in the other direction, applying IsAbstract
 * before the common attributes.
 */
package com.galbevo.ua.client.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.client.AddressSpace;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaObjectType;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.AttributeWriteMask;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.NodeAttributes;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.ObjectTypeAttributes;

import java.util.Locale;
import java.util.Map;

/**
 * Base implementation for ObjectType using UaType capabilities.
 */
public class UaObjectTypeImpl extends UaTypeImpl implements
		UaObjectType {

    public UaObjectTypeImpl(AddressSpace addressSpace, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(addressSpace, nodeId, browseName, displayName);
	}

	@SuppressWarnings("rawtypes")
	public UaObjectTypeImpl(AddressSpace addressSpace, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName, LocalizedText description,
			AttributeWriteMask writeMask, AttributeWriteMask userWriteMask,
			UaClientReference[] references, UaProperty[] properties,
			Boolean isAbstract) {
		super(addressSpace, nodeId, browseName, displayName, description, writeMask,
				userWriteMask, references, properties, isAbstract);
	}

	public UaObjectTypeImpl(AddressSpace addressSpace, NodeId nodeId, String displayName,
			Locale locale) {
		// The browse name and the display name are both built from the one displayName string, and
		// only the display name carries the locale, so passing "Pump" yields a browse name "Pump"
		// and a localized "Pump" text.
		this(addressSpace, nodeId, new QualifiedName(displayName),
				new LocalizedText(displayName, locale));
	}

	protected UaObjectTypeImpl(UaNode.Parameters parameters) {
		super(parameters);
	}


	@Override
	public NodeAttributes getAttributes() {
		return getAttributes(new ObjectTypeAttributes());
	}

	@Override
	public UaProperty getIcon() {
		// The icon is an ordinary property found by the ICON_PROPERTY name, the same key
		// UaObjectImpl uses, so it is whatever getProperty returns for that name.
		return getProperty(ICON_PROPERTY);
	}

	@Override
	public final NodeClass getNodeClass() {
		// Declared final so no subclass can report a node class other than ObjectType.
		return NodeClass.ObjectType;
	}

	public void setAttributes(ObjectTypeAttributes na) {
		// The type-specific IsAbstract flag is applied first, and the shared node attributes are
		// then applied by the superclass.
		setIsAbstract(na.getIsAbstract());

		super.setAttributes(na);
	}

	@Override
	public void setIcon(UaProperty value) throws StatusException {
		// Writes through the generic property mechanism, so any StatusException from
		// setPropertyValue reaches the caller.
		setPropertyValue(ICON_PROPERTY, value);
	}

	/**
	 * Call this method from {@link #getAttributes()} together with the actual
	 * instance of {@link ObjectTypeAttributes} that will be returned. It will
	 * add the object type specific attributes to the structure, and return it.
	 * 
	 * @param na
	 *            the NodeAttributes object to be returned
	 * @return the given object with the added attributes
	 */
	protected ObjectTypeAttributes getAttributes(ObjectTypeAttributes na) {
		super.getAttributes(na);
		// IsAbstract is added only after the superclass has filled the common fields of the same
		// instance.
		na.setIsAbstract(getIsAbstract());
		return na;
	}

	@Override
	protected void getAttributesMap(Map<UnsignedInteger, Object> map) {
		super.getAttributesMap(map);
		// Stores IsAbstract under its attribute id, next to the entries the superclass has already
		// put into the map.
		map.put(Attributes.IsAbstract, getIsAbstract());
	}

}
