/*
 * Holds the attributes of a ReferenceType node: IsAbstract from UaTypeImpl, plus the Symmetric
 * flag and the InverseName. The two local fields are meant to stay paired. A symmetric type keeps
 * no inverse name of its own and reports its display name instead, while a non-symmetric type
 * keeps an explicit inverse name. The setters enforce that pairing. The full constructor and
 * writeAttributeValue assign the fields directly and do not reconcile them. Export goes through
 * getAttributes or getAttributesMap, and attribute-level access goes through readAttributeValue
 * and writeAttributeValue.
 */
package com.galbevo.ua.client.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.client.AddressSpace;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaReferenceType;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.AttributeWriteMask;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.NodeAttributes;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.ReferenceTypeAttributes;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * ReferenceType nodes represent the information we can get from the server for each ReferenceType discovered 
 */
public class UaReferenceTypeImpl extends UaTypeImpl implements UaReferenceType {

	/**
	 * Defaults describe a symmetric type with no inverse name, which the constructors without an
	 * inverse-name argument leave unchanged.
	 */
	LocalizedText inverseName = null;
	Boolean symmetric = true;

	public UaReferenceTypeImpl(AddressSpace addressSpace, NodeId id, QualifiedName browseName,
			LocalizedText displayName) {
		super(addressSpace, id, browseName, displayName);
	}

	/**
	 * Creates a non-symmetric reference type with the given inverse name.
	 */
	public UaReferenceTypeImpl(AddressSpace addressSpace, NodeId id, QualifiedName browseName,
			LocalizedText displayName, LocalizedText inverseName) {
		super(addressSpace, id, browseName, displayName);
		// Supplying an inverse name marks the type non-symmetric, matching the rule setInverseName
		// applies.
		this.symmetric = false;
		this.inverseName = inverseName;
	}

	@SuppressWarnings("rawtypes")
	public UaReferenceTypeImpl(AddressSpace addressSpace, NodeId id, QualifiedName browseName,
			LocalizedText displayName, LocalizedText description, AttributeWriteMask writeMask,
			AttributeWriteMask userWriteMask, UaClientReference[] references, UaProperty[] properties,
			Boolean isAbstract, Boolean symmetric, LocalizedText inverseName) {
		super(addressSpace, id, browseName, displayName, description, writeMask, userWriteMask,
				references, properties, isAbstract);
		// Both values are stored as given without cross-checking, so symmetric true with a
		// non-null inverse name is kept exactly as passed.
		this.symmetric = symmetric;
		this.inverseName = inverseName;
	}

	public UaReferenceTypeImpl(AddressSpace addressSpace, NodeId id, String displayName, Locale locale) {
		super(addressSpace, id, displayName, locale);
	}

	/**
	 * Creates a non-symmetric reference type with the given inverse name.
	 */
	public UaReferenceTypeImpl(AddressSpace addressSpace, NodeId id, String displayName,
			String inverseDisplayName, Locale locale) {
		super(addressSpace, id, displayName, locale);
		this.symmetric = false;
		// The inverse name gets the same locale as the display name passed alongside it.
		this.inverseName = new LocalizedText(inverseDisplayName, locale);
	}

	protected UaReferenceTypeImpl(UaNode.Parameters parameters) {
		super(parameters);
	}

	@Override
	public NodeAttributes getAttributes() {
		return getAttributes(new ReferenceTypeAttributes());
	}

	// ReferenceType Attributes

	@Override
	public LocalizedText getInverseName() {
		// For a symmetric type the inverse name equals the display name, so a type displayed as
		// "X" reports "X" here and the stored inverseName field is ignored.
		if (symmetric)
			return getDisplayName();
		else
			return inverseName;
	}

	@Override
	public final NodeClass getNodeClass() {
		return NodeClass.ReferenceType;
	}

	@Override
	public Boolean getSymmetric() {
		return symmetric;
	}
	
	public void setAttributes(ReferenceTypeAttributes na) {
		// The setters run in this order, so the Symmetric value in na has the last word: if it is
		// true, the inverse name just set is cleared again, and if it is false, that inverse name
		// is kept, even when it is null.
		setInverseName(na.getInverseName());
		setSymmetric(na.getSymmetric());

		super.setAttributes(na);
	}

	@Override
	public void setInverseName(LocalizedText inverseName) {
		this.inverseName = inverseName;
		// A null inverse name makes the type symmetric, and a non-null one makes it non-symmetric.
		symmetric = inverseName == null;
	}
	
    @Override
    public void setSymmetric(Boolean value) {
        this.symmetric = value;
        // Turning symmetry on discards any stored inverse name, and turning it off leaves the
        // current inverse name in place.
        if (value)
            this.inverseName = null;
    }

	@Override
	public String toString() {
		// Locale.ROOT keeps the appended text independent of the default locale of the JVM.
		return super.toString() + String.format(Locale.ROOT, ", Symmetric=%s, InverseName=%s", symmetric, inverseName);
	}

	/**
	 * Call this method from {@link #getAttributes()} together with the actual
	 * instance of {@link ReferenceTypeAttributes} that will be returned. It will
	 * add the reference type specific attributes to the structure, and return it.
	 * 
	 * @param na
	 *            the NodeAttributes object to be returned
	 * @return the given object with the added attributes
	 */
	protected ReferenceTypeAttributes getAttributes(ReferenceTypeAttributes na) {
		super.getAttributes(na);
		// Goes through getInverseName, so a symmetric type exports its display name here rather
		// than the stored field.
		na.setInverseName(getInverseName());
		na.setIsAbstract(getIsAbstract());
		na.setSymmetric(getSymmetric());
		return na;
	}

	@Override
	protected void getAttributesMap(Map<UnsignedInteger, Object> map) {
		super.getAttributesMap(map);
		// As in getAttributes, the map receives the derived inverse name, which is the display
		// name when the type is symmetric.
		map.put(Attributes.InverseName, getInverseName());
		map.put(Attributes.IsAbstract, getIsAbstract());
		map.put(Attributes.Symmetric, getSymmetric());
	}

	@Override
	protected void initSupportedAttributes(List<UnsignedInteger> list) {
		super.initSupportedAttributes(list);
		// Symmetric and InverseName are added after the inherited attributes, so they come last in
		// the supported list.
		list.add(Attributes.Symmetric);
		list.add(Attributes.InverseName);
	}

	@Override
	protected void readAttributeValue(UnsignedInteger attributeId,
			DataValue value) throws StatusException {
		// Both branches read the stored fields directly rather than going through getInverseName.
		if (attributeId.equals(Attributes.Symmetric))
			value.setValue(new Variant(symmetric));
		else if (attributeId.equals(Attributes.InverseName))
			value.setValue(new Variant(inverseName));
		else
			super.readAttributeValue(attributeId, value);
	}

	@Override
	protected void writeAttributeValue(UnsignedInteger attributeId,
			Object value, StatusCode statusCode, DateTime sourceTime,
			UnsignedShort value2) throws StatusException {
		// The values are cast and assigned directly, bypassing the setters, so a write of one
		// field does not adjust the other; a value of the wrong type raises a ClassCastException.
		if (attributeId.equals(Attributes.Symmetric))
			symmetric = (Boolean) value;
		else if (attributeId.equals(Attributes.InverseName))
			inverseName = (LocalizedText) value;
		else
			super.writeAttributeValue(attributeId, value, statusCode, sourceTime, value2);
	}

}
