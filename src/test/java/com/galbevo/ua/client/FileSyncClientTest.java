/*
 * Copies a local file to a FileType node of the example server and back again using
 * FileSyncClient. The block size is set to 4, so the 16-character text "copied both ways" moves in
 * several blocks instead of one. A failed upload of a file that does not exist must leave the
 * server file unchanged.
 */
package com.galbevo.ua.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.galbevo.ua.examples.ExampleServer;
import com.galbevo.ua.types.opcua.client.FileTypeImpl;
import com.galbevo.ua.types.opcua.server.FileTypeNode;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileSyncClientTest {

	@Test
	void copiesAFileBothWays(@TempDir Path dir) throws Exception {
		ExampleServer example = new ExampleServer();
		// The node is created and given its backing file before the server starts, and it sits
		// under the example folder.
		FileTypeNode node = example.getNodeManager().createInstance(FileTypeNode.class, "Data");
		example.getFolder().addComponent(node);
		File serverFile = dir.resolve("server.txt").toFile();
		node.setFile(serverFile);
		UaClient client = new UaClient(example.start("opc.tcp://localhost:0"));
		client.connect();
		try {
			FileSyncClient sync = new FileSyncClient(client);
			// With 4 per block, the 16 bytes of text take four transfers.
			sync.setBlockSize(4);
			File upload = dir.resolve("upload.txt").toFile();
			Files.writeString(upload.toPath(), "copied both ways");
			sync.writeFile(upload, (FileTypeImpl) client.getAddressSpace().getNode(node.getNodeId()));
			assertEquals("copied both ways", Files.readString(serverFile.toPath()));
			// A missing local file raises FileNotFoundException, and the next assertion shows the
			// server file keeps its earlier content.
			assertThrows(FileNotFoundException.class, () -> sync.writeFile(dir.resolve("missing.txt").toFile(),
					(FileTypeImpl) client.getAddressSpace().getNode(node.getNodeId())));
			assertEquals("copied both ways", Files.readString(serverFile.toPath()));

			// Clearing the client's node cache makes the download use a freshly fetched node
			// object.
			client.getAddressSpace().getCache().clear();
			File download = dir.resolve("download.txt").toFile();
			sync.readFile(download, (FileTypeImpl) client.getAddressSpace().getNode(node.getNodeId()));
			assertEquals("copied both ways", Files.readString(download.toPath()));
			sync.close();
		} finally {
			client.disconnect();
			example.stop();
		}
	}
}
