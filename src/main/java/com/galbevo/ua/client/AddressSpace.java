package com.galbevo.ua.client;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.UaAddressSpace;
import com.galbevo.ua.client.nodes.UaClientNodeFactory;
import com.galbevo.ua.nodes.UaInstance;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.AddNodesItem;
import com.galbevo.ua.stack.core.AddNodesRequest;
import com.galbevo.ua.stack.core.AddNodesResult;
import com.galbevo.ua.stack.core.AddReferencesItem;
import com.galbevo.ua.stack.core.AddReferencesRequest;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.BrowseDescription;
import com.galbevo.ua.stack.core.BrowseDirection;
import com.galbevo.ua.stack.core.BrowseNextRequest;
import com.galbevo.ua.stack.core.BrowsePath;
import com.galbevo.ua.stack.core.BrowsePathResult;
import com.galbevo.ua.stack.core.BrowseRequest;
import com.galbevo.ua.stack.core.BrowseResult;
import com.galbevo.ua.stack.core.BrowseResultMask;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.ReadValueId;
import com.galbevo.ua.stack.core.ReferenceDescription;
import com.galbevo.ua.stack.core.TimestampsToReturn;
import com.galbevo.ua.stack.core.TranslateBrowsePathsToNodeIdsRequest;
import com.galbevo.ua.stack.encoding.EncoderContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The address space of the server, as the client sees it: the nodes are read from the server when
 * they are asked for and kept in the {@link NodeCache}. Besides, the class gives the browse and
 * node management services.
 */
public class AddressSpace implements UaAddressSpace {

	private static final Logger logger = LoggerFactory.getLogger(AddressSpace.class);

	/**
	 * The attributes that are read of the nodes.
	 */
	private static final UnsignedInteger[] NODE_ATTRIBUTES;

	static {
		// Attribute ids start at 1, so index i holds id i + 1: index 0 holds id 1 and the last
		// index holds Attributes.DataTypeDefinition. Every id up to that one is read.
		NODE_ATTRIBUTES = new UnsignedInteger[Attributes.DataTypeDefinition.intValue()];
		for (int i = 0; i < NODE_ATTRIBUTES.length; i++) {
			NODE_ATTRIBUTES[i] = UnsignedInteger.valueOf(i + 1);
		}
	}

	private final NodeCache cache;
	private final UaClient client;
	private volatile BrowseDirection browseDirection = BrowseDirection.Forward;
	/**
	 * The server returns at most this many references per node in one call. internalBrowse fetches
	 * the rest with BrowseNext.
	 */
	private volatile UnsignedInteger maxReferencesPerNode = UnsignedInteger.valueOf(1000);
	private volatile NodeId referenceTypeId = Identifiers.HierarchicalReferences;

	AddressSpace(UaClient client) {
		this.client = client;
		this.cache = new NodeCache(new UaClientNodeFactory(this), 10000, 300000);
	}

	/**
	 * Adds a node to the server.
	 *
	 * @return the NodeId of the new node
	 * @throws StatusException
	 *             if the server did not add the node
	 */
	public NodeId addNode(AddNodesItem item) throws ServiceException, StatusException {
		// One item gives exactly one result, in the order of the items.
		AddNodesResult result = addNodes(item)[0];
		if (result.getStatusCode().isBad()) {
			throw new StatusException("Cannot add node " + item.getBrowseName(), result.getStatusCode());
		}
		return result.getAddedNodeId();
	}

	/**
	 * Adds nodes to the server.
	 *
	 * @return the results, in the order of the items
	 */
	public AddNodesResult[] addNodes(AddNodesItem... items) throws ServiceException {
		return client.serviceRequest(new AddNodesRequest(null, items)).getResults();
	}

	/**
	 * Adds references to the server.
	 *
	 * @return the results, in the order of the items
	 */
	public StatusCode[] addReferences(AddReferencesItem... items) throws ServiceException {
		return client.serviceRequest(new AddReferencesRequest(null, items)).getResults();
	}

	/**
	 * Browses the references of a node from the server, in the default direction and of the
	 * default reference type (with its subtypes): forward hierarchical references.
	 *
	 * @throws StatusException
	 *             if the server cannot browse the node
	 */
	public List<ReferenceDescription> browse(NodeId nodeId) throws ServiceException, StatusException {
		return browse(nodeId, browseDirection, referenceTypeId, true);
	}

	/**
	 * Browses the references of a node from the server.
	 *
	 * @param nodeId
	 *            the node
	 * @param direction
	 *            the direction of the references
	 * @param referenceTypeId
	 *            the type of the references
	 * @param includeSubtypes
	 *            whether the subtypes of the reference type are included
	 * @return the references
	 * @throws StatusException
	 *             if the server cannot browse the node
	 */
	public List<ReferenceDescription> browse(NodeId nodeId, BrowseDirection direction, NodeId referenceTypeId,
			boolean includeSubtypes) throws ServiceException, StatusException {
		// The cache is bypassed, so every browse goes to the server.
		InternalBrowseResults results = internalBrowse(false, Collections.singleton(nodeId), direction,
				referenceTypeId, includeSubtypes, NodeClass.ALL, BrowseResultMask.ALL);
		StatusCode status = results.getStatusOf(nodeId);
		if (status.isBad()) {
			throw new StatusException("Cannot browse " + nodeId, status);
		}
		return results.getReferences(nodeId);
	}

	/**
	 * Browses the methods of a node from the server: the targets of its forward HasComponent
	 * references that are Methods.
	 *
	 * @throws StatusException
	 *             if the server cannot browse the node
	 */
	public List<ReferenceDescription> browseMethods(NodeId nodeId) throws ServiceException, StatusException {
		InternalBrowseResults results = internalBrowse(false, Collections.singleton(nodeId), BrowseDirection.Forward,
				Identifiers.HasComponent, true, EnumSet.of(NodeClass.Method), BrowseResultMask.ALL);
		StatusCode status = results.getStatusOf(nodeId);
		if (status.isBad()) {
			throw new StatusException("Cannot browse " + nodeId, status);
		}
		return results.getReferences(nodeId);
	}

	/**
	 * @return the cache of the nodes read from the server
	 */
	public NodeCache getCache() {
		return cache;
	}

	/**
	 * @return the client that the address space belongs to
	 */
	public UaClient getClient() {
		return client;
	}

	@Override
	public EncoderContext getEncoderContext() {
		return client.getEncoderContext();
	}

	@Override
	public NamespaceTable getNamespaceTable() {
		return client.getNamespaceTable();
	}

	/**
	 * Gets a node, from the cache or else from the server.
	 *
	 * @throws AddressSpaceException
	 *             if the node cannot be read from the server, for example when the server does not
	 *             have it
	 */
	public UaNode getNode(ExpandedNodeId nodeId) throws ServiceException, AddressSpaceException {
		try {
			return getNode(getNamespaceTable().toNodeId(nodeId));
		} catch (ServiceResultException e) {
			throw new AddressSpaceException("Cannot get node " + nodeId, e);
		}
	}

	/**
	 * Gets a node as an instance of the class.
	 *
	 * @throws AddressSpaceException
	 *             if the node cannot be read or it is not an instance of the class
	 */
	public <T> T getNode(ExpandedNodeId nodeId, Class<T> nodeClass) throws ServiceException, AddressSpaceException {
		UaNode node = getNode(nodeId);
		if (!nodeClass.isInstance(node)) {
			throw new AddressSpaceException("Node " + nodeId + " is not " + nodeClass.getSimpleName() + ": " + node);
		}
		return nodeClass.cast(node);
	}

	/**
	 * Gets a node, from the cache or else from the server.
	 *
	 * @throws AddressSpaceException
	 *             if the node cannot be read from the server, for example when the server does not
	 *             have it
	 */
	public UaNode getNode(NodeId nodeId) throws ServiceException, AddressSpaceException {
		// A null NodeId is rejected before the cache lookup and before any request is sent.
		if (NodeId.isNull(nodeId)) {
			throw new AddressSpaceException("Cannot get a node with a null NodeId");
		}
		UaNode node = cache.getNode(nodeId);
		if (node != null) {
			return node;
		}
		// No preloaded browse data is given, so the node's references are browsed in both
		// directions.
		InternalGetNodesResults results = internalGetNodes(true, Collections.singleton(nodeId), null);
		node = results.getNode(nodeId);
		// Without a node, the status holds the reason the read or browse gave.
		if (node == null) {
			StatusCode status = results.getStatusOf(nodeId);
			throw new AddressSpaceException("Cannot get node " + nodeId + ": " + status,
					new StatusException(status));
		}
		return node;
	}

	/**
	 * Finds the nodes that the browse paths lead to.
	 *
	 * @return the results, in the order of the paths
	 */
	public BrowsePathResult[] translateBrowsePathsToNodeIds(BrowsePath... browsePaths) throws ServiceException {
		return client.serviceRequest(new TranslateBrowsePathsToNodeIdsRequest(null, browsePaths)).getResults();
	}

	/**
	 * Browses the references of the nodes from the server, with BrowseNext as long as the server
	 * has more.
	 */
	InternalBrowseResults internalBrowse(boolean usecache, Set<NodeId> nodesToBrowse, BrowseDirection direction,
			NodeId referenceTypeId, boolean includeSubtypes, EnumSet<NodeClass> nodeClasses,
			EnumSet<BrowseResultMask> resultMask) throws ServiceException {
		final UnsignedInteger nodeClassMask = NodeClass.getMask(nodeClasses);
		// The result mask bits are ORed into the single number that BrowseDescription takes.
		int mask = 0;
		for (BrowseResultMask m : resultMask) {
			mask |= m.getValue();
		}
		// The list fixes the order of the request, so results[i] belongs to ids.get(i).
		List<NodeId> ids = new ArrayList<>(nodesToBrowse);
		BrowseDescription[] descriptions = new BrowseDescription[ids.size()];
		for (int i = 0; i < descriptions.length; i++) {
			descriptions[i] = new BrowseDescription(ids.get(i), direction, referenceTypeId, includeSubtypes,
					nodeClassMask, UnsignedInteger.valueOf(mask));
		}
		Map<NodeId, List<ReferenceDescription>> references = new LinkedHashMap<>();
		Map<NodeId, StatusCode> status = new HashMap<>();
		// An empty set sends no request and reports zero Browse and BrowseNext calls.
		if (descriptions.length == 0) {
			return InternalBrowseResults.create(references, status, 0, 0);
		}
		BrowseResult[] results = client
				.serviceRequest(new BrowseRequest(null, null, maxReferencesPerNode, descriptions)).getResults();
		int browseNextCalls = 0;
		// Linked map, so values() and keySet() iterate in the same order. The nodes then line up
		// with the results of BrowseNext.
		Map<ByteString, NodeId> continued = new LinkedHashMap<>();
		for (int i = 0; i < ids.size(); i++) {
			addBrowseResult(ids.get(i), results[i], references, status, continued);
		}
		// One BrowseNext per round carries every pending continuation point. The loop stops when
		// no result returns a new one.
		while (!continued.isEmpty()) {
			// The nodes are copied out before the map is cleared and refilled for the next round.
			List<NodeId> continuedIds = new ArrayList<>(continued.values());
			BrowseResult[] nextResults = client.serviceRequest(
					new BrowseNextRequest(null, false, continued.keySet().toArray(new ByteString[0]))).getResults();
			browseNextCalls++;
			continued.clear();
			for (int i = 0; i < continuedIds.size(); i++) {
				addBrowseResult(continuedIds.get(i), nextResults[i], references, status, continued);
			}
		}
		return InternalBrowseResults.create(references, status, 1, browseNextCalls);
	}

	/**
	 * Gets the nodes, from the cache (if usecache) or else from the server: reads their
	 * attributes and the attributes of their properties, browses their references (unless they
	 * are in the given browse results) and creates the nodes to the cache.
	 */
	InternalGetNodesResults internalGetNodes(boolean usecache, Set<NodeId> nodeIds,
			InternalBrowseResults preloadedBrowseData) throws AddressSpaceException, ServerConnectionException {
		Map<NodeId, UaNode> nodes = new LinkedHashMap<>();
		Map<NodeId, StatusCode> status = new HashMap<>();
		Set<NodeId> toLoad = new LinkedHashSet<>();
		for (NodeId nodeId : nodeIds) {
			// With usecache false, nodes are always loaded again even when they are cached.
			UaNode node = usecache ? cache.getNode(nodeId) : null;
			if (node != null) {
				nodes.put(nodeId, node);
			} else {
				toLoad.add(nodeId);
			}
		}
		// When every node is cached, nothing is sent and all call counts are 0.
		if (toLoad.isEmpty()) {
			return InternalGetNodesResults.create(nodes, status, 0, 0, 0);
		}
		try {
			int readCalls = 1;
			Map<NodeId, Map<UnsignedInteger, DataValue>> attributes = readAttributes(toLoad);
			for (NodeId nodeId : toLoad) {
				// readAttributes puts an entry for every id. A missing NodeClass marks a node that
				// could not be read.
				DataValue nodeClass = attributes.get(nodeId).get(Attributes.NodeClass);
				if (nodeClass == null) {
					status.put(nodeId, getReadStatus(attributes.get(nodeId)));
					// Removing the entry keeps unreadable nodes out of found, which is a live view
					// of the key set.
					attributes.remove(nodeId);
				}
			}
			Set<NodeId> found = attributes.keySet();
			InternalBrowseResults browseResults = preloadedBrowseData;
			// Preloaded browse data is used only if it covers every found node. Otherwise all
			// references are browsed in both directions.
			if (browseResults == null || !browseResults.getNodesWithData().containsAll(found)) {
				browseResults = internalBrowse(usecache, found, BrowseDirection.Both, Identifiers.References, true,
						NodeClass.ALL, BrowseResultMask.ALL);
			}
			Map<NodeId, Map<QualifiedName, NodeId>> propertyIds = new HashMap<>();
			Set<NodeId> allPropertyIds = new LinkedHashSet<>();
			for (NodeId nodeId : found) {
				Map<QualifiedName, NodeId> properties = new LinkedHashMap<>();
				for (ReferenceDescription reference : browseResults.getReferences(nodeId)) {
					// Only forward HasProperty references to local targets count as properties.
					// Subtypes of HasProperty are not matched.
					if (Boolean.TRUE.equals(reference.getIsForward())
							&& Identifiers.HasProperty.equals(reference.getReferenceTypeId())
							&& reference.getNodeId().isLocal()) {
						NodeId propertyId = getNamespaceTable().toNodeId(reference.getNodeId());
						properties.put(reference.getBrowseName(), propertyId);
						// Properties already in the cache are not read again.
						if (cache.getNode(propertyId) == null) {
							allPropertyIds.add(propertyId);
						}
					}
				}
				propertyIds.put(nodeId, properties);
			}
			Map<NodeId, Map<UnsignedInteger, DataValue>> propertyAttributes = Collections.emptyMap();
			// A second Read is sent only when there are uncached properties; readCalls then
			// becomes 2.
			if (!allPropertyIds.isEmpty()) {
				propertyAttributes = readAttributes(allPropertyIds);
				readCalls++;
			}
			NodeTable table = new NodeTable(null);
			for (NodeId nodeId : found) {
				Map<UnsignedInteger, DataValue> nodeAttributes = attributes.get(nodeId);
				List<ReferenceDescription> references = browseResults.getReferences(nodeId);
				Map<QualifiedName, NodeId> browseNames = new LinkedHashMap<>();
				ExpandedNodeId typeDefinition = null;
				for (ReferenceDescription reference : references) {
					// Only forward references to local nodes go into the browse names. If two
					// targets share a browse name, the later one wins. The last HasTypeDefinition
					// also wins.
					if (Boolean.TRUE.equals(reference.getIsForward()) && reference.getNodeId().isLocal()) {
						if (Identifiers.HasTypeDefinition.equals(reference.getReferenceTypeId())) {
							typeDefinition = reference.getNodeId();
						}
						browseNames.put(reference.getBrowseName(), getNamespaceTable().toNodeId(reference.getNodeId()));
					}
				}
				Map<QualifiedName, Map<UnsignedInteger, DataValue>> properties = new LinkedHashMap<>();
				for (Map.Entry<QualifiedName, NodeId> property : propertyIds.get(nodeId).entrySet()) {
					Map<UnsignedInteger, DataValue> values = propertyAttributes.get(property.getValue());
					// Only properties whose attributes were read here, and whose NodeClass was
					// readable, are passed on.
					if (values != null && values.containsKey(Attributes.NodeClass)) {
						properties.put(property.getKey(), values);
					}
				}
				// The NodeClass value is taken as an Integer. Its presence was checked above for
				// every node in found.
				NodeClass nodeClass = NodeClass.valueOf((Integer) nodeAttributes.get(Attributes.NodeClass)
						.getValue().getValue());
				table.addNode(nodeClass, nodeId,
						NodeData.create(nodeAttributes, references, browseNames, properties, typeDefinition));
			}
			// The cache creates the new nodes, which are added to those already taken from the
			// cache.
			nodes.putAll(cache.loadNodes(this, table));
			return InternalGetNodesResults.create(nodes, status, readCalls, browseResults.getNumberOfBrowseRequests(),
					browseResults.getNumberOfBrowseNextRequests());
		} catch (ServerConnectionException e) {
			throw e;
		} catch (ServiceException | ServiceResultException e) {
			throw new AddressSpaceException("Cannot read nodes " + nodeIds, e);
		}
	}

	/**
	 * Sets the type definition of an instance node created to the cache.
	 */
	void setTypeDefinition(NodeId nodeId, UaNode node, ExpandedNodeId typeDefinitionId) {
		// Only instances take a type definition. Other nodes are left as they are.
		if (node instanceof UaInstance) {
			((UaInstance) node).setTypeDefinitionId(typeDefinitionId);
		}
	}

	private void addBrowseResult(NodeId nodeId, BrowseResult result, Map<NodeId, List<ReferenceDescription>> references,
			Map<NodeId, StatusCode> status, Map<ByteString, NodeId> continued) {
		// A status is recorded for every result, including those that carry a continuation point.
		status.put(nodeId, result.getStatusCode());
		if (result.getReferences() != null) {
			// References add up across the Browse and BrowseNext rounds of the same node.
			references.computeIfAbsent(nodeId, id -> new ArrayList<>()).addAll(Arrays.asList(result.getReferences()));
		} else if (result.getStatusCode().isGood()) {
			references.computeIfAbsent(nodeId, id -> new ArrayList<>());
		}
		ByteString continuationPoint = result.getContinuationPoint();
		// A null or empty continuation point means the server has nothing more for the node.
		if (continuationPoint != null && continuationPoint.getLength() > 0) {
			continued.put(continuationPoint, nodeId);
		}
	}

	/**
	 * @return the status of the NodeClass attribute of a node that could not be read
	 */
	private static StatusCode getReadStatus(Map<UnsignedInteger, DataValue> attributes) {
		DataValue nodeId = attributes.get(Attributes.NodeId);
		// When even the NodeId attribute has no value, the node is reported as Bad_NodeIdUnknown.
		return nodeId == null ? new StatusCode(com.galbevo.ua.stack.core.StatusCodes.Bad_NodeIdUnknown)
				: nodeId.getStatusCode();
	}

	/**
	 * Reads the attributes of the nodes. The good results are given by node and attribute; a
	 * node of which no attribute could be read has only the status of its NodeId attribute.
	 */
	private Map<NodeId, Map<UnsignedInteger, DataValue>> readAttributes(Set<NodeId> nodeIds) throws ServiceException {
		List<NodeId> ids = new ArrayList<>(nodeIds);
		// The array holds one entry per node per attribute. With k nodes there are k *
		// NODE_ATTRIBUTES.length entries, and node i's attributes start at index i *
		// NODE_ATTRIBUTES.length.
		ReadValueId[] nodesToRead = new ReadValueId[ids.size() * NODE_ATTRIBUTES.length];
		int n = 0;
		for (NodeId nodeId : ids) {
			for (UnsignedInteger attributeId : NODE_ATTRIBUTES) {
				nodesToRead[n++] = new ReadValueId(nodeId, attributeId, null, null);
			}
		}
		// A max age of 0 asks the server for current values instead of cached ones.
		DataValue[] values = client.read(0, TimestampsToReturn.Both, nodesToRead).getResults();
		Map<NodeId, Map<UnsignedInteger, DataValue>> result = new LinkedHashMap<>();
		n = 0;
		for (NodeId nodeId : ids) {
			Map<UnsignedInteger, DataValue> attributes = new LinkedHashMap<>();
			for (UnsignedInteger attributeId : NODE_ATTRIBUTES) {
				// The values come back in request order, so the same nested loops walk them.
				DataValue value = values[n++];
				if (value != null && value.getStatusCode().isGood()) {
					attributes.put(attributeId, value);
				} else if (Attributes.NodeId.equals(attributeId) && value != null) {
					attributes.put(attributeId, value);
				}
			}
			// A node without both NodeClass and BrowseName loses its NodeClass, which marks it
			// unreadable for internalGetNodes.
			if (!attributes.containsKey(Attributes.NodeClass) || !attributes.containsKey(Attributes.BrowseName)) {
				attributes.remove(Attributes.NodeClass);
			}
			result.put(nodeId, attributes);
		}
		logger.debug("readAttributes: {}", nodeIds);
		return result;
	}
}
