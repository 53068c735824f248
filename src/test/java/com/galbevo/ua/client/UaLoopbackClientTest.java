package com.galbevo.ua.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.galbevo.ua.examples.ExampleServer;

import org.junit.jupiter.api.Test;

class UaLoopbackClientTest {

	@Test
	void readsTheVariableInProcess() throws Exception {
		ExampleServer example = new ExampleServer();
		example.getServer().start();
		try {
			UaLoopbackClient client = new UaLoopbackClient(example.getServer(),
					example.getServer().getServer()::serveRequest);
			example.getTemperature().setCurrentValue(42.5);
			assertEquals(42.5, client.readValue(example.getTemperature().getNodeId()).getValue().getValue());
		} finally {
			example.stop();
		}
	}
}
