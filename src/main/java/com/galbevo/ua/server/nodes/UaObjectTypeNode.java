/*
 * Server-side ObjectType node that adds the IsAbstract attribute to the attribute set built by
 * UaTypeNode and exposes the icon as a property. Export fills a fresh ObjectTypeAttributes through
 * the base chain and then sets IsAbstract. Import applies IsAbstract before passing the rest to
 * the superclass.
 */
package com.galbevo.ua.server.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaObjectType;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.NodeAttributes;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.ObjectTypeAttributes;

import java.util.Locale;

/**
 * A node in a UA server address space. Implements the ObjectTypeAttributes
 * specific stuff for the ObjectType nodes.
 */
public class UaObjectTypeNode extends UaTypeNode implements UaObjectType {

	public UaObjectTypeNode(NodeManagerUaNode nm, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nm, nodeId, browseName, displayName);
	}

	public UaObjectTypeNode(NodeManagerUaNode nm, NodeId nodeId,
			String browseNameString, Locale locale) {
		super(nm, nodeId, browseNameString, locale);
	}

	@Override
	public NodeAttributes getAttributes() {
		// A new ObjectTypeAttributes is passed so that the protected overload fills the common
		// fields and IsAbstract on the same object.
		return getAttributes(new ObjectTypeAttributes());
	}

	@Override
	public UaProperty getIcon() {
		return getProperty(ICON_PROPERTY);
	}

	@Override
	public final NodeClass getNodeClass() {
		return NodeClass.ObjectType;
	}

	@Override
	public void setAttributes(NodeAttributes nodeAttributes) {
		// The cast requires ObjectTypeAttributes. Any other NodeAttributes subtype throws
		// ClassCastException here, before the base attributes are applied.
		setIsAbstract(((ObjectTypeAttributes) nodeAttributes).getIsAbstract());
		super.setAttributes(nodeAttributes);
	}

	@Override
	public void setIcon(UaProperty icon) throws StatusException {
		setPropertyValue(UaObjectType.ICON_PROPERTY, icon);
	}

	protected ObjectTypeAttributes getAttributes(
			ObjectTypeAttributes attributes) {
		// The base class fills the shared fields first, and IsAbstract is added on top.
		super.getAttributes(attributes);
		attributes.setIsAbstract(getIsAbstract());
		return attributes;
	}

}
