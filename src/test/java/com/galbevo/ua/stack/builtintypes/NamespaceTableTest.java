/*
 * Checks how NamespaceTable assigns indices to namespace URIs and converts node ids between the
 * index form and the URI form. It also checks that a qualified name whose index has no URI
 * survives the round trip.
 */
package com.galbevo.ua.stack.builtintypes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galbevo.ua.UaQualifiedName;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.StatusCodes;

import org.junit.jupiter.api.Test;

class NamespaceTableTest {

	@Test
	void indexAndUriMapping() throws ServiceResultException {
		final NamespaceTable table = new NamespaceTable();
		// Index 0 is preset to the base namespace, so the first URI added gets index 1.
		assertEquals(0, table.getIndex(NamespaceTable.OPCUA_NAMESPACE));
		assertEquals(1, table.add("urn:a"));
		assertEquals(2, table.add("urn:b"));
		// Adding a URI that is already present returns its existing index instead of adding a
		// second entry.
		assertEquals(1, table.add("urn:a"));
		// An id given by namespace URI resolves to the index that the table holds for that URI,
		// here 2 for urn:b.
		final ExpandedNodeId byUri = ExpandedNodeId.parseExpandedNodeId("nsu=urn:b;s=x");
		assertEquals(NodeId.parseNodeId("ns=2;s=x"), table.toNodeId(byUri));
		assertEquals(byUri, table.toExpandedNodeId(NodeId.parseNodeId("ns=2;s=x")));
		assertTrue(table.nodeIdEquals(NodeId.parseNodeId("ns=2;s=x"), byUri));
		// A URI that the table does not hold cannot be turned into an index and fails with
		// Bad_NodeIdInvalid.
		final ServiceResultException e = assertThrows(ServiceResultException.class,
				() -> table.toNodeId(ExpandedNodeId.parseExpandedNodeId("nsu=urn:c;i=1")));
		assertEquals(new StatusCode(StatusCodes.Bad_NodeIdInvalid), e.getStatusCode());
	}

	@Test
	void qualifiedNameOfUnknownIndexSurvivesUriForm() {
		final NamespaceTable table = new NamespaceTable();
		// Index 7 has no URI in a fresh table, yet converting through UaQualifiedName and back
		// must return the same name.
		final QualifiedName name = QualifiedName.parseQualifiedName("7:Name");
		assertEquals(name, UaQualifiedName.from(name, table).toQualifiedName(table));
	}
}
