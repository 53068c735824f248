package com.galbevo.ua.types.opcua.server;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.UaServer;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedLong;
import com.galbevo.ua.stack.core.StatusCodes;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileTypeNodeTest {

	@Test
	void writesAndReadsTheLocalFile(@TempDir Path dir) throws Exception {
		final UaServer server = new UaServer();
		server.init();
		final NodeManagerUaNode nodeManager = new NodeManagerUaNode(server, "urn:test:files");
		final FileTypeNode node = nodeManager.createInstance(FileTypeNode.class, "Data");
		final File file = dir.resolve("data.txt").toFile();
		node.setFile(file);

		final UnsignedInteger write = node.open(UnsignedByte.valueOf(2 | 4));
		assertEquals(1, node.getOpenCount().intValue());
		node.write(write, ByteString.valueOf("hello file".getBytes(StandardCharsets.UTF_8)));
		// a write handle cannot read, and a second open is refused while it is open
		final StatusException readOnWrite = assertThrows(StatusException.class, () -> node.read(write, 5));
		assertEquals(StatusCodes.Bad_InvalidState, readOnWrite.getStatusCode().getValue());
		assertThrows(StatusException.class, () -> node.open(UnsignedByte.valueOf(1)));
		node.close(write);
		assertEquals("hello file", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
		assertEquals(UnsignedLong.valueOf(10), node.getSize());

		final UnsignedInteger read = node.open(UnsignedByte.valueOf(1));
		node.setPosition(read, UnsignedLong.valueOf(6));
		assertArrayEquals("file".getBytes(StandardCharsets.UTF_8), node.read(read, 100).getValue());
		assertEquals(UnsignedLong.valueOf(10), node.getPosition(read));
		node.close(read);
		assertThrows(StatusException.class, () -> node.close(read));
	}
}
