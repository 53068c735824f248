/*
 * Models a type node whose inheritance chain comes from its references. getSuperType finds the
 * supertype through the inverse HasSubtype reference and caches it. getComponent and inheritsFrom
 * walk that chain upward one supertype at a time. setSuperType replaces the reference and the
 * cached field together, and addSubType adds the matching reference from the supertype side. The
 * IsAbstract attribute lives in a field and is served by the attribute read and write paths
 * alongside the attributes of the parent node class.
 */
package com.galbevo.ua.client.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.client.AddressSpace;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaReference;
import com.galbevo.ua.nodes.UaType;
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
import com.galbevo.ua.stack.core.Identifiers;

import java.util.List;
import java.util.Locale;

/**
 * The base of the type nodes of the client address space. The supertype is the source of the
 * inverse HasSubtype reference of the node; the components of the supertypes are components of
 * the type as well.
 */
public abstract class UaTypeImpl extends UaNodeImpl implements UaType {

	/**
	 * Defaults to false, but the full constructor and setIsAbstract accept null, which
	 * readAttributeValue then wraps as is.
	 */
	private volatile Boolean isAbstract = false;
	private volatile Class<?> javaClass;
	/**
	 * Cache filled lazily by getSuperType; null means either that the type has no supertype or
	 * that it has not been looked up yet.
	 */
	private volatile UaType superType;

	protected UaTypeImpl(AddressSpace addressSpace, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		super(addressSpace, nodeId, browseName, displayName);
	}

	@SuppressWarnings("rawtypes")
	protected UaTypeImpl(AddressSpace addressSpace, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName, LocalizedText description, AttributeWriteMask writeMask,
			AttributeWriteMask userWriteMask, UaClientReference[] references, UaProperty[] properties,
			Boolean isAbstract) {
		super(addressSpace, nodeId, browseName, displayName, description, writeMask, userWriteMask, references,
				properties);
		this.isAbstract = isAbstract;
	}

	protected UaTypeImpl(AddressSpace addressSpace, NodeId nodeId, String displayName, Locale locale) {
		super(addressSpace, nodeId, displayName, locale);
	}

	protected UaTypeImpl(UaNode.Parameters parameters) {
		super(parameters);
	}

	@Override
	public void addSubType(UaType subType) {
		addReference(subType, Identifiers.HasSubtype, false);
	}

	@Override
	public UaNode getComponent(QualifiedName browseName) {
		UaNode node = super.getComponent(browseName);
		// Components declared on a supertype are found by recursing up the chain. The first match
		// from the nearest type wins, so a type's own component hides one with the same browse
		// name further up.
		if (node == null && hasSuperType()) {
			return getSuperType().getComponent(browseName);
		}
		return node;
	}

	@Override
	public Boolean getIsAbstract() {
		return isAbstract;
	}

	@Override
	public Class<?> getJavaClass() {
		return javaClass;
	}

	/**
	 * @return the supertype, or null if the type has none
	 */
	@Override
	public UaType getSuperType() {
		UaType type = superType;
		if (type == null) {
			// Only the first inverse HasSubtype reference is used. If its source is not a UaType
			// the loop still stops, null is returned and nothing is cached, so the next call scans
			// again.
			for (UaReference reference : getReferenceList()) {
				if (Identifiers.HasSubtype.equals(reference.getReferenceTypeId()) && reference.getIsInverse(this)) {
					UaNode source = reference.getSourceNode();
					if (source instanceof UaType) {
						type = (UaType) source;
						superType = type;
					}
					break;
				}
			}
		}
		return type;
	}

	@Override
	public boolean hasSuperType() {
		return getSuperType() != null;
	}

	@Override
	public boolean inheritsFrom(NodeId typeId) {
		if (NodeId.isNull(typeId)) {
			return false;
		}
		// The walk starts at this type, so a type counts as inheriting from its own NodeId. For
		// example, if C has supertype B and B has supertype A, C.inheritsFrom(A's id) checks C,
		// then B, then A, and returns true.
		for (UaType type = this; type != null; type = type.getSuperType()) {
			if (typeId.equals(type.getNodeId())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean inheritsFrom(UaType other) {
		return other != null && inheritsFrom(other.getNodeId());
	}

	@Override
	public void setIsAbstract(Boolean isAbstract) {
		this.isAbstract = isAbstract;
	}

	@Override
	public void setJavaClass(Class<?> javaClass) {
		this.javaClass = javaClass;
	}

	@Override
	public void setSuperType(UaType superType) {
		// Compares by identity with the cached field, so passing the current supertype again
		// leaves the references untouched.
		if (superType == this.superType) {
			return;
		}
		// The old inverse HasSubtype reference is removed first, so a replaced supertype does not
		// stay behind as a second source for getSuperType to pick up.
		UaReference reference = getReference(Identifiers.HasSubtype, true);
		if (reference != null) {
			deleteReference(reference);
		}
		this.superType = superType;
		// A null argument only clears the reference and the cache, leaving the type without a
		// supertype.
		if (superType != null) {
			addReference(superType, Identifiers.HasSubtype, true);
		}
	}

	@Override
	public String toString() {
		return super.toString() + ", IsAbstract=" + isAbstract;
	}

	@Override
	protected void initSupportedAttributes(List<UnsignedInteger> list) {
		super.initSupportedAttributes(list);
		// IsAbstract is appended after the attributes the parent class supports.
		list.add(Attributes.IsAbstract);
	}

	@Override
	protected void readAttributeValue(UnsignedInteger attributeId, DataValue value) throws StatusException {
		if (attributeId.equals(Attributes.IsAbstract)) {
			value.setValue(new Variant(isAbstract));
		} else {
			super.readAttributeValue(attributeId, value);
		}
	}

	@Override
	protected void writeAttributeValue(UnsignedInteger attributeId, Object value, StatusCode statusCode,
			DateTime sourceTimestamp, UnsignedShort sourcePicoseconds) throws StatusException {
		if (attributeId.equals(Attributes.IsAbstract)) {
			// A null value is stored as is; any value that is not a Boolean makes the cast throw
			// ClassCastException.
			isAbstract = (Boolean) value;
		} else {
			super.writeAttributeValue(attributeId, value, statusCode, sourceTimestamp, sourcePicoseconds);
		}
	}
}
