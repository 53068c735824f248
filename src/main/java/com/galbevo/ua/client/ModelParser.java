/*
 * Applies parsed model content to a server through a client AddressSpace by overriding the base
 * parser's addNodes, addReferences and getNode hooks with AddNodes and AddReferences service
 * calls. Per-item failures are collected in the inherited error list instead of being thrown,
 * while service-level failures propagate. If the server assigns a NodeId different from the
 * requested one, only a warning is logged.
 */
package com.galbevo.ua.client;

import com.galbevo.ua.ModelException;
import com.galbevo.ua.ModelParserBase;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.AddNodesItem;
import com.galbevo.ua.stack.core.AddNodesResult;
import com.galbevo.ua.stack.core.AddReferencesItem;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model parser that adds the parsed nodes and references to the server
 * through the client address space.
 */
@Deprecated
public class ModelParser extends ModelParserBase {
    private static final Logger logger = LoggerFactory
            .getLogger(ModelParser.class);

    private final AddressSpace addressSpace;

    /**
     * The address space's client goes to the base parser, and the space itself is kept for the
     * service calls.
     */
    public ModelParser(AddressSpace addressSpace) {
        super(addressSpace.getClient());
        this.addressSpace = addressSpace;
    }


    @Override
    protected void addNodes(List<AddNodesItem> nodesToAdd, String logText)
            throws ModelException, ServiceException {
        logger.debug("addNodes: {}", logText);
        // An empty list sends no request. Results are matched to items by index, so the response
        // must hold one result per item, in request order.
        if (!nodesToAdd.isEmpty()) {
            AddNodesResult[] results = addressSpace.addNodes(nodesToAdd
                    .toArray(new AddNodesItem[nodesToAdd.size()]));
            for (int i = 0; i < nodesToAdd.size(); ++i) {
                AddNodesItem item = nodesToAdd.get(i);
                if (results[i].getStatusCode().isBad()) {
                    getErrorList().add("Failed to add node " + item.toString() + " Error: " + results[i].getStatusCode());
                } else {
                    // Log a warning, if the NodeId received is different from the requested.
                    NodeId actualId = results[i].getAddedNodeId();
                    try {
                        // The requested id is an expanded id, so it is converted through the
                        // namespace table before comparing. If the conversion fails, the same
                        // warning is logged, because the two ids cannot be shown to be equal.
                        if (!actualId.equals(getNamespaceTable().toNodeId(item.getRequestedNewNodeId()))) {
                            logger.warn("addNode: {} requested NodeId={} actual NodeId={}",
                                    item.getBrowseName(), item.getRequestedNewNodeId(), actualId);
                        }
                    } catch (ServiceResultException e) {
                        logger.warn("addNode: {} requested NodeId={} actual NodeId={}",
                                item.getBrowseName(), item.getRequestedNewNodeId(),
                                actualId);
                    }
                }
            }
        }
    }

    @Override
    protected void addReferences(List<AddReferencesItem> referencesToAdd)
            throws ModelException {
        try {
            // Unlike addNodes, this sends the request even when the list is empty.
            StatusCode[] results = addressSpace
                    .addReferences(referencesToAdd
                            .toArray(new AddReferencesItem[referencesToAdd
                                    .size()]));
            for (int i = 0; i < referencesToAdd.size(); ++i) {
                AddReferencesItem item = referencesToAdd.get(i);
                // Bad results for references that isIgnoredReference accepts are dropped; all
                // other bad results go to the error list.
                if (results[i].isBad() && !isIgnoredReference(item)) {
                    getErrorList().add("Failed to add reference " + item.toString() + " Error: " + results[i]);
                }
            }
        } catch (ServiceException e) {
            // A service failure becomes a ModelException, the only checked exception this override
            // declares.
            throw new ModelException(e);
        }
    }


    @Override
    protected UaNode getNode(NodeId targetNodeId) {
        // This override declares no checked exceptions, so both lookup failures are wrapped in
        // RuntimeException.
        try {
            return addressSpace.getNode(targetNodeId);
        } catch (ServiceException e) {
            throw new RuntimeException(e);
        } catch (AddressSpaceException e) {
            throw new RuntimeException(e);
        }
    }
}
