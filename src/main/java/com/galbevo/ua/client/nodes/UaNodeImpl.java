/*
 * Holds the local copy of a client node: its common attributes in volatile fields, its references
 * in a copy-on-write list, and a supported-attribute list built on first use. Attribute access
 * runs through two protected hooks, readAttributeValue and writeAttributeValue. Subclasses extend
 * these for their own attribute ids and pass any other id up. readAttribute, setAttribute and
 * writeAttribute all go through these hooks. References created here are UaClientReference objects
 * that hold ids, and adding one between two client nodes stores the same object on both ends. The
 * component, property and method lookups walk forward references and resolve the targets through
 * the address space.
 */
package com.galbevo.ua.client.nodes;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.client.AddressSpace;
import com.galbevo.ua.nodes.AbstractUaNode;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaReference;
import com.galbevo.ua.nodes.UaReferenceType;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.AttributeWriteMask;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.NodeAttributes;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.utils.AttributesUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The base of the nodes of the client address space ({@link AddressSpace}). A node holds the
 * attributes and references read from the server; the nodes at the other ends of its references
 * are fetched from the address space when they are asked for.
 * <p>
 * {@link #setAttribute(UnsignedInteger, DataValue)} sets an attribute of the local node only,
 * {@link #writeAttribute(UnsignedInteger, DataValue)} writes it to the server as well.
 * <p>
 * In the reference methods, the boolean tells the direction as seen from this node: false for a
 * forward reference, true for an inverse one.
 */
public abstract class UaNodeImpl extends AbstractUaNode {

	/**
	 * The browse name of the NodeVersion property.
	 */
	public static final QualifiedName NODE_VERSION_PROPERTY_NAME = new QualifiedName("NodeVersion");

	/**
	 * Shared with subclasses, which use it for the encoder context and for node lookups.
	 */
	protected final AddressSpace addressSpace;

	private volatile QualifiedName browseName;
	private volatile LocalizedText description;
	private volatile LocalizedText displayName;
	private final NodeId nodeId;
	/**
	 * Copy-on-write, so iteration in the lookups works on a snapshot that a concurrent change
	 * cannot disturb; the add path still locks the list so that its check for an equal reference
	 * and the add happen as one step.
	 */
	private final List<UaReference> references = new CopyOnWriteArrayList<>();
	/**
	 * Built on first use by getSupportedAttributeList and null until then.
	 */
	private volatile List<UnsignedInteger> supportedAttributes;
	/**
	 * Both masks start as AttributeWriteMask.of() with no flags rather than null, so the
	 * getAsBuiltInType calls below have a mask to convert.
	 */
	private volatile AttributeWriteMask userWriteMask = AttributeWriteMask.of();
	private volatile AttributeWriteMask writeMask = AttributeWriteMask.of();

	protected UaNodeImpl(AddressSpace addressSpace, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName) {
		this.addressSpace = addressSpace;
		this.nodeId = nodeId;
		this.browseName = browseName;
		this.displayName = displayName;
	}

	protected UaNodeImpl(AddressSpace addressSpace, NodeId nodeId, QualifiedName browseName,
			LocalizedText displayName, LocalizedText description, AttributeWriteMask writeMask,
			AttributeWriteMask userWriteMask, UaClientReference[] references, UaProperty[] properties) {
		this(addressSpace, nodeId, browseName, displayName);
		this.description = description;
		// A null mask keeps the empty default instead of replacing it.
		if (writeMask != null) {
			this.writeMask = writeMask;
		}
		if (userWriteMask != null) {
			this.userWriteMask = userWriteMask;
		}
		if (references != null) {
			for (UaClientReference reference : references) {
				// Each reference passes the duplicate check of addReference(UaReference), so equal
				// entries in the array are stored once.
				addReference(reference);
			}
		}
		if (properties != null) {
			for (UaProperty property : properties) {
				// addProperty skips null entries; when the property is a UaNodeImpl, it also
				// receives the same HasProperty reference.
				addProperty(property);
			}
		}
	}

	protected UaNodeImpl(AddressSpace addressSpace, NodeId nodeId, String displayName, Locale locale) {
		// The same string serves as both browse name and display text, for example "Pump" gives
		// BrowseName Pump and DisplayName Pump in the given locale.
		this(addressSpace, nodeId, new QualifiedName(displayName), new LocalizedText(displayName, locale));
	}

	protected UaNodeImpl(UaNode.Parameters parameters) {
		this.addressSpace = (AddressSpace) parameters.getAddressSpace();
		final NamespaceTable namespaceTable = addressSpace.getNamespaceTable();
		// Parameter ids come in the library's UaNodeId and browse-name forms and are resolved to
		// stack types through this address space's namespace table, so the address space is taken
		// first.
		this.nodeId = parameters.getNodeId().asNodeId(namespaceTable);
		this.browseName = parameters.getBrowseName() == null ? null
				: parameters.getBrowseName().toQualifiedName(namespaceTable);
		// With this constructor the description, masks and references keep their defaults.
		this.displayName = parameters.getDisplayName();
	}

	@Override
	public UaReference addComponent(UaNode component) {
		return addReference(component, Identifiers.HasComponent, false);
	}

	@Override
	public UaReference addProperty(UaProperty property) {
		return property == null ? null : addReference(property, Identifiers.HasProperty, false);
	}

	@Override
	public UaReference addReference(ExpandedNodeId target, NodeId referenceTypeId, boolean isInverse) {
		final ExpandedNodeId self = new ExpandedNodeId(nodeId);
		// The direction picks which end is this node. With isInverse false the source is this node
		// and the target is the given id; with true the two swap, so the stored reference always
		// runs from source to target.
		return addReference(new UaClientReference(addressSpace, referenceTypeId, isInverse ? target : self,
				isInverse ? self : target));
	}

	@Override
	public UaReference addReference(NodeId targetNodeId, NodeId referenceTypeId, boolean isInverse) {
		return addReference(new ExpandedNodeId(targetNodeId), referenceTypeId, isInverse);
	}

	/**
	 * Adds the reference to this node and to the target node, if it is a node of the client.
	 */
	@Override
	public UaReference addReference(UaNode target, NodeId referenceTypeId, boolean isInverse) {
		// The NodeId overload builds and stores the reference, and the same object is then put
		// into the target's list, so both nodes share one reference that delete can find from
		// either end.
		UaReference reference = addReference(target.getNodeId(), referenceTypeId, isInverse);
		// Skipped for a self-reference, which is already stored once; a target of another kind
		// gets the reference only on this side.
		if (target instanceof UaNodeImpl && target != this) {
			((UaNodeImpl) target).addReference(reference);
		}
		return reference;
	}

	/**
	 * Adds the reference to this node only.
	 *
	 * @return the reference, or the equal reference that the node already had
	 */
	public UaReference addReference(UaReference reference) {
		// The lock makes the check and the add atomic, so two threads adding equal references
		// store one copy; for UaClientReference, equality compares the type id, source and target.
		synchronized (references) {
			int i = references.indexOf(reference);
			if (i >= 0) {
				// Returns the equal reference that is already stored, so every caller holds the
				// instance that is in the list.
				return references.get(i);
			}
			references.add(reference);
		}
		return reference;
	}

	@Override
	public UaReference deleteReference(ExpandedNodeId targetNodeId, NodeId referenceTypeId, boolean isInverse) {
		NamespaceTable namespaceTable = addressSpace.getNamespaceTable();
		for (UaReference reference : references) {
			// The far end is the source for an inverse reference and the target for a forward one.
			ExpandedNodeId opposite = isInverse ? reference.getSourceId() : reference.getTargetId();
			// A reference matches only when three things hold: the type id is the same (no
			// subtypes), the direction from this node is the same, and the far end is equal when
			// compared through the namespace table. Only the first match is removed.
			if (reference.getReferenceTypeId().equals(referenceTypeId) && reference.getIsInverse(this) == isInverse
					&& namespaceTable.nodeIdEquals(opposite, targetNodeId)) {
				return deleteReference(reference);
			}
		}
		return null;
	}

	@Override
	public UaReference deleteReference(NodeId targetNodeId, NodeId referenceTypeId, boolean isInverse) {
		return deleteReference(new ExpandedNodeId(targetNodeId), referenceTypeId, isInverse);
	}

	@Override
	public UaReference deleteReference(UaNode target, NodeId referenceTypeId, boolean isInverse) {
		return deleteReference(target.getNodeId(), referenceTypeId, isInverse);
	}

	@Override
	public UaReference deleteReference(UaReference reference) {
		// Removes the reference from this node only; the other end keeps its entry unless the
		// reference is removed there, or through the reference's own delete.
		return references.remove(reference) ? reference : null;
	}

	@Override
	public AddressSpace getAddressSpace() {
		return addressSpace;
	}

	@Override
	public Map<UnsignedInteger, Object> getAttributesMap() {
		Map<UnsignedInteger, Object> map = new HashMap<>();
		// A new HashMap on each call, filled by the protected overload, which subclasses may
		// extend.
		getAttributesMap(map);
		return map;
	}

	@Override
	public QualifiedName getBrowseName() {
		return browseName;
	}

	@Override
	public UaNode getComponent(QualifiedName browseName) {
		return findTarget(browseName, Identifiers.HasComponent);
	}

	@Override
	public UaNode[] getComponents() {
		// A target the address space cannot provide is left out, so the array may be shorter than
		// the number of HasComponent references.
		return getTargetNodes(Identifiers.HasComponent).toArray(new UaNode[0]);
	}

	@Override
	public LocalizedText getDescription() {
		return description;
	}

	@Override
	public LocalizedText getDisplayName() {
		return displayName;
	}

	@Override
	public UaMethod getMethod(QualifiedName browseName) {
		// A matching component that is not a UaMethod makes this cast throw; no match gives null.
		return (UaMethod) getComponent(browseName);
	}

	@Override
	public NodeId getNodeId() {
		return nodeId;
	}

	@Override
	public UaProperty getNodeVersionNode() {
		return getProperty(NODE_VERSION_PROPERTY_NAME);
	}

	@Override
	public UaProperty[] getProperties() {
		List<UaProperty> properties = new ArrayList<>();
		// Targets that resolve but are not UaProperty nodes are skipped.
		for (UaNode node : getTargetNodes(Identifiers.HasProperty)) {
			if (node instanceof UaProperty) {
				properties.add((UaProperty) node);
			}
		}
		return properties.toArray(new UaProperty[0]);
	}

	@Override
	public UaProperty getProperty(QualifiedName browseName) {
		UaNode node = findTarget(browseName, Identifiers.HasProperty);
		return node instanceof UaProperty ? (UaProperty) node : null;
	}

	@Override
	public UaReference getReference(NodeId referenceTypeId, boolean isInverse) {
		UaReference[] refs = getReferences(referenceTypeId, isInverse);
		// With several matches, only the first in list order is returned.
		return refs.length == 0 ? null : refs[0];
	}

	@Override
	public UaReference[] getReferences(NodeId referenceTypeId, boolean isInverse) {
		return getReferences(isInverse, referenceTypeId);
	}

	@Override
	public UnsignedInteger[] getSupportedAttributes() {
		// A new array on each call, so callers cannot change the cached list.
		return getSupportedAttributeList().toArray(new UnsignedInteger[0]);
	}

	@Override
	public AttributeWriteMask getUserWriteMask() {
		return userWriteMask;
	}

	@Override
	public AttributeWriteMask getWriteMask() {
		return writeMask;
	}

	@Override
	public boolean hasUserWriteAccess(UnsignedInteger attributeId) {
		return AttributesUtil.hasAccessToAttribute(userWriteMask, attributeId);
	}

	@Override
	public boolean hasWriteAccess(UnsignedInteger attributeId) {
		return AttributesUtil.hasAccessToAttribute(writeMask, attributeId);
	}

	@Override
	public DataValue readAttribute(UnsignedInteger attributeId) {
		DataValue value = new DataValue();
		// A null locale is passed, and the status of a failed read is set on the returned value
		// rather than thrown.
		readAttribute(attributeId, value, null);
		return value;
	}

	/**
	 * Reads the attribute of the local node. A failure is given as the status of the value.
	 */
	@Override
	public void readAttribute(UnsignedInteger attributeId, DataValue value, Locale locale) {
		try {
			readAttributeValue(attributeId, value);
		} catch (StatusException e) {
			value.setStatusCode(e.getStatusCode());
		}
	}

	@Override
	public UaNode removeComponent(UaNode component) {
		// Returns the given component when a forward HasComponent reference to it was removed, and
		// null otherwise.
		return deleteReference(component, Identifiers.HasComponent, false) == null ? null : component;
	}

	@Override
	public UaProperty removeProperty(QualifiedName browseName) {
		// The lookup by browse name comes first; then the forward HasProperty reference to that
		// node's id is removed.
		UaProperty property = getProperty(browseName);
		if (property != null) {
			deleteReference(property, Identifiers.HasProperty, false);
		}
		return property;
	}

	/**
	 * Sets the attribute of the local node.
	 */
	@Override
	public void setAttribute(UnsignedInteger attributeId, DataValue value) throws StatusException {
		if (value == null) {
			// A null DataValue is written as a null value with status BAD; for the base attributes
			// this sets the field to null, or sets an empty mask for the two masks.
			writeAttributeValue(attributeId, null, StatusCode.BAD, null, null);
		} else {
			writeAttributeValue(attributeId,
					value.getStatusCode().isBad() || value.getValue() == null ? null : value.getValue().getValue(),
					value.getStatusCode(), value.getSourceTimestamp(), value.getSourcePicoseconds());
		}
	}

	@Override
	public void setAttributes(NodeAttributes attributes) {
		if (attributes.getDisplayName() != null) {
			setDisplayName(attributes.getDisplayName());
		}
		// The description is set even when null, while the display name and masks keep their
		// current value when the structure leaves them null.
		setDescription(attributes.getDescription());
		if (attributes.getWriteMask() != null) {
			// The structure carries the masks in built-in form, and AttributeWriteMask.of converts
			// them back.
			setWriteMask(AttributeWriteMask.of(attributes.getWriteMask()));
		}
		if (attributes.getUserWriteMask() != null) {
			setUserWriteMask(AttributeWriteMask.of(attributes.getUserWriteMask()));
		}
	}

	@Override
	public void setBrowseName(QualifiedName browseName) {
		this.browseName = browseName;
	}

	@Override
	public void setDescription(LocalizedText description) {
		this.description = description;
	}

	@Override
	public void setDisplayName(LocalizedText displayName) {
		this.displayName = displayName;
	}

	/**
	 * Sets the value of a property of the node, in the server.
	 *
	 * @throws IllegalArgumentException
	 *             if the node has no such property
	 */
	public void setPropertyValue(QualifiedName browseName, Object value) throws StatusException {
		UaProperty property = getProperty(browseName);
		if (property == null) {
			throw new IllegalArgumentException("Property " + browseName + " does not exist.");
		}
		property.setValue(value);
	}

	@Override
	public void setReferences(UaReference[] refs) {
		// The list is cleared, then the references are added again through the duplicate check, so
		// equal entries in the array are kept once.
		references.clear();
		if (refs != null) {
			for (UaReference reference : refs) {
				addReference(reference);
			}
		}
	}

	@Override
	public void setUserWriteMask(AttributeWriteMask userWriteMask) {
		this.userWriteMask = userWriteMask;
	}

	@Override
	public void setWriteMask(AttributeWriteMask writeMask) {
		this.writeMask = writeMask;
	}

	@Override
	public boolean supportsAttribute(UnsignedInteger attributeId) {
		// Membership is checked against the cached list, so ids added by a subclass count as
		// supported.
		return getSupportedAttributeList().contains(attributeId);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + ": NodeId=" + nodeId + ", BrowseName=" + browseName;
	}

	/**
	 * Writes the attribute to the server and, if the server accepts it, sets it to the local
	 * node.
	 *
	 * @return true, if the value was written
	 * @throws StatusException
	 *             if the server refused the value or the write service failed
	 */
	@Override
	public boolean writeAttribute(UnsignedInteger attributeId, DataValue value) throws StatusException {
		try {
			// The server write comes first; if it throws, the local attribute stays unchanged.
			addressSpace.getClient().writeAttribute(nodeId, attributeId, value);
		} catch (ServiceException e) {
			// A ServiceException is wrapped with its service result as the status.
			throw new StatusException(e.getServiceResult(), e);
		}
		// The local copy is then set from the same DataValue, so an id the local node does not
		// handle throws here even though the server write succeeded.
		setAttribute(attributeId, value);
		return true;
	}

	/**
	 * Adds the NodeAttributes of the node to the structure.
	 *
	 * @param attributes
	 *            the structure to fill
	 * @return the structure
	 */
	protected NodeAttributes getAttributes(NodeAttributes attributes) {
		attributes.setDisplayName(getDisplayName());
		attributes.setDescription(getDescription());
		// Masks are stored as AttributeWriteMask and converted to their built-in form for the
		// structure.
		attributes.setWriteMask(writeMask.getAsBuiltInType());
		attributes.setUserWriteMask(userWriteMask.getAsBuiltInType());
		return attributes;
	}

	/**
	 * Adds the attributes of the node to the map.
	 *
	 * @param map
	 *            the map, by attribute id
	 */
	protected void getAttributesMap(Map<UnsignedInteger, Object> map) {
		map.put(Attributes.NodeId, getNodeId());
		map.put(Attributes.NodeClass, getNodeClass());
		map.put(Attributes.BrowseName, getBrowseName());
		map.put(Attributes.DisplayName, getDisplayName());
		map.put(Attributes.Description, getDescription());
		map.put(Attributes.WriteMask, writeMask.getAsBuiltInType());
		map.put(Attributes.UserWriteMask, userWriteMask.getAsBuiltInType());
	}

	@Override
	protected Collection<UaReference> getReferenceList() {
		// A read-only view over the live list, so callers see later changes but cannot make them.
		return Collections.unmodifiableList(references);
	}

	/**
	 * @return the nodes at the other ends of the forward references of the type (or its subtypes)
	 */
	protected List<UaNode> getTargetNodes(NodeId referenceTypeId) {
		List<UaNode> result = new ArrayList<>();
		// Each target is resolved through its reference, and targets for which getTargetNode gives
		// null are dropped.
		for (UaReference reference : getReferencesAsList(false, referenceTypeId)) {
			UaNode target = reference.getTargetNode();
			if (target != null) {
				result.add(target);
			}
		}
		return result;
	}

	/**
	 * Lists the attributes that the node supports.
	 *
	 * @param list
	 *            the list to add the attribute ids to
	 */
	protected void initSupportedAttributes(List<UnsignedInteger> list) {
		list.add(Attributes.NodeId);
		list.add(Attributes.NodeClass);
		list.add(Attributes.BrowseName);
		list.add(Attributes.DisplayName);
		list.add(Attributes.Description);
		list.add(Attributes.WriteMask);
		list.add(Attributes.UserWriteMask);
	}

	/**
	 * Reads the value of an attribute of the local node.
	 *
	 * @throws StatusException
	 *             with Bad_AttributeIdInvalid, if the node does not have the attribute
	 */
	protected void readAttributeValue(UnsignedInteger attributeId, DataValue value) throws StatusException {
		if (attributeId.equals(Attributes.NodeId)) {
			value.setValue(new Variant(getNodeId()));
		} else if (attributeId.equals(Attributes.NodeClass)) {
			// NodeClass is stored as the enum's getValue() result, not as the enum itself.
			value.setValue(new Variant(getNodeClass().getValue()));
		} else if (attributeId.equals(Attributes.BrowseName)) {
			value.setValue(new Variant(getBrowseName()));
		} else if (attributeId.equals(Attributes.DisplayName)) {
			value.setValue(new Variant(getDisplayName()));
		} else if (attributeId.equals(Attributes.Description)) {
			value.setValue(new Variant(getDescription()));
		} else if (attributeId.equals(Attributes.WriteMask)) {
			value.setValue(new Variant(writeMask.getAsBuiltInType()));
		} else if (attributeId.equals(Attributes.UserWriteMask)) {
			value.setValue(new Variant(userWriteMask.getAsBuiltInType()));
		} else {
			// Subclasses handle their own ids before delegating here, so an id that reaches this
			// branch is unknown to the whole chain.
			throw new StatusException(StatusCodes.Bad_AttributeIdInvalid);
		}
	}

	@Override
	protected boolean referenceTypeInherits(NodeId referenceTypeId, NodeId... referenceTypeIds) {
		// A null or empty list of types accepts any reference type, and a direct match needs no
		// lookup.
		if (referenceTypeIds == null || referenceTypeIds.length == 0
				|| Arrays.asList(referenceTypeIds).contains(referenceTypeId)) {
			return true;
		}
		try {
			// Otherwise the type node is fetched and the UaReferenceType overload decides; a
			// lookup failure, or a node of another kind, counts as no match.
			UaNode type = addressSpace.getNode(referenceTypeId);
			return (type instanceof UaReferenceType)
					&& referenceTypeInherits((UaReferenceType) type, referenceTypeIds);
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Sets the value of an attribute of the local node.
	 *
	 * @throws StatusException
	 *             with Bad_AttributeIdInvalid, if the node does not have the attribute
	 */
	protected void writeAttributeValue(UnsignedInteger attributeId, Object value, StatusCode statusCode,
			DateTime sourceTimestamp, UnsignedShort sourcePicoseconds) throws StatusException {
		// NodeId and NodeClass can be read but not set here; writing them falls to the
		// Bad_AttributeIdInvalid branch.
		if (attributeId.equals(Attributes.BrowseName)) {
			setBrowseName((QualifiedName) value);
		} else if (attributeId.equals(Attributes.DisplayName)) {
			setDisplayName((LocalizedText) value);
		} else if (attributeId.equals(Attributes.Description)) {
			setDescription((LocalizedText) value);
		} else if (attributeId.equals(Attributes.WriteMask)) {
			setWriteMask(toWriteMask(value));
		} else if (attributeId.equals(Attributes.UserWriteMask)) {
			setUserWriteMask(toWriteMask(value));
		} else {
			throw new StatusException(StatusCodes.Bad_AttributeIdInvalid);
		}
	}

	private UaNode findTarget(QualifiedName browseName, NodeId referenceTypeId) {
		// Checked first because equals is called on the name below.
		if (browseName == null) {
			return null;
		}
		for (UaReference reference : getReferencesAsList(false, referenceTypeId)) {
			UaNode target = reference.getTargetNode();
			// Each forward reference's target is fetched through the address space before its name
			// can be compared, so one lookup may read several nodes; the first match wins.
			if (target != null && browseName.equals(target.getBrowseName())) {
				return target;
			}
		}
		return null;
	}

	private List<UnsignedInteger> getSupportedAttributeList() {
		List<UnsignedInteger> supported = supportedAttributes;
		// Two threads may both build the list on first use; they build the same contents and the
		// last write wins, so no lock is taken.
		if (supported == null) {
			List<UnsignedInteger> list = new ArrayList<>();
			initSupportedAttributes(list);
			// Wrapped as unmodifiable so the cached instance cannot be changed through a caller.
			supported = Collections.unmodifiableList(list);
			supportedAttributes = supported;
		}
		return supported;
	}

	private static AttributeWriteMask toWriteMask(Object value) {
		if (value instanceof AttributeWriteMask) {
			return (AttributeWriteMask) value;
		}
		// Accepts a mask object, a raw UnsignedInteger, or null for an empty mask; any other type
		// makes the cast throw ClassCastException.
		return value == null ? AttributeWriteMask.of() : AttributeWriteMask.of((UnsignedInteger) value);
	}
}
