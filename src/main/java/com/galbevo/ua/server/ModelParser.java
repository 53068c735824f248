/*
 * Connects the base model parser to a server's NodeManagerTable. Each namespace URI it registers
 * gets a node manager if none exists yet, and the nodes and references passed to doAddNode and
 * doAddReference are added through the table under the internal operation context. After a node is
 * created, afterCreate looks the node up and calls its own afterCreate only when it is a
 * GeneratedNode with no HasModellingRule reference and no inverse Aggregates reference. The static
 * flag is shared by every parser instance.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.ModelParserBase;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaReference;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.AddNodesItem;
import com.galbevo.ua.stack.core.AddReferencesItem;
import com.galbevo.ua.stack.core.Identifiers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModelParser extends ModelParserBase {

	/**
	 * If false, the <code>afterCreate</code> is not called for top-level nodes.
	 * The default is true.
	 */
	public static boolean callAfterCreateForTopLevelNodes = true;

	private static final Logger logger = LoggerFactory
			.getLogger(ModelParser.class);

	/**
	 * Target of every namespace, node and reference operation; its server is also handed to the
	 * base parser.
	 */
	private final NodeManagerTable nodeManagerTable;

	public ModelParser(NodeManagerTable nodeManagerTable) {
		super(nodeManagerTable.getServer());
		this.nodeManagerTable = nodeManagerTable;
	}

	@Override
	protected void addNamespaceUri(String namespaceUri) {
		super.addNamespaceUri(namespaceUri);
		// The check keeps a repeated namespace URI from getting a second node manager.
		if (!nodeManagerTable.hasNodeManager(namespaceUri)) {
			try {
				nodeManagerTable.createNewNodeManager(
						ServiceContext.INTERNAL_OPERATION_CONTEXT,
						namespaceUri);
			} catch (StatusException e) {
				// What could we do if there is a problem creating a namespace?
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	protected void afterCreate(AddNodesItem m) {
		if (!ModelParser.callAfterCreateForTopLevelNodes) {
			return;
		}
		try {
			// The requested id is expanded, so it is converted through the namespace table to a
			// local NodeId before lookup.
			NodeId newNodeId = nodeManagerTable.getNamespaceTable().toNodeId(
					m.getRequestedNewNodeId());
			UaNode n = getNode(newNodeId);
			if (n.getReference(Identifiers.HasModellingRule, false) != null) {
				// Nodes with a modelling rule are instance declarations, not
				// top-level nodes
				return;
			}
			if (n instanceof GeneratedNode) {
				// Call afterCreate only for nodes without an aggregating
				// parent reference
				UaReference[] refs = n
						.getInverseReferences(Identifiers.Aggregates);
				// A null array and an empty array both count as having no aggregating parent.
				if (refs == null || refs.length == 0) {
					((GeneratedNode) n).afterCreate();
				}
			}
		} catch (Exception e) {
			// Any failure, including a NullPointerException when the lookup yields null, is logged
			// and swallowed, so parsing goes on with the next item.
			logger.error("Could not call afterCreate for item {}", m, e);
		}
	}

	@Override
	protected NodeId doAddNode(AddNodesItem m) throws StatusException {
		logger.debug("doAddNode: {}", m);
		// The NodeId returned is the one produced by the table, not simply the requested one
		// echoed back.
		return nodeManagerTable.addNode(
				ServiceContext.INTERNAL_OPERATION_CONTEXT, m);
	}

	@Override
	protected void doAddReference(AddReferencesItem m) throws StatusException {
		nodeManagerTable.addReference(ServiceContext.INTERNAL_OPERATION_CONTEXT,
				m);
	}

	@Override
	protected UaNode getNode(NodeId nodeId) throws StatusException {
		return nodeManagerTable.getNode(nodeId);
	}

}
