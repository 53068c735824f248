/*
 * Checks that NodeSetReader turns UANodeSet XML into a UaNodeSet of node and reference data with
 * per-node errors and warnings, and that a ModelParserBase subclass turns that data into
 * AddNodesItem and AddReferencesItem requests in the loading application's namespace indices.
 * Reading and loading are separate steps: read builds a UaNodeSet from a DOM, and
 * RecordingParser.parse consumes that result without any address space. The xml helper wraps small
 * node fragments in a node set root, so error cases can be written inline.
 */
package com.galbevo.ua;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galbevo.ua.UaNodeSet.NodeData;
import com.galbevo.ua.UaNodeSet.NodeData.Attribute;
import com.galbevo.ua.UaNodeSet.ReferenceData;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.AddNodesItem;
import com.galbevo.ua.stack.core.AddReferencesItem;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.ObjectTypeAttributes;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.VariableAttributes;
import com.galbevo.ua.stack.encoding.EncoderContext;
import com.galbevo.ua.stack.utils.XMLFactoryCache;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

class NodeSetTest {

	/**
	 * Loads into lists instead of an address space.
	 */
	private static class RecordingParser extends ModelParserBase {
		/**
		 * Filled in the order doAddNode is called, so comparing indexes below shows that types and
		 * parents are added before their instances and children.
		 */
		final List<AddNodesItem> nodes = new ArrayList<>();
		/**
		 * Holds only what doAddReference receives; the parent link and type definition carried
		 * inside an AddNodesItem do not show up here.
		 */
		final List<AddReferencesItem> references = new ArrayList<>();

		/**
		 * The anonymous UaApplication supplies only the given namespace table and an encoder
		 * context built on it; the table is shared, so namespaces registered during parsing can be
		 * checked on it afterwards, as the getIndex assertion does.
		 */
		RecordingParser(NamespaceTable namespaceTable) {
			super(new UaApplication() {
				private final EncoderContext context = new EncoderContext(namespaceTable);

				@Override
				public UaAddressSpace getAddressSpace() {
					return null;
				}

				@Override
				public EncoderContext getEncoderContext() {
					return context;
				}

				@Override
				public NamespaceTable getNamespaceTable() {
					return namespaceTable;
				}
			});
		}

		@Override
		protected NodeId doAddNode(AddNodesItem item) {
			nodes.add(item);
			// No node is created, so there is no new id to return.
			return null;
		}

		@Override
		protected void doAddReference(AddReferencesItem item) {
			references.add(item);
		}

		@Override
		protected UaNode getNode(NodeId nodeId) throws StatusException {
			// Each lookup of an existing node fails with Bad_NodeIdUnknown, because nothing is
			// ever put into an address space.
			throw new StatusException(StatusCodes.Bad_NodeIdUnknown);
		}

		/**
		 * Finds the recorded item whose requested new id matches; get throws
		 * NoSuchElementException when no such item was recorded, which fails the calling test.
		 */
		AddNodesItem item(NodeId nodeId) {
			return nodes.stream().filter(i -> i.getRequestedNewNodeId().equals(new ExpandedNodeId(nodeId)))
					.findFirst().get();
		}
	}

	/**
	 * Parses the stream into a DOM with the cached DocumentBuilderFactory and lets NodeSetReader
	 * build the UaNodeSet; no parser runs at this step.
	 */
	private static UaNodeSet read(InputStream in) throws Exception {
		return new NodeSetReader(XMLFactoryCache.getDocumentBuilderFactory().newDocumentBuilder().parse(in)).parse();
	}

	/**
	 * The root declares only the HasTypeDefinition alias, so any other alias a fragment uses, such
	 * as Float32, is unknown to the reader.
	 */
	private static InputStream xml(String nodes) {
		return new ByteArrayInputStream(("<UANodeSet xmlns=\"http://seltevex.org/UA/2011/03/UANodeSet.xsd\">"
				+ "<Aliases><Alias Alias=\"HasTypeDefinition\">i=40</Alias></Aliases>" + nodes + "</UANodeSet>")
				.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	void readsTheStandardNodeSet() throws Exception {
		final UaNodeSet nodeSet = read(
				NodeSetTest.class.getResourceAsStream("/com/galbevo/ua/types/opcua/server/Opc.Ua.NodeSet2.xml"));
		final Map<NodeClass, Integer> counts = new TreeMap<>();
		nodeSet.getNodes().forEach(n -> counts.merge(n.getNodeClass(), 1, Integer::sum));
		assertEquals("{Object=912, Variable=3369, Method=462, ObjectType=281, VariableType=64, ReferenceType=80, "
				+ "DataType=308}", counts.toString());
		assertTrue(nodeSet.getNodes().stream().allMatch(n -> n.getErrors().isEmpty()));

		final UaNodeId serverId = UaNodeId.numeric(UaNamespace.STANDARD, 2253);
		final NodeData server = nodeSet.getNode(serverId);
		assertEquals(UaQualifiedName.standard("Server"), server.getBrowseName());
		assertEquals(new LocalizedText("Server"), server.getAttribute(Attribute.DISPLAY_NAME));
		assertEquals(UnsignedByte.valueOf(1), server.getAttribute(Attribute.EVENT_NOTIFIER));
		final UaNodeId serverStatusId = UaNodeId.numeric(UaNamespace.STANDARD, 2256);
		// References are stored with a forward flag; the Organizes reference from node 85 appears
		// on the Server node as an inverse one, with false.
		assertTrue(nodeSet.getReferences().contains(ReferenceData.of(serverId, true, UaIds.HasTypeDefinition, UaIds.ServerType)));
		assertTrue(nodeSet.getReferences().contains(ReferenceData.of(serverId, true, UaIds.HasComponent, serverStatusId)));
		assertTrue(nodeSet.getReferences().contains(
				ReferenceData.of(serverId, false, UaIds.Organizes, UaNodeId.numeric(UaNamespace.STANDARD, 85))));

		final NodeData serverStatus = nodeSet.getNode(serverStatusId);
		assertEquals(NodeClass.Variable, serverStatus.getNodeClass());
		assertEquals(UaIds.ServerStatusDataType, serverStatus.getAttribute(Attribute.DATA_TYPE));
		// A value rank of -1 means a scalar, which is why the array dimensions are empty.
		assertEquals(-1, serverStatus.getAttribute(Attribute.VALUE_RANK));
		assertTrue(serverStatus.getAttribute(Attribute.ARRAY_DIMENSIONS).getValue().isEmpty());
	}

	@Test
	void loadsACustomNodeSet() throws Exception {
		// The resource name has no leading slash, so it is looked up next to this class's package.
		final UaNodeSet nodeSet = read(NodeSetTest.class.getResourceAsStream("MachineType.NodeSet2.xml"));
		final UaNamespace machines = UaNamespace.from("urn:galbevo:test:machines");
		assertEquals(List.of(machines), nodeSet.getNamespaces());
		assertEquals("1.0.0", nodeSet.getModels().get(0).getVersion());
		assertEquals(UaNamespace.STANDARD, nodeSet.getModels().get(0).getRequiredModels().get(0).getNamespace());
		final NodeData type = nodeSet.getNode(UaNodeId.from(machines, 1001L));
		assertEquals(NodeClass.ObjectType, type.getNodeClass());
		assertEquals(new LocalizedText("A machine with a temperature", "en"), type.getAttribute(Attribute.DESCRIPTION));

		// The file's namespace 1 is the loading application's namespace 2
		final NamespaceTable namespaceTable = new NamespaceTable();
		// Index 1 is taken by another URI before parsing, so the file's namespace 1 cannot keep
		// its index and is remapped to 2.
		namespaceTable.add("urn:galbevo:test:other");
		final RecordingParser parser = new RecordingParser(namespaceTable);
		parser.parse(nodeSet);
		assertEquals(List.of(), parser.getErrorList());
		assertEquals(2, namespaceTable.getIndex(machines.getURI()));

		final NodeId typeId = new NodeId(2, 1001L);
		final NodeId machineId = new NodeId(2, "Machine1");
		final AddNodesItem typeItem = parser.item(typeId);
		// An ObjectType is added under its supertype with HasSubtype, so the supertype becomes the
		// parent node id of the item.
		assertEquals(new ExpandedNodeId(Identifiers.BaseObjectType), typeItem.getParentNodeId());
		assertEquals(Identifiers.HasSubtype, typeItem.getReferenceTypeId());
		assertEquals(Boolean.FALSE, ((ObjectTypeAttributes) typeItem.getNodeAttributes().getObject()).getIsAbstract());
		final AddNodesItem machine = parser.item(machineId);
		assertEquals(new ExpandedNodeId(Identifiers.ObjectsFolder), machine.getParentNodeId());
		assertEquals(Identifiers.Organizes, machine.getReferenceTypeId());
		assertEquals(new ExpandedNodeId(typeId), machine.getTypeDefinition());
		// The type must come before its instance, otherwise the instance's type definition would
		// point at a node not yet added.
		assertTrue(parser.nodes.indexOf(typeItem) < parser.nodes.indexOf(machine));

		final AddNodesItem temperature = parser.item(new NodeId(2, "Machine1.Temperature"));
		assertEquals(new ExpandedNodeId(machineId), temperature.getParentNodeId());
		assertTrue(parser.nodes.indexOf(machine) < parser.nodes.indexOf(temperature));
		final VariableAttributes attributes = (VariableAttributes) temperature.getNodeAttributes().getObject();
		assertEquals(new Variant(42.5), attributes.getValue());
		// The DataType stays in namespace 0, the standard namespace, which the remapping of the
		// file's own namespace does not touch.
		assertEquals(new NodeId(0, 11L), attributes.getDataType());
		assertEquals(UnsignedByte.valueOf(3), attributes.getAccessLevel());

		// Only the references that the nodes were not added with
		assertEquals(1, parser.references.size());
		// The one remaining reference is HasModellingRule, since parent and type definition
		// references travel inside the AddNodesItem.
		assertEquals(Identifiers.HasModellingRule, parser.references.get(0).getReferenceTypeId());
	}

	@Test
	void reportsUnknownAliasesAndMissingTypeDefinitions() throws Exception {
		final UaNodeSet nodeSet = read(xml("<UAVariable NodeId=\"i=5001\" BrowseName=\"Level\" DataType=\"Float32\">"
				+ "<DisplayName>Level</DisplayName><References>"
				+ "<Reference ReferenceType=\"HasTypeDefinition\">i=63</Reference></References></UAVariable>"
				+ "<UAObject NodeId=\"i=5002\" BrowseName=\"Tank\"><DisplayName>Tank</DisplayName></UAObject>"));
		final NodeData level = nodeSet.getNode(UaNodeId.numeric(UaNamespace.STANDARD, 5001));
		assertTrue(level.getErrors().get(0).startsWith("Error while parsing Attributes"), level.getErrors().toString());
		assertTrue(level.getErrors().get(0).contains("Float32"));
		final NodeData tank = nodeSet.getNode(UaNodeId.numeric(UaNamespace.STANDARD, 5002));
		assertTrue(tank.getWarnings().get(0).startsWith("Object node missing HasTypeDefinition Reference"));
		assertTrue(nodeSet.getReferences().contains(ReferenceData.of(tank.getNodeId(), true, UaIds.HasTypeDefinition, UaIds.BaseObjectType)));
		final RecordingParser parser = new RecordingParser(new NamespaceTable());
		// Node errors do not stop parsing; they end up in getErrorList, and Tank's warning is not
		// counted there, giving a size of 1.
		parser.parse(nodeSet);
		assertEquals(1, parser.getErrorList().size());
		assertTrue(parser.getErrorList().get(0).contains("Float32"));

		// An unknown reference type alias, unlike an unknown data type, makes parse throw a
		// ModelException naming the alias.
		final ModelException e = assertThrows(ModelException.class, () -> new RecordingParser(new NamespaceTable())
				.parse(xml("<UAObject NodeId=\"i=5002\" BrowseName=\"Tank\"><References>"
						+ "<Reference ReferenceType=\"HasChildren\">i=5001</Reference></References></UAObject>")));
		assertTrue(e.getMessage().contains("HasChildren"), e.getMessage());
	}
}
