/*
 * Registers the example server's own application description with a stub GDS, then checks that
 * GlobalServerList reports exactly that server with a matching name and discovery URL. A plain
 * server with no GDS directory must be refused with ServerListException.
 */
package com.galbevo.ua.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.galbevo.ua.examples.ExampleServer;
import com.galbevo.ua.stack.core.ApplicationDescription;
import com.galbevo.ua.stack.core.ServerOnNetwork;
import com.galbevo.ua.stubs.GlobalDiscoveryServer;

import org.junit.jupiter.api.Test;

class GlobalServerListTest {

	@Test
	void discoversTheServersRegisteredWithTheGds() throws Exception {
		ExampleServer example = new ExampleServer();
		GlobalDiscoveryServer gds = new GlobalDiscoveryServer();
		try {
			String url = example.start("opc.tcp://localhost:0");
			String gdsUrl = gds.start("opc.tcp://localhost:0");
			// The first entry that the example server reports about itself is what gets
			// registered.
			ApplicationDescription application = new ServerList(url).get(0);
			gds.register(application);

			GlobalServerList list = new GlobalServerList(gdsUrl);
			ServerOnNetwork[] servers = list.getServersOnNetwork();
			assertEquals(1, servers.length);
			assertEquals(application.getApplicationName().getText(), servers[0].getServerName());
			// The registered description is expected to carry exactly one discovery URL, the one
			// the GDS returns.
			assertArrayEquals(application.getDiscoveryUrls(), new String[] { servers[0].getDiscoveryUrl() });
			assertEquals(url, servers[0].getDiscoveryUrl());
			// a server without a GDS Directory
			assertThrows(ServerListException.class, () -> new GlobalServerList(url));
		} finally {
			// Both servers stop even when an assertion fails.
			gds.stop();
			example.stop();
		}
	}
}
