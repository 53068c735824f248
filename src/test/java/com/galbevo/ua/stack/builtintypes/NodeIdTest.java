/*
 * Checks the text form of NodeId and ExpandedNodeId: parsing and formatting round trips, the range
 * checks on identifiers and namespaces, which ids count as null, and the server index and
 * namespace URI prefixes.
 */
package com.galbevo.ua.stack.builtintypes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galbevo.ua.stack.core.IdType;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class NodeIdTest {

	@Test
	void parseAndFormatRoundTrip() {
		// Covers each identifier kind. It includes the largest UInt32 value and a string id with a
		// semicolon, which is kept as part of the value.
		for (String s : new String[] { "i=85", "ns=1;i=4294967295", "ns=2;s=My;Name", "ns=3;g=09087e75-8e5e-499b-954f-f2a9603db28a",
				"ns=4;b=M/RbKBsRVkePCePcx24oRA==" }) {
			assertEquals(s, NodeId.parseNodeId(s).toString());
		}
		assertEquals(IdType.Guid, NodeId.parseNodeId("g=09087e75-8e5e-499b-954f-f2a9603db28a").getIdType());
		// An explicit ns=0 parses to the same id as the form without a namespace prefix.
		assertEquals(new NodeId(0, UnsignedInteger.valueOf(85)), NodeId.parseNodeId("ns=0;i=85"));
		// In order, these are refused for: a missing identifier, a non-numeric namespace, a
		// negative number, a number one past the UInt32 maximum, an unknown type letter, a
		// malformed GUID, and a namespace one past 65535.
		for (String bad : new String[] { "ns=1", "ns=x;i=1", "i=-1", "i=4294967296", "x=1", "g=zz", "ns=65536;i=1" })
			assertThrows(IllegalArgumentException.class, () -> NodeId.parseNodeId(bad), bad);
	}

	@Test
	void nullNodeIds() {
		// In namespace 0, a null reference and an empty identifier of each kind all count as null.
		assertTrue(NodeId.isNull(null));
		assertTrue(NodeId.isNull(new NodeId(0, "")));
		assertTrue(NodeId.isNull(new NodeId(0, new UUID(0, 0))));
		assertTrue(NodeId.isNull(new NodeId(0, ByteString.valueOf(new byte[0]))));
		// A zero numeric id in namespace 1 is not null, because the namespace is not 0.
		assertFalse(NodeId.isNull(new NodeId(1, UnsignedInteger.ZERO)));
		assertTrue(NodeId.equals(null, NodeId.NULL));
		assertTrue(ExpandedNodeId.isNull(new ExpandedNodeId(NodeId.NULL)));
	}

	@Test
	void expandedNodeIdWithNamespaceUriAndServerIndex() {
		// Both the namespace URI and the string value contain semicolons, and the parser still
		// separates the prefixes correctly.
		final String s = "svr=2;nsu=urn:a;b/;s=x;y";
		final ExpandedNodeId id = ExpandedNodeId.parseExpandedNodeId(s);
		assertEquals("urn:a;b/", id.getNamespaceUri());
		assertEquals("x;y", id.getValue());
		assertEquals(UnsignedInteger.valueOf(2), id.getServerIndex());
		// A server index of 2 makes the id non-local.
		assertFalse(id.isLocal());
		assertEquals(s, id.toString());
		assertEquals("nsu=http://seltevex.org/UA/;i=58",
				ExpandedNodeId.parseExpandedNodeId("nsu=http://seltevex.org/UA/;i=58").toString());
		// A server index of 0 is not written back out, so formatting drops the svr=0 prefix.
		assertEquals("ns=1;i=5", ExpandedNodeId.parseExpandedNodeId("svr=0;ns=1;i=5").toString());
	}
}
