/*
 * Checks that UaNodeId, which keeps a namespace URI instead of an index, converts to and from
 * NodeId through NamespaceTable, writes and parses the nsu= string form, and that a
 * TypeDefinitionId annotation is read through a subclass.
 */
package com.galbevo.ua;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.stack.common.ServiceResultException;

import org.junit.jupiter.api.Test;

class UaNodeIdTest {

	@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=862")
	static class Annotated {
	}

	/**
	 * Carries no annotation of its own, so reading its type definition id must look at the
	 * superclass.
	 */
	static class Subclass extends Annotated {
	}

	@Test
	void convertsThroughNamespaceTables() {
		final NamespaceTable table = new NamespaceTable();
		// The URI contains a semicolon, the separator of the string form, to check escaping; the
		// first URI added to a new table gets index 1.
		table.add("urn:a;b");
		final UaNodeId id = UaNodeId.fromLocal(new NodeId(1, "x"), table);
		assertEquals("urn:a;b", id.getNamespaceUri());
		assertEquals(new NodeId(1, "x"), id.asNodeId(table));
		final NamespaceTable other = new NamespaceTable();
		other.add("urn:c");
		other.add("urn:a;b");
		// The same URI sits at index 2 in the other table, so the index follows the URI.
		assertEquals(new NodeId(2, "x"), id.asNodeId(other));
		// an index that the table does not have survives the round trip
		assertEquals(new NodeId(7, 5), UaNodeId.fromLocal(new NodeId(7, 5), table).asNodeId(table));
		assertThrows(IllegalArgumentException.class, () -> id.asNodeId(new NamespaceTable()));
	}

	@Test
	void stringForm() {
		final UaNodeId id = UaNodeId.from("urn:a;b", "Name;1");
		// The semicolon in the URI is escaped as %3B, while the one in the string identifier
		// stays, since the identifier comes last.
		assertEquals("nsu=urn:a%3Bb;s=Name;1", id.toString());
		assertEquals(id, UaNodeId.parse(id.toString()));
		assertEquals(id, UaNodeId.parse(id.getNamespaceUri(), id.getValueAsParseForm()));
		// The ns= index form is refused, because a UaNodeId needs a URI.
		assertThrows(IllegalArgumentException.class, () -> UaNodeId.parse("ns=1;i=1"));
	}

	@Test
	void typeDefinitionIdOfStandardNamespaceHasIndexZero() throws AnnotationException, ServiceResultException {
		final NamespaceTable table = new NamespaceTable();
		table.add("urn:a");
		// The standard namespace maps to index 0 whatever other entries the table holds.
		assertEquals(new NodeId(0, 862), table.toNodeId(AnnotationUtils.readTypeDefinitionId(Subclass.class)));
		assertThrows(AnnotationException.class, () -> AnnotationUtils.readTypeDefinitionId(UaNodeIdTest.class));
	}
}
