package com.galbevo.ua.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galbevo.ua.InternalUaNodeSetNodeManagerUaNodeParser;
import com.galbevo.ua.UaNodeSet;
import com.galbevo.ua.client.UaClient;
import com.galbevo.ua.examples.ExampleServer;
import com.galbevo.ua.nodes.UaInstance;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.StructureDefinition;
import com.galbevo.ua.typedictionary.DynamicStructure;

import org.junit.jupiter.api.Test;

/**
 * A NodeSet file loaded into the running example server and read by a client; the loaded node manager exported
 * into a UaNodeSet and loaded again into another server.
 */
class ModelParserTest {

    private static final String MACHINES = "urn:galbevo:test:machines";

    @Test
    void loadsANodeSetAndExportsItsNodeManager() throws Exception {
        ExampleServer example = new ExampleServer();
        UaClient client = new UaClient(example.start("opc.tcp://localhost:0"));
        UaNodeSet exported;
        try {
            NodeManagerTable table = example.getServer().getNodeManagerTable();
            table.loadModel(ModelParserTest.class.getResource("/com/galbevo/ua/MachineType.NodeSet2.xml").toURI(), null,
                    true);
            client.connect();
            int ns = client.getNamespaceTable().getIndex(MACHINES);
            assertEquals(42.5, client.readValue(new NodeId(ns, "Machine1.Temperature")).getValue().getValue());

            exported = new InternalUaNodeSetNodeManagerUaNodeParser(
                    (NodeManagerUaNode) table.getNodeManager(table.getNamespaceTable().getIndex(MACHINES)), null, null,
                    null).parse();
        } finally {
            client.disconnect();
            example.stop();
        }
        assertEquals(4, exported.getNodes().size());

        UaServer other = new UaServer();
        other.getNamespaceTable().add("urn:galbevo:test:other");
        other.init();
        try {
            ModelParser parser = new ModelParser(other.getNodeManagerTable());
            parser.parse(exported);
            assertEquals(0, parser.getErrorList().size(), parser.getErrorList().toString());
            int ns = other.getNamespaceTable().getIndex(MACHINES);
            UaNode machine = other.getNodeManagerTable().getNode(new NodeId(ns, "Machine1"));
            assertEquals(new ExpandedNodeId(new NodeId(ns, 1001L)), ((UaInstance) machine).getTypeDefinitionId());
            UaNode temperature = machine.getComponent(new QualifiedName(ns, "Temperature"));
            assertTrue(temperature instanceof UaVariable, String.valueOf(temperature));
            assertEquals(Identifiers.Double, ((UaVariable) temperature).getDataTypeId());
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
            StructureDefinition definition = ((ExtensionObject) client
                    .readAttribute(new NodeId(ns, 3001L), Attributes.DataTypeDefinition).getValue().getValue())
                    .decode(client.getEncoderContext());
            assertEquals("Y", definition.getFields()[1].getName());
            assertEquals(Identifiers.Double, definition.getFields()[1].getDataType());
            assertEquals(new NodeId(ns, 5002L), definition.getDefaultEncodingId());

            DynamicStructure position = (DynamicStructure) ((ExtensionObject) ((UaVariable) table
                    .getNode(new NodeId(ns, "Position"))).getValue().getValue().getValue()).getObject();
            assertEquals(-2.0, position.get(position.specification().getField("Y")));
        } finally {
            client.disconnect();
            example.stop();
        }
    }
}
