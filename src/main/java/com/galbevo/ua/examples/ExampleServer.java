package com.galbevo.ua.examples;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.MethodManagerUaNode;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.UaServer;
import com.galbevo.ua.server.nodes.CacheVariable;
import com.galbevo.ua.server.nodes.PlainMethod;
import com.galbevo.ua.server.nodes.PlainVariable;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.AccessLevelType;
import com.galbevo.ua.stack.core.Argument;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.transport.security.SecurityMode;
import com.galbevo.ua.types.opcua.server.FolderTypeNode;

import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * An example server: a folder "Example" in the Objects folder with a writable variable
 * "Temperature", a variable "Counter" that counts the seconds, and a method "Add" that returns
 * the sum of its two inputs. It listens on opc.tcp://localhost:PORT until the process is stopped.
 * <p>
 * Usage: ExampleServer [port], the default port is 52520.
 */
public class ExampleServer {

    /** The URI of the namespace of the example nodes */
    public static final String NAMESPACE = "urn:localhost:UaServer:Example";

    /**
     * Starts the example server and runs it until the process is stopped.
     */
    public static void main(String[] args) throws Exception {
        // A non-numeric argument throws NumberFormatException before anything starts.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 52520;
        ExampleServer example = new ExampleServer();
        String url = example.start("opc.tcp://localhost:" + port);
        System.out.println("Server listening on " + url + " (stop with Ctrl-C)");
        // Keeps main from returning; only the shutdown hook releases the latch, after the server
        // is stopped.
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            example.stop();
            stopped.countDown();
        }));
        stopped.await();
    }

    private final PlainMethod add;
    private final CacheVariable counter;
    private final FolderTypeNode folder;
    private final NodeManagerUaNode nodeManager;
    private final UaServer server = new UaServer();
    private final PlainVariable<Double> temperature;

    /**
     * Creates the server and its example nodes.
     */
    public ExampleServer() throws StatusException {
        nodeManager = new NodeManagerUaNode(server, NAMESPACE);
        server.init();
        int ns = nodeManager.getNamespaceIndex();

        folder = nodeManager.createInstance(FolderTypeNode.class, "Example");
        // Linked from Objects with Organizes, so clients browsing Objects find the folder.
        server.getNodeManagerRoot().getObjectsFolder().addOrganizes(folder);

        temperature = new PlainVariable<>(nodeManager, new NodeId(ns, "Temperature"), "Temperature", Locale.ENGLISH);
        temperature.setDataTypeId(Identifiers.Double);
        temperature.setTypeDefinitionId(new ExpandedNodeId(Identifiers.BaseDataVariableType));
        temperature.setCurrentValue(20.0);
        nodeManager.addNode(temperature);
        folder.addComponent(temperature);

        counter = new CacheVariable(nodeManager, new NodeId(ns, "Counter"), "Counter", Locale.ENGLISH);
        counter.setDataTypeId(Identifiers.UInt32);
        counter.setTypeDefinitionId(new ExpandedNodeId(Identifiers.BaseDataVariableType));
        // Clients can only read Counter; it changes only through the task scheduled in start.
        counter.setAccessLevel(AccessLevelType.CurrentRead);
        // Must be an UnsignedInteger, because the task in start casts the current value to that
        // type.
        counter.updateValue(UnsignedInteger.ZERO);
        nodeManager.addNode(counter);
        folder.addComponent(counter);

        add = new PlainMethod(nodeManager, new NodeId(ns, "Add"), "Add", Locale.ENGLISH);
        add.setInputArguments(new Argument[] { argument("a"), argument("b") });
        add.setOutputArguments(new Argument[] { argument("sum") });
        nodeManager.addNode(add);
        folder.addComponent(add);
        ((MethodManagerUaNode) nodeManager.getMethodManager()).addCallListener(
                (context, objectId, object, methodId, method, inputs, inputResults, inputDiagnostics, outputs) -> {
                    // Calls of other methods return false, so this listener leaves them unhandled.
                    if (!methodId.equals(add.getNodeId())) {
                        return false;
                    }
                    // Any numeric input is accepted; a non-numeric input throws
                    // ClassCastException. Example: a = 1.5, b = 2 gives sum 3.5.
                    double a = ((Number) inputs[0].getValue()).doubleValue();
                    double b = ((Number) inputs[1].getValue()).doubleValue();
                    outputs[0] = new Variant(a + b);
                    return true;
                });
    }

    public CacheVariable getCounter() {
        return counter;
    }

    public FolderTypeNode getFolder() {
        return folder;
    }

    public NodeManagerUaNode getNodeManager() {
        return nodeManager;
    }

    public UaServer getServer() {
        return server;
    }

    public PlainVariable<Double> getTemperature() {
        return temperature;
    }

    /**
     * Starts the server, listening on the URL, and the counting of Counter.
     *
     * @param endpointUrl
     *            opc.tcp://host:port; port 0 takes a free port
     * @return the URL of the endpoint, with the actual port
     */
    public String start(String endpointUrl) throws StatusException, ServiceResultException {
        server.start();
        // First increment 1 s after start, then 1 s after each run ends, so Counter is about 3
        // after 3 s.
        server.getExecutor().scheduleWithFixedDelay(() -> {
            try {
                UnsignedInteger n = (UnsignedInteger) counter.getValue().getValue().getValue();
                counter.updateValue(UnsignedInteger.valueOf(n.longValue() + 1));
            } catch (StatusException e) {
                // An exception thrown from a task scheduled with fixed delay suppresses its later
                // runs, so one failure stops the counting.
                throw new IllegalStateException(e);
            }
        }, 1, 1, TimeUnit.SECONDS);
        return server.getServer().bind(endpointUrl, SecurityMode.NONE);
    }

    /**
     * Stops the server.
     */
    public void stop() {
        server.shutdown();
    }

    private static Argument argument(String name) {
        // Each argument is a scalar Double (ValueRank -1) with no array dimensions.
        return new Argument(name, Identifiers.Double, -1, null, new LocalizedText(name, Locale.ENGLISH));
    }
}
