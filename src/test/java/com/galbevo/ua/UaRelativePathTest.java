/*
 * Checks how relative paths and qualified names that carry a namespace URI turn into the server's
 * index-based forms and strings, and how a running example server resolves them. One test starts
 * the example server with a client and sends four browse paths in a single translate call, then
 * reads each result by its position. The other tests work offline against a local NamespaceTable
 * or on the server-side BrowsePath.
 */
package com.galbevo.ua;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galbevo.ua.client.UaClient;
import com.galbevo.ua.examples.ExampleServer;
import com.galbevo.ua.server.BrowsePath;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.core.BrowsePathResult;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.StatusCodes;

import org.junit.jupiter.api.Test;

/**
 * Relative paths and qualified names: their string forms, and their translation to nodes by the server.
 */
class UaRelativePathTest {

    /**
     * The namespace is held by URI, so names built from it get a numeric index only when converted
     * with a NamespaceTable.
     */
    private static final UaNamespace EXAMPLE = UaNamespace.from(ExampleServer.NAMESPACE);

    @Test
    void translatesPathsToTheExampleNodes() throws Exception {
        ExampleServer example = new ExampleServer();
        // Port 0 lets the server choose a free port, and start returns the URL that the client
        // connects to.
        UaClient client = new UaClient(example.start("opc.tcp://localhost:0"));
        client.connect();
        try {
            // The table comes from the connected client, so the indices that toBrowsePath writes
            // are the server's own.
            NamespaceTable table = client.getNamespaceTable();
            UaNodeId folder = UaNodeId.fromLocal(example.getFolder().getNodeId(), table);
            // From ObjectsFolder, follow Organizes to "Example", then Aggregates to "Temperature";
            // element includes subtypes, so a HasComponent reference also matches the second step.
            UaRelativePath down = UaRelativePath.from(
                    element(UaReferenceTypeIds.Organizes, false, UaQualifiedName.from(EXAMPLE, "Example")),
                    element(UaReferenceTypeIds.Aggregates, false, UaQualifiedName.from(EXAMPLE, "Temperature")));
            // A single inverse HasComponent step from Counter up to its parent named "Example",
            // which result 2 expects to be the folder.
            UaRelativePath up = UaRelativePath.from(
                    element(UaReferenceTypeIds.HasComponent, true, UaQualifiedName.from(EXAMPLE, "Example")));
            // The results come back in request order, so results[i] belongs to the i-th path; the
            // last path asks for "Counter" in the standard namespace rather than the example one.
            BrowsePathResult[] results = client.getAddressSpace().translateBrowsePathsToNodeIds(
                    UaBrowsePath.from(UaNodeId.fromStandard(Identifiers.ObjectsFolder), down).toBrowsePath(table),
                    UaBrowsePath.from(folder, UaQualifiedName.from(EXAMPLE, "Counter")).toBrowsePath(table),
                    UaBrowsePath.from(UaNodeId.fromLocal(example.getCounter().getNodeId(), table), up)
                            .toBrowsePath(table),
                    UaBrowsePath.from(folder, UaQualifiedName.standard("Counter")).toBrowsePath(table));
            // Only the first target of each result is compared.
            assertEquals(new ExpandedNodeId(example.getTemperature().getNodeId()), results[0].getTargets()[0].getTargetId());
            assertEquals(new ExpandedNodeId(example.getCounter().getNodeId()), results[1].getTargets()[0].getTargetId());
            assertEquals(new ExpandedNodeId(example.getFolder().getNodeId()), results[2].getTargets()[0].getTargetId());
            // A name that matches the text but sits in another namespace gives Bad_NoMatch for
            // that path and no exception.
            assertEquals(StatusCodes.Bad_NoMatch, results[3].getStatusCode().getValue());
        } finally {
            client.disconnect();
            example.stop();
        }
    }

    /**
     * Builds one step with subtypes always included, so a supertype such as Aggregates also
     * matches its subtypes.
     */
    private static UaRelativePathElement element(UaNodeId referenceTypeId, boolean inverse, UaQualifiedName name) {
        return UaRelativePathElement.builder().setReferenceTypeId(referenceTypeId).setIsInverse(inverse)
                .setIncludeSubtypes(true).setTargetName(name).build();
    }

    @Test
    void qualifiedNamesParseTheirStringForm() {
        // The URI holds ';' and '%', and the name itself contains ";name=", to exercise escaping.
        UaQualifiedName name = UaQualifiedName.from("urn:a;b%c", "x;name=y");
        // In the URI ';' is written as %3B and '%' as %25, while the name is left as is after the
        // first ";name=".
        assertEquals("nsu=urn:a%3Bb%25c;name=x;name=y", name.toString());
        assertEquals(name, UaQualifiedName.parse(name.toString()));
        // An empty name after "name=" is accepted.
        assertEquals(UaQualifiedName.from("urn:a", ""), UaQualifiedName.parse("nsu=urn:a;name="));
        // Only the nsu= form parses; an index form with ns= is rejected.
        assertThrows(IllegalArgumentException.class, () -> UaQualifiedName.parse("ns=1;name=x"));
        assertThrows(IllegalArgumentException.class, () -> UaQualifiedName.parse("nsu=urn:a;x"));
    }

    @Test
    void namesAreResolvedThroughTheNamespaceTable() {
        // A fresh table with the example URI added; the expected QualifiedName(1, ...) shows it
        // lands at index 1.
        NamespaceTable table = new NamespaceTable();
        table.add(ExampleServer.NAMESPACE);
        UaRelativePath path = UaRelativePath.from(
                element(UaReferenceTypeIds.HasComponent, false, UaQualifiedName.from(EXAMPLE, "Temperature")));
        assertEquals(new QualifiedName(1, "Temperature"),
                path.toRelativePath(table).getElements()[0].getTargetName());
        // Converting back with the same table gives an equal path.
        assertEquals(path, UaRelativePath.from(path.toRelativePath(table), table));
        // A name path prints each element as "/index:name".
        assertEquals("/1:Temperature", path.toRelativeNamePath(table).toString());
        // A namespace URI that is not in the table cannot be given an index, so conversion throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> UaRelativeNamePath.from(UaNamespace.from("urn:unknown"), "x")
                .toRelativePath(table, new ExpandedNodeId(Identifiers.HasComponent), false, true));
    }

    @Test
    void browsePathsOrderByTheirNames() {
        // The server-side BrowsePath takes numeric namespace indices directly.
        BrowsePath a = BrowsePath.from(2, "A");
        BrowsePath ab = a.append(2, "B");
        assertEquals("/2:A/2:B", ab.toString());
        // An empty path prints as a single "/".
        assertEquals("/", BrowsePath.EMPTY.toString());
        // A prefix orders before the longer path.
        assertTrue(a.compareTo(ab) < 0 && ab.compareTo(a) > 0);
        // "1:Z" orders before "2:A", so the namespace index decides before the name text does.
        assertTrue(BrowsePath.from(1, "Z").compareTo(a) < 0);
        assertEquals(a, ab.removeLast());
        // removeFirst drops the leading element, leaving just "2:B".
        assertEquals(BrowsePath.from(2, "B"), ab.removeFirst());
    }
}
