/*
 * Starts a Server with no security on a free port and calls it through a Client. The server gets
 * one handler object whose Read answer echoes the first node's index range back as the value. The
 * client runs discovery, then sends three requests over one secure channel. The first request is a
 * large round trip. The second is a handler error that arrives as a ServiceFaultException carrying
 * its status. The third is a service with no handler, which gives Bad_ServiceUnsupported. The
 * nested finally blocks close the channel before the server.
 */
package com.galbevo.ua.stack.transport;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.galbevo.ua.stack.application.Client;
import com.galbevo.ua.stack.application.Server;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.common.ServiceFaultException;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.CancelRequest;
import com.galbevo.ua.stack.core.EndpointDescription;
import com.galbevo.ua.stack.core.ReadRequest;
import com.galbevo.ua.stack.core.ReadResponse;
import com.galbevo.ua.stack.core.ReadValueId;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.TimestampsToReturn;
import com.galbevo.ua.stack.transport.endpoint.EndpointServiceRequest;
import com.galbevo.ua.stack.transport.security.SecurityMode;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class TcpTransportTest {

	/**
	 * Answers a Read with the index range of the first node as the value.
	 */
	public static class EchoReadHandler {
		/**
		 * Answers Read requests once the object is registered with addServiceHandler. The index
		 * range string is used as the payload, not as a range.
		 */
		public void onRead(EndpointServiceRequest<ReadRequest, ReadResponse> request) throws ServiceResultException {
			final ReadValueId[] nodes = request.getRequest().getNodesToRead();
			if (nodes == null) {
				// The client sees this status in a ServiceFaultException, as the second request
				// checks.
				throw new ServiceResultException(StatusCodes.Bad_InvalidArgument);
			}
			request.sendResponse(new ReadResponse(null,
					new DataValue[] { new DataValue(new Variant(nodes[0].getIndexRange())) }, null));
		}
	}

	@Test
	void requestOverTcpIsAnsweredByItsHandler() throws Exception {
		final Server server = new Server();
		server.addServiceHandler(new EchoReadHandler());
		// Port 0 takes a free port; the returned URL holds the real port and is what discovery
		// must report.
		final String url = server.bind("opc.tcp://localhost:0", SecurityMode.NONE);
		try {
			final Client client = Client.createClientApplication(null);
			client.setTimeout(10000);
			final EndpointDescription[] endpoints = client.discoverEndpoints(url);
			assertEquals(1, endpoints.length);
			assertEquals(url, endpoints[0].getEndpointUrl());
			// Discovery has to list exactly the bound URL as the server's only discovery URL.
			assertArrayEquals(new String[] { url }, client.discoverApplications(url)[0].getDiscoveryUrls());

			final SecureChannel channel = client.createSecureChannel(endpoints[0]);
			try {
				// Larger than a chunk both ways
				final char[] text = new char[200000];
				Arrays.fill(text, 'x');
				final ReadResponse response = channel.serviceRequest(new ReadRequest(null, 0.0,
						TimestampsToReturn.Neither, new ReadValueId[] {
								new ReadValueId(new NodeId(0, 2258), Attributes.Value, new String(text), null) }));
				assertEquals(new String(text), response.getResults()[0].getValue().getValue());

				final ServiceFaultException handlerError = assertThrows(ServiceFaultException.class,
						() -> channel.serviceRequest(new ReadRequest(null, 0.0, TimestampsToReturn.Neither, null)));
				assertEquals(StatusCodes.Bad_InvalidArgument, handlerError.getStatusCode().getValue());
				final ServiceFaultException noHandler = assertThrows(ServiceFaultException.class,
						() -> channel.serviceRequest(new CancelRequest(null, UnsignedInteger.ONE)));
				assertEquals(StatusCodes.Bad_ServiceUnsupported, noHandler.getStatusCode().getValue());
			} finally {
				channel.close();
			}
		} finally {
			server.close();
		}
	}
}
