/*
 * Builds a QualifiedName by resolving the URI to a namespace index through the node's address
 * space.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.stack.builtintypes.QualifiedName;

public class GeneratedNodes {

	public static QualifiedName getQualifiedName(GeneratedNode node, String nsUri, String name) {
		return new QualifiedName(
				node.getAddressSpace().getNamespaceTable().getIndex(nsUri),
				name);
	}
}
