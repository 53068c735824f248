/*
 * Moves NodeSet models through the server in both directions. A NodeSet resource is loaded into a
 * node manager table, and the result is checked by reading values and data type definitions. The
 * resulting node manager is then exported to a UaNodeSet with
 * InternalUaNodeSetNodeManagerUaNodeParser and fed to a ModelParser on a second server. Each test
 * creates its own servers and shuts them down in finally, so the tests share no state. Namespace
 * indexes are always looked up by URI in the server being checked, never carried over from the
 * other server.
 */
package com.galbevo.ua.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galbevo.ua.InternalUaNodeSetNodeManagerUaNodeParser;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.UaNodeSet;
import com.galbevo.ua.client.UaClient;
import com.galbevo.ua.examples.ExampleServer;
import com.galbevo.ua.nodes.UaDataType;
import com.galbevo.ua.nodes.UaInstance;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.Enumeration;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.EnumDefinition;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.StructureDefinition;
import com.galbevo.ua.typedictionary.DynamicStructure;

import org.junit.jupiter.api.Test;

/**
 * A NodeSet file loaded into the running example server and read by a client; the loaded node manager exported
 * into a UaNodeSet and loaded again into another server.
 */
class ModelParserTest {

    /**
     * Namespace URI of the machines model, resolved to an index separately in the client, in the
     * source table and in the second server.
     */
    private static final String MACHINES = "urn:galbevo:test:machines";

    @Test
    void loadsANodeSetAndExportsItsNodeManager() throws Exception {
        ExampleServer example = new ExampleServer();
        UaClient client = new UaClient(example.start("opc.tcp://localhost:0"));
        // Declared outside the try block so the export can still be used after the first server
        // has been stopped in finally.
        UaNodeSet exported;
        try {
            NodeManagerTable table = example.getServer().getNodeManagerTable();
            // The classpath resource is turned into a URI for loadModel. getResource returns null
            // for a missing resource, which would fail here with a NullPointerException.
            table.loadModel(ModelParserTest.class.getResource("/com/galbevo/ua/MachineType.NodeSet2.xml").toURI(), null,
                    true);
            // The client connects only after the model is loaded, and its namespace table is then
            // asked for the machines URI.
            client.connect();
            int ns = client.getNamespaceTable().getIndex(MACHINES);
            assertEquals(42.5, client.readValue(new NodeId(ns, "Machine1.Temperature")).getValue().getValue());

            // The node manager is looked up through the index of the machines URI in the server's
            // own table and is cast to NodeManagerUaNode before it is exported.
            exported = new InternalUaNodeSetNodeManagerUaNodeParser(
                    (NodeManagerUaNode) table.getNodeManager(table.getNamespaceTable().getIndex(MACHINES)), null, null,
                    null).parse();
        } finally {
            client.disconnect();
            example.stop();
        }
        // The machines model exports as exactly four nodes.
        assertEquals(4, exported.getNodes().size());

        UaServer other = new UaServer();
        // This extra namespace is registered before init, so the machines URI cannot depend on
        // keeping its old index and is looked up afresh below.
        other.getNamespaceTable().add("urn:galbevo:test:other");
        other.init();
        try {
            ModelParser parser = new ModelParser(other.getNodeManagerTable());
            parser.parse(exported);
            // The error list is also the failure message, so a failed import shows what the parser
            // rejected.
            assertEquals(0, parser.getErrorList().size(), parser.getErrorList().toString());
            int ns = other.getNamespaceTable().getIndex(MACHINES);
            UaNode machine = other.getNodeManagerTable().getNode(new NodeId(ns, "Machine1"));
            // The type definition must point to id 1001 in the new machines index, which shows
            // that the ids were remapped on import.
            assertEquals(new ExpandedNodeId(new NodeId(ns, 1001L)), ((UaInstance) machine).getTypeDefinitionId());
            UaNode temperature = machine.getComponent(new QualifiedName(ns, "Temperature"));
            assertTrue(temperature instanceof UaVariable, String.valueOf(temperature));
            assertEquals(Identifiers.Double, ((UaVariable) temperature).getDataTypeId());
            // The first getValue gives the DataValue, the second the Variant, and the third the
            // double itself.
            assertEquals(42.5, ((UaVariable) temperature).getValue().getValue().getValue());
        } finally {
            other.shutdown();
        }
    }

    @Test
    void loadsAStructureTypeDefinedInANodeSet() throws Exception {
        ExampleServer example = new ExampleServer();
        UaClient client = new UaClient(example.start("opc.tcp://localhost:0"));
        try {
            NodeManagerTable table = example.getServer().getNodeManagerTable();
            table.loadModel(ModelParserTest.class.getResource("/com/galbevo/ua/PointType.NodeSet2.xml").toURI(), null,
                    true);
            client.connect();
            int ns = client.getNamespaceTable().getIndex("urn:galbevo:test:points");
            // The attribute arrives as an ExtensionObject and becomes a StructureDefinition only
            // after decoding with the client's encoder context.
            StructureDefinition definition = ((ExtensionObject) client
                    .readAttribute(new NodeId(ns, 3001L), Attributes.DataTypeDefinition).getValue().getValue())
                    .decode(client.getEncoderContext());
            assertEquals("Y", definition.getFields()[1].getName());
            assertEquals(Identifiers.Double, definition.getFields()[1].getDataType());
            assertEquals(new NodeId(ns, 5002L), definition.getDefaultEncodingId());

            // Read from the server table, not through the client. The variable's ExtensionObject
            // already holds a DynamicStructure, whose fields are reached through its
            // specification.
            DynamicStructure position = (DynamicStructure) ((ExtensionObject) ((UaVariable) table
                    .getNode(new NodeId(ns, "Position"))).getValue().getValue().getValue()).getObject();
            assertEquals(-2.0, position.get(position.specification().getField("Y")));

            DynamicStructure pump = (DynamicStructure) ((ExtensionObject) ((UaVariable) table
                    .getNode(new NodeId(ns, "Pump"))).getValue().getValue().getValue()).getObject();
            // Limits is a nested structure, History is an array of the same structure, and Mode is
            // returned as an Enumeration. In this value, history[1] has High equal to 3.0 and Mode
            // has the value 2.
            DynamicStructure limits = (DynamicStructure) pump.get(pump.specification().getField("Limits"));
            assertEquals(-5.5, limits.get(limits.specification().getField("Low")));
            assertEquals(80.0, limits.get(limits.specification().getField("High")));
            DynamicStructure[] history = (DynamicStructure[]) pump.get(pump.specification().getField("History"));
            assertEquals(3.0, history[1].get(history[1].specification().getField("High")));
            assertEquals(2, ((Enumeration) pump.get(pump.specification().getField("Mode"))).getValue());
        } finally {
            client.disconnect();
            example.stop();
        }
    }

    @Test
    void anExportKeepsTheDataTypeDefinitions() throws Exception {
        UaServer server = new UaServer();
        server.init();
        UaServer other = new UaServer();
        other.init();
        try {
            NodeManagerTable table = server.getNodeManagerTable();
            table.loadModel(ModelParserTest.class.getResource("/com/galbevo/ua/PointType.NodeSet2.xml").toURI(), null,
                    true);
            UaNodeSet exported = new InternalUaNodeSetNodeManagerUaNodeParser((NodeManagerUaNode) table
                    .getNodeManager(table.getNamespaceTable().getIndex("urn:galbevo:test:points")), null, null, null)
                    .parse();
            ModelParser parser = new ModelParser(other.getNodeManagerTable());
            parser.parse(exported);
            assertEquals(0, parser.getErrorList().size(), parser.getErrorList().toString());

            int ns = other.getNamespaceTable().getIndex("urn:galbevo:test:points");
            StructureDefinition settings = (StructureDefinition) ((UaDataType) other.getNodeManagerTable()
                    .getNode(new NodeId(ns, 3013L))).getDataTypeDefinition();
            // Field 3 of structure 3013 is History, typed with 3011 and with value rank 1, which
            // in OPC UA means a one-dimensional array.
            assertEquals("History", settings.getFields()[3].getName());
            assertEquals(new NodeId(ns, 3011L), settings.getFields()[3].getDataType());
            assertEquals(1, settings.getFields()[3].getValueRank());
            EnumDefinition mode = (EnumDefinition) ((UaDataType) other.getNodeManagerTable()
                    .getNode(new NodeId(ns, 3012L))).getDataTypeDefinition();
            assertEquals("Auto", mode.getFields()[1].getName());
            // Enum fields keep their numeric values; here Auto is 2.
            assertEquals(2L, mode.getFields()[1].getValue());
            // The id is converted from a local NodeId through the second server's namespace table.
            // A non-null specification means the imported structure is known to that server's
            // encoder.
            assertNotNull(other.getEncoderContext()
                    .getStructureSpecification(UaNodeId.fromLocal(new NodeId(ns, 3013L), other.getNamespaceTable())));
        } finally {
            server.shutdown();
            other.shutdown();
        }
    }
}
