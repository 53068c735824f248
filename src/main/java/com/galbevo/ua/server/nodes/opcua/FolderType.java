/*
 * Plain object node that adds no state or behaviour to UaObjectNode: both constructors pass their
 * arguments through unchanged, and it reports the standard FolderType as its default type
 * definition.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.UaObjectNode;

import java.util.Locale;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.Identifiers;

public class FolderType extends UaObjectNode {

	public FolderType(NodeManagerUaNode nodeManager, NodeId nodeId,
			QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	public FolderType(NodeManagerUaNode nodeManager, NodeId folderType,
			String name, Locale locale) {
		super(nodeManager, folderType, name, locale);
	}

	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.FolderType;
	}

}
