/*
 * Server-side ReferenceType node that keeps the Symmetric flag and InverseName alongside the
 * IsAbstract handling inherited from UaTypeNode. The setters couple the two fields: setting an
 * inverse name derives symmetry from whether it is null, and marking the type symmetric drops the
 * inverse name. Both fields are exposed through getAttributes and setAttributes, and through
 * attribute read and write by id. Symmetric and InverseName are appended to the base list of
 * supported attributes.
 */
package com.galbevo.ua.server.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaReferenceType;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.NodeAttributes;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.ReferenceTypeAttributes;

import java.util.List;
import java.util.Locale;

/**
 * A ReferenceType node in a UA server address space. Implements the
 * ReferenceTypeAttributes and InverseName handling for ReferenceType nodes.
 */
public class UaReferenceTypeNode extends UaTypeNode implements UaReferenceType {

	/**
	 * Stored InverseName. getInverseName ignores it while symmetric is true.
	 */
	LocalizedText inverseName = null;
	/**
	 * Starts true, so a new node reports itself symmetric until an inverse name is set or
	 * setSymmetric(false) is called.
	 */
	Boolean symmetric = true;

	public UaReferenceTypeNode(NodeManagerUaNode nm, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nm, nodeId, browseName, displayName);
	}

	public UaReferenceTypeNode(NodeManagerUaNode nm, NodeId nodeId,
			String browseNameString, Locale locale) {
		super(nm, nodeId, browseNameString, locale);
	}

	@Override
	public NodeAttributes getAttributes() {
		return getAttributes(new ReferenceTypeAttributes());
	}

	@Override
	public LocalizedText getInverseName() {
		// A symmetric type returns its display name as the inverse name. For example, a type with
		// DisplayName "X" and no InverseName yields "X".
		return symmetric ? getDisplayName() : inverseName;
	}

	@Override
	public final NodeClass getNodeClass() {
		return NodeClass.ReferenceType;
	}

	@Override
	public Boolean getSymmetric() {
		return symmetric;
	}

	@Override
	public void setAttributes(NodeAttributes nodeAttributes) {
		// Order matters here. setInverseName first derives symmetric from the inverse name, then
		// setSymmetric overrides it with the explicit flag, which clears the inverse name when
		// true.
		setInverseName(((ReferenceTypeAttributes) nodeAttributes)
				.getInverseName());
		setSymmetric(((ReferenceTypeAttributes) nodeAttributes).getSymmetric());
		setIsAbstract(((ReferenceTypeAttributes) nodeAttributes)
				.getIsAbstract());

		super.setAttributes(nodeAttributes);
	}

	@Override
	public void setInverseName(LocalizedText inverseName) {
		this.inverseName = inverseName;
		// A null inverse name makes the type symmetric, and a non-null one makes it non-symmetric.
		symmetric = inverseName == null;
	}

	@Override
	public void setSymmetric(Boolean symmetric) {
		this.symmetric = symmetric;
		// Auto-unboxing means a null argument throws NullPointerException after the field has
		// already been assigned.
		if (symmetric) {
			this.inverseName = null;
		}
	}

	@Override
	public String toString() {
		return super.toString()
				+ String.format(", Symmetric=%s, InverseName=%s", symmetric,
						inverseName);
	}

	protected ReferenceTypeAttributes getAttributes(
			ReferenceTypeAttributes attributes) {
		super.getAttributes(attributes);
		// Uses getInverseName, so a symmetric type exports its display name as the InverseName.
		attributes.setInverseName(getInverseName());
		attributes.setIsAbstract(getIsAbstract());
		attributes.setSymmetric(getSymmetric());
		return attributes;
	}

	@Override
	protected void initSupportedAttributes(List<UnsignedInteger> ids) {
		super.initSupportedAttributes(ids);
		ids.add(Attributes.Symmetric);
		ids.add(Attributes.InverseName);
	}

	@Override
	protected void readAttributeValue(UnsignedInteger attributeId,
			DataValue dataValue) throws StatusException {
		if (attributeId.equals(Attributes.Symmetric)) {
			dataValue.setValue(new Variant(symmetric));
		} else
			if (attributeId.equals(Attributes.InverseName)) {
			// Reads the raw field rather than getInverseName, so a symmetric node reads null here.
			dataValue.setValue(new Variant(inverseName));
		} else {
			super.readAttributeValue(attributeId, dataValue);
		}
	}

	@Override
	protected void writeAttributeValue(UnsignedInteger attributeId,
			Object value, StatusCode code, DateTime date, UnsignedShort index)
			throws StatusException {
		if (attributeId.equals(Attributes.Symmetric)) {
			// These writes assign the fields directly and do not go through the setters, so
			// Symmetric and InverseName are not adjusted against each other.
			symmetric = (Boolean) value;
		} else
			if (attributeId.equals(Attributes.InverseName)) {
			inverseName = (LocalizedText) value;
		} else {
			super.writeAttributeValue(attributeId, value, code, date, index);
		}
	}
}
