/*
 * Runs the client against one example server that is started once for the whole class: browsing,
 * node cache expiry, read and write, a method call, data and event subscriptions, failures, query
 * hooks, and ServerList discovery. Two tests use their own port, one to restart a server for
 * status monitoring and automatic reconnect, the other to connect to a closed port. Tests that
 * change shared state, such as the cache clock, subscriptions or the NodeManagerTable listener,
 * restore it in finally.
 */
package com.galbevo.ua.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.examples.ExampleServer;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.NodeManagerTable;
import com.galbevo.ua.server.NodeManagerTableListener;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.EventFilter;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.QueryFirstRequest;
import com.galbevo.ua.stack.core.QueryFirstResponse;
import com.galbevo.ua.stack.core.QueryNextRequest;
import com.galbevo.ua.stack.core.QueryNextResponse;
import com.galbevo.ua.stack.core.ReferenceDescription;
import com.galbevo.ua.stack.core.ServerState;
import com.galbevo.ua.stack.core.ServerStatusDataType;
import com.galbevo.ua.stack.core.SimpleAttributeOperand;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.types.opcua.server.BaseEventTypeNode;

import java.net.ServerSocket;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class UaClientTest {

	private static UaClient client;
	private static ExampleServer example;
	private static String url;

	@BeforeAll
	static void connect() throws Exception {
		example = new ExampleServer();
		url = example.start("opc.tcp://localhost:0");
		client = new UaClient(url);
		client.connect();
	}

	@AfterAll
	static void disconnect() {
		client.disconnect();
		example.stop();
	}

	/**
	 * Example nodes have string identifiers in the example namespace, and each call looks up the
	 * index in the client's table.
	 */
	private static NodeId exampleId(String name) {
		return new NodeId(exampleNamespace(), name);
	}

	private static int exampleNamespace() {
		return client.getNamespaceTable().getIndex(ExampleServer.NAMESPACE);
	}

	@Test
	void browsesTheExampleFolder() throws Exception {
		NodeId folderId = example.getFolder().getNodeId();
		List<String> names = client.getAddressSpace().browse(folderId).stream()
				.map(ReferenceDescription::getBrowseName).map(QualifiedName::getName).collect(Collectors.toList());
		// containsAll allows the folder to hold other nodes as well.
		assertTrue(names.containsAll(List.of("Temperature", "Counter", "Add")), names.toString());

		UaNode folder = client.getAddressSpace().getNode(folderId);
		// The component is found by browse name, and that name must carry the example namespace
		// index.
		UaNode temperature = folder.getComponent(new QualifiedName(exampleNamespace(), "Temperature"));
		assertTrue(temperature instanceof UaVariable, String.valueOf(temperature));
		assertEquals(Identifiers.Double, ((UaVariable) temperature).getDataTypeId());
	}

	@Test
	void cachesNodesUntilTheyExpire() throws Exception {
		AddressSpace addressSpace = client.getAddressSpace();
		NodeCache cache = addressSpace.getCache();
		UaNode node = addressSpace.getNode(exampleId("Temperature"));
		assertSame(node, addressSpace.getNode(exampleId("Temperature")));
		// Setting the clock one millisecond past the maximum age makes the cached node count as
		// expired, so the next getNode returns a new object.
		long expired = System.currentTimeMillis() + cache.getNodeMaxAgeInMillis() + 1;
		cache.setClock(() -> expired);
		try {
			assertNotSame(node, addressSpace.getNode(exampleId("Temperature")));
		} finally {
			// The system clock is put back so later tests keep caching normally.
			cache.setClock(Clocks.system());
		}
	}

	@Test
	void readsAndWritesTheVariable() throws Exception {
		// An Int32 written to the Double variable is converted
		client.writeValue(exampleId("Temperature"), 30);
		// The value reads back as the Double 30.0.
		assertEquals(30.0, client.readValue(exampleId("Temperature")).getValue().getValue());
	}

	@Test
	void callsTheMethod() throws Exception {
		UaMethod add = (UaMethod) client.getAddressSpace().getNode(exampleId("Add"));
		assertEquals("b", add.getInputArguments()[1].getName());
		// The object is the folder and the method is Add; the inputs 2 and 3.5 give 5.5.
		Variant[] outputs = client.call(example.getFolder().getNodeId(), exampleId("Add"), new Variant(2),
				new Variant(3.5));
		assertEquals(5.5, outputs[0].getValue());
	}

	@Test
	void getsDataChangesOfASubscription() throws Exception {
		BlockingQueue<Object> values = new LinkedBlockingQueue<>();
		Subscription subscription = new Subscription();
		// A 50 ms publishing interval keeps the waits short.
		subscription.setPublishingInterval(50);
		subscription.addItem(new MonitoredDataItem(exampleId("Temperature")));
		subscription.addNotificationListener(new SubscriptionNotificationListener() {
			@Override
			public void onDataChange(Subscription s, MonitoredDataItem item, DataValue value) {
				values.add(value.getValue().getValue());
			}
		});
		client.addSubscription(subscription);
		try {
			// The first notification carries the current value and is dropped, so the loop below
			// waits for the written one.
			values.poll(5, TimeUnit.SECONDS);
			client.writeValue(exampleId("Temperature"), 31.0);
			Object value;
			// Values are skipped until 31.0 arrives; after 5 seconds with nothing, poll gives null
			// and the assertion fails.
			do {
				value = values.poll(5, TimeUnit.SECONDS);
			} while (value != null && !Double.valueOf(31.0).equals(value));
			assertEquals(31.0, value);
		} finally {
			client.removeSubscription(subscription);
		}
	}

	@Test
	void getsEventsOfASubscription() throws Exception {
		BlockingQueue<Variant[]> events = new LinkedBlockingQueue<>();
		EventFilter filter = new EventFilter();
		// A single select clause on the Message of BaseEventType, so fields[0] holds the message.
		filter.setSelectClauses(new SimpleAttributeOperand[] { new SimpleAttributeOperand(Identifiers.BaseEventType,
				new QualifiedName[] { new QualifiedName("Message") }, Attributes.Value, null) });
		// Events are monitored on the Server object.
		MonitoredEventItem item = new MonitoredEventItem(Identifiers.Server, filter);
		item.setEventListener((i, fields) -> events.add(fields));
		Subscription subscription = new Subscription();
		subscription.setPublishingInterval(50);
		subscription.addItem(item);
		client.addSubscription(subscription);
		try {
			// The event is raised on the server side with the folder as source and the message
			// "Hello".
			BaseEventTypeNode event = example.getNodeManager().createEvent(BaseEventTypeNode.class);
			event.setSource(example.getFolder());
			event.setMessage(new LocalizedText("Hello", Locale.ENGLISH));
			event.setSeverity(500);
			event.triggerEvent(null);
			// When no event arrives within 5 seconds fields is null, and the test fails.
			Variant[] fields = events.poll(5, TimeUnit.SECONDS);
			assertEquals("Hello", ((LocalizedText) fields[0].getValue()).getText());
		} finally {
			client.removeSubscription(subscription);
		}
	}

	@Test
	void readOfAMissingNodeFails() throws Exception {
		// getNode throws for an unknown node, while readValue returns a DataValue whose status is
		// Bad_NodeIdUnknown.
		assertThrows(AddressSpaceException.class, () -> client.getAddressSpace().getNode(exampleId("Missing")));
		assertEquals(StatusCodes.Bad_NodeIdUnknown,
				client.readValue(exampleId("Missing")).getStatusCode().getValue());
	}

	@Test
	void queriesReachTheListenerOfTheServer() throws Exception {
		// With no listener set, QueryFirst fails as a service with Bad_ServiceUnsupported.
		ServiceException e = assertThrows(ServiceException.class, () -> client.serviceRequest(new QueryFirstRequest()));
		assertEquals(StatusCodes.Bad_ServiceUnsupported, e.getServiceResult().getValue());
		ByteString point = ByteString.valueOf(new byte[] { 1 });
		NodeManagerTable table = example.getServer().getNodeManagerTable();
		// queryFirst hands out a fixed point, and queryNext echoes the point of the request back
		// as the revised one.
		table.setListener(new NodeManagerTableListener() {
			@Override
			public void queryFirst(ServiceContext context, QueryFirstRequest request, QueryFirstResponse response) {
				response.setContinuationPoint(point);
			}

			@Override
			public void queryNext(ServiceContext context, QueryNextRequest request, QueryNextResponse response) {
				response.setRevisedContinuationPoint(request.getContinuationPoint());
			}
		});
		try {
			assertEquals(point, client.serviceRequest(new QueryFirstRequest()).getContinuationPoint());
			assertEquals(point,
					client.serviceRequest(new QueryNextRequest(null, false, point)).getRevisedContinuationPoint());
		} finally {
			// The null listener makes queries unsupported again for other tests.
			table.setListener(null);
		}
	}

	@Test
	void findsTheServerWithServerList() throws Exception {
		ServerList servers = new ServerList(url);
		// The first entry of the ServerList has the application URI of the running server.
		assertEquals(example.getServer().getServer().getApplicationDescription().getApplicationUri(),
				servers.get(0).getApplicationUri());
	}

	@Test
	void monitorsTheStatusAndReconnectsToARestartedServer() throws Exception {
		int port;
		// Binding port 0 and closing the socket yields a port that both servers use, so the
		// client's URL stays valid across the restart.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		ExampleServer first = new ExampleServer();
		UaClient restarting = new UaClient(first.start("opc.tcp://localhost:" + port));
		// Status is polled every 100 ms, and the client reconnects by itself.
		restarting.setStatusCheckInterval(100);
		restarting.setAutoReconnect(true);
		List<String> heard = new CopyOnWriteArrayList<>();
		restarting.addServerStatusListener(new ServerStatusListener() {
			@Override
			public void onShutdown(UaClient c, long secondsTillShutdown, LocalizedText reason) {
				hear(reason.getText());
			}

			@Override
			public void onStateChange(UaClient c, ServerState oldState, ServerState newState) {
				hear(newState.name());
			}

			@Override
			public void onStatusChange(UaClient c, ServerStatusDataType status, StatusCode result) {
				// A null status means the status read failed, which is recorded as "Bad" when the
				// result is bad.
				if (status == null) {
					hear(result.isBad() ? "Bad" : result.toString());
				}
			}

			// Repeated polls report the same state many times, so only changes are kept.
			private void hear(String s) {
				if (heard.isEmpty() || !heard.get(heard.size() - 1).equals(s)) {
					heard.add(s);
				}
			}
		});
		restarting.connect();
		BlockingQueue<Object> counts = new LinkedBlockingQueue<>();
		Subscription subscription = new Subscription();
		subscription.setPublishingInterval(50);
		subscription.addItem(new MonitoredDataItem(first.getCounter().getNodeId()));
		subscription.addNotificationListener(new SubscriptionNotificationListener() {
			@Override
			public void onDataChange(Subscription s, MonitoredDataItem item, DataValue value) {
				counts.add(value.getValue().getValue());
			}
		});
		restarting.addSubscription(subscription);
		ExampleServer second = new ExampleServer();
		try {
			// Shutdown with a 1 second delay and the reason "Restart" should produce, in order,
			// Running, Shutdown, Restart, then Bad while the server is down, then Running after
			// the reconnect.
			first.getServer().shutdown(1, new LocalizedText("Restart", Locale.ENGLISH));
			Thread.sleep(500);
			// Values from the first server are dropped, so a value at the next poll must come from
			// the second one.
			counts.clear();
			second.start("opc.tcp://localhost:" + port);
			assertTrue(counts.poll(10, TimeUnit.SECONDS) != null, "no data after the restart");
			assertEquals(List.of("Running", "Shutdown", "Restart", "Bad", "Running"), heard);
			assertEquals(ReconnectState.CONNECTED, restarting.getReconnectStatus().getState());
		} finally {
			restarting.disconnect();
			second.stop();
		}
	}

	@Test
	void connectToAClosedPortFails() throws Exception {
		// Nothing listens on the port after the socket closes, so connecting fails with
		// ConnectException.
		int port;
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		UaClient closed = new UaClient("opc.tcp://localhost:" + port);
		assertThrows(ConnectException.class, closed::connect);
	}
}
