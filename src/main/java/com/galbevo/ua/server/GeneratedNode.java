/*
 * A UaNode with a post-creation hook and qualified names built from a URI.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

public interface GeneratedNode extends UaNode {

  void afterCreate();

	QualifiedName getQualifiedName(String applicationUri, String name);
}
