package com.galbevo.ua.stack.transport.tcp.impl;

import com.galbevo.ua.stack.application.Server;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Listens to a TCP port for the connections of OPC UA clients, and starts a
 * {@link TcpServerConnection} for each.
 */
public class TcpListener implements Runnable {

	private static final Logger logger = LoggerFactory.getLogger(TcpListener.class);

	private final Server server;
	private final ServerSocket serverSocket;
	private final List<TcpServerConnection> connections = new CopyOnWriteArrayList<>();

	/**
	 * Binds the port on all network interfaces and starts listening.
	 *
	 * @param port
	 *            the port, 0 for any free port
	 */
	public TcpListener(Server server, int port) throws IOException {
		this.server = server;
		this.serverSocket = new ServerSocket();
		// Lets the port be bound again at once after a restart, while earlier connections are
		// still in TIME_WAIT.
		serverSocket.setReuseAddress(true);
		serverSocket.bind(new InetSocketAddress(port));
		// With port 0, getPort returns the port actually chosen, and the thread name shows it.
		// Accepting begins as soon as the constructor returns.
		final Thread thread = new Thread(this, "TcpListener-" + getPort());
		thread.setDaemon(true);
		thread.start();
	}

	/**
	 * Stops listening and closes the connections.
	 */
	public void close() {
		try {
			serverSocket.close();
		} catch (IOException e) {
			logger.debug("close", e);
		}
		// The list is copy on write, so a connection removed while this loop runs does not disturb
		// it.
		for (TcpServerConnection connection : connections) {
			connection.close();
		}
	}

	/**
	 * @return the port listened to
	 */
	public int getPort() {
		return serverSocket.getLocalPort();
	}

	@Override
	public void run() {
		// close() makes accept throw. The closed check then skips the warning and ends the loop.
		while (!serverSocket.isClosed()) {
			try {
				final Socket socket = serverSocket.accept();
				socket.setTcpNoDelay(true);
				final TcpServerConnection connection = new TcpServerConnection(server, this, socket);
				connections.add(connection);
				final Thread thread = new Thread(connection, "TcpServerConnection-" + socket.getRemoteSocketAddress());
				thread.setDaemon(true);
				thread.start();
			} catch (IOException e) {
				if (!serverSocket.isClosed()) {
					logger.warn("Cannot accept a connection on port {}", getPort(), e);
				}
			}
		}
	}

	void remove(TcpServerConnection connection) {
		connections.remove(connection);
	}
}
